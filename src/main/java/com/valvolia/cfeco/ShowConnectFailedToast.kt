/*
 * Shows the connection-failed message as a short toast through the shared ContinueToast instance.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.utilskit.ContinueToast

fun showConnectFailedToast(activity: MainAppActivity) {
    ContinueToast.getInstance().show(
        activity,
        activity.getString(R.string.connect_failed),
        Toast.LENGTH_SHORT
    )
}
