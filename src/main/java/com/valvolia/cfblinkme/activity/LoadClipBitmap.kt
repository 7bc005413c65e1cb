/*
 * Loads a bitmap from a path, caps its size and hands it to the clip view on the main thread; a
 * null load does nothing.
 */
package com.valvolia.cfblinkme.activity

import android.util.Log

import com.valvolia.utilskit.ImgUtil
import com.valvolia.utilskit.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadClipBitmap(private val path: String?, private val activity: PictureClipActivity) {
    suspend fun run(scope: CoroutineScope) {
        val bitmap = Utils.getBitmapFromPathGlide(path)
        if (bitmap != null) {
            Log.e(
                activity.getTAG(),
                "initData: bitmap.height:" + bitmap.height + ", bitmap.width:" + bitmap.width
            )
            var newBitmap = bitmap
            // Only bitmaps taller than 1920 are rescaled, so a wide but short one stays as loaded.
            if (bitmap.height > 1920) {
                newBitmap =
                    ImgUtil.changeBitmap(1920f / bitmap.height, bitmap)
                if (newBitmap.width > 1080) {
                    // This rescales the original, not the first result: for a 2400x3840 bitmap the
                    // factor goes from 0.5 to 1080/2400 = 0.45.
                    newBitmap =
                        ImgUtil.changeBitmap(1080f / bitmap.width, bitmap)
                }
            }

            val finalNewBitmap = newBitmap
            scope.launch(Dispatchers.Main) {
                SetClipBitmap(activity, finalNewBitmap).run()
            }
        }
    }
}
