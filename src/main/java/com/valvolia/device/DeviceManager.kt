/*
 * Keeps the registry of connected devices, keyed by "vid+pid+ch_id", and tells registered
 * listeners when devices come online, refresh, go offline or finish collecting attributes. Native
 * callbacks feed the registry in a set order: addCFDLinkDevice creates an entry and asks for a
 * description, and updateCDLinkDeviceDes may swap it for a model subclass and marks it complete.
 * Timeouts are enforced lazily: almost every lookup first runs updateCFDLinkDeviceList, which
 * drops devices silent for longer than their heartbeat times the shared timeOut multiplier. A
 * queue of devices is drained by a coroutine that starts one attribute-fetch coroutine every 200
 * ms, and the isCanContinue flag lets only one drain run at a time.
 */
package com.valvolia.device

import android.util.Log
import com.valvolia.device.bean.BlinkM1Device
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.BoYaMicDevice
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A process-wide singleton, so the device map, listener list, timeout level and command queue are
 * shared by every caller and every coroutine launched on GlobalScope here.
 */
object DeviceManager {
    private const val TAG: String = "DeviceManager"

    /**
     * Maps "vid+pid+ch_id" to the live device, for example vid 1, pid 83, channel 2 gives
     * "1+83+2"; an entry may later be replaced by a subclass instance under the same key.
     */
    internal val currentConnectedCFDLinkDevice: ConcurrentHashMap<String, CFDLinkDevice> = ConcurrentHashMap()
    // The main screen adds and removes its listener on the main thread while the once-a-second
    // refresh loop and the device IO threads walk the list, so it is a copy-on-write list.
    internal val listeners = CopyOnWriteArrayList<DeviceManagerListener>()
    /**
     * Only devices whose vid equals this value are accepted by addCFDLinkDevice; it is 1 until
     * initDeviceList sets it.
     */
    private var mCurrentConnectDeviceVid = 1
    /**
     * The three levels below are multipliers of a device's hbTime, used when
     * updateCFDLinkDeviceList computes how long a device may stay silent.
     */
    const val TIME_OUT_NORMAL: Int = 5
    const val TIME_OUT_LONG: Int = 15
    const val TIME_OUT_LONG_LONG: Int = 15 * 1000

    /**
     * Current heartbeat multiplier; it starts at 3, which matches none of the TIME_OUT constants,
     * and setDeviceOfflineTimeOut replaces it with one of them.
     */
    private var timeOut = 3

    /**
     * Sets the accepted vid and then starts the loop that refreshes listeners once a second.
     */
    fun initDeviceList(currentConnectDeviceVid: Int) {
        mCurrentConnectDeviceVid = currentConnectDeviceVid
        updateDevicesList()
    }

    /**
     * 注册监听器
     */
    fun registerDeviceManagerListener(l: DeviceManagerListener) {
        listeners.add(l)
    }

    /**
     * Removing a listener that was never registered leaves the list unchanged.
     */
    fun unRegisterDeviceManagerListeners(l: DeviceManagerListener) {
        listeners.remove(l)
    }

    /**
     * Stores the language entry right away; a coroutine waits 1000 / qps ms (50 ms at qps 20),
     * re-reads the entry so the newest value wins, and requests the group-set path only when it
     * contains "Group Set".
     */
    fun updateDeviceLanguageEntry(vid: Int, pid: Int, ch_id: Int, language: String) {
        val device = getCFDLinkByID(vid, pid, ch_id) ?: return
        device.languageEntry = language
        Log.e(
            TAG,
            "languageEntry:  vid=$vid pid=$pid ch_id= $ch_id language= $language"
        )
        GlobalScope.launch {
            delay((1000 / device.qps).toLong())
            val languageEntry = device.languageEntry
            if (languageEntry.contains("Group Set")) {
                CFDLinkNativeJni.getGroupSetPath(vid, pid, ch_id)
            }
            delay(200)
        }
    }

    /**
     * Does nothing when the device is unknown or has just timed out, because getCFDLinkByID prunes
     * first.
     */
    fun updateDeviceAliasName(vid: Int, pid: Int, ch_id: Int, aliasName: String) {
        val device = getCFDLinkByID(vid, pid, ch_id) ?: return
        device.deviceAliasName = aliasName
    }

    /**
     * Called for each device announcement; a new key creates a device and requests its
     * description, while a known key only refreshes its changeable fields and online time.
     */
    fun addCFDLinkDevice(
        vid: Int,
        pid: Int,
        ch_id: Int,
        ability: Int,
        deep: Int,
        deviceType: Int,
        isBootLoader: Int,
        qps: Int,
        hbTime: Int,
        connectType: Int
    ) {
        Log.e(
            TAG,
            "addCFDLinkDevice : vid:$vid--pid:$pid--chid:$ch_id--qps:$qps--hbTime:$hbTime--connectType:$connectType"
        )
        // Only connect types 0 and 1 are accepted; any other value is logged and dropped.
        if (connectType != 0 && connectType != 1) {
            Log.e(TAG, "addCFDLinkDevice : invalid connectType:" + connectType);
            return
        }
        // Announcements with vid 1 and pid 77 or 78 are ignored.
        if (vid == 0x01 && pid == 78 || vid == 0x01 && pid == 77) {
            return
        }
        if (vid == mCurrentConnectDeviceVid) {
            var device = getCFDLinkByID(vid, pid, ch_id)
            if (device == null) {
                device = CFDLinkDevice()
                device.vid = vid
                device.pid = pid
                device.ch_id = ch_id
                device.ability = ability
                device.deviceType = deviceType
                device.isBootLoader = isBootLoader
                device.qps = qps
                device.deep = deep
                // For vid 1 with pid 83, 84 or 89 the connect type is forced to 0 whatever the
                // caller passed; any other device keeps the given type.
                if ((vid == 0x01 && pid == 83) || (vid == 0x01 && pid == 84) || (vid == 0x01 && pid == 89 ) ) {
                    device.connectType = 0
                } else {
                    device.connectType = connectType
                }
                // A heartbeat of 0 is treated as 36 before conversion, so every new device gets a
                // heartbeat from calculateHeartbeatLong.
                device.hbTime = CFDLinkNativeJni.calculateHeartbeatLong(if (hbTime == 0) 36 else hbTime)
                device.lastOnlineTime = System.currentTimeMillis()
                currentConnectedCFDLinkDevice[vid.toString() + "+" + pid + "+" + ch_id] =
                    device
                // Asking for the description starts the updateCDLinkDeviceDes callbacks that
                // classify the device and later mark it complete.
                CFDLinkNativeJni.requestDeviceDescribe(vid, pid, ch_id)
                Log.e(
                    TAG,
                    "addCFDLinkDevice  requestDeviceDescribe: vid:$vid--pid:$pid--chid:$ch_id"
                )
            } else {
                // The same connect-type override as for a new device, applied on every
                // re-announcement.
                if ((vid == 0x01 && pid == 83) || (vid == 0x01 && pid == 84) || (vid == 0x01 && pid == 89 ) ) {
                    device.connectType = 0
                } else {
                    device.connectType = connectType
                }
                device.ch_id = ch_id
                device.isBootLoader = isBootLoader
                device.deep = deep
                // Refreshing lastOnlineTime here is what keeps a re-announced device from timing
                // out.
                device.lastOnlineTime = System.currentTimeMillis()
            }


            // Runs the timeout sweep and sends every listener an onDeviceUpdateTime for each
            // device still online.
            updateCFDLinkDeviceList()
        }
    }

