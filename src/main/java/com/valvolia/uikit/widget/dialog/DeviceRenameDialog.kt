/*
 * Shows a bottom dialog for renaming, with a title and the original name as the edit field's hint.
 * bindView builds one DeviceRenameEvent and gives it to the data-binding layout through setEvent.
 * On confirm, the dialog reads the typed text and falls back to a trimmed original name when the
 * field is empty. It then hands the result to saveNameListener and closes. onChooseType only
 * updates the observable saveType.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogDeviceRenameBinding

class DeviceRenameDialog(
    context: Context,
    val originName: String,
    val title: String,
) : BottomDialog(context) {

    private var event: DeviceRenameEvent? = null
    /**
     * Starts at 1 and changes only through onChooseType.
     */
    val saveType = ObservableInt(1)
    private val binding: DialogDeviceRenameBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_device_rename, null, false)
    }
    override fun bindView(): View {
        event = object : DeviceRenameEvent {
            override fun onChooseType(type: Int) {
                saveType.set(type)
            }

            override fun onConfirm(view: View) {
                var targetName = binding.evEditDeviceName.text.toString()
                // Only an exactly empty field falls back; for example originName "clip.final.mp4"
                // has its last dot at index 10 and becomes "clip.final", while a name without a
                // dot is used whole.
                if (targetName == "") {
                    // Fall back to the original name without its extension
                    val dotIndex = originName.lastIndexOf(".")
                    targetName = if (dotIndex >= 0) originName.substring(0, dotIndex) else originName
                }
                // If no listener is set, the chosen name goes nowhere, but the dialog still
                // closes.
                saveNameListener?.onSaveName(targetName)
                dismiss()
            }

            override fun onCancel(view: View) {
                dismiss()
            }

        }
        binding.setEvent(event)
        binding.dialogRenameTitle.setText(title)
        // The hint shows the full original name, extension included, although the fallback strips
        // it.
        binding.evEditDeviceName.setHint(originName)
        return binding.root
    }


    interface DeviceRenameEvent {
        fun onChooseType(type: Int)
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }

    var saveNameListener: SaveNameListener? = null

    interface SaveNameListener {
        fun onSaveName(name: String)
    }
}
