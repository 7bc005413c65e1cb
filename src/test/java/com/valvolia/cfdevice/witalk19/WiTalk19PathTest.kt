package com.valvolia.cfdevice.witalk19

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvolia.cfdevice.R
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.row
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.CfdFrame
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** The WiTalk19 base's team page (`hid:6`), from the launcher and Home "Device manager" (its team page first opened: WiTalkPathTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class WiTalk19PathTest {
    /**
     * Unplugging after every test keeps the next test's single() call on the plugged list from
     * seeing a leftover base, which would make it throw.
     */
    @After
    fun tearDown() = DeviceTests.unplugAll()

    /** The page asks the server for the band of the phone's region (none known: the default) and sets it on the base. */
    @Test
    fun regionalFrequencyReachesTheBase() {
        val page = DeviceTests.open("hid:6") as WiTalk19EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        UserPath.await("the default region's band on the base") { base.simpleAttribute(9)[0].toInt() == 0 }
        UserPath.await("the region shown") { page.binding.tvMasterFrequency.text.toString() == "Europe 1880-1900 MHz" }
    }

    /** A headset renamed on the rename page reaches the headset. */
    @Test
    fun headsetRenamedReachesIt() {
        val page = DeviceTests.open("hid:6") as WiTalk19EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        // The rename screen lists only headsets that have already linked; status 1 marks a
        // connected one, and both must be in before renaming.
        UserPath.await("both headsets connected in team A") { page.mWiTalkTeamAFollowList.count { it.status == 1 } == 2 }

        val rename = tap(page::onUpdateDeviceNameClick) as WiTalk19AliasNameUpdateActivity
        // Focus is requested before setText so the text goes in through the field's
        // focused-editing path; the edit lands in row 0 of team A.
        row(rename.binding.rvAliasTeamA, 0).findViewById<EditText>(R.id.tv_device_et_name).apply { requestFocus() }.setText("Headset A")
        // Saves the row edited above, index 0 of team A.
        rename.onSave(0)
        UserPath.await("the new name on the headset") { base.units().any { it.alias() == "Headset A" } }
        // The renamed headset may sit in either of the two team-A rows, so both rows are checked.
        UserPath.await("the new name on the team page") { (0..1).any { row(page.binding.rvTeamA, it).findViewById<TextView>(R.id.tv_device_name).text == "Headset A" } }
    }

    /** The newer firmware the catalogue offers downloads and reaches the base, with progress. */
    @Test
    fun firmwareUpdateReachesTheBase() {
        val page = DeviceTests.open("hid:6") as WiTalk19EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        // The upgrade tap waits until the pairing flag reads false, which this test treats as the
        // page being set up.
        UserPath.await("the team page set up") { page.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false }
        val details = tap(page::onDeviceUpgradeClick) as WiTalk19DetailsActivity
        updateFirmware(details.findViewById<View>(R.id.rl_blink_me_all_update)::performClick)
        // Sending the image to the base can take long, hence the 60-second limit instead of the
        // default.
        UserPath.await("the firmware on the base", 60_000) { base.acceptedImage(CfdFrame.KIND_FIRMWARE) != null }
        DeviceTests.awaitUpdateSuccess()
        // The base restarts into its new firmware; read anew, back on Home, its details list it as the newest.
        DeviceTests.newestAfterRestart(0x51) { (tap((it as WiTalk19EarPhoneActivity)::onDeviceUpgradeClick) as WiTalk19DetailsActivity).binding.rvNewestDevice }
    }
}
