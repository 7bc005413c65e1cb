/*
 * Posts the collected page-operation, key-operation and parameter-setting logs, in that order.
 */
package com.valvolia.cfeco

import com.valvolia.cfeco.utils.DataCollectionPostUtils

fun postLastAppDataLogs() {
    DataCollectionPostUtils.postPageOperationLogs()
    DataCollectionPostUtils.postKeyOperationLogs()
    DataCollectionPostUtils.postParameterSettingLogs()
}
