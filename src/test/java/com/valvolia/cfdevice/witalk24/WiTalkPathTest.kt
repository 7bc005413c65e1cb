package com.valvolia.cfdevice.witalk24

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk24EarPhoneFollowAdapter
import com.valvolia.cfdevice.witalk19.WiTalk19EarPhoneActivity
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.row
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.CfdFrame
import com.valvolia.device.standin.DeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** The WiTalk bases' pages, from the launcher and Home "Device manager". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class WiTalkPathTest {
    /**
     * Leaves no base plugged, so the next test's single() on the plugged list finds only its own.
     */
    @After
    fun tearDown() = DeviceTests.unplugAll()

    /** The WiTalk19 base (pid 81, the catalogue's WiTalk19) opens its team page; master mute and pairing reach it. */
    @Test
    fun witalk19TeamPageSettingsReachTheBase() {
        val page = DeviceTests.open("hid:6") as WiTalk19EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        // Both clicks are made before any wait, and each of the two awaits below checks its own
        // attribute, so the order in which the base applies them does not matter.
        page.binding.ivMasterMute.performClick()
        page.binding.ivMasterPair.performClick()
        UserPath.await("master mute on the base") { base.simpleAttribute(6)[0].toInt() == 1 }
        UserPath.await("pairing on the base") { base.simpleAttribute(7)[0].toInt() == 1 }
    }

    /** The WiTalk24 base's team A shows its two headsets connected; a headset renamed reaches it. */
    @Test
    fun witalk24TeamAShowsItsHeadsetsAndRenamesOne() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        // Here the count is read from the team-A adapter's list; the relink test below reads the
        // page's own list instead.
        UserPath.await("both headsets connected in team A") { page.wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.count { it.status == 1 } == 2 }

        val rename = tap(page::onUpdateDeviceNameClick) as WiTalk24AliasNameUpdateActivity
        // As on the WiTalk19 rename screen, focus comes before setText, and row 0 of team A
        // receives the new name.
        row(rename.binding.rvAliasTeamA, 0).findViewById<EditText>(R.id.tv_device_et_name).apply { requestFocus() }.setText("Headset A")
        rename.onSave(0)
        UserPath.await("the new name on the headset") { base.units().any { it.alias() == "Headset A" } }
        // Either team-A row may hold the renamed headset, so both indices are checked.
        UserPath.await("the new name on the team page") { (0..1).any { row(page.binding.rvTeamA, it).findViewById<TextView>(R.id.tv_device_name).text == "Headset A" } }
    }

    /** A headset whose name is seven Chinese characters (21 bytes, past the 18 one may type) keeps whole characters once edited. */
    @Test
    fun witalk24LongChineseHeadsetNameKeepsWholeCharacters() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        UserPath.await("both headsets connected in team A") { page.wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.count { it.status == 1 } == 2 }
        val rename = tap(page::onUpdateDeviceNameClick) as WiTalk24AliasNameUpdateActivity
        // The list item itself is kept, so its pending name can be checked after the field has
        // trimmed it.
        val headset = rename.mAliasTeamAList[0]
        // Each of these seven characters takes 3 bytes in UTF-8, giving the 21 bytes the test
        // comment names.
        headset.device!!.deviceAliasName = "会议室一号耳机"
        // Rebinding row 0 makes the edit field show the long name before it gets focus.
        rename.mAliasTeamAAdapter.notifyItemChanged(0)
        val field = row(rename.binding.rvAliasTeamA, 0).findViewById<EditText>(R.id.tv_device_et_name)
        field.requestFocus()
        // The trimmed result is expected only once the field has focus and the main looper has run
        // its queued work, so both happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        // Cut back under the limit at a character boundary, not in the middle of the sixth character.
        assertEquals("会议室一号", headset.currentUpdateAliasName)
        // The item's pending name and the visible text must agree on the same cut, five characters
        // or 15 UTF-8 bytes.
        assertEquals("会议室一号", field.text.toString())
    }

    /** A headset tapped on the team page is muted in the base's conference; then pairing reaches the base. */
    @Test
    fun witalk24ConferenceMuteAndPairingReachTheBase() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        UserPath.await("both headsets connected in team A") { page.wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.count { it.status == 1 } == 2 }
        // Row 1 is the second headset, and tapping its layout is the action expected to mute it in
        // the conference.
        row(page.binding.rvTeamA, 1).findViewById<View>(R.id.rl_layout).performClick()
        // Attribute 10 is read per headset, and index 1 matches row 1 tapped above.
        UserPath.await("headset 2 muted in the base's conference") { base.simpleAttribute(10)[1].toInt() == 1 }
        // The page's own list must show the same headset muted, compared against the adapter's
        // mute constant.
        UserPath.await("headset 2 shown muted") { page.mWiTalkTeamAFollowList[1].controlStatus == WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_MUTE }
        // Pairing is pressed only after the mute has been confirmed, so the two checks cannot be
        // confused.
        page.binding.ivMasterPair.performClick()
        UserPath.await("pairing on the base") { base.simpleAttribute(7)[0].toInt() == 1 }
    }

    /** A headset out of range leaves team A; back in range it links again, with the name the headset holds. */
    @Test
    fun witalk24HeadsetLinksBackIntoTeamA() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        // units()[1] is the headset the test expects in row 1 of team A, since the waits below
        // read index 1 of the page's list.
        val headset = (DeviceStandIn.plugged().single() as DeviceStandIn).units()[1]
        UserPath.await("both headsets connected in team A") { page.mWiTalkTeamAFollowList.count { it.status == 1 } == 2 }
        // A silenced headset stops answering, and the base drops it; the 30-second waits allow
        // time both for the drop and for the link to come back.
        headset.setSilent(true)
        UserPath.await("headset 2 gone from team A", 30_000) { page.mWiTalkTeamAFollowList[1].status == 0 }
        headset.setSilent(false)
        UserPath.await("headset 2 linked again", 30_000) { page.mWiTalkTeamAFollowList[1].status == 1 }
        assertEquals(headset.alias(), row(page.binding.rvTeamA, 1).findViewById<TextView>(R.id.tv_device_name).text)
    }

    /** The newer firmware the catalogue offers for the WiTalk24 downloads, reaches the base and through it the headsets. */
    @Test
    fun witalk24FirmwareUpdateReachesTheBase() {
        val page = DeviceTests.open("hid:9") as WiTalk24EarPhoneActivity
        val base = DeviceStandIn.plugged().single() as DeviceStandIn
        UserPath.await("the team page set up") { page.mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false }
        val details = tap(page::onDeviceUpgradeClick) as WiTalk24DetailsActivity
        updateFirmware(details.findViewById<View>(R.id.rl_blink_me_all_update)::performClick)
        UserPath.await("the firmware on the base", 60_000) { base.acceptedImage(CfdFrame.KIND_FIRMWARE) != null }
        // The headsets are checked only after the base has the image, and all() requires every
        // unit to have accepted it.
        UserPath.await("the firmware on the headsets, through the base", 30_000) { base.units().all { it.acceptedImage(CfdFrame.KIND_FIRMWARE) != null } }
        // Success is awaited only after both the base and every headset hold the firmware image.
        DeviceTests.awaitUpdateSuccess()
        // The base restarts into its new firmware after the hand-on; read anew, back on Home, its details list it as the newest.
        DeviceTests.newestAfterRestart(0x59) { (tap((it as WiTalk24EarPhoneActivity)::onDeviceUpgradeClick) as WiTalk24DetailsActivity).binding.rvNewestDevice }
    }
}
