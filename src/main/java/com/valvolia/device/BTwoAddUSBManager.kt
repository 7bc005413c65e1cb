/*
 * Finds one USB device by vendor and product id, gets permission, opens it and claims its first
 * interface, then runs a background read loop that routes 64-byte replies to registered
 * DeviceDataInterface listeners by their first two bytes. Commands are built in the shared 64-byte
 * baseSendBytes buffer and bulk-written to the OUT endpoint. Firmware upgrade reads a file, puts
 * each slice after a 0x41 lead byte in its own packet and sends them on a separate single-thread
 * executor, paced by the needInterrupt, isNeedReWrite and isDelayStatus flags and reported to
 * DeviceUpdateProgress callbacks. init must run before anything else, since initUsbData
 * dereferences mContext. Its receiver rescans on attach or permission result and tears down on
 * detach.
 */
package com.valvolia.device

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.valvolia.device.utils.FileUtils
import java.io.File
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.experimental.and

/**
 * bTwo adds usb, usb drive call
 *
 * Supported Functions：
 * 1、verify if the Bt module is connected
 * 2、obtain firmware Versions，including Rx、Tx1、Tx2
 * 3、Restart Bt device
 * 4、enter the firmware upgrade mode, Bt equipment needs to be in the firmware upgrade mode
 * 5、Receive the update status
 * 6、realize firmware upgrade function from a firmware file on the device
 */

class BTwoAddUSBManager private constructor() {

    /**
     * Iteration over a CopyOnWriteArrayList walks a snapshot, so the read thread can notify
     * listeners while other threads register or unregister.
     */
    private val deviceDataListeners: MutableList<DeviceDataInterface> = CopyOnWriteArrayList()
    private var manager: UsbManager? = null
    private var deviceList: HashMap<String, UsbDevice>? = null
    /**
     * Limits requestPermission to one call until init or a detach (see onReceive) resets it.
     */
    private var isRequestPermission = false
    /**
     * Set only when initUsbData finds a matching device and cleared on detach; every send returns
     * silently while it is null.
     */
    var mHidUsbDevice: UsbDevice? = null
    private var mInterface: UsbInterface? = null
    private var usbEpIn: UsbEndpoint? = null
    private var usbEpOut: UsbEndpoint? = null
    private var mDeviceConnection: UsbDeviceConnection? = null
    /**
     * Counts failed claim attempts; claimInterface keeps retrying while it is at most 120.
     */
    private var reTryClaimInterface = 0
    private var mContext: Context? = null
    /**
     * The upgrade loop sets this before each write, and sendToUsb clears it once bulkTransfer
     * returns, whether or not the write succeeded; the loop only writes while it is false.
     */
    private var needInterrupt = false
    private var sendBytes: ByteArray? = null
    /**
     * Each command method overwrites bytes 0 to 4 only, so bytes 5 to 63 stay zero; all commands
     * write into this one array.
     */
    private var baseSendBytes = ByteArray(64)
    /**
     * Runs only the read loop; uploads use the companion's updateService, so reading and writing
     * proceed on separate threads.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    var hasConnect = false

    /**
     * The read loop keeps going while this is true; detach sets it false and the loop ends after
     * its current requestWait returns.
     */
    var hasInterrupt = true

    var deviceConnectReceiver: DeviceConnectReceiver? = null

    var filePath = ""

    /**
     * Set from byte 2 of a 0x55 0x60 reply; while true, the upgrade loop holds back the next
     * slice, but its 10-second timeout still runs.
     */
    var isDelayStatus = false

/**
 * init UsbManager
 * @param context getApplicationContext,prevents activity memory leaks
 * @param filterMark filteringBroadcast Marker
 */
@JvmOverloads
fun init(context: Context, filterMark: String = ACTION_USB_PERMISSION) {
    mContext = context
    isRequestPermission = false
    // Replaces the companion-wide action string, which both the receiver filter and the permission
    // PendingIntent use, so the permission result matches this filter.
    ACTION_USB_PERMISSION = filterMark
    val filter1 = IntentFilter(filterMark)
    deviceConnectReceiver = DeviceConnectReceiver()
    filter1.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
    filter1.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

    // From Android 14, registering a receiver for non-system actions without an export flag
    // throws; the custom permission action needs the receiver to be registered this way.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        context.registerReceiver(deviceConnectReceiver, filter1, Context.RECEIVER_EXPORTED )
    }else context.registerReceiver(deviceConnectReceiver, filter1)
    initUsbData()

