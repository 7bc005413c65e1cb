/*
 * Takes the user from "open a device" to that device's control screen. chooseDeviceDialogShow and
 * chooseDeviceDialogBleReConnectShow wait on the main scope until device attributes are ready.
 * chooseDeviceDialogShowNext then builds a filtered list: one entry goes straight on, and several
 * open ChooseDeviceDialog. chooseDeviceDialogShowNextNew applies per-device gates and requests a
 * tracking prompt. The reply either enters directly or shows a bulletin dialog whose shown-state
 * is saved as JSON in BulletinBoardSetting. enterDeviceManager resolves a ProductBean, and
 * gotoControlActivity routes by styleType. The dialog fields, tryCount, the callback and
 * CfDeviceHelper's device list and current device are shared across these steps.
 */
package com.valvolia.cfdevice.utils

import android.view.View
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptRequestBean
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData
import com.valvolia.storagedb.config.BulletinBoardSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.network.ResponseResult
import com.valvolia.uikit.widget.beans.DeviceChooseBean
import com.valvolia.uikit.widget.dialog.ChooseDeviceDialog
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.MainFirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.TipSelfDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.ActivityCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every launch here uses MainScope, so the coroutine bodies run on the main thread. They can touch
 * dialogs directly, and delay suspends without blocking the UI.
 */
object ChooseDeviceUtils : CoroutineScope by MainScope() {
    private val TAG = ChooseDeviceUtils::class.java.simpleName
    /**
     * Holds the one device-list dialog. chooseDeviceDialogShowNext dismisses and replaces it, and
     * chooseDeviceDialogRefresh updates it in place only while it is showing.
     */
    var chooseDeviceDialog: ChooseDeviceDialog? = null
    /**
     * Replaced on each showBulletinBoardDialog call. Its click handlers read this field when
     * clicked, so they act on the most recent instance.
     */
    var tipSelfDialog: TipSelfDialog? = null
    /**
     * Shared by both waiting branches of chooseDeviceDialogShow, and closed when the wait ends or
     * before the list is shown.
     */
    var queryDeviceAttrsLoadingDialog: Dialog? = null
    /**
     * Invoked at the end of gotoControlActivity, whichever route was taken.
     */
    var chooseDeviceGoToOtherActivityCallback: ChooseDeviceGoToOtherActivityCallback? = null

    @JvmName("queryDeviceAttrsLoadingDialogOf") fun getQueryDeviceAttrsLoadingDialog() = queryDeviceAttrsLoadingDialog
    @JvmName("chooseDeviceGoToOtherActivityCallbackTo") fun setChooseDeviceGoToOtherActivityCallback(callback: ChooseDeviceGoToOtherActivityCallback?) { chooseDeviceGoToOtherActivityCallback = callback }

    /**
     * Counts 500 ms retries in chooseDeviceDialogBleReConnectShow. It is reset to 0 on a fresh
     * call and increases by one per retry.
     */
    var tryCount = 0

    /**
     * Entry point with three outcomes: wait on global readiness, wait on per-device missing
     * attributes (BLE callers only), or continue at once. Only the immediate path forwards
     * currentDevice.
     */
    fun chooseDeviceDialogShow(
        context: Activity,
        isShowNowOne: Boolean = true,
        currentDevice: CFDLinkDevice? = null,
        isFromBle: Boolean? = false
    ) {
        // While not all devices are ready, a loading dialog is shown and a coroutine polls. The
        // return below stops this call from continuing in parallel with that coroutine.
        if (!CfDeviceHelper.getAllDeviceAttributeReady()) {
            queryDeviceAttrsLoadingDialog = LoadDialogUtils.createLoadingDialog(
                context,
                context.getString(R.string.getting_device_msg_loading)
            )
            queryDeviceAttrsLoadingDialog?.show()

            // Rechecks every 500 ms, then closes the loading dialog and continues. No
            // currentDevice is passed, so chooseDeviceDialogShowNext receives null and excludes no
            // device from the list.
            launch {
                // wait until every device has reported its attributes
                while (!CfDeviceHelper.getAllDeviceAttributeReady()) {
                    delay(500)
                }
                LoadDialogUtils.closeDialog(queryDeviceAttrsLoadingDialog)
                chooseDeviceDialogShowNext(context)
            }

            return
        }

        // isFromBle is nullable, so comparing with true treats null the same as false.
        if (isFromBle == true) {
            var isAllAttributeReady = true
            val cFDLinkDeviceTable = DeviceManager.getCFDLinkDeviceTable()
            // For example, if one of three devices in the table reports missingAttribute() of 2,
            // isAllAttributeReady becomes false and the wait below starts.
            for (cFDLinkDevice in cFDLinkDeviceTable) {
                if (cFDLinkDevice.missingAttribute() > 0) isAllAttributeReady = false
            }

            if (!isAllAttributeReady) {
                queryDeviceAttrsLoadingDialog = LoadDialogUtils.createLoadingDialog(
                    context,
                    context.getString(R.string.getting_device_msg_loading)
                )
                queryDeviceAttrsLoadingDialog?.show()

                launch {
                    // wait until no connected device is missing attributes
                    while (DeviceManager.getCFDLinkDeviceTable().any { it.missingAttribute() > 0 }) {
                        delay(500)
                    }
                    LoadDialogUtils.closeDialog(queryDeviceAttrsLoadingDialog)
                    chooseDeviceDialogShowNext(context)
                }
                return
            }
        }

        // Closes any loading dialog stored from an earlier wait before the list is shown.
        LoadDialogUtils.closeDialog(queryDeviceAttrsLoadingDialog)

        chooseDeviceDialogShowNext(context, currentDevice)
    }

