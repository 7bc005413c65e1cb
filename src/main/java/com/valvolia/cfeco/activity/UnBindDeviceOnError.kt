package com.valvolia.cfeco.activity

import android.app.Dialog
import kotlinx.coroutines.delay

//取消绑定解除授权失败执行的协程
suspend fun MineDeviceActivity.unBindDeviceOnError(loadingDialog: Dialog) {
    // Waits 500 ms in the caller's coroutine, then dismisses loadingDialog.
    delay(500)
    loadingDialog.dismiss()
}