    // init package
    for (i in 0 until 64) {
        // Also clears header bytes left by earlier commands when init is called again.
        baseSendBytes[i] = 0
    }
}

/**
 * Rescans without registering a second receiver.
 */
fun reInitUsbData() {
    initUsbData()
}

/**
 * Scans, picks the device, takes its endpoints, asks for permission, opens and claims it, then
 * notifies listeners; each early return keeps the fields set so far.
 */
private fun initUsbData() {
    reTryClaimInterface = 0
    manager = mContext!!.getSystemService(Context.USB_SERVICE) as UsbManager
    deviceList = manager!!.deviceList
    if (deviceList == null || deviceList!!.size == 0) return
    for (device in deviceList!!.values) {
        Log.e(TAG, "initUsbData: VendorId= ${device.vendorId} ProductId= ${device.productId}")
        // Takes the first device with this vendor and product pair; any others are ignored.
        if (device.vendorId == 0x10d6 && device.productId == 0x4803) {
            mHidUsbDevice = device
            break
        }
    }
    if (mHidUsbDevice == null) return
    if (mHidUsbDevice!!.interfaceCount > 0) {
        mInterface = mHidUsbDevice!!.getInterface(0)
    }
    // Endpoint 0 is used for reading and endpoint 1 for writing by index, without checking
    // direction, so at least two are needed.
    if (mInterface!!.endpointCount < 2) return

    if (mInterface!!.getEndpoint(1) != null) usbEpOut = mInterface!!.getEndpoint(1)
    if (mInterface!!.getEndpoint(0) != null) usbEpIn = mInterface!!.getEndpoint(0)
    if (mInterface == null) return
    // Without permission this returns; the result arrives as the ACTION_USB_PERMISSION broadcast,
    // whose receiver calls initUsbData again.
    if (!manager!!.hasPermission(mHidUsbDevice)) {
        if (!isRequestPermission) {
            // Android 12 and later require a PendingIntent to declare its mutability.
            val permissionIntent = PendingIntent.getBroadcast(
                mContext,
                0,
                Intent(ACTION_USB_PERMISSION),
                PendingIntent.FLAG_IMMUTABLE
            )
            manager!!.requestPermission(mHidUsbDevice, permissionIntent)
            isRequestPermission = true
        }
        return
    }
    // Closes any earlier connection, since attach and permission broadcasts can each trigger a new
    // open.
    mDeviceConnection?.close()
    mDeviceConnection = manager!!.openDevice(mHidUsbDevice)
    if (mDeviceConnection == null) {
        Log.e(TAG, "initUsbData: mDeviceConnection is null--------->")
        return
    }
    reTryClaimInterface = 0
    // A successful claim also starts the read loop.
    claimInterface()
    reTryClaimInterface = 0
    // call back
    if (deviceDataListeners != null) {
        for (ddi in deviceDataListeners) {
            // productName may be null, and toString on null gives the text "null".
            ddi.onConnected(mHidUsbDevice?.productName.toString())
        }
    }
}

/**
 * The true argument lets Android detach a kernel driver from the interface. On failure this
 * recurses; with the limit of 120, that is 122 attempts in all (counter 0 through 121) before the
 * connection is closed.
 */
private fun claimInterface() {
    if (mDeviceConnection!!.claimInterface(mInterface, true)) {
        if (mDeviceConnection == null || mHidUsbDevice == null) return
        readFromUsb()
    } else {
        if (reTryClaimInterface <= 120) {
            reTryClaimInterface++
            claimInterface()
        }
        else mDeviceConnection!!.close()
    }
}

/**
 * Replies with the same two header bytes reach listeners through callDeviceConnectNum in
 * readFromUsb.
 */
fun getBTConnected() {
    baseSendBytes[0] = 0x55.toByte()
    baseSendBytes[1] = 0x59.toByte()
    baseSendBytes[2] = 0x00.toByte()
    baseSendBytes[3] = 0x00.toByte()
    baseSendBytes[4] = 0x00.toByte()
    sendToUsbManager(baseSendBytes)
}

/**
 * toByte keeps only the low 8 bits of currentIndex, so 256 is sent as 0.
 */
