/*
 * Shows at most one disconnect toast per two-second window. The flag blocks repeat calls until the
 * delay ends, so further disconnects in that window show nothing.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.StrUtils
import kotlinx.coroutines.delay

suspend fun MainAppActivity.showDeviceDisconnectToast(deviceOffline: CFDLinkDevice) {
    if (!CFDeviceDisConnectToastShow) {
        CFDeviceDisConnectToastShow = true
        // A null alias shows no toast but still starts the window. The suffix is joined without a
        // space for "zh" and with one otherwise.
        deviceOffline.deviceAliasName?.let { deviceAliasName ->
            ContinueToast.getInstance().show(
                this,
                StrUtils.formatDeviceName(deviceAliasName) + if (SystemSetting.getLanguage() == "zh") this.getString(
                    R.string.disconnect_device
                ) else " " + this.getString(R.string.disconnect_device),
                Toast.LENGTH_SHORT
            )
        }

        delay(2000)

        CFDeviceDisConnectToastShow = false
    }
}
