/*
 * Shows a custom theme bitmap in ThemePicSlideActivity's preview image.
 */
package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap

fun ThemePicSlideActivity.initUiCustomThemeBitmap(bitmap:Bitmap){
    // Same as initUiSystemThemeBitmap: shows the bitmap in the preview.
    binding.ivThemeChoosePicture.setImageBitmap(bitmap)
}