    /**
     * Polls by re-entering itself every 500 ms until getAllDeviceAttributeReadyBleComplete is
     * true. Unlike chooseDeviceDialogShow, it shows no loading dialog.
     */
    fun chooseDeviceDialogBleReConnectShow(
        context: Activity,
        currentDevice: CFDLinkDevice? = null,
        isCanTry: Boolean? = false
    ) {
        // A caller's first call passes isCanTry false, which resets the counter. Retries pass
        // true, so after three retries tryCount is 3.
        if (isCanTry == false) tryCount = 0
        if (!CfDeviceHelper.getAllDeviceAttributeReadyBleComplete()) {
            launch {
                delay(500)
                tryCount += 1
                chooseDeviceDialogBleReConnectShow(context, currentDevice, true)
            }
            return
        }

        chooseDeviceDialogShowNext(context, currentDevice)
    }

    /**
     * Refreshes CfDeviceHelper's list from DeviceManager and builds the visible list. It then
     * either skips the chooser, for a single entry, or shows it.
     */
    fun chooseDeviceDialogShowNext(
        context: Activity,
        currentDevice: CFDLinkDevice? = null
    ) {
        //获取已经显示的设备列表
        CfDeviceHelper.setDeviceList(DeviceManager.getCFDLinkDeviceTable())
        // Returns a mutable list, so the B-two-add RX device can be appended below. It also
        // refreshes CfDeviceHelper's list again.
        val deviceList = getAllShowDevicesNew(currentDevice)

        // When the B-two-add link is connected, its RX device joins the list, and the size checks
        // below count it.
        if (BTwoAddDeviceGetAttrsUtils.getBTwoAddConnectStatus()) {
            val deviceRX = BTwoAddDeviceGetAttrsUtils.getDeviceRX()
            deviceRX?.let { deviceList.add(it) }
        }

        // If there is nothing to show, the method returns without any dialog or message.
        if (deviceList.size < 1) return

        // With one entry while the B-two-add RX was appended, the filtered list was empty, so that
        // single entry is the RX and the B-two control screen opens.
        if (deviceList.size == 1) {
            if (BTwoAddDeviceGetAttrsUtils.getBTwoAddConnectStatus() && BTwoAddDeviceGetAttrsUtils.getDeviceRX() != null) {
                BTwoADDChooseDeviceUtils.gotoBTwoControlActivity()
            } else {
                chooseDeviceDialogShowNextNew(context, deviceList[0])
            }
            return
        }

        val deviceChooseBeans = ArrayList<DeviceChooseBean>()
        var txGroupCheck: Int?
        for (device in deviceList) {
            val tempBean = DeviceChooseBean()
            tempBean.deviceSN = device.deviceSn
            tempBean.vid = device.vid
            tempBean.pid = device.pid
            tempBean.chid = device.ch_id
            // getDeviceAliasName() is the default label. A TX group of 0 or 1 replaces it with
            // deviceAliasName when that is non-empty, otherwise with deviceName; null or any other
            // group keeps the default.
            tempBean.deviceName = device.getDeviceAliasName()

            txGroupCheck = CheckTXGroupUtils.getTXGroup(device)
            if (txGroupCheck != null) {
                when (txGroupCheck) {
                    1 -> tempBean.deviceName =
                        if (!device.deviceAliasName.isNullOrEmpty()) device.deviceAliasName
                        else device.deviceName

                    0 -> tempBean.deviceName =
                        if (!device.deviceAliasName.isNullOrEmpty()) device.deviceAliasName
                        else device.deviceName
                }
            }

            tempBean.deviceType = device.connectType
            tempBean.showDeviceIMG = true
            deviceChooseBeans.add(tempBean)
        }

        // The previous dialog is dismissed first, so only one chooser is on screen before the
        // field is reassigned.
        chooseDeviceDialog?.dismiss()
        chooseDeviceDialog = null
        chooseDeviceDialog = ChooseDeviceDialog(
            context,
            deviceChooseBeans,
            false,
            context.getString(R.string.select_the_device_to_enter)
        )
        // Maps the chosen bean back to a device by vid, pid and ch_id, not by serial number. Two
        // devices sharing those three values resolve to the first in CfDeviceHelper's list.
        chooseDeviceDialog?.setChooseDeviceCallBack(object : ChooseDeviceDialog.ChooseDeviceCallBack {
            override fun chooseDevice(deviceChooseBean: DeviceChooseBean) {
                chooseDeviceDialog?.dismiss()
                val chooseDevice = CfDeviceHelper.getDeviceList().firstOrNull {
                    it.vid == deviceChooseBean.vid && it.pid == deviceChooseBean.pid && it.ch_id == deviceChooseBean.chid
                }
                if (chooseDevice != null) {
                    chooseDeviceDialogShowNextNew(context, chooseDevice)
                } else if (BTwoAddDeviceGetAttrsUtils.getBTwoAddConnectStatus()) {
                    BTwoADDChooseDeviceUtils.gotoBTwoControlActivity()
                }
            }
        })

        chooseDeviceDialog?.show()
    }

