/*
 * Sets up process-wide services at start-up: MMKV storage under the files directory, ARouter, Koin
 * with accountModule, the network client's base URL and language support. It then marks account as
 * not running as a module. ARouter is initialised here so that later navigation calls can resolve
 * routes.
 */
package com.valvolia.account.base

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.language.MultiLanguages
import com.valvolia.network.API
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AccountApp : Application() {

    val TAG = "AccountApp"

    override fun onCreate() {
        super.onCreate()
        val toPath = filesDir.absolutePath + "/MMKVCFEco"
        Log.e(TAG, "onCreate: $toPath")
        initMMKV(this,toPath,"InterProcessKV")

        ARouter.init(this)

        startKoin {
            androidContext(this@AccountApp)
            modules(accountModule)
        }

        // Uses the system property if it is set, otherwise the given default.
        API.baseUrl(System.getProperty("mitedex.api.baseUrl", "http://192.168.3.22"))
            .addLogInterceptor()
       .newBuild()

        MultiLanguages.init(this);

        AccountSetting.accountIsModule = false
    }
}
