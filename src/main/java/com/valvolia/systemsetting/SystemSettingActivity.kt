/*
 * Runs the settings screen. It binds the view model and this activity, as the click handler, into
 * the layout, sets three switches from SystemSetting and writes each toggle back, and sends most
 * menu clicks to other screens by ARouter path. Four bus events close the screen. Logout is
 * confirmed in a dialog. Offline, it clears local account data at once; online, it queues a server
 * logout call and then clears the data without waiting for the reply, broadcasting
 * CONSUMER_SIGN_OUT and opening the login screen.
 */
package com.valvolia.systemsetting

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.systemsetting.databinding.ActivitySystemSettingBinding
import com.valvolia.systemsetting.listener.SystemSettingClickListener
import com.valvolia.systemsetting.viewmodel.SystemSettingViewModel
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.util.NetworkUtils
import com.valvolia.zbase.arch.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

@ActivityTAG(tag = "p_set&&设置")
class SystemSettingActivity : BaseVMActivity(), SystemSettingClickListener {
    private val TAG = "SystemSettingActivity"
    /**
     * The first read of this lazy property calls setContentView, so the layout is installed only
     * when something reads binding. Setting lifecycleOwner lets LiveData bound in the layout
     * update with this activity's lifecycle.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySystemSettingBinding>(
            this,
            R.layout.activity_system_setting
        ).also { it.lifecycleOwner = this }
    }
    /**
     * Koin resolves the view model on first use, which is the assignment in initView.
     */
    private val mSystemSettingVM: SystemSettingViewModel by lazy {
        getViewModel<SystemSettingViewModel>()
    }


