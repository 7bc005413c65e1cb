/*
 * Shows a two-button choice dialog with the dialog_tip_choose_long_content layout and its own
 * binding type. The logic otherwise matches the short tip choose dialogs. bindView fills the
 * title, the body and the button labels, and optionally restyles the buttons. A wrapper Event
 * closes the dialog and then hands each click to the listener supplied through setEvent.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipChooseLongContentBinding

class TipChooseLongContentDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String,
    private val contentSpan: SpannableString? = null,
    private val isOkBGWhite: Boolean? = false,
) : BottomDialog(context) {

    /**
     * Inflated on first use. The layout must expose the same view ids the shorter choose dialog
     * uses, because bindView sets them by name.
     */
    private val binding: DialogTipChooseLongContentBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip_choose_long_content,
            null,
            false
        )
    }

    private var event: TipDialog.Event? = null

    /**
     * Stored rather than bound directly, so the listener can change after showing. With null,
     * buttons just dismiss.
     */
    fun setEvent(event: TipDialog.Event?) {
        this.event = event
    }

    override fun bindView(): View {

        // Both callbacks close the dialog first and then forward the clicked view unchanged.
        binding.event = object : TipDialog.Event {
            override fun onConfirm(view: View) {
                dismiss()
                event?.onConfirm(view)
            }

            override fun onCancel(view: View) {
                dismiss()
                event?.onCancel(view)
            }
        }
        binding.apply {
            dialogTitle1.text = title
            // For example, passing a span with coloured links shows that span, and the content
            // string is then unused.
            if (contentSpan == null) {
                dialogTitle2.text = content
            } else {
                dialogTitle2.text = contentSpan
            }

            dialogCancelTv.text = cancel
            dialogOk.text = ok
            // Swaps the colours of the two buttons only when the flag is exactly true.
            if (isOkBGWhite == true) {
                dialogOk.setTextColor(Color.BLACK)
                dialogOk.setBackgroundResource(R.drawable.bg_white_5)
                dialogCancelTv.setTextColor(Color.WHITE)
                dialogCancelTv.setBackgroundResource(R.drawable.dialog_bg_gray_42_5)
            }
        }

        return binding.root

    }

    fun getContentView(): TextView {
        return binding.dialogTitle2
    }
}
