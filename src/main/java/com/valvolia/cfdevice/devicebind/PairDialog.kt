/*
 * Before a pair action, checks that a control named Power A or Power B is open. If one is, it asks
 * for confirmation and hands the choice to ControlTypeConfirmEvent; otherwise it shows a toast
 * telling the user to open one.
 */
package com.valvolia.cfdevice.devicebind

import com.valvolia.cfdevice.R
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.utilskit.ContinueToast

fun DeviceControlSecondTestActivity.showPairDialog(
    position: Int,
    controlClickValue: Int
) {
    var isHavePower = false
    productControlBeanList.forEach {
        if ((it.controlName == "Power A" || it.controlName == "Power B") && it.isControlOpen) {
            isHavePower = true
            // Only skips to the next item; the loop still runs to the end, which leaves the result
            // unchanged.
            return@forEach
        }
    }
    if (isHavePower) {
        val typeConfirmDialog = TipChooseDialog(
            this,
            getString(R.string.pair),
            getString(R.string.you_sure_to_pair),
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok)
        )
        typeConfirmDialog.show()
        typeConfirmDialog.setEvent(
            ControlTypeConfirmEvent(
                this,
                position,
                controlClickValue
            )
        )
    } else {
        ContinueToast.getInstance()
            .show(this, getString(R.string.you_must_open_A_or_B_power_then_pair), 0)
    }

}
