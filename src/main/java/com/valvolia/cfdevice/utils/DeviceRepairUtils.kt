/*
 * Drives a repair flow for devices whose upgrade failed, one dialog at a time: a tip dialog, then
 * a model picker, then a type picker, then a multi-select list of BLE names while a scan runs, and
 * finally a firmware request whose file path goes to BlinkMeJLRepairUtils. Each step opens the
 * next from its dialog's callback, so the calls run in that fixed order. The BLE-name list and the
 * BLE-name dialog are public shared state, and refreshDialogUI pushes the list's current contents
 * into that dialog. All toast and dialog work from callbacks is launched on the main dispatcher
 * through the object's MainScope.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valvolia.cfdevice.DeviceRepairNameSelectDialog
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceRepairNameSelectBean
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipErrorDialog
import com.valvolia.utilskit.ContinueToast
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope lets every callback below call launch directly, and each such launch
 * also names Dispatchers.Main.
 */
object DeviceRepairUtils : CoroutineScope by MainScope() {
    private val TAG = "DeviceRepairUtils"
    /**
     * This same list instance is handed to the BLE-name dialog and re-pushed by refreshDialogUI,
     * so both work on one list.
     */
    val deviceRepairBleNameList: MutableList<DeviceRepairNameSelectBean> = mutableListOf()
    /**
     * Null until selectRepairDeviceBleName first runs; each later call replaces it, so it refers
     * only to the latest BLE-name dialog.
     */
    var selectRepairBleNameDialog: DeviceRepairNameSelectDialog? = null

    fun openDeviceRepairTipDialog(context: Context) {
        Log.e(TAG, "openDeviceRepairTipDialog: ")
        // The six strings are joined in this order, and every span offset below is computed from
        // their lengths in this order.
        val tipString = context.getString(R.string.please_ensure_that_the_device_as) +
                context.getString(R.string.sufficient_power) +
                context.getString(R.string.turn_on_the_mobile_phone) +
                context.getString(R.string.bluetooth) +
                context.getString(R.string.and_when_upgrading) +
                context.getString(R.string.do_not_operate_the_device)
        val spannStr = SpannableString(tipString)
        val spann1 = ForegroundColorSpan(context.getColor(R.color.green))
        // Colours the sufficient_power part: with lengths 10 and 5 for the first two strings, the
        // span covers [10, 15).
        spannStr.setSpan(spann1, context.getString(R.string.please_ensure_that_the_device_as).length,
            context.getString(R.string.please_ensure_that_the_device_as).length +
                context.getString(R.string.sufficient_power).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spann2 = ForegroundColorSpan(context.getColor(R.color.green))
        // Colours the bluetooth part: it starts after the first three strings and ends after the
        // fourth.
        spannStr.setSpan(spann2, context.getString(R.string.please_ensure_that_the_device_as).length +
                context.getString(R.string.sufficient_power).length +
                context.getString(R.string.turn_on_the_mobile_phone).length,
            context.getString(R.string.please_ensure_that_the_device_as).length +
                    context.getString(R.string.sufficient_power).length +
                    context.getString(R.string.turn_on_the_mobile_phone).length +
                    context.getString(R.string.bluetooth).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spann3 = ForegroundColorSpan(context.getColor(R.color.green))
        // The last span is measured back from the end, so it covers exactly the
        // do_not_operate_the_device text.
        spannStr.setSpan(spann3, spannStr.length - context.getString(R.string.do_not_operate_the_device).length,
            spannStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialog = TipErrorDialog(
            context, context.getString(R.string.upgrade_failure_repair_boot), null, context.getString(R.string.repair_update),
            spannStr
        )
        // Confirm moves on to model selection; onCancel has an empty body, so cancelling ends the
        // flow here.
        dialog.setClickEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                Log.e(TAG, "openDeviceRepairTipDialog: onConfirm: ")
                selectRepairDeviceModel(context)
            }

            override fun onCancel(view: View) {

            }
        })
        dialog.show()
    }

    fun selectRepairDeviceModel(context: Context) {
        Log.e(TAG, "selectRepairDeviceModel: ")
        val selects: MutableList<DeviceRepairNameSelectBean> = mutableListOf()
        // Only one model is offered, and its label must match the literal checked in
        // selectRepairDeviceType.
        selects.add(DeviceRepairNameSelectBean("Blink Me"))

        val dialog = DeviceRepairNameSelectDialog(
            context,
            selects,
            false,
            context.getString(R.string.select_device_model_to_repair)
        )
        // Only selectOneDevice does anything here: it opens the type picker first and then
        // dismisses this dialog.
        dialog.setDeviceNameSelectCallBack(object : DeviceRepairNameSelectDialog.DeviceNameSelectCallBack {
            override fun selectOneDevice(deviceName: String) {
                Log.e(TAG, "selectRepairDeviceModel: selectOneDevice: $deviceName")
                selectRepairDeviceType(context, deviceName)
                dialog.dismiss()
            }

            override fun selectMoreDevice(deviceNameList: MutableList<DeviceRepairNameSelectBean>) {

            }

            override fun bleScanRefresh() {

            }
        })
        dialog.show()
    }

