/*
 * Does for fragments what the activity tracker does: onResume stamps a start time under the
 * class's FragmentTAG tag, and onPause turns the elapsed time into a PageOperationLogBean for
 * listed marks. Both steps run only while OtherModelMSG.productImprovementPlan is true, so
 * flipping the flag between a resume and a pause can leave a start time unread. Every pause that
 * reaches a listed mark writes a record, with the duration raised to at least one second.
 */
package com.valvolia.datacollection

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.valvolia.datacollection.DBUtils.PageOperationLogUtils
import com.valvolia.datacollection.beans.PageOperationLogBean
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date

open class TrackAppFragment(layoutId: Int) : Fragment(layoutId) {

    private val TAG: String = "TrackAppFragment"

    /**
     * Holds the start time in epoch ms for each FragmentTAG tag; 0 or absent means no visit is
     * open. Each fragment instance has its own map.
     */
    private val fragmentStartTime = HashMap<String, Long>()

    override fun onResume() {
        if (OtherModelMSG.productImprovementPlan) {
            val annotation = javaClass.getAnnotation(FragmentTAG::class.java)
            if (annotation == null) {
                Log.i(
                    TAG,
                    "onResume: IllegalStateException class ${javaClass.name} does not have require annotation MyAnnotation"
                )
            } else {
                // An existing nonzero start is kept, so a second resume without a pause does not
                // restart the clock.
                if (fragmentStartTime[annotation.tag] == null || fragmentStartTime[annotation.tag] == 0.toLong()) {
                    fragmentStartTime[annotation.tag] = System.currentTimeMillis()
                }
                Log.i(TAG, "onResume: startTime:${fragmentStartTime[annotation.tag]}")
            }
        }
        super.onResume()
    }

    override fun onPause() {
        if (OtherModelMSG.productImprovementPlan) {
            val annotation = javaClass.getAnnotation(FragmentTAG::class.java)
            if (annotation == null) {
                Log.i(
                    TAG,
                    "onResume: IllegalStateException class ${javaClass.name} does not have require annotation MyAnnotation"
                )
            } else {
                var pageBrowseTime: Long = 0 // 浏览耗时
                // With no open visit the duration is 0 here. This does not stop the write, because
                // the floor below raises it to 1000. Resumed at 5_000 and paused at 5_400 gives
                // 400, which is stored as 1000.
                if (fragmentStartTime[annotation.tag] == null || fragmentStartTime[annotation.tag] == 0.toLong()) {
                    pageBrowseTime = 0
                } else {
                    pageBrowseTime = System.currentTimeMillis() - fragmentStartTime[annotation.tag]!!
                }
                // Cleared before the record is written, so the next resume starts a new interval.
                fragmentStartTime[annotation.tag] = 0

                // 最小值为1秒
                if (pageBrowseTime < 1000) {
                    pageBrowseTime = 1000.toLong()
                }
                // The tag must have the form "mark&&name", because splitStr[1] is read for listed
                // marks.
                val splitStr = annotation.tag.split("&&")
                if (OtherModelMSG.dataIdentifierList.contains(splitStr[0])) {
                    val pageOperationLogBean = PageOperationLogBean()
                    pageOperationLogBean.consumerName = OtherModelMSG.consumerName

                    // While the fragment is detached, activity is null and appVersion keeps the
                    // bean's default.
                    activity?.let {
                        pageOperationLogBean.appVersion = "V" + Utils.getVersionName(it)
                    }

                    pageOperationLogBean.userType = OtherModelMSG.userType
                    pageOperationLogBean.reportTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    pageOperationLogBean.pageMark = splitStr[0]
                    pageOperationLogBean.pageName = splitStr[1]
                    pageOperationLogBean.browseNum = 0
                    pageOperationLogBean.timeLength = pageBrowseTime.toInt()
                    PageOperationLogUtils.insertPageOperationLogBean(pageOperationLogBean)
                    Log.i(
                        TAG,
                        "onPause: tag ${annotation.tag}--bean:${Gson().toJson(pageOperationLogBean)}"
                    )
                }
            }
        }
        super.onPause()
    }


}
