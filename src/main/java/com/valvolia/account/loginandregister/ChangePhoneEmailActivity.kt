/*
 * Runs the screen that changes the phone number or email bound to the signed-in account. The user
 * first proves control of the current account with a code, then enters a new phone or email and
 * its own code. The activity binds itself as the click handler and the view model as shared state,
 * and each successful request moves the view model to step 2 or step 3. Phone codes go through
 * SMSSDK and come back in the shared eventHandler, which is registered in initData and removed in
 * onDestroy. Email codes come back through CommonUseRequests callbacks, and each code field has
 * its own 60-second countdown.
 */
package com.valvolia.account.loginandregister

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.databinding.ChangePhoneEmailActivityBinding
import com.valvolia.account.listener.AccountAboutClickListener
import com.valvolia.account.utils.checkAccount
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.isInputEmpty
import com.valvolia.account.viewModel.ChangePhoneEmailViewModel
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

@ActivityTAG(tag = "p_account_changeLink&&账号-更改绑定")
class ChangePhoneEmailActivity : BaseVMActivity(),AccountAboutClickListener {
    val TAG = "ChangePhoneEmailActivity"
    /**
     * Holds the latest loading dialog. Each code request replaces it, and the success, failure or
     * SMS event path closes whichever dialog is stored here at that moment.
     */
    var loadingDialog: Dialog? = null
    /**
     * True while the old-account countdown runs; while it is set, tapping that field's right text
     * sends no request.
     */
    var verCodeCounting = false
    /**
     * Same guard for the new-account code field, checked by both getPhoneVerificationCode and
     * getEmailVerificationCode.
     */
    var verCodeCountingBind = false

    override fun create(savedInstanceState: Bundle?) {
        // Sets up the Mob SDK with the app key and secret and records policy consent as granted;
        // the SMSSDK calls below go through this SDK.
        MobSDK.init(this, AccountConstant.MOB_APPKEY, AccountConstant.MOB_APPSECRET)
        MobSDK.submitPolicyGrantResult(true)
    }

