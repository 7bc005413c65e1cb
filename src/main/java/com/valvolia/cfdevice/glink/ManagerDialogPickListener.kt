/*
 * Handles the confirm and cancel buttons of a wheel picker dialog on the management screen. On
 * confirm it reads the picked label from currentList, and rxChannelMode selects which receiver
 * setting changes. That branch updates the view model's display values and stores the picked index
 * on activity.mGLinkRxDevice. It then sends the index to the device through CFDLinkNativeJni on an
 * IO coroutine launched from the activity. Cancel does nothing.
 */
package com.valvolia.cfdevice.glink

import androidx.core.content.ContextCompat
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.GLinkAttrId
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 选择确定点击事件
 */
class ManagerDialogPickListener(
    private var currentList: Ref.ObjectRef<List<String>>,
    private var rxChannelMode: GLinkDeviceUtils.ManagerDialogStyle,
    private var activity: GLinkManagerActivity
) :
    WheelViewDialog.WheelViewPickClickListener {

    /**
     * Closing the dialog without confirming leaves every value unchanged.
     */
    override fun onPickCancelClick() {

    }

    override fun onPickOkClick(pickPosition: Int) {
        // currentList is a Ref, so this reads whichever list it holds at click time; pickPosition
        // must be a valid index in that list.
        val s = currentList.element[pickPosition]
        // Dialog styles without a branch here fall to the empty else and change nothing.
        when (rxChannelMode) {
            GLinkDeviceUtils.ManagerDialogStyle.rxChannelMode -> {
                // With no receiver set, the branch does nothing, not even the display updates.
                activity.mGLinkRxDevice?.let { whBean ->
                    activity.mGLinkManagerVM.tvVocalTrack.value = s
                    //设置图标
                    val src = when (pickPosition) {
                        // Indexes 0 to 4 each pick their own icon; any other index, for example 7,
                        // falls back to the mono icon.
                        0 -> ContextCompat.getDrawable(activity, R.drawable.common_glink_mono)
                        1 -> ContextCompat.getDrawable(activity, R.drawable.common_glink_stereo)
                        2 -> ContextCompat.getDrawable(activity, R.drawable.common_glink_safety_track)
                        3 -> ContextCompat.getDrawable(activity, R.drawable.common_glink_headset)
                        4 -> ContextCompat.getDrawable(activity, R.drawable.common_glink_earphone)
                        else -> ContextCompat.getDrawable(activity, R.drawable.common_glink_mono)
                    }
                    activity.mGLinkManagerVM.vocalTrackSrc.value = src
                    // The cached value is the raw picked index, the same number sent to the
                    // device.
                    whBean.GLink_RX_CAHNNEL_MODE = pickPosition
                    // The native write runs on Dispatchers.IO, off the main thread, and its result
                    // is not checked here.
                    activity.launch(Dispatchers.IO) {
                        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                            whBean.vid, whBean.pid, whBean.ch_id, GLinkAttrId.GLink_RX_CAHNNEL_MODE, pickPosition
                        )
                    }
                }
            }
            GLinkDeviceUtils.ManagerDialogStyle.rxFrameRate -> {
                activity.mGLinkRxDevice?.let { whBean ->
                    activity.mGLinkManagerVM.frameRateSelectPosition.value = pickPosition
                    activity.mGLinkManagerVM.tvFrameRate.value = s
                    whBean.GLink_RX_FRAME_RATE = pickPosition
                    activity.launch(Dispatchers.IO) {
                        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                            whBean.vid, whBean.pid, whBean.ch_id, GLinkAttrId.GLink_RX_FRAME_RATE, pickPosition
                        )
                    }
                }
            }
            GLinkDeviceUtils.ManagerDialogStyle.rxOperatingMode -> {
                activity.mGLinkRxDevice?.let { whBean ->
                    activity.mGLinkManagerVM.tvOperatingMode.value = s
                    whBean.GLink_RX_OPERATING_MODEL = pickPosition
                    activity.launch(Dispatchers.IO) {
                        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                            whBean.vid, whBean.pid, whBean.ch_id, GLinkAttrId.GLink_RX_OPERATING_MODEL, pickPosition
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
