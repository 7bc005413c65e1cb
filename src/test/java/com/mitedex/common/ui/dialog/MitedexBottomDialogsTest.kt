/*
 * Robolectric tests for the shared bottom dialogs, each shown on a CommonresTestActivity and
 * driven through its views. The helpers idle the main looper after showing or clicking, so posted
 * work such as dismissal and callbacks has run before the assertions. They cover the texts each
 * dialog shows, closing before the callback, and the single coloured span of the format warning.
 * They also cover the rename field's clear button, its empty fallback and byte limit, and a
 * pair-error dialog that ignores Back.
 */
package com.mitedex.common.ui.dialog

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.mitedex.common.CommonresTestActivity
import com.mitedex.commonres.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MitedexBottomDialogsTest {
    private val activity = Robolectric.buildActivity(CommonresTestActivity::class.java).setup().get()

    /**
     * apply returns the dialog, so open can end a construction chain as in the later tests.
     */
    private fun Dialog.open() = apply { show(); shadowOf(Looper.getMainLooper()).idle() }
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tipDialogShowsItsTextsAndClosesBeforeCallingBack() {
        val dialog = MitedexTipDialog(activity, "Save the names?", "The headsets restart.", "Later", "Save")
        val calls = mutableListOf<String>()
        dialog.setEvent(object : MitedexTipDialog.Event {
            // Records isShowing at callback time; showing=false proves the dialog closed before
            // onConfirm ran.
            override fun onConfirm(view: View) { calls += "confirm, showing=${dialog.isShowing}" }
            override fun onCancel(view: View) { calls += "cancel" }
        })
        dialog.open()

        assertEquals("Save the names?", dialog.text(R.id.dialog_title_1))
        assertEquals("The headsets restart.", dialog.text(R.id.dialog_title_2))
        assertEquals("Later", dialog.text(R.id.dialog_cancel_tv))
        assertEquals("Save", dialog.text(R.id.dialog_ok))
        dialog.click(R.id.dialog_ok)
        assertEquals(listOf("confirm, showing=false"), calls)
    }

    @Test
    fun txFormatTipMarksTheTrailingPhraseAndCancelCallsBack() {
        val content = "All recordings on the TX are erased: format memory"
        val dialog = MitedexTxFormatTipDialog(activity, "en", "Format TX1", "TX1 / 8 GB", content, "Cancel", "Format")
        var cancelled = 0
        dialog.setEvent(object : MitedexTxFormatTipDialog.Event {
            override fun onConfirm(view: View) {}
            override fun onCancel(view: View) { cancelled++ }
        })
        dialog.open()

        assertEquals("Format TX1", dialog.text(R.id.dialog_title_1))
        val shown = dialog.findViewById<TextView>(R.id.dialog_content).text as Spanned
        // single() fails unless exactly one ForegroundColorSpan is on the content.
        val red = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals(content.length - 24, shown.getSpanStart(red))
        dialog.click(R.id.dialog_cancel_tv)
        assertEquals(1, cancelled)
        // Cancel both calls back and closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameDialogClearsTheFieldAndSavesTheOldNameWhenLeftEmpty() {
        val dialog = MitedexRenameCanClearDialog(activity, "TX1", "Rename", "Up to 18 letters")
        val saved = mutableListOf<String>()
        dialog.saveNameListener = object : MitedexRenameCanClearDialog.SaveNameListener {
            override fun onSaveName(name: String) { saved += name }
            override fun onErrorBack(error: String) {}
        }
        dialog.open()
        val field = dialog.findViewById<EditText>(R.id.dialog_rename_name)
        assertEquals("TX1", field.text.toString())
        assertEquals("Rename", dialog.text(R.id.dialog_rename_title))

        field.setText("Stage")
        dialog.click(R.id.dialog_rename_ok)
        assertEquals(listOf("Stage"), saved)

        // The same dialog instance is shown again for the clear test.
        dialog.open()
        // The clear button is reached by position, as the second child of the field's parent.
        val clear = (field.parent as ViewGroup).getChildAt(1)
        clear.performClick()
        assertEquals("", field.text.toString())
        // An empty field saves the name given to the constructor, TX1, not an empty string.
        dialog.click(R.id.dialog_rename_ok)
        assertEquals(listOf("Stage", "TX1"), saved)
    }

    @Test
    fun renameDialogCutsAnOverlongChineseNameAtAWholeCharacter() {
        // Seven characters of three bytes each: past the 18-byte limit before any edit.
        val dialog = MitedexRenameCanClearDialog(activity, "麦克风一二三四", "Rename", null).open()
        val field = dialog.findViewById<EditText>(R.id.dialog_rename_name)
        // Editing runs the field's limit, which cuts the text to whole characters within 18 bytes:
        // six of three bytes each, so both the seventh character and 五 are dropped.
        field.append("五")

        assertEquals("麦克风一二三", field.text.toString())
    }

    @Test
    fun pairErrorDialogShowsItsMessageAndKeepsOpenOnBack() {
        // Built with only the activity; open returns it for the lookups below.
        val dialog = WiTalkPairErrorDialog(activity).open()

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.head_nav).visibility)
        val message = (dialog.findViewById<ViewGroup>(R.id.content_view).getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(activity.getString(R.string.commonres_pair_failed), (message as TextView).text.toString())
        // Down and up together make a full Back press; the dialog must still be showing after it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
    }
}
