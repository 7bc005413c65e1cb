package com.selteren.ble2

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.os.Looper
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CustomMsgId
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
class SoakBleAttributeTest {

    private val subscribed = CopyOnWriteArrayList<Pair<String, Any?>>()
    private val setAcks = CopyOnWriteArrayList<Int>()

    private val status = object : CFDLinkNativeJni.CFDLinkDevStatusInfo {
        override fun updateFirmwareStatus(result: Int) {}
        override fun onBeatHeartStart(result: Int) {}
        override fun onDeviceUpdateFirmwareError(vid: Int, pid: Int, ch_id: Int, err_code: Int, status: String?) {}
        override fun getSinglePathByAttrNameCB(vid: Int, pid: Int, ch_id: Int, att: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {}
        override fun onDeviceBackAttrSuccessful(vid: Int, pid: Int, ch_id: Int, json: String?) {}
        override fun onDeviceBackAttrError(vid: Int, pid: Int, ch_id: Int, errStatus: Int, json: String?) {}
        override fun updateAttrCbStatus(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {}
        override fun onSetAttrsCb(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, ack: Int) {
            setAcks.add(ack)
        }
        override fun onSubAttrsCb1(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, ack: Int, event: Int, attrName: String?, attrValue: Any?) {
            subscribed.add(attrName!! to attrValue)
        }
        override fun onSubAttrsCb2(vid: Int, pid: Int, ch_id: Int, ack: Int) {}
        override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, mtype: Int, value: String?) {}
        override fun customWriteCommandCallBack(vid: Int, pid: Int, ch_id: Int, att: Int, msg_id: CustomMsgId?, vararg data: Byte) {}
        override fun customWriteCommandSubAttrs(vid: Int, pid: Int, ch_id: Int, msg_id: CustomMsgId?, vararg data: Byte) {}
        override fun customWriteBoyaCommandCallBack(vid: Int, pid: Int, ch_id: Int, mem: Int, cls: Int, sta: Int, cha: Int, cap: Int, sn: ByteArray?) {}
        override fun customAttrsNotExistCallBack(vid: Int, pid: Int, ch_id: Int, msg_id: Int, customMsgId: CustomMsgId?) {}
        override fun onSNCodeWriteCallBack(vid: Int, pid: Int, ch_id: Int, code: Int, snCode: String?) {}
        override fun bootloaderCbStatus(vid: Int, pid: Int, ch_id: Int, code: Int, isTransPic: Boolean) {}
        override fun onSendKeyDownEventCb(vid: Int, pid: Int, ch_id: Int, attr: Int) {}
    }

    // The scan-and-connect the connect screen does: connect the first device found.
    private val bleCallBack = object : SoakBleCallBackAdapter() {
        override fun scanningBle(bleDevice: BleDevice) {
            SoakBle.getInstance().cancelScanning()
            SoakBle.getInstance().connectBle(bleDevice)
        }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        SoakBle.getInstance().unRegisterBleCallBack(bleCallBack)
        CFDLinkNativeJni.unRegisterDeviceInfo(status)
        DeviceManager.clear()
    }

    private fun await(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun attributeSetOverBleReachesTheDeviceAndComesBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val standIn = DeviceStandIn.plug(app, "ble:1") as DeviceStandIn
        SoakBle.getInstance().init(app)
        SoakBle.getInstance().setScanRule(BleScanRuleConfig.Builder().setScanTimeOut(1000).build())
        CFDLinkNativeJni.init(app, 0)
        CFDLinkNativeJni.addCFDLinkDevStatusListener(status)
        DeviceManager.initDeviceList(1)
        SoakBle.getInstance().registerBleCallBack(bleCallBack)
        SoakBle.getInstance().startScan()

        await("device online") { DeviceManager.getCFDLinkByID(1, 0x20, 0) != null }
        val device = DeviceManager.getCFDLinkByID(1, 0x20, 0)!!
        assertEquals(1, device.connectType)
        DeviceManager.queryDevicesInfo(device)
        await("attributes") { device.missingAttribute() == 0 }

        val volume = device.getDeviceAttributeByName("Volume")!!
        CFDLinkNativeJni.setCFDLinkDeviceAttr(1, 0x20, 0, volume.path, "75")
        await("value back") { subscribed.isNotEmpty() }
        assertEquals("Volume" to 75.0, subscribed[0])
        assertEquals(listOf(0), setAcks)
        assertEquals(75, standIn.attribute("Volume"))
        assertEquals(75, volume.value)
    }
}

/** A SoakBleCallBack that does nothing, to override what a test needs. */
open class SoakBleCallBackAdapter : SoakBleCallBack {
    override fun onStartConnect() {}
    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}
    override fun onRssiFailure(exception: BleException?) {}
    override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
    override fun onLeScan() {}
    override fun onScanStarted(success: Boolean) {}
    override fun scanningBle(bleDevice: BleDevice) {}
    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {}
    override fun onCharacteristicChanged(data: ByteArray?) {}
    override fun onReadFailure(exception: BleException?) {}
    override fun onReadSuccess(data: ByteArray?) {}
    override fun onNotifyFailure() {}
    override fun onNotifySuccess() {}
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
    override fun onWriteFailure() {}
    override fun onReadWriteCharacteristicsEmpty() {}
    override fun connectSuccessful(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
    override fun onCFConnectedError(status: Int) {}
    override fun onDestroy() {}
    override fun onCFDisConnected() {}
    override fun onRssiSuccess(rssi: Int) {}
    override fun onCFHidConnected() {}
}