fun sendEnterUpdate(currentIndex: Int) {
    baseSendBytes[0] = 0x55.toByte()
    baseSendBytes[1] = 0x55.toByte()
    baseSendBytes[2] = currentIndex.toByte()
    baseSendBytes[3] = 0x00.toByte()
    baseSendBytes[4] = 0x00.toByte()
    sendToUsbManager(baseSendBytes)
}

/**
 * Tells the unit the upgrade is over, so it leaves upgrade mode.
 */
fun sendEnterUpdateSuccess() {
    baseSendBytes[0] = 0x55.toByte()
    baseSendBytes[1] = 0x53.toByte()
    baseSendBytes[2] = 0x00.toByte()
    baseSendBytes[3] = 0x00.toByte()
    baseSendBytes[4] = 0x00.toByte()
    sendToUsbManager(baseSendBytes)
}

/**
 * The reply with the same header bytes is decoded into three version strings in readFromUsb.
 */
fun getFWVersion(index: Int) {
    baseSendBytes[0] = 0x55.toByte()
    baseSendBytes[1] = 0x5E.toByte()
    baseSendBytes[2] =  index.toByte()
    baseSendBytes[3] =  0x03.toByte()
    baseSendBytes[4] =  0x00.toByte()
    sendToUsbManager(baseSendBytes)
}

/**
 * index goes into byte 2, truncated to 8 bits like the other commands.
 */
fun sendReStartDevice(index: Int) {
    baseSendBytes[0] = 0x55.toByte()
    baseSendBytes[1] = 0x52.toByte()
    baseSendBytes[2] = index.toByte()
    baseSendBytes[3] = 0x00.toByte()
    baseSendBytes[4] = 0x00.toByte()
    sendToUsbManager(baseSendBytes)
}

/**
 * Writes with a 100 ms timeout and only logs the result; unlike sendToUsb it changes no flags and
 * notifies no listeners.
 */
private fun sendToUsbManager(packet: ByteArray) {
    if (mHidUsbDevice == null) return
    if (mDeviceConnection == null) return
    Log.e(TAG, "sendToUsb-> " + formatHexString(packet, true))
    if (packet == null) return
    Log.e(TAG, "sendToUsb-----> send len= " + mDeviceConnection!!.bulkTransfer(
        usbEpOut, packet, packet.size, 100))
}

/**
 * Used by the upgrade loops. bulkTransfer returns the byte count, or a negative value on failure;
 * success clears isNeedReWrite and passes the packet to listeners, while failure sets it so the
 * caller resends the same slice.
 */
private fun sendToUsb(packet: ByteArray?) {
    if (mHidUsbDevice == null) return
    if (mDeviceConnection == null) return
    sendBytes = packet
    Log.e(TAG, "sendToUsb-> " + formatHexString(sendBytes, true))

    if (sendBytes == null) return
    val sendNum = mDeviceConnection!!.bulkTransfer(usbEpOut, sendBytes!!, sendBytes!!.size, 100)
    Log.e(TAG, "sendToUsb-----> send len= $sendNum")
    if (sendNum >= 0) {
        needInterrupt = false
        isNeedReWrite = false
        if (deviceDataListeners != null) {
            for (ddi in deviceDataListeners) {
                ddi.sendDeviceUpdateData(packet!!)
            }
        }
    } else {
        needInterrupt = false
        isNeedReWrite = true
    }
}

/**
 * Queues a loop on executorService that, on each pass, re-initialises one UsbRequest, queues a
 * read into the same buffer and blocks in requestWait; bytes are parsed only when the request that
 * completed is this one.
 */
