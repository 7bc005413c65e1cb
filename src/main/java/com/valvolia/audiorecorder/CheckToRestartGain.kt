/*
 * After a short pause, reapplies the saved voice gain to the recorder, but only if the audio
 * recording permission is granted.
 */
package com.valvolia.audiorecorder

import android.Manifest
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import kotlinx.coroutines.delay

suspend fun checkToRestartGain(activity: MainAudioActivity) {
    delay(100)
    if (activity.checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO))) {
        activity.soakRecorder.setVoiceGain(AudioRecorderSetting.audioGain)
    }
}
