/*
 * Maps a firmware status code onto the applying flags the same way onSubAttrsCb handles its ack: 0
 * finishes or resets, 5 changes nothing.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.delay

suspend fun updateFirmwareStatus(statusCode: Int, activity: ThemeChooseActivity) {
    when (statusCode) {
        0 -> {
            if( activity.mThemeChooseVM.isThemeOnSubAttrsCb.value == true){
                // The pause comes before the flags clear and the activity finishes.
                delay(500)
                activity.mThemeChooseVM.isThemeOnSubAttrsCb.value =  false
                activity.mThemeChooseVM.themeChooseApplying.value = false
                activity.finish()
            } else {
                activity.mThemeChooseVM.themeChooseApplying.value = false
                activity.mThemeChooseVM.isThemeOnSubAttrsCb.value = false
            }
        }
        5 -> {
            // status 5 leaves the applying state unchanged
        }
        else -> {
            // Any other code, e.g. 3, clears both flags without finishing.
            activity.mThemeChooseVM.themeChooseApplying.value = false
            activity.mThemeChooseVM.isThemeOnSubAttrsCb.value = false
        }
    }
}
