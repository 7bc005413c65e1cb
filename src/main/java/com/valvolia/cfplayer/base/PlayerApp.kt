/*
 * Start-up wiring for the player app: it opens key-value storage in a folder under filesDir, then
 * sets up the router and the Koin container, marks MediaPlaySetting as running outside the player
 * module, and installs a global video player config that uses ExoMediaPlayerFactory.
 */
package com.valvolia.cfplayer.base

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class PlayerApp : Application(){
    val TAG = "PlayerApp"
    override fun onCreate() {
        super.onCreate()
        val path = "${filesDir.absolutePath}/MMKVCFEco"
        Log.e(TAG, "onCreate: $path", )
        // The store folder is filesDir plus MMKVCFEco; the third argument is passed on unchanged.
        initMMKV(this, path, "InterProcessKV")
        ARouter.init(this)
        startKoin {
            // Koin needs the Android context bound before mediaPlayerModule is loaded.
            androidContext(this@PlayerApp)
            modules(mediaPlayerModule)
        }
        // 集成在外面，不在播放器模块
        MediaPlaySetting.isMediaPlayModule = false
        /**
         * 播放器配置
         * */
        val config = VideoViewConfig.newBuilder()
            .setLogEnabled(true)
            .setPlayerFactory(ExoMediaPlayerFactory.create())
            .setEnableOrientation(true)
            .build()
        // Registers the config globally for video views created later, with logging on.
        VideoViewManager.setConfig(config)

    }
}
