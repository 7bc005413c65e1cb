/*
 * Begins a theme send by marking it applying, showing 0%, copying the chosen color type and
 * position into the theme bean, and showing the shadow overlay.
 */
package com.valvolia.cfblinkme.activity

import android.view.View

import kotlinx.coroutines.delay

suspend fun SendTheme(activity: ThemeChooseActivity) {
    activity.mThemeChooseVM.themeChooseApplying.value = true
    activity.mThemeChooseVM.sendPicPosition.value = "0%"
    activity.isPicSending = true
    activity.blinkMeThemeBean?.setThemeColorType(activity.mThemeChooseVM.isChooseThemeColorType.value)
    activity.blinkMeThemeBean?.setThemeTypePosition(activity.midCustomThemeBean?.themeTypePosition)
    activity.binding.viewShadow.visibility = View.VISIBLE
    delay(150)
    // Both callbacks finish the activity only while this flag is true.
    activity.mThemeChooseVM.isThemeOnSubAttrsCb.value = true
}
