/*
 * Retrofit callback for a device's function-series list. When data arrives, it hands the data, the
 * device and the style type to ChooseDeviceUtils.getDeviceControlAttrs. When data is null, the
 * call fails or the server returns an error, it only acts if styleType is "10", by navigating to
 * the GLink manager route through ARouter.
 */
package com.valvolia.cfdevice.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class MainAttributesStrListCallback(
    private val deviceNeed: CFDLinkDevice,
    private val styleType: String
) :
    MyRetrofitCallback<MutableList<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>?>(){
    override fun onSuccess(data: MutableList<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>?) {
        if (data != null) {
            ChooseDeviceUtils.getDeviceControlAttrs(data,deviceNeed,styleType)
        }else{
            // For any style type other than "10", null data ends the flow with no navigation.
            if (styleType == "10"){
                ARouter.getInstance().build("/cfdevice/glink/GLinkManagerActivity").navigation()
            }
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        if (styleType == "10"){
            ARouter.getInstance().build("/cfdevice/glink/GLinkManagerActivity").navigation()
        }
    }

    override fun onFailed(t: Throwable) {
        if (styleType == "10"){
            ARouter.getInstance().build("/cfdevice/glink/GLinkManagerActivity").navigation()
        }
    }
}
