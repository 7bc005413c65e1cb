/*
 * Handles the device's acknowledgement: every path clears applying and sub-attrs flags, but ack 0
 * with a pending send first waits 500 ms and then finishes the activity.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.delay

suspend fun onSubAttrsCb(ack: Int, activity:ThemeChooseActivity) {
    if (ack == 0) {
        if(  activity.mThemeChooseVM.isThemeOnSubAttrsCb.value == true){
            delay(500)
            activity.mThemeChooseVM.isThemeOnSubAttrsCb.value =  false
            activity.mThemeChooseVM.themeChooseApplying.value = false
            activity.finish()
        } else {
            activity.mThemeChooseVM.themeChooseApplying.value = false
            activity.mThemeChooseVM.isThemeOnSubAttrsCb.value = false
        }
    } else {
        activity.mThemeChooseVM.themeChooseApplying.value = false
        activity.mThemeChooseVM.isThemeOnSubAttrsCb.value = false
    }

}
