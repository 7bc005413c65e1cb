/*
 * Turns finished camera output into database records and supplies a preview thumbnail. The two
 * video save paths take the input device's name, a source label and a channel count from
 * VideoRecorderSetting, and read the duration with FFmpegCmd. They then build a VideoBean and
 * insert it through MediaDBUtils. saveVideoRecordBoya finds its file from the start timestamp,
 * drops recordings under one second, and passes the saved bean to saveRecordParameterMsgToDB.
 * savePhotoShot writes the picture, copies it into the system media store, deletes its own file
 * and stores a PhotoBean, while getBitmap loads a stored video or photo as a preview on the IO
 * dispatcher.
 */
package com.valvolia.videorecorder.model

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.PhotoUtils
import com.valvolia.storagedb.bean.PhotoBean
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ImgUtil
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.R
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.utils.thumbnailImage
import com.valvolia.videorecorder.utils.uri2Path
import com.valvolia.zbase.arch.BaseModel
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.plugging.DeviceType

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import android.widget.Toast

/**
 * Delegates CoroutineScope to MainScope, so a plain launch from this class starts on the main
 * dispatcher.
 */
class MainVideoModel : BaseModel(), CoroutineScope by MainScope() {

    private val TAG = "MainVideoModel"

    /**
     * Records a CameraView VideoResult, where videoRecordTime is the start timestamp in
     * milliseconds; the end time is taken when this method runs, not from the result.
     */
    fun saveVideoRecord(result: VideoResult, videoRecordTime: Long, context: Context) {
        var device = context.getString(R.string.local_mic)
        // The current input device sets the labels: with none, the defaults name the built-in
        // microphone and a phone source; a built-in mic gets the localized name, and the other
        // listed types keep the device's own name with their own source label.
        var deviceSupportParamNow = VideoRecorderSetting.getDeviceSupportParamNow()
        var source = "mobilePhone"
        if (deviceSupportParamNow != null) {
            device = deviceSupportParamNow.name
            when (deviceSupportParamNow.deviceType) {
                DeviceType.BUILTIN_MIC -> device = context.getString(R.string.local_mic)
                DeviceType.BLUETOOTH_SCO -> source = "Bluetooth"
                DeviceType.WIRED_HEAD -> source = "headset"
                DeviceType.USB_HEAD,
                DeviceType.TYPE_USB_DEV -> source = "USB_device"
            }
        }
        // Channel count follows the channel mode string: auto uses the stored count, stereo gives
        // 2, the mono-style modes give 1, and any unmatched string gives 2.
        var channelNumber: Int = when (VideoRecorderSetting.getChannelMode()) {
            "CHANNELMODE_AUTO" -> VideoRecorderSetting.getChannelNumb()
            "CHANNELMODE_STEREO" -> 2
            "CHANNELMODE_DUAL_MONO" -> 1
            "CHANNELMODE_MONO_LEFT" -> 1
            "CHANNELMODE_MONO_RIGHTc" -> 1
            else -> 2
        }
        // A failed probe falls back to the elapsed time, as in saveVideoRecordBoya.
        val streams = FFmpegCmd.getInstance().probeStreams(result.file.path)
        // Logs the probed container duration and the first stream's duration values; each prints
        // null when the probe or the stream is missing.
        Log.e(
            TAG,
            "saveVideoRecord: format:" + streams?.format?.duration + "--streams:" + streams?.streams?.getOrNull(0)?.duration + "--" + streams?.streams?.getOrNull(0)?.duration_ts
        )
        // The duration field comes from the probed container (seconds to milliseconds) when
        // available; videoRecordTime is stored as the start time.
        val endTime = System.currentTimeMillis()
        // The audio bit rate comes from the recorder result, while resolution, video bit rate, FPS
        // and ratio come from settings; a probed duration of 12.345 s is stored as 12345 ms.
        val videoBean = VideoBean(
            "examplevendr", "ExampleBrand",
            result.file.path, DirSetting.getVideoRecordDir(), result.file.name,
            VideoRecorderSetting.getSamplingRate(),
            VideoRecorderSetting.getBitSize(), result.videoBitRate, VideoRecorderSetting.getChannelMode(),
            channelNumber,
            VideoRecorderSetting.getResolution(), VideoRecorderSetting.getVideoBitRate(),
            VideoRecorderSetting.getVideoFPS(), VideoRecorderSetting.getFrameRatio(),
            videoRecordTime, endTime, streams?.format?.let { (it.duration * 1000).toLong() } ?: (endTime - videoRecordTime),
            VideoRecorderSetting.getFileType(),
            result.file.length(), source,
            device,
            SystemSetting.getVoiceToText(), VideoRecorderSetting.getVoiceToTextPath(),
            VideoRecorderSetting.getDiNoiseGrade(),
            VideoRecorderSetting.getVoiceEnhance(),
            VideoRecorderSetting.getLowCut(),
            null
        )

        Log.e(TAG, "saveVideoRecord: $videoBean")
        // This path has no minimum-length check and records no parameter values, unlike
        // saveVideoRecordBoya.
        MediaDBUtils.insertVideo(videoBean)
    }

