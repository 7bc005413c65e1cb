package com.valvolia.cfplayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.SeekBar
import com.valvolia.cfeco.MediaPath
import com.valvolia.cfeco.MediaPath.dialogWith
import com.valvolia.cfeco.MediaPath.files
import com.valvolia.cfeco.MediaPath.open
import com.valvolia.cfeco.MediaPath.tap
import com.valvolia.cfeco.MediaPath.take
import com.valvolia.cfeco.UserPath
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.filelist.FileListActivity
import com.valvolia.cfplayer.videoplay.VideoPlayActivity
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.videorecorder.MainVideoBoyaActivity
import com.valvolia.videorecorder.VideoTests
import com.valvolia.videorecorder.VideoTests.bound
import com.valvolia.videorecorder.VideoTests.showPreview
import com.valvolia.videorecorder.VideoTests.touch
import com.valvolia.recorder.ffprobe
import com.valvolia.recorder.utils.TimeformatUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import retrofit2.ShadowRetrofitPlatform

/** The audio player and the video player, reached from the main screen through the file list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class PlayerJobsTest {

    /** A finger drawn [dx] across the middle of the view. */
    private fun View.drag(dx: Float) {
        val now = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_MOVE to dx,
                MotionEvent.ACTION_UP to dx))
            dispatchTouchEvent(MotionEvent.obtain(now, now, action, width / 2f + x, height / 2f, 0))
    }

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    /** Waits [ms] of the player's time. */
    private fun AudioPlayActivity.after(ms: Long): Long {
        val end = SystemClock.uptimeMillis() + ms
        UserPath.await("$ms ms") { SystemClock.uptimeMillis() >= end }
        return playPosition
    }

    @Test
    fun recordingsPlayThroughTheirLength_pauseSeekAndSkipMoveThePosition() {
        val recorder = MediaPath.recorder()
        val long = recorder.take(6500)
        val short = recorder.take(2500)
        val player = recorder.files().open(long.fileName) as AudioPlayActivity
        // The player starts once the waveform is drawn.
        UserPath.await("playing") { player.isPlaying() && player.playPosition >= 800 }
        assertEquals(ffprobe(File(long.filePath)).getValue("duration").toDouble() * 1000, player.audioDuration.toDouble(), 30.0)
        player.tap(R.id.iv_pause_play)
        val paused = player.playPosition
        assertEquals(paused, player.after(500))
        player.tap(R.id.iv_fast_play)
        assertEquals(paused + 5000, player.playPosition)
        player.tap(R.id.iv_rewind_play)
        assertEquals(paused, player.playPosition)
        // Drawn on the screen, the waveform is dragged one way and the other; playing goes on from where it is left.
        val wave = player.findViewById<View>(R.id.ae_audio)
        wave.draw(Canvas(Bitmap.createBitmap(wave.width, wave.height, Bitmap.Config.ARGB_8888)))
        wave.drag(-40f)
        val ahead = player.playPosition
        wave.drag(20f)
        val seeked = player.playPosition
        assertTrue("$paused < $seeked < $ahead", paused < seeked && seeked < ahead)
        player.tap(R.id.iv_resume_play)
        assertTrue(player.after(500) > seeked)
        player.tap(R.id.iv_pause_play)
        player.tap(R.id.iv_fast_play)
        player.tap(R.id.iv_fast_play)
        assertEquals(TimeformatUtils.formatTime_ms(player.audioDuration), player.playViewModel.tv_play_time.value)
        // The details name each value, and their rename entry opens the rename sheet under its own title.
        player.tap(R.id.ll_audio_details)
        val details = dialogWith(R.id.audio_rename)
        val texts = details.window!!.decorView.texts()
        for (label in listOf(R.string.file_size, R.string.record_duration, R.string.audio_sample_rate, R.string.audio_bit_size,
                R.string.audio_channel, R.string.rename))
            assertTrue(player.getString(label), player.getString(label) in texts)
        details.findViewById<View>(R.id.audio_rename).performClick()
        val rename = dialogWith(R.id.dialog_rename_title)
        assertEquals(player.getString(R.string.rename), rename.findViewById<TextView>(R.id.dialog_rename_title).text.toString())
        rename.dismiss()
        details.dismiss()
        player.onBackPressed()

        val second = (UserPath.next() as FileListActivity).open(short.fileName) as AudioPlayActivity
        UserPath.await("playing") { second.isPlaying() }
        second.tap(R.id.iv_fast_play)
        assertEquals(second.getString(R.string.media_fast_play_forbidden), ShadowToast.getTextOfLatestToast())
        UserPath.await("played to its end") { !second.isPlaying() && second.playPosition == 0L }
    }

    /** A waveform set twice before its bar heights are built (on the next turn of the UI thread) keeps the last one once. */
    @Test
    fun aWaveSetTwiceInOneTurnKeepsOneSetOfBars() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = com.valvolia.audiobase.widget.audio.AudioRecordPlayView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        view.addWaveList(ByteArray(50) { 60 })
        view.addWaveList(ByteArray(30) { 60 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, view.realHeightWaveList.size)
    }

    /** The recorder module's copy of the wave view: the same two waves leave one set of bars. */
    @Test
    fun theRecorderWaveSetTwiceInOneTurnKeepsOneSetOfBars() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = com.valvolia.recorder.views.auido.AudioRecordPlayView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        view.addWaveList(ByteArray(50) { 60 })
        view.addWaveList(ByteArray(30) { 60 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, view.realHeightWaveList.size)
    }

    /** A video recorded from the main screen's "Record video", opened from the recorder's album, plays, pauses and seeks. */
    @Test
    fun aRecordedVideoPlaysPausesAndSeeks() {
        UserPath.reset()
        VideoTests.phone()
        UserPath.login()
        val main = UserPath.toMain()
        main.touch(main.findViewById(com.valvolia.cfeco.R.id.tv_bottom_video))
        val recorder = UserPath.next() as MainVideoBoyaActivity
        recorder.showPreview()
        recorder.bound(5).performClick()
        recorder.binding.ivStartStopRecord.performClick()
        // The recorder and its encoder time a take by the host's clock (System.currentTimeMillis), not the looper's.
        val start = System.currentTimeMillis()
        UserPath.await("recording 3 s") { System.currentTimeMillis() - start >= 3000 }
        recorder.binding.ivStartStopRecord.performClick()
        UserPath.await("the video saved") { MediaDBUtils.getInstance().firstVideo != null }
        val video = MediaDBUtils.getInstance().firstVideo
        recorder.bound(2).performClick()
        val player = (UserPath.next() as FileListActivity).open(video.fileName) as VideoPlayActivity
        // Frames wait for the looper's clock: else a running animation (the screens behind stay resumed, the home
        // banner scrolling on) pushes it on by its whole length in one step, and the video by as much.
        ShadowChoreographer.setPaused(true)
        val bar = player.findViewById<SeekBar>(R.id.seekBar_progress)
        UserPath.await("playing") { bar.progress >= 500 }
        assertEquals(ffprobe(File(video.filePath)).getValue("duration").toDouble() * 1000, bar.max.toDouble(), 30.0)
        player.tap(R.id.video_play_pause)
        val paused = bar.progress
        val end = SystemClock.uptimeMillis() + 500
        UserPath.await("500 ms") { SystemClock.uptimeMillis() >= end }
        assertEquals(paused, bar.progress)
        bar.drag(bar.width / 4f)
        assertTrue("${bar.progress}", bar.progress > paused + bar.max / 2)
        player.tap(R.id.video_play_pause)
        val seeked = bar.progress
        // The bar follows the video's own position: it moves on from where it was dragged.
        UserPath.await("playing on from $seeked") { bar.progress > seeked + 300 }
    }
}
