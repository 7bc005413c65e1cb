/*
 * Collects per-device firmware upgrade entries in a shared list, records each upgrade's outcome on
 * them, and posts the list with phone and account details to a server.
 * componentUpgradeInfoListRoot clears and rebuilds mUpgradeInfoList from the devices that need an
 * update. updateUpgradeInfoList later writes the status, failure reason and JL retry count onto
 * the matching entry. sendProductUpgradeRecordToService wraps the list in a root bean and sends it
 * from the IO dispatcher. Entries are matched by serial plus five firmware fields, so the fields
 * built at collection time and at update time must agree for an update to land.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.storagedb.bean.firmwareupdatebeans.UpgradeFirmware
import com.valvolia.storagedb.bean.firmwareupdatebeans.UpgradeFirmwareRootBean
import com.valvolia.storagedb.bean.firmwareupdatebeans.UpgradeInfo
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.AppUtils
import com.valvolia.utilskit.SystemUtils
import com.valvolia.utilskit.checkNetWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run in a MainScope, so they use the main dispatcher unless one is
 * passed, as sendProductUpgradeRecordToService does.
 */
object FirmwareUpGradeUtils : CoroutineScope by MainScope() {
    private const val TAG = "FirmwareUpGradeUtils"

    var mUpgradeFirmwareRootBean: UpgradeFirmwareRootBean = UpgradeFirmwareRootBean()
    /**
     * Holds one UpgradeInfo per device serial, each with its firmware entries; this is the list
     * that gets updated and then uploaded.
     */
    var mUpgradeInfoList: MutableList<UpgradeInfo> = arrayListOf()
    var mUpgradeFirmwareList:MutableList<UpgradeFirmware> = arrayListOf()
    var mUpgradeFirmware: UpgradeFirmware = UpgradeFirmware()

    /**
     * Rebuilds the list from scratch. Type 1 devices add one "cfdl" entry. Type 2 devices add
     * entries only if they are BlinkMeMsgBean. Devices of any other type are skipped.
     */
    fun componentUpgradeInfoListRoot(deviceNeedUpdateList: List<DeviceMsgBean>) {
        clearAllUpgradeInfoData()
        for (deviceMsgBean in deviceNeedUpdateList) {
            // For a BlinkMe device, the JL firmware is added first and then the main firmware,
            // which gainUpgradeType(2) labels "2831". Both carry the same serial, so the second
            // merges into the first's UpgradeInfo as a second firmware.
            if (deviceMsgBean.deviceUpdateType == 2) {
                if (deviceMsgBean is BlinkMeMsgBean) {

                    //组装进入recoveryMode后jl的升级信息
                    if (deviceMsgBean.productJLBean != null) {
                        componentUpgradeInfoListFromJL(deviceMsgBean)
                    }

                    //组装主固件（cfdl或者2831）的升级信息
                    if (deviceMsgBean.productBean != null) {
                        componentUpgradeInfoListFromCFDAnd2831(deviceMsgBean)
                    }
                }
            } else if (deviceMsgBean.deviceUpdateType == 1) {
                componentUpgradeInfoListFromCFDAnd2831(deviceMsgBean)
            }
        }
    }

    fun componentUpgradeInfoListFromJL(blinkMeMsgBean: BlinkMeMsgBean?) {
        // The first three arguments are the slots that componentUpgradeFirmware fills with status,
        // the constant "1" and the failure reason; here they start as "1", "1", "".
        val upgradeFirmwareBean = UpgradeFirmware(
            "1", "1", "",
            blinkMeMsgBean?.cfDevice?.version,
            "jl",
            blinkMeMsgBean?.productJLBean?.firmwareVersion,
            blinkMeMsgBean?.productJLBean?.firmwareFilename,
            gainConnectType(blinkMeMsgBean?.cfDevice?.connectType)
        )

        componentUpgradeInfoList(upgradeFirmwareBean, blinkMeMsgBean?.cfDevice?.deviceSn)
    }

    fun componentUpgradeInfoListFromCFDAnd2831(deviceMsgBean: DeviceMsgBean?) {
        val upgradeFirmwareBean = UpgradeFirmware(
            "1", "1", "",
            deviceMsgBean?.cfDevice?.version,
            gainUpgradeType(deviceMsgBean?.deviceUpdateType),
            deviceMsgBean?.productBean?.firmwareVersion,
            deviceMsgBean?.productBean?.firmwareFilename,
            gainConnectType(deviceMsgBean?.cfDevice?.connectType)
        )

        componentUpgradeInfoList(upgradeFirmwareBean, deviceMsgBean?.cfDevice?.deviceSn)
    }