    /**
     * The first access inflates the layout and sets it as the content view, so whichever method
     * reads binding first also does setContentView. The lifecycle owner lets view-model LiveData
     * update the bound views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ChangePhoneEmailActivityBinding>(this,R.layout.change_phone_email_activity)
            .apply { lifecycleOwner = this@ChangePhoneEmailActivity }
    }

    val mChangePhoneEmailVM by lazy {
        getViewModel<ChangePhoneEmailViewModel>()
    }

    /**
     * Connects the layout to the view model and to this activity, records from the stored account
     * type whether the account is a phone, and starts the flow at step 1.
     */
    override fun initView() {
        binding.changePhoneEmailVM = mChangePhoneEmailVM
        binding.changeAccNumbClick = this

        mChangePhoneEmailVM.loginTypeIsPhone.value = AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE
        mChangePhoneEmailVM.changePhoneNumbStep(1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        var accountNumber = AccountSetting.accountNumber

        // Masks the stored account as its first three characters, "****", then everything from
        // index 7 on, so "13812345678" shows as "138****5678". An account number shorter than 7
        // characters shows at most its first three characters followed by "****", and for an
        // email the mask lands on whatever characters sit at those positions.
        mChangePhoneEmailVM.oldPhoneOrEmail.value = accountNumber.take(3) + "****" + accountNumber.drop(7)

        // True only when the stored language is exactly "zh".
        mChangePhoneEmailVM.isLanguageZh.value = SystemSetting.language == "zh"

        initResetVerificationCode()
        // Registers the handler that receives every SMSSDK result used below, both for the old
        // account and the new one.
        SMSSDK.registerEventHandler(eventHandler)

        initGetBindVerification()
        // Restores a countdown still running from an earlier visit, so the old-account field stays
        // blocked for the seconds that remain.
        initUnBindVerCodeCountTime()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posts "chooseLocationBack" on the "changeAccountNumberBack" channel across processes,
        // then closes the screen.
        LiveEventBus.get<String>("changeAccountNumberBack").postAcrossProcess("chooseLocationBack")
        finish()
    }

    override fun startObserve() {
    }


    override fun onDestroy() {
        // Unregisters before the activity is torn down so that SMSSDK results no longer reach this
        // handler.
        SMSSDK.unregisterEventHandler(eventHandler)
        super.onDestroy()
    }


    override fun onBack() {
        onBackPressed()
    }

    override fun nextStep() {
        // A true bindNewPhone means the user is on the new-account step; false or null sends the
        // unbind request for the old account.
        if (mChangePhoneEmailVM.bindNewPhone.value == true){
            bindAccountNextStep()
        }else{
            unBindRequest()
        }
    }

    fun initResetVerificationCode(){
        binding.resetVerificationCode.setTvEditViewRightTag(
            "39_getCodeOld_click@@更改绑定-获取旧账号验证码")
        // Sets up the code field for the current (old) account.
        binding.resetVerificationCode.setLoginEditViewListener(object : LoginEditView.LoginEditViewListener{
            override fun editViewTextChanged(editText: String?) {
                // Every edit refreshes checkUnBindVerNextStep, which tracks whether the code field
                // is non-empty.
                isResetOk()
            }

            override fun clickEditViewRightText() {
                if (checkNet(this@ChangePhoneEmailActivity) && checkAccount(this@ChangePhoneEmailActivity,AccountSetting.accountNumber)){
                    // A tap during the countdown does nothing, which blocks a second request
                    // within 60 seconds.
                    if (verCodeCounting){
                        return
                    }
                    // The account number is captured once so that the send time is stored under
                    // the same key that initUnBindVerCodeCountTime reads.
                    val accountNumber = AccountSetting.accountNumber
                    loadingDialog = LoadDialogUtils.createLoadingDialog(this@ChangePhoneEmailActivity, getString(R.string.getting_ver_code))
                    loadingDialog?.show()

                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL){
                        CommonUseRequests.getEmailVerificationCode(accountNumber,AccountConstant.GET_EMAIL_CODE_TYPE_BIND,this@ChangePhoneEmailActivity,
                            object : CommonUseRequests.GetVerificationCodeStatusCallBack{
                                override fun getVerificationCodeSuccess() {
                                    // Starts a fresh 60-second countdown and records the send time
                                    // per account, so a reopened screen can resume it.
                                    verCodeCountTime = 60
                                    verCodeCounting = true
                                    AccountSetting.sendVerCodeTime.put(accountNumber,System.currentTimeMillis())
                                    // Both the countdown and the dialog close touch views, so they
                                    // run on the UI thread.
                                    runOnUiThread {
                                        sendUnBindVerCodeCountTime()
                                        LoadDialogUtils.closeDialog(loadingDialog)
                                    }
                                }

                                override fun getVerificationCodeFailed() {
                                    runOnUiThread { LoadDialogUtils.closeDialog(loadingDialog) }
                                }

                            })
                    }else{
                        Log.e(TAG, "clickEditViewRightText: phone:" + AccountSetting.accountNumber )
                        // For a phone account no countdown starts here. The eventHandler starts
                        // it, and closes the dialog, when the SMS send completes while
                        // unBindOldPhone is true.
                        SMSSDK.getVerificationCode(AccountConstant.SMS_TEMPLATE_NUMBER,
                            AccountConstant.PHONE_AREA_CODE_CHINA, accountNumber)
                    }
                }
            }

            override fun clickEditViewRightImage() {
            }

        })
    }

