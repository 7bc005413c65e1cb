package com.valvolia.cfdevice.witalk24

import com.valvolia.cfdevice.witalk19.WiTalk19EarPhoneActivity
import com.valvolia.device.DeviceTests
import org.junit.After
import org.junit.Assert.assertTrue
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

    /** WT1: the WiTalk19 base (pid 81, the catalogue's WiTalk19) opens its team page. */
    @Test
    fun witalk19OpensItsTeamPage() {
        DeviceTests.open("hid:6").let { assertTrue(it.javaClass.name, it is WiTalk19EarPhoneActivity) }
    }

    /** WT5: the WiTalk24 base opens its team page. */
    @Test
    fun witalk24OpensItsTeamPage() {
        DeviceTests.open("hid:9").let { assertTrue(it.javaClass.name, it is WiTalk24EarPhoneActivity) }
    }
}
