/*
 * Runs a change-password screen for the signed-in account. The user requests a verification code,
 * types it with a new password, and submits both to the account service. Codes are sent by email
 * through CommonUseRequests or by SMS through SMSSDK, depending on AccountSetting.accountType. SMS
 * results arrive in eventHandler, which is registered in initView and unregistered in onDestroy. A
 * successful code request starts a 60-second countdown held in verCodeCounting and
 * verCodeCountTime and stamped into AccountSetting.sendVerCodeTime, so initVerCodeCountTime can
 * resume it later. isResetOk gates the submit button's look and the request in
 * changePasswordRequest, which stores the new credentials and shows the success panel.
 */
package com.valvolia.account.loginandregister

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.valvolia.account.R
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.databinding.ActivityChangePasswordBinding
import com.valvolia.account.listener.AccountAboutClickListener
import com.valvolia.account.utils.checkAccount
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.isInputEmpty
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.RSAUtils
import com.valvolia.utilskit.VerifyUtils
import com.mob.MobSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityTAG(tag = "p_account_changePw&&账号-修改密码")
class ChangePassword : AccountBaseVMActivity(), AccountAboutClickListener {
    private val TAG = "ChangePassword"

    /**
     * The first access to binding inflates the layout and sets it as the content view, so every
     * later view access goes through this same instance; lifecycleOwner lets data-bound
     * expressions follow this activity's lifecycle.
     */
    private val binding: ActivityChangePasswordBinding by lazy {
        DataBindingUtil.setContentView<ActivityChangePasswordBinding>(
            this,
            R.layout.activity_change_password
        ).apply { lifecycleOwner = this@ChangePassword }
    }

    /**
     * Holds the dialog shown while a code is being requested; each request replaces it, and each
     * success or failure path closes it through LoadDialogUtils.
     */
    var loadingDialog: Dialog? = null



