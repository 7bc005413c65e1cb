package com.valvolia.editor.webeditor

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The object the editor page reaches as "host". Page script calls come on a WebView thread, so
 * each one is handed to the UI thread through the WebView.
 */
class EventHandle(private val webView: WebView, private val activity: Activity) {

    /**
     * Opens the preview screen. The page leaves the script in its local storage first, and the
     * preview page reads it from there.
     */
    @JavascriptInterface
    fun preview() {
        // The activity starts after preview() has returned to the page, not while the script call
        // is still running.
        webView.post {
            activity.startActivity(Intent(activity, PreviewActivity::class.java))
        }
    }
}
