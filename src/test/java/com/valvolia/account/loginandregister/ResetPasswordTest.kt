/*
 * Checks the forgot-password flow for a phone account. The test creates the account with an old
 * password and asks ResetPassword for an SMS code. It then types the sent code and a new password,
 * and waits for the success view. Finally it logs in on the server with each password. login()
 * posts the test's phone number and an RSA-encrypted password to the login endpoint and returns
 * the raw JSON.
 */
package com.valvolia.account.loginandregister

import android.view.View
import cn.smssdk.SMSSDK
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.R
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.utilskit.RSAUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password: a code to the phone, then the new password. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    /**
     * Always logs in as the phone created in the test. A "code":0 in the answer means the server
     * accepted the password.
     */
    private fun login(password: String) = AccountTestSupport.post("/consumer/login", "consumerName" to "13800000003",
        "password" to RSAUtils.rsaEncode(password, AccountConstant.publicKey))

    @Test
    fun newPasswordReplacesTheOldOne() {
        AccountTestSupport.createAccount("13800000003", "old12345")
        val reset = AccountTestSupport.launch(ResetPassword::class.java)
        val code = reset.findViewById<LoginEditView>(R.id.reset_verification_code)
        reset.findViewById<LoginEditView>(R.id.reset_account_number).etEditViewText.setText("13800000003")
        code.tvEditViewRight.performClick()
        assertTrue(await { SMSSDK.sentCode("13800000003") != null })
        code.etEditViewText.setText(SMSSDK.sentCode("13800000003"))
        reset.findViewById<LoginEditView>(R.id.input_new_password).etEditViewText.setText("new12345")
        reset.findViewById<View>(R.id.next_step_ok).performClick()

        // Once the success view is visible, the new password must work and the old one must not.
        assertTrue(await { reset.findViewById<View>(R.id.reset_password_success).visibility == View.VISIBLE })
        assertTrue(login("new12345").contains("\"code\":0"))
        assertTrue(!login("old12345").contains("\"code\":0"))
    }
}
