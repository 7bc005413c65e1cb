/*
 * Waits 50 ms, clears the shared BLE attribute-ready flag, then shows the BLE reconnect chooser
 * dialog for this activity.
 */
package com.valvolia.cfeco

import android.app.Activity
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import kotlinx.coroutines.delay

suspend fun Activity.reconnectDeviceControl() {

    delay(50)

    CfDeviceHelper.allDeviceAttributeReadyBleComplete = false

    ChooseDeviceUtils.chooseDeviceDialogBleReConnectShow(this)
}
