/*
 * Answers the two buttons of the main firmware update dialog. Confirming starts the app update
 * check, and cancelling may open the device manager for currentDevice.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData
import com.valvolia.uikit.widget.dialog.MainFirmwareUpdateDialog

/**
 * Click check new app
 */
class MainFirmwareUpdateClickListener(
    private val context: Context,
    private val trackingPromptResponseData : TrackingPromptResponseData?,
    private val currentDevice : CFDLinkDevice
) : MainFirmwareUpdateDialog.OnFirmwareUpdateClickListener {
    override fun onClickSure(
        positionList: List<Int>?
    ) {
        AppUpgradeUtils.checkUpdateNewApk(context,null)
    }

    override fun onClickCancel() {
        //check the access
        if (trackingPromptResponseData?.access=="1"){
            // Reached only when access is exactly "1"; a null trackingPromptResponseData or any
            // other value leaves the dialog without navigating.
            ChooseDeviceUtils.enterDeviceManager(context,currentDevice)
        }
    }
}
