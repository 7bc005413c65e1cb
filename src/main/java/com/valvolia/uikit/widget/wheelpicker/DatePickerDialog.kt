/*
 * Shows a date picker in a bottom dialog whose layout is inflated through data binding. Every
 * public method forwards its arguments unchanged to the DatePickerView in that binding, so that
 * view handles the ranges, the default dates and the cancel/OK listener.
 */
package com.valvolia.uikit.widget.wheelpicker

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogDatePickerBinding
import com.valvolia.uikit.widget.dialog.BottomDialog

class DatePickerDialog(context: Context) : BottomDialog(context, false, true) {

    /**
     * The binding is inflated on first access with no parent, so whichever of bindView or a setter
     * runs first creates it and later calls reuse it.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<DialogDatePickerBinding>(layoutInflater, R.layout.dialog_date_picker, null, false)
    }


    override fun bindView(): View = binding.root

    /**
     * @param now 是否来截止到今天，年
     */
    fun setIsChooseDateUntilNow(now: Boolean,yearMax: Int) {
        binding.viewDatePicker.setIsChooseDateUntilNow(now, yearMax)
    }

    /**
     * @param now 是否来截止到今天，年
     * @param yearMin 年份
     * @param monthMin 月份
     */
    fun setIsChooseDateUntilNow(now: Boolean, yearMin: Int, yearMax: Int, monthMin: Int, monthMax: Int){
        binding.viewDatePicker.setIsChooseDateUntilNow(now, yearMin, yearMax, monthMin, monthMax)
    }

    fun setDefaultDateStr(date: String) {
        binding.viewDatePicker.setDefaultDateStr(date)
    }

    /**
     * 设置默认日期，适用初始化的时候
     */
    fun setDefaultDate(date: String) {
        binding.viewDatePicker.setDefaultDate(date)
    }

    fun setDefaultDate(year: Int, month: Int, day: Int) {
        binding.viewDatePicker.setDefaultDate(year, month, day)
    }

    /**
     * The listener is passed straight to the picker view, and the dialog adds no click handling of
     * its own.
     */
    fun setOnClickCancelOrOkListener(onClickCancelOrOkListener: DatePickerView.OnClickCancelOrOkListener) {
        binding.viewDatePicker.setOnClickCancelOrOkListener(onClickCancelOrOkListener)
    }
}
