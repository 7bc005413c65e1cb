/*
 * Runs the account login screen for phone or email accounts: password login, one-time-code login,
 * email password registration, phone one-click verification, guest access and third-party sign-in.
 * UI events arrive through the LoginEvents overrides and the LoginEditView and ImageSlideView
 * listeners. isLoginOk validates the form, and loginOk sends requests to LoginViewModel, which
 * reports back through loginSuccess and loginVerCodeError. The flags isPasswordLogin and
 * isPasswordRegisterLogin decide which fields are shown, which field holds the password or the
 * code, and which view-model call runs. Listeners registered during setup are released again in
 * onDestroy.
 */
package com.valvolia.account.loginandregister

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization as AuthRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.adapter.OneClickLoginAdapter
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.clickEvents.LoginEvents
import com.valvolia.account.databinding.ActivityLoginPasswordBinding
import com.valvolia.account.listener.LoginListener
import com.valvolia.account.utils.DouYinLoginUtils
import com.valvolia.account.utils.ThirdLoginMobUtils
import com.valvolia.account.utils.ThirdLoginUtils
import com.valvolia.account.utils.TikTokLoginUtils
import com.valvolia.account.utils.checkAccount
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.isInputEmpty
import com.valvolia.account.viewModel.LoginViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.config.ThirdLoginSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.SpanTextView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipWhiteDialog
import com.valvolia.uikit.widget.imageslide.ImageSlideView
import com.valvolia.uikit.widget.imageslide.LoginOtherTypeBean
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.PackageUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.ActivityCollector
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ActivityTAG value matches the code-login tag that initView assigns to activityTAGString.
 * verificationCodeLogin swaps that tag between the code-login and password-login values each time
 * the mode changes.
 */
@ActivityTAG(tag = "p_account_codeLogin&&账号-验证码登录")
class LoginActivity : AccountBaseVMActivity(), LoginEvents, LoginListener {
    /**
     * Resolved lazily through Koin's viewModel delegate. initView hands it to the data binding and
     * registers this activity as its login listener, so its results come back into loginSuccess
     * and loginVerCodeError.
     */
    private val mLoginViewModel: LoginViewModel by viewModel()
    private val binding: ActivityLoginPasswordBinding by binding(R.layout.activity_login_password)

    val TAG = "LoginActivity"
    /**
     * Starts true, but initView's call to verificationCodeLogin(false) flips it for phone
     * accounts, so phones open in code mode and email accounts open in password mode. For email
     * accounts, true means the password is typed into loginVerifyCode rather than loginPassword.
     */
    var isPasswordLogin = true//判断是否是密码登录
    /**
     * Used only for email accounts. gotoOneClickLogin toggles it. While it is true, loginOk
     * registers through verifyLogin with both a password and a code, and isLoginOk also requires
     * loginPassword. verificationCodeLogin resets it to false.
     */
    var isPasswordRegisterLogin = false//判断是否是密码注册登录 只针对邮箱登录注册
    /**
     * gotoOneClickLogin sets this when registration is entered from code mode, which forces
     * isPasswordLogin to true, and clears it on the other transitions. This class only writes it.
     */
    var isVerifyRegisterBack = false//邮箱密码注册中切换到验证码注册时，回退返回密码注册

    /**
     * Millisecond timestamp of the last back press that showed the exit toast. onBackPressed
     * measures the next press against it with a 1500 ms window.
     */
    var timeOfOnBackPressed = 0L//上一次返回的时间

    //跟踪点
    var policyClickTag: String = "41_policy_click@@验证码登录-隐私政策"
    /**
     * These click-tracking tag fields are read when the matching link or button is clicked.
     * setPasswordLoginTag rewrites them with 42_ values and setVerCodeLoginTag with 41_ values, so
     * the mode entered last decides what is recorded.
     */
    var agreementClickTag: String = "41_agreement_click@@验证码登录-用户协议"
    var weiXinTag: String = "41_weixin_click@@验证码登录-微信登录"

    var qqClickTag: String = "41_QQ_click@@验证码登录-QQ登录"
    var douyinClickTag: String = "41_Douyin_click@@验证码登录-抖音登录"

    var weChatClickTag: String = "41_WeChat_click@@验证码登录-WeChat登录"
    var tikTokClickTag: String = "41_TikTok_click@@验证码登录-TikTok登录"
    var facebookClickTag: String = "41_Facebook_click@@验证码登录-Facebook登录"
    var instagramClickTag: String = "41_Instagram_click@@验证码登录-Instagram登录"
//<editor-fold desc="外部调用方法及变量">

    override fun startObserve() {

    }


