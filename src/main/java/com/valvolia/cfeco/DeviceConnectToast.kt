/*
 * Announces a newly connected device through a toast or a dialog, depending on the activity state.
 * A missing alias gets an unnamed toast at once. Otherwise, a paused activity gets a named toast
 * and a resumed one gets a dialog, each limited by a flag kept on the activity. The function
 * suspends for delayTime, so it must run in a coroutine.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.cfeco.base.App
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.ActivityCollector
import kotlinx.coroutines.delay

suspend fun MainAppActivity.showDeviceConnectToast(
    connectDevice: CFDLinkDevice, delayTime: Long
) {
    val deviceName = connectDevice.deviceAliasName ?: ""

    // The alias strings "null" and "NULL" count as no name, so a literal null is never displayed.
    if (deviceName.isEmpty() || deviceName == "null" || deviceName == "NULL") {
        App.appContext?.let {
            ContinueToast.instance.show(
                it,
                getString(com.valvolia.cfeco.R.string.device_connected),
                Toast.LENGTH_SHORT
            )
        }

    } else {
        if (isPause && !CFDeviceConnectToastShow) {
            CFDeviceConnectToastShow = true
            App.appContext?.let {
                // Outside Chinese, a leading space separates the device name from the message.
                val warm =
                    if (SystemSetting.language == "zh") getString(com.valvolia.cfeco.R.string.device_connected)
                    else " " + getString(com.valvolia.cfeco.R.string.device_connected)
                ContinueToast.instance.show(
                    this,
                    deviceName + warm,
                    Toast.LENGTH_SHORT
                )
            }

            // The flag stays set for delayTime, so calls in that window show no second toast.
            delay(delayTime)
            CFDeviceConnectToastShow = false
        }

        // isPause is read again after the toast's delay, so resuming during that wait also leads
        // to the dialog.
        if (!isPause) {
            val topActivity = ActivityCollector.gainCurrentActivity()
            // The dialog appears only while MainAppActivity is the top activity.
            if (topActivity == null || topActivity.javaClass.name != MainAppActivity::class.java.name)
                return

            if (!CFDeviceConnectDialogShow) {
                CFDeviceConnectDialogShow = true
                CFDeviceConnectDialog = CFDeviceConnectDialog(this, deviceName)
                CFDeviceConnectDialog?.show()

                delay(delayTime)
                // The dialog is dismissed only if still showing, because it may already be closed.
                if (CFDeviceConnectDialog?.isShowing == true) CFDeviceConnectDialog?.dismiss()
                CFDeviceConnectDialogShow = false
            }

            // A null homeFragment skips the request, since only an explicit false triggers it.
            if (viewPagerAdapter?.homeFragment?.checkPermissionPostNotification() == false) {
                viewPagerAdapter?.homeFragment?.requestPermissionPostNotification()
            }
        }
    }

}
