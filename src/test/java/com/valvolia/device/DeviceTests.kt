package com.valvolia.device

import android.app.Activity
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.appserver.AppServer
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.devicebind.DeviceBindActivity
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.R
import com.valvolia.zbase.arch.ActivityCollector
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.TipSelfDialog
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared by the device tests: the user's way to a device, waiting on the app's threads, and pulling the stand-ins out. */
object DeviceTests {

    /** Runs the main looper until the condition holds. */
    fun await(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        // The deadline is wall-clock time, and the assertion fails with the awaited step's name.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Tasks the app's threads post to the main looper run here, and the sleep gives those
            // threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A logged-in user opens the app (launcher, main screen) with the stand-in [setting] names plugged in
     * (`device.standin`), and waits until the app has read the device and the server has told it the product:
     * Home, with the screens the app started meanwhile (the bind page of a device not yet bound) still to open.
     * [ready] says when the app has read the device and knows its product, where the device table does not tell.
     */
    fun home(setting: String, ready: () -> Boolean = ::productsKnown): HomeFragment {
        System.setProperty(DeviceStandIn.SETTING, setting)
        UserPath.reset()
        UserPath.login()
        val home = UserPath.toMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        UserPath.await("the device read and its product known", 30_000, ready)
        return home
    }

    /** Whether the app shows devices and knows the product of each (the server told it). */
    private fun productsKnown(): Boolean = ChooseDeviceUtils.getAllShowDevicesNew().let { shown ->
        shown.isNotEmpty() && shown.all { ProductSetting.checkProductConnectListHaveIt("${it.pid}", "${it.vid}", "${it.ch_id}") != null }
    }

    /**
     * From [home], the screens the app started meanwhile left: the user taps "Device manager", reads the firmware
     * notice when the server has one for the device (and goes on), and gets the page the app opens for the device.
     */
    fun open(setting: String): Activity = manager(home(setting))

    /**
     * The user back on Home (the pages above it closed, as the device left or by the user's back) taps "Device
     * manager" again, once the app has read the device anew and knows its product (a tap before the product is known
     * only asks the server for it): the page the app opens for the device.
     */
    fun managerAgain(): Activity {
        UserPath.await("the device read again and its product known", 30_000, ::productsKnown)
        // Screens are closed from the top down; finish alone does not run onDestroy under
        // Robolectric, so it is called too.
        ActivityCollector.activities.filter { it !is MainAppActivity }.reversed().forEach {
            it.finish()
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it)
        }
        // The last main screen is the newest start.
        return manager(ActivityCollector.activities.filterIsInstance<MainAppActivity>().last()
            .supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single())
    }

    /**
     * The user on [home] taps "Device manager", reads the firmware notice when there is one, and gets the page the
     * app opens for the device.
     */
    fun manager(home: HomeFragment): Activity {
        // Starts already queued are drained, so only a page started after the tap counts.
        while (shadowOf(UserPath.app).nextStartedActivity != null) Unit
        home.binding.llDeviceManager.performClick()
        UserPath.await("the device's page") {
            // The firmware notice is dismissed on each poll, as it may show at any time before the
            // page starts.
            ShadowDialog.getShownDialogs().filterIsInstance<TipSelfDialog>().firstOrNull { it.isShowing }?.dialogOkView?.performClick()
            started()
        }
        return UserPath.next()
    }

    /** The page the app opens after [click] (a user's tap on the current one). */
    fun tap(click: () -> Unit): Activity {
        click()
        UserPath.await("the next page") { started() }
        return UserPath.next()
    }

    /** Whether the app started a page, the bind page it opens for an unbound unit (as late as its product answer comes) left. */
    private fun started(): Boolean {
        // Bind-page starts are dropped, as they may come before or after the page awaited.
        while (shadowOf(UserPath.app).peekNextStartedActivity()?.component?.className == DeviceBindActivity::class.java.name) shadowOf(UserPath.app).nextStartedActivity
        return shadowOf(UserPath.app).peekNextStartedActivity() != null
    }

