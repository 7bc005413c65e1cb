/*
 * Handles confirmation of a control-type choice: it writes controlClickValue into the control bean
 * at position in the activity's list, then sends that bean's path and value to CfDeviceHelper's
 * set-value listener; cancel does nothing.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.uikit.widget.dialog.TipDialog

class ControlTypeChangeTestEvent(
    private val activity: DeviceControlSecondTestActivity,
    private val position: Int,
    private val controlClickValue: Int
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        Log.e(
            activity.TAG,
            "onControlTypeClick: position:${position}" + "--controlClickValue:${controlClickValue}"
        )
        // Throws if position is outside productControlBeanList.
        val cfDeviceControlBean = activity.productControlBeanList[position]
        cfDeviceControlBean.controlClickValue = controlClickValue
        // With no listener set, the bean keeps the new value but nothing is reported.
        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
            cfDeviceControlBean.getPath(),
            cfDeviceControlBean.getProductControlBeanValue()
        )

    }

    override fun onCancel(view: View) {

    }
}
