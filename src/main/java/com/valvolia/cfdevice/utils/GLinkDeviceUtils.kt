/*
 * Holds the numeric command ids for four GLink transmitters (TX1-TX4) and one receiver (RX),
 * fetches a product's control attributes from a web service, and packs receiver and transmitter
 * version numbers into a 16-slot flag array. A call to getMainAttributesStrList builds a request
 * and hands it to getMainAttributesStrListCall. That method sends it asynchronously; on success
 * getDeviceControlAttrs converts the reply, caches it and reports it to every
 * GetDeviceControlBeanListener. Device events come in through onGLinkCommandCallBack and
 * onGLinkTimeCodeStatusChanged, which pass them to each registered OnGLinkStatusChanged. All of
 * this state lives in the singleton object, so every caller shares the same cache and listener
 * lists.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.listener.OnGLinkStatusChanged
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

object GLinkDeviceUtils {
    /**
     * Command ids of the GLink transmitters (TX1-TX4) and receiver (RX)
     */
    const val GLink_TX1_RECORDING = 1
    const val GLink_TX1_NOISE_REDUCE_STATUS = 2
    const val GLink_TX1_NOISE_REDUCE_LEVEL = 3
    const val GLink_TX1_MUTE = 4
    const val GLink_TX1_STA = 5
    const val GLink_TX1_CHARGING = 6
    const val GLink_TX1_SIGNAL = 7
    const val GLink_TX1_FORMAT_FLAG = 8
    const val GLink_TX1_GAIN = 9
    const val GLink_TX1_REMAIN_MEM = 10
    const val GLink_TX1_MAX_MEM = 11
    const val GLink_TX1_REC_TIME = 12
    const val GLink_TX1_SN = 13
    const val GLink_TX1_VERSION = 14
    const val GLink_TX1_SETTING_USE = 15
    const val GLink_TX1_DSP_VERSION = 16
    const val GLink_TX2_RECORDING = 21
    const val GLink_TX2_NOISE_REDUCE_STATUS = 22
    const val GLink_TX2_NOISE_REDUCE_LEVEL = 23
    const val GLink_TX2_MUTE = 24
    const val GLink_TX2_STA = 25
    const val GLink_TX2_CHARGING = 26
    const val GLink_TX2_SIGNAL = 27
    const val GLink_TX2_FORMAT_FLAG = 28
    const val GLink_TX2_GAIN = 29
    const val GLink_TX2_REMAIN_MEM = 30
    const val GLink_TX2_MAX_MEM = 31
    const val GLink_TX2_REC_TIME = 32
    const val GLink_TX2_SN = 33
    const val GLink_TX2_VERSION = 34
    const val GLink_TX2_SETTING_USE = 35
    const val GLink_TX2_DSP_VERSION = 36
    const val GLink_TX3_RECORDING = 41
    const val GLink_TX3_NOISE_REDUCE_STATUS = 42
    const val GLink_TX3_NOISE_REDUCE_LEVEL = 43
    const val GLink_TX3_MUTE = 44
    const val GLink_TX3_STA = 45
    const val GLink_TX3_CHARGING = 46
    const val GLink_TX3_SIGNAL = 47
    const val GLink_TX3_FORMAT_FLAG = 48
    const val GLink_TX3_GAIN = 49
    const val GLink_TX3_REMAIN_MEM = 50
    const val GLink_TX3_MAX_MEM = 51
    const val GLink_TX3_REC_TIME = 52
    const val GLink_TX3_SN = 53
    const val GLink_TX3_VERSION = 54
    const val GLink_TX3_SETTING_USE = 55
    const val GLink_TX3_DSP_VERSION = 56
    const val GLink_TX4_RECORDING = 61
    const val GLink_TX4_NOISE_REDUCE_STATUS = 62
    const val GLink_TX4_NOISE_REDUCE_LEVEL = 63
    const val GLink_TX4_MUTE = 64
    const val GLink_TX4_STA = 65
    const val GLink_TX4_CHARGING = 66
    const val GLink_TX4_SIGNAL = 67
    const val GLink_TX4_FORMAT_FLAG = 68
    const val GLink_TX4_GAIN = 69
    const val GLink_TX4_REMAIN_MEM = 70
    const val GLink_TX4_MAX_MEM = 71
    const val GLink_TX4_REC_TIME = 72
    const val GLink_TX4_SN = 73
    const val GLink_TX4_VERSION = 74
    const val GLink_TX4_SETTING_USE = 75
    const val GLink_TX4_DSP_VERSION = 76
    /**
     * Receiver ids start at 81, and the four communication-status ids follow transmitter order,
     * from 81 for TX1 to 84 for TX4.
     */
    const val GLink_RX_TX1_COMMUNICATION_STATUS = 81
    const val GLink_RX_TX2_COMMUNICATION_STATUS = 82
    const val GLink_RX_TX3_COMMUNICATION_STATUS = 83
    const val GLink_RX_TX4_COMMUNICATION_STATUS = 84
    const val GLink_RX_CAHNNEL_MODE = 85
    const val GLink_RX_NOISE_REDUCE_STATUS = 86
    const val GLink_RX_STA = 87
    const val GLink_RX_CHARGING = 88
    const val GLink_RX_TIME_CODE_STATUS = 89
    const val GLink_RX_CHID_MODEL = 90
    const val GLink_RX_VOL_MODEL = 91
    const val GLink_RX_GAIN = 92
    const val GLink_RX_MIC_GAIN = 93
    const val GLink_RX_BACKGROUND_LIGHT = 94
    const val GLink_RX_AUTO_REC = 95
    const val GLink_RX_32_BIT_REC = 96
    const val GLink_RX_SPEAKER = 97
    /**
     * No ids 98 or 99 are defined, so the receiver ids jump from 97 to 100 here.
     */
    const val GLink_RX_RESET = 100
    const val GLink_RX_BACKGROUND_TIME = 101
    const val GLink_RX_SN = 102
    const val GLink_RX_UI_VERSION = 103
    const val GLink_RX_RF_VERSION = 104
    const val GLink_RX_RK_VERSION = 105
    const val GLink_RX_TIME_SETTING = 106
    const val GLink_RX_FRAME_RATE = 107
    const val GLink_RX_OPERATING_MODEL = 108
    const val GLink_RX_TIME_CODE_MODEL = 109
    const val GLink_RX_AUTO_GAIN = 110
    const val GLink_RX_PORT_INS = 111
    const val GLink_RX_ANT_INS = 112
    const val GLink_RX_NOISE_REDUCE_LEVEL = 113
    const val GLink_RX_DSP_VERSION = 114

    /**
     * Ids 115 and 116 are not defined, so this id follows 114 with a gap.
     */
    const val GLink_RX_LOW_GAIN = 117


    enum class ManagerDialogStyle {
        rxChannelMode,      // 通道模式
        rxFrameRate,
        rxOperatingMode     // 操作模式
    }

    enum class SettingDialogStyle {
        noiseReduceMode,
        soundModel,
        rxBackgroundTimeModel   // 背光时长
    }

    /**
     * 主设备声道数
     */
    fun calculateSectionCount(sectionCount: Int): Int {
        // Every branch returns 4, so the result is 4 for any input; for example 1, 8, 15, 0 and a
        // negative count all give 4.
        if (sectionCount in 1..5) {
            return 4
        } else if (sectionCount in 6..10) {
            if (sectionCount % 2 == 0) {
                val half = sectionCount / 2
            }
            return 4
        } else if (sectionCount in 11..20) {
            if (sectionCount % 2 == 0) {
                val half = sectionCount / 2
            }
            return 4
        } else {
            return 4
        }
    }

    fun getMainAttributesStrList(device: CFDLinkDevice) {
        // The pid, vid and series type are sent as decimal strings, so a pid of 258 goes out as
        // "258".
        val productFunctionBean = ProductPostRequestMSG.MitedexProductFunctionSeriesReq()
        productFunctionBean.pid = device.pid.toString()
        productFunctionBean.vid = device.vid.toString()
        productFunctionBean.seriesId = device.deviceSeriesType.toString()
        // The service takes a numeric language code: "1" for Chinese, "3" for Russian, and "2" for
        // every other setting, including an unset or unrecognised language.
        productFunctionBean.languageType = if (SystemSetting.language == "zh") {
            "1"
        } else if (SystemSetting.language == "ru") {
            "3"
        } else {
            "2"
        }
        productFunctionBean.getSeries = "1"
        // The request is sent without waiting; the result arrives later through
        // getDeviceControlAttrs, never as a return value here.
        getMainAttributesStrListCall(productFunctionBean, device)
    }

    fun getMainAttributesStrListCall(
        productFunctionBean: ProductPostRequestMSG.MitedexProductFunctionSeriesReq,
        deviceNeed: CFDLinkDevice
    ) {
        // AccountConstant.APP_SIGN goes with each request as the first argument of the service
        // call.
        val call = AppRetrofit.getProductMSGRequest()
            .getProductFunctionListOnSeries(AccountConstant.APP_SIGN, productFunctionBean)
        // Retrofit's enqueue runs the call in the background and returns at once, so
        // getMainAttributesStrListCall ends before any callback below runs.
        call.enqueue(object : MyRetrofitCallback<List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>>() {
            override fun onSuccess(data: List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>?) {
                // A successful reply with a null body reaches no listener, and the cached list
                // stays as it was.
                if (data != null) {
                    getDeviceControlAttrs(data, deviceNeed)
                }
            }

            // Error responses and transport failures are dropped here, so no listener hears about
            // them and the cache keeps its earlier contents.
            override fun onError(errorCode: Int, errorMsg: String?) {

            }

            override fun onFailed(t: Throwable) {

            }
        })
    }

    /**
     * Holds the last non-empty attribute list that getDeviceControlAttrs converted; it starts
     * empty and is shared by all callers.
     */
    var gLinkProductControlBeanList: MutableList<ProductControlBean> = mutableListOf()
    /**
     * The property's own getter already has the JVM name getGLinkProductControlBeanList, so this
     * function needs a different JVM name or the two signatures would clash.
     */
    @JvmName("getGLinkProductControlBeanListForm") fun getGLinkProductControlBeanList(): MutableList<ProductControlBean> = gLinkProductControlBeanList

    fun getDeviceControlAttrs(
        productFunctionBeanList: List<ProductPostRequestMSG.MitedexProductFunctionSeriesRes>,
        device: CFDLinkDevice
    ) {
        val attributes = mutableListOf<ProductControlBean>()

        for (mitedexProductControlBean in productFunctionBeanList) {
            // Each reply entry is converted one for one, so the converted list has the same length
            // and order as the reply.
            attributes.add(ControlBeanTransformUtils.getMitedexProductControlBean(mitedexProductControlBean))
        }
        // The cache is replaced only when at least one attribute came back, so an empty reply
        // leaves the earlier list in place.
        if (attributes.size > 0) {
            gLinkProductControlBeanList.clear()
            gLinkProductControlBeanList.addAll(attributes)
        }
        // Listeners get the freshly converted list rather than the cache; on an empty reply they
        // receive an empty list while gLinkProductControlBeanList still holds the previous one.
        for (listener in deviceControlBeanListeners) {
            listener.getDeviceControlBeanListSuccess(attributes)
        }
    }

    interface GetDeviceControlBeanListener {
        fun getDeviceControlBeanListSuccess(productControlBeanList: List<ProductControlBean>)
    }

    /**
     * Callers add and remove entries on this list directly; getDeviceControlAttrs walks it in
     * insertion order, and a listener added twice is called twice.
     */
    var deviceControlBeanListeners: MutableList<GetDeviceControlBeanListener> = mutableListOf()

    /**
     * Fills 16 slots as low/high pairs: RK version in 0-1, RX DSP in 2-3, RF in 4-5, TX first
     * bytes in 6-7, UI in 8-9, TX second bytes in 10-11, TX DSP fields in 12-13 and TX third bytes
     * in 14-15.
     */
    fun gainByteArrFromRx(gLinkRxDevice: GLinkRxDevice): IntArray {
        // Slots whose value is not reported stay 0, so a missing version reads as low 0 and high
        // 0.
        val stateFlag = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // A value of -1 marks an unreported version, and that pair is skipped.
        if (gLinkRxDevice.GLink_RX_RK_VERSION != -1) {
            stateFlag[0] = calculateStateLowBit(gLinkRxDevice.GLink_RX_RK_VERSION.toInt())
            stateFlag[1] = calculateStateHeightBit(gLinkRxDevice.GLink_RX_RK_VERSION.toInt())
        }
        if (gLinkRxDevice.GLink_RX_DSP_VERSION != -1) {
            stateFlag[2] = calculateStateLowBit(gLinkRxDevice.GLink_RX_DSP_VERSION.toInt())
            stateFlag[3] = calculateStateHeightBit(gLinkRxDevice.GLink_RX_DSP_VERSION.toInt())
        }
        if (gLinkRxDevice.GLink_RX_RF_VERSION != -1) {
            stateFlag[4] = calculateStateLowBit(gLinkRxDevice.GLink_RX_RF_VERSION.toInt())
            stateFlag[5] = calculateStateHeightBit(gLinkRxDevice.GLink_RX_RF_VERSION.toInt())
        }
        if (gLinkRxDevice.GLink_RX_UI_VERSION != -1) {
            stateFlag[8] = calculateStateLowBit(gLinkRxDevice.GLink_RX_UI_VERSION.toInt())
            stateFlag[9] = calculateStateHeightBit(gLinkRxDevice.GLink_RX_UI_VERSION.toInt())
        }

        // Bytes from the four TX version arrays are sorted by position: index 0 goes to txVer,
        // index 1 to txDSPVer and index 2 to txSNVer, and any byte past index 2 is ignored.
        val txVer = mutableListOf<Int>()
        val txDSPVer = mutableListOf<Int>()
        val txSNVer = mutableListOf<Int>()
        // A null or empty array adds nothing, so a transmitter without version data takes no part
        // in the min/max below.
        if (gLinkRxDevice.GLink_TX1_VERSION != null) {
            if (gLinkRxDevice.GLink_TX1_VERSION!!.isNotEmpty()) {
                for (i in gLinkRxDevice.GLink_TX1_VERSION!!.indices) {
                    val byteElement = gLinkRxDevice.GLink_TX1_VERSION!![i]
                    when (i) {
                        0 -> {
                            txVer.add(byteElement.toInt())
                        }
                        1 -> {
                            txDSPVer.add(byteElement.toInt())
                        }
                        2 -> {
                            txSNVer.add(byteElement.toInt())
                        }
                    }
                }
            }
        }
        if (gLinkRxDevice.GLink_TX2_VERSION != null) {
            if (gLinkRxDevice.GLink_TX2_VERSION!!.isNotEmpty()) {
                for (i in gLinkRxDevice.GLink_TX2_VERSION!!.indices) {
                    val byteElement = gLinkRxDevice.GLink_TX2_VERSION!![i]
                    when (i) {
                        0 -> {
                            txVer.add(byteElement.toInt())
                        }
                        1 -> {
                            txDSPVer.add(byteElement.toInt())
                        }
                        2 -> {
                            txSNVer.add(byteElement.toInt())
                        }
                    }
                }
            }
        }
        if (gLinkRxDevice.GLink_TX3_VERSION != null) {
            if (gLinkRxDevice.GLink_TX3_VERSION!!.isNotEmpty()) {
                for (i in gLinkRxDevice.GLink_TX3_VERSION!!.indices) {
                    val byteElement = gLinkRxDevice.GLink_TX3_VERSION!![i]
                    when (i) {
                        0 -> {
                            txVer.add(byteElement.toInt())
                        }
                        1 -> {
                            txDSPVer.add(byteElement.toInt())
                        }
                        2 -> {
                            txSNVer.add(byteElement.toInt())
                        }
                    }
                }
            }
        }
        if (gLinkRxDevice.GLink_TX4_VERSION != null) {
            if (gLinkRxDevice.GLink_TX4_VERSION!!.isNotEmpty()) {
                for (i in gLinkRxDevice.GLink_TX4_VERSION!!.indices) {
                    val byteElement = gLinkRxDevice.GLink_TX4_VERSION!![i]
                    when (i) {
                        0 -> {
                            txVer.add(byteElement.toInt())
                        }
                        1 -> {
                            txDSPVer.add(byteElement.toInt())
                        }
                        2 -> {
                            txSNVer.add(byteElement.toInt())
                        }
                    }
                }
            }
        }
        // Each list is reduced to the lowest low part and the highest high part across
        // transmitters; an empty list gives 0 and 0.
        var endTx = calculateTxMinusVer(txVer)
        stateFlag[6] = endTx[0]
        stateFlag[7] = endTx[1]
        endTx = calculateTxMinusVer(txDSPVer)
        stateFlag[10] = endTx[0]
        stateFlag[11] = endTx[1]
        endTx = calculateTxMinusVer(txSNVer)
        stateFlag[14] = endTx[0]
        stateFlag[15] = endTx[1]

        // Unlike the lists above, the four TX DSP fields are read directly; any field equal to -1
        // is left out, so an unreported TX does not take part in the min/max.
        val txdSPV = mutableListOf<Int>()
        if (gLinkRxDevice.GLink_TX1_DSP_VERSION.toInt() != -1) txdSPV.add(gLinkRxDevice.GLink_TX1_DSP_VERSION.toInt())
        if (gLinkRxDevice.GLink_TX2_DSP_VERSION.toInt() != -1) txdSPV.add(gLinkRxDevice.GLink_TX2_DSP_VERSION.toInt())
        if (gLinkRxDevice.GLink_TX3_DSP_VERSION.toInt() != -1) txdSPV.add(gLinkRxDevice.GLink_TX3_DSP_VERSION.toInt())
        if (gLinkRxDevice.GLink_TX4_DSP_VERSION.toInt() != -1) txdSPV.add(gLinkRxDevice.GLink_TX4_DSP_VERSION.toInt())
        endTx = calculateTxMinusVer(txdSPV)
        stateFlag[12] = endTx[0] // tx dsp
        stateFlag[13] = endTx[1] // tx dsp
        return stateFlag
    }

    fun calculateTxMinusVer(txdSPVersionArr: MutableList<Int>): List<Int> {
        // Slot 0 keeps the smallest low 5-bit field and slot 1 the largest high 3-bit field, and
        // the two may come from different entries.
        val minVer = mutableListOf(0, 0)
        // With no versions the result is [0, 0].
        if (txdSPVersionArr.size == 0) {
            return minVer
        }
        // Seeding from the first entry means the loop below compares that entry with itself once,
        // which changes nothing.
        minVer[0] = calculateStateLowBit(txdSPVersionArr[0]) // bit0 + bit1 + bit2 + bit3 + bit4
        minVer[1] = calculateStateHeightBit(txdSPVersionArr[0]) // bit5 + bit6 + bit7
        for (i in txdSPVersionArr.indices) {
            val ver = txdSPVersionArr[i]
            val txDspLowBit = calculateStateLowBit(ver)
            val txDspHightBit = calculateStateHeightBit(ver)
            // Example: for 35 (low 3, high 1) and 65 (low 1, high 2), the low part becomes min(3,
            // 1) = 1 and the high part becomes max(1, 2) = 2, giving [1, 2].
            if (minVer[0] > txDspLowBit) {
                minVer[0] = txDspLowBit
            }
            if (minVer[1] < txDspHightBit) {
                minVer[1] = txDspHightBit
            }
        }
        return minVer
    }

    fun calculateStateLowBit(state: Int): Int {
        // Summing bits 0-4 with their weights equals state and 31, giving 0-31; for 183 (binary
        // 10110111) the result is 23.
        return (state and 0b0000_0001) + ((state shr 1) and 0b0000_0001) * 2 + ((state shr 2) and 0b0000_0001) * 4 + ((state shr 3) and 0b0000_0001) * 8 + ((state shr 4) and 0b0000_0001) * 16
    }

    fun calculateStateHeightBit(state: Int): Int {
        // This reads bits 5-7 as a 0-7 value, the same as (state shr 5) and 7; for 183 the result
        // is 5. Bits above 7 are ignored.
        return (state shr 5 and 0b0000_0001) + (state shr 6 and 0b0000_0001) * 2 + (state shr 7 and 0b0000_0001) * 4
    }

    /**
     * Listeners for device status events; kept private so changes go through the register and
     * unregister methods below.
     */
    private val listeners = mutableListOf<OnGLinkStatusChanged>()

    fun onRegisterGLinkStatusListener(listener: OnGLinkStatusChanged) {
        // Nothing prevents duplicates, so a listener registered twice gets every event twice.
        listeners.add(listener)
    }

    fun unRegisterGLinkStatusListener(listener: OnGLinkStatusChanged) {
        // Removes only the first matching entry, so a listener registered twice must be
        // unregistered twice.
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun onGLinkCommandCallBack(
        vid: Int,
        pid: Int,
        chId: Int,
        attrId: Int,
        msgId: Int,
        ack: Int,
        type: Int,
        updateType: Int,
        value: ByteArray
    ) {
        // Each listener is called in registration order on the caller's thread. Registering or
        // unregistering from inside a callback changes the list mid-loop, which the list rejects
        // with ConcurrentModificationException.
        for (listener in listeners) {
            listener.customWriteGLinkCommandCallBack(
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

    fun onGLinkTimeCodeStatusChanged(vid: Int, pid: Int, ch_id: Int, msgId: CustomMsgId, ack: Int, value: ByteArray){
        // Passes the event on unchanged, like onGLinkCommandCallBack, and the same iteration rules
        // apply.
        for (listener in listeners) {
            listener.gLinkTimeCodeStatusChanged(vid, pid, ch_id, msgId, ack, value)
        }
    }
}
