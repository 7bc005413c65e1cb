package com.valvolia.cfblinkme

import android.os.Bundle
import android.view.View
import com.valvolia.cfblinkme.ThemeTests.app
import com.valvolia.cfblinkme.ThemeTests.await
import com.valvolia.cfblinkme.activity.PictureSlideClipActivity
import com.valvolia.cfblinkme.activity.ThemePicSlideActivity
import com.valvolia.device.DeviceManager
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.config.DirSetting
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** B8: several photos are cropped for a slideshow, joined, titled and pushed to the TX. */
@RunWith(RobolectricTestRunner::class)
class PictureSlideThemeTest {

    @Before
    fun setUp() = ThemeTests.startApp()

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun cropScreen(vararg pictures: String): PictureSlideClipActivity {
        val screen = ThemeTests.open(PictureSlideClipActivity::class.java, Bundle().apply {
            putStringArrayList("picturePath", ArrayList(pictures.map { ThemeTests.picture(it).path }))
        })
        await("crops ready") { screen.picturePathList.filter { it.pathStr != null }.all { it.ovalBitmap != null } && screen.pictureSlideClipAdapter.screenWidth > 0 }
        return screen
    }

    @Test
    fun slideshowOfTwoPhotosIsPushedToTheTx() {
        val standIn = ThemeTests.plugTx()
        val crop = cropScreen("wallpaper.png", "slide2.png")
        // Two pictures and the slot for adding more.
        assertEquals(3, crop.pictureSlideClipAdapter.itemCount)

        crop.binding.tvNextStep.performClick()

        await("slideshow screen opened") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ThemePicSlideActivity::class.java.name, next.component?.className)
        val clipped = next.getBundleExtra("bundle")!!.getStringArrayList("pictureClipPath")!!
        assertEquals(2, clipped.size)
        assertTrue(clipped.all { File(it).parent + "/" == DirSetting.blinkMePictureCacheDir && it.endsWith("_8.PNG") })

        val slides = ThemeTests.open(ThemePicSlideActivity::class.java, next.getBundleExtra("bundle")!!)
        slides.binding.root.findViewWithTag<View>("56_apply_click@@BlinkMe-主题设置-应用").performClick()

        await("slideshow on the TX") { standIn.acceptedImage(3) != null }
        assertArrayEquals(File(slides.newAddTitleFilePath).readBytes(), standIn.acceptedImage(3))
        // The TX reports the file done: the screen closes.
        await("slideshow screen closed") { slides.isFinishing }
    }

    @Test
    fun oneCropIsNotEnoughForASlideshow() {
        val crop = cropScreen("wallpaper.png")

        crop.binding.tvNextStep.performClick()
        ThemeTests.settle()

        assertEquals(crop.getString(R.string.slide_choose_must_more_than_2_pics), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(File(DirSetting.blinkMePictureCacheDir).listFiles().orEmpty().none { it.name.endsWith("_8.PNG") })
    }
}
