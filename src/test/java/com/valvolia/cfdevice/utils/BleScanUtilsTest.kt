package com.valvolia.cfdevice.utils

import android.Manifest
import android.os.Looper
import com.selteren.ble2.SoakBle
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.DBUtils.product.BLEConnectedDBUtils
import com.valvolia.storagedb.bean.productbean.BleConnectedBean
import com.valvolia.utilskit.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In the background the app finds the BLE device connected last time and connects it again. */
@RunWith(RobolectricTestRunner::class)
class BleScanUtilsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        BleScanUtils.stopAutoScan()
        DeviceStandIn.unplugAll()
        CfDeviceHelper.bleDevice = null
    }

    private fun macOf(standIn: Any): String {
        // The MAC is held in private fields, read here by name through reflection; renaming `link`
        // or `mac` makes this throw `NoSuchFieldException`.
        val link = DeviceStandIn::class.java.getDeclaredField("link").apply { isAccessible = true }.get(standIn)
        return link.javaClass.getDeclaredField("mac").apply { isAccessible = true }.get(link) as String
    }

    @Test
    fun lastConnectedDeviceIsFoundAndConnectedAgain() {
        Application.context = app
        val mac = macOf(DeviceStandIn.plug(app, "ble:1"))
        // The stored time is 1, so the assert at the end can tell whether reconnecting wrote a
        // newer time.
        BLEConnectedDBUtils.insertBleConnectedBean(BleConnectedBean().apply {
            bleMAC = mac; bleName = "Mitedex"; theLastConnectedTime = 1L
        })
        // The BLE library is set up before the scan starts, since the scan runs through it.
        SoakBle.getInstance().init(app)

        BleScanUtils.autoScanAndConnectBle(app)

        // The connection happens off the test thread, so the loop runs main-looper tasks every 20
        // ms for up to 15 seconds until a device is set.
        val end = System.currentTimeMillis() + 15000
        while (CfDeviceHelper.bleDevice == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(mac, CfDeviceHelper.bleDevice?.mac)
        // A successful reconnect also refreshes the record's last connected time.
        assertTrue(BLEConnectedDBUtils.queryBleConnectedBeanByMac(mac).theLastConnectedTime!! > 1L)
    }

    @Test
    fun withoutAConnectedDeviceOnRecordNothingIsScanned() {
        Application.context = app
        // Every stored record is deleted, so the scan has no device to look for.
        BLEConnectedDBUtils.queryAllBleConnectedBeans().forEach { BLEConnectedDBUtils.deleteBleConnectedBean(it) }
        BleScanUtils.autoScanAndConnectBle(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(CfDeviceHelper.bleDevice)
    }

    @Test
    fun connectPermissionIsNeededBeforeScanning() {
        // With neither permission granted the check is false, and it becomes true only after both
        // scan and connect are granted.
        assertFalse(BleScanUtils.checkPermissionBleConnect(app))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        assertTrue(BleScanUtils.checkPermissionBleConnect(app))
    }
}
