package com.valvolia.camerascan.camera.analyze

import com.valvolia.camerascan.camera.AnalyzeResult

/**
 * Looks for something in a camera preview frame (NV21, as the camera delivers it) and tells the
 * listener what it found, or that it found nothing.
 */
interface Analyzer<T> {

    /**
     * nv21 is width*height bytes of luminance followed by interleaved chroma.
     */
    fun analyze(nv21: ByteArray, width: Int, height: Int, listener: OnAnalyzeListener<AnalyzeResult<T>>)

    interface OnAnalyzeListener<T> {
        fun onSuccess(result: T)

        fun onFailure()
    }
}
