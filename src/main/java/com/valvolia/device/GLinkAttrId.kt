/*
 * Maps numeric attribute ids reported for a GLink receiver and its four transmitters onto fields
 * of a GLinkRxDevice. The constants give each attribute its id, and combineGLinkDeviceAttribute
 * takes an id with its raw payload bytes, picks the matching field and writes either the first
 * byte as an Int or the whole byte array into it. Serial-number ids also derive a text serial: the
 * receiver's goes onto the passed device itself, and each transmitter's goes onto the first
 * matching entry of DeviceManager.CFDLinkDeviceTable. The object keeps no state of its own; every
 * write lands on the passed device or on a table entry.
 */
package com.valvolia.device

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice

/**
 * Singleton holding only compile-time id constants and one dispatch method, so any code that has a
 * device and a payload can call it directly.
 */
object GLinkAttrId {
    // tx1
    const val GLink_TX1_RECORDING = 1
    /**
     * Transmitter ids follow one layout: attribute k of transmitter n is (n - 1) * 20 + k, for k
     * from 1 to 16. TX1 therefore runs from 1 to 16, and ids 17 to 20 are left unassigned before
     * TX2 starts at 21.
     */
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

    //rx tx2
    const val GLink_TX2_RECORDING = 21
    /**
     * Same sixteen attributes as TX1 shifted by 20, e.g. gain 9 + 20 = 29 and serial 13 + 20 = 33.
     */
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

    //rx tx3
    const val GLink_TX3_RECORDING = 41
    /**
     * Shifted by 40 from TX1; for example TX3 gain is 40 + 9 = 49 and TX3 serial is 40 + 13 = 53.
     */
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

    //rx tx4
    const val GLink_TX4_RECORDING = 61
    /**
     * Shifted by 60 from TX1 and ending at 76, so no transmitter id reaches the receiver's own
     * ids, which begin at 81.
     */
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
     * Receiver ids start at 81; the four communication-status ids 81 to 84 run in order TX1 to TX4
     * and, like most receiver attributes, are stored from the first payload byte.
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
     * The receiver ids skip 98 and 99 here and later 115 and 116, so those numbers have no
     * constant and no branch below.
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
     * Low gain sits at 117 rather than continuing the run that ends at 114.
     */
    const val GLink_RX_LOW_GAIN = 117


