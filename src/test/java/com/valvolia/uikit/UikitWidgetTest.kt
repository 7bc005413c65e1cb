/*
 * Robolectric tests of single uikit widgets, each built on a fresh bare AppCompatActivity. A
 * widget is given a size with measure and layout (or shown, for the dialog). touch() then feeds it
 * synthetic MotionEvents, and the test checks the listener calls or the values that result.
 * density, read from the activity, turns dp offsets into pixels so the touch positions match the
 * widgets' own dp sizes.
 */
package com.valvolia.uikit

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.widget.CustomEditText
import com.valvolia.uikit.widget.LengthSelector
import com.valvolia.uikit.widget.NoSpecialCharEditView
import com.valvolia.uikit.widget.progress.HCustomProgressBar
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar
import com.valvolia.uikit.widget.slideview.ProductBean
import com.valvolia.uikit.widget.slideview.SlideView
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.uikit.widget.wheelpicker.widget.NumberWheelView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rules of the uikit widgets that jobs rest on: the birthday picker keeps a valid date, the gain
 * slider settles on its steps.
 */
@RunWith(RobolectricTestRunner::class)
class UikitWidgetTest {

    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so it is read only after setUp has made the activity.
     */
    private val density get() = activity.resources.displayMetrics.density

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme has to be set before setup inflates anything.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        activity = controller.setup().get()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // A single-pointer event with no meta state. It is recycled after dispatch, since
        // dispatchTouchEvent handles it synchronously.
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun datePickerClampsTheDayWhenTheMonthWheelTurnsToFebruary() {
        // Stays null unless OK reports a date.
        var picked: List<Int>? = null
        val dialog = DatePickerDialog(activity)
        dialog.setIsChooseDateUntilNow(false, 2030)
        // January 31 of a leap year: February has 29 days, so moving the month wheel must clamp
        // day 31 to 29.
        dialog.setDefaultDate("2020-01-31")
        dialog.setOnClickCancelOrOkListener(object : DatePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {}
            override fun onClickOk(year: Int, month: Int, day: Int) { picked = listOf(year, month, day) }
        })
        dialog.show()
        // Runs the pending work so the dialog's wheels have a size before they are touched.
        shadowOf(Looper.getMainLooper()).idle()

        // Drag the month wheel up by about one row: January to February of a leap year.
        val month = dialog.findViewById<NumberWheelView>(R.id.picker_date_month)
        val x = month.width / 2f
        val y = month.height / 2f
        touch(month, MotionEvent.ACTION_DOWN, x, y)
        touch(month, MotionEvent.ACTION_MOVE, x, y - 45 * density)
        touch(month, MotionEvent.ACTION_UP, x, y - 45 * density)
        dialog.findViewById<TextView>(R.id.picker_date_ok).performClick()

