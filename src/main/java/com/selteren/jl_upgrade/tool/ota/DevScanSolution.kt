/*
 * Runs BLE scanning for JL OTA upgrades on top of BleManager. startScan checks location
 * requirements, runs 14-second scans and retries them on a Handler timer. Each discovered device
 * is either connected automatically or passed to listeners, depending on the connect and upgrade
 * modes held by the BlinkMeJLUpdate instance. Errors, timeouts and discoveries go to every
 * registered OnJLOtaCallBack. Callers call start() before scanning and destroy() when done;
 * tryScanningTimes and the target MAC and name are shared by the timer and discovery paths.
 */
package com.selteren.jl_upgrade.tool.ota

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.jieli.jl_bt_ota.util.BluetoothUtil
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import com.selteren.jl_upgrade.util.AppUtil

class DevScanSolution(val context: Context) {


    /*****************************************蓝牙工具类********************************************/

    private var bleManager: BleManager = BleManager.getInstance(context)

    /**
     * OnJLOtaCallBack
     */
    private val otaUpgradeCallBacks = arrayListOf<OnJLOtaCallBack>()


    /**
     * Counts finished scans since the last reset: values 1 through 10 trigger an automatic rescan,
     * 11 to 59 end the cycle with a timeout notice, and 60 or more suppress both.
     */
    var tryScanningTimes: Int = 0

    /**
     * Duplicates are ignored, so each listener receives every event once.
     */
    fun registerOtaCallBack(callBack: OnJLOtaCallBack) {
        if (!otaUpgradeCallBacks.contains(callBack)) {
            otaUpgradeCallBacks.add(callBack)
        }
    }

    fun unRegisterOtaCallBack(callBack: OnJLOtaCallBack) {
        otaUpgradeCallBacks.remove(callBack)
    }

    fun start() {
        bleManager.registerBleEventCallback(mBleEventCallback)
    }

    /**
     * After this, BLE events are no longer handled and all listeners are gone; start() and
     * re-registration are needed before reuse.
     */
    fun destroy() {
        bleManager.unregisterBleEventCallback(mBleEventCallback)
        otaUpgradeCallBacks.clear()
    }


    fun isScanning() = bleManager.isBleScanning

    /**
     * Bound to the looper of the constructing thread, so construction must happen on a Looper
     * thread or the !! throws; scan timeouts run on that thread.
     */
    private val scanningHandler = Handler(Looper.myLooper()!!)

    /**
     * start scanning
     */
    fun startScan() {
        // Up to API 30 the scan requires location permission and location services; if either is
        // missing, every listener gets onError with code -3 and no scan starts.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
            if (
                AppUtil.isHasLocationPermission(context) &&
                AppUtil.isLocationServiceOn(context)
            ) {
                startScanning()
            } else {
                for (back in otaUpgradeCallBacks) {
                    back.onError(-3, -3, "手机定位服务未打开")
                }
            }
        else {
            startScanning()
        }
    }

    private fun startScanning() {
        // When Bluetooth is off, only an enable request is made and no timeout is scheduled, so
        // the retry cycle stops until startScan is called again.
        if (BluetoothUtil.isBluetoothEnable()) {
            bleManager.startLeScan(14000)
            // Clearing pending messages first keeps a single scanningFinish outstanding, so one
            // scan is never counted twice.
            scanningHandler.removeCallbacksAndMessages(null)
            scanningHandler.postDelayed({ scanningFinish() }, 14000)
        } else {
            AppUtil.enableBluetooth()
        }
    }

    /**
     * stop scanning
     */
    fun stopScan() {
        // The pending scanningFinish is not removed here; setting 60 makes it reach 61 and skip
        // both the rescan and the timeout notice. Call resetTryScanningTimes before a later
        // startScan so that retries work again.
        tryScanningTimes = 60
        bleManager.stopLeScan()
    }

    fun resetTryScanningTimes() {
        tryScanningTimes = 0
    }

    private fun scanningFinish() {
        // Trace from 0: finishes 1 through 10 each restart the scan. That makes 11 scans of 14 s,
        // about 154 s, before the 11th finish notifies onScanningTimeOut.
        tryScanningTimes++
        if (tryScanningTimes <= 10) {//直接重新扫描10次
            handleReScanningDevice(true)
        } else {

            Log.e("DevScanning", "scanningFinish------> ${tryScanningTimes}")

            if (tryScanningTimes >= 60) {//不再扫描

            } else {
                handleReScanningDevice()
                for (back in otaUpgradeCallBacks) {
                    back.onScanningTimeOut()
                }
                // Resetting lets the next startScan get the full 10 automatic rescans again.
                tryScanningTimes = 0
            }
        }
    }

    /**
     * return Connected Device
     */
    fun getConnectedDevice(): BluetoothDevice? {
        return bleManager.connectedBtDevice
    }

    /**
     * connect Ble Device; if a device is already connected, disconnect it instead
     */
    fun connectBtDevice(device: BluetoothDevice) {
        // Only one connection at a time: when a device is already connected, this call only
        // disconnects it, and the given device must be connected by a later call.
        if (bleManager.connectedBtDevice != null) {
            bleManager.disconnectBleDevice(bleManager.connectedBtDevice)
        } else {
            bleManager.connectBleDevice(device)
        }
    }

    /**
     * disconnect Ble Device
     */
    fun disconnectBtDevice(device: BluetoothDevice?) {
        bleManager.disconnectBleDevice(device)
    }


    /**
     * Rescans through startScan, so the location and Bluetooth checks repeat on every retry.
     */
    private fun handleReScanningDevice(bEnabled: Boolean = false) {
        if (bEnabled) {
            startScan()
        }
    }

