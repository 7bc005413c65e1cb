/*
 * Shows a single-button error or notice dialog that reuses the dialog_tip layout and hides its
 * cancel button. The body comes from a plain string, a span, or neither. The ok button is always
 * restyled, either grey or green. Clicks pass through a wrapper Event that dismisses the dialog
 * and then notifies the listener given to setClickEvent.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipBinding

class TipErrorDialog(
    context: Context,
    private val title: String,
    private val content: String? = null,
    private val ok: String,
    private val contentSpan: SpannableString? = null,
    private val isOKBGGray: Boolean? = false,
) : BottomDialog(context) {

    private val binding: DialogTipBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip,
            null,
            false
        )
    }

    private var clickEvent: TipDialog.Event? = null

    /**
     * Read at click time, so it may be set after showing. Null makes clicks only dismiss.
     */
    fun setClickEvent(clickEvent: TipDialog.Event?) {
        this.clickEvent = clickEvent
    }

    override fun bindView(): View {

        binding.event = object : TipDialog.Event {
            override fun onConfirm(view: View) {
                dismiss()
                clickEvent?.onConfirm(view)
            }

            // Still forwarded, although the cancel button is hidden below and normally cannot be
            // pressed.
            override fun onCancel(view: View) {
                dismiss()
                clickEvent?.onCancel(view)
            }
        }
        binding.apply {
            dialogTitle1.text = title
            if (content != null) {
                dialogTitle2.text = content
            }
            // Applied after content, so when both are given the span is what remains displayed.
            if (contentSpan != null) {
                dialogTitle2.text = contentSpan
            }
            dialogOk.text = ok
            // Text is white in both branches; only the background differs. Null or false selects
            // green.
            if (isOKBGGray == true) {
                dialogOk.setTextColor(Color.WHITE)
                dialogOk.setBackgroundResource(R.drawable.dialog_bg_gray_42_5)
            } else {
                dialogOk.setBackgroundResource(R.drawable.dialog_bg_green_5)
                dialogOk.setTextColor(Color.WHITE)
            }

            // GONE also removes the button's space from the layout, leaving only the ok button.
            dialogCancelTv.visibility = View.GONE
        }

        return binding.root

    }
}
