/*
 * Bottom dialog offering two actions. bindView gives the layout a wrapper Event that dismisses the
 * dialog and then forwards onToChat or onCancel to the public event field.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogBleConnectHelpBinding

class BleConnectHelpDialog(
    context: Context,
) : BottomDialog(context) {
    /**
     * Read at click time, so it can be set or replaced after binding; when it is null, clicks only
     * dismiss the dialog.
     */
    var event: Event? = null

    private val binding: DialogBleConnectHelpBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_ble_connect_help, null, false
        )
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onToChat(view: View) {
                dismiss()
                event?.onToChat(view)
            }

            override fun onCancel(view: View) {
                dismiss()
                event?.onCancel(view)
            }

        }
        return binding.root
    }

    interface Event {
        fun onToChat(view: View)
        fun onCancel(view: View)
    }
}