        assertEquals(listOf(2020, 2, 29), picked)
    }

    @Test
    fun gainSliderReportsTheDragAndSettlesOnTheNearestStep() {
        val calls = mutableListOf<String>()
        // A parent is given before the bar is configured and measured.
        val bar = BubbleSeekBar(activity)
        android.widget.FrameLayout(activity).addView(bar)
        bar.setMin(0)
        bar.setMax(30)
        // Three sections over 0..30 make steps at 0, 10, 20 and 30.
        bar.setSectionCount(3)
        bar.initConfigByPriority()
        bar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                calls += "changed $progress $fromUser"
            }
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                calls += "finally $progress $fromUser"
            }
        }
        val inset = 10 * density // the track ends a dragging thumb's radius inside the view
        // A 300 px track plus an inset at each end; at density 1 that is 320 px.
        val width = (300 + 2 * inset).toInt()
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, width, 40)

        val x = inset + 300 * 0.4f // 12 on a 0..30 track
        touch(bar, MotionEvent.ACTION_DOWN, x, 20f)
        touch(bar, MotionEvent.ACTION_UP, x, 20f)
        // The drag reports the raw 12. When the finger lifts, the bar settles on 10, the nearest
        // step, since 12 is 2 from 10 and 8 from 20.
        assertEquals(listOf("changed 12 true", "finally 10 true"), calls)

        // A value set in code reports fromUser false and stays at 25, without moving to a step.
        bar.setProgress(25)
        assertEquals(listOf("changed 25 false", "finally 25 false"), calls.drop(2))
    }

    @Test
    fun inputFiltersTakePastedTextWithSpacesOrATrailingHighSurrogate() {
        val phone = NoSpecialCharEditView(activity).apply { isInputPhoneNumber = true }
        // The phone filter drops the spaces, leaving the 11 digits.
        phone.setText("138 1234 5678")
        assertEquals("13812345678", phone.text.toString())
        val name = CustomEditText(activity)
        // Ends in a lone high surrogate, as when a paste cuts an emoji in half. The filter must
        // keep the text unchanged.
        name.setText("ab\uD83D")
        assertEquals("ab\uD83D", name.text)
    }

    @Test
    fun lengthSelectorEndsACancelledDragAndMovesNoThumbOnTheNextMiss() {
        val calls = mutableListOf<String>()
        val selector = LengthSelector(activity)
        selector.setOnLengthChangeListener(object : LengthSelector.OnLengthChangeListener {
            override fun onLeftThumbChanged(progress: Float) { calls += "left $progress" }
            override fun onRightThumbChanged(progress: Float) { calls += "right $progress" }
            override fun onLeftThumbTouchStart(startProgress: Float) { calls += "start $startProgress" }
            override fun onRightThumbTouchStart(startProgress: Float) {}
            override fun onLeftThumbTouchEnd(currProgress: Float) { calls += "end $currProgress" }
            override fun onRightThumbTouchEnd(currProgress: Float) {}
        })
        selector.layout(0, 0, 540, 40) // thumbs 40 px, track 460 px for 0..100
        // x = 20 lies on the left thumb, which starts at 0, so the touch reports start 0.0.
        touch(selector, MotionEvent.ACTION_DOWN, 20f, 20f)
        // A cancel must end the drag just as an up would, reporting end 0.0.
        touch(selector, MotionEvent.ACTION_CANCEL, 20f, 20f)
        // x = 270 lies on the track between the thumbs. Neither this down nor the move after it
        // may report anything, so the list holds just two entries.
        touch(selector, MotionEvent.ACTION_DOWN, 270f, 20f)
        touch(selector, MotionEvent.ACTION_MOVE, 316f, 20f)
        assertEquals(listOf("start 0.0", "end 0.0"), calls)
    }

    @Test
    fun safetySliderSettlesOnTheStepNearestTheDrag() {
        var finished: Int? = null
        val bar = HCustomProgressBar(activity)
        android.widget.FrameLayout(activity).addView(bar)
        bar.initProgressSize(0, -24, 3, -24) // the RX safety-track slider
        bar.setProgressChangedListener(object : HCustomProgressBar.ProgressChangedListener {
            override fun onProgressIsCanSlide(isCanSlide: Boolean) {}
            override fun onProgressChanged(progress: Int) {}
            override fun onProgressStartChanged(progress: Int) {}
            override fun onProgressFinishChanged(progress: Int) { finished = progress }
        })
        bar.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 240, 10)
        // The bar is drawn once on a 240 × 10 bitmap before it is touched.
        bar.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(240, 10, android.graphics.Bitmap.Config.ARGB_8888)))

        touch(bar, MotionEvent.ACTION_DOWN, 45f, 5f) // 4.5 of 24 from the left end: -19.5
        touch(bar, MotionEvent.ACTION_UP, 45f, 5f)
        // From the raw -19.5, the bar is expected to finish on -21.
        assertEquals(-21, finished)
    }

    @Test
    fun slideViewHighlightsTheFirstTabAgainWhenItsDataIsSetAgain() {
        val slide = SlideView(activity)
        activity.setContentView(slide)
        // A fresh map each call. mutableMapOf keeps insertion order, so Mics, with one product, is
        // the first tab and Intercoms, with two, the second.
        fun data() = mutableMapOf("Mics" to mutableListOf(ProductBean("", "A", 1)), "Intercoms" to mutableListOf(ProductBean("", "B", 2), ProductBean("", "C", 3)))
        // Runs pending posts, then lays the view out at 1080 × 1920 so tab rows exist as children.
        fun layOut() {
            shadowOf(Looper.getMainLooper()).idle()
            slide.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            slide.layout(0, 0, 1080, 1920)
        }
        slide.setData(data())
        layOut()
        // The tab strip is the SlideView's first child.
        val tabs = slide.getChildAt(0) as RecyclerView
        // Selects the second tab before the data is set again.
        tabs.getChildAt(1).performClick()
        layOut()
        slide.setData(data())
        layOut()

        // After the data is set again, the product list shows the first tab's single product.
        assertEquals(1, slide.childRecyclerView.adapter!!.itemCount)
        // Only the first tab's tip is visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0 until 2).map { tabs.getChildAt(it).findViewById<View>(R.id.tv_tip).visibility })
    }
}
