package com.valvolia.cfeco.activity

import android.app.Dialog
import kotlinx.coroutines.delay

//取消绑定解除授权成功执行的协程
suspend fun MineDeviceActivity.unBindDeviceOnSuccess(loadingDialog: Dialog, dialog: Dialog) {
    // Waits 500 ms in the caller's coroutine, then dismisses loadingDialog and then dialog.
    delay(500)
    loadingDialog.dismiss()
    dialog.dismiss()
}
