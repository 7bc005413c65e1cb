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
import org.robolectric.RobolectricTestRunner

/** A1 phone + password login on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun loginScreen(): LoginActivity {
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
        login.findViewById<android.view.View>(R.id.ll_account_agreement).performClick()
        login.findViewById<android.view.View>(R.id.login_ok).performClick()

        assertTrue(lastToast() ?: "", await { AccountSetting.isOfficialLogin })
        assertEquals("13800000001", AccountSetting.accountNumber)
        assertTrue(AccountSetting.token.isNotEmpty())
    }

    @Test
    fun emptyPasswordIsRefusedWithAMessage() {
        val login = loginScreen()
        login.fill("13800000001", "")
        login.findViewById<android.view.View>(R.id.ll_account_agreement).performClick()
        login.findViewById<android.view.View>(R.id.login_ok).performClick()

        assertEquals(login.getString(R.string.account_name_or_password_can_not_be_empty), lastToast())
        assertFalse(AccountSetting.isOfficialLogin)
    }
}
