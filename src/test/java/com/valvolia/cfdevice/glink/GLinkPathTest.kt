package com.valvolia.cfdevice.glink

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitedex.appserver.AppServer
import com.valvolia.cfdevice.R
import com.valvolia.cfeco.UserPath
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.dialogView
import com.valvolia.device.DeviceTests.row
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.CfdFrame
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import retrofit2.ShadowRetrofitPlatform

/** The GLink receiver's pages, from the launcher and Home "Device manager". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class GLinkPathTest {
    private lateinit var rx: DeviceStandIn

    @After
    fun tearDown() = DeviceTests.unplugAll()

    @Test
    fun managerSettingsTimeCodeAndDetailsReachTheReceiver() {
        val manager = DeviceTests.open("hid:10") as GLinkManagerActivity
        rx = DeviceStandIn.plugged().single() as DeviceStandIn
        // The phone speaker (confirmed) and the channel mode (picked on the wheel).
        manager.binding.rlSpeaker.performClick()
        dialogView<View>(com.valvolia.uikit.R.id.dialog_ok).performClick()
        manager.binding.rlChannelMode.performClick()
        (ShadowDialog.getLatestDialog() as WheelViewDialog).setDefaultValue(manager.channelModeArr[2])
        dialogView<View>(com.valvolia.uikit.R.id.picker_ok).performClick()
        UserPath.await("speaker off on the receiver") { rx.simpleAttribute(97)[0].toInt() == 0 }
        assertEquals(manager.getColor(R.color.color_gray494949), manager.mGLinkManagerVM.putOutsideColor.value)
        UserPath.await("channel mode on the receiver") { rx.simpleAttribute(85)[0].toInt() == 2 }

        // More settings, auto gain.
        val more = tap(manager.binding.tvMoreSetting::performClick) as GLinkMoreSettingActivity
        // The backlight bar runs over the levels its end labels name (a level shows one up, as its labels do).
        val bar = more.binding.rxBgLightSeekbar
        assertEquals((bar.parent as ViewGroup).run { "${(getChildAt(0) as TextView).text}-${(getChildAt(2) as TextView).text}" }, "${bar.min + 1}-${bar.max + 1}")
        more.binding.switchAutoGain.performClick()
        UserPath.await("auto gain on the receiver") { rx.simpleAttribute(110)[0].toInt() == 1 }
        more.binding.rlSoundModel.performClick()
        (ShadowDialog.getLatestDialog() as WheelViewDialog).setDefaultValue(more.soundModeArr[2])
        dialogView<View>(com.valvolia.uikit.R.id.picker_ok).performClick()
        more.binding.rxBgLightSeekbar.progress = 5
        shadowOf(more.binding.rxBgLightSeekbar).onSeekBarChangeListener.onStopTrackingTouch(more.binding.rxBgLightSeekbar)
        UserPath.await("sound mode on the receiver") { rx.simpleAttribute(91)[0].toInt() == 2 }
        UserPath.await("backlight brightness on the receiver") { rx.simpleAttribute(94)[0].toInt() == 5 }
        more.finish()

        // Time-code mode (its row has no view id: the row's click).
        val timeCode = tap(manager::onTimeCodeModeClick) as GLinkTimeCodeModelActivity
        row(timeCode.binding.rvTimeCodeModelList, 2).findViewById<View>(R.id.rl_time_code_model).performClick()
        UserPath.await("time-code mode on the receiver") { rx.simpleAttribute(109)[0].toInt() == 2 }
        timeCode.finish()

        // Details, rename the receiver, update its firmware.
        val details = tap(manager.binding.rlFirmwareVersion::performClick) as GLinkDetailActivity
        // The receiver's UI, RK and RF versions, as it reports them (attributes 103, 105, 104).
        assertEquals("V1.2.1.0.1.1", row(details.findViewById(R.id.rv_detail_tx_list), 0).findViewById<TextView>(R.id.tv_tx_version).text)
        row(details.findViewById(R.id.rv_detail_tx_list), 0).findViewById<View>(R.id.ll_tv_deviceName).performClick()
        dialogView<EditText>(com.valvolia.uikit.R.id.dialog_rename_name).setText("Camera A")
        dialogView<View>(com.valvolia.uikit.R.id.dialog_rename_ok).performClick()
        UserPath.await("the new name on the receiver") { rx.alias() == "Camera A" }

        updateFirmware(details.findViewById<View>(R.id.rl_blink_me_all_update)::performClick)
        UserPath.await("the firmware on the receiver", 60_000) { rx.acceptedImage(CfdFrame.KIND_FIRMWARE) != null }
        DeviceTests.awaitUpdateSuccess()
        // The receiver restarts into its new firmware; read anew, back on Home, its details tell it is the newest.
        UserPath.await("the receiver read again after its restart") { DeviceManager.getCFDLinkByID(1, 0x53, 1)?.version == "V1.3" }
        val again = tap((DeviceTests.managerAgain() as GLinkManagerActivity).binding.rlFirmwareVersion::performClick)
        assertEquals(again.getString(R.string.common_device_upgrade_latest), again.findViewById<TextView>(R.id.tv_blink_me_all_update).text)
        // Its details show the new firmware's UI version.
        assertEquals("V1.3.1.0.1.1", row(again.findViewById(R.id.rv_detail_tx_list), 0).findViewById<TextView>(R.id.tv_tx_version).text)
    }

    /**
     * The receiver's pages name its time-code operating mode (the manager) and its sound mode (more settings) with the
     * names the receiver's functions list for them.
     */
    @Test
    fun pagesNameTheModesAsTheReceiversFunctionsListThem() {
        val functions = AppServer.shared().catalogue().getAsJsonArray("products").map { it.asJsonObject }
            .first { p -> p.getAsJsonArray("functions").any { it.asJsonObject["attributeName"].asString == "RX Backlight Brightness" } }
            .getAsJsonArray("functions")
        val modes = listOf(
            """{"attributeName": "RX Time Code Operation Mod", "attributeType": "6", "attributeRange": {"0": "Free", "1": "Record"}, "readOnly": "0", "functionType": "1"}""",
            """{"attributeName": "RX Sound Mode", "attributeType": "6", "attributeRange": {"0": "Natural", "1": "Bright", "2": "Warm"}, "readOnly": "0", "functionType": "1"}""",
        ).map(JsonParser::parseString)
        modes.forEach(functions::add)
        try {
            // The receiver is in its first operating mode and its first sound mode.
            val manager = DeviceTests.open("hid:10") as GLinkManagerActivity
            assertEquals("Free", manager.mGLinkManagerVM.tvOperatingMode.value)
            val more = tap(manager.binding.tvMoreSetting::performClick) as GLinkMoreSettingActivity
            assertEquals("Natural", more.mGLinkSettingVM.tvSoundModel.value)
        } finally {
            modes.forEach(functions::remove)
        }
    }

    /** The receiver's details, once closed, no longer listen to the native library's GLink update progress. */
    @Test
    fun closedDetailsNoLongerListenToUpdateProgress() {
        val manager = DeviceTests.open("hid:10") as GLinkManagerActivity
        val details = tap(manager.binding.rlFirmwareVersion::performClick) as GLinkDetailActivity
        val listener = ReflectionHelpers.getField<Any>(details, "deviceUpdateProgressCallBack")
        val listeners = ReflectionHelpers.getStaticField<List<Any>>(CFDLinkNativeJni::class.java, "onGLinkProgressCallBacks")
        assertTrue(listener in listeners)
        details.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(details)
        assertFalse(listener in listeners)
    }

    /**
     * A transmitter linked while the receiver's details show is listed by the main thread, which the details' adapter
     * and unplug handler share the list with; the list does not change behind it.
     */
    @Test
    fun linkedTransmitterIsListedOnTheMainThread() {
        val manager = DeviceTests.open("hid:10") as GLinkManagerActivity
        val details = tap(manager.binding.rlFirmwareVersion::performClick) as GLinkDetailActivity
        DeviceManager.addCFDLinkDevice(1, 0x54, 2, 0, 0, 0, 0, 0, 0, 0)
        DeviceManager.getCFDLinkByID(1, 0x54, 2)!!.txType = 1
        val rows = details.mGLinkTXList.size
        LiveEventBus.get("DEVICE_GLINK_TX_DEVICE_LINK", Int::class.java).post(1)
        Thread.sleep(500)
        assertEquals(rows, details.mGLinkTXList.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(details.mGLinkTXList.any { it.cfDevice?.pid == 0x54 && it.cfDevice?.txType == 1 })
    }
}
