/*
 * Dismisses the activity's single-link dialog, if one is set.
 */
package com.valvolia.cfdevice.witalk24

fun dismissSingleLinkDialog(activity: WiTalk24EarPhoneActivity){
    activity.wiTalkDeviceSingleLinkDialog?.run {
        this.dismiss()
    }
}