    /**
     * 修改组号
     */
    fun refreshCFDeviceGroupSet(vid: Int, pid: Int, ch_id: Int) {
        // Makes an RX device's group number differ from the other RX devices; it does nothing
        // unless at least two RX devices are connected and the device is found.
        val RXDeviceTab = getCFDLinkRXDeviceTable()
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (device != null && RXDeviceTab.size >= 2) {
            val groupSetNum = device.groupSet
            Log.e(TAG,"refreshCFDeviceGroupSet ---> groupSetNum= $groupSetNum")
            if (groupSetNum >= 0) {
                for (rxDevice in RXDeviceTab) {
                    // Skips the device itself, compared with equals.
                    if (rxDevice == device) {
                        continue
                    }
                    // Only a device whose attribute type is 0 (receiver) gets a new number.
                    if (device.deviceAttributeType == 0) {
                        if (groupSetNum == rxDevice.groupSet) {
                            var i: Int
                            // Math.random() is in [0, 1), so the value is in [0, 255) and toInt
                            // gives 0 to 254; the loop retries only while it equals the old
                            // number, for example 254.99 becomes 254 and is kept unless the old
                            // number was 254.
                            do {
                                i = (Math.random() * 100 * 2.55).toInt()
                            } while (i == groupSetNum)

                            device.groupSet = i
                            Log.e(TAG,"refreshCFDeviceGroupSet is i= $i")
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新设备的sn号
     *
     */
    fun updateCFDLinkDeviceSnCode(vid: Int, pid: Int, ch_id: Int, snCode: String) {
        // The device list update below still runs when the device is not found, so timeouts are
        // enforced either way.
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (device != null) {
            device.deviceSn = snCode
            device.lastOnlineTime = System.currentTimeMillis()
        }
        updateCFDLinkDeviceList()
    }


    /**
     * 更新设备的名字
     *
     */
    fun updateCDLinkDeviceName(vid: Int, pid: Int, ch_id: Int, deviceName: String) {
        // Updates the name and online time only for a registered device; the sweep below runs in
        // both cases.
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (device != null) {
            device.deviceName = deviceName
            device.lastOnlineTime = System.currentTimeMillis()
        }
        updateCFDLinkDeviceList()
    }

    /**
     * 设置设备离线超时等级
     * @param type 0、1、2 分别对应普通、长、超长超时
     */
    fun setDeviceOfflineTimeOut(type: Int) {
        // Every device's online time is reset first, so switching to a shorter level does not drop
        // devices at the next sweep; a type other than 0, 1 or 2 still resets the times but keeps
        // the current level.
        refreshDeviceOnlineTime()
        if (type == 0) {
            timeOut = TIME_OUT_NORMAL
        } else if (type == 1) {
            timeOut = TIME_OUT_LONG
        } else if (type == 2) {
            timeOut = TIME_OUT_LONG_LONG
        }
    }

    /**
     * The offline timeout level (0, 1, 2) as a property; setting it calls setDeviceOfflineTimeOut.
     */
    var deviceOfflineTimeOut: Int
        get() = when (timeOut) {
            TIME_OUT_LONG -> 1
            TIME_OUT_LONG_LONG -> 2
            else -> 0
        }
        @JvmName("deviceOfflineTimeOut") set(value) = setDeviceOfflineTimeOut(value)

    /**
     * Setting a connect type takes every device of that type offline (setCFDeviceOfflineByPhysicsPort).
     */
    var CFDeviceOfflineByPhysicsPort: Int = -1
        /**
         * Stores the connect type and immediately removes every device of that type, notifying
         * listeners.
         */
        @JvmName("CFDeviceOfflineByPhysicsPort") set(value) {
            field = value
            setCFDeviceOfflineByPhysicsPort(value)
        }

    /**
     * Phone id of the TeLink headset link; -1 until one is known.
     */
    var mTeLinkPhoneID: Int = -1

    /**
     * Every GLink write below ends in this single native call with the device's vid, pid and
     * channel.
     */
    private fun writeGLinkAttr(vid: Int, pid: Int, ch_id: Int, attrId: Int, value: Int) {
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(vid, pid, ch_id, attrId, value)
    }

    /**
     * A null device or a negative attribute id makes the write a no-op with no error.
     */
    private fun writeGLinkAttr(device: CFDLinkDevice?, attrId: Int, value: Int) {
        if (device != null && attrId >= 0) {
            writeGLinkAttr(device.vid, device.pid, device.ch_id, attrId, value)
        }
    }

    // GLink receiver settings; the indexed forms write the given attribute id (a TX's own id).
    fun writeGLinkRXGain(device: CFDLinkDevice?, gain: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_GAIN, gain)
    /**
     * These take the attribute id from the caller, so a TX's own id selects which attribute is
     * written.
     */
    fun writeGLinkRXGain(device: CFDLinkDevice?, attrId: Int, gain: Int) = writeGLinkAttr(device, attrId, gain)
    fun writeGLinkRXMute(device: CFDLinkDevice?, attrId: Int, mute: Int) = writeGLinkAttr(device, attrId, mute)
    fun writeGLinkRXRecording(device: CFDLinkDevice?, attrId: Int, recording: Int) = writeGLinkAttr(device, attrId, recording)
    /**
     * The format write always sends the value 1.
     */
    fun writeGLinkRXFormat(device: CFDLinkDevice?, attrId: Int) = writeGLinkAttr(device, attrId, 1)
    /**
     * This form takes raw ids, so it works for a device that is not in the registry.
     */
    fun writeGLinkRXNoiseReduceStatus(vid: Int, pid: Int, ch_id: Int, attrId: Int, status: Int) =
        writeGLinkAttr(vid, pid, ch_id, attrId, status)
    fun writeGLinkRXTimeCodeSwitch(device: CFDLinkDevice?, on: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_TIME_CODE_STATUS, on)
    fun writeGLinkRXSpeakerSwitch(device: CFDLinkDevice?, on: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_SPEAKER, on)
    fun writeGLinkRXChannelModel(device: CFDLinkDevice?, model: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_CAHNNEL_MODE, model)
    fun writeGLinkRXFrameRateValue(device: CFDLinkDevice?, rate: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_FRAME_RATE, rate)
    fun writeGLinkRXOperatingModel(device: CFDLinkDevice?, model: Int) = writeGLinkAttr(device, GLinkAttrId.GLink_RX_OPERATING_MODEL, model)

    /**
     * Restores subscriptions for every registered device on the given connect type, one after
     * another on the calling thread.
     */
    fun reStoreSubscribeDevice(connectType: Int) {
        resetSubscribeDevice(connectType);
    }

    /**
     * 同步设备的APP时间
     */
    fun syncPhoneTimeToDevice() {
        // Visits devices one at a time, waiting 200 ms after each one, including devices that lack
        // a "SyncTime" attribute.
        GlobalScope.launch {
            for (device in currentConnectedCFDLinkDevice.values) {
                val attr = device.getDeviceAttributeByName("SyncTime")
                //部分设备不支持同步时钟
                if (attr != null) {
                    val calendar = Calendar.getInstance()
                    // Zone plus daylight-saving offset of the phone, in seconds.
                    val zoneoffset = (calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]) / 1000
                    //修正设备时钟和东八区相差（8*60*60）s
                    val curr_time: Long = System.currentTimeMillis() / 1000 + zoneoffset - 8 * 3600
                    // The time is sent as a decimal string; in UTC+8 the offset cancels and plain
                    // Unix seconds are sent, while in UTC+0 the value is Unix seconds minus 28800.
                    CFDLinkNativeJni.setCFDLinkDeviceAttr(device.vid, device.pid, device.ch_id, attr.path, "" + curr_time)
                }
                delay(200)
            }
        }
    }

    /**
     * For each device on the connect type, requests missing-attribute group 7, waits 400 ms, then
     * group 2; devices are handled one after another in a single coroutine.
     */
    fun reSubscribeDevice(connectType: Int) {
        GlobalScope.launch {
            for (device in currentConnectedCFDLinkDevice.values) {
                if (device.connectType == connectType) {
                    device.getDeviceInfoByMissingAttribute(7)
                    delay(400)
                    device.getDeviceInfoByMissingAttribute(2)
                }
            }
        }
    }

    /**
     * Runs synchronously, unlike reSubscribeDevice, and only touches devices whose connectType
     * matches.
     */
    private fun resetSubscribeDevice(connectType: Int) {
        for (device in currentConnectedCFDLinkDevice.values) {
            if (device.connectType == connectType) {
                device.restoreSubscribeDeviceAttr()
            }
        }
    }

    /**
     * Used before a timeout level change so every device starts a fresh timeout window.
     */
    private fun refreshDeviceOnlineTime() {
        for (device in currentConnectedCFDLinkDevice.values) {
            device.lastOnlineTime = System.currentTimeMillis()
        }
    }

    /**
     * 更新设备的版本号
     *
     */
    fun updateCDLinkDeviceVersionCode(
        vid: Int, pid: Int, ch_id: Int,
        mVersion: Int, sVersion: Int,
        h_m_version: Int,
        h_s_version: Int
    ) {
        // Version fields change only for a known device; the log line after it still runs and
        // prints null versions when the device is missing.
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (device != null) {
            device.mVersion = mVersion
            device.sVersion = sVersion
            device.hMVersion = h_m_version
            device.hSVersion = h_s_version
            device.lastOnlineTime = System.currentTimeMillis()
        }
        Log.e(TAG,"updateCDLinkDeviceVersionCode: software version = " + device?.version + "  hardware version=" + device?.hardwareVersion)
        updateCFDLinkDeviceList()
    }

    /**
     * 更新设备描述
     */
    fun updateCDLinkDeviceDes(
        vid: Int,
        pid: Int,
        ch_id: Int,
        des_id: Int,
        des_value: Int,
        currentIndex: Int,
        totalLen: Int
    ) {
        // Called once per description item; currentIndex and totalLen tell when the last item has
        // arrived.
        val device = getCFDLinkByID(vid, pid, ch_id)
        Log.e(TAG,"updateCDLinkDeviceDes: vid=$vid pid= $pid ch_id= $ch_id id= $des_id,value= $des_value")
        if (device != null) {
            // An unset series type (-1) becomes 0 before the item is applied, so a later series
            // item (id 8) can still set it.
            if (device.deviceSeriesType == -1) {
                device.deviceSeriesType = 0
            }
            when (des_id) {
                1 -> {
                    device.audioIn = des_value
                }

                2 -> {
                    device.audioOut = des_value
                }

                3 -> {
                    device.notPower = des_value
                }

                4 -> {
                    device.deviceType = des_value
                }

                5 -> {
                    device.setCharacterEncoding(des_value)
                }

                6 -> {
                    device.deviceAttributeType = des_value
                }

                7 -> {
                    device.deviceUpdateRestartTimes = des_value
                }

                8 -> {
                    device.deviceSeriesType = des_value
                }

                9 -> {
                    device.isFirmwareCanUpgrade = des_value == 1
                }

                // A new group number also resets groupSetAttrs to 0.
                10 -> {
                    device.bmGroup = des_value
                    device.groupSetAttrs = 0
                }

                // Any nonzero TX type makes the device a transmitter (attribute type 1); 0 makes
                // it a receiver, and the raw value is kept in txType.
                14 -> {
                    if (des_value == 0) {
                        device.deviceAttributeType = 0
                    } else {
                        device.deviceAttributeType = 1
                    }
                    device.txType = des_value
                }

                // Bit flags: bit 0 allows the old attribute read, bit 1 means no attributes, bit 2
                // allows reading by attribute id; for example 5 (binary 101) sets the old and id
                // reads, clears isNoAtrr and zeroes isLanguageEntryAttrs.
                15 -> {
                    device.isCanOldGetAttr = (des_value and (0x01 shl 0)) == (0x01 shl 0);
                    val bit1 = if ((des_value and (0x01 shl 1)) == (0x01 shl 1)) 1 else 0;
                    device.isNoAtrr = (bit1 == 1);
                    val bit2 = if ((des_value and (0x01 shl 2)) == (0x01 shl 2)) 1 else 0;
                    Log.d(TAG, "bit2 : $bit2");
                    device.isCanAttIDGetAttr = bit2 == 1;
                    if (bit2 == 1) {
                        device.isLanguageEntryAttrs = 0;
                    }
                    // With bit 1 set, the attribute fetch, language entry and subscription steps
                    // are all switched off.
                    if (bit1 == 1) {
                        device.isNeedGetAttrs = 0;
                        device.isLanguageEntryAttrs = 0;
                        device.subscribeDeviceAttr = 0;
                    }
                    // A device that has only the old read method never reads TX attributes through
                    // the RX.
                    if (device.isCanOldGetAttr && !device.isCanAttIDGetAttr) {
                        device.isCanRXGetTXAttr = false;
                    }
                }

                // Bit 0 allows reading TX attributes through the RX, unless the device has only
                // the old read method.
                16 -> {
                    device.isCanRXGetTXAttr = (des_value and (0x01 shl 0)) == (0x01 shl 0);
                    if (device.isCanOldGetAttr && !device.isCanAttIDGetAttr) {
                        device.isCanRXGetTXAttr = false;
                    }
                    // A transmitter that is read through its receiver needs no subscription,
                    // language entry or attribute fetch of its own.
                    if (device.isCanRXGetTXAttr && device.deviceAttributeType == 1) {
                        device.subscribeDeviceAttr = 0;
                        device.isLanguageEntryAttrs = 0;
                        device.isNeedGetAttrs = 0;
                    }
                }
            }

            // pids 0x51, 0x56, 0x57 and 0x59 (decimal 81, 86, 87, 89) under vid 1 form one family;
            // pid 89 picks FP or PP from the attribute type set above.
            if (device.vid == 0x01 && device.pid == 0x51 || device.vid == 0x01 && device.pid == 0x57 || device.vid == 0x01 && device.pid == 0x56 || device.vid == 0x01 && device.pid == 0x59) {
                // pids 81 and 86, and pid 89 as a receiver (attribute type 0), are held as
                // WiTalkFPDevice.
                if ((device.vid == 0x01 && device.pid == 0x51) || (device.vid == 0x01 && device.pid == 0x56) || (device.vid == 0x01 && device.pid == 89 && device.deviceAttributeType == 0)) {
                    // An entry that is already the subclass only gets its online time refreshed.
                    if (device is WiTalkFPDevice) {
                        (device as WiTalkFPDevice).lastOnlineTime = System.currentTimeMillis()
                    } else {
                        val tmp = WiTalkFPDevice()
                        // The new subclass instance is filled by copyOf and swapped in with a
                        // conditional replace, which takes effect only while the key still maps to
                        // this device.
                        device.copyOf(tmp)
                        Log.e(TAG,"updateCDLinkDeviceDes: WiTalkFPDevice DevcieSeriesType = " + tmp.deviceSeriesType)
                        currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp);
                    }
                } else if (device.vid == 0x01 && device.pid == 0x57 || (device.vid == 0x01 && device.pid == 89 && device.deviceAttributeType == 1)) {
                    if (device is WiTalkPPDevice) {
                        (device as WiTalkPPDevice).lastOnlineTime = System.currentTimeMillis()
                    } else {
                        val tmp = WiTalkPPDevice()
                        device.copyOf(tmp)
                        Log.e(TAG,"updateCDLinkDeviceDes: WiTalkPPDevice DevcieSeriesType = " + tmp.deviceSeriesType)
                        currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp);
                    }
                } else {
                    // Pid 89 with an attribute type other than 0 or 1 keeps its base class and
                    // only refreshes its time.
                    device.lastOnlineTime = System.currentTimeMillis()
                }
            } else if (device.vid == 0x02 && device.pid == 0x10) {
                if (device is BoYaMicDevice) {
                    (device as BoYaMicDevice).lastOnlineTime = System.currentTimeMillis()
                } else {
                    val tmp = BoYaMicDevice()
                    device.copyOf(tmp)
                    Log.e(TAG,"updateCDLinkDeviceDes: BoYaMicDevice DevcieSeriesType = " + tmp.deviceSeriesType)
                    currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp);
                }
            } else if (device.vid == 0x01 && device.pid == 0x53) {
                if (device is GLinkRxDevice) {
                    (device as GLinkRxDevice).lastOnlineTime = System.currentTimeMillis()
                } else {
                    val tmp = GLinkRxDevice()
                    device.copyOf(tmp)
                    Log.e(TAG,"updateCDLinkDeviceDes: gLinkRxDevice DevcieSeriesType = " + tmp.deviceSeriesType)
                    currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp);
                }
            } else if (device.vid == 0x01 && device.pid == 0x29 &&
                (device.deviceSeriesType == 1 ||
                    device.deviceSeriesType == 2)
            ) {
                // blinkMe
                if (device is BlinkMeRXUC) {//补全属性时
                    (device as BlinkMeRXUC).lastOnlineTime = System.currentTimeMillis()
                } else {
                    val tmp = BlinkMeRXUC()
                    device.copyOf(tmp)
                    Log.e(TAG, "updateCDLinkDeviceDes: BlinkMe-RX DevcieSeriesType = " + tmp.deviceSeriesType)
                    currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp);
                }
            } else if (device.vid == 0x01 && device.pid == 0x4E) {//BlinkM1
                if (device is BlinkM1Device) {
                    (device as BlinkM1Device).lastOnlineTime = System.currentTimeMillis()
                } else {
                    val tmp = BlinkM1Device()
                    device.copyOf(tmp)
                    Log.e(TAG, "updateCDLinkDeviceDes: BlinkM1-RX DevcieSeriesType = " + tmp.deviceSeriesType)
                    currentConnectedCFDLinkDevice.replace((device.vid.toString() + "+" + device.pid + "+" + device.ch_id), device, tmp)
                }
            } else {
                // Devices outside these cases stay in the base class.
                device.lastOnlineTime = System.currentTimeMillis()
            }
            Log.e(TAG,"updateCDLinkDeviceDes: currentIndex=$currentIndex totalLen=$totalLen")
            // 描述完毕
            if (currentIndex >= totalLen - 1) {
                device.isInfoGainComplete = true
                for (l in listeners) {
                    l.onNewDeviceOnline(vid, pid, ch_id)
                }
            }
        }

        // The sweep runs even when the device was not found.
        updateCFDLinkDeviceList()
    }

