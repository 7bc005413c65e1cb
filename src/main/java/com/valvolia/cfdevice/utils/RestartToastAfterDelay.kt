/*
 * After one minute, closes the attribute-query loading dialog if it is still showing and shows a
 * toast about restarting.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity
import com.valvolia.cfdevice.R
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import kotlinx.coroutines.delay
import android.widget.Toast

suspend fun Activity.restartToastAfterDelay(){
    delay(1000*60)
    // If the dialog was already closed or is null, nothing happens, so an earlier finished query
    // shows no toast.
    if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null &&
        (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.isShowing == true)){
        LoadDialogUtils.closeDialog(ChooseDeviceUtils.queryDeviceAttrsLoadingDialog)
        ContinueToast.getInstance().show(this@restartToastAfterDelay, getString(
            R.string.device_or_app_will_be_restart_then_connect
        ), Toast.LENGTH_SHORT)
    }
}
