/*
 * Runs the account cancellation flow: the user agrees to the must-read terms, proves ownership
 * with an SMS or email verification code, and the activity then sends a logoff request and shows
 * when the account will be released. Steps are switched through setLogoutAccountStep on the view
 * model, which the data-bound layout observes, while clicks come back through the
 * CancellationAccountClick interface. Two input variants are chosen by whether
 * AccountSetting.accountNumber is empty: the unbound one takes a typed phone or email, the bound
 * one uses the stored number. A 60-second resend countdown lives in verCodeCounting and
 * verCodeCountTime and can be restored from AccountSetting.sendVerCodeTime on reopening. The SMS
 * event handler is registered in create and unregistered in onDestroy.
 */
package com.valvolia.account.loginandregister

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.databinding.ActivityAccountCancellationBinding
import com.valvolia.account.listener.CancellationAccountClick
import com.valvolia.account.viewModel.CancellationAccountViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.NetWorkUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.VerifyUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.mob.MobSDK

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 账号注销页面
 */
@ActivityTAG(tag = "p_account_logoff&&账号-注销")
class CancellationAccountActivity : BaseVMActivity(), CancellationAccountClick {
    private val TAG = "CancellationAccountActivity"
    /**
     * The first read of binding inflates the layout and installs it as the content view, so
     * whichever lifecycle hook touches it first sets up the screen; later reads reuse the same
     * binding.
     */
    private val binding: ActivityAccountCancellationBinding by lazy {
        return@lazy DataBindingUtil.setContentView<ActivityAccountCancellationBinding>(
            this,
            R.layout.activity_account_cancellation
        )
            .apply {
                // Setting the lifecycle owner lets LiveData expressions in the layout, such as the
                // current step, refresh the views as the view model changes.
                this.lifecycleOwner = this@CancellationAccountActivity
            }
    }
    /**
     * Provided by Koin, so it is scoped to this activity and holds the step, agreement and
     * next-step flags the layout binds to.
     */
    private val mCancelAccountVM: CancellationAccountViewModel by viewModel()

    /**
     * 获取验证码状态变量
     */
    var verCodeCounting = false
    /**
     * Seconds left before another code may be requested; it counts down from 60, or from a smaller
     * restored value, while verCodeCounting is true.
     */
    var verCodeCountTime = 60

    /**
     * MobSDK must be initialised with the app key and secret before SMSSDK is used; eventHandler
     * already exists at this point because property initialisers run during construction.
     */
    override fun create(savedInstanceState: Bundle?) {
        // 初始化短信SDK
        MobSDK.init(this, AccountConstant.MOB_APPKEY, AccountConstant.MOB_APPSECRET)
        SMSSDK.registerEventHandler(eventHandler)
    }

