/*
 * Runs a camera screen that records video, takes photos, captures microphone audio and shows
 * scrolling teleprompter scripts over the preview. Audio is captured continuously by the
 * SoakRecorder singleton once permissions exist, and every PCM buffer comes back through
 * recorderStatusListener to putPCM, which hands it to a MediaEncoder only while a recording is
 * being written. Video frames are rendered by CameraView2Manager onto a CameraView2, and the
 * encoder reads the renderer's texture. Settings live in the shared VideoRecorderSetting object,
 * while MainVideoViewModel LiveData flags drive what the layout shows. Order matters: show() must
 * initialise the camera manager before its surface exists, the surface callback opens the camera,
 * and the encoder can only be built once a texture ID exists.
 */
package com.valvolia.videorecorder

import android.Manifest
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.media.SoundPool
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import com.valvolia.audiobase.utils.AudioFocusManager
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.editor.webeditor.PrompterMSG
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraEventListener
import com.valvolia.opensdk.opengl.camera2.CameraUtil
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.camera2.OnCameraRenderListener
import com.valvolia.opensdk.opengl.camera2.TextureID
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.recorder.listener.RecorderStatusListener
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.bean.PhotoBean
import com.valvolia.uikit.centerRecycleView.CenterLayoutManager
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.utilskit.DisplayUtil
import com.valvolia.videorecorder.adapter.BeautyAdapter
import com.valvolia.videorecorder.adapter.FilterAdapter
import com.valvolia.videorecorder.adapter.PrompterVideoAdapter
import com.valvolia.videorecorder.databinding.ActivityMainVideoBoyaBinding
import com.valvolia.videorecorder.fragment.VideoSoundSettingFragment
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import com.valvolia.zbase.arch.BaseVMActivity
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.editor.Config
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.BitmapUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.selteren.plugging.DeviceSupportParam
import android.view.ViewGroup
import android.widget.Toast
import com.valvolia.opensdk.opengl.camera2.Camera2Manager
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.utils.channelModeTransformAudio
import com.valvolia.videorecorder.utils.handler
import kotlinx.coroutines.delay
import android.net.Uri
import android.view.WindowManager
import com.valvolia.storagedb.DBUtils.PhotoUtils
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.audiorecorder.utils.AppLifecycleHandler
import com.valvolia.videorecorder.utils.deNoiseEffectTransform
import com.valvolia.videorecorder.utils.lowCutEffectTransform
import com.valvolia.videorecorder.utils.voiceEnhanceEffectTransform
import com.valvolia.videorecorder.utils.uri2Path
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import android.media.AudioAttributes
import android.media.AudioManager
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.hardware.camera2.CaptureRequest
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.videorecorder.view.FloatSettingView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.centerRecycleView.CenterSnapHelper
import com.valvolia.videorecorder.utils.DimenUtil
import android.content.Context
import android.util.Size
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.uikit.widget.FocusRectView
import com.valvolia.videorecorder.utils.samplingRateTransformAudio
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.valvolia.utilskit.isHuaweiOs
import com.valvolia.utilskit.util.AudioUtil
import com.selteren.plugging.DeviceType
import android.os.Looper
import androidx.annotation.Nullable
import com.google.gson.reflect.TypeToken
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.utilskit.checkNetWork
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity behind the video and photo capture page; it implements the click callbacks of
 * MainVideoClickListener and keeps camera, encoder, audio recorder, float-menu and teleprompter
 * state in its own fields.
 */
