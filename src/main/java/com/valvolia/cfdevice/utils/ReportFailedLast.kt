/*
 * Only forwards a final failure to DeviceUpdateUtils.firmwareUpdateFailed.
 */
package com.valvolia.cfdevice.utils

fun reportFailedLast(){
    DeviceUpdateUtils.firmwareUpdateFailed()
}
