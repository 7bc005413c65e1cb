/*
 * Shows a full-screen preview of the teleprompter page: it inflates the layout, sets the toolbar
 * title from Config.language, and passes each screen angle reported by ScreenRotateUtil to
 * PreviewWeb. Scrolling is started once, shortly after creation. The rotation listener is detached
 * before the web view is destroyed.
 */
package com.valvolia.editor.webeditor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import com.valvolia.datacollection.ActivityTAG
import com.valvolia.editor.Config
import com.valvolia.editor.R

@ActivityTAG(tag = "p_teleprompter_preview&&提词器-预览")
class PreviewActivity : AppCompatActivity() {

    private lateinit var webView: PreviewWeb

    private var mScreenRotateUtil: ScreenRotateUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        webView = findViewById(R.id.webview)
        findViewById<TextView>(R.id.toolbar_txt).apply {
            // Only the exact value "zh" gets the Chinese title; every other language value falls
            // back to English.
            if (Config.language == "zh") {
                text = "预览"
            } else {
                text = "Preview"
            }
        }
        mScreenRotateUtil = ScreenRotateUtil(this)
        mScreenRotateUtil!!.setOnScreemAngleChange(mOnScreenAngleChange)
        // startScroll runs as a script in the page that PreviewWeb's constructor began loading, so
        // it is deferred 500 ms instead of being called right after inflation.
        Handler(Looper.getMainLooper()).postDelayed({
            webView.startScroll()
        }, 500)
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        cameraProvider.unbindAll()
        preview.setSurfaceProvider(findViewById<PreviewView>(R.id.previewView).surfaceProvider)
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    /**
     * This is a property initializer, so it is already set when onCreate registers it, even though
     * it is declared later in the class.
     */
    private val mOnScreenAngleChange = object : OnScreenAngleChange {
        override fun onChanged(angle: Int) {
            webView.setAngle(angle)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before destroy so that a late angle callback cannot reach a
        // destroyed WebView.
        mScreenRotateUtil?.setOnScreemAngleChange(null)
        webView.destroy()
    }
}
