package com.valvolia.cfblinkme

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.ThemeTests.await
import com.valvolia.cfblinkme.activity.ThemeChooseActivity
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.device.DeviceManager
import com.valvolia.device.standin.DeviceStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** B6: a custom picture theme is titled and sent to the TX, and saved once the TX has it. */
@RunWith(RobolectricTestRunner::class)
class ThemeChooseTest {

    @Before
    fun setUp() = ThemeTests.startApp()

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    @Test
    fun customPictureThemeGoesToTheTxAndIsSaved() {
        val standIn = ThemeTests.plugTx()
        val picture = ThemeTests.picture("wallpaper.png")
        val screen = ThemeTests.open(ThemeChooseActivity::class.java, Bundle().apply { putString("pictureClipPath", picture.path) })

        screen.binding.root.findViewWithTag<View>("56_apply_click@@BlinkMe-主题设置-应用").performClick()

        // The titled picture is announced to the TX as a picture transfer of its full size.
        await("picture announced to the TX") { standIn.announcedTransfer() != null }
        val titled = File(screen.newAddTitleFilePath)
        assertEquals(listOf(2, titled.length().toInt()), standIn.announcedTransfer()!!.toList())

        // Once the TX has taken it, the theme is stored and named after its row id.
        LiveEventBus.get<String>("SEND_PIC_TO_DEVICE_SUCCESS").post("SEND_PIC_TO_DEVICE_SUCCESS")
        ThemeTests.settle()
        val saved = BlinkMeThemeDBUtils.getWallPaperBlinkMeThemeBean()!!.single()
        assertEquals(picture.path, saved.themePicturePath)
        assertEquals(screen.getString(R.string.pic) + saved.id, saved.themeName)
    }
}
