/*
 * Shows a bottom dialog with a caller-supplied title, message and two button labels, and reports
 * which button was tapped. bindView fills the lazily inflated binding and wires both buttons. Each
 * tap first calls the optional listener and then dismisses. The listener is read at tap time, so
 * it can be set before or after bindView runs.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogMainFirmwareUpdateBinding

class MainFirmwareUpdateDialog(
    context: Context,
    // 标题
    private val title: String,
    // 显示的内容
    private val content: String,
    //取消按钮
    private val cancel: String,
    //确定按钮
    private val ok: String,
    showHeadNavTag: Boolean = false,
    clickOutsideDismissTag: Boolean = false,
) :
    BottomDialog(context, showHeadNavTag, clickOutsideDismissTag) {

    /**
     * Null means a tap only dismisses the dialog.
     */
    private var onFirmwareUpdateClickListener: OnFirmwareUpdateClickListener? = null

    /**
     * Inflated on first access, so bindView and the two button-view getters all share one
     * instance.
     */
    val binding: DialogMainFirmwareUpdateBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_main_firmware_update,
            null,
            false
        )
    }

    fun getOnFirmwareUpdateClickListener(): OnFirmwareUpdateClickListener? {
        return onFirmwareUpdateClickListener
    }

    fun setOnFirmwareUpdateClickListener(listener: OnFirmwareUpdateClickListener?) {
        this.onFirmwareUpdateClickListener = listener
    }

    override fun bindView(): View {
        binding.tvDialogTittle.text = title
        binding.tvDialogContent.text = content
        binding.tvCancel.text = cancel
        binding.tvOk.text = ok

        binding.tvOk.setOnClickListener {
            onFirmwareUpdateClickListener?.onClickSure()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onFirmwareUpdateClickListener?.onClickCancel()
            dismiss()
        }
        return binding.root
    }

    /**
     * Calling this before bindView inflates the layout but returns a view with no label or click
     * handling yet.
     */
    fun getDialogOkView(): TextView = binding.tvOk

    fun getDialogCancelView(): TextView = binding.tvCancel


    interface OnFirmwareUpdateClickListener {
        fun onClickSure(positionList: List<Int>? = null)
        fun onClickCancel()
    }


}
