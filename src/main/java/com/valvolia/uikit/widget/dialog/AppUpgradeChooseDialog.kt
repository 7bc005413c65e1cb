/*
 * Bottom dialog with a title, a content text and either two buttons or one confirm button.
 * bindView gives the layout a wrapper Event that dismisses the dialog and then forwards the click
 * to the event set through setEvent. isShowNav is passed straight to BottomDialog.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogTipChooseWithLogoBinding

class AppUpgradeChooseDialog(
    context: Context,
    private val title: String,
    private val content: String? = null,
    private val cancel: String? = null,
    private val ok: String,
    private val contentSpan: SpannableString? = null,
    val isShowNav: Boolean = true,
    ) : BottomDialog(context, isShowNav) {
    /**
     * May stay null; clicks still dismiss the dialog.
     */
    private var event: TipDialog.Event? = null

    fun setEvent(event: TipDialog.Event?) {
        this.event = event
    }


    private val binding: DialogTipChooseWithLogoBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_tip_choose_with_logo,
            null,
            false
        )
    }

    override fun bindView(): View {
        // The wrapper reads event at click time, so a setEvent call made after bindView still
        // takes effect.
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
        binding.dialogTitle1.text = title
        // A non-null contentSpan wins over content; when both are null, the text is set to null.
        if (contentSpan == null) {
            binding.dialogTitle2.text = content
        } else {
            binding.dialogTitle2.text = contentSpan
        }
        // 没有取消按钮文字时只显示单个确认按钮
        if (cancel == null) {
            // With no cancel text, both two-button views are hidden and only the single confirm
            // button shows the ok text.
            binding.dialogCancelTv.visibility = View.GONE
            binding.dialogOk.visibility = View.GONE
            binding.dialogOkOne.visibility = View.VISIBLE
            binding.dialogOkOne.text = ok
        } else {
            binding.dialogCancelTv.text = cancel
            binding.dialogOk.text = ok
        }
        return binding.root
    }
}
