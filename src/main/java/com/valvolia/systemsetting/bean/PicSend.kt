package com.valvolia.systemsetting.bean

import android.graphics.Bitmap

/**
 * One entry of the feedback attachment grid: a picture, or a video (its thumbnail in [bitmap] and the
 * compressed file in [videoPath]). flag 1 marks the trailing "add" entry, 0 a chosen file.
 */
class PicSend {
    var bitmap: Bitmap? = null
    var path: String? = null
    /**
     * Starts at 0, so a fresh entry counts as a chosen file until set to 1 for the add entry.
     */
    var flag: Int = 0
    var isVideo: Boolean = false
    var videoPath: String? = null
}
