/*
 * Shows a two-button choice dialog from the dialog_tip_choose layout, using BottomDialog's default
 * constructor arguments. The layout is inflated lazily. bindView copies the title, the body text
 * or span, and both button labels into it. Clicks go through a binding-level Event that dismisses
 * first and then notifies the listener stored by setEvent.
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

class TipChooseDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String,
    private val contentSpan: SpannableString? = null,
    private val isOkBGWhite: Boolean? = false,
) : BottomDialog(context) {

    /**
     * Lazy, so the first access from either bindView or getContentView performs the inflation.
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
     * Can be called at any time before a click, because the wrapper reads this field only when a
     * button is pressed.
     */
    fun setEvent(event: TipDialog.Event?) {
        this.event = event
    }

    override fun bindView(): View {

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
            // A non-null span replaces the plain content entirely.
            if (contentSpan == null) {
                dialogTitle2.text = content
            } else {
                dialogTitle2.text = contentSpan
            }

            dialogCancelTv.text = cancel
            dialogOk.text = ok
            // The white style applies only for an explicit true; false or null keep the layout
            // defaults.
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
     * Returns the body view so callers can change its text or styling after the dialog is built.
     */
    fun getContentView(): TextView {
        return binding.dialogTitle2
    }
}
