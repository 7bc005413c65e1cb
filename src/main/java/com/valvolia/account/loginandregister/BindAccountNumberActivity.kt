/*
 * Runs the screen where a signed-in user binds a phone number or an email address to the account
 * by requesting a verification code and then submitting it together with the typed account.
 * AccountSetting.accountType decides between phone and email when the fields are set up, when a
 * code is requested, and when the input is validated. A code request starts a 60-second countdown
 * on the code field's right-hand text. The send time is stored per account in
 * AccountSetting.sendVerCodeTime, so initVerCodeCountTime can resume that countdown for a value
 * already in the field. SMS codes go through SMSSDK, whose eventHandler is registered in create
 * and unregistered in onDestroy; email codes go through CommonUseRequests. The next step validates
 * both fields and posts them, then either routes to the change-password screen or flags success in
 * the view model.
 */
package com.valvolia.account.loginandregister

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.R
import com.valvolia.account.databinding.ActivityBindAccountNumberBinding
import com.valvolia.account.listener.AccountAboutClickListener
import com.valvolia.account.viewModel.BindAccNumbViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.NetWorkUtils
import com.valvolia.utilskit.VerifyUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.mob.MobSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

@ActivityTAG(tag = "p_account_link&&账号-绑定资料")
class BindAccountNumberActivity : BaseVMActivity(), AccountAboutClickListener {

    val TAG = "BindAccountNumberActivity"

    /**
     * Inflating through DataBindingUtil.setContentView means the first access to binding is what
     * sets the activity's content view. Setting lifecycleOwner lets the view model's observable
     * values update the layout.
     */
    val binding: ActivityBindAccountNumberBinding by lazy {
        DataBindingUtil.setContentView<ActivityBindAccountNumberBinding>(
            this@BindAccountNumberActivity,
            R.layout.activity_bind_account_number
        ).apply { lifecycleOwner = this@BindAccountNumberActivity }
    }

    /**
     * Resolved through Koin on first use and then reused for the activity's lifetime.
     */
    val mBindAccNumbVM: BindAccNumbViewModel by lazy { getViewModel<BindAccNumbViewModel>() }

    /**
     * Seconds left before another code may be requested. Together with verCodeCounting it drives
     * the self-repeating sendVerCodeCountTime loop.
     */
    var verCodeCountTime = 60
    /**
     * While true, both code-request methods return at once, and sendVerCodeCountTime keeps
     * ticking.
     */
    var verCodeCounting = false

    /**
     * The SDK is initialised before the handler is registered. eventHandler is a single field
     * instance, so onDestroy unregisters exactly the object registered here.
     */
    override fun create(savedInstanceState: Bundle?) {
        MobSDK.init(this, AccountConstant.MOB_APPKEY, AccountConstant.MOB_APPSECRET)
        SMSSDK.registerEventHandler(eventHandler)
    }

