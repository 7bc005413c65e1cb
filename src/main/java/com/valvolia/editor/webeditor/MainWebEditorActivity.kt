/*
 * Hosts a bundled HTML teleprompter editor in a WebView and bridges it to the app through
 * JavaScript calls and a LiveEventBus channel. When the first page load finishes, a message taken
 * from the launching intent is handed to the page's edit(). On save, the page's JSON and text are
 * read in sequence into a PostToVideoPrompterMSG, which is serialized and posted across processes
 * while a loading dialog shows. The success and failure events, or a 3-second timer, close that
 * dialog, and only success finishes the screen. Back presses step back inside the page first and
 * ask for confirmation only at its root.
 */
package com.valvolia.editor.webeditor

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.editor.Config
import com.valvolia.editor.R
import com.valvolia.editor.utils.SoftKeyboardStateWatcher
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * WebEditor
 */
@ActivityTAG(tag = "p_teleprompter&&提词器")
class MainWebEditorActivity : AppCompatActivity() ,CoroutineScope{
    /**
     * Keys for the intent bundle that carries the initial message, and names of the event bus
     * channels used for the save request and its replies.
     */
    companion object {
        const val PROMPTER_BUNDLE: String = "PROMPTER_BUNDLE"
        const val PROMPTER_MSG: String = "PROMPTER_MSG"
        const val SAVE_PROMPTER_MSG = "SAVE_PROMPTER_MSG"
        const val SAVE_PROMPTER_MSG_SUCCESS = "SAVE_PROMPTER_MSG_SUCCESS"
        const val SAVE_PROMPTER_MSG_FAILED = "SAVE_PROMPTER_MSG_FAILED"
    }

    /**
     * Backs coroutineContext, so the launch in the save path runs on the main thread and can touch
     * dialogs.
     */
    private val mainScope: CoroutineScope = MainScope()

    private val TAG: String? = "MainWebEditorActivity"
    private lateinit var webView: WebView
    private lateinit var title: TextView
    private lateinit var rootView: LinearLayout
    /**
     * Set to false after the first onPageFinished, so that later page loads inside the WebView do
     * not push the intent message into the editor again.
     */
    private var isFirstInit = true
    /**
     * Created on the first save and reused with show() afterwards; closed by either reply event or
     * by the 3-second timer.
     */
    internal var savingPrompterDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A successful save closes the dialog and leaves the screen, while a failure only closes
        // the dialog, so the editor stays open with its content.
        LiveEventBus.get<String>(SAVE_PROMPTER_MSG_SUCCESS).observe(this) {
            savingPrompterDialog?.let {
                LoadDialogUtils.closeDialog(it)
            }
            finish()
        }

        LiveEventBus.get<String>(SAVE_PROMPTER_MSG_FAILED).observe(this) {
            savingPrompterDialog?.let {
                LoadDialogUtils.closeDialog(it)
            }
        }

