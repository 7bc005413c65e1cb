package com.valvolia.cfblinkme

import com.valvolia.device.DeviceTests
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.mitedex.appserver.AppServer
import com.valvolia.cfblinkme.activity.KeyDefinitionActivity
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.network.API
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.ProductMSGRequest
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
import org.robolectric.shadows.ShadowDialog

/** B5: a key of the BlinkMe receiver is remapped, then all keys are restored; the names come from the server's key sets. */
@RunWith(RobolectricTestRunner::class)
class KeyDefinitionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        DirUtils.createDir()
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        API.baseUrl(AppServer.shared().baseUrl()).newBuild()
        // AppRetrofit keeps the service of the first base URL it saw; point it at the app server.
        val service = AppRetrofit::class.java.getDeclaredField("productMSGRequest\$delegate").apply { isAccessible = true }.get(AppRetrofit)
        service.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(service, API.get().create(ProductMSGRequest::class.java))
        startKoin { modules(module { viewModel { KeyDefinitionViewModule() } }) }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun await(what: String, condition: () -> Boolean) = DeviceTests.await(what, 20000, condition)

    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun remappedKeyIsShownAndRestoredToItsDefault() {
        CFDLinkNativeJni.init(app, 0)
        // The shell's device listener and its way of writing a control's value, as MainAppActivity.create registers them.
        val shell = Robolectric.buildActivity(MainAppActivity::class.java).get()
        CFDLinkNativeJni.addCFDLinkDevStatusListener(shell.getCfDLinkDevStatusInfo())
        CfDeviceHelper.setDeviceControlSetValueListener(MainAppActivity::class.java.getDeclaredField("deviceControlSetValueListener")
            .apply { isAccessible = true }.get(shell) as CfDeviceHelper.DeviceControlSetValueListener)
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        val standIn = DeviceStandIn.plug(app, "hid:2") as DeviceStandIn
        await("BlinkMe online") { DeviceManager.getCFDLinkByID(1, 0x29, 0) != null }
        val rx = DeviceManager.getCFDLinkByID(1, 0x29, 0)!!
        DeviceManager.queryDevicesInfo(rx)
        await("key attributes") { rx.missingAttribute() == 0 && rx.getDeviceAttributeByName("Reset Default") != null }
        DeviceGetAttrsUtils.deviceRX = rx
        DeviceGetAttrsUtils.deviceTX1 = null
        DeviceGetAttrsUtils.deviceTX2 = null

        val controller = Robolectric.buildActivity(KeyDefinitionActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        val vm = screen.mKeyDefinitionVM
        await("keys named from the server") { vm.keyDefinitionStr1.value == "Volume up" }
        assertEquals("Switch channel", vm.keyDefinitionStr0.value)
        assertEquals(true, vm.keyDefinitionStr0CannotChange.value)
        assertEquals(false, vm.keyDefinitionStr1CannotChange.value)

        // The up key now mutes (what the picker's OK sends); the screen shows it once refreshed.
        screen.setKeyDefinitionValue(1, 2)
        await("key remapped on the receiver") { standIn.attribute("UKU_S") == 2 && rx.getDeviceAttributeByName("UKU_S")?.value == 2 }
        LiveEventBus.get<String>("CF_BLINK_ME_MSG_REFRESH").post("CF_BLINK_ME_MSG_REFRESH")
        await("remapped key shown") { vm.keyDefinitionStr1.value == "Mute" }

        screen.onKeyDefinitionRestoreClick()
        shadowOf(Looper.getMainLooper()).idle()
        textView(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.sure_to_reset))!!.performClick()
        await("keys restored on the receiver") { standIn.attribute("UKU_S") == 1 && rx.getDeviceAttributeByName("UKU_S")?.value == 1 }
        LiveEventBus.get<String>("CF_BLINK_ME_MSG_REFRESH").post("CF_BLINK_ME_MSG_REFRESH")
        await("default shown again") { vm.keyDefinitionStr1.value == "Volume up" }
    }
}
