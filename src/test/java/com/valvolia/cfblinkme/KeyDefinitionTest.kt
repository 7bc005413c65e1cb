package com.valvolia.cfblinkme

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.cfblinkme.activity.KeyDefinitionActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.uikit.widget.wheelpicker.widget.WheelView
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/** The receiver's keys are remapped and restored to their defaults; the key page shows what the device holds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class KeyDefinitionTest {

    @After
    fun tearDown() {
        DeviceTests.unplugAll()
        System.clearProperty(DeviceStandIn.SETTING)
    }

    /**
     * Searches depth-first and returns the first `TextView` whose text equals `text` exactly. It
     * returns null when none matches.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the key's row, turns the wheel to [function] and confirms. */
    private fun remap(key: View, function: String) {
        // The row's click opens a wheel dialog, which is the latest dialog shown.
        key.performClick()
        val wheel = ShadowDialog.getLatestDialog() as WheelViewDialog
        // Setting the default value turns the wheel to that entry, so the OK tap confirms it.
        wheel.findViewById<WheelView>(com.valvolia.uikit.R.id.wv_choose).setDefaultValue(function)
        wheel.findViewById<View>(com.valvolia.uikit.R.id.picker_ok).performClick()
    }

    @Test
    fun remappedKeysAndTheResetAreShownAsTheReceiverHoldsThem() {
        val manager = DeviceTests.open("hid:2") as BlinkMeManagerActivity
        val receiver = DeviceStandIn.plugged().single() as DeviceStandIn
        manager.binding.rlKeyDefinition.performClick()
        val screen = UserPath.next() as KeyDefinitionActivity
        val keys = screen.mKeyDefinitionVM
        // Both names must be loaded before remapping, otherwise a late load could overwrite the
        // names awaited below.
        UserPath.await("keys named from the server") { keys.keyDefinitionStr1.value == "Volume up" && keys.keyDefinitionStr2.value == "Volume down" }

        remap(screen.binding.rlKeyDefinition1, "Mute")
        UserPath.await("up shown muting") { keys.keyDefinitionStr1.value == "Mute" }
        remap(screen.binding.rlKeyDefinition2, "None")
        UserPath.await("down shown doing nothing") { keys.keyDefinitionStr2.value == "None" }
        // The receiver's two key attributes are checked against the values these two choices
        // wrote.
        assertEquals(listOf(2, 0), listOf(receiver.attribute("UKU_S"), receiver.attribute("UKD_S")))

        screen.clickTagged("53_restore_click")
        // The confirm text is found in the latest dialog's views. `!!` fails the test if the text
        // is missing.
        val sure = textView(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.sure_to_reset))!!
        // The test waits until the text has its click listener, since a tap before that would do
        // nothing.
        UserPath.await("the reset asked") { sure.hasOnClickListeners() }
        sure.performClick()
        UserPath.await("defaults shown") { keys.keyDefinitionStr1.value == "Volume up" && keys.keyDefinitionStr2.value == "Volume down" }
        // After the reset, both key attributes on the receiver hold 1.
        assertEquals(listOf(1, 1), listOf(receiver.attribute("UKU_S"), receiver.attribute("UKD_S")))
    }
}
