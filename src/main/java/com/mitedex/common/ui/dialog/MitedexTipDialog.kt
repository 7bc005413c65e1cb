/*
 * Shows a bottom dialog with a title, a message and two labelled buttons, and forwards the choice
 * to an optional Event set through setEvent. Either button dismisses the dialog first and then
 * calls the matching method, so the dialog is already closing when the listener runs.
 */
package com.mitedex.common.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogMitedexTipBinding

class MitedexTipDialog(context: Context,
                         private val title: String,
                         private val content: String,
                         private val cancel: String,
                         private val ok: String
) : MitedexBottomDialog(context) {
    private val binding: DialogMitedexTipBinding by lazy {
        DataBindingUtil.inflate(
                layoutInflater, R.layout.dialog_mitedex_tip, null, false
        )
    }
    private var event: Event? = null

    /**
     * Can be set or replaced at any time before a tap, since each click reads event at that
     * moment; a null event means clicks only close the dialog.
     */
    fun setEvent(event: Event?) {
        this.event = event
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onConfirm(view: View) {
                dismiss()
                event?.onConfirm(view)
            }

            override fun onCancel(view: View) {
                dismiss()
                event?.onCancel(view)
            }
        }
        binding.dialogTitle1.text = title
        binding.dialogTitle2.text = content
        binding.dialogCancelTv.text = cancel
        binding.dialogOk.text = ok
        return binding.root
    }

    interface Event {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }
}
