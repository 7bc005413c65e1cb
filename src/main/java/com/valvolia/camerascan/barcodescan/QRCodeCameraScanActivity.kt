/*
 * Base scan screen. onCreate sets the layout, initUI wires the torch button, and initCameraScan
 * builds the CameraScan on previewView with the analyzer from createAnalyzer and this activity as
 * the result callback. onResume starts the camera when the camera permission is held and otherwise
 * asks for it. A denial is remembered for the life of the activity, so the request is not repeated
 * on every resume. onPause releases the camera, and subclasses implement onScanResultCallback.
 */
package com.valvolia.camerascan.barcodescan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.google.mlkit.vision.barcode.Barcode
import com.valvolia.camerascan.R
import com.valvolia.camerascan.barcodescan.analyze.BarcodeScanningAnalyzer
import com.valvolia.camerascan.camera.AnalyzeResult
import com.valvolia.camerascan.camera.CameraScan
import com.valvolia.camerascan.camera.analyze.Analyzer
import com.valvolia.camerascan.camera.util.PermissionUtils

/**
 * Scan screen: the camera preview goes to the analyzer from createAnalyzer (QR codes by default),
 * and each code found comes to onScanResultCallback. The camera runs while the screen is resumed
 * and the camera permission is granted.
 */
abstract class QRCodeCameraScanActivity : ComponentActivity(), CameraScan.OnScanResultCallback<List<Barcode>> {

    /**
     * Only the base initCameraScan assigns this, so an override of it has to call super before the
     * torch, zoom or lifecycle methods run.
     */
    private lateinit var cameraScan: CameraScan<List<Barcode>>

    private var cameraPermissionDenied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initUI()
        initCameraScan()
    }

    open fun getLayoutId(): Int = R.layout.ml_qrcode_camera_scan

    open fun initUI() {
        findViewById<View>(R.id.ivFlashlight)?.setOnClickListener {
            // Toggles from the camera's current torch state; the button's selected state mirrors
            // the new value.
            val on = !cameraScan.isTorchEnabled()
            cameraScan.enableTorch(on)
            it.isSelected = on
        }
    }

    open fun initCameraScan() {
        cameraScan = CameraScan<List<Barcode>>(this, findViewById(R.id.previewView))
            .setAnalyzer(createAnalyzer())
            .setOnScanResultCallback(this)
    }

    /**
     * The return type allows a null analyzer; the default scans QR codes only.
     */
    open fun createAnalyzer(): Analyzer<List<Barcode>>? = BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE)

    fun getCameraScan(): CameraScan<List<Barcode>> = cameraScan

    fun setRatioOfZoom(ratio: Int) {
        // The Int ratio is passed straight on as the zoom value.
        cameraScan.zoomTo(ratio.toFloat())
    }

    abstract override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>)

    override fun onResume() {
        super.onResume()
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            cameraScan.startCamera()
        } else if (!cameraPermissionDenied) {
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as on a cancelled request, matches neither branch.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            cameraScan.startCamera()
        } else if (requestCode == REQUEST_CODE_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
            cameraPermissionDenied = true
        }
    }

    override fun onPause() {
        cameraScan.release()
        super.onPause()
    }

    companion object {
        private const val REQUEST_CODE_CAMERA = 0x86
    }
}
