/*
 * Handles the buttons of a storage-permission tip dialog. Cancel does nothing, and confirm either
 * opens the app's settings screen or requests storage access, depending on the flag given at
 * construction.
 */
package com.valvolia.cfeco

import android.Manifest
import android.view.View
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.permission.PermissionUtils

class StoragePermissionTipEvent(
    private val isGoSetting: Boolean,
    private val activity: MainAppActivity
) : TipDialog.Event {
    override fun onCancel(view: View) {}

    override fun onConfirm(view: View) {
        if (isGoSetting) {
            PermissionUtils.toAppSetting(
                activity
            )
        } else {
            val permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Asks for read and write external-storage access together, and the trailing lambda
            // calls DirUtils to create the directory.
            PermissionUtils.checkAndRequestMorePermissions(
                activity,
                permission,
                19
            ) {
                DirUtils.createDir()
            }
        }
    }
}
