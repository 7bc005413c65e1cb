/*
 * Drives a USB HID receiver. It finds the device with the HidVid/HidPid pair, opens it, claims
 * interface 0 and runs a background loop that decodes 64-byte reply packets and fans them out to
 * registered DeviceDataInterface listeners. Commands go out as 64-byte bulk packets and clear the
 * shared readingState flag, which pauses the one-second status poll until a matching reply or
 * enableReading sets it again. A DeviceConnectReceiver re-runs setup on attach or permission
 * broadcasts and tears it down on detach. Firmware updates stream slices on a separate executor
 * and report through DeviceUpdateProgress callbacks; init must run first because setup needs the
 * stored Context.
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
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.concurrent.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Work started with launch runs on the main dispatcher from MainScope, while the read loop, the
 * poll timer and the firmware writer each run on their own thread.
 */
class BoyaLinkHidManager : CoroutineScope by MainScope() {

    private var sendBytes: ByteArray? = null
    var hasConnect = false
    private var mInterface: UsbInterface? = null
    private var reTryClaimInterface = 0

    companion object {
        /**
         * The holder object is initialized on first access, so the shared instance is created
         * lazily.
         */
        val instance: BoyaLinkHidManager
            get() = CFDLinkHidManagerHolder.INSTANCE
        /**
         * Lives in the companion, so it is shared by every instance. sendToUsbManager and
         * sendEnterUpdate clear it; reply handlers, enableReading and initUsbData set it; the poll
         * in startCountDown only sends while it is true.
         */
        var readingState: Boolean = true
        const val HidVid: Int = 12037
        const val HidPid: Int = 5012
        const val HidPidTx: Int = 5011
        var isHidDevice: Boolean = false
        /**
         * init overwrites this, so the permission PendingIntent built in initUsbData and the
         * receiver's action check use the same string.
         */
        private var ACTION_USB_PERMISSION: String = "com.valvolia.device.USB_PERMISSION"
        const val devicePidTx: Int = 0x12
        const val devicePidRx: Int = 0x13
        const val deviceVid: Int = 0x02
        private const val TAG = "BoyaLinkHidManager"
        /**
         * Runs firmware update jobs one after another, apart from the read loop on
         * executorService.
         */
        private val updateService: ExecutorService = Executors.newSingleThreadExecutor()

        object CFDLinkHidManagerHolder {
            val INSTANCE = BoyaLinkHidManager()
        }
    }

    /**
     * Copy-on-write, so dispatch iterates a snapshot, and listeners may register or unregister
     * from any thread, even inside a callback, without a ConcurrentModificationException.
     */
    private val deviceDataListeners: MutableList<DeviceDataInterface> = CopyOnWriteArrayList()

    /** Usb Device  */
    private var mHidUsbDevice: UsbDevice? = null
    private var mDeviceConnection: UsbDeviceConnection? = null
    private var usbEpIn: UsbEndpoint? = null
    private var usbEpOut: UsbEndpoint? = null
    /**
     * Shared command buffer; the setters write only indexes 0 to 5, so bytes past index 5 stay
     * zero.
     */
    private val baseSendBytes = ByteArray(64)

    /** Thread Manager  */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Condition of the read loop; the detach receiver clears it, and the loop only sees the change
     * after its current requestWait returns.
     */
    var hasInterrupt = true

    /**
     * Gate for the firmware writer: set before each slice is sent, and cleared by sendToUsb
     * whether the transfer succeeds or fails.
     */
    private var needInterrupt = false

    /** Logic Params  */
    private var mContext: Context? = null
    var deviceConnectReceiver: DeviceConnectReceiver? = null
    private var deviceList: HashMap<String, UsbDevice>? = null
    private var manager: UsbManager? = null
    /**
     * Keeps setup to one permission request until a detach broadcast resets it.
     */
    private var isRequestPermission: Boolean = false
    var timer: Timer? = null
    var isDelayStatus: Boolean = false
    var filePath: String = ""
    private val onProgressCallBacks = ArrayList<DeviceUpdateProgress>()
    private val nf: NumberFormat = NumberFormat.getNumberInstance()

