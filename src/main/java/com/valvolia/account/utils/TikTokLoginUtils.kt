/*
 * Runs the TikTok login chain over Retrofit and ends by passing a LoginPostBean to
 * ThirdLoginUtils.thirdLoginListener. The chain is authorization code to tokens, tokens to user
 * info, and, on certain error codes, refresh token to new tokens, after which the user info
 * request runs again. The steps share state through the tiktokMSGRequest service and the token and
 * open id fields of ThirdLoginSetting. tiktokGetToken must fill those fields before the user info
 * request can use them. Each public method builds the service lazily if it is still null. Every
 * network failure shows the same toast, and a response without a body ends the chain silently.
 */
package com.valvolia.account.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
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
import com.valvolia.utilskit.Application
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

object TikTokLoginUtils {
    internal val TAG = TikTokLoginUtils::class.java.simpleName
    /**
     * Stays null until initTikTokLoginRetrofit runs. It is public and mutable, so a caller may set
     * or replace the service; the lazy checks then skip building one.
     */
    var tiktokMSGRequest: ThirdLoginMSGRequest? = null

    /**
     * 初始化tiktok登录
     */
    fun initTikTokLoginRetrofit() {
        val okHttpClient = OkHttpClient()
        val builder = okHttpClient.newBuilder()
        val httpLoggingInterceptor = HttpLoggingInterceptor() //日志拦截器
        // 请求和响应中带有token等凭证，不记录内容
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)
        // Retries on connection failure and fails the connect step after 3000 ms. No read or write
        // timeout is set here.
        val client =
            builder.retryOnConnectionFailure(true).connectTimeout(3000, TimeUnit.MILLISECONDS)
                .build()

//创建Retrofit
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("mitedex.oauth.baseUrl", ThirdLoginMSGRequest.tiktokURL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The Retrofit instance above takes its base URL from a JVM system property when one is
        // set, otherwise from ThirdLoginMSGRequest.tiktokURL. It converts bodies with Gson.
        tiktokMSGRequest = retrofit.create(ThirdLoginMSGRequest::class.java)
    }