    /**
     * Writes one attribute payload into the device. Each branch casts cfdLinkDevice to
     * GLinkRxDevice, so a caller must pass that subtype; any other CFDLinkDevice raises
     * ClassCastException once a branch matches. Scalar attributes read values[0], so an empty
     * array throws ArrayIndexOutOfBoundsException for them, while array attributes accept any
     * length. Nothing is returned; callers see the result only through the updated fields.
     */
    fun combineGLinkDeviceAttribute(attrId: Int, cfdLinkDevice: CFDLinkDevice, values: ByteArray): Unit {
        // Branch order carries no meaning because each constant has a distinct value; a new id can
        // go anywhere as long as its value is not reused, since a duplicate value would only ever
        // reach the first branch naming it.
        when (attrId) {
            // Byte.toInt() keeps the sign, so a payload byte 0x7F gives 127 but 0xC8 gives -56; a
            // reader wanting 0 to 255 has to apply and 0xFF. Bytes after the first are ignored.
            GLink_RX_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_GAIN = values[0].toInt()
            }
            GLink_RX_LOW_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_LOW_GAIN = values[0].toInt()
            }
            GLink_RX_MIC_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_MIC_GAIN = values[0].toInt()
            }
            GLink_RX_TIME_CODE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TIME_CODE_STATUS = values[0].toInt()
            }
            GLink_RX_SPEAKER -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_SPEAKER = values[0].toInt()
            }
            GLink_RX_NOISE_REDUCE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_NOISE_REDUCE_STATUS = values[0].toInt()
            }
            GLink_RX_TIME_CODE_MODEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TIME_CODE_MODEL = values[0].toInt()
            }
            GLink_RX_TX3_COMMUNICATION_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TX3_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLink_RX_CHARGING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_CHARGING = values[0].toInt()
            }
            GLink_RX_VOL_MODEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_VOL_MODEL = values[0].toInt()
            }
            GLink_RX_UI_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_UI_VERSION = values[0].toInt()
            }
            GLink_RX_PORT_INS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_PORT_INS = values[0].toInt()
            }
            GLink_RX_STA -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_STA = values[0].toInt()
            }
            GLink_RX_TX4_COMMUNICATION_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TX4_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLink_RX_OPERATING_MODEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_OPERATING_MODEL = values[0].toInt()
            }
            GLink_RX_FRAME_RATE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_FRAME_RATE = values[0].toInt()
            }
            GLink_RX_AUTO_REC -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_AUTO_REC = values[0].toInt()
            }
            GLink_RX_BACKGROUND_LIGHT -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_BACKGROUND_LIGHT = values[0].toInt()
            }
            GLink_RX_NOISE_REDUCE_LEVEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_NOISE_REDUCE_LEVEL = values[0].toInt()
            }
            GLink_RX_TX2_COMMUNICATION_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TX2_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLink_RX_RF_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_RF_VERSION = values[0].toInt()
            }
            GLink_TX2_MUTE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_MUTE = values[0].toInt()
            }
            GLink_TX2_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_GAIN = values[0].toInt()
            }
            GLink_TX2_RECORDING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_RECORDING = values[0].toInt()
            }
            GLink_TX2_SETTING_USE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_SETTING_USE = values[0].toInt()
            }
            // Transmitter versions keep the full byte array, as do the memory, time-setting and
            // serial ids, while the DSP versions and the receiver's UI, RF and RK versions are
            // reduced to their first byte.
            GLink_TX2_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_VERSION = values
            }
            GLink_RX_RESET -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_RESET = values[0].toInt()
            }
            GLink_TX2_STA -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_STA = values[0].toInt()
            }
            GLink_TX2_SIGNAL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_SIGNAL = values[0].toInt()
            }
            // Max-memory payloads are stored whole, so assembling any multi-byte value is left to
            // the reader of the field.
            GLink_TX2_MAX_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_MAX_MEM = values
            }
            // The receiver serial writes its text form onto the passed device itself, through the
            // base CFDLinkDevice's deviceSn, before any cast, so that write happens even when the
            // cast that follows fails.
            GLink_RX_SN -> {
                // Payloads shorter than 13 bytes leave deviceSn as it was but are still stored raw
                // in GLink_RX_SN afterwards.
                if(values.size>=13){
                    val list = ArrayList<Byte>()
                    // Copies indices 0 through 12, 13 bytes in all; for a 16-byte payload the text
                    // drops the last 3 bytes, while the raw field keeps all 16.
                    for (i in 0..12) {
                        list.add(i, values[i])
                    }
                    // Decoded explicitly as UTF-8, whereas the transmitter serial branches use the
                    // String constructor without a charset, which takes the platform default.
                    cfdLinkDevice.deviceSn = String(list.toByteArray(), charset("UTF-8"))
                }
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_SN = values
            }
            GLink_TX2_CHARGING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_CHARGING = values[0].toInt()
            }
            GLink_TX2_FORMAT_FLAG -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_FORMAT_FLAG = values[0].toInt()
            }
            GLink_TX2_DSP_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_DSP_VERSION = values[0].toInt()
            }
            GLink_TX1_MUTE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_MUTE = values[0].toInt()
            }
            GLink_RX_CAHNNEL_MODE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_CAHNNEL_MODE = values[0].toInt()
            }
            GLink_RX_32_BIT_REC -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_32_BIT_REC = values[0].toInt()
            }
            GLink_RX_ANT_INS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_ANT_INS = values[0].toInt()
            }
            GLink_RX_TIME_SETTING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TIME_SETTING = values
            }
            GLink_RX_RK_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_RK_VERSION = values[0].toInt()
            }
            GLink_TX3_REMAIN_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_REMAIN_MEM = values
            }
            GLink_TX1_DSP_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_DSP_VERSION = values[0].toInt()
            }
            GLink_RX_AUTO_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_AUTO_GAIN = values[0].toInt()
            }
            GLink_TX4_REMAIN_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_REMAIN_MEM = values
            }
            GLink_RX_CHID_MODEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_CHID_MODEL = values[0].toInt()
            }
            GLink_TX2_REC_TIME -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_REC_TIME = values[0].toInt()
            }
            // Besides storing the raw TX4 serial on the receiver, this walks
            // DeviceManager.CFDLinkDeviceTable in iteration order and updates only the first entry
            // whose vid is 1, pid is 84 and txType is 4; a later entry that also matches keeps its
            // old serial. The TX1, TX2 and TX3 branches repeat this with txType 1, 2 and 3.
            GLink_TX4_SN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_SN = values
                // copy the serial number onto the first matching TX4 entry
                for (device in DeviceManager.CFDLinkDeviceTable) {
                    // Only the txType literal differs between the four serial branches; vid 1 and
                    // pid 84 are the same in each, and txType pairs with the transmitter number of
                    // the id block.
                    if (device.vid == 1 && device.pid == 84 && device.txType == 4) {
                        (cfdLinkDevice as GLinkRxDevice).GLink_TX4_SN?.let { sn ->
                            if (sn.size >= 13) {
                                // Takes the first 13 bytes of the stored serial; a 12-byte payload
                                // leaves this entry's deviceSn unchanged yet still ends the search
                                // through the break below.
                                device.deviceSn = String(ByteArray(13) { sn[it] })
                            }
                        }
                        // The break sits outside the size check, so the loop stops at the first
                        // matching entry whether or not its serial was written.
                        break
                    }
                }
            }
            GLink_TX1_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_VERSION = values
            }
            GLink_TX4_SIGNAL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_SIGNAL = values[0].toInt()
            }
            GLink_TX3_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_GAIN = values[0].toInt()
            }
            GLink_RX_BACKGROUND_TIME -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_BACKGROUND_TIME = values[0].toInt()
            }
            GLink_TX4_DSP_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_DSP_VERSION = values[0].toInt()
            }
            GLink_TX4_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_VERSION = values
            }
            GLink_TX1_SETTING_USE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_SETTING_USE = values[0].toInt()
            }
            GLink_TX3_SETTING_USE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_SETTING_USE = values[0].toInt()
            }
            GLink_RX_DSP_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_DSP_VERSION = values[0].toInt()
            }
            GLink_TX1_FORMAT_FLAG -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_FORMAT_FLAG = values[0].toInt()
            }
            GLink_TX3_FORMAT_FLAG -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_FORMAT_FLAG = values[0].toInt()
            }
            GLink_TX3_DSP_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_DSP_VERSION = values[0].toInt()
            }
            GLink_TX4_MUTE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_MUTE = values[0].toInt()
            }
            GLink_TX4_CHARGING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_CHARGING = values[0].toInt()
            }
            GLink_TX4_RECORDING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_RECORDING = values[0].toInt()
            }
            GLink_TX4_SETTING_USE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_SETTING_USE = values[0].toInt()
            }
            GLink_TX1_SIGNAL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_SIGNAL = values[0].toInt()
            }
            GLink_TX1_RECORDING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_RECORDING = values[0].toInt()
            }
            GLink_TX4_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_GAIN = values[0].toInt()
            }
            GLink_TX3_STA -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_STA = values[0].toInt()
            }
            GLink_TX2_NOISE_REDUCE_LEVEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_NOISE_REDUCE_LEVEL = values[0].toInt()
            }
            GLink_TX1_NOISE_REDUCE_LEVEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_NOISE_REDUCE_LEVEL = values[0].toInt()
            }
            GLink_TX1_REC_TIME -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_REC_TIME = values[0].toInt()
            }
            GLink_TX3_MAX_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_MAX_MEM = values
            }
            // TX2 version of the same serial routine, matching txType 2 in the device table.
            GLink_TX2_SN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_SN = values
                // copy the serial number onto the first matching TX2 entry
                for (device in DeviceManager.CFDLinkDeviceTable) {
                    // An entry qualifies only when all three fields match; failing any one of them
                    // moves the loop to the next entry.
                    if (device.vid == 1 && device.pid == 84 && device.txType == 2) {
                        (cfdLinkDevice as GLinkRxDevice).GLink_TX2_SN?.let { sn ->
                            if (sn.size >= 13) {
                                // The 13-byte minimum checked just above keeps ByteArray(13) from
                                // reading past the end of sn.
                                device.deviceSn = String(ByteArray(13) { sn[it] })
                            }
                        }
                        break
                    }
                }
            }
            GLink_TX1_MAX_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_MAX_MEM = values
            }
            GLink_TX1_REMAIN_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_REMAIN_MEM = values
            }
            GLink_RX_TX1_COMMUNICATION_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_RX_TX1_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLink_TX3_REC_TIME -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_REC_TIME = values[0].toInt()
            }
            GLink_TX4_MAX_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_MAX_MEM = values
            }
            GLink_TX1_GAIN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_GAIN = values[0].toInt()
            }
            GLink_TX3_NOISE_REDUCE_LEVEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_NOISE_REDUCE_LEVEL = values[0].toInt()
            }
            GLink_TX2_NOISE_REDUCE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_NOISE_REDUCE_STATUS = values[0].toInt()
            }
            GLink_TX3_RECORDING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_RECORDING = values[0].toInt()
            }
            GLink_TX1_CHARGING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_CHARGING = values[0].toInt()
            }
            GLink_TX1_STA -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_STA = values[0].toInt()
            }
            // TX3 serial: stored raw first, then its first 13 bytes decoded onto the first table
            // entry with txType 3.
            GLink_TX3_SN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_SN = values
                // copy the serial number onto the first matching TX3 entry
                for (device in DeviceManager.CFDLinkDeviceTable) {
                    if (device.vid == 1 && device.pid == 84 && device.txType == 3) {
                        (cfdLinkDevice as GLinkRxDevice).GLink_TX3_SN?.let { sn ->
                            if (sn.size >= 13) {
                                device.deviceSn = String(ByteArray(13) { sn[it] })
                            }
                        }
                        break
                    }
                }
            }
            // TX1 serial follows the same order: the raw array is written first, and the table
            // entry's text is derived from that stored field rather than from values directly.
            GLink_TX1_SN -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_SN = values
                // copy the serial number onto the first matching TX1 entry
                for (device in DeviceManager.CFDLinkDeviceTable) {
                    if (device.vid == 1 && device.pid == 84 && device.txType == 1) {
                        (cfdLinkDevice as GLinkRxDevice).GLink_TX1_SN?.let { sn ->
                            if (sn.size >= 13) {
                                // For a 20-byte payload the string covers indices 0 to 12 only;
                                // the remaining 7 bytes stay available only in GLink_TX1_SN.
                                device.deviceSn = String(ByteArray(13) { sn[it] })
                            }
                        }
                        break
                    }
                }
            }
            // TX3 version is stored as the full array, like the other transmitter versions.
            GLink_TX3_VERSION -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_VERSION = values
            }
            GLink_TX4_NOISE_REDUCE_LEVEL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_NOISE_REDUCE_LEVEL = values[0].toInt()
            }
            GLink_TX4_FORMAT_FLAG -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_FORMAT_FLAG = values[0].toInt()
            }
            // Remaining-memory payloads for each transmitter are kept whole, matching the
            // max-memory fields.
            GLink_TX2_REMAIN_MEM -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX2_REMAIN_MEM = values
            }
            GLink_TX3_MUTE -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_MUTE = values[0].toInt()
            }
            GLink_TX3_CHARGING -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_CHARGING = values[0].toInt()
            }
            GLink_TX4_STA -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_STA = values[0].toInt()
            }
            // Record time is read from the first byte alone, so the stored Int always lies between
            // -128 and 127.
            GLink_TX4_REC_TIME -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_REC_TIME = values[0].toInt()
            }
            GLink_TX3_NOISE_REDUCE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_NOISE_REDUCE_STATUS = values[0].toInt()
            }
            GLink_TX1_NOISE_REDUCE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX1_NOISE_REDUCE_STATUS = values[0].toInt()
            }
            GLink_TX3_SIGNAL -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX3_SIGNAL = values[0].toInt()
            }
            // Last branch; an attrId matching none of the branches, such as 98 or 0, returns
            // without touching the device.
            GLink_TX4_NOISE_REDUCE_STATUS -> {
                (cfdLinkDevice as GLinkRxDevice).GLink_TX4_NOISE_REDUCE_STATUS = values[0].toInt()
            }
        }
    }

}
