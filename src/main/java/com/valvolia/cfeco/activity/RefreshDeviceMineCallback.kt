/*
 * Replaces the activity's deviceMineList with the fetched products and redraws them, while a null
 * body changes nothing. After a successful token refresh it fetches the list again. Errors and
 * failures are ignored.
 */
package com.valvolia.cfeco.activity

import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class RefreshDeviceMineCallback(
    context: MineDeviceActivity?,
    private val activity: MineDeviceActivity
) :
    MyRetrofitCallback<List<ProductBean>>(context, false) {
    override fun onSuccess(data: List<ProductBean>?) {
        if (null != data) {
            // Clearing and refilling keeps the activity's existing list object, so references to
            // it see the new contents.
            activity.deviceMineList.clear()
            activity.deviceMineList.addAll(data as MutableList<ProductBean>)
            activity.refreshDeviceMineUI()
        }
    }

    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) {
            activity.refreshDeviceMineData()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    override fun onFailed(t: Throwable) {
    }

}
