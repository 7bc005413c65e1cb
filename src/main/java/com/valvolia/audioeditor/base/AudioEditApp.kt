/*
 * Starts the app's shared services once per process. It opens MMKV storage in a folder under the
 * app's files directory, then sets up ARouter, then starts Koin with audioEditModule. Last, it
 * clears the edit-module flag in AudioEditSetting.
 */
package com.valvolia.audioeditor.base

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AudioEditApp : Application() {
    val TAG = "AudioEditApp"

    override fun onCreate() {
        super.onCreate()
        // The path is built from filesDir, so the store sits in app-private storage and keeps its
        // data across restarts.
        val rootDir: String = filesDir.absolutePath + "/MMKVCFEco"
        Log.e(TAG, "onCreate: $rootDir")
        initMMKV(this, rootDir, "InterProcessKV")
        ARouter.init(this)
        startKoin {
            androidContext(this@AudioEditApp)
            modules(audioEditModule)
        }
        // This runs after the setup above and replaces the object's default of true, so code that
        // reads the flag later sees false.
        AudioEditSetting.isAudioEditModule = false
    }
}