    /**
     * tiktok 拿到授权码以后获取token
     */
    fun tiktokGetToken(context: Context, authCode: String) {
        if (tiktokMSGRequest == null) initTikTokLoginRetrofit()
        val getDouYinAccessTokenBean =
            GetDouYinAccessTokenBean()
        // The code is assigned just before it is read, so the code!! below cannot throw. The
        // secret, grant type and client key come from the bean's own fields, which are not set
        // here.
        getDouYinAccessTokenBean.code = authCode
        tiktokMSGRequest?.tiktokGetAccessTokenCall(
            getDouYinAccessTokenBean.client_secret,
            getDouYinAccessTokenBean.code!!,
            getDouYinAccessTokenBean.grant_type, getDouYinAccessTokenBean.client_key
        )
            ?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
                override fun onResponse(
                    call: Call<DouYinAccessTokenMSGBean>,
                    response: Response<DouYinAccessTokenMSGBean>
                ) {
                    // A missing body, as Retrofit gives for a non-2xx status, falls through every
                    // branch: no callback, no toast.
                    val body = response.body()
                    if (body != null) {
                        Log.e(TAG, "tiktokMSGRequest onResponse")
                        val data = body.data
                        if (data != null) {
                            // Only an error_code of exactly 0 counts as success. A null error_code
                            // goes to the logging branch.
                            if (data.error_code != null && data.error_code!! == 0) {
                                // Each token is written only when present, so a missing field
                                // leaves the previously stored value in ThirdLoginSetting.
                                data.access_token?.let { ThirdLoginSetting.tikTokAccessToken = it }
                                data.refresh_token?.let { ThirdLoginSetting.tikTokRefreshToken = it }
                                data.open_id?.let { ThirdLoginSetting.tikTokOpenId = it }
                                // Continues the chain with the values just stored, because
                                // tiktokGetUserInfo reads them back from ThirdLoginSetting rather
                                // than taking parameters.
                                tiktokGetUserInfo(context)
                            } else {
                                Log.e(
                                    TAG,
                                    "tiktokGetUserInfo onResponse: error:" + data.error_code + "--msg:" + data.description
                                )
                            }
                        }
                    }
                }

                // Only a toast is shown. No listener method runs, so any loading dialog opened by
                // the app is not closed here.
                override fun onFailure(call: Call<DouYinAccessTokenMSGBean>, t: Throwable) {
                    ContinueToast.getInstance().show(
                        context,
                        context.getString(R.string.can_not_use_network_check),
                        Toast.LENGTH_SHORT
                    )
                }
            })
    }

    /**
     * tiktokGetUserInfo 获取用户信息，如果access_token过期使用refresh_token来获取access_token
     *
     * @param context
     */
    fun tiktokGetUserInfo(context: Context) {
        if (tiktokMSGRequest == null) initTikTokLoginRetrofit()
        val douYinGetUserInfoBean = DouYinGetUserInfoBean()
        douYinGetUserInfoBean.access_token = ThirdLoginSetting.tikTokAccessToken
        douYinGetUserInfoBean.open_id = ThirdLoginSetting.tikTokOpenId
        // The access token is sent twice, as a separate argument and inside the request bean along
        // with the stored open id.
        tiktokMSGRequest?.tiktokGetUserinfoCall(
            ThirdLoginSetting.tikTokAccessToken,
            douYinGetUserInfoBean
        )
            ?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
                override fun onResponse(
                    call: Call<DouYinAccessTokenMSGBean>,
                    response: Response<DouYinAccessTokenMSGBean>
                ) {
                    val body = response.body()
                    if (body != null) {
                        Log.e(TAG, "tiktokMSGRequest onResponse")
                        val data = body.data
                        if (data != null) {
                            if (data.error_code != null && data.error_code!! == 0) {
                                val thirdLoginDataBean = LoginPostBean()
                                // The server key is union_id, not the open_id stored in the
                                // previous step.
                                thirdLoginDataBean.thirdKey = data.union_id
                                thirdLoginDataBean.nickName = data.nickname
                                // Maps the platform gender to the app's code. For example, 1 gives
                                // "1" and 2 gives "0", while 0 or any other value, null included,
                                // gives "2".
                                when (data.gender) {
                                    0 -> thirdLoginDataBean.sex = "2"
                                    1 -> thirdLoginDataBean.sex = "1"
                                    2 -> thirdLoginDataBean.sex = "0"
                                    else -> thirdLoginDataBean.sex = "2"
                                }
                                thirdLoginDataBean.headimgUrl = data.avatar
                                thirdLoginDataBean.thirdType = "tiktok"
                                thirdLoginDataBean.appName = AccountConstant.APP_NAME
                                thirdLoginDataBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
                                thirdLoginDataBean.appVersion =
                                    "V" + Utils.getVersionName(Application.context)
                                // Brand and model are joined with no separator, so brand "A" and
                                // model "B1" give "AB1".
                                thirdLoginDataBean.mobileModel =
                                    Utils.getMobileBrand(Application.context) + Utils.getMobileModel(
                                        Application.context
                                    )
                                thirdLoginDataBean.areaType = "0"
                                //记录登录方式
                                TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "tiktok登录")
                                // Sends the bean only through the listener. With no listener set,
                                // the login result is dropped after the tracking entry is saved.
                                ThirdLoginUtils.thirdLoginListener?.thirdLogin(thirdLoginDataBean)
                            } else if (data.error_code != null && (data.error_code!! == 10008 || data.error_code!! == 2190008)) {
                                Log.e(
                                    TAG,
                                    "tiktokGetUserInfo onResponse: error:" + data.error_code + "--msg:" + data.description
                                )
                                // For error codes 10008 or 2190008, it tries the refresh token
                                // instead of stopping. A successful refresh calls this method
                                // again.
                                tiktokRefreshTokenBean(context)
                            } else {
                                Log.e(
                                    TAG,
                                    "tiktokGetUserInfo onResponse: error:" + data.error_code + "--msg:" + data.description
                                )
                            }
                        }
                    }
                }

                // Unlike the token step's failure handler, this one also logs the throwable
                // message before showing the same toast.
                override fun onFailure(
                    call: Call<DouYinAccessTokenMSGBean>,
                    t: Throwable
                ) {
                    Log.e(TAG, "onFailure: msg:" + t.message)
                    ContinueToast.getInstance().show(
                        context,
                        context.getString(R.string.can_not_use_network_check),
                        Toast.LENGTH_SHORT
                    )
                }
            })
    }

    /**
     * tiktokRefreshTokenBean 判断refresh_token是否过期，过期之后重新获取授权码来获取access_token，
     * @param context
     */
    fun tiktokRefreshTokenBean(context: Context) {
        if (tiktokMSGRequest == null) initTikTokLoginRetrofit()
        val douYinRefreshTokenBean = DouYinRefreshTokenBean()
        // Sends the refresh token stored by tiktokGetToken or by an earlier refresh. If none was
        // ever stored, it sends whatever ThirdLoginSetting holds.
        douYinRefreshTokenBean.refresh_token = ThirdLoginSetting.tikTokRefreshToken
        tiktokMSGRequest?.tiktokRefreshTokenCall(douYinRefreshTokenBean)
            ?.enqueue(object : Callback<DouYinAccessTokenMSGBean> {
                override fun onResponse(
                    call: Call<DouYinAccessTokenMSGBean>,
                    response: Response<DouYinAccessTokenMSGBean>
                ) {
                    val body = response.body()
                    if (body != null) {
                        Log.e(TAG, "tiktokMSGRequest onResponse")
                        val data = body.data
                        if (data != null) {
                            if (data.error_code != null && data.error_code!! == 0) {
                                data.access_token?.let { ThirdLoginSetting.tikTokAccessToken = it }
                                data.refresh_token?.let { ThirdLoginSetting.tikTokRefreshToken = it }
                                // Stores the new tokens and repeats the user info request with
                                // them. The open id is kept from the original token step.
                                tiktokGetUserInfo(context)
                            } else if (data.error_code != null && data.error_code!! == 10010) {
                                Log.e(
                                    TAG,
                                    "tiktokGetUserInfo onResponse: error:" + data.error_code + "--msg:" + data.description
                                )
                                // Error 10010 clears both stored tokens. It then hands control to
                                // the app through tiktokLoginGetWhitelist instead of retrying.
                                ThirdLoginSetting.tikTokAccessToken = ""
                                ThirdLoginSetting.tikTokRefreshToken = ""
                                ThirdLoginUtils.thirdLoginListener?.tiktokLoginGetWhitelist()
                            } else {
                                // Any other error code, or a null one, is only logged, and the
                                // chain stops with no callback.
                                Log.e(
                                    TAG,
                                    "tiktokGetUserInfo onResponse: error:" + data.error_code + "--msg:" + data.description
                                )
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<DouYinAccessTokenMSGBean>,
                    t: Throwable
                ) {
                    ContinueToast.getInstance().show(
                        context,
                        context.getString(R.string.can_not_use_network_check),
                        Toast.LENGTH_SHORT
                    )
                }
            })
    }
}
