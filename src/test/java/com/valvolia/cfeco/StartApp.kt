package com.valvolia.cfeco

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mitedex.appserver.AppServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/**
 * The start: boots the app from its manifest under Robolectric, opens the launcher activity as a user
 * would, accepts the privacy consent when asked, follows to the next screen (the login screen, or the
 * main screen when logged in); from the login screen it goes on as a visitor to the main screen. It
 * prints each screen's views and texts and saves a PNG of it (target/start/). Run by `main()` (see README); not a test (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // Fails at once if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        println("Launcher: ${activity.javaClass.name}")
        // True once a dialog shows or the launcher finishes. The consent is only handled when a
        // dialog is actually showing.
        val consent = settle { ShadowDialog.getLatestDialog()?.isShowing == true || activity.isFinishing }
        ShadowDialog.getLatestDialog()?.takeIf { consent && it.isShowing }?.let { dialog ->
            show("consent", activity, dialog)
            val ok = dialog.findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)
            println("Accepting the consent: \"${(ok as TextView).text}\"")
            ok.performClick()
        }
        activity = follow(activity)
        show("screen", activity, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // Not logged in: the user reads the bulletin and goes on as a visitor, to the main screen.
        val visitor = activity.findViewById<TextView?>(com.valvolia.account.R.id.tv_visitor_login) ?: return
        // The bulletin dialog, if still up, is dismissed before the visitor tap.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)?.performClick()
        println("Tapping \"${visitor.text}\"")
        visitor.performClick()
        activity = follow(activity)
        show("main", activity, null)
    }

    /** Waits until [from] finishes and opens the screen it started. */
    private fun follow(from: Activity): Activity {
        settle { from.isFinishing }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // No started activity, or one without a component, leaves the run on the current screen.
        if (next?.component == null) {
            println("Next screen: none started (the route's part is not in the build yet)")
            return from
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Never done, so the new screen gets the full 5 s to load its data.
        settle { false }
        println("Next screen: ${activity.javaClass.name}")
        return activity
    }

    /** Runs the main looper (and waits for the app server's answers) until [done] or 5 s. */
    private fun settle(done: () -> Boolean): Boolean {
        // Idles in 50 ms steps and sleeps 20 ms between them, so the server's answers on other
        // threads can arrive.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    private fun show(name: String, activity: Activity, dialog: Dialog?) {
        println("== ${activity.javaClass.simpleName}" + (dialog?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        print(activity.window.decorView, 1)
        dialog?.window?.decorView?.let { print(it, 1) }
        val root = activity.window.decorView
        // `createBitmap` throws for a zero width or height, and a view not yet laid out measures
        // 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.save()
            // Centres the dialog over the screen. For a 1080×1920 screen and an 800×400 dialog the
            // offset is (140, 760).
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory; missing folders are made first.
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    private fun print(v: View, depth: Int) {
        // Gone and invisible views are skipped along with everything under them.
        if (v.visibility != View.VISIBLE) return
        // Ids not found in the resources make `getResourceEntryName` throw, and those views are
        // printed without an id.
        val id = if (v.id != View.NO_ID) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }
}

fun main() {
    // The shared app server is started before the run, so the app's requests are answered from its
    // first screen.
    AppServer.shared()
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    // The exit code is 0 only when the run succeeded, so a script can tell the two apart.
    kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
}
