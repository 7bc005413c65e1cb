package com.valvolia.cfblinkme

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvolia.cfblinkme.ThemeTests.await
import com.valvolia.cfblinkme.activity.PictureSlideClipActivity
import com.valvolia.cfblinkme.activity.ThemePicSlideActivity
import com.valvolia.device.DeviceManager
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.config.DirSetting
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B8: three photos are cropped and quantised, joined into one slideshow and pushed to the TX. */
@RunWith(RobolectricTestRunner::class)
class PictureSlideTest {

    @Before
    fun setUp() = ThemeTests.startApp()

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun quantised() = File(DirSetting.blinkMePictureCacheDir).listFiles { f -> f.name.endsWith("_8.PNG") }.orEmpty()

    @Test
    fun croppedPhotosAreJoinedAndSentToTheTx() {
        val standIn = ThemeTests.plugTx()
        val photos = arrayListOf(ThemeTests.picture("wallpaper.png").path, ThemeTests.picture("slide2.png").path,
            File(ThemeTests.app.filesDir, "third.png").also { ThemeTests.picture("slide2.png").copyTo(it, true) }.path)
        val controller = Robolectric.buildActivity(PictureSlideClipActivity::class.java, Intent(ThemeTests.app, PictureSlideClipActivity::class.java)
            .putExtra("bundle", Bundle().apply { putStringArrayList("picturePath", photos) }))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // The crop views read their size as soon as each photo is loaded: lay the screen out at the display's size first, as a device would.
        ThemeTests.frame(controller.create().get().window.decorView)
        val clip = controller.start().postCreate(null).resume().visible().get()
        await("each photo cropped") { clip.picturePathList.count { it.ovalBitmap != null } == 3 }

        clip.binding.tvNextStep.performClick()

        await("three quantised crops") { quantised().size == 3 }
        val shell = shadowOf(ThemeTests.app)
        var back: Intent? = null
        await("slide screen opened with the crops") {
            back = back ?: shell.nextStartedActivity?.takeIf { it.component?.className == ThemePicSlideActivity::class.java.name }
            back != null
        }
        val crops = back!!.getBundleExtra("bundle")!!.getStringArrayList("pictureClipPath")!!
        assertEquals(quantised().map { it.path }.sorted(), crops.sorted())

        val slide = ThemeTests.open(ThemePicSlideActivity::class.java, back!!.getBundleExtra("bundle")!!)
        assertEquals(crops, slide.picSlidePaths)
        slide.findViewById<View>(R.id.tv_slide_apply).performClick()

        // The joined, titled slideshow is announced to the TX as a file transfer of its full size.
        await("slideshow announced to the TX") { standIn.announcedTransfer() != null }
        assertEquals(listOf(3, File(slide.newAddTitleFilePath).length().toInt()), standIn.announcedTransfer()!!.toList())
    }
}
