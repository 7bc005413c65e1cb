/*
 * Declares Retrofit OAuth calls for two third-party platforms: exchanging an authorization code
 * for a token, refreshing and renewing it, reading user info and revoking. Paired douyin and
 * tiktok methods use identical paths and parameters, so which service is reached depends only on
 * the base URL of the Retrofit instance that builds the implementation. The companion holds two
 * such URL constants plus app keys and secrets. Every call is parsed into
 * DouYinAccessTokenMSGBean, whatever the endpoint.
 */
package com.valvolia.storagedb.webrequest

import com.valvolia.storagedb.bean.thirdloginbeans.DouYinAccessTokenMSGBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinGetUserInfoBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinRefreshTokenBean
import com.valvolia.storagedb.bean.thirdloginbeans.DouYinRenewRefreshTokenBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ThirdLoginMSGRequest {
    /**
     * Sends the four OAuth fields form-encoded. A field whose argument is null is left out of the
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/oauth/access_token/")
    fun douyinGetAccessTokenCall(
        @Field("client_secret") client_secret: String?,
        @Field("code") code: String?,
        @Field("grant_type") grant_type: String?,
        @Field("client_key") client_key: String?
    ): Call<DouYinAccessTokenMSGBean>

    /**
     * Unlike the code exchange, this call and the refresh and user-info calls post a JSON body
     * built by the Retrofit converter from the bean.
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/renew_refresh_token/")
    fun tiktokRenewRefreshTokenCall(@Body douYinRenewRefreshTokenBean: DouYinRenewRefreshTokenBean?): Call<DouYinAccessTokenMSGBean>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/oauth/access_token/")
    fun tiktokGetAccessTokenCall(
        @Field("client_secret") client_secret: String?,
        @Field("code") code: String?,
        @Field("grant_type") grant_type: String?,
        @Field("client_key") client_key: String?
    ): Call<DouYinAccessTokenMSGBean>

    /**
     * The access token travels in the access-token header. A null token drops that header, while
     * the body still carries the bean.
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/userinfo/")
    fun tiktokGetUserinfoCall(
        @Header("access-token") access_token: String?,
        @Body douYinGetUserInfoBean: DouYinGetUserInfoBean?
    ): Call<DouYinAccessTokenMSGBean>

    @Headers("Content-Type: application/json")
    @POST("/oauth/refresh_token/")
    fun tiktokRefreshTokenCall(@Body douYinRefreshTokenBean: DouYinRefreshTokenBean?): Call<DouYinAccessTokenMSGBean>

    @Headers("Content-Type: application/json")
    @POST("/oauth/userinfo/")
    fun douyinGetUserinfoCall(
        @Header("access-token") access_token: String?,
        @Body douYinGetUserInfoBean: DouYinGetUserInfoBean?
    ): Call<DouYinAccessTokenMSGBean>

    @Headers("Content-Type: application/json")
    @POST("/oauth/refresh_token/")
    fun douyinRefreshTokenCall(@Body douYinRefreshTokenBean: DouYinRefreshTokenBean?): Call<DouYinAccessTokenMSGBean>

    @Headers("Content-Type: application/json")
    @POST("/oauth/renew_refresh_token/")
    fun douyinRenewRefreshTokenCall(@Body douYinRenewRefreshTokenBean: DouYinRenewRefreshTokenBean?): Call<DouYinAccessTokenMSGBean>

    /**
     * Revoke reuses DouYinGetUserInfoBean as its body, and only the tiktok side declares a revoke
     * call.
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/revoke/")
    fun tiktokRevokeTokenCall(@Body douYinGetUserInfoBean: DouYinGetUserInfoBean?): Call<DouYinAccessTokenMSGBean>

    /**
     * Const values are inlined into calling code at compile time, so changing one requires
     * recompiling those callers.
     */
    companion object {
        const val tiktokURL = "https://open-api.tiktok.com"
        const val tiktokAppKey = "YOUR_TIKTOK_APP_KEY"
        const val tiktokAppSecret = "YOUR_TIKTOK_APP_SECRET"

        const val douyinURL = "https://open.douyin.com"

        const val douyinAppKey = "YOUR_DOUYIN_APP_KEY"
        const val douyinAppSecret = "YOUR_DOUYIN_APP_SECRET"
    }
}
