package com.valvolia.cfeco

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManagerListener
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity(), MainAppClickListener {


    private fun transferToAudioRecorderMain(isFirstTransfer: Boolean) {
        Log.e(TAG, "initView: audio")
        // Set before navigating, so the flag already holds while the recorder screen in the other
        // process is open.
        isInOtherProcess = true
        val toAudioRecorderbundle = Bundle()
        val stringDeviceSupportParamList = ArrayList<String>()
        for (it in AudioRecorderSetting.deviceSupportParamList) {
            // Each parameter is serialized to JSON because the bundle carries only strings, and
            // the receiving process rebuilds the objects from this list.
            stringDeviceSupportParamList.add(Gson().toJson(it))
        }
        Log.e(TAG, "onClickBottomTittle: ${stringDeviceSupportParamList.size}")
        toAudioRecorderbundle.putStringArrayList(
            "devicePluggingList",
            stringDeviceSupportParamList
        )
        // The route is given the bundle under the key "bundle", as the video route's comment also
        // requires; the receiver reads the list through that key.
        ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
            .withBundle("bundle", toAudioRecorderbundle)
            .navigation()
        overridePendingTransition(
            R.anim.left_to_right_from,
            R.anim.left_to_right_to
        )
        // On the first transfer the home fragment is left alone; later transfers also call
        // gotoMediaApplication.
        if (!isFirstTransfer) {
            viewPagerAdapter?.homeFragment?.gotoMediaApplication()
        }
    }

    private fun transferToVideoRecorderMain() {
        Log.e(TAG, "initView: video")
        isInOtherProcess = true
        val toVideoRecorderbundle = Bundle()
        val stringDeviceSupportParamList = ArrayList<String>()
        for (it in VideoRecorderSetting.deviceSupportParamList) {
            stringDeviceSupportParamList.add(Gson().toJson(it))
        }
        Log.e(TAG, "onClickBottomTittle: ${stringDeviceSupportParamList.size}")
        toVideoRecorderbundle.putStringArrayList(
            "devicePluggingList",
            stringDeviceSupportParamList
        )
        ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity")
            .withBundle("bundle", toVideoRecorderbundle)//must putbundel with "bundle"
            .navigation()
        overridePendingTransition(
            R.anim.left_to_right_from,
            R.anim.left_to_right_to
        )
        // Unlike the audio route, the video route always calls gotoMediaApplication, and passes
        // true.
        viewPagerAdapter?.homeFragment?.gotoMediaApplication(true)
    }

    /**
     * 音频设备接入
     */
    fun sendAddMSGToAudioVideoRecorder(pluggingParam: DeviceSupportParam) {
        Log.e(TAG, "onPluggingIn: -${pluggingParam}")
        var isAlreadyAdded = false
        for (it in AudioRecorderSetting.deviceSupportParamList) {
            // A device counts as already added when name and device type both match, so the same
            // name with another type is kept as a separate entry.
            if (it.name == pluggingParam.name
                && it.deviceType == pluggingParam.deviceType) {
                isAlreadyAdded = true
                break
            }
        }
        if (!isAlreadyAdded) {
            // The built-in mic is not recorded as a peripheral in the tracking database.
            if (pluggingParam.deviceType != DeviceType.BUILTIN_MIC) {
                TrackParameterUtils.saveParameterMsgToDB(
                    "audio_peripherals_info@@\u63a5\u5165\u97f3\u9891\u5916\u8bbe\u4fe1\u606f",//接入音频外设信息
                    pluggingParam.name
                )
            }
            // The UI-thread hop and the message coroutine both run only for external devices; the
            // built-in mic still updates both settings lists and is broadcast below.
            this@MainAppActivity.runOnUiThread {
                if (pluggingParam.deviceType != DeviceType.BUILTIN_MIC) {
                    launch(Dispatchers.Main) {
                        sendAddMsgWork(this@MainAppActivity,pluggingParam)
                    }
                }
            }
            // Audio and video settings keep parallel lists, so every add here must be mirrored in
            // both or the two recorders see different device sets.
            AudioRecorderSetting.setDeviceSupportParamNow(pluggingParam)
            AudioRecorderSetting.deviceSupportParamList.add(pluggingParam)
            //刷新麦list
            VideoRecorderSetting.setDeviceSupportParamNow(pluggingParam)
            VideoRecorderSetting.deviceSupportParamList.add(pluggingParam)

            //发送接入的麦
            LiveEventBus.get("DEVICE_PLUGGING_IN")
                .postAcrossProcess(Gson().toJson(pluggingParam))
        }

    }

    fun sendMinusMSGToAudioVideoRecorder(deviceNow: DeviceSupportParam,minusDevice: DeviceSupportParam){
        Log.e(TAG, "onPluggingOut: -deviceNow:${deviceNow}")
        Log.e(TAG, "onPluggingOut: -minusDevice:${minusDevice}")

        // Nothing happens when the removed device is the built-in mic or has the same name as the
        // device now in use, so no lists change and no events are posted.
        if (minusDevice.deviceType != DeviceType.BUILTIN_MIC && deviceNow.name != minusDevice.name) {//切换了设备，且是外设设备
            this@MainAppActivity.runOnUiThread {
                launch(Dispatchers.Main) {
                    sendMinusMsgWork(this@MainAppActivity,minusDevice)
                }
            }
            Log.e(
                TAG,
                "onPluggingOut: -minusDevice ----minus it ------:${minusDevice}"
            )
            AudioRecorderSetting.setDeviceSupportParamNow(deviceNow)
            //刷新麦list
            for (it in AudioRecorderSetting.deviceSupportParamList) {
                if (it.name == minusDevice.name
                    && it.deviceType == minusDevice.deviceType
                ) {
                    AudioRecorderSetting.deviceSupportParamList
                        .remove(it)
                    break
                }
            }
            VideoRecorderSetting.setDeviceSupportParamNow(deviceNow)
            for (it in VideoRecorderSetting.deviceSupportParamList) {
                if (it.name == minusDevice.name
                    && it.deviceType == minusDevice.deviceType
                ) {
                    VideoRecorderSetting.deviceSupportParamList
                        .remove(it)
                    break
                }
            }

            //发送切换的麦
            LiveEventBus.get("DEVICE_HAS_CHANGED")
                .postAcrossProcess(Gson().toJson(deviceNow))
            LiveEventBus.get("DEVICE_PLUGGING_OUT")
                .postAcrossProcess(Gson().toJson(minusDevice))


        }
    }


    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var isInOtherProcess = false
    internal lateinit var TAG: String

    /**
     * These lateinit fields must be assigned before their getters are called, or the getters throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceManagerListener: DeviceManagerListener
    private lateinit var hidCFDLinkEventListener: CFDLinkHidManager.OnHidCFDLinkEventListener
    private lateinit var cfDLinkDevStatusInfo: CFDLinkNativeJni.CFDLinkDevStatusInfo

    fun getDeviceManagerListener(): DeviceManagerListener {
        return deviceManagerListener
    }

    fun getHidCFDLinkEventListener(): CFDLinkHidManager.OnHidCFDLinkEventListener {
        return hidCFDLinkEventListener
    }

    fun getCfDLinkDevStatusInfo(): CFDLinkNativeJni.CFDLinkDevStatusInfo {
        return cfDLinkDevStatusInfo
    }

    /**
     * Holds a timestamp in the same units as whatever the setter is given; zero means no
     * control-type change has been recorded yet.
     */
    private var onControlTypeChangedLastTime = 0L
    fun getOnControlTypeChangedLastTime(): Long {
        return onControlTypeChangedLastTime
    }

    fun setOnControlTypeChangedLastTime(onControlTypeChangedLastTime: Long) {
        this.onControlTypeChangedLastTime = onControlTypeChangedLastTime
    }
    /**
     * 设备连接后在IO线程刷新
     */
    fun deviceConnectedRefresh(vid: Int, pid: Int, chId: Int){
        // The refresh work runs on the IO dispatcher so device queries stay off the main thread.
        launch(Dispatchers.IO){
            deviceConnectedRefreshWork(vid,pid,chId,this@MainAppActivity)
        }
    }


    /**
     * 设备离线tag
     */
    private lateinit var deviceOfflineTAG: String

    fun getDeviceOfflineTAG(): String {
        return deviceOfflineTAG
    }

    private var cFDeviceDisConnectToastShow = false

    fun getCFDeviceDisConnectToastShow(): Boolean {
        return cFDeviceDisConnectToastShow
    }

    fun setCFDeviceDisConnectToastShow(cFDeviceDisConnectToastShow: Boolean) {
        this.cFDeviceDisConnectToastShow = cFDeviceDisConnectToastShow
    }


}
