/*
 * Turns a clicked view's tag into a KeyOperationLogBean and stores it. This happens only when
 * OtherModelMSG.productImprovementPlan is on, the tag splits on "@@" into exactly two parts, and
 * the first part is listed in OtherModelMSG.dataIdentifierList. It reads the application context,
 * so it does not need an activity.
 */
package com.valvolia.datacollection

import android.util.Log
import com.google.gson.Gson
import com.valvolia.datacollection.DBUtils.KeyOperationLogUtils
import com.valvolia.datacollection.beans.KeyOperationLogBean
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date

object TrackAppViewClickUtils {
    private val TAG = "TrackAppViewClickUtils"

    fun saveClickMsgToDB(tag: String) {
        if (!OtherModelMSG.productImprovementPlan) {
            return
        }
        if (tag == "") {
            return
        }
        // "k_login@@Login" gives the mark k_login and the name Login, while a tag with no "@@" or
        // with two of them is logged and dropped.
        val splitStr = tag.split("@@")
        if (splitStr.size != 2) {
            Log.e(TAG, "clickIntercept: view ${tag}--")
            return
        }
        if (OtherModelMSG.dataIdentifierList.contains(splitStr[0])) {
            val keyOperationLogBean = KeyOperationLogBean()
            keyOperationLogBean.consumerName = OtherModelMSG.consumerName
            keyOperationLogBean.appVersion = "V" + Utils.getVersionName(Application.context)
            keyOperationLogBean.userType = OtherModelMSG.userType
            keyOperationLogBean.reportTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            keyOperationLogBean.keyMark = splitStr[0]
            keyOperationLogBean.keyName = splitStr[1]
            // Each click is stored as its own record with a count of 1.
            keyOperationLogBean.clickNum = 1
            KeyOperationLogUtils.insertKeyOperationLogBean(keyOperationLogBean)
            Log.e(TAG, "clickIntercept: view ${tag}--bean:${Gson().toJson(keyOperationLogBean)}")
        }
    }

}
