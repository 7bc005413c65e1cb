/*
 * Dialog confirm handler that sets controlClickValue on the control bean at position in the
 * activity's list and passes the bean's path and value to CfDeviceHelper's set-value listener;
 * cancel does nothing.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.uikit.widget.dialog.TipDialog

class ControlTypeSelectEvent(
    private val activity: DeviceControlSecondTestActivity,
    private val position: Int,
    private val controlClickValue: Int
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        Log.e(
            activity.TAG,
            "onControlTypeClick: position:${position}" + "--controlClickValue:${controlClickValue}"
        )
        // A position outside productControlBeanList throws here.
        val cfDeviceControlBean = activity.productControlBeanList[position]
        cfDeviceControlBean.controlClickValue = controlClickValue
        // Safe call: without a listener the change is stored on the bean but not sent on.
        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
            cfDeviceControlBean.getPath(),
            cfDeviceControlBean.getProductControlBeanValue()
        )

    }

    override fun onCancel(view: View) {

    }
}
