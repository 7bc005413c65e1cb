/*
 * Builds analytics and comment records and posts them through IDataService. Each single-record
 * method creates a fresh bean, copies its arguments in, sets systemName to "Android" and awaits
 * the matching endpoint. The list methods forward beans the caller built, without changes. online
 * reuses the startup bean for its own endpoint, while offline sends just two form fields. All
 * methods suspend, so they must run inside a coroutine, and each returns the server's
 * ResponseResult unchanged.
 */
package com.valvolia.cfeco.net

import com.valvolia.cfeco.net.bean.AppShareLog
import com.valvolia.cfeco.net.bean.AppSourceLog
import com.valvolia.cfeco.net.bean.CommentBean
import com.valvolia.cfeco.net.bean.ExceptionLog
import com.valvolia.cfeco.net.bean.StartUpLog
import com.valvolia.cfeco.net.bean.VisitorLog
import com.valvolia.network.API
import com.valvolia.network.ResponseResult

class DataServiceNet {
    /**
     * Created once per DataServiceNet instance from the shared API client, and every method below
     * calls through this field; because it is a var, replacing it sends all calls to the new
     * implementation.
     */
    var dataService: IDataService = API.get().create(IDataService::class.java)

    /**
     * mallName is the only field beyond app name, version and system name; this method sets no
     * consumer or phone id.
     */
    suspend fun saveAppSourceLog(appName:String,appVersion:String,mallName:String):ResponseResult<Any>{
        var appSourceLog:AppSourceLog = AppSourceLog()
        appSourceLog.appName=appName
        appSourceLog.appVersion=appVersion
        appSourceLog.systemName = "Android"
        appSourceLog.mallName = mallName
        return dataService.saveAppSourceLog(appSourceLog)
    }

    suspend fun saveAppShareLog(
        appName: String,
        appVersion: String,
        consumerName: String,
        phoneId: String,
        shareContent: String,
        shareType: String
    ): ResponseResult<Any> {
        var appShareLog: AppShareLog = AppShareLog()
        appShareLog.appName = appName
        appShareLog.appVersion = appVersion
        appShareLog.systemName = "Android"
        appShareLog.consumerName = consumerName
        appShareLog.phoneId = phoneId
        appShareLog.shareContent = shareContent
        appShareLog.shareType = shareType
        return dataService.saveAppShareLog(appShareLog)
    }

    /**
     * Unlike saveAppShareLog, nothing is filled in here, so callers must set systemName and every
     * other field on each entry themselves; an empty list is still posted.
     */
    suspend fun saveAppShareLogList(appShareLogs: List<AppShareLog>):ResponseResult<Any>{
        return dataService.saveAppShareLogList(appShareLogs)
    }

    suspend fun saveAppVisitorLog(
        appName: String,
        appVersion: String,
        phoneId: String
    ): ResponseResult<Any> {
        var visitorLog: VisitorLog = VisitorLog()
        visitorLog.appName = appName
        visitorLog.appVersion = appVersion
        visitorLog.systemName = "Android"
        visitorLog.phoneId = phoneId
        return dataService.saveAppVisitorLog(visitorLog)
    }

    /**
     * Works the same way as saveAppShareLogList: visitor entries reach the server exactly as the
     * caller built them.
     */
    suspend fun saveAppVisitorLogList(visitorLogs:List<VisitorLog>): ResponseResult<Any>{
        return dataService.saveAppVisitorLogList(visitorLogs)
    }

    suspend fun saveAppStartupLog(
        appName: String,
        appVersion: String,
        consumerName: String,
        phoneId: String
    ): ResponseResult<Any> {
        var startUpLog: StartUpLog = StartUpLog()
        startUpLog.appName = appName
        startUpLog.appVersion = appVersion
        startUpLog.systemName = "Android"
        startUpLog.consumerName=consumerName
        startUpLog.phoneId = phoneId
        return dataService.saveAppStartupLog(startUpLog)
    }

    /**
     * Batch startup logs are sent unchanged, so each entry needs its own systemName.
     */
    suspend fun saveAppStartupLogList(startUpLogs: List<StartUpLog>): ResponseResult<Any>{
        return dataService.saveAppStartupLogList(startUpLogs)
    }

    suspend fun saveAppExceptionLog(appName:String , appVersion:String , consumerName:String , phoneId:String , exceptionType:String , exceptionDescribe:String , type:String):ResponseResult<Any>{
        var exceptionlog:ExceptionLog= ExceptionLog()
        exceptionlog.appName=appName
        exceptionlog.appVersion=appVersion
        exceptionlog.systemName="Android"
        exceptionlog.consumerName=consumerName
        exceptionlog.phoneId=phoneId
        exceptionlog.exceptionDescribe=exceptionDescribe
        exceptionlog.exceptionType=exceptionType
        exceptionlog.type=type
        return dataService.saveAppExceptionLog(exceptionlog)
    }

    /**
     * Fills the same fields as saveAppStartupLog but posts to the online endpoint, so one
     * StartUpLog shape serves both calls.
     */
    suspend fun  online(appName:String, appVersion:String,consumerName:String, phoneId:String):ResponseResult<Any>{
        var appStartupLog:StartUpLog= StartUpLog()
        appStartupLog.appName=appName
        appStartupLog.appVersion=appVersion
        appStartupLog.systemName="Android"
        appStartupLog.consumerName=consumerName
        appStartupLog.phoneId=phoneId
        return dataService.online(appStartupLog)
    }

    /**
     * Sends form fields rather than a JSON body, as the FormUrlEncoded offline endpoint requires;
     * the map keys are the form field names the server reads.
     */
    suspend fun offline(consumerName:String,phoneId:String):ResponseResult<Any>{
        // linkedMapOf keeps insertion order, so the encoded body lists consumerName before
        // phoneId.
        var map:MutableMap<String,String> = linkedMapOf<String,String>()
        map.put("consumerName",consumerName)
        map.put("phoneId",phoneId)
        return dataService.offline(map)
    }

    /**
     * score, fabulous and tread are forwarded as given, and commentTime is a string the caller has
     * already formatted; nothing here parses or checks them.
     */
    suspend fun saveComment(appName:String,appVersion:String,content:String,commentator:String,source:String,commentTime:String,score:Int,fabulous:Int,tread:Int,area:String):ResponseResult<Any>{
        var commentBean:CommentBean = CommentBean()
        commentBean.appName = appName
        commentBean.appVersion = appVersion
        commentBean.systemName = "Android"
        commentBean.content = content
        commentBean.commentator = commentator
        commentBean.source = source
        commentBean.commentTime = commentTime
        commentBean.score = score
        commentBean.fabulous =  fabulous
        commentBean.tread = tread
        commentBean.area = area
        return dataService.saveComment(commentBean)
    }

}
