package com.valvolia.cfblinkme

import com.valvolia.device.DeviceTests
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvolia.cfblinkme.activity.BlinkMeDetailsActivity
import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CFDLinkDevice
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** B4: formatting a TX's memory from the details screen; the receiver's reply comes back through the app's device listener. */
@RunWith(RobolectricTestRunner::class)
class BlinkMeDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        startKoin { modules(module { viewModel { BlinkMeDetailsViewModel() } }) }
    }

    @After
    fun tearDown() {
        DeviceStandIn.unplugAll()
        DeviceManager.clear()
        stopKoin()
    }

    private fun await(what: String, condition: () -> Boolean) = DeviceTests.await(what, 15000, condition)

    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun formattingTx1MemoryIsConfirmedByTheReceiver() {
        CFDLinkNativeJni.init(app, 0)
        // The shell's device listener, registered as MainAppActivity.create registers it.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(Robolectric.buildActivity(MainAppActivity::class.java).get().getCfDLinkDevStatusInfo())
        CFDLinkHidManager.getInstance().init(app)
        DeviceManager.initDeviceList(1)
        val standIn = DeviceStandIn.plug(app, "hid:3") as DeviceStandIn
        await("RX-UC receiver") { DeviceManager.getCFDLinkByID(1, 0x29, 0) is BlinkMeRXUC }
        val rx = DeviceManager.getCFDLinkByID(1, 0x29, 0) as BlinkMeRXUC
        DeviceManager.queryDevicesInfo(rx)
        await("receiver values") { rx.deviceSeriesType == 1 && rx.tx1ResidueRecordTime == 60 }
        // The receiver and its TX1, as the RX-UC manager leaves them.
        DeviceGetAttrsUtils.deviceRX = rx
        DeviceGetAttrsUtils.deviceTX1 = CFDLinkDevice().apply { vid = 1; pid = 0x28; ch_id = 1; deviceAliasName = "TX1"; deviceAttributeType = 1 }
        DeviceGetAttrsUtils.deviceTX2 = null

        val controller = Robolectric.buildActivity(BlinkMeDetailsActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.mBlinkMeDetailsVM.isTx1ShowFormatMemory.value)

        screen.formatBlinkMeTx1()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = textView(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.format_memory_confirm))!!
        confirm.performClick()
        await("format sent to the receiver") { standIn.simpleAttribute(5)[0].toInt() == 2 }
        await("format confirmed") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.set_value_format_successfully) }
    }
}
