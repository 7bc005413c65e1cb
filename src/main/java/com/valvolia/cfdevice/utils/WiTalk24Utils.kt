/*
 * Collects helpers for a WiTalk 2.4 device set: attribute reference constants, a status listener
 * registry, and builders that turn the shared DeviceManager device table into earphone, upgrade
 * and alias lists. Command callbacks enter through onWiTalkCommandCallBack and fan out to every
 * registered OnWiTalkStatusChanged. The product function list goes from getMainAttributesStrList
 * through an async Retrofit call to getDeviceControlAttrs and then to deviceControlBeanListeners.
 * The object is a single instance, so both listener lists and currentPosition are shared by all
 * callers, and a listener must be added before the response arrives to receive it. The list
 * builders read the device table afresh on each call and keep no cache.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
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
import com.valvolia.cfdevice.witalk24.WiTalk24EarPhoneActivity
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.mitedex.common.utils.CommonToastUtil
import kotlinx.coroutines.isActive
import java.util.LinkedList

/**
 * As a Kotlin object, every field below is process-wide state shared by every screen that uses it.
 */
object WiTalk24Utils {

    /** A linked copy of the rows; the beans themselves are shared with [list]. */
    fun ListToLinkedList(list: List<WiTalkEarPhoneBean>): LinkedList<WiTalkEarPhoneBean> = LinkedList(list)

    /** The control list of the device's own settings: its first-level attributes as last read. */
    fun getDeviceSysConfDataFile(device: CFDLinkDevice, context: Context): MutableList<ProductControlBean> =
        DeviceGetAttrsUtils.getProductControlMainList(device).toMutableList()

    /**
     * Attribute reference values. FP-side values run from 1 to 19 and PP-side values start at 30.
     * Each name has its own value, so they can be told apart in callbacks.
     */
    const val fpSta = 1
    const val fpCharging = 2

    //获取到PP的数量
    const val ppMaxNum = 3

    const val ppNetWorkStatus = 5
    const val ppPairNum = 4
    const val fpMute = 6
    const val fpCodeMatching = 7
    const val fpCodeClearing = 8
    const val DECTFrequencyBand = 9
    const val fpConferenceMuteControl = 10
    const val fpBroadcast = 11
    const val fpMCUVersion = 12
    const val fpAvdOrTeLinkVersion = 13
    const val fpVoicePackVersion = 14
    //toolbar 重启
    const val fpReset = 15
    //从机升级引用值
    const val fpToSlaveUpgrade = 17
    //从机静音引用值
    const val ppMicMuteControl = 18
    //从机升级百分比引用值
    const val fpUpgradeProgress = 19
    //从机本身状态引用值
    const val ppSta = 30
    //从机充电引用值
    const val ppCharging = 31
    const val ppMCUVersion = 32
    const val ppAvdOrTeLinkVersion = 33
    const val ppVoicePackVersion = 34
    const val ppUpgradeProgress = 35
    const val ppFinder = 36
    const val ppSingleNetWorkStatus = 37

    /**
     * This object starts it at -1 and never assigns it itself, so any meaning comes from the
     * callers that share it.
     */
    var currentPosition = -1

    //listener 注册
    private val listeners = mutableListOf<OnWiTalkStatusChanged>()

    /**
     * Duplicates are not filtered, so a listener added twice receives each callback twice.
     */
    fun onRegisterWiTalkStatusListener(listener: OnWiTalkStatusChanged) {
        listeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice must be unregistered twice.
     */
    fun unRegisterWiTalkStatusListener(listener: OnWiTalkStatusChanged) {
        listeners.remove(listener)
    }

    /**
     * Drops every registration, including those made by other screens.
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Calls listeners in registration order and passes the same value array to each. A listener
     * that changes the bytes changes what later listeners see. Registering or unregistering from
     * inside a callback changes the list while forEach walks it, which throws
     * ConcurrentModificationException.
     */
    fun onWiTalkCommandCallBack(vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int, ack: Int, type: Int, updateType: Int, value: ByteArray) {
        listeners.forEach {
            it.customWriteWiTalkCommandCallBack(vid, pid, chId, attrId, msgId, ack, type, updateType, value)
        }
    }

    //====================获取所有控制==========================
    var deviceControlBeanListeners: MutableList<GetDeviceControlBeanListener> = mutableListOf() //控制集合返回

    // 主从机数据控制集合
    interface GetDeviceControlBeanListener {
        // Every listener receives the same list instance built by getDeviceControlAttrs.
        fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>)
    }

