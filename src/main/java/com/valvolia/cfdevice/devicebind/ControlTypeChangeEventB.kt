/*
 * Runs when a tip dialog is confirmed. It writes the chosen click value onto the control item at
 * the given position, then passes that item's path and recomputed value to the global device
 * listener. Cancelling leaves everything unchanged.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.uikit.widget.dialog.TipDialog

internal class ControlTypeChangeEventB(private val activity: DeviceControlSecondActivity,
                                       private val position: Int,
                                       private val controlClickValue: Int) : TipDialog.Event {
    override fun onConfirm(v: View) {
        Log.e(activity.TAG, "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue)
        // The position is resolved against the list at confirm time, so it must still index a
        // valid item then.
        val productControlBean = activity.productControlBeanList[position]
        productControlBean.setControlClickValue(controlClickValue)
        val deviceControlSetValueListener = CfDeviceHelper.deviceControlSetValueListener
        // When the helper holds no listener, the change stays local to the item.
        if (deviceControlSetValueListener != null) {
            deviceControlSetValueListener.onControlTypeChanged(productControlBean.path,
                    productControlBean.getProductControlBeanValue())
        }
    }

    override fun onCancel(v: View) {
    }
}
