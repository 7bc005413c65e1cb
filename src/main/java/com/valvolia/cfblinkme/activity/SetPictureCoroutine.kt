package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap

/**
 * Shows the bitmap in the activity's ivThemeChoosePicture view.
 */
suspend fun setPicture(activity: ThemeChooseActivity, bitmap: Bitmap) {
    activity.binding.ivThemeChoosePicture.setImageBitmap(bitmap)
}
