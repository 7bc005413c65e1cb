package com.selteren.jl_upgrade

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.os.Looper
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import com.selteren.jl_upgrade.tool.ota.BleManager
import com.selteren.jl_upgrade.tool.ota.OnJLOtaCallBack
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class JieLiOtaTest {

    private val progress = CopyOnWriteArrayList<Int>()
    private val events = CopyOnWriteArrayList<String>()

    private val callBack = object : OnJLOtaCallBack {
        override fun onScanningTimeOut() {
            events.add("timeout")
        }
        override fun onScanningBleDevice(device: BluetoothDevice?) {}
        override fun onStartOta() {
            events.add("start")
        }
        override fun onOtaSuccessful() {
            events.add("success")
        }
        override fun onOtaProgress(pros: Int) {
            progress.add(pros)
        }
        override fun onError(code: Int, codeRor: Int, errorMsg: String?) {
            events.add("error $codeRor")
        }
        override fun onOtaCancel() {
            events.add("cancel")
        }
    }

    @After
    fun tearDown() {
        // Each ending drops the link (OtaSolution disconnects); let that finish before the next test.
        await("link dropped") { BleManager.getInstance(RuntimeEnvironment.getApplication()).connectedBtDevice == null }
        // As MainAppActivity.onDestroy.
        BlinkMeJLUpdate.getInstance().onDestroy()
        BlinkMeJLUpdate.getInstance().unRegisterOtaUpgradeCallBack(callBack)
        DeviceStandIn.unplugAll()
    }

    private fun await(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what: $events", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startUpdate(firmware: File) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val jl = BlinkMeJLUpdate.getInstance()
        jl.init(app)
        jl.registerOtaUpgradeCallBack(callBack)
        jl.setOtaFirmwarePath(firmware.path)
        jl.connectBtDeviceByName("BLINKME_JL_RX")
    }

    @Test
    fun firmwareImageIsSentWithProgressAndTheEndReported() {
        val standIn = DeviceStandIn.plug(RuntimeEnvironment.getApplication(), "ble:2") as DeviceStandIn
        val image = Random(7).nextBytes(5000)
        val firmware = File.createTempFile("blinkme", ".ufw").apply { writeBytes(image) }
        startUpdate(firmware)

        await("upgrade end") { events.contains("success") }
        assertEquals(listOf("start", "success"), events.toList())
        assertEquals(100, progress.last())
        assertEquals(progress.sorted(), progress.toList())
        assertTrue(progress.any { it in 1..49 } && progress.any { it in 51..99 })
        assertArrayEquals(image, standIn.acceptedImage(0))
        assertEquals("V1.3", standIn.version())
    }

    @Test
    fun unreadableImageEndsWithAnErrorAndNoSuccess() {
        DeviceStandIn.plug(RuntimeEnvironment.getApplication(), "ble:2")
        startUpdate(File("/nonexistent/blinkme.ufw"))

        await("error") { events.any { it.startsWith("error") } }
        assertEquals(listOf("error ${com.jieli.jl_bt_ota.impl.BluetoothOTAManager.ERR_FILE}"), events.toList())
        assertTrue(progress.isEmpty())
    }
}
