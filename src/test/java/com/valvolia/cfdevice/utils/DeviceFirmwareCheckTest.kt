/*
 * Tests the firmware check for a connected device against the in-process app server. `setUp`
 * initialises storage, points the API at the server and swaps the service held in `AppRetrofit`'s
 * lazy delegate, because that delegate keeps whichever service it built first. `online` puts a
 * device in `DeviceManager`'s private table of connected devices, as a heartbeat answer would. The
 * tests either run the full server lookup and poll until the device is queued, or feed
 * `checkDeviceIsNeedUpdate` prepared answers directly. The update queue is static and is cleared
 * before and after each test.
 */
package com.valvolia.cfdevice.utils

import android.os.Looper
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.mitedex.appserver.AppServer
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.network.API
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.ProductMSGRequest
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A connected device is checked against the server's newest firmware and queued for the update. */
@RunWith(RobolectricTestRunner::class)
class DeviceFirmwareCheckTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // The catalogue's "Mitedex Mic" (vid 2, pid 16) has firmware 1.1.0.
    private fun mic(sn: String = "SN-MIC-0001") = CFDLinkDevice().apply {
        // Version 1.0 on vid 2 and pid 16, which is older than the catalogue's 1.1.0.
        vid = 2; pid = 16; ch_id = 0; mVersion = 1; sVersion = 0; deviceSn = sn; deviceSeriesType = 0
    }

    /** What DeviceManager does when the device answers its heartbeat: the device is online. */
    @Suppress("UNCHECKED_CAST")
    private fun online(device: CFDLinkDevice) = device.also {
        val table = DeviceManager::class.java.getDeclaredField("currentConnectedCFDLinkDevice").apply { isAccessible = true }
            .get(DeviceManager) as MutableMap<String, CFDLinkDevice>
        // The key joins vid, pid and channel with "+", for example "2+16+0" for the default mic.
        table["${it.vid}+${it.pid}+${it.ch_id}"] = it
    }

    @Before
    fun setUp() {
        Application.context = app
        // Storage is initialised before any call that reads or writes settings through it.
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        // The API client is built on the test server's base URL.
        API.baseUrl(AppServer.shared().baseUrl()).newBuild()
        // AppRetrofit keeps the service of the first base URL it saw; point it at the app server.
        val service = AppRetrofit::class.java.getDeclaredField("productMSGRequest\$delegate").apply { isAccessible = true }.get(AppRetrofit)
        // `_value` is the field in which Kotlin's `lazy` keeps its result; replacing it makes
        // `productMSGRequest` return a service bound to the new base URL.
        service.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(service, API.get().create(ProductMSGRequest::class.java))
        CfDeviceHelper.allDeviceAttributeReady = true
        // The update queue is a static list, so it is emptied before each test as well as after
        // it.
        DeviceUpdateUtils.deviceNeedUpdateList.clear()
    }

    @After
    fun tearDown() {
        // The device table is cleared so that a device put online here does not count as connected
        // in the next test.
        DeviceManager.clear()
        DeviceUpdateUtils.deviceNeedUpdateList.clear()
    }

    @Test
    fun connectedDeviceWithOlderFirmwareIsQueuedForUpdate() {
        val device = online(mic())
        // The lookup answers asynchronously, so the loop below runs main-looper tasks for up to 15
        // seconds until something is queued.
        GetDeviceProductMsgUtils.getDeviceMSG(app, device, isCheckBind = false, isShowToast = false)
        val end = System.currentTimeMillis() + 15000
        while (DeviceUpdateUtils.deviceNeedUpdateList.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val queued = DeviceUpdateUtils.deviceNeedUpdateList.single()
        // The queue must hold the very device object that was passed in, not a copy of it.
        assertTrue(queued.cfDevice === device)
        assertEquals("1.1.0", queued.productBean?.firmwareVersionNum)
        assertTrue(queued.productBean?.filePath!!.endsWith("firmware.bin"))
        // The server's answer for this mic does not force the update.
        assertFalse(queued.isNeedToForceUpdate)
    }

    private fun answer(upgrade: String, force: String) = ProductPostRequestMSG.ProductMsgLoginBean().apply {
        isUpgrade = upgrade
        isForceUp = force
        newVersion = ProductBean().apply { firmwareVersionNum = "1.1.0" }
        product = ProductBean().apply { upgradeType = "1" }
    }

    @Test
    fun aForcedUpdateStaysForcedAndTheDeviceIsQueuedOnce() {
        val device = online(mic())
        GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate(app, device, answer("1", "1"))
        // The second answer is not forced, yet the device stays queued once and keeps its forced
        // flag.
        GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate(app, device, answer("1", "0"))
        val queued = DeviceUpdateUtils.deviceNeedUpdateList.single()
        assertTrue(queued.isNeedToForceUpdate)
        // the new-version bean is tied to the device's channel
        assertEquals("2", queued.productBean?.productVid)
        assertEquals("16", queued.productBean?.productPid)
    }

    @Test
    fun noUpdateOrAnOfflineDeviceQueuesNothing() {
        // This device was never put in the table, so it counts as offline and is not queued
        // although an upgrade is offered.
        GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate(app, mic(), answer("1", "0"))
        val online = online(mic("SN-MIC-0002"))
        // An answer with `isUpgrade` "0" queues nothing even for a device that is online.
        GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate(app, online, answer("0", "0"))
        assertTrue(DeviceUpdateUtils.deviceNeedUpdateList.isEmpty())
    }
}
