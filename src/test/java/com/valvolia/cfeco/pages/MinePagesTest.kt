package com.valvolia.cfeco.pages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfeco.pages.PagesSupport.await
import com.valvolia.cfeco.R
import com.valvolia.cfeco.activity.MineCollectActivity
import com.valvolia.cfeco.activity.MineDeviceActivity
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** E10 my devices (list, share access with another account, unbind) and E11 my collection. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    @Before
    fun setUp() = PagesSupport.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bind(sn: String) = AppRetrofit.getProductMSGRequest()
        .scanCodeBindProductCall(AccountSetting.token, ProductUseBean().apply { productSn = sn }).execute().body()!!.code

    private fun rows(page: MineDeviceActivity, id: Int) = page.view<RecyclerView>(id).rows()

    @Test
    fun myDevicesShareAccessAndUnbind() {
        PagesSupport.login("guest@example.com")
        PagesSupport.login("owner@example.com")
        assertEquals(0, bind("BMTX00000001"))
        val page = PagesSupport.open(MineDeviceActivity::class.java, "unused")
        assertTrue(await { page.view<RecyclerView>(R.id.rv_device_bind_mine).adapter!!.itemCount == 1 })
        val row = rows(page, R.id.rv_device_bind_mine)[0]
        assertEquals("BMTX00000001", row.findViewById<TextView>(R.id.tv_device_sn).text.toString())
        assertEquals(View.GONE, page.view<View>(R.id.iv_my_device_empty).visibility)

        // share access: the authorise dialog takes the other account's e-mail
        row.findViewById<View>(R.id.tv_device_authorization).performClick()
        assertTrue(await { page.userAuthorizeDialog?.isShowing == true })
        val dialog = page.userAuthorizeDialog!!
        dialog.binding.editUserAccount.setText("guest@example.com")
        dialog.binding.tvOk.performClick()
        assertTrue(await { dialog.deviceUserAuthorizeAdapter.userAuthorizeList.map { it.userAuthorizeAccountStr } == listOf("guest@example.com") })
        val shared = JsonParser.parseString(AccountTestSupport.post("/api/bind/getAuthorizedUserList", "productSn" to "BMTX00000001",
            token = AccountSetting.token)).asJsonObject["data"].asJsonArray.map { it.asString }
        assertEquals(listOf("guest@example.com"), shared)
        dialog.dismiss()

        // unbind after confirming: the list is empty again
        rows(page, R.id.rv_device_bind_mine)[0].findViewById<View>(R.id.iv_unBind).performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)
        assertTrue(await { confirm.hasOnClickListeners() })
        confirm.performClick()
        assertTrue(await { page.deviceMineList.isEmpty() && page.view<View>(R.id.iv_my_device_empty).visibility == View.VISIBLE })
        assertEquals("[]", JsonParser.parseString(AccountTestSupport.post("/api/bind/selectBindProductList",
            "consumerName" to AccountSetting.consumerName, token = AccountSetting.token)).asJsonObject["data"].toString())
    }

    @Test
    fun aWrongAccountIsMarkedInTheDialog() {
        PagesSupport.login("owner2@example.com")
        assertEquals(0, bind("WT2400000001"))
        val page = PagesSupport.open(MineDeviceActivity::class.java, "unused")
        assertTrue(await { page.deviceMineList.size == 1 })
        rows(page, R.id.rv_device_bind_mine)[0].findViewById<View>(R.id.tv_device_authorization).performClick()
        assertTrue(await { page.userAuthorizeDialog?.isShowing == true })
        val dialog = page.userAuthorizeDialog!!
        dialog.binding.editUserAccount.setText("nobody@example.com")
        dialog.binding.tvOk.performClick()
        assertTrue(await { dialog.binding.tvErrorUserAccount.visibility == View.VISIBLE })
        assertEquals("nobody@example.com", (dialog.binding.editUserAccount as EditText).text.toString())
    }

    @Test
    fun myCollectionShowsWhatWasCollected() {
        PagesSupport.login("fan@example.com")
        val empty = PagesSupport.open(MineCollectActivity::class.java, "unused")
        assertTrue(await { empty.view<View>(R.id.tv_collection_empty).visibility == View.VISIBLE })

        for ((type, id) in listOf("0" to "1", "1" to "2")) AccountTestSupport.post("/appdata/saveAppCollectLog",
            "consumerName" to AccountSetting.consumerName, "collectType" to type, "collectContent" to id)
        val page = PagesSupport.open(MineCollectActivity::class.java, "unused")
        val list = page.view<RecyclerView>(R.id.rv_mine_collect)
        assertTrue(await { (list.adapter as? HomeMediaAdapter)?.itemCount == 2 })
        assertEquals(setOf("Blink Me in five minutes", "Recording a two-person interview"),
            (list.adapter as HomeMediaAdapter).homeMediaList.map { it.homeMediaTitle }.toSet())
        assertEquals(View.GONE, page.view<View>(R.id.tv_collection_empty).visibility)
    }
}
