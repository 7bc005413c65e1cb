/*
 * Builds a RelativeLayout from view_date_picker with three NumberWheelView columns, a title
 * TextView for each column and OK/cancel buttons, and reports the three selected numbers through
 * OnClickCancelOrOkListener. Construction inflates the layout, binds the views, then gives the
 * columns the ranges 0–23, 0–59 and 0–59 with 9 preselected in each. Callers may then override the
 * ranges, preselections and titles. A listener must be registered before either button is tapped,
 * because the field is lateinit and reading it while unset throws.
 */
package com.valvolia.uikit.widget.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvolia.uikit.R
import com.valvolia.uikit.widget.wheelpicker.widget.NumberWheelView

class ThreePickerView : RelativeLayout, View.OnClickListener {

    lateinit var pickerFirst: NumberWheelView
    lateinit var pickerSecond: NumberWheelView
    lateinit var pickerThird: NumberWheelView
    lateinit var pickerOk: TextView
    lateinit var pickerCancel: TextView
    private lateinit var onClickCancelOrOkListener: OnClickCancelOrOkListener
    lateinit var tvFirst: TextView
    lateinit var tvSecond: TextView
    lateinit var tvThird: TextView

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_date_picker, this)
        initView()
        initData()
    }

    private fun initView() {
        // The columns are bound by position, not by what the ids' names suggest: the third column
        // uses the year id, the first the month id and the second the day id.
        pickerThird = findViewById<NumberWheelView>(R.id.picker_date_year)
        pickerFirst = findViewById<NumberWheelView>(R.id.picker_date_month)
        pickerSecond = findViewById<NumberWheelView>(R.id.picker_date_day)
        pickerOk = findViewById<TextView>(R.id.picker_date_ok)
        pickerCancel = findViewById(R.id.picker_date_cancel)
        tvFirst = findViewById(R.id.tv_first)
        tvSecond = findViewById(R.id.tv_second)
        tvThird = findViewById(R.id.tv_third)
        pickerOk.setOnClickListener(this)
        pickerCancel.setOnClickListener(this)
    }


    private fun initData() {
        pickerFirst.setRange(0, 23, 1)
        pickerFirst.setDefaultValue(9)
        pickerSecond.setRange(0, 59, 1)
        pickerSecond.setDefaultValue(9)
        pickerThird.setRange(0, 59, 1)
        pickerThird.setDefaultValue(9)
    }

    /**
     * For each column the arguments come max before min, but they are passed to setRange as min,
     * max with step 1.
     */
    fun setIsChooseDateUntilNow(firstMax: Int, firstMin: Int, secondMax: Int, secondMin: Int, thirdMax: Int, thirdMin: Int) {
        pickerFirst.setRange(firstMin, firstMax, 1)
        pickerSecond.setRange(secondMin, secondMax, 1)
        pickerThird.setRange(thirdMin, thirdMax, 1)
    }


    /**
     * Expects "first:second:third"; "12:34:56" gives 12, 34 and 56, while "12:34" gives 12, 34 and
     * 34 because both later lookups fall back to the text after the first colon; any non-numeric
     * part throws NumberFormatException.
     */
    fun setDefaultDate(time: String) {
        pickerFirst.setDefaultValue(time.substringBefore(":").toInt())
        pickerSecond.setDefaultValue(time.substringAfter(":").substringBefore(":").toInt())
        pickerThird.setDefaultValue(time.substringAfterLast(":").toInt())
    }


    fun setDefaultDate(hours: Int, minutes: Int, seconds: Int) {
        pickerFirst.setDefaultValue(hours)
        pickerSecond.setDefaultValue(minutes)
        pickerThird.setDefaultValue(seconds)
    }

    /**
     * 设置三列的标题文字
     * @param tvFirst
     * @param tvSecond
     * @param tvThird
     */
    fun setDefaultThreeStr(tvFirst: String, tvSecond: String, tvThird: String){
        this.tvFirst.text = tvFirst
        this.tvSecond.text = tvSecond
        this.tvThird.text = tvThird
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each currentItem is cast to Number and converted with toInt, then reported in first,
            // second, third order.
            R.id.picker_date_ok -> onClickCancelOrOkListener.onClickOk((pickerFirst.currentItem as Number).toInt(), (pickerSecond.currentItem as Number).toInt(), (pickerThird.currentItem as Number).toInt()
            )
            R.id.picker_date_cancel -> onClickCancelOrOkListener.onClickCancel()
        }
    }

    fun setOnClickCancelOrOkListener(onClickCancelOrOkListener: OnClickCancelOrOkListener) {
        this.onClickCancelOrOkListener = onClickCancelOrOkListener
    }

    interface OnClickCancelOrOkListener {
        fun onClickOk(first: Int, second: Int, three: Int)
        fun onClickCancel()
    }
}
