/*
 * Drives the BLE connect screen from SoakBle callbacks and from the click events of the binding.
 * startSearch checks permission, location and any running scan before it scans. scanningBle adds
 * each new named device, and onScanFinished ends the loading state. Tapping a row goes through
 * connectDevice, and the outcome arrives in connectSuccessful or onConnectFail. On success the
 * device is recorded in ProductSetting and CfDeviceHelper, which initData reads and onDisConnected
 * clears. All screen state lives in the view model's LiveData, and this code picks the view with
 * setViewStatus. The callback is registered in create and removed in onDestroy, where a running
 * scan is also cancelled.
 */
package com.valvolia.cfdevice.connect

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selteren.ble2.SoakBle
import com.selteren.ble2.SoakBleCallBack
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.BleDeviceAdapter
import com.valvolia.cfdevice.databinding.ActivityBledeviceConnectBinding
import com.valvolia.cfdevice.listener.BleDeviceConnectEvent
import com.valvolia.cfdevice.utils.BleScanUtils
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.BleConnectHelpDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * BLE connect screen: searches the devices nearby, lists them, connects the one tapped and shows
 * it with the way to its control page; disconnect, refresh, help, product library and code scan.
 */
class BLEDeviceConnectActivity : BaseVMActivity(), BleDeviceConnectEvent {
    val TAG = "BLEDeviceConnectActivity"
    val binding: ActivityBledeviceConnectBinding by binding(R.layout.activity_bledevice_connect)
    val mBleDeviceConnectVM: BleDeviceConnectVM by viewModel()
    /**
     * One adapter holds the device list for the whole screen. The callbacks read its dataList to
     * skip duplicates and to decide whether a search found nothing.
     */
    val bleDeviceAdapter = BleDeviceAdapter()

    companion object {
        // Request code for the code-scan screen opened in onCameraScan. onActivityResult acts only
        // on results that come back under this code.
        const val REQUEST_SCAN_CODE = 10
        /** BleScanUtils asks for the BLE permissions under this code. */
        const val REQUEST_CODE_BLE = 2001
    }

    /**
     * Registered with the SoakBle singleton in create. Its methods keep the list, the stored
     * connected device and the view model in step with scan and connection events.
     */
    private val soakBleCallBack = object : SoakBleCallBack {
        override fun scanningBle(bleDevice: BleDevice) {
            // Ignores devices without a name. A MAC already in the list is not added again, so
            // each MAC appears at most once.
            if (bleDevice.name.isNullOrEmpty() || bleDeviceAdapter.dataList.any { it.mac == bleDevice.mac }) return
            bleDeviceAdapter.addDevice(bleDevice)
            // Once a device has been seen, the no-device state is cleared.
            mBleDeviceConnectVM.scanNoBleDevice.value = false
            // The first device found ends the search animation and shows the list.
            if (mBleDeviceConnectVM.isFirstSearching.value == true) {
                mBleDeviceConnectVM.isFirstSearching.value = false
                mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_SEARCH_FINISHED)
            }
        }