    /**
     * Each observer finishes this screen when its key is posted, and is tied to this activity's
     * lifecycle. CONSUMER_SIGN_OUT is also the key the logout path below posts.
     */
    fun initLiveEventBus() {
        LiveEventBus.get<String>("CONSUMER_SIGN_OUT", String::class.java)
            .observe(this, {
                finish()
            })
        LiveEventBus.get<String>("CONSUMER_LOG_OUT", String::class.java)
            .observe(this, {
                finish()
            })

        //修改语言
        LiveEventBus.get<String>("CHANGE_LANGUAGE", String::class.java)
            .observe(this, {
                finish()
            })

        LiveEventBus.get<String>("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this, {
                finish()
            })
    }

    /**
     * Only registers the bus observers; the binding and switches are set up in initView.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
    }

    override fun initView() {
        this.binding.apply {
            systemSettingVM = mSystemSettingVM
            systemSettingClick = this@SystemSettingActivity
        }

        initSwitch()

        // The logout row is hidden unless the login is official, so non-official users cannot
        // reach exitAccountClick from it.
        if (!AccountSetting.isOfficialLogin) {
            binding.tvLogout.visibility = View.GONE
        }
    }

    /**
     * super.onBackPressed is not called; back opens the /app/main route and then finishes this
     * screen.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/app/main").navigation()
        finish()
    }


    override fun startObserve() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }



    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Routes the listener's back action through the same path as the system back key.
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * 文件传输
     */
    override fun fileWifiTransferClick() {
        // Opens the WiFi transfer screen only when SystemSetting.isSystemSettingModule() is true;
        // otherwise it only shows a short toast.
        if (SystemSetting.isSystemSettingModule()) {
            ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
        }else{
            ContinueToast.getInstance().show(this, "fileWifiTransferClick", Toast.LENGTH_SHORT)
        }
    }

    /**
     * 清除缓存
     */
    override fun clearCacheClick() {
        ARouter.getInstance().build("/systemsetting/activity/ClearCacheSettingActivity").navigation()
    }

    /**
     * 隐私
     */
    override fun privacyClick() {
        ARouter.getInstance().build("/systemsetting/activity/PrivacySettingActivity").navigation()
    }

    /**
     * 权限管理
     */
    override fun permissionManageClick() {
        ARouter.getInstance().build("/systemsetting/activity/PermissionSettingActivity")
            .navigation()
    }

    /**
     * 切換語言
     */
    override fun changeLanguageClick() {
        ARouter.getInstance().build("/systemsetting/activity/LanguageSettingActivity").navigation()
    }

    /**
     * 关于应用
     */
    override fun aboutAppClick() {
        ARouter.getInstance().build("/systemsetting/activity/AboutMitedexActivity").navigation()
    }

    /**
     * 退出账号
     */
    override fun exitAccountClick() {
        val title = getString(R.string.is_log_out)
        val content = getString(R.string.you_can_log_out_to_login_other_account)
        val cancel = getString(R.string.dialog_cancel)
        val trueBtn = getString(R.string.dialog_ok)
        // The listener is attached right after show. Confirm starts logout, and cancel adds
        // nothing to what TipDialog does itself.
        TipDialog(this, title, content, cancel, trueBtn).apply {
            show()
            setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    //注销
                    logout()
                }

                override fun onCancel(view: View) {
                }
            })
        }

    }

    //退出登录
    fun logout() {
        // With no network, the server call is skipped and the local sign-out runs right away.
        if (!checkNetWork(this)) {
            logoutClearDataAndExit()
            return
        }

        // For a non-official session, the visitor flag is cleared, sign-out is broadcast and login
        // is opened. Execution then goes on to the server call below.
        if (!AccountSetting.isOfficialLogin) {
            AccountSetting.isVisitorLogin = false
            LiveEventBus.get<String>("CONSUMER_SIGN_OUT").postAcrossProcess(
                "CONSUMER_SIGN_OUT"
            )
            ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
        }

        // Request body naming the consumer and the app. The version name is prefixed with "V", so
        // version name 2.3.1 is sent as "V2.3.1".
        val consumerBean = ConsumerBean().apply {
            id = AccountSetting.consumerId
            appName = AccountConstant.APP_NAME
            appVersion = "V${Utils.getVersionName(Application.context)}"
            mobileSystem = AccountConstant.MOBILE_SYSTEM
        }

        AppRetrofit.getAccountMSGRequest().getLogoutCall(
            AccountConstant.APP_SIGN, AccountSetting.token, consumerBean
        ).enqueue(object : MyRetrofitCallback<Any>() {
            // Only a successful token refresh is acted on. It re-enters logout(), which rebuilds
            // the request with AccountSetting.token as it stands then. Success, error and failure
            // replies are ignored.
            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess) {
                    logout()
                }
            }

            override fun onSuccess(data: Any?) {
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
            }

            override fun onFailed(t: Throwable) {
            }
        })
        // Runs straight after enqueue, not in a callback, so the local sign-out does not depend on
        // the server's reply.
        logoutClearDataAndExit()
    }

    //清除数据 并退出
    fun logoutClearDataAndExit() {
        ContinueToast.getInstance()
            .show(this, getString(R.string.exit_account_success), Toast.LENGTH_SHORT)
        // Resets the account to its signed-out state: default consumer bean, both login flags
        // false, empty token, refresh token and name, and consumer id -1.
        AccountSetting.apply {
            consumerBean = ConsumerBean().defConsumerBean()
            isOfficialLogin = false
            isVisitorLogin = false
            token = ""
            refreshToken = ""
            consumerName = ""
            consumerId = -1L
        }
        // postAcrossProcess lets observers in other processes of the app receive the sign-out too.
        LiveEventBus.get<String>("CONSUMER_SIGN_OUT").postAcrossProcess(
            "CONSUMER_SIGN_OUT"
        )
        ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
    }

    private fun initSwitch() {
        Log.e(TAG, "initSwitch: " + NetworkUtils.isMobileData())
        // Each switch starts from its stored value. Each click listener receives the new state as
        // it, stores it in SystemSetting, then records tracking data.
        binding.swMobileNetwork.initSettingSwitch(SystemSetting.useDataFlow)
        binding.swAutoUploadFirmware.initSettingSwitch(SystemSetting.autoUploadFirmware)
        binding.swVoiceToText.initSettingSwitch(SystemSetting.voiceToText)
        binding.swMobileNetwork.setOnSettingClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("31_mobile_click@@设置-移动网络")
            SystemSetting.useDataFlow = it
            // The cellular switch records "On" or "Off" as a tracking parameter and toasts whether
            // mobile data may be used to play video.
            if (it) {
                TrackParameterUtils.saveParameterMsgToDB("SystemSets_CellularNetwork_state@@移动网络开关状态","On")
                ContinueToast.getInstance()
                    .show(
                        this,
                        getString(R.string.allow_use_mobile_data_to_play_video),
                        Toast.LENGTH_SHORT
                    )
            } else {
                TrackParameterUtils.saveParameterMsgToDB("SystemSets_CellularNetwork_state@@移动网络开关状态","Off")
                ContinueToast.getInstance()
                    .show(
                        this,
                        getString(R.string.not_allow_use_mobile_data_to_play_video),
                        Toast.LENGTH_SHORT
                    )
            }
        }
        binding.swAutoUploadFirmware.setOnSettingClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("31_WiFi_click@@设置-WiFi自动下载固件")
            SystemSetting.autoUploadFirmware = it
            // The firmware switch records its new state as "On" or "Off" without a toast.
            if (it){
                TrackParameterUtils.saveParameterMsgToDB("SystemSets_wifi_autoDownoad_state@@WiFi自动下载固件状态","On")
            }else{
                TrackParameterUtils.saveParameterMsgToDB("SystemSets_wifi_autoDownoad_state@@WiFi自动下载固件状态","Off")
            }
        }
        // The voice-to-text switch only records the click and stores its state.
        binding.swVoiceToText.setOnSettingClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("31_speech_click@@设置-语音转文字")
            SystemSetting.voiceToText = it
        }
    }


    /**
     * Calls ConnectivityManager's setMobileDataEnabled by reflection. Any exception, such as
     * NoSuchMethodException when the method is absent, is logged and swallowed.
     */
    private fun setMobileData(pContext: Context, enabled: Boolean) {
        try {
            val conMgr = pContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            conMgr.javaClass.getMethod("setMobileDataEnabled", java.lang.Boolean.TYPE)
                .invoke(conMgr, enabled)
        } catch (e: Exception) {
            Log.e(TAG, "setMobileData:移动数据设置错误 $e")
        }
    }


    /**
     * Reads the mobile data state by reflection. It stays false when the service is null (cm!!
     * throws and is caught) or when the lookup or the call throws, so false means either disabled
     * or unknown.
     */
    private fun getMobileDataState(context: Context): Boolean {
        var isMobileDataEnabled = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val getMobileDataEnabledMethod = cm!!.javaClass
                .getMethod("getMobileDataEnabled", Boolean::class.javaPrimitiveType)
            isMobileDataEnabled = (getMobileDataEnabledMethod.invoke(cm, Boolean::class.javaPrimitiveType)
                    as Boolean)
        } catch (e: Exception) {
            Log.e(TAG, "getMobileDataState: 得到移动数据状态出错$e")
        }
        return isMobileDataEnabled
    }
}