private fun readFromUsb() {
    hasInterrupt = true
    var request: UsbRequest? = null
    if (mDeviceConnection == null) return
    executorService.execute(Runnable {
        val maxPackageSize = usbEpIn!!.maxPacketSize
        val byteBuffer = ByteBuffer.allocate(maxPackageSize)
        request = UsbRequest()
        while (hasInterrupt) {
            // Closing before initialize lets one UsbRequest object be reused on every pass.
            request!!.close()
            request!!.initialize(mDeviceConnection, usbEpIn)
            request!!.queue(byteBuffer, maxPackageSize)
            if (mDeviceConnection?.requestWait() === request) {
                val bytes = byteBuffer.array()
                Log.i(TAG, "收到数据---> " + formatHexString(bytes, true))
                // The size checked is the backing array, which is maxPacketSize, so parsing
                // happens only on endpoints whose packet size is 64.
                if (bytes.size != 64) continue  //must be 64 byte
                // Bytes 0 and 1 select the reply type; each header check below is independent.
                if (bytes[0] == 0x55.toByte() && bytes[1] == 0x59.toByte()) {
                    val deviceConnectNum = bytes[2]
                    if (deviceDataListeners != null) {
                        for (ddi in deviceDataListeners) {
                            ddi.callDeviceConnectNum(deviceConnectNum.toInt())
                        }
                    }
                }

                if (bytes[0] == 0x55.toByte() && bytes[1] == 0x5E.toByte()) {
                    // High nibble is the major number and low nibble the minor, padded to two
                    // digits: 0x12 gives "1.02" and 0x1A gives "1.10".
                    val rx_verison =
                        ((bytes[2].toInt() and 0xFF) shr 4).toString() + "." + if ((bytes[2] and 0x0F).toByte() > 9) (bytes[2] and 0x0F).toByte()
                            .toString() else "0" + (bytes[2] and 0x0F)
                    // For Tx1 and Tx2, a byte of 0xFF yields an empty string; Rx has no such case,
                    // so 0xFF there gives "15.15".
                    val tx1_version =
                        if (Integer.toHexString(bytes[3].toInt() and 0xFF) == "ff") ""
                        else ((bytes[3].toInt() and 0xFF) shr 4).toString() + "." + if ((bytes[3] and 0x0F).toByte() > 9) (bytes[3] and 0x0F).toByte()
                            .toString() else "0" + (bytes[3] and 0x0F)
                    val tx2_version =
                        if (Integer.toHexString(bytes[4].toInt() and 0xFF) == "ff") ""
                        else ((bytes[4].toInt() and 0xFF) shr 4).toString() + "." + if ((bytes[4] and 0x0F).toByte() > 9) (bytes[4] and 0x0F).toByte()
                            .toString() else "0" + (bytes[4] and 0x0F)
                    if (deviceDataListeners != null) {
                        for (ddi in deviceDataListeners) {
                            ddi.callDeviceVersion(
                                rx_verison,
                                tx1_version,
                                tx2_version
                            )
                        }
                    }
                }
                // toInt sign-extends the byte, so 0x80 reaches listeners as -128; the same holds
                // for the status below.
                if (bytes[0] == 0x55.toByte() && bytes[1] == 0x02.toByte()){
                    val value =  bytes[2];
                    if (deviceDataListeners != null) {
                        for (ddi in deviceDataListeners) {
                            ddi.callDeviceUpdateReady(value.toInt())
                        }
                    }
                }
                if (bytes[0] == 0x55.toByte() && bytes[1] == 0x01.toByte()){
                    val status = bytes[2];
                    if (deviceDataListeners != null) {
                        for (ddi in deviceDataListeners) {
                            ddi.callDeviceUpdateStatus(status.toInt())
                        }
                    }
                }
                if (bytes[0] == 0x55.toByte() && bytes[1] == 0x60.toByte()) {
                    // Any nonzero byte 2 turns the delay on, and zero turns it off.
                    isDelayStatus = bytes[2].toInt() != 0
                }
            }
        }
        // Reached only after hasInterrupt turns false.
        request!!.close()
    })
}

/**
 * Returns silently on a null or empty path and throws if the file is missing. Otherwise it reads
 * the whole file and only queues the upload, so it returns before sending starts. Each slice must
 * be at most 63 bytes to fit after the lead byte.
 */
fun startUpdateBTwoDevice(firmwarePath: String?) {
    if (firmwarePath == null || TextUtils.isEmpty(firmwarePath)) return
    val file = File(firmwarePath)
    if (file != null && file.exists()) {
        val value = FileUtils.getBytesByFile(firmwarePath)
        if (value != null) {
            var fwData = FileUtils.sliceBytes(value, 63)
            writeUpdateFirmwareToBTwoDevice(fwData)
        }
    } else {
        throw RuntimeException("firmware file must exist can join update flow");
    }
}

/**
 * Each packet holds one slice after a 0x41 byte at offset 0 and, when one remains, the next after
 * another 0x41 at offset 64, giving 128 bytes.
 */
