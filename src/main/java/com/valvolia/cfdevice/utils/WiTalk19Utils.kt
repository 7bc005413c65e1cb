/*
 * Builds WiTalk19 device views from the shared device table in DeviceManager: fixed 8-slot team
 * lists with mute states, upgrade and alias-rename candidate lists, and network-status bit arrays.
 * It also decodes and rewrites the 32-byte conference mute arrays used for single-mic talk and
 * tap-to-toggle. Incoming device commands are forwarded to every registered OnWiTalkStatusChanged
 * listener. A product-function request runs asynchronously through Retrofit, and its results reach
 * each GetDeviceControlBeanListener only after success. Every lookup re-reads
 * DeviceManager.getCFDLinkDeviceTable(), so results reflect the table at call time.
 */
package com.valvolia.cfdevice.utils

import android.util.Log

import com.google.gson.Gson
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WiTalkAliasNameUpdateBean
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.bean.WiTalkUpgradeBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.witalk19.WiTalk19EarPhoneActivity
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.MitedexProductFunctionSeriesReq
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG.MitedexProductFunctionSeriesRes
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.mitedex.common.utils.CommonToastUtil

import java.util.ArrayList

import kotlin.experimental.or
import kotlin.ranges.IntRange

import kotlinx.coroutines.isActive

import com.valvolia.network.ResponseResult
import retrofit2.Call

object WiTalk19Utils {

    /**
     * Private, unsynchronized ArrayList shared by the register, unregister, clear and dispatch
     * methods below.
     */
    private val listeners: MutableList<OnWiTalkStatusChanged> = arrayListOf()

    /**
     * Duplicates are kept: a listener added twice gets each callback twice, and one unregister
     * call removes only one copy.
     */
    fun onRegisterWiTalkStatusListener(listener: OnWiTalkStatusChanged) {
        listeners.add(listener)
    }

    fun unRegisterWiTalkStatusListener(listener: OnWiTalkStatusChanged) {
        listeners.remove(listener)
    }

    /**
     * Clears only the status listeners; deviceControlBeanListeners is left as it is.
     */
    fun clearListeners() = listeners.clear()

    /**
     * Public and reassignable, unlike listeners, so callers can add to it directly or swap the
     * whole list; getDeviceControlAttrs reads whatever list is current.
     */
    var deviceControlBeanListeners: MutableList<GetDeviceControlBeanListener> = arrayListOf()

    /**
     * Passes the nine arguments unchanged to each listener in registration order; the same value
     * array reaches every listener, so a change made by one is seen by the next.
     */
    fun onWiTalkCommandCallBack(
        vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int,
        ack: Int, type: Int, updateType: Int, value: ByteArray
    ) {
        // The loop iterates the live list, so a listener must not register or unregister from
        // inside its callback, or the ArrayList iterator throws ConcurrentModificationException.
        for (i in listeners) {
            i.customWriteWiTalkCommandCallBack(
                vid,
                pid,
                chId,
                attrId,
                msgId,
                ack,
                type,
                updateType,
                value
            )
        }
    }

    /**
     * Fills the series request from the device's pid, vid and deviceSeriesType as strings, then
     * hands it to getMainAttributesStrListCall; results arrive later through
     * deviceControlBeanListeners, not as a return value.
     */
    fun getMainAttributesStrList(device: CFDLinkDevice) {
        val productFunctionBean = MitedexProductFunctionSeriesReq()
        productFunctionBean.pid = device.pid.toString()
        productFunctionBean.vid = device.vid.toString()
        productFunctionBean.seriesId = device.deviceSeriesType.toString()
        // Language mapping: "zh" sends "1", "ru" sends "3", and any other language, including
        // null, sends "2".
        if (SystemSetting.getLanguage() == "zh") {
            productFunctionBean.languageType = "1"
        } else if (SystemSetting.getLanguage() == "ru") {
            productFunctionBean.languageType = "3"
        } else {
            productFunctionBean.languageType = "2"
        }
        productFunctionBean.getSeries = "1"
        getMainAttributesStrListCall(productFunctionBean, device)
    }

