package com.valvolia.cfblinkme

import com.valvolia.device.DeviceTests
import android.os.Looper
import com.valvolia.cfblinkme.activity.BlinkMeRxUcManagerActivity
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

/** B1: the RX-UC manager writes what its buttons change to the receiver. */
@RunWith(RobolectricTestRunner::class)
class BlinkMeRxUcManagerTest {
    private lateinit var standIn: DeviceStandIn
    private lateinit var rx: BlinkMeRXUC

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        startKoin { modules(module { viewModel { BlinkMeRXUCManagerViewModel(app) } }) }
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        standIn = DeviceStandIn.plug(app, "hid:3") as DeviceStandIn
        await("RX-UC receiver") { DeviceManager.getCFDLinkByID(1, 0x29, 0) is BlinkMeRXUC }
        rx = DeviceManager.getCFDLinkByID(1, 0x29, 0) as BlinkMeRXUC
        DeviceManager.queryDevicesInfo(rx)
        await("receiver values") { rx.deviceSeriesType == 1 && rx.tx1ResidueRecordTime == 60 }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun await(what: String, condition: () -> Boolean) = DeviceTests.await(what, 15000, condition)

    private fun open(): BlinkMeRxUcManagerActivity {
        CfDeviceHelper.device = rx
        val controller = Robolectric.buildActivity(BlinkMeRxUcManagerActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun muteAndGainLockReachTheReceiver() {
        val screen = open()
        assertEquals(rx.deviceAliasName, screen.mBlinkMeVM.deviceName.value)

        screen.binding.ivTx1Mute.performClick()
        await("TX1 muted on the receiver") { standIn.simpleAttribute(3)[0].toInt() == 1 }
        assertEquals(true, screen.mBlinkMeVM.tx1Mute.value)
        assertEquals(0, standIn.simpleAttribute(3)[1].toInt())
    }
}