private fun writeUpdateFirmwareToBlinkMeCombine(source: Array<ByteArray>?) {
    if (source == null) return
    updateService.execute(Runnable {
        // Sends two slices per packet; gives up after more than 5 failed writes in a row
        var checkTimes = 0
        var index = 0
        while (checkTimes <= 5) {
            if (index < source.size && !needInterrupt) {
                needInterrupt = true
                if (isNeedReWrite) {
                    checkTimes++
                } else {
                    checkTimes = 0
                    index = if (index + 2 < source.size) index + 2 else index + 1
                }
                if (index >= source.size) break
                var dataTwoPack: ByteArray
                // A last unpaired slice goes out in a 64-byte packet.
                if (index + 1 < source.size) {
                    dataTwoPack = ByteArray(128)
                    dataTwoPack[0] = 0x41.toByte()
                    System.arraycopy(source[index], 0, dataTwoPack, 1, source[index].size)
                    dataTwoPack[64] = 0x41.toByte()
                    System.arraycopy(source[index + 1], 0, dataTwoPack, 65, source[index + 1].size)
                } else {
                    dataTwoPack = ByteArray(64)
                    dataTwoPack[0] = 0x41.toByte()
                    System.arraycopy(source[index], 0, dataTwoPack, 1, source[index].size)
                }
                sendToUsb(dataTwoPack)
            }
        }
    })
}

/**
 * The 10-second window restarts after each successful write. If nothing succeeds for over 10000
 * ms, through failures or a held isDelayStatus, onFail fires and the task ends; after the last
 * slice, onFinish fires.
 */
private fun writeUpdateFirmwareToBTwoDevice(source: Array<ByteArray>?) {
    if (source == null) {
        Log.e(TAG, "writeUpdateFirmwareToBlinkMe null == source.........")
        return
    }
    updateService.execute(Runnable {
        var currentTime = System.currentTimeMillis()
        var i = 0
        while (true) {
            if (System.currentTimeMillis() - currentTime <= 10000) {
                if (i >= source.size) break
                if (!needInterrupt && !isDelayStatus) {
                    needInterrupt = true
                    val dataTwo = ByteArray(64)
                    dataTwo[0] = 0x41.toByte()
                    System.arraycopy(source[i], 0, dataTwo, 1, source[i].size)
                    sendToUsb(dataTwo)
                    // Progress is reported after every attempt, so a failed slice reports the same
                    // index again when resent.
                    getSliceDataByIndex(i, source.size)
                    // sendToUsb sets isNeedReWrite before returning, so this reflects the write
                    // just made.
                    if (!isNeedReWrite) {
                        currentTime = System.currentTimeMillis()
                        i += 1
                    }
                }
            } else {
                for (onProgressCallback in onProgressCallBacks) {
                    onProgressCallback.onFail()
                }
                return@Runnable
            }
        }
        for (onProgressCallback in onProgressCallBacks) {
            onProgressCallback.onFinish()
        }
    })
}

/**
 * Fires onStart for index 0, then reports (index + 1) / total with at most two decimals. The last
 * slice, and any value that rounds to "1", are reported as "0.99": with 300 slices, index 298
 * gives 0.9967, which formats as "1" and is sent as "0.99".
 */
fun getSliceDataByIndex(index: Int, totalSliceSize: Int) {
    Log.e(TAG, "getSliceDataByIndex-->index= $index totalSliceSize= $totalSliceSize")
    if (index == 0) {
        for (onProgressCallback in onProgressCallBacks) {
            onProgressCallback.onStart()
        }
    }
    // nf follows the default locale, so its decimal separator can differ from the dot in the fixed
    // "0.99".
    nf.maximumFractionDigits = 2
    for (onProgressCallback in onProgressCallBacks) {
        if (index == totalSliceSize - 1) {
            onProgressCallback.onDeviceUpdateProgress(index, totalSliceSize, "0.99")
        } else {
            if (nf.format(
                    (index * 1.0 + 1) / totalSliceSize
                ) ==
                "1"
            ) onProgressCallback.onDeviceUpdateProgress(
                index,
                totalSliceSize,
                "0.99"
            ) else {
                onProgressCallback.onDeviceUpdateProgress(
                    index,
                    totalSliceSize,
                    nf.format((index * 1.0 + 1) / totalSliceSize)
                )
            }
        }
    }
    Log.e(
        TAG,
        "getSliceDataByIndex: ------------index= $index totalSliceSize= $totalSliceSize"
    )
}

private val nf = NumberFormat.getNumberInstance()
/**
 * There is no remove method, so callbacks stay registered for the singleton's lifetime.
 */