    /**
     * 更新设备的请求分片大小
     */
    fun updateCFDLinkDeviceRequestSliceSize(
        vid: Int,
        pid: Int,
        ch_id: Int,
        requestSliceSize: Int,
        requestSliceAlignSize: Int
    ) {
        // Stores the request slice size and its alignment for a registered device; the sweep below
        // runs regardless.
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (device != null) {
            device.requestSliceSize = requestSliceSize
            device.requestSliceAlignSize = requestSliceAlignSize
            device.lastOnlineTime = System.currentTimeMillis()
        }
        updateCFDLinkDeviceList()
    }

    /**
     * Removing a missing key changes nothing but still sends onDeviceOffline to every listener.
     */
    private fun minusCFDLinkDevice(vid: Int, pid: Int, ch_id: Int) {
        currentConnectedCFDLinkDevice.remove(vid.toString() + "+" + pid + "+" + ch_id)
        for (l in listeners) {
            Log.e(TAG,"minusCFDLinkDevice--->listeners size = " + listeners.size)
            l.onDeviceOffline(vid, pid, ch_id)
        }
    }

    /**
     * Timeout sweep: it drops every device silent too long and sends onDeviceUpdateTime for each
     * survivor; the map's iterator allows entries to be removed while it runs.
     */
    internal fun updateCFDLinkDeviceList() {
        for (device in currentConnectedCFDLinkDevice.values) {
            // 超过心跳超时时间未上线的设备视为离线
            val timeOutTime = if ((device.hbTime * timeOut) < 5000) {
                TIME_OUT_NORMAL * 1000
            } else {
                (device.hbTime * timeOut)
            }
            // Compared with System.currentTimeMillis, so the limit above is treated as
            // milliseconds.
            if (System.currentTimeMillis() - device.lastOnlineTime >= timeOutTime) {
                minusCFDLinkDevice(device.vid, device.pid, device.ch_id)
            } else {
                for (l in listeners) {
                    l.onDeviceUpdateTime(
                        device.vid,
                        device.pid,
                        device.ch_id,
                        device.lastOnlineTime
                    )
                }
            }
        }
    }

