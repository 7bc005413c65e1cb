/*
 * Puts the shared firmware dialog into its failed state with the network-error message; this is
 * skipped if there is no dialog.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.firmwareUpdateDialog

fun updateFailedWithNetworkError(context: Context) {
    firmwareUpdateDialog?.updateFailed(context.getString(R.string.common_network_error_upgrade_failed))
}
