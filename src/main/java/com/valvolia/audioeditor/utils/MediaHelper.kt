/*
 * Probes audio files with FFmpeg to read their duration and stream details, and records them in
 * one of two databases. The duration helpers use a waveform measurement for .aac files and
 * otherwise read the first probed stream, returning 0 on any exception. Both insert wrappers
 * forward to insertAudio, which deletes files shorter than one second, upserts rows by name and
 * type, and always posts a refresh event.
 */
package com.valvolia.audioeditor.utils

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.util.FileUtil
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import java.io.File

private const val TAG = "MediaHelper"

/**
 * Return media duration of the first stream
 * @param mediaPath
 * @return in seconds, 0 on failure
 */
fun getMediaDuration(mediaPath: String): Double {
    try {
        // The suffix keeps its dot, so only an exact lowercase ".aac" takes the waveform path; a
        // path without a dot throws here, and the catch returns 0.
        val suffix = mediaPath.substring(mediaPath.lastIndexOf("."))
        if (suffix == ".aac") {
            // getWaveTime answers milliseconds; this function answers seconds.
            return FFmpegUtil.getWaveTime(mediaPath, 100) / 1000.0
        }
        val info = FFmpegCmd.getInstance().probeStreams(mediaPath)
        for (i in info!!.streams.indices) {
            Log.e(TAG, "getMediaDuration: " + info!!.streams[i].codec_type)
        }

        // Only the first stream counts, whatever its codec type.
        return info!!.streams[0].duration
    } catch (e: Exception) {
        return 0.0
    }

}

/**
 * Millisecond version of getMediaDuration: for .aac it returns the waveform time unchanged, and
 * for other files it truncates seconds times 1000, e.g. 3.2567 s gives 3256; any exception gives
 * 0.
 */
fun getMediaDurationMS(mediaPath: String): Long {
    try {
        val suffix = mediaPath.substring(mediaPath.lastIndexOf("."))
        if (suffix == ".aac") {
            return FFmpegUtil.getWaveTime(mediaPath, 100)
        }
        val info = FFmpegCmd.getInstance().probeStreams(mediaPath)

        for (i in info!!.streams.indices) {
            Log.e(TAG, "getMediaDuration: " + info!!.streams[i].codec_type)
        }

        val time = info!!.streams[0].duration

        return (time*1000).toLong()
    } catch (e: Exception) {
        return 0
    }

}


/**
 * Targets the Wifi table and DirSetting.audioWifiDir; only the bean's createDateTime is read, and
 * it is kept only when isCoverOldFile is true.
 */
fun insertWifiAudio(
    filePath: String,
    isAAC: Boolean = false,
    audioWifiBean: AudioWifiBean,
    isCoverOldFile: Boolean = false
) {
    insertAudio(true, filePath, isAAC, isCoverOldFile, audioWifiBean.createDateTime)
}

/**
 * Same as insertWifiAudio, but for the local table and DirSetting.audioRecordDir.
 */
fun insertLocalAudio(
    filePath: String,
    isAAC: Boolean = false,
    audioBean: AudioBean,
    isCoverOldFile: Boolean = false
) {
    insertAudio(false, filePath, isAAC, isCoverOldFile, audioBean.createDateTime)
}

/**
 * Inserts or updates the audio record; files shorter than 1s are deleted instead.
 * @param isWifi Wifi / 本地   ROOM DB
 * @param filePath 文件路径
 * @param isAAC 使用波形时长
 * @param isCoverOldFile false：新文件，创建时间取当前时间 ； true：覆盖旧文件，保留 createTime
 * @param createTime 覆盖旧文件时使用的创建时间
 */
