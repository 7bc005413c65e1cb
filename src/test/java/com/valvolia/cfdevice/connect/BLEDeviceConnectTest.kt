package com.valvolia.cfdevice.connect

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.selteren.ble2.SoakBle
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.BleDeviceAdapter
import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The BLE connect screen, opened by its route, finds the BLE stand-in, connects and disconnects it. */
@RunWith(RobolectricTestRunner::class)
class BLEDeviceConnectTest {

    /**
     * The application is read on each use because Robolectric creates a new one for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The controller stays null until a screen is opened, so `tearDown` skips the lifecycle steps
     * when no screen was opened.
     */
    private var controller: ActivityController<BLEDeviceConnectActivity>? = null

    @Before
    fun setUp() {
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        // Clears the static `sApplication` field of the event bus's `AppUtils` by reflection, so
        // the application cached by an earlier test is not kept.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        // The bus singleton's `isRegisterReceiver` flag is reset before the context is given to
        // the bus on the following line.
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        // ARouter keeps the first Application it was given; each test has a new one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        // SoakBle is a process-wide singleton: start it again on this test's application.
        SoakBle.getInstance().onDestroy()
        // The connect screen's view model comes from this module, so Koin must be started before
        // any screen opens.
        startKoin { modules(module { viewModel { BleDeviceConnectVM() } }) }
    }

    @After
    fun tearDown() {
        // Pauses, stops and destroys the opened screen in lifecycle order before the device state
        // is cleared.
        controller?.pause()?.stop()?.destroy()
        DeviceStandIn.unplugAll()
        // The connected device and its saved address are global, so they are reset by hand.
        CfDeviceHelper.bleDevice = null
        ProductSetting.connectedBleDeviceAddress = ""
        stopKoin()
    }

    private fun openFromRoute(): BLEDeviceConnectActivity {
        // Navigating by route makes Robolectric record the intent it starts instead of launching
        // it.
        ARouter.getInstance().build("/cfdevice/connect/BLEDeviceConnectActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        // Checks that the route resolved to this activity before the intent is used to build it.
        assertEquals(BLEDeviceConnectActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(BLEDeviceConnectActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Gives up after 15 seconds. Each pass sleeps 20 ms of real time for background threads,
        // then advances the main looper's clock by 20 ms so posted work runs.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun foundDeviceIsListedConnectedAndDisconnected() {
        // Both BLE permissions are granted up front, so the search starts without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        DeviceStandIn.plug(app, "ble:1")
        val screen = openFromRoute()
        val vm = screen.mBleDeviceConnectVM
        assertTrue(vm.isBleStartSearch.value!!)
        waitUntil("the start shown without the connected device's controls") { !screen.binding.tvBleClickToControl.isShown }

        screen.findViewById<View>(R.id.fl_ble_search).performClick()
        val list = screen.binding.rvBleList
        waitUntil("the stand-in is listed") { screen.bleDeviceAdapter.itemCount == 1 }
        assertTrue(vm.bleSearchFinished.value!!)
        assertEquals(View.VISIBLE, list.visibility)
        // The list is measured and laid out at a fixed 1080 x 1920, so the row holder at position
        // 0 exists when it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as BleDeviceAdapter.BleDeviceViewHolder
        val name = row.deviceName.text.toString()
        assertTrue(name.isNotEmpty())

        row.rlBleItem.performClick()
        waitUntil("connected") { vm.bleDeviceDetail.value == true }
        // The MAC comes from the adapter's first entry, and the connected device and saved address
        // must both equal it.
        val mac = screen.bleDeviceAdapter.dataList[0].mac
        assertEquals(mac, CfDeviceHelper.bleDevice?.mac)
        assertEquals(mac, ProductSetting.connectedBleDeviceAddress)
        assertEquals(name, screen.binding.tvDeviceName.text.toString())

        // The disconnect control is found by its view tag.
        screen.binding.root.findViewWithTag<TextView>("8_disconnect_click@@蓝牙连接-断开设备").performClick()
        waitUntil("disconnected") { vm.bleSearchFinished.value == true }
        // The saved address is emptied and the connected device is set to null after the
        // disconnect.
        assertEquals("", ProductSetting.connectedBleDeviceAddress)
        assertEquals(null, CfDeviceHelper.bleDevice)
        assertFalse(vm.bleClickToControl.value!!)
    }

    @Test
    fun searchWaitsForTheBlePermission() {
        val screen = openFromRoute()
        val vm = screen.mBleDeviceConnectVM
        screen.findViewById<View>(R.id.fl_ble_search).performClick()

        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(BLEDeviceConnectActivity.REQUEST_CODE_BLE, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        // The scan must not be loading while the permission answer is pending.
        assertFalse(vm.bleScanLoading.value!!)

        // Refused: a dialog leads to the app settings; nothing is scanned.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(vm.bleScanLoading.value!!)

        // Granted: the search starts.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(vm.bleScanLoading.value!!)
        assertTrue(vm.isBleSearching.value!!)
    }
}
