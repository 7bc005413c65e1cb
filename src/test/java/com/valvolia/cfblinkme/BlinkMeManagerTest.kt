package com.valvolia.cfblinkme

import com.valvolia.device.DeviceTests
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfblinkme.activity.BlinkMeDetailsActivity
import com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsActivity
import com.valvolia.cfblinkme.btwoadd.BTwoAddManagerActivity
import com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel
import com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.cfdevice.utils.BTwoADDChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.storagedb.bean.productbean.ProductBean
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

/** B2 and BT1: the BlinkMe and B-Two manager screens, opened by route as the device list opens them, and their details. */
@RunWith(RobolectricTestRunner::class)
class BlinkMeManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        // ARouter keeps the first Application it was given; each test has a new one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        startKoin {
            modules(module {
                viewModel { BlinkMeManagerViewModule(app) }
                viewModel { BTwoAddManagerViewModel(app) }
                viewModel { BTwoAddDetailsViewModel() }
            })
        }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun await(what: String, condition: () -> Boolean) = DeviceTests.await(what, 15000, condition)

    /** The intent of the screen the app asked for last; it must be of the given type. */
    private fun started(type: Class<*>): Intent {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** The screen the app asked for last, started from its intent. */
    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = started(type)
        val controller = Robolectric.buildActivity(type, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun b2BlinkMeManagerShowsTheReceiverAndOpensItsDetails() {
        CFDLinkNativeJni.init(app, 0)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        DeviceStandIn.plug(app, "hid:2")
        await("BlinkMe online") { DeviceManager.getCFDLinkByID(1, 0x29, 0) != null }
        val rx = DeviceManager.getCFDLinkByID(1, 0x29, 0)!!
        DeviceManager.queryDevicesInfo(rx)
        await("attributes") { rx.missingAttribute() == 0 && rx.getDeviceAttributeByName("JlVersion") != null }

        // Style 2 of the product catalogue is the BlinkMe manager.
        DeviceBindUtils.gotoControlActivity(rx, ProductBean().apply { styleType = "2" })
        val screen = opened(BlinkMeManagerActivity::class.java)

        assertEquals(rx.deviceAliasName, screen.mBlinkMeVM.deviceName.value)
        assertEquals(rx.blinkMeVersion, screen.mBlinkMeVM.blinkMeFirmwareVersion.value)
        assertTrue(DeviceGetAttrsUtils.deviceRX === rx)
        // No transmitter is in the receiver's group, so neither TX row shows.
        assertEquals(false, screen.mBlinkMeVM.isDeviceTX1connect.value)

        screen.binding.rlFirmwareVersion.performClick()
        started(BlinkMeDetailsActivity::class.java)
    }

    @Test
    fun bt1BTwoManagerOpensDetailsWithTheUnitsVersionsAndUpdates() {
        // The B-Two RX as the shell holds it, after the unit reported RX 1.2, TX1 1.1 and no TX2;
        // TX1 has a newer firmware on the server.
        BTwoAddDeviceGetAttrsUtils.deviceRX = CFDLinkDevice().apply {
            vid = 1; pid = 0x4C; ch_id = 0; deviceName = "B-Two"; deviceSn = "B5002P2023120"
        }
        BTwoAddDeviceGetAttrsUtils.deviceTX1 = null
        BTwoAddDeviceGetAttrsUtils.deviceTX2 = null
        BTwoAddDeviceGetAttrsUtils.combineDevice("1.2", "1.1", "")
        BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.clear()
        BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.add(DeviceMsgBean().apply { cfDevice = BTwoAddDeviceGetAttrsUtils.deviceTX1 })

        BTwoADDChooseDeviceUtils.gotoBTwoControlActivity()
        val manager = opened(BTwoAddManagerActivity::class.java)
        assertEquals("V1.2", manager.mBTwoAddManagerVM.deviceVersion.value)
        assertEquals(true, manager.mBTwoAddManagerVM.blinkMeNeedUpgrade.value)

        manager.binding.rlFirmwareVersion.performClick()
        val details = opened(BTwoAddDetailsActivity::class.java)
        val vm = details.mBTwoAddDetailsVM
        assertEquals(listOf("RX", "V1.2", "B5002P2023120"), listOf(vm.deviceAliasNameRX.value, vm.deviceVisionRX.value, vm.deviceSNRX.value))
        assertEquals(listOf("TX1", "V1.1", "B5002P2023121"), listOf(vm.deviceAliasNameTX1.value, vm.deviceVisionTX1.value, vm.deviceSNTX1.value))
        assertEquals(View.VISIBLE, details.binding.rlBlinkMeTx1.visibility)
        assertEquals(View.GONE, details.binding.rlBlinkMeTx2.visibility)
        assertEquals(listOf(false, true, true), listOf(vm.needUpdateRX.value, vm.needUpdateTX1.value, vm.needUpdateAll.value))
        assertEquals(app.getString(R.string.firmware_upgrade), details.binding.tvBlinkMeAllUpdate.text.toString())
    }
}
