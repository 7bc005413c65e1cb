/*
 * Mutable feedback record with nullable string fields and a list of detail entries. It derives a
 * contact string, a numeric status and a localized type label from those fields.
 * setFeedbackTypeStr maps a label back to its type code. getListByTime orders a list of records by
 * time.
 */
package com.valvolia.storagedb.bean.accountbean

import android.util.Log
import com.valvolia.storagedb.R
import com.valvolia.utilskit.Application
import java.text.SimpleDateFormat

class FeedBackBean {

    var phone: String? = null
    var productModel: String? = null
    var email: String?       =                 null
    var appVersion: String?  =                 null
    var systemVersion: String?  =              null
    var id: Long?  =                           null
    var textName: String?  =                   null
    var status: String?  =                     null
    var appName: String?  =                    null
    var textFile: String?  =                   null
    var modelName: String?  =                  null
    var videoName: String?  =                  null
    var imgName: String?  =                    null
    var videoFile: String?  =                  null
    var consumerName: String?  =               null
    var imgFile: String?  =                    null
    var feedbackContent: String?  =            null
    var feedbackType: String?  =               null
    var productName: String?  =                null
    var feedbackTime: String?  =               null
    var detailList: List<FeedDetailBean>?  =   null
    var hardwareVersion:String?= null
    var firmwareVersion:String?= null
    var deviceName:String?= null
    var modelNumber:String?= null

    /**
     * Prefers phone even when it is empty; gives a single space only when phone and email are both
     * null.
     */
    val phoneOrEmail: String
        get() = phone ?: email ?: " "

    /**
     * Only "1" maps to 1; null and every other value, known or not, map to 0.
     */
    val statusInt: Int
        get() {
            return when (status) {
                "0" -> 0
                "1" -> 1
                else -> 0
            }
        }

    /**
     * Labels come from the app context's current locale; an unknown or null code gives a single
     * space.
     */
    val feedbackTypeStr: String
        get() {
            when (feedbackType) {
                "0" -> return Application.context.getString(R.string.product_complaints_and_suggestions)
                "1" -> return Application.context.getString(R.string.product_quality_use_problems)
                "2" -> return Application.context.getString(R.string.app_experience_and_suggestions)
                "3" -> return Application.context.getString(R.string.app_usage_problems)
            }
            return " "
        }

    /**
     * Matches against labels in the current locale, so a label saved under another locale misses.
     * Any unmatched text, including the " " from feedbackTypeStr, becomes "3".
     */
    fun setFeedbackTypeStr(feedbackTypeStr: String) {
        when (feedbackTypeStr) {
            Application.context.getString(R.string.product_complaints_and_suggestions) ->feedbackType= "0"
            Application.context.getString(R.string.product_quality_use_problems) -> feedbackType= "1"
            Application.context.getString(R.string.app_experience_and_suggestions) -> feedbackType= "2"
            Application.context.getString(R.string.app_usage_problems) -> feedbackType= "3"
            else -> {feedbackType= "3"}
        }
    }

    /**
     * Repeatedly takes the latest remaining record and moves it out of oldList, so the result is
     * newest first and oldList ends up empty. Example: times 10:00, 12:00, 11:00 come back as
     * 12:00, 11:00, 10:00.
     */
    fun getListByTime(oldList: MutableList<FeedBackBean>): List<FeedBackBean> {
        val list: MutableList<FeedBackBean> = ArrayList()
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // The size is captured before the loop because removing beans shrinks oldList on every
        // pass.
        val size = oldList.size
        for (i in 0 until size) {
            // Each pass starts from the first remaining bean; with equal times, the strict > keeps
            // the one nearer the front.
            var newBean: FeedBackBean = oldList[0]
            for (oldBean in oldList) {
                try {
                    // A null time throws through !!, and bad text throws from parse; either way
                    // that comparison is skipped by the catch below.
                    if (f.parse(oldBean.feedbackTime!!).time > f.parse(newBean.feedbackTime!!).time) {
                        newBean = oldBean
                        Log.e("FeedBackBean","getListByReleaseTime: "+f.parse(oldBean.feedbackTime!!).time)
                    }
                } catch (e: Exception) {
                        Log.e("FeedBackBean","getListByReleaseTime: error"+e.message)
                }
            }
            list.add(newBean)
            // FeedBackBean does not override equals, so this removes the picked object by
            // identity.
            oldList.remove(newBean)
        }
        return list
    }
    /**
     * Per-entry feedback content, linked to a parent record through feedbackId.
     */
    class FeedDetailBean{
        var feedbackId: Long? = null
        var id: Long? = null
        var textName: String? = null
        var videoName: String? = null
        var imgName: String? = null
        var textFile: String? = null
        var videoFile: String? = null
        var feedbackContent: String? = null
        var feedbackTime: String? = null
    }
    /**
     * Filter fields for requesting feedback, including a startTime–endTime range.
     */
    class GetFeedBackBean{
        var appName: String? = null
        var productName: String? = null
        var feedbackType: String? = null
        var appVersion: String? = null
        var consumerName: String? = null
        var startTime: String? = null
        var endTime: String? = null
    }
}