    /**
     * Every lookup sweeps first, so a device that timed out is removed and reported offline and
     * null is returned.
     */
    fun getCFDLinkByID(vid: Int, pid: Int, ch_id: Int): CFDLinkDevice? {
        updateCFDLinkDeviceList()
        return currentConnectedCFDLinkDevice[vid.toString() + "+" + pid + "+" + ch_id]
    }

    /**
     * An explicit offline report removes the device at once, without waiting for the timeout.
     */
    fun onDeviceOffline(vid: Int, pid: Int, ch_id: Int) {
        minusCFDLinkDevice(vid, pid, ch_id)
    }

    /**
     * 获取当前连接的设备总数
     */
    fun getCFDLinkDeviceCount(): Int {
        // The count is taken after the sweep, so it includes only devices that have not timed out.
        updateCFDLinkDeviceList()
        return currentConnectedCFDLinkDevice.size
    }

    /**
     * Only message id 33 matters: when the device still has isNeedGetAttrs 1, a coroutine clears
     * it to 0 after 50 ms.
     */
    fun updateIsNeedGetAttrs(vid: Int, pid: Int, ch_id: Int, msgId: Int) {
        val device = getCFDLinkByID(vid, pid, ch_id)
        if (msgId == 33) {
            if (device != null && device.isNeedGetAttrs == 1) {
                GlobalScope.launch {
                    delay(50)
                    device?.isNeedGetAttrs = 0
                }
            }
        }
    }

