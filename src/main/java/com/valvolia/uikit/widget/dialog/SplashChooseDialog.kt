/*
 * Shows a two-button choice dialog built from the dialog_tip_choose layout, passing two explicit
 * false arguments to BottomDialog. The binding is inflated lazily. bindView fills the title, the
 * body and both button labels. A wrapper Event placed on the binding closes the dialog and then
 * passes each click on to whatever listener setEvent last stored.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipChooseBinding

class SplashChooseDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String,
    private val contentSpan: SpannableString? = null,
    private val isOkBGWhite: Boolean? = false,
) : BottomDialog(context, false, false) {

    /**
     * Inflated on first read, so calling getContentView before bindView also inflates the layout.
     */
    private val binding: DialogTipChooseBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip_choose,
            null,
            false
        )
    }

    private var event: TipDialog.Event? = null

    /**
     * The listener is read when a click happens, so it can be set or replaced after the dialog is
     * shown. A null listener means a click only dismisses the dialog.
     */
    fun setEvent(event: TipDialog.Event?) {
        this.event = event
    }

    override fun bindView(): View {

        binding.event = object : TipDialog.Event {
            // Dismiss runs before the forwarded callback, so the listener sees an already-closed
            // dialog.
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
            // When a span is supplied it wins and content is not displayed.
            if (contentSpan == null) {
                dialogTitle2.text = content
            } else {
                dialogTitle2.text = contentSpan
            }

            dialogCancelTv.text = cancel
            dialogOk.text = ok
            // Both null and false leave the buttons with the layout's own colours and backgrounds.
            if (isOkBGWhite == true) {
                dialogOk.setTextColor(Color.BLACK)
                dialogOk.setBackgroundResource(R.drawable.bg_white_5)
                dialogCancelTv.setTextColor(Color.WHITE)
                dialogCancelTv.setBackgroundResource(R.drawable.dialog_bg_gray_42_5)
            }
        }

        return binding.root

    }

    /**
     * Gives callers the body TextView, for example to adjust it after bindView.
     */
    fun getContentView(): TextView {
        return binding.dialogTitle2
    }
}
