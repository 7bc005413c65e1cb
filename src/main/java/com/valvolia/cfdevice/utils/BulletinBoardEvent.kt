/*
 * Dialog event handler for a bulletin prompt: on confirm it opens device management for the given
 * device, but only when the prompt's access field is "1"; cancel does nothing.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.view.View
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData
import com.valvolia.uikit.widget.dialog.TipSelfDialog

/**
 * 公告确认
 */
class BulletinBoardEvent(
    private val trackingPromptResponseData : TrackingPromptResponseData?,
    private val context: Context,
    private val currentDevice : CFDLinkDevice) : TipSelfDialog.Event {
    override fun onConfirm(view: View) {
        //check the access
        if (trackingPromptResponseData?.access=="1"){
            ChooseDeviceUtils.enterDeviceManager(context,currentDevice)
        }
    }

    override fun onCancel(view: View) {

    }
}
