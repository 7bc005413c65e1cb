/*
 * Drives the reset-password screen: the user enters an account, requests a verification code and
 * sets a new password, and the view model performs the reset. Email accounts get their code
 * through CommonUseRequests, while every other account type goes through SMSSDK, whose results
 * come back through eventHandler. Both paths start the same 60-second countdown, kept in
 * verCodeCounting and verCodeCountTime, and save the send time per account in
 * AccountSetting.sendVerCodeTime so that reopening the screen resumes the countdown. Each text
 * change re-runs isResetOk, which updates mResetPasswordVM.nextStepOk. After a successful reset,
 * changeToResetOk swaps the form for a success panel, and the next-step button then returns to the
 * login screen.
 */
package com.valvolia.account.loginandregister

import android.annotation.SuppressLint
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

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.R
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.clickEvents.ResetPasswordEvents
import com.valvolia.account.databinding.ActivityResetPasswordBinding
import com.valvolia.account.listener.ResetPasswordListener
import com.valvolia.account.utils.checkAccount
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.isInputEmpty
import com.valvolia.account.viewModel.ResetPasswordViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.VerifyUtils
import com.mob.MobSDK

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_account_reset&&账号-重置密码")
class ResetPassword : AccountBaseVMActivity(), ResetPasswordEvents, ResetPasswordListener {

    /**
     * The layout is inflated and set as the content view on first access. Setting lifecycleOwner
     * lets the binding observe the view model's live values.
     */
    val binding: ActivityResetPasswordBinding by lazy {
        DataBindingUtil.setContentView<ActivityResetPasswordBinding>(
            this, R.layout.activity_reset_password
        ).apply {
            lifecycleOwner = this@ResetPassword
        }
    }

    /**
     * Koin supplies this view model, and initView assigns it to the binding.
     */
    val mResetPasswordVM: ResetPasswordViewModel by viewModel()

    val TAG = "ResetPassword"

    /**
     * True while the reset form is shown. changeToResetOk sets it to false, after which nextStepOk
     * only navigates back.
     */
    var isResetPassword = true
    var loadingDialog: Dialog? = null

    /**
     * Whether the new password is shown in plain text. It starts hidden, and the eye icon toggles
     * it.
     */
    var inputNewPasswordShow = false

    /**
     * Initialises MobSDK with the app key and secret from AccountConstant and submits a granted
     * policy result before any SMSSDK call is made.
     */
    override fun create(savedInstanceState: Bundle?) {
        //Mob 代理
        MobSDK.init(
            this, AccountConstant.MOB_APPKEY, AccountConstant.MOB_APPSECRET
        )
        // Passes true, so the policy is reported as granted without asking the user.
        MobSDK.submitPolicyGrantResult(true)
    }

    /**
     * Binds the view model and this click handler to the layout, pre-fills the account from
     * AccountSetting, registers this activity as the view model's ResetPasswordListener and shows
     * the password field in its hidden state.
     */
    override fun initView() {
        binding.apply {
            resetPasswordVM = mResetPasswordVM
            resetPasswordEvents = this@ResetPassword
            //账号
            resetAccountNumber.etEditViewText.setText(AccountSetting.accountNumber)

            mResetPasswordVM.setResetPasswordListener(this@ResetPassword)
            inputNewPassword.showOrHideEditViewText(
                inputNewPasswordShow, if (inputNewPasswordShow) R.drawable.ic_show_password_login
                else R.drawable.ic_conceal_password_login
            )
        }
    }

