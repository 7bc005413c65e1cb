/*
 * Startup for the system-setting app: onCreate calls initMMKV with a directory under filesDir,
 * then starts ARouter, then Koin with systemSettingModule, then builds the network client, and
 * finally sets the SystemSetting module flag to false.
 */
package com.valvolia.systemsetting.base

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.network.API
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SystemSettingApp : Application() {
     val TAG = "SystemSettingApp"
    override fun onCreate() {
        super.onCreate()
        val mmkvCFEco = this.filesDir.absolutePath + "/MMKVCFEco"
        Log.e(TAG, "onCreate: $mmkvCFEco")
        initMMKV(this, mmkvCFEco,"InterProcessKV")
        ARouter.init(this)
        startKoin{
            androidContext(this@SystemSettingApp)
            modules(
                systemSettingModule
            )
        }

        // The base URL is read from the mitedex.api.baseUrl JVM system property and falls back to
        // a fixed default address when that property is unset.
        API.baseUrl(System.getProperty("mitedex.api.baseUrl", "http://192.168.3.22")).addLogInterceptor().newBuild()

        /**
         * 设置当前模块的标识
         */
        SystemSetting.systemSettingModule = false
    }
}