    /**
     * Wraps the firmware in a new UpgradeInfo holding a one-element list. productName is always
     * "", so in practice entries are matched by serial alone. Example: BlinkMe serial A yields one
     * entry holding its jl and 2831 firmwares, and listing the same device twice adds no
     * duplicate.
     */
    fun componentUpgradeInfoList(upgradeFirmwareBean: UpgradeFirmware, productSn: String?) {
        val upgradeInfo = UpgradeInfo()
        val upgradeFirmwareList: MutableList<UpgradeFirmware> = ArrayList()
        upgradeFirmwareList.add(upgradeFirmwareBean)
        upgradeInfo.upgradeFirmware = upgradeFirmwareList
        upgradeInfo.productSn = productSn
        upgradeInfo.productName = ""

        // The loop below would reach the same result on an empty list, since nothing could match
        // there.
        if (mUpgradeInfoList.size == 0) {
            mUpgradeInfoList.add(upgradeInfo)
        } else {
            var isProductInfoAdd = true
            // The loop variable UpgradeInfo shadows the class name; it names each existing entry,
            // while upgradeInfo is the new one.
            for (UpgradeInfo in mUpgradeInfoList) {

                if (UpgradeInfo.productName.equals(upgradeInfo.productName) && UpgradeInfo.productSn.equals(
                        upgradeInfo.productSn
                    )
                ) {
                    isProductInfoAdd = false
                }
            }

            if (isProductInfoAdd) {
                mUpgradeInfoList.add(upgradeInfo)
            } else {
                for (UpgradeInfo in mUpgradeInfoList) {
                    if (UpgradeInfo.productName.equals(upgradeInfo.productName) && UpgradeInfo.productSn.equals(
                            upgradeInfo.productSn
                        )
                    ) {
                        // A firmware counts as already present only if all five fields match:
                        // after, name, type, before and transfer type.
                        var isFirmwareAdd = true
                        UpgradeInfo.upgradeFirmware?.let { firmwareList ->
                            for (it in firmwareList) {
                                if (it.afterUpgrade == upgradeFirmwareBean.afterUpgrade
                                    && it.firmwareName == upgradeFirmwareBean.firmwareName
                                    && it.upgradeType == upgradeFirmwareBean.upgradeType
                                    && it.beforeUpgrade == upgradeFirmwareBean.beforeUpgrade
                                    && it.firmwareTransferType == upgradeFirmwareBean.firmwareTransferType

                                ) {
                                    isFirmwareAdd = false
                                }
                            }
                        }
                        if (isFirmwareAdd) {
                            // If the matching entry's firmware list is null, nothing is appended
                            // and the new firmware is dropped.
                            UpgradeInfo.upgradeFirmware?.let {
                                UpgradeInfo.upgradeFirmware?.add(upgradeFirmwareBean)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any failureReason other than the empty string gives "0", including null. For example, null
     * gives "0" and "" gives "1".
     */
    fun updateUpgradeInfoList(failureReason: String?, deviceMsgBean: DeviceMsgBean?) {
        val status = if (failureReason != "") {
            "0"
        } else {
            "1"
        }

        //组装
        val upgradeFirmware = componentUpgradeFirmware(status, failureReason, deviceMsgBean)

        //修改mUpgradeInfoList的数据
        for (UpgradeInfo in mUpgradeInfoList) {
            // Only entries whose serial equals the device's serial are touched. Within them, every
            // firmware equal to the probe on the five fields gets the new status and reason.
            if (UpgradeInfo.productSn.equals(deviceMsgBean?.cfDevice?.deviceSn)) {
                UpgradeInfo.upgradeFirmware?.let { firmwareList ->
                    for (it in firmwareList) {
                        if (it.afterUpgrade == upgradeFirmware.afterUpgrade
                            && it.firmwareName == upgradeFirmware.firmwareName
                            && it.upgradeType == upgradeFirmware.upgradeType
                            && it.beforeUpgrade == upgradeFirmware.beforeUpgrade
                            && it.firmwareTransferType == upgradeFirmware.firmwareTransferType
                        ) {
                            it.status = upgradeFirmware.status
                            it.failureReason = upgradeFirmware.failureReason

                            //每次重试 发现都是jl升级都记录它的重试次数
                            if (it.upgradeType.equals("jl") && BlinkMeJLRepairUtils.isRepairJL) {
                                // retryCount is stored as a string; it is parsed, incremented and
                                // written back, so "1" becomes "2".
                                it.retryCount = (it.retryCount?.toInt()?.plus(1)).toString()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the probe that updateUpgradeInfoList matches against, so its fields mirror
     * componentUpgradeInfoListFromJL and componentUpgradeInfoListFromCFDAnd2831, apart from status
     * and failure reason. If the device is type 2 but not BlinkMe, or the needed product bean is
     * null, the result stays the default UpgradeFirmware().
     */
    fun componentUpgradeFirmware(
        status: String?,
        failureReason: String?,
        deviceMsgBean: DeviceMsgBean?
    ): UpgradeFirmware {
        var upgradeFirmwareBean = UpgradeFirmware()
        // A null device takes the else branch. Its fields become null, its type "2831" and its
        // connect type "未确定".
        if (deviceMsgBean != null && deviceMsgBean.deviceUpdateType == 2) {
            if (deviceMsgBean is BlinkMeMsgBean) {

                //组装进入recoveryMode后jl的升级信息
                if (DeviceBlinkMeUpdateUtils.isUpdateJL || BlinkMeJLRepairUtils.isRepairJL) {
                    if (deviceMsgBean.productJLBean != null) {
                        upgradeFirmwareBean = UpgradeFirmware(
                            status, "1", failureReason,
                            deviceMsgBean.cfDevice?.version,
                            "jl",
                            deviceMsgBean.productJLBean?.firmwareVersion,
                            deviceMsgBean.productJLBean?.firmwareFilename,
                            gainConnectType(deviceMsgBean.cfDevice?.connectType)
                        )
                    }
                } else {
                    //组装主固件（cfdl或者2831）的升级信息
                    if (deviceMsgBean.productBean != null) {
                        upgradeFirmwareBean = UpgradeFirmware(
                            status, "1", failureReason,
                            deviceMsgBean.cfDevice?.version,
                            gainUpgradeType(deviceMsgBean.deviceUpdateType),
                            deviceMsgBean.productBean?.firmwareVersion,
                            deviceMsgBean.productBean?.firmwareFilename,
                            gainConnectType(deviceMsgBean.cfDevice?.connectType)
                        )
                    }
                }
            }
        } else {
            upgradeFirmwareBean = UpgradeFirmware(
                status, "1", failureReason,
                deviceMsgBean?.cfDevice?.version,
                gainUpgradeType(deviceMsgBean?.deviceUpdateType),
                deviceMsgBean?.productBean?.firmwareVersion,
                deviceMsgBean?.productBean?.firmwareFilename,
                gainConnectType(deviceMsgBean?.cfDevice?.connectType)
            )
        }
        return upgradeFirmwareBean
    }

    fun clearUpgradeInfoList() {
        if (mUpgradeInfoList.size > 0) {
            mUpgradeInfoList.clear()
        }
    }

    fun clearAllUpgradeInfoData() {
        clearUpgradeInfoList()
    }

    /**
     * 用户升级流水上报
     */
    var isSendUpGradeRecord = false
    /**
     * The explicit JVM name keeps this function from clashing with the setter that the property
     * isSendUpGradeRecord already generates under the name setSendUpGradeRecord.
     */
    @JvmName("setSendUpGradeRecordForm") fun setSendUpGradeRecord(value: Boolean) { isSendUpGradeRecord = value }

    /**
     * Without a network, the flag is cleared and nothing is sent. Otherwise the request is built
     * on the IO dispatcher and enqueued. The flag is cleared again in each of the three callback
     * outcomes.
     */
    fun sendProductUpgradeRecordToService(context: Context) {
        if (!checkNetWork(context)) {
            isSendUpGradeRecord = false
            return
        }
        launch(Dispatchers.IO) {
            val upgradeFirmwareRootBean = componentUpgradeFirmwareRootBean(context)
            AppRetrofit.productMSGRequest.sendProductUpgradeRecord(
                AccountConstant.APP_SIGN,
                upgradeFirmwareRootBean
            )
                .enqueue(object : MyRetrofitCallback<Any>(context) {
                    override fun onSuccess(data: Any?) {
                        isSendUpGradeRecord = false
                        // On success, the response is logged as JSON only when it is non-null.
                        data?.let { Log.e(TAG, "sendProductUpgradeRecord result: ${Gson().toJson(it)}") }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        isSendUpGradeRecord = false
                    }

                    override fun onFailed(t: Throwable) {
                        isSendUpGradeRecord = false
                    }
                })
        }
    }

    /**
     * Fills OS, phone model, SDK level and app version, and attaches mUpgradeInfoList as the
     * upgrade info. Nickname and consumer name are sent only for an official login; otherwise both
     * are empty strings.
     */
    fun componentUpgradeFirmwareRootBean(context: Context): UpgradeFirmwareRootBean {
        val upgradeFirmwareRootBean = UpgradeFirmwareRootBean().apply {
            upgradeOs = "Android"
            phoneModel = SystemUtils.getModel()
            systemVersion = SystemUtils.getVersionSDK().toString()
            appVersion = AppUtils.getVersionName(context)
            if (AccountSetting.getIsOfficialLogin()) {
                nickname = AccountSetting.consumerBean.nickname
                consumerName = AccountSetting.consumerBean.consumerName
            } else {
                nickname = ""
                consumerName = ""
            }
            upgradeInfo = mUpgradeInfoList
        }
        return upgradeFirmwareRootBean
    }

    /**
     * Maps 0, 1 and 2 to hid, ble and wifi; any other value, including null, gives "未确定".
     */
    private fun gainConnectType(type: Int?): String {
        return when (type) {
            0 -> "hid"
            1 -> "ble"
            2 -> "wifi"
            else -> "未确定"
        }
    }

    /**
     * Only 1 maps to "cfdl"; every other value, including 2 and null, gives "2831".
     */
    private fun gainUpgradeType(deviceUpdateType: Int?): String {
        return when (deviceUpdateType) {
            1 -> "cfdl"
            else -> "2831"
        }
    }
}
