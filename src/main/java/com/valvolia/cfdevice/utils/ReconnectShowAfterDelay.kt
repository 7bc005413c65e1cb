/*
 * Waits three seconds, then checks whether every device attribute is ready over BLE. If ready and
 * a listed main activity is in front, it shows the next choose-device step. Otherwise it asks for
 * the reconnect dialog again. The shared tryCount limits the retries.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.zbase.arch.ActivityCollector
import kotlinx.coroutines.delay

suspend fun Activity.reconnectShowAfterDelay(currentDevice:CFDLinkDevice){
    ChooseDeviceUtils.tryCount++
    delay(3000)
    if (CfDeviceHelper.getAllDeviceAttributeReadyBleComplete()){
        val currentActivity = ActivityCollector.gainCurrentActivity()
        if (currentActivity?.javaClass?.name=="com.valvolia.audiorecorder.MainAudioActivity"||
            currentActivity?.javaClass?.name=="com.valvolia.cfeco.MainAppActivity"){
            ChooseDeviceUtils.chooseDeviceDialogShowNext(this@reconnectShowAfterDelay,
                currentDevice)
        }
        ChooseDeviceUtils.tryCount=0
        return
    }else{
        // tryCount is raised before the delay, so 18 on entry becomes 19 here. If attributes are
        // still not ready, the counter is reset and no reconnect dialog is shown.
        if (ChooseDeviceUtils.tryCount >= 19){
            ChooseDeviceUtils.tryCount=0
            return
        }
        ChooseDeviceUtils.chooseDeviceDialogBleReConnectShow(this@reconnectShowAfterDelay,currentDevice,true)
    }
}
