/*
 * Holds one UsbKeyboardAutoScan whose listener, once initScanListener is called, stores each
 * scanned code in scanBarCode and passes it to every listener in
 * CfDeviceHelper.setDeviceSNCodeListenerList.
 */
package com.valvolia.cfdevice.utils

import android.util.Log
import com.valvolia.cfdevice.CfDeviceHelper
import com.melrotro.scanner.UsbKeyboardAutoScan

object UsbKeyboardScanUtils {

    val TAG = "UsbKeyboardScanUtils"

    var usbKeyboardAutoScan:UsbKeyboardAutoScan = UsbKeyboardAutoScan()

    var scanBarCode:String = ""

    fun initScanListener(){
        usbKeyboardAutoScan.setOnScanListener { codeRes ->
            Log.e(TAG, "onScanSuccess: $codeRes")
            scanBarCode = codeRes
            CfDeviceHelper.setDeviceSNCodeListenerList.forEach {
                it.scanSNCodeSuccess(scanBarCode)
            }
        }
    }



}
