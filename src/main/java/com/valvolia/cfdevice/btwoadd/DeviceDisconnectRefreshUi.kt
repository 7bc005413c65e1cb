package com.valvolia.cfdevice.btwoadd

//设备断开连接后刷新ui
suspend fun deviceDisconnectRefreshUi() {
//关闭弹窗
    BTwoAddDeviceUpdateUtils.oneFirmwareUpdateDialog?.dismiss()

}
