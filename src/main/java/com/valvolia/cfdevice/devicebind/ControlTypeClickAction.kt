/*
 * Handles a tap on a control type that needs pairing. It scans the activity's control items for a
 * switched-on power control. If it finds one, it asks the user to confirm in a choose dialog, and
 * only on confirm sets the click value and notifies the shared device listener. Otherwise it shows
 * a toast telling the user to turn on power A or B first.
 */
package com.valvolia.cfdevice.devicebind

import android.util.Log
import android.view.View
import android.widget.Toast
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast

internal class ControlTypeClickAction(private val activity: DeviceControlSecondActivity,
                                      private val position: Int,
                                      private val controlClickValue: Int) {
    fun run() {
        // Pairing is only offered while Power A or Power B is switched on
        var bPowersON = false
        // The loop does not stop early, so one open power control anywhere in the list is enough.
        // Names must match "Power A" or "Power B" exactly.
        for (productControlBean: ProductControlBean in activity.productControlBeanList) {
            if (productControlBean.controlName.equals("Power A") && productControlBean.isControlOpen) {
                bPowersON = true
            } else if (productControlBean.controlName.equals("Power B") && productControlBean.isControlOpen) {
                bPowersON = true
            }
        }
        if (bPowersON) {
            val dialog = TipChooseDialog(activity, activity.getString(R.string.pair),
                    activity.getString(R.string.you_sure_to_pair),
                    activity.getString(R.string.dialog_cancel),
                    activity.getString(R.string.dialog_ok))
            dialog.show()
            // The handler is attached just after show(). The list item is looked up only when the
            // user confirms, so the position must still be valid then.
            dialog.setEvent(object : TipDialog.Event {
                override fun onConfirm(v: View) {
                    Log.e(activity.TAG, "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue)
                    val productControlBean = activity.productControlBeanList[position]
                    productControlBean.setControlClickValue(controlClickValue)
                    val deviceControlSetValueListener = CfDeviceHelper.deviceControlSetValueListener
                    // If no listener is registered, only the local item's click value changes.
                    if (deviceControlSetValueListener != null) {
                        deviceControlSetValueListener.onControlTypeChanged(productControlBean.getPath(),
                                productControlBean.getProductControlBeanValue())
                    }
                }

                override fun onCancel(v: View) {
                }
            })
        } else {
            // No dialog is shown in this branch, so the control value stays unchanged.
            ContinueToast.getInstance().show(activity, activity.getString(R.string.you_must_open_A_or_B_power_then_pair), Toast.LENGTH_SHORT)
        }
    }
}
