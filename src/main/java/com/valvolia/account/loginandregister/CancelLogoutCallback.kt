/*
 * Handles the reply to a cancel-logout request for LoginActivity. Success continues the official
 * login with isNew, a successful token refresh sends the request again, and errors and failures do
 * nothing.
 */
package com.valvolia.account.loginandregister

import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * @Description 取消注销的回调，成功后继续正式登录
 */
class CancelLogoutCallback(private val activity: LoginActivity,
                                      private val isNew: Boolean
) : MyRetrofitCallback<Any>(activity) {
    override fun onSuccess(data: Any?) {
        activity.officialLoginSuccess(isNew)
    }

    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess)
            activity.getCancelLogoutCall(isNew)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    override fun onFailed(t: Throwable) {
    }
}
