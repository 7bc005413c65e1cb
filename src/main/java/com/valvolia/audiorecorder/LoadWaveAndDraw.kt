/*
 * Extracts a waveform from a saved recording, then moves to the main thread to show it in the
 * recorder view, load the markers and close the dialog.
 */
package com.valvolia.audiorecorder

import android.util.Log
import com.valvolia.storagedb.bean.AudioBean
import com.selteren.ffcmd.FFmpegUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWaveAndDraw(bean: AudioBean, activity: MainAudioActivity) {
    // Runs on the caller's dispatcher, so only the drawing below moves to Main.
    val wave = FFmpegUtil.getWave(bean.filePath, 100)
    Log.e(activity.TAG, "drawFile: wave:${wave.size}")
    withContext(Dispatchers.Main) {
        activity.binding.run {
            aevRecorder.setPlaying(bean.fileDuration, true)
            aevRecorder.setCurrentTime(0)
            aevRecorder.addWaveList(wave)
            activity.loadPoints()
            // Does nothing when no dialog is set.
            activity.mDialog?.dismiss()
        }
    }
}
