/*
 * Launcher screen that requests storage and audio permissions, prepares directories, then stores
 * one demo audio bean and one demo video bean through MediaPlaySetting. Both beans are saved in
 * onCreate, before either button can be clicked, and each button opens the matching player screen
 * and closes this one.
 */
package com.valvolia.cfplayer

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.cfplayer.videoplay.VideoPlayActivity
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.utilskit.permission.PermissionUtils
import com.selteren.ffcmd.FFmpegCmd
import java.io.File

class MainPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_player)

        PermissionUtils.checkAndRequestPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            1
        )
        PermissionUtils.checkAndRequestPermission(this, Manifest.permission.RECORD_AUDIO, 1)

        // Runs before the beans are built, and each bean's mark path sits under
        // DirSetting.marksPathDir.
        DirUtils.createDir()

        //test demo
        val audioFile = File("/sdcard/华晨宇烟火里的尘埃).mp3")
        // The bean is filled with hard-coded demo values, and its size comes from File.length(),
        // which is 0 when the file does not exist.
        val audioBean = AudioBean(
            "demo_user",
            "DemoBrand",
            "/sdcard/华晨宇烟火里的尘埃).mp3",
            "/sdcard/",
            "华晨宇烟火里的尘埃).mp3",
            44100,
            null,
            128000,
            null,
            2,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            338378,//ms
            ".mp3",
            audioFile.length(),
            DirSetting.marksPathDir + "华晨宇烟火里的尘埃).mp3_mark.txt",
            null,
            "",
            "",
            false,
            "",
            -1,
            -1,
            -1,
            ""
        )
        // The Intent below carries no extras, so the player screen gets nothing from it.
        MediaPlaySetting.saveCurrentAudioBean(audioBean)
        findViewById<TextView>(R.id.audio_play).setOnClickListener {
            startActivity(Intent(this@MainPlayerActivity, AudioPlayActivity::class.java))
            // finish() removes this screen, so Back from the player does not return here.
            finish()
        }

        //test demo
        val videoFile = File("/sdcard/Movies/凡人修仙传-17.mp4")
        // The 8378 ms duration stays only if the probe returns null, because run skips a null
        // result.
        val videoBean = VideoBean(
            "demo_user",
            "DemoBrand",
            "/sdcard/Movies/凡人修仙传-17.mp4",
            "/sdcard/Movies/",
            "凡人修仙传-17.mp4",
            44100,
            null,
            128000,
            null,
            2,
            null,
            null,
            null,
            null,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            8378,//ms
            ".mp4",
            videoFile.length(),
            null,
            null,
            false,
            "",
            -1,
            -1,
            -1,
            ""
        )
        // file duration in ms, taken from the first stream
        val videoInfo = FFmpegCmd.getInstance().probeStreams(videoBean.filePath)
        videoInfo?.run{
            // The first stream's duration is scaled by 1000 and truncated, so 12.3456 becomes
            // 12345.
            videoBean.fileDuration = (streams[0].duration * 1000).toLong()
        }
        // Saved after probing, so the stored bean carries the probed duration when one was found.
        MediaPlaySetting.saveCurrentVideoBean(videoBean)
        findViewById<TextView>(R.id.video_play).setOnClickListener {
            startActivity(Intent(this@MainPlayerActivity, VideoPlayActivity::class.java))
            finish()
        }
    }

}
