package com.valvolia.cfblinkme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.time.Duration
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the theme tests: the app as the BlinkMe screens find it, pictures, and screens laid out as a phone shows them. */
object ThemeTests {
    val app get() = RuntimeEnvironment.getApplication()

    /** Storage, routes and the two theme view models, as the shell sets them up. */
    fun startApp() {
        Application.context = app
        // MMKV is kept under this test's files folder.
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        DirUtils.createDir()
        ARouter.init(app)
        // Only the two view models the theme screens inject are registered; anything else fails to
        // resolve.
        startKoin { modules(module { viewModel { ThemeChooseViewModule() }; viewModel { ThemePictureClipViewModule() } }) }
    }

    /** A copy of a picture from the test resources, where a picker would leave it. */
    fun picture(name: String): File {
        val file = File(app.filesDir, name)
        // A relative name resolves against this class's package; !! fails if the picture is not
        // there.
        ThemeTests::class.java.getResourceAsStream(name)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Opens a screen with the route bundle ARouter would put in its intent. */
    fun <T : Activity> open(type: Class<T>, bundle: Bundle): T {
        val controller = Robolectric.buildActivity(type, Intent(app, type).putExtra("bundle", bundle))
        // The theme is set before setup, so AppCompat views inflate in onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        frame(screen.window.decorView)
        settle()
        return screen
    }

    /** One frame of the screen as the display would show it: laid out to the display's size and drawn. */
    fun frame(root: View) {
        val metrics = app.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        // Drawing into a bitmap runs the draw code that layout alone skips.
        root.draw(Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Waits 300 ms in 10 steps of 30 ms by default. Both the main looper's clock and real time
     * move on, so work on other threads can post back and run.
     */
    fun settle(ms: Long = 300) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
            Thread.sleep(ms / 10)
        }
    }
}
