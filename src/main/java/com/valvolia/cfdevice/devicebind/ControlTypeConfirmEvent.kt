/*
 * Applies a confirmed control-type choice after the pair dialog: it stores controlClickValue on
 * the control bean at position, then reports the bean's path and value through CfDeviceHelper's
 * set-value listener; cancel leaves everything unchanged.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.uikit.widget.dialog.TipDialog

class ControlTypeConfirmEvent(
    private val activity: DeviceControlSecondTestActivity,
    private val position: Int,
    private val controlClickValue: Int
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        Log.e(
            activity.TAG,
            "onControlTypeClick: position:$position" + "--controlClickValue:$controlClickValue"
        )
        // Indexes the activity's list directly, so a position outside it throws.
        val cfDeviceControlBean = activity.productControlBeanList[position]
        cfDeviceControlBean.controlClickValue = controlClickValue
        // The bean is updated first, so the new value stays on it even when the listener is null.
        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
            cfDeviceControlBean.getPath(),
            cfDeviceControlBean.getProductControlBeanValue()
        )

    }

    override fun onCancel(view: View) {

    }
}
