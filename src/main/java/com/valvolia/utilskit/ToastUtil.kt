package com.valvolia.utilskit

import android.widget.Toast

/**
 * Shows a short toast with the application context, so callers need no context of their own.
 */
object ToastUtil {
    @JvmStatic
    fun showToast(msg: String) {
        // Needs Application.context, so call it only after Application.onCreate, on a thread with
        // a Looper.
        Toast.makeText(Application.context, msg, Toast.LENGTH_SHORT).show()
    }
}
