package com.valvolia.device

import android.content.Intent
import com.valvolia.device.DeviceTests.await
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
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
        DeviceTests.unplugAll()
        DeviceManager.unRegisterDeviceManagerListeners(listener)
        System.clearProperty(DeviceStandIn.SETTING)
    }

    /** The start of MainAppActivity.create with the stand-in the setting names, up to a device whose information is all read. */
    private fun connect(setting: String, pid: Int): CFDLinkDevice {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty(DeviceStandIn.SETTING, setting)
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.registerDeviceManagerListener(listener)
        DeviceManager.initDeviceList(1)
        await("device online") { online.contains("1+$pid+0") }
        await("information read") { DeviceManager.getCFDLinkByID(1, pid, 0)?.missingAttribute() == 0 }
        return DeviceManager.getCFDLinkByID(1, pid, 0)!!
    }

    @Test
    fun usbHidDeviceIsDiscoveredReadAndDroppedWhenUnplugged() {
        val device = connect("hid:1", 0x20)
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

    @Test
    fun intercomBaseBecomesAnFpDeviceWithItsValuesReadById() {
        val device = connect("hid:9", 0x59)
        assertTrue(device is WiTalkFPDevice)
        device as WiTalkFPDevice
        assertTrue(device.isCanAttIDGetAttr)
        assertEquals(80, device.fpSta)
        assertEquals(2.toByte(), device.ppPairNum)
        assertArrayEquals(byteArrayOf(1, 3), device.ppNetWorkStatus)
    }

    @Test
    fun phoneTimeChangeIsSyncedToTheDevice() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            connect("hid:1", 0x20)
            val standIn = (DeviceStandIn.plugged()[0] as DeviceStandIn)
            assertEquals(0, standIn.attribute("SyncTime"))
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
            await("time synced") { standIn.attribute("SyncTime") != 0 }
            // The device keeps UTC+8 time: seconds since 1970 in UTC, minus 8 hours, on a UTC phone.
            val expected = System.currentTimeMillis() / 1000 - 8 * 3600
            assertTrue(Math.abs((standIn.attribute("SyncTime") as Int) - expected) <= 5)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun deviceThatFallsSilentIsPrunedAfterItsHeartbeatTimeout() {
        connect("hid:9", 0x59)
        (DeviceStandIn.plugged()[0] as DeviceStandIn).setSilent(true)
        val silentSince = System.currentTimeMillis()
        await("device pruned", 15000) { offline.contains("1+89+0") }
        // Heartbeat 1 s, so the floor of 5 s applies.
        assertTrue(System.currentTimeMillis() - silentSince >= 4000)
        assertEquals(null, DeviceManager.getCFDLinkByID(1, 0x59, 0))
    }
}
