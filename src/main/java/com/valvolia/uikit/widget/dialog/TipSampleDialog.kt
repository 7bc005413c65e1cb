/*
 * A bottom confirmation dialog with one title line, built on the shared dialog_tip layout and its
 * TipDialog.Event binding. bindView inflates the layout, wires the binding's click events, fills
 * the texts and restyles the OK button. Each click dismisses first and then forwards to the public
 * event, so a null event only closes the dialog.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipBinding

//底部单条确认提示弹框（确认、取消）
class TipSampleDialog(
    context: Context,
    private val title: String,
    private val cancel: String,
    private val ok: String
) :
    BottomDialog(context) {

    /**
     * Inflated on first access, with no parent view, so bindView's first read creates it.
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
            dialogTitle2.visibility = View.GONE
            dialogCancelTv.text = cancel
            dialogOk.text = ok
            //单个按钮样式调整
            dialogOk.setBackgroundResource(R.drawable.dialog_bg_green_5)
            dialogOk.setTextColor(context.getColor(R.color.white))
        }
        return binding.root
    }

    var event: TipDialog.Event? = null


}
