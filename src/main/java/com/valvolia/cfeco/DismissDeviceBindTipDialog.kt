/*
 * Dismisses the shared bind tip dialog, if any, and clears its reference.
 */
package com.valvolia.cfeco

import com.valvolia.cfdevice.utils.DeviceBindUtils

fun dismissDeviceBindTipDialog() {
    DeviceBindUtils.deviceBindTipDialog?.dismiss()
    DeviceBindUtils.deviceBindTipDialog = null
}