    /** The view of item [position] in [list], the list laid out tall enough to hold it. */
    fun row(list: RecyclerView, position: Int): View {
        // The list is laid out 1080 by 8000 so the row is bound; findViewHolderForAdapterPosition
        // gives null for an unbound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A view of the dialog shown last, once its bindings have run. */
    fun <T : View> dialogView(id: Int): T {
        // Idling first lets the dialog's posted bindings run before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /**
     * A firmware update as the user runs it: the phone charged and the permissions the app asks for allowed, [click]
     * on the page's update control, then "update" in the list of devices with newer firmware.
     */
    fun updateFirmware(click: () -> Unit) {
        // Every permission the app requests is granted, so the update asks for none.
        shadowOf(UserPath.app).grantPermissions(*UserPath.app.packageManager.getPackageInfo(UserPath.app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // A battery at 80 per cent counts as the phone charged.
        shadowOf(UserPath.app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // The server's record count is taken before the click, so awaitUpdateSuccess sees a new
        // record.
        records = AppServer.shared().store.logs["record"]?.size ?: 0
        click()
        UserPath.await("the newer firmware offered") { (ShadowDialog.getLatestDialog() as? ChooseFirmwareUpdateDialog)?.isShowing == true }
        dialogView<View>(R.id.tv_sure_to_update).performClick()
    }

    /** Upgrade records the server held before the update. */
    private var records = 0

    /**
     * The end of an update as the user sees it: the update dialog shown last tells the success (not a progress the
     * main looper brings after it), and the upgrade record has reached the server.
     */
    fun awaitUpdateSuccess() {
        UserPath.await("the update's success on its dialog", 60_000) {
            // Progress text ends in "%", so a success status with text not ending in "%" is the
            // final message.
            ShadowDialog.getShownDialogs().filterIsInstance<FirmwareUpdateDialog>().lastOrNull()
                ?.takeIf { it.updateStatus == FirmwareUpdateDialog.UPDATE_SUCCESS }?.gainBindView()?.tvPreparingFirmwareUpdate?.text?.endsWith("%") == false
        }
        UserPath.await("the upgrade record on the server") { (AppServer.shared().store.logs["record"]?.size ?: 0) > records }
    }

    /**
     * After an update the base [pid] restarts into its new firmware: read anew as V1.3, the user back on Home taps
     * "Device manager" again, and [newest] (from the page the app opens to its details) lists V1.3 among the newest.
     */
    fun newestAfterRestart(pid: Int, newest: (Activity) -> RecyclerView) {
        // The base must be read again as V1.3 before Home is reached again.
        UserPath.await("the base read again after its restart", 30_000) { DeviceManager.getCFDLinkByID(1, pid, 0)?.version == "V1.3" }
        val list = newest(managerAgain())
        assertTrue((0 until list.adapter!!.itemCount).any { row(list, it).findViewById<TextView>(com.valvolia.cfdevice.R.id.tv_device_lastest_version).text == "V1.3" })
    }

    /**
     * Unplugs every stand-in and lets the app handle the detach, then forgets the products and closes the app's screens:
     * the next test of the class (one process) starts the app again, without the old screens still listening to its devices.
     * A second start in one test (UserPath.reset) drops the first start's screens from ActivityCollector while they
     * still listen, so the screens still open are taken from the test's activity monitor as well.
     * The screens close once the main screen has dropped the units (handleDeviceOffline): a unit left in its list was
     * reported gone to the next start's main screen before its Home existed, which closed it for the launcher again.
     */
    fun unplugAll() {
        DeviceStandIn.unplugAll()
        // The detach is awaited before the device and product lists are cleared, so no late detach
        // brings them back.
        await("USB detach handled") { CFDLinkHidManager.getInstance().mountHidPortNum == -1 && CfDeviceHelper.deviceList.isEmpty() }
        DeviceManager.clear()
        ProductSetting.productConnectList.clear()
        // Screens held by the lifecycle monitor but dropped from ActivityCollector are destroyed
        // as well; distinct() destroys each only once.
        val open = Stage.values().filter { it in Stage.CREATED..Stage.RESTARTED }.flatMap(ActivityLifecycleMonitorRegistry.getInstance()::getActivitiesInStage)
        (ActivityCollector.activities.reversed() + open).distinct().forEach(InstrumentationRegistry.getInstrumentation()::callActivityOnDestroy)
    }
}