    /**
     * Saves a recording written elsewhere and finds it only by its start time: the name is that
     * time formatted to the second plus .mp4 in the video record directory, so a file named from
     * another moment is not found.
     */
    fun saveVideoRecordBoya(
        videoRecordStartTime: Long, context: Context
    ) {
        var duration: Long = 0
        var fileSize = 0L
        var endTime = System.currentTimeMillis()
        val mediaName = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val curDate = Date(videoRecordStartTime)
        val videoName = mediaName.format(curDate) + ".mp4"
        val mediaPath = DirSetting.getVideoRecordDir() + mediaName.format(curDate) + ".mp4"
        var bitRate = 0
        val streams = FFmpegCmd.getInstance().probeStreams(mediaPath)
        // A non-null format means the probe succeeded: the duration in seconds becomes
        // milliseconds, the size comes from the container and the bit rate from the first stream.
        if (streams?.format != null) {
            if (streams.format != null) {
                duration = (streams.format!!.duration * 1000).toLong()
                fileSize = streams.format!!.size
                bitRate = streams.streams[0].bit_rate.toInt()
            }
            Log.e(
                TAG,
                "saveVideoRecord: format:" + streams.format?.duration + "--streams:" + streams.streams[0].duration + "--" + streams.streams[0].duration_ts
            )
        } else {
            // Probe failed: estimate duration and bit rate from the elapsed time and file size
            duration = endTime - videoRecordStartTime
            fileSize = File(mediaPath).length()
            // Worked example: 3,000,000 bytes over 6000 ms gives 3000000 / 6000 = 500, then 500 *
            // 1000 * 8 = 4,000,000 bits per second; the integer division drops any remainder
            // before scaling.
            bitRate = (fileSize / duration * 1000 * 8).toInt()
        }
        // Under one second, a toast is launched on the main dispatcher and the method returns
        // before any record is built.
        if (duration < 1000) {
            launch(Dispatchers.Main) {
                ContinueToast.getInstance().show(
                    context,
                    context.getString(R.string.video_record_less_than_1s_delete),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        var device = context.getString(R.string.local_mic)
        var deviceSupportParamNow = VideoRecorderSetting.getDeviceSupportParamNow()
        var source = "mobilePhone"
        if (deviceSupportParamNow != null) {
            device = deviceSupportParamNow.name
            when (deviceSupportParamNow.deviceType) {
                DeviceType.BUILTIN_MIC -> device = context.getString(R.string.local_mic)
                DeviceType.BLUETOOTH_SCO -> source = "Bluetooth"
                DeviceType.WIRED_HEAD -> source = "headset"
                DeviceType.USB_HEAD,
                DeviceType.TYPE_USB_DEV -> source = "USB_device"
            }
        }
        var channelNumber: Int = when (VideoRecorderSetting.getChannelMode()) {
            "CHANNELMODE_AUTO" -> VideoRecorderSetting.getChannelNumb()
            "CHANNELMODE_STEREO" -> 2
            "CHANNELMODE_DUAL_MONO" -> 1
            "CHANNELMODE_MONO_LEFT" -> 1
            "CHANNELMODE_MONO_RIGHTc" -> 1
            else -> 2
        }
        // The end time is read again here, so it can be slightly later than the endTime used for
        // the duration estimate.
        val videoBean = VideoBean(
            "examplevendr", "ExampleBrand", mediaPath, DirSetting.getVideoRecordDir(), videoName,
            VideoRecorderSetting.getSamplingRate(),
            VideoRecorderSetting.getBitSize(),
            bitRate,
            VideoRecorderSetting.getChannelMode(), channelNumber,
            VideoRecorderSetting.getResolution(), VideoRecorderSetting.getVideoBitRate(),
            VideoRecorderSetting.getVideoFPS(), VideoRecorderSetting.getFrameRatio(),
            videoRecordStartTime, System.currentTimeMillis(), duration, VideoRecorderSetting.getFileType(),
            fileSize, source,
            device,
            SystemSetting.getVoiceToText(),
            VideoRecorderSetting.getVoiceToTextPath(),
            VideoRecorderSetting.getDiNoiseGrade(),
            VideoRecorderSetting.getVoiceEnhance(),
            VideoRecorderSetting.getLowCut(), null
        )

        Log.e(TAG, "saveVideoRecord: $videoBean")
        MediaDBUtils.insertVideo(videoBean)
        // Stores the current setting labels alongside the saved recording.
        saveRecordParameterMsgToDB(videoBean)
    }

    /**
     * Photos are named from the current time to the second, so two shots in the same second map to
     * the same path.
     */
    fun savePhotoShot(result: PictureResult) {
        val curTime = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val format = simpleDateFormat.format(Date(curTime))
        val photoName = "$format.JPEG"
        var photoPath = DirSetting.getPhotoShotDir() + photoName

        // toFile writes asynchronously and calls back with the file, or null on failure; all
        // media-store and database work happens inside that callback.
        result.toFile(File(photoPath)) {
            if (it == null)
                Log.e(TAG, "onFileReady: save photo failed")
            else {
                try {
                    val photoFile = File(photoPath)
                    // insertImage copies the file into the system image collection and returns a
                    // content URI. uri2Path turns that URI into a path, which replaces photoPath
                    // before the first file is deleted, so later steps describe the media-store
                    // copy; on FileNotFoundException, photoPath keeps the first location.
                    val insertImage = MediaStore.Images.Media.insertImage(
                        Application.context.contentResolver,
                        photoFile.absolutePath,
                        photoPath,
                        null
                    )
                    photoPath = uri2Path(Application.context, Uri.parse(insertImage))
                    photoFile.delete()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                val photoFile = File(photoPath)
                // A media-scanner broadcast asks the system to index the final path.
                val scanFileIntent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile))
                Application.context.sendBroadcast(scanFileIntent)
                Log.e(
                    TAG,
                    "onFileReady: save photo success $photoPath--${photoFile.name}--${photoFile.parent}"
                )
                // The bean takes the capture time instead of the file's time, the size of the file
                // at the final path and the result's pixel dimensions, with its last flag set to
                // false.
                val photoBean = PhotoBean(
                    photoFile.name,
                    photoPath,
                    photoFile.parent,
                    "examplevendor",
                    "ExampleBrand",
                    curTime,
                    photoFile.length(),
                    "image/JPEG",
                    result.size.width,
                    result.size.height,
                    false
                )
                PhotoUtils.getInstance().insertPhotoBean(photoBean)
            }
        }
    }

    /**
     * A cold flow: each collection reads the database again and emits one bitmap, or null when
     * nothing is stored or no preview can be made; flowOn moves that work to the IO dispatcher.
     */
    val getBitmap: Flow<Bitmap?> = flow {
        var bitmap: Bitmap? = null
        // The record mode picks the source. In video mode, the first stored video gives a 38 dp
        // preview with 3 dp rounded corners; otherwise the first stored photo is thumbnailed with
        // 800 by 800 bounds.
        if (VideoRecorderSetting.getIsVideoRecord()) {
            val firstVideo = MediaDBUtils.getInstance().firstVideo
            bitmap =
                if (firstVideo != null) Utils.getRoundVideoPreview(
                    Application.context,
                    firstVideo.filePath,
                    CUtils.dip2px(38f),
                    CUtils.dip2px(38f)
                ) else null
            if (bitmap != null) {
                bitmap = ImgUtil.roundBitmapByShader(
                    bitmap,
                    bitmap.width,
                    bitmap.height,
                    CUtils.dip2px(3f)
                )
            }
        } else {
            val firstPhoto = PhotoUtils.getInstance().firstPhoto
            if (firstPhoto != null) {
                val photoPath = firstPhoto.photoPath
                bitmap = thumbnailImage(photoPath, 800, 800)
            }
        }
        emit(bitmap)
    }.flowOn(Dispatchers.IO)

    /**
     * Writes four setting labels through TrackParameterUtils, each under its own key; grid and
     * countdown come from the current settings, while ratio and resolution come from the bean.
     */
    fun saveRecordParameterMsgToDB(bean: VideoBean) {
        val gridLineShowStr =
            if (VideoRecorderSetting.getGridLineShow() == 0) "Off" else "On"
        TrackParameterUtils.saveParameterMsgToDB(
            "video_parameter_grid@@\u89c6\u9891\u5f55\u5236\u7f51\u683c\u53c2\u6570\u503c",
            gridLineShowStr
        )
        // Countdown values other than 0, 3, 5 and 10 stay Off.
        val countDownTime = VideoRecorderSetting.getCountDownTime()
        var countDownShowStr = "Off"
        when (countDownTime) {
            0 -> {
                countDownShowStr = "Off"
            }
            3 -> {
                countDownShowStr = "3秒"
            }
            5 -> {
                countDownShowStr = "5秒"
            }
            10 -> {
                countDownShowStr = "10秒"
            }
        }
        TrackParameterUtils.saveParameterMsgToDB(
            "video_parameter_countdown@@\u89c6\u9891\u5f55\u5236\u5012\u8ba1\u65f6\u53c2\u6570\u503c",
            countDownShowStr
        )
        // Only the three listed ratios pass through unchanged; any other value is reported as
        // Full.
        val proportionStr =
            when (bean.frameRatio) {
                "1:1" -> {
                    "1:1"
                }
                "4:3" -> {
                    "4:3"
                }
                "16:9" -> {
                    "16:9"
                }
                else -> {
                    "Full"
                }
            }
        TrackParameterUtils.saveParameterMsgToDB(
            "video_parameter_imageProportions@@\u89c6\u9891\u5f55\u5236\u753b\u9762\u6bd4\u4f8b\u53c2\u6570\u503c",
            proportionStr
        )
        // A resolution of 4000 is reported as 4K, and any unmatched value falls back to 1080P.
        val resolutionStr =
            when (bean.resolution) {
                720 -> {
                    "720P"
                }
                1080 -> {
                    "1080P"
                }
                4000 -> {
                    "4K"
                }
                else -> {
                    "1080P"
                }
            }
        var resolutionKey = "video_paramrter_resolution@@\u89c6\u9891\u5f55\u5236\u9ad8\u6e05\u5ea6\u53c2\u6570\u503c"
        TrackParameterUtils.saveParameterMsgToDB(resolutionKey, resolutionStr)
    }
}
