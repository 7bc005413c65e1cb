package com.valvolia.device

import android.os.Looper
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DeviceDiscoveryTest {

    private val online = CopyOnWriteArrayList<String>()
    private val offline = CopyOnWriteArrayList<String>()

    // What MainAppActivity does with a new device: query its information (deviceConnectedRefresh).
    private val listener = object : DeviceManagerListener {
        override fun onAllDeviceAttributeReadyCallBack(isAllDevice: Boolean) {}
        override fun onDeviceRefreshCallBack(devices: ArrayList<CFDLinkDevice>) {}
        override fun onNewDeviceOnline(vid: Int, pid: Int, chId: Int) {
            online.add("$vid+$pid+$chId")
            DeviceManager.getCFDLinkByID(vid, pid, chId)?.let { DeviceManager.queryDevicesInfo(it) }
        }
        override fun onDeviceOffline(vid: Int, pid: Int, chId: Int) {
            offline.add("$vid+$pid+$chId")
        }
        override fun onDeviceUpdateTime(vid: Int, pid: Int, chId: Int, updateTime: Long) {}
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.unRegisterDeviceManagerListeners(listener)
        DeviceManager.clear()
        System.clearProperty(DeviceStandIn.SETTING)
    }

    private fun await(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun usbHidDeviceIsDiscoveredReadAndDroppedWhenUnplugged() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty(DeviceStandIn.SETTING, "hid:1")
        // The start of MainAppActivity.create.
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.registerDeviceManagerListener(listener)
        DeviceManager.initDeviceList(1)

        await("device online") { online.contains("1+32+0") }
        val device = DeviceManager.getCFDLinkByID(1, 0x20, 0)!!
        await("attributes") { DeviceManager.getCFDLinkByID(1, 0x20, 0)?.missingAttribute() == 0 }
        assertEquals("CF Mic Generic", device.deviceName)
        assertEquals("SN0120240001", device.deviceSn)
        assertEquals("V1.2", device.version)
        assertEquals(0, device.connectType)
        assertEquals(50, device.getDeviceAttributeByName("Volume")!!.value)
        assertEquals(listOf<Byte>(7, 2, 0, 0), device.getDeviceAttributeByName("Treble")!!.path.toList())

        DeviceStandIn.unplugAll()
        await("device offline") { offline.contains("1+32+0") }
        assertEquals(0, DeviceManager.getCFDLinkDeviceCount())
    }
}
