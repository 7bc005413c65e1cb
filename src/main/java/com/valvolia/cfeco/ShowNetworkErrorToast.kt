/*
 * Shows the message asking the user to check the network as a short toast.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.utilskit.ContinueToast

fun showNetworkErrorToast(activity: MainAppActivity) {
    ContinueToast.getInstance().show(
        activity,
        activity.getString(R.string.network_error_check_network),
        Toast.LENGTH_SHORT
    )
}
