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
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the theme tests: the app as the BlinkMe screens find it, a BlinkMe TX behind USB, and waiting on the app's threads. */
object ThemeTests {
    val app get() = RuntimeEnvironment.getApplication()

    /** Storage, routes and the two theme view models, as the shell sets them up. */
    fun startApp() {
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        DirUtils.createDir()
        ARouter.init(app)
        startKoin { modules(module { viewModel { ThemeChooseViewModule() }; viewModel { ThemePictureClipViewModule() } }) }
    }

    /** A BlinkMe unit plugged in over USB and chosen as the TX whose screen is themed, as the manager screen does. */
    fun plugTx(): DeviceStandIn {
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        val standIn = DeviceStandIn.plug(app, "hid:2") as DeviceStandIn
        await("BlinkMe online") { DeviceManager.getCFDLinkByID(1, 0x29, 0) != null }
        DeviceGetAttrsUtils.deviceTXNow = DeviceManager.getCFDLinkByID(1, 0x29, 0)
        return standIn
    }

    /** A copy of a picture from the test resources, where a picker would leave it. */
    fun picture(name: String): File {
        val file = File(app.filesDir, name)
        ThemeTests::class.java.getResourceAsStream(name)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Opens a screen with the route bundle ARouter would put in its intent. */
    fun <T : Activity> open(type: Class<T>, bundle: Bundle): T {
        val controller = Robolectric.buildActivity(type, Intent(app, type).putExtra("bundle", bundle))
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
        root.draw(Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)))
    }

    fun settle(ms: Long = 300) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
            Thread.sleep(ms / 10)
        }
    }

    fun await(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The main looper's clock moves with real time, so the screens' delays run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
