package com.valvolia.cfdevice.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.selteren.ble2.SoakBle
import com.selteren.ble2.SoakBleCallBack
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.storagedb.DBUtils.product.BLEConnectedDBUtils
import com.valvolia.storagedb.bean.productbean.BleConnectedBean
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.permission.PermissionUtils

/**
 * Background BLE scanning: finds the device connected last time (or the MAC asked for) and
 * connects it, keeps the connected devices in the database, and checks the BLE service,
 * permissions and location switch the scan needs.
 */
object BleScanUtils {
    private const val TAG = "BleScanUtils"
    /**
     * Request code for the permission request; the result handler must match it.
     */
    private const val REQUEST_CODE_BLE = 2001

    /** Set when the BLE link drops while a firmware update runs; the updater then scans the MAC again. */
    var isUpdateDisConnect = false

    /** The MAC the running scan looks for; null scans for the last connected device. */
    private var targetMac: String? = null
    private var isAutoScanning = false
    private var soakBleCallBack: SoakBleCallBack? = null

    private val blePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            /**
             * Android 12 and newer use the runtime Bluetooth permissions. Older versions need fine
             * location to scan.
             */
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    val bleFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

    /** Scans again as soon as Bluetooth is switched on; stops the scan when it goes off. */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                // Without the permissions, switching Bluetooth on starts no scan.
                BluetoothAdapter.STATE_ON -> if (checkPermissionBleConnect(context)) autoScanAndConnectBle(context)
                // stopAutoScan does nothing when no scan started here is running.
                BluetoothAdapter.STATE_OFF -> stopAutoScan()
            }
        }
    }

    /**
     * Java callers get a separate name, because the property getter already uses
     * getBroadcastReceiver.
     */
    @JvmName("getBroadcastReceiverForm") fun getBroadcastReceiver(): BroadcastReceiver = broadcastReceiver

    fun checkHaveBleService(context: Context, showToast: Boolean = false): Boolean {
        val have = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        if (!have && showToast) Toast.makeText(context, context.getString(R.string.bluetooth), Toast.LENGTH_SHORT).show()
        return have
    }

    fun checkPermissionBleConnect(context: Context, showToast: Boolean = false): Boolean {
        val granted = PermissionUtils.checkPermissionAllGranted(context, blePermissions)
        if (!granted && showToast) Toast.makeText(context, context.getString(R.string.permission_grant), Toast.LENGTH_SHORT).show()
        return granted
    }

    fun requestPermissionBleConnect(activity: Activity) {
        PermissionUtils.checkAndRequestMorePermissions(activity, blePermissions, REQUEST_CODE_BLE)
    }

    /** Explains why the permission is needed and opens the app settings on confirm. */
    fun requestPermissionBleConnectDialog(activity: Activity) {
        val dialog = TipChooseDialog(activity, activity.getString(R.string.permission_grant),
            activity.getString(R.string.turn_on_the_mobile_phone) + activity.getString(R.string.bluetooth),
            activity.getString(R.string.close), activity.getString(R.string.common_confirm))
        dialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) = PermissionUtils.toAppSetting(activity)
            override fun onCancel(view: View) {}
        })
        dialog.show()
    }

    /** Scanning for BLE needs the location service before Android 12. */
    fun checkGPSOpen(context: Context): Boolean {
        // From Android 12 on, the location switch is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider counts as location switched on.
        val open = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!open) Toast.makeText(context, context.getString(R.string.turn_on_the_mobile_phone), Toast.LENGTH_SHORT).show()
        return open
    }

    /** Scans and connects the device connected last time, when there is one and nothing is connected. */
    fun autoScanAndConnectBle(context: Context) {
        // Does nothing while a device is connected, or when no device was ever stored.
        if (CfDeviceHelper.bleDevice != null) return
        val last = BLEConnectedDBUtils.queryTheLastConnectedBean()?.bleMAC ?: return
        startScan(last)
    }

    /** Scans for the device with this MAC and connects it when found. */
    fun scanDeviceMac(mac: String) = startScan(mac)

    private fun startScan(mac: String) {
        // The callback is registered before the scan starts, so early results have a receiver.
        ensureCallBackRegistered()
        targetMac = mac
        // scanningBle only acts while this flag is set.
        isAutoScanning = true
        SoakBle.getInstance().startScan()
    }

    fun stopAutoScan() {
        // Only cancels a scan started here; any other scan keeps running.
        if (!isAutoScanning) return
        isAutoScanning = false
        targetMac = null
        SoakBle.getInstance().cancelScanning()
    }

    private fun ensureCallBackRegistered() {
        // createCallBack stores the new callback, so registration happens at most once while
        // soakBleCallBack stays set.
        if (soakBleCallBack == null) SoakBle.getInstance().registerBleCallBack(createCallBack())
    }

    /** The callback the main screen registers with SoakBle; kept so it can be removed again. */
    fun getSoakBleCallBack(context: Context): SoakBleCallBack? {
        // Returns null when a callback already exists. Otherwise it creates a new one and keeps
        // it.
        if (soakBleCallBack != null) return null
        return createCallBack()
    }

    /** Forgets the callback and hands it back for unregistering. */
    fun cancelSoakBleCallBack(): SoakBleCallBack? {
        // After this, the next scan registers a new callback.
        val callBack = soakBleCallBack
        soakBleCallBack = null
        return callBack
    }

    private fun createCallBack(): SoakBleCallBack = object : SoakBleCallBack {
        override fun scanningBle(bleDevice: BleDevice) {
            // Results are ignored when no target MAC is set.
            val mac = targetMac ?: return
            // MACs are compared ignoring case.
            if (isAutoScanning && mac.equals(bleDevice.mac, ignoreCase = true)) {
                // The scan stops before connecting. Clearing targetMac also makes later results in
                // the same scan be ignored.
                stopAutoScan()
                SoakBle.getInstance().connectBle(bleDevice)
            }
        }

        override fun connectSuccessful(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
            CfDeviceHelper.bleDevice = bleDevice
            // A successful connect clears the disconnect-during-update mark.
            isUpdateDisConnect = false
            // One row per MAC: an existing row is updated, otherwise a new one is inserted. An id
            // of 0 marks a bean that is not stored yet.
            val bean = BLEConnectedDBUtils.queryBleConnectedBeanByMac(bleDevice.mac) ?: BleConnectedBean()
            bean.bleMAC = bleDevice.mac
            bean.bleName = bleDevice.name
            bean.theLastConnectedTime = System.currentTimeMillis()
            if (bean.id == 0) BLEConnectedDBUtils.insertBleConnectedBean(bean) else BLEConnectedDBUtils.updateBleConnectedBean(bean)
        }

        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            // The current device is cleared only when the dropped device has the same MAC.
            if (CfDeviceHelper.bleDevice?.mac == device?.mac) CfDeviceHelper.bleDevice = null
            // Set on every drop the app did not start itself; the next successful connect clears
            // it.
            if (!isActiveDisConnected) isUpdateDisConnect = true
        }

        override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            // If isAutoScanning is still set at the end of the scan, the target was never seen.
            if (isAutoScanning) Log.e(TAG, "onScanFinished: $targetMac not found")
            isAutoScanning = false
        }

        // The remaining events are not used by this scanner.
        override fun onStartConnect() {}
        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}
        override fun onRssiFailure(exception: BleException?) {}
        override fun onLeScan() {}
        override fun onScanStarted(success: Boolean) {}
        override fun onCharacteristicChanged(data: ByteArray?) {}
        override fun onReadFailure(exception: BleException?) {}
        override fun onReadSuccess(data: ByteArray?) {}
        override fun onNotifyFailure() {}
        override fun onNotifySuccess() {}
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
        override fun onWriteFailure() {}
        override fun onReadWriteCharacteristicsEmpty() {}
        override fun onCFConnectedError(status: Int) {}
        override fun onDestroy() {}
        override fun onCFDisConnected() {}
        override fun onRssiSuccess(rssi: Int) {}
        override fun onCFHidConnected() {}
    }.also { soakBleCallBack = it }
}
