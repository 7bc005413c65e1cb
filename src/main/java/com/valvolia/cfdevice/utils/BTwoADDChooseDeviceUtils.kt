/*
 * Fetches a linked device's product and firmware record from the server, records any pending
 * upgrade in the shared BTwoAddDeviceUpdateUtils.deviceNeedUpdateList, and may start a firmware
 * download. getBTwoDeviceMSG builds the request and enqueues it. Its success callback copies
 * device fields into the returned product and hands off to checkDeviceIsNeedUpdate. That method
 * merges or adds the update entry, then calls checkAutoUpdateFirmware, which checks Wi-Fi off the
 * main thread and downloads on the main thread. The dotted version comparison helpers and the
 * route to the manager screen stand apart from this flow.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.util.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The object delegates CoroutineScope to MainScope, so the launch in checkAutoUpdateFirmware runs
 * in that singleton scope.
 */
object BTwoADDChooseDeviceUtils : CoroutineScope by MainScope() {

    private const val TAG = "BTwoADDChooseDeviceUtils"

    val GET_BTWO_DEVICE_MSG = "GET_BTWO_DEVICE_MSG"



    fun getBTwoDeviceMSG(context: Context, device: CFDLinkDevice) {
        // The lock covers only building and enqueueing the request. The response arrives later,
        // outside the lock, so it does not serialize changes to the shared update list.
        synchronized(GET_BTWO_DEVICE_MSG) {
            val productPostRequestMSG = ProductBean().apply {
                consumerName = AccountSetting.consumerName
                appName = AccountConstant.APP_NAME
                productSn = device.deviceSn
                productPid = device.pid.toString()
                productVid = device.vid.toString()
                firmwareVersion = device.version
                // The version name is prefixed with "V", so a version name of 2.1.0 is sent as
                // V2.1.0.
                appVersion = "V" + Utils.getVersionName(context)
                seriesId = 0
            }
            AppRetrofit.productMSGRequest.getProductMsgLoginCall(
                AccountSetting.token, productPostRequestMSG
            ).enqueue(object :
                MyRetrofitCallback<ProductPostRequestMSG.ProductMsgLoginBean>(
                    context,
                    showSuccessToast = false
                ) {

                // Error and failure responses are ignored, so the device gets no update entry and
                // no download check.
                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }

                // Work continues only when both the response and its product are non-null.
                override fun onSuccess(data: ProductPostRequestMSG.ProductMsgLoginBean?) {
                    data?.let {
                        it.product?.let { product ->
                            data.product?.firmwareVersionNum = device.version

                            data.product?.seriesId = device.deviceSeriesType

                            data.product?.productType = device.connectType.toString()

                            data.product?.productModel = product.productModel

                            data.product?.productCHid = device.ch_id.toString()

                            checkDeviceIsNeedUpdate(context, device, it)

                        }
                    }
                }
            })
        }

    }

    //检查设备是否需要升级并且检测是否自动升级固件
    fun checkDeviceIsNeedUpdate(
        context: Context,
        device: CFDLinkDevice,
        it: ProductPostRequestMSG.ProductMsgLoginBean
    ) {
        // Only the exact string "1" triggers the check. Any other value, including null, does
        // nothing.
        if (it.isUpgrade() == "1") {
            it.getNewVersion()?.let { newVersion ->
                newVersion.productVid = device.vid.toString()
                newVersion.productPid = device.pid.toString()

                var isHaveContain = false

                // Entries are matched on pid, vid and ch_id. deviceSn is not compared, so two
                // devices sharing that triple update one entry.
                for (oldBean in BTwoAddDeviceUpdateUtils.deviceNeedUpdateList) {
                    if (oldBean.cfDevice?.pid == device.pid
                        && oldBean.cfDevice?.vid == device.vid
                        && oldBean.cfDevice?.ch_id == device.ch_id
                    ) {
                        // The force flag is sticky: once true, a later non-forced response cannot
                        // clear it.
                        oldBean.isNeedToForceUpdate =
                            oldBean.isNeedToForceUpdate || it.isForceUp() == "1"
                        oldBean.productBean = newVersion
                        isHaveContain = true
                        break
                    }
                }

                if (!isHaveContain) {
                    it.product?.let { product ->
                        if (product.upgradeType == "4") {
                            val deviceUpdateBean = DeviceMsgBean()
                            deviceUpdateBean.productName = it.product?.productName
                            deviceUpdateBean.cfDevice = device
                            it.product?.upgradeType?.let { type ->
                                deviceUpdateBean.deviceUpdateType = type.toInt()
                            }
                            deviceUpdateBean.productBean = newVersion
                            deviceUpdateBean.isNeedToForceUpdate = it.isForceUp() == "1"
                            BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.add(deviceUpdateBean)
                        }
                    }

                }

                // The download check runs whether the entry was merged, added or skipped, as long
                // as filePath is non-null.
                newVersion.filePath?.let { firmWareURL ->
                    checkAutoUpdateFirmware(context, firmWareURL)
                }

            }
        }

    }

    //做是否自动升级固件的检查
    fun checkAutoUpdateFirmware(context: Context, firmWareURL: String) {
        launch(Dispatchers.IO) {
            // Wi-Fi availability is read on the IO dispatcher, then the code switches to Main to
            // act on the result.
            val networkAvailable = NetworkUtils.isWifiAvailable(context)
            launch(Dispatchers.Main) {
                // A download needs both the user setting and Wi-Fi to be on.
                if (SystemSetting.autoUploadFirmware && networkAvailable) {
                    BTwoAddDeviceUpdateUtils.onlyDownloadFirmware(firmWareURL, context)
                }
            }
        }
    }


    fun gotoBTwoControlActivity() {
        ARouter.getInstance().build("/btwoadd/BTwoAddManagerActivity").navigation()
    }


    /**
     * Returns 1, 0 or -1 by comparing dot-separated parts as integers. For example, 1.10 vs 1.9
     * gives 1, and 1.2.0 vs 1.2 gives 0 because an extra zero part does not count. A non-numeric
     * part throws NumberFormatException.
     */
    fun compareVersion(version1: String, version2: String): Int {

        if (version1 == version2) {
            return 0
        }
        // Trailing empty segments are dropped, so 1.2. splits to 1 and 2.
        val version1Array = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val version2Array = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val index = Math.min(version1Array.size, version2Array.size)
        var diff = 0
        var i = 0
        while (i < index) {
            diff = version1Array[i].toInt() - version2Array[i].toInt()
            if (diff != 0) {
                break
            }
            i++
        }
        if (diff == 0) {
            // common parts are equal: any non-zero extra part makes that version greater
            for (j in i until version1Array.size) {
                // A leftover part greater than zero makes the longer version greater, for example
                // 1.2.1 vs 1.2 gives 1.
                if (version1Array[j].toInt() > 0) {
                    return 1
                }
            }
            for (j in i until version2Array.size) {
                if (version2Array[j].toInt() > 0) {
                    return -1
                }
            }
            return 0
        }
        return if (diff > 0) 1 else -1
    }

    /**
     * Returns the lower version, and an empty argument yields the other one. If both are empty,
     * compareVersion sees equal strings and version1 is returned.
     */
    fun compareVersionMin(version1: String, version2: String): String {
        if (TextUtils.isEmpty(version1) && !TextUtils.isEmpty(version2)) {
            return version2
        }else if (!TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return version1
        }else {
            // version2 is returned only when version1 is strictly greater. Equal versions return
            // version1.
            return if (compareVersion(version1,version2) == 1) {
                version2
            }else {
                version1
            }
        }
    }

}
