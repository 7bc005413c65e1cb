package com.valvolia.editor

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.editor.webeditor.PrompterMSG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * ED1: the video recorder opens the HTML editor with a script; the toolbar's save asks the page for
 * its JSON and text (WebView scripts do not run under Robolectric, so the test answers as the page's
 * editor.js does) and the script goes to the recorder as SAVE_PROMPTER_MSG.
 */
@RunWith(RobolectricTestRunner::class)
class WebEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private var posted: String? = null

    @Before
    fun setUp() {
        Config.context = app
        Config.language = "en"
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        LiveEventBus.get(MainWebEditorActivity.SAVE_PROMPTER_MSG, String::class.java).observeForever { posted = it }
    }

    /** As the recorder's onEdit: the script as JSON under PROMPTER_MSG in the PROMPTER_BUNDLE extra. */
    private fun openEditor(script: PrompterMSG): Pair<MainWebEditorActivity, ShadowWebView> {
        val bundle = Bundle().apply { putString(MainWebEditorActivity.PROMPTER_MSG, Gson().toJson(script)) }
        val intent = Intent(app, MainWebEditorActivity::class.java).putExtra(MainWebEditorActivity.PROMPTER_BUNDLE, bundle)
        val activity = Robolectric.buildActivity(MainWebEditorActivity::class.java, intent).setup().get()
        val view = activity.findViewById<WebView>(R.id.webview)
        val web = shadowOf(view)
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        return activity to web
    }

    private fun answer(web: ShadowWebView, value: String) {
        web.lastEvaluatedJavascriptCallback.onReceiveValue(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savedScriptReachesTheRecorderAndItsReplyClosesTheEditor() {
        val (activity, web) = openEditor(PrompterMSG().apply { id = 7; content = "<b>Hi</b>" })
        assertEquals("file:///android_asset/Teleprompter/index_en.html", web.lastLoadedUrl)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("JavaScript:edit({"))
        assertTrue(web.lastEvaluatedJavascript.contains("\"id\":7"))

        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        assertEquals("JavaScript:getJson()", web.lastEvaluatedJavascript)
        answer(web, """{"textAlign":1,"backgroundColor":"#000000","speed":30,"align":2,"height":60,"alpha":40,"id":7,""" +
                """"content":"<b>Hi</b> there","textBack":"#00000000","fontSize":40,"textColor":"#FF0000","backType":2}""")
        assertEquals("JavaScript:getText()", web.lastEvaluatedJavascript)
        answer(web, "\"Hi there\"")

        val msg = Gson().fromJson(posted, PostToVideoPrompterMSG::class.java)
        assertEquals("Hi there", msg.textContent)
        assertEquals(7L, msg.prompterMSG!!.id)
        assertEquals("<b>Hi</b> there", msg.prompterMSG!!.content)
        assertEquals(40, msg.prompterMSG!!.fontSize)

        // The recorder answers once its save is done (OfficialSavePrompterCallback).
        LiveEventBus.get(MainWebEditorActivity.SAVE_PROMPTER_MSG_SUCCESS, String::class.java)
            .postAcrossProcess(MainWebEditorActivity.SAVE_PROMPTER_MSG_SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScriptOfLineBreaksOnlyIsNotSent() {
        val (activity, web) = openEditor(PrompterMSG())
        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        answer(web, Gson().toJson(PrompterMSG()))
        answer(web, "\"\\n\\n\"")
        assertNull(posted)
    }

    @Test
    fun onASubPageSaveGoesToThePageAndStepsBack() {
        val (activity, web) = openEditor(PrompterMSG())
        web.setCanGoBack(true)
        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        assertEquals("JavaScript:back()", web.lastLoadedUrl)
        assertTrue(!web.lastEvaluatedJavascript.contains("getJson"))
        assertNull(posted)
    }

    @Test
    fun theLanguagesPagesAndTheFunctionsTheAppCallsAreInTheAssets() {
        val js = app.assets.open("Teleprompter/editor.js").reader().readText()
        for (f in listOf("edit", "getJson", "getText", "save", "back", "initSetting", "onKeyBoardOn", "onKeyBoardOff")) {
            assertTrue(f, js.contains("function $f("))
        }
        for (page in listOf("index.html", "index_en.html", "index_ru.html")) {
            assertTrue(page, app.assets.open("Teleprompter/$page").reader().readText().contains("src=\"editor.js\""))
        }
        val prompter = app.assets.open("Teleprompter/prompter.html").reader().readText()
        for (f in listOf("edit_prompter", "clear", "startScroll", "rotation")) {
            assertTrue(f, prompter.contains("function $f("))
        }
        Config.language = "ru"
        val (_, web) = openEditor(PrompterMSG())
        assertEquals("file:///android_asset/Teleprompter/index_ru.html", web.lastLoadedUrl)
    }
}
