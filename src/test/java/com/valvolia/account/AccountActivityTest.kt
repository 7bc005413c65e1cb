/*
 * Drives the account profile screens end to end under Robolectric against the `server` object from
 * AccountTestSupport. Each test creates or logs in an account, opens a screen, types into
 * LoginEditView fields and taps views. It then waits for the server record and AccountSetting to
 * change. Each new screen is reached by taking the intent the previous tap started (nextStarted)
 * and launching that activity from it, so every step has to follow the tap that starts its screen.
 * SMS codes are requested through a field's right-hand button and are typed only after the server
 * has recorded one for that phone.
 */
package com.valvolia.account

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import cn.smssdk.SMSSDK
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.click
import com.valvolia.account.AccountTestSupport.lastToast
import com.valvolia.account.AccountTestSupport.text
import com.valvolia.account.AccountTestSupport.nextStarted
import com.valvolia.account.AccountTestSupport.server
import com.valvolia.account.loginandregister.BindAccountNumberActivity
import com.valvolia.account.loginandregister.ChangePassword
import com.valvolia.account.loginandregister.ChangePhoneEmailActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The profile screen (Mine's avatar): edit the profile, bind a temporary account and set its password, change the phone. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    /**
     * Every test starts from AccountTestSupport.start() and ends with stop(). Each test creates
     * its own accounts with distinct numbers instead of relying on another test's data.
     */
    @Before
    fun setUp() = AccountTestSupport.start()

    @After
    fun tearDown() = AccountTestSupport.stop()

    /** Opens the profile screen as Mine's avatar does, by its route. */
    private fun profileScreen(): AccountActivity {
        // Navigating by route only records the start of the screen. The activity is then built
        // from that recorded intent, which nextStarted returns.
        ARouter.getInstance().build("/account/AccountActivity").navigation()
        return AccountTestSupport.launch(AccountActivity::class.java, nextStarted())
    }

    /**
     * Waits until some screen has been started and asserts it is the expected class by comparing
     * component class names. It then launches that class from the same intent, so the intent's
     * extras carry over.
     */
    private fun <T : android.app.Activity> next(cls: Class<T>): T {
        var intent: Intent? = null
        // The await lambda assigns intent as a side effect, so the value checked here is the one
        // used below.
        assertTrue(await { intent = nextStarted(); intent != null })
        assertEquals(cls.name, intent!!.component!!.className)
        return AccountTestSupport.launch(cls, intent)
    }

    /** Asks for a code in the field and types the one the SMS brought. */
    private fun android.app.Activity.enterSmsCode(id: Int, phone: String) {
        val field = findViewById<LoginEditView>(id)
        // The field's right-hand text acts as its send-code button. The wait below lasts until the
        // server has issued a code for this phone.
        field.tvEditViewRight.performClick()
        assertTrue(await { server.lastCode(phone) != null })
        // Types the code SMSSDK reports as sent to this phone, as a user would copy it from the
        // message.
        field.etEditViewText.setText(SMSSDK.sentCode(phone))
    }

    private fun android.app.Activity.type(id: Int, text: String) = findViewById<LoginEditView>(id).etEditViewText.setText(text)

    @Test
    fun editedNicknameAndSexAreSavedOnTheServer() {
        AccountTestSupport.createAccount("13800000011", "abc12345")
        AccountTestSupport.loginAs("13800000011", "abc12345")
        val profile = profileScreen()
        profile.click(R.id.tv_nick_name)
        profile.findViewById<EditText>(R.id.et_nick_name).setText("Neo")
        profile.click(R.id.tv_sex)
        // Item 1 of the sex dialog is the choice the server stores as "0", as the assertion below
        // checks.
        shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        profile.click(R.id.login_ok)

        // The last toast is the failure message, so a refused save shows why. The wait ends once
        // the label shows the new nickname.
        assertTrue(lastToast() ?: "", await { profile.text(R.id.tv_nick_name) == "Neo" })
        // The server record is read directly, so the test proves the change was stored there and
        // not only shown on screen.
        val kept = server.account("13800000011")!!
        assertEquals("Neo", kept["nickname"].asString)
        assertEquals("0", kept["sex"].asString)
    }

    @Test
    fun temporaryAccountBindsAPhoneAndSetsItsPassword() {
        AccountTestSupport.loginTemporary()
        // Changing the password of an account with no phone first binds one.
        profileScreen().click(R.id.rl_reset_password)
        // Because the temporary account has no phone, the password row leads to the bind screen
        // instead of ChangePassword.
        val bind = next(BindAccountNumberActivity::class.java)
        bind.type(R.id.view_phone_email, "13800000012")
        bind.enterSmsCode(R.id.view_logout_verification_unbind, "13800000012")
        bind.click(R.id.tv_next_step)
        // Captures the intent the bind step started, so ChangePassword can be built from it below
        // with whatever extras it carries.
        var intent: Intent? = null
        assertTrue(await { intent = nextStarted(); intent != null })
        assertEquals(ChangePassword::class.java.name, intent!!.component!!.className)

        // A minute later (a new code for the same number is refused before).
        AccountSetting.sendVerCodeTime["13800000012"] = System.currentTimeMillis() - 60_000
        // ChangePassword is launched from the intent the bind screen started, not from a fresh
        // one.
        val change = AccountTestSupport.launch(ChangePassword::class.java, intent)
        change.enterSmsCode(R.id.reset_verification_code, "13800000012")
        change.type(R.id.input_new_password, "newpass1")
        change.click(R.id.change_password_ok)

        // The success panel becoming visible is what the test waits for. After that, the bound
        // phone must equal the logged-in consumerName in the server record.
        assertTrue(await { change.findViewById<View>(R.id.rl_change_password_success).visibility == View.VISIBLE })
        assertEquals(AccountSetting.consumerName, server.account("13800000012")!!["consumerName"].asString)
        // Logs in straight against the server with the new password, RSA-encrypted under
        // AccountConstant.publicKey. A JSON code of 0 means success, and otherwise the whole
        // answer becomes the failure message.
        val answer = AccountTestSupport.post("/consumer/login", "consumerName" to "13800000012",
            "password" to RSAUtils.rsaEncode("newpass1", AccountConstant.publicKey))
        assertTrue(answer, answer.contains("\"code\":0"))
    }

    @Test
    fun shortEmailAccountOpensThePasswordScreenMasked() {
        AccountTestSupport.createAccount("a@b.io", "abc12345")
        AccountTestSupport.loginAs("a@b.io", "abc12345")
        val change = AccountTestSupport.launch(ChangePassword::class.java)

        // For this short e-mail the masked text keeps "a@b" and adds four asterisks, as the
        // expected "a@b****" shows.
        assertEquals("a@b****", change.text(R.id.change_password))
    }

    @Test
    fun boundPhoneIsChangedAfterBothNumbersAreVerified() {
        AccountTestSupport.createAccount("13800000013", "abc12345")
        AccountTestSupport.loginAs("13800000013", "abc12345")
        // In this flow the row with id rl_email opens the screen that changes a bound phone.
        profileScreen().click(R.id.rl_email)
        val change = next(ChangePhoneEmailActivity::class.java)
        // The current number is verified first. The view model's bindNewPhone flag turning true
        // marks the switch to entering a new number.
        change.enterSmsCode(R.id.reset_verification_code, "13800000013")
        change.click(R.id.tv_unbind_nex_step)
        assertTrue(await { change.mChangePhoneEmailVM.bindNewPhone.value == true })
        change.type(R.id.view_phone_email, "13900000013")
        // The new number needs its own code, requested for and sent to the new phone.
        change.enterSmsCode(R.id.view_logout_verification_bind, "13900000013")
        change.click(R.id.tv_bind_next_step)

        // After success, both AccountSetting.accountNumber and the server record looked up by
        // consumerName hold the new number.
        assertTrue(await { change.mChangePhoneEmailVM.bindNewPhoneSuccess.value == true })
        assertEquals("13900000013", AccountSetting.accountNumber)
        assertEquals("13900000013", server.account(AccountSetting.consumerName)!!["phoneNumber"].asString)
    }
}
