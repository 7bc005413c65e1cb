/*
 * Waits 500 ms, then dismisses the given dialog; call from a coroutine.
 */
package com.valvolia.cfeco.activity

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun dismissLoadingOnFailed(loadingDialog: Dialog) {
    delay(500)
    loadingDialog.dismiss()
}
