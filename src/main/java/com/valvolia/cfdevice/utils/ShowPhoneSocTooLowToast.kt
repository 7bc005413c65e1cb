/*
 * Shows the phone_soc_too_low_can_not_update string as a short toast through the shared
 * ContinueToast instance.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.widget.Toast
import com.valvolia.cfdevice.R
import com.valvolia.utilskit.ContinueToast

fun showPhoneSocTooLowToast(context: Context) {
    ContinueToast.getInstance()
        .show(context, context.getString(R.string.phone_soc_too_low_can_not_update), Toast.LENGTH_SHORT)
}
