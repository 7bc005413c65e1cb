/*
 * Checks barcode decoding two ways: a synthetic camera frame passed through
 * BarcodeScanningAnalyzer, and a bitmap passed to BarcodeDecoder.process. ZXing draws each code as
 * a BitMatrix, which frame() or bitmap() paints in dark pixels on a light background. A Recorder
 * stands in as the listener, so each test can assert how many successes and failures the decoder
 * reported.
 */
package com.valvolia.camerascan

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.barcode.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.valvolia.camerascan.barcodescan.BarcodeDecoder
import com.valvolia.camerascan.barcodescan.analyze.BarcodeScanningAnalyzer
import com.valvolia.camerascan.camera.AnalyzeResult
import com.valvolia.camerascan.camera.analyze.Analyzer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest {

    /**
     * Keeps every result in the order delivered and counts failures, so a test can check that
     * exactly one callback happened.
     */
    private class Recorder<T> : Analyzer.OnAnalyzeListener<T> {
        val results = mutableListOf<T>()
        var failures = 0
        override fun onSuccess(result: T) {
            results.add(result)
        }
        override fun onFailure() {
            failures++
        }
    }

    private fun code(text: String, format: BarcodeFormat, w: Int, h: Int): BitMatrix =
        MultiFormatWriter().encode(text, format, w, h)

    /** A 640x480 NV21 preview frame (the camera's default) showing the code in its middle. */
    private fun frame(matrix: BitMatrix): ByteArray {
        val w = 640
        val h = 480
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes, so 640x480 gives
        // 460800 bytes; the luma is set light (0xE0) and the chroma to the neutral 0x80.
        val nv21 = ByteArray(w * h * 3 / 2) { if (it < w * h) 0xE0.toByte() else 0x80.toByte() }
        // For a 240x240 code this gives left 200 and top 120, which centres it in the frame.
        val left = (w - matrix.width) / 2
        val top = (h - matrix.height) / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // Only luma bytes are darkened; the chroma plane stays neutral, so the code is grey on
            // grey.
            if (matrix[x, y]) nv21[(top + y) * w + left + x] = 0x10
        }
        return nv21
    }

    private fun bitmap(matrix: BitMatrix): Bitmap {
        // The 20-pixel white border on each side gives the decoder a quiet zone around the code.
        val bitmap = Bitmap.createBitmap(matrix.width + 40, matrix.height + 40, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) bitmap.setPixel(x + 20, y + 20, Color.BLACK)
        }
        return bitmap
    }

    @Test
    fun qrCodeInACameraFrameDecodesThroughTheAnalyzer() {
        val listener = Recorder<AnalyzeResult<List<Barcode>>>()
        BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE)
            .analyze(frame(code("CF-SN-20240042", BarcodeFormat.QR_CODE, 240, 240)), 640, 480, listener)
        assertEquals(listOf("CF-SN-20240042"), listener.results.single().result.map { it.displayValue })
    }

    @Test
    fun pictureDecodesOnlyTheFormatAskedFor() {
        val barcode = bitmap(code("BM2024", BarcodeFormat.CODE_128, 300, 80))
        val qrOnly = Recorder<List<Barcode>>()
        BarcodeDecoder.process(barcode, qrOnly, Barcode.FORMAT_QR_CODE)
        val any = Recorder<List<Barcode>>()
        BarcodeDecoder.process(barcode, any, Barcode.FORMAT_ALL_FORMATS)

        // A bitmap with no code of the requested format yields one success carrying an empty list,
        // not a failure.
        assertEquals(listOf(emptyList<Barcode>()), qrOnly.results)
        assertEquals(listOf("BM2024"), any.results.single().map { it.displayValue })
    }

    @Test
    fun frameWithoutACodeIsAFailure() {
        val listener = Recorder<AnalyzeResult<List<Barcode>>>()
        BarcodeScanningAnalyzer().analyze(ByteArray(640 * 480 * 3 / 2) { 0x80.toByte() }, 640, 480, listener)
        assertEquals(1, listener.failures)
        assertEquals(0, listener.results.size)
    }
}
