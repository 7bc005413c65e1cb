/*
 * Sends the account's login requests, one method per login route, and turns each reply into stored
 * session data and a listener callback. Each method builds or takes a LoginPostBean, gets a
 * Retrofit Call from AppRetrofit signed with AccountConstant.APP_SIGN, and enqueues it with a
 * MyRetrofitCallback bound to the given Context. On success the non-null identity and token fields
 * of the reply are written to AccountSetting, and then LoginListener.loginSuccess runs. On a
 * server error or a transport failure, loginVerCodeError runs and any message is saved through
 * TrackParameterUtils. The listener is shared state set by setLoginListener, so it must be set
 * before a request is enqueued, or no callback is delivered.
 */
package com.valvolia.account.model

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.LoginListener
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.RSAUtils
import com.valvolia.utilskit.Utils
import retrofit2.Call

class LoginModel : AccountBaseModel() {
    private val TAG="LoginModel"
    /**
     * Nullable until setLoginListener runs; every callback below uses a safe call, so with no
     * listener the stored session data is still written but nobody is told.
     */
    private var loginListener: LoginListener? = null
    /**
     * Holds one listener at a time; a second call replaces the first.
     */
    fun setLoginListener(loginListener: LoginListener) { this.loginListener = loginListener }

    /**密码登录*/
    fun passwordLogin(consumerName: String, password: String, context: Context) {
        // A fresh bean per call; the caller supplies only the name and password, and everything
        // else comes from AccountSetting, AccountConstant and device info.
        val loginBean = LoginPostBean()
        loginBean.consumerName = consumerName
        // Only the RSA-encrypted form goes into the request; the plain text stays in the password
        // argument and is stored again on success.
        loginBean.password = RSAUtils.rsaEncode(password, AccountConstant.publicKey)
        loginBean.type = AccountSetting.getAccountType()
        loginBean.appName = AccountConstant.APP_NAME
        loginBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        // The version name gets a "V" prefix, so a version name of 2.3.1 is sent as V2.3.1.
        loginBean.appVersion = "V" + Utils.getVersionName(Application.context)
        // Brand and model are joined with no separator, so brand "B" and model "X1" give "BX1".
        loginBean.mobileModel = Utils.getMobileBrand(Application.context) + Utils.getMobileModel(Application.context)
        // The area type follows the stored account type: "0" for a phone account, "1" for any
        // other type.
        if (AccountSetting.getAccountType() == AccountConstant.ACCOUNT_TYPE_PHONE) {
            loginBean.areaType = "0"
        } else {
            loginBean.areaType = "1"
        }
        // Creating the Call sends nothing; the request only goes out at enqueue below.
        val call: Call<ResponseResult<PostRequestLoginData>> = AppRetrofit.getAccountMSGRequest().getLoginCall(AccountConstant.APP_SIGN, loginBean)
        // The login route is recorded before the request is sent, so it is saved whether the login
        // then succeeds or not.
        TrackParameterUtils.saveParameterMsgToDB("login_type@@\u767b\u5f55\u65b9\u5f0f","密码登录")
        // enqueue returns at once, and the callback methods run later when the reply or the
        // failure arrives.
        call.enqueue(object : MyRetrofitCallback<PostRequestLoginData>(context) {
            override fun onSuccess(result: PostRequestLoginData?) {
                // Each field is written only when present, so a reply that lacks a field leaves
                // the value already stored in AccountSetting in place.
                if (result != null) {
                    val consumerId = result.consumerId
                    if (consumerId != null) {
                        AccountSetting.setConsumerId(consumerId)
                    }
                    val consumerNameStr = result.consumerName
                    if (consumerNameStr != null) {
                        AccountSetting.setConsumerName(consumerNameStr)
                    }
                    val tokenStr = result.token
                    if (tokenStr != null) {
                        AccountSetting.setToken(tokenStr)
                    }
                    val refreshTokenStr = result.refreshToken
                    if (refreshTokenStr != null) {
                        AccountSetting.setRefreshToken(refreshTokenStr)
                    }
                }
                // Runs even when result is null, storing the typed account name and the plain-text
                // password argument.
                AccountSetting.setAccountNumber(consumerName)
                AccountSetting.setLoginPassword(password)
                // The first flag is true only when isNew is "0", and the second only when status
                // is "2". With a null result, both flags are false and logoutTime is null.
                loginListener?.loginSuccess(result?.isNew == "0",result?.status == "2",result?.logoutTime)

            }

            // Reached when the server answers with an error code; the listener always gets false
            // here.
            override fun onError(errorCode: Int, errorMsg: String?) {
                loginListener?.loginVerCodeError(false)

                // A null message skips tracking, but the listener has already been told.
                if (errorMsg != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",errorMsg)
                }
            }

            // Reached when no usable reply arrives (the Throwable path); handled the same as a
            // server error.
            override fun onFailed(t: Throwable) {
                loginListener?.loginVerCodeError(false)

                val message = t.message
                if (message != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",message)
                }
            }
        })
    }

