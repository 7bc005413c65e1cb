/*
 * Handles the two buttons of a format tip dialog: confirm writes the value 1 to the attribute
 * whose id is held in msgId on the given device, and cancel does nothing. msgId is a shared
 * Ref.IntRef, so its value is read when confirm runs, not when this event is built.
 */
package com.valvolia.cfdevice.glink

import android.view.View

import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.GLinkRxDevice
import com.mitedex.common.ui.dialog.MitedexTxFormatTipDialog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GLinkTxFormatTipEvent(
    private val activity: GLinkManagerActivity,
    private val gLinkMsgBean: GLinkMsgBean,
    private val msgId: Ref.IntRef,
    private val device: GLinkRxDevice
): MitedexTxFormatTipDialog.Event {
    override fun onConfirm(view: View) {
        // The native write runs on the IO dispatcher, off the UI thread.
        activity.launch(Dispatchers.IO) {
            // The write is skipped when the bean has no cfDevice or msgId is -1.
            if (gLinkMsgBean.cfDevice != null && msgId.element != -1) {
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                    device.vid,
                    device.pid,
                    device.ch_id,
                    msgId.element,
                    1,
                )
            }
        }
    }

    override fun onCancel(view: View) {
    }
}
