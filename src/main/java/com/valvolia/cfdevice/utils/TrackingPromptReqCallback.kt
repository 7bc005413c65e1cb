/*
 * Handles the response of a tracking-prompt request for one device. On success it looks for prompt
 * entries whose vid, pid and seriesId equal the current device's values in string form. Each match
 * is shown as a prompt while this activity is still in front. A null list, an empty list, an
 * error, a failure or a list with no match all send the user on to the device manager instead.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.zbase.arch.ActivityCollector

/**
 * activity is both the host for the prompt dialog and the reference for the foreground check.
 */
class TrackingPromptReqCallback(private val activity: Activity, private val currentDevice: CFDLinkDevice?) :
        MyRetrofitCallback<ArrayList<TrackingPromptResponseData>>(activity, false) {

    override fun onSuccess(dataList: ArrayList<TrackingPromptResponseData>?) {
        if (dataList == null) {
            ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
        } else if (dataList.isNotEmpty() && dataList.size > 0) {
            // Set by any match, even one that went to the device manager, so the fallback below
            // runs only when nothing matched.
            var isMaintain = false
            dataList.forEach {
                // Entries missing any of the three ids are skipped.
                if (it.vid != null && it.pid != null && it.seriesId != null) {
                    if (it.vid == "${currentDevice?.vid}" && it.pid == "${currentDevice?.pid}" && it.seriesId == "${currentDevice?.deviceSeriesType}") {
                        isMaintain = true
                        // The prompt is shown only while this activity is still the foreground
                        // activity. Otherwise the flow goes straight to the device manager. Each
                        // matching entry acts once, so several matches trigger several actions.
                        if (ActivityCollector.gainCurrentActivity()?.javaClass?.name == activity.javaClass.name) {
                            ChooseDeviceUtils.showTrackingPromptDialog(activity, it, currentDevice)
                        } else ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
                    }
                }
            }
            if (!isMaintain) {
                ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
            }
        } else {
            ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
        }
    }

    /**
     * Server errors and transport failures both fall back to the device manager, just as a null
     * list does.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
    }

    override fun onFailed(t: Throwable) {
        ChooseDeviceUtils.enterDeviceManager(activity, currentDevice)
    }
}
