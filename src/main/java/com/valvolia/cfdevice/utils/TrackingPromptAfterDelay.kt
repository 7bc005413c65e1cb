/*
 * Waits 20 milliseconds, then sends the tracking-prompt request for the device through
 * ChooseDeviceUtils.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity
import com.valvolia.device.bean.CFDLinkDevice
import kotlinx.coroutines.delay

suspend fun Activity.trackingPromptAfterDelay(currentDevice:CFDLinkDevice){
    delay(20)
    ChooseDeviceUtils.trackingPromptReq(this@trackingPromptAfterDelay,currentDevice)
}
