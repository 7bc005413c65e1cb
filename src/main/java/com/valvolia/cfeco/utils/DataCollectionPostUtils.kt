/*
 * Uploads three kinds of locally stored usage records (key operations, page operations and
 * parameter settings) to a data-collection service. Each post method first checks the product
 * improvement plan setting. It then reads all stored records of its kind, returns early when there
 * are none, converts them to SaveAppDataLog rows with the matching getSaveAppDataLog method, and
 * sends them asynchronously. The callback decides whether the local records are cleared: success
 * or a 500 error deletes them, while any other error or a transport failure keeps them, so a later
 * call sends them again. The converters are public and keep nothing between calls.
 */
package com.valvolia.cfeco.utils

import android.util.Log
import com.valvolia.datacollection.DBUtils.KeyOperationLogUtils
import com.valvolia.datacollection.DBUtils.PageOperationLogUtils
import com.valvolia.datacollection.DBUtils.ParameterSettingLogUtils
import com.valvolia.datacollection.beans.KeyOperationLogBean
import com.valvolia.datacollection.beans.PageOperationLogBean
import com.valvolia.datacollection.beans.ParameterSettingLogBean
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * Holds no state except TAG; each call builds its own list and request, so the three post methods
 * do not depend on each other or on call order.
 */
object DataCollectionPostUtils {

    private const val TAG = "DataCollectionPostUtils"

    /**
     * 上传关键操作
     */
    fun postKeyOperationLogs() {
        // With the product improvement plan off, nothing is read, sent or deleted, so stored
        // records stay until a later call runs with it on.
        if (!SystemSetting.productImprovementPlan) return
        val keyOperationLogs = KeyOperationLogUtils.allKeyOperationLogBeans
        if (keyOperationLogs.isEmpty()) {
            return
        }
        // The request carries the app sign plus the converted list; enqueue returns at once and
        // the callbacks below run later, so this method reports no outcome to its caller.
        AppRetrofit.getDataCollectionMSGRequest()
            .getSaveKeyOperationLogListCall(
                AccountConstant.APP_SIGN,
                getSaveAppDataLogKey(keyOperationLogs)
            ).enqueue(object : MyRetrofitCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    //删除
                    KeyOperationLogUtils.deleteAllKeyOperationLogBeans()
                }

                // Only code 500 discards the batch; other server codes leave the records stored,
                // so they are sent again together with any newer ones next time.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    //服务端返回500时丢弃本地记录
                    if (errorCode == 500) {
                        KeyOperationLogUtils.deleteAllKeyOperationLogBeans()
                    }
                }

