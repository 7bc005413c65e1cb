/*
 * Handles the confirm button of a wheel-picker dialog for one of three receiver settings, chosen
 * by rxChannelMode. The picked label goes into the activity's view model first. Then, when the
 * activity holds a device that DeviceManager resolves to a GLinkRxDevice, the picked index is
 * mapped to an attribute id and value. That value is cached on the resolved device object and
 * written to hardware on an IO coroutine. Cancel leaves everything unchanged.
 */
package com.valvolia.cfdevice.glink

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseManagerPickListener(
    private val currentList: List<String>,
    private val rxChannelMode: GLinkDeviceUtils.SettingDialogStyle,
    private val activity: GLinkMoreSettingActivity
) : WheelViewDialog.WheelViewPickClickListener {

    override fun onPickOkClick(pickPosition: Int) {
        // currentList must hold the same entries as the wheel, since pickPosition indexes it
        // directly.
        val pickStr = currentList[pickPosition]
        when(rxChannelMode){
            //降噪
            GLinkDeviceUtils.SettingDialogStyle.noiseReduceMode->{
                activity.mGLinkSettingVM.tvNoiseReduceMode.value = pickStr
            }
            GLinkDeviceUtils.SettingDialogStyle.soundModel->{
                activity.mGLinkSettingVM.tvSoundModel.value = pickStr
            }
            GLinkDeviceUtils.SettingDialogStyle.rxBackgroundTimeModel->{
                activity.mGLinkSettingVM.tvRxBackgroundTimeModel.value = pickStr
            }
            else->{
            }
        }

        // Without a device on the activity, only the displayed label changes; nothing is cached or
        // sent.
        activity.mGLinkRxDevice?.also {device->
            val deviceProtocol = DeviceManager.getCFDLinkByID(device.vid, device.pid, device.ch_id)
            if (deviceProtocol is GLinkRxDevice) {
                // -1 marks a style with no attribute mapping, and the second when skips sending
                // for it.
                var attrIdType = -1
                var attrValue = pickPosition
                when (rxChannelMode) {
                    GLinkDeviceUtils.SettingDialogStyle.noiseReduceMode -> {
                        // Noise-reduction levels are one-based on the device, so wheel position 0
                        // becomes level 1; the other two settings send the raw index.
                        attrValue = pickPosition + 1
                        deviceProtocol.GLink_RX_NOISE_REDUCE_LEVEL = attrValue
                        attrIdType = GLinkAttrId.GLink_RX_NOISE_REDUCE_LEVEL
                    }
                    GLinkDeviceUtils.SettingDialogStyle.soundModel -> {
                        deviceProtocol.GLink_RX_VOL_MODEL = pickPosition
                        attrIdType = GLinkAttrId.GLink_RX_VOL_MODEL
                    }
                    GLinkDeviceUtils.SettingDialogStyle.rxBackgroundTimeModel -> {
                        deviceProtocol.GLink_RX_BACKGROUND_TIME = pickPosition
                        attrIdType = GLinkAttrId.GLink_RX_BACKGROUND_TIME
                    }
                    else -> {
                    }
                }
                when (attrIdType) {
                    -1 -> {
                    }
                    else -> {
                        if(rxChannelMode == GLinkDeviceUtils.SettingDialogStyle.noiseReduceMode){
                            // Broadcasts the new level, the same value as attrValue, to listeners
                            // in other processes before the hardware write is queued.
                            LiveEventBus.get<Any>("DEVICE_GLINK_NOISE_REDUCE_CHANGE").postAcrossProcess(pickPosition + 1)
                        }
                        // The native write runs off the main thread and is fire-and-forget, so the
                        // label and cached field are already updated whatever its outcome.
                        activity.launch(Dispatchers.IO) {
                            CFDLinkNativeJni.setBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, attrIdType, attrValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing the picker keeps the previous values.
     */
    override fun onPickCancelClick() {
    }
}
