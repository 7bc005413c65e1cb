/*
 * Declares the Retrofit endpoints the app calls on its backend for product lookup, styles and
 * functions, firmware, device binding, sharing access between users, usage records and a few
 * extras. Retrofit generates the implementation. Each method only returns an unexecuted Call, and
 * nothing is sent until the caller runs it with execute or enqueue. Most methods authenticate with
 * a token header, a few with an appSign header, and some with neither. Form methods send @Field
 * pairs. The rest have their @Body bean serialized by the converter configured on the Retrofit
 * instance. Every reply is read as a ResponseResult wrapping the typed payload.
 */
package com.valvolia.storagedb.webrequest

import androidx.annotation.Nullable

import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.firmwareupdatebeans.UpgradeFirmwareRootBean
import com.valvolia.storagedb.bean.productbean.DeviceAuthorizedBean
import com.valvolia.storagedb.bean.productbean.DeviceBindFailedBean
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.FunctionAndStyleBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductDetail
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductFirmware
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductFunctionBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductFunctionListBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductIsBind
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductKeySetBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductMsgLoginBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductStyleBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.MitedexProductFunctionSeriesReq
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.MitedexProductFunctionSeriesRes
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.bean.productbean.UserAuthorizeBean
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptRequestBean
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData
import com.valvolia.storagedb.bean.witalkbean.FrequencyRequest
import com.valvolia.storagedb.bean.witalkbean.FrequencyResult

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path the base URL carries. With a base path of /v1/, getProductList still goes to
 * /api/product/getProductList. Where a header or field parameter is nullable, Retrofit skips a
 * null value, so passing a null token sends the request without that header instead of failing.
 * The two getTestFirmwareCall methods are overloads told apart by argument count.
 */
interface ProductMSGRequest {

    /**
     * 获取产品列表
     */
    @POST("/api/product/getProductList")
    fun getProductListDataCall(
        @Header("token") token: String?,
        @Header("appSign") appSign: String,
        @Body productBean: ProductBean
    ): Call<ResponseResult<List<ProductBean>>>

    /**
     * 获取产品详情
     */
    @FormUrlEncoded
    @POST("/api/product/getProductDetail")
    fun getProductDetailDataCall(
        @Header("token") token: String,
        @Field("id") pid: Long
    ): Call<ResponseResult<ProductDetail>>

    /**
     * 按名称获取产品信息
     */
    @FormUrlEncoded
    @POST("/api/product/getProductByName")
    fun getProductByNameDataCall(
        @Header("token") token: String,
        @Field("productName") productName: String
    ): Call<ResponseResult<ProductBean>>

    /**
     * 获取最新产品信息
     */
    @FormUrlEncoded
    @POST("/api/product/getProductMsg")
    fun getProductMsgCall(
        @Header("token") token: String,
        @Field("productName") productName: String,
        @Field("productSn") productSn: String
    ): Call<ResponseResult<ProductBean>>

    /**
     * 未登录得获取产品信息
     */
    @POST("/api/product/getProductMsgNotLogin")
    fun getProductMsgNotLoginCall(@Body productBean: ProductBean): Call<ResponseResult<ProductMsgLoginBean>>

    /**
     * 测试接口获取产品信息
     */
    @POST("/api/product/getProductMsgOnTest")
    fun getProductMsgOnTestCall(@Body productBean: ProductBean): Call<ResponseResult<ProductMsgLoginBean>>

    /**
     * 登录获取产品信息
     */
    @POST("/api/bind/getProductMsgLogin")
    fun getProductMsgLoginCall(
        @Header("token") token: String,
        @Body productBean: ProductBean
    ): Call<ResponseResult<ProductMsgLoginBean>>

    /**
     * 获取新版本的产品信息
     */
    @POST("/api/product/getNewVersion")
    fun getNewVersionCall(
        @Header("token") token: String,
        @Body productBean: ProductBean
    ): Call<ResponseResult<ProductBean>>

