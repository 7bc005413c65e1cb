/*
 * Maps a firmware status code onto the view model's slide and applying flags, and finishes the
 * activity when status 0 arrives during a picture slide.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.delay

suspend fun ThemePicSlideActivity.updateFirmwareStatus(firmwareStatus: Int) {
    when (firmwareStatus) {
        0 ->
            if (mThemeChooseVM.isThemeOnPicSlide.value == true) {
                // Keeps the slide screen up for one second before it closes, and suspends instead
                // of blocking the thread.
                delay(1_000)
                mThemeChooseVM.isThemeOnPicSlide.value = false
                mThemeChooseVM.themeChooseApplying.value = false
                finish()
            } else {
                mThemeChooseVM.isThemeOnPicSlide.value = false
                mThemeChooseVM.themeChooseApplying.value = false
            }
        5 -> {
            // status 5 leaves the current state untouched
        }
        else -> {
            mThemeChooseVM.isThemeOnPicSlide.value = false
            mThemeChooseVM.themeChooseApplying.value = false
        }
    }
}
