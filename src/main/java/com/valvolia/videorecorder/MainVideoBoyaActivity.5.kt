package com.valvolia.videorecorder

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraEventListener
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.camera2.OnCameraRenderListener
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.handler
import com.valvolia.zbase.arch.BaseVMActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {

    val TAG = "MainVideoBoyaActivity"

    private var flagRecord = false

    private var isSaveVideo = false
    lateinit var mSoundPool: SoundPool
    private var mediaEncoder: MediaEncoder? = null
    private var lastTime: Long = 0
    private var videoRecordStartTime: Long = 0

  lateinit var cameraView2Manager: CameraView2Manager
      private var sfCamera: CameraView2? = null

    private var height = 0
    private var width = 0
    private var low_filter = 0
    private var beauty_filter = 0

    private lateinit var onCameraRenderListener: OnCameraRenderListener
    private lateinit var listener: CameraEventListener
  private var firstClick: Long = 0


  private fun startCountDown() {
    mMainVideoVM.isCountDownRunning.setValue(true)
    // 启动协程
    launch(Dispatchers.IO) {
      delay(1000)
      // The countdown starts after a one-second delay, and its ticks are collected on the IO
      // dispatcher.
      timer(VideoRecorderSetting.countDownTime).collect(CountDownCollector(this,this@MainVideoBoyaActivity))
    }
  }
  suspend fun timer(startTime: Int) :Flow<Int> {
    return  flow {
      countdownBlock(startTime,this)
    }
  }

  private fun takePhotoSoundReady() {
    val builder = SoundPool.Builder()
    builder.setMaxStreams(1) //传入音频数量
    //AudioAttributes是一个封装音频各种属性的类
    val attrBuilder = AudioAttributes.Builder()
    //设置音频流的合适的属性
    attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
    //加载一个AudioAttributes
    builder.setAudioAttributes(attrBuilder.build())
    mSoundPool=builder.build()
    //加载音频资源
    mSoundPool!!.load(this, R.raw.photosound, 1)
  }


  private fun takePhotoSound(){
    launch {
      // Sound ID 1 assumes photosound is the first and only sample loaded into this pool.
      mSoundPool!!.play(1, 0.5f, 0.5f, 1, 0, 1.0f)
      mMainVideoVM.cameraShow.setValue(false)
      // The preview is hidden for 100 ms to give a shutter flash effect.
      delay(100)
      mMainVideoVM.cameraShow.setValue(true)
    }
  }



  override fun hardWareClick(view: View) {
    Log.e(TAG, "hardWareClick: ")
    if (AccountSetting.getIsOfficialLogin()) {
      ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlActivity")
        .navigation()
    }else {
      LiveEventBus.get("NO_OFFICIAL_TO_LOGIN_ACTIVITY").postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
    }
  }





  //录制时将pcm数据送入编码器，并定期检查存储空间

  fun putPCM(buffer: ByteArray?) {
    // PCM reaches the encoder only while isSaveVideo is set and an encoder exists; the storage
    // check below still runs even when nothing is saved.
    if (isSaveVideo) {
      if (mediaEncoder != null) {
        // A null buffer throws here, because its size is force-unwrapped.
        mediaEncoder!!.putPCMData(buffer, buffer?.size!!)
      }
    }
    val curTime = System.currentTimeMillis()
    // Throttles the free-space check to at most once per 2000 ms; putPCM runs for every audio
    // buffer, so checking each time would flood the IO dispatcher. lastTime starts at 0, so the
    // first call always checks.
    if (curTime - lastTime > 2000) {
      checkVideoRecord()
      lastTime = curTime
    }

  }

  private fun checkVideoRecord(){
    launch(Dispatchers.IO) {
      // Below 150 MB (150 * 1024 * 1024 = 157286400 bytes) of free space, the low-storage block
      // runs on Main and any active recording is stopped.
      if (Utils.getSDCardAvailSize() < 150 * 1024 * 1024) {
        launch(Dispatchers.Main,block = lowStorageBlock(this@MainVideoBoyaActivity))
        Log.d(TAG, "onEvent: MSG_STOP_RECORD_VIDEO $flagRecord")
        if (flagRecord) {
          val current = System.currentTimeMillis()
          // A stop is never issued sooner than 500 ms after recording started: e.g. if 200 ms have
          // passed, the stop is delayed by 500 - 200 = 300 ms.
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
    launch(block = stopRecordBlock(t,this@MainVideoBoyaActivity))
  }


  private fun changeCamera() {
    // Switches made less than 1000 ms after the previous switch are ignored, and firstClick is
    // updated only when a switch happens.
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
    // The camera container stays hidden while resolution is recomputed and the camera is rebuilt;
    // restartCamera shows it again at the end.
    binding.flCamera.visibility = View.GONE
    initResolutionSetting()
    checkResolution()
    cameraView2Manager!!.changeCamera()
    restartCamera()
  }
  var isStartPreView = false
  fun restartCamera() {
    Log.e(TAG, "restartCamera: ")
    isStartPreView = false
    val params = sfCamera?.layoutParams
    // A new CameraView2 replaces the old one on every restart, keeping the previous layout params.
    // On the first call sfCamera is null, so params is null as well.
    binding.flCamera2view.removeAllViews()
    sfCamera = CameraView2(this)
    sfCamera!!.layoutParams = params
    binding.flCamera2view.addView(sfCamera)
    // The listeners are attached after init, so they must already be assigned, since they are
    // lateinit.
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
    binding.flashLightSetting.closeIt()
    binding.gridLineSetting.closeIt()
    binding.countDownSetting.closeIt()
    binding.pictureScaleSetting.closeIt()
    binding.resolutionSetting.closeIt()
  }

}