    //</editor-fold>
    //<editor-fold desc="初始化界面方法">
    override fun create(savedInstanceState: Bundle?) {
        // Must stay paired with the unregister call in onDestroy. onEvent below is the subscriber
        // method that receives the HashMap events posted here.
        EventBus.getDefault().register(this)
        // Runs before the one-click attempt because SecVerify is configured only inside
        // initThirdSdk, and only after privacy consent.
        initThirdSdk()
        // Phone accounts immediately try one-click login once the privacy agreement has been
        // accepted. Passing false means a failure shows no
        // toast on launch and only logs.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE && AccountSetting.appPrivacyAgreed) {
            gotoOneClickLogin(false)
        }
        // Installs the ThirdLoginUtils listener; onDestroy clears it again by passing null.
        initThirdLoginUtilsListener()
    }

    /**
     * With recorded privacy consent, initialises MobSDK, reports the policy grant and installs
     * OneClickLoginAdapter for SecVerify. Without consent it attempts a guest login through
     * visitorUseful instead, so no third-party SDK is initialised.
     */
    private fun initThirdSdk() {
        //判断用户是否同意隐私协议
        if (AccountSetting.appPrivacyAgreed) {
            MobSDK.init(
                this,
                AccountConstant.MOB_APPKEY,
                AccountConstant.MOB_APPSECRET
            )
            MobSDK.submitPolicyGrantResult(true);
            Log.e(TAG, "initView: SecVerify.isVerifySupport() " + SecVerify.isVerifySupport())
            SecVerify.setUiSettings(null)
            SecVerify.setAdapterClass(OneClickLoginAdapter::class.java);
            SecVerify.setDebugMode(true)
        } else {
            visitorUseful()
        }
    }

    /**
     * Binds the view model and this event handler to the layout, restores the agreement and
     * remember-password state, and adapts the account field to email or phone input. It ends with
     * verificationCodeLogin(false), which picks the starting mode and tracking tags from the
     * account type.
     */
    override fun initView() {
        Log.e(TAG, "initView: ")
        binding.let {
            it.loginViewModel = mLoginViewModel
            it.loginEvents = this
            initSTVAccountAgreement()
            initSavePassword()
        }
        mLoginViewModel.setLoginListener(this)
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
            //邮箱选项
            binding.loginAccountNumber.tvEditViewName.text = getString(R.string.email)
            binding.loginAccountNumber.etEditViewText.hint =
                getString(R.string.please_enter_your_email_address)
            // verificationCodeLogin, called at the end of this method, sets the visibility and
            // text of tvOneClickLogin again for email accounts, so these values only hold until
            // then.
            if (AccountSetting.accountArea != AccountConstant.ACCOUNT_AREA_ABROAD) {
                binding.tvOneClickLogin.visibility = View.GONE
                binding.tvOneClickLogin.text = getString(R.string.one_click_login)
            } else {
                binding.tvOneClickLogin.visibility = View.VISIBLE
                binding.tvOneClickLogin.text = getString(R.string.login_register)
            }
            binding.viewOneClickLogin.visibility = View.GONE
            binding.loginAccountNumber.etEditViewText.isInputEmailNumber = true
        } else {
            binding.loginAccountNumber.etEditViewText.isInputPhoneNumber = true
        }

        // A bundle carrying the FROM_OTHER_ACTIVITY_TO_LOGIN key sets isBackImageShow to true.
        // Back then simply closes this page, and the success paths post LiveEventBus events
        // instead of routing to /app/main.
        if (intent != null) {
            val intentBundle: Bundle? = intent.getBundleExtra("bundle")
            if (intentBundle != null) {
                if (intentBundle.getString("FROM_OTHER_ACTIVITY_TO_LOGIN") != null) {
                    //来自除登录注册以外的界面
                    mLoginViewModel.isBackImageShow.value = true
                }
            }
        }
        //设置手机点击和屏幕组件统一
        activityTAGString = "p_account_codeLogin&&账号-验证码登录"
        // With isClick false, only non-email accounts flip isPasswordLogin, so the initial true
        // becomes code mode for phone numbers.
        verificationCodeLogin(false)
    }

    /**
     * Wires the three input listeners so every text change re-runs isLoginOk, pre-fills the last
     * account, fills the third-party row and restores any running code countdown. The account
     * field must be filled before initVerCodeCountTime, which looks up the send time by that
     * field's text.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //账号输入框
        binding.loginAccountNumber.let {
            it.setLoginEditViewListener(loginAccountNumberListener)
            if (AccountSetting.accountNumber != "") {
                it.etEditViewText.setText(AccountSetting.accountNumber)
            }
        }
        //手机验证码密码
        binding.loginPassword.let {
            it.setLoginEditViewListener(loginPasswordListener)
        }
        //输入验证码
        binding.loginVerifyCode?.setLoginEditViewListener(loginVerifyListener)

        //第三方登录选项
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
            // Positions here must match loginByOtherTypeListener. For email accounts they are 0
            // WeChat, 1 TikTok, 2 Facebook and 3 Instagram.
            binding.loginOtherTypes.setBeans(
                this, arrayListOf(
                    LoginOtherTypeBean(
                        R.drawable.ic_wechat_login,
                        getString(R.string.wechat_en)
                    ),
                    LoginOtherTypeBean(
                        R.drawable.ic_tiktok_login,
                        getString(R.string.tiktok_en)
                    ),
                    LoginOtherTypeBean(
                        R.drawable.ic_facebook_login,
                        getString(R.string.facebook)
                    ),
                    LoginOtherTypeBean(
                        R.drawable.ic_instagram_login,
                        getString(R.string.instagram)
                    )
                ), 0
            )
        } else {
            // For phone accounts the positions are 0 WeChat, 1 QQ and 2 the third entry, which
            // loginByOtherTypeListener routes to douyinLoginGetWhitelist. There is no position 3
            // in this list.
            binding.loginOtherTypes.setBeans(
                this, arrayListOf(
                    LoginOtherTypeBean(
                        R.drawable.ic_wechat_login,
                        getString(R.string.wechat_zh)
                    ),
                    LoginOtherTypeBean(
                        R.drawable.ic_qq_login,
                        getString(R.string.qq)
                    ),
                    LoginOtherTypeBean(
                        R.drawable.ic_tiktok_login,
                        getString(R.string.tiktok_zh)
                    )
                ), 0
            )
        }
        binding.loginOtherTypes.setLoginByOtherTypeListener(loginByOtherTypeListener)

        // Sets the initial enabled state of the login button from the restored fields, without
        // showing any toasts.
        isLoginOk()
        //注册短信回调
        SMSSDK.registerEventHandler(eventHandler)
        // Runs after the account field is pre-filled, so a code sent to that account less than 60
        // seconds ago keeps counting down on the recreated screen.
        initVerCodeCountTime()

    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    /**
     * True between onPause and onResume. The loadingDialogShow callback of the ThirdLoginUtils
     * listener checks it, so no loading dialog is created or shown while the screen is paused.
     */
    var isPause = false
    /**
     * If this page was opened from another screen, back closes it, first routing to /account/main
     * unless AccountSetting.accountIsModule is set. Otherwise two presses within 1500 ms finish
     * every activity and kill the process. For example, presses at 10,000 and 11,200 ms exit,
     * while presses at 10,000 and 12,000 ms only show the toast again and restart the window.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed isBackImageShow.value: " + mLoginViewModel.isBackImageShow.value)
        if (mLoginViewModel.isBackImageShow.value == true) {
            if (!AccountSetting.accountIsModule) {
                ARouter.getInstance().build("/account/main").navigation()
            }
            finish()
        } else {
            val timePress = System.currentTimeMillis()
            if (timePress - timeOfOnBackPressed < 1500) {
                ActivityCollector.finishAll()
                android.os.Process.killProcess(android.os.Process.myPid())
            } else {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.back_again_exit_app),Toast.LENGTH_SHORT)
                timeOfOnBackPressed = timePress
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * Releases the SMS handler, the EventBus subscription and the ThirdLoginUtils listener
     * registered during setup, so their callbacks stop reaching this activity. Any loading dialog
     * is closed before the base class tears down.
     */
    override fun onDestroy() {
        //反注册短信回调
        SMSSDK.unregisterEventHandler(eventHandler)
        //反注册事件订阅
        EventBus.getDefault().unregister(this)
        //反注册事件回调
        ThirdLoginUtils.setThirdLoginListener(null)
        runOnUiThread {
            LoadDialogUtils.closeDialog(loadingDialog)
        }
        super.onDestroy()
    }
    //</editor-fold>
    //<editor-fold desc="登录工具类的回调">
    /**
     * 抖音、TikTok授权后的返回状态
     * @param event 回调页面的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        Log.e(TAG, "onEvent: $event")
        // Only HashMap events are handled. The THIRD_LOGIN_TYPE value picks DouYin or TikTok, and
        // the matching *_GET_WHITE_lIST_SUCCESS entry is passed as a string to the utility that
        // fetches the token. Other event objects and unknown types are ignored.
        if (event is HashMap<*, *>) {
            when (event.get("THIRD_LOGIN_TYPE")) {
                "THIRD_LOGIN_TYPE_DOUYIN" -> {
                    DouYinLoginUtils.douyinGetToken(
                        this,
                        event.get("DOUYIN_GET_WHITE_lIST_SUCCESS")
                            .toString()
                    )
                }
                "THIRD_LOGIN_TYPE_TIKTOK" -> {
                    TikTokLoginUtils.tiktokGetToken(
                        this,
                        event.get("TIKTOK_GET_WHITE_lIST_SUCCESS")
                            .toString()
                    )
                }
                else -> {}
            }
        }

    }
    //</editor-fold>
    //<editor-fold desc="点击事件">
    fun gainVerifyCode() {
        // Requests a one-time code for the typed account after the network and account checks
        // pass. While a countdown is running it returns early, which also stops a second countdown
        // coroutine chain from starting.
        if (checkNet(this) && checkAccount(this,binding.loginAccountNumber.etEditViewText.text.toString())) {
        //判断是否60秒之内发送过
        if (verCodeCounting) {
            return
        }
        val accountNumb = binding.loginAccountNumber.getEditViewText()
        loadingDialog = LoadDialogUtils.createLoadingDialog(
            this,
            getString(R.string.getting_ver_code)
        )
        loadingDialog?.show()
        // Email codes use a direct request; its success callback starts the 60-second countdown
        // and records the send time under the typed address. Phone codes go through SMSSDK, whose
        // reply arrives in eventHandler.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
            CommonUseRequests.getEmailVerificationCode(
                accountNumb,
                AccountConstant.GET_EMAIL_CODE_TYPE_LOGIN,
                this,
                object :
                    CommonUseRequests.GetVerificationCodeStatusCallBack {
                    override fun getVerificationCodeSuccess() {
                        verCodeCountTime = 60
                        verCodeCounting = true
                        AccountSetting.sendVerCodeTime[accountNumb] =
                            System.currentTimeMillis()
                        // Closing the dialog and starting the countdown touch views, so both are
                        // posted with runOnUiThread.
                        runOnUiThread() {
                            LoadDialogUtils.closeDialog(loadingDialog)
                            sendVerCodeCountTime()
                        }
                    }

                    override fun getVerificationCodeFailed() {
                        runOnUiThread() {
                            LoadDialogUtils.closeDialog(loadingDialog)
                        }
                    }
                })
        } else {
            // Stored before the SMS request because the EVENT_GET_VERIFICATION_CODE branch of
            // eventHandler records the send time under AccountSetting.accountNumber, not under the
            // field text. The loading dialog shown above is closed only by that handler's success
            // or failure branch.
            AccountSetting.accountNumber = accountNumb
            Log.e(TAG, "clickEditViewRightText: phone:$accountNumb")
            SMSSDK.getVerificationCode(
                AccountConstant.SMS_TEMPLATE_NUMBER,
                AccountConstant.PHONE_AREA_CODE_CHINA,
                accountNumb
            )
        }
    }
    }

    /**
     * 右上角返回
     */
    override fun back() {
        onBackPressed()
    }

    /**
     * 游客登录
     *
     */
    private fun visitorUseful() {
        //判断网络
        if (!checkNetWork(this)) {
            //离线登录
            Log.e(TAG, "visitorLogin: checkNetWork false")
            // Offline guest login reuses the visitor name saved earlier. If none is saved, it only
            // shows the network toast and the user stays on this screen.
            val visitorName = AccountSetting.visitorConsumerName
            if (visitorName == "") {
                ContinueToast.getInstance().show(this, getString(R.string.can_not_use_network_check),Toast.LENGTH_SHORT)
            } else {
                // With a saved name the session switches to that visitor and VISITOR_LOGIN_SUCCESS
                // is posted across processes. The page then either routes to /app/main or only
                // closes, depending on isBackImageShow.
                AccountSetting.consumerName = visitorName
                AccountSetting.isVisitorLogin = true
                LiveEventBus.get<String>("VISITOR_LOGIN_SUCCESS")
                    .postAcrossProcess("VISITOR_LOGIN_SUCCESS")
                //其他界面登录
                if (mLoginViewModel.isBackImageShow.value == true) {
                    LiveEventBus.get<String>("VISITOR_LOGIN_SUCCESS")
                        .postAcrossProcess("VISITOR_LOGIN_SUCCESS")
                } else {
                    //首次登录或者APP退出来的
                    ARouter.getInstance().build("/app/main").navigation()
                }
                finish()
            }
        } else {
            //在线登录
            loadingDialog = LoadDialogUtils.createLoadingDialog(
                this,
                getString(R.string.logining)
            )
            // Online guest login asks the account service to create a visitor account for this app
            // name, a version string such as "V2.3" for version name 2.3, and the platform.
            // VisitorUsefulCallback receives the reply together with this activity.
            AppRetrofit.getAccountMSGRequest().createVisitorAccountCall(
                AccountConstant.APP_NAME,
                "V" + Utils.getVersionName(Application.context),
                "Android"
            ).enqueue(
                VisitorUsefulCallback(this)
            )
        }
    }


    override fun visitorLogin() {
        visitorUseful()
    }


    /**
     * 选择协议
     *
     */
    override fun selectAgreement() {

        // Flips the agreement flag; null counts as unchecked, so the first tap gives true. The new
        // value is persisted as both the privacy consent and productImprovementPlan. isLoginOk
        // then recomputes the button state, because every login path requires the agreement.
        mLoginViewModel.isSelectAgreement.value = mLoginViewModel.isSelectAgreement.value != true//点击之后颠倒值
        SystemSetting.setAgreePrivacyPolicy(mLoginViewModel.isSelectAgreement.value == true)
        SystemSetting.productImprovementPlan = mLoginViewModel.isSelectAgreement.value == true
        //第一次同意协议，
        if (mLoginViewModel.isSelectAgreement.value == true) {
            if (SystemSetting.isFirstOpenUMCollect) {
                SystemSetting.isFirstOpenUMCollect = false
            }
        }
        isLoginOk()
    }

    /**
     * 用户协议
     */
    override fun gotoAccountAgreement() {
        TrackAppViewClickUtils.saveClickMsgToDB(agreementClickTag)
        val intentBundle = Bundle()
        // The user-agreement and privacy-policy links open the same WebPagePrivacyActivity route.
        // Only the webPageContent value in the bundle differs.
        intentBundle.putString("webPageContent", "webPageUserAgreement")
        ARouter.getInstance()
            .build("/systemsetting/activity/WebPagePrivacyActivity")
            .withBundle("bundle", intentBundle).navigation()

    }

    /**
     * 隐私政策
     */
    override fun gotoPrivacyPolicy() {
        TrackAppViewClickUtils.saveClickMsgToDB(policyClickTag)
        val intentBundle = Bundle()
        intentBundle.putString("webPageContent", "webPagePrivacyPolicy")
        ARouter.getInstance()
            .build("/systemsetting/activity/WebPagePrivacyActivity")
            .withBundle("bundle", intentBundle).navigation()
    }


    /**
     * 是否记住密码
     */
    override fun savePassword() {
        // Only an explicit false turns into true; true and null both become false. The result is
        // persisted, so initSavePassword and the mode switches can refill the stored password
        // later.
        mLoginViewModel.isSavePassword.value = mLoginViewModel.isSavePassword.value == false
        AccountSetting.isSaveLoginPassword = mLoginViewModel.isSavePassword.value == true
    }

    /**
     * 点击登录
     */
    override fun loginOk() {
        // Called with showToast true, so a disabled button still tells the user which input or the
        // agreement is missing. The request is skipped whenever the check returns false.
        if (!isLoginOk(true)) {
            return
        }
        if (checkNet(this) && checkAccount(this,binding.loginAccountNumber.etEditViewText.text.toString())) {
            // Kept in loadingDialog so that loginSuccess and loginVerCodeError can close it when
            // the view model reports back.
            loadingDialog = LoadDialogUtils.createLoadingDialog(
                this,
                getString(R.string.logining)
            )
            // The mode decides which call runs and which field supplies each value. Phone password
            // login sends loginPassword, and email password login sends loginVerifyCode. Email
            // registration passes loginVerifyCode as the second verifyLogin argument and
            // loginPassword as the third.
            if (isPasswordLogin) {
                //密码登录
                if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
                    if (isPasswordRegisterLogin) {
                        //密码注册登录
                        mLoginViewModel.verifyLogin(
                            binding.loginAccountNumber.getEditViewText(),
                            binding.loginVerifyCode?.etEditViewText?.text.toString(),
                            binding.loginPassword.getEditViewText(),
                            AccountSetting.accountType,
                            this
                        )
                    } else {
                        mLoginViewModel.passwordLogin(
                            binding.loginAccountNumber.getEditViewText(),
                            binding.loginVerifyCode?.etEditViewText?.text.toString(),
                            this
                        )
                    }
                } else {
                    mLoginViewModel.passwordLogin(
                        binding.loginAccountNumber.getEditViewText(),
                        binding.loginPassword.etEditViewText.text.toString(),
                        this
                    )
                }
            } else {
                // In code login the second verifyLogin argument is empty, and the code typed into
                // loginPassword goes in the third position, the same position email registration
                // uses for its code.
                mLoginViewModel.verifyLogin(
                    binding.loginAccountNumber.getEditViewText(),
                    "",
                    binding.loginPassword.getEditViewText(),
                    AccountSetting.accountType,
                    this
                )
            }
        }
    }

    /**
     * 注册用户
     */

    override fun gotoRegisterAccount() {
        // Opens RegisterActivity and finishes this screen, so pressing back there does not return
        // here.
        ARouter.getInstance()
            .build("/account/loginandregister/RegisterActivity").navigation()
        finish()
    }

    /**
     * 切换账号密码登录、快速登录和邮箱密码注册登录、验证码登录 false:验证码登录切过来  true：在当前界面进行了切换
     *
     */
    override fun verificationCodeLogin(isClick: Boolean) {

        // isClick true always flips the mode. On the initial call (false) only non-email accounts
        // flip, so phone accounts start in code mode and email accounts keep password mode.
        if (isClick) {
            isPasswordLogin = !isPasswordLogin
        } else {
            if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_EMAIL) {
                isPasswordLogin = !isPasswordLogin
            }
        }
        binding.loginOk.text = getString(R.string.login)
        if (isPasswordLogin) {
            //密码登录
            setPageStateTimeToDB()
            activityTAGString = "p_account_pwLogin&&账号-密码登录"
            setPageStartTime()
            if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_EMAIL) {
                //手机号登录
                binding.tvOneClickLogin.visibility = View.GONE
                binding.viewOneClickLogin.visibility = View.GONE
                binding.tvOneClickLogin.text = getString(R.string.one_click_login)
                //账号密码登录
                binding.loginTitle.text = getString(R.string.login_account)
            } else {
                    binding.tvOneClickLogin.visibility = View.VISIBLE
                    binding.viewOneClickLogin.visibility = View.GONE
                    binding.tvOneClickLogin.text = getString(R.string.login_register)
                    //邮箱密码登录
                    binding.loginTitle.text = getString(R.string.email_login)
                    isPasswordRegisterLogin = false
            }
            binding.llSavePassword.visibility = View.VISIBLE
            //密码登录必须输入用户名和密码按钮才能点击和密码
            binding.loginMsg.text = getString(R.string.login_input_account_and_password)
            // Phone accounts type the password into loginPassword and hide loginVerifyCode. Email
            // accounts do the reverse: loginPassword is hidden and relabelled as a code field for
            // a later switch to registration. loginVerifyCode then holds the password and is
            // refilled from AccountSetting.loginPassword when remembering is on.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                //手机号登录
                binding.loginPassword.tvEditViewName.text = getString(R.string.password)
                binding.loginPassword.etEditViewText.hint = getString(R.string.input_password)
                binding.loginPassword.tvEditViewRight.text = getString(R.string.forget_password)
                binding.loginPassword.etEditViewText.setText("")
                binding.loginPassword.showOrHideEditViewText(false, null)
                binding.loginPassword.visibility = View.VISIBLE
                binding.loginVerifyCode?.visibility = View.GONE
            } else {
                //邮箱登录
                binding.loginPassword.tvEditViewName.text = getString(R.string.verification_code)
                binding.loginPassword.etEditViewText.hint =
                    getString(R.string.input_verification_code)
                binding.loginPassword.tvEditViewRight.text = getString(R.string.get_verification_code)
                binding.loginPassword.etEditViewText.setText("")
                binding.loginPassword.showOrHideEditViewText(true, null)
                binding.loginPassword.visibility = View.GONE
                binding.loginVerifyCode?.visibility = View.VISIBLE
                binding.loginVerifyCode?.showOrHideEditViewText(false, null)
                if (AccountSetting.isSaveLoginPassword) {
                    binding.loginVerifyCode?.etEditViewText?.setText(AccountSetting.loginPassword)
                } else {
                    binding.loginVerifyCode?.etEditViewText?.setText("")
                }
            }
            binding.tvVerificationCodeLogin.text = getString(R.string.verification_code_login)
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                binding.loginAccountNumber.tvEditViewName.text = getString(R.string.account)
            }
            // Passwords accept any characters, up to 128 of them. Code mode below narrows the same
            // field to 6 characters.
            binding.loginPassword.etEditViewText.isCheckSpecialChar = false//不校验特殊字符
            binding.loginPassword.etEditViewText.isCheckChinese = false//不校验中文
            binding.loginPassword.etEditViewText.textMaxLength = 128
            // For email accounts this also fills the hidden loginPassword with the saved password.
            // gotoOneClickLogin clears it again when it enters registration.
            if (AccountSetting.isSaveLoginPassword) {
                binding.loginPassword.etEditViewText.setText(AccountSetting.loginPassword)
            } else {
                binding.loginPassword.etEditViewText.setText("")
            }
            setPasswordLoginTag()
        } else {
            //验证码登录
            binding.loginPassword.visibility = View.VISIBLE
            binding.loginVerifyCode?.visibility = View.GONE
            //验证码登录 输入账号和验证码
            isPasswordRegisterLogin = false
            // Same ordering as in the password branch: timing is closed for the old tag, the tag
            // is switched, then timing restarts.
            setPageStateTimeToDB()
            activityTAGString = "p_account_codeLogin&&账号-验证码登录"
            setPageStartTime()
            binding.llSavePassword.visibility = View.GONE
            binding.loginPassword.tvEditViewName.text = getString(R.string.verification_code)
            binding.loginPassword.etEditViewText.hint = getString(R.string.input_verification_code)
            binding.loginPassword.tvEditViewRight.text = getString(R.string.get_verification_code)
            binding.loginPassword.etEditViewText.setText("")
            binding.loginPassword.showOrHideEditViewText(true, null)
            binding.tvVerificationCodeLogin.text = getString(R.string.password_login)
            // Only phone accounts show the one-click entry in code mode. Email accounts show the
            // login_register toggle instead.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                binding.tvOneClickLogin.visibility = View.VISIBLE
                binding.viewOneClickLogin.visibility = View.VISIBLE
                binding.loginTitle.text = getString(R.string.mobile_login_register)
                //手机验证码登录
                binding.loginMsg.text = getString(R.string.login_by_verification_code_phone)
                binding.loginAccountNumber.tvEditViewName.text = getString(R.string.phone_number)
                binding.loginPassword.etEditViewText.setText("")
            } else {
                binding.tvOneClickLogin.text = getString(R.string.login_register)
                binding.tvOneClickLogin.visibility = View.VISIBLE
                binding.viewOneClickLogin.visibility = View.GONE
                binding.loginTitle.text = getString(R.string.email_login)
                //邮箱验证码
                binding.loginMsg.text = getString(R.string.login_by_verification_code_email_two)
                binding.loginAccountNumber.tvEditViewName.text = getString(R.string.email)
                binding.loginAccountNumber.etEditViewText.hint =
                    getString(R.string.please_enter_your_email_address)
                binding.loginPassword.etEditViewText.setText("")
            }

            // Caps code input at six characters; the password branch restores 128.
            binding.loginPassword.etEditViewText.textMaxLength = 6
            setVerCodeLoginTag()
        }
    }

    /**
     * 一键登录
     */
    override fun gotoOneClickLogin(showToast: Boolean?) {
        // For email accounts this does not perform one-click verification. It toggles between
        // plain email login and password registration according to isPasswordRegisterLogin, and
        // returns before SecVerify is reached.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
            // Leaving registration restores the login titles, hides loginPassword and refills
            // loginVerifyCode with the saved password if remembering is on.
            if (isPasswordRegisterLogin) {
                //登录页面
                binding.loginTitle.text = getString(R.string.email_login)
                binding.loginOk.text = getString(R.string.login)
                if (isPasswordLogin) {
                    //密码登录
                    //密码登录必须输入用户名和密码按钮才能点击和密码
                    binding.loginMsg.text = getString(R.string.login_input_account_and_password)
                } else {
                    //验证码登录
                    binding.loginMsg.text =
                        getString(R.string.login_by_verification_code_email_two)
                }
                binding.tvOneClickLogin.text = getString(R.string.login_register)
                binding.loginPassword.visibility = View.GONE
                if (AccountSetting.isSaveLoginPassword) {
                    binding.loginVerifyCode?.etEditViewText?.setText(AccountSetting.loginPassword)
                } else {
                    binding.loginVerifyCode?.etEditViewText?.setText("")
                }
                isPasswordRegisterLogin = false
                isVerifyRegisterBack = false
            } else {
                //注册页面切换正常
                binding.loginTitle.text = getString(R.string.login_register)
                binding.loginOk.text = getString(R.string.login_register)
                if (isPasswordLogin) {
                    //密码登录
                    //密码登录必须输入用户名和密码按钮才能点击和密码
                    binding.loginMsg.text = getString(R.string.login_input_account_and_password)
                } else {
                    //验证码登录
                    binding.loginMsg.text =
                        getString(R.string.login_by_verification_code_email_two)
                }
                // Entering registration shows an emptied loginPassword for the code next to
                // loginVerifyCode, which holds the password.
                binding.loginPassword.visibility = View.VISIBLE
                binding.loginPassword.etEditViewText.setText("")
                isPasswordRegisterLogin = true
                if (isPasswordLogin) {
                    //密码登录
                    binding.tvOneClickLogin.text = getString(R.string.password_login)
                    binding.loginVerifyCode?.etEditViewText?.setText("")
                    isVerifyRegisterBack = false
                } else {
                    //验证码登录
                    binding.tvVerificationCodeLogin.text = getString(R.string.verification_code_login)
                    binding.tvOneClickLogin.text = getString(R.string.password_login)
                    binding.loginVerifyCode?.visibility = View.VISIBLE
                    binding.loginVerifyCode?.etEditViewText?.setText("")
                    // From code mode, registration forces isPasswordLogin to true, so loginOk and
                    // isLoginOk take their email password branches. isVerifyRegisterBack records
                    // that registration was entered from code mode.
                    isPasswordLogin = true
                    isVerifyRegisterBack = true
                }
            }
            return
        }
        // Phone one-click verification. The first lambda given to SecVerify only logs page events;
        // the GetTokenCallback carries the result.
        if (!checkNet(this)) {
            return
        }
        SecVerify.verify(
            { code, desc ->
                Log.e(
                    TAG,
                    "pageCallback: 授权页面相关回调及错误码" + code + "---" + desc
                )
            },
            object : GetTokenCallback() {
                override fun onComplete(data: VerifyResult) {
                    val opToken = data.opToken
                    val token = data.token
                    val operator = data.operator
                    Log.e(
                        TAG,
                        "onComplete: 获取授权码成功--" + data.operator
                    )
                    // The network is checked again before the token is sent; if the check fails,
                    // no request is made.
                    if (!checkNet(this@LoginActivity)) {
                        return
                    }
                    //组装数据去网络请求
                    val loginPostBean = LoginPostBean()
                    // The request is built from the SecVerify token, opToken and operator plus app
                    // and device details. The device model is the brand followed directly by the
                    // model, with no separator, and areaType is fixed at "0".
                    loginPostBean.token = token
                    loginPostBean.opToken = opToken
                    loginPostBean.operator = operator
                    loginPostBean.appName = AccountConstant.APP_NAME
                    loginPostBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
                    loginPostBean.appVersion = "V" + Utils.getVersionName(Application.context)
                    loginPostBean.mobileModel =
                        Utils.getMobileBrand(Application.context) +
                                Utils.getMobileModel(Application.context)
                    //国内
                    loginPostBean.areaType = "0"
                    //登录弹窗
                    loadingDialog = LoadDialogUtils.createLoadingDialog(
                        this@LoginActivity,
                        getString(R.string.logining)
                    )
                    mLoginViewModel.mobTechVerifyLogin(loginPostBean, this@LoginActivity)
                }

                override fun onFailure(data: VerifyException) {
                    // showToast is nullable, so only an explicit true shows the toast; null
                    // behaves like false.
                    if (showToast == true) {
                        ContinueToast.getInstance()
                            .show(
                                this@LoginActivity,
                                getString(R.string.failed_to_obtain_authorization_code),Toast.LENGTH_SHORT
                            )
                    }
                    Log.e(
                        TAG,
                        "onFailure: 处理失败的结果" + data.message + data.cause?.message
                    )
                }

            })
    }

    //</editor-fold>
    //<editor-fold desc="登录成功对话框">
    /**
     * 回调返回登录成功
     * @param isNew 是否是首次注册
     * @param isLogOff 是否是注销状态
     * @param logoutTime 注销时间
     */
    override fun loginSuccess(isNew: Boolean, isLogOff: Boolean, logoutTime: String?) {
        // Both outcomes close the loading dialog opened by loginOk, gotoOneClickLogin or
        // thirdLogin. An account pending deletion is first offered cancellation; otherwise the
        // normal success flow starts, with isNew passed along.
        LoadDialogUtils.closeDialog(loadingDialog)
        if (isLogOff) {
            cancelLogoutAccount(isNew, logoutTime)
        } else {
            officialLoginSuccess(isNew)
        }
    }

    /**
     * 回调返回登录验证码错误
     * @param isVerLogin 是否是验证码登录失败
     */
    override fun loginVerCodeError(isVerLogin: Boolean) {
        LoadDialogUtils.closeDialog(loadingDialog)
        // Only a code-login failure marks loginPassword red, since that field holds the code in
        // code mode.
        if (isVerLogin) {
            binding.loginPassword.setTextRed()
        }
    }

    /**
     * verCodeCountTime is the number of seconds left, counting from 60 down to 0. While
     * verCodeCounting is true, gainVerifyCode refuses new requests.
     */
    var verCodeCountTime = 60
    var verCodeCounting = false

    /**
     * 短信返回处理
     */
    private val eventHandler = object : EventHandler() {
        // SMSSDK reports each request here with an event type, a result code and data. View
        // updates and dialog closing are posted with runOnUiThread so they run on the main thread.
        override fun afterEvent(event: Int, result: Int, data: Any) {
            if (result == SMSSDK.RESULT_COMPLETE) {
                //回调完成
                when (event) {
                    SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE -> {
                        //提交验证码成功
                        Log.e(TAG, "afterEvent: 提交短信、语音验证码成功")
                        runOnUiThread {
                            ContinueToast.getInstance()
                                .show(this@LoginActivity, getString(R.string.put_SMS_code_success),Toast.LENGTH_SHORT)
                        }
                    }
                    // A code was sent. This mirrors the email success path: it starts a 60-second
                    // countdown and saves the send time under AccountSetting.accountNumber, which
                    // gainVerifyCode set before the request.
                    SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                        //获取验证码成功
                        Log.e(TAG, "afterEvent: 获取短信验证码成功")
                        runOnUiThread() {
                            verCodeCountTime = 60
                            verCodeCounting = true
                            AccountSetting.sendVerCodeTime[AccountSetting.accountNumber] =
                                System.currentTimeMillis()
                            LoadDialogUtils.closeDialog(loadingDialog)
                            sendVerCodeCountTime()
                            ContinueToast.getInstance()
                                .show(
                                    this@LoginActivity,
                                    getString(R.string.get_SMS_code_success),Toast.LENGTH_SHORT
                                )
                        }
                    }
                    SMSSDK.EVENT_GET_VOICE_VERIFICATION_CODE -> {
                        //获取语音验证码成功
                        Log.e(TAG, "afterEvent: 获取语音验证码成功")
                        runOnUiThread() {
                        }
                    }
                    9 -> {
                        //一键登录本机token成功回调
                        Log.e(TAG, "afterEvent: 本机验证获取token成功")
                        runOnUiThread() {
                        }
                        val tokenVerifyResult = data as TokenVerifyResult
                    }
                    10 -> {
                        //一键登录本机登录成功回调
                        Log.e(TAG, "afterEvent: 本机验证登录成功")
                        runOnUiThread() {
                            ContinueToast.getInstance()
                                .show(
                                    this@LoginActivity,
                                    getString(R.string.login_SMS_code_success), Toast.LENGTH_SHORT
                                )
                        }
                    }
                    else -> {
                    }
                }
            } else {
                //回调失败
                if (result == SMSSDK.RESULT_ERROR) {
                    (data as Throwable).printStackTrace()
                    Log.e(TAG, "afterEvent: 本机验证登录失败--$data")
                    // On any incomplete result, data is cast to Throwable, the loading dialog is
                    // closed and the error message, if present, is shown as a toast. The
                    // RESULT_ERROR branch and the other failure branch differ only in their log
                    // text.
                    runOnUiThread {
                        LoadDialogUtils.closeDialog(loadingDialog)
                        (data as Throwable).message?.let {
                            ContinueToast.getInstance()
                                .show(this@LoginActivity, it,Toast.LENGTH_SHORT)
                        }
                    }
                } else {
                    (data as Throwable).printStackTrace()
                    Log.e(TAG, "afterEvent: 其他失败回调--$data")
                    runOnUiThread() {
                        LoadDialogUtils.closeDialog(loadingDialog)
                        (data as Throwable).message?.let {
                            ContinueToast.getInstance()
                                .show(this@LoginActivity, it,Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
    }
    /**
     * Shared by every login path. LoadDialogUtils.closeDialog is called with whichever dialog is
     * current, including from onDestroy.
     */
    var loadingDialog: Dialog? = null
    /**
     * Self-rescheduling countdown. Each call shows the remaining seconds; then a coroutine waits
     * one second, decrements the count and calls again. From 60, after 60 ticks the count reaches
     * 0 and verCodeCounting becomes false; the next call resets the count to 60 and restores the
     * get-code label. It must not be started twice, or two chains would decrement the same
     * counter.
     */
    fun sendVerCodeCountTime() {
        if (verCodeCounting) {

            // The number is shown only where the code button is on screen: email registration,
            // email code mode and phone code mode. The countdown runs regardless of what is shown.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
                if (isPasswordRegisterLogin) {
                    binding.loginPassword.tvEditViewRight.text = verCodeCountTime.toString() + " s"
                } else if (!isPasswordLogin) {
                    binding.loginPassword.tvEditViewRight.text = verCodeCountTime.toString() + " s"
                }
            } else if (!isPasswordLogin) {
                binding.loginPassword.tvEditViewRight.text = verCodeCountTime.toString() + " s"
            }
            //倒数60秒
            launch() {
                delay(1000)//方便计时
                verCodeCountTime -= 1
                if (verCodeCountTime == 0) {
                    verCodeCounting = false
                }
                sendVerCodeCountTime()
            }
        } else {
            verCodeCountTime = 60
            binding.loginPassword.tvEditViewRight.text = getString(R.string.get_verification_code)
        }
    }
    /**
     * 游客登录成功
     *
     */
    fun visitorLoginSuccess() {
        // Closes the guest-login dialog. It then either notifies the screen that opened this page
        // through VISITOR_LOGIN_SUCCESS or routes to /app/main. Either way this page finishes.
        LoadDialogUtils.closeDialog(loadingDialog)
        //登录成功
        //判断消费者是否是从登录注册之外的其他界面进行的登录
        if (mLoginViewModel.isBackImageShow.value == true) {
            LiveEventBus.get<String>("VISITOR_LOGIN_SUCCESS")
                .postAcrossProcess("VISITOR_LOGIN_SUCCESS")
        } else {
            //首次登录或者APP退出来的
            ARouter.getInstance().build("/app/main").navigation()
        }
        finish()
    }

    /**
     * 官方账号注销，提示不可恢复的时间
     * @param isNew 是否是首次注册
     * @param logoutTime 注销时间
     */
    fun cancelLogoutAccount(isNew: Boolean, logoutTime: String?) {
        // The message joins the localized prefix, the server-supplied logoutTime and the suffix,
        // in that order. Confirming requests cancellation of the pending deletion; the other
        // button only closes the dialog.
        var alertLogoutDialog =
            TipWhiteDialog(
                this,
                getString(R.string.this_account_is_logouting),
                getString(R.string.authorization_will_be_made_on)
                        + logoutTime +
                        getString(R.string.be_release_login_again_will_create_new_account),
                getString(R.string.had_kown),
                getString(R.string.cancel_logout_account)
            )
        alertLogoutDialog.show()
        alertLogoutDialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                getCancelLogoutCall(isNew)
            }

            override fun onCancel(view: View) {
            }
        })
    }

    //</editor-fold>
    //<editor-fold desc="登录成功后回调方法">
    /**
     * 取消注销页面 获取消费者信息
     * @param isNew 是否是首次注册
     */
    fun getCancelLogoutCall(isNew: Boolean) {
        // Identifies the account by the stored consumerId and sends AccountSetting.token with the
        // request. CancelLogoutCallback receives this activity and isNew to continue after the
        // reply.
        var consumerBean = ConsumerBean()
        consumerBean.id = AccountSetting.consumerId
        consumerBean.appName = AccountConstant.APP_NAME
        consumerBean.appVersion = "V" + Utils.getVersionName(Application.context)
        consumerBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        AppRetrofit.getAccountMSGRequest().getCancelLogoutCall(
            AccountConstant.APP_SIGN, AccountSetting.token, consumerBean
        )
            .enqueue(CancelLogoutCallback(this, isNew))
    }

    /**
     * 官方登录成功
     *
     * @param isNew 是否是首次注册
     */
    fun officialLoginSuccess(isNew: Boolean) {
        //设置官方账号登录
        AccountSetting.isOfficialLogin = true
        //判断是否已发送应用来源日志
        if (!AccountSetting.hadAppSourceSend) {
            //发送应用商城日志
            val saveAppData = SaveAppDataLog()
            // The store-source log is sent only while hadAppSourceSend is false. Its reply goes to
            // OfficialLoginSuccessCallback together with isNew; when the log has already been
            // sent, the flow skips straight to gotoAppMain.
            saveAppData.consumerName = AccountSetting.consumerName
            saveAppData.userType = "0"
            saveAppData.appName = AccountConstant.APP_NAME
            saveAppData.appVersion = "V" + Utils.getVersionName(Application.context)
            saveAppData.systemName = AccountConstant.MOBILE_SYSTEM
            saveAppData.mallName = AccountConstant.APP_SOURCE_STORE
            AppRetrofit.getDataCollectionMSGRequest().getSaveAppSourceLogCall(
                AccountConstant.APP_SIGN,
                saveAppData
            ).enqueue(OfficialLoginSuccessCallback(this, isNew))
        } else {
            gotoAppMain(isNew)
        }

    }

    /**
     * 跳转到首页
     * @param isNew 是否新用户
     */
    fun gotoAppMain(isNew: Boolean) {
        // New accounts go to CreateAccount and this page closes. When the module flag is set,
        // existing accounts first load their account details. Once that call answers, success is
        // posted to the caller or the app routes to /app/main, and only then does the page finish.
        // Without the module flag only a toast is shown and the page stays open.
        if (isNew) {
            //新用户跳转到新建账号表
            ARouter.getInstance()
                .build("/account/loginandregister/CreateAccount").navigation()
            finish()
        } else {
            //登录成功
            if (AccountSetting.accountIsModule) {
                CommonUseRequests.getAccountMsg(this,
                    object : CommonUseRequests.GetAccountMsgListener {
                        override fun getAccountMsgSuccess(isSuccess: Boolean) {
                            if (mLoginViewModel.isBackImageShow.value == true) {
                                LiveEventBus.get<String>("OFFICIAL_LOGIN_SUCCESS")
                                    .postAcrossProcess("OFFICIAL_LOGIN_SUCCESS")
                            } else {
                                //首次登录或者APP退出来的
                                ARouter.getInstance().build("/app/main").navigation()
                            }
                            finish()
                        }
                    })
            } else {
                ContinueToast.getInstance().show(this, "登录成功",Toast.LENGTH_SHORT)
            }
        }
    }

    //</editor-fold>
    //<editor-fold desc="初始化其他方法">

    /**
     * 设置用户协议页面的点击跳转
     */
    fun initSTVAccountAgreement() {
        // Seeds the agreement checkbox from the stored consent before the spans are built.
        mLoginViewModel.isSelectAgreement?.value = SystemSetting.agreePrivacyPolicy
        val textSpanModelList: ArrayList<SpanTextView.BaseSpanModel> = ArrayList<SpanTextView.BaseSpanModel>()
        val textSpanModel: SpanTextView.TextSpanModel = SpanTextView.TextSpanModel()
        val clickSpanModel: SpanTextView.ClickSpanModel = SpanTextView.ClickSpanModel()
        textSpanModel.setTextColor(getColor(R.color.white))
        textSpanModel.setContent(getString(R.string.had_read_and_agree) + " ")
        textSpanModelList.add(textSpanModel)
        clickSpanModel.setContent(getString(R.string.user_authentication_service_agreement) + " ")
        clickSpanModel.setTextColor(getColor(R.color.theme_green))
        textSpanModelList.add(clickSpanModel)

        val textSpanModel2: SpanTextView.TextSpanModel = SpanTextView.TextSpanModel()
        val clickSpanModel2: SpanTextView.ClickSpanModel = SpanTextView.ClickSpanModel()
        textSpanModel2.setTextColor(getColor(R.color.white))
        textSpanModel2.setContent(getString(R.string.and) + " ")
        textSpanModelList.add(textSpanModel2)
        clickSpanModel2.setContent(getString(R.string.privacy_statement))
        clickSpanModel2.setTextColor(getColor(R.color.theme_green))
        textSpanModelList.add(clickSpanModel2)
        // The click index is the position in textSpanModelList. Positions 0 and 2 are plain text,
        // 1 is the user-agreement link and 3 is the privacy statement. Adding or reordering spans
        // therefore requires updating these numbers.
        binding.stvAccountAgreement.setText(textSpanModelList) {

            when (it) {
                1 -> {
                    this.gotoAccountAgreement()
                }
                3 -> {
                    this.gotoPrivacyPolicy()
                }
            }
        }
    }

    /**
     * 初始化 输入框记住密码
     *
     */
    private fun initSavePassword() {
        // Loads the remember flag and pre-fills loginPassword. verificationCodeLogin, called later
        // in initView, may clear or refill the field for the chosen mode.
        mLoginViewModel.isSavePassword.value = AccountSetting.isSaveLoginPassword
        if (AccountSetting.isSaveLoginPassword) {
            binding.loginPassword.etEditViewText.setText(AccountSetting.loginPassword)
        }
    }

    /**
     * 判断应该用户登录确定按钮是否有效
     */
    fun isLoginOk(showToast: Boolean = false): Boolean {
        // Decides from the current fields, the mode and the agreement whether the login button is
        // enabled, and stores the result in the isLoginOk LiveData. With showToast true it also
        // explains what is missing. Email password modes read the password from loginVerifyCode;
        // every other mode reads loginPassword.
        val userName = binding.loginAccountNumber.etEditViewText.text.toString()
        val password = binding.loginPassword.etEditViewText.text.toString()
        val verCode = binding.loginVerifyCode?.etEditViewText?.text.toString()
        val isLoginOk: Boolean
        // Email password login needs the account, loginVerifyCode and the agreement; registration
        // also needs loginPassword. For example, in registration with the address and
        // loginVerifyCode filled, loginPassword empty and the agreement checked, the result is
        // false.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL && isPasswordLogin) {
            isLoginOk = if (isPasswordRegisterLogin) {
                //密码注册登录 提示没有password  选择服务协议
                !isInputEmpty(userName) && !isInputEmpty(verCode)
                        && !isInputEmpty(password)
                        && mLoginViewModel.isSelectAgreement.value == true
            } else {
                //邮箱密码登录
                !isInputEmpty(userName) && !isInputEmpty(verCode)
                        && mLoginViewModel.isSelectAgreement.value == true
            }
            //底部提示
            if (showToast) {
                // In registration, the agreement toast appears when the account and loginPassword
                // are filled. Otherwise the empty-fields toast appears only if loginVerifyCode is
                // empty.
                if (isPasswordRegisterLogin) {
                    //密码注册登录
                    if (!isInputEmpty(userName) && !isInputEmpty(password)) {
                        if (mLoginViewModel.isSelectAgreement.value != true) {
                            ContinueToast.getInstance()
                                .show(this, getString(R.string.read_and_agree_agreement),Toast.LENGTH_SHORT)
                        }
                    } else {
                        if (isInputEmpty(verCode)) ContinueToast.getInstance()
                            .show(this, getString(R.string.account_name_password_code_can_not_be_empty),Toast.LENGTH_SHORT)
                    }
                } else {
                    if (!isInputEmpty(userName) && !isInputEmpty(verCode)) {
                        if (mLoginViewModel.isSelectAgreement.value != true) {
                            ContinueToast.getInstance()
                                .show(this, getString(R.string.read_and_agree_agreement),Toast.LENGTH_SHORT)
                        }
                    } else {
                        ContinueToast.getInstance().show(
                            this, getString(R.string.account_name_or_password_can_not_be_empty)
                            ,Toast.LENGTH_SHORT
                        )
                    }
                }
            }
        } else {
            // Phone modes and email code mode check the account and loginPassword. That field
            // holds the password or the code depending on isPasswordLogin, and the toast text
            // follows the same mode.
            isLoginOk = !isInputEmpty(userName) && !isInputEmpty(password)
                    && mLoginViewModel.isSelectAgreement.value == true
            //底部提示
            if (showToast) {
                if (!isInputEmpty(userName) && !isInputEmpty(password)) {
                    if (mLoginViewModel.isSelectAgreement.value != true) {
                        ContinueToast.getInstance()
                            .show(this, getString(R.string.read_and_agree_agreement),Toast.LENGTH_SHORT)
                    }
                } else {
                    if (isPasswordLogin) {
                        ContinueToast.getInstance().show(
                            this, getString(R.string.account_name_or_password_can_not_be_empty),Toast.LENGTH_SHORT
                        )
                    } else {
                        ContinueToast.getInstance()
                            .show(
                                this, getString(R.string.account_name_or_ver_code_can_not_be_empty)
                                ,Toast.LENGTH_SHORT
                            )
                    }
                }
            }
        }
        mLoginViewModel.isLoginOk.value = isLoginOk
        // A valid form also saves the typed account to AccountSetting.accountNumber, which
        // initData later uses for pre-filling. This happens on every edit that leaves the form
        // valid.
        if (isLoginOk) {
            //当前操作的账号 保存更改检测是否账号更改
            AccountSetting.accountNumber = userName
        }
        return isLoginOk
    }

    /**
     * 初始化 界面的验证码冷却时间
     *
     */
    private fun initVerCodeCountTime() {
        // Resumes a countdown for a code sent to this account before the screen was recreated. For
        // example, a code sent 25,400 ms ago gives 25 whole seconds elapsed, so counting resumes
        // at 35. At 60 seconds or more, or with no stored time, nothing starts.
        val accountNumber = binding.loginAccountNumber.getEditViewText()
        if (accountNumber != null && accountNumber != "") {
            val startTime = AccountSetting.sendVerCodeTime.get(accountNumber)
            if (startTime != null) {
                val time = System.currentTimeMillis()
                val elapsedSeconds = (time - startTime) / 1000
                if (elapsedSeconds < 60) {
                    verCodeCountTime = (60 - elapsedSeconds).toInt()
                    verCodeCounting = true
                    sendVerCodeCountTime()
                }
            }
        }
    }

    /**
     * 监听第三方登录工具类的回调
     *
     * 同步工具类中每一个实现的功能
     */
    fun initThirdLoginUtilsListener() {
        // Forwards ThirdLoginUtils callbacks to this activity. The listener holds the activity
        // until onDestroy sets it back to null.
        ThirdLoginUtils.setThirdLoginListener(object : ThirdLoginUtils.ThirdLoginListener {
            override fun thirdLogin(loginPostBean: LoginPostBean) {
                this@LoginActivity.thirdLogin(loginPostBean)
            }

            override fun douyinLoginGetWhitelist() {
                this@LoginActivity.douyinLoginGetWhitelist()
            }

            override fun tiktokLoginGetWhitelist() {
                this@LoginActivity.tiktokLoginGetWhitelist()
            }

            override fun loadingDialogShow() {
                runOnUiThread {
                    // Skipped while paused. If no dialog exists, one is created; otherwise the
                    // existing dialog is only re-shown when it is hidden.
                    if (!isPause) {
                        if (loadingDialog == null) {
                            loadingDialog = LoadDialogUtils.createLoadingDialog(
                                this@LoginActivity,
                                getString(R.string.logining)
                            )
                        } else {
                            if (loadingDialog?.isShowing == false) {
                                loadingDialog?.show()
                            }
                        }
                    }
                }
            }

            override fun loadingDialogClose() {
                this@LoginActivity.runOnUiThread() {
                    LoadDialogUtils.closeDialog(loadingDialog)
                }
            }


        })
    }
    // </editor-fold>
    //<editor-fold desc="第三方回调方法">
    //登录抖音获取白名单
    fun douyinLoginGetWhitelist() {
        //判断是否存在授权码
        if (ThirdLoginSetting.douYinAccessToken != "") {
            // A stored access token skips authorization and fetches user info directly. Otherwise
            // the DouYin package is checked: if it is missing only a toast appears, else an
            // authorization request with scope user_info starts. HashMap events tagged
            // THIRD_LOGIN_TYPE_DOUYIN are routed by onEvent to douyinGetToken.
            DouYinLoginUtils.douyinGetUserInfo(this)
        } else if (!PackageUtils.checkPackInfo(this, "com.ss.android.ugc.aweme")) {
            ContinueToast.getInstance().show(
                this, getString(R.string.douyin_no_install_can_not_to_use)
                ,Toast.LENGTH_SHORT
            )
        } else {
            //获取授权码
            DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));  //需要权限："user_info"
            val douyinOpenApi = DouYinOpenApiFactory.create(this)
            val request = Authorization.Request()
            request.scope = "user_info"
            douyinOpenApi.authorize(request) //start a authorization request

        }

    }

    fun tiktokLoginGetWhitelist() {
        // Follows the same flow as the DouYin method, but the app counts as installed when either
        // of the two checked packages is present. The toast appears only when both are missing.
        if (ThirdLoginSetting.tikTokAccessToken != "") {
            //获取用户信息
            TikTokLoginUtils.tiktokGetUserInfo(this)
        } else if (!PackageUtils.checkPackInfo(this, "com.zhiliaoapp.musically") &&
            !PackageUtils.checkPackInfo(this, "com.ss.android.ugc.trill")
        ) {
            ContinueToast.getInstance().show(
                this, getString(R.string.tiktok_no_install_can_not_to_use)
                , Toast.LENGTH_SHORT
            )
        } else {
            TikTokOpenApiFactory.init(TikTokOpenConfig("YOUR_TIKTOK_CLIENT_KEY"));  //需要权限："user.info.basic"
            val tiktokOpenApi = TikTokOpenApiFactory.create(this)
            val request = AuthRequest.Request()
            request.scope = "user.info.basic"
            tiktokOpenApi.authorize(request) //start a authorization request
        }
    }

    /**
     * 第三方登录到服务器
     *
     * @param loginPostBean loginPostBean
     */
    fun thirdLogin(loginPostBean: LoginPostBean) {
        // Runs in a coroutine so the old dialog can be closed and a new one created 20 ms later,
        // before the view model sends the third-party login. Clearing the account number means
        // initData finds nothing to pre-fill unless a later valid form stores one.
        launch {
            AccountSetting.accountNumber = ""
            Log.e(TAG, "thirdLogin: loginPostBean received")
            LoadDialogUtils.closeDialog(loadingDialog)
            delay(20)
            loadingDialog = LoadDialogUtils.createLoadingDialog(
                this@LoginActivity,
                getString(R.string.logining)
            )
            Log.e(TAG, "thirdLogin: ")
            mLoginViewModel.thirdLogin(loginPostBean, this@LoginActivity)
        }

    }


    //权限申请弹窗提示
    var tipDialog: TipChooseDialog? = null
    /**
     * Returns true only when both the read and write storage permissions are granted.
     */
    fun checkPermissionStorage(): Boolean {
        //判断权限 存储权限
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return PermissionUtils.checkPermissionAllGranted(this, permission)
    }

    /**
     * The loop stops at the first storage permission that is not granted and appends the storage
     * label with a trailing comma, which the delete call then strips. Both permissions use the
     * same label, so it appears once. For example, a denied read permission gives the label plus a
     * comma, trimmed to the label and formatted into the dialog text. Confirming opens the app
     * settings page.
     */
    fun requestPermissionStorage() {
        //存储权限未授予
        Log.e(TAG, "checkFileRecord: checkFileRecord--false")
        val permission = PermissionUtils.checkMorePermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        var unAuthorizedPermission = StringBuilder()
        //进行逻辑处理，自定义显示弹框
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(this, item) == PackageManager.PERMISSION_GRANTED) {
                continue
            } else {
                if (item == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    unAuthorizedPermission.append(getString(R.string.permission_storage) + ",")
                    break
                } else if (item == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    unAuthorizedPermission.append(getString(R.string.permission_storage) + ",")
                    break
                }
            }
        }
        unAuthorizedPermission.delete(unAuthorizedPermission.length - 1, unAuthorizedPermission.length)

        tipDialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            String.format(getString(R.string.save_account_permission_needed),unAuthorizedPermission.toString()),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        tipDialog?.show()
        tipDialog?.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@LoginActivity)
            }

            override fun onCancel(view: View) {
            }

        })
    }
