/*
 * Sends a password reset request and, on success, records the new credentials and notifies a
 * ResetPasswordListener. resetPwd builds a LoginPostBean with the verification code and the
 * RSA-encrypted new password, enqueues the reset Call, and the success callback writes the account
 * number and the plain new password to AccountSetting before calling changeToResetOk. The listener
 * is held in a nullable field set by setResetPasswordListener, so it must be set before resetPwd
 * for the callback to arrive.
 */
package com.valvolia.account.model

import android.content.Context
import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.ResetPasswordListener
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.RSAUtils
import retrofit2.Call

class ResetPasswordModel : AccountBaseModel(){
    private val TAG="ResetPasswordModel"
    private var resetPasswordListener: ResetPasswordListener? = null
    fun setResetPasswordListener(resetPasswordListener: ResetPasswordListener) { this.resetPasswordListener = resetPasswordListener }
    fun resetPwd(consumerName: String, code: String, password: String, type: String, context: Context) {
        // Only the name, code, encrypted password, type and app name are set; no version, device
        // or area fields are sent.
        val pwdBean = LoginPostBean()
        pwdBean.consumerName = consumerName
        pwdBean.code = code
        pwdBean.password = RSAUtils.rsaEncode(password, AccountConstant.publicKey)
        pwdBean.type = type
        pwdBean.appName = AccountConstant.APP_NAME
        val call: Call<ResponseResult<Any>> = AppRetrofit.getAccountMSGRequest().getResetPwdCall(AccountConstant.APP_SIGN, pwdBean)
        call.enqueue(object : MyRetrofitCallback<Any>(context) {
            // The reply body is ignored; the stored values come from the method's own arguments.
            override fun onSuccess(result: Any?) {

                AccountSetting.setAccountNumber(consumerName)
                AccountSetting.setLoginPassword(password)
                resetPasswordListener?.changeToResetOk()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

            override fun onFailed(t: Throwable) {

            }
        })
    }
}