    /**
     * Does nothing for a null device. Otherwise it applies the WiTalkFPDevice gates and then
     * starts the tracking-prompt request.
     */
    fun chooseDeviceDialogShowNextNew(
        context: Activity,
        currentDevice: CFDLinkDevice? = null
    ) {
        //进行连接的参数
        currentDevice?.let {
            // These gates apply only when vid is 1, pid is 86 or 89 and deviceAttributeType is 0,
            // and only to WiTalkFPDevice instances. All other devices go straight to the prompt
            // request.
            if ((it.vid == 1 && it.pid == 86 && it.deviceAttributeType == 0) || (it.vid == 1 && it.pid == 89 && it.deviceAttributeType == 0)) {
                val tempV = it
                if (tempV is WiTalkFPDevice) {
                    // An FpToSlaveUpgradeStatus of 1 blocks entry: a long toast is shown and the
                    // flow stops here.
                    if (tempV.FpToSlaveUpgradeStatus == 1) {
                        ContinueToast.getInstance().show(
                            Application.context,
                            Application.context
                                .getString(R.string.common_slave_device_wait_tip),
                            Toast.LENGTH_LONG
                        )
                        return
                    }

                    if (it.vid == 1 && it.pid == 89 && it.deviceAttributeType == 0) {
                        // This route skips the prompt request, the product lookup and the chooser
                        // callback.
                        if (tempV.fpIsBelongPPConnect == 1) {
                            //如果当前设备 是 第三方模式 直接进
                            ARouter.getInstance().build("/cfdevice/witalk24/WiTalk24DetailsActivity")
                                .navigation()
                            return
                        }
                    }
                }
            }

            // Reached for every non-null device that no gate stopped.
            launch {
                trackingPromptReq(context, it)
            }
        }
    }

    /**
     * Builds the prompt request from the connect-type device list, a platform string, a language
     * code, "V" plus the app's version name, and an app string. The reply decides whether a
     * bulletin appears.
     */
    fun trackingPromptReq(
        context: Activity,
        currentDevice: CFDLinkDevice? = null
    ) {
        // "zh" maps to "1", "ru" to "3", and any other language to "2". For example, "de" gives
        // "2".
        var codeName = if (SystemSetting.getLanguage() == "zh") {
            "1"
        } else if (SystemSetting.getLanguage() == "ru") {
            "3"
        } else {
            "2"
        }

        val trackingPromptRequestBean = TrackingPromptRequestBean(
            DeviceGetAttrsUtils.gainConnectTypeSameDeviceList(),
            "Android",
            codeName,
            "V${Utils.getVersionName(context)}",
            "Mitedex"
        )

        // If the request factory returns a null Call, nothing is sent, no callback fires, and the
        // entry flow ends here.
        val call = AppRetrofit.getProductMSGRequest()
            .getTrackingPrompt(trackingPromptRequestBean)
        call?.enqueue(object : Callback<ResponseResult<java.util.ArrayList<TrackingPromptResponseData>?>?> {
            override fun onResponse(
                call: Call<ResponseResult<java.util.ArrayList<TrackingPromptResponseData>?>?>,
                response: Response<ResponseResult<java.util.ArrayList<TrackingPromptResponseData>?>?>
            ) {
                // Only the first prompt is used. A null body (as Retrofit gives for non-2xx
                // replies), null data or an empty list all give null, which enters the device
                // directly.
                showTrackingPromptDialog(context, response.body()?.data?.firstOrNull(), currentDevice)
            }

            override fun onFailure(call: Call<ResponseResult<java.util.ArrayList<TrackingPromptResponseData>?>?>, t: Throwable) {
                // A network failure is treated like having no prompt, so entry still proceeds.
                showTrackingPromptDialog(context, null, currentDevice)
            }
        })
    }

    /**
     * Continues only if the foreground activity has the same class as context. This drops late
     * replies after the user has left the screen; with no current activity, the null name never
     * equals the class name.
     */
    fun showTrackingPromptDialog(
        context: Activity,
        trackingPromptResponseData: TrackingPromptResponseData?,
        currentDevice: CFDLinkDevice? = null
    ) {
        val activity = ActivityCollector.gainCurrentActivity()
        val name = activity?.javaClass?.name
        if (!name.equals(context.javaClass.name)) return

        // Moves the dialog work onto the main dispatcher, whatever thread the network callback
        // used.
        launch(Dispatchers.Main) {
            if (trackingPromptResponseData == null) {
                enterDeviceManager(context, currentDevice)
            } else {
                showBulletinBoardDialog(context, trackingPromptResponseData, currentDevice)
            }
        }
    }

