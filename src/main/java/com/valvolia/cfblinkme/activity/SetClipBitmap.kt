/*
 * Puts a prepared bitmap into the activity's clip picture view.
 */
package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap

class SetClipBitmap(private val activity: PictureClipActivity, private val bitmap: Bitmap) {
    suspend fun run() {
        activity.binding.ivPicture.setBitmap(bitmap)
    }
}