@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {
    
    /**
     * Holds the LiveData flags (isRecording, isCountDownRunning, panel visibility, brightnessShow)
     * that the data-bound layout observes, so most UI changes here are made by setting these
     * values.
     */
    val mMainVideoVM: MainVideoViewModel by viewModel()
    val TAG = "MainVideoBoyaActivity"
    
    /**
     * Becomes true at the end of the first show(); it stops the one-time camera setup from running
     * twice and gates setExposure in changeBrightnessNumb and the FPS request in updateFps.
     */
    private var init = false
    /**
     * Last beauty strength pair handed to the renderer; rebuilt from whiteness and sharpen
     * progress whenever a slider or beauty preset changes.
     */
    var beautyType: BeautyType? = null

    private var audioFocusManager: AudioFocusManager? = null
    lateinit var centerLayoutManagerBeauty: CenterLayoutManager
    lateinit var centerLayoutManagerFilter: CenterLayoutManager
    lateinit var mBeautyAdapter: BeautyAdapter
    lateinit var mFilterAdapter: FilterAdapter
    /**
     * Set to true when the record or photo button is pressed while a countdown runs; this class
     * only ever sets it, the countdown side is expected to read it.
     */
    var countDownRunningStop = false
    /**
     * Id of the teleprompter script last created or edited, 0 meaning none; savePrompter and
     * officialSavePrompter use it to choose between adding a new script and overwriting an
     * existing one, and addTeleprompter resets it.
     */
    private var editPrompterId: Long = 0
    /**
     * Time of the last accepted camera switch; changeCamera ignores taps within 1000 ms of it.
     */
    private var firstClick: Long = 0
    /**
     * Time of the last brightness-bar or gain interaction; the handler from initHandler only hides
     * the bar once more than 1000 ms have passed since it.
     */
    var firstTime: Long = 0
    /**
     * True from encoder creation in startVideoRecord until stopVideoRecord; onPause and the
     * low-storage check use it to decide whether a recording must be stopped.
     */
    private var flagRecord = false
    /**
     * Time of the last free-space check; putPCM runs checkVideoRecord at most once every 2000 ms
     * by comparing against it.
     */
    var lastTime: Long = 0
    /**
     * Time of the last setSupportExposure attempt; a call landing within 200 ms of the previous
     * one is dropped but still moves this stamp forward.
     */
    private var lockTime: Long = 0
    private var mCaptureTime: Long = 0
    private var mediaEncoder: MediaEncoder? = null
    private var orientationEventListener: OrientationEventListener? = null
    private var prompterMSG: PrompterMSG? = null
    /**
     * True after SoakRecorder reports onRecordStart and false after onRecordStop; initSoakRecorder
     * skips starting a second capture while it is true, and selectVideoSource chooses the
     * record-route or the play-route calls by it.
     */
    private var recorderPrepared = false
    /**
     * Device rotation in degrees handed to the encoder; at 90 or 270 startVideoRecord swaps width
     * and height before sizing the video.
     */
    var rotationFlag = 0
    private var sfCamera: CameraView2? = null
    /**
     * Whether the current camera reports a usable exposure range; isSupportExposure sets it on
     * each touch-down, and brightness changes only reach the camera while it is true.
     */
    var supportExposure = false
    private var tipPermissionBleConnectDialog: TipChooseDialog? = null
    private var tipPermissionDialog: TipChooseDialog? = null
    
    /**
     * Process-wide audio recorder; it keeps running between recordings so the level meter and PCM
     * stream stay live, and is stopped explicitly before leaving the page.
     */
    private var soakRecorder: SoakRecorder = SoakRecorder.getInstance()
    var cameraView2Manager = CameraView2Manager()

    /**
     * Start time of the current or last recording; it names the output file, enforces the 1 s
     * minimum length in startStopRecordClick and sets the delay for a low-storage stop.
     */
    private var videoRecordStartTime = System.currentTimeMillis()
    var onRecordStartTime = System.currentTimeMillis()
    private var videoSoundSettingFragment = VideoSoundSettingFragment()
    
    private var readyToTakePhoto = true
    /**
     * Brightness slider value in 0..brightnessMax, default 127 as the midpoint; it is mapped
     * linearly onto the camera's exposure compensation range.
     */
    var brightness = 127
    var brightnessMax = 255

    /**
     * Capture size in portrait orientation (width is the short side), set by checkResolution from
     * VideoRecorderSetting.resolution; the defaults match the 1080 setting.
     */
    var height = 1920
    var width = 1080
    /**
     * Filter and beauty codes handed to CameraView2Manager; selectFilter and selectBeautyFilter
     * translate menu indexes into these codes.
     */
    private var low_filter = 1
    private var beauty_filter = 1
    /**
     * Reused for each photo: startTakePhoto fills the name and size fields and savePicture later
     * overwrites path, name and parent before inserting it into the database.
     */
    private var photoBean: PhotoBean = PhotoBean()
    
    // ------------------------------------ [提示器] ------------------------------------
    
    private var isOpenPrompterRecord: Boolean = false //标记提示器是否开始滚动
    
    /**
     * Receives SoakRecorder's callbacks; a recorder error or an OpenSL restart request both lead
     * to restartAudioRecorder, which stops and rebuilds the capture.
     */
    private val recorderStatusListener: RecorderStatusListener = object : RecorderStatusListener {
        override fun onRecordStart() {
            Log.e(
                TAG,
                "onRecordStart: --------------"

            )
            // Marks capture as running so a later initSoakRecorder call returns early instead of
            // starting a second capture.
            recorderPrepared = true
        }
        
        override fun onRecordPause() {
            Log.e(
                TAG,
                "onRecordPause: --------------"
            )
        }
        
        override fun onRecordStop() {
            Log.e(
                TAG,
                "onRecordStop: --------------"
            )
            // Cleared so the next onStart or restart can start capture again.
            recorderPrepared = false
        }
        
        override fun onRecordError(cord: Int, msg: String) {
            
            Log.e(
                TAG,
                "onRecordError: --err: " + cord + " msg: " + msg
            )
            restartAudioRecorder()
        }
        
        override fun onRecordVolumeDB(
            isStereo: Boolean,
            db: Int,
            left_db: Int,
            right_db: Int,
            midle_db_math: Double
        ) {
            // The level meter is a view, so the update is posted to the UI thread; the middle dB
            // value is not shown.
            runOnUiThread {
                binding.vdbVideo.upDateDB(isStereo,db,left_db,right_db)
            }
        }
        
        override fun onRecordOutData(buffer: ByteArray) {
            // Every captured buffer goes through putPCM, which also drives the periodic free-space
            // check, so that check keeps running even when no video is being written.
            putPCM(buffer)
        }
        
        override fun onRecordTimeShow(u_time: Long) {
            // The recorder's time argument is ignored; showRecordTime is only run on the main
            // dispatcher while the view model says a recording is in progress.
            if ( mMainVideoVM.isRecording().value == true) {  //正式录制的时候记时
                launch(Dispatchers.Main) {
                    showRecordTime()
                }
            }
        }
        
        override fun onOpenslRestart() {
            
            restartAudioRecorder()
        }
    }
    
    
    /**
     * Data-binding object for the page layout, created from the layout resource by the base class
     * helper.
     */
    val binding: ActivityMainVideoBoyaBinding by binding(R.layout.activity_main_video_boya)
    /**
     * On the JVM the binding property already generates a getBinding() getter, so this function is
     * given the JVM name bindingOf to avoid a clashing signature; selectBeautyFilter calls it.
     */
    @JvmName("bindingOf") fun getBinding() = binding
    
    
    /**
     * True while the user drags the brightness bar; it blocks tap-to-focus on ACTION_UP and keeps
     * the delayed dismissal from hiding the bar.
     */
    var isBrightBarChanging: Boolean = false
    /**
     * Finger distance recorded at the last applied zoom step; mode is 0 for single-finger gestures
     * and 1 once a second pointer goes down.
     */
    private var startDis = 0f
    private var mode = 0
    /**
     * The first ACTION_MOVE after a touch-down decides whether the gesture is vertical;
     * pointerMoveChangeBrightness records that choice until ACTION_UP.
     */
    var pointerMoveFirst = false
    var pointerMoveChangeBrightness = false
    var onTouchDownX: Float = 0f
    var onTouchDownY: Float = 0f
    var moveLastX: Float = 0f
    var moveLastY: Float = 0f


    /**
     * Monitor for the 200 ms throttle in setSupportExposure, so two coroutines cannot both pass
     * the lockTime check at once.
     */
    private val lock_exposure = Object()

    /**
     * Exposure compensation bounds read from the camera by isSupportExposure; brightness 0 maps to
     * minRange and brightnessMax to maxRange.
     */
    var maxRange = 0
    var minRange = 0
    
    /**
     * Whether the preview is running; touches on the preview are ignored while it is false, and
     * restartCamera clears it until the new preview starts.
     */
    internal var isStartPreView = false //视频预览是否开始
    var onPause = false

    
    /**
     * Render-side callbacks: once the GL surface exists the camera is opened, but only on devices
     * that report Camera2 support, and an opening failure is logged rather than thrown.
     */
    private val onCameraRenderListener = object : OnCameraRenderListener {
        override fun onSurfaceCreate(surfaceTexture: SurfaceTexture) {
            Log.e(TAG, "hasCamera2: " + CameraUtil.hasCamera2(this@MainVideoBoyaActivity))


            if (CameraUtil.hasCamera2(this@MainVideoBoyaActivity)) {
                try {
                    cameraView2Manager.openCamera()

                } catch (e: Exception) {
                    Log.e(TAG, "onSurfaceCreate: openCamera error" + e.message)
                }

            }
        }


        override fun onTextureIdChange(id: TextureID) {
            Log.e(TAG, "onTextureIdChange: TextureID " + id)
             // A running encoder is moved to the new texture so recording keeps following the
             // renderer after it swaps textures.
             mediaEncoder?.setRenderTextureID(id)
        }
    }
    
    /**
     * Request code used both for the record permissions and for the Bluetooth ones;
     * onRequestPermissionsResult reacts the same way whatever code comes back.
     */
    private val requestPermissionCode = 2001
    private var mHandler: Handler? = null
    /**
     * Reference time for the camera error throttle in onError.
     */
    var cameraEventTime: Long = 0
    
    
    /**
     * Camera lifecycle callbacks; opening and session creation are handed to coroutines so the
     * follow-up work runs outside the camera callback.
     */
    private val listener = object : CameraEventListener {
        override fun onCameraOpened(p0: CameraDevice) {
            Log.e(TAG, "onCameraOpened: ")

            launch {
                startPreviewDelayed()
            }


        }
        
        override fun onCameraClosed() {
            Log.e(TAG, "onCameraClosed: ")
        }
        
        override fun onViewChange(width: Int, height: Int) {
            Log.e(TAG, "onViewChange: ")
        }
        
        override fun onRequestComplete() {}
        // Only the two failed-focus states are logged; the other autofocus states need no action.
        override fun onAFStateChanged(stats: Int) {
            when (stats) {
                CameraMetadata.CONTROL_AF_STATE_INACTIVE -> {
                }
                CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN -> {
                }
                CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED -> {
                }
                CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> {
                    Log.e(TAG, "onAFStateChanged: ---------FocusFail----")
                }
                CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED -> {
                }
                CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> {
                    Log.e(TAG, "onAFStateChanged: ------FocusFail-------")
                }
            }
        }
        
        override fun onSessionCreated(session: CameraCaptureSession) {
            Log.d(TAG, "onSessionCreated: ---------onSessionCreated1-----------")

            launch {
                onSessionCreatedDelayed()
            }


        }
        
        override fun onError(e: Exception?) {
            Log.e(TAG, "onError: Camera Error:" + e?.message)


            // Errors within 2000 ms of cameraEventTime are dropped so a burst of failures triggers
            // at most one handleCameraError run.
            if (System.currentTimeMillis() - cameraEventTime > 2000) {
                //避免频繁错误
                launch {
                    handleCameraError()
                }


            }
        }
    }
    
    
    // ------------------------录制事件---------------------
    private var isSaveVideo = false
    /**
     * Pool holding the shutter sound; built in takePhotoSoundReady and played by takePhotoSound.
     */
    lateinit var mSoundPool: SoundPool
    /**
     * Encoder callbacks: start opens the PCM gate in putPCM, and completion saves the record,
     * closes the gate and releases the encoder.
     */
    private val onMediaInfoListener: MediaEncoder.OnMediaInfoListener = object :
        MediaEncoder.OnMediaInfoListener {
        
        override fun onMediaRecordStart() {
            //录制开始
            isSaveVideo = true
            // Start time as reported by the encoder, kept apart from videoRecordStartTime which is
            // taken before the encoder exists.
            onRecordStartTime = System.currentTimeMillis()
            
        }
        
        override fun onMediaTime(time: Int) {}
        
        override fun onMediaRecordComplete(is_limit: Boolean) {
            Log.e(TAG, "onMediaRecordComplete: ")
            
            // The save uses videoRecordStartTime, the same stamp that named the file in
            // startVideoRecord.
            mMainVideoVM.saveVideoRecordBoya(videoRecordStartTime,this@MainVideoBoyaActivity)
            
            
            isSaveVideo = false
            launch {
                notifyRecordComplete(is_limit)
            }
            
            
            // Destroying and nulling the encoder is what lets the next startVideoRecord pass its
            // mediaEncoder != null guard; without it a second recording would never start.
            mediaEncoder?.destroy()
            mediaEncoder = null
            mMainVideoVM.initGotoAlbumImage()
            
            
        }
    }
    /**
     * Both lists are padded with two blank entries in front and blank entries behind, so the first
     * and last real items can scroll to the centre; list position = setting index + 2.
     */
    private val listFilter: MutableList<FilterAdapter.FilterBean> = ArrayList()
    private val listBeauty: MutableList<BeautyAdapter.BeautyBean> = ArrayList()
    /**
     * Set when a new script is sent to the server so the next refreshPrompterVideoPageUI takes the
     * id of the first sorted item as editPrompterId.
     */
    private var isSaveRefreshPrompter = false  //标记保存视频是真实否刷新
    
    // ----------------------------------------- [提示器] ----------------------------------------

    internal val prompterVideoAdapter: PrompterVideoAdapter = PrompterVideoAdapter()

    /**
     * True during a scroll started by tapping a filter; onScrolled then only highlights items it
     * passes, and the filter is applied once when the scroll goes idle.
     */
    private var isClickChooseFilter = false //是否点击了滤镜图标
    private var isTakePhoto = false //是否在打开相册
    /**
     * Both scroll listeners ignore events until the panel is first opened and the saved selection
     * has been replayed, so building the lists cannot change the filter.
     */
    private var initBeautyFilterListSuccess = false
    private var initFilterListSuccess = false

    /**
     * Touch handling on the focus overlay: one finger either taps to focus and meter or drags
     * vertically to change brightness, two fingers pinch to zoom. Every event is consumed by
     * returning true.
     */
    private var sf_cameraOnTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        var X = 0f
        var Y = 0f

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {

            // Any touch on the preview closes an open float menu first.
            closeFloatSettings()

            // Without camera and audio permission, or before the preview runs, the touch is
            // consumed and nothing else happens.
            if (checkPermissionRecord(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                ) && isStartPreView
            ) {

                if (event != null && event.pointerCount == 1) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        X = event.x
                        Y = event.y

                        // The exposure range is re-read on each touch-down because it can change
                        // after a camera switch.
                        isSupportExposure()

                        pointerMoveFirst = true
                        moveLastX = event.x
                        moveLastY = event.y
                        onTouchDownX = event.x
                        onTouchDownY = event.y
                    } else if (event.action == MotionEvent.ACTION_MOVE) {   //移动动调节亮度
                        // Only the first move classifies the gesture: more vertical than
                        // horizontal travel marks it a brightness drag. From the second move on
                        // the else branch runs, changing brightness whenever the bar is visible.
                        if (!pointerMoveChangeBrightness && pointerMoveFirst) {
                            if (Math.abs(event.y - moveLastY) > Math.abs(event.x - moveLastX)) {
                                pointerMoveChangeBrightness = true
                            }
                            pointerMoveFirst = false
                        } else { //调节亮度
                            if (mMainVideoVM.brightnessShow.value == true) {
                                val moveY: Float = event.y - moveLastY
                                // Every 3 px of travel changes the value by 1, up being brighter.
                                // Example: brightness 127 and the finger moves up 30 px, moveY =
                                // -30, x = 127 + 10 = 137. Only the bar is moved here; the
                                // brightness field changes through the bar's progress listener.
                                var x: Int = brightness - (moveY / 3).toInt()

                                if (x > brightnessMax) {
                                    x = brightnessMax
                                }
                                if (x < 0) {
                                    x = 0
                                }

                                binding.faceView.setBrightBarProgress(x)
                                moveLastX = event.x
                                moveLastY = event.y

                            }
                        }
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // ACTION_UP resets the gesture state so the next touch starts a new
                        // classification.
                        pointerMoveChangeBrightness = false
                        pointerMoveFirst = false
                        moveLastX = 0f
                        moveLastY = 0f

                        Log.e(TAG, "onTouch: ACTION_UP")
                        // A tap is a release within 20 px of the touch-down on both axes while the
                        // bar is not being dragged.
                        if (!isBrightBarChanging && Math.abs(event.x - onTouchDownX) < 20 && Math.abs(
                                event.y - onTouchDownY
                            ) < 20
                        ) {
                            Log.e(TAG, "onTouch: setFocusMeter")
                            val point: Point = Point(event.x.toInt(), event.y.toInt())
                            mMainVideoVM.brightnessShow.value = true
                            binding.faceView.setIAutoFocus(point)
                            // The touch point is scaled from overlay pixels to the capture size.
                            // Example: overlay 1080 px wide, tap at x = 540, width 720, giving 720
                            // * 540 / 1080 = 360.
                            cameraView2Manager.setFocusMeter(
                                width * event.x / binding.faceView.width,
                                height * event.y / binding.faceView.height
                            )


                        }

                        // Stamping firstTime and starting the 3000 ms dismissal hides the bar a
                        // while after the last touch.
                        firstTime = System.currentTimeMillis()
                        isBrightBarChanging = false

                        dismissBrightBar(3000)
                    }


                } else {

                    // A second finger hides the brightness bar and focus box so pinching does not
                    // leave them on screen.
                    mMainVideoVM.brightnessShow.value = false
                    binding.faceView.setItDismiss()
                }

                //多点缩放
                if (event != null) {
                    // Pinch zoom: the change in finger distance divided by 100 and rounded to two
                    // decimals is added to the current zoom. Example: fingers spread 25 px, giving
                    // +0.25. A change under 0.1 either way is skipped and startDis is kept, so
                    // small moves add up until they reach 10 px.
                    when (event.action and MotionEvent.ACTION_MASK) {

                        MotionEvent.ACTION_DOWN -> mode = 0
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            mode = 1
                            startDis = DisplayUtil.twoPointDistance(event).toFloat()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (mode == 1) {
                                // After a finger lifts, a leftover move event with one pointer is
                                // consumed without zooming.
                                if (event.pointerCount < 2) {
                                    return true
                                }
                                val endDis: Double = DisplayUtil.twoPointDistance(event)
                                var scale: Float =
                                    BigDecimal.valueOf(((endDis - startDis) / 100F).toFloat().toDouble()).setScale(
                                        2,
                                        BigDecimal.ROUND_HALF_UP
                                    )
                                        .toFloat()
                                if (scale >= 0.1 || scale <= -0.1) {
                                    scale += cameraView2Manager.cameraZoom

                                    // The result is capped at the camera's maximum; a negative sum
                                    // is replaced with 1f instead of 0.
                                    if (scale > cameraView2Manager.maxZoom) {
                                        scale = cameraView2Manager.maxZoom
                                    }
                                    if (scale < 0) {
                                        scale = 1f
                                    }
                                    cameraView2Manager.cameraZoom = scale


                                    Log.e(
                                        TAG,
                                        "onTouch:cameraView2Manager.maxZoom " + cameraView2Manager.maxZoom
                                    )


                                    // The new distance becomes the base so the next step measures
                                    // only the movement since this one.
                                    startDis = endDis.toFloat()
                                }
                            }
                        }
                    }
                }
            }

            return true
        }
    }
    

    override fun create(savedInstanceState: Bundle?){
        // Only the event-bus observers are registered here; they are bound to this activity's
        // lifecycle.
        initLiveEventBus()
    }

    fun checkPermissionStorage(): Boolean {
        // From Android 11 (API 30) the check always passes; below it both external-storage
        // permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return PermissionUtils.checkPermissionAllGranted(
            this,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        )
    }

    override fun initView() {
        // Hooks the view model and this activity as click handler into the layout so data-bound
        // buttons call the overrides below.
        binding.mainVideoVM = mMainVideoVM
        binding.mainVideoClick = this
        VideoRecorderSetting.setIsVideoRecord(true)
        mMainVideoVM.isVideoRecorder.value = true
        // Refreshes the album shortcut image for the current mode.
        mMainVideoVM.initGotoAlbumImage()
        //初始化SurfaceView
        sfCamera = binding.camera2view
        // The bright-bar thumb is set up before the listener so the first touch already shows the
        // right thumb, value and maximum.
        val drawableBright = BitmapUtils.resToDrawable(this, R.drawable.iv_bright_bar_thumb)
        binding.rlVideoRoot.setOnClickListener {
            closeFloatSettings()
        }
        binding.faceView.apply {
            setOnTouchListener(sf_cameraOnTouchListener)
            setBrightBarThumbBitmap(BitmapUtils.drawableToBitmap(drawableBright))
            setBrightBarProgress(brightness)
            setBrightBarProgressMax(brightnessMax)
        }
        //切换音视频
        binding.tvAudio.setOnClickListener{
            finishCurrentPage(false, getString(R.string.sure_to_stop_video_record_back_to_audio_page))
        }
        binding.ivTransfer.setOnClickListener{
            finishCurrentPage(false, getString(R.string.sure_to_stop_video_record_back_to_audio_page))
        }
        // The float menus, lists, sliders, audio focus helper and bar listener are all wired here;
        // nothing starts the camera yet, that happens in show() via initSoakRecorder on start.
        initSettings()
        initResolutionSetting()   // 初始化分辨率设置
        initFilterList()
        initBeautyList()
        initAudioEffects()
        initBeautySeekBar()
        initTxtBeanRecycler()
        initAudioManager()
        initBrightBar()
        binding.tvTeleprompterName.text = Application.context.getString(R.string.teleprompter_name)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //创建目录
        if (checkPermissionStorage()) {
            // Output directories are only created when storage access is available;
            // onRequestPermissionsResult retries after a grant.
            DirUtils.createDir()
        }
        rotationUIListener()
        //准备拍照声音
        takePhotoSoundReady()
        setGridLineShow()

        // A caller can pass the known audio devices as JSON strings under "devicePluggingList";
        // when present they replace the shared device list.
        intent?.apply {
            getBundleExtra("bundle")?.apply {
                getStringArrayList("devicePluggingList")?.let {
                    Log.e(TAG, "initData: it.size"+it.size )
                    VideoRecorderSetting.deviceSupportParamList.clear()
                    it.forEach {
                        VideoRecorderSetting.deviceSupportParamList.add(Gson().fromJson(it,DeviceSupportParam::class.java))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onPause = false//是否在onPause状态
        // Called on every start; permission and recorderPrepared checks inside keep it from
        // starting capture twice.
        initSoakRecorder()
        // Coming back from the system settings opened by the Bluetooth permission dialog is
        // reported once over the event bus and the flag is cleared.
        if (SystemSetting.isRequestBleConnectPermission) {
            SystemSetting.isRequestBleConnectPermission = false
            LiveEventBus.get<Any>("REQUEST_BLE_CONNECT_PERMISSION_BACK").postAcrossProcess(true)
        }
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get<Any>("GOTO_MEDIA_APPLICATION_SUCCESS").postAcrossProcess("GOTO_MEDIA_APPLICATION_SUCCESS")
        // Audio focus is only taken once recording permissions exist, and onStop releases it under
        // the same condition.
        if (checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")))
            audioFocusManager?.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        //关闭闪光灯
        if (VideoRecorderSetting.flashLightShow == 1) {
            //关闭闪光灯
            cameraView2Manager.setFlashMode(0)
        }
        onPause = true
        // A recording is stopped when the page is left so the encoder finishes the file.
        if (flagRecord)
            stopVideoRecord()  //停止录音
    }

    override fun onStop() {
        super.onStop()
        if (checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")))
            audioFocusManager?.releaseAudioFocus()
    }

    /**
     * Leaves the page for the app home (isBackToMain) or the audio page. Outside the video
     * recorder module only a toast is shown. During a recording or countdown a dialog asks first,
     * and the confirm button stops recording before navigating.
     */
    private fun finishCurrentPage(isBackToMain : Boolean , content : String) {
        if (VideoRecorderSetting.isVideoRecorderModule){
            if (mMainVideoVM.isRecording.value == true || mMainVideoVM.isCountDownRunning.value == true){
                TipDialog(this, getString(R.string.video_recording), content,
                    getString(R.string.continue_record), getString(R.string.exit)).apply {
                    show()
                    setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            stopVideoRecord()
                            mMainVideoVM.cameraShow.value = false
                            if (isBackToMain){
                                LiveEventBus.get<Any>("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_VIDEO")
                                ARouter.getInstance().build("/app/main")
                                    .navigation()
                            }else{
                                showBaseLoadingDialog()
                                ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
                                    .navigation()
                            }
                            overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                            finish()
                        }

                        override fun onCancel(view: View) {}
                    })
                }
            }else{
                // The recorder may already be stopped; the RuntimeException is swallowed so
                // navigation still happens.
                try {
                    soakRecorder.stopRecord()
                }catch (e: RuntimeException){

                }
                mMainVideoVM.cameraShow.value = false
                if (isBackToMain){
                    LiveEventBus.get<Any>("BACK_TO_APP_MAIN").postAcrossProcess("BACK_TO_APP_MAIN_FROM_VIDEO")
                    ARouter.getInstance().build("/app/main")
                        .navigation()
                }else{
                    showBaseLoadingDialog()
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
                        .navigation()
                }
                overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
                finish()
            }
        }else{
            ContinueToast.getInstance().show(this,"back", Toast.LENGTH_SHORT)
        }
    }

    override fun onBackPressed() {
        finishCurrentPage(true, getString(R.string.sure_to_stop_video_record_back_to_app_home))
    }

    override fun onDestroy() {
        // The orientation listener, camera view and camera manager are released before the base
        // class tears down.
        orientationEventListener?.disable()
        sfCamera?.destroy()
        cameraView2Manager.onDestroy()
        super.onDestroy()
    }

    fun initLiveEventBus() {
        // A failed token refresh closes the page.
        LiveEventBus.get("REFRESH_TOKEN_FAILED",String::class.java).observe(this) {
            finish()
        }


        // The web editor posts a saved script as JSON; savePrompter stores it locally or on the
        // server.
        LiveEventBus.get("SAVE_PROMPTER_MSG",String::class.java).observe(this){
            val msg = Gson().fromJson(it, PostToVideoPrompterMSG::class.java)
            savePrompter(msg)
        }

        LiveEventBus.get("DEVICE_PLUGGING_IN",String::class.java).observe(this){
            //保存设备列表
            var params = Gson().fromJson(it, DeviceSupportParam::class.java)
            //如果正在录制·
            if (mMainVideoVM.isRecording.value == true){
                // A new audio device changes the input, so a running recording is stopped first,
                // then the device is added and capture switched to it.
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.audio_source_change_record_stop),
                    Toast.LENGTH_SHORT
                )
                stopVideoRecord()
            }
            VideoRecorderSetting.deviceSupportParamList.add(params)
            Log.e(TAG, "initLiveEventBus: VideoRecorderSetting.deviceSupportParamList.size:"+VideoRecorderSetting.deviceSupportParamList.size)
            selectVideoSource(params)
        }

        LiveEventBus.get("DEVICE_HAS_CHANGED", String::class.java).observe(this) { content ->
            val params = Gson().fromJson(content, DeviceSupportParam::class.java)
            // A changed device is routed without touching the list or a running recording.
            selectVideoSource(params)
        }

        LiveEventBus.get("DEVICE_PLUGGING_OUT",String::class.java).observe(this){
            //如果正在录制
            if (mMainVideoVM.isRecording.value == true){
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.audio_source_change_record_stop),
                    Toast.LENGTH_SHORT
                )
                stopVideoRecord()
            }
            // All entries with the same type and name are removed; the input route is not changed
            // here.
            var params = Gson().fromJson(it,DeviceSupportParam::class.java)
            VideoRecorderSetting.deviceSupportParamList.removeAll { param ->
                param.deviceType == params.deviceType && param.name == params.name
            }
            Log.e(TAG, "initLiveEventBus: VideoRecorderSetting.deviceSupportParamList.size:"+VideoRecorderSetting.deviceSupportParamList.size)
        }

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD", Boolean::class.java).observe(this) {
        }

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
        }

        LiveEventBus.get("BLE_CONNECT_CHECK_PERMISSION", String::class.java).observe(this) {
            // Bluetooth permissions are asked only when they are missing.
            if (!checkPermissionBleConnect())
                requestPermissionBleConnect()
        }

        LiveEventBus.get("com.valvolia.cfeco.record.audio.CALL_STATE_RINGING", String::class.java).observe(this) {
            // An incoming or active phone call ends the recording.
            stopVideoRecord()
        }


        LiveEventBus.get("com.valvolia.cfeco.record.audio.CALL_STATE_OFFHOOK", String::class.java).observe(this) {
            stopVideoRecord()
        }

        LiveEventBus.get("TAKE_PIC_IS_SUCCESS", Message::class.java).observe(this) {
            // A capture result message goes to savePicture.
            savePicture(it)
        }

    }

    override fun backClick(view: View) {
        Log.e(TAG, "backClick: ")
        onBackPressed()
    }

    override fun soundSettingClick(view: View) {
        Log.e(TAG, "soundSettingClick: ")
        // Toggles the sound panel and closes the teleprompter panel so only one panel shows.
        mMainVideoVM.soundSettingShow.value = mMainVideoVM.soundSettingShow.value != true
        mMainVideoVM.teleprompterShow.value = false
        closeFloatSettings()
        videoSoundSettingFragment.initVoiceEffectsSwitch()
    }

    override fun teleprompterClick(view: View) {
        Log.e(TAG, "teleprompterClick: ")
        // Toggles the teleprompter list. For a logged-in account an empty list is first filled
        // from the cached copy and then fetched (refreshPrompters(false)); otherwise the cached
        // list is shown and refreshed. Without a login the list is cleared.
        mMainVideoVM.teleprompterShow.value = mMainVideoVM.teleprompterShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        closeFloatSettings()
        prompterVideoAdapter.hideMenu()
        if(AccountSetting.getIsOfficialLogin()){
            if(mMainVideoVM.teleprompterShow.value == true){
                if (VideoRecorderSetting.prompterMSGBeanList.size == 0){
                    refreshPrompters(false)
                }else {
                    prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
                    refreshPrompters()
                }
            }
        }else{
            VideoRecorderSetting.prompterMSGBeanList.clear()
            prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        }
    }

    override fun addTeleprompter() {
        if (AccountSetting.getIsOfficialLogin()){
            // Resetting the id makes the editor's next save count as a new script.
            editPrompterId = 0L
            prompterVideoAdapter.hideMenu()
            Config.language = SystemSetting.language
            startActivity(Intent(this, MainWebEditorActivity::class.java))
        }else{
            LiveEventBus.get<Any>("NO_OFFICIAL_TO_LOGIN_ACTIVITY").postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
        }
    }

    override fun recordingTeleprompterSwitch(view: View) {
        mMainVideoVM.teleprompterRecordingShow.value =
            mMainVideoVM.teleprompterRecordingShow.value == false
    }

    override fun filterSettingClick(view: View) {
        // The filter panel needs camera and audio permission; without them the permission dialog
        // opens instead.
        if (!checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            requestPermissionRecord()
            return
        }
        Log.e(TAG, "settingClick: ")
        mMainVideoVM.filterSettingShow.value = mMainVideoVM.filterSettingShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        mMainVideoVM.teleprompterShow.value = false
        // On the first opening only, after 50 ms for the list to lay out, the saved filter is
        // replayed as a click at index + 2. The success flag is set first so the resulting scroll
        // is handled. Example: saved index 0 is position 2, the first real filter.
        launch {

            if (initFilterListSuccess) {
                return@launch
            }
            delay(50)

            initFilterListSuccess = true
            Log.e(TAG, "initFilterList: getSelectFilterIndex:" + VideoRecorderSetting.selectFilterIndex)
            mFilterAdapter.mFilterClick?.onItemClick(VideoRecorderSetting.selectFilterIndex + 2, mFilterAdapter.filterList[VideoRecorderSetting.selectFilterIndex + 2])
        }
    }

    override fun beautySettingClick(view: View) {
        if (!checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            requestPermissionRecord()
            return
        }
        mMainVideoVM.beautySettingShow.value = mMainVideoVM.beautySettingShow.value != true
        mMainVideoVM.soundSettingShow.value = false
        mMainVideoVM.teleprompterShow.value = false
        // Same first-opening replay as the filter panel, using the saved beauty index + 2.
        launch {

            if (initBeautyFilterListSuccess) {
                return@launch
            }
            delay(50)

            initBeautyFilterListSuccess = true
            Log.e(TAG, "initFilterList: getSelectFilterIndex:" + VideoRecorderSetting.selectFilterIndex)
            mBeautyAdapter.mBeautyClick?.onItemClick(VideoRecorderSetting.selectFilterBeautyIndex + 2, mBeautyAdapter.beautyList[VideoRecorderSetting.selectFilterBeautyIndex + 2])
        }
    }

    override fun gotoAlbumClick(view: View) {
        Log.e(TAG, "gotoAlbumClick: ")
        // In video mode this stops capture and opens the file list; in photo mode it starts the
        // system gallery through a MAIN intent with the gallery category.
        if (VideoRecorderSetting.getIsVideoRecord()) {
            // Below Android 11 writing storage is required before leaving for the file list.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !checkPermissionRecord(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                requestPermissionRecord(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.goto_my_files_permission_needed))
                return
            }
            if (VideoRecorderSetting.isVideoRecorderModule) {
                try {
                    soakRecorder.stopRecord()
                } catch (e: RuntimeException) {
                }
                val bundle = Bundle()
                bundle.putString("fromWhere", "fromVideoRecorder")
                ARouter.getInstance()
                    .build("/filelist/FileListActivity")
                    .withBundle("bundle", bundle)
                    .navigation()
                this@MainVideoBoyaActivity.finish()
            } else {
                ContinueToast.getInstance().show(this@MainVideoBoyaActivity, "gotoAlbum", Toast.LENGTH_SHORT)
            }
        } else {
            val intent = Intent()
            intent.action = "android.intent.action.MAIN"
            intent.addCategory("android.intent.category.APP_GALLERY")
            startActivity(intent)
        }
    }

    override fun changeCameraClick(view: View) {
        Log.e(TAG, "changeCameraClick: ")
        if (checkPermissionRecord(arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA))) {
            changeCamera()
        } else {
            requestPermissionRecord()
        }
    }

    override fun startStopRecordClick(view: View) {
        Log.e(TAG, "startStopRecordClick: ")
        // The button has three states: during a countdown it asks the countdown to stop, while
        // idle it starts (directly or after the countdown), and while recording it stops.
        if (mMainVideoVM.isCountDownRunning.value == true) {
            countDownRunningStop = true
        } else if (mMainVideoVM.isRecording.value == false) {
            if (!checkPermissionRecord()) {
                requestPermissionRecord()
                return
            }
            // Recording only starts once the audio focus helper exists, created in initView.
            if (audioFocusManager != null) {
                audioFocusManager!!.requestFocus()
                if (VideoRecorderSetting.countDownTime == 0) {
                    startVideoRecord()
                } else {
                    startCountDown()
                }
            }
        } else {
            // Recordings shorter than 1000 ms are refused with a toast, and recording continues.
            if (System.currentTimeMillis() - videoRecordStartTime < 1000) {
                ContinueToast.getInstance().show(this, getString(R.string.video_record_more_than_1s), Toast.LENGTH_SHORT)
            } else {
                stopVideoRecord()
            }
        }

    }

    override fun startTakePhotoClick(view: View) {
        Log.e(TAG, "startTakePhotoClick: ")
        // Same countdown handling as the record button; no audio focus is requested for a photo.
        if (mMainVideoVM.isCountDownRunning.value == true) {
            countDownRunningStop = true
        } else {
            if (!checkPermissionRecord()) {
                requestPermissionRecord()
                return
            }
            if (VideoRecorderSetting.countDownTime == 0) {
                startTakePhoto()
            } else {
                startCountDown()
            }
        }
    }

    override fun changeToTakePhotoClick(view: View) {
        Log.e(TAG, "changeToTakePhotoClick: ")

        // Photo mode is stored before checkResolution so that a 4K setting is dropped to 1080 and
        // the menu is rebuilt with only 720 and 1080.
        VideoRecorderSetting.setIsVideoRecord(false)
        mMainVideoVM.isVideoRecorder.value = false
        mMainVideoVM.initGotoAlbumImage()
        checkResolution()
        initResolutionSetting()
    }

    override fun changeToVideoClick(view: View) {
        Log.e(TAG, "changeToVideoClick: ")

        // Back in video mode the 4K item returns; the stored resolution stays what photo mode left
        // it.
        VideoRecorderSetting.setIsVideoRecord(true)
        mMainVideoVM.isVideoRecorder.value = true
        mMainVideoVM.initGotoAlbumImage()
        checkResolution()
        initResolutionSetting()
    }

    private fun initSoakRecorder(){
        // Without camera and audio permission neither the camera nor capture starts;
        // onRequestPermissionsResult calls this again after a grant.
        if (!checkPermissionRecord(arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA))) {
            return
        }
        try {
            // Camera setup runs on every call; its one-time parts are guarded by init, and a
            // failure is logged so audio capture can still start.
            show()
        } catch (e: Exception) {
            Log.e(TAG, "initSoakRecorder: show error:" + e.message)
        }
        // Capture already running means only the camera part was needed.
        if (recorderPrepared) return
        try {
            // region 开启录音机
            soakRecorder.init(this@MainVideoBoyaActivity)
            // Capture format comes from the sound settings; deviceChannel is fixed at 2 for every
            // device.
            val recordConfig = SoakRecorder.RecordConfig().apply {
                sampleRate = VideoRecorderSetting.samplingRate
                channelMode = channelModeTransformAudio()
                bitDepth = VideoRecorderSetting.bitSize
                deviceChannel = 2
            }
            soakRecorder.startRecord(recordConfig, recorderStatusListener)
            this@MainVideoBoyaActivity.initAudioEffect()
            // The current device is routed again with isChangeSampleRate false so starting capture
            // does not change the sample rate.
            VideoRecorderSetting.deviceSupportParamNow?.apply {
                selectVideoSource(this, false)
            }

        } catch (e: RuntimeException) {
            Log.e(TAG, "init: $e")
        }
        // The gain slider is wired even when starting capture threw.
        this@MainVideoBoyaActivity.initVoiceGain()
        //endregion
    }

    fun initAudioManager() {
        audioFocusManager = AudioFocusManager(this@MainVideoBoyaActivity)
    }

    fun show() {
        Log.e(TAG, "show: ")
        // Capture size is recomputed from the settings on every call, before the view is sized.
        checkResolution()
        if (!init) {
            if (null != sfCamera) {
                val layoutParams = sfCamera!!.getLayoutParams()

                if (layoutParams != null) {
                    // The camera view is fitted to the screen with the capture aspect kept.
                    // Example: 1080 x 1920 (0.5625) on a 1080 x 2400 screen (0.45): the capture is
                    // relatively wider, so width fills and height = 1920 * 1080 / 1080 = 1920. A
                    // 1200 x 1920 screen (0.625) fills height instead and width = 1080 * 1920 /
                    // 1920 = 1080.
                    if (width * 1.0f / height > CUtils.getScreenWidth(this@MainVideoBoyaActivity) * 1f / CUtils.getScreenHeight(
                            this@MainVideoBoyaActivity
                        )
                    ) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = (height * (CUtils.getScreenWidth(this@MainVideoBoyaActivity) * 1f / width)).toInt()
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.width = (width * (CUtils.getScreenHeight(this@MainVideoBoyaActivity) * 1f / height)).toInt()
                    }
                    if (sfCamera != null) {
                        sfCamera!!.setLayoutParams(layoutParams)
                    }
                }
            }

            Log.e(TAG, "show: width=$width, height=$height")
            // isAddSurface false only stores the filter code, because the manager is not
            // initialised yet; the code is passed to init on the next line.
            selectFilter(VideoRecorderSetting.selectFilterIndex, false)

            // The manager gets the capture size, filter codes and camera id; the render callback
            // then opens the camera once the surface exists.
            cameraView2Manager.init(Application.context, sfCamera, width, height, low_filter, VideoRecorderSetting.sCameraId, beauty_filter, handler)
            setRecordFrameRatio()
            cameraView2Manager.setCameraEventListener(listener)

            cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
            initBeautyFilterParams()
        }
        // The front-camera flag follows camera id 1 on every call.
        mMainVideoVM.isCameraFront.value = VideoRecorderSetting.sCameraId == 1
        init = true
        setGridLineShow()
        // Back camera at 4K resets filter and beauty to their first entries.
        if (VideoRecorderSetting.sCameraId == 0 && VideoRecorderSetting.resolution == 4000) {
            closedFilter()
        }
        // Current brightness is reapplied as exposure after a 500 ms delay; the bar is reset to
        // the same value.
        setSupportExposure()
        binding.faceView.setBrightBarProgress(brightness)
    }

    /**
     * Applies the resolution rules: the front camera is forced to 720, photo mode cannot use 4000
     * and falls to 1080, and the result sets width and height. A value other than 4000, 1080 or
     * 720 leaves the previous size in place.
     */
    private fun checkResolution() {
        //前置摄像头强制为720
        if (VideoRecorderSetting.sCameraId == 1) {
            Log.e(TAG, "checkResolution: -------CAMERA_FACING_FRONT---------")
            VideoRecorderSetting.resolution = 720
        }
        //拍照模式分辨率不能为4K
        if (!VideoRecorderSetting.getIsVideoRecord() && VideoRecorderSetting.resolution == 4000) {
            Log.e(TAG, "checkResolution: -------CAMERA_FACING_FRONT---------")
            VideoRecorderSetting.resolution = 1080
        }
        // 4000 stands for 4K here and maps to 2160 x 3840; it also closes the filter and beauty
        // panels.
        when (VideoRecorderSetting.resolution) {
            4000 -> {
                width = 2160
                height = 3840
                mMainVideoVM.isCameraBack4K.value = true
                mMainVideoVM.filterSettingShow.value = false
                mMainVideoVM.beautySettingShow.value = false
            }
            1080 -> {
                width = 1080
                height = 1920
                mMainVideoVM.isCameraBack4K.value = false
            }
            720 -> {
                width = 720
                height = 1280
                mMainVideoVM.isCameraBack4K.value = false
            }
        }
    }

    fun updateFps() {
        Log.e(TAG, "updateFps: fps: ${VideoRecorderSetting.videoFPS}")
        // A new frame rate is only sent once the camera is set up and previewing; otherwise the
        // setting waits for the next camera start.
        if (init && isStartPreView) {
            Camera2Manager.getInstance(this@MainVideoBoyaActivity).sendFpsRequest(VideoRecorderSetting.videoFPS)
        }
    }

    private fun setSupportExposure(){
        // After 500 ms the brightness value is mapped to exposure. Example: brightness 127 of 255
        // with range -12..12 gives 127 / 255 * 24 - 12, about -0.05, which toInt truncates to 0.
        launch {
            delay(500L)
            synchronized(lock_exposure) {
                val thisTime = System.currentTimeMillis();
                if (thisTime - lockTime < 200) {
                    lockTime = thisTime;
                    return@launch;
                }
                lockTime = thisTime;
                if (supportExposure) {
                    val percentage =
                        1.0f * brightness / brightnessMax * (maxRange - minRange) + minRange;
                    cameraView2Manager.setExposure(percentage.toInt());
                }
            }
        }
    }

    private fun isSupportExposure() {
        // A range of 0..0 means the camera offers no exposure compensation.
        val exposureRange = cameraView2Manager.exposureRange
        if (exposureRange[0] == 0 && exposureRange[1] == 0) {
            supportExposure = false
        } else {
            supportExposure = true
            minRange = exposureRange[0]
            maxRange = exposureRange[1]
        }
    }

    fun initAudioEffect() {
        // Voice enhancement, denoise and low-cut are read from the settings and applied to the
        // running capture.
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
        // Runs on the UI thread and only with permission while the app is in the foreground.
        // recorderPrepared is cleared before stopping so initSoakRecorder does not return early.
        runOnUiThread {
            if (checkPermissionRecord() && AppLifecycleHandler.isApplicationInForeground()) {
                try {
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
    fun startVideoRecord() {
        // A script chosen with the record button of the teleprompter list starts scrolling here
        // and is consumed so the next recording starts without it.
        if (isOpenPrompterRecord){
            prompterMSG?.let {
                usePrompter(it)
            }
            isOpenPrompterRecord = false
            prompterMSG = null
        }
        // The UI switches to recording at once, even though the encoder is created later in the
        // coroutine.
        mMainVideoVM.refreshRecordTime(0)
        mMainVideoVM.isRecording.value = true
        launch {
            // With the flash setting on and the back camera active, the flash mode is set and 500
            // ms pass before the start time is taken.
            if (VideoRecorderSetting.flashLightShow == 1 && VideoRecorderSetting.sCameraId == 0) {
                cameraView2Manager.setFlashMode(3)
                delay(500)
            }
            videoRecordStartTime = System.currentTimeMillis()
            // An encoder that still exists, because the previous one has not completed, blocks a
            // new one; only the start time is updated.
            if (mediaEncoder != null) {
                return@launch
            }
            // The screen is kept on for the length of the recording; stopVideoRecord clears the
            // flag.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            flagRecord = true
            val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            val videoNameDate = format.format(Date(videoRecordStartTime))
            val videoName = "$videoNameDate.mp4"
            // The file name is the start time formatted as yyyy-MM-dd-HH-mm-ss plus .mp4 in the
            // video directory, so two starts in the same second get the same path.
            val videoPath = DirSetting.videoRecordDir + format.format(Date(videoRecordStartTime)) + ".mp4"
            // The encoder reads the camera's texture, so the camera must be rendering; the !!
            // throws if no texture exists yet.
            mediaEncoder = MediaEncoder(this@MainVideoBoyaActivity,
                cameraView2Manager.textureId!!
            )
            mediaEncoder?.setOnMediaInfoListener(onMediaInfoListener)
            var videoWidth = width
            var videoHeight = height
            // In landscape the output's long side is horizontal, so the capture dimensions are
            // swapped.
            if (rotationFlag == 90 || rotationFlag == 270) {
                videoWidth = height
                videoHeight = width
            }
            // The short side is the base and the other side is base * frameRatioFloat. Example:
            // 1080 x 1920 with a ratio value of 1.5 gives 1080 x 1620.
            val baseLineSide = Math.min(videoWidth, videoHeight)
            mediaEncoder?.initEncodec(
                videoPath, baseLineSide, (baseLineSide * VideoRecorderSetting.frameRatioFloat).toInt(), rotationFlag,
                VideoRecorderSetting.samplingRate,
                VideoRecorderSetting.channelNumb,
                VideoRecorderSetting.bitSize,
                VideoRecorderSetting.videoBitRateLevel,
                VideoRecorderSetting.channelType
            )

            // The capture's own aspect, 1920 / 1080 (about 1.78) at 1080P, is given separately
            // from the encoded size.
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
        // Focus is released and the teleprompter view reset before the isRecording check, so this
        // also tidies up when nothing is recording.
        Log.e(TAG, "stopVideoRecord: ")
        // The web view is cleared only if a script was shown during the recording.
        if (mMainVideoVM.teleprompterRecordShow.value == true){
            binding.webview.clear()
            binding.webview.clearHistory()
            binding.webview.initSetting()
        }
        // If a script was shown during the recording, the teleprompter list opens again when
        // recording ends.
        mMainVideoVM.teleprompterShow.value = mMainVideoVM.teleprompterRecordShow.value == true
        mMainVideoVM.teleprompterRecordShow.value = false
        mMainVideoVM.teleprompterRecordingShow.value = false
        // Everything below only runs for an active recording.
        if (mMainVideoVM.isRecording.value == false) return
        if (VideoRecorderSetting.flashLightShow == 1){
            cameraView2Manager.setFlashMode(0)
        }
        mMainVideoVM.isRecording.value = false
        mMainVideoVM.refreshRecordTime(0)
        // The encoder finishes asynchronously; onMediaRecordComplete saves the record and releases
        // the encoder.
        mediaEncoder?.apply {
            stopRecord()
        }
        Log.e(TAG, "stopVideoRecord: mediaEncoder?.stopRecord")
        // Recording no longer needs the screen held on; the brightness bar returns to the 127
        // default afterwards.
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
        // Capture start time, kept for the photo currently being taken.
        mCaptureTime = System.currentTimeMillis()

        //日志
        Log.e(TAG, "startTakePhotoClick: Capturing picture snapshot...")
        // The flash delay matches startVideoRecord; the shot itself is requested from the camera
        // manager and reported back through the TAKE_PIC_IS_SUCCESS event handled by savePicture.
        launch {
            if (VideoRecorderSetting.flashLightShow == 1 && VideoRecorderSetting.sCameraId == 0)  {
                //增加闪光灯
                cameraView2Manager.setFlashMode(3)
                delay(500)
            }
            // Marks that a photo is being taken.
            isTakePhoto = true
            val photoPath= DirSetting.photoShotDir
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            val currentTimeMillis = System.currentTimeMillis()
            val fileNameDate = format.format(Date(currentTimeMillis))
            // The file name is the time formatted as yyyyMMddHHmmss, which is also the name
            // written into photoBean below.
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
            // Shutter sound and preview blink follow the shot request; with the flash setting on
            // the flash is switched off right after.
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
        // what 1 carries the saved image URI as obj; what 2 is a failed capture and is only
        // logged.
        when (takePicMSG.what) {

            1 -> {

                Log.e(TAG, "onEvent:--photoPath: " + takePicMSG.obj)
                // The URI is turned into a file path and split at the last '/'. Example:
                // "/a/b/x.png" gives name "x.png" and parent "/a/b".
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
                    // The insert runs on the IO dispatcher and the album thumbnail is refreshed
                    // after 200 ms on the page's own dispatcher.
                    PhotoUtils.getInstance().insertPhotoBean(photoBean)
                }
                Log.d(TAG, "handleMessage: ${Gson().toJson(photoBean)}")
                //标记图片是否编辑好
                readyToTakePhoto = true
                launch {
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

  private fun startCountDown() {
    // The flag switches the buttons to their countdown role; counting starts after 1000 ms on the
    // IO dispatcher and each tick goes to CountDownCollector.
    mMainVideoVM.isCountDownRunning.setValue(true)
    // 启动协程
    launch(Dispatchers.IO) {
      delay(1000)
      timer(VideoRecorderSetting.countDownTime).collect(CountDownCollector(this,this@MainVideoBoyaActivity))
    }
  }

  suspend fun timer(startTime: Int) :Flow<Int> {
    // Each value emitted by TimerCollector for the given starting seconds is passed on as the
    // flow's values.
    return  flow {
      TimerCollector(startTime, this@MainVideoBoyaActivity).collect(this)
    }
  }

  private fun takePhotoSoundReady() {
    // One stream is enough for the single shutter sound, played on the music stream.
    val builder = SoundPool.Builder()
    builder.setMaxStreams(1) //传入音频数量
    //AudioAttributes是一个封装音频各种属性的类
    val attrBuilder = AudioAttributes.Builder()
    //设置音频流的合适的属性
    attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
    //加载一个AudioAttributes
    builder.setAudioAttributes(attrBuilder.build())
    // The sound loaded right after is the pool's only one, which takePhotoSound plays by ID 1.
    mSoundPool=builder.build()
    //加载音频资源
    mSoundPool!!.load(this, R.raw.photosound, 1)
  }

  private fun takePhotoSound(){
    // Plays the shutter at half volume and hides the preview for 100 ms to give a visible blink.
    launch {
      mSoundPool!!.play(1, 0.5f, 0.5f, 1, 0, 1.0f)
      mMainVideoVM.cameraShow.setValue(false)
      delay(100)
      mMainVideoVM.cameraShow.setValue(true)
    }
  }

  override fun hardWareClick(view: View) {
    Log.e(TAG, "hardWareClick: ")
    // The device control page requires an official login; otherwise the login page is requested
    // over the event bus.
    if (AccountSetting.getIsOfficialLogin()) {
      ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlActivity")
        .navigation()
    }else {
      LiveEventBus.get<Any>("NO_OFFICIAL_TO_LOGIN_ACTIVITY").postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
    }
  }

  fun putPCM(buffer: ByteArray?) {
    // PCM reaches the encoder only between onMediaRecordStart and onMediaRecordComplete; a null
    // buffer throws at buffer?.size!!.
    if (isSaveVideo) {
      if (mediaEncoder != null) {
        mediaEncoder!!.putPCMData(buffer, buffer?.size!!)
      }
    }
    val curTime = System.currentTimeMillis()
    // The free-space check runs at most once per 2000 ms, throttled by the audio stream since
    // capture runs all the time.
    if (curTime - lastTime > 2000) {
      checkVideoRecord()
      lastTime = curTime
    }

  }

  private fun checkVideoRecord(){
    launch(Dispatchers.IO) {
      // Below 150 MiB (157,286,400 bytes) free a toast is shown, and a running recording is
      // stopped, but no earlier than 500 ms after it started. Example: started 200 ms ago, so the
      // stop is delayed 300 ms.
      if (Utils.getSDCardAvailSize() < 150 * 1024 * 1024) {
        launch(Dispatchers.Main) { showInsufficientRecordingToast() }
        Log.d(TAG, "onEvent: MSG_STOP_RECORD_VIDEO $flagRecord")
        if (flagRecord) {
          val current = System.currentTimeMillis()
          if (current - videoRecordStartTime > 500) {
            timeToStopRecord(0)
          } else {
            timeToStopRecord(500 - (current - videoRecordStartTime))
          }
        }
      }
    }
  }

  private fun timeToStopRecord(t: Long){
    // RecordStopTimer waits the given milliseconds before stopping.
    launch { RecordStopTimer(t, this@MainVideoBoyaActivity).start() }
  }

  private fun changeCamera() {
    // Switches are ignored within 1000 ms of the last one so the camera is not rebuilt while it is
    // still opening.
    if (System.currentTimeMillis() - firstClick > 1000) {
      if (VideoRecorderSetting.sCameraId == 1) {
        VideoRecorderSetting.sCameraId = 0
                mMainVideoVM.isCameraFront.value = false
        Log.e(TAG, "onClick: ----- back setCamera size:  ${VideoRecorderSetting.sCameraId}")
                changeCameraInitView()
      } else {
        VideoRecorderSetting.sCameraId = 1
                mMainVideoVM.isCameraFront.value = true
        Log.e(TAG, "onClick: ----- front setCamera size:  ${VideoRecorderSetting.sCameraId}")
                changeCameraInitView()
      }

      firstClick = System.currentTimeMillis()
    }
  }

  private fun changeCameraInitView() {
    // The camera frame is hidden while rebuilding. The menu is rebuilt before checkResolution so
    // it matches the new camera id, for example only 720 for the front camera.
    binding.flCamera.visibility = View.GONE
    initResolutionSetting()
    checkResolution()
    cameraView2Manager!!.changeCamera()
    restartCamera()
  }

  fun restartCamera() {
    Log.e(TAG, "restartCamera: ")
    // Rebuilds the camera from a new view: the old view's layout params are reused, the manager is
    // set up again with the current size, filters and ratio, and listeners are re-attached so
    // surface creation reopens the camera.
    isStartPreView = false
    val params = sfCamera?.layoutParams
    binding.flCamera2view.removeAllViews()
    sfCamera = CameraView2(this)
    sfCamera!!.layoutParams = params
    binding.flCamera2view.addView(sfCamera)
    cameraView2Manager!!.init(
      Application.context,
      sfCamera,
      width,
      height,
      low_filter,
      VideoRecorderSetting.sCameraId,
      beauty_filter,
      handler
    )
    cameraView2Manager!!.setRatio(VideoRecorderSetting.frameRatioFloat)
    cameraView2Manager!!.setCameraEventListener(listener)
    cameraView2Manager!!.setOnCameraRenderListener(onCameraRenderListener)
    binding.flCamera.visibility = View.VISIBLE
  }

  fun closeFloatSettings() {
    // Collapses all five float menus; every touch on the preview or page root calls this.
    binding.flashLightSetting.closeIt()
    binding.gridLineSetting.closeIt()
    binding.countDownSetting.closeIt()
    binding.pictureScaleSetting.closeIt()
    binding.resolutionSetting.closeIt()
  }

    /**
     * Builds the four float menus (flash, grid, countdown, frame ratio). Each menu's onOpen closes
     * the other ones so only one is open, its alias strings drive the handlers, and the initial
     * selection comes from the stored setting.
     */
    fun initSettings(){
        // 闪光灯设置
        val flashLightItems = ArrayList<FloatSettingView.FloatItem>()
        flashLightItems.add(
            FloatSettingView.FloatItem(
                "on",
                com.valvolia.videorecorder.R.drawable.icon_2_light_on_unselect,
                com.valvolia.videorecorder.R.drawable.icon_2_light_on_select,
                false
            )
        )
        flashLightItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.icon_2_light_off_unselect,
                com.valvolia.videorecorder.R.drawable.icon_2_light_off_select,
                true
            )
        )
        binding.flashLightSetting.setItems(flashLightItems)
        // Flash setting 1 selects "on" (index 0); any other value shows "off".
        when (VideoRecorderSetting.INSTANCE.flashLightShow) {
            1 -> {
                binding.flashLightSetting.setSelect(0)
            }
            0 -> {
                binding.flashLightSetting.setSelect(1)
            }
            else -> {
                binding.flashLightSetting.setSelect(1)
            }
        }
        binding.flashLightSetting.setSelectEvent(object :
            FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "flashLightClick: ${position}--${alias}")
                if (alias == "on") {
                    VideoRecorderSetting.INSTANCE.flashLightShow = 1
                    // A flash change reaches the camera at once only during a recording; otherwise
                    // it is applied at the next record or photo start.
                    if (mMainVideoVM.isRecording().value == true) {
                        cameraView2Manager.setFlashMode(CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                    }
                    TrackAppViewClickUtils.saveClickMsgToDB("20_flashOn_click@@视频录制-闪光灯开")
                } else if (alias == "off") {
                    VideoRecorderSetting.INSTANCE.flashLightShow = 0
                    if (mMainVideoVM.isRecording().value == true) {
                        cameraView2Manager.setFlashMode(CaptureRequest.FLASH_MODE_OFF)
                    }
                    TrackAppViewClickUtils.saveClickMsgToDB("20_flashOff_click@@视频录制-闪光灯关")
                }
                binding.flashLightSetting.setSelect(position)
                binding.flashLightSetting.expanded()
            }
        })

        // 网格线设置
        val gridLineItems = ArrayList<FloatSettingView.FloatItem>()
        gridLineItems.add(
            FloatSettingView.FloatItem(
                "on",
                com.valvolia.videorecorder.R.drawable.ic_gird_video_on_unselect,
                com.valvolia.videorecorder.R.drawable.ic_gird_video_on_select,
                false
            )
        )
        gridLineItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.ic_gird_video_off_unselect,
                com.valvolia.videorecorder.R.drawable.ic_gird_video_off_select,
                true
            )
        )
        binding.gridLineSetting.setItems(gridLineItems)
        when (VideoRecorderSetting.INSTANCE.gridLineShow) {
            1 -> {
                binding.gridLineSetting.setSelect(0)
            }
            0 -> {
                binding.gridLineSetting.setSelect(1)
            }
            else -> {
                binding.gridLineSetting.setSelect(1)
            }
        }
        binding.gridLineSetting.setSelectEvent(object :
            FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "gridLineClick: ${position}--${alias}")
                if (alias == "on") {
                    VideoRecorderSetting.INSTANCE.gridLineShow = 1
                    TrackAppViewClickUtils.saveClickMsgToDB("20_gridOn_click@@视频录制-网格线开")
                } else if (alias == "off") {
                    VideoRecorderSetting.INSTANCE.gridLineShow = 0
                    TrackAppViewClickUtils.saveClickMsgToDB("20_gridOff_click@@视频录制-网格线关")
                }
                binding.gridLineSetting.setSelect(position)
                binding.gridLineSetting.expanded()
                // The grid overlay is updated as soon as the choice is stored.
                setGridLineShow()
            }
        })

        // 倒计时设置
        val countDownItems = ArrayList<FloatSettingView.FloatItem>()
        countDownItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.ic_time_video_off_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_off_select,
                true
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "3s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_3s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_3s_select,
                false
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "5s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_5s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_5s_select,
                false
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "10s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_10s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_10s_select,
                false
            )
        )
        binding.countDownSetting.setItems(countDownItems)
        // Countdown seconds 0, 3, 5 and 10 map to items 0 to 3; other values show "off".
        when (VideoRecorderSetting.INSTANCE.countDownTime) {
            0 -> {
                binding.countDownSetting.setSelect(0)
            }
            3 -> {
                binding.countDownSetting.setSelect(1)
            }
            5 -> {
                binding.countDownSetting.setSelect(2)
            }
            10 -> {
                binding.countDownSetting.setSelect(3)
            }
            else -> {
                binding.countDownSetting.setSelect(0)
            }
        }
        binding.countDownSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "countDownClick: ${position}--${alias}")
                when (alias) {
                    "3s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 3
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown3_click@@视频录制-倒计时3秒")
                    }
                    "5s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 5
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown5_click@@视频录制-倒计时5秒")
                    }
                    "10s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 10
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown10_click@@视频录制-倒计时10秒")
                    }
                    "off" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 0
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdownOff_click@@视频录制-倒计时关")
                    }
                }
                binding.countDownSetting.setSelect(position)
                binding.countDownSetting.expanded()
            }
        })

        // 比例设置
        val pictureScaleItems = ArrayList<FloatSettingView.FloatItem>()
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "16:9",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_16_9_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_16_9_select,
                false
            )
        )
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "4:3",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_4_3_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_4_3_select,
                false
            )
        )
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "1:1",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_1_1_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_1_1_select,
                false
            )
        )
        binding.pictureScaleSetting.setItems(pictureScaleItems)
        // Unknown ratios show 16:9; the menu offers no "full" item although the handler accepts
        // that alias.
        when (VideoRecorderSetting.INSTANCE.frameRatio) {
            "1:1" -> {
                binding.pictureScaleSetting.setSelect(2)
            }
            "4:3" -> {
                binding.pictureScaleSetting.setSelect(1)
            }
            "16:9" -> {
                binding.pictureScaleSetting.setSelect(0)
            }
            else -> {
                binding.pictureScaleSetting.setSelect(0)
            }
        }
        binding.pictureScaleSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                // Changing the ratio rebuilds the camera, so permissions are required and choosing
                // the current ratio again does nothing.
                if (!checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"))) {
                    requestPermissionRecord()
                    return
                }
                if (alias == VideoRecorderSetting.INSTANCE.frameRatio) {
                    return
                }
                Log.e(TAG, "pictureScaleClick: ${position}--${alias}")
                when (alias) {
                    "full" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "full"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_full_click@@视频录制-比例全屏")
                    }
                    "4:3" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "4:3"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4v3_click@@视频录制-比例4比3")
                    }
                    "16:9" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "16:9"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4v3_click@@视频录制-比例16比9")
                    }
                    "1:1" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "1:1"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_1v1_click@@视频录制-比例1比1")
                    }
                }
                binding.pictureScaleSetting.setSelect(position)
                binding.pictureScaleSetting.expanded()
                // The new ratio resizes grid and focus overlays and is applied by rebuilding the
                // camera.
                setRecordFrameRatio()
                changeCameraInitView()
            }
        })
    }

    /**
     * Builds the resolution menu for the current camera and mode: the front camera only gets 720P,
     * the back camera in video mode gets 720P, 1080P and 4K, and in photo mode 720P and 1080P.
     * Unknown stored values select 1080P.
     */
    fun initResolutionSetting(){
        // 分辨率设置
        val resolutionItems = ArrayList<FloatSettingView.FloatItem>()
        val resolution1Items = ArrayList<FloatSettingView.FloatItem>()
        val resolutionOtherItems = ArrayList<FloatSettingView.FloatItem>()
        resolution1Items.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionOtherItems.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionOtherItems.add(
            FloatSettingView.FloatItem(
                "HD1080P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_select,
                false,
                com.valvolia.videorecorder.R.drawable.ic_resolution_hd_select
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "HD1080P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_select,
                false,
                com.valvolia.videorecorder.R.drawable.ic_resolution_hd_select
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "4K",
                com.valvolia.videorecorder.R.drawable.ic_resolution_4k_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_4k_select,
                false
            )
        )
        // The menu is closed before its items are replaced.
        binding.resolutionSetting.closeIt()
        if (VideoRecorderSetting.INSTANCE.sCameraId==1){
            binding.resolutionSetting.setItems(resolution1Items)
            binding.resolutionSetting.setSelect(0)
        }else {
            if (VideoRecorderSetting.INSTANCE.isVideoRecord){
                binding.resolutionSetting.setItems(resolutionItems)
                when(VideoRecorderSetting.INSTANCE.resolution){
                    1080 -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                    720 -> {
                        binding.resolutionSetting.setSelect(0)
                    }
                    4000 -> {
                        binding.resolutionSetting.setSelect(2)
                    }
                    else -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                }
            }else{
                binding.resolutionSetting.setItems(resolutionOtherItems)
                when(VideoRecorderSetting.INSTANCE.resolution){
                    1080 -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                    720 -> {
                        binding.resolutionSetting.setSelect(0)
                    }
                    else -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                }
            }

        }


        binding.resolutionSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                // A resolution change reconfigures the camera, so permissions are required first.
                if (!checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"))) {
                    requestPermissionRecord()
                    return
                }
                Log.e(TAG, "resolutionClick: ${position}--${alias}")
                when (alias) {
                    "720P" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 720
                        TrackAppViewClickUtils.saveClickMsgToDB("20_720P_click@@视频录制-720P分辨率")
                    }
                    "HD1080P" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 1080
                        TrackAppViewClickUtils.saveClickMsgToDB("20_1080P_click@@视频录制-1080P分辨率")
                    }
                    "4K" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 4000
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4K_click@@视频录制-4K分辨率")
                    }
                }
                binding.resolutionSetting.setSelect(position)
                binding.resolutionSetting.expanded()
                // setResolution reapplies the resolution rules before the new size reaches the
                // camera.
                setResolution()
            }
        })
    }

        //初始化滤镜数据
    fun initFilterList() {
        // Two blank leading items, twelve named filters and three trailing blanks, so a filter's
        // setting index is its list position - 2.
        listFilter.add(FilterAdapter.FilterBean(""))
        listFilter.add(FilterAdapter.FilterBean(""))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.original),R.drawable.filter_default,true))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.nostalgia),R.drawable.filter_sepia))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.oils),R.drawable.filter_oil))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.lemon),R.drawable.filter_ningqing))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.nature),R.drawable.filter_nature))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.milk),R.drawable.filter_naixing))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.warm),R.drawable.filter_warmlight))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.retro),R.drawable.filter_vintage))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.gloaming),R.drawable.filter_twilight))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.fresh),R.drawable.filter_freshness))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.clear),R.drawable.filter_clear))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.holiday),R.drawable.filter_vacation))
        listFilter.add(FilterAdapter.FilterBean(" "))
        listFilter.add(FilterAdapter.FilterBean(" "))
        listFilter.add(FilterAdapter.FilterBean(" "))
        // Layout manager and snap helper share the 45 dp offset, and the snap helper gets the same
        // 60 dp centre shift used in onScrolled, so the snapped item is the one found there.
        mFilterAdapter = FilterAdapter(listFilter, this)
            centerLayoutManagerFilter = CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false)
            centerLayoutManagerFilter.offsetValue=DimenUtil.dp2px(this,45F)
            binding.rvFilterList.layoutManager = centerLayoutManagerFilter
            val snapHelper = CenterSnapHelper()
            snapHelper.screenWidth = CUtils.getScreenWidth(this)
        //传入与CenterLayoutManager相同的滑动距离设置
            snapHelper.offsetValue = DimenUtil.dp2px(this, 45F)
            //设置居中水平偏差偏移量
            snapHelper.leftOffsetValue = DimenUtil.dp2px(this, 60F)
            snapHelper.attachToRecyclerView(binding.rvFilterList)
            binding.rvFilterList.adapter = mFilterAdapter

        mFilterAdapter.setMFilterClick(object : FilterAdapter.FilterClick {
            // A tap scrolls the tapped item to the centre; isClickChooseFilter keeps the items
            // passed on the way from being applied.
            override fun onItemClick(position: Int, filterBean: FilterAdapter.FilterBean) {
                Log.e(TAG, "onItemClick: position:$position" )
                isClickChooseFilter=true
                centerLayoutManagerFilter.smoothScrollToPosition(binding.rvFilterList, RecyclerView.State(),position)
            }

        })
        binding.rvFilterList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignored until the panel's first opening replays the saved selection.
                if(!initFilterListSuccess)return
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val childAt = recyclerView.getChildAt(i)
                    val childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)
                    //判断偏移后的中线是否落在该子view内
                    val adapter = recyclerView.adapter as FilterAdapter
                    // The list sits 60dp in from the screen's edges (snapHelper.leftOffsetValue),
                    // so this line is the screen's and the list's centre; a child is "selected" when
                    // its [left, right) span contains that line, so exactly one child can match at a time.
                    val center = CUtils.getScreenWidth(this@MainVideoBoyaActivity) / 2 - DimenUtil.dp2px(this@MainVideoBoyaActivity, 60F)
                    if (childAt.left <= center && center < childAt.right) {
                        //获取上一次view
                        val findViewHolderForLayoutPosition =
                            recyclerView.findViewHolderForLayoutPosition(adapter.getLastLabelIndex())
                        if (findViewHolderForLayoutPosition != null) {
                            (findViewHolderForLayoutPosition as FilterAdapter.FilterHolder).let {
                                adapter.getFilterList()[adapter.getLastLabelIndex()].isChoice=false
                                it.rlBigImage.visibility=View.GONE
                                it.littleImage.visibility=View.VISIBLE
                                it.tvName.setTextColor(getColor(R.color.white))
                            }
                        }
                        val viewHolderForAdapterPosition = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                         viewHolderForAdapterPosition?.let {
                             (viewHolderForAdapterPosition as FilterAdapter.FilterHolder).let { viewHolder->
                                 Log.e(TAG, "onScrolled: bigImage $childAdapterPosition")
                                 // The centred item becomes the adapter's selected index so the
                                 // idle handler and the next pass know the last choice.
                                 adapter.setLastLabelIndex(childAdapterPosition)
                                 adapter.getFilterList()[childAdapterPosition].isChoice=true
                                 viewHolder.rlBigImage.visibility=View.VISIBLE
                                 viewHolder.littleImage.visibility=View.GONE
                                 viewHolder.tvName.setTextColor(getColor(R.color.green_theme))
                                 // During a drag every item passing the centre is applied at once,
                                 // so the preview follows the finger.
                                 if(!isClickChooseFilter){
                                     chooseFilter(childAdapterPosition)
                                 }
                             }
                         }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(TAG, "onScrollStateChanged: newState:$newState" )
                // After a tap-started scroll the filter is applied once, when the list stops, to
                // the item then selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(isClickChooseFilter) {
                        chooseFilter(mFilterAdapter.getLastLabelIndex())
                        isClickChooseFilter=false
                    }
                }
            }
        })
    }

    //初始化美颜数据
    fun initBeautyList() {
        // Two blank leading items, four named presets and three trailing blanks, so a preset's
        // setting index is its list position - 2.
        listBeauty.add(BeautyAdapter.BeautyBean(""))
        listBeauty.add(BeautyAdapter.BeautyBean(""))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.no_beauty),true))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.intellect)))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.skin_whitening)))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.dermabrasion)))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        mBeautyAdapter = BeautyAdapter(listBeauty, this)
        centerLayoutManagerBeauty = CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false)
        centerLayoutManagerBeauty.offsetValue=DimenUtil.dp2px(this,45F)
        binding.rvBeautyList.layoutManager = centerLayoutManagerBeauty
        val snapHelper = CenterSnapHelper()
        snapHelper.screenWidth = CUtils.getScreenWidth(this)
        //传入与CenterLayoutManager相同的滑动距离设置
        snapHelper.offsetValue = DimenUtil.dp2px(this, 45F)
        //设置居中水平偏差偏移量
        snapHelper.leftOffsetValue = DimenUtil.dp2px(this, 60F)
        snapHelper.attachToRecyclerView(binding.rvBeautyList)
        binding.rvBeautyList.adapter = mBeautyAdapter

        mBeautyAdapter.setMBeautyClick(object : BeautyAdapter.BeautyClick {
            override fun onItemClick(position: Int, beautyBean: BeautyAdapter.BeautyBean) {
                Log.e(TAG, "onItemClick: position:$position" )
                // A tap only scrolls; the preset is applied when the scroll ends.
                centerLayoutManagerBeauty.smoothScrollToPosition(binding.rvBeautyList, RecyclerView.State(),position)
            }

        })
        binding.rvBeautyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignored until the panel's first opening replays the saved preset.
                if(!initBeautyFilterListSuccess)return
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val childAt = recyclerView.getChildAt(i)
                    val childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)
                    //判断偏移后的中线是否落在该子view内
                    val adapter = recyclerView.adapter as BeautyAdapter
                    val center = CUtils.getScreenWidth(this@MainVideoBoyaActivity) / 2 - DimenUtil.dp2px(this@MainVideoBoyaActivity, 60F)
                    if (childAt.left <= center && center < childAt.right) {
                        //获取上一次view
                        val findViewHolderForLayoutPosition =
                            recyclerView.findViewHolderForLayoutPosition(adapter.getLastLabelIndex())
                        if (findViewHolderForLayoutPosition != null) {
                            (findViewHolderForLayoutPosition as BeautyAdapter.BeautyHolder).let {
                                adapter.getBeautyList()[adapter.getLastLabelIndex()].isChoice=false
                                it.tvName.setTextColor(getColor(R.color.white))
                            }
                        }
                        val viewHolderForAdapterPosition = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                        viewHolderForAdapterPosition?.let {
                            (viewHolderForAdapterPosition as BeautyAdapter.BeautyHolder).let { viewHolder ->
                                Log.e(TAG, "onScrolled: bigImage $childAdapterPosition")
                                adapter.setLastLabelIndex(childAdapterPosition)
                                adapter.getBeautyList()[childAdapterPosition].isChoice=true
                                viewHolder.tvName.setTextColor(getColor(R.color.green_theme))
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(TAG, "onScrollStateChanged: newState:$newState" )
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Unlike the filter list, every idle state applies the selected preset, after
                    // a drag as well as after a tap.
                    chooseBeauty(mBeautyAdapter.getLastLabelIndex())
                }
            }
        })
    }

    fun initBeautySeekBar() {
        // The listener also fires when code sets progress (selectBeautyFilter does), so those
        // assignments are written back to VideoRecorderSetting as well; the new strength goes to
        // the renderer at once.
        binding.sbSkinWhitening.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val progressNow = seekBar!!.progress
                VideoRecorderSetting.whitenessProgress = progressNow
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.cameraRender2?.setEnumType(beautyType)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.sbDermabrasion.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val progressNow = seekBar!!.progress
                VideoRecorderSetting.sharpenProgress = progressNow
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.cameraRender2?.setEnumType(beautyType)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initVoiceGain() {
        binding.sbGain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                VideoRecorderSetting.videoGain = (progress * 100.0 / 10000.0)
                try {
                    soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
                    videoSoundSettingFragment.refreshSbGain()
                } catch (e: RuntimeException) {
                    Log.e(TAG, "setVoiceGain: $e")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                firstTime = System.currentTimeMillis()
            }

        })
        // Restores the stored gain to the slider and applies it to capture; this runs on every
        // initSoakRecorder, replacing the listener each time.
        binding.sbGain.progress = (VideoRecorderSetting.videoGain * 100).toInt()
        try {
            soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
            videoSoundSettingFragment.refreshSbGain()
        } catch (e: RuntimeException) {
            Log.e(TAG, "setVoiceGain: $e")
        }
    }

    private fun initBrightBar() {
        // Each handler applies a value only when it differs from the current brightness by at
        // least one step.
        binding.faceView.setOnBrightBarProgressListener(object : FocusRectView.OnBrightBarProgressListener {
            override fun onStartProgressChanged(progress: Int) {
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
            }

            override fun onMoveProgressChanged(progress: Int) {
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
            }

            override fun onStopProgressChanged(progress: Int) {
                if (progress >= (brightness + 1) || progress <= (brightness - 1)) {
                    changeBrightnessNumb(progress)
                }
                // Releasing the bar stamps firstTime and starts the 3000 ms dismissal.
                isBrightBarChanging = false
                firstTime = System.currentTimeMillis()
                dismissBrightBar(3000)
            }

        })
    }

    fun changeBrightnessNumb(progress: Int, firstInitBrightness: Boolean? = false) {
        // Without exposure support the value is ignored unless firstInitBrightness is true;
        // brightness is stored only when applied.
        if (supportExposure || firstInitBrightness == true) {
            isBrightBarChanging = true

            // Linear mapping onto the camera range. Example: progress 255 of 255 with range
            // -12..12 gives 24 * 1 - 12 = 12; progress 0 gives -12.
            val ratio = progress * 1f / brightnessMax
            val total = (maxRange - minRange)
            val e = total * ratio + minRange
            Log.e(TAG, "changeBrightnessNumb: cameraView2Manager.setExposure e:$e--progress$progress")
            // Before show() has set up the camera only the value is stored; setSupportExposure
            // applies it later.
            if (init)
                cameraView2Manager.setExposure(e.toInt())
            this.brightness = progress
        }
    }

    fun initAudioEffects() {
        Log.e(TAG, "initAudioEffects: ")
        // The sound settings fragment goes into its container, and each of its callbacks applies
        // one changed setting to the running capture.
        supportFragmentManager.beginTransaction().add(R.id.fl_video_sound_setting, videoSoundSettingFragment, "soundSetting").commit()
        videoSoundSettingFragment.setVMOnAudioEffectChanged(object : VideoSoundSettingViewModel.OnAudioEffectChanged {
            override fun samplingRateChanged() {
                try {
                    soakRecorder.changeRecordSampleRate(samplingRateTransformAudio())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "samplingRateChanged: $e")
                }
            }

            override fun lowCutChanged() {
                try {
                    soakRecorder.setLowCutEffect(lowCutEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "lowCutChanged: $e")
                }
            }

            override fun inputOriginChanged(success: Boolean) {
                // A failed input switch means no other microphone is available, shown as a toast.
                if (success) {
                    VideoRecorderSetting.deviceSupportParamNow?.let { selectVideoSource(it) }
                } else {
                    ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.set_failed_no_other_input_mic), Toast.LENGTH_SHORT)
                }
            }

            override fun channelModeChanged() {
                try {
                    soakRecorder.changeRecordChannel(channelModeTransformAudio())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "restartAudioRecorder: $e")
                }
            }

            override fun noiseCutChanged() {
                try {
                    soakRecorder.setDeNoiseEffect(deNoiseEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "noiseCutChanged: $e")
                }
            }

            override fun vocalEnhanceChanged() {
                try {
                    soakRecorder.setVoiceEnhanceEffect(voiceEnhanceEffectTransform())
                } catch (e: RuntimeException) {
                    Log.e(TAG, "vocalEnhanceChanged: $e")
                }
            }

            override fun sbGainChanged() {
                // The fragment's gain change is mirrored into this page's slider (gain * 100) and
                // applied; unlike the other callbacks it is not wrapped in try/catch.
                binding.sbGain.progress = (100 * VideoRecorderSetting.videoGain).toInt()
                soakRecorder.setVoiceGain(VideoRecorderSetting.videoGain)
            }

        })
    }

    private fun initTxtBeanRecycler() {
        binding.recyclerTxtbean.layoutManager = LinearLayoutManager(this)
        // Item actions: delete asks through a dialog, edit opens the web editor with the script as
        // JSON, record marks the script and starts recording or the countdown.
        prompterVideoAdapter.setPropertyChangeEvent(object : PrompterVideoAdapter.IPrompterItemEvent {
            override fun onDelete(position: Int) {
                TipDialog(this@MainVideoBoyaActivity, getString(R.string.delete_prompter), getString(R.string.sure_to_delete_prompter), getString(R.string.dialog_cancel), getString(R.string.dialog_ok)).also {
                    it.show()
                    // DeletePromptListener receives the position and handles the confirmation.
                    it.setEvent(DeletePromptListener(this@MainVideoBoyaActivity, position))
                }
            }

            override fun onEdit(position: Int, prompterMSGBean: PrompterMSGBean) {
                val bundle = Bundle()
                Config.language = SystemSetting.language
                // The editor receives the script as JSON under PROMPTER_MSG, wrapped in the
                // PROMPTER_BUNDLE extra.
                bundle.putString("PROMPTER_MSG", Gson().toJson(getPrompterMSG(prompterMSGBean)))
                val intent = Intent(this@MainVideoBoyaActivity, MainWebEditorActivity::class.java)
                intent.putExtra("PROMPTER_BUNDLE", bundle)
                startActivity(intent)
            }

            override fun onRecord(position: Int, prompterMSGBean: PrompterMSGBean) {
                if (!checkPermissionRecord()) {
                    requestPermissionRecord()
                    return
                }

                // startVideoRecord sees this flag and shows the stored script when the recording
                // actually starts, also after a countdown.
                isOpenPrompterRecord = true
                prompterMSG = getPrompterMSG(prompterMSGBean)
                if (VideoRecorderSetting.countDownTime == 0)
                    startVideoRecord()
                else
                    startCountDown()
            }
        })

        // No item animation; the list is replaced wholesale on each refresh.
        binding.recyclerTxtbean.itemAnimator = null
        binding.recyclerTxtbean.adapter = prompterVideoAdapter
        binding.recyclerTxtbean.setOnTouchListener { _, _ ->
            prompterVideoAdapter.hideMenu()
            // Any touch closes an open item menu; returning false lets the list still scroll.
            false
        }
    }

    private fun usePrompter(prompterMSG: PrompterMSG) {
        // Both flags show the script overlay; the web view gets the script as JSON and starts
        // scrolling.
        mMainVideoVM.teleprompterRecordShow.value = true
        mMainVideoVM.teleprompterRecordingShow.value = true

        binding.webview.clear()
        binding.webview.editPrompter(Gson().toJson(prompterMSG))
        binding.webview.startScroll()
    }

    private fun chooseFilter(position: Int) {
        // Position to setting index. Example: position 5 gives index 3, which selectFilter maps to
        // code 5. A blank position falls to the default code.
        VideoRecorderSetting.selectFilterIndex = position - 2
        selectFilter(VideoRecorderSetting.selectFilterIndex, true)
    }

    private fun chooseBeauty(position: Int) {
        // Both detail sliders are hidden, then index 2 shows the whitening one and index 3 the
        // dermabrasion one.
        mMainVideoVM.skinWhiteningShow.value = false
        mMainVideoVM.dermabrasionShow.value = false
        when (val beauty = position - 2) {
            2 -> mMainVideoVM.skinWhiteningShow.value = true
            3 -> mMainVideoVM.dermabrasionShow.value = true
        }
        // A negative index from a blank leading position matches no branch in
        // initBeautyFilterParams, so nothing is applied.
        VideoRecorderSetting.selectFilterBeautyIndex = position - 2
        initBeautyFilterParams()
    }

    private fun setRecordFrameRatio() {
        // 设置录像画面比例
        cameraView2Manager.setRatio(VideoRecorderSetting.getFrameRatioFloat())
        changeGridSize(VideoRecorderSetting.getFrameRatioFloat())
        changeFocusRectViewSize(VideoRecorderSetting.getFrameRatioFloat())
    }

    private fun changeFocusRectViewSize(currentFrameRatio: Float) {
        // The overlay height is screen width times the ratio value; a value of 1.0 on a 1080 px
        // wide display gives a 1080 px square.
        val layoutParams: ViewGroup.LayoutParams = binding.faceView.layoutParams
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val width = windowManager.defaultDisplay.width * currentFrameRatio
        layoutParams.height = width.toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.faceView.layoutParams = layoutParams
    }

    private fun changeGridSize(currentFrameRatio: Float) {
        // Same sizing as the focus overlay so grid lines line up with the focus area.
        val layoutParams: ViewGroup.LayoutParams = binding.gcvGrid.layoutParams
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val width = windowManager.defaultDisplay.width * currentFrameRatio
        layoutParams.height = width.toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.gcvGrid.layoutParams = layoutParams
    }

    private fun setResolution() {
        // Width and height are recomputed first so the camera gets the size that passed the
        // resolution rules.
        checkResolution()
        cameraView2Manager.setCameraSize(Size(this@MainVideoBoyaActivity.width, this@MainVideoBoyaActivity.height))
    }

    private fun setGridLineShow() {
        // Grid mode 1 draws lines; any other setting clears them.
        if (VideoRecorderSetting.gridLineShow == 1) {
            binding.gcvGrid.setGridMode(1)
        } else {
            binding.gcvGrid.setGridMode(0)
        }
    }

    private fun rotationUIListener() {
        // 监听手机方向变化，旋转UI
        orientationEventListener = RotationUiListener(this)
        try {
            orientationEventListener?.enable()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 手机旋转UI
     */
    fun setSettingsRotation(rotation: Int) {
        // Rotates the icons of all five float menus in place; the page layout does not rotate.
        binding.apply {
            arrayOf(flashLightSetting, gridLineSetting, countDownSetting,
                    pictureScaleSetting, resolutionSetting).forEach {
                it.rotation(rotation)
            }
        }
    }

    private fun initBeautyFilterParams() {
        // Preset 0 zeroes both strengths, preset 1 sets both to 50, presets 2 and 3 keep the
        // stored strengths; each branch then applies the preset.
        when (VideoRecorderSetting.selectFilterBeautyIndex) {
            0 -> {
                VideoRecorderSetting.sharpenProgress = 0
                VideoRecorderSetting.whitenessProgress = 0
                selectBeautyFilter(VideoRecorderSetting.selectFilterBeautyIndex)
            }
            1 -> {
                VideoRecorderSetting.sharpenProgress = 50
                VideoRecorderSetting.whitenessProgress = 50
                selectBeautyFilter(VideoRecorderSetting.selectFilterBeautyIndex)
            }
            2 ->{
                selectBeautyFilter(VideoRecorderSetting.selectFilterBeautyIndex)
            }
            3 ->{
                selectBeautyFilter(VideoRecorderSetting.selectFilterBeautyIndex)
            }
        }
    }

    private fun closedFilter(){
        // Resets to filter index 0 and beauty preset 0, used for the back camera at 4K.
        Log.e(TAG, "closedFilter: -----------" )
        selectFilter(0)
        selectBeautyFilter(0)
    }

    private fun selectFilter(filterIndex: Int,isAddSurface:Boolean=true) {
        // Index to filter code table; unknown indexes, including negative ones from blank
        // positions, fall to code 1.
        when (filterIndex) {
            0 -> low_filter = 1
            1 -> low_filter = 4
            2 -> low_filter = 11
            3 -> low_filter = 5
            4 -> low_filter = 6
            5 -> low_filter = 7
            6 -> low_filter = 8
            7 -> low_filter = 9
            8 -> low_filter = 10
            9 -> low_filter = 13
            10 -> low_filter= 12
            11 -> low_filter = 14
            else -> low_filter = 1
        }

        // With isAddSurface false only the code is stored, for show() before the manager exists;
        // otherwise filter and beauty strengths are reapplied.
        if (isAddSurface) {
            cameraView2Manager.setFilterType(low_filter, beauty_filter)
            beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
            cameraView2Manager.getCameraRender2()?.setEnumType(beautyType)
        }
    }

    private fun selectBeautyFilter(beautyIndex: Int) {
        // Each preset sets its beauty code, moves the two sliders and reapplies both codes. Preset
        // 0 leaves the sliders alone at 4K.
        when (beautyIndex) {
            0 -> {
                beauty_filter = 1
                if (VideoRecorderSetting.resolution != 4000){
                    beautyType = BeautyType(0, 0)
                    getBinding().sbSkinWhitening.progress = (0)
                    getBinding().sbDermabrasion.progress = (0)
                    Log.e(TAG, "selectBeautyFilter: ------------EnumType.none--------------" )
                }
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
            }
            1 -> {
                beauty_filter = 20
                beautyType = BeautyType(50, 50)
                getBinding().sbSkinWhitening.progress = (50)
                getBinding().sbDermabrasion.progress = (50)
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                cameraView2Manager.getCameraRender2()?.setEnumType(beautyType)
            }
            2 -> {
                beauty_filter = 21
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                getBinding().sbSkinWhitening.progress = (VideoRecorderSetting.whitenessProgress)
                getBinding().sbDermabrasion.progress = (VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                cameraView2Manager.getCameraRender2()?.setEnumType(beautyType)
            }
            3 -> {
                beauty_filter = 22
                beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
                getBinding().sbSkinWhitening.progress = (VideoRecorderSetting.whitenessProgress)
                getBinding().sbDermabrasion.progress = (VideoRecorderSetting.sharpenProgress)
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                cameraView2Manager.getCameraRender2()?.setEnumType(beautyType)
            }
        }
    }

    fun checkPermissionRecord(needPermissions: Array<out String>?=null): Boolean {
        // With no list given, the default set is camera and microphone, plus writing storage below
        // Android 11.
        if (needPermissions==null){
            val hasPermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionUtils.checkPermissionAllGranted(
                    this, arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                    )
                )
            } else {
                PermissionUtils.checkPermissionAllGranted(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                    )
                )
            }
            return hasPermission
        }else{
            return PermissionUtils.checkPermissionAllGranted(
                this,
                needPermissions
            )
        }


    }

    fun requestPermissionRecord(permissions:Array<out String>?=null,permissionsStr:String?=null) {
        Log.e(TAG, "checkFileRecord: checkFileRecord--false")
        // Only the permissions not yet granted are asked for, using the same defaults as
        // checkPermissionRecord when none are given.
        val needPermissions =
            if (permissions==null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionUtils.checkMorePermissions(
                        this, arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                        )
                    )
                }else{
                    PermissionUtils.checkMorePermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }else{
                PermissionUtils.checkMorePermissions(
                    this, permissions
                )
            }

        // Missing permissions become a comma-separated label list for the dialog text.
        val permission = StringBuilder()
        for (permissionItem in needPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permissionItem
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (permissionItem != null) {
                    when (permissionItem) {
                        Manifest.permission.CAMERA -> permission.append(getString(R.string.permission_video))
                            .append(",")
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> permission.append(
                            getString(
                                R.string.permission_storage
                            )
                        ).append(",")
                        Manifest.permission.RECORD_AUDIO -> permission.append(
                            getString(
                                R.string.permission_audio
                            )
                        ).append(",")
                    }
                }
            }
        }
        // drop the trailing comma
        if (permission.isNotEmpty()) {
            // Removes the trailing comma. Example: "camera,mic," becomes "camera,mic".
            permission.delete(permission.length - 1, permission.length)
        }
        // permissionsStr, if given, is the format string that receives the label list; otherwise
        // the general video message is used.
        val upTipInfo =  permissionsStr ?: getString(R.string.video_permission_needed)
        tipPermissionDialog = TipChooseDialog(this, getString(R.string.permission_grant),
            String.format(upTipInfo,permission.toString()),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        )
        tipPermissionDialog?.show()
        tipPermissionDialog?.setEvent(object :
            TipDialog.Event {
            override fun onConfirm(view: View) {
                // The first confirm shows the system request, creating directories once all are
                // granted; the flag is then stored, so later confirms open the app settings page.
                if (!VideoRecorderSetting.videoRequestPermission) {
                    PermissionUtils.checkAndRequestMorePermissions(
                        this@MainVideoBoyaActivity,
                        needPermissions.toTypedArray(),
                        requestPermissionCode
                    ) {
                        // 权限都申请通过了
                        DirUtils.createDir()
                    }
                    if (checkPermissionStorage()){
                        DirUtils.createDir()
                    }
                    VideoRecorderSetting.videoRequestPermission = true
                }else{
                    PermissionUtils.toAppSetting(this@MainVideoBoyaActivity)
                }
            }

            override fun onCancel(view: View) {

            }
        })
    }

    fun checkPermissionBleConnect(): Boolean{
        // Before Android 12 (API 31) there are no runtime Bluetooth permissions to check, so the
        // result is always true.
        var isPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission1 = Manifest.permission.BLUETOOTH_SCAN
            val permission2 = Manifest.permission.BLUETOOTH_ADVERTISE
            val permission3 = Manifest.permission.BLUETOOTH_CONNECT
            isPermission = PermissionUtils.checkPermissionAllGranted(this, arrayOf(
                permission1,permission2,permission3))
        }
        return isPermission
    }

    fun requestPermissionBleConnect() {
        Log.e(TAG, "checkFileRecord: checkFileRecord--false")

        // Starts from an empty list; only Android 12 and later fill it with the missing Bluetooth
        // permissions.
        var needPermissions = PermissionUtils.checkMorePermissions(
            this, arrayOf()
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission1 = Manifest.permission.BLUETOOTH_SCAN
            val permission2 = Manifest.permission.BLUETOOTH_ADVERTISE
            val permission3 = Manifest.permission.BLUETOOTH_CONNECT
            needPermissions = PermissionUtils.checkMorePermissions(
                this, arrayOf(
                    permission1,permission2,permission3
                )
            )
        }

        //需要弹框申请权限
        if (!SystemSetting.BLERequestPermission){
            // The first time the system request is shown directly; later attempts show the page's
            // own dialog instead.
            PermissionUtils.checkAndRequestMorePermissions(
                this,
                needPermissions.toTypedArray(),
                requestPermissionCode
            )
            SystemSetting.BLERequestPermission=true
        }else{

            // A single label is shown however many of the three Bluetooth permissions are missing.
            val permission = StringBuilder()
            for (permissionItem in needPermissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permissionItem
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (permissionItem != null) {
                        when (permissionItem) {
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.BLUETOOTH_SCAN -> {
                                if (permission.isEmpty()){
                                    permission.append(getString(R.string.connect_nearby_device))
                                        .append(",")
                                }
                            }
                        }
                    }
                }
            }

            // drop the trailing comma
            if (permission.isNotEmpty()) {
                permission.delete(permission.length - 1, permission.length)
            }

            // The dialog is created once and then reused.
            if (tipPermissionBleConnectDialog == null){
                tipPermissionBleConnectDialog = TipChooseDialog(this, getString(R.string.permission_grant),
                    String.format(getString(R.string.have_ble_device_is_open_ble_permission),permission.toString()),
                    getString(R.string.dialog_cancel), getString(R.string.forward)
                )
                tipPermissionBleConnectDialog?.setEvent(object :
                    TipDialog.Event {
                    override fun onConfirm(view: View) {
                        // The flag is set before opening the settings page.
                        SystemSetting.requestBleConnectPermission = true
                        PermissionUtils.toAppSetting(this@MainVideoBoyaActivity)
                    }
                    override fun onCancel(view: View) {

                    }
                })
            }
            tipPermissionBleConnectDialog?.show()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Runs for any request code: directories are created when storage is available, and
        // capture starts unless the record-permission dialog is still showing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (checkPermissionStorage()){
            DirUtils.createDir()
        }
        if ((tipPermissionDialog ==null) || (tipPermissionDialog?.isShowing ==false)){
            initSoakRecorder()
        }
    }

    /**
     * Routes audio to the given device: while capture runs the record-route calls are used,
     * otherwise the playback-route ones. It then adjusts channel count and, when
     * isChangeSampleRate is true, the sample rate the device supports.
     */
    private fun selectVideoSource(deviceSupportParam: DeviceSupportParam,isChangeSampleRate:Boolean?=true) {
        if(recorderPrepared){
            val deviceType = deviceSupportParam.deviceType
            if(deviceType==DeviceType.BUILTIN_MIC){
                AudioUtil.getInstance().changeToOtherRecord()
            }else if(deviceType==DeviceType.USB_HEAD ||deviceType==DeviceType.TYPE_USB_DEV){
                AudioUtil.getInstance().changeToUsbRecord()
            }else if(deviceType==DeviceType.WIRED_HEAD){
                AudioUtil.getInstance().changeToHeadSetRecord()
            }else if(deviceType==DeviceType.BLUETOOTH_SCO){
                if (isHuaweiOs()){
                    AudioUtil.getInstance().changeToBleHeadsetRecordCompat(VideoRecorderSetting.isRecordPlaying)
                }else{
                    AudioUtil.getInstance().changeToBleHeadsetRecord()
                }
            }

            // The device's channel count is the number of channel configurations it reports.
            val channelNum = deviceSupportParam.channelCounts.size
            Log.e(TAG, "selectVideoSource: channelNumb:"+channelNum)
            VideoRecorderSetting.channelNumb = channelNum
            // Stereo is not possible on a mono device, so the mode falls back to auto and the
            // fragment label is refreshed.
            if (VideoRecorderSetting.channelMode == "CHANNELMODE_STEREO" && channelNum == 1){
                VideoRecorderSetting.channelMode = "CHANNELMODE_AUTO"
                videoSoundSettingFragment.setInputChannelText()
            }
            try {
                Log.e(TAG, "selectVideoSource: channelModeTransformAudio:"+channelModeTransformAudio())
                soakRecorder.changeRecordChannel(channelModeTransformAudio())
            }catch (e:RuntimeException){
                Log.e(TAG, "restartAudioRecorder: ${e}" )
            }
        }else{
            val deviceType = deviceSupportParam.deviceType
            if (deviceType ==DeviceType.BUILTIN_MIC){
                AudioUtil.getInstance().changeToSpeaker()
            }else if (deviceType ==DeviceType.USB_HEAD ||deviceType==DeviceType.TYPE_USB_DEV){
                AudioUtil.getInstance().changeToUsbMode()
            }else if (deviceType ==DeviceType.WIRED_HEAD){
                AudioUtil.getInstance().changeToHeadsetMode()
            }else if (deviceType ==DeviceType.BLUETOOTH_SCO){
                AudioUtil.getInstance().changeToBleHeadsetPlay()
            }
        }
        // Effects are reapplied after every device change.
        initAudioEffect()

        runOnUiThread{

            videoSoundSettingFragment.setInputOriginText()

            // The built-in microphone counts as no external device connected.
            if (deviceSupportParam.deviceType==DeviceType.BUILTIN_MIC){
                mMainVideoVM.hasDeviceConnect.value = false
            }else{
                mMainVideoVM.hasDeviceConnect.value = true
            }

            if (isChangeSampleRate == true){
                // highest of 44100/48000 the device reports, 44100 otherwise
                var supportMaxSampleRate = 44100
                if (deviceSupportParam.isHaveSupportSampleRate){
                    for (sampleRate in deviceSupportParam.sampleRates){
                        if (sampleRate > supportMaxSampleRate && (sampleRate == 44100 || sampleRate == 48000)){
                            supportMaxSampleRate = sampleRate
                        }
                    }
                }
                Log.e(TAG, "selectAudioSource: supportMaxSampleRate:"+supportMaxSampleRate)
                // The sample rate is only changed through the fragment when it differs from the
                // current one.
                if (supportMaxSampleRate != VideoRecorderSetting.samplingRate){
                    videoSoundSettingFragment.changeSampleRate(supportMaxSampleRate)
                }
            }
        }
    }

    fun savePrompter(msg: PostToVideoPrompterMSG) {
        // A network connection is required even for a local save, and empty content is refused.
        if (!checkNetWork(this)) {
            ContinueToast.getInstance().show(this, getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            return
        }
        if (msg.textContent == "") {
            ContinueToast.getInstance().show(this, getString(R.string.save_prompter_must_have_content), Toast.LENGTH_SHORT)
            return
        }
        Log.e(TAG, "savePrompter: msg:" + Gson().toJson(msg))
        // Copies the editor's display settings into a storage bean; align and textAlign are stored
        // as their string form.
        val prompterMSGBean = PrompterMSGBean()
        prompterMSGBean.textContent = msg.textContent
        prompterMSGBean.align = msg.prompterMSG?.align.toString()
        prompterMSGBean.alpha = msg.prompterMSG?.alpha
        prompterMSGBean.backgroundColor = msg.prompterMSG?.backgroundColor
        prompterMSGBean.content = msg.prompterMSG?.content
        prompterMSGBean.fontSize = msg.prompterMSG?.fontSize
        prompterMSGBean.height = msg.prompterMSG?.height
        prompterMSGBean.speed = msg.prompterMSG?.speed
        prompterMSGBean.textAlign = msg.prompterMSG?.textAlign.toString()
        prompterMSGBean.textBack = msg.prompterMSG?.textBack
        prompterMSGBean.textColor = msg.prompterMSG?.textColor
        prompterMSGBean.backType = msg.prompterMSG?.backType

        if (!AccountSetting.getIsOfficialLogin()) {
            Log.e(TAG, "savePrompter: ")
            // An existing id, or one remembered from an earlier save in this session, means an
            // update. Example: msg id 0 with editPrompterId 4 updates script 4.
            if (msg.prompterMSG?.id != 0L || editPrompterId != 0L) {
                if (msg.prompterMSG?.id == 0L) {
                    prompterMSGBean.id = editPrompterId
                } else {
                    prompterMSGBean.id = msg.prompterMSG?.id
                }
                // 本地id按添加顺序递增，新项插在列表首位
                val index = VideoRecorderSetting.prompterMSGBeanList.indexOfFirst { it.id == prompterMSGBean.id }
                // A found script is replaced in place; an unknown id is inserted at the front.
                if (index >= 0) {
                    VideoRecorderSetting.prompterMSGBeanList[index] = prompterMSGBean
                } else {
                    VideoRecorderSetting.prompterMSGBeanList.add(0, prompterMSGBean)
                }
            } else {
                // A new local item gets the highest existing id + 1 and is inserted at index 0,
                // which keeps the list newest-first. Remembering the id in editPrompterId lets a
                // second save of the same editor content overwrite this item instead of adding
                // another.
                prompterMSGBean.id = VideoRecorderSetting.prompterMSGBeanList.fold(0L) { acc, bean -> maxOf(acc, bean.id ?: 0L) } + 1
                // Example: ids 3 and 1 in the list give the new script id 4; an empty list gives
                // 1.
                editPrompterId = prompterMSGBean.id!!
                VideoRecorderSetting.prompterMSGBeanList.add(0, prompterMSGBean)

            }
            ContinueToast.getInstance().show(Application.context, getString(R.string.save_success), Toast.LENGTH_SHORT)
            this.refreshPrompters()
        } else {
            // A logged-in account saves to the server instead.
            officialSavePrompter(prompterMSGBean, msg)
        }
    }

    fun officialSavePrompter(prompterMSGBean: PrompterMSGBean, msg: PostToVideoPrompterMSG) {
        // Records tracking values, then attaches the account and app name before sending.
        savePrompterParameterMsgToDB(prompterMSGBean)
        prompterMSGBean.consumerId = AccountSetting.consumerId
        prompterMSGBean.appName = AccountConstant.APP_NAME
        val saveTeleprompterCall: Call<ResponseResult<Nullable>>
        // Both ids 0 means a new script; otherwise the request updates the script with the
        // editor's id, or the remembered one when the editor sent 0.
        if (msg?.prompterMSG?.id == 0L && editPrompterId == 0L) {
            //新增
            saveTeleprompterCall = AppRetrofit.otherMSGRequest.getSaveTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean)
            this.isSaveRefreshPrompter = true
        } else {
            if (msg?.prompterMSG?.id == 0L) {
                prompterMSGBean.id = editPrompterId
            } else {
                prompterMSGBean.id = msg?.prompterMSG?.id
            }
            saveTeleprompterCall = AppRetrofit.otherMSGRequest.getUpdateTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean)
        }
        // The callback gets the bean and message to react to the server result.
        saveTeleprompterCall.enqueue(OfficialSavePrompterCallback(this, prompterMSGBean, msg))

    }

    /**
     * 刷新提词器列表：正式登录时从服务器获取，否则显示本地列表
     */
    fun refreshPrompters(isRefreshData: Boolean = true) {
        // Logged in: with isRefreshData false the cached copy is shown first, then the list is
        // fetched from the server. Not logged in: the local list is shown.
        if (AccountSetting.getIsOfficialLogin()) {
            if (!isRefreshData) {
                val prompterVideoDataFromDB = getPrompterVideoDataFromDB()
                if (prompterVideoDataFromDB != null) {
                    refreshPrompterVideoPageUI(prompterVideoDataFromDB)
                }
            }
            // The activity is passed as the empty-page target only when no scripts are known yet.
            val emptyPage = if (VideoRecorderSetting.prompterMSGBeanList.size == 0) {
                this
            } else {
                null
            }
            AppRetrofit.otherMSGRequest.getSelectTeleprompterListCall(AccountSetting.token, AccountConstant.APP_SIGN, AccountSetting.consumerId, AccountConstant.APP_NAME)
                .enqueue(object : Callback<ResponseResult<List<PrompterMSGBean>>> {
                    override fun onResponse(
                        call: Call<ResponseResult<List<PrompterMSGBean>>>,
                        response: Response<ResponseResult<List<PrompterMSGBean>>>
                    ) {
                        // Code 200 with data hands the list to PrompterVideoPageData for display
                        // and caching; any other code shows the server's message.
                        if (response.body()?.code == 200) {
                            response.body()?.data?.apply {
                                val prompterVideoPageData = PrompterVideoPageData(
                                    consumerName = AccountSetting.consumerName,
                                    dataResult = response.body()?.data,
                                    emptyPage = emptyPage,
                                    prompterVideoPage = this@MainVideoBoyaActivity
                                )
                                prompterVideoPageData.refreshPrompterVideoPageData()
                            }
                        } else {
                            ContinueToast.getInstance().show(Application.context, response.body()?.msg, Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(call: Call<ResponseResult<List<PrompterMSGBean>>>, t: Throwable) {
                        ContinueToast.getInstance().show(Application.context, getString(R.string.get_data_error), Toast.LENGTH_SHORT)
                    }
                })
        } else {
            prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        }
    }

    fun refreshPrompterVideoPageUI(data: List<PrompterMSGBean>) {
        // The list is cast to MutableList and sorted by create time before replacing the shared
        // list.
        var orderList = PrompterMSGBean().getListByCreateTime(data as MutableList<PrompterMSGBean>)
        VideoRecorderSetting.prompterMSGBeanList.clear()
        VideoRecorderSetting.prompterMSGBeanList.addAll(orderList)
        prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        // After adding a script, the item at index 0 of the sorted list becomes editPrompterId so
        // a second save updates it.
        if (isSaveRefreshPrompter) {
            editPrompterId = VideoRecorderSetting.prompterMSGBeanList[0].id!!
            isSaveRefreshPrompter = false
        }
    }

    fun getPrompterVideoDataFromDB(): List<PrompterMSGBean>? {
        // The cache key is a fixed prefix plus "_" and the account name; null means nothing is
        // cached for that account.
        val prompterVideoBackDataResult = RetrofitDataUtils.findRetrofitData(RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + AccountSetting.consumerName)
        if (prompterVideoBackDataResult != null) {
            val list: List<PrompterMSGBean> = Gson().fromJson(prompterVideoBackDataResult.retrofitDataJsonStr, object : TypeToken<List<PrompterMSGBean>?>() {}.type)
            return list
        }
        return null
    }

    fun deletePrompter(prompterMSGBean: PrompterMSGBean) {
        // Logged in: deletion by id on the server and, on success, a refresh. Otherwise the script
        // is removed from the local list by equality.
        if (AccountSetting.getIsOfficialLogin()) {
            AppRetrofit.otherMSGRequest.getDeleteTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean?.id.toString())
                .enqueue(object : Callback<ResponseResult<Any>> {
                    override fun onResponse(call: Call<ResponseResult<Any>>, response: Response<ResponseResult<Any>>) {
                        if (response.body()?.code == 200) {
                            refreshPrompters(false)
                            ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_success), Toast.LENGTH_SHORT)
                        } else {
                            ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_fail), Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(call: Call<ResponseResult<Any>>, t: Throwable) {
                        ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_fail), Toast.LENGTH_SHORT)
                    }
                })
        } else {
            VideoRecorderSetting.prompterMSGBeanList.remove(prompterMSGBean)
            refreshPrompters()
        }

    }

    fun getPrompterMSG(prompterMSGBean: PrompterMSGBean): PrompterMSG {
        // Every copied field must be non-null, or the !! throws NullPointerException; backType is
        // derived from the alpha value.
        val prompterMSG = PrompterMSG()
        prompterMSG.align = prompterMSGBean.align!!.toInt()
        prompterMSG.alpha = prompterMSGBean.alpha!!.toInt()
        prompterMSG.backgroundColor = prompterMSGBean.backgroundColor!!
        prompterMSG.content = prompterMSGBean.content!!
        prompterMSG.fontSize = prompterMSGBean.fontSize!!.toInt()
        prompterMSG.height = prompterMSGBean.height!!.toInt()
        prompterMSG.id = prompterMSGBean.id!!.toLong()
        prompterMSG.speed = prompterMSGBean.speed!!.toInt()
        prompterMSG.textAlign = prompterMSGBean.textAlign!!.toInt()
        prompterMSG.textBack = prompterMSGBean.textBack!!
        prompterMSG.textColor = prompterMSGBean.textColor!!
        prompterMSG.backType = prompterMSGBean.getBackTypeFromAlpha(prompterMSG.alpha)
        return prompterMSG
    }

    /**
     * Asks whether to go back to the teleprompter list after a script was saved; yes shows the list.
     */
    private fun saveRefreshPrompterTipsQuestion(question: String) {
        // Cancel leaves the list closed.
        TipDialog(this, getString(R.string.teleprompter_name), question, getString(R.string.dialog_cancel), getString(R.string.dialog_ok)).also {
            it.show()
            it.setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    mMainVideoVM.teleprompterShow.value = true
                }

                override fun onCancel(view: View) {}
            })
        }
    }

    fun dismissBrightBar(delayTime: Long) {
        // DismissBrightBarAction receives the delay and this activity.
        launch { DismissBrightBarAction(delayTime, this@MainVideoBoyaActivity) }
    }

    fun initHandler() {
        // Messages with what 3 hide the bar, but only when more than 1000 ms have passed since
        // firstTime and no drag is in progress.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val delayedTime = System.currentTimeMillis() - firstTime
                // 在这里处理接收到的消息
                if (msg.what == 3 && delayedTime > 1000L && !isBrightBarChanging) {
                    binding.faceView.setItDismiss()
                    mMainVideoVM.brightnessShow.value = false
                }
            }
        }
    }

    fun savePrompterParameterMsgToDB(prompterMSGBean: PrompterMSGBean) {
        // Each call stores one tracked value; the word count is the length of textContent, and
        // null values are stored as "null" through toString().
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_font_size@@\u63d0\u8bcd\u5668\u5b57\u4f53\u5927\u5c0f", prompterMSGBean.fontSize.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_font_color@@\u63d0\u8bcd\u5668\u5b57\u4f53\u989c\u8272", prompterMSGBean.textColor.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_run_speed@@\u63d0\u8bcd\u5668\u901f\u5ea6\u503c", prompterMSGBean.speed.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_words@@\u63d0\u8bcd\u9879\u6587\u672c\u957f\u5ea6", prompterMSGBean.textContent?.length.toString())
    }

    /**
     * No observers to add here.
     */
    override fun startObserve() {
    }

    /**
     * The float menus built in initSettings and initResolutionSetting handle these settings, so
     * these click overrides stay empty.
     */
    override fun countDownClick(view: View) {
    }

    override fun flashLightClick(view: View) {
    }

    override fun gridLineClick(view: View) {
    }

    override fun pictureScaleClick(view: View) {
    }

    override fun resolutionClick(view: View) {
    }
}
