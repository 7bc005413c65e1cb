package com.valvolia.camerascan.barcodescan

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.valvolia.camerascan.camera.analyze.Analyzer

/**
 * Decodes the barcodes in a picture or frame with ZXing, as ML Kit's scanner would report them.
 */
object BarcodeDecoder {

    /**
     * Every code in the bitmap of the given ML Kit format (FORMAT_QR_CODE or FORMAT_ALL_FORMATS);
     * an empty list when there is none, onFailure when the picture can't be read.
     */
    fun process(bitmap: Bitmap, listener: Analyzer.OnAnalyzeListener<List<Barcode>>, format: Int) {
        val pixels = IntArray(bitmap.width * bitmap.height)
        try {
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            listener.onSuccess(decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels), format))
        } catch (e: Exception) {
            listener.onFailure()
        }
    }

    fun decode(source: LuminanceSource, format: Int): List<Barcode> {
        val formats = if (format == Barcode.FORMAT_QR_CODE) listOf(BarcodeFormat.QR_CODE) else BarcodeFormat.values().toList()
        val reader = MultiFormatReader()
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats, DecodeHintType.TRY_HARDER to true))
        return try {
            GenericMultipleBarcodeReader(reader).decodeMultiple(BinaryBitmap(HybridBinarizer(source)))
                .map { Barcode(it.text) }
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
