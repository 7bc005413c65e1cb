/*
 * Runs a screen that starts WifiShareService on port 2222 and shows the address that other devices
 * on the same network use to send files. create checks storage access, sets up the Entrance module
 * and registers with EventBus. initData then goes through startService, startWebService and
 * updateUI, which publish the result to WifiShareViewModel LiveData bound to the layout.
 * UploadEvent messages arrive on the main thread: type 0 probes a received file with FFmpegCmd and
 * records it in the Wi-Fi media tables, and type 1 removes a deleted file's rows. onDestroy stops
 * the service and unregisters, so the EventBus register and unregister calls stay paired.
 */
package com.valvolia.wifishare

import android.Manifest
import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil

import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.wifishare.databinding.ActivityWifiShareBinding
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import com.calsabex.wifishare.bases.Entrance
import com.calsabex.wifishare.beans.UploadEvent
import com.calsabex.wifishare.services.WifiShareService
import com.calsabex.wifishare.utils.NetUtils

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * WIFI传输
 */
@ActivityTAG(tag = "p_set_wifi&&设置-WIFI")
class WifiShareActivity : BaseVMActivity(), CoroutineScope by MainScope() {
    private val mPort = 2222
    /**
     * Set by startWebService from updateIP; null or empty means no usable address, and then the
     * copy row is switched off.
     */
    private var IP: String? = null
    /**
     * Assigned in startService and passed to stopService in onDestroy; being lateinit, it must be
     * assigned before onDestroy reads it.
     */
    private lateinit var serviceIntent: Intent
    private lateinit var cm: ClipboardManager
    private lateinit var mClipData: ClipData
    private val viewModel: WifiShareViewModel by viewModel<WifiShareViewModel>()
    /**
     * setContentView runs on first access of binding, and lifecycleOwner lets bound LiveData
     * refresh the views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWifiShareBinding>(this, R.layout.activity_wifi_share)
            .apply { lifecycleOwner = this@WifiShareActivity }
    }

    companion object {
        const val TAG = "WifiShareActivity"
    }

    //接收处理事件  一个参数+订阅注解
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadEvent: UploadEvent) {

        // eventType 0 means the service received a file, and 1 means a file was deleted; any other
        // value is ignored.
        when (uploadEvent.eventType) {
            //1. 上传文件
            0 -> {
                Log.e(TAG, "onEvent:  ${uploadEvent.uploadPath}")
                // Name after the last "/", e.g. "Mitedex/RecordFiles/a.b.wav" gives "a.b.wav"; a
                // path with no "/" keeps the whole string because lastIndexOf returns -1.
                val temp = uploadEvent.uploadPath.substring(uploadEvent.uploadPath.lastIndexOf("/") + 1)
                // Extension after the last dot, compared case-sensitively, so "a.WAV" or an
                // unknown extension matches no branch and the file gets no record; a name with no
                // dot yields the whole name.
                val end = temp.substring(temp.lastIndexOf(".") + 1)
                when (end) {
                    "wav" -> uploadAudio(
                        uploadEvent.uploadPath,
                        temp,
                        ".wav"
                    ) //上传文件
                    "mp3" -> uploadAudio(
                        uploadEvent.uploadPath,
                        temp,
                        ".mp3"
                    ) //上传文件
                    "mp4" -> uploadVideo(
                        uploadEvent.uploadPath,
                        temp,
                        ".mp4"
                    ) //上传文件
                    "aac" -> uploadAudio(uploadEvent.uploadPath, temp, ".aac") //aac格式的文件
                    "pcm" -> uploadAudio(uploadEvent.uploadPath, temp, ".pcm") //上传文件
                    "m4a" -> uploadAudio(
                        uploadEvent.uploadPath,
                        temp,
                        ".m4a"
                    ) //上传文件
                }
            }

            //2. 上传完成后删除文件
            1 -> {
                // Same name and extension split as for uploads, applied to the deleted path.
                val temp =
                    uploadEvent.deletePath.substring(uploadEvent.deletePath.lastIndexOf("/") + 1)
                val end = temp.substring(temp.lastIndexOf(".") + 1)
                // Rows go from the general media tables first, then from the Wi-Fi tables below;
                // an unlisted extension touches neither.
                when (end) {
                    "wav" -> MediaDBUtils.deleteAudioByPath(uploadEvent.deletePath)
                    "mp3" -> MediaDBUtils.deleteAudioByPath(uploadEvent.deletePath)
                    "mp4" -> MediaDBUtils.deleteVideoByPath(uploadEvent.deletePath)
                    "aac" -> MediaDBUtils.deleteAudioByPath(uploadEvent.deletePath)
                    "pcm" -> MediaDBUtils.deleteAudioByPath(uploadEvent.deletePath)
                    "m4a" -> MediaDBUtils.deleteAudioByPath(uploadEvent.deletePath)
                }
                // Files uploaded here are registered in the Wi-Fi tables (uploadAudio, uploadVideo).
                when (end) {
                    "wav", "mp3", "aac", "pcm", "m4a" -> MediaWifiDBUtils.deleteAudioWifiByPathWifiShare(uploadEvent.deletePath)
                    "mp4" -> MediaWifiDBUtils.deleteVideoWifiByPathWifiShare(uploadEvent.deletePath)
                }
                // The success toast is shown whatever the extension was.
                ContinueToast.getInstance()
                    .show(this, getString(R.string.media_delete_file_success), 0)
            }
        }

    }

    /**
     *上传音频
     * @param savePath String
     * @param name String
     * @param audioEnd String
     */
    private fun uploadAudio(savePath: String, name: String, audioEnd: String) {
        // If a Wi-Fi record with this name and extension already exists, the row for savePath is
        // removed first, so a repeated upload replaces its record rather than adding a second one.
        var boolean = MediaWifiDBUtils.queryAudioNameExistWifi(name, audioEnd)
        if (boolean) {
            //同名的先删除
            MediaWifiDBUtils.deleteAudioWifiByPathWifiShare(savePath)
        }
        // Used below as both the creation and the modification time of the new row.
        val time = System.currentTimeMillis()

        // A failure below is only logged, as EventBus logs one thrown by its handler.
        launch(CoroutineExceptionHandler { _, e -> Log.e(TAG, "uploadAudio: ", e) }) {
        // Probing runs on the IO dispatcher so the main thread, where EventBus delivers onEvent,
        // is not blocked; the rest of the block resumes on the main scope.
        val mediaInfo = withContext(Dispatchers.IO) { FFmpegCmd.getInstance().probeStreams(savePath) }
        // A null probe result means ffmpeg could not read the file, so the file is deleted and no
        // row is inserted.
        if (mediaInfo == null) {
            Log.e(TAG, "uploadAudio: 文件损坏已删除")
            ContinueToast.getInstance()
                .show(this@WifiShareActivity, getString(R.string.audio_error_and_delete), 0)
            FileUtil.deleteSingleFile(savePath)
            return@launch
        }
        val audioDuration = withContext(Dispatchers.IO) {
            // AAC and M4A take their length from FFmpegUtil.getWaveTime; other formats multiply
            // the probed duration by 1000, e.g. 2.5 gives 2500, which the 1000 check below treats
            // as milliseconds.
            if (audioEnd == ".aac" || audioEnd == ".m4a")
                FFmpegUtil.getWaveTime(savePath, 100)
            else
                (mediaInfo.format.duration * 1000).toLong()
        }


        // All four values come from stream 0 of the probe result.
        val rate = mediaInfo.streams[0].sample_rate
        val bitRate = mediaInfo.streams[0].bit_rate.toInt()
        val channels = mediaInfo.streams[0].channels
        val bitsPerSample = mediaInfo.streams[0].bits_per_sample
        Log.d(TAG, "uploadAudio: $rate  $bitRate  $channels")

        // Size in bytes as reported by File.length.
        val size = File(savePath).length()

        val dir = DirSetting.getAudioWifiDir()
        // Both helper file names keep the full file name with its extension, e.g. a.wav gives
        // a.wav_mark.txt; the mark path is joined to its directory directly, while the position
        // path adds "/".
        val markPath = DirSetting.getMarksPathDir() + name + "_mark.txt"
        val posPath = DirSetting.getAudioPosPathDir() + "/" + name + ".txt"

        Log.e(TAG, "uploadAudio: $markPath")

        // Files shorter than 1000 ms are deleted instead of recorded: 999 is dropped and 1000 is
        // kept.
        if (audioDuration < 1000) {
            FileUtil.deleteSingleFile(savePath)
            ContinueToast.getInstance()
                .show(this@WifiShareActivity, getString(R.string.delete_shortTime_audio_wifi), 0)
        } else {
            Log.e(TAG, "uploadAudio: $savePath")
            // Arguments are positional, so their order must follow the AudioWifiBean constructor;
            // time fills both time slots.
            val audioBean = AudioWifiBean(
                "valvolia", "mitedex", savePath, dir, name, rate, bitsPerSample, bitRate, null,
                channels, time, time, audioDuration, audioEnd, size, markPath, posPath, false, "", ""
            )

            // Inserted only after probing and the length check succeed.
            MediaWifiDBUtils.insertAudioWifi(audioBean)
            ContinueToast.getInstance()
                .show(this@WifiShareActivity, getString(R.string.save_audio_success_wifi), 0)
        }
        }
    }

