/*
 * Declares the Retrofit endpoints behind DataServiceNet, and every call is a suspending POST under
 * /appdata. All calls except offline serialize their argument as the request body. Each returns
 * ResponseResult<Any>, so callers get only the result wrapper and no typed payload.
 */
package com.valvolia.cfeco.net

import com.valvolia.cfeco.net.bean.AppShareLog
import com.valvolia.cfeco.net.bean.AppSourceLog
import com.valvolia.cfeco.net.bean.CommentBean
import com.valvolia.cfeco.net.bean.ExceptionLog
import com.valvolia.cfeco.net.bean.StartUpLog
import com.valvolia.cfeco.net.bean.VisitorLog
import com.valvolia.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IDataService {

    /**
     * With a leading slash, Retrofit resolves each path from the host root and drops any path
     * segment of the base URL.
     */
    @POST("/appdata/saveAppSourceLog")
    suspend fun saveAppSourceLog(@Body appSourceLog:AppSourceLog): ResponseResult<Any>

    @POST("/appdata/saveAppShareLog")
    suspend fun saveAppShareLog(@Body appShareLog:AppShareLog): ResponseResult<Any>

    @POST("/appdata/saveAppShareLogList")
    suspend fun saveAppShareLogList(@Body appShareLogs:List<AppShareLog>):ResponseResult<Any>

    @POST("/appdata/saveAppVisitorLog")
    suspend fun saveAppVisitorLog(@Body visitorLog:VisitorLog): ResponseResult<Any>

    @POST("/appdata/saveAppVisitorLogList")
    suspend fun saveAppVisitorLogList(@Body visitorLogs:List<VisitorLog>): ResponseResult<Any>

    @POST("/appdata/saveAppStartupLog")
    suspend fun saveAppStartupLog(@Body startUpLog:StartUpLog): ResponseResult<Any>

    @POST("/appdata/saveAppStartupLogList")
    suspend fun saveAppStartupLogList(@Body startUpLog:List<StartUpLog>): ResponseResult<Any>

    @POST("/appdata/saveAppExceptionLog")
    suspend fun saveAppExceptionLog(@Body exceptionLog:ExceptionLog):ResponseResult<Any>

    /**
     * Uses the same StartUpLog body type as saveAppStartupLog.
     */
    @POST("/appdata/online")
    suspend fun online(@Body startUpLog: StartUpLog):ResponseResult<Any>

    /**
     * This is the only form-encoded call here; Retrofit accepts FieldMap only on a FormUrlEncoded
     * method.
     */
    @FormUrlEncoded
    @POST("/appdata/offline")
    suspend fun offline(@FieldMap sourceMap: MutableMap<String, String>): ResponseResult<Any>

    @POST("/appdata/saveComment")
    suspend fun saveComment(@Body commentBean: CommentBean): ResponseResult<Any>
}
