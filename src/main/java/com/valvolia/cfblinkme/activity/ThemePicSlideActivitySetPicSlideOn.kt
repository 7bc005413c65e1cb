/*
 * Flags in the view model that the picture slide is showing.
 */
package com.valvolia.cfblinkme.activity

fun ThemePicSlideActivity.setPicSlideOn() {
    mThemeChooseVM.isThemeOnPicSlide.value = true
}