    /**
     * From Android R onward this returns true without a runtime check; earlier versions require
     * both the read and the write storage permission.
     */
    private fun checkPermissionStorage(): Boolean {
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            PermissionUtils.checkPermissionAllGranted(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        return isGranted
    }

    /**
     *上传视频
     * @param savePath String
     * @param name String
     * @param videoEnd String
     */
    private fun uploadVideo(savePath: String, name: String, videoEnd: String) {
        // Same replace-on-duplicate step as in uploadAudio, using the video table.
        var boolean = MediaWifiDBUtils.queryVideoNameExistWifi(name, videoEnd)
        if (boolean) {
            //同名的先删除
            MediaWifiDBUtils.deleteVideoWifiByPathWifiShare(savePath)
        }
        val time = System.currentTimeMillis()

        // Unlike uploadAudio, this probe runs directly on the calling thread, which is the main
        // thread when reached from onEvent, and a failed probe shows no toast.
        val mediaInfo = FFmpegCmd.getInstance().probeStreams(savePath)
        // A null probe result removes the file, as in the audio path; the duration in milliseconds
        // is used as the video length.
        if (mediaInfo == null) {
            Log.e(TAG, "uploadVideo: 文件损坏已删除")
            FileUtil.deleteSingleFile(savePath)
            return
        }
        // Seconds to milliseconds, e.g. 12.34 gives 12340.
        val audioDuration = (mediaInfo.format.duration * 1000).toLong()

        val rate = mediaInfo.streams[0].sample_rate
        val bitRate = mediaInfo.streams[0].bit_rate.toInt()
        val channels = mediaInfo.streams[0].channels
        val bitsPerSample = mediaInfo.streams[0].bits_per_sample
        // Width and height are passed on as one product, e.g. 1920 by 1080 gives 2073600.
        val width = mediaInfo.streams[0].width
        val height = mediaInfo.streams[0].height



        Log.d(TAG, "uploadAudio: $rate  $bitRate  $channels")

        val size = File(savePath).length()

        val dir = DirSetting.getVideoWifiDir()

        // Same one-second rule as for audio.
        if (audioDuration < 1000) {
            FileUtil.deleteSingleFile(savePath)
            ContinueToast.getInstance()
                .show(this, getString(R.string.delete_shortTime_video), 0)
        } else {
            // Positional arguments, which must follow the VideoWifiBean constructor order.
            val audioBean = VideoWifiBean(
                "valvolia", "Mitedex", savePath, dir, name, rate, bitsPerSample, bitRate, "",
                channels, width * height, "", 0, "", time, time, audioDuration, videoEnd, size, "", "", false, "",
                0,0,0,""
            )

            MediaWifiDBUtils.insertVideoWifi(audioBean)
            ContinueToast.getInstance()
                .show(this, getString(R.string.save_video_success_wifi), 0)

        }
    }


    private fun uploadPhoto(
        photoPath: String,
        photoName: String,
        photoExtension: String
    ) {

        val time = System.currentTimeMillis()
        val sizeByte = File(photoPath).length()

        val dir = DirSetting.getPhotoShotDir()
    }

    /**
     * From Android R onward the first argument to setDiskRootFile is true; the shared folder is
     * "Mitedex/RecordFiles/".
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initWifiFileTransfer(context: Context) {
        //创建录音文件传输页面
        Entrance.getInstance().init(context)
        //共享目录设为 Mitedex/RecordFiles/
        Entrance.getInstance()
            .setDiskRootFile(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                "Mitedex/RecordFiles/"
            )
    }

    //检查后台存储权限
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermissionStorage(context: Context): Boolean {
        // Same rule as the no-argument overload, checked against the given context.
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            PermissionUtils.checkPermissionAllGranted(
                context,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        return isGranted
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun create(savedInstanceState: Bundle?) {

        // Keeps the screen on while this page is open; onDestroy clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The transfer module is set up here when storage access is already granted; a later grant
        // sets it up in onRequestPermissionsResult.
        if (checkPermissionStorage(
                this
            )
        ) { //已经授权
            // With access already granted, the transfer module is ready before the service starts
            // in initData.
            initWifiFileTransfer(this)
        }

        //事件接收注册
        EventBus.getDefault().register(this)
        // DirUtils.createDir runs right away when access is granted; otherwise it is passed as the
        // callback of the permission request.
        if (checkPermissionStorage()) {
            DirUtils.createDir()
        } else {
            // Asks for both storage permissions with request code 35; the result also comes back
            // through onRequestPermissionsResult.
            PermissionUtils.checkAndRequestMorePermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                35
            ) {
                DirUtils.createDir()
            }
        }

        if (checkPermissionStorage()) {
            DirUtils.createDir()
        }

    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked, so any permission result re-checks storage and, if granted,
        // creates the directories and sets up the transfer module.
        if (checkPermissionStorage()) {
            DirUtils.createDir()
            initWifiFileTransfer(this)
        }
    }


    override fun initView() {

        // Binds the view model so the tip text, address and copy row follow its LiveData.
        binding.wifiModel = viewModel

    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.ivBack.setOnClickListener {
            // Records the back click before leaving the page.
            TrackAppViewClickUtils.saveClickMsgToDB("32_back_click@@WiFi传输-返回")

            onBackPressed()
        }

        // Starts the service and fills in the address once the layout is bound.
        startService()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun startObserve() {


    }


    @TargetApi(8)
    private fun startService() {
        //启动服务
        serviceIntent = Intent(this@WifiShareActivity, WifiShareService::class.java)
        // The service reads the port from this extra.
        serviceIntent.putExtra("port", mPort)
        //开启接口方法启动内嵌服务器
        var success = startWebService(false)
        //修改UI
        updateUI(success)
        //链接赋值
        cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        //复制文本地址
        binding.rlCopy.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("32_copy_click@@WiFi传输-复制")
            // The copied address is built from IP and mPort at click time, in the same form that
            // updateUI displays.
            mClipData = ClipData.newPlainText("Label", "http://${IP}:$mPort")
            cm.setPrimaryClip(mClipData)
            ContinueToast.getInstance()
                .show(
                    this,
                    getString(R.string.copy_address) + getString(R.string.success),
                    0
                )

        }
    }

    /*
    根据网页服务是否开启修改UI
     */
    private fun updateUI(isStarted: Boolean) {

        // On success the address and copy row are shown; on failure only the error tip is shown
        // and the copy row stays hidden.
        if (isStarted) {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_http_tip)
            viewModel.tv_wifi_http.value = "http://${IP}:$mPort"
            viewModel.rl_copy.value = true
        } else {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_error_tip)
            viewModel.rl_copy.value = false
        }
    }

    /*
    返回IP地址进行连接
     */
    @TargetApi(8)
    private fun updateIP(): String? {
        var ip = NetUtils.getLocalIPAddress(this)
        if (ip == "0.0.0.0") {
            ip = NetUtils.getWifiApIpAddress()
        }
        return ip
    }

    /*
    开始网页服务
     */
    @TargetApi(8)
    private fun startWebService(serviceStop: Boolean): Boolean {
        IP = updateIP()
        // With no address, an error toast is shown and false is returned without starting the
        // service.
        if (TextUtils.isEmpty(IP)) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.wifi_error_tip), 0)
            viewModel.rl_copy.value = false
            return false
        } else {
            // An exception from startService is printed, and the method then falls through to
            // return false.
            try {
                //内嵌方式的启动
                startService(serviceIntent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    override fun onDestroy() {

        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        // Stops the service that startService launched with the same intent.
        stopService(serviceIntent)
        //事件反注册
        EventBus.getDefault().unregister(this)

    }


}
