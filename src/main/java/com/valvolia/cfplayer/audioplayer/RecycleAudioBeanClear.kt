/*
 * After a 100 ms pause, clears the saved current AudioBean and leaves the player activity through
 * back().
 */
package com.valvolia.cfplayer.audioplayer

import android.util.Log

import com.valvolia.cfplayer.config.MediaPlaySetting

import kotlinx.coroutines.delay

suspend fun recycleAudioBeanClear(activity: AudioPlayActivity) {
    delay(100)
    MediaPlaySetting.saveCurrentAudioBean(null)
    Log.d("AudioPlay", "onClick: rl_audio_record ")
    activity.back()
}
