package com.valvolia.cfdevice.glink

import com.valvolia.device.DeviceTests
import android.view.View
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel
import com.valvolia.cfeco.MainAppActivity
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

/** G3: the time-code mode screen sets the mode on the receiver; the receiver's reply comes back through the app's device listener. */
@RunWith(RobolectricTestRunner::class)
class GLinkTimeCodeModelTest {
    private lateinit var standIn: DeviceStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, File(app.filesDir, "mmkv").path, "")
        startKoin { modules(module { viewModel { GLinkTimeCodeModelViewModel(app) } }) }
        CFDLinkNativeJni.init(app, 0)
        // The shell's device listener, registered as MainAppActivity.create registers it.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(Robolectric.buildActivity(MainAppActivity::class.java).get().getCfDLinkDevStatusInfo())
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

    private fun await(what: String, condition: () -> Boolean) = DeviceTests.await(what, 15000, condition)

    @Test
    fun chosenModeIsSetOnTheReceiverAndItsReplyShown() {
        val controller = Robolectric.buildActivity(GLinkTimeCodeModelActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val screen = controller.setup().get()
        val list = screen.binding.rvTimeCodeModelList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(5, screen.mDataList.size)
        assertTrue(screen.mDataList[0].isSelect)

        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.rl_time_code_model).performClick()
        // The click marks its row at once; unmark all so that only the receiver's reply can mark it again.
        screen.mDataList.forEach { it.isSelect = false }

        await("time-code mode on the receiver") { standIn.simpleAttribute(109)[0].toInt() == 2 }
        await("the receiver's reply on the screen") { screen.mDataList[2].isSelect }
        assertEquals(listOf(false, false, true, false, false), screen.mDataList.map { it.isSelect })
        assertEquals(2, (DeviceManager.getCFDLinkByID(1, 0x53, 1) as GLinkRxDevice).GLink_RX_TIME_CODE_MODEL)
    }
}
