package com.valvolia.cfeco

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.BlinkMeJLRepairUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.FirmwareUpGradeUtils
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity<MainAppViewModel, ActivityMainAppBinding>(),
    MainAppClickListener {
    private val TAG = MainAppActivity::class.java.simpleName
    val deviceOfflineTAG = MainAppActivity::class.java.simpleName

    /**
     * 列表设备刷新
     */
    fun deviceOfflineRefresh(vid: Int?, pid: Int?, chId: Int?) {
        // This main-thread refresh is launched before the IO search and is not ordered against it.
        // It can run before the device's side effects below have happened.
        launch(Dispatchers.Main) {
            deviceOfflineRefreshOnMain()
        }
        launch(Dispatchers.IO) {
            // The lock is the interned simple class name string, so every instance of this
            // activity shares one lock. Two offline events for different devices therefore run one
            // after the other, never overlapping.
            synchronized(deviceOfflineTAG) {
                if (vid != null) {
                    // Nothing happens unless vid is non-null and the helper's list is non-empty. A
                    // null pid or chId also ends the search without any effect, so all three ids
                    // must be given.
                    if (CfDeviceHelper.getDeviceList().size > 0) {
                        try {
                            // The list is fetched again on every index. If another thread shrinks
                            // it mid-loop, the index can go out of range; the catch below then
                            // swallows that and any other exception, and the remaining steps for
                            // this device are skipped.
                            for (i in 0 until CfDeviceHelper.getDeviceList().size) {
                                val device = CfDeviceHelper.getDeviceList()[i]
                                if (vid == device.vid) {
                                    if (pid != null) {
                                        if (device.pid == pid) {
                                            if (chId != null) {
                                                if (device.ch_id == chId) {
                                                    //设备升级失败，返回失败状态
                                                    if (DeviceUpdateUtils.isUpdating) {
                                                        // Only the upgrade whose device matches this vid,
                                                        // pid and ch_id is marked failed; an upgrade running
                                                        // on another device is left untouched.
                                                        if (DeviceUpdateUtils.nowUpdateDeviceMsgBean?.getCfDevice()?.vid == vid
                                                            && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.getCfDevice()?.pid == pid
                                                            && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.getCfDevice()?.ch_id == chId
                                                        )
                                                            FirmwareUpGradeUtils.updateUpgradeInfoList(
                                                                "2",
                                                                DeviceUpdateUtils.nowUpdateDeviceMsgBean
                                                            )
                                                    }
                                                    //设备维修失败，返回失败状态
                                                    if (BlinkMeJLRepairUtils.isRepairJL) {
                                                        // Same matching as the upgrade branch: only a repair
                                                        // running on this exact device is reported with
                                                        // status "2".
                                                        if (BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.getCfDevice()?.vid == vid
                                                            && BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.getCfDevice()?.pid == pid
                                                            && BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.getCfDevice()?.ch_id == chId
                                                        )
                                                            FirmwareUpGradeUtils.updateUpgradeInfoList(
                                                                "2",
                                                                BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean
                                                            )
                                                    }
                                                    Log.e(
                                                        TAG,
                                                        "deviceOfflineRefresh: deviceOffline name:" + device.deviceAliasName
                                                    )
                                                    sendDeviceOnLineTimeToServer(
                                                        vid,
                                                        pid,
                                                        chId,
                                                        device
                                                    )
                                                    // The three flags below only decide whether the
                                                    // offline prompt is shown. When a transmitter-side
                                                    // unit goes away and its paired unit is also absent,
                                                    // the prompt is skipped. Example: vid 1, pid 87,
                                                    // txType 5, with neither (1,86,1) nor (1,81,1)
                                                    // linked, gives true.
                                                    val noNowStatus: Boolean
                                                    //WiTalk 19 PP
                                                    noNowStatus = vid == 1
                                                            && pid == 87
                                                            && device.txType in 1..16
                                                            && DeviceManager.getCFDLinkByID(
                                                        1,
                                                        86,
                                                        1
                                                    ) == null
                                                            && DeviceManager.getCFDLinkByID(
                                                        1,
                                                        81,
                                                        1
                                                    ) == null
                                                    //WiTalk24 PP
                                                    //TX插入，RX拔了
                                                    val isNoneRX24PP =
                                                        vid == 1 && pid == 89 && device.deviceAttributeType == 1 && DeviceManager.getCFDLinkByID(
                                                            1,
                                                            89,
                                                            1
                                                        ) == null

                                                    //RX932PP拔了两个
                                                    val isNoneRX932PP =
                                                        vid == 1 && pid == 84 && device.deviceAttributeType == 1 && DeviceManager.getCFDLinkByID(
                                                            1,
                                                            83,
                                                            1
                                                        ) == null

                                                    //未全部拔出时才提示
                                                    if (!(noNowStatus || isNoneRX24PP || isNoneRX932PP)) {
                                                        // The prompt needs the main thread, so it is posted
                                                        // back from the IO coroutine and runs later, not
                                                        // inline.
                                                        launch(Dispatchers.Main) {
                                                            offlinePrompt(this@MainAppActivity, device)
                                                        }
                                                    }
                                                    // The device's saved connect-list entry is looked up
                                                    // by pid, vid and ch_id, in that order. It is
                                                    // removed only if it exists.
                                                    ProductSetting.checkProductConnectListHaveIt(
                                                        device.pid.toString(),
                                                        device.vid.toString(),
                                                        device.ch_id.toString()
                                                    )?.let {
                                                        ProductSetting.productConnectListRemove(
                                                            it
                                                        )
                                                    }
                                                    //当前控制权设备
                                                    if (CfDeviceHelper.getDevice() != null) {
                                                        // At most one of these two events is sent. The
                                                        // device that currently holds control takes priority
                                                        // over the transmitter on the attributes page, and
                                                        // the check is skipped entirely when no controlled
                                                        // device exists.
                                                        if (device.vid == CfDeviceHelper.getDevice()?.vid
                                                            && device.pid == CfDeviceHelper.getDevice()?.pid
                                                            && device.ch_id == CfDeviceHelper.getDevice()?.ch_id
                                                        ) {
                                                            LiveEventBus
                                                                .get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                                .postAcrossProcess("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                        } else if (device.vid == DeviceGetAttrsUtils.getDeviceTXNow()?.vid
                                                            && device.pid == DeviceGetAttrsUtils.getDeviceTXNow()?.pid
                                                            && device.ch_id == DeviceGetAttrsUtils.getDeviceTXNow()?.ch_id
                                                        ) {
                                                            //在获取属性页面
                                                            LiveEventBus
                                                                .get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                                .postAcrossProcess(
                                                                    "CF_DEVICE_PLUGGING_OUT_NOW_CONTROL"
                                                                )
                                                        }

                                                    }
                                                    if (DeviceGetAttrsUtils.getDeviceRX() != null) {
                                                        // The receiver check is independent of the control
                                                        // check above, so one device can trigger both the
                                                        // control and the receiver unplug events.
                                                        if (device.vid == DeviceGetAttrsUtils.getDeviceRX()?.vid
                                                            && device.pid == DeviceGetAttrsUtils.getDeviceRX()?.pid
                                                            && device.ch_id == DeviceGetAttrsUtils.getDeviceRX()?.ch_id
                                                        ) {
                                                            LiveEventBus
                                                                .get<String>("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL")
                                                                .postAcrossProcess(
                                                                    "CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL"
                                                                )
                                                        }
                                                    }

                                                    //设备控制权拔除 和设备状态同步，共用下面的通知
                                                    if (vid == 1
                                                        && pid == 87
                                                        && device.txType in 1..16
                                                    ) {
                                                        //设备WiTalk 19 TP 控制权拔除
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }
                                                    // pid 89 is split by deviceAttributeType: 1 posts
                                                    // the PP event with txType, while 0 posts the FP
                                                    // event further below.
                                                    if (vid == 1
                                                        && pid == 89
                                                        && device.deviceAttributeType == 1
                                                    ) {
                                                        //WiTalk 24 PP 拔出
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }

                                                    // Without brackets, && binds tighter than ||. This
                                                    // reads as (vid 1 and pid 86) or (vid 1 and pid 81).
                                                    if (vid == 1
                                                        && pid == 86
                                                        || vid == 1
                                                        && pid == 81
                                                    ) {
                                                        //19 FP 使用的串数 和  19PP设备插入拔除 共用
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }

                                                    if (vid == 1
                                                        && pid == 89
                                                        && device.deviceAttributeType == 0
                                                    ) {
                                                        //24FP的界面
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }

                                                    if (vid == 1
                                                        && pid == 83
                                                        && device.deviceAttributeType == 0
                                                    ) {
                                                        //通知RX931FP的界面
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }
                                                    if (vid == 1
                                                        && pid == 84
                                                        && device.deviceAttributeType == 1
                                                    ) {
                                                        //GLINK TX 拔出
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }
                                                    // The notification is launched last, after the bus
                                                    // events and the connect-list removal have been
                                                    // issued.
                                                    launch(Dispatchers.Main) {
                                                        offlineNotify(
                                                            pid,
                                                            this@MainAppActivity,
                                                            device
                                                        )

                                                    }


                                                    // Only the first matching device is handled. Any
                                                    // duplicate entry with the same vid, pid and ch_id
                                                    // is left in the list.
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {

                        }

                    }
                }
            }
        }
    }

    /**
     * Each helper-list device with no matching vid/pid/ch_id entry in the DeviceManager link table
     * is treated as gone and refreshed as offline. An empty helper list does nothing.
     */
    fun clearCFDeviceList() {
        // Stale devices are collected first and handled afterwards, so the helper list is not
        // walked while offline handling runs.
        val clearDeviceList = mutableListOf<CFDLinkDevice>()
        CfDeviceHelper.getDeviceList().forEach { in_device ->
            var already = false
            DeviceManager.getCFDLinkDeviceTable().forEach { device ->
                if (in_device.vid == device.vid
                    && in_device.pid == device.pid
                    && in_device.ch_id == device.ch_id
                ) {
                    // The scan does not stop at the first match; a single match is enough to keep
                    // the device.
                    already = true
                }
            }
            if (!already) {
                clearDeviceList.add(in_device)
            }
        }
        clearDeviceList.forEach { device ->
            launch(Dispatchers.IO) {
                // Each stale device gets its own coroutine. Inside, deviceOfflineRefresh launches
                // further coroutines, and the shared lock makes their IO work run one device at a
                // time.
                deviceOfflineRefresh(
                    device.vid, device.pid, device.ch_id
                )
            }
        }
    }


}