    fun getMainAttributesStrListCall(
        productFunctionBean: MitedexProductFunctionSeriesReq,
        deviceNeed: CFDLinkDevice
    ) {
        // The call is signed with AccountConstant.APP_SIGN.
        val call: Call<ResponseResult<List<MitedexProductFunctionSeriesRes>>> =
            AppRetrofit.productMSGRequest.getProductFunctionListOnSeries(
                AccountConstant.APP_SIGN, productFunctionBean
            )
        // enqueue is asynchronous, so this method returns before any callback runs.
        call.enqueue(
            object : MyRetrofitCallback<List<MitedexProductFunctionSeriesRes>>() {
                override fun onSuccess(
                    data: List<MitedexProductFunctionSeriesRes>?
                ) {
                    // A null data list produces no listener callback at all, while an empty list
                    // still notifies listeners with an empty list.
                    data?.let {
                        getDeviceControlAttrs(it.toMutableList(), deviceNeed)
                    }
                }

                // Errors and network failures end the request silently, and listeners are not
                // told.
                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }
            }
        )
    }

    /**
     * Converts each response row, in order, to a ProductControlBean, then passes the same list
     * instance to every deviceControlBeanListener. The device parameter is not read.
     */
    fun getDeviceControlAttrs(
        productFunctionBeanList: MutableList<MitedexProductFunctionSeriesRes>,
        device: CFDLinkDevice
    ) {
        val list: MutableList<ProductControlBean> = ArrayList()
        for (i in productFunctionBeanList) {
            list.add(ControlBeanTransformUtils.getMitedexProductControlBean(i));
        }
        for (devicePropertyListener in deviceControlBeanListeners) {
            devicePropertyListener.getDeviceControlBeanListSuccess(list)
        }
    }

    /**
     * True if any device in the table has vid 1 and either the FP or the MONEY pid. The loop has
     * no early exit, so the whole table is scanned either way.
     */
    fun dealWhetherHaveFP(): Boolean {
        var haveFP = false
        val cfdDeviceList = DeviceManager.getCFDLinkDeviceTable()
        for (i in cfdDeviceList) {
            if ((i.vid == 1 && i.pid == DeviceMsgConstant.WITALK9_1_9_FP_PID) || (i.vid == 1 && i.pid == DeviceMsgConstant.WITALK9_1_9_MONEY_PID)) {
                haveFP = true
            }
        }
        return haveFP
    }

    fun dealWhetherHaveFPWallet(wiTalkFPDevice: WiTalkFPDevice): Boolean {
        var isHaveFUFtaturnExceptWallet = false
        isHaveFUFtaturnExceptWallet = if (wiTalkFPDevice.vid == 1) {
            when (wiTalkFPDevice.pid) {
                else -> false
            }
        } else {
            false
        }
        return isHaveFUFtaturnExceptWallet
    }

    /**
     * 这里只判断A组
     */
    fun dealTeamAWhetherHavePP(): Boolean {
        var havePPFeatures = false
        val cfdDeviceList = DeviceManager.getCFDLinkDeviceTable()
        for (i in cfdDeviceList) {
            if (i.vid == 1 && i.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && i.txType in 1..8) {
                havePPFeatures = true
            }
        }
        return havePPFeatures
    }

    fun dealTeamBWhetherHavePP(): Boolean {
        return false
    }

    /**
     * 处理TeamA列表
     */
    fun buildTeamAList(conferenceMuteControlArr: ByteArray, ppMicMuteControlArr: ByteArray):
            List<WiTalkEarPhoneBean> {
        val cfdDeviceList = DeviceManager.getCFDLinkDeviceTable()
        val teamABuildList: MutableList<WiTalkEarPhoneBean> = mutableListOf()
        // isHasTeamB on matched slots takes this value; unmatched slots keep the constructor
        // default.
        val havePP = dealTeamBWhetherHavePP()
        for (i in 1..8) {
            val wiTalk19CFDDevice = CFDLinkDevice()
            wiTalk19CFDDevice.vid = 1
            // A table device fills a slot only if its pid equals this placeholder pid, its vid is
            // 1 and its txType is the slot number.
            wiTalk19CFDDevice.pid = 87
            wiTalk19CFDDevice.ch_id = i
            wiTalk19CFDDevice.txType = i
            val aliasName = "R" + i
            val wiTalk19EarPhoneBean: WiTalkEarPhoneBean = WiTalkEarPhoneBean(
                device = wiTalk19CFDDevice,
                aliasName = aliasName,
                conferenceTurnOn = false,
                deviceControlStatus = 0,
                status = 0
            )
            teamABuildList.add(wiTalk19EarPhoneBean)
        }
        //现将TeamA里的麦克风初步赋值
        for (j in cfdDeviceList) {
            for (k in teamABuildList) {
                // The repeated k.device null checks are redundant because every slot gets a
                // non-null device above; the match that matters is vid, pid, txType and the
                // WiTalkPPDevice type.
                if (k.device != null && j.vid == k.device?.vid &&
                    k.device != null && j.pid == k.device?.pid &&
                    k.device != null && j.txType == k.device?.txType &&
                    j is WiTalkPPDevice
                ) {
                    // Replaces the placeholder with the live table object, so later changes to
                    // that device are visible through this bean.
                    k.device = j
                    k.status = 1
                    // When the PP mic array holds 16 bytes, the mic byte and the conference byte
                    // are ORed (kotlin.experimental.or on Byte). Example: mic 1, conference 0
                    // gives 1. With any other size, only the conference byte is used.
                    val ppMicStatus: Int = if (ppMicMuteControlArr.size == 16) {
                        (ppMicMuteControlArr[j.txType - 1] or conferenceMuteControlArr[j.txType - 1]).toInt()
                    } else {
                        conferenceMuteControlArr[j.txType - 1].toInt()
                    }
                    //再结合后半段的静音值得出控制状态
                    val oldDeviceControlMuteStatus = when {
                        //本身未被静音
                        ppMicStatus == 0        /* 0: PM20本身mic未被静音 */
                                &&
                                conferenceMuteControlArr[j.txType + 15] == 0.toByte()
                        -> {
                            0
                        }
                        // ppMicStatus 1 with second-half byte 1 gives state 2. Any combination not
                        // listed, such as ppMicStatus 0 with second-half 1 or a byte value of 2,
                        // falls to the default 0.
                        ppMicStatus == 1 && conferenceMuteControlArr[j.txType + 15] == 1.toByte() -> {
                            2
                        }
                        //本身被静音
                        ppMicStatus == 1                              /* 1 PM20被静音 */
                                && conferenceMuteControlArr[j.txType + 15] == 0.toByte() -> {
                            1
                        }
                        else -> 0       // 默认值
                    }
                    k.deviceControlStatus = oldDeviceControlMuteStatus
                    // The same decoded value goes to both status fields, so they agree when the
                    // list is built.
                    k.controlStatus = oldDeviceControlMuteStatus
                    k.isHasTeamB = havePP
                }
            }
        }
        return teamABuildList
    }

    /**
     * 处理TeamB列表
     */
    fun buildTeamBList(conferenceMuteControlArr: ByteArray, ppMicMuteControlArr: ByteArray):
            List<WiTalkEarPhoneBean> {
        val cfdDeviceList = DeviceManager.getCFDLinkDeviceTable()
        val teamBBuildList: MutableList<WiTalkEarPhoneBean> = mutableListOf()
        val havePP = dealTeamBWhetherHavePP()
        for (i in 9..16) {
            val wiTalk19CFDDevice = CFDLinkDevice()
            wiTalk19CFDDevice.vid = 1
            wiTalk19CFDDevice.pid = 87
            wiTalk19CFDDevice.ch_id = i
            wiTalk19CFDDevice.txType = i
            val aliasName = "R" + i
            val wiTalk19EarPhoneBean: WiTalkEarPhoneBean = WiTalkEarPhoneBean(
                device = wiTalk19CFDDevice,
                aliasName = aliasName,
                conferenceTurnOn = false,
                deviceControlStatus = 0,
                status = 0
            )
            teamBBuildList.add(wiTalk19EarPhoneBean)
        }
        //现将TeamB里的麦克风初步赋值
        for (j in cfdDeviceList) {
            for (k in teamBBuildList) {
                if (
                    (k.device != null && j.vid == k.device?.vid &&
                            k.device != null && j.pid == k.device?.pid &&
                            k.device != null && j.txType == k.device?.txType &&
                            j is WiTalkPPDevice)
                ) {
                    k.device = j
                    k.status = 1
                    // For txType 9..16 the indices are 8..15 in the first half, so a 16-byte PP
                    // mic array covers both teams. Example: txType 12 reads mic[11], conf[11] and
                    // conf[27].
                    val ppMicStatus: Int = if (ppMicMuteControlArr.size == 16) {
                        (ppMicMuteControlArr[j.txType - 1] or conferenceMuteControlArr[j.txType - 1]).toInt()
                    } else {
                        conferenceMuteControlArr[j.txType - 1].toInt()
                    }
                    //再结合后半段的静音值得出控制状态
                    val oldDeviceControlMuteStatus = when {
                        //本身未被静音
                        ppMicStatus == 0        /* 0: PM20本身mic未被静音 */
                                &&
                                conferenceMuteControlArr[j.txType + 15] == 0.toByte()
                        -> {
                            0
                        }
                        ppMicStatus == 1 && conferenceMuteControlArr[j.txType + 15] == 1.toByte() -> {
                            2
                        }
                        //本身被静音
                        ppMicStatus == 1                              /* 1 PM20被静音 */
                                && conferenceMuteControlArr[j.txType + 15] == 0.toByte() -> {
                            1
                        }
                        else -> 0       // 默认值
                    }
                    k.deviceControlStatus = oldDeviceControlMuteStatus
                    k.controlStatus = oldDeviceControlMuteStatus
                    k.isHasTeamB = havePP
                }
            }
        }
        return teamBBuildList
    }

    /**
     * 获取需要升级的音频无线固件
     */
    fun gainNeedUpgradeList(): MutableList<DeviceMsgBean> {
        val deviceList: MutableList<DeviceMsgBean> = mutableListOf()
        if (DeviceUpdateUtils.deviceNeedUpdateList.size > 0) {
            DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                if (it.cfDevice?.vid == 1 &&
                    (it.cfDevice?.pid == DeviceMsgConstant.WITALK9_1_9_FP_PID ||
                            it.cfDevice?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID ||
                            it.cfDevice?.pid == DeviceMsgConstant.WITALK9_1_9_MONEY_PID)
                ) {
                    deviceList.add(it)
                }
            }
        }
        // The order comes from DeviceMsgBean's own comparison.
        deviceList.sort()
        return deviceList
    }

    /**
     *  WiTalk19设备中挑选还未获取过升级版本信息的设备列表
     */
    fun gainNewestList(): MutableList<DeviceMsgBean> {
        //获取所有设备列表
        val allDeviceList = DeviceManager.getCFDLinkDeviceTable()
        val needUpdateWiTalkDeviceList: MutableList<DeviceMsgBean> = mutableListOf()
        val newestWiTalkDeviceList: MutableList<DeviceMsgBean> = mutableListOf()
        if (allDeviceList.size > 0) {
            for (i in allDeviceList.indices) {
                //将该移动无线麦系列的设备挑选添加到集合中
                if ((allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_FP_PID) ||
                    (allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_PP_PID) ||
                    (allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_MONEY_PID)
                ) {
                    val newestDeviceMsgBean: DeviceMsgBean = DeviceMsgBean()
                    newestDeviceMsgBean.cfDevice = allDeviceList[i]
                    needUpdateWiTalkDeviceList.add(newestDeviceMsgBean)
                }
            }
            //筛选出还未获取过升级版本信息的设备
            if (DeviceUpdateUtils.deviceNeedUpdateList.size > 0 && needUpdateWiTalkDeviceList.size > 0) {
                needUpdateWiTalkDeviceList.forEach {
                    val newestItem = it
                    var isExist = false
                    // The scan keeps going after a match; isExist only moves from false to true,
                    // so the result is the same.
                    DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                        val needUpdateItem = it
                        //已经获取过升级版本信息的设备
                        if (newestItem?.cfDevice?.vid == needUpdateItem?.cfDevice?.vid &&
                            newestItem?.cfDevice?.pid == needUpdateItem?.cfDevice?.pid &&
                            newestItem?.cfDevice?.txType == needUpdateItem?.cfDevice?.txType
                        ) {
                            isExist = true
                        }
                    }
                    //在已经获取过升级版本的设备集合中没有这个设备，就将其加入到集合中
                    if (!isExist) {
                        newestWiTalkDeviceList.add(newestItem)
                    }
                }
            } else if (needUpdateWiTalkDeviceList.size > 0) {
                newestWiTalkDeviceList.addAll(needUpdateWiTalkDeviceList)
            }
            if (newestWiTalkDeviceList.size > 0) {
                newestWiTalkDeviceList.sort()
            }
        }
        return newestWiTalkDeviceList
    }

    /**
     * 获取需要升级的音频无线固件状态列表
     */
    fun gainNeedUpgradeStatusList(): MutableList<WiTalkUpgradeBean> {
        //获取所有设备列表
        val allDeviceList = DeviceManager.getCFDLinkDeviceTable()
        val needDeviceList: MutableList<WiTalkUpgradeBean> = mutableListOf()
        val upgradeList: MutableList<WiTalkUpgradeBean> = mutableListOf()
        if (allDeviceList.size > 0) {
            for (i in allDeviceList.indices) {
                //将该移动无线麦系列的设备挑选添加到集合中
                if ((allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_FP_PID) ||
                    (allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_PP_PID)
                ) {
                    val newestDeviceMsgBean: WiTalkUpgradeBean = WiTalkUpgradeBean()
                    //默认每个设备的状态都是没有升级
                    newestDeviceMsgBean.currentStatus = 0
                    newestDeviceMsgBean.currentProgress = 0
                    val deviceMsgBean = DeviceMsgBean()
                    deviceMsgBean.cfDevice = allDeviceList[i]
                    newestDeviceMsgBean.deviceMsgBean = deviceMsgBean
                    needDeviceList.add(newestDeviceMsgBean)
                }
            }
        }
        if (needDeviceList.size > 0) {
            // 选出集合中未升级
            needDeviceList.forEach { item ->
                item.deviceMsgBean?.cfDevice?.let { device ->
                    when(device) {
                        is WiTalkFPDevice -> if(device.fpUpgradeProgress == 0) {
                            upgradeList.add(item)
                        }
                        is WiTalkPPDevice -> if(device.ppUpgradeProgress == 0) {
                            upgradeList.add(item)
                        }
                    }
                }
            }
            upgradeList.sort()
        }
        return upgradeList
    }

    /**
     * 获取升级的音频无线固件状态列表
     */
    fun gainNewestStatusList(): MutableList<WiTalkUpgradeBean> {
        //获取所有设备列表
        val allDeviceList = DeviceManager.getCFDLinkDeviceTable()
        val needDeviceList: MutableList<WiTalkUpgradeBean> = mutableListOf()
        val upgradeList: MutableList<WiTalkUpgradeBean> = mutableListOf()
        if (allDeviceList.size > 0) {
            for (i in allDeviceList.indices) {
                //将该移动无线麦系列的设备挑选添加到集合中
                if ((allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_FP_PID) ||
                    (allDeviceList[i].vid == 1 && allDeviceList[i].pid == DeviceMsgConstant.WITALK9_1_9_PP_PID)
                ) {
                    val newestDeviceMsgBean: WiTalkUpgradeBean = WiTalkUpgradeBean()
                    newestDeviceMsgBean.currentStatus = 1
                    if(allDeviceList[i] is WiTalkFPDevice) {
                        newestDeviceMsgBean.currentProgress = (allDeviceList[i] as WiTalkFPDevice).fpUpgradeProgress
                    } else if(allDeviceList[i] is WiTalkPPDevice) {
                        newestDeviceMsgBean.currentProgress = (allDeviceList[i] as WiTalkPPDevice).ppUpgradeProgress
                    }
                    val deviceMsgBean = DeviceMsgBean()
                    deviceMsgBean.cfDevice = allDeviceList[i]
                    newestDeviceMsgBean.deviceMsgBean = deviceMsgBean
                    needDeviceList.add(newestDeviceMsgBean)
                }
            }
        }
        if (needDeviceList.size > 0) {
            // 选出集合中升级中
            needDeviceList.forEach { item ->
                if(item.currentProgress in 1..100) {
                    upgradeList.add(item)
                }
            }
            upgradeList.sort()
        }
        return upgradeList
    }

    /**
     * 获取需要修改别名的设备信息集合
     */
    fun gainAliasNameUpdateList(): MutableList<WiTalkAliasNameUpdateBean> {
        val cfdLinkDeviceTable = DeviceManager.getCFDLinkDeviceTable()
        val newestWiTalkDeviceList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
        if (cfdLinkDeviceTable.isNotEmpty()) {
            for (i in cfdLinkDeviceTable.indices) {
                if (cfdLinkDeviceTable[i].vid == 1 && cfdLinkDeviceTable[i].pid == DeviceMsgConstant.WITALK9_1_9_PP_PID) {
                    val wiTalkAliasNameUpdateBean = WiTalkAliasNameUpdateBean()
                    wiTalkAliasNameUpdateBean.device = cfdLinkDeviceTable[i]
                    wiTalkAliasNameUpdateBean.updateAliasName = ""
                    wiTalkAliasNameUpdateBean.isUpdate = false
                    newestWiTalkDeviceList.add(wiTalkAliasNameUpdateBean)
                }
            }
        }
        newestWiTalkDeviceList.sort()
        return newestWiTalkDeviceList
    }

    /**
     * Always returns a new bean. If several PP devices share the txType, the last one in table
     * order wins; if none match, device is never assigned.
     */
    fun gainAliasNameOnlineBean(txType: Int): WiTalkAliasNameUpdateBean {
        val cfdLinkDeviceTable = DeviceManager.getCFDLinkDeviceTable()
        val wiTalkAliasNameUpdateBean = WiTalkAliasNameUpdateBean()
        if (cfdLinkDeviceTable.isNotEmpty()) {
            cfdLinkDeviceTable.forEach {
                if(it.vid == 1 && it.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && it.txType == txType) {
                    wiTalkAliasNameUpdateBean.device = it
                    wiTalkAliasNameUpdateBean.updateAliasName = ""
                    wiTalkAliasNameUpdateBean.isUpdate = false
                }
            }
        }
        return wiTalkAliasNameUpdateBean
    }

    /**
     * Keeps entries with txType 1..8. The vid and pid test repeats the filter in
     * gainAliasNameUpdateList, and the sorted order carries over.
     */
    fun gainTeamAAliasNameUpdateList(): MutableList<WiTalkAliasNameUpdateBean> {
        val aliasNameUpdateList = gainAliasNameUpdateList()
        val teamAAliasNameList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
        if(aliasNameUpdateList.isNotEmpty()) {
            aliasNameUpdateList.forEach {
                if(it.device?.vid == 1 && it.device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && it.device?.txType in IntRange(1,8)) {
                    teamAAliasNameList.add(it)
                }
            }
        }
        return teamAAliasNameList
    }

    /**
     * Same as the Team A list, but for txType 9..16.
     */
    fun gainTeamBAliasNameUpdateList(): MutableList<WiTalkAliasNameUpdateBean> {
        val aliasNameUpdateList = gainAliasNameUpdateList()
        val teamBAliasNameList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
        if(aliasNameUpdateList.isNotEmpty()) {
            aliasNameUpdateList.forEach {
                if(it.device?.vid == 1 && it.device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && it.device?.txType in IntRange(9,16)) {
                    teamBAliasNameList.add(it)
                }
            }
        }
        return teamBAliasNameList
    }

    /**
     * PM200当前数值转化成二进制位数组
     */
    fun gainPPBitArray(ppNetwork: Int): MutableList<Int> {
        val bitStrArr = mutableListOf<Int>()
        val bitStr = Integer.toBinaryString(ppNetwork)
        // 网络链接状态 1: 连接，0: 未连接
        if (bitStr.isNotEmpty()) {
            val chars = bitStr.toCharArray()
            chars.forEach {
                bitStrArr.add(it.toString().toInt())
            }
        }
        return bitStrArr
    }

    /**
     * PM200当前数值转化成8位数组
     */
    fun gainPPIntArray(currentNetworkStatus: Int): MutableList<Int> {
        // Always returns 8 entries, least significant bit first, and ignores bits above bit 7.
        // Example: 5 gives [1, 0, 1, 0, 0, 0, 0, 0], the reverse of gainPPBitArray's digit order.
        val intStrArr = mutableListOf<Int>()
        // 网络链接状态 1: 连接，0: 未连接
        intStrArr.add(currentNetworkStatus and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0001 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0002 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0003 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0004 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0005 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0006 and 0x0001)
        intStrArr.add(currentNetworkStatus shr 0x0007 and 0x0001)
        return intStrArr
    }

    /**
     * 单麦对讲按钮对应的值
     */
    fun combineSingleTalkConferenceStatus(
        fpConferenceMuteControl: ByteArray,
        currentTalkTxType: Int,
        isReleaseLongClick: Boolean
    ): ByteArray {
        // On release, the current array is copied only when it holds exactly 32 bytes; any other
        // size returns an empty array.
        val statusList: MutableList<Byte> = mutableListOf()
        if (isReleaseLongClick) {
            //停止单麦对讲，沿用当前的会议静音值
            if (fpConferenceMuteControl.size == 32) {
                fpConferenceMuteControl.indices.forEach {
                    statusList.add(fpConferenceMuteControl[it])
                }
            }
        } else {
            //开始单麦对讲，除当前单麦外全部静音
            for (i: Int in 0..31) {
                // Index i equals the current size, so each add appends, building 32 bytes of 1.
                statusList.add(i, 1.toByte())
            }
            // currentTalkTxType must be 1..16, or these writes go out of range. Example: txType 3
            // clears indices 2 and 18 and leaves the other 30 bytes at 1.
            statusList[currentTalkTxType - 1] = 0.toByte()
            statusList[currentTalkTxType + 15] = 0.toByte()
        }
        return statusList.toByteArray()
    }

    /**
     * 单击切换当前麦的会议静音值
     */
    fun combineSingleClickConferenceStatus(
        activity: WiTalk19EarPhoneActivity,
        ppMicMuteControlArr: ByteArray,
        fpConferenceMuteControl: ByteArray,
        wiTalkEarPhoneBean: WiTalkEarPhoneBean
    ): ByteArray {
        // Changes the caller's array in place and returns the same instance.
        Log.e(
            "WiTalkEarPhoneActivity",
            "combineSingleClickConferenceStatus  fpConferenceMuteControl: ${Gson().toJson(fpConferenceMuteControl)}"
        )
        wiTalkEarPhoneBean.device?.let { device ->
            if (device.txType - 1 < fpConferenceMuteControl.size) {
                val oldConference = fpConferenceMuteControl[device.txType - 1]
                // When the PP mic array is not 16 bytes, oldMic stays -1, so neither toast can
                // show.
                var oldMic = -1
                if (ppMicMuteControlArr.size == 16) {
                    oldMic = ppMicMuteControlArr[device.txType - 1].toInt()
                }
                // The toast runs on the UI thread and reads oldConference, captured before the
                // toggle below, so the message describes the state before the tap. It shows only
                // while activity.isActive holds.
                if (activity.isActive) {
                    activity.apply {
                        runOnUiThread {
                            if ((oldConference == 0.toByte()) && oldMic == 1) {
                                CommonToastUtil.getInstance().show(
                                    activity, activity.resources.getString(
                                        R.string.common_slave_device_mute_tip_two
                                    ), 0
                                )
                            } else if ((oldConference == 1.toByte()) && oldMic == 1) {
                                CommonToastUtil.getInstance().show(
                                    activity, activity.resources.getString(
                                        R.string.common_slave_device_mute_tip_one
                                    ), 0
                                )
                            }
                        }
                    }
                }
                // Any nonzero byte becomes 0 and 0 becomes 1. Example: 2 becomes 0, so a second
                // tap gives 1, not 2.
                fpConferenceMuteControl[device.txType - 1] =
                    if (oldConference != 0.toByte()) 0.toByte() else 1.toByte()
            }
        }
        Log.e(
            "WiTalkEarPhoneActivity",
            "combineSingleClickConferenceStatus statusList: ${Gson().toJson(fpConferenceMuteControl)}"
        )
        return fpConferenceMuteControl
    }

    /**
     * Implemented by callers added to deviceControlBeanListeners. It receives the converted list
     * from getDeviceControlAttrs and is never called with null here.
     */
    interface GetDeviceControlBeanListener {
        fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>?)
    }

    /***
     * 音频无线麦固件搜索自定义命令常量
     */
    const val fpSta = 1
    /**
     * All 26 fp and pp identifiers are distinct. They are not contiguous, and ppMaxNum, ppPairNum
     * and ppNetWorkStatus fall between fpCharging and fpMute.
     */
    const val fpCharging = 2
    const val fpMute = 6
    const val fpCodeMatching = 7
    const val fpCodeClearing = 8
    const val DECTFrequencyBand = 9
    /**
     * combineSingleTalkConferenceStatus and combineSingleClickConferenceStatus have a parameter of
     * the same name, which hides this constant inside those functions.
     */
    const val fpConferenceMuteControl = 10
    const val fpBroadcast = 11
    const val fpMCUVersion = 12
    const val fpAvdOrTeLinkVersion = 13
    const val fpVoicePackVersion = 14
    const val fpReset = 15
    const val fpToSlaveUpgrade = 17
    const val ppMicMuteControl = 18
    const val fpUpgradeProgress = 19
    const val ppSta = 30
    const val ppNetWorkStatus = 5
    const val ppPairNum = 4
    const val ppCharging = 31
    const val ppMCUVersion = 32
    const val ppAvdOrTeLinkVersion = 33
    const val ppVoicePackVersion = 34
    const val ppUpgradeProgress = 35
    const val ppFinder = 36
    const val ppSingleNetWorkStatus = 37
    const val ppMaxNum = 3

    var currentPosition = -1

    /**
     * Public mutable lists. frequencyRuStrArr gives the same regions in the same order, and
     * frequencyArr has the same count of eight, so adding or reordering an entry in one means
     * changing the others to match.
     */
    val frequencyStrArr = mutableListOf(
        "European Ver-欧版",
        "American Ver-美版",
        "Japanese Ver-日本版",
        "Taiwanese Ver-中国台湾版",
        "Brazilian Ver-巴西版",
        "Thai Ver-泰国版",
        "Chile Ver-智利版",
        "Korea Ver-韩国版"
    )
    val frequencyArr = mutableListOf("0", "1", "10", "3", "7", "6", "12", "9")
    val frequencyRuStrArr = mutableListOf(
        "Европейская версия",
        "Американская версия",
        "Японская версия",
        "Тайваньская версия",
        "Бразильская версия",
        "Тайская версия",
        "Чили версия",
        "Корея версия"
    )
}