    fun selectRepairDeviceType(context: Context, deviceName: String) {
        Log.e(TAG, "selectRepairDeviceType: ")
        val selects: MutableList<DeviceRepairNameSelectBean> = mutableListOf()
        // Any other name leaves the list empty, so the dialog opens with no choices; the two
        // labels must match those in getRepairDeviceFirmwareUrl.
        if (deviceName.equals("Blink Me")) {
            selects.add(DeviceRepairNameSelectBean("Blink Me RX"))
            selects.add(DeviceRepairNameSelectBean("Blink Me TX"))
        }

        val dialog = DeviceRepairNameSelectDialog(
            context,
            selects,
            false,
            context.getString(R.string.select_device_to_repair)
        )
        dialog.setDeviceNameSelectCallBack(object : DeviceRepairNameSelectDialog.DeviceNameSelectCallBack {
            override fun selectOneDevice(deviceName: String) {
                Log.e(TAG, "selectRepairDeviceType: selectOneDevice: $deviceName")
                selectRepairDeviceBleName(context, deviceName)
                dialog.dismiss()
            }

            override fun selectMoreDevice(deviceNameList: MutableList<DeviceRepairNameSelectBean>) {

            }

            override fun bleScanRefresh() {

            }
        })
        dialog.show()
    }

    fun selectRepairDeviceBleName(context: Context, deviceName: String) {
        Log.e(TAG, "selectRepairDeviceBleName: ")
        // The scan is started with the chosen type name before the dialog is built.
        BlinkMeJLRepairUtils.scanJLBleNameEXACTLY(deviceName)
        // Passes the shared list with true and two button labels; only selectMoreDevice and
        // bleScanRefresh are handled.
        selectRepairBleNameDialog = DeviceRepairNameSelectDialog(
            context,
            deviceRepairBleNameList,
            true,
            context.getString(R.string.select_device_to_repair_choose_more),
            context.getString(R.string.next_step),
            context.getString(R.string.back)
        )
        // Cancelling the dialog stops the running scan.
        selectRepairBleNameDialog?.setOnCancelListener {
            BlinkMeJLUpdate.getInstance().stopScan()
        }
        selectRepairBleNameDialog?.setDeviceNameSelectCallBack(object : DeviceRepairNameSelectDialog.DeviceNameSelectCallBack {
            override fun selectOneDevice(deviceName: String) {

            }

            // Here deviceName is still the type name from this method's parameter, such as "Blink
            // Me TX", not a scanned BLE name.
            override fun selectMoreDevice(deviceNameList: MutableList<DeviceRepairNameSelectBean>) {
                Log.e(TAG, "selectRepairDeviceBleName: selectMoreDevice: ${deviceNameList.size}")
                // With no selection a toast is shown, the dialog stays open and no request is
                // sent.
                if (deviceNameList.size == 0) {
                    launch(Dispatchers.Main) {
                        ContinueToast.getInstance().show(context, context.getString(R.string.must_select_one_device), Toast.LENGTH_SHORT)
                    }
                    return
                }

                getRepairDeviceFirmwareUrl(context, deviceName, deviceNameList)

            }

            override fun bleScanRefresh() {
                // A refresh restarts the scan with the same type name.
                BlinkMeJLRepairUtils.scanJLBleNameEXACTLY(deviceName)
            }

        })
        selectRepairBleNameDialog?.show()
    }


    /**
     * Maps the type name to a product id pair, for example "Blink Me RX" gives vid "1" and pid
     * "67". Any other name leaves those fields as ProductBean sets them. isAuto is "0" in every
     * case.
     */
    fun getRepairDeviceFirmwareUrl(context: Context, deviceTypeName: String, deviceNameList: MutableList<DeviceRepairNameSelectBean>) {
        val bean = ProductBean()
        if (deviceTypeName.equals("Blink Me TX")) {
            bean.productVid="1"
            bean.productPid="66"
            bean.seriesId=0
        } else if (deviceTypeName.equals("Blink Me RX")) {
            bean.productVid="1"
            bean.productPid="67"
            bean.seriesId=0
        }
        bean.isAuto="0"
        Log.e(BlinkMeJLRepairUtils.TAG, "getRepairDeviceFirmwareUrl: productVid:${bean.productVid}--productPid:${bean.productPid}--")

        // The request is sent with the current account token.
        AppRetrofit.productMSGRequest.getNewVersionCall(AccountSetting.getToken(), bean)
            .enqueue(object : MyRetrofitCallback<ProductBean>() {
                override fun onSuccess(data: ProductBean?) {
                    launch(Dispatchers.Main) {
                        // The BLE-name dialog is dismissed on every success, before the file path
                        // is checked.
                        selectRepairBleNameDialog?.dismiss()
                    }
                    Log.e(TAG, "getRepairDeviceFirmwareUrl: onSuccess: ${data?.filePath}")
                    // A null data or a missing filePath shows an error toast and nothing is passed on.
                    val filePath = data?.filePath
                    if (filePath.isNullOrEmpty()) {
                        launch(Dispatchers.Main) {
                            ContinueToast.getInstance().show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
                        }
                        return
                    }
                    // The user's selected BLE names and the firmware path are passed on to
                    // BlinkMeJLRepairUtils.
                    BlinkMeJLRepairUtils.setRepairJLBleDevice(context, deviceNameList, filePath)
                }

                // Server errors and transport failures show the same network toast and leave the
                // BLE-name dialog open.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    launch(Dispatchers.Main) {
                        ContinueToast.getInstance().show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
                    }
                }

                override fun onFailed(t: Throwable) {
                    launch(Dispatchers.Main) {
                        ContinueToast.getInstance().show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
                    }
                }

                // After a successful token refresh the whole request is sent again with the same
                // arguments; a failed refresh sends nothing.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        getRepairDeviceFirmwareUrl(context, deviceTypeName, deviceNameList)
                    }
                }
            })


    }

    /**
     * Does nothing visible when no BLE-name dialog exists yet; otherwise it re-sets the shared
     * list and redraws the adapter on the main dispatcher.
     */
    fun refreshDialogUI() {
        launch(Dispatchers.Main) {
            selectRepairBleNameDialog?.setDeviceRepairNameSelectBeanList(deviceRepairBleNameList)
            selectRepairBleNameDialog?.getDeviceNAmeSelectAdapter()?.notifyDataSetChanged()
        }
    }

}