    /**
     * 验证码登录
     */
    fun verifyLogin(consumerNumber: String, password: String, code: String, type: String, context: Context) {
        // Code login: the caller supplies the account, optional password, verification code and
        // login type.
        val verCodeBean = LoginPostBean()
        verCodeBean.consumerName = consumerNumber
        var passwordRSA = ""
        // An empty password is sent as "" instead of being encrypted, so a code-only login carries
        // no password.
        if (!TextUtils.isEmpty(password)) {
            passwordRSA = RSAUtils.rsaEncode(password, AccountConstant.publicKey)
        }
        verCodeBean.password = passwordRSA
        verCodeBean.code = code
        // The type comes from the caller here, while passwordLogin reads it from AccountSetting.
        verCodeBean.type = type
        verCodeBean.appName = AccountConstant.APP_NAME
        verCodeBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        verCodeBean.appVersion = "V" + Utils.getVersionName(Application.context)
        verCodeBean.mobileModel = Utils.getMobileBrand(Application.context) + Utils.getMobileModel(Application.context)
        if (AccountSetting.getAccountType() == AccountConstant.ACCOUNT_TYPE_PHONE) {
            verCodeBean.areaType = "0"
        } else {
            verCodeBean.areaType = "1"
        }
        val call: Call<ResponseResult<PostRequestLoginData>> = AppRetrofit.getAccountMSGRequest().getVerifyLoginCall(AccountConstant.APP_SIGN, verCodeBean)
        // As in passwordLogin, the route is tracked before the request goes out.
        TrackParameterUtils.saveParameterMsgToDB("login_type@@\u767b\u5f55\u65b9\u5f0f","验证码登录")
        call.enqueue(object : MyRetrofitCallback<PostRequestLoginData>(context) {
            override fun onSuccess(result: PostRequestLoginData?) {
                if (result != null) {
                    val consumerId = result.consumerId
                    if (consumerId != null) {
                        AccountSetting.setConsumerId(consumerId)
                    }
                    val consumerNameStr = result.consumerName
                    if (consumerNameStr != null) {
                        AccountSetting.setConsumerName(consumerNameStr)
                    }
                    val tokenStr = result.token
                    if (tokenStr != null) {
                        AccountSetting.setToken(tokenStr)
                    }
                    val refreshTokenStr = result.refreshToken
                    if (refreshTokenStr != null) {
                        AccountSetting.setRefreshToken(refreshTokenStr)
                    }
                }
                // Only the account number is stored here; no password is saved after a code login.
                AccountSetting.setAccountNumber(consumerNumber)
                loginListener?.loginSuccess(result?.isNew == "0",result?.status == "2",result?.logoutTime)

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // The only place the listener gets true: a server error answering a code login.
                // The transport failure below still passes false.
                loginListener?.loginVerCodeError(true)

                if (errorMsg != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",errorMsg)
                }
            }

            override fun onFailed(t: Throwable) {
                loginListener?.loginVerCodeError(false)

                val message = t.message
                if (message != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",message)
                }
            }
        })
    }

