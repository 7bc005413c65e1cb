package com.valvolia.cfeco

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.mitedex.appserver.AppServer
import com.valvolia.network.API
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.ActivityCollector
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The user's way into the app, for the tests that start at the launcher: the application the manifest names
 * (MitedexApp) against the app-server stand-in, a login kept as the app keeps it, the launcher, then each screen
 * the app starts. Test classes using it take Retrofit's main-thread callbacks as the app has them on a phone:
 * `@Config(shadows = [ShadowRetrofitPlatform::class])`.
 */
object UserPath {
    /**
     * Robolectric creates the application the manifest names, so its onCreate has already run when
     * a test reaches this.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val server: AppServer get() = AppServer.shared()

    /** What a new process starts without: the bus and the router keep the previous test's application, the app its screens. */
    fun reset() {
        opened.clear()
        ActivityCollector.activities.clear()
        // The bus keeps the application in a static field. Compared with this test's application,
        // it tells whether this sandbox has already handed it over.
        val busApp = AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }
        if (busApp.get(null) !== app) { // once per application: the bus registers its cross-process receiver each time
            // The field and the receiver flag are both cleared so that setContext below runs as on
            // a first start.
            busApp.set(null, null)
            LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
                .setBoolean(LiveEventBusCore.get(), false)
            LiveEventBus.config().setContext(app)
        }
        // Rebuilt on every reset, so requests always go to the current server.
        API.baseUrl(server.baseUrl()).newBuild()
        // ARouter and its inner _ARouter each keep a static hasInit flag. Both are cleared, or
        // init would keep the earlier application.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(app)
        // A new start remembers no toast (a repeat of the last text inside 2.4 s is dropped, e.g. the last test's unplug).
        ContinueToast::class.java.getDeclaredField("lastStr").apply { isAccessible = true }.set(ContinueToast.getInstance(), "")
    }

    /** An official login of [phone] (one-click login with a carrier token), kept as the app keeps it. */
    fun login(phone: String = "13800000009") {
        val bean = LoginPostBean().apply { token = server.issueCarrierToken(phone) }
        // The `!!` fails the test at once if the server refused the login or answered without
        // data.
        val login = AppRetrofit.accountMSGRequest.getMobTechVerifyCall(AccountConstant.APP_SIGN, bean).execute().body()!!.data!!
        AccountSetting.token = login.token!!
        AccountSetting.refreshToken = login.refreshToken!!
        AccountSetting.consumerId = login.consumerId!!
        // The number logged in with is kept as the account number.
        AccountSetting.accountNumber = phone
        AccountSetting.isOfficialLogin = true
    }

    /** Opens the launcher (privacy consent already given) and follows it to the screen it opens. */
    fun launch(): Activity {
        // First, so screens from an earlier launch cannot be matched by next().
        reset()
        // With consent already given, the launcher goes straight on instead of showing the consent
        // dialog.
        AccountSetting.appPrivacyAgreed = true
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val flash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // The flash page finishes once it has started its next screen, and next() then sets that
        // screen up.
        await("the launcher to open the next screen") { flash.isFinishing }
        return next()
    }

    /** The main screen, reached from the launcher as a logged-in user ([login] first). */
    fun toMain(): MainAppActivity = launch() as MainAppActivity

    /**
     * Controllers of every screen set up since reset, newest last.
     */
    private val opened = mutableListOf<ActivityController<Activity>>()

    /**
     * Sets up the screen the app started last (by an intent or through its route); a screen the manifest launches
     * singleTask that is still open takes the intent itself (onNewIntent), as Android hands it on.
     */
    fun next(): Activity {
        // Robolectric removes the intent it returns, so each call handles one start. A second call
        // with no new start fails the assertion below.
        val intent = shadowOf(app).nextStartedActivity
        assertTrue("no screen was started", intent?.component != null)
        // The newest instance of that class that is still open.
        val open = opened.lastOrNull { it.get().javaClass.name == intent.component!!.className && !it.get().isFinishing }
        // Only singleTask screens are reused. Any other launch mode gets a new instance even when
        // one is open.
        val controller = if (open != null && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode ==
            ActivityInfo.LAUNCH_SINGLE_TASK) open.newIntent(intent) else {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
                .also { opened += it }
        }
        // Runs the work that setup or onNewIntent posted, before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Runs the main looper, its clock going on as the real one, until [condition] holds. */
    fun await(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // Wall-clock time, not the looper's: the timeout is 20 s of real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Each round moves the looper 50 ms and sleeps 20 ms, so delayed posts come due and
            // network threads get time to answer. The looper's clock can run up to 2.5 times
            // faster than the real one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
