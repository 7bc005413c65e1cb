/*
 * Drives the Mine tab's device, collection and e-mail pages against the test server. Accounts log
 * in through PagesSupport, pages open from the launcher's click tags, and await polls until the UI
 * reflects the asynchronous replies. Devices are bound directly through the Retrofit product
 * service with the current token, so each device belongs to whichever account logged in last.
 * Assertions check both the page state and what the server reports afterwards, through
 * AccountTestSupport.post or the server object. Each test uses its own addresses and serial
 * numbers, which keeps its records apart from the other tests'.
 */
package com.valvolia.cfeco.pages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvolia.account.AccountActivity
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.loginandregister.ChangePhoneEmailActivity
import com.valvolia.cfeco.R
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.UserPath.await
import com.valvolia.cfeco.UserPath.server
import com.valvolia.cfeco.activity.MineCollectActivity
import com.valvolia.cfeco.activity.MineDeviceActivity
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.pages.PagesSupport.open
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.uikit.widget.LoginEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/** The Mine tab's pages from the launcher: my devices (list, share access with another account, unbind, an expired
 * token refreshed), my collection, changing the bound e-mail (avatar, then the e-mail row). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class MinePagesTest {
    /**
     * Binds serial sn to the logged-in account with a blocking execute() and returns the reply's
     * code. The tests expect 0 for every bind.
     */
    private fun bind(sn: String) = AppRetrofit.getProductMSGRequest()
        .scanCodeBindProductCall(AccountSetting.token, ProductUseBean().apply { productSn = sn }).execute().body()!!.code

    /**
     * The row views of the list with this id on the devices page, as PagesSupport.rows returns
     * them.
     */
    private fun rows(page: MineDeviceActivity, id: Int) = page.view<RecyclerView>(id).rows()

    /**
     * Opens the main screen on Mine and follows the item tagged for devices, giving back the
     * device page that starts.
     */
    private fun myDevices(): MineDeviceActivity = PagesSupport.main(mine = true).open("24_device_click")

    @Test
    fun myDevicesShareAccessAndUnbind() {
        // The guest logs in first, so the address typed into the share dialog later belongs to an
        // account the server has seen. The owner logs in last and holds the token that bind uses.
        PagesSupport.login("guest@example.com")
        PagesSupport.login("owner@example.com")
        assertEquals(0, bind("BMTX00000001"))
        val page = myDevices()
        // The list fills from a server reply, so the row count is awaited before any row is read.
        await("my devices") { page.view<RecyclerView>(R.id.rv_device_bind_mine).adapter!!.itemCount == 1 }
        val row = rows(page, R.id.rv_device_bind_mine)[0]
        assertEquals("BMTX00000001", row.findViewById<TextView>(R.id.tv_device_sn).text.toString())
        assertEquals(View.GONE, page.view<View>(R.id.iv_my_device_empty).visibility)

        // share access: the authorise dialog takes the other account's e-mail
        row.findViewById<View>(R.id.tv_device_authorization).performClick()
        // The dialog field stays null until the click's result arrives, hence the safe call inside
        // the await.
        await("the authorise dialog") { page.userAuthorizeDialog?.isShowing == true }
        val dialog = page.userAuthorizeDialog!!
        dialog.binding.editUserAccount.setText("guest@example.com")
        dialog.binding.tvOk.performClick()
        // The dialog's own list shows that the app received the reply. The server's authorised
        // list is then read separately and must hold the same single address.
        await("the shared account") { dialog.deviceUserAuthorizeAdapter.userAuthorizeList.map { it.userAuthorizeAccountStr } == listOf("guest@example.com") }
        val shared = JsonParser.parseString(AccountTestSupport.post("/api/bind/getAuthorizedUserList", "productSn" to "BMTX00000001",
            token = AccountSetting.token)).asJsonObject["data"].asJsonArray.map { it.asString }
        assertEquals(listOf("guest@example.com"), shared)
        dialog.dismiss()

        // unbind after confirming: the list is empty again
        rows(page, R.id.rv_device_bind_mine)[0].findViewById<View>(R.id.iv_unBind).performClick()
        // The confirmation is the latest dialog shown. Its OK button gets a listener only after
        // setup, so the test waits for it before clicking.
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)
        await("the confirmation") { confirm.hasOnClickListeners() }
        confirm.performClick()
        // Both the data list and the empty-state picture must change, which shows the page
        // reloaded after the unbind.
        await("the empty list") { page.deviceMineList.isEmpty() && page.view<View>(R.id.iv_my_device_empty).visibility == View.VISIBLE }
        // An empty JSON array for this account's bound products shows that the binding is gone on
        // the server too, not only on the page.
        assertEquals("[]", JsonParser.parseString(AccountTestSupport.post("/api/bind/selectBindProductList",
            "consumerName" to AccountSetting.consumerName, token = AccountSetting.token)).asJsonObject["data"].toString())
    }

    @Test
    fun aWrongAccountIsMarkedInTheDialog() {
        // This owner tries to share with an address that no test has logged in with.
        PagesSupport.login("owner2@example.com")
        assertEquals(0, bind("WT2400000001"))
        val page = myDevices()
        await("my devices") { page.deviceMineList.size == 1 }
        rows(page, R.id.rv_device_bind_mine)[0].findViewById<View>(R.id.tv_device_authorization).performClick()
        await("the authorise dialog") { page.userAuthorizeDialog?.isShowing == true }
        val dialog = page.userAuthorizeDialog!!
        dialog.binding.editUserAccount.setText("nobody@example.com")
        dialog.binding.tvOk.performClick()
        await("the mark") { dialog.binding.tvErrorUserAccount.visibility == View.VISIBLE }
        // The rejected address is still in the field after the error mark appears.
        assertEquals("nobody@example.com", (dialog.binding.editUserAccount as EditText).text.toString())
    }

    @Test
    fun myDevicesWithAnExpiredTokenRefreshesAndShowsItsLists() {
        // One device is bound by the late account itself and one is lent to it by the lender, so
        // each of the two lists on My devices should end up with one entry.
        PagesSupport.login("late@example.com")
        assertEquals(0, bind("BMRX00000001"))
        PagesSupport.login("lender@example.com")
        assertEquals(0, bind("GL0000000001"))
        // Grants the late account access to the lender's device through the server API, using the
        // lender's token.
        AccountTestSupport.post("/api/bind/authorized", "productSn" to "GL0000000001", "email" to "late@example.com",
            token = AccountSetting.token)
        // Logs back in as the late account, so the main screen opens under its session.
        AccountTestSupport.loginAs("late@example.com", "secret123")
        val main = PagesSupport.main(mine = true)
        // The token runs out while the user is on Mine: both lists of My devices ask with it at once, and both refresh it.
        val lifetime = server.tokenLifetime
        // With a lifetime of zero, the token issued by the next login has already run out. The
        // finally block restores the lifetime even if that login throws, so later logins get
        // usable tokens.
        server.tokenLifetime = 0
        try {
            AccountTestSupport.loginAs("late@example.com", "secret123")
        } finally {
            server.tokenLifetime = lifetime
        }
        val page = main.open<MineDeviceActivity>("24_device_click")
        // Both lists filling means both requests succeeded with the expired token. The page not
        // finishing and the login flag staying set show that the session survived the refresh.
        await("both lists") { page.deviceMineList.size == 1 && page.deviceOthersList.size == 1 }
        assertFalse(page.isFinishing)
        assertTrue(AccountSetting.isOfficialLogin)
    }

    @Test
    fun myCollectionShowsWhatWasCollected() {
        PagesSupport.login("fan@example.com")
        val main = PagesSupport.main(mine = true)
        // Before anything is collected, the page shows its empty text. Back leaves that page, so
        // the next open creates a fresh one.
        val empty = main.open<MineCollectActivity>("24_favorites_click")
        await("the empty collection") { empty.view<View>(R.id.tv_collection_empty).visibility == View.VISIBLE }
        empty.onBackPressed()

        // Collects content 1 with type 0 and content 2 with type 1 directly on the server, giving
        // two entries for the page to list.
        for ((type, id) in listOf("0" to "1", "1" to "2")) AccountTestSupport.post("/appdata/saveAppCollectLog",
            "consumerName" to AccountSetting.consumerName, "collectType" to type, "collectContent" to id)
        val page = main.open<MineCollectActivity>("24_favorites_click")
        val list = page.view<RecyclerView>(R.id.rv_mine_collect)
        await("the collection") { (list.adapter as? HomeMediaAdapter)?.itemCount == 2 }
        assertEquals(setOf("Blink Me in five minutes", "Recording a two-person interview"),
            (list.adapter as HomeMediaAdapter).homeMediaList.map { it.homeMediaTitle }.toSet())
        assertEquals(View.GONE, page.view<View>(R.id.tv_collection_empty).visibility)
    }

    /** Asks for a code in the field and types the one the e-mail brought. */
    private fun ChangePhoneEmailActivity.enterEmailCode(id: Int, email: String) {
        // The field's right-hand control asks for a code, and the wait lasts until the server has
        // recorded one for this address.
        view<LoginEditView>(id).tvEditViewRight.performClick()
        await("the code for $email") { server.lastCode(email) != null }
        // Types the latest code the server issued for the address.
        view<LoginEditView>(id).etEditViewText.setText(server.lastCode(email))
    }

    @Test
    fun boundEmailIsChangedAfterBothAddressesAreVerified() {
        PagesSupport.login("ann@example.com")
        // The profile item opens the account page, and its e-mail row then opens the change page.
        val account = PagesSupport.main(mine = true).open<AccountActivity>("24_profile_click")
        val change = open<ChangePhoneEmailActivity>(account.view(R.id.rl_email))
        // the current address first (its code is asked for as for binding), then the new one
        change.enterEmailCode(R.id.reset_verification_code, "ann@example.com")
        change.view<View>(R.id.tv_unbind_nex_step).performClick()
        // The view model flag switches the page to the new-address step once the current address
        // has been verified.
        await("the new address's step") { change.mChangePhoneEmailVM.bindNewPhone.value == true }
        change.view<LoginEditView>(R.id.view_phone_email).etEditViewText.setText("ann.new@example.com")
        change.enterEmailCode(R.id.view_logout_verification_bind, "ann.new@example.com")
        change.view<View>(R.id.tv_bind_next_step).performClick()

        // Success is read from the view model. After that, both the locally stored account number
        // and the server's record must hold the new address.
        await("the change") { change.mChangePhoneEmailVM.bindNewPhoneSuccess.value == true }
        assertEquals("ann.new@example.com", AccountSetting.accountNumber)
        assertEquals("ann.new@example.com", server.account(AccountSetting.consumerName)!!["email"].asString)
    }
}