//</editor-fold>
//<editor-fold desc="监听分析">

    /**
     * 账号输入框 监听器
     */
    private val loginAccountNumberListener = object : LoginEditView.LoginEditViewListener {
        override fun clickEditViewRightImage() {
        }

        // Every edit in the account field re-evaluates the login button.
        override fun editViewTextChanged(editText: String?) {
            isLoginOk()
        }

        override fun clickEditViewRightText() {

        }

    }
    /**
     * 邮箱注册密码 密码监听
     */
    private val loginVerifyListener = object : LoginEditView.LoginEditViewListener {
        override fun clickEditViewRightImage() {
        }

        override fun editViewTextChanged(editText: String?) {
            isLoginOk()
        }

        override fun clickEditViewRightText() {
            // The right-hand text opens password reset only in password mode, the mode in which
            // email accounts type their password into this field.
            if (isPasswordLogin) {
                //忘记密码
                ARouter.getInstance()
                    .build("/account/loginandregister/ResetPassword").navigation()
            }
        }

    }
    /**
     * 密码 密码监听
     */
    private val loginPasswordListener = object : LoginEditView.LoginEditViewListener {
        override fun clickEditViewRightImage() {
        }

        override fun editViewTextChanged(editText: String?) {
            isLoginOk()
        }

        override fun clickEditViewRightText() {
            //忘记密码
            Log.e(TAG, "clickEditViewRightText: ")
            // For phone accounts the right-hand text means forgot-password in password mode and
            // get-code in code mode. Email accounts always request a code here, because
            // loginPassword is the code field in email code mode and in registration.
            if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_EMAIL) {
                if (isPasswordLogin) {
                    ARouter.getInstance()
                        .build("/account/loginandregister/ResetPassword").navigation()
                } else {
                    //获取验证码
                    gainVerifyCode()
                }
            } else {
                //获取验证码
                gainVerifyCode()
            }


        }

    }

    /**
     * 使用其他方式登录监听
     */
    private val loginByOtherTypeListener =
        ImageSlideView.LoginByOtherTypeListener { position, _ ->
            if (mLoginViewModel.isSelectAgreement.value != true) {
                // Shown when the agreement is unchecked; no provider is started.
                ContinueToast.getInstance()
                    .show(this@LoginActivity, getString(R.string.read_and_agree_agreement),Toast.LENGTH_SHORT)
                return@LoginByOtherTypeListener
            }
            // Positions follow the lists built in initData, so one index can mean a different
            // provider per account type. Position 1 is QQ for phone and TikTok for email, position
            // 2 is DouYin for phone and Facebook for email, and position 3 exists only for email.
            when (position) {
                0 -> {
                    //微信登录
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                        TrackAppViewClickUtils.saveClickMsgToDB(weiXinTag)
                        ThirdLoginMobUtils.weixinLoginMob(this@LoginActivity)
                    } else {
                        TrackAppViewClickUtils.saveClickMsgToDB(weiXinTag)
                        ThirdLoginMobUtils.weixinLoginMob(this@LoginActivity)
                    }
                }
                1 -> {
                    //qq登录
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                        TrackAppViewClickUtils.saveClickMsgToDB(qqClickTag)
                        ThirdLoginMobUtils.qqLoginMob(this@LoginActivity)
                    } else {
                        //邮箱TikTok
                        TrackAppViewClickUtils.saveClickMsgToDB(tikTokClickTag)
                        ThirdLoginMobUtils.tiktokLoginMob(this@LoginActivity)
                    }
                }
                2 -> {
                    //抖音登录,只有手机号登录才使用抖音
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                        TrackAppViewClickUtils.saveClickMsgToDB(douyinClickTag)
                        douyinLoginGetWhitelist()
                    } else {
                        //非本地手机号使用facebook
                        TrackAppViewClickUtils.saveClickMsgToDB(facebookClickTag)
                        ThirdLoginMobUtils.facebookLoginMob(this@LoginActivity)
                    }
                }
                3 -> {
                    //Instagram登录,只有非手机号账号登录才使用
                    if (AccountSetting.accountType != AccountConstant.ACCOUNT_TYPE_PHONE) {
                        TrackAppViewClickUtils.saveClickMsgToDB(instagramClickTag)
                        ThirdLoginMobUtils.instagramLoginMob(this@LoginActivity)
                    }
                }
                else -> {

                }
            }
        }