    /**
     * 保存使用记录
     */
    @POST("/api/product/saveProductUseRecord")
    fun saveProductUseRecordDataCall(
        @Header("token") token: String,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<Any>>

    /**
     * 用型号获取产品的规格列表
     */
    @FormUrlEncoded
    @POST("/api/product/getProductStyleList")
    fun getProductStyleListCall(
        @Header("token") token: String?,
        @Field("productName") productName: String
    ): Call<ResponseResult<List<ProductStyleBean?>>>

    /**
     * 用型号和序列号来获取对应产品的规格
     */
    @FormUrlEncoded
    @POST("/api/product/getProductStyleBySN")
    fun getProductStyleBySNCall(
        @Header("token") token: String?,
        @Field("productName") productName: String,
        @Field("productSn") productSn: String?
    ): Call<ResponseResult<List<ProductStyleBean?>>>

    /**
     * 获取产品固件信息
     */
    @POST("/api/product/getProductFirmware")
    fun getProductFirmwareDataCall(
        @Header("token") token: String,
        @Body productBean: ProductBean
    ): Call<ResponseResult<ProductFirmware>>

    /**
     * 获取产品密钥列表
     */
    @POST("/api/product/getProductKeysetList")
    fun getProductKeysetListCall(@Body productKeySetBean: ProductKeySetBean): Call<ResponseResult<MutableList<ProductKeySetBean>>>

    /**
     * 查询产品功能列表
     */
    @POST("/api/product/getProductFunctionList")
    fun getProductFunctionListCall(
        @Header("token") token: String,
        @Body productFunctionBean: ProductFunctionBean
    ): Call<ResponseResult<ProductFunctionListBean>>

    /**
     * 使用系列查询产品功能
     * 注意！！！！！！！！！ 使用的appSign
     */
    @POST("/api/product/getProductFunctionListOnSeries")
    fun getProductFunctionListOnSeries(
        @Header("appSign") appSign: String,
        @Body productFunctionBean: MitedexProductFunctionSeriesReq
    ): Call<ResponseResult<List<MitedexProductFunctionSeriesRes>>>

    /**
     * 获取产品功能与规格
     */
    @FormUrlEncoded
    @POST("/api/product/getFunctionAndStyle")
    fun getFunctionAndStyleCall(
        @Header("token") token: String?,
        @Field("productName") productName: String,
        @Field("productSn") productSn: String?
    ): Call<ResponseResult<FunctionAndStyleBean?>>

    /**
     * 获取产品是否被其他人绑定
     */
    @POST("/api/bind/checkProductIsBind")
    fun checkProductIsBindCall(
        @Header("token") token: String,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<ProductIsBind?>>

    /**
     * 扫码绑定指定产品
     */
    @POST("/api/bind/scanCodeBindProduct")
    fun scanCodeBindProductCall(
        @Header("token") token: String,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<ProductIsBind?>>

    /**
     * 修改产品备注名
     */
    @POST("/api/bind/modifyAlias")
    fun modifyAliasCall(
        @Header("token") token: String,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<Any?>>

    /**
     * Lists the products bound to an account. Parameter names differ from wire names: openId is
     * sent as consumerName and proName as appName, so the form body reads
     * consumerName=…&appName=…&languageType=…. All three are plain Strings, so the compiler cannot
     * catch arguments passed in the wrong order.
     */
    @FormUrlEncoded
    @POST("/api/bind/selectBindProductList")
    fun selectBindProductListCall(
        @Header("token") token: String,
        @Field("consumerName") openId: String,
        @Field("appName") proName: String,
        @Field("languageType") languageType: String
    ): Call<ResponseResult<List<ProductBean>>>

    /**
     * 授权
     */
    @POST("/api/bind/authorized")
    fun authorizedCall(
        @Header("token") token: String,
        @Body userAuthorizeBean: UserAuthorizeBean
    ): Call<ResponseResult<Any?>>

    /**
     * 移除已授权的用户
     */
    @POST("/api/bind/removeAuth")
    @FormUrlEncoded
    fun removeAuthCall(
        @Header("token") token: String,
        @Field("identity") authIdentity: String?,
        @Field("productSn") serialNo: String?,
        @Field("username") username: String?
    ): Call<ResponseResult<Any?>>

    /**
     * 查看产品已被授权的第三方用户列表
     */
    @POST("/api/bind/getAuthorizedUserList")
    fun getAuthorizedUserListCall(
        @Header("token") token: String?,
        @Body userAuthorizeBean: UserAuthorizeBean?
    ): Call<ResponseResult<List<String>>>

    /**
     * 查看是被授权列表
     */
    @POST("/api/bind/getAuthorizedList")
    @FormUrlEncoded
    fun getAuthorizedListCall(
        @Header("token") token: String,
        @Field("username") username: String?,
        @Field("languageType") lang: String
    ): Call<ResponseResult<List<DeviceAuthorizedBean>>>

    /**
     * 移除对该产品的使用记录
     */
    @POST("/api/bind/removeBind")
    fun removeBindCall(
        @Header("token") token: String?,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<Any?>>

    /**
     * 保存绑定信息单条
     */
    @POST("/api/bind/saveBindRecord")
    fun saveBindRecordCall(
        @Header("token") token: String?,
        @Body productUseBean: ProductUseBean
    ): Call<ResponseResult<Any>>

    /**
     * 批量保存绑定信息，服务器返回绑定失败列表
     */
    @POST("/api/bind/saveBindRecordList")
    fun saveBindRecordListCall(
        @Header("token") token: String?,
        @Body productUseBeanList: List<ProductUseBean?>?
    ): Call<ResponseResult<MutableList<DeviceBindFailedBean>>>

    /**
     * 一键解绑产品
     */
    @FormUrlEncoded
    @POST("/api/bind/removeAllBind")
    fun removeAllBindCall(
        @Header("token") token: String,
        @Field("consumerName") long: Long,
        @Field("appName") appName: String
    ): Call<ResponseResult<Nullable>>

    /**
     * 接口测试用
     */
    @FormUrlEncoded
    @POST("/api/product/getTestFirmware")
    fun getTestFirmwareCall(
        @Field("pid") pid: String?,
        @Field("vid") vid: String?
    ): Call<ResponseResult<String?>>

    /**
     * Same path and form fields as the overload above, but adds the token header. A call with
     * three arguments resolves here, while one with two goes to the version without a token. A
     * null pid or vid is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/product/getTestFirmware")
    fun getTestFirmwareCall(
        @Header("token") token: String,
        @Field("pid") pid: String?,
        @Field("vid") vid: String?
    ): Call<ResponseResult<String?>>


    /**
     * 获取CFDB蓝牙设备固件升级信息
     */
    @POST("/api/product/getProductFirmware")
    fun getCFDBlinkProductFirmwareDataCall(
        @Body productBean: ProductBean
    ): Call<ResponseResult<ProductFirmware>>

    /**
     * 上传主题图片进行转换
     */
    @Multipart
    @POST("/api/product/themeImgConvert")
    fun getThemeImgConvertCall(
        @Header("token") token: String,
        @Part body: MultipartBody.Part?
    ): Call<ResponseResult<String?>>

    /**
     * Posts a firmware upgrade record authenticated by the appSign header instead of a user token.
     * The payload type is Any, so callers can inspect only the ResponseResult wrapper, not a typed
     * result.
     */
    @POST("/api/product/upgrade/record")
    fun sendProductUpgradeRecord(
        @Header("appSign") appSign: String,
        @Body upgradeFirmwareRootBean: UpgradeFirmwareRootBean?
    ): Call<ResponseResult<Any>>

    /**
     * Sends no token or appSign header, and its path sits under /appdata rather than /api. Every
     * layer of the return type is nullable, so Kotlin callers must null-check the Call, the
     * ResponseResult and the ArrayList of TrackingPromptResponseData before reading prompts.
     */
    @POST("/appdata/getTrackingPrompt")
    fun getTrackingPrompt(
        @Body trackingPromptRequestBean: TrackingPromptRequestBean?
    ): Call<ResponseResult<java.util.ArrayList<TrackingPromptResponseData>?>?>?

    @POST("/api/product/get/frequency")
    fun getWiTalkFrequency(
        @Header("appSign") appSign: String,
        @Body frequencyRequest: FrequencyRequest
    ): Call<ResponseResult<FrequencyResult>>
}
