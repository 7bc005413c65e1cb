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

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {
    
    private val mMainVideoVM: MainVideoViewModel by viewModel()
    private val TAG = "MainVideoBoyaActivity"
    
    private var init = false
    var beautyType: BeautyType? = null

    private var audioFocusManager: AudioFocusManager? = null
    lateinit var centerLayoutManagerBeauty: CenterLayoutManager
    lateinit var centerLayoutManagerFilter: CenterLayoutManager
    lateinit var mBeautyAdapter: BeautyAdapter
    lateinit var mFilterAdapter: FilterAdapter
    private var countDownRunningStop = false
    private var editPrompterId: Long = 0
    private var firstClick: Long = 0
    private var firstTime: Long = 0
    private var flagRecord = false
    var lastTime: Long = 0
    private var lockTime: Long = 0
    private var mCaptureTime: Long = 0
    private var mediaEncoder: MediaEncoder? = null
    private var orientationEventListener: OrientationEventListener? = null
    private var prompterMSG: PrompterMSG? = null
    private var recorderPrepared = false
    private var rotationFlag = 0
    private var sfCamera: CameraView2? = null
    var supportExposure = false
    private var tipPermissionBleConnectDialog: TipChooseDialog? = null
    private var tipPermissionDialog: TipChooseDialog? = null
    
    private var soakRecorder: SoakRecorder = SoakRecorder.getInstance()
    private var cameraView2Manager = CameraView2Manager()

    private var videoRecordStartTime = System.currentTimeMillis()
    private var onRecordStartTime = System.currentTimeMillis()
    private var videoSoundSettingFragment = VideoSoundSettingFragment()
    
    /**
     * Starts true so a photo can be taken right away.
     */
    private var readyToTakePhoto = true
    /**
     * Brightness uses a 0..255 range and starts at the midpoint, 127.
     */
    var brightness = 127
    var brightnessMax = 255

    /**
     * Default portrait frame size. Tap coordinates are scaled into it for focus metering.
     */
    var height = 1920
    var width = 1080
    private var low_filter = 1
    private var beauty_filter = 1
    private var photoBean: PhotoBean = PhotoBean()
    
    // ------------------------------------ [提示器] ------------------------------------
    
    private var isOpenPrompterRecord: Boolean = false //标记提示器是否开始滚动
    
    private val recorderStatusListener: RecorderStatusListener = object : RecorderStatusListener {
        override fun onRecordStart() {
            Log.e(
                TAG,
                "onRecordStart: --------------"

            )
            // recorderPrepared follows the recorder's own start and stop callbacks, not the button
            // state.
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
            recorderPrepared = false
        }
        
        // Both a record error and an OpenSL restart restart audio capture, and recorderPrepared is
        // left as it was.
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
            // The volume callback can arrive off the main thread, so the view update is posted to
            // the UI thread.
            runOnUiThread {
                binding.vdbVideo.upDateDB(isStereo,db,left_db,right_db)
            }
        }
        
        // Every captured PCM buffer is forwarded from here.
        override fun onRecordOutData(buffer: ByteArray) {
            putPCM(buffer)
        }
        
        override fun onRecordTimeShow(u_time: Long) {
            // Time updates reach the UI only while the view model reports a real recording.
            if ( mMainVideoVM.isRecording().value == true) {  //正式录制的时候记时
                launch(Dispatchers.Main) {
                    handleRecordTimeShow(this@MainVideoBoyaActivity)
                }
            }
        }
        
        override fun onOpenslRestart() {
            
            restartAudioRecorder()
        }
    }
    
    
    private val binding: ActivityMainVideoBoyaBinding by binding(R.layout.activity_main_video_boya)
    
    
    var isBrightBarChanging: Boolean = false
    private var startDis = 0f
    private var mode = 0
    var pointerMoveFirst = false
    var pointerMoveChangeBrightness = false
    var onTouchDownX: Float = 0f
    var onTouchDownY: Float = 0f
    var moveLastX: Float = 0f
    var moveLastY: Float = 0f


    private val lock_exposure = Object()

    var maxRange = 0
    var minRange = 0
    
    internal var isStartPreView = false //视频预览是否开始
    private var onPause = false

    
    private val onCameraRenderListener = object : OnCameraRenderListener {
        override fun onSurfaceCreate(surfaceTexture: SurfaceTexture) {
            Log.e(TAG, "hasCamera2: " + CameraUtil.hasCamera2(this@MainVideoBoyaActivity))


            // The camera opens only once the render surface exists and Camera2 is available. A
            // failed open is only logged here.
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
             // The encoder may not exist yet, so a texture change that arrives before it is
             // created is dropped.
             mediaEncoder?.setRenderTextureID(id)
        }
    }
    
    private val requestPermissionCode = 2001
    private var mHandler: Handler? = null
    private var cameraEventTime: Long = 0
    
    
    private val listener = object : CameraEventListener {
        override fun onCameraOpened(p0: CameraDevice) {
            Log.e(TAG, "onCameraOpened: ")

            launch {
                handleCameraOpened(this@MainVideoBoyaActivity)
            }


        }
        
        override fun onCameraClosed() {
            Log.e(TAG, "onCameraClosed: ")
        }
        
        override fun onViewChange(width: Int, height: Int) {
            Log.e(TAG, "onViewChange: ")
        }
        
        override fun onRequestComplete() {}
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
                handleSessionCreated(this@MainVideoBoyaActivity)
            }


        }
        
        override fun onError(e: Exception?) {
            Log.e(TAG, "onError: Camera Error:" + e?.message)


            // Errors that come within 2 seconds of cameraEventTime are only logged, not handled,
            // so repeated failures do not pile up handling work.
            if (System.currentTimeMillis() - cameraEventTime > 2000) {
                //避免频繁错误
                launch {
                    handleCameraError(this@MainVideoBoyaActivity)
                }


            }
        }
    }
    
    
    // ------------------------录制事件---------------------
    private var isSaveVideo = false
    lateinit var mSoundPool: SoundPool
    private val onMediaInfoListener: MediaEncoder.OnMediaInfoListener = object :
        MediaEncoder.OnMediaInfoListener {
        
        override fun onMediaRecordStart() {
            //录制开始
            isSaveVideo = true
            onRecordStartTime = System.currentTimeMillis()
            
        }
        
        override fun onMediaTime(time: Int) {}
        
        // After the save is started, the encoder is destroyed and cleared, so each recording needs
        // a new MediaEncoder.
        override fun onMediaRecordComplete(is_limit: Boolean) {
            Log.e(TAG, "onMediaRecordComplete: ")
            
            mMainVideoVM.saveVideoRecordBoya(videoRecordStartTime,this@MainVideoBoyaActivity)
            
            
            isSaveVideo = false
            launch {
                handleMediaRecordComplete(is_limit, this@MainVideoBoyaActivity)
            }
            
            
            mediaEncoder?.destroy()
            mediaEncoder = null
            mMainVideoVM.initGotoAlbumImage()
            
            
        }
    }
    private val listFilter: MutableList<FilterAdapter.FilterBean> = ArrayList()
    private val listBeauty: MutableList<BeautyAdapter.BeautyBean> = ArrayList()
    private var isSaveRefreshPrompter = false  //标记保存视频是真实否刷新
    
    // ----------------------------------------- [提示器] ----------------------------------------

    internal val prompterVideoAdapter: PrompterVideoAdapter = PrompterVideoAdapter()

    private var isClickChooseFilter = false //是否点击了滤镜图标
    private var isTakePhoto = false //是否在打开相册
    private var initBeautyFilterListSuccess = false
    private var initFilterListSuccess = false

    private var sf_cameraOnTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        var X = 0f
        var Y = 0f

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {

            // Any touch on the preview closes the floating settings first, even when the rest of
            // the handling is skipped.
            closeFloatSettings()

            // Touches do nothing until both permissions are granted and preview has started, but
            // the event is still consumed.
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

                        isSupportExposure()

                        pointerMoveFirst = true
                        moveLastX = event.x
                        moveLastY = event.y
                        onTouchDownX = event.x
                        onTouchDownY = event.y
                    } else if (event.action == MotionEvent.ACTION_MOVE) {   //移动动调节亮度
                        // The first move after a touch decides the gesture: only when vertical
                        // travel exceeds horizontal travel is the brightness mode latched for the
                        // rest of the touch.
                        if (!pointerMoveChangeBrightness && pointerMoveFirst) {
                            if (Math.abs(event.y - moveLastY) > Math.abs(event.x - moveLastX)) {
                                pointerMoveChangeBrightness = true
                            }
                            pointerMoveFirst = false
                        } else { //调节亮度
                            if (mMainVideoVM.brightnessShow.value == true) {
                                val moveY: Float = event.y - moveLastY
                                // Every 3 pixels of vertical travel change brightness by 1, and
                                // moving up raises it. A 30-pixel upward move from 127 gives 137,
                                // clamped to 0..brightnessMax. brightness itself is not changed
                                // here.
                                var x: Int = brightness - (moveY / 3).toInt()

                                if (x > brightnessMax) {
                                    x = brightnessMax
                                }
                                if (x < 0) {
                                    x = 0
                                }

                                binding.faceView.brightBarProgress = x
                                // The reference point moves only when the bar is shown, so
                                // movement made while it is hidden is not counted later.
                                moveLastX = event.x
                                moveLastY = event.y

                            }
                        }
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        pointerMoveChangeBrightness = false
                        pointerMoveFirst = false
                        moveLastX = 0f
                        moveLastY = 0f

                        Log.e(TAG, "onTouch: ACTION_UP")
                        // A release within 20 pixels of the touch-down point on both axes counts
                        // as a tap and sets focus and metering. A drag or a brightness-bar change
                        // does not.
                        if (!isBrightBarChanging && Math.abs(event.x - onTouchDownX) < 20 && Math.abs(
                                event.y - onTouchDownY
                            ) < 20
                        ) {
                            Log.e(TAG, "onTouch: setFocusMeter")
                            val point: Point = Point(event.x.toInt(), event.y.toInt())
                            mMainVideoVM.brightnessShow.value = true
                            binding.faceView.setIAutoFocus(point)
                            // View coordinates are scaled into the width and height space. With
                            // the default 1080x1920 on a 540-wide view, x=270 maps to 540.
                            cameraView2Manager.setFocusMeter(
                                width * event.x / binding.faceView.width,
                                height * event.y / binding.faceView.height
                            )


                        }

                        firstTime = System.currentTimeMillis()
                        isBrightBarChanging = false

                        dismissBrightBar(3000)
                    }


                } else {

                    mMainVideoVM.brightnessShow.value = false
                    binding.faceView.setItDismiss()
                }

                //多点缩放
                if (event != null) {
                    // Masking drops the pointer index bits, so ACTION_POINTER_DOWN matches
                    // whichever finger is the second one down.
                    when (event.action and MotionEvent.ACTION_MASK) {

                        MotionEvent.ACTION_DOWN -> mode = 0
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            mode = 1
                            startDis = DisplayUtil.twoPointDistance(event).toFloat()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (mode == 1) {
                                // A pointer may lift while mode stays 1; with fewer than two
                                // pointers there is no distance to measure, so the event is
                                // consumed here.
                                if (event.pointerCount < 2) {
                                    return true
                                }
                                val endDis: Double = DisplayUtil.twoPointDistance(event)
                                // Pinch delta is the change in finger distance divided by 100,
                                // rounded half-up to two decimals: fingers moving from 300 to 360
                                // apart gives 0.60.
                                var scale: Float =
                                    BigDecimal.valueOf(((endDis - startDis) / 100F).toFloat().toDouble()).setScale(
                                        2,
                                        BigDecimal.ROUND_HALF_UP
                                    )
                                        .toFloat()
                                // Changes under 0.1 are ignored, and startDis is then left
                                // unchanged, so small moves add up until they pass the threshold
                                // and are applied in one step.
                                if (scale >= 0.1 || scale <= -0.1) {
                                    scale += cameraView2Manager.cameraZoom

                                    if (scale > cameraView2Manager.maxZoom) {
                                        scale = cameraView2Manager.maxZoom
                                    }
                                    // A negative total is reset to 1, not 0, so pinching in past
                                    // zero snaps back to a zoom of 1.
                                    if (scale < 0) {
                                        scale = 1f
                                    }
                                    cameraView2Manager.cameraZoom = scale


                                    Log.e(
                                        TAG,
                                        "onTouch:cameraView2Manager.maxZoom " + cameraView2Manager.maxZoom
                                    )


                                    // The base distance moves only after a zoom is applied, so
                                    // each applied step is measured from the last one, not from
                                    // the first touch.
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
    
}
