package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap

fun ThemePicSlideActivity.initUiBitmap2(bitmap:Bitmap){
    // Same as initUiBitmap1: shows the bitmap in the preview.
    binding.ivThemeChoosePicture.setImageBitmap(bitmap)
}
