/*
 * Mutable picture-clip settings: bitmaps, a path, a display flag and offsets, defaulting to zero
 * offset and scale 1.
 */
package com.valvolia.uikit.widget.pictureclip

import android.graphics.Bitmap

class PictureClipSettingBean {
    var bitmap: Bitmap? = null
    var ovalBitmap: Bitmap? = null
    var pathStr: String? = null
    var isChooseToShow: Boolean = false
    var deviationX: Float = 0f
    var deviationY: Float = 0f
    var zoomScale: Float = 1f
}
