/*
 * Shows three linked number wheels for year, month and day, plus OK and Cancel buttons, all
 * inflated from a layout in the constructor. Picking a year rebuilds the month range and then the
 * day range. Picking a month rebuilds only the day range. Each rebuild keeps the earlier choice if
 * it still fits, or else clamps it to the new maximum. When isChooseDateUntilNow is true, month
 * and day counts stop at today's date for the current year and month, and OK reports the three
 * current wheel values to the listener.
 */
package com.valvolia.uikit.widget.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvolia.uikit.R
import com.valvolia.uikit.widget.wheelpicker.contract.OnWheelChangedListener
import com.valvolia.uikit.widget.wheelpicker.widget.NumberWheelView
import com.valvolia.uikit.widget.wheelpicker.widget.WheelView
import java.util.Date

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : RelativeLayout(context, attributeSet, def), View.OnClickListener {

    lateinit var pickerDateYear: NumberWheelView
    lateinit var pickerDateMonth: NumberWheelView
    lateinit var pickerDateDay: NumberWheelView

    lateinit var pickerDateOk: TextView
    lateinit var pickerDateCancel: TextView

    /**
     * Has no default value, and onClick reads it, so clicking OK or Cancel before
     * setOnClickCancelOrOkListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickCancelOrOkListener: OnClickCancelOrOkListener

    /**
     * Read by getNumberOfMonths and getNumberOfDays on each call, so changing it only affects
     * ranges rebuilt afterwards.
     */
    var isChooseDateUntilNow = true // 为 true 时只能选择到当前日期为止

    val yearOnWheelChangedListener = object : OnWheelChangedListener {
        override fun onWheelScrolled(view: WheelView, offset: Int) {
        }

        override fun onWheelSelected(view: WheelView, position: Int) {
            val curYear = pickerDateYear.getItem(position)
            // Read before the month range is reset so the earlier choice can be restored. For
            // example, month 11 becomes 3 when the new year allows only 3 months.
            val curMonth = pickerDateMonth.currentItem

            // 联动-滚动结束后设置月份
            val numberOfMonths = getNumberOfMonths(curYear)
            pickerDateMonth.setRange(1, numberOfMonths, 1) // 数字周期滚动选择器
            if (numberOfMonths >= curMonth) {
                pickerDateMonth.defaultValue = curMonth
            } else {
                pickerDateMonth.defaultValue = numberOfMonths
            }

            // 联动-滚动结束后设置日期
            val numberOfDays = getNumberOfDays(curYear, pickerDateMonth.currentItem)
            // The day count uses the month just set, so it follows any clamping. For example,
            // moving from 2024 to 2023 with February 29 picked gives 28 days and day 28.
            val curDay = pickerDateDay.currentItem
            pickerDateDay.setRange(1, numberOfDays, 1) // 数字周期滚动选择器
            if (numberOfDays >= curDay) {
                pickerDateDay.defaultValue = curDay
            } else {
                pickerDateDay.defaultValue = numberOfDays
            }
        }

        override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
        }

        override fun onWheelLoopFinished(view: WheelView) {
        }
    }

    val monthOnWheelChangedListener = object : OnWheelChangedListener {
        override fun onWheelScrolled(view: WheelView, offset: Int) {
        }

        override fun onWheelSelected(view: WheelView, position: Int) {
            val curYear = pickerDateYear.currentItem
            val curMonth = pickerDateMonth.getItem(position)

            // Only the days depend on the month. For example, going from January to April with day
            // 31 picked clamps the day to 30.
            val numberOfDays = getNumberOfDays(curYear, curMonth)
            val curDay = pickerDateDay.currentItem
            pickerDateDay.setRange(1, numberOfDays, 1) // 数字周期滚动选择器
            if (numberOfDays >= curDay) {
                pickerDateDay.defaultValue = curDay
            } else {
                pickerDateDay.defaultValue = numberOfDays
            }
        }

        override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
        }

        override fun onWheelLoopFinished(view: WheelView) {
        }
    }

    /**
     * Inflation has to come first, because initView looks the wheels up in the inflated layout and
     * initData then sets ranges on them.
     */
    init {
        inflate(context, R.layout.view_date_picker, this)
        initView()
        initData()
    }

    private fun initView() {
        pickerDateYear = findViewById(R.id.picker_date_year)
        pickerDateMonth = findViewById(R.id.picker_date_month)
        pickerDateDay = findViewById(R.id.picker_date_day)
        pickerDateOk = findViewById(R.id.picker_date_ok)
        pickerDateCancel = findViewById(R.id.picker_date_cancel)

        pickerDateYear.setOnWheelChangedListener(yearOnWheelChangedListener)
        pickerDateMonth.setOnWheelChangedListener(monthOnWheelChangedListener)

        pickerDateOk.setOnClickListener(this)
        pickerDateCancel.setOnClickListener(this)
    }

    private fun initData() {
        // Date.year counts from 1900, so this covers the 100 years ending with the current one.
        // When Date().year is 124, the range is 1925..2024.
        pickerDateYear.setRange(Date().year + 1801, Date().year + 1900, 1) // 数字周期滚动选择器
        pickerDateYear.defaultValue = 2012

        // Built after the year default so the month limit comes from that year.
        pickerDateMonth.setRange(1, getNumberOfMonths(pickerDateYear.currentItem), 1) // 数字周期滚动选择器
        pickerDateMonth.defaultValue = 6
        
        pickerDateDay.setRange(1, getNumberOfDays(pickerDateYear.currentItem, pickerDateMonth.currentItem), 1) // 数字周期滚动选择器
        pickerDateDay.defaultValue = 30
    }

    /**
     * 设置是否选择到当前日期(true则无法选择当前日期之后的日期，false则无任何限制)
     *
     * @param now
     * @param yearMin
     * @param yearMax
     * @param monthMin
     * @param monthMax
     */
    fun setIsChooseDateUntilNow(now: Boolean, yearMin: Int, yearMax: Int,
        monthMin: Int, monthMax: Int,) {
        this.isChooseDateUntilNow = now

        pickerDateYear.setRange(yearMin, yearMax, 1) // 数字周期滚动选择器
        pickerDateMonth.setRange(monthMin, monthMax, 1) // 数字周期滚动选择器
        // Uses getNumberOfDaysNew, so the day range is the full month length with no cap at today,
        // even when now is true.
        pickerDateDay.setRange(1, getNumberOfDaysNew(pickerDateYear.currentItem, pickerDateMonth.currentItem), 1) // 数字周期滚动选择器
    }

    /**
     * 设置是否选择到当前日期(true则无法选择当前日期之后的日期，false则无任何限制)
     *
     * @param now
     * @param yearMax
     */
    fun setIsChooseDateUntilNow(now: Boolean, yearMax: Int) {
        this.isChooseDateUntilNow = now

        // Only the year range changes here; the month and day ranges keep their current limits.
        pickerDateYear.setRange(1900, yearMax, 1) // 数字周期滚动选择器
    }

    fun setDefaultDate(date: String) {
        // Expects year-month-day separated by '-', so "2020-02-15" gives 2020, 2 and 15. A part
        // that is not an integer makes toInt throw NumberFormatException. Each range is rebuilt
        // from the value set just before it.
        pickerDateYear.defaultValue = date.substringBefore("-").toInt()
        pickerDateMonth.setRange(1, getNumberOfMonths(pickerDateYear.currentItem), 1) // 数字周期滚动选择器
        pickerDateMonth.defaultValue = date.substringAfter("-").substringBefore("-").toInt()
        pickerDateDay.setRange(1, getNumberOfDays(pickerDateYear.currentItem, pickerDateMonth.currentItem), 1) // 数字周期滚动选择器
        pickerDateDay.defaultValue = date.substringAfterLast("-").toInt()
    }

    fun setDefaultDateStr(date: String) {
        // Parses the same way as setDefaultDate(String) but does not rebuild the month or day
        // ranges, so the values meet whatever ranges the wheels already have.
        pickerDateYear.defaultValue = date.substringBefore("-").toInt()

        pickerDateMonth.defaultValue = date.substringAfter("-").substringBefore("-").toInt()

        pickerDateDay.defaultValue = date.substringAfterLast("-").toInt()
    }

    fun setDefaultDate(year: Int, month: Int, day: Int) {
        // Follows the same order as the string version: year, month range for that year, month,
        // day range for that month, day.
        pickerDateYear.defaultValue = year
        pickerDateMonth.setRange(1, getNumberOfMonths(pickerDateYear.currentItem), 1) // 数字周期滚动选择器
        pickerDateMonth.defaultValue = month
        pickerDateDay.setRange(1, getNumberOfDays(pickerDateYear.currentItem, pickerDateMonth.currentItem), 1) // 数字周期滚动选择器
        pickerDateDay.defaultValue = day
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.picker_date_ok -> {
                onClickCancelOrOkListener.let {
                    it.onClickOk(
                        pickerDateYear.currentItem,
                        pickerDateMonth.currentItem,
                        pickerDateDay.currentItem
                    )
                }
            }
            R.id.picker_date_cancel -> {
                onClickCancelOrOkListener.onClickCancel()
            }
        }
    }

    fun setOnClickCancelOrOkListener(onClickCancelOrOkListener: OnClickCancelOrOkListener) {
        this.onClickCancelOrOkListener = onClickCancelOrOkListener
    }

    interface OnClickCancelOrOkListener {
        fun onClickCancel()
        fun onClickOk(year: Int, month: Int, day: Int)
    }

    /**
     * Returns 12 unless the flag is set and curYear is this year. In that case it returns the
     * current month number; Date.month is zero-based, so in March it returns 3.
     */
    fun getNumberOfMonths(curYear: Int): Int {
        // 以下是动态设定
        var numberOfMonths = 12
        if (isChooseDateUntilNow) {
            val date = Date()
            if (date.year + 1900 == curYear) {
                numberOfMonths = date.month + 1
            }
        }
        return numberOfMonths
    }

    /**
     * Gives the days in curMonth of curYear with no cap at today. Any month other than the 31-day
     * months and 2, including values such as 0 or 13, gives 30.
     */
    fun getNumberOfDaysNew(curYear: Int, curMonth: Int): Int {
        var numberOfDays = 0
        when (curMonth) {
            1, 3, 5, 7, 8, 10, 12 -> {
                numberOfDays = 31
            }

            2 -> {
                numberOfDays = if (isRunYear(curYear)) {
                    29
                } else {
                    28
                }
            }

            else -> {
                numberOfDays = 30
            }
        }
        return numberOfDays
    }

    // 根据 年 月 获取 日 的个数（动态设定）
    fun getNumberOfDays(curYear: Int, curMonth: Int): Int {
        // 以下是动态设定
        var numberOfDays = 0
        when (curMonth) {
            1, 3, 5, 7, 8, 10, 12 -> {
                numberOfDays = 31
            }

            2 -> {
                numberOfDays = if (isRunYear(curYear)) {
                    29
                } else {
                    28
                }
            }

            else -> {
                numberOfDays = 30
            }
        }

        // If today falls in curYear and curMonth and the flag is set, the count shrinks to today's
        // day of month (Date.date). For example, on the 9th, 31 becomes 9.
        val date = Date()
        if (date.year + 1900 == curYear && date.month + 1 == curMonth && isChooseDateUntilNow) {
            numberOfDays = date.date
        }

        return numberOfDays
    }

    // 判断某年是否为闰年
    private fun isRunYear(year: Int): Boolean {
        // && binds tighter than ||, so a year counts if it divides by 4 but not by 100, or if it
        // divides by 400. 2024 and 2000 count; 1900 does not.
        return year % 4 == 0 && (year % 100 != 0) || (year % 400 == 0)
    }
}
