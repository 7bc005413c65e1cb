/*
 * Persists the currently played audio and video items, each in a plain and a Wifi variant, plus a
 * flag for whether Wifi recordings are being edited, through MMKVHelper. Each item is written as
 * Gson JSON under its own fixed key by a save function and parsed back by a read-only property on
 * every access. The four function forms at the end only forward to those properties.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagekit.MMKVHelper

object PlayBeanSetting {

    /**
     * The flag is read back by getIsEditWifiFile, which yields false until a value has been saved.
     */
    fun saveIsEditWifiFile(isEditWifiFile: Boolean) {
        MMKVHelper.encodeBool(IS_EDIT_WIFI_FILE, isEditWifiFile)
    }

    fun getIsEditWifiFile(): Boolean {
        return MMKVHelper.decodeBool(
            IS_EDIT_WIFI_FILE,
            false
        )
    }

    /**
     * A null bean is serialized by Gson as the text null, which the matching property parses back
     * to null, so passing null clears the saved item.
     */
    fun saveCurrentAudioBean(audioBean: AudioBean?) {
        val audioBeanStr: String = MMKVHelper.gson.toJson(audioBean)
        MMKVHelper.encodeString(
            AUDIO_BEAN_PLAYER_KEY,
            audioBeanStr
        )
    }

    /**
     * The stored JSON is parsed again on each read, so changes made to the returned object are
     * kept only once it is passed to saveCurrentAudioBean again. With nothing saved, Gson returns
     * null for the empty default string.
     */
    val currentAudioBean: AudioBean?
        get() = MMKVHelper.gson.fromJson(
            MMKVHelper.decodeString(
                AUDIO_BEAN_PLAYER_KEY,
                ""
            ), AudioBean::class.java
        )

    fun saveCurrentAudioWifiBean(audioWifiBean: AudioWifiBean?) {
        val audioBeanStr: String = MMKVHelper.gson.toJson(audioWifiBean)
        MMKVHelper.encodeString(
            AUDIO_WIFI_BEAN_PLAYER_KEY,
            audioBeanStr
        )
    }

    val currentAudioWifiBean: AudioWifiBean?
        get() = MMKVHelper.gson.fromJson(
            MMKVHelper.decodeString(
                AUDIO_WIFI_BEAN_PLAYER_KEY,
                ""
            ), AudioWifiBean::class.java
        )

    fun saveCurrentVideoBean(videoBean: VideoBean?) {
        val videoBeanStr: String = MMKVHelper.gson.toJson(videoBean)
        MMKVHelper.encodeString(
            VIDEO_BEAN_PLAYER_KEY,
            videoBeanStr
        )
    }

    val currentVideoBean: VideoBean?
        get() = MMKVHelper.gson.fromJson(
            MMKVHelper.decodeString(
                VIDEO_BEAN_PLAYER_KEY,
                ""
            ), VideoBean::class.java
        )

    fun saveCurrentVideoWifiBean(videoWifiBean: VideoWifiBean?) {
        val videoBeanStr: String = MMKVHelper.gson.toJson(videoWifiBean)
        MMKVHelper.encodeString(
            VIDEO_WIFI_BEAN_PLAYER_KEY,
            videoBeanStr
        )
    }

    val currentVideoWifiBean: VideoWifiBean?
        get() = MMKVHelper.gson.fromJson(
            MMKVHelper.decodeString(
                VIDEO_WIFI_BEAN_PLAYER_KEY,
                ""
            ), VideoWifiBean::class.java
        )

    //是否在编辑Wifi设备的录音、录像文件
    private const val IS_EDIT_WIFI_FILE = "isEditWifiFile"
    private const val AUDIO_BEAN_PLAYER_KEY = "AudioBeanPlayer"
    private const val AUDIO_WIFI_BEAN_PLAYER_KEY = "AudioWifiBeanPlayer"
    private const val VIDEO_BEAN_PLAYER_KEY = "VideoBeanPlayer"
    private const val VIDEO_WIFI_BEAN_PLAYER_KEY = "VideoWifiBeanPlayer"

    // Getter and setter forms some callers use
    @JvmName("getCurrentAudioBeanForm") fun getCurrentAudioBean(): AudioBean? = currentAudioBean
    @JvmName("getCurrentAudioWifiBeanForm") fun getCurrentAudioWifiBean(): AudioWifiBean? = currentAudioWifiBean
    @JvmName("getCurrentVideoBeanForm") fun getCurrentVideoBean(): VideoBean? = currentVideoBean
    @JvmName("getCurrentVideoWifiBeanForm") fun getCurrentVideoWifiBean(): VideoWifiBean? = currentVideoWifiBean
}
