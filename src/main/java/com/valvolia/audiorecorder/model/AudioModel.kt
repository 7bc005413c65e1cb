/*
 * Prepares a new recording by deriving timestamped file names from the current time. It builds the
 * metadata record from the current recorder settings and the selected input device. It stores that
 * record in the shared AudioRecorderSetting.audioBean and returns the base name. The record waits
 * only in shared state, so code that reads audioBean relies on this method having run first.
 */
package com.valvolia.audiorecorder.model

import android.content.Context

import com.valvolia.audiobase.utils.MediaUtils
import com.valvolia.audiorecorder.R
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.zbase.arch.BaseModel
import com.selteren.plugging.DeviceType

import java.text.SimpleDateFormat
import java.util.Date

class AudioModel: BaseModel() {
    /**
     * Returns the name built with the last flag false; the name built with true becomes file_name,
     * while the false one is used as mmid and as the prefix of the sidecar paths.
     */
    fun startRecordAudio(context: Context): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val currentTimeMillis = System.currentTimeMillis()
        // One Date feeds both names and both timestamps, so the file names and recordTime always
        // agree.
        val date = Date(currentTimeMillis)

        val fromFileName = MediaUtils.setFileName(
            simpleDateFormat.format(date),
            AudioRecorderSetting.fileType,
            DirSetting.audioRecordDir, false
        )
        val toFileName = MediaUtils.setFileName(
            simpleDateFormat.format(date),
            AudioRecorderSetting.fileType,
            DirSetting.audioRecordDir, true
        )
        // Built by plain concatenation with no separator added, so a base name X gives X_pos.txt,
        // X_mark.txt and X_srt.txt directly after each directory value.
        val posPath = DirSetting.audioPosPathDir + fromFileName + "_pos.txt"
        val marksPath = DirSetting.marksPathDir + fromFileName + "_mark.txt"
        val srtPath = DirSetting.voiceToTextDir + fromFileName + "_srt.txt"
        // These defaults describe the phone microphone and stay as they are when no device is
        // selected.
        var sourceDevice = context.getString(R.string.local_mic)
        var sourceName = "mobilePhone"
        AudioRecorderSetting.deviceSupportParamNow?.let {
            // Any selected device first sets the shown type to its own name; only the built-in mic
            // switches it back to the local mic string, and unlisted types keep sourceName
            // mobilePhone.
            sourceDevice = it.name
            when(it.deviceType){
                DeviceType.BUILTIN_MIC -> {
                    sourceDevice = context.getString(R.string.local_mic)
                }
                DeviceType.USB_HEAD,DeviceType.TYPE_USB_DEV -> {
                    sourceName = "USB_device"
                }
                DeviceType.WIRED_HEAD -> {
                    sourceName = "headset"
                }
                DeviceType.BLUETOOTH_SCO -> {
                    sourceName = "Bluetooth"
                }
                else -> {}
            }
        }
        // Mono variants give 1, stereo and unknown modes give 2, and auto uses the detected
        // channelNumb; the keys must match the stored mode strings exactly as spelled, as in
        // channelModeTransform.
        val channel = when(AudioRecorderSetting.channelMode){
            "CHANNELMODE_DUAL_MONO", "CHANNELMODE_MONO_LEFT", "CHANNELMODE_MONO_RIGHTc" -> {
                1
            }
            "CHANNELMODE_STEREO" -> {
                2
            }
            "CHANNELMODE_AUTO" ->{
                AudioRecorderSetting.channelNumb
            }
            else ->{
                2
            }
        }
        // Bit rate, duration and file size start at 0, and the record and modify times both equal
        // the start time.
        val audioBean = AudioBean(
            /* user_name = */ "valvolia",
            /* product_name = */ "Mitedex",
            /* file_name = */ toFileName,
            /* file_path = */ DirSetting.audioRecordDir,
            /* mmid = */ fromFileName,
            /* samplingRate = */ AudioRecorderSetting.samplingRate,
            /* bitSize = */ AudioRecorderSetting.bitSize,
            /* bitRate = */ 0,
            /* channelMode = */ AudioRecorderSetting.channelMode,
            /* channel = */ channel,
            /* recordTime = */ currentTimeMillis,
            /* modifyTime = */ currentTimeMillis,
            /* duration = */ 0,
            /* format = */ AudioRecorderSetting.fileType,
            /* fileSize = */ 0,
            /* mark_path = */ marksPath,
            /* pos_path = */ posPath,
            /* source_name = */ sourceName,
            /* type = */ sourceDevice,
            /* voiceToText = */ SystemSetting.voiceToText,
            /* voiceToTextPath = */ srtPath,
            /* noiseGate = */ AudioRecorderSetting.diNoiseGrade,
            /* vocalEnhance = */ AudioRecorderSetting.voiceEnhance,
            /* lowCut = */ AudioRecorderSetting.lowCut,
            /* info = */ null
        )
        // A second call replaces the record left by the previous one.
        AudioRecorderSetting.audioBean = audioBean
        return fromFileName
    }
}
