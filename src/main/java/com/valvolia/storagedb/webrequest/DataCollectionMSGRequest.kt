package com.valvolia.storagedb.webrequest

import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * These are logging and telemetry endpoints. Every call identifies the client through the appSign
 * header. The single-record and list variants are separate endpoints, so a batch must use the
 * "List" call and not repeat the single one.
 */
interface DataCollectionMSGRequest {
    /**
     * 获取限流标识
     * @param appSign 应用标识
     */
    @POST("/appdata/getIdentifierList")
    fun getIdentifierListCall(
        @Header("appSign") appSign: String,
    ): Call<ResponseResult<List<String>>>

    /**
     * 接收在线心跳
     * @param appSign 客户端应用标识
     * @param consumerName 用户名
     */
    @FormUrlEncoded
    @POST("/appdata/onlineHeartbeat")
    fun getOnlineHeartbeatCall(
        @Header("appSign") appSign: String,
        @Field("consumerName") consumerName: String,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用错误日志(单条)
     * @param appSign 应用标识
     * @param string saveAppShareLog 错误日志信息
     */
    @POST("/appdata/saveAppExceptionLog")
    fun getSaveAppExceptionLogCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: SaveAppDataLog,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用错误日志(批量)
     * @param appSign 应用标识
     * string [saveAppShareLog] 错误日志信息
     */
    @POST("/appdata/saveAppExceptionLogList")
    fun getSaveAppExceptionLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: MutableList<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用分享日志  （单条）
     * @param appSign 应用标识
     * @param string saveAppShareLog 分享信息
     */
    @POST("/appdata/saveAppShareLog")
    fun getSaveAppShareLogCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: SaveAppDataLog,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用分享日志  (批量)
     * @param appSign 应用标识
     * @param [saveAppShareLog] 分享信息
     */
    @POST("/appdata/saveAppShareLogList")
    fun getSaveAppShareLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: List<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用来源日志
     * @param appSign 应用标识
     * @param string saveAppSourceLog 应用来源日志
     */
    @POST("/appdata/saveAppSourceLog")
    fun getSaveAppSourceLogCall(
        @Header("appSign") appSign: String,
        @Body saveAppSourceLog: SaveAppDataLog,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用启动日志   （单条)
     * @param appSign 标识
     * @param string saveAppShareLog 启动信息
     */
    @POST("/appdata/saveAppStartupLog")
    fun getSaveAppStartupLogCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: SaveAppDataLog,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用启动日志  (批量)
     * @param appSign 标识
     * @param [saveAppShareLog] 启动信息
     */
    @POST("/appdata/saveAppStartupLogList")
    fun getSaveAppStartupLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: MutableList<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用访问者日志  (单条)
     * @param appSign 标识
     * @param string saveAppVisitorLog 日志
     */
    @POST("/appdata/saveAppVisitorLog")
    fun getSaveAppVisitorLogCall(
        @Header("appSign") appSign: String,
        @Body saveAppVisitorLog: SaveAppDataLog,
    ): Call<ResponseResult<Any>>

    /**
     * 保存应用访问者日志  (批量)
     * @param appSign 标识
     * @param [saveAppVisitorLog]日志
     */
    @POST("/appdata/saveAppVisitorLogList")
    fun getSaveAppVisitorLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppVisitorLog: List<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存关键操作日志  (批量)
     * @param appSign 标识
     * @param [saveAppShareLog]日志
     */
    @POST("/appdata/saveKeyOperationLogList")
    fun getSaveKeyOperationLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: MutableList<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存页面操作日志  (批量)
     * @param appSign 标识
     * @param [saveAppShareLog]日志
     */
    @POST("/appdata/savePageOperationLogList")
    fun getSavePageOperationLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: MutableList<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>

    /**
     * 保存参数设置日志   （批量）
     * @param appSign 标识
     * @param saveAppShareLog 日志信息
     */
    @POST("/appdata/saveParameterSettingLogList")
    fun getSaveParameterSettingLogListCall(
        @Header("appSign") appSign: String,
        @Body saveAppShareLog: List<SaveAppDataLog>,
    ): Call<ResponseResult<Any>>
}
