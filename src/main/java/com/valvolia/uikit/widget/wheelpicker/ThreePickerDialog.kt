/*
 * Bottom dialog that hosts the three-wheel picker view from the dialog_three_picker data-binding
 * layout. Each public setter forwards straight to that view, so the dialog holds no picker state
 * of its own.
 */
package com.valvolia.uikit.widget.wheelpicker

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogThreePickerBinding
import com.valvolia.uikit.widget.dialog.BottomDialog

class ThreePickerDialog(context: Context) : BottomDialog(context, false, true) {

    /**
     * Inflated lazily on first access, either when the dialog asks bindView for its content or
     * when a caller uses gainLayoutView. Both return this same binding instance.
     */
    val binding by lazy { (DataBindingUtil.inflate(layoutInflater, R.layout.dialog_three_picker, null, false) as DialogThreePickerBinding) }

    override fun bindView(): View = binding.root

    fun gainLayoutView(): DialogThreePickerBinding = binding

    fun setIsChooseDateUntilNow(firstMax: Int,
                                firstMin: Int,
                                secondMax: Int,
                                secondMin: Int,
                                thirdMax: Int,
                                thirdMin: Int) {
        // Arguments pass through in the same order, max before min for each of the three wheels.
        binding.viewThreePicker.setIsChooseDateUntilNow(firstMax, firstMin, secondMax, secondMin, thirdMax, thirdMin)
    }

    fun setDefaultDate(time: String) { binding.viewThreePicker.setDefaultDate(time) }

    fun setDefaultDate(hours: Int, minutes: Int, seconds: Int) { binding.viewThreePicker.setDefaultDate(hours, minutes, seconds) }

    fun setDefaultThreeStr(tvFirst: String, tvSecond: String, tvThird: String) { binding.viewThreePicker.setDefaultThreeStr(tvFirst, tvSecond, tvThird) }

    fun setOnClickCancelOrOkListener(onClickCancelOrOkListener: ThreePickerView.OnClickCancelOrOkListener) { binding.viewThreePicker.setOnClickCancelOrOkListener(onClickCancelOrOkListener) }
}