    private val TAG = "DevScanSolution"
    private var needConnectBleMacAddress = ""
    private var needConnectBleDeviceName = ""
    /**
     * In AUTO mode, the first matching device stops the scan and is connected; in CHOOSE_BY_USER
     * mode, matching devices are forwarded to listeners for selection.
     */
    private fun handleDiscoveryDevice(device: BluetoothDevice?) {
        if (device == null) return
        if (!BluetoothUtil.isBluetoothEnable()) return
        if (!BluetoothUtil.isBluetoothEnable()) return
        //仅支持目前这几个
        if (BlinkMeJLUpdate.getInstance().connectMode == BleConnectMode.AUTO) {
            // Matching is by name, so unnamed devices are skipped.
            if (TextUtils.isEmpty(device.name))
                return
            // jlUpgradeMode must be set in AUTO mode, or the !! throws; modes other than EXACTLY
            // and ALMOST leave the scan running.
            when (BlinkMeJLUpdate.getInstance().jlUpgradeMode!!) {
                UpgradeMode.EXACTLY -> {//升级单个
                    Log.e(TAG, "handleDiscoveryDevice EXACTLY: needConnectBleDeviceName${needConnectBleDeviceName}  device name=${device.name}")
                    // A device matches by exact MAC, or when the configured name contains the
                    // advertised one: a configured "DEV_A1" accepts "DEV_A" but not "DEV_A12".
                    if (!(device.address == needConnectBleMacAddress || needConnectBleDeviceName.contains(device.name)))
                        return
                    // The scan stops first; the 2 s sleep then blocks the thread delivering this
                    // callback before connectBtDevice runs.
                    stopScan()
                    Thread.sleep(2000)
                    connectBtDevice(device)
                }
                UpgradeMode.ALMOST -> {//升级指定jl设备
                    // upgradeDevice must be set, or the !! throws. RX and TX match by MAC or by
                    // the fixed name marker, while ALL stops the scan at the first named device
                    // and connects none.
                    when (BlinkMeJLUpdate.getInstance().upgradeDevice!!) {
                        UpgradeDevice.JL_RX -> {
                            if (!(device.address == needConnectBleMacAddress || device.name.contains("BLINKME_JL_RX")))
                                return
                            Log.e(TAG, "handleDiscoveryDevice BLINKME_JL_RX ALMOST: device name=${device.name}")
                            stopScan()
                            Thread.sleep(2000)
                            connectBtDevice(device)
                        }
                        UpgradeDevice.JL_TX -> {
                            if (!(device.address == needConnectBleMacAddress || device.name.contains("BLINKME_JL_TX")))
                                return
                            Log.e(TAG, "handleDiscoveryDevice BLINKME_JL_TX ALMOST: device name=${device.name}")
                            stopScan()
                            Thread.sleep(2000)
                            connectBtDevice(device)
                        }
                        UpgradeDevice.ALL -> {//升级所有
                            stopScan()
                        }
                    }
                }
                else -> {

                }
            }


        } else if (BlinkMeJLUpdate.getInstance().connectMode == BleConnectMode.CHOOSE_BY_USER) {
            if (TextUtils.isEmpty(device.name))
                return
            // Nothing is connected or stopped here; ALL accepts a device whose name carries either
            // marker.
            when (BlinkMeJLUpdate.getInstance().upgradeDevice!!) {
                UpgradeDevice.JL_RX -> {
                    if (device.name.contains("BLINKME_JL_RX")) {
                        for (back in otaUpgradeCallBacks) {
                            back.onScanningBleDevice(device)
                        }
                    }
                }
                UpgradeDevice.JL_TX -> {
                    if (device.name.contains("BLINKME_JL_TX")) {
                        for (back in otaUpgradeCallBacks) {
                            back.onScanningBleDevice(device)
                        }
                    }
                }
                UpgradeDevice.ALL -> {
                    if (device.name.contains("BLINKME_JL_RX") || device.name.contains("BLINKME_JL_TX")) {
                        for (back in otaUpgradeCallBacks) {
                            back.onScanningBleDevice(device)
                        }
                    }
                }
            }

        }
    }

    /**
     * Read only by the AUTO-mode match checks, so set it before scanning.
     */
    fun setConnectBleMacAddress(address: String) {
        needConnectBleMacAddress = address
    }

    /**
     * Used only in EXACTLY mode, as the string that must contain the advertised name.
     */
    fun setConnectBleDeviceName(bleName: String) {
        needConnectBleDeviceName = bleName
    }

    /**
     * Receives BleManager events only between start() and destroy(); discovery reports drive all
     * the connect and listing logic above.
     */
    private val mBleEventCallback = object : BleEventCallback() {
        override fun onAdapterChange(bEnabled: Boolean) {
            handleAdapterStatus(bEnabled)
        }

        override fun onDiscoveryBleChange(bStart: Boolean) {
            handleDiscoveryStatus(bStart)
        }

        override fun onDiscoveryBle(device: BluetoothDevice?, bleScanMessage: BleScanInfo?) {
            handleDiscoveryDevice(device)
        }

        override fun onBleConnection(device: BluetoothDevice?, status: Int) {
            handleConnection(device, OTAManager.changeConnectStatus(status))
        }
    }

    private fun handleAdapterStatus(bEnabled: Boolean) {
    }

    private fun handleConnection(device: BluetoothDevice?, status: Int) {
    }

    private fun handleDiscoveryStatus(bStart: Boolean) {
    }


}
