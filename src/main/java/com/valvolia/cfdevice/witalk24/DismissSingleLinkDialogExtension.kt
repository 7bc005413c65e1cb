/*
 * Dismisses the activity's single-link dialog when present; null does nothing.
 */
package com.valvolia.cfdevice.witalk24

/**
 * 关闭单链路连接提示对话框
 */
internal fun WiTalk24EarPhoneActivity.dismissSingleLinkDialog() {
    wiTalkDeviceSingleLinkDialog?.apply {
        dismiss()
    }
}