     /**
      * Stops unless a code has been entered and the network is up, then sends the consumer id,
      * current account, code and account type with the stored token.
      */
     fun unBindRequest() {
         if (!isResetOk()) return
         if (!checkNet(this)) return
        val bean = LoginPostBean()
        bean.userId = AccountSetting.consumerId
        bean.consumerName = AccountSetting.accountNumber
        bean.code = binding.resetVerificationCode.getEditViewText()
        bean.type = AccountSetting.accountType

        AppRetrofit.accountMSGRequest.getUnBindVerifyCodeCall(AccountConstant.APP_SIGN,AccountSetting.token,bean)
            .enqueue(object : MyRetrofitCallback<Any>(this){
                override fun onSuccess(data: Any?) {
                    // Confirms the old account, so the view model moves to step 2 (enter the new
                    // account).
                    mChangePhoneEmailVM.changePhoneNumbStep(2)
                }

                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess){
                        // After a successful token refresh the whole request runs again,
                        // rebuilding the bean and reading AccountSetting.token afresh.
                        unBindRequest()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }
            })
    }

    /**
     * Example: a code sent 45 seconds ago gives elapsedSeconds 45 and a countdown of 15. An empty
     * account, no stored time, or 60 or more seconds leaves the field idle.
     */
    fun initUnBindVerCodeCountTime(){
        val accountNumber = AccountSetting.accountNumber
        if (accountNumber != "" ){
            val startTime = AccountSetting.sendVerCodeTime.get(accountNumber)
            if (startTime != null){
                val currentTimeMillis = System.currentTimeMillis()
                // Integer division truncates, so 45.9 seconds counts as 45.
                val elapsedSeconds = (currentTimeMillis - startTime) / 1000
                if (elapsedSeconds < 60){
                    verCodeCountTime = 60 - elapsedSeconds.toInt()
                    verCodeCounting = true
                    sendUnBindVerCodeCountTime()
                }
            }
        }
    }

    /**
     * Runs itself again once a second. Each pass shows the remaining seconds, waits one second in
     * a coroutine, then decrements. When the count hits 0 the flag clears, and the next pass
     * resets it to 60 and restores the label. Starting at 3, it shows "3 s", "2 s", "1 s", then
     * the label.
     */
    fun sendUnBindVerCodeCountTime(){
        if (verCodeCounting){
            binding.resetVerificationCode.tvEditViewRight.text = verCodeCountTime.toString() + " s"
            launch {
                delay(1000)
                verCodeCountTime --
                if (verCodeCountTime == 0) {
                    verCodeCounting = false
                }
                sendUnBindVerCodeCountTime()
            }
        }else{
            verCodeCountTime = 60
            binding.resetVerificationCode.tvEditViewRight.text = getString(R.string.get_verification_code)
        }
    }

    /**
     * Only checks that the code field is non-empty. The result also goes to
     * checkUnBindVerNextStep, and unBindRequest uses the same result as its gate.
     */
    fun isResetOk(): Boolean {
        //旧手机或者邮箱已登陆
        //验证码
        val codeOk = !isInputEmpty(binding.resetVerificationCode.etEditViewText.text.toString())
        mChangePhoneEmailVM.checkUnBindVerNextStep.value = codeOk
        return codeOk
    }

    fun initGetBindVerification(){
        // Phone input is the default. Any account type other than phone switches the field to
        // email input, with the new-email hint and label.
        binding.viewPhoneEmail.etEditViewText.isInputPhoneNumber = true
        if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_PHONE){
            binding.viewPhoneEmail.etEditViewText.isInputPhoneNumber = false
            binding.viewPhoneEmail.etEditViewText.isInputEmailNumber = true
            binding.viewPhoneEmail.etEditViewText.setHint(getString(R.string.input_new_email))
            binding.viewPhoneEmail.tvEditViewName.setText(getString(R.string.new_email))
        }
        binding.viewLogoutVerificationBind.setTvEditViewRightTag(
            "39_getCodeNew_click@@更改绑定-获取新账号验证码")
        binding.viewLogoutVerificationBind.setLoginEditViewListener(object : LoginEditView.LoginEditViewListener{
            override fun editViewTextChanged(editText: String?) {
                checkIsBindMSGOk()
            }

            override fun clickEditViewRightText() {
                // Reads the new phone or email and checks its format before asking for a code; a
                // bad format only shows a toast.
                val accountNumber = binding.viewPhoneEmail.getEditViewText()
                if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE){
                    if (VerifyUtils.isMobileNumber(accountNumber) && accountNumber != ""){
                        getPhoneVerificationCode(accountNumber)
                    }else{
                        ContinueToast.getInstance().show(Application.context,Application.context.getString(R.string.input_true_phone), Toast.LENGTH_SHORT)
                    }
                }else{
                    if (accountNumber != "" && VerifyUtils.isEmailSample(accountNumber)){
                        getEmailVerificationCode(accountNumber)
                    }else{
                        ContinueToast.getInstance().show(Application.context,Application.context.getString(R.string.input_true_email), Toast.LENGTH_SHORT)
                    }
                }
            }

            override fun clickEditViewRightImage() {
            }

        })
    }

    /**
     * Phone path for the new account. It checks the network first, and the countdown starts only
     * when the eventHandler reports that the SMS was sent.
     */
    fun getPhoneVerificationCode(accountNumber: String) {
        if (!NetWorkUtils.checkNetwork(this)) {
            ContinueToast.getInstance().show(Application.context, Application.context.getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            return
        }
        if (verCodeCountingBind) {
            return
        }
        loadingDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.getting_ver_code)
        )
        loadingDialog?.show()
        Log.e(TAG, "clickEditViewRightText: phone:$accountNumber")
        SMSSDK.getVerificationCode(
            AccountConstant.SMS_TEMPLATE_NUMBER,
            AccountConstant.PHONE_AREA_CODE_CHINA, accountNumber
        )
    }

    fun getEmailVerificationCode(accountNumber: String) {
        if (verCodeCountingBind) {
            return
        }
        loadingDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.getting_ver_code)
        )
        loadingDialog?.show()
        CommonUseRequests.getEmailVerificationCode(accountNumber,AccountConstant.GET_EMAIL_CODE_TYPE_BIND,this,
            object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                override fun getVerificationCodeSuccess() {
                    // The seconds are not set here. They are 60 either from the field initialiser
                    // or from the reset at the end of the previous countdown.
                    verCodeCountingBind = true
                    runOnUiThread {
                        LoadDialogUtils.closeDialog(loadingDialog)
                        sendBindVerCodeCountTime()
                    }
                }

                override fun getVerificationCodeFailed() {
                    runOnUiThread { LoadDialogUtils.closeDialog(loadingDialog) }
                }
            })
    }

    /**
     * Works like sendUnBindVerCodeCountTime but drives the new-account field with its own flag and
     * counter.
     */
    fun sendBindVerCodeCountTime(){
        if (verCodeCountingBind){
            binding.viewLogoutVerificationBind.tvEditViewRight.text = verCodeCountTimeBind.toString() + " s"
            launch {
                delay(1000)
                verCodeCountTimeBind --
                if (verCodeCountTimeBind == 0) {
                    verCodeCountingBind = false
                }
                sendBindVerCodeCountTime()
            }
        }else{
            verCodeCountTimeBind = 60
            binding.viewLogoutVerificationBind.tvEditViewRight.text = getString(R.string.get_verification_code)
        }
    }

    /**
     * Checks the fields with error toasts on, then sends the consumer id, the new phone or email,
     * its code and the account type.
     */
    fun bindAccountNextStep(){
        if (!checkIsBindMSGOk(true)) return
        val bean = LoginPostBean()
        bean.userId = AccountSetting.consumerId
        bean.consumerName = binding.viewPhoneEmail.getEditViewText()
        bean.code = binding.viewLogoutVerificationBind.getEditViewText()
        bean.type = AccountSetting.accountType
        AppRetrofit.accountMSGRequest.getBindEmailOrPhoneNumCall(AccountConstant.APP_SIGN, AccountSetting.token,bean)
            .enqueue(object : MyRetrofitCallback<Any>(this){
                override fun onSuccess(data: Any?) {
                    // On success the stored account number becomes the new one, so later screens
                    // and the masked display show it; the view model then moves to step 3.
                    bean.consumerName?.let { AccountSetting.accountNumber = it }
                    mChangePhoneEmailVM.changePhoneNumbStep(3)
                }

                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess){
                        // Sends the bind request again after a successful token refresh, reading
                        // the new token.
                        bindAccountNextStep()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }
            })
    }

    /**
     * Works in two modes. When isShowErrorMSG is true, it checks the account format and that the
     * code is digits, shows a toast for the first problem found and returns false. It always then
     * sets checkPhoneOrEmailNextStep to whether both fields are non-empty. Without the flag, "abc"
     * with code "12a" returns true, because only emptiness is checked.
     */
    fun checkIsBindMSGOk(isShowErrorMSG: Boolean?= false):Boolean{
        val accountNumber = binding.viewPhoneEmail.getEditViewText()
        val code = binding.viewLogoutVerificationBind.getEditViewText()
        if (isShowErrorMSG == true){
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE){
                if (!VerifyUtils.isMobileNumber(accountNumber) || accountNumber == ""){
                    ContinueToast.getInstance().show(Application.context,Application.context.getString(R.string.input_true_phone), Toast.LENGTH_SHORT)
                    return false
                }
            }else{
                if (!VerifyUtils.isEmailSample(accountNumber) || accountNumber == ""){
                    ContinueToast.getInstance().show(Application.context,Application.context.getString(R.string.input_true_email), Toast.LENGTH_SHORT)
                    return false
                }
            }

            if (!VerifyUtils.isNumber(code)||code == ""){
                ContinueToast.getInstance().show(Application.context,Application.context.getString(R.string.input_true_ver_code), Toast.LENGTH_SHORT)
                return false
            }
        }

        if (accountNumber != "" && code != ""){
            mChangePhoneEmailVM.checkPhoneOrEmailNextStep.value = true
            return true
        }else{
            mChangePhoneEmailVM.checkPhoneOrEmailNextStep.value = false
            return false
        }
    }

    //获取验证码以及验证登录的回调
    private val eventHandler: EventHandler = object : EventHandler() {
        // Receives every SMSSDK event for this screen, branching first on result and then on
        // event. All UI work is posted with runOnUiThread.
        override fun afterEvent(event: Int, result: Int, data: Any) {
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_GET_VOICE_VERIFICATION_CODE) {//获取语音验证码成功
                    Log.e(TAG, "afterEvent: 获取语音验证码成功" )
                    runOnUiThread {  }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取短信验证码成功
                    Log.e(TAG, "afterEvent: 获取短信验证码成功")
                    runOnUiThread {
                        // unBindOldPhone decides which field the SMS code was for. Only the
                        // old-account path stores a send time for later restoring, and both paths
                        // close the dialog and confirm with a toast.
                        if (mChangePhoneEmailVM.unBindOldPhone.value == true){
                            verCodeCounting = true
                            verCodeCountTime = 60
                            AccountSetting.sendVerCodeTime.put(AccountSetting.accountNumber,System.currentTimeMillis())
                            sendUnBindVerCodeCountTime()
                        }else{
                            verCodeCountingBind = true
                            sendBindVerCodeCountTime()
                        }
                        LoadDialogUtils.closeDialog(loadingDialog)
                        ContinueToast.getInstance().show(this@ChangePhoneEmailActivity,
                            this@ChangePhoneEmailActivity.getString(R.string.get_SMS_code_success), Toast.LENGTH_SHORT)
                    }
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交短信、语音验证码成功
                    Log.e(TAG, "afterEvent: 提交短信、语音验证码成功" )
                    runOnUiThread {
                        ContinueToast.getInstance().show(this@ChangePhoneEmailActivity,
                            this@ChangePhoneEmailActivity.getString(R.string.put_SMS_code_success), Toast.LENGTH_SHORT)
                    }
                } else if (event == 9) { //本机验证获取token成功
                    Log.e(TAG, "afterEvent: 本机验证获取token成功")
                    val tokenResult = data as TokenVerifyResult
                    runOnUiThread {  }
                } else if (event == 10) {//本机验证登录成功
                    Log.e(TAG, "afterEvent: 本机验证登录成功")
                    runOnUiThread {  }
                }
            } else if (result == 0) {//本机验证登录失败

                (data as Throwable).printStackTrace()
                Log.e(TAG, "afterEvent: 本机验证登录失败--$data" )
                // Closes the loading dialog and shows the error's message, if it has one, as a
                // toast.
                runOnUiThread {
                    LoadDialogUtils.closeDialog(loadingDialog)
                    (data as Throwable).message?.let {
                        ContinueToast.getInstance().show(
                            this@ChangePhoneEmailActivity,
                            it,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            } else { // 其他失败回调


                (data as Throwable).printStackTrace()
                Log.e(TAG, "afterEvent: 其他失败回调--$data")
                // Same handling as the branch above for any other result value: data is treated as
                // a Throwable and its message is shown.
                runOnUiThread {
                    LoadDialogUtils.closeDialog(loadingDialog)
                    (data as Throwable).message?.let {
                        ContinueToast.getInstance().show(
                            this@ChangePhoneEmailActivity,
                            it,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
        }
    }

    /**
     * Seconds left on the old-account countdown. It is 60 when idle and is reset to 60 each time a
     * countdown ends.
     */
    var verCodeCountTime = 60
    /**
     * Seconds left on the new-account countdown, with the same reset to 60 when it ends.
     */
    var verCodeCountTimeBind = 60


}
