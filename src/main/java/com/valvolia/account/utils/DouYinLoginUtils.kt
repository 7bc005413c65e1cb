/*
 * Drives a three-step third-party login over Retrofit. douyinGetToken swaps an authorization code
 * for tokens, douyinGetUserInfo reads the profile with the stored access token, and
 * douYinRefreshTokenBean renews the tokens when the profile call reports an expired token. Each
 * step first builds the shared douyinMSGRequest service if it is missing. The steps hand data on
 * only through the access token, refresh token and open id kept in ThirdLoginSetting, so each step
 * reads whatever an earlier one stored. A successful profile read ends by passing a LoginPostBean
 * to ThirdLoginUtils.thirdLoginListener, and network failures show a toast.
 */
package com.valvolia.account.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.valvolia.account.R
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinAccessTokenMSGBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinGetUserInfoBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinRefreshTokenBean
import com.valvolia.storagedb.bean.thirdloginbeans.GetDouYinAccessTokenBean
import com.valvolia.storagedb.config.ThirdLoginSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.ThirdLoginMSGRequest
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DouYinLoginUtils {
    private const val TAG = "DouYinLoginUtils"

    /**
     * Shared Retrofit service used by all three calls; it stays null until initDouYinLoginRetrofit
     * runs, and every request method checks it before building its call.
     */
    var douyinMSGRequest: ThirdLoginMSGRequest? = null

    /**
     * Builds the client and the service; calling it again replaces douyinMSGRequest with a new
     * instance.
     */
    fun initDouYinLoginRetrofit() {
        val okhttpBuilder = OkHttpClient().newBuilder()
        //请求日志
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE means the interceptor is attached but logs nothing, so this level is the
        // single switch for request logging.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        okhttpBuilder.addInterceptor(loggingInterceptor)
        //配置okhttp的其他参数
        val okHttpClient = okhttpBuilder.retryOnConnectionFailure(true)//自动重连
                .connectTimeout(3000, TimeUnit.MILLISECONDS)//超时3秒
                .build()
        //构建Retrofit
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("mitedex.oauth.baseUrl", ThirdLoginMSGRequest.douyinURL))//设置网络请求的Url地址
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
                .build()
        // The base URL comes from the system property mitedex.oauth.baseUrl when it is set,
        // otherwise from ThirdLoginMSGRequest.douyinURL; connections time out after 3000 ms and
        // are retried on connection failure.
        douyinMSGRequest = retrofit.create(ThirdLoginMSGRequest::class.java)

    }

    /**
     * Exchanges authCode for tokens, stores them on success and chains into douyinGetUserInfo; the
     * request is asynchronous, so this returns before any token is stored.
     */
    fun douyinGetToken(context: Context, authCode: String) {
        if (douyinMSGRequest == null) {
            initDouYinLoginRetrofit()
        }
        // GetDouYinAccessTokenBean supplies client_secret, grant_type and client_key itself; only
        // code comes from the caller.
        val postBean = GetDouYinAccessTokenBean()
        postBean.code = authCode
        // code was just set from a non-null String, so the !! cannot throw; the call is null only
        // if douyinMSGRequest is still null, and then nothing is sent.
        val call = douyinMSGRequest?.douyinGetAccessTokenCall(postBean.client_secret, postBean.code!!, postBean.grant_type, postBean.client_key)

        call?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
            override fun onResponse(call: Call<DouYinAccessTokenMSGBean>, response: Response<DouYinAccessTokenMSGBean>) {
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors fall through
                // every branch with no log or toast.
                val msg = response.body()
                if (msg != null) {
                    Log.e(TAG, "douyinMSGRequest onResponse: error_code:" + msg.data?.error_code)
                    val data = msg.data
                    if (data != null) {
                        // Only an error_code of exactly 0 counts as success; a missing code is
                        // treated as an error, and here every error only logs, with no retry.
                        if (data.error_code == null || data.error_code!! != 0) {
                            Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                        } else {
                            // Each field is stored only when present, so a missing field keeps the
                            // value from an earlier login.
                            if (data.access_token != null) {
                                ThirdLoginSetting.douYinAccessToken = data.access_token!!
                            }
                            if (data.refresh_token != null) {
                                ThirdLoginSetting.douYinRefreshToken = data.refresh_token!!
                            }
                            if (data.open_id != null) {
                                ThirdLoginSetting.douYinOpenId = data.open_id!!
                            }
                            // Runs after the stores so that douyinGetUserInfo reads the new token
                            // and open id from ThirdLoginSetting.
                            douyinGetUserInfo(context)
                        }
                    }
                }
            }

            // Connection failures show the network toast; the Throwable is not logged here.
            override fun onFailure(call: Call<DouYinAccessTokenMSGBean>, t: Throwable) {
                ContinueToast.getInstance().show(context, context.getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            }

        })


    }

    /**
     * Fetches the profile with the stored access token and open id, then builds the app login
     * request on success; on the two expiry codes below it hands off to douYinRefreshTokenBean,
     * which calls this method again after renewing.
     */
    fun douyinGetUserInfo(context: Context) {
        if (douyinMSGRequest == null) {
            initDouYinLoginRetrofit()
        }
        val postBean = DouYinGetUserInfoBean()
        postBean.access_token = ThirdLoginSetting.douYinAccessToken
        postBean.open_id = ThirdLoginSetting.douYinOpenId
        // The access token is sent both as its own argument and inside postBean.
        val call = douyinMSGRequest?.douyinGetUserinfoCall(ThirdLoginSetting.douYinAccessToken, postBean)

        call?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
            override fun onResponse(call: Call<DouYinAccessTokenMSGBean>, response: Response<DouYinAccessTokenMSGBean>) {
                val msg = response.body()
                if (msg != null) {
                    Log.e(TAG, "douyinMSGRequest onResponse")
                    val data = msg.data
                    if (data != null) {
                        if (data.error_code == null || data.error_code!! != 0) {
                            // 10008 / 2190008: access token expired, refresh it
                            if (data.error_code != null && data.error_code!! == 10008) {
                                Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                                douYinRefreshTokenBean(context)
                                // return skips the generic error log below; the refresh callback
                                // decides what happens next.
                                return
                            }

                            if (data.error_code != null && data.error_code!! == 2190008) {
                                Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                                douYinRefreshTokenBean(context)
                                return
                            }

                            // Any other non-zero or missing code only logs, so the login stops
                            // without user feedback.
                            Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                        } else {
                            val postBean = LoginPostBean()
                            // union_id, not the open_id stored earlier, is sent as thirdKey.
                            postBean.thirdKey = data.union_id
                            postBean.nickName = data.nickname
                            // Maps gender to the backend sex string: 0 gives 2, 1 gives 1, 2 gives
                            // 0, and null or any other value also gives 2.
                            when (data?.gender) {
                                0 -> postBean.sex = "2"
                                1 -> postBean.sex = "1"
                                2 -> postBean.sex = "0"
                                else -> postBean.sex = "2"
                            }
                            postBean.headimgUrl = data.avatar
                            postBean.thirdType = "douyin"
                            postBean.appName = AccountConstant.APP_NAME
                            postBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
                            // Device fields use the application-wide context, not the context
                            // passed in, and appVersion is the version name with V in front.
                            postBean.appVersion = "V${Utils.getVersionName(com.valvolia.utilskit.Application.context)}"
                            // Brand and model are joined with no separator.
                            postBean.mobileModel = "${Utils.getMobileBrand(com.valvolia.utilskit.Application.context)}${Utils.getMobileModel(com.valvolia.utilskit.Application.context)}"
                            postBean.areaType = "0"

                            // Records the login type for tracking before the handoff.
                            TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "抖音登录")

                            // If no listener is registered, the built request is dropped.
                            ThirdLoginUtils.thirdLoginListener?.thirdLogin(postBean)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<DouYinAccessTokenMSGBean>, t: Throwable) {
                Log.e(TAG, "onFailure: msg:" + t.message)
                ContinueToast.getInstance().show(context, context.getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            }

        })
    }

    /**
     * Renews the access token with the stored refresh token and then retries douyinGetUserInfo.
     */
    fun douYinRefreshTokenBean(context: Context) {
        if (douyinMSGRequest == null) {
            initDouYinLoginRetrofit()
        }
        val postBean = DouYinRefreshTokenBean()
        postBean.refresh_token = ThirdLoginSetting.douYinRefreshToken
        val call = douyinMSGRequest?.douyinRefreshTokenCall(postBean)

        call?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
            override fun onResponse(call: Call<DouYinAccessTokenMSGBean>, response: Response<DouYinAccessTokenMSGBean>) {
                val msg = response.body()
                if (msg != null) {
                    Log.e(TAG, "douyinMSGRequest onResponse: error_code:" + msg.data?.error_code)
                    val data = msg.data
                    if (data != null) {
                        // Error code 10010 clears both stored tokens and notifies the listener
                        // through douyinLoginGetWhitelist; any other non-zero or missing code only
                        // logs.
                        if (data.error_code == null || data.error_code!! != 0) {
                            if (data.error_code == null || data.error_code!! != 10010) {
                                Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                            } else {
                                Log.e(TAG, "douyinGetUserInfo onResponse: error:${data.error_code}--msg:${data.description}")
                                // Both tokens are cleared before the listener runs, so it sees no
                                // stored token.
                                ThirdLoginSetting.douYinAccessToken = ""
                                ThirdLoginSetting.douYinRefreshToken = ""
                                ThirdLoginUtils.thirdLoginListener?.douyinLoginGetWhitelist()
                            }
                        } else {
                            // open_id is not updated here; the value stored by douyinGetToken is
                            // reused.
                            if (data.access_token != null) {
                                ThirdLoginSetting.douYinAccessToken = data.access_token!!
                            }
                            if (data.refresh_token != null) {
                                ThirdLoginSetting.douYinRefreshToken = data.refresh_token!!
                            }

                            // Retries the profile read with the renewed token; if that read again
                            // reports an expiry code, this method runs again.
                            douyinGetUserInfo(context)
                        }
                    }
                }
            }

            // Shows the same network toast as the other calls, without logging the Throwable.
            override fun onFailure(call: Call<DouYinAccessTokenMSGBean>, t: Throwable) {
                ContinueToast.getInstance().show(context, context.getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            }

        })
    }
}
