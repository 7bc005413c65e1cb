/*
 * Opens RichEditActivity under Robolectric and drives its BorderRichEdit by clicking toolbar views
 * and feeding page reports through the editor's shadowed WebViewClient. It then checks the
 * JavaScript the editor evaluates, the HTML it holds and the TxtBean rows saved through Room.
 * setUp clears the database singleton, so each test builds a database for its own Application.
 * Each report is followed by main-looper idling, so posted work has run before the next check.
 */
package com.valvolia.editor

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.valvolia.editor.activity.create.RichEditActivity
import com.valvolia.editor.activity.preview.PrompterPreviewActivity
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.db.TxtBeanDataBase
import com.valvolia.editor.views.BorderRichEdit
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The native rich-text editor (the served richeditor page under the app's BorderRichEdit). Page
 * scripts do not run under Robolectric, so the test sends the page's reports ("re-callback://" with
 * the HTML, "re-state://" with the styles) through the editor's own WebViewClient, as the page does.
 */
@RunWith(RobolectricTestRunner::class)
class RichEditTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Config.context = app
        // The database is kept per process; each test has a new Application.
        TxtBeanDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun openEditor(): Pair<RichEditActivity, BorderRichEdit> {
        val intent = Intent(app, RichEditActivity::class.java).putExtra("currentFolderName", "scripts")
        val activity = Robolectric.buildActivity(RichEditActivity::class.java, intent).setup().get()
        val editor = activity.findViewById<BorderRichEdit>(R.id.editor)
        // The served editor page reports that it has loaded.
        shadowOf(editor).webViewClient.onPageFinished(editor, "file:///android_asset/editor.html")
        return activity to editor
    }

    private fun pageReports(editor: BorderRichEdit, url: String) {
        // The report goes through the client's URL interception, as the page's navigation would.
        // The looper is idled, so whatever the editor posts in response has run by the time this
        // returns.
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * URLEncoder writes spaces as '+', so each '+' is replaced with %20 and the payload decodes as
     * percent-encoding. The space in '<b>Hello</b> world' is sent as %20.
     */
    private fun typed(editor: BorderRichEdit, html: String) =
        pageReports(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"))

    /** The saved rows, read off the main thread as Room requires, once the save has written them. */
    private fun savedRows(): List<TxtBean> {
        // Polls for up to 10 s. Each query runs on a fresh thread, since Room rejects queries on
        // the main thread, and join waits for it to finish. Empty reads are 20 ms apart, and if
        // the time runs out an empty list is returned.
        val dao = TxtBeanDataBase.getInstance().txtBeanDao()
        val end = System.currentTimeMillis() + 10_000
        var rows = emptyList<TxtBean>()
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            thread { rows = dao.selectAllTxtBean() }.join()
            if (rows.isEmpty()) Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun boldColouredScriptIsSavedAndThePreviewShowsIt() {
        val (activity, editor) = openEditor()
        activity.findViewById<View>(R.id.iv_bold).performClick()
        // Bold is applied by evaluating RE.setBold on the page, checked as the last script sent.
        assertEquals("javascript:RE.setBold();", shadowOf(editor).lastEvaluatedJavascript)
        activity.findViewById<View>(R.id.txt_blue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // '#003589' is the same colour as Color.rgb(0, 53, 137), since 0x35 is 53 and 0x89 is 137.
        // That value is what the saved row's txtcolor must hold.
        assertEquals("javascript:RE.setBaseTextColor('#003589');", shadowOf(editor).lastEvaluatedJavascript)
        typed(editor, "<b>Hello</b> world")
        pageReports(editor, "re-state://bold")
        // The first change after opening saves a new note; once it is stored, the editor keeps it.
        savedRows()
        // Twenty rounds of a 10 ms sleep and a looper idle let work posted back after the first
        // save run. The explicit save below must then update the kept note, and single() on the
        // next read fails if a second row appears.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        val row = savedRows().single()
        // titile keeps the HTML as typed. sectitile holds the text with tags and the space
        // removed, so '<b>Hello</b> world' gives 'Helloworld'.
        assertEquals("<b>Hello</b> world", row.titile)
        assertEquals("Helloworld", row.sectitile)
        assertEquals(Color.rgb(0, 53, 137), row.txtcolor)
        // Saving from the toolbar finishes the editor activity.
        assertTrue(activity.isFinishing)

        // The preview is given the stored row itself as the mTxtBean extra, so the HTML it shows
        // is the one that was saved.
        val preview = Robolectric.buildActivity(PrompterPreviewActivity::class.java,
            Intent(app, PrompterPreviewActivity::class.java).putExtra("mTxtBean", row)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("<b>Hello</b> world", preview.findViewById<BorderRichEdit>(R.id.editor_preview).html)
    }

    @Test
    fun noTextBackgroundStripsTheHighlightSpans() {
        val (activity, editor) = openEditor()
        activity.findViewById<View>(R.id.text_bg_black).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        typed(editor, "<span style=\"background-color: rgb(0, 0, 0);\">Hi</span> there")
        // The black background is chosen first, so the highlighted span typed above matches it.
        // Choosing the transparent background must then strip the span and keep its text, leaving
        // 'Hi there'.
        activity.findViewById<View>(R.id.text_bg_tran).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hi there", editor.html)
    }
}
