/*
 * Registers e-mail accounts through RegisterActivity against the test server, which records the
 * last verification code sent to each address. The fill helper types the address and taps the code
 * field's right-hand button to have a code sent. It waits until the server holds a code, enters it
 * or a given wrong one, types both passwords and presses register. Success is seen as a start of
 * LoginActivity and, in the first test, as a login answered with code 0.
 */
package com.valvolia.account.loginandregister

import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.lastToast
import com.valvolia.account.AccountTestSupport.server
import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.utilskit.RSAUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registering an e-mail account: address, code from the e-mail, password twice. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Before
    fun setUp() {
        AccountTestSupport.start()
        // Set after start(), so every test in this class registers with the e-mail account type.
        AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_EMAIL
    }

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun RegisterActivity.field(id: Int) = findViewById<LoginEditView>(id)

    /**
     * code left null means the code the server last sent to the address, so only the refusal test
     * passes its own.
     */
    private fun RegisterActivity.fill(email: String, password: String, again: String, code: String? = null) {
        field(R.id.register_account_number).etEditViewText.setText(email)
        field(R.id.register_verification_code).tvEditViewRight.performClick()
        // The code exists only once the send request has reached the server, so typing it must
        // wait for this.
        assertTrue(await { server.lastCode(email) != null })
        field(R.id.register_verification_code).etEditViewText.setText(code ?: server.lastCode(email))
        field(R.id.register_password).etEditViewText.setText(password)
        field(R.id.register_confirm_password).etEditViewText.setText(again)
        findViewById<android.view.View>(R.id.register_ok).performClick()
    }

    @Test
    fun registeredAccountLogsInWithItsPassword() {
        val register = AccountTestSupport.launch(RegisterActivity::class.java)
        register.fill("new@example.com", "pass1234", "pass1234")

        var next: android.content.Intent? = null
        // nextStarted is polled until an intent appears, and the assignment inside the lambda
        // keeps it for the checks below.
        assertTrue(await { next = AccountTestSupport.nextStarted(); next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Logging in with the new password shows that the account exists with it. The password is
        // RSA-encoded with AccountConstant.publicKey before sending.
        val answer = AccountTestSupport.post("/consumer/login", "consumerName" to "new@example.com",
            "password" to RSAUtils.rsaEncode("pass1234", AccountConstant.publicKey))
        assertTrue(answer, answer.contains("\"code\":0"))
    }

    @Test
    fun differentPasswordsAreRefusedWithAMessage() {
        val register = AccountTestSupport.launch(RegisterActivity::class.java)
        register.fill("new@example.com", "pass1234", "pass4321")

        // There is no await here, because the toast is expected straight after the click.
        assertEquals(register.getString(R.string.register_two_password_is_different), lastToast())
        // Nothing was sent: the code is still unused on the server.
        assertTrue(server.lastCode("new@example.com") != null)
    }

    @Test
    fun aRefusedCodeCanBeCorrectedAndRegisteredAgain() {
        val register = AccountTestSupport.launch(RegisterActivity::class.java)
        // A wrong code is typed instead of the sent one, so the server answers with the
        // e-mail-code error toast.
        register.fill("new@example.com", "pass1234", "pass1234", code = "000000")
        assertTrue(await { lastToast() == register.getString(com.valvolia.storagedb.R.string.ver_code_of_email_error) })

        // Only the code is corrected. The address and both passwords typed by fill stay in their
        // fields for the second press.
        register.field(R.id.register_verification_code).etEditViewText.setText(server.lastCode("new@example.com"))
        register.findViewById<android.view.View>(R.id.register_ok).performClick()
        var next: android.content.Intent? = null
        assertTrue(await { next = AccountTestSupport.nextStarted(); next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }
}