    /**
     * 主板固件升级弹窗
     */
    var mainFirmwareUpdateDialog: MainFirmwareUpdateDialog? = null
    /**
     * Decides whether to show a firmware notice by comparing the device with records saved as
     * JSON. Whether and when each record is marked is handled by
     * mainFirmwareUpdateDialogShowListener.
     */
    fun showMainFirmwareUpdateDialog(
        context: Context,
        trackingPromptResponseData: TrackingPromptResponseData?,
        currentDevice: CFDLinkDevice? = null
    ) {
        // An empty saved string leaves saveData empty. Otherwise Gson reads it back as a typed
        // list through the TypeToken.
        val mainFirmWareUpdateStr = BulletinBoardSetting.getMainFirmWareUpdateStr()
        val saveData = ArrayList<TrackingPromptResponseData>()
        if (!TextUtils.isEmpty(mainFirmWareUpdateStr)) {
            val gson = Gson()
            val mainFirmwareUpdateTypeToken = object : TypeToken<ArrayList<TrackingPromptResponseData>>() {}
            val typeEntity = mainFirmwareUpdateTypeToken.type
            saveData.addAll(gson.fromJson(mainFirmWareUpdateStr, typeEntity))
        }

        // toString on a null value yields the text "null", so a null response produces a dialog
        // titled "null".
        val title = trackingPromptResponseData?.title.toString()
        val content = trackingPromptResponseData?.content.toString()
        mainFirmwareUpdateDialog =
            MainFirmwareUpdateDialog(
                context, title, content,
                context.getString(R.string.already_known_str),
                context.getString(R.string.go_to_update_str),
                false, false
            )
        mainFirmwareUpdateDialog?.setOnFirmwareUpdateClickListener(
            object : MainFirmwareUpdateDialog.OnFirmwareUpdateClickListener {
                // Cancel enters the device only when access is "1". The equals call on a null
                // access returns false.
                override fun onClickCancel() {
                    mainFirmwareUpdateDialog?.dismiss()
                    if (trackingPromptResponseData?.access.equals("1")) {
                        enterDeviceManager(context, currentDevice)
                    }
                }

                // Confirm leaves entry aside and starts the firmware update check instead.
                override fun onClickSure(positionList: List<Int>?) {
                    mainFirmwareUpdateDialog?.dismiss()
                    DeviceUpdateUtils.checkUpdateFirmware(context)
                }
            }
        )

        if (saveData.size > 0) {
            var isFoundSame = false

            for (event in saveData) {
                // Ids are compared as strings. A device with vid 2, pid 7 and deviceSeriesType 3
                // matches a record holding "2", "7" and "3"; with a null device each side is
                // "null".
                if ((event.vid == currentDevice?.vid.toString()) && (event.pid == currentDevice?.pid.toString()) &&
                    (event.seriesId == currentDevice?.deviceSeriesType.toString())
                ) {
                    isFoundSame = true
                    // The fresh response's popupFrequency decides, not the saved record's. "1"
                    // shows the dialog again; otherwise access "1" enters without a dialog, and
                    // any other value does nothing.
                    if (trackingPromptResponseData?.popupFrequency == "1") {
                        if (mainFirmwareUpdateDialog?.isShowing == false) {
                            mainFirmwareUpdateDialog?.show()
                            mainFirmwareUpdateDialogShowListener(
                                saveData,
                                currentDevice,
                                trackingPromptResponseData
                            )
                        }
                    } else if (trackingPromptResponseData?.access.equals("1")) {
                        enterDeviceManager(context, currentDevice)
                    }
                }
            }

            // With no saved record for this device, the notice is shown once and then recorded.
            if (!isFoundSame) {
                if (mainFirmwareUpdateDialog?.isShowing == false) {
                    mainFirmwareUpdateDialog?.show()
                    mainFirmwareUpdateDialogShowListener(
                        saveData,
                        currentDevice,
                        trackingPromptResponseData
                    )
                }
            }
        } else {
            // Nothing has been saved yet, so the notice is shown and becomes the first record.
            if (mainFirmwareUpdateDialog?.isShowing == false) {
                mainFirmwareUpdateDialog?.show()
                mainFirmwareUpdateDialogShowListener(
                    saveData,
                    currentDevice,
                    trackingPromptResponseData
                )
            }
        }

        // Records again on dismissal with the same saveData list, so entries added when the dialog
        // was shown are already there.
        mainFirmwareUpdateDialog?.setOnDismissListener {
            mainFirmwareUpdateDialogShowListener(
                saveData,
                currentDevice,
                trackingPromptResponseData
            )
        }
    }

    /**
     * Marks matching records with popupFrequency "2" and saves the whole list again. If nothing
     * matched, the response itself is marked "2", appended and saved.
     */
    private fun mainFirmwareUpdateDialogShowListener(
        saveData: ArrayList<TrackingPromptResponseData>,
        currentDevice: CFDLinkDevice?,
        trackingPromptResponseData: TrackingPromptResponseData?
    ) {
        var isFoundSame = false
        if (saveData.size > 0) {
            for (event in saveData) {
                if ((event.vid == currentDevice?.vid.toString()) && (event.pid == currentDevice?.pid.toString()) &&
                    (event.seriesId == currentDevice?.deviceSeriesType.toString())
                ) {
                    isFoundSame = true
                    // Records are changed in place inside saveData, so the JSON written next
                    // includes the change. It is written again for each matching record.
                    event.popupFrequency = "2"

                    val gson = Gson()
                    val typeEntity = gson.toJson(saveData)
                    BulletinBoardSetting.setMainFirmWareUpdateStr(typeEntity)
                }
            }
        }

        // A null response adds nothing, and the existing list is simply saved again.
        if (!isFoundSame) {
            trackingPromptResponseData?.popupFrequency = "2"
            if (trackingPromptResponseData != null) saveData.add(trackingPromptResponseData)
            val gson = Gson()
            val typeEntity = gson.toJson(saveData)
            BulletinBoardSetting.setMainFirmWareUpdateStr(typeEntity)
        }
    }

