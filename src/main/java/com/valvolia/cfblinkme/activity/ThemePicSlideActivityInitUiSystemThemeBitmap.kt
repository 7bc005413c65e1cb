/*
 * Shows a system theme bitmap in ThemePicSlideActivity's preview image.
 */
package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap

fun ThemePicSlideActivity.initUiSystemThemeBitmap(bitmap:Bitmap){
    // Shows the given bitmap in the theme preview image.
    binding.ivThemeChoosePicture.setImageBitmap(bitmap)
}
