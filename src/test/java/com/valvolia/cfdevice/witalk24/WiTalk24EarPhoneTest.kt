package com.valvolia.cfdevice.witalk24

import android.os.Looper
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.WiTalkFPDevice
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
class WiTalk24EarPhoneTest {
    private lateinit var standIn: DeviceStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        startKoin { modules(module { viewModel { WiTalk24EarPhoneViewModel(app) } }) }
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        standIn = DeviceStandIn.plug(app, "hid:9") as DeviceStandIn
        await("WiTalk24 base") { DeviceManager.getCFDLinkByID(1, 0x59, 0) is WiTalkFPDevice }
        val base = DeviceManager.getCFDLinkByID(1, 0x59, 0)!!
        DeviceManager.queryDevicesInfo(base)
        await("base values") { (DeviceManager.getCFDLinkByID(1, 0x59, 0) as WiTalkFPDevice).ppMaxNum.toInt() == 8 }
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
    fun teamScreenShowsTheConnectedBase() {
        val base = DeviceManager.getCFDLinkByID(1, 0x59, 0) as WiTalkFPDevice
        CfDeviceHelper.device = base
        val controller = Robolectric.buildActivity(WiTalk24EarPhoneActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(base.deviceAliasName, screen.mWiTalkEarPhoneViewModel.deviceName.value)
    }
}
