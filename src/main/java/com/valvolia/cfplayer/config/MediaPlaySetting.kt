/*
 * Process-wide holder for playback settings. fromWhere and isMediaPlayModule live only in memory.
 * isPlayWifiFile and the current audio, audio-over-wifi, video and video-over-wifi beans pass
 * straight through to PlayBeanSetting, with nothing cached here. Each save passes null on
 * unchanged.
 */
package com.valvolia.cfplayer.config

import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.config.PlayBeanSetting

object MediaPlaySetting {
    var fromWhere = "fromFileList"
    /**
     * There is no backing field, so every read goes to PlayBeanSetting and sees changes made there
     * directly.
     */
    var isPlayWifiFile: Boolean
        get() = PlayBeanSetting.getIsEditWifiFile()
        set(value) {
            PlayBeanSetting.saveIsEditWifiFile(value)
        }
    /**
     * Defaults to true; PlayerApp sets it to false at start-up.
     */
    var isMediaPlayModule = true

    fun saveCurrentAudioBean(audioBean: AudioBean?) {
        PlayBeanSetting.saveCurrentAudioBean(audioBean)
    }

    fun getCurrentAudioBean(): AudioBean? {
        return PlayBeanSetting.getCurrentAudioBean()
    }

    fun saveCurrentAudioWifiBean(audioWifiBean: AudioWifiBean?) {
        PlayBeanSetting.saveCurrentAudioWifiBean(audioWifiBean)
    }

    fun getCurrentAudioWifiBean(): AudioWifiBean? {
        return PlayBeanSetting.getCurrentAudioWifiBean()
    }

    fun saveCurrentVideoBean(videoBean: VideoBean?) {
        PlayBeanSetting.saveCurrentVideoBean(videoBean)
    }

    fun getCurrentVideoBean(): VideoBean? {
        return PlayBeanSetting.getCurrentVideoBean()
    }

    fun saveCurrentVideoWifiBean(videoWifiBean: VideoWifiBean?) {
        PlayBeanSetting.saveCurrentVideoWifiBean(videoWifiBean)
    }

    fun getCurrentVideoWifiBean(): VideoWifiBean? {
        return PlayBeanSetting.getCurrentVideoWifiBean()
    }
}