private val onProgressCallBacks: MutableList<DeviceUpdateProgress> = ArrayList()
fun addOnProgressCallback(onProgressCallback: DeviceUpdateProgress) {
    onProgressCallBacks.add(onProgressCallback)
}

/**
 * Only unregisters the receiver; the connection and read loop are left as they are.
 */
fun onDestroy() {
    if (mContext != null && mContext != null) {
        mContext!!.unregisterReceiver(deviceConnectReceiver)
    }
}

/**
 * Written by sendToUsb after every write: false when bulkTransfer returned zero or more, true when
 * negative.
 */
private var isNeedReWrite = true

/**
 * onConnected runs on whichever thread called initUsbData, the reply callbacks on the read thread,
 * sendDeviceUpdateData on the upload thread and onDisConnected in the receiver.
 */
interface DeviceDataInterface {
    fun sendDeviceUpdateData(byteArray: ByteArray)
    fun callDeviceConnectNum(num: Int)
    fun callDeviceVersion(rx_verison: String, tx1_version: String, tx2_version: String)
    fun callDeviceUpdateReady(value: Int)
    fun callDeviceUpdateStatus(status: Int)
    fun onConnected(name: String)
    fun onDisConnected()
}

//usb receiver
inner class DeviceConnectReceiver : BroadcastReceiver() {
    /**
     * A detach for some other device is ignored when both devices are known; a detach without a
     * device extra is treated as this device's.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED == intent.action || ACTION_USB_PERMISSION == intent.action) {
            initUsbData()
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) {
            val detached = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            if (detached != null && mHidUsbDevice != null && detached != mHidUsbDevice) return
            hasInterrupt = false
            isRequestPermission = false
            if (mHidUsbDevice != null) {
                mDeviceConnection?.close()
                mHidUsbDevice = null
                if (deviceDataListeners != null) {
                    for (ddi in deviceDataListeners) {
                        ddi.onDisConnected()
                    }
                }
            }
        }
    }
}

fun registerDeviceDataInterface(hidCFDLinkEventListener: DeviceDataInterface) {
    deviceDataListeners.add(hidCFDLinkEventListener)
}

fun unRegisterHidListener(listener: DeviceDataInterface) {
    deviceDataListeners.remove(listener)
}

/**
 * All four are called on the upload thread: onStart at slice 0, progress after each attempt, then
 * either onFinish or onFail.
 */
interface DeviceUpdateProgress {
    fun onDeviceUpdateProgress(currentIndex: Int, totalIndexSize: Int, progress: String)
    fun onStart()
    fun onFinish()
    fun onFail()
}

companion object {

    private const val TAG = "BTwoAddUSBManager"
    private var ACTION_USB_PERMISSION = "com.valvolia.device.USB_PERMISSION"
    /**
     * Shared by every upload, so a second upload queues behind one still running.
     */
    private val updateService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Writes each byte as two lowercase hex digits, optionally followed by a space, then trims
     * leading and trailing characters up to space, so [0x55, 0x0A] gives "55 0a". Null or empty
     * input returns null.
     */
    fun formatHexString(data: ByteArray?, addSpace: Boolean): String? {
        if (data == null || data.size < 1) return null
        var index = 0
        val stringBuilder = StringBuilder()
        while (index < data.size) {
            var hexStringTemp = Integer.toHexString(data[index].toInt() and 0xFF)
            if (hexStringTemp.length == 1) {
                hexStringTemp = "0$hexStringTemp"
            }
            stringBuilder.append(hexStringTemp)
            if (addSpace) {
                stringBuilder.append(" ")
            }
            index++
        }
        val result: String = stringBuilder.toString()
        var startIndex = 0
        var endIndex = result.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val c = result[if (!startFound) startIndex else endIndex]
            // Every control character counts as blank, as with Java's String.trim.
            val trimBlank = c.code <= ' '.code
            if (!startFound) {
                if (!trimBlank) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!trimBlank) {
                    break
                }
                endIndex--
            }
        }
        return result.subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * The holder object creates the instance once, on first access, and every caller shares it.
     */
    @JvmStatic
    fun getInstance(): BTwoAddUSBManager = CFDLinkHidManagerHolder.INSTANCE

    object CFDLinkHidManagerHolder {
        val INSTANCE = BTwoAddUSBManager()
    }
}
}