private fun insertAudio(
    isWifi: Boolean = false,
    filePath: String,
    isAAC: Boolean = false,
    isCoverOldFile: Boolean,
    createTime: Long
) {
    var mCreateTime: Long = createTime
    // A new file takes the current time and discards createTime.
    if (!isCoverOldFile) {
        mCreateTime = System.currentTimeMillis()
    }

    val currentDateTime = System.currentTimeMillis()

    val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)

    // Unmatched or uppercase extensions stay ".wav", e.g. "clip.flac" is stored with type ".wav".
    var fileType: String = ".wav"
    when (fileName.substring(fileName.lastIndexOf(".") + 1)) {
        "wav" -> fileType = ".wav"
        "m4a" -> fileType = ".m4a"
        "aac" -> fileType = ".aac"
        "mp3" -> fileType = ".mp3"
    }

    Log.e(TAG, "insertAudio: " + filePath)
    // The file is probed even on the AAC path, because sample rate, bit depth, bit rate and
    // channels always come from the first stream.
    val info = FFmpegCmd.getInstance().probeStreams(filePath)
    var length: Long
    // length is in milliseconds either way; the non-AAC path uses the container duration, e.g. 4.5
    // s gives 4500.
    if (isAAC) {
        length = FFmpegUtil.getWaveTime(filePath, 100)
    } else {
        length = (info!!.format.duration * 1000).toLong()
    }

    val sampleRate = info!!.streams[0].sample_rate

    val bitsPerSample = info!!.streams[0].bits_per_sample

    val bitRate = info!!.streams[0].bit_rate.toInt()

    val channels = info!!.streams[0].channels
    val channelMode: String

    // Any channel count other than 2, including mono, is labelled dual mono.
    when (channels) {
        2 -> channelMode = "CHANNELMODE_STEREO"
        else -> channelMode = "CHANNELMODE_DUAL_MONO"
    }
    Log.e(TAG, "insertAudio: " + length)

    val audioSize = File(filePath).length()

    var audioDir: String
    if (isWifi) {
        audioDir = DirSetting.audioWifiDir
    } else {
        audioDir = DirSetting.audioRecordDir
    }

    val marksPath = DirSetting.marksPathDir + fileName + "_mark.txt"
    val posPath = DirSetting.audioPosPathDir + fileName + "_pos.txt"
    val srtPath = DirSetting.voiceToTextDir + fileName + "_srt.txt"

    if (isWifi) {
        // Under 1000 ms the file is deleted and no row is written, e.g. 999 ms is removed while
        // exactly 1000 ms is kept.
        if (length < 1000) {
            FileUtil.deleteSingleFile(filePath)
        } else {
            val audioWifiBean = AudioWifiBean(
                "valvolia",
                "Mitedex",
                filePath,
                audioDir,
                fileName,
                sampleRate,
                bitsPerSample,
                bitRate,
                channelMode,
                channels,
                mCreateTime,
                currentDateTime,
                length,
                fileType,
                audioSize,
                marksPath,
                posPath,
                false,
                srtPath,
                ""
            )
            val isExit = MediaWifiDBUtils.queryAudioNameExistWifi(fileName, fileType)
            Log.e(TAG, "insertAudio: isExit: $isExit fileName: $fileName  fileType: $fileType")
            // Copying the existing row's id makes the update overwrite that row with freshly
            // probed values instead of adding a duplicate.
            if (isExit) {

                val bean = MediaWifiDBUtils.queryAudioWifiByName(fileName, fileType)
                audioWifiBean.id = bean.id
                MediaWifiDBUtils.updateAudioWifi(audioWifiBean)
            } else {
                MediaWifiDBUtils.insertAudioWifi(audioWifiBean)
            }
        }
    } else {
        if (length < 1000) {
            FileUtil.deleteSingleFile(filePath)
        } else {
            val audioBean = AudioBean(
                "valvolia",
                "Mitedex",

                filePath,
                audioDir,
                fileName,
                sampleRate,
                bitsPerSample,
                bitRate,
                channelMode,
                channels,
                mCreateTime,
                currentDateTime,
                length,
                fileType,
                audioSize,
                marksPath,
                posPath,
                "",
                "",
                false,
                srtPath,
                -1,
                -1,
                -1,
                ""
            )

            // The same id-copying upsert, run against the local table.
            if (MediaDBUtils.queryAudioNameExist(filePath, fileType)) {
                val bean = MediaDBUtils.queryAudioByName(fileName, fileType)
                audioBean.id = bean.id
                MediaDBUtils.updateAudio(audioBean)
            } else {
                MediaDBUtils.insertAudio(audioBean)
            }

        }
    }

    // This runs even when the file was deleted, so listeners in other processes refresh either
    // way.
    val refreshLiveData = LiveEventBus.get<String>("AUDIO_EDIT_SAVE_REFRESH_LIST")
    refreshLiveData.postAcrossProcess("AUDIO_EDIT_SAVE_REFRESH_LIST")

}
