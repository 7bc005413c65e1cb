package com.valvolia.videorecorder

import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.WindowManager
import com.google.gson.Gson
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.storagedb.DBUtils.PhotoUtils
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.AppLifecycleHandler
import com.valvolia.videorecorder.utils.deNoiseEffectTransform
import com.valvolia.videorecorder.utils.lowCutEffectTransform
import com.valvolia.videorecorder.utils.voiceEnhanceEffectTransform
import com.valvolia.videorecorder.utils.uri2Path
import com.valvolia.zbase.arch.BaseVMActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视频相机录制界面
 */
@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {
    fun initAudioEffect() {
        soakRecorder.apply {
            setVoiceEnhanceEffect(voiceEnhanceEffectTransform())
            setDeNoiseEffect(deNoiseEffectTransform())
            setLowCutEffect(lowCutEffectTransform())
        }

    }

    /**
     * 重新启动录音机
     */
    fun restartAudioRecorder() {
        runOnUiThread {
            // A restart happens only with record permission while the app is in the foreground;
            // otherwise the current recorder is left as it is.
            if (checkPermissionRecord() && AppLifecycleHandler.isApplicationInForeground()) {
                try {
                    // The flag is cleared before stopping, so nothing treats the recorder as ready
                    // while it restarts; a RuntimeException from stopRecord is logged and the
                    // restart still goes ahead.
                    recorderPrepared = false
                    soakRecorder.stopRecord()
                }catch (e: RuntimeException){
                    Log.e(TAG, "restartAudioRecorder: $e")
                }
                initSoakRecorder()
            }
        }
    }

    /**
     * 开始视频录制
     */
    private fun startVideoRecord() {
        if (isOpenPrompterRecord){
            prompterMSG?.let {
                usePrompter(it)
            }
            isOpenPrompterRecord = false
            prompterMSG = null
        }
        mMainVideoVM.refreshRecordTime(0)
        mMainVideoVM.isRecording.value = true
        launch {
            // The flash is turned on only for camera id 0 with the flash setting at 1, and the 500
            // ms wait lets it light before recording starts.
            if (VideoRecorderSetting.flashLightShow == 1 && VideoRecorderSetting.sCameraId == 0) {
                cameraView2Manager.setFlashMode(3)
                delay(500)
            }
            videoRecordStartTime = System.currentTimeMillis()
            // A second start while an encoder already exists returns here, after the start time
            // has been reset but before the screen flag and file are touched.
            if (mediaEncoder != null) {
                return@launch
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            flagRecord = true
            // Both the file name and the path come from the same start time, so they always match;
            // two starts within one second would give the same name.
            val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            val videoNameDate = format.format(Date(videoRecordStartTime))
            val videoName = "$videoNameDate.mp4"
            val videoPath = DirSetting.videoRecordDir + format.format(Date(videoRecordStartTime)) + ".mp4"
            mediaEncoder = MediaEncoder(this@MainVideoBoyaActivity,
                cameraView2Manager.textureId!!
            )
            mediaEncoder?.setOnMediaInfoListener(onMediaInfoListener)
            var videoWidth = width
            var videoHeight = height
            // At 90 or 270 degrees the sensor frame is sideways, so width and height are swapped
            // before the shorter side is picked.
            if (rotationFlag == 90 || rotationFlag == 270) {
                videoWidth = height
                videoHeight = width
            }
            // The shorter side becomes the encoded width and the longer side is that width times
            // frameRatioFloat; with 1080x1920 and a ratio of 1.777f this gives 1080x1919, since
            // toInt truncates.
            val baseLineSide = Math.min(videoWidth, videoHeight)
            mediaEncoder?.initEncodec(
                videoPath, baseLineSide, (baseLineSide * VideoRecorderSetting.frameRatioFloat).toInt(), rotationFlag,
                VideoRecorderSetting.samplingRate,
                VideoRecorderSetting.channelNumb,
                VideoRecorderSetting.bitSize,
                VideoRecorderSetting.videoBitRateLevel,
                VideoRecorderSetting.channelType
            )

            // The ratio is taken from the unswapped size, so it is height over width whatever the
            // rotation.
            mediaEncoder?.setRealRatio(height * 1f / width)
            mediaEncoder?.startRecord()
        }
    }

    /**
     * 停止录制视频
     */
    internal fun stopVideoRecord() {
        /**
         * 停止录制，释放音频焦点
         */
        audioFocusManager?.releaseAudioFocus()
        Log.e(TAG, "stopVideoRecord: ")
        if (mMainVideoVM.teleprompterRecordShow.value == true){
            binding.webview.clear()
            binding.webview.clearHistory()
            binding.webview.initSetting()
        }
        // The teleprompter view is shown again only if it was showing during recording.
        mMainVideoVM.teleprompterShow.value = mMainVideoVM.teleprompterRecordShow.value == true
        mMainVideoVM.teleprompterRecordShow.value = false
        mMainVideoVM.teleprompterRecordingShow.value = false
        // The teleprompter and webview reset above runs even when nothing is recording; only the
        // encoder, flash and brightness steps depend on an active recording.
        if (mMainVideoVM.isRecording.value == false) return
        if (VideoRecorderSetting.flashLightShow == 1){
            cameraView2Manager.setFlashMode(0)
        }
        mMainVideoVM.isRecording.value = false
        mMainVideoVM.refreshRecordTime(0)
        mediaEncoder?.apply {
            stopRecord()
        }
        Log.e(TAG, "stopVideoRecord: mediaEncoder?.stopRecord")
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        flagRecord = false
        //录制停止后归为默认亮度
        brightness = 127
        binding.faceView.setBrightBarProgress(brightness)
    }

    /**
     * 开始拍照
     */
    fun startTakePhoto() {
        mCaptureTime = System.currentTimeMillis()

        //日志
        Log.e(TAG, "startTakePhotoClick: Capturing picture snapshot...")
        launch {
            if (VideoRecorderSetting.flashLightShow == 1 && VideoRecorderSetting.sCameraId == 0)  {
                //增加闪光灯
                cameraView2Manager.setFlashMode(3)
                delay(500)
            }
            isTakePhoto = true
            val photoPath= DirSetting.photoShotDir
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            val currentTimeMillis = System.currentTimeMillis()
            val fileNameDate = format.format(Date(currentTimeMillis))
            // The date format here has no separators, unlike the video name, and the name stored
            // in the bean assumes a .png file.
            cameraView2Manager.setPic_path(photoPath, fileNameDate)
            //数据库crud
            photoBean.photoName = "$fileNameDate.png"
            photoBean.photoParent = DirSetting.photoShotDir
            photoBean.company = "acmeco"
            photoBean.appName = "SampleCam"
            photoBean.fileDate = currentTimeMillis
            photoBean.mimeType = "image/png"
            photoBean.width = width
            photoBean.height = height
            cameraView2Manager.setTakeShot(true)
            takePhotoSound()
            if (VideoRecorderSetting.flashLightShow == 1){
                //常亮状态,拍照结束后关闭闪光
                cameraView2Manager.setFlashMode(0)
            }
        }
    }




    /**
     * 保存图片
     * @param takePicMSG Message
     */
    fun savePicture(takePicMSG: Message) {
        when (takePicMSG.what) {

            1 -> {

                Log.e(TAG, "onEvent:--photoPath: " + takePicMSG.obj)
                // The message object is read as a URI and resolved to a file path; name and parent
                // are split at the last slash, so the path must contain one.
                photoBean.photoPath = uri2Path(this, Uri.parse(takePicMSG.obj.toString()))
                photoBean.photoName =
                    photoBean.photoPath!!.substring(photoBean.photoPath!!.lastIndexOf("/") + 1)
                photoBean.photoParent =
                    photoBean.photoPath!!.substring(
                        0,
                        photoBean.photoPath!!.lastIndexOf("/")
                    )
                Log.e(TAG, "onEvent: -photoBean.photoPath-" + photoBean.photoPath)
                Log.e(TAG, "onEvent: -photoName-" + photoBean.photoName)
                Log.e(TAG, "onEvent: -photoParent-" + photoBean.photoParent)
                val file = File(photoBean.photoPath)
                photoBean.fileSize = file.length()
                photoBean.isWifi = false

                //数据库操作
                launch (Dispatchers.IO){
                    PhotoUtils.getInstance().insertPhotoBean(photoBean = photoBean)
                }
                Log.d(TAG, "handleMessage: ${Gson().toJson(photoBean)}")
                //标记图片是否编辑好
                readyToTakePhoto = true
                launch {
                    // The short delay lets the insert run before the album thumbnail is refreshed,
                    // but nothing guarantees it has finished.
                    delay(200)
                    //点击跳转相册的时候，重置最新拍摄的图片
                    mMainVideoVM.initGotoAlbumImage()
                }
            }

            2 -> {
                Log.e(TAG, "handleMessage: TAKE_PIC_FAIL -----------")
            }
        }
    }
}
