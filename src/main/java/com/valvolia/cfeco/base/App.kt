/*
 * Sets up each process of the app at startup. It finds which process it is running in, turns on
 * foreground tracking only in the process whose name has no colon suffix, and then initialises
 * routing, dependency injection, the network client, MMKV storage, language, account region,
 * install-source label, audio and the video player. The lifecycle callbacks keep a count of
 * started activities. When that count falls to zero while CfDeviceHelper.device is non-null,
 * DeviceStateService is started. When the count rises from zero, the service is stopped five
 * seconds later if the app is still in front. Region and language are read from and written to
 * persisted settings, so they run only after initMMKV has produced MMKVHelper.mmkv.
 */
package com.valvolia.cfeco.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.language.MultiLanguages
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfeco.service.DeviceStateService
import com.valvolia.editor.Config
import com.valvolia.network.API
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagekit.MMKVHelper
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.util.AudioUtil
import com.valvolia.zbase.arch.BaseApp
import com.selteren.netbus.NetStatusBus

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * MainScope runs on the main dispatcher with a SupervisorJob, so the delayed stop launched from
 * the callbacks runs on the main thread, and one failed launch does not cancel later ones.
 */
open class App : BaseApp(), CoroutineScope by MainScope() {
    /**
     * Becomes true when the first activity starts. It goes back to false only when the count
     * returns to zero while a device is present. The delayed stop reads it.
     */
    var isForeground: Boolean = false
    /**
     * Number of activities that have started but not yet stopped. For example, A starts (1), B
     * starts (2), A stops (1): no foreground change happens.
     */
    var activityCount = 0

    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.e(TAG, "onActivityCreated: " + activity.javaClass.getName())
            }

            override fun onActivityStarted(activity: Activity) {
                // Checked before the increment, so only the change from 0 to 1 counts as coming to
                // the foreground.
                if (activityCount == 0) {
                    isForeground = true
                    val dsIntent = Intent(this@App, DeviceStateService::class.java)
                    // The check runs again after the delay. If the user left within those five
                    // seconds and the service was started again, isForeground is false and the
                    // stop is skipped.
                    launch {
                        delay(5000)
                        if (isForeground) {
                            stopService(dsIntent)
                        }
                    }
                }
                activityCount++
                Log.e(
                    TAG,
                    "onActivityStarted: " + activity.javaClass
                        .getName() + "---activityCount:" + activityCount
                )
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0 && CfDeviceHelper.device != null) {
                    isForeground = false
                    val dsIntent = Intent(this@App, DeviceStateService::class.java)
                    // From Android O on, a background app must use startForegroundService, and the
                    // started service must then call startForeground within the platform time
                    // limit.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                        startService(dsIntent)
                    else
                        startForegroundService(dsIntent)
                }
                Log.e(
                    TAG,
                    "onActivityStopped: " + activity.javaClass
                        .getName() + "---activityCount:" + activityCount
                )
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.e(
                    TAG,
                    "onActivityDestroyed: " + activity.javaClass
                        .getName() + "---activityCount:" + activityCount
                )
            }
        }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Config.context = this
        val ctx: Context = this

        val mPid: Int = Process.myPid()
        var mProcessName: String = ""

        val manager = ctx.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Matches this process id against the running processes to get the process name. If
        // nothing matches, the name stays empty and no branch below runs.
        for (process in manager.runningAppProcesses) {
            if (process.pid == mPid) {
                mProcessName = process.processName
            }
        }

        // Only the base process registers the lifecycle callbacks and the network-status bus.
        // Because of this, foreground tracking and DeviceStateService follow the UI process only,
        // and the media processes skip both.
        when (mProcessName) {
            "com.mitedex.eco" -> {
                registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                NetStatusBus.getInstance().init(this)
                NetStatusBus.getInstance().register(this)
            }
            "com.mitedex.eco:media" -> {

            }
            "com.mitedex.eco:media.video" -> {

            }
        }
        // Each process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The platform requires this call before any WebView is created in the process, so it
            // comes early in onCreate.
            WebView.setDataDirectorySuffix(mProcessName)
        }

        ARouter.init(this)
        startKoin {
            androidContext(this@App)
            modules(Module)
        }
        // The mitedex.api.baseUrl system property overrides the built-in default URL. The log
        // interceptor is added before newBuild.
        API.baseUrl(System.getProperty("mitedex.api.baseUrl", "https://app.release.valvolia.com")).addLogInterceptor().newBuild()

        // Every process opens the same fixed subdirectory of filesDir with the same ID, so they
        // share one store.
        initMMKV(ctx, filesDir.absolutePath + "/MMKVCFEco", "InterProcessKV")
        MultiLanguages.init(this)

        // Both steps below read and write MMKV-backed settings. If MMKV did not initialise, they
        // are skipped and language and region stay unset for this run.
        if (MMKVHelper.mmkv != null) {
            initIsCN()

            //初始化语言
            initLanguage()
        }

        // The source label is worked out again on every launch and is only held in memory.
        setAppSource()

        AudioUtil.getInstance().init(ctx)
        //VideoView的相关配置进行全局配置
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(true)
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }

    /**
     * On first run, the app picks zh, ru or en from the first system locale and stores it, and
     * later runs reuse the stored value. For example, a first launch under fr-FR stores en, so
     * English stays in use even if the system is later switched to Russian.
     */
    private fun initLanguage() {
        if (SystemSetting.language == "") {
            val systemLocales = this@App.resources.configuration.locales
            when (systemLocales[0].language) {
                "zh" -> {
                    SystemSetting.language = "zh"
                }

                "ru" -> {
                    SystemSetting.language = "ru"
                }

                else -> {
                    SystemSetting.language = "en"
                }
            }
        }
        // Any stored value other than zh or ru gives English.
        if (SystemSetting.language == "zh") {
            MultiLanguages.setAppLanguage(this, Locale.SIMPLIFIED_CHINESE)
        } else if (SystemSetting.language == "ru") {
            val locale = Locale("ru")
            MultiLanguages.setAppLanguage(this, locale)
        } else {
            MultiLanguages.setAppLanguage(this, Locale.ENGLISH)
        }
    }

    override fun attachBaseContext(base: Context?) {
        // Wraps the base context before onCreate, so resources use the chosen language from the
        // first lookup.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    /**
     * 区分中国和非中国
     */
    fun initIsCN() {
        Log.e(TAG, "initIsCN: getAccountArea:" + AccountSetting.accountArea)
        // The region is decided only once. After accountArea is set, it is never recomputed here.
        if (AccountSetting.accountArea == "") {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val countryIso = tm.simCountryIso
            Log.e(TAG, "initIsCN: countryIso:$countryIso")
            // The SIM country takes priority. For example, SIM iso "cn" becomes "CN", which gives
            // a phone account in the CN area, while "us" gives an email account in the abroad
            // area.
            if (!TextUtils.isEmpty(countryIso)) {
                val iso = countryIso!!.uppercase(Locale.US)
                if (iso.contains("CN") || iso.contains("cn")) {
                    Log.e(TAG, "initIsCN: true")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_CN
                } else {
                    Log.e(TAG, "initIsCN: false")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_EMAIL
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_ABROAD
                }
            } else {
                // Without a SIM country, both checks must pass. For example, language zh with
                // country TW fails the country check and is treated as abroad.
                val language = MultiLanguages.getSystemLanguage()
                val province = Locale.getDefault().country
                Log.e(TAG, "initIsCN: $language-----getProvince:$province")

                if (language.toString().contains("zh") && province.contains("CN")) {
                    Log.e(TAG, "initIsCN: true")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_CN
                } else {
                    Log.e(TAG, "initIsCN: false")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_EMAIL
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_ABROAD
                }
            }
        }
    }

    /**
     * 应用来源的配置
     */
    fun setAppSource() {
        val brand: String? = Build.BRAND
        // Build.BRAND is compared exactly and case-sensitively. A brand spelled in a case not
        // listed falls through to the default label.
        AccountConstant.APP_SOURCE_STORE = when (brand) {
            "Huawei", "huawei" -> {
                "Huawei App Store"
            }

            "Xiaomi", "xiaomi", "Redmi" -> {
                "Xiaomi App Store"
            }

            "google" -> {
                "Google App Store"
            }

            "qq" -> {
                "tencent App Store"
            }

            "OPPO", "oppo", "OnePlus" -> {
                "OPPO App Store"
            }

            "Vivo", "vivo" -> {
                "Vivo App Store"
            }

            "samsung" -> {
                "Samsung App Store"
            }

            else -> {
                "Mitedex Download Website"
            }
        }
        Log.e(TAG, "setAppSource: " + AccountConstant.APP_SOURCE_STORE)
    }

    /**
     * Logs a Base64 digest of each signing signature of the package. The "SHA" MessageDigest name
     * gives SHA-1. If the package is not installed or the algorithm is missing, only an error line
     * is logged.
     */
    private fun getKeyHashValue() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                "com.mitedex.eco",
                PackageManager.GET_SIGNATURES
            )
            // Each signature gets a fresh digest, so the hashes do not mix.
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e(
                    TAG,
                    "KEYHASH -> " + Base64.encodeToString(
                        md.digest(),
                        Base64.DEFAULT
                    )
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "error1:$e")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "error2:$e")
        }
    }

    companion object {
        val TAG: String = "App"
        /**
         * Set at the start of onCreate. It is null for any code that reads it before then.
         */
        var appContext: Context? = null
    }
}
