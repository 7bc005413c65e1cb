/*
 * Receives the list of devices other accounts have authorized to this user and applies it to
 * MineDeviceActivity. Every outcome dismisses the loading dialog after a 500 ms delay, in a
 * coroutine launched on the activity. A successful token refresh also reissues the request through
 * refreshDeviceOthersData.
 */
package com.valvolia.cfeco.activity

import android.app.Dialog
import com.valvolia.storagedb.bean.productbean.DeviceAuthorizedBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 刷新授权给我的设备列表的回调
 *
 */
class RefreshDeviceOthersCallback(
    context: MineDeviceActivity?,
    private val activity: MineDeviceActivity,
    private val loadingDialog: Dialog
    ) : MyRetrofitCallback<List<DeviceAuthorizedBean>>(context, false) {

    /**
     * Null data skips both the list update and the UI refresh, but the dialog still closes.
     */
    override fun onSuccess(data: List<DeviceAuthorizedBean>?) {
        if (data != null) {
            // Clearing before addAll replaces the shared list in place, so an empty response
            // empties it.
            activity.deviceOthersList.clear()
            activity.deviceOthersList.addAll(data)
            activity.refreshDeviceOthersUI()
        }
        activity.launch {
            delay(500)
            loadingDialog.dismiss()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.launch {
            delay(500)
            loadingDialog.dismiss()
        }
    }

    override fun onFailed(t: Throwable) {
        activity.launch {
            delay(500)
            loadingDialog.dismiss()
        }
    }

    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) {
            activity.refreshDeviceOthersData()
        }
        //刷新token成功还是失败都取消loading弹窗
        activity.launch {
            delay(500)
            loadingDialog.dismiss()
        }
    }

}