    /**
     * Each read builds a fresh list from the map, so changes to the returned list do not change
     * the registry.
     */
    val CFDLinkDeviceTable: ArrayList<CFDLinkDevice>
        @JvmName("CFDLinkDeviceTable") get() {
            val arrayList = ArrayList<CFDLinkDevice>()
            for (device in currentConnectedCFDLinkDevice.values) {
                arrayList.add(device)
            }
            return arrayList
        }

    fun getCFDLinkDeviceTable(): ArrayList<CFDLinkDevice> = CFDLinkDeviceTable

    // The tables under the other spellings that callers use.
    val cfdLinkDeviceTable: ArrayList<CFDLinkDevice> get() = getCFDLinkDeviceTable()
    val CFDLinkRXDeviceTable: ArrayList<CFDLinkDevice> @JvmName("CFDLinkRXDeviceTable") get() = getCFDLinkRXDeviceTable()
    val cFDLinkRXDeviceTable: ArrayList<CFDLinkDevice> @JvmName("cFDLinkRXDeviceTable") get() = getCFDLinkRXDeviceTable()
    val cfdLinkRXDeviceTable: ArrayList<CFDLinkDevice> get() = getCFDLinkRXDeviceTable()
    val CFDLinkTXDeviceTable: ArrayList<CFDLinkDevice> @JvmName("CFDLinkTXDeviceTable") get() = getCFDLinkTXDeviceTable()
    val cfdLinkTXDeviceTable: ArrayList<CFDLinkDevice> get() = getCFDLinkTXDeviceTable()