    override fun initView() {
        binding.apply {
            // Wiring the view model and this activity into the binding is what connects the
            // layout's click attributes to the CancellationAccountClick overrides below.
            cancelAccountVM = mCancelAccountVM
            cancelAccountClick = this@CancellationAccountActivity
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化获取注销的验证码
        initGetLogoutVerification()
        // Called after the listeners are set, so a countdown restored from an earlier request
        // immediately overwrites the get-code label with the remaining seconds.
        initVerCodeCountTime()
    }

    override fun startObserve() {

    }

    override fun onBackPressed() {
        // Every back path, including the toolbar back and the final OK button, ends in onBack,
        // which either leaves for login or asks for confirmation.
        onBack()
    }

    override fun onDestroy() {
        // 销毁回调监听接口
        SMSSDK.unregisterEventHandler(eventHandler)
        // Unregistering before super keeps the SMS SDK from calling back into a destroyed
        // activity.
        super.onDestroy()
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onAgreeMustReadClick() {
        // Toggles the agreement checkbox, treating null as unchecked: null becomes false, false
        // becomes true and true becomes false.
        mCancelAccountVM.selectAgreement.value = mCancelAccountVM.selectAgreement.value == false
    }

    override fun onMustReadClick() {
        Log.e(TAG, "onMustReadClick: ")
        // Step 2 shows the must-read text; leaving it goes back to step 1 through
        // onCancellationCancelClick or onCancellationSureClick.
        mCancelAccountVM.setLogoutAccountStep(2)
    }

    override fun onNextStepClick() {
        // Step 3 is reachable only after the agreement is ticked; otherwise a toast joins the
        // read-and-agree prompt with the must-know title.
        if (mCancelAccountVM.selectAgreement.value == true) {
            if (AccountSetting.accountNumber != "") {
                // The boolean tells the view model whether a stored account exists, so step 3
                // shows the bound variant with only a code field.
                mCancelAccountVM.setLogoutAccountStep(3, true)
                // 设置隐藏中间部分的账号信息
                mCancelAccountVM.phoneOrEmailNumb.value =
                    "${AccountSetting.accountNumber.take(3)}****${AccountSetting.accountNumber.drop(7)}"
            } else {
                // With no stored account the unbound variant asks the user to type the phone or
                // email as well as the code.
                mCancelAccountVM.setLogoutAccountStep(3, false)
            }
        } else {
            ContinueToast.getInstance().show(
                this,
                (getString(R.string.read_and_agree) + getString(R.string.account_cancellation_must_know)),
                Toast.LENGTH_SHORT
            )
        }
    }

    override fun onCancellationCancelClick() {
        mCancelAccountVM.selectAgreement.value = false
        mCancelAccountVM.setLogoutAccountStep(1)
    }

    override fun onCancellationSureClick() {
        // Confirming the must-read text ticks the agreement and returns to step 1, while
        // cancelling it clears the tick.
        mCancelAccountVM.selectAgreement.value = true
        mCancelAccountVM.setLogoutAccountStep(1)
    }

    override fun onCheckAccountNextStep() {
        checkAccountNextStep()
    }

    override fun onCancelAccountOk() {
        onBackPressed()
    }


    /**
     * 获取验证码
     */
    fun initGetLogoutVerification() {
        binding.viewLogoutVerificationUnbind.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun editViewTextChanged(editText: String?) {
                // Each edit re-runs the non-empty check so the next-step flag in the view model
                // can switch on without extra clicks.
                checkIsCancelMSGOk()
            }

            override fun clickEditViewRightText() {
                val edtStr = binding.viewPhoneEmail.getEditViewText()
                // For phone accounts the typed text must pass the mobile-number check; for every
                // other account type it must pass the email check instead.
                if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                    if (VerifyUtils.isMobileNumber(edtStr) && (edtStr != "")) {
                        getPhoneVerificationCode(edtStr)
                    } else {
                        ContinueToast.getInstance().show(
                            Application.context,
                            Application.context.getString(R.string.input_true_phone),
                            Toast.LENGTH_SHORT
                        )
                    }
                } else if (edtStr != "" && VerifyUtils.isEmailSample(edtStr)) {
                    // 获取邮箱验证码
                    getEmailVerificationCode(edtStr)
                } else {
                    ContinueToast.getInstance().show(
                        Application.context,
                        Application.context.getString(R.string.input_true_email),
                        Toast.LENGTH_SHORT
                    )
                }
            }

            override fun clickEditViewRightImage() {
            }
        })
        // The tag string is attached to the bound variant's get-code text and is used as given.
        binding.viewLogoutVerificationBind.setTvEditViewRightTag("45_getCode_click@@账号注销-获取验证码")
        binding.viewLogoutVerificationBind.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun editViewTextChanged(editText: String?) {
                checkIsCancelMSGOk()
            }

