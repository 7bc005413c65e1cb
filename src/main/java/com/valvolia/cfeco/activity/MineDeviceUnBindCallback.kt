package com.valvolia.cfeco.activity

import android.app.Dialog
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import kotlinx.coroutines.launch

/**
 * Result of unbinding one of my devices: on success the device list is loaded again and both
 * dialogs close; otherwise only the loading dialog closes, so the user can confirm again.
 */
class MineDeviceUnBindCallback(
    private val activity: MineDeviceActivity,
    private val productUseBean: ProductUseBean,
    private val loadingDialog: Dialog,
    private val dialog: Dialog
) : MyRetrofitCallback<Any?>(activity) {
    /**
     * The device list is reloaded before the dialogs close.
     */
    override fun onSuccess(data: Any?) {
        activity.refreshDeviceMineData()
        activity.launch { activity.unBindDeviceOnSuccess(loadingDialog, dialog) }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        // On an error or failure only the loading dialog closes, so the confirm dialog stays open
        // for another try.
        activity.launch { activity.unBindDeviceOnError(loadingDialog) }
    }

    override fun onFailed(t: Throwable) {
        activity.launch { activity.unBindDeviceOnFailed(loadingDialog) }
    }

    override fun refreshTokenSuccess(isSuccess: Boolean) {
        // After a token refresh the loading dialog closes. On success the same unbind is sent
        // again; on failure the confirm dialog stays open.
        super.refreshTokenSuccess(isSuccess)
        loadingDialog.dismiss()
        if (isSuccess) {
            activity.unBindDeviceCall(productUseBean, dialog)
        }
    }
}
