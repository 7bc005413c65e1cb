/*
 * Shows a long toast built from the toast_info_layout view, and drops a repeat of the same
 * non-empty text when it comes too soon after the previous one.
 */
package com.mitedex.common.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.mitedex.commonres.R

/**
 * Process-wide singleton reached through getInstance(), so the de-duplication state is shared by every
 * caller.
 */
class CommonToastUtil private constructor() {
    private var lastTime: Long = 0
    private var lastStr: String? = ""

    fun show(context: Activity, str: String, mixNum: Int) {
        val currentTime = System.currentTimeMillis()
        // The window is (mixNum + 1) × 2400 ms, so mixNum 0 suppresses the same text for 2.4 s and
        // mixNum 1 for 4.8 s. Empty text is never suppressed, and lastStr and lastTime change only
        // when a toast is actually shown.
        if (!TextUtils.isEmpty(str) and (str == lastStr) && currentTime - lastTime < (mixNum + 1) * 3 * 800L) {
            return
        }

        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.toast_info_layout, null)
        val textView = view.findViewById<View>(R.id.toast_text) as TextView

        textView.text = str

        val toast = Toast(context.applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        lastTime = currentTime
        lastStr = str
        toast.show()
    }


    companion object {

        fun getInstance(): CommonToastUtil = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = CommonToastUtil()
    }
}
