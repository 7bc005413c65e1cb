/*
 * Fetches the consumer profile, requests email verification codes and refreshes the login token,
 * and writes the results into AccountSetting. Each method enqueues a Retrofit call from
 * AppRetrofit.accountMSGRequest and reports back through one of the listener interfaces at the
 * bottom. getAccountMsg reads AccountSetting.token and consumerId at the moment it is called.
 * refreshToken overwrites token and refreshToken in AccountSetting on success, so any request
 * issued after a successful refresh sends the new token. getAccountMsg sends itself again when its
 * callback's refreshTokenSuccess receives true.
 */
package com.valvolia.storagedb.webrequest.commonrequests

import android.content.Context
import android.util.Log
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @description  一些网络请求会频繁的用 比如刷新token 获取账号信息，
 * 获取验证码等，在这里统一管理 包含这回调 使用方法:
 * 1.创建 XXXXX ：RefreshTokenListener // 刷新token 成功 会自动保存 token 
 * 2.CommonUseRequests.refreshToken(context , XXXXX) 
 *
 */
object CommonUseRequests {

    val TAG = "CommonUseRequests"

     /**
      * Stores the returned ConsumerBean, consumer name and account number, then reports true.
      * context may be null; it is only handed on to the callback.
      */
     fun getAccountMsg(context: Context? = null ,getAccountMsgListener: GetAccountMsgListener) {
        AppRetrofit.accountMSGRequest.getGetConsumerByIdCall(AccountConstant.APP_SIGN,AccountSetting.token , AccountSetting.consumerId)
            .enqueue(object : MyRetrofitCallback<ConsumerBean>(context){
                override fun onSuccess(data: ConsumerBean?) {
                    // An answer without data still reports true below and leaves AccountSetting
                    // unchanged.
                    if (data != null) {
                        AccountSetting.consumerBean = data
                        data.consumerName?.let {
                            AccountSetting.consumerName = it
                        }
                        // The account number is the phone number only when language is exactly
                        // "zh". Any other value, including "zh-CN", uses the email. A null field
                        // keeps the previously stored value.
                        if (SystemSetting.language == "zh") {
                            data.phoneNumber?.let {
                                AccountSetting.accountNumber = it
                            }
                        } else {
                            data.email?.let {
                                AccountSetting.accountNumber = it
                            }
                        }
                    }
                    getAccountMsgListener.getAccountMsgSuccess(true)
                }

                // A server-side error code reports false and does not touch AccountSetting.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    getAccountMsgListener.getAccountMsgSuccess(false)
                }

                // A transport failure such as a timeout is logged and reported as false.
                override fun onFailed(t: Throwable) {
                    Log.e(TAG, "onFailed: get account msg failed time out")
                    getAccountMsgListener.getAccountMsgSuccess(false)
                }

                // token 刷新成功后重新获取账号信息
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    // The base handling runs first. On true, the whole request is sent again with
                    // a new callback, and that call reads the freshly saved token.
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        getAccountMsg(context, getAccountMsgListener)
                    }
                }

            })
    }


    /**
     * The listener only learns success or failure, not the data or error details. A null listener
     * means nobody is told the result.
     */
    fun  getEmailVerificationCode(accountNumber: String , type : String , context: Context ,getVerificationCodeStatusCallBack: GetVerificationCodeStatusCallBack?){
        AppRetrofit.accountMSGRequest.getEmailVerificationCodeCall(accountNumber,type).enqueue(object : MyRetrofitCallback<Any>(context){
            override fun onSuccess(data: Any?) {
                getVerificationCodeStatusCallBack?.getVerificationCodeSuccess()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                getVerificationCodeStatusCallBack?.getVerificationCodeFailed()
            }

            override fun onFailed(t: Throwable) {
                getVerificationCodeStatusCallBack?.getVerificationCodeFailed()
            }
        })
    }



    // 刷新token，成功之后保存新的 token 和 refreshToken
    fun refreshToken(context: Context? = null ,refreshTokenListener: RefreshTokenListener?) {
        // Uses a plain Retrofit Callback instead of MyRetrofitCallback, so the body's code is
        // checked here directly.
        AppRetrofit.accountMSGRequest.getRefreshTokenCall(
            AccountSetting.token,AccountSetting.refreshToken
        ).enqueue(
            object : Callback<ResponseResult<PostRequestLoginData>> {
                override fun onResponse(
                    call: Call<ResponseResult<PostRequestLoginData>>,
                    response: Response<ResponseResult<PostRequestLoginData>>
                ) {
                    if (response.body() != null) {
                        // A code of 0 counts as success. data.token and data.refreshToken are each
                        // saved only when non-null, so a partial answer keeps the old value of the
                        // missing one.
                        if (response.body()?.code == 0) {
                            Log.e(TAG, "onResponse: refreshToken-success" + response.body()!!.msg)
                            response.body()!!.data?.token?.let {
                                AccountSetting.token = it
                            }
                            response.body()!!.data?.refreshToken?.let {
                                AccountSetting.refreshToken = it
                            }
                            refreshTokenListener?.refreshTokenSuccess(true)
                        } else {
                            Log.e(TAG, "onResponse: refreshToken-failed" + response.body()!!.msg)
                            refreshTokenListener?.refreshTokenSuccess(false)
                        }
                    }
                    // Retrofit fills errorBody only for non-2xx responses, and body is null for
                    // those, so this branch and the one above do not both run for the same
                    // response.
                    if (response.errorBody() != null) {
                        Log.e(
                            TAG,
                            "onResponse: refreshToken-errorBody:" + response.errorBody()!!.string()
                        )
                        refreshTokenListener?.refreshTokenSuccess(false)
                    }
                }

                // Network and conversion failures end up here and report false.
                override fun onFailure(
                    call: Call<ResponseResult<PostRequestLoginData>>,
                    t: Throwable
                ) {
                    Log.e(TAG, "onFailure: $t")
                    refreshTokenListener?.refreshTokenSuccess(false)
                }
            }
        )
    } 

    

    /**
     * Receives the outcome of refreshToken.
     */
    interface RefreshTokenListener {
        fun refreshTokenSuccess(isSuccess: Boolean)
    }

    /**
     * Receives true after any successful profile answer, even one without data.
     */
    interface GetAccountMsgListener{
        fun getAccountMsgSuccess(isSuccess: Boolean)
    }

    /**
     * Exactly one of the two methods is called per request.
     */
    interface GetVerificationCodeStatusCallBack{
        fun getVerificationCodeSuccess()
        fun getVerificationCodeFailed()
    }
}
