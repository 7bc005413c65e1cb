/*
 * Adds a connected transmitter to the activity's transmitter list. It scans
 * DeviceManager.CFDLinkDeviceTable for the first entry whose vid and pid equal the GLink TX
 * constants and whose txType equals id. It wraps that entry in a GLinkMsgBean and appends it only
 * if mGLinkTXList holds no entry with the same three values. The append, sort and adapter refresh
 * run on Dispatchers.Main.
 */
package com.valvolia.cfdevice.glink

import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.device.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.handleTxDevice(
    id: Int?,
    activity: GLinkManagerActivity
) {
    // A null id skips the whole lookup, so nothing is added.
    id?.let { txId ->
        DeviceManager.CFDLinkDeviceTable.let { table ->
            if (table.size > 0) {
                for (i in 0 until table.size) {
                    val deviceHandler = table[i]
                    // A device matches only when vid, pid and txType all agree.
                    if (deviceHandler.vid == DeviceMsgConstant.GLink_TX_VID
                        && deviceHandler.pid == DeviceMsgConstant.GLink_TX_PID
                        && deviceHandler.txType == txId
                    ) {
                        // The flag starts true and is cleared if the list already holds this
                        // transmitter, which keeps one list entry per txType.
                        var isDeviceHandled = true

                        if (activity.mGLinkTXList.size > 0) {
                            for (j in 0 until activity.mGLinkTXList.size) {
                                // Safe calls mean a list entry whose cfDevice is null never counts
                                // as a duplicate.
                                if (activity.mGLinkTXList[j].cfDevice?.vid == DeviceMsgConstant.GLink_TX_VID
                                    && activity.mGLinkTXList[j].cfDevice?.pid == DeviceMsgConstant.GLink_TX_PID
                                    && activity.mGLinkTXList[j].cfDevice?.txType == txId
                                ) {
                                    isDeviceHandled = false
                                    break
                                }
                            }
                        }

                        if (isDeviceHandled) {
                            //更新界面
                            val whTXBean = GLinkMsgBean()
                            whTXBean.cfDevice = deviceHandler
                            //添加到列表
                            // The add, re-sort and adapter refresh run on the main dispatcher
                            // because this may run on a background thread.
                            withContext(Dispatchers.Main) {
                                activity.mGLinkTXList.add(whTXBean)
                                // sort() with no comparator orders the list by GLinkMsgBean's
                                // natural ordering, so the new entry need not stay at the end.
                                activity.mGLinkTXList.sort()
                                activity.mGLinkTXListAdapter.notifyDataSetChanged()
                            }
                        }
                        // The scan stops at the first matching table entry, whether or not it was
                        // added, so each call handles at most one device.
                        break
                    }
                }
            }
        }
    }
}