    /**
     * 公告栏弹窗
     */
    fun showBulletinBoardDialog(
        context: Context,
        trackingPromptResponseData: TrackingPromptResponseData?,
        currentDevice: CFDLinkDevice? = null
    ) {
        // Any exception, for example Gson failing on a damaged saved string, lands in the catch.
        // That path still enters when access is "1".
        try {
            val firmWareBulletinBoardStr = BulletinBoardSetting.getFirmWareBulletinBoardStr()
            val saveData = ArrayList<TrackingPromptResponseData>()
            if (!TextUtils.isEmpty(firmWareBulletinBoardStr)) {
                val gson = Gson()
                val mainFirmwareUpdateTypeToken = object : TypeToken<ArrayList<TrackingPromptResponseData>>() {}
                val typeEntity = mainFirmwareUpdateTypeToken.type
                saveData.addAll(gson.fromJson(firmWareBulletinBoardStr, typeEntity))
            }

            val title = trackingPromptResponseData?.title.toString()
            val content = trackingPromptResponseData?.content.toString()
            // Title and content become "null" for a null response. The cancel label is the literal
            // "cancel", and the confirm label comes from the zbase resources.
            tipSelfDialog = TipSelfDialog(
                context,
                title,
                content,
                "cancel",
                context.getString(com.valvolia.zbase.R.string.already_known_str)
            )

            tipSelfDialog?.setEvent(
                object : TipSelfDialog.Event {
                    // Cancel only closes the dialog and never enters. Confirm enters when access
                    // is "1".
                    override fun onCancel(view: View) {
                        tipSelfDialog?.dismiss()
                    }

                    override fun onConfirm(view: View) {
                        tipSelfDialog?.dismiss()
                        if (trackingPromptResponseData?.access.equals("1")) {
                            enterDeviceManager(context, currentDevice)
                        }
                    }
                }
            )

            // Uses the same decision as showMainFirmwareUpdateDialog but reads the bulletin board
            // record. A saved match with a fresh popupFrequency of "1" shows again; otherwise
            // access "1" enters directly.
            if (saveData.size > 0) {
                var isFoundSame = false
                for (event in saveData) {
                    if ((event.vid == currentDevice?.vid.toString()) && (event.pid == currentDevice?.pid.toString()) &&
                        (event.seriesId == currentDevice?.deviceSeriesType.toString())
                    ) {
                        isFoundSame = true

                        if (trackingPromptResponseData?.popupFrequency == "1") {
                            if (tipSelfDialog?.isShowing == false) {
                                tipSelfDialog?.show()
                                tipSelfDialogShowListener(
                                    saveData,
                                    currentDevice,
                                    trackingPromptResponseData
                                )
                            }
                        } else if (trackingPromptResponseData?.access.equals("1")) {
                            enterDeviceManager(context, currentDevice)
                        }
                    }
                }

                if (!isFoundSame) {
                    if (tipSelfDialog?.isShowing == false) {
                        tipSelfDialog?.show()
                        tipSelfDialogShowListener(
                            saveData,
                            currentDevice,
                            trackingPromptResponseData
                        )
                    }
                }
            } else {
                if (tipSelfDialog?.isShowing == false) {
                    tipSelfDialog?.show()
                    tipSelfDialogShowListener(
                        saveData,
                        currentDevice,
                        trackingPromptResponseData
                    )
                }
            }

            // Dismissal records the device again in the same saveData list, so entries added at
            // show time are already present.
            tipSelfDialog?.setOnDismissListener {
                tipSelfDialogShowListener(
                    saveData,
                    currentDevice,
                    trackingPromptResponseData
                )
            }

        } catch (e: Exception) {
            // After a failure, entry still depends on access being "1", and any dialog left
            // showing is closed.
            if (trackingPromptResponseData?.access.equals("1")) {
                enterDeviceManager(context, currentDevice)
            }
            if (tipSelfDialog?.isShowing == true) {
                tipSelfDialog?.dismiss()
            }
        }
    }

    /**
     * Same marking rule as mainFirmwareUpdateDialogShowListener, but the list is saved under the
     * firmware bulletin board key.
     */
    private fun tipSelfDialogShowListener(
        saveData: ArrayList<TrackingPromptResponseData>,
        currentDevice: CFDLinkDevice?,
        trackingPromptResponseData: TrackingPromptResponseData?
    ) {
        var isFoundSame = false
        if (saveData.size > 0) {
            for (event in saveData) {
                if ((event.vid == currentDevice?.vid.toString()) && (event.pid == currentDevice?.pid.toString()) &&
                    (event.seriesId == currentDevice?.deviceSeriesType.toString())
                ) {
                    isFoundSame = true
                    event.popupFrequency = "2"

                    val gson = Gson()
                    val typeEntity = gson.toJson(saveData)
                    BulletinBoardSetting.setFirmWareBulletinBoardStr(typeEntity)
                }
            }
        }

        if (!isFoundSame) {
            trackingPromptResponseData?.popupFrequency = "2"
            if (trackingPromptResponseData != null) saveData.add(trackingPromptResponseData)
            val gson = Gson()
            val typeEntity = gson.toJson(saveData)
            BulletinBoardSetting.setFirmWareBulletinBoardStr(typeEntity)
        }
    }

