/*
 * Handles the reply to the visitor login request. On success it stores the returned name as both
 * the visitor name and the current consumer name, marks the visitor login and broadcasts
 * VISITOR_LOGIN_SUCCESS across processes. It then either sends the app-source report, whose
 * VisitorLoginCallback finishes the login, or finishes the login directly when the report was
 * already sent. Errors and failures only close the activity's loading dialog.
 */
package com.valvolia.account.loginandregister

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils

/**
 * @Description 游客登录回调，成功后未上报过应用来源时先上报
 */
class VisitorUsefulCallback(private val activity: LoginActivity
) : MyRetrofitCallback<String>(activity) {
    override fun onSuccess(data: String?) {
        // A null name keeps the names stored earlier, so the report below uses whatever
        // consumerName was already saved.
        if (data != null) {
            AccountSetting.visitorConsumerName = data
            AccountSetting.consumerName = data
        }
        AccountSetting.setIsVisitorLogin(true)
        LiveEventBus.get<String>("VISITOR_LOGIN_SUCCESS").postAcrossProcess("VISITOR_LOGIN_SUCCESS")
        if (!AccountSetting.hadAppSourceSend) {
        val source = SaveAppDataLog().apply {
            consumerName = AccountSetting.consumerName
            userType = "1"
            appName = AccountConstant.APP_NAME
            appVersion = "V" + Utils.getVersionName(Application.context)
            systemName = AccountConstant.MOBILE_SYSTEM
            mallName = AccountConstant.APP_SOURCE_STORE
        }
            if (!AccountSetting.hadAppSourceSend) {

                // The report's outcome does not matter here, because VisitorLoginCallback calls
                // visitorLoginSuccess for every result.
                AppRetrofit.dataCollectionMSGRequest.getSaveAppSourceLogCall(AccountConstant.APP_SIGN, source).enqueue(
                    VisitorLoginCallback(activity))
            } else {
                activity.visitorLoginSuccess()
            }
        } else {
            activity.visitorLoginSuccess()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LoadDialogUtils.closeDialog(activity.loadingDialog)
    }

    override fun onFailed(t: Throwable) {
        LoadDialogUtils.closeDialog(activity.loadingDialog)
    }
}
