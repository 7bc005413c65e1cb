/*
 * Tests MainWebEditorActivity while standing in for its page scripts. openEditor builds the intent
 * as the recorder does and reports the page as loaded. answer hands a value to the last
 * evaluateJavascript callback, as the page's editor.js would return it. setUp resets LiveEventBus
 * for the new Application and records anything posted under SAVE_PROMPTER_MSG in posted, so null
 * there means nothing was sent.
 */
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
 * The web editor's rules (the way from the recorder through a save: RecorderUserPathTest): what the toolbar's save sends
 * nothing for (WebView scripts do not run under Robolectric, so the test answers as the page's editor.js does), and
 * the pages the editor loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The observer in setUp sets this, so it stays null unless the activity posts a save message.
     */
    private var posted: String? = null

    @Before
    fun setUp() {
        Config.context = app
        Config.language = "en"
        // The cached application in AppUtils and the receiver flag in LiveEventBusCore are reset
        // by reflection before setContext hands LiveEventBus the current Application, as each test
        // has its own.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        // observeForever needs no lifecycle owner, so messages are caught whatever state the
        // activity is in.
        LiveEventBus.get(MainWebEditorActivity.SAVE_PROMPTER_MSG, String::class.java).observeForever { posted = it }
    }

    /** As the recorder's onEdit: the script as JSON under PROMPTER_MSG in the PROMPTER_BUNDLE extra. */
    private fun openEditor(script: PrompterMSG): Pair<MainWebEditorActivity, ShadowWebView> {
        val bundle = Bundle().apply { putString(MainWebEditorActivity.PROMPTER_MSG, Gson().toJson(script)) }
        val intent = Intent(app, MainWebEditorActivity::class.java).putExtra(MainWebEditorActivity.PROMPTER_BUNDLE, bundle)
        val activity = Robolectric.buildActivity(MainWebEditorActivity::class.java, intent).setup().get()
        val view = activity.findViewById<WebView>(R.id.webview)
        val web = shadowOf(view)
        // The client is told that the URL the activity last loaded has finished, as the page would
        // report on load.
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        return activity to web
    }

    private fun answer(web: ShadowWebView, value: String) {
        // The value goes to the callback of the most recent evaluateJavascript call. The looper is
        // then idled, so the activity's reaction has run before the checks.
        web.lastEvaluatedJavascriptCallback.onReceiveValue(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScriptOfLineBreaksOnlyIsNotSent() {
        val (activity, web) = openEditor(PrompterMSG())
        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        // Save is answered in two steps: first an empty PrompterMSG as JSON, then a JSON string
        // holding only two newlines. A script that is nothing but line breaks must post nothing.
        answer(web, Gson().toJson(PrompterMSG()))
        answer(web, "\"\\n\\n\"")
        assertNull(posted)
    }

    @Test
    fun onASubPageSaveGoesToThePageAndStepsBack() {
        val (activity, web) = openEditor(PrompterMSG())
        // When the WebView can go back, save loads JavaScript:back() and never evaluates getJson,
        // so no message is posted.
        web.setCanGoBack(true)
        activity.findViewById<View>(R.id.toolbar_iv_save).performClick()
        assertEquals("JavaScript:back()", web.lastLoadedUrl)
        assertTrue(!web.lastEvaluatedJavascript.contains("getJson"))
        assertNull(posted)
    }

    @Test
    fun theLanguagesPagesAndTheFunctionsTheAppCallsAreInTheAssets() {
        // Each name the app calls on the page must appear in editor.js as a function declaration.
        val js = app.assets.open("Teleprompter/editor.js").reader().readText()
        for (f in listOf("edit", "getJson", "getText", "save", "back", "initSetting", "onKeyBoardOn", "onKeyBoardOff")) {
            assertTrue(f, js.contains("function $f("))
        }
        // Every language page must load editor.js through a src attribute.
        for (page in listOf("index.html", "index_en.html", "index_ru.html")) {
            assertTrue(page, app.assets.open("Teleprompter/$page").reader().readText().contains("src=\"editor.js\""))
        }
        val prompter = app.assets.open("Teleprompter/prompter.html").reader().readText()
        for (f in listOf("edit_prompter", "clear", "startScroll", "rotation")) {
            assertTrue(f, prompter.contains("function $f("))
        }
        // setUp sets the language to en, so only this test switches to ru, and the editor then
        // loads index_ru.html.
        Config.language = "ru"
        val (_, web) = openEditor(PrompterMSG())
        assertEquals("file:///android_asset/Teleprompter/index_ru.html", web.lastLoadedUrl)
    }
}
