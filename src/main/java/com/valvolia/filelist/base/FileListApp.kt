/*
 * Sets up process-wide services when the application starts: a key-value store in a folder under
 * the app's files directory, the router, Koin with the file list modules, a feature flag, and the
 * video player's global settings.
 */
package com.valvolia.filelist.base

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.filelist.config.FileListSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class FileListApp : Application() {
    val TAG = "FileListApp"
    override fun onCreate() {
        super.onCreate()
        val libPath = "${filesDir.absolutePath}/MMKVCFEco"
        Log.e(TAG, "onCreate: $libPath")
        initMMKV(this, libPath, "InterProcessKV")

        ARouter.init(this)
        // Koin is started here so that later requests for the file list view models and model can
        // be resolved through fileListModule.
        startKoin {
            androidContext(this@FileListApp)
            modules(fileListModule)
        }

        FileListSetting.isFileListModule = false

        // These settings apply to every video view: ExoPlayer-backed playback, logging on, and no
        // automatic orientation handling.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(true)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setEnableOrientation(false)
                .build()
        )
    }
}
