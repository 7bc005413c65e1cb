package com.valvolia.cfblinkme

import com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsActivity
import com.valvolia.cfblinkme.btwoadd.BTwoAddManagerActivity
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.BTwoStandIn
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** The B-Two USB unit, from the launcher and Home "Device manager": manager, details, firmware update. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class BTwoPathTest {
    @After
    fun tearDown() = DeviceTests.unplugAll()

    @Test
    fun managerAndDetailsShowTheUnitWhichTakesItsNewerFirmware() {
        // The unit is plugged into the phone on the main screen.
        val home = DeviceTests.home("") { true }
        // The unit is plugged only after Home exists, so Home is there to see it arrive.
        DeviceStandIn.plug(UserPath.app, "btwo")
        // Both conditions must hold before the manager opens: its view model copies these values
        // when the screen is built, so opening it earlier could show an empty version or no
        // upgrade flag.
        UserPath.await("the unit read and its newer firmware known") {
            BTwoAddDeviceGetAttrsUtils.deviceRX?.version == "V1.2" && BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.isNotEmpty()
        }
        val manager = tap(home.binding.llDeviceManager::performClick) as BTwoAddManagerActivity
        assertEquals("V1.2", manager.mBTwoAddManagerVM.deviceVersion.value)
        assertEquals(true, manager.mBTwoAddManagerVM.blinkMeNeedUpgrade.value)

        val details = tap(manager.binding.rlFirmwareVersion::performClick) as BTwoAddDetailsActivity
        val vm = details.mBTwoAddDetailsVM
        assertEquals(listOf("V1.2", "STANDIN${BTwoStandIn.PRODUCT_ID}", true), listOf(vm.deviceVisionRX.value, vm.deviceSNRX.value, vm.needUpdateRX.value))
        // The update ends with its success; the unit restarts into its new firmware, which its details show.
        updateFirmware(details.binding.rlBlinkMeAllUpdate::performClick)
        UserPath.await("the firmware on the unit", 60_000) { (DeviceStandIn.plugged().single() as BTwoStandIn).acceptedImage() != null }
        DeviceTests.awaitUpdateSuccess()
        // After the restart the unit reports "V1.3", so this proves the app read it again rather
        // than keeping "V1.2".
        UserPath.await("the unit read again after its restart") { BTwoAddDeviceGetAttrsUtils.deviceRX?.version == "V1.3" }
        // The old details screen is closed so that the next tap builds a new one, whose view model
        // reads the new version.
        details.finish()
        assertEquals("V1.3", (tap(manager.binding.rlFirmwareVersion::performClick) as BTwoAddDetailsActivity).mBTwoAddDetailsVM.deviceVisionRX.value)
    }
}
