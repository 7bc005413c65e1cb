package com.valvolia.cfblinkme

import android.view.View
import com.valvolia.cfblinkme.activity.ThemeChooseActivity
import com.valvolia.cfblinkme.activity.ThemeListActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.row
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** The BlinkMe receiver's manager, from the launcher and Home "Device manager", with its two TX units. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class BlinkMeManagerPathTest {
    @After
    fun tearDown() = DeviceTests.unplugAll()

    @Test
    fun managerShowsBothTxUnitsAndSetsEachOnesTheme() {
        val manager = DeviceTests.open("hid:2") as BlinkMeManagerActivity
        val units = (DeviceStandIn.plugged().single() as DeviceStandIn).units()
        // The test waits for TX2 because the nicknames of both units are checked next.
        UserPath.await("both TX units shown") { manager.mBlinkMeVM.isDeviceTX2connect.value == true }
        assertEquals(listOf("BLINKME_TX1", "BLINKME_TX2"), listOf(manager.mBlinkMeVM.deviceTX1Nickname.value, manager.mBlinkMeVM.deviceTX2Nickname.value))
        // Each TX's theme list: a built-in theme applied.
        for ((n, theme) in listOf(manager::onTX1ThemeChangeClick to 3, manager::onTX2ThemeChangeClick to 5)) {
            val themes = tap(n) as ThemeListActivity
            // `indexOfFirst` gives -1 if no theme has that built-in position, and the row lookup
            // then fails.
            val position = themes.themeList.indexOfFirst { it.systemThemePosition == theme }
            val choose = tap(row(themes.findViewById(R.id.rv_theme_list), position).findViewById<View>(R.id.iv_theme_picture)::performClick) as ThemeChooseActivity
            choose.binding.root.findViewWithTag<View>("56_apply_click@@BlinkMe-主题设置-应用").performClick()
            // The list is closed so the next loop pass opens a new theme list from the manager.
            themes.finish()
        }
        // The order matters: TX1 must hold 3 and TX2 must hold 5. Swapped themes would fail the
        // test.
        UserPath.await("the themes on the units") { units.map { it.attribute("Theme") } == listOf(3, 5) }
    }
}
