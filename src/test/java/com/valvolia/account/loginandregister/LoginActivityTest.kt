/*
 * Exercises the login screen: password login for an existing phone account, refusal of an empty
 * password, visitor login both online and without a network, and SMS-code login that registers a
 * new phone and moves on to CreateAccount. Each test records the privacy agreement before
 * launching the screen, fills LoginEditView fields and taps views. It then checks AccountSetting,
 * the last toast or the next started intent.
 */
package com.valvolia.account.loginandregister

import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.lastToast
import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.uikit.widget.LoginEditView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.net.ConnectivityManager
import cn.smssdk.SMSSDK
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** Phone + password login on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun loginScreen(): LoginActivity {
        // Every test here needs the privacy agreement recorded before the screen is launched.
        AccountSetting.appPrivacyAgreed = true
        return AccountTestSupport.launch(LoginActivity::class.java)
    }

    /** Switches from code login (where a phone account starts) to password login and fills the form. */
    private fun LoginActivity.fill(account: String, password: String) {
        findViewById<android.view.View>(R.id.tv_verification_code_login).performClick()
        findViewById<LoginEditView>(R.id.login_account_number).etEditViewText.setText(account)
        findViewById<LoginEditView>(R.id.login_password).etEditViewText.setText(password)
    }

    @Test
    fun phoneAndPasswordLogIn() {
        AccountTestSupport.createAccount("13800000001", "abc12345")
        val login = loginScreen()
        login.fill("13800000001", "abc12345")
        // Ticks the account agreement before tapping login, in the order a user would.
        login.findViewById<android.view.View>(R.id.ll_account_agreement).performClick()
        login.findViewById<android.view.View>(R.id.login_ok).performClick()

        // The wait ends when the official-login flag is set. If it never is, the last toast
        // becomes the failure message.
        assertTrue(lastToast() ?: "", await { AccountSetting.isOfficialLogin })
        assertEquals("13800000001", AccountSetting.accountNumber)
        assertTrue(AccountSetting.token.isNotEmpty())
    }

    @Test
    fun emptyPasswordIsRefusedWithAMessage() {
        val login = loginScreen()
        // An empty password with a filled account only shows the cannot-be-empty message, and the
        // user stays logged out.
        login.fill("13800000001", "")
        login.findViewById<android.view.View>(R.id.ll_account_agreement).performClick()
        login.findViewById<android.view.View>(R.id.login_ok).performClick()

        assertEquals(login.getString(R.string.account_name_or_password_can_not_be_empty), lastToast())
        assertFalse(AccountSetting.isOfficialLogin)
    }

    @Test
    fun visitorLogsInWithANameFromTheServer() {
        val login = loginScreen()
        login.findViewById<android.view.View>(R.id.tv_visitor_login).performClick()

        // Visitor login counts as done once the visitor flag is set and the screen is closing. The
        // server-given name starts with "visitor_" and is also stored as visitorConsumerName.
        assertTrue(await { AccountSetting.isVisitorLogin && login.isFinishing })
        assertTrue(AccountSetting.consumerName.startsWith("visitor_"))
        assertEquals(AccountSetting.consumerName, AccountSetting.visitorConsumerName)
    }

    @Test
    fun offlineVisitorReusesTheStoredVisitorName() {
        AccountSetting.visitorConsumerName = "visitor_10000042"
        val login = loginScreen()
        // With no active network the visitor tap reuses the stored visitor name. The checks below
        // run without awaiting, so this path completes within the click itself.
        shadowOf(login.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        login.findViewById<android.view.View>(R.id.tv_visitor_login).performClick()

        assertTrue(AccountSetting.isVisitorLogin)
        assertEquals("visitor_10000042", AccountSetting.consumerName)
        assertTrue(login.isFinishing)
    }

    @Test
    fun smsCodeLoginRegistersANewPhoneAndOpensTheProfileForm() {
        val login = loginScreen()
        login.findViewById<LoginEditView>(R.id.login_account_number).etEditViewText.setText("13800000002")
        // On the code form, the password field's right-hand button asks for an SMS code for the
        // typed number.
        login.findViewById<LoginEditView>(R.id.login_password).tvEditViewRight.performClick()
        assertTrue(await { SMSSDK.sentCode("13800000002") != null })
        // The user types the code the SMS brought.
        login.findViewById<LoginEditView>(R.id.login_password).etEditViewText.setText(SMSSDK.sentCode("13800000002"))
        login.findViewById<android.view.View>(R.id.ll_account_agreement).performClick()
        login.findViewById<android.view.View>(R.id.login_ok).performClick()

        var next: android.content.Intent? = null
        // An unknown phone that logs in by code is registered, logged in with that number and sent
        // on to CreateAccount.
        assertTrue(await { next = AccountTestSupport.nextStarted(); next != null })
        assertEquals(CreateAccount::class.java.name, next!!.component!!.className)
        assertTrue(AccountSetting.isOfficialLogin)
        assertEquals("13800000002", AccountSetting.accountNumber)
    }
}
