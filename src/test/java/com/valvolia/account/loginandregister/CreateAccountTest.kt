/*
 * Drives the post-login profile form, CreateAccount, against the test server. Each test creates an
 * account with its own name and logs it in through AccountTestSupport, then fills the form's
 * LoginEditView fields and presses the next-step button. The result is checked in one of two ways:
 * by reading the consumer back with the saved consumer id and token, or by the toast shown. The
 * start and stop of AccountTestSupport wrap every test, and the standalone test puts
 * accountIsModule back in finally.
 */
package com.valvolia.account.loginandregister

import android.view.View
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.LoginEditView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After the first login: sex, then nickname, saved on the server. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    @Test
    fun profileFormIsSavedOnTheServer() {
        AccountTestSupport.createAccount("13800000004", "abc12345")
        AccountTestSupport.loginAs("13800000004", "abc12345")
        val form = AccountTestSupport.launch(CreateAccount::class.java)
        // The sex choice is found by its tag anywhere under the skip button's root view. The safe
        // call means a missing tag skips the click instead of failing here, so only the sex check
        // below would then fail.
        form.findViewById<View>(R.id.create_account_skip).rootView.findViewWithTag<View>("44_female_click@@创建账号-女性")
            ?.performClick()
        form.findViewById<LoginEditView>(R.id.create_account_nickname).etEditViewText.setText("Mia")
        form.findViewById<View>(R.id.next_step_ok).performClick()

        // Waits for the form to close before reading the profile, so the read comes after the
        // save.
        assertTrue(await { form.isFinishing })
        val profile = AccountTestSupport.post("/api/consumer/getConsumerById", "id" to AccountSetting.consumerId.toString(),
            token = AccountSetting.token)
        // The whole server answer is the assertion message, so a failure shows what was stored.
        // After the tagged click the sex is expected as the string "0".
        assertTrue(profile, profile.contains("\"nickname\":\"Mia\"") && profile.contains("\"sex\":\"0\""))
    }

    @Test
    fun phoneAccountWithoutAnEmailSetsTheEnteredOne() {
        AccountTestSupport.createAccount("13800000005", "abc12345")
        AccountTestSupport.loginAs("13800000005", "abc12345")
        // Sets the logged-in account to the phone type, the case in which this test enters an
        // e-mail on the form.
        AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
        val form = AccountTestSupport.launch(CreateAccount::class.java)
        form.findViewById<LoginEditView>(R.id.create_account_email).etEditViewText.setText("mia@example.com")
        form.findViewById<View>(R.id.next_step_ok).performClick()

        assertTrue(await { form.isFinishing })
        val profile = AccountTestSupport.post("/api/consumer/getConsumerById", "id" to AccountSetting.consumerId.toString(),
            token = AccountSetting.token)
        assertTrue(profile, profile.contains("\"email\":\"mia@example.com\""))
    }

    @Test
    fun aRefusedEmailCanBeCorrectedAndSavedAgain() {
        // The address typed below is first registered to another account, so the server refuses it
        // for this one.
        AccountTestSupport.createAccount("taken@example.com", "abc12345")
        AccountTestSupport.createAccount("13800000006", "abc12345")
        AccountTestSupport.loginAs("13800000006", "abc12345")
        AccountSetting.accountType = AccountConstant.ACCOUNT_TYPE_PHONE
        val form = AccountTestSupport.launch(CreateAccount::class.java)
        val email = form.findViewById<LoginEditView>(R.id.create_account_email).etEditViewText
        email.setText("taken@example.com")
        form.findViewById<View>(R.id.next_step_ok).performClick()
        // The refusal is seen only as the storage module's toast. The form has to stay open for
        // the second try.
        assertTrue(await { AccountTestSupport.lastToast() == form.getString(com.valvolia.storagedb.R.string.this_email_have_binded_other_account) })

        // The same field and the same button are used again, so the form must accept a second
        // submit after a refusal.
        email.setText("mia@example.com")
        form.findViewById<View>(R.id.next_step_ok).performClick()
        assertTrue(await { form.isFinishing })
    }

    @Test
    fun standaloneAppSavesTheFormAgainAfterASave() {
        AccountTestSupport.createAccount("13800000007", "abc12345")
        AccountTestSupport.loginAs("13800000007", "abc12345")
        // Runs the form as the standalone app rather than as a module. The finally block sets this
        // back to true for later tests.
        AccountSetting.accountIsModule = false
        try {
            val form = AccountTestSupport.launch(CreateAccount::class.java)
            val nickname = form.findViewById<LoginEditView>(R.id.create_account_nickname).etEditViewText
            nickname.setText("Mia")
            form.findViewById<View>(R.id.next_step_ok).performClick()
            // In this mode success is awaited as the change-success toast rather than the form
            // closing, and the same form is used again below.
            assertTrue(await { AccountTestSupport.lastToast() == form.getString(com.valvolia.storagedb.R.string.change_success) })

            nickname.setText("Ann")
            form.findViewById<View>(R.id.next_step_ok).performClick()
            // Polls the server until the second nickname shows, since a second success toast would
            // look like the first one.
            assertTrue(await {
                AccountTestSupport.post("/api/consumer/getConsumerById", "id" to AccountSetting.consumerId.toString(),
                    token = AccountSetting.token).contains("\"nickname\":\"Ann\"")
            })
        } finally {
            AccountSetting.accountIsModule = true
        }
    }
}
