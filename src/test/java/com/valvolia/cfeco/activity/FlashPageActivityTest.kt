/*
 * Tests the launcher's flash page. It fetches the bulletin and data identifiers from the app
 * server, then asks for privacy consent: declining exits the process, and accepting records
 * consent and moves on. With consent already given, it goes to login, or, for an official login,
 * refreshes the token and opens the main screen. setUp repeats by hand the app start-up this
 * screen needs and resets static state that would otherwise carry over between tests in one
 * sandbox. Launches are polled in real time, idling the main looper in 50 ms steps for up to ten
 * seconds, because server calls answer on other threads.
 */
package com.valvolia.cfeco.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.mitedex.appserver.AppServer
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.cfeco.R
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.account.loginandregister.LoginActivity
import com.valvolia.network.API
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.BulletinBoardSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform
import java.time.Duration

/** The launcher fetches the bulletin and identifiers from the app server, then asks for privacy consent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class FlashPageActivityTest {

    /**
     * Thrown by the security manager's exit check and carrying the exit status, so the test can
     * read the status instead of the JVM exiting.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    @Before
    fun setUp() {
        // What App.onCreate does for this screen (App joins the build with the parts it names).
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/MMKVCFEco", "InterProcessKV")
        /**
         * Clears the library's cached application by reflection so it takes this test's
         * application.
         */
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        /**
         * Resetting this flag lets the bus register its receiver again with the new context.
         */
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        /**
         * Points the network layer at the shared test server.
         */
        API.baseUrl(AppServer.shared().baseUrl()).newBuild()
        // ARouter keeps its first Application across the tests of a sandbox: let init take this one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(app)
        /**
         * A phone account with no consent given, so the launcher must stop at the consent dialog.
         */
        AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
        AccountSetting.appPrivacyAgreed = false
        /**
         * Emptied so that the non-empty check later proves the identifiers were fetched during
         * this test.
         */
        OtherModelMSG.dataIdentifierList.clear()
    }

    @After
    fun tearDown() {
        // Removes any security manager a failing test left in place, so later tests run without
        // it.
        System.setSecurityManager(null)
    }

    /** Starts the manifest's launcher activity and runs until the consent dialog is up. */
    private fun launchToConsent(): Pair<Activity, android.app.Dialog> {
        val app = RuntimeEnvironment.getApplication()
        // Uses the manifest's launcher intent, so the test follows whichever activity is declared
        // as the entry point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as the newest dialog is showing or after ten seconds; the sleep lets
        // server replies from other threads arrive between idles.
        while (System.currentTimeMillis() < end && ShadowDialog.getLatestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Returns the latest dialog even on a timeout, and the caller's isShowing check then
        // fails.
        return activity to ShadowDialog.getLatestDialog()
    }

    @Test
    fun consentShownAfterServerData_declineEndsApp_acceptMovesOn() {
        val (activity, dialog) = launchToConsent()
        assertTrue(activity is FlashPageActivity)
        assertTrue(dialog.isShowing)
        // Both fetched values must already be stored when consent is shown.
        assertTrue(BulletinBoardSetting.bulletinBoardStr.isNotEmpty())
        assertTrue(OtherModelMSG.dataIdentifierList.isNotEmpty())
        assertEquals(activity.getString(R.string.privacy_content_tip),
            dialog.findViewById<TextView>(com.valvolia.uikit.R.id.dialog_title_2).text.toString())

        // Declining ends the process.
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check is allowed, so that only exit is intercepted.
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) { throw ExitCalled(status) }
        })
        var exited: Int? = null
        try {
            // The cancel click is expected to call exit, and the catch keeps its status.
            dialog.findViewById<TextView>(com.valvolia.uikit.R.id.dialog_cancel_tv).performClick()
        } catch (e: ExitCalled) {
            exited = e.status
        }
        // Removed before the asserts so that later code in this test is not intercepted.
        System.setSecurityManager(null)
        // Status 0 is expected; null would mean no exit was attempted at all.
        assertEquals(0, exited)
        assertFalse(AccountSetting.appPrivacyAgreed)

        // Accepting, on the next start, records the consent and leaves the flash page.
        val (second, dialog2) = launchToConsent()
        dialog2.findViewById<TextView>(com.valvolia.uikit.R.id.dialog_ok).performClick()
        // Idling lets the finish and the next start posted by the click take effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AccountSetting.appPrivacyAgreed)
        assertTrue(second.isFinishing)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null)
    }

    /** Runs the launcher with consent already given until it leaves the flash page. */
    private fun launchAgreed(): Activity {
        AccountSetting.appPrivacyAgreed = true
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(FlashPageActivity::class.java, launch).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Polls until the flash page finishes or ten seconds pass.
        while (System.currentTimeMillis() < end && !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun notLoggedInGoesToLogin_loggedInRefreshesTokenFirst() {
        // Not logged in, so the flash page must lead to login.
        AccountSetting.isOfficialLogin = false
        assertTrue(launchAgreed().isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)

        // An official login of the app server (one-click login with a carrier token).
        val server = AppServer.shared()
        // The app server issues a carrier token for the number, and the one-click login call below
        // exchanges it for account tokens.
        val bean = LoginPostBean().apply { token = server.issueCarrierToken("13800000001") }
        val login = AppRetrofit.accountMSGRequest.getMobTechVerifyCall(AccountConstant.APP_SIGN, bean).execute().body()!!.data!!
        // Stored as the launcher would find them after a real login.
        AccountSetting.token = login.token!!
        AccountSetting.refreshToken = login.refreshToken!!
        AccountSetting.consumerId = login.consumerId!!
        AccountSetting.isOfficialLogin = true

        val activity = launchAgreed()
        val end = System.currentTimeMillis() + 10_000
        // Waits until the stored token changes, which marks the refresh; the flash page may finish
        // before that happens.
        while (System.currentTimeMillis() < end && AccountSetting.token == login.token) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        // A different token proves the refresh ran.
        assertTrue(AccountSetting.token != login.token)
        assertTrue(AccountSetting.isOfficialLogin)
        // The consumer details were reloaded and carry the logged-in phone number.
        assertEquals("13800000001", AccountSetting.consumerBean.phoneNumber)
        // With a refreshed official login, the next screen started is the main screen.
        assertEquals(MainAppActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
