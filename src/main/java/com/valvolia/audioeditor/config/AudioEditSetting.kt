/*
 * Holds the audio editor's shared edit state, with three kinds of storage. The edit-wifi flag and
 * the current beans are passed on to PlayBeanSetting. The save type and file type are plain
 * in-memory fields that go back to their defaults in each new process. The merge beans are kept in
 * memory and also written to MMKV as Gson JSON. They are read back lazily on the first get.
 */
package com.valvolia.audioeditor.config

import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.PlayBeanSetting
import com.valvolia.storagekit.MMKVHelper

object AudioEditSetting {

    private const val MergeAudioBeanPlayerKey = "MergeAudioBeanPlayer"
    private const val MergeAudioWifiBeanPlayerKey = "MergeAudioWifiBeanPlayer"

    fun isEditWifiFile():Boolean{
        return PlayBeanSetting.getIsEditWifiFile()
    }

    /**
     * The default here is true, but AudioEditApp.onCreate sets it to false at startup.
     */
    var isAudioEditModule = true

    fun setEditWifiFile(value: Boolean) {
        PlayBeanSetting.saveIsEditWifiFile(value)
    }

    var editSaveType: String = "save_as_new_file"
    var editSaveFileType: String = ".mp3"
    /**
     * The property already produces JVM methods named setEditSaveType and getEditSaveFileType, so
     * these methods need different JVM names to avoid a signature clash.
     */
    @JvmName("setEditSaveTypeOf") fun setEditSaveType(value: String) { editSaveType = value }
    @JvmName("getEditSaveFileTypeOf") fun getEditSaveFileType() = editSaveFileType
    @JvmName("setEditSaveFileTypeOf") fun setEditSaveFileType(value: String) { editSaveFileType = value }

    fun saveCurrentAudioBean(audioBean: AudioBean?) {
        PlayBeanSetting.saveCurrentAudioBean(audioBean)
    }

    fun getCurrentAudioBean():AudioBean?{
        return PlayBeanSetting.currentAudioBean
    }

    fun saveCurrentAudioWifiBean(audioWifiBean: AudioWifiBean?) {
        PlayBeanSetting.saveCurrentAudioWifiBean(audioWifiBean)
    }

    fun getCurrentAudioWifiBean():AudioWifiBean?{
        return PlayBeanSetting.currentAudioWifiBean
    }


    private var mMergeAudioBean: AudioBean? = null

    /**
     * This call updates the cache and the stored JSON together, so later reads in this process and
     * in the next one both see the new bean.
     */
    fun saveMergeAudioBean(mergeAudioBean: AudioBean?) {
        mMergeAudioBean = mergeAudioBean
        MMKVHelper.encodeString(
            MergeAudioBeanPlayerKey,
            MMKVHelper.gson.toJson(mMergeAudioBean)
        )
    }

    /**
     * The stored JSON is read only while the cache is null. If decoding gives null, the cache
     * stays null and storage is read again on the next call.
     */
    fun getMergeAudioBean(): AudioBean? {
        if (mMergeAudioBean == null) {
            val string = MMKVHelper.decodeString(MergeAudioBeanPlayerKey, "")
            mMergeAudioBean = MMKVHelper.gson.fromJson(string, AudioBean::class.java)
        }
        return mMergeAudioBean
    }


    private var mMergeAudioWifiBean: AudioWifiBean? = null

    fun saveMergeAudioWifiBean(audioWifiBean: AudioWifiBean?) {
        mMergeAudioWifiBean = audioWifiBean
        MMKVHelper.encodeString(
            MergeAudioWifiBeanPlayerKey,
            MMKVHelper.gson.toJson(mMergeAudioWifiBean)
        )
    }

    /**
     * This works the same way as getMergeAudioBean, but it uses its own key and type, so the two
     * merge beans never overwrite each other.
     */
    fun getMergeAudioWifiBean(): AudioWifiBean? {
        if (mMergeAudioWifiBean == null) {
            val string = MMKVHelper.decodeString(MergeAudioWifiBeanPlayerKey, "")
            mMergeAudioWifiBean = MMKVHelper.gson.fromJson(string, AudioWifiBean::class.java)
        }
        return mMergeAudioWifiBean
    }

}
