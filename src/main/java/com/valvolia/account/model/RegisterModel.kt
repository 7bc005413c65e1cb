/*
 * Builds a verify-login request from the registration input, sends it asynchronously through the
 * account Retrofit service and reports the outcome to one optional listener. The listener is read
 * only when the response arrives, so it must be set by then; if it is unset, results are ignored.
 * Server error responses and transport failures both lead to the same registerFailed callback.
 */
package com.valvolia.account.model

import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.RegisterListener
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.RSAUtils
import com.valvolia.utilskit.Utils

class RegisterModel:AccountBaseModel() {
    private val TAG="RegisterModel"
    private var registerListener: RegisterListener? = null
    fun setRegisterListener(registerListener: RegisterListener) { this.registerListener = registerListener }

    /**
     * The server makes an account on the first code login of an address (verifyLogin); the password
     * sent with it becomes the account's password. Nothing is kept here: the user logs in afterwards.
     */
    fun register(consumerName:String,password:String,code:String,type:String) {
        val bean = LoginPostBean()
        bean.consumerName = consumerName
        // The request carries only the password encrypted with RSA under the constant public key.
        bean.password = RSAUtils.rsaEncode(password, AccountConstant.publicKey)
        bean.code = code
        bean.type = type
        bean.appName = AccountConstant.APP_NAME
        bean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        // For example, a version name of 1.2.0 gives "V1.2.0".
        bean.appVersion = "V" + Utils.getVersionName(Application.context)
        bean.mobileModel = Utils.getMobileBrand(Application.context) + Utils.getMobileModel(Application.context)
        // The phone type maps to "0"; any other type string, including an unknown one, maps to
        // "1".
        bean.areaType = if (type == AccountConstant.ACCOUNT_TYPE_PHONE) "0" else "1"
        AppRetrofit.getAccountMSGRequest().getVerifyLoginCall(AccountConstant.APP_SIGN, bean)
            .enqueue(object : MyRetrofitCallback<PostRequestLoginData>(Application.context) {
                override fun onSuccess(data: PostRequestLoginData?) {
                    // The response data is ignored, and success only notifies the listener.
                    registerListener?.registerSuccess()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // The error code and message are dropped, so the listener cannot tell a server
                    // error from a network failure.
                    registerListener?.registerFailed()
                }

                override fun onFailed(t: Throwable) {
                    registerListener?.registerFailed()
                }
            })
    }
}
