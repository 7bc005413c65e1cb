/*
 * Dismisses the activity's single-link dialog when set; otherwise does nothing.
 */
package com.valvolia.cfdevice.witalk19

internal class DismissSingleLinkDialogTask(private val activity: WiTalk19EarPhoneActivity) {
    operator fun invoke() {
        activity.wiTalkDeviceSingleLinkDialog?.dismiss()
    }
}
