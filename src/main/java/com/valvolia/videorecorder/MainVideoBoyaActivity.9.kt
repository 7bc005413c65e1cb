package com.valvolia.videorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.recorder.media.SoakRecorder
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.isHuaweiOs
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.util.AudioUtil
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.fragment.VideoSoundSettingFragment
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.channelModeTransformAudio
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {

    private val TAG = MainVideoBoyaActivity::class.java.simpleName

    private lateinit var cameraView2Manager: CameraView2Manager //摄像头预览管理
    private lateinit var beautyType: BeautyType
    private lateinit var videoSoundSettingFragment :VideoSoundSettingFragment

    private var low_filter: Int = 0
    private var beauty_filter: Int = 0

    private lateinit var soakRecorder: SoakRecorder
    private var recorderPrepared:Boolean=false
    var tipPermissionBleConnectDialog:TipChooseDialog?=null
    private var tipPermissionDialog: TipChooseDialog? = null

    private val requestPermissionCode = 1000


    private fun initBeautyFilterParams() {
        // Presets 0 and 1 overwrite the stored sharpen and whiteness with fixed values before
        // applying. Presets 2 and 3 keep the user's stored values.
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

    /**
     * Resets both the colour filter and the beauty preset to index 0. selectFilter runs first, so
     * the beauty call sends the already-reset low_filter.
     */
    private fun closedFilter(){
        Log.e(TAG, "closedFilter: -----------" )
        selectFilter(0)
        selectBeautyFilter(0)
    }

    /**
     * Maps a UI filter index to the renderer's filter id. The ids are not in index order, and
     * unknown indices fall back to id 1, the same as index 0. When isAddSurface is false only
     * low_filter is updated and nothing reaches the renderer.
     */
    private fun selectFilter(filterIndex: Int,isAddSurface:Boolean=true) {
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

        if (isAddSurface) {
            cameraView2Manager.setFilterType(low_filter, beauty_filter)
            // The beauty parameters are re-sent after the filter change so the current whiteness
            // and sharpen values stay applied with the new filter.
            beautyType = BeautyType(VideoRecorderSetting.whitenessProgress, VideoRecorderSetting.sharpenProgress)
            cameraView2Manager.getCameraRender2()?.setEnumType(beautyType)
        }
    }

    private fun selectBeautyFilter(beautyIndex: Int) {
        when (beautyIndex) {
            0 -> {
                beauty_filter = 1
                // At resolution 4000 the sliders and beautyType are left as they were, and only
                // the filter ids are reset.
                if (VideoRecorderSetting.resolution != 4000){
                    beautyType = BeautyType(0, 0)
                    getBinding().sbSkinWhitening.progress = (0)
                    getBinding().sbDermabrasion.progress = (0)
                    Log.e(TAG, "selectBeautyFilter: ------------EnumType.none--------------" )
                }
                // Unlike the other presets, setEnumType is not called here, so the renderer keeps
                // its previous beauty parameters.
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
        if (needPermissions==null){
            // From Android 11 the storage permission is left out of the default set. Only audio
            // and camera gate recording there.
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
            permission.delete(permission.length - 1, permission.length)
        }
        // A caller-supplied format string replaces the default text. It must contain one %s for
        // the joined permission names.
        val upTipInfo =  permissionsStr ?: getString(R.string.video_permission_needed)
        tipPermissionDialog = TipChooseDialog(this, getString(R.string.permission_grant),
            String.format(upTipInfo,permission.toString()),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        )
        tipPermissionDialog?.show()
        tipPermissionDialog?.setEvent(object :
            TipDialog.Event {
            override fun onConfirm(view: View) {
                // The first confirm asks the system directly and records that it did. Later
                // confirms go to app settings, since a repeated system request may no longer show
                // a prompt.
                if (!VideoRecorderSetting.videoRequestPermission) {
                    PermissionUtils.checkAndRequestMorePermissions(
                        this@MainVideoBoyaActivity,
                        needPermissions.toTypedArray(),
                        requestPermissionCode
                    ) {
                        // 权限都申请通过了
                        DirUtils.createDir()
                    }
                    // If storage is already granted, the checkAndRequest callback may not be the
                    // only path to a created directory, so it is also created here directly.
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
        var isPermission = true
        // Before Android 12 there are no Bluetooth runtime permissions to hold, so the result
        // stays true.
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

        // Below Android 12 no Bluetooth runtime permission exists, so the list stays empty.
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
            PermissionUtils.checkAndRequestMorePermissions(
                this,
                needPermissions.toTypedArray(),
                requestPermissionCode
            )
            SystemSetting.BLERequestPermission=true
        }else{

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
                                // All three Bluetooth permissions map to one label, so only the
                                // first missing one appends it and the text is never repeated.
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

            // The dialog and its listener are built once and reused, so repeated calls only
            // re-show it rather than stacking new dialogs.
            if (tipPermissionBleConnectDialog == null){
                tipPermissionBleConnectDialog = TipChooseDialog(this, getString(R.string.permission_grant),
                    String.format(getString(R.string.have_ble_device_is_open_ble_permission),permission.toString()),
                    getString(R.string.dialog_cancel), getString(R.string.forward)
                )
                tipPermissionBleConnectDialog?.setEvent(object :
                    TipDialog.Event {
                    override fun onConfirm(view: View) {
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
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage may have just been granted, so the directory creation is retried after every
        // permission result, whatever the request code.
        if (checkPermissionStorage()){
            DirUtils.createDir()
        }
        // The recorder is initialised only when no permission dialog is pending. If the user is
        // still looking at the rationale dialog, the result of this request is not the final word.
        if ((tipPermissionDialog ==null) || (tipPermissionDialog?.isShowing ==false)){
            initSoakRecorder()
        }
    }

    /**
     * Reconfigures audio routing for the given input device. When the recorder is already
     * prepared, it switches the record path and recorder channel live. Otherwise it only sets the
     * playback/mode routing. In both cases it then refreshes audio effects and, on the UI thread,
     * the connection flag and sample rate.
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
                // On Huawei OS the compat SCO path is used and receives the current playing state.
                // Other systems use the plain Bluetooth headset record route.
                if (isHuaweiOs()){
                    AudioUtil.getInstance().changeToBleHeadsetRecordCompat(VideoRecorderSetting.isRecordPlaying)
                }else{
                    AudioUtil.getInstance().changeToBleHeadsetRecord()
                }
            }

            // The channel count is the number of entries in channelCounts, not a value read from
            // it. For example, a device reporting two supported counts gives channelNum = 2.
            val channelNum = deviceSupportParam.channelCounts.size
            Log.e(TAG, "selectVideoSource: channelNumb:"+channelNum)
            VideoRecorderSetting.channelNumb = channelNum
            // A mono-only device cannot honour a stereo setting. The mode falls back to auto so
            // the fragment label and the recorder channel agree with what the device can deliver.
            if (VideoRecorderSetting.channelMode == "CHANNELMODE_STEREO" && channelNum == 1){
                VideoRecorderSetting.channelMode = "CHANNELMODE_AUTO"
                videoSoundSettingFragment.setInputChannelText()
            }
            // changeRecordChannel is allowed to throw a RuntimeException. It is logged and
            // swallowed so a failed channel switch does not abort routing, effect setup or the UI
            // update below.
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
        initAudioEffect()

        // Everything from here may be reached off the main thread, so LiveData values and fragment
        // views are only touched inside runOnUiThread.
        runOnUiThread{

            videoSoundSettingFragment.setInputOriginText()

            if (deviceSupportParam.deviceType==DeviceType.BUILTIN_MIC){
                mMainVideoVM.hasDeviceConnect.value = false
            }else{
                mMainVideoVM.hasDeviceConnect.value = true
            }

            // null is treated like false here, so only an explicit true triggers the sample-rate
            // probe.
            if (isChangeSampleRate == true){
                // highest of 44100/48000 the device reports, 44100 otherwise
                var supportMaxSampleRate = 44100
                if (deviceSupportParam.isHaveSupportSampleRate){
                    for (sampleRate in deviceSupportParam.sampleRates){
                        // Only 44100 and 48000 are accepted. A device listing 8000, 48000 and
                        // 96000 yields 48000, while one listing only 16000 keeps the 44100
                        // default.
                        if (sampleRate > supportMaxSampleRate && (sampleRate == 44100 || sampleRate == 48000)){
                            supportMaxSampleRate = sampleRate
                        }
                    }
                }
                Log.e(TAG, "selectAudioSource: supportMaxSampleRate:"+supportMaxSampleRate)
                // changeSampleRate is called only on a real difference, avoiding a redundant
                // reconfigure when the setting already matches.
                if (supportMaxSampleRate != VideoRecorderSetting.samplingRate){
                    videoSoundSettingFragment.changeSampleRate(supportMaxSampleRate)
                }
            }
        }
    }
}
