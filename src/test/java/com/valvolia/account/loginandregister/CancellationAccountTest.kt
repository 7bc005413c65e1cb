/*
 * Walks through cancelling an account and undoing it. A logged-in account is cancelled on the
 * cancellation screen with an SMS code, then checked to be logged out with server status "2". The
 * test then logs in again by password, which shows a dialog; its confirm button sets the status
 * back to "0" and opens the main screen. The steps must run in this order, because each one waits
 * on the state the previous step left in AccountSetting and on the server.
 */
package com.valvolia.account.loginandregister

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.MAIN_SCREEN
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.click
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.account.AccountTestSupport.nextStarted
import com.valvolia.account.AccountTestSupport.started
import com.valvolia.account.AccountTestSupport.server
import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.uikit.widget.LoginEditView
import cn.smssdk.SMSSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Cancelling the account with a code, then undoing it at the next login within the cooling-off period. */
@RunWith(RobolectricTestRunner::class)
class CancellationAccountTest {

    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    @Test
    fun cancelledAccountIsRestoredByTheNextLogin() {
        AccountTestSupport.createAccount("13800000021", "abc12345")
        AccountTestSupport.loginAs("13800000021", "abc12345")
        // Opened from the privacy settings by its route.
        ARouter.getInstance().build("/account/loginandregister/CancellationAccountActivity").navigation()
        val cancel = AccountTestSupport.launch(CancellationAccountActivity::class.java, nextStarted())
        // Ticks the agreement, then taps the next-step view, which is found by its tag instead of
        // an id.
        cancel.click(R.id.iv_cancellation_agreement)
        cancel.clickTagged("45_next_click")
        val code = cancel.findViewById<LoginEditView>(R.id.view_logout_verification_bind)
        // Requests a code for the logged-in phone and waits until the server has recorded it, then
        // types the code SMSSDK reports as sent.
        code.tvEditViewRight.performClick()
        assertTrue(await { server.lastCode("13800000021") != null })
        code.etEditViewText.setText(SMSSDK.sentCode("13800000021"))
        cancel.clickTagged("45_checkVerCodeNext_click")

        // Cancelling logs the user out: the official-login flag clears, the token becomes empty
        // and the server marks the account with status "2".
        assertTrue(await { !AccountSetting.isOfficialLogin })
        assertEquals("2", server.account("13800000021")!!["status"].asString)
        assertEquals("", AccountSetting.token)

        // The next password login finds the account in its cooling-off period and offers to undo it.
        AccountSetting.appPrivacyAgreed = true
        // The login screen is launched only after the privacy agreement flag is set, just as in
        // LoginActivityTest.
        val login = AccountTestSupport.launch(LoginActivity::class.java)
        // This tap switches the form to password login before the account and password are typed.
        login.click(R.id.tv_verification_code_login)
        login.findViewById<LoginEditView>(R.id.login_account_number).etEditViewText.setText("13800000021")
        login.findViewById<LoginEditView>(R.id.login_password).etEditViewText.setText("abc12345")
        login.click(R.id.ll_account_agreement)
        login.click(R.id.login_ok)
        // The test waits for the confirm dialog. At that point the user must still not be
        // officially logged in, so the login is held back until the user chooses.
        assertTrue(await { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(com.valvolia.uikit.R.id.dialog_ok) != null })
        assertFalse(AccountSetting.isOfficialLogin)
        // Confirming restores the account: the main screen starts, the login flag is set and the
        // server status returns to "0".
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.valvolia.uikit.R.id.dialog_ok).performClick()

        assertTrue(await { started(MAIN_SCREEN) })
        assertTrue(AccountSetting.isOfficialLogin)
        assertEquals("0", server.account("13800000021")!!["status"].asString)
    }
}
