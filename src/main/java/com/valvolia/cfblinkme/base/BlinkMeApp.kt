/*
 * Sets up the application process on start. It stores itself as a static context, opens MMKV
 * storage under the app's files directory, and then starts ARouter, Koin with blinkMeModule,
 * MultiLanguages, the network API client and the BLE SDK. MMKV is initialised before any account
 * or system setting is touched. The account region is derived from the SIM country only while none
 * is stored. The language is derived from the system locale only while none is stored.
 */
package com.valvolia.cfblinkme.base

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.language.MultiLanguages
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.network.API
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.selteren.ble2.SoakBle
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BlinkMeApp : Application() {

    /**
     * Static holder for the application context, which stays null until onCreate runs.
     */
    companion object {
        private val TAG = "App"
        fun getTAG(): String {
            return TAG
        }

        private var appContext: Context? = null
        fun getAppContext(): Context? {
            return appContext
        }

        fun setAppContext(context: Context?) {
            appContext = context
        }
    }

    /**
     * This instance tag differs from the companion's, and unqualified getTAG() calls inside the
     * class resolve to this member.
     */
    fun getTAG(): String {
        return "BlinkMeApp"
    }

    override fun onCreate() {
        super.onCreate()
        setAppContext(this)

        val rootDir = filesDir.absolutePath
        // MMKV files live in a MMKVCFEco subfolder of the private files directory.
        val mmkvPath = "$rootDir/MMKVCFEco"
        Log.e(getTAG(), "onCreate: $mmkvPath")
        initMMKV(this, mmkvPath, "InterProcessKV")

        ARouter.init(this)

        startKoin {
            androidContext(this@BlinkMeApp)
            modules(
                blinkMeModule
            )
        }

        MultiLanguages.init(this)
        AccountSetting.accountIsModule = false
        DirUtils.createDir()
        // The mitedex.api.baseUrl system property overrides the base URL. Without it, the fixed
        // default is used.
        API.baseUrl(System.getProperty("mitedex.api.baseUrl", "http://192.168.88.32:8080/")).addLogInterceptor().newBuild()
        initIsCN()
        initLanguage()
        SoakBle.getInstance().init(this)
        BlinkMeSetting.blinkMeIsModule = false
    }

    /**
     * Fills SystemSetting.language once while it is empty. Any system locale whose string contains
     * zh maps to zh, and everything else maps to en. It then applies Simplified Chinese for zh and
     * English for any other stored value. Example: a zh_TW system locale is stored as zh and shown
     * in Simplified Chinese.
     */
    fun initLanguage() {
        MultiLanguages.init(this)
        if (SystemSetting.language == "") {
            val lang = MultiLanguages.getSystemLanguage().toString()
            if (lang.contains("zh")) {
                SystemSetting.language = "zh"
            } else {
                SystemSetting.language = "en"
            }
        }

        if (SystemSetting.language == "zh") {
            MultiLanguages.setAppLanguage(this, Locale.SIMPLIFIED_CHINESE)
        } else {
            MultiLanguages.setAppLanguage(this, java.util.Locale.ENGLISH)
        }

        Log.e(getTAG(), "initLanguage: ${MultiLanguages.getAppLanguage()}")
    }

    /**
     * Acts only when no area is stored and the SIM reports a country. With no SIM or an empty ISO,
     * accountArea stays empty and the check runs again on the next start. Example: cn becomes CN,
     * which sets the phone account type and the CN area. An ISO of us sets the email type and the
     * abroad area.
     */
    fun initIsCN() {
        Log.e(getTAG(), "initIsCN: getAccountArea:${AccountSetting.accountArea}")
        if (AccountSetting.accountArea == "") {
            val telephonyManager = getSystemService("phone") as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            Log.e(getTAG(), "initIsCN: countryIso:${simCountryIso}")
            if (!TextUtils.isEmpty(simCountryIso)) {
                val upperSimCountryIso = simCountryIso.uppercase(Locale.US)
                if (upperSimCountryIso.contains("CN") || upperSimCountryIso.contains(
                        "cn"
                    )
                ) {
                    // is cn
                    Log.e(getTAG(), "initIsCN: true")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_CN
                } else {
                    // not cn
                    Log.e(getTAG(), "initIsCN: false")
                    AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_EMAIL
                    AccountSetting.accountArea = AccountConstant.ACCOUNT_AREA_ABROAD
                }
            }
        }
    }
}
