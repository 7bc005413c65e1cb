/*
 * A bottom tip dialog showing a title and content on the shared dialog_tip layout with
 * TipDialog.Event. It shares its layout and event type with TipSampleDialog, but keeps the second
 * line visible and restyles both buttons. bindView wires clicks that dismiss and then forward to
 * the event given to setEvent, fills the four texts and applies the colors. Only the context is
 * passed to BottomDialog.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipBinding

/**
 * 底部多条提示（取消、确认）取消按钮变成白色，文字黑色
 */
class TipWhiteDialog(
    context: Context, private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String
) : BottomDialog(context) {

    /**
     * Created on first access, which happens inside bindView because nothing else in this class
     * reads it.
     */
    private val binding: DialogTipBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip,
            null,
            false
        )
    }

    override fun bindView(): View {
        binding.event = object : TipDialog.Event {
            override fun onCancel(view: View) {
                dismiss()
                event?.onCancel(view)
            }

            override fun onConfirm(view: View) {
                dismiss()
                event?.onConfirm(view)
            }

        }
        binding.run {
            dialogTitle1.text = title
            dialogTitle2.text = content
            dialogCancelTv.text = cancel
            dialogOk.text = ok
            // 双个按钮样式调整：
            // 确认 = dialog_bg_gray_42_5，白字；
            // 取消 = bg_white_5，黑字。
            dialogOk.setBackgroundResource(R.drawable.dialog_bg_gray_42_5)
            dialogOk.setTextColor(dialogOk.context.getColor(R.color.white))
            dialogCancelTv.setBackgroundResource(R.drawable.bg_white_5)
            dialogCancelTv.setTextColor(dialogCancelTv.context.getColor(R.color.black))
        }
        return binding.root
    }

    /**
     * While this is null, a click still dismisses the dialog.
     */
    private var event: TipDialog.Event? = null

    fun setEvent(event: TipDialog.Event?) {
        this.event = event
    }

}
