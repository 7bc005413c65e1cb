/*
 * Measures how long an annotated activity stays in the foreground and stores each visit as a
 * page-operation record. onResume stamps a start time under the class's ActivityTAG tag. onPause
 * turns the elapsed time into a PageOperationLogBean, but only when the first "&&" part of the tag
 * is in OtherModelMSG.dataIdentifierList. Both calls share the start-time map, and onPause resets
 * the entry to 0 so the next resume opens a fresh interval.
 */
package com.valvolia.datacollection

import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valvolia.datacollection.DBUtils.PageOperationLogUtils
import com.valvolia.datacollection.beans.PageOperationLogBean
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date

open class TrackAppActivity : AppCompatActivity() {

    private var TAG: String = "TrackAppActivity"
    /**
     * This page name replaces the annotation tag for the six tags matched in setPageStateTimeToDB.
     * It must keep the "mark&&name" form because it is split on "&&" there. The setter gets
     * another JVM name so that it does not clash with setActivityTAGString below.
     */
    protected var activityTAGString: String = "TrackAppActivity"
        @JvmName("assignActivityTAGString") set

    /** Names the page for the tracking records (the tag a subclass gives after onCreate). */
    protected fun setActivityTAGString(tag: String) {
        activityTAGString = tag
    }
    /**
     * Holds the start time in epoch milliseconds for each annotation tag; a missing or 0 entry
     * means no visit is open.
     */
    val activityStartTime: HashMap<String, Long> = HashMap()
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onResume() {
        setPageStartTime()
        super.onResume()
    }

    override fun onPause() {
        setPageStateTimeToDB()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Opens a visit for this class's tag. An existing nonzero start is kept, so repeated resumes
     * without a pause do not restart the clock. Any exception is swallowed, so tracking cannot
     * break onResume.
     */
    fun setPageStartTime() {
        try {
            val annotation = javaClass.getAnnotation(ActivityTAG::class.java)
            if (annotation == null) {
                Log.i(TAG, "onResume: class ${javaClass.name} does not have require annotation MyAnnotation")
                return
            }
            if (activityStartTime[annotation.tag] == null || activityStartTime[annotation.tag] == 0.toLong()) {
                activityStartTime[annotation.tag] = System.currentTimeMillis()
            }
            Log.i(TAG, "onResume: startTime:${activityStartTime[annotation.tag]}")
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Closes the open visit, if there is one, and stores its duration; the annotation lookup is
     * the same as in setPageStartTime.
     */
    fun setPageStateTimeToDB() {
        val annotation = javaClass.getAnnotation(ActivityTAG::class.java)
        if (annotation == null) {
            Log.e(
                TAG,
                "onResume: IllegalStateException class ${javaClass.name} does not have require annotation MyAnnotation"
            )
            return
        }
        var pageBrowseTime: Long = 0 // 浏览耗时
        if (activityStartTime[annotation.tag] == null || activityStartTime[annotation.tag] == 0.toLong()) {
            pageBrowseTime = 0
        } else {
            pageBrowseTime = System.currentTimeMillis() - activityStartTime[annotation.tag]!!
        }
        // A zero duration means there was no matching resume, so nothing is stored and the map is
        // left as it is.
        if (pageBrowseTime == 0.toLong()) {
            return
        }
        // The entry is reset before writing, so a second pause without a resume sees 0 and records
        // nothing.
        activityStartTime[annotation.tag] = 0
        // For these six tags the page identity comes from activityTAGString, so one annotated
        // class can report under whatever name a subclass sets; any other tag is used as it is.
        val curPageTAG = when (annotation.tag) {
            "p_main_webpage&&网页" -> {
                activityTAGString
            }
            "p_account_privacy&&账号-隐私政策" -> {
                activityTAGString
            }
            "p_account_codeLogin&&账号-验证码登录" -> {
                activityTAGString
            }
            "p_main_more&&首页更多列表" -> {
                activityTAGString
            }
            "p_set_about&&设置-关于" -> {
                activityTAGString
            }
            "p_main_productList&&产品列表页面" -> {
                activityTAGString
            }
            else -> {
                annotation.tag
            }
        }

        // The chosen tag must have the form "mark&&name", since splitStr[1] is read for listed
        // marks; "p_set_about&&设置-关于" gives the mark "p_set_about".
        val splitStr = curPageTAG.split("&&")
        if (OtherModelMSG.dataIdentifierList.contains(splitStr[0])) {
            val pageOperationLogBean = PageOperationLogBean()
            pageOperationLogBean.consumerName = OtherModelMSG.consumerName
            pageOperationLogBean.appVersion = "V" + Utils.getVersionName(this)
            pageOperationLogBean.userType = OtherModelMSG.userType
            pageOperationLogBean.reportTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            pageOperationLogBean.pageMark = splitStr[0]
            pageOperationLogBean.pageName = splitStr[1]
            pageOperationLogBean.browseNum = 0
            // The duration in milliseconds is narrowed to Int; resumed at 10_000 and paused at
            // 25_500, it stores 15500.
            pageOperationLogBean.timeLength = pageBrowseTime.toInt()
            PageOperationLogUtils.insertPageOperationLogBean(pageOperationLogBean)
            Log.i(
                TAG,
                "setPageStateTimeToDB: tag ${curPageTAG}--bean:${Gson().toJson(pageOperationLogBean)}"
            )
        }
    }

}
