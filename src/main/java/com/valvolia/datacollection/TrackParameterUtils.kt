/*
 * Records parameter settings as ParameterSettingLogBeans behind the same gate as click tracking.
 * OtherModelMSG.productImprovementPlan must be on, the tag must split on "@@" into exactly a mark
 * and a name, and the mark must be in OtherModelMSG.dataIdentifierList. saveParameterMsgToDB
 * stores a given value. saveParameterAddNumbToDB stores "1" through a separate insert method on
 * ParameterSettingLogUtils.
 */
package com.valvolia.datacollection

import android.util.Log
import com.google.gson.Gson
import com.valvolia.datacollection.DBUtils.ParameterSettingLogUtils
import com.valvolia.datacollection.beans.ParameterSettingLogBean
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date

object TrackParameterUtils {
    private val TAG = "TrackParameterUtils"

    /**
     * Stores the given value for a setting. An empty tag is dropped silently; a tag that does not
     * split into two parts is dropped with a log line.
     */
    fun saveParameterMsgToDB(tag: String, value: String) {
        if (!OtherModelMSG.productImprovementPlan) {
            return
        }
        if (tag == "") {
            return
        }
        // "s_volume@@Volume" gives the mark s_volume and the name Volume, while "a@@b@@c" splits
        // into three parts and is rejected.
        val splitStr = tag.split("@@")
        if (splitStr.size != 2) {
            Log.e(TAG, "saveParameterMsgToDB: tag ${tag}--value: $value")
            return
        }

        if (OtherModelMSG.dataIdentifierList.contains(splitStr[0])) {
            val parameterSettingLogBean = ParameterSettingLogBean()
            parameterSettingLogBean.consumerName = OtherModelMSG.consumerName
            parameterSettingLogBean.appVersion =
                "V" + Utils.getVersionName(Application.context)
            parameterSettingLogBean.userType = OtherModelMSG.userType
            parameterSettingLogBean.reportTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            parameterSettingLogBean.parameterMark = splitStr[0]
            parameterSettingLogBean.parameterName = splitStr[1]
            // The value is stored exactly as passed, including an empty string.
            parameterSettingLogBean.parameterValue = value
            ParameterSettingLogUtils.insertParameterSettingLogBean(parameterSettingLogBean)
            Log.e(
                TAG,
                "clickIntercept: view ${tag}--bean:${Gson().toJson(parameterSettingLogBean)}"
            )
        }
    }

    /**
     * Records one occurrence of a setting rather than a chosen value, so the tag checks match
     * saveParameterMsgToDB but no value is taken.
     */
    fun saveParameterAddNumbToDB(tag: String) {
        if (!OtherModelMSG.productImprovementPlan) {
            return
        }
        if (tag == "") {
            return
        }
        val splitStr = tag.split("@@")
        if (splitStr.size != 2) {
            Log.e(TAG, "saveParameterMsgToDB: tag ${tag}")
            return
        }

        if (OtherModelMSG.dataIdentifierList.contains(splitStr[0])) {
            val parameterSettingLogBean = ParameterSettingLogBean()
            parameterSettingLogBean.consumerName = OtherModelMSG.consumerName
            parameterSettingLogBean.appVersion =
                "V" + Utils.getVersionName(Application.context)
            parameterSettingLogBean.userType = OtherModelMSG.userType
            parameterSettingLogBean.reportTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            parameterSettingLogBean.parameterMark = splitStr[0]
            parameterSettingLogBean.parameterName = splitStr[1]
            parameterSettingLogBean.parameterValue = "1"
            // The bean goes to insertParameterSettingLogAddNumbBean, not to the plain insert used
            // in saveParameterMsgToDB.
            ParameterSettingLogUtils.insertParameterSettingLogAddNumbBean(parameterSettingLogBean)
            Log.e(
                TAG,
                "clickIntercept: view ${tag}--bean:${Gson().toJson(parameterSettingLogBean)}"
            )
        }
    }

}