    override fun initView() {
        binding.bindAccNumbVM = mBindAccNumbVM
        binding.bindAccountClick = this
        // True only when the stored language is exactly "zh".
        mBindAccNumbVM.isLanguageZh.value = SystemSetting.language == "zh"
        // The layout reads this flag to show the phone or the email variant.
        mBindAccNumbVM.isBindPhone.value = (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE)
        initGetLogoutVerification()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When the bundle or its key is absent, isChangePassword keeps the view model's default.
        // Only the exact value "bindAccNumbToChangePassword" makes it true.
        intent.getBundleExtra("bindAccNumb")?.let {
            it.getString("bindAccNumbType")?.let {
                mBindAccNumbVM.isChangePassword.value = (it == "bindAccNumbToChangePassword")
            }
        }
        // Restores a countdown still running from an earlier request for the account already shown
        // in the field.
        initVerCodeCountTime()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun startObserve() {
    }

    override fun onDestroy() {
        SMSSDK.unregisterEventHandler(eventHandler)
        super.onDestroy()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun nextStep() {
        bindAccountNextStep()
    }

    /**
     * The account field defaults to phone-number input. When the account type is not phone, it
     * switches to email input and replaces the hint and the label.
     */
    fun initGetLogoutVerification() {
        binding.viewLogoutVerificationUnbind.setTvEditViewRightTag("38_getCode_click@@绑定资料-获取验证码")
        binding.viewPhoneEmail.etEditViewText.isInputPhoneNumber = true
        if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_PHONE) {
            binding.viewPhoneEmail.etEditViewText.isInputPhoneNumber = false
            binding.viewPhoneEmail.etEditViewText.isInputEmailNumber = true
            binding.viewPhoneEmail.etEditViewText.hint = getString(R.string.input_email)
            binding.viewPhoneEmail.tvEditViewName.text = getString(R.string.email)
        }
        binding.viewLogoutVerificationUnbind.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            // Every edit of the code field re-runs the silent validation, which keeps
            // checkPhoneOrEmailNextStep in step with the two fields.
            override fun editViewTextChanged(editText: String) {
                checkIsBindMSGOk()
            }

            override fun clickEditViewRightImage() {
            }

            // Tapping the get-code text validates the typed account against the current account
            // type. Invalid or empty input only shows a toast and sends nothing.
            override fun clickEditViewRightText() {
                val phoneOrEmail = binding.viewPhoneEmail.editViewText
                if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                    if (VerifyUtils.isMobileNumber(phoneOrEmail) && phoneOrEmail != "") {
                        getPhoneVerificationCode(phoneOrEmail)
                    } else {
                        ContinueToast.getInstance()
                            .show(Application.context, Application.context.getString(R.string.input_true_phone), 0)
                    }
                } else {
                    if (phoneOrEmail == "" || !VerifyUtils.isEmailSample(phoneOrEmail)) {
                        ContinueToast.getInstance()
                            .show(Application.context, Application.context.getString(R.string.input_true_email), 0)
                    } else {
                        getEmailVerificationCode(phoneOrEmail)
                    }
                }
            }
        })
    }

    /**
     * Receives SMSSDK results. The toasts are posted with runOnUiThread because the callback is
     * not assumed to arrive on the main thread. On RESULT_COMPLETE the event code is dispatched;
     * any other result treats data as a Throwable.
     */
    private val eventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            when {
                result == SMSSDK.RESULT_COMPLETE -> {
                    when (event) {
                        SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                            Log.e(TAG, "afterEvent: 获取短信验证码成功")
                            runOnUiThread {
                                ContinueToast.getInstance()
                                    .show(this@BindAccountNumberActivity, getString(R.string.get_SMS_code_success), 0)
                            }
                        }
                        // This event code and the two below it are matched as raw numbers rather
                        // than SMSSDK constants.
                        8 -> {
                            Log.e(TAG, "afterEvent: 获取语音验证码成功")
                            runOnUiThread {
                            }
                        }
                        SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE -> {
                            Log.e(TAG, "afterEvent: 提交短信、语音验证码成功")
                            runOnUiThread {
                                ContinueToast.getInstance()
                                    .show(this@BindAccountNumberActivity, getString(R.string.put_SMS_code_success), 0)
                            }
                        }
                        9 -> {
                            Log.e(TAG, "afterEvent: 本机验证获取token成功")
                            runOnUiThread {
                            }
                            (data as TokenVerifyResult)
                        }
                        10 -> {
                            Log.e(TAG, "afterEvent: 本机验证登录成功")
                            runOnUiThread {
                                ContinueToast.getInstance()
                                    .show(this@BindAccountNumberActivity, getString(R.string.login_SMS_code_success), 0)
                            }
                        }
                    }
                }
                else -> {
                    (data as Throwable).printStackTrace()
                    // Both RESULT_ERROR and every other failure result show the throwable's
                    // message, and show nothing when that message is null.
                    when (result) {
                        SMSSDK.RESULT_ERROR -> {
                            Log.e(TAG, "afterEvent: 本机验证登录失败--$data")
                            runOnUiThread {
                                data.message?.let {
                                    ContinueToast.getInstance().show(this@BindAccountNumberActivity, it, Toast.LENGTH_SHORT)
                                }
                            }
                        }
                        else -> {
                            Log.e(TAG, "afterEvent: 其他失败回调--$data")
                            runOnUiThread {
                                data.message?.let {
                                    ContinueToast.getInstance().show(this@BindAccountNumberActivity, it, Toast.LENGTH_SHORT)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The network is checked first. The countdown and the stored send time start before the SMS
     * request goes out, so the button is locked whatever the outcome. Any failure arrives later
     * through eventHandler.
     */
    fun getPhoneVerificationCode(accountNumber: String) {
        if (NetWorkUtils.checkNetwork(this)) {
            if (verCodeCounting) {
                return
            }
            verCodeCounting = true
            verCodeCountTime = 60
            AccountSetting.sendVerCodeTime[accountNumber] = System.currentTimeMillis()
            sendVerCodeCountTime()
            Log.e(TAG, "clickEditViewRightText: phone:$accountNumber")
            SMSSDK.getVerificationCode(
                AccountConstant.SMS_TEMPLATE_NUMBER,
                AccountConstant.PHONE_AREA_CODE_CHINA,
                accountNumber
            )
        } else {
            ContinueToast.getInstance()
                .show(Application.context, Application.context.getString(R.string.can_not_use_network_check), 0)
        }
    }

    /**
     * Unlike the phone path, this one has no network check. The countdown and the stored time
     * start only in the success callback, so a failed request leaves the button usable right away.
     */
    fun getEmailVerificationCode(accountNumber: String) {
        if (verCodeCounting) {
            return
        }
        val loadingDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.getting_ver_code)
        )
        // The loading dialog is closed in both the success and the failure callbacks.
        loadingDialog.show()
        CommonUseRequests.getEmailVerificationCode(
            accountNumber,
            AccountConstant.GET_EMAIL_CODE_TYPE_BIND,
            this,
            object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                override fun getVerificationCodeSuccess() {
                    verCodeCounting = true
                    verCodeCountTime = 60
                    // The timestamp is keyed by the email address so that initVerCodeCountTime can
                    // find it again for the same value.
                    AccountSetting.sendVerCodeTime[accountNumber] = System.currentTimeMillis()
                    runOnUiThread {
                        sendVerCodeCountTime()
                        LoadDialogUtils.closeDialog(loadingDialog)
                    }
                }

                override fun getVerificationCodeFailed() {
                    runOnUiThread {
                        LoadDialogUtils.closeDialog(loadingDialog)
                    }
                }

            }
        )
    }

    /**
     * With an empty account field, nothing is looked up. Example: a code sent 25,400 ms ago gives
     * diffTime 25, because integer division truncates, so the countdown resumes at 35. Once 60 or
     * more seconds have passed, the button stays in its idle state.
     */
    fun initVerCodeCountTime() {
        val phoneOrEmail = binding.viewPhoneEmail.editViewText
        if (phoneOrEmail != "") {
            AccountSetting.sendVerCodeTime[phoneOrEmail]?.let { time ->
                val currentTime = System.currentTimeMillis()
                val diffTime = (currentTime - time) / 1000
                if (diffTime < 60) {
                    verCodeCountTime = 60 - diffTime.toInt()
                    verCodeCounting = true
                    sendVerCodeCountTime()
                }
            }
        }
    }

    /**
     * Each call shows the current count and then launches a coroutine that waits one second,
     * decrements, and calls this method again. Starting at 60, the text shows 60 s down to 1 s.
     * The next decrement reaches 0 and clears verCodeCounting, and the following call resets the
     * count to 60 and restores the label.
     */
    fun sendVerCodeCountTime() {
        if (verCodeCounting) {
            binding.viewLogoutVerificationUnbind.tvEditViewRight.text = "$verCodeCountTime s"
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
            binding.viewLogoutVerificationUnbind.tvEditViewRight.text = getString(R.string.get_verification_code)
        }
    }

    /**
     * Only the empty-field result of checkIsBindMSGOk stops the request; here it also shows the
     * format toasts. The body carries the consumer id, the typed account, the code and the account
     * type, and it is posted with the app sign and the current token.
     */
    fun bindAccountNextStep() {
        if (!checkIsBindMSGOk(true)) return
        val loginPostBean = LoginPostBean()
        loginPostBean.userId = AccountSetting.consumerId
        loginPostBean.consumerName = binding.viewPhoneEmail.editViewText
        loginPostBean.code = binding.viewLogoutVerificationUnbind.editViewText
        loginPostBean.type = AccountSetting.accountType
        AppRetrofit.getAccountMSGRequest()
            .getBindEmailOrPhoneNumCall(
                AccountConstant.APP_SIGN,
                AccountSetting.token,
                loginPostBean
            )
            .enqueue(object : MyRetrofitCallback<Any>(this) {
                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }

                override fun onSuccess(data: Any?) {
                    // The bound value becomes the stored account number only after the server
                    // accepts it.
                    loginPostBean.consumerName?.let {
                        AccountSetting.accountNumber = it
                    }
                    // In the change-password flow, this screen hands over to the change-password
                    // route and closes. Otherwise it only raises isBindSuccess for the layout.
                    if (mBindAccNumbVM.isChangePassword.value == true) {
                        ARouter.getInstance().build("/account/loginandregister/ChangePassword")
                            .navigation()
                        finish()
                    } else {
                        mBindAccNumbVM.isBindSuccess.value = true
                    }
                }

                // After the callback base class reports a successful token refresh, the whole step
                // runs again. It revalidates the fields and builds a new request that reads the
                // refreshed AccountSetting.token.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        bindAccountNextStep()
                    }
                }
            })
    }

    /**
     * The format checks here only decide which toasts appear, and only when isShowErrorMSG is
     * true. The returned result and checkPhoneOrEmailNextStep depend solely on both fields being
     * non-empty.
     */
    fun checkIsBindMSGOk(isShowErrorMSG: Boolean? = false): Boolean {
        val accountNumber = binding.viewPhoneEmail.editViewText
        val verFicationCode = binding.viewLogoutVerificationUnbind.editViewText
        if (isShowErrorMSG == true) {
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                if (!VerifyUtils.isMobileNumber(accountNumber) || accountNumber == "") {
                    ContinueToast.getInstance()
                        .show(Application.context, Application.context.getString(R.string.input_true_phone), 0)
                }
            } else if (accountNumber == "" || !VerifyUtils.isEmailSample(accountNumber)) {
                ContinueToast.getInstance()
                    .show(Application.context, Application.context.getString(R.string.input_true_email), 0)
            }
            // The code field is checked with VerifyUtils.isNumber. This toast can appear alongside
            // the account toast above.
            if (!VerifyUtils.isNumber(verFicationCode) || verFicationCode == "") {
                ContinueToast.getInstance()
                    .show(Application.context, Application.context.getString(R.string.input_true_ver_code), 0)
            }
        }
        if (accountNumber != "" && verFicationCode != "") {
            mBindAccNumbVM.checkPhoneOrEmailNextStep.value = true
            return true
        } else {
            mBindAccNumbVM.checkPhoneOrEmailNextStep.value = false
            return false
        }
    }
}