    /**
     * Size of a freshly built receiver list; the build also logs its size.
     */
    fun getRxDeviceTableSize(): Int = getCFDLinkRXDeviceTable().size

    /** Every connected device with this vid and pid, in table order. */
    fun getCFDLinkByVIDPID(vid: Int, pid: Int): ArrayList<CFDLinkDevice> {
        val arrayList = ArrayList<CFDLinkDevice>()
        for (device in currentConnectedCFDLinkDevice.values) {
            if (device.vid == vid && device.pid == pid) {
                arrayList.add(device)
            }
        }
        return arrayList
    }

    /** The index-th connected device with this vid and pid, or null when there are fewer. */
    fun getCFDLinkByVIDPIDIndex(vid: Int, pid: Int, index: Int): CFDLinkDevice? =
        getCFDLinkByVIDPID(vid, pid).getOrNull(index)

    /**
     * Counts as online only if the device survives the sweep that getCFDLinkByID runs.
     */
    fun checkDeviceIsOnline(vid: Int, pid: Int, chId: Int): Boolean = getCFDLinkByID(vid, pid, chId) != null

    /**
     * Receivers are the devices with attribute type 0; devices with any other value than 0 or 1
     * appear in neither this list nor the TX list.
     */
    fun getCFDLinkRXDeviceTable(): ArrayList<CFDLinkDevice> {
        val arrayList = ArrayList<CFDLinkDevice>()
        for (device in currentConnectedCFDLinkDevice.values) {
            if (device.deviceAttributeType == 0) {
                arrayList.add(device)
            }
        }
        Log.e(TAG,"getCFDLinkRXDeviceTable: size= ${arrayList.size}")
        return arrayList
    }

    /**
     * Transmitters are the devices with attribute type 1.
     */
    fun getCFDLinkTXDeviceTable(): ArrayList<CFDLinkDevice> {
        val arrayList = ArrayList<CFDLinkDevice>()
        for (device in currentConnectedCFDLinkDevice.values) {
            if (device.deviceAttributeType == 1) {
                arrayList.add(device)
            }
        }
        Log.e(TAG,"getCFDLinkTXDeviceTable size= ${arrayList.size}")
        return arrayList
    }

    /**
     * 找到我的发射端
     *
     * @param rxDevice 当前接收端
     * @return 发射端
     */
    fun findMyCFDLinkTxDeviceTable(rxDevice: CFDLinkDevice): ArrayList<CFDLinkDevice> {
        val txDeviceTable = ArrayList<CFDLinkDevice>()
        if (getCFDLinkRXDeviceTable().contains(rxDevice)) {
            for (txDevice in getCFDLinkTXDeviceTable()) {
                Log.e(TAG,"findMyCFDLinkTxDeviceTable: device.group set=" + txDevice.groupSet + " rxDevice groupSet=" + rxDevice.groupSet)
                if (txDevice.groupSet == rxDevice.groupSet) {
                    txDeviceTable.add(txDevice)
                }
            }
        }
        return txDeviceTable
    }

    /**
     * 找到我的接收端，只有一个
     *
     * @param txDevice 当前发射端
     */
    fun findMyRxDevice(txDevice: CFDLinkDevice): CFDLinkDevice? {
        if (getCFDLinkTXDeviceTable().contains(txDevice)) {
            for (rxDevice in getCFDLinkRXDeviceTable()) {
                Log.i(TAG,"findMyRxDevice: device.group set=" + rxDevice.groupSet + " rxDevice groupSet=" + txDevice.groupSet)
                if (rxDevice.groupSet == txDevice.groupSet) {
                    return rxDevice
                }
            }
        }
        return null
    }

    /**
     * Matches transmitters to the receiver by bmGroup instead of groupSet; otherwise works like
     * findMyCFDLinkTxDeviceTable.
     */
    fun findMyBoyaMicTxDeviceTable(rxDevice: CFDLinkDevice): ArrayList<CFDLinkDevice> {
        val txDeviceTable = ArrayList<CFDLinkDevice>()
        if (getCFDLinkRXDeviceTable().contains(rxDevice)) {
            for (txDevice in getCFDLinkTXDeviceTable()) {
                Log.e(TAG,"findMyBoyaMicTxDeviceTable: device.bmGroup=" + txDevice.groupSet + " rxDevice bmGroup=" + rxDevice.groupSet)
                if (txDevice.bmGroup == rxDevice.bmGroup) {
                    txDeviceTable.add(txDevice)
                }
            }
        }
        return txDeviceTable
    }

