/*
 * Holds process-wide state for one RX device and two TX devices, along with a connection flag and
 * an RX-update flag. getDeviceTX1 and getDeviceTX2 store a transmitter and post its tag on a
 * cross-process refresh event. combineDevice then applies the version strings, filling empty TX
 * slots with defaults or dropping them. Finally, combineDeviceList flattens the slots into one
 * shared list in RX, TX1, TX2 order.
 */
package com.valvolia.cfdevice.btwoadd

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.device.bean.CFDLinkDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * description: 获取设备属性
 */
object BTwoAddDeviceGetAttrsUtils : CoroutineScope by MainScope() {

    var deviceRX: CFDLinkDevice? = null

    var deviceTX1: CFDLinkDevice? = null

    var deviceTX2: CFDLinkDevice? = null

    var bTwoAddConnectStatus: Boolean = false

    var rxNeedToUpdate: Boolean = false
    /**
     * Kotlin already generates getDeviceRX for the property, so JvmName gives this function
     * another JVM name to avoid a signature clash; the next two functions do the same.
     */
    @JvmName("getDeviceRXForm") fun getDeviceRX(): CFDLinkDevice? = deviceRX
    @JvmName("getBTwoAddConnectStatusForm") fun getBTwoAddConnectStatus(): Boolean = bTwoAddConnectStatus
    @JvmName("setRxNeedToUpdateForm") fun setRxNeedToUpdate(value: Boolean) { rxNeedToUpdate = value }

    var bTwoDeviceList = mutableListOf<CFDLinkDevice>()

    /**
     * Set by combineDeviceList to the index of the last entry, or -1 when no slot is set.
     */
    var currentIndex = 0

    /**
     * Only the connection flag and RX are reset; TX1, TX2 and the list keep their values.
     */
    fun clearData() {
        bTwoAddConnectStatus = false
        deviceRX = null
    }

    /**
     * 合并设备列表
     */
    fun combineDeviceList(): List<CFDLinkDevice> {
        // The same list object is cleared and refilled on each call, so a caller holding an
        // earlier returned list sees it change.
        if (bTwoDeviceList.size > 0) {
            bTwoDeviceList.clear()
        }
        deviceRX?.let {
            bTwoDeviceList.add(it)
        }
        deviceTX1?.let {
            bTwoDeviceList.add(it)
        }
        deviceTX2?.let {
            bTwoDeviceList.add(it)
        }
        currentIndex = bTwoDeviceList.size - 1
        return bTwoDeviceList
    }

    /**
     * 获取发射器1信息
     * 依据是否获取到发射器1的信息，刷新UI
     */
    fun getDeviceTX1(device: CFDLinkDevice) {
        deviceTX1 = device
        LiveEventBus.get<String>("CF_DEVICE_TX_1_2_REFRESH").postAcrossProcess("TX1")
    }

    /**
     * 获取发射器2信息
     * 依据是否获取到发射器2 信息，刷新UI
     */
    fun getDeviceTX2(device: CFDLinkDevice) {
        deviceTX2 = device
        LiveEventBus.get<String>("CF_DEVICE_TX_1_2_REFRESH").postAcrossProcess("TX2")
    }

    /**
     * 合并设备 TX1 TX2设备
     */
    fun combineDevice(rxVerison: String, tx1Version: String, tx2Version: String) {
        // A version such as "1.2" gives mVersion 1 and sVersion 2; parts after the second are
        // ignored, and a part that is not an integer makes toInt throw.
        if (!TextUtils.isEmpty(rxVerison) && rxVerison.contains(".")) {
            val split = rxVerison.split(".")
            deviceRX?.mVersion = split[0].toInt()
            deviceRX?.sVersion = split[1].toInt()
        }

        if (deviceTX1 == null) {
            deviceTX1 = CFDLinkDevice()
            deviceTX1?.let {
                it.deviceSn = "B5002P2023121"
                it.deviceName = "TX1"
                it.vid = 1
                it.pid = 75
                it.ch_id = 1
                it.deviceAttributeType = 1
                it.connectType = 0
            }
        }

        if (deviceTX2 == null) {
            deviceTX2 = CFDLinkDevice()
            deviceTX2?.let {
                it.deviceSn = "B5002P2023122"
                it.deviceName = "TX2"
                it.vid = 1
                it.pid = 75
                it.ch_id = 2
                it.deviceAttributeType = 1
                it.connectType = 0
            }
        }
        if (!TextUtils.isEmpty(tx1Version) && tx1Version.contains(".")) {
            val split = tx1Version.split(".")
            deviceTX1?.mVersion = split[0].toInt()
            deviceTX1?.sVersion = split[1].toInt()
        }

        if (!TextUtils.isEmpty(tx2Version) && tx2Version.contains(".")) {
            val split = tx2Version.split(".")
            deviceTX2?.mVersion = split[0].toInt()
            deviceTX2?.sVersion = split[1].toInt()
        }
        // A TX whose version is empty is dropped, even one set earlier by getDeviceTX1 or
        // getDeviceTX2; when both versions are empty, both slots become null.
        if (TextUtils.isEmpty(tx1Version) || TextUtils.isEmpty(tx2Version)) {
            if (!TextUtils.isEmpty(tx1Version) && TextUtils.isEmpty(tx2Version)) {
                deviceTX2 = null
            } else if (TextUtils.isEmpty(tx1Version) && !TextUtils.isEmpty(tx2Version)) {
                deviceTX1 = null
            } else {
                deviceTX2 = null
                deviceTX1 = null
            }
        }

    }


}
