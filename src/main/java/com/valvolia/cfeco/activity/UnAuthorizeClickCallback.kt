/*
 * Handles the result of a revoke-authorization request from MineDeviceActivity. On success it
 * reloads either the authorized-user list at position or the list of devices shared to me, chosen
 * by isOwnUnAuthorize, then closes both dialogs after 500 ms. On error or failure only the loading
 * dialog is closed.
 */
package com.valvolia.cfeco.activity

import android.app.Dialog
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 取消授权
 */
class UnAuthorizeClickCallback(
    private val activity: MineDeviceActivity,
    private val isOwnUnAuthorize: Boolean,//true:取消我自己的授权
    private val position: Int,
    private val loadingDialog: Dialog,
    private val dialog: Dialog
    ) : MyRetrofitCallback<Any?>(activity) {
    override fun onSuccess(data: Any?) {
        if (isOwnUnAuthorize){//取消我管理的某个被授权用户的授权
            activity.getAuthorizedUserList(position, false)
        } else{//取消我被授权的某个主账户的授权
            activity.refreshDeviceOthersData()
        }
        activity.launch {
            delay(500)
            loadingDialog.dismiss()
            dialog.dismiss()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        // The user-authorization dialog, if present, is told that the revoke failed for this
        // position.
        activity.userAuthorizeDialog?.unAuthorizeClickSuccess(false, position)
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

}
