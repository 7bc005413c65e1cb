/*
 * Reports the result of setting an attribute. On success it only shows a toast. On failure it also
 * looks up the device by vid, pid and cid and searches each attribute map for an attribute whose
 * path matches the failed path. Every registered set-value callback then gets that attribute's
 * name and value, so the UI can restore it.
 */
package com.valvolia.cfeco

import android.util.Log
import android.widget.Toast
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.DeviceAttribute
import com.valvolia.utilskit.ContinueToast

fun MainAppActivity.notifySetAttrsResult(
    ack: Int,
    vid: Int,
    pid: Int,
    cid: Int,
    path: ByteArray,
) {
    // Success shows a toast only, and the set-value callbacks are not called.
    if (ack == 0) {
        ContinueToast.instance.show(this@notifySetAttrsResult,
            this@notifySetAttrsResult.getString(R.string.set_value_success),
            Toast.LENGTH_SHORT)
    } else {
        ContinueToast.instance.show(this@notifySetAttrsResult,
            this@notifySetAttrsResult.getString(R.string.set_value_failed),
            Toast.LENGTH_SHORT)
        // If no device matches the three ids, only the failure toast is shown.
        val cfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, cid)
        if (cfdLinkDevice != null) {
            val deviceAttributesByPath =
                cfdLinkDevice.deviceAttributesByPath
            // An empty or null attribute list skips the search.
            if (deviceAttributesByPath != null && deviceAttributesByPath.size > 0) {
                for (attributes in deviceAttributesByPath) {
                    val deviceAttributes: Collection<DeviceAttribute> =
                        attributes.values
                    for (attribute in deviceAttributes) {
                        // Byte contents are compared rather than array identity, so a copied path
                        // still matches.
                        if (path.contentEquals(attribute.path)) {
                            Log.e(
                                TAG,
                                "onSetAttrsCb: failed path:" + path.contentToString() + "--value" + attribute.value
                            )
                            // The callbacks run once for each matching attribute, so a path that
                            // appears in several maps notifies them several times.
                            for (back in CfDeviceHelper.deviceControlSetValueCallBackList) {
                                back.onSetAttrsCb(ack, vid, pid, cid, path,
                                    attribute.name, attribute.value.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}
