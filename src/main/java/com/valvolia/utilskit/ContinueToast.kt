/*
 * Shows toasts through one shared instance and drops a call when its non-empty text equals the
 * last text shown and the earlier toast would still be on screen, so rapid repeated taps do not
 * queue identical toasts. The window is 3 × 800 × (duration + 1) ms, which is 2400 ms for duration
 * 0 and 4800 ms for 1. Plain text and spannable text keep separate last values but share lastTime.
 */
package com.valvolia.utilskit

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.widget.Toast

/**
 * <b>功能描述</b>：多次点击toast不再显示的解决方案
 * Toast工具类
 */
class ContinueToast private constructor(){

    private var lastTime: Long = 0
    private var lastStr: String? = ""
    private var lastStrSpan = SpannableString("")

    fun show(context: Context, str: String?, duration: Int) {
        val time = System.currentTimeMillis()
        // Null or empty text is never suppressed.
        if (!TextUtils.isEmpty(str) && (str == lastStr) && (time - lastTime) < 3 * (800 * (duration + 1))) {
            return
        }
        lastTime = time
        lastStr = str
        Toast.makeText(context, str, duration).show()
    }

    fun showSpannableString(context: Context, str: SpannableString, duration: Int) {
        val time = System.currentTimeMillis()
        if (!TextUtils.isEmpty(str) && (str == lastStrSpan) && (time - lastTime) < 3 * (800
                        * (duration + 1))) {
            return
        }
        lastTime = time
        lastStrSpan = str
        Toast.makeText(context, str, duration).show()
    }

    companion object {
        val instance: ContinueToast
            @JvmName("instance") get() = ContinueToast.SingletonHolder.holder

        fun getInstance(): ContinueToast = instance
    }

    /**
     * A holder object, so the single instance is created when instance is first read.
     */
    private object SingletonHolder {
        val holder = ContinueToast()
    }
}
