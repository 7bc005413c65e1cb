/*
 * Dismisses the activity's single-link dialog if present; null means no-op.
 */
package com.valvolia.cfdevice.witalk19

internal class DismissSingleLinkDialogAltTask(private val activity: WiTalk19EarPhoneActivity) {
    operator fun invoke() {
        activity.wiTalkDeviceSingleLinkDialog?.dismiss()
    }
}
