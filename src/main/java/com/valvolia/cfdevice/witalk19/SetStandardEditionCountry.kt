/*
 * Sets the current country label to the localized standard edition string.
 */
package com.valvolia.cfdevice.witalk19

import com.valvolia.cfdevice.R

fun setStandardEditionCountry(activity: WiTalk19EarPhoneActivity) {

    activity.mWiTalkEarPhoneViewModel.currentCountry.value =
        activity.getString(R.string.common_standard_edition)
}
