/*
 * Declares Retrofit calls for home-page content and for logging collect, share and click actions.
 * Each method only builds a Call, which the caller must execute or enqueue, for example with
 * MyRetrofitCallback, whose type parameter matches the ResponseResult payload. The first two calls
 * send form fields; the rest send a HomePostBean as the request body.
 */
package com.valvolia.storagedb.webrequest

import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.homepagebean.HomePostBean
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG.HomePageMSG

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface HomePageMSGRequest {

    /**
     * Because each path starts with a slash, Retrofit resolves it against the host of the base URL
     * and drops any path the base URL carries.
     */
    @FormUrlEncoded
    @POST("/video/getHomepageData")
    fun getHomepageDataCall(
        @Header("appSign") appSign: String,
        @Field("consumerName") consumerName: String,
        @Field("appName") appName: String,
        @Field("languageType") languageType: String,
    ): Call<ResponseResult<HomePageMSG>>

    /**
     * This call sends no appSign header, unlike getHomepageDataCall and
     * getVideoAndArticleListCall.
     */
    @FormUrlEncoded
    @POST("/video/getCollectList")
    fun getCollectListCall(
        @Field("consumerName") consumerName: String,
        @Field("appName") appName: String
    ): Call<ResponseResult<HomePageMSG>>

    @POST("/video/getVideoAndArticleList")
    fun getVideoAndArticleListCall(
        @Header("appSign") appSign: String,
        @Body bodyData: HomePostBean
    ): Call<ResponseResult<HomePageMSG>>

    @POST("/appdata/saveAppCollectLog")
    fun saveAppCollectLogCall(
        @Body bodyData: HomePostBean
    ): Call<ResponseResult<Any>>

    @POST("/appdata/removeCollect")
    fun removeCollectCall(
        @Body bodyData: HomePostBean
    ): Call<ResponseResult<Any>>

    @POST("/appdata/saveAppShareLog")
    fun saveAppShareLogCall(
        @Body bodyData: HomePostBean
    ): Call<ResponseResult<Any>>

    @POST("/appdata/countClickNum")
    fun countClickNumCall(
        @Body bodyData: HomePostBean
    ): Call<ResponseResult<Any>>
}
