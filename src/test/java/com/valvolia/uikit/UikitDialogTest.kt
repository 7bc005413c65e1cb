/*
 * Opens each uikit dialog on a bare AppCompatActivity and checks the texts shown in its views and
 * the callbacks its buttons fire. The Clicks event records each callback into a list, so a test
 * sees both which callback ran and that no other did. The main looper is idled after show and
 * after clicks, so posted work such as layout has run before the assertions.
 */
package com.valvolia.uikit

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.widget.beans.DeviceChooseBean
import com.valvolia.uikit.widget.dialog.ChooseDeviceDialog
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.RenameCanClearNameDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The uikit dialogs open with their layouts, show the texts they are given, and their buttons
 * call back.
 */
@RunWith(RobolectricTestRunner::class)
class UikitDialogTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, because AppCompat widgets need an AppCompat
        // theme to inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        activity = controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Appends a word per callback. An exact list comparison then catches a missing callback as
     * well as an extra one.
     */
    private class Clicks : TipDialog.Event {
        val seen = mutableListOf<String>()
        override fun onConfirm(view: View) { seen += "confirm" }
        override fun onCancel(view: View) { seen += "cancel" }
    }

    @Test
    fun tipDialogShowsItsTextsAndConfirmCallsBackAndCloses() {
        val clicks = Clicks()
        val dialog = TipDialog(activity, "Delete file", "It cannot be restored.", "Keep", "Delete", true)
        dialog.setEvent(clicks)
        dialog.show()
        idle()

        assertEquals("Delete file", dialog.binding.dialogTitle1.text.toString())
        assertEquals("It cannot be restored.", dialog.binding.dialogTitle2.text.toString())
        assertEquals("Keep", dialog.binding.dialogCancelTv.text.toString())
        // performClick returns true only when a click listener handled the tap, so an unwired OK
        // button would fail here.
        assertTrue(dialog.binding.dialogOk.performClick())
        idle()
        assertEquals(listOf("confirm"), clicks.seen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tipChooseDialogCancelCallsBackAndSpanReplacesContent() {
        val clicks = Clicks()
        val dialog = TipChooseDialog(activity, "Privacy", "plain", "Disagree", "Agree",
            android.text.SpannableString("styled text"))
        dialog.setEvent(clicks)
        dialog.show()
        idle()

        // The spannable passed last replaces the plain content text in the content view.
        assertEquals("styled text", dialog.getContentView().text.toString())
        dialog.findViewById<TextView>(R.id.dialog_cancel_tv).performClick()
        idle()
        assertEquals(listOf("cancel"), clicks.seen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameDialogSavesTypedNameOrKeepsOldOneAndClearEmptiesField() {
        val saved = mutableListOf<String>()
        val dialog = RenameCanClearNameDialog(activity, "Mic A", "Rename", null)
        dialog.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(name: String) { saved += name }
        })
        dialog.show()
        idle()
        val name = dialog.findViewById<EditText>(R.id.dialog_rename_name)
        assertEquals("Rename", dialog.findViewById<TextView>(R.id.dialog_rename_title).text.toString())
        // The old name is shown as the hint, not as text, so an empty field means the old name.
        assertEquals("Mic A", name.hint.toString())

        name.setText("Stage mic")
        // The clear icon is taken as the last child of the row that holds the field.
        val row = name.parent as android.view.ViewGroup
        row.getChildAt(row.childCount - 1).performClick() // the clear icon
        assertEquals("", name.text.toString())
        dialog.findViewById<TextView>(R.id.dialog_rename_ok).performClick()
        // Saving the emptied field reports the old name, Mic A.
        assertEquals(listOf("Mic A"), saved)

        // A fresh dialog shows the other path: a typed name is saved as typed.
        val again = RenameCanClearNameDialog(activity, "Mic A", "Rename", null)
        again.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(name: String) { saved += name }
        })
        again.show()
        idle()
        again.findViewById<EditText>(R.id.dialog_rename_name).setText("Stage mic")
        again.findViewById<TextView>(R.id.dialog_rename_ok).performClick()
        assertEquals(listOf("Mic A", "Stage mic"), saved)
    }

    @Test
    fun chooseDeviceDialogTogglesRowsAndReportsTheChosenOnes() {
        val beans = listOf("RX", "TX1").map { DeviceChooseBean().apply { deviceName = it; deviceType = 1; showDeviceIMG = true } }
        var chosen: List<DeviceChooseBean>? = null
        val dialog = ChooseDeviceDialog(activity, beans, true, "Choose devices", null, "OK", "Cancel")
        dialog.setChooseDeviceCallBack(object : ChooseDeviceDialog.ChooseDeviceCallBack {
            override fun chooseDevices(chooseBeanList: List<DeviceChooseBean>) { chosen = chooseBeanList }
            override fun chooseDevice(deviceChooseBean: DeviceChooseBean) {}
        })
        dialog.show()
        idle()

        val list = dialog.findViewById<RecyclerView>(R.id.rl_devices)
        // The second title was passed as null, so its view must be hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_second_tittle).visibility)
        // findViewHolderForAdapterPosition needs the list already laid out, which show followed by
        // idle provides.
        val secondRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("TX1", secondRow.findViewById<TextView>(R.id.tv_device_name).text.toString())
        // Tapping the row's root toggles it chosen. OK then reports only TX1 and closes the
        // dialog.
        secondRow.findViewById<View>(R.id.rl_item_root).performClick()
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(listOf("TX1"), chosen!!.map { it.deviceName })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingDialogShowsItsMessageAndCloses() {
        val dialog = LoadDialogUtils.createLoadingDialog(activity, "Saving…")
        dialog.show()
        idle()
        assertEquals("Saving…", dialog.findViewById<TextView>(R.id.tipTextView).text.toString())
        LoadDialogUtils.closeDialog(dialog)
        assertFalse(dialog.isShowing)
        // closeDialog must also accept null without throwing.
        LoadDialogUtils.closeDialog(null)
    }

    @Test
    fun firmwareUpdateDialogShowsProgressUnderADecimalCommaLocale() {
        val locale = java.util.Locale.getDefault()
        // The German locale writes decimals with a comma. The progress, 50 of 100, must still read
        // 50%. The finally block restores the default, since it is JVM-wide.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val dialog = FirmwareUpdateDialog(activity, "WiTalk", "1.0.2")
            dialog.show()
            idle()
            dialog.setWiTalkUpdateProgress("WiTalk", "1.0.2", 50f, 100f, 2)
            assertEquals("50%", dialog.gainBindView().tvPreparingFirmwareUpdate.text.toString())
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }
}
