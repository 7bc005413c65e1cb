/*
 * Provides a barcode scanning screen that ends with the decoded value as its result, taken either
 * from the live camera or from a gallery photo. Camera results arrive in onScanResultCallback.
 * Photo results go through pickPhoto, a storage permission check, an image pick intent,
 * onActivityResult and then processPhoto. Both paths store the first barcode's display value in
 * barCode and call finishIntentWithBarCode.
 */
package com.valvolia.camerascan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.mlkit.vision.barcode.Barcode
import com.valvolia.camerascan.barcodescan.BarcodeDecoder
import com.valvolia.camerascan.barcodescan.QRCodeCameraScanActivity
import com.valvolia.camerascan.camera.AnalyzeResult
import com.valvolia.camerascan.camera.analyze.Analyzer
import com.valvolia.camerascan.camera.util.LogUtils
import com.valvolia.camerascan.camera.util.PermissionUtils

abstract class MultipleQRCodeScanningActivity : QRCodeCameraScanActivity() {
    /**
     * Set on each photo pick and read during decoding: true limits the decoder to QR codes, false
     * accepts all formats.
     */
    var isQRCode: Boolean = false
    /**
     * Holds the last decoded value and stays empty until a scan or a photo decode succeeds.
     */
    var barCode: String = ""
    var ratioZoom: Int = 1

    override fun initCameraScan() {
        super.initCameraScan()
        val cameraScan = getCameraScan()
        cameraScan.setPlayBeep(true).setVibrate(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.multiple_qrcode_scan_activity
    }

    override fun initUI() {
        super.initUI()
        findViewById<ImageView>(R.id.ivImagePicker).setOnClickListener {
            pickPhoto()
        }
        var tvRatioZoom = findViewById<TextView>(R.id.tv_zoom_ratio)
        // Each tap moves the zoom from 1X to 2X to 3X and back to 1X, updating the label and the
        // camera zoom together.
        tvRatioZoom.setOnClickListener {
            when (ratioZoom) {
                1 -> {
                    ratioZoom = 2
                    tvRatioZoom.text = "2X"
                    setRatioOfZoom(ratioZoom)
                }
                2 -> {
                    ratioZoom = 3
                    tvRatioZoom.text = "3X"
                    setRatioOfZoom(ratioZoom)
                }
                3 -> {
                    ratioZoom = 1
                    tvRatioZoom.text = "1X"
                    setRatioOfZoom(ratioZoom)
                }
                else -> {

                }
            }
       }
    }

    /**
     * 扫码结果回调
     *
     * @param result 扫码结果
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        //停止分析
        getCameraScan().setAnalyzeImage(false)
        // Analysis is stopped first so later frames do not fire this callback again. Only the
        // first barcode is returned, even when a frame holds several.
        barCode = result.result[0].displayValue//获取条形码
        finishIntentWithBarCode()
    }

    /**
     * 显示相册
     */
    protected open fun pickPhoto(isQRCode: Boolean? = false) {
        // A null argument skips picking. The image button passes no argument, so its picks decode
        // all formats.
        if (isQRCode != null) {
            pickPhotoClicked(isQRCode)
        }
    }

    private fun pickPhotoClicked(isQRCode:Boolean) {
        this.isQRCode = isQRCode
        // The gallery opens at once only if read permission is already granted; otherwise this
        // call only requests the permission.
        if (PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startPickPhoto()
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_REQUEST_EXTERNAL_STORAGE)
        }
    }

    private fun startPickPhoto() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            processPhoto(data)
        }
    }

    protected fun processPhoto(data: Intent?) {
        if (data != null) {
            try {
                // Any failure while loading the image or starting the decoder is caught below and
                // shown as a toast.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                // The decoder's format filter follows isQRCode from the most recent pick.
                BarcodeDecoder.process(bitmap, object : Analyzer.OnAnalyzeListener<List<Barcode>> {
                    override fun onSuccess(result: List<Barcode>) {
                        // An empty result and a decoder failure show the same toast and leave the
                        // activity open for another try.
                        if (result.isNotEmpty()) {
                            barCode = result[0].displayValue
                            finishIntentWithBarCode()
                        } else {
                            LogUtils.d("result is null")
                            Toast.makeText(
                                this@MultipleQRCodeScanningActivity,
                                getString(R.string.no_scan_QR_code),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }

                    override fun onFailure() {
                        LogUtils.d("onFailure")
                        Toast.makeText(
                            this@MultipleQRCodeScanningActivity,
                            getString(R.string.no_scan_QR_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, if (isQRCode) Barcode.FORMAT_QR_CODE else Barcode.FORMAT_ALL_FORMATS)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The caller reads the value from the returned Intent under the key "barCode", and the screen
     * finishes right after RESULT_OK is set.
     */
    fun finishIntentWithBarCode() {
        val intent = Intent()
        intent.putExtra("barCode", barCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * These request codes tell the photo pick and the permission request apart in their callbacks.
     */
    companion object {
        const val TAG = "MultipleQRCodeScanningActivity"
        const val REQUEST_CODE_PHOTO = 1
        const val REQUEST_CODE_REQUEST_EXTERNAL_STORAGE = 2
        const val REQUEST_CODE_SCAN_CODE = 3
    }
}