    /**
     * A device needing a forced update blocks entry: a toast is shown and the update check starts
     * instead. Otherwise a cached ProductBean routes at once, and a missing one is fetched online
     * with a bind check.
     */
    fun enterDeviceManager(context: Context, device: CFDLinkDevice? = null) {
        if (DeviceUpdateUtils.checkHaveDeviceNeedForceUpdate()) {
            ContinueToast.getInstance().show(
                context,
                context.getString(R.string.have_device_need_force_update_then_goto_control),
                Toast.LENGTH_SHORT
            )
            DeviceUpdateUtils.checkUpdateFirmware(context)
        } else {
            //确定好了需要进行进控制页面的设备
            val deviceNeedGoToControl : CFDLinkDevice = device ?: CfDeviceHelper.getDevice() ?: return

            Log.e(TAG, "enterDeviceManager:connectType: ${deviceNeedGoToControl.connectType}")

            var hasProductBean = false

            // The lookup key order is pid, vid, ch_id, each as a string. A hit routes immediately
            // and skips any network use.
            ProductSetting.checkProductConnectListHaveIt(
                deviceNeedGoToControl.pid.toString(),
                deviceNeedGoToControl.vid.toString(),
                deviceNeedGoToControl.ch_id.toString()
            )?.let {
                hasProductBean = true
                gotoControlActivity(deviceNeedGoToControl, it)
            }

            Log.e(TAG, "enterDeviceManager:hasProductBean: $hasProductBean")
            if (!hasProductBean) {
                // Without a network connection, a toast is shown and nothing further happens.
                if (!checkNetWork(context)) {
                    ContinueToast.getInstance().show(
                        context,
                        context
                            .getString(R.string.network_error_check_network),
                        Toast.LENGTH_SHORT
                    )

                    return
                }

                GetDeviceProductMsgUtils.getDeviceMSG(context, deviceNeedGoToControl, isCheckBind = true)
            }
        }
    }

    /**
     * Stores the device as current and then routes by styleType, where the first matching branch
     * wins. A BlinkMeRXUC opens the RxUc manager unless styleType is "10", "9" or "6"; any other
     * value opens nothing.
     */
    fun gotoControlActivity(chooseDevice: CFDLinkDevice, productBean: ProductBean) {
        CfDeviceHelper.setDevice(chooseDevice)

        if (productBean.styleType == "10") {
            // The !! cannot throw here, because this branch is taken only when styleType equals
            // "10". Navigation happens later, after the function list request returns.
            getMainAttributesStrList(chooseDevice, productBean.styleType!!)
        } else if (productBean.styleType == "9") {
            ARouter.getInstance().build("/cfdevice/witalk24/WiTalk24EarPhoneActivity")
                .navigation()
        } else if (productBean.styleType == "6") {
            ARouter.getInstance().build("/cfdevice/witalk19/WiTalk19EarPhoneActivity")
                .navigation()
        } else if (productBean.styleType == "3" || chooseDevice is BlinkMeRXUC) {
            ARouter.getInstance().build("/cfblinkme/BlinkMeRxUcManagerActivity")
                .navigation()
        } else if (productBean.styleType == "2") {
            ARouter.getInstance().build("/cfblinkme/BlinkMeManagerActivity")
                .navigation()
        } else if (productBean.styleType == "1") {
            //跳转控制页
            ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlActivity")
                .navigation()
        }

        // Runs after every branch, including style "10" before its async navigation and unmatched
        // styles that opened nothing.
        chooseDeviceGoToOtherActivityCallback?.chooseDeviceGoToOtherActivity()
    }

    /**
     * Acts only while the chooser is showing. It rebuilds beans from CfDeviceHelper's list as it
     * stands, without the filtering of getAllShowDevicesNew, and closes the dialog when the list
     * is empty.
     */
    fun chooseDeviceDialogRefresh() {
        if (chooseDeviceDialog?.isShowing == true) {
            val deviceChooseBeans = ArrayList<DeviceChooseBean>()
            for (device in CfDeviceHelper.getDeviceList()) {
                val tempBean = DeviceChooseBean()
                tempBean.deviceSN = device.deviceSn
                tempBean.vid = device.vid
                tempBean.pid = device.pid
                tempBean.chid = device.ch_id
                tempBean.deviceName = device.getDeviceAliasName()

                val txGroupCheck = CheckTXGroupUtils.getTXGroup(device)
                if (txGroupCheck != null) {
                    when (txGroupCheck) {
                        1 -> tempBean.deviceName =
                            if (!device.deviceAliasName.isNullOrEmpty()) device.deviceAliasName
                            else device.deviceName

                        0 -> tempBean.deviceName =
                            if (!device.deviceAliasName.isNullOrEmpty()) device.deviceAliasName
                            else device.deviceName
                    }
                }

                tempBean.deviceType = device.connectType
                tempBean.showDeviceIMG = true
                deviceChooseBeans.add(tempBean)
            }

            if (deviceChooseBeans.size == 0) {
                chooseDeviceDialog?.dismiss()
            } else {
                chooseDeviceDialog?.refreshUI(deviceChooseBeans)
            }
        }
    }

