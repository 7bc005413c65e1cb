/*
 * Confirm handler for the dialog that unbinds one owned product. It builds a ProductUseBean from
 * the consumer name, the product's productName and productSn and the app name. It then passes the
 * bean and this dialog to the activity's unBindDeviceCall. Cancel does nothing.
 */
package com.valvolia.cfeco.activity

import android.util.Log
import android.view.View
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.dialog.TipDialog

class UnBindDeviceMineEvent(
    private val activity: MineDeviceActivity,
    private val unBindDeviceDialog: TipDialog,
    private val productBean: ProductBean
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        Log.e(activity.TAG, "onConfirm: unbindDevice")
        val bean = ProductUseBean()
        val product = productBean
        // The consumer name is read when confirm is pressed, not when this event is built.
        bean.consumerName = AccountSetting.consumerName
        bean.productName = product.productName
        bean.productSn = product.productSn
        bean.appName = AccountConstant.APP_NAME

        activity.unBindDeviceCall(bean, unBindDeviceDialog)
    }

    override fun onCancel(view: View) {}
}
