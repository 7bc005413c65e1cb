package com.valvolia.camerascan.barcodescan.analyze

import com.google.mlkit.vision.barcode.Barcode
import com.google.zxing.PlanarYUVLuminanceSource
import com.valvolia.camerascan.barcodescan.BarcodeDecoder
import com.valvolia.camerascan.camera.AnalyzeResult
import com.valvolia.camerascan.camera.analyze.Analyzer

/**
 * Finds the barcodes of one ML Kit format in a camera frame; the frame's Y plane is its grey image.
 */
class BarcodeScanningAnalyzer(private val format: Int = Barcode.FORMAT_ALL_FORMATS) : Analyzer<List<Barcode>> {

    /**
     * Called on CameraScan's worker thread. It must call the listener exactly once, or no later
     * frame is analyzed.
     */
    override fun analyze(
        nv21: ByteArray,
        width: Int,
        height: Int,
        listener: Analyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>>
    ) {
        val result = try {
            // The crop is the whole frame. NV21 starts with width*height bytes of luminance, so
            // only those bytes are read.
            BarcodeDecoder.decode(PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false), format)
        } catch (e: Exception) {
            // A decode error counts as nothing found, so the listener is still called and the busy
            // flag is cleared.
            emptyList()
        }
        if (result.isNotEmpty()) listener.onSuccess(AnalyzeResult(result)) else listener.onFailure()
    }
}
