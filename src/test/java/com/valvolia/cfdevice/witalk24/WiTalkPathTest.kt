package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.witalk19.WiTalk19EarPhoneActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** WT1, WT5: the WiTalk bases' pages, from the launcher and Home "Device manager". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class WiTalkPathTest {
    @After
    fun tearDown() = DeviceTests.unplugAll()

    /** WT1: the WiTalk19 base (pid 81, the catalogue's WiTalk19) opens its team page; master mute and pairing reach it. */
    @Test
    fun witalk19TeamPageSettingsReachTheBase() {
        val page = DeviceTests.open("hid:6") as WiTalk19EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        page.binding.ivMasterMute.performClick()
        page.binding.ivMasterPair.performClick()
        UserPath.await("master mute on the base") { base.simpleAttribute(6)[0].toInt() == 1 }
        UserPath.await("pairing on the base") { base.simpleAttribute(7)[0].toInt() == 1 }
    }

    /** WT5: the WiTalk24 base's team A shows its two headsets connected. */
    @Test
    fun witalk24TeamAShowsItsHeadsets() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        UserPath.await("both headsets connected in team A") { page.wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.count { it.status == 1 } == 2 }
    }
}
