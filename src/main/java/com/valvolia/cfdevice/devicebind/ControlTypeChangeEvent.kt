/*
 * Runs when a tip dialog is confirmed. It stores the chosen control click value on one control
 * item of the activity's list, then reports the item's path and resulting value to the shared
 * device listener, if one is registered. Cancelling does nothing.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.uikit.widget.dialog.TipDialog

internal class ControlTypeChangeEvent(private val activity: DeviceControlSecondActivity,
                                      private val position: Int,
                                      private val controlClickValue: Int
) : TipDialog.Event {
    override fun onConfirm(v: View) {
        Log.e(activity.TAG, "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue)
        // The position must be a valid index into the activity's current control list, since it is
        // read only when the user confirms.
        val productControlBean = activity.productControlBeanList[position]
        productControlBean.setControlClickValue(controlClickValue)
        val deviceControlSetValueListener = CfDeviceHelper.deviceControlSetValueListener
        // With no listener registered, the new value is kept only on the local item and nothing is
        // sent on.
        if (deviceControlSetValueListener != null) {
            deviceControlSetValueListener.onControlTypeChanged(productControlBean.getPath(),
                    productControlBean.getProductControlBeanValue())
        }
    }

    override fun onCancel(v: View) {
    }
}
