/*
 * Saves the cropped bitmap as a PNG and passes its path back, handling it according to the screen
 * that opened the crop. From the account screen it is written directly. From the theme chooser it
 * is scaled to 360×360, compressed and saved temporarily, then quantized into a second file.
 */
package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap
import android.util.Log

import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.ImgUtil
import com.selteren.imagequant.Imagequant

internal fun PictureClipActivity.saveClipBitmap(clipBitmap: Bitmap) {
    var savePicPath = ""
    // An origin matching neither branch saves nothing and sends nothing back.
    when (getFromWhere()) {

        "fromAccountActivity" -> {
            savePicPath =
                DirSetting.blinkMePictureCacheDir + System.currentTimeMillis() + ".PNG"
            ImgUtil.saveBitmap(clipBitmap, savePicPath)
            sendPicPathBack(savePicPath)
        }

        "fromThemeChooseActivity" -> {
            val showBitmap = ImgUtil.changeBitmap(360, 360, clipBitmap)
            val tinyBitmap = ImgUtil.compressImage(showBitmap, 30, Bitmap.CompressFormat.PNG)
            savePicPath = DirSetting.otherCacheDir + System.currentTimeMillis() + ".PNG"
            ImgUtil.saveBitmap(tinyBitmap, savePicPath)
            val tinyPngPath = savePicPath

            // The "_8" file in the picture cache is the quantized output, kept separate from the
            // temporary file in the other cache.
            savePicPath =
                DirSetting.blinkMePictureCacheDir + (System.currentTimeMillis()).toString() + "_8" + ".PNG"

            // The result arrives in the callback. A non-zero code leaves the temporary file in
            // place and shows a failure toast instead of returning a path.
            Imagequant.compressPngFile(tinyPngPath, savePicPath) { err_code, reason ->
                Log.e(getTAG(), "initView:  reason= $reason  err_code= $err_code")
                if (err_code == 0) {
                    FileUtils.deleteFile(tinyPngPath)
                    sendPicPathBack(savePicPath)
                } else {
                    Log.e(getTAG(), "initView: compressPngFile error $reason")
                    clipPicFailedToast()
                }
            }
        }
    }
}
