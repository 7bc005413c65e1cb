/*
 * Sends the result of an alias change to every registered alias listener, then shows a success or
 * failure toast. Toasts are rate-limited to one per 3000 ms window, using the activity's
 * currentUpdateAliasNameTime.
 */
package com.valvolia.cfeco

import android.widget.Toast
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.utilskit.ContinueToast

fun MainAppActivity.notifyDeviceAliasUpdated(
    ack: Int,
    vid: Int,
    pid: Int,
    cid: Int,
    newAlias: String,
) {
    if (ack == 0) {
        for (item in CfDeviceHelper.setDeviceAliasNameListenerList) {
            item.updateDeviceAliasCb(vid, pid, cid, ack, newAlias)
        }
    } else {
        for (item in CfDeviceHelper.setDeviceAliasNameListenerList) {
            item.updateDeviceAliasCb(vid, pid, cid, ack, newAlias)
        }
    }
    // A result that arrives within 3000 ms of the last toast still reaches the listeners but shows
    // no toast, so two results 2500 ms apart give one toast.
    if (System.currentTimeMillis() - currentUpdateAliasNameTime > 3000) {
        currentUpdateAliasNameTime = System.currentTimeMillis()
        // An ack of 0 means success, and any other value shows the failure text.
        if (ack == 0) {
            ContinueToast.instance.show(this@notifyDeviceAliasUpdated,
                this@notifyDeviceAliasUpdated.getString(R.string.alias_name_set_success),
                Toast.LENGTH_SHORT)
        } else {
            ContinueToast.instance.show(this@notifyDeviceAliasUpdated,
                this@notifyDeviceAliasUpdated.getString(R.string.alias_name_set_failed),
                Toast.LENGTH_SHORT)
        }
    }
}
