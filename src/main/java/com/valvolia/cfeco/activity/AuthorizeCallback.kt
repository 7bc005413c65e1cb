/*
 * Handles the reply to an authorize request for the item at position. On success it reloads that
 * item's authorized users, tells the authorize dialog it succeeded and closes both dialogs. On
 * error it reports failure and closes only the loading dialog. A failure just closes the loading
 * dialog.
 */
package com.valvolia.cfeco.activity

import android.app.Dialog
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import kotlinx.coroutines.launch

class AuthorizeCallback(
    private val activity: MineDeviceActivity,
    private val position: Int,
    private val loadingDialog: Dialog,
    private val dialog: Dialog
) :
    MyRetrofitCallback<Any?>(activity) {
    override fun onSuccess(data: Any?) {
        activity.getAuthorizedUserList(position, false)
        activity.userAuthorizeDialog?.userAuthorizeOpenSuccess(true, null)
        // The delay before dismissal runs in a coroutine launched on the activity.
        activity.launch {
            dismissLoadingOnSuccess(loadingDialog)
            dialog.dismiss()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.userAuthorizeDialog?.userAuthorizeOpenSuccess(false, null)
        activity.launch { dismissLoadingOnError(loadingDialog) }
    }

    override fun onFailed(t: Throwable) {
        activity.launch { dismissLoadingOnFailed(loadingDialog) }
    }

}