                // A transport failure is ignored and deletes nothing, which leaves the records for
                // the next upload.
                override fun onFailed(t: Throwable) {}
            })
    }

    /**
     * Follows the same flow as postKeyOperationLogs, but the payload from getSaveAppDataLogPage
     * has more rows than there are stored records, because it adds one summary row per distinct
     * page.
     */
    fun postPageOperationLogs(){
        if (!SystemSetting.productImprovementPlan) return
        val pageOperationLogs = PageOperationLogUtils.allPageOperationLogBeans
        if (pageOperationLogs.isEmpty()) {
            return
        }
        AppRetrofit.getDataCollectionMSGRequest()
            .getSavePageOperationLogListCall(
                AccountConstant.APP_SIGN,
                getSaveAppDataLogPage(pageOperationLogs)
            ).enqueue(object : MyRetrofitCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    PageOperationLogUtils.deleteAllPageOperationLogBeans()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    //服务端返回500时丢弃本地记录
                    if (errorCode == 500) {
                        PageOperationLogUtils.deleteAllPageOperationLogBeans()
                    }
                }

                override fun onFailed(t: Throwable) {}
            })
    }

    /**
     * Follows the same flow as postKeyOperationLogs for parameter setting records, which are
     * converted one to one.
     */
    fun postParameterSettingLogs(){
        if (!SystemSetting.productImprovementPlan) return
        val parameterSettingLogs = ParameterSettingLogUtils.allParameterSettingLogBeans
        if (parameterSettingLogs.isEmpty()) {
            return
        }
        AppRetrofit.getDataCollectionMSGRequest()
            .getSaveParameterSettingLogListCall(
                AccountConstant.APP_SIGN,
                getSaveAppDataLogParameter(parameterSettingLogs)
            ).enqueue(object : MyRetrofitCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    ParameterSettingLogUtils.deleteAllParameterSettingLogBeans()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    //服务端返回500时丢弃本地记录
                    if (errorCode == 500) {
                        ParameterSettingLogUtils.deleteAllParameterSettingLogBeans()
                    }
                }

                override fun onFailed(t: Throwable) {}
            })
    }


    /**
     * 转换关键操作数据
     */
    fun getSaveAppDataLogKey(keyOperationLogs: List<KeyOperationLogBean>): MutableList<SaveAppDataLog> {
        // Produces one output row per input record, in input order; an empty input gives an empty
        // list, though the post methods never pass one.
        val mList: MutableList<SaveAppDataLog> = ArrayList<SaveAppDataLog>()
        for (item in keyOperationLogs) {
            val saveAppDataLog = SaveAppDataLog()
            saveAppDataLog.consumerName = item.consumerName
            saveAppDataLog.appName = item.appName
            saveAppDataLog.appVersion = item.appVersion
            saveAppDataLog.systemName = item.systemName
            saveAppDataLog.userType = item.userType
            saveAppDataLog.reportTime = item.reportTime
            saveAppDataLog.keyMark = item.keyMark
            saveAppDataLog.keyName = item.keyName
            saveAppDataLog.clickNum = item.clickNum
            mList.add(saveAppDataLog)
        }
        Log.e(TAG, "getSaveAppDataLogKey: size:" + mList.size)
        return mList
    }

    /**
     * 转换关键页面数据
     */
    fun getSaveAppDataLogPage(pageOperationLogs: List<PageOperationLogBean>): MutableList<SaveAppDataLog> {
        // mList collects one detail row per stored visit; mList2 collects one summary row per
        // distinct pageMark and is appended at the end.
        val mList: MutableList<SaveAppDataLog> = ArrayList<SaveAppDataLog>()
        val mList2: MutableList<SaveAppDataLog> = ArrayList<SaveAppDataLog>()
        for (item in pageOperationLogs) {
            val saveAppDataLog1 = SaveAppDataLog()
            saveAppDataLog1.consumerName = item.consumerName
            saveAppDataLog1.appName = item.appName
            saveAppDataLog1.appVersion = item.appVersion
            saveAppDataLog1.systemName = item.systemName
            saveAppDataLog1.userType = item.userType
            saveAppDataLog1.reportTime = item.reportTime
            saveAppDataLog1.pageMark = item.pageMark
            saveAppDataLog1.pageName = item.pageName
            // Detail rows carry the visit's timeLength with browseNum left null, while the summary
            // rows built below carry the count with timeLength 0.
            saveAppDataLog1.browseNum = null
            saveAppDataLog1.timeLength = item.timeLength
            mList.add(saveAppDataLog1)
            //相同的页面算作一次
            var isInData = false
            // Searches linearly over the summary rows so far, matching pageMark with ==, so two
            // null pageMarks count as the same page; the work grows with visits times distinct
            // pages.
            for (itemPage in mList2) {
                if (item.pageMark == itemPage.pageMark) {
                    // browseNum was set to 1 when the summary row was created, so the safe call
                    // always increments here; for example, pages A, B, A give A=2 and B=1.
                    itemPage.browseNum = itemPage.browseNum?.plus(1)
                    isInData = true
                    break
                }
            }
            if (!isInData) {
                // The summary row copies the consumer, version and reportTime fields of the page's
                // first visit; later visits of the same page only raise its count.
                val saveAppDataLog = SaveAppDataLog()
                saveAppDataLog.consumerName = item.consumerName
                saveAppDataLog.appName = item.appName
                saveAppDataLog.appVersion = item.appVersion
                saveAppDataLog.systemName = item.systemName
                saveAppDataLog.userType = item.userType
                saveAppDataLog.reportTime = item.reportTime
                saveAppDataLog.pageMark = item.pageMark
                saveAppDataLog.pageName = item.pageName
                saveAppDataLog.browseNum = 1
                saveAppDataLog.timeLength = 0
                mList2.add(saveAppDataLog)
            }
        }
        // Detail rows come first, then summaries: for visits A, B, A the result holds 3 detail
        // rows followed by A with browseNum 2 and B with 1, five rows in all.
        mList.addAll(mList2)
        Log.e(TAG, "getSaveAppDataLogPage: size:" + mList.size)
        return mList
    }

    /**
     * 转换参数配置数据
     */
    fun getSaveAppDataLogParameter(parameterSettingLogs: List<ParameterSettingLogBean>): MutableList<SaveAppDataLog> {
        // Produces one row per parameter record with its mark, name and value; no merging happens
        // here.
        val mList: MutableList<SaveAppDataLog> = ArrayList<SaveAppDataLog>()
        for (item in parameterSettingLogs) {
            val saveAppDataLog1 = SaveAppDataLog()
            saveAppDataLog1.consumerName = item.consumerName
            saveAppDataLog1.appName = item.appName
            saveAppDataLog1.appVersion = item.appVersion
            saveAppDataLog1.systemName = item.systemName
            saveAppDataLog1.userType = item.userType
            saveAppDataLog1.reportTime = item.reportTime
            saveAppDataLog1.parameterMark = item.parameterMark
            saveAppDataLog1.parameterName = item.parameterName
            saveAppDataLog1.parameterValue = item.parameterValue
            mList.add(saveAppDataLog1)
        }
        Log.e(TAG, "getSaveAppDataLogParameter: size:" + mList.size)
        return mList
    }
}
