/*
 * Runs the launch screen. It holds the system splash only until the first main-thread coroutine
 * step, then fetches a bulletin board once, caches it and moves on to the privacy check.
 * keepOnScreenCondition releases the splash, and dialogShowInvoke lets only the first caller of
 * gainBulletinBoardData, either the exit-animation listener or the delayed coroutine, send the
 * request. Every network outcome, whether success, error or failure, leads to initPrivacy. That
 * either shows the privacy dialog, marks consent and calls itself again, or ends in
 * closeFlashPage, which routes by login state and finishes this activity.
 */
package com.valvolia.cfeco.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.utils.CrashHandler
import com.valvolia.cfeco.utils.InitApp
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.storagedb.bean.bulletinBoard.BulletinBoardRequest
import com.valvolia.storagedb.bean.bulletinBoard.BulletinBoardResponse
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.BulletinBoardSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.dialog.SplashChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlashPageActivity : BaseVMActivity() {
    private val TAG = "FlashPageActivity"
    /**
     * The splash screen polls this, and the system splash stays visible while it is true. The
     * create coroutine flips it to false once.
     */
    private val keepOnScreenCondition: AtomicBoolean = AtomicBoolean(true)
    /**
     * gainBulletinBoardData sets this on its first call, so any later call returns early without a
     * second request.
     */
    private val dialogShowInvoke: AtomicBoolean = AtomicBoolean(false)
    /**
     * This is only read in onCancel. While it is false, cancelling the privacy dialog ends the
     * whole process instead of routing onward.
     */
    private var isGooglePlay = false

    /**
     * Kept as a field so onDestroy can dismiss the dialog if it is still showing.
     */
    var tipDialog: SplashChooseDialog? = null

    override fun initView() {
    }

    override fun startObserve() {
    }

    override fun create(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { keepOnScreenCondition.get() }
        // On Android 12 and later, the exit-animation listener may also start the bulletin fetch.
        // Any exception from registering the listener is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            try {
                splashScreen.setOnExitAnimationListener {
                    Log.e(TAG, "create setOnExitAnimationListener...")
                    if (!dialogShowInvoke.get()) {
                        gainBulletinBoardData()
                    }
                }
            } catch (e: Exception) {
            }
        }
        setContentView(R.layout.activity_flash_page)
        initLiveEventBus()
        // Releases the splash, waits 100 ms, then starts the fetch unless the exit-animation
        // listener already did.
        launch(Dispatchers.Main) {
            keepOnScreenCondition.compareAndSet(true, false)
            delay(100)
            if (!dialogShowInvoke.get()) {
                gainBulletinBoardData()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initLiveEventBus() {
        // A token refresh failure posted under this key clears the official-login flag and closes
        // the page at once. Because it observes with this activity as owner, the handler only runs
        // within this activity's lifecycle.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this, {
            AccountSetting.isOfficialLogin = false
            closeFlashPage()
        })

    }

    // 展示隐私保护提示
    private fun showPrivacy() {
        // The highlighted range depends on the locale because each translation of
        // privacy_content_tip places it differently: zh uses 24 to 30, ru uses 34 to 62 and all
        // others use 16 to 32. These offsets must stay within the string's length, or setSpan
        // throws.
        val language = getAppLocale().language
        val startMark: Int
        val endMark: Int
        if (language.contains("zh")) {
            startMark = 24
            endMark = 30
        } else if (language.contains("ru")) {
            startMark = 34
            endMark = 62
        } else {
            startMark = 16
            endMark = 32
        }
        val content = getString(R.string.privacy_content_tip)
        val tipContent = SpannableString(content)
        val color = Color.parseColor("#FF03DAC5")
        // The same range gets both the color and the click handler below.
        tipContent.setSpan(
            ForegroundColorSpan(color), startMark,
            endMark, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Tapping the highlighted range opens the privacy policy web page through the router,
        // passing the page key inside a nested bundle.
        tipContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webPageContent", "webPagePrivacyPolicy")
                ARouter.getInstance()
                    .build("/systemsetting/activity/WebPagePrivacyActivity")
                    .withBundle("bundle", bundle)
                    .navigation()
            }
        }, startMark, endMark, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val contentMsg = getString(R.string.privacy_tip)
        val cancel = getString(R.string.dialog_cancel)
        val confirm = getString(R.string.grant)
        tipDialog = SplashChooseDialog(
            this,
            contentMsg,
            "",
            cancel,
            confirm,
            tipContent,
            false
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps on the dialog's content
        // text.
        tipDialog?.getContentView()?.movementMethod = LinkMovementMethod.getInstance()
        tipDialog?.getContentView()?.text = tipContent
        tipDialog?.setEvent(object : TipDialog.Event {
            // Agreeing persists consent and re-enters initPrivacy, which then takes the agreed
            // branch.
            override fun onConfirm(view: View) {
                AccountSetting.appPrivacyAgreed = true
                initPrivacy()
            }

            override fun onCancel(view: View) {
                if (isGooglePlay) {
                    closeFlashPage()
                } else {
                    exitProcess(0)
                }
            }
        })
        if (tipDialog != null) {
            tipDialog?.show()
            // If the dialog is not showing 200 ms after show(), the page closes instead of waiting
            // for a choice.
            launch {
                delay(200)
                if (tipDialog?.isShowing == false) {
                    closeFlashPage()
                }
            }
        } else {
            closeFlashPage()
        }

    }

    // 访问网络获取公告
    private fun gainBulletinBoardData() {
        if (dialogShowInvoke.get()) return
        dialogShowInvoke.compareAndSet(false, true)
        // Without a network, both the bulletin request and the identifier list are skipped, and
        // flow goes straight to the privacy check.
        if (!this.checkNetWork()) {
            initPrivacy()
            return
        }
        // Maps the app language to the server's language code: "zh" gives "1", "ru" gives "3" and
        // anything else gives "2".
        val requestLanguage = when (SystemSetting.language) {
            "zh" -> {
                "1"
            }
            "ru" -> {
                "3"
            }
            else -> {
                "2"
            }
        }
        // For example, a version name of 1.2.0 is sent as V1.2.0.
        val version: String = "V" + Utils.getVersionName(this)
        val request =
            BulletinBoardRequest("Mitedex", version, requestLanguage, "Android")
        val call = AppRetrofit.accountMSGRequest.getBulletinBoard(request)
        call.enqueue(object : MyRetrofitCallback<BulletinBoardResponse>(
            this@FlashPageActivity,
            false
        ) {
            override fun onSuccess(data: BulletinBoardResponse?) {
                if (data != null) {
                    try {
                        // A popupFrequency of "1" always overwrites the cache. Otherwise the cache
                        // is replaced when it is empty, when the ids differ, or when either
                        // frequency is not "0". Only a matching id with both frequencies "0" keeps
                        // the old copy. For example, cached id 5 with "0" and new id 5 with "0"
                        // keeps the old copy, while a new id of 6 replaces it.
                        if (data.popupFrequency == "1") {
                            BulletinBoardSetting.bulletinBoardStr =
                                Gson().toJson(data)
                        } else {
                            val bulletinBoardMessageStr: String =
                                BulletinBoardSetting.bulletinBoardStr
                            if (!TextUtils.isEmpty(bulletinBoardMessageStr)) {
                                val bulletinBoardMessage =
                                    Gson().fromJson(
                                        bulletinBoardMessageStr,
                                        BulletinBoardResponse::class.java
                                    )
                                if (bulletinBoardMessage.id != data.id) {
                                    BulletinBoardSetting.bulletinBoardStr =
                                        Gson().toJson(data)
                                } else {
                                    if (data.popupFrequency == "0" && bulletinBoardMessage.popupFrequency == "0") {
                                    } else {
                                        BulletinBoardSetting.bulletinBoardStr =
                                            Gson().toJson(data)
                                    }
                                }
                            } else {
                                BulletinBoardSetting.bulletinBoardStr = Gson().toJson(data)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                // Success, error and failure all end by running the privacy check and the
                // identifier list request.
                initPrivacy()
                initDataCollectionList()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                initPrivacy()
                initDataCollectionList()
            }

            override fun onFailed(t: Throwable) {
                initPrivacy()
                initDataCollectionList()
            }

        })
    }

    fun initPrivacy() {
        val privacy = AccountSetting.appPrivacyAgreed
        Log.e(TAG, "initPrivacy() privacy:$privacy")
        if (privacy) {
            // 初始化应用数据目录
            if (InitApp.checkPermissionStorage(this)) {
                InitApp.initAppDir()
            }
            // 监听全局异常
            CrashHandler().getInstance().init(baseContext)
            if (AccountSetting.isOfficialLogin) {
                if (this.checkNetWork()) {
                    // Account info is fetched on the IO dispatcher. Its callback fires a token
                    // refresh without waiting for it, then closes the page whatever isSuccess is.
                    launch(Dispatchers.IO) {
                        CommonUseRequests.getAccountMsg(this@FlashPageActivity, object : CommonUseRequests.GetAccountMsgListener {
                            override fun getAccountMsgSuccess(isSuccess: Boolean) {
                                CommonUseRequests.refreshToken(null, null)
                                closeFlashPage()
                            }

                        })
                    }
                } else {
                    closeFlashPage()
                }
            } else
                closeFlashPage()
        } else if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
            // 手机号账号需要展示隐私弹窗
            showPrivacy()
        } else {
            // Accounts that are not phone accounts are marked as agreed without a dialog. The call
            // that follows then takes the agreed branch, so this recursion happens only once.
            AccountSetting.appPrivacyAgreed = true
            initPrivacy()
        }
    }

    fun closeFlashPage() {
        // Navigation and finish run on Main, so this can be called from IO callbacks such as the
        // one in initPrivacy. Routing uses isLogin, not isOfficialLogin.
        launch(Dispatchers.Main) {
            if (AccountSetting.isLogin) {
                ARouter.getInstance().build("/app/main").navigation()
            } else {
                ARouter.getInstance().build("/account/loginandregister/LoginActivity")
                    .navigation()
            }
            finish()
        }
    }

    fun initDataCollectionList() {
        // Offline, nothing is requested and the identifier lists stay as they are.
        if (checkNetWork()) {
            val call = AppRetrofit.dataCollectionMSGRequest.getIdentifierListCall(
                AccountConstant.APP_SIGN
            )
            call.enqueue(object : MyRetrofitCallback<List<String>>(this@FlashPageActivity,
                false) {
                override fun onSuccess(data: List<String>?) {
                    if (data != null) {
                        // On success, the received list is appended to the working list and also
                        // stored as the fallback for later errors.
                        OtherModelMSG.dataIdentifierList.addAll(data)
                        OtherModelMSG.identifierList = data
                    }
                }

                // On error or failure, the previously stored fallback list is appended instead.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    OtherModelMSG.dataIdentifierList.addAll(OtherModelMSG.identifierList)
                }

                override fun onFailed(t: Throwable) {
                    OtherModelMSG.dataIdentifierList.addAll(OtherModelMSG.identifierList)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here avoids a dialog still attached to a window that is going away. The
        // reference is only cleared when the dialog was showing.
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
            tipDialog = null
        }
    }
}
