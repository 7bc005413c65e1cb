/*
 * Shows the device_soc_too_low_can_not_update string as a short toast through the ContinueToast
 * singleton, for the device rather than the phone.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.widget.Toast
import com.valvolia.cfdevice.R
import com.valvolia.utilskit.ContinueToast

fun showSocTooLowCanNotUpdateToast(context: Context) {
    ContinueToast.getInstance()
        .show(context, context.getString(R.string.device_soc_too_low_can_not_update), Toast.LENGTH_SHORT)
}
