/*
 * Reacts to a TipDialog's buttons: confirm passes the held activity to
 * PermissionUtils.toAppSetting, while cancel does nothing.
 */
package com.valvolia.cfeco.ui.main.home

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.permission.PermissionUtils

class PostNotificationPermissionEvent(private val activity: FragmentActivity) : TipDialog.Event {
    override fun onConfirm(view: View) {
        PermissionUtils.toAppSetting(activity)
    }

    override fun onCancel(view: View) {

    }
}