            override fun clickEditViewRightText() {
                // The stored number needs no format check here; any type other than email is sent
                // the SMS code.
                if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_EMAIL) {
                    getPhoneVerificationCode(AccountSetting.accountNumber)
                } else {
                    // 获取邮箱验证码
                    getEmailVerificationCode(AccountSetting.accountNumber)
                }
            }

            override fun clickEditViewRightImage() {
            }
        })
    }

    /**
     * 获取手机验证码
     */
    fun getPhoneVerificationCode(accountNumber: String) {
        // Without a network the request is refused with a toast; while a countdown is running a
        // second tap is ignored, which also prevents two countdown loops running at once.
        if (!NetWorkUtils.checkNetwork(this)) {
            ContinueToast.getInstance().show(
                Application.context,
                Application.context.getString(R.string.can_not_use_network_check),
                Toast.LENGTH_SHORT
            )
            return
        } else if (verCodeCounting) return

        verCodeCounting = true
        verCodeCountTime = 60
        // The send time is keyed by the number the code went to; initVerCodeCountTime reads it
        // back later only for AccountSetting.accountNumber.
        AccountSetting.sendVerCodeTime[accountNumber] = System.currentTimeMillis()
        // The phone path starts the countdown before the SMS request is sent, so the button is
        // locked even if the SDK later reports a failure through eventHandler.
        sendVerCodeCountTime()
        Log.e(TAG, "clickEditViewRightText: phone:$accountNumber")
        SMSSDK.getVerificationCode(
            AccountConstant.SMS_TEMPLATE_NUMBER,
            AccountConstant.PHONE_AREA_CODE_CHINA,
            accountNumber
        )
    }

    /**
     * 获取邮箱验证码
     */
    fun getEmailVerificationCode(
        accountNumber: String
    ) {
        // Unlike the phone path, the email countdown starts only after the server reports success,
        // so a failed request leaves the button usable at once.
        if (verCodeCounting) return
        val loadDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.getting_ver_code)
        )
        loadDialog.show()
        CommonUseRequests.getEmailVerificationCode(
            accountNumber,
            AccountConstant.GET_EMAIL_CODE_TYPE_LOGOUT,
            this,
            object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                override fun getVerificationCodeSuccess() {
                    // The state is set from the callback, and the label update and dialog close
                    // run inside runOnUiThread because they touch views.
                    verCodeCounting = true
                    verCodeCountTime = 60
                    AccountSetting.sendVerCodeTime[accountNumber] = System.currentTimeMillis()
                    runOnUiThread {
                        sendVerCodeCountTime()
                        LoadDialogUtils.closeDialog(loadDialog)
                    }
                }

                override fun getVerificationCodeFailed() {
                    runOnUiThread {
                        // On failure only the loading dialog closes; no countdown starts and
                        // verCodeCounting stays false.
                        LoadDialogUtils.closeDialog(loadDialog)
                    }
                }
            })
    }

    fun initVerCodeCountTime() {
        // 恢复上次发送验证码后未结束的倒计时（60s）
        val accountNumber = AccountSetting.accountNumber
        if (accountNumber != "") {
            // No entry means no code was requested for this number, so the label keeps its default
            // text.
            val sendTime: Long? = AccountSetting.sendVerCodeTime[accountNumber]
            sendTime?.let { sTime ->
                val nowTime = System.currentTimeMillis()
                // Whole seconds since the last send, rounded down; a code sent 15.8 seconds ago
                // gives 15, so the countdown resumes at 45.
                val dTime = (nowTime - sTime) / 1000
                if (dTime < 60) {
                    verCodeCountTime = (60 - dTime).toInt()
                    verCodeCounting = true
                    sendVerCodeCountTime()
                }
            }
        }
    }

    /**
     * 有限循环发送
     */
    fun sendVerCodeCountTime() {
        // One step of a self-rescheduling loop: while counting it shows the remaining seconds and
        // launches a coroutine that waits one second, decrements, and calls back in here.
        if (verCodeCounting) {
            if (AccountSetting.accountNumber == "") {
                // The label goes on whichever variant is on screen, chosen by the same
                // empty-accountNumber test as elsewhere.
                binding.viewLogoutVerificationUnbind.tvEditViewRight.text =
                    "${verCodeCountTime} s"
            } else {
                binding.viewLogoutVerificationBind.tvEditViewRight.text =
                    "${verCodeCountTime} s"
            }
            launch {
                delay(1000)
                verCodeCountTime--
                if (verCodeCountTime == 0) verCodeCounting = false
                sendVerCodeCountTime()
            }
        } else {
            // Resets the counter for the next request and puts the get-code text back on the
            // label.
            verCodeCountTime = 60
            if (AccountSetting.accountNumber == "") {
                binding.viewLogoutVerificationUnbind.tvEditViewRight.text =
                    getString(R.string.get_verification_code)
            } else {
                binding.viewLogoutVerificationBind.tvEditViewRight.text =
                    getString(R.string.get_verification_code)
            }
        }
    }

    /**
     * 检查注销信息是否满足
     */
    fun checkIsCancelMSGOk(
        isShowErrorMSG: Boolean? = false
    ): Boolean {
        // The returned value depends only on the fields being non-empty; the format checks below
        // only decide which toasts appear when isShowErrorMSG is true.
        if (AccountSetting.accountNumber == "") {
            val phoneEmailNumber = binding.viewPhoneEmail.getEditViewText()
            val verCode = binding.viewLogoutVerificationUnbind.getEditViewText()
            if (isShowErrorMSG == true) {
                // The typed text is tested with the mobile-number check for both account types;
                // the account type only picks whether the phone or email toast is shown.
                if (!VerifyUtils.isMobileNumber(phoneEmailNumber) || phoneEmailNumber == "") {
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                        ContinueToast.getInstance().show(
                            Application.context,
                            Application.context.getString(R.string.input_true_phone),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        ContinueToast.getInstance().show(
                            Application.context,
                            Application.context.getString(R.string.input_true_email),
                            Toast.LENGTH_SHORT
                        )
                    }
                }
                if (!VerifyUtils.isNumber(verCode) || verCode == "") {
                    ContinueToast.getInstance().show(
                        Application.context,
                        Application.context.getString(R.string.input_true_ver_code),
                        Toast.LENGTH_SHORT
                    )
                }
            }
            if (phoneEmailNumber != "" && verCode != "") {
                // Marks in the view model that next-step inputs are filled; this method only ever
                // sets the flag to true.
                mCancelAccountVM.checkPhoneOrEmailNextStep.value = true
                return true
            }
            return false
        } else {
            val verCode = binding.viewLogoutVerificationBind.getEditViewText()
            if (isShowErrorMSG == true) {
                if (!VerifyUtils.isNumber(verCode) || verCode == "") {
                    ContinueToast.getInstance().show(
                        Application.context,
                        Application.context.getString(R.string.input_true_ver_code),
                        Toast.LENGTH_SHORT
                    )
                }
            }
            if (verCode != "") {
                mCancelAccountVM.checkPhoneOrEmailNextStep.value = true
                return true
            }
            return false
        }
    }

    /**
     * 检查账户信息是否下一步
     */
    fun checkAccountNextStep() {
        // 判断账号输入信息是否满足下一步
        if (!checkIsCancelMSGOk(true)) return
        val consumer = ConsumerBean()
        consumer.id = AccountSetting.consumerId
        consumer.appName = AccountConstant.APP_NAME
        // Version name gets a leading V, so 2.3.1 is sent as V2.3.1.
        consumer.appVersion = "V${Utils.getVersionName(Application.context)}"
        consumer.mobileSystem = AccountConstant.MOBILE_SYSTEM
        // The bound variant sends the stored number with the code from its own field; the unbound
        // variant sends what the user typed in both fields.
        if (AccountSetting.accountNumber == "") {
            consumer.phoneOrEmail = binding.viewPhoneEmail.getEditViewText()
            consumer.code = binding.viewLogoutVerificationUnbind.getEditViewText()
        } else {
            consumer.phoneOrEmail = AccountSetting.accountNumber
            consumer.code = binding.viewLogoutVerificationBind.getEditViewText()
        }
        consumer.type = AccountSetting.accountType
        AppRetrofit.accountMSGRequest
            .getLogoffCall(
                AccountConstant.APP_SIGN,
                AccountSetting.token,
                consumer
            ).enqueue(object : MyRetrofitCallback<Int>(this) {
                // On success the stored login state is wiped before the result screen is built, so
                // nothing after this point can reuse the old token or account number.
                override fun onSuccess(data: Int?) {
                    // 清理账号信息
                    AccountSetting.apply {
                        isOfficialLogin = false
                        isVisitorLogin = false
                        token = ""
                        refreshToken = ""
                        consumerBean = ConsumerBean().defConsumerBean()
                        accountNumber = ""
                        consumerName = ""
                        loginPassword = ""
                        consumerId = -1L
                    }
                    // The Int returned by the server is passed as the cancel-days value; a null
                    // result takes the fallback in logOutOk.
                    logOutOk(data)
                }

                override fun onFailed(t: Throwable) {}

                override fun onError(errorCode: Int, errorMsg: String?) {}
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        // After a successful token refresh the whole request is rebuilt, so the
                        // new AccountSetting.token is read again and sent.
                        checkAccountNextStep()
                    }
                }
            })

    }

    /**
     * 注销成功
     */
    fun logOutOk(
        cancelDays: Int? = 7
    ) {
        // Chinese UI gets a year-month-day layout; every other language gets time first, then
        // month/day/year.
        val simpleDateFormat = if (SystemSetting.language == "zh") {
            SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        } else {
            SimpleDateFormat("HH:mm 'on' MM/dd/yyyy")
        }
        // cancelDays comes from the server reply and may be null; an explicit null argument
        // overrides the default, so null falls back to 7 here. With 7 days
        // the offset is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms. The 24L keeps the product in
        // Long so large day counts do not overflow Int.
        val okTime = System.currentTimeMillis() + (cancelDays ?: 7) * 24L * 60 * 60 * 1000
        val okDate = Date(okTime)
        // The release date is placed between two localized strings to form one sentence.
        val str =
            getString(R.string.authorization_will_be_made_on) + "${simpleDateFormat.format(okDate)}${
                getString(R.string.be_release_login_again_will_create_new_account)
            }"
        val ss = SpannableString(str)
        // Colours characters 4 through 20 white (the end index 21 is exclusive); the combined text
        // must be at least 21 characters long or setSpan throws.
        ss.setSpan(ForegroundColorSpan(getColor(R.color.white)), 4, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvLogoutLastTime.text = ss
        // Step 4 is the result screen; its OK button goes through onBack.
        mCancelAccountVM.setLogoutAccountStep(4)
    }

    /**
     * 回退处理
     */
    fun onBack() {
        // After a completed cancellation, a logout event is posted across processes, the login
        // screen is opened and this page closes.
        if (mCancelAccountVM.cancelAccountOk.value == true) {
            LiveEventBus.get<String>("CONSUMER_LOG_OUT")
                .postAcrossProcess("CONSUMER_LOG_OUT")
            ARouter.getInstance().build("/account/loginandregister/LoginActivity")
                .navigation()
            finish()
        } else {
            // Before completion, leaving needs confirmation: confirm closes the page, cancel keeps
            // the user in the flow.
            TipChooseDialog(
                this,
                getString(R.string.cancel_cancel_account),
                getString(R.string.are_you_sure_to_cancel_cancel_account),
                getString(R.string.dialog_cancel),
                getString(R.string.ok)
            ).apply {
                show()
                setEvent(object : TipDialog.Event {
                    override fun onConfirm(view: View) {
                        finish()
                    }

                    override fun onCancel(view: View) {}
                })
            }
        }
    }

    /**
     * 验证码事件回调
     */
    private val eventHandler = object : EventHandler() {
        // The SDK may call this off the main thread, so each toast is posted with runOnUiThread.
        override fun afterEvent(event: Int, result: Int, data: Any) {
            // The result code picks the branch; within the first branch each event code only logs
            // and, for some, shows a success toast.
            when (result) {
                // 成功
                -1 -> {
                    when (event) {
                        2 -> {
                            Log.e(TAG, "afterEvent: 获取短信验证码成功")
                            runOnUiThread {
                                ContinueToast.getInstance().show(
                                    this@CancellationAccountActivity,
                                    getString(R.string.get_SMS_code_success),
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                        8 -> {
                            Log.e(TAG, "afterEvent: 获取语音验证码成功")
                            runOnUiThread {
                            }
                        }
                        3 -> {
                            Log.e(TAG, "afterEvent: 提交短信、语音验证码成功")
                            runOnUiThread {
                                ContinueToast.getInstance().show(
                                    this@CancellationAccountActivity,
                                    getString(R.string.put_SMS_code_success),
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                        9 -> {
                            Log.e(TAG, "afterEvent: 本机验证获取token成功")
                            runOnUiThread {
                            }
                            // The cast throws if the SDK passes anything other than a
                            // TokenVerifyResult for this event.
                            val tokenData = data as TokenVerifyResult
                        }
                        10 -> {
                            Log.e(TAG, "afterEvent: 本机验证登录成功")
                            runOnUiThread {
                                ContinueToast.getInstance().show(
                                    this@CancellationAccountActivity,
                                    getString(R.string.login_SMS_code_success),
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                    }
                }
                // Failure branches expect a Throwable; its message is shown only when it is not
                // null.
                0 -> {
                    (data as Throwable).printStackTrace()
                    Log.e(TAG, "afterEvent: 本机验证登录失败--$data")
                    runOnUiThread { data.message?.let { msg ->
                        ContinueToast.getInstance().show(
                            this@CancellationAccountActivity,
                            msg,
                            Toast.LENGTH_SHORT
                        )
                    } }
                }
                else -> {
                    (data as Throwable).printStackTrace()
                    Log.e(TAG, "afterEvent: 其他失败回调--$data")
                    runOnUiThread { data.message?.let { msg ->
                        ContinueToast.getInstance().show(
                            this@CancellationAccountActivity,
                            msg,
                            Toast.LENGTH_SHORT
                        )
                    } }
                }
            }
        }
    }
}