    @JvmOverloads
    fun init(context: Context, filterMark: String = ACTION_USB_PERMISSION) {
        mContext = context
        isRequestPermission = false
        ACTION_USB_PERMISSION = filterMark
        // The receiver is registered before initUsbData runs, so the permission broadcast that
        // initUsbData may trigger is delivered.
        val filter = IntentFilter(filterMark)
        this.deviceConnectReceiver = DeviceConnectReceiver()
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and later require an export flag for receivers registered at runtime, so that
            // branch passes the extra flag argument.
            context.registerReceiver(this.deviceConnectReceiver, filter, 2)
        } else {
            context.registerReceiver(this.deviceConnectReceiver, filter)
        }

        initUsbData()
        Log.i(TAG, "BoYaLink init")

        // ByteArray(64) starts zeroed, so this loop only has an effect when init runs again on the
        // same instance.
        for (i in 0..63) {
            baseSendBytes[i] = 0
        }
    }

    /** ---------- Init All Data ---------- */
    private fun initUsbData() {
        reTryClaimInterface = 0
        // The device list is read again on every call, so setup can be re-run from each attach or
        // permission broadcast.
        manager = mContext!!.getSystemService(Context.USB_SERVICE) as UsbManager
        deviceList = manager!!.deviceList
        if (deviceList == null || deviceList!!.size == 0) {
            return
        }

        val iterator = deviceList!!.values.iterator()
        while (iterator.hasNext()) {
            val device = iterator.next()
            Log.e(
                TAG,
                "initUsbData: VendorId= " + device.vendorId + " ProductId= " + device.productId
            )
            // The first device matching both IDs is kept and the search stops there.
            if (device.vendorId == HidVid && device.productId == HidPid) {
                mHidUsbDevice = device
                break
            }
        }

        if (mHidUsbDevice == null) {
            return
        }

        if (mHidUsbDevice!!.interfaceCount > 0) {
            mInterface = mHidUsbDevice!!.getInterface(0)
        }

        if (mInterface!!.endpointCount < 2) {
            return
        }

        // Endpoint 1 is used as the OUT endpoint for every write and endpoint 0 as the IN endpoint
        // for the read loop.
        if (mInterface!!.getEndpoint(1) != null) {
            usbEpOut = mInterface!!.getEndpoint(1)
        }

        if (mInterface!!.getEndpoint(0) != null) {
            usbEpIn = mInterface!!.getEndpoint(0)
        }

        if (mInterface == null) {
            return
        }

        // Without permission, setup asks once and returns. The answer arrives as an
        // ACTION_USB_PERMISSION broadcast, which runs initUsbData again and, if permission was
        // granted, gets past this check.
        if (!manager!!.hasPermission(mHidUsbDevice)) {
            if (!isRequestPermission) {
                val mPermissionIntent = PendingIntent.getBroadcast(
                    mContext, 0, Intent(ACTION_USB_PERMISSION),
                    PendingIntent.FLAG_IMMUTABLE
                )

                manager!!.requestPermission(mHidUsbDevice, mPermissionIntent)
                isRequestPermission = true
            }
            return
        }

        mDeviceConnection = manager!!.openDevice(mHidUsbDevice)
        if (mDeviceConnection == null) {
            Log.e(TAG, "initUsbData: mDeviceConnection is null--------->")
            return
        }

        // On success claimInterface starts the read loop, so listeners can receive replies from
        // here on.
        reTryClaimInterface = 0
        claimInterface()
        reTryClaimInterface = 0
        // Lets the first timer tick, one second after setup, send a status request.
        readingState = true
        if (deviceDataListeners != null) {
            forEachListenersForSafety(EventHid.OnConnection, mHidUsbDevice?.productName.toString())
        }
        // Each setup that reaches this point starts a one-second poll; stopTimer cancels only the
        // Timer most recently stored in timer.
        startCountDown()
    }

    /**
     * On failure it calls itself again with no delay, up to 122 attempts in total (counter values
     * 0 through 121), and then closes the connection. On success it starts readFromUsb.
     */
    private fun claimInterface() {
        Log.d(TAG, "claimInterface")
        if (mDeviceConnection!!.claimInterface(mInterface, true)) {
            if (mDeviceConnection == null || mHidUsbDevice == null) return
            readFromUsb()
        } else {
            if (reTryClaimInterface <= 120) {
                reTryClaimInterface++
                claimInterface()
            } else {
                mDeviceConnection!!.close()
            }
        }
    }

    /**
     * Each event expects fixed argument types in msg: a String for connection and SN, an Int for
     * connection count, reduction, speaker, update-ready and update-status, three Strings for
     * versions, and a ByteArray for the data events. A wrong type throws ClassCastException.
     * Listeners run on the caller's thread: the read loop, the update executor, or the thread that
     * ran setup or the receiver.
     */
    private fun forEachListenersForSafety(event: EventHid, vararg msg: Any?) {
        Log.d(
            TAG,
            ("forEachListenersForSafety size:" + deviceDataListeners.size) + ";event:" + event.name
        )
        if (deviceDataListeners.size > 0) {
            val listeners = deviceDataListeners
            for (ddi in listeners) {
                if (null != ddi) {
                    when (event) {
                        EventHid.OnConnection -> ddi.onConnected(msg[0] as String)
                        EventHid.OnDisConnection -> ddi.onDisConnected()
                        EventHid.OnCallDeviceConnectNum -> ddi.callDeviceConnectNum(msg[0] as Int)
                        EventHid.OnCallSnNum -> ddi.callSnNum(msg[0] as String)
                        EventHid.OnCallReduction -> ddi.callReduction(msg[0] as Int)
                        EventHid.OnCallSpeaker -> ddi.callSpeaker(msg[0] as Int)
                        EventHid.OnCallDeviceVersion -> ddi.callDeviceVersion(
                            msg[0] as String, msg[1] as String, msg[2] as String
                        )

                        EventHid.OnCallDeviceUpdateReady -> ddi.callDeviceUpdateReady(msg[0] as Int)
                        EventHid.OnCallDeviceUpdateStatus -> ddi.callDeviceUpdateStatus(msg[0] as Int)
                        EventHid.OnSendDeviceUpdateData -> ddi.sendDeviceUpdateData(msg[0] as ByteArray)
                        EventHid.OnCallDeviceAllStatus -> ddi.callDeviceAllStatus(msg[0] as ByteArray)
                        else -> {}
                    }
                }
            }
        }
    }

    fun getBTConnected() {
        // The reply carries 'Y' at index 1 and the count at index 2; the read loop routes it to
        // callDeviceConnectNum.
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 'Y'.code.toByte()
        baseSendBytes[2] = 0x00
        baseSendBytes[3] = 0x00
        baseSendBytes[4] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    fun sendEnterUpdate(index: Int) {
        // Polling stays paused afterwards, because the update replies (index 1 equal to 0x01 or
        // 0x02) never set readingState back.
        readingState = false
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x55
        baseSendBytes[2] = index.toByte()
        baseSendBytes[3] = 0x00
        baseSendBytes[4] = 0x00
        sendToUsbManager(baseSendBytes)
    }


    fun getFWVersion(index: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = '^'.code.toByte()
        baseSendBytes[2] = index.toByte()
        baseSendBytes[3] = 0x03
        baseSendBytes[4] = 0x00
        sendToUsbManager(baseSendBytes)
    }


    fun sendReStartDevice(index: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 'R'.code.toByte()
        baseSendBytes[2] = index.toByte()
        baseSendBytes[3] = 0x00
        baseSendBytes[4] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    /**
     * The reply has 0x16 at index 3 and reaches callSnNum after formatSN.
     */
    fun getSNnum() {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x01
        baseSendBytes[3] = 0x16
        baseSendBytes[4] = 0x00
        baseSendBytes[5] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    fun getAllStatus() {
        // A local buffer is used, so this poll on the timer thread does not write into the shared
        // command buffer that other threads fill.
        val baseSendBytes = ByteArray(64)
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x01
        baseSendBytes[3] = 0x10
        baseSendBytes[4] = 0x00
        baseSendBytes[5] = 0x00
        // This send path leaves readingState unchanged and drops the poll within one second of the
        // last mute or noise-reduction change.
        sendRollDataToUsbManager(baseSendBytes)
    }

    fun setTx1Gain(level: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x11
        baseSendBytes[4] = level.toByte()
        baseSendBytes[5] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    fun setTx2Gain(level: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x12
        baseSendBytes[4] = level.toByte()
        baseSendBytes[5] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    /** Noise Reduction  */
    fun setReductionNoise(level: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x13
        baseSendBytes[4] = level.toByte()
        baseSendBytes[5] = 0x00
        // sendRollDataToUsbManager reads this timestamp to hold back status polls for one second
        // after the change.
        recordingSetTimes = System.currentTimeMillis()
        sendToUsbManager(baseSendBytes)
    }

    fun setOutAudioMode(status: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x14
        baseSendBytes[4] = status.toByte()
        baseSendBytes[5] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    fun getVersion() {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x01
        baseSendBytes[3] = 0x15
        baseSendBytes[4] = 0x00
        baseSendBytes[5] = 0x00
        sendToUsbManager(baseSendBytes)
    }

    /**
     * Time in ms of the last noise-reduction or mute change. It stays 0 until the first change, so
     * no poll is held back before then.
     */
    private var recordingSetTimes: Long = 0L
    fun setTx1MuteMode(mute_state: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x17
        baseSendBytes[4] = mute_state.toByte()
        baseSendBytes[5] = 0x00
        recordingSetTimes = System.currentTimeMillis()
        sendToUsbManager(baseSendBytes)
    }

    fun setTx2MuteMode(mute_state: Int) {
        baseSendBytes[0] = 0x55
        baseSendBytes[1] = 0x40
        baseSendBytes[2] = 0x02
        baseSendBytes[3] = 0x18
        baseSendBytes[4] = mute_state.toByte()
        baseSendBytes[5] = 0x00
        recordingSetTimes = System.currentTimeMillis()
        sendToUsbManager(baseSendBytes)
    }

    fun startCountDown() {
        launch {
            // java.util.Timer runs the task on its own non-daemon thread, first after 1 s and then
            // every 1 s; launch only creates the timer on the main thread.
            timer = timer(name = "", daemon = false, initialDelay = 1000L, period = 1000L) {
                Log.d(TAG, "getAllStatus \uff1a$readingState")
                if (readingState) {
                    getAllStatus()
                }
            }
        }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    /** ---------- Write Usb Data ---------- */
    private fun sendToUsbManager(packet: ByteArray?) {
        // Returns without sending when no device is set up. Otherwise it clears readingState, so
        // the poll pauses until the reply handler or enableReading resumes it.
        if (mHidUsbDevice == null) return
        if (mDeviceConnection == null) return
        readingState = false
        Log.e(TAG, "sendToUsb-> " + formatHexString(packet, true))
        if (packet == null) return
        // Writes to the OUT endpoint with a 100 ms timeout; a negative length means the write
        // failed and is only logged here.
        val len = mDeviceConnection!!.bulkTransfer(usbEpOut, packet, packet.size, 100)
        Log.e(TAG, "sendToUsb-----> send len= $len")
    }

    private fun sendRollDataToUsbManager(packet: ByteArray?) {
        if (mHidUsbDevice == null) return
        if (mDeviceConnection == null) return
        Log.e(TAG, "sendRollDataToUsb-> " + formatHexString(packet, true))
        if (packet == null) return
        // Example: a mute change at t=5000 ms makes a poll at t=5600 return without sending, and
        // the poll at t=6600 goes out.
        if (System.currentTimeMillis() - recordingSetTimes < 1000) {
            Log.e(
                TAG,
                "\u95f4\u9694\u5c0f\u4e8e1s recordingSetTimes\uff1a$recordingSetTimes\uff1b${System.currentTimeMillis()}"
            )
            return
        }
        val len = mDeviceConnection!!.bulkTransfer(usbEpOut, packet, packet.size, 100)
        Log.e(TAG, "sendRollDataToUsb-----> send len= $len")
    }

    /**
     * Firmware send path. It keeps the packet in sendBytes and sets isNeedReWrite from the
     * transfer result, so the writer repeats the same slice when the length is negative. On
     * success it reports the packet through OnSendDeviceUpdateData; needInterrupt is cleared
     * either way so the writer can send again.
     */
    private fun sendToUsb(packet: ByteArray?) {
        if (mHidUsbDevice == null) return
        if (mDeviceConnection == null) return
        this.sendBytes = packet
        Log.e(TAG, "sendToUsb-> " + formatHexString(this.sendBytes, true))
        if (sendBytes == null) return

        val len = mDeviceConnection!!.bulkTransfer(usbEpOut, sendBytes, sendBytes!!.size, 100)
        Log.e(TAG, "sendToUsb-----> send len= $len")
        if (len < 0) {
            needInterrupt = false
            isNeedReWrite = true
        } else {
            needInterrupt = false
            isNeedReWrite = false
            if (deviceDataListeners != null) {
                forEachListenersForSafety(EventHid.OnSendDeviceUpdateData, packet)
            }
        }
    }

    /** ---------- Read Usb Data ---------- */
    private fun readFromUsb() {
        Log.d(TAG, "readFromUsb")
        hasInterrupt = true
        if (mDeviceConnection == null) return

        executorService.execute(Runnable {
            // The buffer is sized from the IN endpoint, but only reads whose backing array is
            // exactly 64 bytes are decoded.
            val maxPacketSize = usbEpIn!!.maxPacketSize
            val byteBuffer = ByteBuffer.allocate(maxPacketSize)
            val usbRequest = UsbRequest()
            while (hasInterrupt) {
                // The same UsbRequest is initialized and queued on each pass. requestWait blocks
                // until any queued request on the connection completes, and only a match with this
                // request is decoded.
                usbRequest.initialize(mDeviceConnection, usbEpIn)
                usbRequest.queue(byteBuffer, maxPacketSize)

                if (mDeviceConnection?.requestWait() === usbRequest) {
                    // array() returns the buffer's backing array, which is reused for every read,
                    // so arrays handed to listeners are overwritten by the next packet unless the
                    // listener copies them.
                    val readData = byteBuffer.array()
                    if (readData.size == 64) {
                        // 0x60 packets are not logged
                        if (readData[0x01] != 0x60.toByte()) {
                            Log.i(TAG, "\u6536\u5230\u6570\u636e---> $readingState; ${formatHexString(readData, true)}")
                        }
                        // Each branch is a separate if, so one packet can fire several events.
                        // Branches test index 3 for the codes the setters send, and index 1 for
                        // the 'Y', update and 0x60 packets.
                        if (readData[0] == 0x55.toByte() && readData[3] == 0x10.toByte()) {
                            forEachListenersForSafety(EventHid.OnCallDeviceAllStatus, readData)
                        }

                        // Gain and mute acknowledgements resume polling after 100 ms, while the
                        // speaker, version, SN and connection-count replies resume it at once.
                        if (readData[0] == 0x55.toByte() && (readData[3] == 0x11.toByte() || readData[3] == 0x12.toByte())) {
                            enableReading()
                        }

                        if (readData[0] == 0x55.toByte() && readData[3] == 0x13.toByte()) {
                            forEachListenersForSafety(EventHid.OnCallReduction, readData[4].toInt())
                            enableReading()
                        }

                        if (readData[0] == 0x55.toByte() && readData[3] == 0x14.toByte()) {
                            forEachListenersForSafety(EventHid.OnCallSpeaker, readData[4].toInt())
                            readingState = true
                        }

                        if (readData[0] == 0x55.toByte() && (readData[3] == 0x17.toByte() || readData[3] == 0x18.toByte())) {
                            enableReading()
                        }

                        if (readData[0] == 0x55.toByte() && readData[3] == 0x15.toByte()) {
                            // Each version byte is split into nibbles: 0x23 gives "2.03", because
                            // a low nibble of 9 or less gets a leading zero, and 0x2B gives "2.11"
                            // because the low nibble 11 is printed as it is. A TX byte of 0xFF
                            // gives an empty string.
                            val rx_verison =
                                (readData[4].toInt() and 0xFF shr 4).toString() + "." + (if (readData[4].toInt() and 0xF > 9) (readData[4].toInt() and 0xF).toByte() else "0" + (readData[4].toInt() and 0xF).toString())
                            val tx1_version =
                                if ((readData[5].toInt() and 0xFF).toString(16) == "ff") "" else ((readData[5].toInt() and 0xFF shr 4).toString() + "." + (if (readData[5].toInt() and 0xF > 9) (readData[5].toInt() and 0xF).toByte() else "0" + (readData[5].toInt() and 0xF).toString()))
                            val tx2_version =
                                if ((readData[6].toInt() and 0xFF).toString(16) == "ff") "" else ((readData[6].toInt() and 0xFF shr 4).toString() + "." + (if (readData[6].toInt() and 0xF > 9) (readData[6].toInt() and 0xF).toByte() else "0" + (readData[6].toInt() and 0xF).toString()))
                            forEachListenersForSafety(
                                EventHid.OnCallDeviceVersion,
                                rx_verison,
                                tx1_version,
                                tx2_version
                            )
                            readingState = true
                        }
                        if (readData[0] == 0x55.toByte() && readData[3] == 0x16.toByte()) {
                            // Index 2 holds the SN length: with 0x08, the bytes at indexes 4 to 11
                            // are turned into hex text.
                            val sn = formatSN(readData.copyOfRange(4, 4 + readData[2]))
                            forEachListenersForSafety(EventHid.OnCallSnNum, sn)

                            readingState = true
                        }
                        if (readData[0] == 0x55.toByte() && readData[1] == 'Y'.code.toByte()) {
                            forEachListenersForSafety(
                                EventHid.OnCallDeviceConnectNum,
                                readData[2].toInt()
                            )
                            readingState = true
                        }
                        if (readData[0] == 0x55.toByte() && readData[1] == 0x02.toByte()) {
                            forEachListenersForSafety(
                                EventHid.OnCallDeviceUpdateReady,
                                readData[2].toInt()
                            )
                        }
                        if (readData[0] == 0x55.toByte() && readData[1] == 0x01.toByte()) {
                            forEachListenersForSafety(
                                EventHid.OnCallDeviceUpdateStatus,
                                readData[2].toInt()
                            )
                        }
                        if (readData[0] == 0x55.toByte() && readData[1] == 0x60.toByte()) {
                            // A non-zero value at index 2 pauses the firmware writer until a later
                            // 0x60 packet carries zero.
                            isDelayStatus = readData[2] != 0.toByte()
                        }
                    }
                }
            }
        })
    }

    /**
     * should be call after reading status false
     * to make sure the usb will be reading after 100 millis
     */
    fun enableReading() {
        // The caller does not block: readingState is set 100 ms later on the main dispatcher.
        launch {
            delay(100)
            readingState = true
        }
    }

    /**
     * update two device
     * note if handle self you should add the REPORT ID to every 64 bytes before you build them
     */
    fun startUpdateBTwoDevice(firmwarePath: String?) {
        // A null or empty path returns without any callback, a missing file throws, and a null
        // result from FileUtils returns without any callback.
        if (firmwarePath == null || TextUtils.isEmpty(firmwarePath)) {
            return
        } else {
            val file = File(firmwarePath)
            if (!file.exists()) throw RuntimeException("firmware file must exist can join update flow")
            val bytes = FileUtils.getBytesByFile(firmwarePath) ?: return
            // 63 leaves room for the report byte that the writer puts at index 0 of each 64-byte
            // packet.
            val secondHalf = FileUtils.sliceBytes(bytes, 63)
            writeUpdateFirmwareToBTwoDevice(
                secondHalf
            )
        }
    }

    private var isNeedReWrite = true
    /**
     * The writer advances to the next slice and restarts the 10-second window only after a
     * successful transfer. A failing slice is retried until 10 s pass, and then onFail is called.
     * When every slice has been sent, onFinish is called and the job ends. While isDelayStatus is
     * set, the loop spins without sending.
     */
    private fun writeUpdateFirmwareToBTwoDevice(source: Array<ByteArray?>?) {
        if (source == null) {
            Log.e(TAG, "writeUpdateFirmwareToBlinkMe null == source.........")
            return
        }
        updateService.execute {
            var preTime = System.currentTimeMillis()
            var index = 0
            // gives up when no slice has been accepted for 10 seconds
            while (System.currentTimeMillis() - preTime <= 10000) {
                if (index < source.size) {
                    if (!needInterrupt && !isDelayStatus) {
                        needInterrupt = true
                        val singleData = ByteArray(64)
                        singleData[0] = 0x41
                        // The slice is copied in after the leading 0x41 byte, so it must be at
                        // most 63 bytes long to fit.
                        System.arraycopy(source[index], 0, singleData, 1, source[index]!!.size)
                        sendToUsb(singleData)
                        // Progress is reported for every attempt, including retries of the same
                        // index.
                        getSliceDataByIndex(index, source.size)
                        if (!isNeedReWrite) {
                            index++
                            preTime = System.currentTimeMillis()
                        }
                    }
                } else {
                    for (callback in onProgressCallBacks) {
                        callback.onFinish()
                    }
                    return@execute
                }
            }

            for (callback in onProgressCallBacks) {
                callback.onFail()
            }
        }
    }

    /**
     * onStart fires each time index 0 is reported. With 3 slices, index 0 gives "0.33", index 1
     * gives "0.67" and index 2, the last, gives "0.99". Progress never reaches 1; onFinish marks
     * completion.
     */
    fun getSliceDataByIndex(index: Int, totalSliceSize: Int) {
        Log.e(
            TAG,
            ("getSliceDataByIndex-->index= " + index) + " totalSliceSize= " + totalSliceSize
        )
        if (index == 0) {
            for (callback in onProgressCallBacks) {
                callback.onStart()
            }
        }

        nf.maximumFractionDigits = 2
        for (callback in onProgressCallBacks) {
            if (index == totalSliceSize - 1) {
                callback.onDeviceUpdateProgress(index, totalSliceSize, "0.99")
            } else {
                // With 1000 slices, index 998 gives 0.999, which rounds to "1" at two digits and
                // is replaced by "0.99". nf uses the default locale, so the decimal separator may
                // be a comma.
                if (nf.format((index * 1.0 + 1) / totalSliceSize) == "1") {
                    callback.onDeviceUpdateProgress(index, totalSliceSize, "0.99")
                } else {
                    callback.onDeviceUpdateProgress(
                        index,
                        totalSliceSize,
                        nf.format((index * 1.0 + 1) / totalSliceSize)
                    )
                }
            }
        }
        Log.e(
            TAG,
            "getSliceDataByIndex: ------------index= " + index + " totalSliceSize= " + totalSliceSize
        )
    }

    /** Add Listener That About Device Update  */
    fun addOnProgressCallback(onProgressCallback: DeviceUpdateProgress) {
        onProgressCallBacks.add(onProgressCallback)
    }

    /**
     * Each byte becomes two lowercase hex digits, e.g. [0x55, 0x0A] gives "55 0a". Null or empty
     * input gives null, and trim removes the trailing space.
     */
    private fun formatHexString(data: ByteArray?, addSpace: Boolean): String? {
        var ret: String? = null
        if (data != null && data.isNotEmpty()) {
            val sb = StringBuilder()
            for (aData in data) {
                val hexStr = (aData.toInt() and 0xFF).toString(16).run {

                    if (length == 1) {
                        "0$this"
                    } else {
                        this
                    }
                }
                sb.append(hexStr)
                if (addSpace) {
                    sb.append(" ")
                }
            }
            ret = sb.toString()
            ret = ret.trim { it <= ' ' }
        }
        return ret
    }

    /**
     * Digits are not zero-padded: bytes 0x0A, 0x1B give "a1b". Null or empty input gives an empty
     * string.
     */
    private fun formatSN(data: ByteArray?): String {
        var ret = ""
        if (data != null && data.isNotEmpty()) {
            val sb = StringBuilder()
            for (aData in data) {
                val b: Byte = aData
                val hexStr = (b.toInt() and 0xFF).toString(16)
                sb.append(hexStr)
            }
            ret = sb.toString()
            ret = ret.trim { it <= ' ' }
        }
        return ret
    }

    enum class EventHid {
        OnConnection, OnDisConnection,
        OnCallDeviceConnectNum, OnCallSnNum, OnCallReduction,
        OnCallSpeaker, OnCallDeviceVersion,
        OnCallDeviceUpdateReady, OnCallDeviceUpdateStatus,
        OnSendDeviceUpdateData, OnCallDeviceAllStatus
    }

    interface DeviceDataInterface {

        fun onConnected(name: String)

        fun onDisConnected()

        fun callDeviceAllStatus(byteArray: ByteArray)

        fun callDeviceConnectNum(num: Int)

        fun callSnNum(str: String)

        fun callReduction(state: Int?)

        fun callSpeaker(state: Int?)

        fun callDeviceUpdateReady(value: Int)

        fun callDeviceUpdateStatus(status: Int)

        fun sendDeviceUpdateData(byteArray: ByteArray)

        fun callDeviceVersion(
            rx_verison: String?,
            tx1_version: String?,
            tx2_version: String?
        )
    }

    /**
     * Cancels the poll timer and unregisters the receiver; the read loop ends only when
     * hasInterrupt is cleared, which a detach broadcast does.
     */
    fun onDestroy() {
        stopTimer()
        if (mContext != null) {
            mContext?.unregisterReceiver(this.deviceConnectReceiver)
        }
    }

    fun registerDeviceDataInterface(hidCFDLinkEventListener: DeviceDataInterface) {
        this.deviceDataListeners.add(hidCFDLinkEventListener)
        Log.d(
            TAG,
            ("registerDeviceDataInterface size:" + this.deviceDataListeners.size) + ":" + hidCFDLinkEventListener
        )
    }

    fun unRegisterHidListener(listener: DeviceDataInterface) {
        Log.d(TAG, ("unRegisterHidListener  size:" + this.deviceDataListeners.size) + ":" + listener)
        this.deviceDataListeners.remove(listener)
    }

    /**
     * The update progress status interface when the device is updated
     */
    interface DeviceUpdateProgress {
        /**
         * Start to distribute task success
         */
        fun onStart()

        /**
         * single slice succeed
         * @param currentIndex current slice index,start with zero
         * @param totalIndexSize total slice size
         * @param progress progress string,such as 0.2323
         * prompt if progress greater than 0.99 ,fix it 0.99 must wait finish callback to invoke
         */
        fun onDeviceUpdateProgress(currentIndex: Int, totalIndexSize: Int, progress: String)

        /**
         * distribution task failed
         */
        fun onFail()

        /**
         * update success finish;
         */
        fun onFinish()
    }

    inner class DeviceConnectReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Attach and permission broadcasts both re-run setup, which returns early until
            // permission is granted.
            if ("android.hardware.usb.action.USB_DEVICE_ATTACHED" == intent.action
                || ACTION_USB_PERMISSION == intent.action
            ) {
                initUsbData()
            } else if ("android.hardware.usb.action.USB_DEVICE_DETACHED" == intent.action) {
                // Stops the read loop and the poll, and allows a fresh permission request on the
                // next attach.
                hasInterrupt = false
                isRequestPermission = false
                this@BoyaLinkHidManager.stopTimer()
                if (this@BoyaLinkHidManager.mHidUsbDevice != null) {
                    // With the device cleared, the send methods return early, and listeners hear
                    // of the disconnect only if a device had been set up.
                    this@BoyaLinkHidManager.mHidUsbDevice = null
                    if (deviceDataListeners != null) {
                        this@BoyaLinkHidManager.forEachListenersForSafety(
                            EventHid.OnDisConnection,
                            0
                        )
                    }
                }
            }
        }
    }
}