    /**
     * With no current device set, the result is empty. Type-1 devices with a paired RX are left
     * out; when isShowNowOne is false, the current device is also left out by pid, vid and ch_id.
     */
    fun getAllShowDevices(isShowNowOne: Boolean = true): List<CFDLinkDevice> {
        CfDeviceHelper.setDeviceList(DeviceManager.getCFDLinkDeviceTable())

        //这里获取所有需要显示的
        val deviceAllSNList = ArrayList<CFDLinkDevice>()
        if (isShowNowOne) {
            for (device in CfDeviceHelper.getDeviceList()) {
                CfDeviceHelper.getDevice()?.let {
                    if (device.deviceAttributeType == 1) {//RX发送端接收端 需要配对
                        val deviceRX = DeviceManager.findMyRxDevice(device)
                        if (deviceRX == null) {
                            deviceAllSNList.add(device)
                        }
                    } else {
                        deviceAllSNList.add(device)
                    }
                }
            }
        } else {
            //这里实时更新当前的是哪个
            for (device in CfDeviceHelper.getDeviceList()) {
                CfDeviceHelper.getDevice()?.let {
                    // For example, with current device vid 1, pid 5, ch_id 2, a device with vid 1,
                    // pid 5, ch_id 3 is kept, while an exact match is skipped.
                    if (it.pid != device.pid || it.vid != device.vid || it.ch_id != device.ch_id) {
                        if (device.deviceAttributeType == 1) {//RX发送端接收端 需要配对
                            val deviceRX = DeviceManager.findMyRxDevice(device)
                            if (deviceRX == null) {
                                deviceAllSNList.add(device)
                            }
                        } else {
                            deviceAllSNList.add(device)
                        }
                    }
                }
            }
        }

        return deviceAllSNList
    }

    //会去掉需要配对的TX RX 显示一个等待在线的
    fun getAllShowDevicesNew(currentDevice: CFDLinkDevice? = null): MutableList<CFDLinkDevice> {
        CfDeviceHelper.setDeviceList(DeviceManager.getCFDLinkDeviceTable())

        //这里获取所有需要显示的
        val deviceAllSNList = ArrayList<CFDLinkDevice>()
        for (device in CfDeviceHelper.getDeviceList()) {
            if (device.deviceAttributeType == 1) {//RX发送端接收端 需要配对
                if (device.pid == 40 && device.vid == 1) {//UC 显示一个 配对结束的
                    val deviceRX = DeviceManager.findMyRxDevice(device)
                    if (deviceRX != null) {
                        if (!deviceAllSNList.contains(deviceRX)) {
                            // An entry is skipped only when vid, pid and ch_id all equal
                            // currentDevice's. For example, vid 1, pid 5, ch_id 3 against current
                            // vid 1, pid 5, ch_id 2 is still added.
                            if (currentDevice != null) {
                                if (deviceRX.vid != currentDevice.vid) {
                                    deviceAllSNList.add(deviceRX)
                                } else {//当前已经链接的设备参数都一样才不显示
                                    if (deviceRX.pid != currentDevice.pid) {
                                        deviceAllSNList.add(deviceRX)
                                    } else if (deviceRX.ch_id != currentDevice.ch_id) {
                                        deviceAllSNList.add(deviceRX)
                                    }
                                }
                            } else {
                                deviceAllSNList.add(deviceRX)
                            }
                        }
                    }
                } else if ((device.pid == 87 && device.vid == 1) || (device.pid == 89 && device.vid == 1)) {//SYNC F2 发射器 只显示
                    val deviceRX = DeviceManager.findMyRxDevice(device)
                    if (deviceRX != null) {
                        if (!deviceAllSNList.contains(deviceRX)) {
                            if (currentDevice != null) {
                                if (deviceRX.vid != currentDevice.vid) {
                                    deviceAllSNList.add(deviceRX)
                                } else {//当前已经链接的设备参数都一样才不显示
                                    if (deviceRX.pid != currentDevice.pid) {
                                        deviceAllSNList.add(deviceRX)
                                    } else if (deviceRX.ch_id != currentDevice.ch_id) {
                                        deviceAllSNList.add(deviceRX)
                                    }
                                }
                            } else {
                                deviceAllSNList.add(deviceRX)
                            }
                        }
                    }
                } else if (device.pid == 84 && device.vid == 1) {
                    val deviceRX = DeviceManager.findMyRxDevice(device)
                    if (deviceRX != null) {
                        if (!deviceAllSNList.contains(deviceRX)) {
                            if (currentDevice != null) {
                                if (deviceRX.vid != currentDevice.vid) {
                                    deviceAllSNList.add(deviceRX)
                                } else {//当前已经链接的设备参数都一样才不显示
                                    if (deviceRX.pid != currentDevice.pid) {
                                        deviceAllSNList.add(deviceRX)
                                    } else if (deviceRX.ch_id != currentDevice.ch_id) {
                                        deviceAllSNList.add(deviceRX)
                                    }
                                }
                            } else {
                                deviceAllSNList.add(deviceRX)
                            }
                        }
                    }
                } else {
                    // Other type-1 devices are listed themselves, with the same exclusion of the
                    // current device.
                    if (!deviceAllSNList.contains(device)) {
                        if (currentDevice != null) {
                            if (device.vid != currentDevice.vid) {
                                deviceAllSNList.add(device)
                            } else {//当前已经链接的设备参数都一样才不显示
                                if (device.pid != currentDevice.pid) {
                                    deviceAllSNList.add(device)
                                } else if (device.ch_id != currentDevice.ch_id) {
                                    deviceAllSNList.add(device)
                                }
                            }
                        } else {
                            deviceAllSNList.add(device)
                        }
                    }
                }
            } else {
                // For devices not of type 1, vid 1 pid 87 is always hidden. Vid 1 pid 89 is hidden
                // unless deviceAttributeType is 0.
                if (!((device.pid == 87 && device.vid == 1)//过滤掉 Sync F2 发射机
                            || (device.pid == 89 && device.vid == 1 && device.deviceAttributeType != 0))//过滤掉 与WR735 等配对的F6R5
                    && !deviceAllSNList.contains(device)
                ) {
                    if (currentDevice != null) {
                        if (device.vid != currentDevice.vid) {
                            deviceAllSNList.add(device)
                        } else {//当前已经链接的设备参数都一样才不显示
                            if (device.pid != currentDevice.pid) {
                                deviceAllSNList.add(device)
                            } else if (device.ch_id != currentDevice.ch_id) {
                                deviceAllSNList.add(device)
                            }
                        }
                    } else {
                        deviceAllSNList.add(device)
                    }
                }
            }
        }

        return deviceAllSNList
    }