    // 短信验证码及本机验证回调
    private val eventHandler = object : EventHandler() {
        // Views, dialogs and toasts are only touched inside runOnUiThread blocks, so they run on
        // the main thread whichever thread delivers the event.
        override fun afterEvent(event: Int, result: Int, data: Any) {
            // Completed results branch on the event type; any other result casts data to Throwable
            // and reports its message.
            if (result == SMSSDK.RESULT_COMPLETE) {
                when (event) {
                    SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                        Log.e(TAG, "afterEvent: 获取短信验证码成功")
                        runOnUiThread {
                            // Starts the countdown at 60 seconds and records the send time under
                            // the current account, the same key initVerCodeCountTime reads to
                            // resume the countdown on a later visit.
                            verCodeCounting = true
                            verCodeCountTime = 60
                            AccountSetting.sendVerCodeTime[AccountSetting.accountNumber] =
                                System.currentTimeMillis()
                            sendVerCodeCountTime()
                            LoadDialogUtils.closeDialog(loadingDialog)
                            ContinueToast.getInstance().show(
                                this@ChangePassword,
                                getString(R.string.get_SMS_code_success),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }

                    SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE -> {
                        Log.e(TAG, "afterEvent: 提交短信、语音验证码成功")
                        runOnUiThread {
                            ContinueToast.getInstance().show(
                                this@ChangePassword,
                                getString(R.string.put_SMS_code_success),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }

                    SMSSDK.EVENT_GET_VOICE_VERIFICATION_CODE -> {
                        Log.e(TAG, "afterEvent: 获取语音验证码成功")
                        runOnUiThread {

                        }
                    }

                    9 -> {
                        Log.e(TAG, "afterEvent: 本机验证获取token成功")
                        runOnUiThread {

                        }
                        val result = (data as TokenVerifyResult)
                    }

                    10 -> {
                        Log.e(TAG, "afterEvent: 本机验证登录成功")
                        runOnUiThread {
                            ContinueToast.getInstance().show(
                                this@ChangePassword,
                                getString(R.string.login_SMS_code_success),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            } else {

                when (result) {
                    // On an error the loading dialog is closed so the user can tap again; a toast
                    // appears only when the Throwable carries a non-null message.
                    SMSSDK.RESULT_ERROR -> {
                        (data as Throwable).printStackTrace()
                        Log.e(TAG, "afterEvent: 本机验证登录失败--$data")
                        runOnUiThread {
                            LoadDialogUtils.closeDialog(loadingDialog)
                            (data).message?.let {
                                ContinueToast.getInstance()
                                    .show(this@ChangePassword, it, Toast.LENGTH_SHORT)
                            }
                        }
                    }

                    else -> {
                        (data as Throwable).printStackTrace()
                        Log.e(TAG, "afterEvent: 其他失败回调--$data")
                        runOnUiThread {
                            LoadDialogUtils.closeDialog(loadingDialog)
                            (data).message?.let {
                                ContinueToast.getInstance()
                                    .show(this@ChangePassword, it, Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Initialises MobSDK with the app key and secret and submits the privacy-policy grant, which
     * the SMSSDK calls made later on this screen depend on.
     */
    override fun create(savedInstanceState: Bundle?) {
        MobSDK.init(this, AccountConstant.MOB_APPKEY, AccountConstant.MOB_APPSECRET)
        MobSDK.submitPolicyGrantResult(true)
    }

    /**
     * Binds this activity as the layout's click handler, which routes to onBack and nextStep, then
     * shows the form and hides the success panel.
     */
    override fun initView() {
        binding.changePasswordClick = this

        binding.rlChangePassword.visibility = View.VISIBLE
        binding.rlChangePasswordSuccess.visibility = View.GONE

        // Masks the account for display as the first 3 characters, "****", then everything from
        // index 7 on, e.g. "13812345678" becomes "138****5678". An account shorter than 7
        // characters shows only its leading characters followed by the mask.
        binding.changePassword.text = AccountSetting.accountNumber.let {
            "${it.take(3)}****${it.drop(7)}"
        }

        initResetVerificationCode()

        initInputNewPassword()

        // Paired with unregisterEventHandler in onDestroy, so SMS results reach this handler only
        // while the activity is alive.
        SMSSDK.registerEventHandler(eventHandler)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Resumes a countdown still running from an earlier visit, so the code button is not
        // re-enabled before 60 seconds have passed.
        initVerCodeCountTime()

    }

    override fun startObserve() {

    }

    /**
     * Closes the screen directly with finish.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        SMSSDK.unregisterEventHandler(eventHandler)
        super.onDestroy()
    }

    /**
     * 接口
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * The submit action; validation and the network check both happen inside
     * changePasswordRequest.
     */
    override fun nextStep() {
        changePasswordRequest()
    }

    /**
     * 输入验证码
     */
    fun initResetVerificationCode() {
        binding.resetVerificationCode.setTvEditViewRightTag("37_getCode_click@@修改密码-获取验证码")
        binding.resetVerificationCode.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun editViewTextChanged(editText: String?) {
                // Each keystroke re-runs validation, without toasts, only to recolour the submit
                // button.
                isResetOk()
            }

            override fun clickEditViewRightImage() {

            }

            override fun clickEditViewRightText() {
                if (checkNet(this@ChangePassword) && checkAccount(this@ChangePassword, AccountSetting.accountNumber)) {
                    // While the countdown runs, further taps are ignored, so no second code
                    // request is sent inside the 60-second window.
                    if (verCodeCounting) return
                    loadingDialog = LoadDialogUtils.createLoadingDialog(
                        this@ChangePassword,
                        getString(R.string.getting_ver_code)
                    )
                    loadingDialog?.show()
                    val acc = AccountSetting.accountNumber
                    // Email accounts get their result through the callback below, and the
                    // countdown starts only on success. Phone accounts go through SMSSDK, whose
                    // result arrives later in eventHandler.
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
                        AccountSetting.accountNumber = acc
                        val type = AccountConstant.GET_EMAIL_CODE_TYPE_RESET
                        CommonUseRequests.getEmailVerificationCode(
                            acc, type, this@ChangePassword,
                            object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                                override fun getVerificationCodeSuccess() {
                                    // Countdown state and the send time, keyed by the captured
                                    // account acc, are set first; the label update and dialog
                                    // close are then posted to the main thread.
                                    verCodeCounting = true
                                    verCodeCountTime = 60
                                    AccountSetting.sendVerCodeTime[acc] =
                                        System.currentTimeMillis()
                                    runOnUiThread {
                                        sendVerCodeCountTime()
                                        LoadDialogUtils.closeDialog(loadingDialog)
                                    }
                                }

                                override fun getVerificationCodeFailed() {
                                    // A failed email request only closes the dialog; the button
                                    // keeps its label, so the user can retry immediately.
                                    runOnUiThread {
                                        LoadDialogUtils.closeDialog(loadingDialog)
                                    }
                                }
                            }
                        )
                    } else {
                        AccountSetting.accountNumber = acc
                        Log.e(TAG, "clickEditViewRightText: phone:${AccountSetting.accountNumber}")
                        // Requests an SMS code using the fixed template number and the China area
                        // code; nothing is returned here, and the outcome comes back through
                        // eventHandler.
                        SMSSDK.getVerificationCode(
                            AccountConstant.SMS_TEMPLATE_NUMBER,
                            AccountConstant.PHONE_AREA_CODE_CHINA,
                            acc
                        )
                    }
                }
            }

        })
    }

    /**
     * 输入新密码
     */
    var inputNewPasswordShow = false
    /**
     * Lets special and Chinese characters through and caps input at 128 characters, matching the
     * upper bound checked in isResetOk. The field starts hidden with the concealed-eye icon.
     */
    fun initInputNewPassword() {
        binding.inputNewPassword.setFlEditViewRightTag("37_hide_click@@修改密码-显示隐藏")
        binding.inputNewPassword.etEditViewText.isCheckSpecialChar = false
        binding.inputNewPassword.etEditViewText.isCheckChinese = false
        binding.inputNewPassword.etEditViewText.textMaxLength = 128
        binding.inputNewPassword.etEditViewText.ellipsize = TextUtils.TruncateAt.END
        val eye = if (inputNewPasswordShow) R.drawable.ic_show_password_login
        else R.drawable.ic_conceal_password_login
        binding.inputNewPassword.showOrHideEditViewText(inputNewPasswordShow, eye)
        binding.inputNewPassword.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun editViewTextChanged(editText: String?) {
                isResetOk()
            }

            override fun clickEditViewRightImage() {
                // Flips visibility and swaps the eye icon so the icon always matches the current
                // state.
                inputNewPasswordShow = !inputNewPasswordShow
                val eye = if (inputNewPasswordShow) R.drawable.ic_show_password_login
                else R.drawable.ic_conceal_password_login
                binding.inputNewPassword.showOrHideEditViewText(inputNewPasswordShow, eye)
                Log.e(TAG, "clickEditViewRightImage:isPasswordVisible-- $inputNewPasswordShow")
            }

            override fun clickEditViewRightText() {

            }

        })
    }

    /**
     * 修改密码 “完成”
     */
    fun changePasswordRequest() {
        // Validation runs first with toasts, then the network check; if either fails, no request
        // is built.
        if (!isResetOk(true)) return
        if (!checkNet(this)) return

        val data = LoginPostBean()
        data.setUserId(AccountSetting.consumerId)
        data.setConsumerName(AccountSetting.accountNumber)
        data.setCode(binding.resetVerificationCode.getEditViewText())
        val password = binding.inputNewPassword.getEditViewText()
        // Only the password is RSA-encrypted with AccountConstant.publicKey; the user id, account
        // name, code and account type are sent as plain fields.
        data.setPassword(RSAUtils.rsaEncode(password, AccountConstant.publicKey))
        data.setType(AccountSetting.accountType)

        // The request carries APP_SIGN and the current token; MyRetrofitCallback is built with
        // this activity.
        AppRetrofit.getAccountMSGRequest().getSetPwdCall(
            AccountConstant.APP_SIGN,
            AccountSetting.token, data
        )
            .enqueue(object : MyRetrofitCallback<PostRequestLoginData>(this) {
                override fun onSuccess(data: PostRequestLoginData?) {
                    // Saves the value still in the password field, then replaces token and
                    // refreshToken only when the response supplies them. Null values keep the
                    // stored ones.
                    AccountSetting.loginPassword = binding.inputNewPassword.getEditViewText()
                    data?.let {
                        data.token?.let {
                            AccountSetting.token = it
                        }
                        data.refreshToken?.let {
                            AccountSetting.refreshToken = it
                        }
                    }
                    binding.rlChangePassword.visibility = View.GONE
                    // Hides the form and shows the success panel, the reverse of the state set in
                    // initView.
                    binding.rlChangePasswordSuccess.visibility = View.VISIBLE
                }

                // After a successful token refresh, the whole request is rebuilt and re-sent with
                // the new AccountSetting.token, running validation again. A failed refresh does
                // not resend.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        changePasswordRequest()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }

            })
    }


    // ---------------------------获取验证码倒计时开始------------------------------
    fun initVerCodeCountTime() {
        // With no account, or no recorded send time, nothing happens and the label keeps its
        // default text.
        val account = AccountSetting.accountNumber
        if (account != "") {
            val time = AccountSetting.sendVerCodeTime[account]
            time?.let {
                val nowTime = System.currentTimeMillis()
                // Converts the gap to whole seconds by integer division. For example, a code sent
                // 15,400 ms ago gives 15, so the countdown resumes at 45; at 60 seconds or more it
                // does not resume.
                val elapsedSeconds = (nowTime - it) / 1000
                if (elapsedSeconds < 60) {
                    verCodeCountTime = (60 - elapsedSeconds).toInt()
                    verCodeCounting = true
                    sendVerCodeCountTime()
                }
            }
        }
    }

    //验证码倒计时开始--------------------------------------
    var verCodeCounting = false
    var verCodeCountTime = 60
    /**
     * Each call shows the current value, then launches a coroutine that waits one second,
     * decrements, and calls this method again. From 60 the label reads "60 s" down to "1 s". When
     * the value reaches 0, counting stops and the next call takes the else branch.
     */
    fun sendVerCodeCountTime() {
        if (verCodeCounting) {
            binding.resetVerificationCode.tvEditViewRight.text = "$verCodeCountTime s"
            launch {
                delay(1000)
                verCodeCountTime--
                if (verCodeCountTime == 0) verCodeCounting = false
                sendVerCodeCountTime()
            }
        } else {
            // Resets the value to 60 and restores the button text, so the next countdown and the
            // button both start fresh.
            verCodeCountTime = 60
            binding.resetVerificationCode.tvEditViewRight
                .text = getString(R.string.get_verification_code)
        }
    }

    /**
     * Valid when both fields are non-empty, the password is 6 to 128 characters long, and
     * VerifyUtils.haveNumbWithChar accepts it. For example, a 5-character password fails on length
     * alone. The submit background turns blue when valid and grey otherwise.
     */
    fun isResetOk(showToast: Boolean = false): Boolean {
        val verCode = binding.resetVerificationCode.etEditViewText.text.toString()
        val newPassword = binding.inputNewPassword.etEditViewText.text.toString()
        val isOk = !isInputEmpty(verCode) && !isInputEmpty(newPassword)
                && newPassword.length in 6..128 && VerifyUtils.haveNumbWithChar(newPassword)
        if (isOk) binding.changePasswordOk.setBackgroundResource(R.drawable.tv_bg_blue_5)
        else binding.changePasswordOk.setBackgroundResource(R.drawable.tv_bg_gray_5)

        // With showToast set, only the first failing rule is reported, in this order: empty code,
        // empty password, then length or character rule.
        if (showToast) {
            if (isInputEmpty(verCode)) ContinueToast.getInstance()
                .show(this, getString(R.string.ver_code_can_not_be_empty), Toast.LENGTH_SHORT)
            else if (isInputEmpty(newPassword)) ContinueToast.getInstance()
                .show(this, getString(R.string.password_can_not_be_empty), Toast.LENGTH_SHORT)
            else if (newPassword.length !in 6..128 || !VerifyUtils.haveNumbWithChar(newPassword))
                ContinueToast.getInstance()
                    .show(
                        this,
                        getString(R.string.password_need_6_128_and_numb_with_char),
                        Toast.LENGTH_SHORT
                    )
        }
        // The result is returned whether or not a toast was shown; changePasswordRequest stops on
        // false.
        return isOk
    }

}
