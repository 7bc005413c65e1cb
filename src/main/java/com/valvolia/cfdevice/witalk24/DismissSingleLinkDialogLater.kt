/*
 * Dismisses the activity's single-link dialog immediately, if it is non-null.
 */
package com.valvolia.cfdevice.witalk24

fun dismissSingleLinkDialogLater(activity: WiTalk24EarPhoneActivity){
    activity.wiTalkDeviceSingleLinkDialog?.run {
        this.dismiss()
    }
}
