package com.valvolia.cfdevice.glink

import android.os.Looper
import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class GLinkMoreSettingTest {
    private lateinit var standIn: DeviceStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        startKoin { modules(module { viewModel { GLinkSettingViewModel(app) } }) }
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        standIn = DeviceStandIn.plug(app, "hid:10") as DeviceStandIn
        await("GLink receiver") { DeviceManager.getCFDLinkByID(1, 0x53, 1) is GLinkRxDevice }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what: " + DeviceManager.getCFDLinkDeviceTable().map { "${it.javaClass.simpleName} ${it.vid}+${it.pid}+${it.ch_id}" }, System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun autoGainSwitchIsWrittenToTheReceiver() {
        val controller = Robolectric.buildActivity(GLinkMoreSettingActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        assertEquals(0, standIn.simpleAttribute(0x6E)?.get(0)?.toInt() ?: 0)

        screen.binding.switchAutoGain.performClick()

        await("auto gain on the receiver") { standIn.simpleAttribute(0x6E)?.get(0)?.toInt() == 1 }
        assertEquals(1, (DeviceManager.getCFDLinkByID(1, 0x53, 1) as GLinkRxDevice).GLink_RX_AUTO_GAIN)
    }
}