        override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            // The bleScanLoading guard makes this run once per search. A repeated finish report
            // returns at once.
            if (mBleDeviceConnectVM.bleScanLoading.value != true) return
            mBleDeviceConnectVM.bleScanLoading.value = false
            mBleDeviceConnectVM.isFirstSearching.value = false
            // The device that startSearch keeps in the list counts here. A connected device alone
            // therefore keeps the no-device state off.
            mBleDeviceConnectVM.scanNoBleDevice.value = bleDeviceAdapter.dataList.isEmpty()
            // While the detail view of a connected device is shown, the end of a scan leaves that
            // view in place.
            if (mBleDeviceConnectVM.bleDeviceDetail.value != true) {
                mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_SEARCH_FINISHED)
            }
        }

        override fun connectSuccessful(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
            // connectDevice and startSearch compare with the MAC saved here to recognise the
            // connected device. Passing an empty string to notifyConnectingPosition clears the row
            // marked as connecting.
            ProductSetting.connectedBleDeviceAddress = bleDevice.mac
            CfDeviceHelper.bleDevice = bleDevice
            bleDeviceAdapter.notifyConnectingPosition("")
            bleDeviceAdapter.connectedRefresh()
            showDeviceDetail(bleDevice)
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            bleDeviceAdapter.notifyConnectingPosition("")
            ContinueToast.getInstance().show(this@BLEDeviceConnectActivity, getString(R.string.connect_failed), Toast.LENGTH_SHORT)
        }

        override fun onReadWriteCharacteristicsEmpty() {
            // Not one of our devices: SoakBle drops the link.
            bleDeviceAdapter.notifyConnectingPosition("")
            ContinueToast.getInstance().show(this@BLEDeviceConnectActivity, getString(R.string.connect_failed), Toast.LENGTH_SHORT)
        }

        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            // Clears both stores of the connected device. The next initData then starts on the
            // search view, and connectDevice treats any tap as a new connection.
            ProductSetting.connectedBleDeviceAddress = ""
            CfDeviceHelper.bleDevice = null
            bleDeviceAdapter.notifyConnectingPosition("")
            bleDeviceAdapter.disConnectedRefresh()
            mBleDeviceConnectVM.bleClickToControl.value = false
            mBleDeviceConnectVM.bleDeviceReadyToControl.value = false
            // Goes back to the list only if the detail view was showing. Otherwise the list stays
            // as it is.
            if (mBleDeviceConnectVM.bleDeviceDetail.value == true) {
                mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_SEARCH_FINISHED)
            }
        }

        override fun onStartConnect() {}
        override fun onRssiFailure(exception: BleException?) {}
        override fun onLeScan() {}
        // A scan that fails to start goes through onScanFinished, so loading and the empty state
        // reset as if the scan had ended. The null list is never read there.
        override fun onScanStarted(success: Boolean) {
            if (!success) onScanFinished(null)
        }
        override fun onCharacteristicChanged(data: ByteArray?) {}
        override fun onReadFailure(exception: BleException?) {}
        override fun onReadSuccess(data: ByteArray?) {}
        override fun onNotifyFailure() {}
        override fun onNotifySuccess() {}
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
        override fun onWriteFailure() {}
        override fun onCFConnectedError(status: Int) {}
        override fun onDestroy() {}
        override fun onCFDisConnected() {}
        override fun onRssiSuccess(rssi: Int) {}
        override fun onCFHidConnected() {}
    }

    override fun create(savedInstanceState: Bundle?) {
        // Initialises the SoakBle singleton with the Application, then registers this screen's
        // callback so scan and connect results reach it.
        SoakBle.getInstance().init(application)
        SoakBle.getInstance().registerBleCallBack(soakBleCallBack)
        // Closes this screen when a token refresh fails. observe(this) ties both subscriptions to
        // the activity lifecycle.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }
        // The connected device can be controlled once all its attributes have arrived.
        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java)
            .observe(this) {
                mBleDeviceConnectVM.bleDeviceReadyToControl.value = it
            }
    }

    override fun startObserve() {
    }

    override fun initView() {
        binding.bleDeviceConnectVM = mBleDeviceConnectVM
        // The layout calls the BleDeviceConnectEvent methods below through this reference.
        binding.bleDeviceConnectEvent = this
        binding.rvBleList.layoutManager = LinearLayoutManager(this)
        binding.rvBleList.adapter = bleDeviceAdapter
        bleDeviceAdapter.event = object : BleDeviceAdapter.Event {
            override fun onItemClick(position: Int, bleDevice: BleDevice?) {
                // A null device coming from the adapter is ignored.
                bleDevice?.let { connectDevice(it) }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A device connected before opens the screen on its page.
        val connected = CfDeviceHelper.bleDevice
        if (connected != null) {
            bleDeviceAdapter.addDevice(connected)
            showDeviceDetail(connected)
        } else {
            // With nothing connected, the screen opens on the start-search view. No scan runs
            // until onSearchBle or onScanRefresh calls startSearch.
            mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_START_SEARCH)
        }
    }

    private fun startSearch() {
        // A missing permission is requested and the search stops here. The answer comes back in
        // onRequestPermissionsResult, which calls startSearch again once the permission is
        // granted.
        if (!BleScanUtils.checkPermissionBleConnect(this)) {
            BleScanUtils.requestPermissionBleConnect(this)
            return
        }
        if (!BleScanUtils.checkGPSOpen(this)) return
        // A scan that is already loading is not restarted, so repeated taps start only one scan.
        if (mBleDeviceConnectVM.bleScanLoading.value == true) return
        BleScanUtils.stopAutoScan()
        // Keeps the connected device in the list; the others are found again.
        bleDeviceAdapter.refreshDeviceList(bleDeviceAdapter.dataList.filter { it.mac == ProductSetting.connectedBleDeviceAddress })
        mBleDeviceConnectVM.scanNoBleDevice.value = false
        // Set before startScanArr, because onScanFinished returns early unless this is true.
        mBleDeviceConnectVM.bleScanLoading.value = true
        // Only the first search shows the searching view. Later searches stay on the list while it
        // refills.
        if (mBleDeviceConnectVM.isFirstSearching.value == true) {
            mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_IS_SEARCHING)
        } else {
            mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_SEARCH_FINISHED)
        }
        SoakBle.getInstance().startScanArr()
    }

    private fun connectDevice(bleDevice: BleDevice) {
        // Tapping the device that is already connected just reopens its detail view, with no
        // reconnect.
        if (ProductSetting.connectedBleDeviceAddress == bleDevice.mac) {
            showDeviceDetail(bleDevice)
            return
        }
        // Stops scanning, then marks the row as connecting until connectSuccessful, onConnectFail,
        // onReadWriteCharacteristicsEmpty or onDisConnected clears it.
        SoakBle.getInstance().cancelScanning()
        bleDeviceAdapter.notifyConnectingPosition(bleDevice.mac)
        SoakBle.getInstance().connectBle(bleDevice)
    }

    private fun showDeviceDetail(bleDevice: BleDevice) {
        mBleDeviceConnectVM.deviceName.value = bleDevice.name
        mBleDeviceConnectVM.bleClickToControl.value = true
        // Takes its first value from CfDeviceHelper. After that, the CF_DEVICE_ALL_ATTRS_READY
        // event in create keeps it updated.
        mBleDeviceConnectVM.bleDeviceReadyToControl.value = CfDeviceHelper.allDeviceAttributeReady
        mBleDeviceConnectVM.setViewStatus(BleDeviceConnectVM.BLE_DEVICE_DETAIL)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only the BLE permission request. If permission is still denied, BleScanUtils
        // shows its dialog instead of asking again.
        if (requestCode == REQUEST_CODE_BLE) {
            if (BleScanUtils.checkPermissionBleConnect(this)) {
                startSearch()
            } else {
                BleScanUtils.requestPermissionBleConnectDialog(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scanned device address is searched for and connected.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_CODE) {
            // The scan result is trimmed and upper-cased because checkBluetoothAddress accepts
            // only upper-case hex in XX:XX:XX:XX:XX:XX form. For example, " aa:bb:cc:dd:ee:ff "
            // becomes "AA:BB:CC:DD:EE:FF" and passes. Any other text is dropped.
            val scanCode = data?.getStringExtra("barCode")?.trim()?.uppercase()
            if (scanCode != null && BluetoothAdapter.checkBluetoothAddress(scanCode)) {
                BleScanUtils.scanDeviceMac(scanCode)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        SoakBle.getInstance().unRegisterBleCallBack(soakBleCallBack)
        // A scan that is still loading is cancelled so that it does not keep running after the
        // screen is gone.
        if (mBleDeviceConnectVM.bleScanLoading.value == true) {
            SoakBle.getInstance().cancelScanning()
        }
        super.onDestroy()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onCameraScan() {
        // Opens the code-scan screen for a result. The address comes back in onActivityResult
        // under REQUEST_SCAN_CODE.
        ARouter.getInstance().build("/cfdevice/devicebind/DeviceScanCodeActivity").navigation(this, REQUEST_SCAN_CODE)
    }

    override fun onUnConnectBle() {
        // The result arrives in onDisConnected, which clears the stored device and leaves the
        // detail view.
        SoakBle.getInstance().disConnectBle(CfDeviceHelper.getBleDevice())
    }

    override fun onSearchBle() {
        startSearch()
    }

    override fun onScanRefresh() {
        startSearch()
    }

    override fun onHelpConnectBle() {
        BleConnectHelpDialog(this).show()
    }

    override fun gotoDeviceControl() {
        ChooseDeviceUtils.chooseDeviceDialogShow(this, isFromBle = true)
    }

    override fun onGotoDeviceList() {
        val bundle = Bundle()
        bundle.putString("productListType", "productListLibrary")
        ARouter.getInstance().build("/app/activity/ProductListActivity")
            .withBundle("productList", bundle)
            .navigation()
    }
}