//</editor-fold>
//<editor-fold desc="设置跟踪点">

    fun setPasswordLoginTag() {
        // Sets the view tags to the password-mode tracking labels. The click-tag fields are read
        // later, when a click is recorded, so both must switch together with the mode.
        binding.loginBack.tag = "42_back_click@@密码登录-返回"
        binding.tvVisitorLogin.tag = "42_guest_click@@密码登录-游客登录"
        binding.loginPassword.setTvEditViewRightTag("42_forgot_click@@密码登录-忘记密码")
        binding.rlSelectAgreement.tag = "42_agree_click@@密码登录-同意"
        policyClickTag = "42_policy_click@@密码登录-隐私政策"
        agreementClickTag = "42_agreement_click@@密码登录-用户协议"
        binding.loginOk.tag = "42_login_click@@密码登录-登录"
        binding.tvVerificationCodeLogin.tag =
            "42_codeLogin_click@@密码登录-验证码登录"
        binding.tvOneClickLogin.tag = "42_quickLogin_click@@密码登录-快速登录"
        binding.rlSavePassword.tag = "42_remember_click@@密码登录-记住密码"
        weiXinTag = "42_weixin_click@@密码登录-微信登录"

        qqClickTag = "42_QQ_click@@密码登录-QQ登录"
        douyinClickTag = "42_Douyin_click@@密码登录-抖音登录"

        weChatClickTag = "42_WeChat_click@@密码登录-WeChat登录"
        tikTokClickTag = "42_TikTok_click@@密码登录-TikTok登录"
        facebookClickTag = "42_Facebook_click@@密码登录-Facebook登录"
    }

    /**
     * Counterpart of setPasswordLoginTag for code mode. It restores the 41_ values the fields were
     * declared with, and leaves rlSavePassword's tag unchanged.
     */
    fun setVerCodeLoginTag() {
        binding.loginBack.tag = "41_back_click@@验证码登录-返回"
        binding.tvVisitorLogin.tag = "41_guest_click@@验证码登录-游客登录"
        binding.loginPassword.setTvEditViewRightTag("41_getCode_click@@验证码登录-获取验证码")
        binding.rlSelectAgreement.tag = "41_agree_click@@验证码登录-同意"
        policyClickTag = "41_policy_click@@验证码登录-隐私政策"
        agreementClickTag = "41_agreement_click@@验证码登录-用户协议"
        binding.loginOk.tag = "41_login_click@@验证码登录-登录"
        binding.tvVerificationCodeLogin.tag =
            "41_pwLogin_click@@验证码登录-密码登录"
        binding.tvOneClickLogin.tag = "41_quickLogin_click@@验证码登录-快速登录"

        weiXinTag = "41_weixin_click@@验证码登录-微信登录"
        qqClickTag = "41_QQ_click@@验证码登录-QQ登录"
        douyinClickTag = "41_Douyin_click@@验证码登录-抖音登录"
        weChatClickTag = "41_WeChat_click@@验证码登录-WeChat登录"
        tikTokClickTag = "41_TikTok_click@@验证码登录-TikTok登录"
        facebookClickTag = "41_Facebook_click@@验证码登录-Facebook登录"
    }
//</editor-fold>
}
