/*
 * Holds, in one process-wide object, the file-list filter and sort state that the screen fragment
 * writes on confirm and reads back to restore its controls. It also forwards every save and read
 * of the currently playing audio, video and Wi-Fi beans to PlayBeanSetting, so callers need only
 * this object. All fields are plain mutable vars with no locking.
 */
package com.valvolia.filelist.config

import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.config.PlayBeanSetting
import com.valvolia.storagedb.constant.Constant

object FileListSetting {
    var isFileListModule = true

    //从哪里跳转进来录音播放，默认APP内录音文件（fromAppMain）
    var fromWhere: String = "fromAppMain"

    var sourceOfFiles: String? = null //文件来源：app内录音（source_recordInApp）、wifi传输（source_wifiTransfer）

    //文件时长
    var shortFileDuration: Long? = Constant.NEED_NO_SHORT_FILE_DURATION
    var longFileDuration: Long? = Constant.NEED_NO_LONG_FILE_DURATION

    //文件创建日期
    var fileCreateDateNeedShort: Long? = Constant.NEED_NO_LONG_FILE_DATETIME
    /**
     * Captured once, when the object is first accessed, so it stays at that moment until the
     * fragment's confirm handler overwrites it with the current time.
     */
    var fileCreateDateNeedLong: Long = System.currentTimeMillis()

    //文件类型
    var mediaType: String? = null

    //文件录制设备
    var deviceType: String? = null

    var orderBy: String = "ORDER_BY_CREATE_DATETIME"
    var searchString: String = ""


    /**
     * 保存当前正在播放的audio文件信息
     */
    fun saveCurrentAudioBean(audioBean: AudioBean?) {
        PlayBeanSetting.saveCurrentAudioBean(audioBean)
    }

    fun getCurrentAudioBean(): AudioBean? = PlayBeanSetting.currentAudioBean

    fun saveCurrentAudioWifiBean(audioWifiBean: AudioWifiBean?) {
        PlayBeanSetting.saveCurrentAudioWifiBean(audioWifiBean)
    }

    fun getCurrentAudioWifiBean(): AudioWifiBean? = PlayBeanSetting.currentAudioWifiBean

    /**
     * 保存当前正在播放的video文件信息
     */
    fun saveCurrentVideoBean(videoBean: VideoBean?) {
        PlayBeanSetting.saveCurrentVideoBean(videoBean)
    }

    fun getCurrentVideoBean(): VideoBean? = PlayBeanSetting.currentVideoBean

    fun saveCurrentVideoWifiBean(videoWifiBean: VideoWifiBean?) {
        PlayBeanSetting.saveCurrentVideoWifiBean(videoWifiBean)
    }

    fun getCurrentVideoWifiBean(): VideoWifiBean? = PlayBeanSetting.currentVideoWifiBean
}
