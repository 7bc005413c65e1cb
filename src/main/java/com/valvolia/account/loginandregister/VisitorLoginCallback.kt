/*
 * Finishes visitor login the same way for every reply to the app-source report: success, server
 * error and network failure all call visitorLoginSuccess on LoginActivity.
 */
package com.valvolia.account.loginandregister

import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * @Description 来源上报的结果不影响游客登录成功
 */
class VisitorLoginCallback(private val activity: LoginActivity
) : MyRetrofitCallback<Any>() {
    override fun onSuccess(data: Any?) {
        activity.visitorLoginSuccess()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.visitorLoginSuccess()
    }

    override fun onFailed(t: Throwable) {
        activity.visitorLoginSuccess()
    }
}
