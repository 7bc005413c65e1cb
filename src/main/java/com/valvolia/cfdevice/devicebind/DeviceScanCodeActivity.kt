/*
 * Full-screen QR scanner built on MultipleQRCodeScanningActivity, with a back button and a
 * media-permission flow. onCreate registers the permission launcher, closes the screen when the
 * token refresh failure event is posted, and sets up the view. requestPermissionAdapterAbove14
 * picks the permissions for the running Android version and launches them. The launcher callback
 * then either creates the storage directories or, on denial, shows requestPermissionStorage's
 * dialog, which sends the user to app settings.
 */
package com.valvolia.cfdevice.devicebind

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.mlkit.vision.barcode.Barcode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.camerascan.MultipleQRCodeScanningActivity
import com.valvolia.camerascan.barcodescan.analyze.BarcodeScanningAnalyzer
import com.valvolia.camerascan.camera.analyze.Analyzer
import com.valvolia.cfdevice.R
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.permission.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class DeviceScanCodeActivity : MultipleQRCodeScanningActivity(), CoroutineScope by MainScope() {

    /**
     * Null until onCreate runs; callers use a safe call, so a request made before then does
     * nothing.
     */
    var requestPermissions: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        requestPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                var isAllPermissionsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                // On Android 14 and later, the flag starts false and only a granted partial media
                // selection sets it and ends the check early.
                run breaking@{
                    result.entries.forEach {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            if (it.key == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED && it.value) {
                                isAllPermissionsGranted = true
                                // Leaves only the run block, so the grant decision below still
                                // runs.
                                return@breaking
                            }
                        } else {
                            if (!it.value) {
                                isAllPermissionsGranted = false
                            }
                        }
                    }
                }

                if (!isAllPermissionsGranted) {
                    requestPermissionStorage()
                } else {
                    DirUtils.createDir()
                    overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
                }
            }
        // Bound to this activity's lifecycle; the event's string payload is ignored.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }
        initView()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_scan_code
    }

    override fun onBackPressed() {
        finish()
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        isQRCode = true

    }

    override fun createAnalyzer(): Analyzer<List<Barcode>>? {
        // Limits detection to the QR format, so other barcode types are not reported.
        return BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE)
    }

    override fun pickPhoto(isQRCode: Boolean?) {

    }

    /**
     * Each branch launches a different permission set; the callback registered in onCreate judges
     * the result.
     */
    fun requestPermissionAdapterAbove14() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //android13以下
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //android 13
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        } else {
            //android 14及以上
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        }
    }

    fun requestPermissionStorage() {
        TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        ).run {
            this.show()
            // Confirm opens this app's settings page; cancel does nothing here.
            setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    PermissionUtils.toAppSetting(this@DeviceScanCodeActivity)
                }

                override fun onCancel(view: View) {

                }
            })
        }
    }


}
