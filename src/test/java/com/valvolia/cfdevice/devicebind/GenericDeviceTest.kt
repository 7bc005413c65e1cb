package com.valvolia.cfdevice.devicebind

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.appserver.AppServer
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.DeviceControlAdapter
import com.valvolia.cfdevice.adapter.DeviceControlSecondaryAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.databinding.ItemDeviceFirstCheckBoxBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstClickableBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstListSelectBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondClickableBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.device.DeviceManager
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.dialogView
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.CfdFrame
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.uikit.widget.dialog.TipSelfDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.zbase.arch.ActivityCollector
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/** The generic device (`hid:1`, "CF Mic Generic" in the catalogue) from Home's device manager. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class GenericDeviceTest {
    private val unit get() = DeviceStandIn.plugged()[0] as DeviceStandIn

    /** Each test as on a new phone against a new server (the tests of a class share one process). */
    @Before
    fun setUp() {
        AppServer.shared().reset()
    }

    @After
    fun tearDown() {
        DeviceTests.unplugAll()
        System.clearProperty(DeviceStandIn.SETTING)
    }

    private fun View.has(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun RecyclerView.row(text: String) = rows().first { it.has(text) }

    /** The control page once the unit's controls are on it. */
    private fun controlPage() = (DeviceTests.open("hid:1") as DeviceControlActivity).also { page ->
        UserPath.await("the unit's controls") { page.findViewById<RecyclerView>(R.id.rv_product_control).rows().any { it.has("Mode") } }
    }

    /** The unit's bindings on the account, serial number to alias, as the account's product list shows them. */
    private fun bound() = AppRetrofit.productMSGRequest.selectBindProductListCall(AccountSetting.token, AccountSetting.consumerName, "Mitedex", "2")
        .execute().body()?.data.orEmpty().associate { it.productSn to it.alias }

    /**
     * The server's notice about the unit's old firmware on the way in, its control page, volume and mode set
     * there, more settings with mute and the name tag set there: each reaches the unit.
     */
    @Test
    fun firmwareNoticeControlPageAndMoreSettings_setTheUnit() {
        val page = controlPage()
        assertTrue(ShadowDialog.getShownDialogs().any { it is TipSelfDialog && it.binding.dialogTitle1.text == "Firmware notice" })

        // The volume bar, as the screen draws it, dragged to its middle; the mode picked on the wheel.
        val volume = page.findViewById<View>(R.id.volume_level_progress)
        volume.draw(Canvas(Bitmap.createBitmap(volume.width, volume.height, Bitmap.Config.ARGB_8888)))
        volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, volume.width / 2f, volume.height / 2f, 0))
        page.findViewById<RecyclerView>(R.id.rv_product_control).row("Mode").performClick()
        (ShadowDialog.getLatestDialog() as WheelViewDialog).run {
            setDefaultValue("Mono")
            findViewById<View>(com.valvolia.uikit.R.id.picker_ok).performClick()
        }
        UserPath.await("volume and mode on the unit") { unit.attribute("Volume") == 49 && unit.attribute("Mode") == 1 }

        val more = tap(page.findViewById<View>(R.id.rl_more_setting)::performClick) as DeviceControlSettingActivity
        val controls = more.findViewById<RecyclerView>(R.id.rv_device_control_list)
        controls.row("Mute").findViewById<View>(R.id.control_type_switch).performClick()
        controls.row("Name tag").findViewById<EditText>(R.id.edit_string_str).setText("Stage B")
        UserPath.await("mute and name tag on the unit") { unit.attribute("Mute") == 1 && unit.attribute("Name Tag") == "Stage B" }
    }

    /** More settings offers the catalogue's newer firmware; it is downloaded and flashed to the unit, with its progress. */
    @Test
    fun newerFirmwareIsFlashedToTheUnit() {
        val more = tap(controlPage().findViewById<View>(R.id.rl_more_setting)::performClick) as DeviceControlSettingActivity
        val update = more.findViewById<View>(R.id.tv_device_update)
        assertTrue(update.has(more.getString(R.string.click_to_firmware_update)))
        updateFirmware(update::performClick)
        UserPath.await("the firmware on the unit", 60_000) { unit.acceptedImage(CfdFrame.KIND_FIRMWARE) != null }
        DeviceTests.awaitUpdateSuccess()
        assertEquals("V1.3", unit.version())
        // The upgrade record on the server names the unit with its old and new version.
        assertEquals(listOf("SN0120240001 V1.2 1.3.0"), AppServer.shared().store.logs["record"]!!.last().asJsonObject.getAsJsonArray("upgradeInfo")
            .flatMap { u -> u.asJsonObject.getAsJsonArray("upgradeFirmware").map { f -> "${u.asJsonObject["productSn"].asString} ${f.asJsonObject["beforeUpgrade"].asString} ${f.asJsonObject["afterUpgrade"].asString}" } })
        // The unit restarts into its new firmware; read anew, back on Home, its page tells it is the newest.
        UserPath.await("the unit read again after its restart") { DeviceManager.getCFDLinkByID(1, 0x20, 0)?.version == "V1.3" }
        UserPath.await("Home's SN line after the restart") { ActivityCollector.activities.filterIsInstance<MainAppActivity>().last().window.decorView.has("SN: SN0120240001") }
        val again = tap((DeviceTests.managerAgain() as DeviceControlActivity).findViewById<View>(R.id.rl_more_setting)::performClick)
        assertTrue(again.findViewById<View>(R.id.tv_device_update).has(again.getString(R.string.is_newest_firmware)))
    }

    /** The app offers a unit not yet bound for binding; bound there, it is the account's, under the unit's name. */
    @Test
    fun unboundUnitIsOfferedForBinding_andBoundToTheAccount() {
        DeviceTests.home("hid:1")
        while (shadowOf(UserPath.app).peekNextStartedActivity()?.component?.className != DeviceBindActivity::class.java.name) {
            shadowOf(UserPath.app).nextStartedActivity
        }
        val bind = UserPath.next() as DeviceBindActivity
        assertTrue(bind.findViewById<RecyclerView>(R.id.rv_bind_device_list).rows().single().has("CF Mic Generic"))
        bind.findViewById<View>(R.id.tv_all_select).performClick()
        bind.window.decorView.rootView.let { root ->
            ArrayList<View>().also { root.findViewsWithText(it, bind.getString(R.string.goto_bind_device), View.FIND_VIEWS_WITH_TEXT) }.single()
        }.performClick()
        dialogView<View>(com.valvolia.uikit.R.id.dialog_ok).performClick()
        UserPath.await("the unit bound") { bound()["SN0120240001"] == "CF Mic Generic" }
    }

    /** A unit bound earlier (from another phone, without a name) gets its name pushed when the app reads it; no bind page. */
    @Test
    fun boundUnitHasItsNamePushed() {
        UserPath.reset()
        UserPath.login()
        AppRetrofit.productMSGRequest.saveBindRecordCall(AccountSetting.token,
            ProductUseBean().apply { productSn = "SN0120240001"; productName = "CF Mic Generic" }).execute()
        DeviceTests.home("hid:1")
        UserPath.await("the name on the account") { bound()["SN0120240001"] == "CF Mic Generic" }
        assertFalse(AccountTestSupport.started(DeviceBindActivity::class.java.name))
    }

    /**
     * The control page's first-level rows (switch, button, list) hide their marker, the view under the control, for a
     * read-only control and show it for one the user can set.
     */
    @Test
    fun firstLevelRowsHideTheirMarkerForReadOnlyControls() {
        val inflater = LayoutInflater.from(UserPath.app)
        val rows = mapOf<String, (ProductControlBean) -> View>(
            "switch" to { bean -> ItemDeviceFirstCheckBoxBinding.inflate(inflater).apply { productControlBean = bean; executePendingBindings() }.root },
            "button" to { bean -> ItemDeviceFirstClickableBinding.inflate(inflater).apply { productControlBean = bean; executePendingBindings() }.root },
            "list" to { bean -> ItemDeviceFirstListSelectBinding.inflate(inflater).apply { productControlBean = bean; executePendingBindings() }.root },
        )
        for ((row, bind) in rows) {
            for (readOnly in listOf(true, false)) {
                val marker = ((bind(ProductControlBean().apply { controlNameStr = "Mute"; isReadOnly = readOnly }) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)
                assertEquals("$row row, read-only $readOnly", if (readOnly) View.GONE else View.VISIBLE, marker.visibility)
            }
        }
    }

    /** A button row's holder bound to a control the user can press, then reused for a read-only one, sends it no presses. */
    @Test
    fun buttonRowsReusedForReadOnlyControlsSendNoPresses() {
        val sent = mutableListOf<Int>()
        val listener = object : ProductControlAdapterListener {
            override fun onControlTypeSwitch(position: Int, isOpen: Boolean) {}
            override fun onControlTypeProgressbar(position: Int, progress: Int) {}
            override fun onControlTypeTime(position: Int, timeType: Int) {}
            override fun onControlTypeSelect(position: Int) {}
            override fun onControlTypeEditString(position: Int, edit: String) {}
            override fun onControlTypeClick(position: Int, controlClickValue: Int) { sent += controlClickValue }
        }
        val inflater = LayoutInflater.from(UserPath.app)
        val first = DeviceControlAdapter.DeviceFirstClickableHolder(ItemDeviceFirstClickableBinding.inflate(inflater))
        val second = DeviceControlSecondaryAdapter.DeviceSecondClickableHolder(ItemDeviceSecondClickableBinding.inflate(inflater))
        fun bindAndPress(readOnly: Boolean) {
            val bean = ProductControlBean().apply { supportedPressUpClick = true; isReadOnly = readOnly }
            first.bindTo(bean, DeviceControlAdapter().apply { productControlListener = listener })
            second.bindTo(bean, DeviceControlSecondaryAdapter().apply { productControlListener = listener })
            listOf(first.binding.controlTypeClick, second.binding.tvControlClickStr)
                .forEach { it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) }
        }
        bindAndPress(readOnly = false)
        assertEquals(listOf(3, 3), sent)
        bindAndPress(readOnly = true)
        assertEquals(listOf(3, 3), sent)
    }
}
