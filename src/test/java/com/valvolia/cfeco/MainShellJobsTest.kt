package com.valvolia.cfeco

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.mitedex.appserver.AppServer
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.await
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.AppUpgradeUtils
import com.valvolia.cfeco.activity.ProductListActivity
import com.valvolia.cfeco.service.DeviceStateService
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.datacollection.DBUtils.KeyOperationLogUtils
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.device.BTwoAddUSBManager
import com.valvolia.device.DeviceTests
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.network.API
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.AppUpgradeChooseDialog
import com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.ShadowRetrofitPlatform

/**
 * The main screen's own jobs: the upgrade check at start, the notification's way back, device connect/disconnect,
 * the key (click) logs that the woven TrackAppViewClick keeps and the next start sends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class MainShellJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserPath.reset()
        AccountSetting.appPrivacyAgreed = true
        // Cleared so an answer cached by an earlier test cannot satisfy the upgrade test's wait.
        AppUpgradeUtils.appUpgradeCheckBackBean = null
        // As in MainAppActivityTest: a buffer is used on the main thread first, so the host's native
        // graphics don't look up their NIO classes on an IO thread, which aborts the JVM.
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
            .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
    }

    @After
    fun tearDown() {
        // Also closes the screens, so no main screen of an earlier test still hears the next one's device (and toasts in its old app).
        DeviceTests.unplugAll()
        System.clearProperty(DeviceStandIn.SETTING)
    }

    /**
     * Under Robolectric, navigation only records the started intent. Building the activity from
     * that intent and idling the main looper runs its creation and whatever it posted.
     */
    private fun openMain(): MainAppActivity {
        ARouter.getInstance().build("/app/main").navigation()
        val main = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun upgradeDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AppUpgradeChooseDialog>()

    @Test
    fun forcedUpgradeIsAskedAtStart_anOptionalOneIsNot() {
        val upgrade = AppServer.shared().catalogue().getAsJsonObject("appUpgrade")
        // The catalogue object is edited in place, so a deep copy keeps the original fields for
        // the restore in finally.
        val kept = upgrade.deepCopy()
        // A newer version alone makes the answer report an upgrade ("1"), but as checked next it
        // shows no dialog.
        upgrade.addProperty("newVersion", "V9.1")
        try {
            openMain()
            assertTrue(await { AppUpgradeUtils.appUpgradeCheckBackBean?.isUpgrade() == "1" })
            // Checked only after the answer has arrived, so an empty list means no dialog was
            // shown, not one that is still to come.
            assertTrue(upgradeDialogs().isEmpty())

            // Making the same version the forced one is what brings up the dialog at the next
            // start.
            upgrade.addProperty("forceUpVersion", "V9.1")
            // Cleared again so the second start does not begin with the first start's answer.
            AppUpgradeUtils.appUpgradeCheckBackBean = null
            openMain()
            assertTrue(await { upgradeDialogs().any { it.isShowing } })
            val dialog = upgradeDialogs().single()
            val title = dialog.findViewById<TextView>(com.valvolia.uikit.R.id.dialog_title_1).text.toString()
            // The title is expected to end with a space and then the offered version.
            assertTrue(title, title.endsWith(" V9.1"))
            // Forced: only the upgrade button.
            assertEquals(View.GONE, dialog.findViewById<View>(com.valvolia.uikit.R.id.dialog_cancel_tv).visibility)
            assertEquals(View.VISIBLE, dialog.findViewById<View>(com.valvolia.uikit.R.id.dialog_ok_one).visibility)
        } finally {
            // Restores both keys from the deep copy, whatever the test set on them.
            for (k in listOf("newVersion", "forceUpVersion")) upgrade.add(k, kept[k])
        }
    }

    @Test
    fun notificationTapReturnsToTheHomeTab() {
        ARouter.getInstance().build("/app/main").navigation()
        // The controller is kept, not just the activity, so the test can drive the screen's
        // lifecycle below.
        val controller = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val pager = controller.get().findViewById<ViewPager2>(R.id.view_pager)
        // Moves to page 1, so the later return to page 0 shows the effect of the notification.
        controller.get().findViewById<View>(R.id.tv_bottom_mine).performClick()
        assertEquals(1, pager.currentItem)
        DeviceStandIn.plug(app, "hid:1")
        assertTrue(await { CfDeviceHelper.getDevice() != null })

        // The user leaves the app with the device connected: the app keeps its notification up.
        controller.pause().stop()
        // Reads started services in order, skipping the others, until the device-state service
        // appears. first throws if the sequence ends, which happens at the first null, without
        // finding it.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == DeviceStateService::class.java.name }
        // The service is built from that intent and given a start command, so its foreground
        // notification can be read.
        val service = Robolectric.buildService(DeviceStateService::class.java, started).create().startCommand(0, 1).get()
        // Sending the notification's content intent stands for the user tapping it.
        shadowOf(service).lastForegroundNotification.contentIntent.send()
        assertTrue(await { AccountTestSupport.started(AccountTestSupport.MAIN_SCREEN) })
        // After the screen is restarted and resumed, the pager is expected on Home, page 0.
        controller.restart().resume()
        assertTrue(await { pager.currentItem == 0 })
    }

    @Test
    fun pluggedDeviceIsAnnouncedAndShownOnHome_unpluggedIsToldAndCleared() {
        // Set before opening, so hid:1 is plugged when the main screen starts. tearDown clears it.
        System.setProperty(DeviceStandIn.SETTING, "hid:1")
        val main = openMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waits for both the Home view model's connected flag and the connect dialog.
        assertTrue(await {
            home.homeViewModel.isConnectCFDevice.value == true &&
                ShadowDialog.getShownDialogs().any { it is CFDeviceConnectDialog }
        })
        val name = CfDeviceHelper.getDevice()!!.deviceAliasName
        assertEquals(name, home.homeViewModel.connectDeviceName.value)

        DeviceStandIn.unplugAll()
        val told = main.getString(R.string.disconnect_device)
        // The disconnect toast is matched by its ending, so text may come before the string. The
        // main screen must stay open afterwards.
        assertTrue(await {
            AccountTestSupport.lastToast()?.endsWith(told) == true && home.homeViewModel.isConnectCFDevice.value == false
        })
        assertNull(CfDeviceHelper.getDevice())
        assertFalse(main.isFinishing)
    }

    @Test
    fun devicePluggedWhileAnotherScreenIsInFrontIsToldByAToast() {
        ARouter.getInstance().build("/app/main").navigation()
        val controller = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // While paused the main screen is not in front, which is the case where a toast stands in
        // for the connect dialog.
        controller.pause()
        DeviceStandIn.plug(app, "hid:1")
        val told = controller.get().getString(R.string.device_connected)
        // Its microphone ("USB-Audio - …", as the phone lists its audio input) is told by a toast of its own.
        assertTrue(await { CfDeviceHelper.getDevice()?.let { ShadowToast.showedToast(it.deviceAliasName + " " + told) } == true })
        assertTrue(ShadowDialog.getShownDialogs().none { it is CFDeviceConnectDialog })
    }

    @Test
    fun closedMainScreenNoLongerHearsTheUsbUnit() {
        // Reads the manager's private listener list by reflection. The same list object is used
        // later, so the counts below see changes made to it.
        val listeners = BTwoAddUSBManager::class.java.getDeclaredField("deviceDataListeners").apply { isAccessible = true }
            .get(BTwoAddUSBManager.getInstance()) as List<*>
        // Counts entries that are the very same object as the shared update listener. Opening the
        // main screen is expected to add exactly one.
        val updates = { listeners.count { it === BTwoAddDeviceUpdateUtils.deviceDataInterface } }
        val before = updates()
        ARouter.getInstance().build("/app/main").navigation()
        val controller = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = controller.get()
        assertTrue(listeners.any { it === main.deviceDataInterface })
        assertEquals(before + 1, updates())

        // The screen is closed (as the error path does before the main screen opens again): the unit's data goes elsewhere.
        controller.pause().stop().destroy()
        // After destroy, both the screen's own listener and the update listener it added are
        // expected to be gone.
        assertFalse(listeners.any { it === main.deviceDataInterface })
        assertEquals(before, updates())
    }

    @Test
    fun aTaggedViewsClickIsLoggedAndSentAtTheNextStart() {
        // The user takes part in the product improvement plan; the server asks for the clicks on Home's product list.
        val keys = AppServer.shared().catalogue().getAsJsonArray("identifierList")
        // Adds the key the server asks to have logged. The finally block removes the last entry,
        // which is the one added here.
        keys.add("0_productList_click")
        try {
            // Joining the improvement plan is what makes clicks on tagged views be kept.
            SystemSetting.productImprovementPlan = true
            UserPath.login()
            UserPath.toMain().clickTagged("0_productList_click")
            assertTrue(UserPath.next() is ProductListActivity)
            // Exactly one kept entry, with one click, is expected before anything is sent.
            val kept = KeyOperationLogUtils.allKeyOperationLogBeans.single()
            assertEquals("0_productList_click" to 1, kept.keyMark to kept.clickNum)

            // Going back to the main screen counts as the next start, which sends the log and
            // leaves the local store empty.
            UserPath.toMain()
            UserPath.await("the key log sent") { KeyOperationLogUtils.allKeyOperationLogBeans.isEmpty() }
            // The server keeps each key log it receives, and exactly one is expected.
            val sent = AppServer.shared().store.logs["saveKeyOperationLog"]!!.single().asJsonObject
            assertEquals("0_productList_click", sent["keyMark"].asString)
        } finally {
            keys.remove(keys.size() - 1)
        }
    }
}
