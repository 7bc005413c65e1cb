package com.valvolia.cfblinkme

import android.os.Bundle
import com.valvolia.cfblinkme.ThemeTests.await
import com.valvolia.cfblinkme.activity.PictureClipActivity
import com.valvolia.storagedb.config.DirSetting
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** B7: a photo chosen for the TX screen is cropped, shrunk and quantised, for the theme screen. */
@RunWith(RobolectricTestRunner::class)
class PictureClipTest {

    @Before
    fun setUp() = ThemeTests.startApp()

    @After
    fun tearDown() = stopKoin()

    private fun quantised() = File(DirSetting.blinkMePictureCacheDir).listFiles { f -> f.name.endsWith("_8.PNG") }.orEmpty()

    @Test
    fun croppedPhotoIsQuantisedForTheTx() {
        val photo = ThemeTests.picture("wallpaper.png")
        val screen = ThemeTests.open(PictureClipActivity::class.java, Bundle().apply {
            putString("picturePath", photo.path)
            putString("fromWhere", "fromThemeChooseActivity")
        })
        await("photo shown for cropping") { screen.binding.ivPicture.bitmap != null }
        ThemeTests.frame(screen.window.decorView)

        screen.binding.tvNextStep.performClick()

        await("quantised crop") { quantised().isNotEmpty() }
        val png = quantised().single().readBytes()
        // A 360 x 360 PNG with a palette (colour type 3): what pngquant leaves for the TX.
        assertEquals(360, java.nio.ByteBuffer.wrap(png, 16, 8).int)
        assertEquals(3, png[25].toInt())
        // The intermediate PNG is gone once quantising succeeded.
        assertTrue(File(DirSetting.otherCacheDir).listFiles { f -> f.name.endsWith(".PNG") }.isNullOrEmpty())
    }
}
