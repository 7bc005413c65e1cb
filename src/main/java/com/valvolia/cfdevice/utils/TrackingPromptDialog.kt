/*
 * Shows the dialog a tracking prompt asks for: popupType "1" opens the main-firmware-update dialog
 * and "2" the bulletin-board dialog, both through ChooseDeviceUtils. A dialog is not opened again
 * while its held instance is showing, which keeps the same prompt from stacking. Any other
 * popupType, or null data, does nothing.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData

/**
 * 跟踪提示弹框
 * @param trackingPromptResponseData 返回数据
 * @param currentDevice 当前使用设备
 * */
 fun runTrackingPromptDialog(
    context: Activity,
    trackingPromptResponseData: TrackingPromptResponseData?,
    currentDevice: CFDLinkDevice?
) {
    // Null data fails both comparisons, because the safe call yields null.
    if (trackingPromptResponseData?.popupType == "1") {
        if (ChooseDeviceUtils.mainFirmwareUpdateDialog != null) {
            if (ChooseDeviceUtils.mainFirmwareUpdateDialog?.isShowing == false) {
                ChooseDeviceUtils.showMainFirmwareUpdateDialog(context, trackingPromptResponseData, currentDevice)
            }
        } else {
            ChooseDeviceUtils.showMainFirmwareUpdateDialog(context, trackingPromptResponseData, currentDevice)
        }
    } else if (trackingPromptResponseData?.popupType == "2") {
        if (ChooseDeviceUtils.tipSelfDialog != null) {
            if (ChooseDeviceUtils.tipSelfDialog?.isShowing == false) {
                ChooseDeviceUtils.showBulletinBoardDialog(context, trackingPromptResponseData, currentDevice)
            }
        } else {
            ChooseDeviceUtils.showBulletinBoardDialog(context, trackingPromptResponseData, currentDevice)
        }
    }
}