    /**
     * Resumes any countdown that is still running, registers the SMS callback, which onDestroy
     * unregisters, and wires a listener to each field so every edit re-validates the form.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Reads the account field that initView filled, so a countdown resumes only when the
        // stored account is non-empty.
        initVerCodeCountTime()
        //注册回调监听接口
        SMSSDK.registerEventHandler(eventHandler)

        binding.apply {
            resetAccountNumber.etEditViewText.isInputPhoneNumber = true

            // Any account type other than phone switches the field to email input with email
            // wording.
            if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_PHONE) {
                resetAccountNumber.etEditViewText.isInputPhoneNumber = false
                resetAccountNumber.etEditViewText.isInputEmailNumber = true
                resetAccountNumber.etEditViewText.hint = getString(R.string.input_new_email)
                resetAccountNumber.tvEditViewName.text = getString(R.string.new_email)
            }

            resetAccountNumber.loginEditViewListener =
                object : LoginEditView.LoginEditViewListener {
                    override fun editViewTextChanged(editText: String) {
                        isResetOk()
                    }

                    override fun clickEditViewRightImage() {}
                    override fun clickEditViewRightText() {}

                }

            resetVerificationCode.apply {
                tvEditViewRightTag = "43_getCode_click@@重置密码-获取验证码"
                loginEditViewListener = object : LoginEditView.LoginEditViewListener {
                    override fun editViewTextChanged(editText: String) {
                        isResetOk()
                    }

                    override fun clickEditViewRightImage() {}

                    override fun clickEditViewRightText() {
                        if (checkNet(this@ResetPassword)) {
                            val account = binding.resetAccountNumber.etEditViewText.text.toString()
                            if (checkAccount(this@ResetPassword, account)) {
                                // While a countdown is running, a tap does nothing, so no dialog
                                // opens and no second code is sent.
                                if (verCodeCounting) return
                                val phone =
                                    binding.resetAccountNumber.editViewText
                                loadingDialog = LoadDialogUtils.createLoadingDialog(
                                        this@ResetPassword,
                                    getString(R.string.getting_ver_code)
                                )
                                loadingDialog?.show()
                                // Only the email type uses the email request. Every other type
                                // falls through to SMS with the China area code.
                                if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
                                    // The account is saved first because the SMS success branch of
                                    // eventHandler reads AccountSetting.accountNumber as the key
                                    // for the send time.
                                    AccountSetting.accountNumber = phone
                                    CommonUseRequests.getEmailVerificationCode(
                                        phone, AccountConstant.GET_EMAIL_CODE_TYPE_RESET,
                                        this@ResetPassword,
                                        object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                                            override fun getVerificationCodeSuccess() {
                                                verCodeCounting = true
                                                // Starts a fresh 60-second window and records the
                                                // send time, so initVerCodeCountTime can resume the
                                                // countdown later.
                                                verCodeCountTime = 60
                                                AccountSetting.sendVerCodeTime[phone] =
                                                    System.currentTimeMillis()
                                                // The dialog and the countdown label are views, so
                                                // this work is posted to the UI thread.
                                                runOnUiThread {
                                                    LoadDialogUtils.closeDialog(loadingDialog)
                                                    sendVerCodeCountTime()
                                                }
                                            }

                                            override fun getVerificationCodeFailed() {
                                                runOnUiThread {
                                                    LoadDialogUtils.closeDialog(loadingDialog)
                                                }
                                            }
                                        }
                                    )
                                } else {
                                    AccountSetting.accountNumber = phone
                                    Log.e(TAG, "clickEditViewRightText: phone:$phone")
                                    //获取短信验证码：
                                    //国家代码    phone：手机号码
                                    SMSSDK.getVerificationCode(
                                        AccountConstant.SMS_TEMPLATE_NUMBER,
                                        AccountConstant.PHONE_AREA_CODE_CHINA, phone/*手机号码*/
                                    )
                                }
                            }
                        }
                    }
                }
            }
            inputNewPassword.apply {
                // Special characters and Chinese are allowed, and the 128-character cap matches
                // the upper bound checked in isResetOk.
                etEditViewText.isCheckSpecialChar = false
                etEditViewText.isCheckChinese = false
                etEditViewText.textMaxLength = 128
                etEditViewText.ellipsize = TextUtils.TruncateAt.END
                flEditViewRightTag = "43_hide_click@@重置密码-显示隐藏"
                loginEditViewListener = object : LoginEditView.LoginEditViewListener {
                    override fun editViewTextChanged(editText: String) {
                        isResetOk()
                    }

                    override fun clickEditViewRightImage() {
                        // Toggles visibility and picks the matching icon: the show icon when the
                        // text is visible and the conceal icon otherwise.
                        inputNewPasswordShow = !inputNewPasswordShow
                        val isShowId =
                            if (inputNewPasswordShow) R.drawable.ic_show_password_login
                            else R.drawable.ic_conceal_password_login
                        binding.inputNewPassword.showOrHideEditViewText(
                            inputNewPasswordShow, isShowId
                        )
                        Log.e(TAG, "clickEditViewRightImage:isPasswordVisible-- $inputNewPasswordShow")
                    }

                    override fun clickEditViewRightText() {}
                }
            }

        }

    }


    override fun back() {
        onBackPressed()
    }

    /**
     * Serves two roles. After a successful reset it logs the confirm click and returns to login.
     * Otherwise it validates the form with toasts, checks the network and account format, then
     * asks the view model to reset the password.
     */
    override fun nextStepOk() {
        if (!isResetPassword) {
            TrackAppViewClickUtils.saveClickMsgToDB("43_confirm_click@@重置密码-确认")
            onBackPressed()
            return
        }
        TrackAppViewClickUtils.saveClickMsgToDB("43_next_click@@重置密码-下一步")
        // Passing true makes isResetOk show a toast for the first problem it finds.
        if (!isResetOk(true)) {
            return
        }
        if (!checkNet(this@ResetPassword)) {
            return
        }
        val phone = binding.resetAccountNumber.etEditViewText.text.toString()
        if (!checkAccount(this@ResetPassword, phone)) {
            return
        }
        mResetPasswordVM.resetPwd(
            binding.resetAccountNumber.editViewText,
            binding.resetVerificationCode.editViewText,
            binding.inputNewPassword.editViewText,
            AccountSetting.accountType,
            this@ResetPassword
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Every back action, including back() and the confirm step, opens LoginActivity by its
        // router path and closes this screen. The superclass is not called, and the lint
        // annotation suppresses that warning.
        ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
        finish()
    }

    /**
     * This is the ResetPasswordListener callback given to the view model in initView. It hides the
     * form, shows the success panel, relabels the button and flips isResetPassword.
     */
    override fun changeToResetOk() {
        binding.apply {
            rlReset.visibility = View.GONE
            resetPasswordSuccess.visibility = View.VISIBLE
            nextStepOk.text = getString(R.string.ok)
            // Set to true directly, because the form fields that would normally drive this value
            // are now hidden.
            mResetPasswordVM.nextStepOk.value = true
            isResetPassword = false
        }
    }

    /**
     * Recomputes nextStepOk from the three fields and returns it. For example, a six-character
     * password passes the 6..128 length check, and the result then rests on
     * VerifyUtils.haveNumbWithChar. With showToast set, only the first failing check produces a
     * toast.
     */
    fun isResetOk(showToast: Boolean = false): Boolean {
        val name = binding.resetAccountNumber.etEditViewText.text.toString()
        val ver = binding.resetVerificationCode.etEditViewText.text.toString()
        val password = binding.inputNewPassword.etEditViewText.text.toString()

        mResetPasswordVM.nextStepOk.value = !isInputEmpty(name)
                && !isInputEmpty(ver)
                && !isInputEmpty(password)
                && password.length in 6..128
                && VerifyUtils.haveNumbWithChar(password)
        if (showToast) {
            if (isInputEmpty(name)) {
                ContinueToast.getInstance()
                    .show(this@ResetPassword, getString(R.string.account_name_can_not_be_empty), 0)
            } else if (isInputEmpty(ver)) {
                ContinueToast.getInstance()
                    .show(this@ResetPassword, getString(R.string.ver_code_can_not_be_empty), 0)
            } else if (isInputEmpty(password)) {
                ContinueToast.getInstance()
                    .show(this@ResetPassword, getString(R.string.password_can_not_be_empty), 0)
            } else if (password.length < 6 || password.length > 128 || !VerifyUtils.haveNumbWithChar(
                    password
                )
            ) {
                ContinueToast.getInstance()
                    .show(
                        this@ResetPassword,
                        getString(R.string.password_need_6_128_and_numb_with_char),
                        0
                    )
            }
        }
        // Reads the value just written, so the result matches the condition above.
        return mResetPasswordVM.nextStepOk.value == true
    }

    //-------------------------------------------------- 获取短信验证码 -------------------------------------------------------------

    //本地储存发送验证码时间
    fun initVerCodeCountTime() {
        // Looks up the last send time for the account in the field and resumes the countdown only
        // if fewer than 60 seconds have passed.
        val account = binding.resetAccountNumber.editViewText
        if (account != "") {
            val time = AccountSetting.sendVerCodeTime[account] ?: return
            //获取当前时间
            val curTimeMillis = System.currentTimeMillis()
            // Integer division rounds down. For example, 25.8 s elapsed gives 25, leaving a count
            // of 35.
            val elapsedSeconds = (curTimeMillis - time) / 1000
            //60 秒内则继续倒计时
            if (elapsedSeconds < 60) {
                verCodeCountTime = (60 - elapsedSeconds).toInt()
                verCodeCounting = true
                sendVerCodeCountTime()
            }
        }
    }

    //更新验证码显示时间----递归实现
    fun sendVerCodeCountTime() {
        // Shows the remaining seconds, waits one second, decrements the count and calls itself
        // again. When the count reaches 0 the flag clears, and the next call resets the count to
        // 60 and restores the get-code label. For example, at 1 the label reads "1 s", then the
        // count drops to 0 and the following call shows the get-code text.
        if (verCodeCounting) {
            binding.resetVerificationCode.apply {
                tvEditViewRight.text = verCodeCountTime.toString() + " s"
            }
            launch {
                delay(1000)
                verCodeCountTime--
                if (verCodeCountTime == 0) {
                    verCodeCounting = false
                }
                sendVerCodeCountTime()
            }
        } else {
            verCodeCountTime = 60
            binding.resetVerificationCode.apply {
                tvEditViewRight.text = getString(R.string.get_verification_code)
            }
        }
    }

    /**
     * Shared by both send paths, the click guard and the countdown loop. Counting blocks new
     * requests until the count reaches 0.
     */
    var verCodeCounting = false
    var verCodeCountTime = 60

    /**
     * Receives SMSSDK results for the handler registered in initData. UI work is posted with
     * runOnUiThread, so views are only touched on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val eventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            if (result == SMSSDK.RESULT_COMPLETE) {
                when (event) {
                    //提交验证码成功
                    SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE -> {
                        Log.e(TAG, "afterEvent: 提交短信、语音验证码成功")
                        runOnUiThread {
                            ContinueToast.getInstance()
                                .show(
                                    this@ResetPassword, getString(R.string.put_SMS_code_success), 0
                                )
                        }
                    }
                    //获取短信验证码成功
                    SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                        Log.e(TAG, "afterEvent: 获取短信验证码成功")
                        runOnUiThread {
                            // Mirrors the email success path: it restarts the 60-second window and
                            // keys the send time by the account saved before the request.
                            verCodeCountTime = 60
                            verCodeCounting = true
                            AccountSetting.sendVerCodeTime[AccountSetting.accountNumber] =
                                System.currentTimeMillis()
                            LoadDialogUtils.closeDialog(loadingDialog)
                            sendVerCodeCountTime()
                            ContinueToast.getInstance()
                                .show(this@ResetPassword, getString(R.string.get_SMS_code_success), 0)
                        }
                    }
                    //获取语音验证码成功
                    8 -> {
                        Log.e(TAG, "afterEvent: 获取语音验证码成功")
                        runOnUiThread {

                        }
                    }
                    //本机验证获取token成功
                    9 -> {
                        Log.e(TAG, "afterEvent: 本机验证获取token成功")
                        runOnUiThread {}
                        val tokenResult = data as TokenVerifyResult
                    }
                    //本机验证登录成功
                    10 -> {
                        Log.e(TAG, "afterEvent: 本机验证登录成功")
                        runOnUiThread {
                            ContinueToast.getInstance()
                                .show(this@ResetPassword, getString(R.string.login_SMS_code_success), 0)
                        }
                    }
                    else -> {}
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                //本机验证登录失败
                (data as Throwable).printStackTrace()
                // Both failure branches cast data to Throwable, close any loading dialog and show
                // the message only if it is non-null.
                Log.e(TAG, "afterEvent: 本机验证登录失败--$data")
                runOnUiThread {
                    LoadDialogUtils.closeDialog(loadingDialog)
                    val msg = data.message
                    if (msg != null) {
                        ContinueToast.getInstance().show(this@ResetPassword, msg, Toast.LENGTH_SHORT)
                    }
                }
            } else {
                (data as Throwable).printStackTrace()
                Log.e(TAG, "afterEvent: 其他失败回调--$data")
                runOnUiThread {
                    LoadDialogUtils.closeDialog(loadingDialog)
                    val msg = data.message
                    if (msg != null) {
                        ContinueToast.getInstance().show(this@ResetPassword, msg, Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    override fun startObserve() {}

    override fun onDestroy() {
        // Unregisters the handler registered in initData, so SMS callbacks stop reaching this
        // activity once it is destroyed.
        SMSSDK.unregisterEventHandler(eventHandler)
        super.onDestroy()
    }
}
