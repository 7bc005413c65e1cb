package com.valvolia.cfdevice.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.DeviceRepairNameSelectDialog
import com.valvolia.cfdevice.R
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.pages.PagesSupport
import com.valvolia.cfeco.pages.PagesSupport.open
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.systemsetting.activity.AboutMitedex
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform
import java.net.URL

/** A BlinkMe receiver left in JieLi OTA mode is found from About's hidden repair, re-flashed and reports the new version. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class DeviceRepairTest {

    @After
    fun tearDown() {
        // The receiver is unplugged so that it is not found by the scan of a later test.
        DeviceStandIn.unplugAll()
    }

    /**
     * `single` fails unless exactly one row carries the name.
     */
    private fun choose(dialog: DeviceRepairNameSelectDialog, name: String) =
        dialog.findViewById<RecyclerView>(R.id.rv_name_str).rows()
            .single { it.findViewById<TextView>(R.id.tv_device_name).text == name }.performClick()

    /**
     * Each choice opens a new chooser, so the latest dialog is read again after every click.
     */
    private fun latestChooser() = ShadowDialog.getLatestDialog() as DeviceRepairNameSelectDialog

    @Test
    fun otaModeReceiverIsListedReflashedWithProgressAndReportsTheNewVersion() {
        val app = UserPath.app
        // The repair scan needs BLE support and both BLE permissions, so these are set up before
        // the receiver is plugged.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val receiver = DeviceStandIn.plug(app, "ble:2") as DeviceStandIn
        // Checks the starting version, so the V1.3 at the end proves the flash changed it.
        assertEquals("V1.2", receiver.version())
        UserPath.reset()
        UserPath.login("13800000032")
        val about = PagesSupport.main(mine = true).open<Activity>("24_set_click").open<AboutMitedex>("31_about_click")

        about.binding.rlUseFaqs.performLongClick()
        val repair = ShadowDialog.getLatestDialog().findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)
        // The dialog's OK gets its listener later than the dialog is shown, so the click waits
        // until a listener exists.
        UserPath.await("the repair offered") { repair.hasOnClickListeners() }
        repair.performClick()
        choose(latestChooser(), "Blink Me")
        choose(latestChooser(), "Blink Me RX")
        val found = latestChooser()
        UserPath.await("the receiver found in OTA mode") {
            // The receiver appears only after the scan has found it, so the chooser's row count is
            // polled until it reaches one.
            found.findViewById<RecyclerView>(R.id.rv_name_str).adapter!!.itemCount == 1
        }
        choose(found, "BLINKME_JL_RX")
        found.findViewById<View>(R.id.tv_ok).performClick()

        // One main-looper task at a time, so the status has its listener before the first progress reaches it.
        val end = System.currentTimeMillis() + 20_000
        // `runOneTask` does not wait when the looper is empty, so the assert inside the loop ends
        // the wait after 20 seconds.
        while (DeviceUpdateUtils.firmwareUpdateDialog?.isShowing != true) {
            assertTrue("timed out waiting for the repair dialog", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(2)
        }
        val dialog = DeviceUpdateUtils.firmwareUpdateDialog!!
        val status = dialog.findViewById<TextView>(com.valvolia.uikit.R.id.tv_preparing_firmware_update)
        val shown = mutableListOf<String>()
        // Every text the status shows is recorded, including progress values that are replaced
        // before the test could read them.
        status.doAfterTextChanged { shown.add(it.toString()) }
        UserPath.await("the repair's end", 60_000) { dialog.updateStatus == FirmwareUpdateDialog.UPDATE_SUCCESS }
        assertEquals(app.getString(R.string.repair_successfully), status.text.toString())
        // At least one shown text must be a percentage other than "0%" and "99%", which shows
        // progress was reported during the flash.
        assertTrue("shown: $shown", shown.any { it.endsWith("%") && it != "0%" && it != "99%" })
        assertEquals("V1.3", receiver.version())
        assertArrayEquals(URL(UserPath.server.baseUrl() + "/media/firmware.bin").readBytes(), receiver.acceptedImage(0))
    }
}