    //请求ProductControlBean 集合数据
    fun getMainAttributesStrList(
        device: CFDLinkDevice,
    ) {
        // The ids are sent as strings. languageType maps "zh" to "1", "ru" to "3" and every other
        // setting to "2", so "en" sends "2".
        val productFunctionBean = ProductPostRequestMSG.MitedexProductFunctionSeriesReq()
            .apply {
                pid = device.pid.toString()
                vid = device.vid.toString()
                seriesId = device.deviceSeriesType.toString()
                languageType = if (SystemSetting.language == "zh") "1" else if (SystemSetting.language == "ru") "3" else "2"
                getSeries = "1"
            }

        getMainAttributesStrListCall(
            productFunctionBean,
            device
        )
    }

    // 用于获取主机、从机的功能属性数据
    fun getMainAttributesStrListCall(
        productFunctionBean: ProductPostRequestMSG.MitedexProductFunctionSeriesReq,
        deviceNeed: CFDLinkDevice
    ) {
        // The call is asynchronous, so this method returns before any result exists. Results reach
        // listeners only through onSuccess.
        AppRetrofit.getProductMSGRequest()
            .getProductFunctionListOnSeries(AccountConstant.APP_SIGN, productFunctionBean)
            .enqueue(object :
                MyRetrofitCallback<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>() {
                override fun onSuccess(productFunctionBeanList: List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>?) {
                    // A null body is dropped without notifying anyone. An empty list still goes on
                    // and produces an empty control list.
                    if (productFunctionBeanList != null) {
                        getDeviceControlAttrs(productFunctionBeanList.toMutableList(), deviceNeed) // 创建读取主机、从机的属性到uid 一对一的对象
                    }
                }

                // Failures and error codes are swallowed here, so a listener gets no callback at
                // all in those cases.
                override fun onFailed(t: Throwable) {}

                override fun onError(errorCode: Int, errorMsg: String?) {}
            }
            )

    }

    // 解析主机、从机所有的功能属性数据
    fun getDeviceControlAttrs(
        productFunctionBeanList: MutableList<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>,
        device: CFDLinkDevice
    ) {
        // 存放主机、从机功能属性的 对象的集合
        val productControlBeanList: MutableList<ProductControlBean> = mutableListOf()
        // Builds one ProductControlBean per response row and keeps the response order.
        productFunctionBeanList.forEach {
            val newProductControlBean =
                ControlBeanTransformUtils.getMitedexProductControlBean(
                    it
                )
            productControlBeanList.add(newProductControlBean)
        }
        // Listeners get the list in the order they were added to deviceControlBeanListeners.
        deviceControlBeanListeners.forEach {
            it.getDeviceControlBeanListSuccess(
                productControlBeanList
            )
        }
    }

