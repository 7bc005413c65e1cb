/*
 * Opens the default camera with the legacy Camera API and shows its preview on a SurfaceView or an
 * offscreen texture. NV21 preview frames go to the analyzer on a single worker thread. A success
 * is posted to the main thread, which clears busy, plays the optional beep and vibration, and
 * calls the callback, unless analyzeImage was turned off in the meantime. Zoom and torch change
 * the live camera's parameters. release stops the preview and frees the camera.
 */
package com.valvolia.camerascan.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.SurfaceView
import android.view.View
import com.valvolia.camerascan.R
import com.valvolia.camerascan.camera.analyze.Analyzer
import com.valvolia.camerascan.camera.util.LogUtils
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The back camera's preview frames handed to an analyzer one at a time (frames that arrive while
 * one is analyzed are skipped); the first result stops nothing by itself, the callback decides.
 */
class CameraScan<T>(private val context: Context, private val previewView: View?) {

    fun interface OnScanResultCallback<T> {
        fun onScanResultCallback(result: AnalyzeResult<T>)
    }

    private var camera: Camera? = null
    private var analyzer: Analyzer<T>? = null
    private var callback: OnScanResultCallback<T>? = null
    private var playBeep = false
    private var vibrate = false
    @Volatile
    private var analyzeImage = true
    /**
     * busy is set when a frame goes to the worker. It is cleared on success, on failure, or when
     * the format is not NV21. compareAndSet makes claiming it atomic across threads.
     */
    private val busy = AtomicBoolean(false)
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun setAnalyzer(analyzer: Analyzer<T>?): CameraScan<T> {
        this.analyzer = analyzer
        return this
    }

    fun setOnScanResultCallback(callback: OnScanResultCallback<T>): CameraScan<T> {
        this.callback = callback
        return this
    }

    fun setPlayBeep(playBeep: Boolean): CameraScan<T> {
        this.playBeep = playBeep
        return this
    }

    fun setVibrate(vibrate: Boolean): CameraScan<T> {
        this.vibrate = vibrate
        return this
    }

    fun setAnalyzeImage(analyze: Boolean): CameraScan<T> {
        analyzeImage = analyze
        return this
    }

    fun startCamera() {
        // A second call while the camera is open does nothing.
        if (camera != null) return
        val cam = try {
            Camera.open()
        } catch (e: Exception) {
            LogUtils.w("camera: ${e.message}")
            null
        } ?: return
        camera = cam
        try {
            // Without a SurfaceView, the preview goes to an unused SurfaceTexture, because the
            // camera needs a preview target.
            if (previewView is SurfaceView) cam.setPreviewDisplay(previewView.holder) else cam.setPreviewTexture(SurfaceTexture(0))
        } catch (e: Exception) {
            LogUtils.w("preview: ${e.message}")
        }
        cam.setPreviewCallback { data, c -> onFrame(data, c) }
        cam.startPreview()
    }

    private fun onFrame(data: ByteArray?, c: Camera?) {
        val analyzer = analyzer ?: return
        // compareAndSet runs last, so busy is claimed only when the frame will actually be used.
        if (data == null || c == null || !analyzeImage || !busy.compareAndSet(false, true)) return
        val params = c.parameters
        if (params.previewFormat != ImageFormat.NV21) {
            busy.set(false)
            return
        }
        val size = params.previewSize
        worker.execute {
            analyzer.analyze(data, size.width, size.height, object : Analyzer.OnAnalyzeListener<AnalyzeResult<T>> {
                override fun onSuccess(result: AnalyzeResult<T>) {
                    main.post {
                        // busy is cleared only when the result reaches the main thread, so no new
                        // frame is analyzed until the callback has run.
                        busy.set(false)
                        if (!analyzeImage) return@post
                        if (playBeep) beep()
                        if (vibrate) buzz()
                        callback?.onScanResultCallback(result)
                    }
                }

                override fun onFailure() {
                    busy.set(false)
                }
            })
        }
    }

    private fun beep() {
        try {
            MediaPlayer.create(context, R.raw.ml_beep)?.apply {
                // Each beep creates its own player and releases it when the sound ends.
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (e: Exception) {
            LogUtils.w("beep: ${e.message}")
        }
    }

    private fun buzz() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
            ?.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** Zooms to the given ratio (1 = no zoom), as near as the camera's zoom steps allow. */
    fun zoomTo(ratio: Float) {
        val cam = camera ?: return
        val params = cam.parameters
        if (!params.isZoomSupported) return
        val ratios = params.zoomRatios ?: return
        // zoomRatios are in hundredths, so a ratio of 2.0 looks for the first entry of at least
        // 200, and that entry's index is the zoom step. A ratio above every entry falls back to
        // maxZoom.
        val index = ratios.indexOfFirst { it >= ratio * 100 }.let { if (it < 0) params.maxZoom else it }
        params.zoom = index
        cam.parameters = params
    }

    fun enableTorch(on: Boolean) {
        val cam = camera ?: return
        val params = cam.parameters
        params.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        cam.parameters = params
    }

    fun isTorchEnabled(): Boolean = camera?.parameters?.flashMode == Camera.Parameters.FLASH_MODE_TORCH

    fun release() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