    /**
     * 按bmGroup找到我的接收端，只有一个
     *
     * @param txDevice 当前发射端
     */
    fun findMyBoyaMicRxDevice(txDevice: CFDLinkDevice): CFDLinkDevice? {
        if (getCFDLinkTXDeviceTable().contains(txDevice)) {
            for (rxDevice in getCFDLinkRXDeviceTable()) {
                Log.i(TAG,"findMyRxDevice: device.bmGroup=" + rxDevice.bmGroup + " rxDevice bmGroup=" + txDevice.bmGroup)
                if (rxDevice.bmGroup == txDevice.bmGroup) {
                    return rxDevice
                }
            }
        }
        return null
    }


    /**
     * 清空设备
     */
    fun clear() {
        currentConnectedCFDLinkDevice.clear()
    }

    /**
     * A device counts as ready when missingAttribute reports 0, which is the same test the fetch
     * loop uses to stop.
     */
    fun checkDeviceAttributeReady(device: CFDLinkDevice): Boolean {
        return device.missingAttribute() == 0
    }


    /**
     * Removes each device on the given connect type by value and sends onDeviceOffline for it;
     * devices on other types are left as they are.
     */
    fun setCFDeviceOfflineByPhysicsPort(type: Int) {
        for (device in currentConnectedCFDLinkDevice.values) {
            if (device.connectType == type) {
                Log.e(TAG,"setCFDeviceOfflineByPhysicsPort: --------------> ")
                currentConnectedCFDLinkDevice.values.remove(device);
                for (l in listeners) {
                    Log.e(TAG,"minusCFDLinkDevice--->listeners size = " + listeners.size)
                    l.onDeviceOffline(device.vid, device.pid, device.ch_id)
                }
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun updateDevicesList() {
        // Loops for the life of the process: sweep, then give each listener its own snapshot (the
        // getter builds a new list per read), then check readiness, then wait one second.
        GlobalScope.launch() {
            while (true) {
                updateCFDLinkDeviceList()
                for (l in listeners) {
                    l.onDeviceRefreshCallBack(CFDLinkDeviceTable)
                }
                checkAllDeviceAttributeReady()
                delay(1000)
            }
        }
    }

    /**
     * True while no queue drain is running; queryDevicesAttributeInfo returns at once while it is
     * false.
     */
    private var isCanContinue = true
    fun isCanContinue(): Boolean {
        return isCanContinue
    }

    /**
     * Setting this to true during a drain makes the drain loop stop polling and only wait; setting
     * it to false lets a new drain start be refused.
     */
    fun setCanContinue(isCanContinue: Boolean) {
        this.isCanContinue = isCanContinue
    }

    /**
     * Rebuilds the queue from every registered device and then tries to start a drain; if a drain
     * is already running the devices simply wait in the queue for it.
     */
    fun queryDevicesInfo() {
        commandQueue.clear()
        for (i in currentConnectedCFDLinkDevice.values) {
            if (!commandQueue.contains(i)) {
                commandQueue.addLast(i)
            }
        }
        queryDevicesAttributeInfo();
    }

    /**
     * An unknown or timed-out device is ignored.
     */
    fun queryDevicesInfo(vid: Int, pid: Int, ch_id: Int) {
        queryDevicesAttributeInfo(getCFDLinkByID(vid, pid, ch_id) ?: return)
    }

    fun queryDevicesInfo(device: CFDLinkDevice) {
        queryDevicesAttributeInfo(device);
    }

    /**
     * A device already in the queue is not added twice and does not start a second drain attempt.
     */
    private fun queryDevicesAttributeInfo(device: CFDLinkDevice) {
        if (!commandQueue.contains(device)) {
            commandQueue.addLast(device)
            queryDevicesAttributeInfo();
        }
    }

    // Several threads add to the queue at once (each device's connected refresh runs on its own IO
    // coroutine) while the drain polls it, so it is a concurrent deque.
    internal val commandQueue: ConcurrentLinkedDeque<CFDLinkDevice> = ConcurrentLinkedDeque<CFDLinkDevice>()
    @Synchronized
    private fun queryDevicesAttributeInfo() {
        if (!isCanContinue) {
            return
        }
        timeOut = TIME_OUT_NORMAL
        GlobalScope.launch {
            isCanContinue = false
            delay(800);
            Log.e(TAG, "queryDevicesAttributeInfo: commandQueue.size= ${commandQueue.size}");
            while (commandQueue.size > 0) {
                if (!isCanContinue) {
                    val device = commandQueue.poll()
                    if (device != null) {
                        // Each device is handled in its own coroutine, so the drain starts devices
                        // 200 ms apart without waiting for earlier ones to finish.
                        queryDeviceAttributeInfo(device);
                    }
                }
                delay(200)
            }
            //属性强补完成的前提
            isCanContinue = true
        }
        timeOut = 3
    }

    /**
     * Fetches a device's missing attribute groups one at a time: request a group, wait while the
     * same group is still missing, re-request it twice, then mark it failed and go to the next.
     */
    internal fun queryDeviceAttributeInfo(cfdLinkDevice: CFDLinkDevice?) {
        GlobalScope.launch {
            var device: CFDLinkDevice = cfdLinkDevice ?: return@launch
            // A qps of 0 becomes 20, so the 1000 / qps delays below never divide by zero.
            if (device.qps == 0) device.qps = 20
            var count = 0
            var needReRequest = 0
            var type = 0
            var isNextType = true
            while (true) {
                if (isNextType) {
                    // A new group is requested only while attributes are missing and the device is
                    // still registered; otherwise the loop ends, with one extra channel-mode read
                    // for BlinkMe.
                    if (device.missingAttribute() > 0 && currentConnectedCFDLinkDevice.values.contains(device)) {
                        type = device.missingAttribute()
                        device.getDeviceInfoByMissingAttribute(type)
                        count = 0
                        needReRequest = 0
                    } else {
                        if (device is BlinkMeRXUC) {
                            CFDLinkNativeJni.getBlinkMeRXUCChannelMode(device.vid, device.pid, device.ch_id)
                            delay(200)
                        }
                        break
                    }
                } else {
                    Log.e(
                        TAG,
                        "queryDevicesAttributeInfo:commandQueue.size=" + commandQueue.size + " it.vid=" + device.vid + " it.pid=" + device.pid + " it.ch_id=" + device.ch_id + " type=" + type
                    )
                    // count rises once per waiting pass: at 10 and 20 the group is requested
                    // again, and at 30, with two re-requests used, markErrorFlag is set and the
                    // loop moves on.
                    count++
                    if (count % 10 == 0) {
                        if (needReRequest < 2) {
                            device.getDeviceInfoByMissingAttribute(type)
                            needReRequest++
                        } else {
                            device.markErrorFlag(type)
                            isNextType = true
                            continue
                        }
                    }
                }
                // Still missing the same group on a registered device means wait again; a
                // different group, none missing, or a removed device sends the loop back to pick
                // the next step.
                if (device.missingAttribute() == type && currentConnectedCFDLinkDevice.values.contains(device)) {
                    if (type == 1) {
                        // Group 1 waits at least 300 ms: at qps 20, 1000 / 20 is 50, under 300, so
                        // it waits 300; only at qps 3 or lower does 1000 / qps apply.
                        if (1000 / device.qps < 300) {
                            delay(300)
                            Log.e(
                                TAG,
                                "queryDevicesAttributeInfo type=$type delay=300"
                            )
                        } else {
                            delay((1000 / device.qps).toLong())
                            Log.e(
                                TAG,
                                "queryDevicesAttributeInfo type=$type delay=" + (1000 / device.qps) * 4
                            )
                        }
                    } else if (type == 2 || type == 8) {
                        // Groups 2 and 8 wait 800 ms, except group 8 on a device that reads by
                        // attribute id, which waits 200 ms.
                        if (type == 8 && device.isCanAttIDGetAttr) {
                            delay(200)
                        } else {
                            delay(800)
                        }
                        Log.e(TAG, "queryDevicesAttributeInfo type=$type delay=800")
                    } else {
                        // Other groups on devices outside the simple list wait four frame periods:
                        // 200 ms at qps 20.
                        if (!isBelongToSimpleAttributes(device.vid, device.pid)) {
                            delay(((1000 / device.qps) * 4).toLong())
                            Log.e(
                                TAG,
                                "queryDevicesAttributeInfo type=" + type + " delay=" + (1000 / device.qps) * 4
                            )
                        } else {
                            // The vid 1 family with pids 81, 86, 87 and 89 waits one frame period,
                            // 50 ms at qps 20.
                            if (device.vid == 0x01 && device.pid == 0x51 || device.vid == 0x01 && device.pid == 0x57 || device.vid == 0x01 && device.pid == 0x56 || device.vid == 0x01 && device.pid == 0x59) {
                                if (1000 / device.qps < 0) {
                                    delay(30)
                                } else {
                                    delay((1000 / device.qps).toLong())
                                }
                                Log.e(TAG,"queryDevicesAttributeInfo type=" + type + " delay=" + (1000 / device.qps) * 4)
                            } else {
                                // Other simple devices wait at least 100 ms: at qps 20, 50 is
                                // raised to 100.
                                if (1000 / device.qps < 100) {
                                    delay(100)
                                } else {
                                    delay((1000 / device.qps).toLong())
                                }
                                Log.e(
                                    TAG,
                                    "queryDevicesAttributeInfo type=$type delay=" + (1000 / device.qps) * 4
                                )
                            }
                        }
                    }
                    // The next pass counts this as a wait instead of requesting a new group.
                    isNextType = false
                } else {
                    isNextType = true
                }
            }
            // blinkMe
            if (device is BlinkMeRXUC) {
                CFDLinkNativeJni.getBlinkMeRXUCGain(device.vid, device.pid, device.ch_id)
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCGroupSet(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCMuteMode(device.vid, device.pid, device.ch_id)
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCSpeakerMode(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCTX1RecordInfo(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCTX1SBInfo(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCTX2SBInfo(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCTX2RecordInfo(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
                CFDLinkNativeJni.getBlinkMeRXUCBindInfo(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
                delay(200)
            }
            return@launch
        }
    }
    /**
     * 检测当前的所有设备的属性是否就绪以及相关属性信息是否收集完毕
     * 全部设备的属性项已全部获取时，接口回调为true, 如果所有设备的属性项未全部获取完毕，接口回调时为false
     *
     * @return true : 所有设备的属性信息都已收集完成（出现异常时也返回true），false : 设备未全部收集完成
     */
    @Synchronized
    internal fun checkAllDeviceAttributeReady(): Boolean {
        try {
            for (device in currentConnectedCFDLinkDevice.values) {
                // BlinkMe receivers need only their attributes, while every other device also
                // needs its description to be complete.
                if (device.vid == 0x01 && device.pid == 0x29 && (device.deviceSeriesType == 1 || device.deviceSeriesType == 2)) {
                    // blinkMe
                    if (device.missingAttribute() != 0) {
                        for (l in listeners) {
                            l.onAllDeviceAttributeReadyCallBack(false)
                        }
                        return false
                    }
                } else {
                    if (device.missingAttribute() != 0 || !device.isInfoGainComplete) {
                        for (l in listeners) {
                            l.onAllDeviceAttributeReadyCallBack(false)
                        }
                        return false
                    }
                }
            }
            for (l in listeners) {
                l.onAllDeviceAttributeReadyCallBack(true)
            }
        } catch (e: Exception) {
            Log.e(TAG,"checkAllDeviceAttributeReady:------------>exception")
            return true;
        }

        return true
    }


    /**
     * These vid and pid pairs take the shorter per-frame delays in queryDeviceAttributeInfo
     * instead of four frame periods.
     */
    internal fun isBelongToSimpleAttributes(vid: Int, pid: Int): Boolean {
        return (vid == 0x02 && pid == 0x10) ||
                (vid == 0x02 && pid == 0x11) ||
                (vid == 0x01 && pid == 0x51) ||
                (vid == 0x01 && pid == 0x57) ||
                (vid == 0x01 && pid == 0x56) ||
                (vid == 0x01 && pid == 0x59) ||
                (vid == 0x01 && pid == 0x4E) || (vid == 0x01 && pid == 0x53)
    }
}
