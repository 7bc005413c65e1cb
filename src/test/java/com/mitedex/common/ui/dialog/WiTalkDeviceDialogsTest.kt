/*
 * Shows the two device dialogs in a themed test activity under Robolectric and checks their texts
 * and window size. The info dialog keeps texts set before show and is as wide as the smaller of
 * twice dp151 and the screen width. The link dialog shows a name set after show, is dp242 tall,
 * and stops showing on dismiss.
 */
package com.mitedex.common.ui.dialog

import android.os.Looper
import android.widget.TextView
import com.mitedex.common.CommonresTestActivity
import com.mitedex.commonres.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WiTalkDeviceDialogsTest {
    /**
     * A fresh activity is created for each test method, since JUnit builds a new instance per
     * test.
     */
    private val activity = Robolectric.buildActivity(CommonresTestActivity::class.java).setup().get()

    @Test
    fun deviceInfoDialogShowsTheFilledInTextsAtMostTwoUnitsWide() {
        val dialog = WiTalkDeviceInfoDialog(activity, true)
        dialog.tvDeviceName.text = "Headset 2"
        dialog.tvDeviceVersion.text = "1.0.7"
        dialog.tvDeviceSn.text = "WT24A0001"
        dialog.show()
        // Runs the main looper's queued work so showing and window setup finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.commonres_device_name), dialog.tvDeviceNameTip.text.toString())
        assertEquals("Headset 2", dialog.tvDeviceName.text.toString())
        assertEquals("WT24A0001", dialog.tvDeviceSn.text.toString())
        // getDimension gives pixels as a float, truncated here; if it gave 400 px, twice is 800,
        // and a 720 px screen makes the expected width 720.
        val twoUnits = activity.resources.getDimension(R.dimen.dp151).toInt() * 2
        val screen = activity.resources.displayMetrics.widthPixels
        assertEquals(minOf(twoUnits, screen), dialog.window!!.attributes.width)
    }

    @Test
    fun singleLinkDialogShowsTheDeviceNameAndDismisses() {
        val dialog = WiTalkDeviceSingleLinkDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // Set after show, then read back through findViewById to confirm the field is the view
        // inside the dialog.
        dialog.tvDeviceName.text = "Linking Headset 3"

        assertEquals("Linking Headset 3", dialog.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals(activity.resources.getDimension(R.dimen.dp242).toInt(), dialog.window!!.attributes.height)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
