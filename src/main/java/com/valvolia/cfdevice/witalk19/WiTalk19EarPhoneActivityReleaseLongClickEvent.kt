package com.valvolia.cfdevice.witalk19

/**
 * release longclick event: dismiss the single link dialog
 */
internal fun WiTalk19EarPhoneActivity.releaseLongClickEvent() {
    // Safe call: the dialog may never have been shown.
    wiTalkDeviceSingleLinkDialog?.dismiss()
}
