/*
 * Robolectric tests for shared widgets, each built on a fresh CommonresTestActivity: the toast
 * helper, the noise-reduction switch with its 300 ms tap guard and busy mode, and the ripple view.
 */
package com.mitedex.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.mitedex.common.ui.widget.CommonReduceNoiseSwitch
import com.mitedex.common.ui.widget.WiTalkRippleView
import com.mitedex.common.utils.CommonToastUtil
import com.mitedex.commonres.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonWidgetsTest {
    private val activity = Robolectric.buildActivity(CommonresTestActivity::class.java).setup().get()

    @Test
    fun toastShowsItsTextAndDropsTheSameTextRightAfter() {
        val toasts = CommonToastUtil.getInstance()
        toasts.show(activity, "Name saved", 0)
        // The toast carries a custom view; the !! fails the test when none was set.
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("Name saved", view.findViewById<TextView>(R.id.toast_text).text.toString())

        // The same text again right away is not shown; a different text is shown at once, so the
        // check keys on the text.
        toasts.show(activity, "Name saved", 0)
        assertEquals(1, ShadowToast.shownToastCount())
        toasts.show(activity, "Device disconnected", 0)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun switchTogglesOnTapIgnoresDoubleTapAndHandsTapsOnWhileBusy() {
        val switch = CommonReduceNoiseSwitch(activity)
        val changes = mutableListOf<Boolean>()
        var otherTaps = 0
        switch.setOnToggleListener(object : CommonReduceNoiseSwitch.OnToggleListener {
            override fun onSwitchChangeListener(OnorOFF: Boolean) {
                changes += OnorOFF
            }

            override fun onOtherFunctionListener() {
                otherTaps++
            }
        })

        switch.performClick()
        switch.performClick() // within 300 ms of the first: dropped
        assertEquals(listOf(true), changes)
        assertTrue(switch.switchState)

        // Waits past the 300 ms guard so the next tap is not dropped as a double tap.
        Thread.sleep(350)
        // While the callback status is true, a tap goes to onOtherFunctionListener and the switch
        // stays on.
        switch.setCallBackStatus(true)
        switch.performClick()
        assertEquals(1, otherTaps)
        assertTrue(switch.switchState)

        switch.setToggle(false) // set by the app: no callback
        assertFalse(switch.switchState)
        assertEquals(listOf(true), changes)
    }

    @Test
    fun rippleMadeInCodeDrawsWhileBreathing() {
        val ripple = WiTalkRippleView(activity)
        // Given a 200×200 size first so drawing has an area; the test passes if start, draw and
        // stop throw nothing.
        ripple.layout(0, 0, 200, 200)
        ripple.startAnimation()
        ripple.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        ripple.stopAnimation()
    }
}
