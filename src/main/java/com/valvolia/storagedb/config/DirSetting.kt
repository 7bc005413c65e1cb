/*
 * Keeps the storage paths used for recordings, edits, marks and caches, each stored as a string in
 * MMKVHelper under its own key. Every getter reads the path and passes it to DirUtils.createFile
 * before returning it. That call happens on each access, even when no path was ever stored.
 * Setters only store the string and call nothing else. The *Form getters at the end expose
 * JVM-named reads for some of these properties.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagekit.MMKVHelper

object DirSetting {
    /**
     * 当前存储路径，音频录制输出路径
     */
    var audioRecordDir: String
        get() {
            // If no path was stored, this is an empty string, and that value is still passed to
            // DirUtils.createFile on the next line.
            val path = MMKVHelper.decodeString("AudioRecordDir", "")
            // This runs on every read, not once, so a property read inside a loop repeats the
            // call; if it throws, the getter throws and no path is returned.
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            // Storing a new path does not call DirUtils.createFile; that happens only on the next
            // read.
            MMKVHelper.encodeString("AudioRecordDir", value)
        }

    /**
     * 当前存储路径，视频录制的输出路径
     */
    var videoRecordDir: String
        get() {
            // Each path property below follows the same read, create and return steps.
            val path = MMKVHelper.decodeString("VideoRecordDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("VideoRecordDir", value)
        }
    /**
     * 当前存储路径，拍照的输出路径
     */
    var photoShotDir: String
        get() {
            val path = MMKVHelper.decodeString("PhotoShotDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("PhotoShotDir", value)
        }

    /**
     * WIFI音频录制的存储路径
     */
    var audioWifiDir: String
        get() {
            // The WIFI paths use keys separate from the recording paths, so changing one leaves
            // the other as it was.
            val path=MMKVHelper.decodeString("AudioWifiDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value)  {
            MMKVHelper.encodeString("AudioWifiDir", value)
        }

    /**
     * WIFI视频录制的存储路径
     */
    var videoWifiDir: String
        get() {
            val path=MMKVHelper.decodeString("VideoWifiDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("VideoWifiDir", value)

    /**
     * 回收站，音频录制的输出路径
     */
    var audioRecyclerDir: String
        get() {
            val path = MMKVHelper.decodeString("AudioRecyclerDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("AudioRecyclerDir", value)
        }

    /**
     * 回收站，视频录制的输出路径
     */
    var videoRecyclerDir: String
        get() {
            val path = MMKVHelper.decodeString("VideoRecyclerDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("VideoRecyclerDir", value)

    /**
     * 音频剪辑的输出路径
     */
    var audioEditCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("AudioEditCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("AudioEditCacheDir", value)

    /**
     * 视频剪辑的输出路径
     */
    var videoEditCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("VideoEditCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("VideoEditCacheDir", value)

    /**
     * 记录音转字的输出路径
     */
    var voiceToTextDir: String
        get() {
            val path =MMKVHelper.decodeString("VoiceToTextDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("VoiceToTextDir", value)
        }

    /**
     * 标记点路径
     */
    var marksPathDir: String
        get() {
            // The stored key is MarksPath, not the property name, so code reading MMKVHelper
            // directly must use that key.
            val path = MMKVHelper.decodeString("MarksPath", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("MarksPath", value)
        }

    /**
     * 音频位置点路径
     */
    var audioPosPathDir: String
        get() {
            // As with marksPathDir, the key is AudioPosPath rather than the property name.
            val path = MMKVHelper.decodeString("AudioPosPath", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("AudioPosPath", value)
        }

    /**
     * 固件缓存文件路径
     */
    var firmwareFileCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("FirmwareFileCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("FirmwareFileCacheDir", value)
        }

    /**
     * 产品使用文档缓存路径
     */
    var productUseFileCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("ProductUseFileCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("ProductUseFileCacheDir", value)
        }

    /**
     * 其他缓存文件路径
     */
    var otherCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("OtherCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) {
            MMKVHelper.encodeString("OtherCacheDir", value)
        }

    /**
     * 缓存文件路径，视频
     */
    var otherVideoCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("OtherVideoCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("OtherVideoCacheDir", value)

    /**
     * blinkMe图片
     */
    var blinkMePictureCacheDir: String
        get() {
            val path = MMKVHelper.decodeString("BlinkMePictureCacheDir", "")
            DirUtils.createFile(path)
            return path
        }
        set(value) = MMKVHelper.encodeString("BlinkMePictureCacheDir", value)

    // Getter and setter forms some callers use
    @JvmName("getAudioRecordDirForm") fun getAudioRecordDir(): String = audioRecordDir
    /**
     * This block has getters only, and videoEditCacheDir, voiceToTextDir, productUseFileCacheDir
     * and otherVideoCacheDir have no form at all; JvmName renames these to *Form because the plain
     * names are already the compiled property getters.
     */
    @JvmName("getVideoRecordDirForm") fun getVideoRecordDir(): String = videoRecordDir
    @JvmName("getPhotoShotDirForm") fun getPhotoShotDir(): String = photoShotDir
    @JvmName("getAudioWifiDirForm") fun getAudioWifiDir(): String = audioWifiDir
    @JvmName("getVideoWifiDirForm") fun getVideoWifiDir(): String = videoWifiDir
    @JvmName("getAudioRecyclerDirForm") fun getAudioRecyclerDir(): String = audioRecyclerDir
    @JvmName("getVideoRecyclerDirForm") fun getVideoRecyclerDir(): String = videoRecyclerDir
    @JvmName("getAudioEditCacheDirForm") fun getAudioEditCacheDir(): String = audioEditCacheDir
    @JvmName("getMarksPathDirForm") fun getMarksPathDir(): String = marksPathDir
    @JvmName("getAudioPosPathDirForm") fun getAudioPosPathDir(): String = audioPosPathDir
    @JvmName("getFirmwareFileCacheDirForm") fun getFirmwareFileCacheDir(): String = firmwareFileCacheDir
    @JvmName("getOtherCacheDirForm") fun getOtherCacheDir(): String = otherCacheDir
    @JvmName("getBlinkMePictureCacheDirForm") fun getBlinkMePictureCacheDir(): String = blinkMePictureCacheDir
}
