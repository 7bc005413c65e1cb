/*
 * Sets up app-wide services when the process starts: key-value storage in a folder under the app's
 * private files, ARouter, Koin with the video module, and the audio helper. It then clears the
 * recorder-module flag.
 */
package com.valvolia.videorecorder

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.util.AudioUtil
import com.valvolia.videorecorder.base.videoModule
import com.valvolia.videorecorder.config.VideoRecorderSetting
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VideoRecorderApp: Application() {
    val TAG = "VideoRecorderApp"
    override fun onCreate() {
        super.onCreate()

        val mmkvPath = "${filesDir.absolutePath}/MMKVCFEco"
        Log.e(TAG, "onCreate: $mmkvPath")
        initMMKV(this, mmkvPath,"InterProcessKV")
        ARouter.init(this)
        // Koin has to be running before any injected lookup, such as MainVideoViewModelFactory's
        // getViewModel, takes place.
        startKoin {
            androidContext(this@VideoRecorderApp)
            modules(videoModule)
        }
        AudioUtil.getInstance().init(this)
        VideoRecorderSetting.isVideoRecorderModule = false
    }
}
