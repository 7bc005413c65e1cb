/*
 * On confirm, passes the current consumerName, this dialog, false and the item position to the
 * activity's unAuthorizeClick. Cancel does nothing.
 */
package com.valvolia.cfeco.activity

import android.util.Log
import android.view.View
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.uikit.widget.dialog.TipDialog

class UnBindOthersEvent(
    private val activity: MineDeviceActivity,
    private val unBindDeviceDialog: TipDialog,
    private val position: Int
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        Log.e(activity.TAG, "onConfirm: unAuthorizedDevice")
        activity.unAuthorizeClick(
            AccountSetting.consumerName,
            unBindDeviceDialog,
            false,
            position
        )
    }

    override fun onCancel(view: View) {}
}
