/*
 * Sets up process-wide services when the app starts: key-value storage in the app's files
 * directory, routing, dependency injection with the audio module, and the audio utility.
 */
package com.valvolia.audiorecorder

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiorecorder.base.audioModule
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.util.AudioUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AudioRecorderApp : Application() {

    val TAG = "VideoRecorderApp"

    override fun onCreate() {
        super.onCreate()
        val dir = "${filesDir.absolutePath}/MMKVCFEco"
        Log.e(TAG, "onCreate: $dir")
        val context: Context = this
        initMMKV(context, dir, "InterProcessKV")
        ARouter.init(this)
        startKoin {
            // Koin gets the application itself as its Android context.
            androidContext(this@AudioRecorderApp)
            modules(audioModule)
        }
        AudioUtil.getInstance().init(context)
        // Cleared on every app start, after all the services above are ready.
        AudioRecorderSetting.isAudioRecorderModule = false
    }
}
