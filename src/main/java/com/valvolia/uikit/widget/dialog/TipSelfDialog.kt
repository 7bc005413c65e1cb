/*
 * A bottom tip dialog with a title, content and two buttons, using its own dialog_tip_self layout
 * and its own Event interface. Both flags go unchanged to BottomDialog and default to true and
 * false. bindView wires the binding's clicks, fills the texts and restyles the cancel button white
 * with black text. Each click dismisses and then forwards to the event given to setEvent.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipSelfBinding

/**
 * 提示
 */
class TipSelfDialog(
    context: Context, private val title: String,
    private val content: String,
    private val cancel: String,
    private val ok: String,
    showHeadNavTag:Boolean =true,
    clickOutsideDismissTag:Boolean =false
) : BottomDialog(context, showHeadNavTag, clickOutsideDismissTag) {

    /**
     * Public and lazy: reading it, or dialogOkView or dialogCancelView, before bindView inflates
     * the layout early, and bindView then reuses that same instance.
     */
    val binding: DialogTipSelfBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip_self,
            null,
            false
        )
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
        binding.run {
            dialogTitle1.text = title
            dialogTitle2.text = content
            dialogCancelTv.text = cancel
            dialogOk.text = ok
            //双个按钮样式调整
            dialogCancelTv.setBackgroundResource(R.drawable.bg_white_5)
            dialogCancelTv.setTextColor(dialogCancelTv.context.getColor(R.color.black))
        }
        return binding.root
    }

    /**
     * Stays null until setEvent is called, and while it is null a click only dismisses.
     */
    private var event: Event? = null

    fun setEvent(event: Event?) {
        this.event = event
    }

    val dialogOkView: TextView get() = binding.dialogOk

    val dialogCancelView: TextView get() = binding.dialogCancelTv


    interface Event {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }


}