    /**
     * Refreshes the shared list and reports whether any device has the same pid, vid and ch_id.
     */
    fun checkDeviceOnLine(device: CFDLinkDevice): Boolean {
        CfDeviceHelper.setDeviceList(DeviceManager.getCFDLinkDeviceTable())
        val list = CfDeviceHelper.getDeviceList()
        for (tempD in list) {
            if (tempD.pid == device.pid &&
                tempD.vid == device.vid &&
                tempD.ch_id == device.ch_id
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the series function request with pid, vid and seriesId as strings, using the same
     * language mapping as trackingPromptReq. getSeries is set to "1".
     */
    fun getMainAttributesStrList(device: CFDLinkDevice, styleType: String) {
        val productFunctionBean = ProductPostRequestMSG.MitedexProductFunctionSeriesReq()

        productFunctionBean.pid = "${device.pid}"
        productFunctionBean.vid = "${device.vid}"
        productFunctionBean.seriesId = "${device.deviceSeriesType}"

        productFunctionBean.languageType = if (SystemSetting.getLanguage() == "zh") {
            "1"
        } else if (SystemSetting.getLanguage() == "ru") {
            "3"
        } else {
            "2"
        }

        productFunctionBean.getSeries = "1"
        getMainAttributesStrListCall(productFunctionBean, device, styleType)
    }

    fun getMainAttributesStrListCall(
        productFunctionBean: ProductPostRequestMSG.MitedexProductFunctionSeriesReq,
        deviceNeed: CFDLinkDevice,
        styleType: String
    ) {
        val call = AppRetrofit.getProductMSGRequest()
            .getProductFunctionListOnSeries(AccountConstant.APP_SIGN, productFunctionBean)
        call.enqueue(object : Callback<ResponseResult<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>> {
            override fun onResponse(
                call: Call<ResponseResult<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>>,
                response: Response<ResponseResult<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>>
            ) {
                // A null body or null data ends the flow with no navigation, and a failure is only
                // logged.
                val dataList = response.body()?.data
                if (dataList != null) {
                    getDeviceControlAttrs(dataList.toMutableList(), deviceNeed, styleType)
                }
            }

            override fun onFailure(
                call: Call<ResponseResult<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>>,
                t: Throwable
            ) {
                Log.e(TAG, "getMainAttributesStrListCall:onFailure: ${t.message}")
            }
        })
    }

    /**
     * Converts each series result into a control bean. Only style "10" acts on them: GLink's
     * shared list is replaced when non-empty, keeping the previous list otherwise, and the GLink
     * screen opens either way.
     */
    fun getDeviceControlAttrs(
        productFunctionBeanList: MutableList<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>,
        device: CFDLinkDevice,
        styleType: String
    ) {
        val productControlBeanList = productFunctionBeanList.map {
            ControlBeanTransformUtils.getMitedexProductControlBean(it)
        }

        if (styleType == "10") {
            if (productControlBeanList.size > 0) {
                GLinkDeviceUtils.getGLinkProductControlBeanList().clear()
                GLinkDeviceUtils.getGLinkProductControlBeanList().addAll(productControlBeanList)
            }
            ARouter.getInstance().build("/cfdevice/glink/GLinkManagerActivity")
                .navigation()
        }
    }

    /**
     * Implemented by callers that need to react once gotoControlActivity has routed.
     */
    interface ChooseDeviceGoToOtherActivityCallback {
        fun chooseDeviceGoToOtherActivity()
    }
}
