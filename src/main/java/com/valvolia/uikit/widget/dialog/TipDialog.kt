/*
 * Shows a two-button tip dialog from the dialog_tip layout and declares the Event interface that
 * every dialog here uses for confirm and cancel clicks. bindView sets the texts, wires a wrapper
 * that dismisses before forwarding to the listener from setEvent, and can restyle the ok button.
 * The binding is public and lazily inflated, and two helper methods restyle either button
 * directly.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipBinding

class TipDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String,
    private val isOkRed: Boolean? = false,
) : BottomDialog(context) {

    /**
     * Public and lazy, so outside code or the helper methods may inflate it before bindView runs.
     */
    val binding: DialogTipBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip,
            null,
            false
        )
    }

    private var event: Event? = null

    fun setEvent(event: Event?) {
        this.event = event
    }

    override fun bindView(): View {

        // The wrapper keeps dismissal inside the dialog, so listeners only react to the choice.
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
        binding.apply {
            dialogTitle1.text = title
            dialogTitle2.text = content
            dialogCancelTv.text = cancel
            dialogOk.text = ok
            // Only an explicit true applies the red style; it is set inside bindView, so it
            // overrides a prior changeLeftBtnBg call.
            if (isOkRed == true) {
                dialogOk.setBackgroundResource(R.drawable.bg_red_5)
                dialogOk.setTextColor(dialogOk.context.getColor(R.color.white))
            }
        }

        return binding.root

    }

    /**
     * Restyles the ok button. If called after bindView, the result is not overwritten by the
     * isOkRed styling.
     */
    fun changeLeftBtnBg(@DrawableRes bgRes: Int, @ColorRes colorRes: Int) {
        binding.dialogOk.apply {
            setBackgroundResource(bgRes)
            setTextColor(colorRes)
        }
    }

    /**
     * Restyles the cancel button, which bindView never restyles.
     */
    fun changeRightBtnBg(@DrawableRes bgRes: Int, @ColorRes colorRes: Int) {
        binding.dialogCancelTv.apply {
            setBackgroundResource(bgRes)
            setTextColor(colorRes)
        }
    }

    /**
     * Shared click contract. Implementations receive the clicked view after the dialog has already
     * been dismissed.
     */
    interface Event {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }
}
