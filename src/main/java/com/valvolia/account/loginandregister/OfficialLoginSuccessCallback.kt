/*
 * Handles the reply to the app-source report made during official login. Every outcome sends
 * LoginActivity to the main screen with isNew, but only success sets hadAppSourceSend.
 */
package com.valvolia.account.loginandregister

import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * @Description 上报应用来源后进入主页，成功时记录已发送
 */
class OfficialLoginSuccessCallback(private val activity: LoginActivity,
                                   private val isNew: Boolean
) : MyRetrofitCallback<Any>(activity) {
    override fun onSuccess(data: Any?) {
        AccountSetting.hadAppSourceSend = true
        activity.gotoAppMain(isNew)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.gotoAppMain(isNew)
    }

    override fun onFailed(t: Throwable) {
        activity.gotoAppMain(isNew)
    }
}