        setContentView(R.layout.activity_web_editor_main)
        rootView = findViewById(R.id.rootview)
        title = findViewById(R.id.toolbar_txt)
        webView = findViewById(R.id.webview)
        findViewById<TextView>(R.id.toolbar_iv_save).apply {
            setOnClickListener {
                if (it.tag != null) {
                    TrackAppViewClickUtils.saveClickMsgToDB(it.tag.toString())
                }
                // A page history means a sub page is open, so its own save() runs and the back
                // handler returns within the page instead of posting anything.
                if (webView.canGoBack()) {
                    webView.loadUrl("JavaScript:save()")
                    onBackPressed()
                } else {
                    val postToVideoPrompterMSG = PostToVideoPrompterMSG()
                    // getText is requested only inside getJson's callback, so both fields are
                    // filled before the message is checked and posted.
                    webView.evaluateJavascript("JavaScript:getJson()") {
                        Log.e(TAG, "onCreate: ${it}")
                        val prompterMSG: PrompterMSG =
                            Gson().fromJson<PrompterMSG>(it, PrompterMSG::class.java)
                        postToVideoPrompterMSG.apply {
                            this.prompterMSG = prompterMSG
                        }
                        webView.evaluateJavascript("JavaScript:getText()") {
                            Log.e(TAG, "onCreate: ${it}")

                            // strip the quote characters the JS result is wrapped in
                            postToVideoPrompterMSG.apply {
                                // The first character is used as the delimiter, so a result of
                                // "ab" wrapped in double quotes becomes ab; if the last character
                                // differs, the string is kept as is.
                                this.textContent = it.removeSurrounding(it.first().toString())
                            }
                            Log.e(
                                TAG, "onCreate: textContent:${
                                    postToVideoPrompterMSG.textContent
                                }"
                            )

                            if (postToVideoPrompterMSG.textContent != null) {
                                // The text still holds escaped newlines as the two characters
                                // backslash and n, so content made only of line breaks reduces to
                                // "" and is rejected as empty.
                                val s = (postToVideoPrompterMSG.textContent)?.replace("\\n", "")

                                if (s != "\"\"" && s != "") {
                                    // The payload is the Gson JSON of both fields, posted so that
                                    // observers in other processes also receive it.
                                    LiveEventBus.get<String>(SAVE_PROMPTER_MSG).postAcrossProcess(Gson().toJson(postToVideoPrompterMSG ))

                                    if (savingPrompterDialog == null) {
                                        savingPrompterDialog = LoadDialogUtils.createLoadingDialog(this@MainWebEditorActivity, getString(R.string.prompter_saving))
                                    } else {
                                        savingPrompterDialog!!.show()
                                    }

                                    // A fallback close, in case no success or failure event
                                    // arrives within 3000 ms.
                                    launch {
                                        delay(3000)
                                        savingPrompterDialog?.let {d ->
                                            LoadDialogUtils.closeDialog(d)
                                        }
                                    }

                                } else {
                                    Toast.makeText(this@MainWebEditorActivity, getString(R.string.saved_content_of_teleprompter_cannot_be_empty), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@MainWebEditorActivity, getString(R.string.saved_content_of_teleprompter_cannot_be_empty), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }


            }
        }

        findViewById<ImageView>(R.id.toolbar_back).apply {
            setOnClickListener {
                if (it.tag != null) {
                    TrackAppViewClickUtils.saveClickMsgToDB(it.tag.toString())
                }
                onBackPressed()
            }
        }

        webView.apply {
            val setting = webView.settings
            // Keeps the soft keyboard hidden when the screen opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setting.javaScriptEnabled = true
            val eventHandle = EventHandle(webView, this@MainWebEditorActivity)
            // Makes the WebView transparent so the layout behind it shows through the page.
            this.setBackgroundColor(0)
            this.background.alpha = 0
            // Exposes EventHandle to the page's scripts under the name host.
            this.addJavascriptInterface(eventHandle, "host")
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode
            webView.settings.allowFileAccess = true
            setOnCreateContextMenuListener { menu, v, menuInfo ->
                webView.loadUrl("JavaScript:initSetting()")
                Log.e(TAG, "onCreate: setOnCreateContextMenuListener")
            }
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (isFirstInit) {
                        // Runs only once per activity instance because of isFirstInit; a missing
                        // bundle or string, or invalid JSON, simply skips edit().
                        intent?.getBundleExtra(PROMPTER_BUNDLE)?.getString(PROMPTER_MSG)?.let {
                            Log.e(TAG, "getData: msg:$it")
                            // The message is parsed and serialized again so that only well-formed
                            // JSON text is pasted into the script source.
                            toJsonArgument(it)?.let { arg ->
                                webView.evaluateJavascript("JavaScript:edit($arg)", null)
                            }
                        }
                        isFirstInit = false
                    }

                    // The title tracks page depth: one text for sub pages and another for the root
                    // editor.
                    if (webView.canGoBack()) {
                        this@MainWebEditorActivity.title.text = getString(R.string.userdefuned)
                    } else {
                        this@MainWebEditorActivity.title.text = getString(R.string.ticiqi_edit)
                    }
                }

            }
        }
        val local = Config.language

        // zh and ru load their own pages, and any other language value falls back to the English
        // page.
        when (local) {
            "zh" -> webView.loadUrl("file:///android_asset/Teleprompter/index.html")
            "ru" -> webView.loadUrl("file:///android_asset/Teleprompter/index_ru.html")
            else -> webView.loadUrl("file:///android_asset/Teleprompter/index_en.html")
        }


        setKeyboardStateWatcher()

    }

    /**
     * Returns the message as compact JSON text, or null when it cannot be parsed or Gson yields no
     * element.
     */
    private fun toJsonArgument(msg: String): String? {
        return try {
            Gson().fromJson(msg, JsonElement::class.java)?.let { Gson().toJson(it) }
        } catch (e: JsonParseException) {
            Log.e(TAG, "getData: invalid msg", e)
            null
        }
    }

    private fun setKeyboardStateWatcher() {

    // Reports keyboard changes on the WebView to the page, so its layout can react through
    // onKeyBoardOn and onKeyBoardOff.
    val watcher = SoftKeyboardStateWatcher(webView, this)
                     watcher.setSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
                         //键盘打开时调用
                         override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                             webView.loadUrl("JavaScript:onKeyBoardOn()")
                             Log.e("TAG", "onSoftKeyboardOpened: ")
                         }
                         //键盘关闭时调用
                         override fun onSoftKeyboardClosed() {
                             // onKeyBoardOff is posted to the main looper 100 ms after the close
                             // is detected, not called at once.
                             val handler = Handler(Looper.getMainLooper())
                             handler.postDelayed(Runnable {
                                 webView.loadUrl("JavaScript:onKeyBoardOff()")
                             }, 100)
                             Log.e("TAG", "onSoftKeyboardClosed: ")
                         }
                     })
    }

    /**
     * Also reached from the save button on sub pages, right after the page's save() has run.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.loadUrl("JavaScript:back()")
        } else {
            val title = getString(R.string.you_sure_to_not_save_prompter)
            val content = getString(R.string.all_change_will_not_save)
            val cancel = getString(R.string.dialog_cancel)
            val ok = getString(R.string.dialog_ok)
            val tipDialog = TipDialog(this, title, content, cancel, ok)
            tipDialog.show()
            tipDialog.setEvent(object : TipDialog.Event {
                // Confirming leaves without saving; cancel adds no action of its own.
                override fun onConfirm(view: View) {
                    finish()
                }

                override fun onCancel(view: View) {

                }

            })

        }
    }

    /**
     * Delegating to mainScope gives launch the main dispatcher that MainScope provides.
     */
    override val coroutineContext: CoroutineContext
        get() =  mainScope.coroutineContext

}
