/*
 * A bottom dialog on the dialog_tip layout. bindView sets the title, body and button texts and an
 * event whose confirm dismisses the dialog and opens the system app-details screen for this
 * package, and whose cancel only dismisses. The binding is inflated lazily, without a parent, the
 * first time it is used.
 */
package com.valvolia.uikit.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipBinding

/**
 * Tells the user that the firmware update needs location access, and opens this app's settings
 * page on confirm so it can be granted there.
 */
class AccessLocationPermissionsDialog(context: Context) : BottomDialog(context) {

    private val binding: DialogTipBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_tip, null, false)
    }

    override fun bindView(): View {
        binding.event = object : TipDialog.Event {
            override fun onConfirm(view: View) {
                dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null))
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }
        binding.dialogTitle1.text = context.getString(R.string.access_location_title)
        binding.dialogTitle2.text = context.getString(R.string.access_location_content)
        binding.dialogCancelTv.text = context.getString(R.string.dialog_cancel)
        binding.dialogOk.text = context.getString(R.string.access_location_to_setting)
        return binding.root
    }
}
