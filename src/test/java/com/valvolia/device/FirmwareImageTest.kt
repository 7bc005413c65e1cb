package com.valvolia.device

import com.valvolia.device.DeviceTests.await
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class FirmwareImageTest {

    private val events = CopyOnWriteArrayList<String>()
    /**
     * A fixed seed gives the same image on every run. At 3000 bytes the image splits into 11 full
     * 256-byte slices plus a last one of 184 bytes.
     */
    private val image = Random(11).nextBytes(3000)
    /**
     * The update reads the image from this file's path.
     */
    private val firmware = File.createTempFile("firmware", ".bin").apply { writeBytes(image) }

    /** The update flow's part of the device status. */
    private val status = object : CFDLinkNativeJni.CFDLinkDevStatusInfo {
        override fun updateFirmwareStatus(result: Int) {
            // Status and bootloader codes get a word prefix, so they can be told apart from the
            // bare progress strings in the same list.
            events.add("status $result")
        }
        override fun bootloaderCbStatus(vid: Int, pid: Int, ch_id: Int, code: Int, isTransPic: Boolean) {
            events.add("bootloader $code")
        }
        override fun onBeatHeartStart(result: Int) {}
        override fun onDeviceUpdateFirmwareError(vid: Int, pid: Int, ch_id: Int, err_code: Int, status: String?) {
            events.add("error $err_code")
        }
        override fun getSinglePathByAttrNameCB(vid: Int, pid: Int, ch_id: Int, att: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {}
        override fun onDeviceBackAttrSuccessful(vid: Int, pid: Int, ch_id: Int, json: String?) {}
        override fun onDeviceBackAttrError(vid: Int, pid: Int, ch_id: Int, errStatus: Int, json: String?) {}
        override fun updateAttrCbStatus(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {}
        override fun onSetAttrsCb(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, ack: Int) {}
        override fun onSubAttrsCb1(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, ack: Int, event: Int, attrName: String?, attrValue: Any?) {}
        override fun onSubAttrsCb2(vid: Int, pid: Int, ch_id: Int, ack: Int) {}
        override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, mtype: Int, value: String?) {}
        override fun customWriteCommandCallBack(vid: Int, pid: Int, ch_id: Int, att: Int, msg_id: CustomMsgId?, vararg data: Byte) {}
        override fun customWriteCommandSubAttrs(vid: Int, pid: Int, ch_id: Int, msg_id: CustomMsgId?, vararg data: Byte) {}
        override fun customWriteBoyaCommandCallBack(vid: Int, pid: Int, ch_id: Int, mem: Int, cls: Int, sta: Int, cha: Int, cap: Int, sn: ByteArray?) {}
        override fun customAttrsNotExistCallBack(vid: Int, pid: Int, ch_id: Int, msg_id: Int, customMsgId: CustomMsgId?) {}
        override fun onSNCodeWriteCallBack(vid: Int, pid: Int, ch_id: Int, code: Int, snCode: String?) {}
        override fun onSendKeyDownEventCb(vid: Int, pid: Int, ch_id: Int, attr: Int) {}
    }

    private val progress = object : CFDLinkNativeJni.DeviceUpdateProgress {
        override fun onDeviceUpdateProgress(index: Int, count: Int, progress: String) {
            // Progress arrives as a string fraction: after slice 1 of 12 that is 1/12 ≈ 0.083,
            // shown as "0.08", and after slice 2 it is 2/12 ≈ 0.167, shown as "0.17".
            events.add(progress)
        }
        override fun onStart() {}
    }

    @After
    fun tearDown() {
        // The status listener is removed so that a later test's callbacks do not reach this test's
        // event list.
        CFDLinkNativeJni.unRegisterDeviceInfo(status)
        DeviceTests.unplugAll()
    }

    @Test
    fun firmwareImageGoesToAUsbDeviceInSlices() {
        val app = RuntimeEnvironment.getApplication()
        val standIn = DeviceStandIn.plug(app, "hid:1") as DeviceStandIn
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        await("device online") { DeviceManager.getCFDLinkByID(1, 0x20, 0) != null }
        val device: CFDLinkDevice = DeviceManager.getCFDLinkByID(1, 0x20, 0)!!

        // The listeners, target device and file path must all be set before the bootloader packet
        // below starts the update.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(status)
        CFDLinkNativeJni.addOnProgressCallback(progress)
        CFDLinkNativeJni.setCurrentUpdateDevice(device)
        CFDLinkNativeJni.setCurrentUpdateFilePath(firmware.path)
        CFDLinkNativeJni.createDevBootloaderMsgPacket(1, 0x20, 0)

        // The wait ends only once success is reported and the final "1" progress has arrived after
        // it.
        await("update end") { events.contains("status 0") && events.last() == "1" }
        // 3000 bytes in 256-byte slices: 12 slices; the last slice shows "0.99", the end "1".
        assertEquals("bootloader 0", events.first())
        assertEquals(listOf("0.08", "0.17"), events.subList(1, 3))
        assertEquals(listOf("0.99", "status 0", "1"), events.takeLast(3))
        assertArrayEquals(image, standIn.acceptedImage(1))
        assertEquals("V1.3", standIn.version())
    }
}