    /**
     * 秒验登录
     */
    fun mobTechVerifyLogin(mobTechVerifyBean: LoginPostBean, context: Context) {
        // The bean is sent exactly as given; no app, device or area fields are filled in here, so
        // the caller must set them.
        val call: Call<ResponseResult<PostRequestLoginData>> = AppRetrofit.getAccountMSGRequest().getMobTechVerifyCall(AccountConstant.APP_SIGN, mobTechVerifyBean)
        TrackParameterUtils.saveParameterMsgToDB("login_type@@\u767b\u5f55\u65b9\u5f0f","一键登录")
        call.enqueue(object : MyRetrofitCallback<PostRequestLoginData>(context) {
            override fun onSuccess(result: PostRequestLoginData?) {
                if (result != null) {
                    val consumerId = result.consumerId
                    if (consumerId != null) {
                        AccountSetting.setConsumerId(consumerId)
                    }
                }
                // These separate null checks on result have the same effect as the single block in
                // passwordLogin.
                if (result != null) {
                    val consumerNameStr = result.consumerName
                    if (consumerNameStr != null) {
                        AccountSetting.setConsumerName(consumerNameStr)
                    }
                }
                if (result != null) {
                    val tokenStr = result.token
                    if (tokenStr != null) {
                        AccountSetting.setToken(tokenStr)
                    }
                }
                if (result != null) {
                    val refreshTokenStr = result.refreshToken
                    if (refreshTokenStr != null) {
                        AccountSetting.setRefreshToken(refreshTokenStr)
                    }
                }
                // The logged value is read back from AccountSetting, so it shows the previously
                // stored id when the reply carried none.
                Log.e(TAG, "onResponse: consumerId:" + AccountSetting.getConsumerId())
                // Unlike passwordLogin and verifyLogin, no account number is stored before the
                // listener is told.
                loginListener?.loginSuccess(result?.isNew == "0",result?.status == "2",result?.logoutTime)

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                loginListener?.loginVerCodeError(false)

                if (errorMsg != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",errorMsg)
                }
            }

            override fun onFailed(t: Throwable) {
                loginListener?.loginVerCodeError(false)

                val message = t.message
                if (message != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",message)
                }
            }
        })
    }

    /*第三方登录*/
    fun thirdLogin(loginPostBean: LoginPostBean, context: Context) {
        Log.e(TAG, "thirdLogin: ")
        val nickName = loginPostBean.nickName
        if (nickName != null) {
            // Removes every space character from the nickname in place, changing the caller's
            // bean; "Ann Lee" becomes "AnnLee". Tabs and other whitespace are kept.
            loginPostBean.nickName = nickName.replace(" ", "")
        }
        // No login route is tracked for this path, unlike the other three methods.
        val call: Call<ResponseResult<PostRequestLoginData>> = AppRetrofit.getAccountMSGRequest().getThirdLoginCall(AccountConstant.APP_SIGN, loginPostBean)
        call.enqueue(object : MyRetrofitCallback<PostRequestLoginData>(context) {
            override fun onSuccess(result: PostRequestLoginData?) {
                if (result != null) {
                    val consumerId = result.consumerId
                    if (consumerId != null) {
                        AccountSetting.setConsumerId(consumerId)
                    }
                }
                if (result != null) {
                    val consumerNameStr = result.consumerName
                    if (consumerNameStr != null) {
                        AccountSetting.setConsumerName(consumerNameStr)
                    }
                }
                if (result != null) {
                    val tokenStr = result.token
                    if (tokenStr != null) {
                        AccountSetting.setToken(tokenStr)
                    }
                }
                if (result != null) {
                    val refreshTokenStr = result.refreshToken
                    if (refreshTokenStr != null) {
                        AccountSetting.setRefreshToken(refreshTokenStr)
                    }
                }
                // The first flag is always false here, whatever isNew holds; the status and
                // logoutTime rules match the other routes.
                loginListener?.loginSuccess(false,result?.status == "2",result?.logoutTime)

            }

            // The third-party route reports every error with false.
            override fun onError(errorCode: Int, errorMsg: String?) {
                loginListener?.loginVerCodeError(false)

                if (errorMsg != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",errorMsg)
                }
            }

            override fun onFailed(t: Throwable) {
                loginListener?.loginVerCodeError(false)

                val message = t.message
                if (message != null){
                    TrackParameterUtils.saveParameterMsgToDB("login_exception@@\u767b\u5f55\u5f02\u5e38",message)
                }
            }
        })
    }
}
