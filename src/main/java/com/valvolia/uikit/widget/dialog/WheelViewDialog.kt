/*
 * A bottom picker dialog that shows stringList in the wvChoose wheel and passes false and true to
 * BottomDialog. bindView sets click listeners on the two buttons, optionally tints the wheel
 * curtain, and then loads the data and the default value. Cancel notifies the listener before
 * dismissing, while OK passes wvChoose.currentPosition to it and then dismisses. With no listener
 * set, either button just dismisses.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogWheelViewBinding

//滚轮选择弹框
class WheelViewDialog(
    context: Context,
    val stringList: MutableList<String>,
    val defaultValue: String,
    val textNoBg: Boolean? = false
) : BottomDialog(context, false, true) {

    private val binding: DialogWheelViewBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_wheel_view,
            null,
            false
        )
    }

    override fun bindView(): View {
        binding.run {
            pickerCancel.setOnClickListener {
                wheelViewPickClickListener?.onPickCancelClick()
                this@WheelViewDialog.dismiss()
            }
            pickerOk.setOnClickListener {
                if (wheelViewPickClickListener != null) {
                    wheelViewPickClickListener!!.onPickOkClick(binding.wvChoose.currentPosition)
                }
                this@WheelViewDialog.dismiss()
            }
            //textNoBg 为 true 时给 wheelView 的 curtain 设置背景色
            if (textNoBg == true) wvChoose.setCurtainColor(context.getColor(R.color.gray_22))
            wvChoose.setData(stringList)
            wvChoose.setDefaultValue(defaultValue)
        }

        return binding.root
    }

    private var wheelViewPickClickListener: WheelViewPickClickListener? = null

    fun setWheelViewPickClickListener(wheelViewPickClickListener: WheelViewPickClickListener?) {
        this.wheelViewPickClickListener = wheelViewPickClickListener
    }

    interface WheelViewPickClickListener {
        fun onPickCancelClick()
        fun onPickOkClick(pickPosition: Int)
    }

    /**
     * Reads binding, inflating it if needed. If this is called before bindView, bindView's later
     * setDefaultValue(defaultValue) replaces the value set here.
     */
    fun setDefaultValue(it: String) {
        binding.wvChoose.setDefaultValue(it)
    }

}
