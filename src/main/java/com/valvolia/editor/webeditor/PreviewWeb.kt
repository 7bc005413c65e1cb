/*
 * Hosts the bundled teleprompter HTML page and drives it by running script calls through loadUrl:
 * rotation, starting the scroll, editing data and clearing. The page is loaded at construction,
 * and the other methods only call functions the page defines.
 */
package com.valvolia.editor.webeditor

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView

class PreviewWeb: WebView {
    constructor(context: Context): super(context) {
        initSetting()
    }

    constructor(context: Context, attributeSet: AttributeSet):
            super(context, attributeSet) {
        initSetting()
    }

    fun initSetting() {
        // In the layout editor the settings are skipped, but the page is still loaded.
        if (!isInEditMode) {
            settings.apply {
                javaScriptEnabled = true
            }
            // A transparent background lets whatever lies beneath this view in the layout show
            // through.
            setBackgroundColor(0x0)
            background.alpha = 0x0
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
        }
        loadUrl("file:///android_asset/Teleprompter/prompter.html")
    }

    private var firstTime: Long = 0

    fun setAngle(angle: Int) {
        // firstTime is refreshed on every call, so an angle is forwarded only after 100 ms without
        // calls; for calls at 0, 50 and 120 ms, only the first is forwarded.
        if (System.currentTimeMillis() - firstTime > 100) {
            Log.e("TAG", "setAngle: $angle")
            loadUrl("JavaScript:rotation($angle)")
        }
        firstTime = System.currentTimeMillis()
    }

    fun startScroll() {
        loadUrl("JavaScript:startScroll()")
    }

    /**
     * 编辑数据
     */
    fun editPrompter(editorJson: String) {
        // editorJson is inserted as is, so it must already be a valid script expression, such as a
        // JSON object.
        loadUrl("JavaScript:edit_prompter($editorJson)")
    }

    /**
     * 清空
     */
    fun clear() {
        loadUrl("JavaScript:clear()")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false ignores all touches, so the page moves only under script control.
        return false
    }
}
