/*
 * Decides whether a chosen device may be opened for control by asking the server about its bind
 * status, caching each answer per device, and then either opening a control screen or showing a
 * tip dialog. checkDeviceIsBindGoToControl is the entry point. A missing network, a null response,
 * an error or a failure all fall back to checkDeviceIsBindNoNetWorkGoToControl, which decides from
 * the cached deviceBindMsgList instead. Both paths end in gotoControlActivity or in one of the two
 * dialog helpers, which build their dialogs inside coroutines on the main dispatcher and skip the
 * call while their dialog is already showing. refreshDeviceAliasCall separately uploads a device
 * alias and repeats itself after a successful token refresh.
 */
package com.valvolia.cfdevice.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceBindMsgBean
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipErrorDialog
import com.valvolia.utilskit.checkNetWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object DeviceBindUtils : CoroutineScope by MainScope() {
    val TAG = "DeviceBindUtils"
    /**
     * Per-device bind cache, matched on pid, vid and ch_id together. Online checks update a
     * matching entry in place or append a new one, and checkAccountBindMsg empties it. In isBind,
     * 1 means bound and 0 means unbound.
     */
    val deviceBindMsgList = mutableListOf<DeviceBindMsgBean>()
    /**
     * Non-null while the bind prompt exists; both of its buttons set it back to null.
     */
    var deviceBindTipDialog: TipChooseDialog? = null
    /**
     * Set when the bound-by-another-account dialog is shown; nothing here clears it except the
     * next show call.
     */
    var deviceBindByOtherTipDialog: TipErrorDialog? = null


    fun checkDeviceIsBindGoToControl(
        context: Context,
        chooseDevice: CFDLinkDevice,
        productBean: ProductBean
    ) {
        // pid 40/41 devices with a version code below 255 skip the bind check
        if ((chooseDevice.pid != 40 && chooseDevice.pid != 41) || chooseDevice.versionCode >= 255) {
            // Only the pid 40/41 check above can bypass the server; every other device reaches the
            // request or, without network, the cache.
            if (checkNetWork(context)) {
                val productUseBean = ProductUseBean()
                productUseBean.consumerName = AccountSetting.getConsumerName()
                productUseBean.productName = productBean.productName
                productUseBean.productSn = chooseDevice.deviceSn
                productUseBean.appName = AccountConstant.APP_NAME
                productUseBean.seriesId = chooseDevice.deviceSeriesType
                AppRetrofit.productMSGRequest.checkProductIsBindCall(
                    AccountSetting.getToken(),
                    productUseBean
                ).enqueue(object :
                    MyRetrofitCallback<ProductPostRequestMSG.ProductIsBind?>() {
                    // A non-null answer is cached first, so a later offline check for the same
                    // device repeats this decision.
                    override fun onSuccess(data: ProductPostRequestMSG.ProductIsBind?) {
                        if (data != null) {
                            var hasRecord = false
                            // Only the first matching entry is updated, which keeps one entry per
                            // pid/vid/ch_id as long as entries are added only here.
                            for (bean in deviceBindMsgList) {
                                if (bean.device?.pid == chooseDevice.pid &&
                                    bean.device?.vid == chooseDevice.vid &&
                                    bean.device?.ch_id == chooseDevice.ch_id
                                ) {
                                    bean.setBind(data.isBind())
                                    bean.setIsown(data.isown)
                                    bean.setAuthorized(data.isAuthorized())
                                    hasRecord = true
                                    break
                                }
                            }
                            // New entries take the product name from the device's deviceName
                            // rather than from productBean, and are marked as needing a bind.
                            if (!hasRecord) {
                                val deviceBindMsgBean = DeviceBindMsgBean()
                                deviceBindMsgBean.setAccountName(AccountSetting.getConsumerName())
                                deviceBindMsgBean.device = chooseDevice
                                deviceBindMsgBean.setBind(data.isBind())
                                deviceBindMsgBean.setIsown(data.isown)
                                deviceBindMsgBean.setAuthorized(data.isAuthorized())
                                deviceBindMsgBean.setProductName(chooseDevice.deviceName)
                                deviceBindMsgBean.setNoNeedToBind(false)
                                deviceBindMsgList.add(deviceBindMsgBean)
                            }
                            // Example: isBind 1, isown 0, authorized 1 opens the control screen;
                            // isBind 1 with both 0 shows the bound-by-other dialog; isBind 0 shows
                            // the bind prompt. Any other isBind value does nothing at all.
                            if (data.isBind() == 1) {
                                if (data.isown == 1 || data.isAuthorized() == 1) {
                                    gotoControlActivity(chooseDevice, productBean)
                                } else {
                                    showDeviceBindByOtherTipDialog(context)
                                }
                            } else if (data.isBind() == 0) {
                                showDeviceBindTipDialog(context)
                            }
                        } else {
                            checkDeviceIsBindNoNetWorkGoToControl(context, chooseDevice, productBean)
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        checkDeviceIsBindNoNetWorkGoToControl(context, chooseDevice, productBean)
                    }

                    override fun onFailed(t: Throwable) {
                        checkDeviceIsBindNoNetWorkGoToControl(context, chooseDevice, productBean)
                    }

                    // Unlike the alias call, a refreshed token does not repeat the bind check
                    // here.
                    override fun refreshTokenSuccess(isSuccess: Boolean) {
                        super.refreshTokenSuccess(isSuccess)
                    }
                })
            } else {
                checkDeviceIsBindNoNetWorkGoToControl(context, chooseDevice, productBean)
            }
        } else {
            // Example: pid 41 with versionCode 200 lands here and opens control with no request;
            // the same pid with versionCode 255 goes through the check.
            gotoControlActivity(chooseDevice, productBean)
        }

    }

    fun checkDeviceIsBindNoNetWorkGoToControl(
        context: Context,
        chooseDevice: CFDLinkDevice,
        productBean: ProductBean
    ) {
        // The first matching cached entry decides. isBind 1 or 0 returns after routing or showing
        // a dialog; any other value breaks out and opens control.
        for (bean in deviceBindMsgList) {
            if (bean.device?.pid == chooseDevice.pid && bean.device?.vid == chooseDevice.vid && bean.device?.ch_id == chooseDevice.ch_id) {
                if (bean.isBind() == 1) {
                    if (bean.isown == 1 || bean.isAuthorized() == 1) {
                        gotoControlActivity(chooseDevice, productBean)
                    } else {
                        showDeviceBindByOtherTipDialog(context)
                    }
                    return
                } else if (bean.isBind() == 0) {
                    showDeviceBindTipDialog(context)
                    return
                }
                break
            }
        }
        // Reached when no entry matches, such as after the cache is cleared, so an uncached device
        // opens without any bind prompt.
        gotoControlActivity(chooseDevice, productBean)
    }

    /**
     * The device is stored in CfDeviceHelper before routing so the opened screen can read it.
     */
    fun gotoControlActivity(chooseDevice: CFDLinkDevice, productBean: ProductBean) {
        CfDeviceHelper.setDevice(chooseDevice)
        // BlinkMeRXUC instances go to the RxUc screen whatever styleType says. A styleType other
        // than "1", "2" or "3" opens no screen.
        if (productBean.styleType == "3" || chooseDevice is BlinkMeRXUC) {
            ARouter.getInstance().build("/cfblinkme/BlinkMeRxUcManagerActivity").navigation()
        } else if (productBean.styleType == "2") {
            ARouter.getInstance().build("/cfblinkme/BlinkMeManagerActivity").navigation()
        } else if (productBean.styleType == "1") {
            ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlActivity").navigation()
        }
        // Invoked even when no screen was opened; nothing happens if no callback is registered.
        ChooseDeviceUtils.chooseDeviceGoToOtherActivityCallback?.chooseDeviceGoToOtherActivity()
    }


    /**
     * The context argument is not used; only the bind cache is reset.
     */
    fun checkAccountBindMsg(context: Context) {
        Log.e(TAG, "checkAccountBindMsg: ")
        deviceBindMsgList.clear()
    }

    fun showDeviceBindTipDialog(context: Context) {
        // Returns early so a second check while the prompt is visible does not stack another
        // dialog.
        if (deviceBindTipDialog?.isShowing == true) {
            return
        }
        // Dialog creation and show run on the main thread through the object's MainScope.
        launch(Dispatchers.Main) {
            deviceBindTipDialog = null
            deviceBindTipDialog = TipChooseDialog(
                context,
                context.getString(R.string.device_unbind),
                context.getString(R.string.device_unBind_you_should_bind_then_control),
                context.getString(R.string.dialog_cancel),
                context.getString(R.string.goto_bind_device),
                null,
                true
            )
            // Both buttons drop the reference so the next call builds a fresh dialog; confirm also
            // routes to the bind screen.
            deviceBindTipDialog?.setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    deviceBindTipDialog = null
                    ARouter.getInstance().build("/cfdevice/devicebind/DeviceBindActivity").navigation()
                }

                override fun onCancel(view: View) {
                    deviceBindTipDialog = null
                }

            })
            deviceBindTipDialog?.show()
        }
    }

    fun showDeviceBindByOtherTipDialog(context: Context) {
        // Same single-instance guard as the bind prompt, based on the dialog's isShowing.
        if (deviceBindByOtherTipDialog?.isShowing == true) {
            return
        }
        // The dialog has a single OK button and no event handler, so the field keeps pointing at
        // the dismissed dialog until the next show.
        launch(Dispatchers.Main) {
            deviceBindByOtherTipDialog = null
            deviceBindByOtherTipDialog = TipErrorDialog(
                context,
                context.getString(R.string.device_have_bind),
                context.getString(R.string.device_bind_by_other_tip_msg),
                context.getString(R.string.dialog_ok), null, true
            )
            deviceBindByOtherTipDialog?.show()
        }
    }

    fun refreshDeviceAliasCall(context: Context, aliasName: String?, device: CFDLinkDevice) {
        // Without network the alias change is dropped silently; there is no retry or cache.
        if (!checkNetWork(context)) {
            return
        }
        val productUseBean = ProductUseBean()
        productUseBean.consumerName = AccountSetting.getConsumerName()
        productUseBean.productName = device.deviceName
        productUseBean.productSn = device.deviceSn
        productUseBean.appName = AccountConstant.APP_NAME
        // A null aliasName resends the alias already stored on the device.
        productUseBean.alias = aliasName ?: device.deviceAliasName
        productUseBean.seriesId = device.deviceSeriesType
        AppRetrofit.productMSGRequest.modifyAliasCall(
            AccountSetting.getToken(),
            productUseBean
        ).enqueue(object : MyRetrofitCallback<Any?>() {
            // Success, error and failure only log; the caller gets no result.
            override fun onSuccess(data: Any?) {
                Log.e(TAG, "onSuccess: ")
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Log.e(TAG, "onError: ")
            }

            override fun onFailed(t: Throwable) {
                Log.e(TAG, "onFailed: ")
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                // After a successful token refresh the whole call is repeated with the same
                // arguments; a failed refresh ends without retrying.
                if (isSuccess) {
                    refreshDeviceAliasCall(context, aliasName, device)
                }
            }
        })
    }


}