    //是否有共享队伍存在
    fun dealTeamAWhetherHavePP(): Boolean {
        // Returns true if any device in the table has vid 1, the WITALK9_2_4_PID pid and
        // deviceAttributeType 1. The scan goes on after a match, but the result is the same.
        var hasTeam = false
        //all
        val alls = DeviceManager.getCFDLinkDeviceTable()
        for (device in alls) {
            if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.deviceAttributeType == 1) {
                hasTeam = true
            }
        }
        return hasTeam
    }

    //处理是否有队伍B
    fun dealTeamBWhetherHavePP(): Boolean {
        return false
    }

    //处理是否有钱包存在
    fun dealWhetherHaveFPWallet(wiTalkFPDevice: WiTalkFPDevice): Boolean {
        return false
    }

    // 构造列表组成
    fun buildTeamAList(conferenceMuteControlArr: ByteArray, ppMicMuteControlArr: ByteArray, ppMaxNum: Int): MutableList<WiTalkEarPhoneBean> {

        // Inside this method ppMaxNum is the parameter, which shadows the ppMaxNum constant of 3.
        val deviceMsgBeans = mutableListOf<WiTalkEarPhoneBean>()
        // A count below 1 returns an empty list before the device table is read.
        if (ppMaxNum < 1) {
            return deviceMsgBeans
        }

        //初始化填充数据
        //all
        val alls = DeviceManager.getCFDLinkDeviceTable()
        //无设备
        val left = CFDLinkDevice()
                    .apply {
                        vid = 1
                        pid = 89
                        ch_id = 2
                        txType = 1
                    }
        // The first row always has ch_id 2 and txType 1, so its label is "R1".
        var deviceMsg = WiTalkEarPhoneBean(left,"R${left.txType}",false,0,0)
        deviceMsgBeans.add(deviceMsg) //队伍A，队伍B （最多一个 +  最多一个）
        // Each loop row has ch_id k and txType k-1. With ppMaxNum 3, k runs 3..4 and adds R2 and
        // R3, giving ppMaxNum rows in all. With ppMaxNum 1 the range 3..2 is empty, so only R1
        // remains.
        for (k in 3..ppMaxNum+1) {
            //无设备
            val left = CFDLinkDevice()
                .apply {
                    vid = 1
                    pid = 89
                    ch_id = k
                    txType = k-1
                }
            deviceMsg = WiTalkEarPhoneBean(left,"R${left.txType}",false,0,0)
            deviceMsgBeans.add(deviceMsg) //队伍A，队伍B （最多一个 +  最多一个）
        }

        //在线
        val whetherTeamBHasPP = dealTeamBWhetherHavePP()  //是否 队伍B 存在在线设备 ,存在的话如果设备不在线不能进行操作（临时）
        //填充设备
        for (device in alls) {
            // A table device replaces a placeholder only when it is a WiTalkPPDevice with the
            // placeholder's vid, pid and txType. If two devices share a txType, the later one in
            // the table wins.
            for (de in deviceMsgBeans) {
               if (device.vid == de.device?.vid && device.pid == de.device?.pid && device.txType == de.device?.txType && device is WiTalkPPDevice) {
                   de.device = device
                   de.status = 1
                   // This needs txType from 1 up to the array sizes. With a 16-byte mic array, the
                   // two first-half bytes are combined by bitwise OR. For example, conference 0
                   // and mic 1 give 1.
                   val deviceControlStatus = if (ppMicMuteControlArr.size == 16) conferenceMuteControlArr[device.txType-1].toInt() or ppMicMuteControlArr[device.txType-1].toInt()
                       else conferenceMuteControlArr[device.txType-1].toInt()

                   // Reads the second half of the conference array, 16 places further on. For
                   // txType 2 that is index 17, so the array must be at least txType+16 long.
                   val deviceControlStatus2 = conferenceMuteControlArr[device.txType+15].toInt()
                   // Maps the pair (second half, first half) this way: (0,0) gives 0, (0,1) gives
                   // 1 and (1,1) gives 2. Any other pair, such as (1,0), falls back to 0.
                   val finalDeviceControlStatus = if (deviceControlStatus2 == 0 && deviceControlStatus == 0) {//双静音
                       0
                   } else if (deviceControlStatus2 == 0 && deviceControlStatus == 1) { //接收静音
                       1
                   } else if (deviceControlStatus2 == 1 && deviceControlStatus == 1) {
                       2
                   } else {
                       0
                   }
                   de.deviceControlStatus = finalDeviceControlStatus
                   de.controlStatus = finalDeviceControlStatus
                   // Every filled row gets the same team-B flag, because it is read once before
                   // the loops.
                   de.isHasTeamB = whetherTeamBHasPP   //队伍B 是否存在设备
               }
            }
        }


        return deviceMsgBeans
    }

    //需要更新但是未下载到手机的
    fun gainNeedUpgradeList(): MutableList<DeviceMsgBean> {
        // Keeps the entries of DeviceUpdateUtils.deviceNeedUpdateList that match this model, and
        // uses the same bean objects rather than copies. The result is sorted by DeviceMsgBean's
        // natural ordering.
        val deviceNormalBeans = mutableListOf<DeviceMsgBean>()
        if (DeviceUpdateUtils.deviceNeedUpdateList.isNotEmpty()) {
            DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                if (it.cfDevice?.vid == 1 && it.cfDevice?.pid == DeviceMsgConstant.WITALK9_2_4_PID) deviceNormalBeans.add(it)
            }
        }
        deviceNormalBeans.sort()
        return deviceNormalBeans
    }

    //获取队伍A 最新固件升级列表
    fun gainNewestList(): MutableList<DeviceMsgBean> {
        // Returns this model's devices from the table that are not in the need-update list, each
        // wrapped in a new DeviceMsgBean. An empty table gives an empty list.
        val alls = DeviceManager.getCFDLinkDeviceTable()
        val deviceMsgBeans = mutableListOf<DeviceMsgBean>()
        var newDeviceMsgBeans = mutableListOf<DeviceMsgBean>()
        if (alls.isNotEmpty()) {
            for (i in alls.indices) {
                if (alls[i].vid == 1 && alls[i].pid == DeviceMsgConstant.WITALK9_2_4_PID) {
                    val deviceMsgBean = DeviceMsgBean().apply { cfDevice = alls[i] }
                    deviceMsgBeans.add(deviceMsgBean)
                }
            }
            if (DeviceUpdateUtils.deviceNeedUpdateList.isNotEmpty() && deviceMsgBeans.isNotEmpty()) {
                //List<交集>
                for (a in deviceMsgBeans.indices) {
                    val ck = deviceMsgBeans[a]
                    var isCon = false
                    for (b in DeviceUpdateUtils.deviceNeedUpdateList.indices) {
                        val deviceMsgBeanB = DeviceUpdateUtils.deviceNeedUpdateList[b]
                        // A device counts as pending when vid, pid and txType all match. If the
                        // table holds txTypes 1, 2 and 3 and the pending list holds txType 2, the
                        // result is 1 and 3.
                        if (deviceMsgBeanB.cfDevice?.vid == ck.cfDevice?.vid && deviceMsgBeanB.cfDevice?.pid == ck.cfDevice?.pid && deviceMsgBeanB.cfDevice?.txType == ck.cfDevice?.txType) {
                            isCon = true
                        }
                    }
                    if (!isCon) {
                        newDeviceMsgBeans.add(ck)
                    }
                }
            } else if (deviceMsgBeans.isNotEmpty()) {
                //直接拿到所有
                newDeviceMsgBeans.addAll(deviceMsgBeans)
            }
            if (newDeviceMsgBeans.isNotEmpty()) {
                newDeviceMsgBeans.sort()
            }
        }
        return newDeviceMsgBeans
    }

    //W 队伍A: 正在更新--处理中-只保留升级进度为 0 的设备
    fun gainNeedUpgradeStatusList(): MutableList<WiTalkUpgradeBean> {
        // Wraps every device of this model with status 0 and progress 0, then keeps only those
        // whose own FP or PP upgrade progress is 0.
        val alls = DeviceManager.getCFDLinkDeviceTable()
        val needUpdateBeans = mutableListOf<WiTalkUpgradeBean>()
        val newNeedUpdateBeans = mutableListOf<WiTalkUpgradeBean>()
        if (alls.isNotEmpty()) {
            for (device in alls) {
                if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID) {
                    val deviceUpdateBean = WiTalkUpgradeBean().apply {
                        currentStatus = 0   //当前处于未升级但是已经下载了需要开始升级的
                        currentProgress = 0  //默认进度 0  需要在红点里面显示 未下载
                        deviceMsgBean = DeviceMsgBean().apply {
                            this.cfDevice = device
                        }
                    }
                    needUpdateBeans.add(deviceUpdateBean)
                }
            }
        }

        if (needUpdateBeans.isNotEmpty()) {
            //进行升级的设备
            for (needUpdate in needUpdateBeans) {
                val currentNeed = needUpdate.deviceMsgBean?.cfDevice
                //确认升级状态
                when (currentNeed) {
                    //确认升级进度并添加
                    is WiTalkFPDevice -> {
                        if (currentNeed.fpUpgradeProgress == 0) {
                            newNeedUpdateBeans.add(needUpdate)
                        }
                    }
                    is WiTalkPPDevice -> {
                        if (currentNeed.ppUpgradeProgress == 0) {
                            newNeedUpdateBeans.add(needUpdate)
                        }
                    }
                }
            }
            newNeedUpdateBeans.sort()
        }

        return newNeedUpdateBeans
    }

    //W 队伍A: 正在更新--处理中 从机正在升级中的数据
    fun gainNewestStatusList(): MutableList<WiTalkUpgradeBean> {
        // Copies each FP or PP device's own progress into a bean marked status 1.
        val alls = DeviceManager.getCFDLinkDeviceTable()
        val needUpdateBeans = mutableListOf<WiTalkUpgradeBean>()
        var newNeedUpdateBeans = mutableListOf<WiTalkUpgradeBean>()
        if (alls.isNotEmpty()) {
            for (device in alls) {
                if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID) {
                    val deviceUpdateBean = WiTalkUpgradeBean().apply {
                        currentStatus = 1   //当前正在升级中
                        if (device is WiTalkFPDevice) {
                            currentProgress = device.fpUpgradeProgress
                        } else if (device is WiTalkPPDevice) {
                            currentProgress = device.ppUpgradeProgress
                        }
                        deviceMsgBean = DeviceMsgBean().apply {
                            this.cfDevice = device
                        }
                    }
                    needUpdateBeans.add(deviceUpdateBean)
                }
            }

            //进行升级的设备
            for (needUpdate in needUpdateBeans) {
                //确认升级状态
               if (needUpdate.currentProgress in 1..100) newNeedUpdateBeans.add(needUpdate)
            }
            newNeedUpdateBeans.sort()
        }

        return newNeedUpdateBeans
    }

    //获取 需要修改别名 列表
    fun gainAliasNameUpdateList(): MutableList<WiTalkAliasNameUpdateBean> {
        // Builds a fresh bean for each device of this model with deviceAttributeType 1. Each bean
        // starts with an empty alias and isUpdate false, and the list is sorted by the bean's
        // natural ordering.
        val alls = DeviceManager.getCFDLinkDeviceTable()
        val deviceMsgBeans = mutableListOf<WiTalkAliasNameUpdateBean>()
        if (alls.isNotEmpty()) {
            for (device in alls) {
                if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.deviceAttributeType == 1) {
                    val deviceMsgBean = WiTalkAliasNameUpdateBean().apply {
                        this.device = device
                        updateAliasName = ""
                        isUpdate = false
                    }
                    deviceMsgBeans.add(deviceMsgBean)
                }
            }
        }
        deviceMsgBeans.sort()
        return deviceMsgBeans
    }

    //获取 正在修改别名 的单个列表
    fun gainAliasNameOnlineBean(txType:Int): WiTalkAliasNameUpdateBean {
        val alls = DeviceManager.getCFDLinkDeviceTable()
        // A bean is always returned. With no match it is left as constructed, and if several
        // devices match, the last one in the table fills it.
        val deviceMsgBean = WiTalkAliasNameUpdateBean()
        if (alls.isNotEmpty()) {
            for (device in alls) {
                if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.deviceAttributeType == 1 && device.txType == txType) {
                    deviceMsgBean.apply {
                        this.device = device
                        updateAliasName = ""
                        isUpdate = false
                    }
                }
            }
        }
        return deviceMsgBean
    }

    //获取 队伍A 别名更新列表--左右未绑定
    fun gainTeamAAliasNameUpdateList(): MutableList<WiTalkAliasNameUpdateBean> {
        // Every row from gainAliasNameUpdateList already meets these three conditions, so the
        // result holds the same beans in the same order, in a new list.
        val allAliasList = gainAliasNameUpdateList()
        val deviceMsgBeans = mutableListOf<WiTalkAliasNameUpdateBean>()
        if (allAliasList.isNotEmpty()) {
            for (device in allAliasList) {
                if (device.device?.vid == 1 && device.device?.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.device?.deviceAttributeType == 1) {
                    deviceMsgBeans.add(device)
                }

            }
        }
        return deviceMsgBeans
    }

    //将网络状态进行分割 8
    fun gainPPIntArray(currentNetworkStatus:Int): MutableList<Int> {
        // Splits the low eight bits with bit 0 first. For example, 5 (binary 101) gives
        // [1,0,1,0,0,0,0,0]. Bits above 7 are ignored.
        val intx = currentNetworkStatus and 0x1
        val intx1 = (currentNetworkStatus shr 1) and 0x1
        val intx2 = (currentNetworkStatus shr 2) and 0x1
        val intx3 = (currentNetworkStatus shr 3) and 0x1
        val intx4 = (currentNetworkStatus shr 4) and 0x1
        val intx5 = (currentNetworkStatus shr 5) and 0x1
        val intx6 = (currentNetworkStatus shr 6) and 0x1
        val intx7 = (currentNetworkStatus shr 7) and 0x1
        return mutableListOf(intx,intx1,intx2,intx3,intx4,intx5,intx6,intx7)
    }
    //整合单人 发射、接收静音状态
    fun combineSingleTalkConferenceStatus(fpConferenceMuteControl: ByteArray, currentTalkTxType: Int,isReleaseLongClick: Boolean): ByteArray {
        // On long-click release, the input is copied only when it has exactly 32 bytes. Any other
        // size returns an empty array.
        val statusList = mutableListOf<Byte>()
        if (isReleaseLongClick) {
            if (fpConferenceMuteControl.size == 32) {
                for (status in fpConferenceMuteControl) statusList.add(status)
            }
        } else {
            //先全部制空
            for (i in 0..31) statusList.add(i, 1)
            //再将单独说话人进行发声--置为 0 即可
            statusList[currentTalkTxType - 1] = 0
            statusList[currentTalkTxType + 15] = 0
        }
        return statusList.toByteArray()
    }
    //整合单人 双击 CH1 PP4 5 6 默认 0x00 1无法接收到其它人声音  0x01 0可以接收其它人的声音
    fun combineSingleClickConferenceStatus(
        activity: WiTalk24EarPhoneActivity,
        ppMicMuteControlArr: ByteArray,
        fpConferenceMuteControl: ByteArray,
        wiTalkEarPhoneBean: WiTalkEarPhoneBean
    ): ByteArray {
        // The input array is logged as JSON before it is changed in place below.
        Log.e("WiTalkEarPhoneActivity", "combineSingleClickConferenceStatus  fpConferenceMuteControl: ${Gson().toJson(fpConferenceMuteControl)}")
        val device = wiTalkEarPhoneBean.device
        // The change is skipped when the bean has no device or txType-1 lies past the end of the
        // conference array.
        if (device != null && device.txType -1 < fpConferenceMuteControl.size) {
            val receiveStatus = fpConferenceMuteControl[device.txType-1]   //接收
            // The value stays -1 unless the mic array has 16 bytes, and in that case no toast can
            // be shown.
            var micControlPP = -1
            if (ppMicMuteControlArr.size == 16) {
                micControlPP = ppMicMuteControlArr[device.txType-1].toInt()   //从机静音 (说话状态)
            }
            // isActive comes from kotlinx.coroutines, so toasts appear only while the activity's
            // scope is active. The toast work is posted to the UI thread. It uses receiveStatus as
            // read before the flip.
            if (activity.isActive) {
                activity.runOnUiThread {
                    // A muted slave mic (1) with receive 0 shows tip two, and with receive 1 it
                    // shows tip one. Every other combination shows nothing.
                    if (receiveStatus.toInt() == 0 && micControlPP == 1) {
                        CommonToastUtil.getInstance().show(activity, activity.resources.getString(R.string.common_slave_device_mute_tip_two), 0)
                    } else if (receiveStatus.toInt() == 1 && micControlPP == 1) {
                        CommonToastUtil.getInstance().show(activity, activity.resources.getString(R.string.common_slave_device_mute_tip_one), 0)
                    }
                }
            }
            // Flips the device's receive byte: 0 becomes 1 and any other value becomes 0. The
            // caller's array is changed and returned as the same instance.
            fpConferenceMuteControl[device.txType - 1] = if (receiveStatus.toInt() == 0) 1 else 0

        }
        Log.e("WiTalkEarPhoneActivity", "combineSingleClickConferenceStatus statusList: ${Gson().toJson(fpConferenceMuteControl)}")
        return fpConferenceMuteControl
    }



}
