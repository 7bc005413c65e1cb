/*
 * Covers login paths that need no typing. The first is one-click login with the SIM's number
 * through the carrier authorization page, started either by the login screen or by
 * OneClickLoginUtils the way Mine starts it. The same one-click path is also tested for an account
 * in its cooling-off period. The remaining paths are login through a third-party app's callback
 * screen and a cancelled third-party login. The SIM number is faked through Robolectric's
 * TelephonyManager shadow with the phone-state permission granted, and installed apps through the
 * package manager shadow. Each test follows the started intent to the page it opens, builds and
 * drives it, then checks AccountSetting and the server.
 */
package com.valvolia.account.loginandregister

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.ShareSDK
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.secverify.LoginPage
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.MAIN_SCREEN
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.click
import com.valvolia.account.AccountTestSupport.lostRoutes
import com.valvolia.account.AccountTestSupport.nextStarted
import com.valvolia.account.AccountTestSupport.started
import com.valvolia.account.AccountTestSupport.server
import com.valvolia.account.R
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.storagedb.config.AccountSetting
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
import org.robolectric.shadows.ShadowDialog

/** One-click login with the SIM's number, login with Douyin and a cancelled WeChat login. */
@RunWith(RobolectricTestRunner::class)
class QuickLoginTest {
    /**
     * Robolectric's application for the current test, read again each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AccountTestSupport.start()
        // The privacy agreement is recorded before any login screen opens or one-click call runs.
        AccountSetting.appPrivacyAgreed = true
        // Each test's tap is a new one, not a repeat within the one-second guard of an earlier test's tap.
        OneClickLoginUtils.clickTime = 0L
    }

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun simNumber(phone: String) {
        // Both the permission and the line number are set, so code that reads the SIM's number
        // gets this phone.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(phone)
    }

    /**
     * Adds a package carrying only this name, so the app sees that login app as installed.
     */
    private fun installed(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** The carrier's authorization page that SecVerify opened: the user agrees and logs in with the number. */
    private fun acceptCarrierPage() {
        // The carrier page must be the next started activity. It is built and set up from that
        // intent, and the agreement is ticked before the login button is tapped.
        val intent = nextStarted()!!
        assertEquals(LoginPage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(LoginPage::class.java, intent).setup().get()
        page.click(R.id.rl_select_agreement)
        page.click(R.id.one_click_login)
    }

    /** Taps the login icon at the position (a phone account: WeChat, QQ, Douyin). */
    private fun LoginActivity.clickOtherLogin(position: Int) {
        val list = findViewById<RecyclerView>(com.valvolia.uikit.R.id.rv_login_other_type)
        // The list is measured and laid out by hand at 1080 by 300 so the RecyclerView binds its
        // items. An unlaid-out RecyclerView has no view holders, so the lookup below would return
        // null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(com.valvolia.uikit.R.id.iv_login_type).performClick()
    }

    @Test
    fun oneClickLoginRegistersTheSimNumberAndOpensTheProfileForm() {
        simNumber("13800000003")
        // A phone account's login screen offers the carrier's page at once.
        AccountTestSupport.launch(LoginActivity::class.java)
        // An unknown SIM number is registered and logged in. The user is sent to CreateAccount,
        // and the session's consumerName matches the new server record.
        acceptCarrierPage()

        var next: android.content.Intent? = null
        assertTrue(await { next = nextStarted(); next != null })
        assertEquals(CreateAccount::class.java.name, next!!.component!!.className)
        assertTrue(AccountSetting.isOfficialLogin)
        assertEquals(server.account("13800000003")!!["consumerName"].asString, AccountSetting.consumerName)
    }

    @Test
    fun oneClickLoginFromMineLogsAKnownNumberIn() {
        AccountTestSupport.createAccount("13800000004", "abc12345")
        simNumber("13800000004")
        var told = false
        // A forever observer on the success event sets the flag that the test awaits later.
        LiveEventBus.get("OFFICIAL_ONE_CLICK_LOGIN_SUCCESS", String::class.java).observeForever { told = true }
        // What Mine does when a logged-out user taps the avatar (the dialog-style carrier page).
        val mine = AccountTestSupport.launch(Activity::class.java)
        // initMobSDK is called before oneClickLoginCall, the same order the cooling-off test uses.
        OneClickLoginUtils.initMobSDK(mine)
        OneClickLoginUtils.oneClickLoginCall(mine)
        acceptCarrierPage()

        assertTrue(await { told })
        assertTrue(AccountSetting.isOfficialLogin)
        // The logged-in consumerBean carries the SIM's phone number.
        assertEquals("13800000004", AccountSetting.consumerBean.phoneNumber)
    }

    @Test
    fun oneClickLoginOfAnAccountBeingCancelledGoesBackToLoginWhenTheUserKeepsItSo() {
        AccountTestSupport.createAccount("13800000005", "abc12345")
        AccountTestSupport.loginAs("13800000005", "abc12345")
        // Cancels the account through the server's logout endpoint with a freshly issued code,
        // then clears the login flag. The one-click login that follows therefore meets an account
        // in its cooling-off period.
        AccountTestSupport.post("/api/consumer/logout", "phoneOrEmail" to "13800000005",
            "code" to server.issueCode("13800000005"), token = AccountSetting.token)
        AccountSetting.isOfficialLogin = false
        simNumber("13800000005")
        val mine = AccountTestSupport.launch(Activity::class.java)
        OneClickLoginUtils.initMobSDK(mine)
        OneClickLoginUtils.oneClickLoginCall(mine)
        acceptCarrierPage()
        assertTrue(await { ShadowDialog.getLatestDialog()?.findViewById<View>(com.valvolia.uikit.R.id.dialog_cancel_tv) != null })
        // The loading spinner is captured while the dialog is up, so its state can still be
        // checked after the dialog is dismissed.
        val spinner = OneClickLoginUtils.loadDialog!!

        // "Got it": the account stays in its cooling-off period.
        ShadowDialog.getLatestDialog().findViewById<View>(com.valvolia.uikit.R.id.dialog_cancel_tv).performClick()
        // Idling the main looper runs the work posted by the tap before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(spinner.isShowing)
        // Keeping the cancellation starts FlashPageActivity. The user stays logged out and the
        // server status stays "2".
        assertTrue(started("com.valvolia.cfeco.activity.FlashPageActivity"))
        assertFalse(AccountSetting.isOfficialLogin)
        assertEquals("2", server.account("13800000005")!!["status"].asString)
    }

    @Test
    fun douyinLoginLogsInWithTheDouyinUserAndOpensTheMainScreen() {
        installed("com.ss.android.ugc.aweme")
        val login = AccountTestSupport.launch(LoginActivity::class.java)
        login.click(R.id.ll_account_agreement)
        // Position 2 is the third login icon in the list, after positions 0 and 1.
        login.clickOtherLogin(2)
        // The Douyin app answers with an auth code to the app's callback screen.
        val answer = nextStarted()!!
        assertEquals("com.mitedex.eco.douyinapi.DouYinEntryActivity", answer.component!!.className)
        // Building the callback activity from that intent completes the login. The main screen
        // then starts, and the server account's nickname begins with the prefix checked below.
        Robolectric.buildActivity(com.mitedex.eco.douyinapi.DouYinEntryActivity::class.java, answer).setup()

        assertTrue(await { started(MAIN_SCREEN) })
        assertTrue(AccountSetting.isOfficialLogin)
        assertTrue(server.account(AccountSetting.consumerName)!!["nickname"].asString.startsWith("Douyin"))
    }

    @Test
    fun cancelledWeChatLoginStaysLoggedOut() {
        installed("com.tencent.mm")
        // Set before the tap, so the authorization that the tap starts ends as cancelled, which is
        // what this test expects.
        ShareSDK.nextCancel = true
        val login = AccountTestSupport.launch(LoginActivity::class.java)
        login.click(R.id.ll_account_agreement)
        login.clickOtherLogin(0)
        // Idling lets the cancellation callback run. Afterwards no loading dialog shows, the
        // screen stays open, the user is still logged out and lostRoutes stays empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(login.loadingDialog?.isShowing == true)
        assertFalse(login.isFinishing)
        assertFalse(AccountSetting.isOfficialLogin)
        assertTrue(lostRoutes.isEmpty())
    }
}
