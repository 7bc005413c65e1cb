/*
 * Puts the view model into custom-theme applying state at 0% and hides the next-step button. After
 * a 150 ms pause it raises the sub-attributes flag.
 */
package com.valvolia.cfblinkme.activity

import android.view.View

import kotlinx.coroutines.delay

/**
 * 重置发送状态，延时后设置 isThemeOnSubAttrsCb
 */
internal suspend fun PictureClipActivity.sendThemeDelayed() {
    mThemePictureClipViewModule.isThemeAdd.value = false
    mThemePictureClipViewModule.isThemeCustom.value = true
    mThemePictureClipViewModule.themeChooseApplying.value = true
    mThemePictureClipViewModule.sendPicPosition.value = "0%"
    binding.tvNextStep.visibility = View.GONE
    delay(150)
    mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = true
}
