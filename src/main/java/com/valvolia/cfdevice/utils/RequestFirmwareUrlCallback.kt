/*
 * Handles the server's reply to a firmware version query. When an upgrade is flagged and a file
 * path is present, it starts downloadFirmware with that path. Every other outcome shows a short
 * toast saying which check failed, and onError and onFailed do nothing.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.downloadFirmware
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.ProductMsgLoginBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class RequestFirmwareUrlCallback(context : Context) :
    MyRetrofitCallback<ProductMsgLoginBean>(context, false) {
    override fun onSuccess(data: ProductMsgLoginBean?) {
        if (data != null) {
            // Only the exact string "1" counts; any other value, null included, reaches the toast
            // that shows the value.
            if (data.isUpgrade == "1") {//"1"需要升级
                if (data.newVersion != null) {
                    if (!TextUtils.isEmpty(data.newVersion?.filePath)) {
                        // context here is the inherited property from MyRetrofitCallback, not the
                        // constructor parameter; the !! throws if it is null.
                        downloadFirmware(data.newVersion?.filePath!!,context!!)
                    } else {
                        Toast.makeText(context, "filePath == null", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "newVersion == null", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "data.isUpgrade=" + data.isUpgrade, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "data == null", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    override fun onFailed(t: Throwable) {
    }
}
