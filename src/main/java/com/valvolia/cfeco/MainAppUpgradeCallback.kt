package com.valvolia.cfeco

import android.bluetooth.BluetoothDevice
import com.selteren.jl_upgrade.tool.ota.OnJLOtaCallBack
import com.valvolia.cfdevice.utils.BlinkMeJLRepairUtils
import com.valvolia.cfdevice.utils.DeviceBlinkMeUpdateUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import kotlinx.coroutines.launch

/**
 * The JieLi OTA events of the main screen. While a repair runs (BlinkMeJLRepairUtils.isRepairJL) the devices found in OTA
 * mode, the progress and the end go to the repair; otherwise to the BlinkMe update.
 */
class MainAppUpgradeCallback(private val activity: MainAppActivity) : OnJLOtaCallBack {
    /**
     * Nothing is done when the scan times out.
     */
    override fun onScanningTimeOut() {
    }

    override fun onScanningBleDevice(device: BluetoothDevice?) {
        // Null devices are dropped; every other device found is handed to the repair's list,
        // whatever mode is running.
        device?.let { BlinkMeJLRepairUtils.addScanJLBleDevice(activity, it) }
    }

    override fun onStartOta() {
        // startOtaUpdating runs on the UI thread; the other callbacks call through on the thread
        // they arrive on.
        activity.runOnUiThread { startOtaUpdating() }
    }

    override fun onOtaSuccessful() {
        if (BlinkMeJLRepairUtils.isRepairJL) {
            BlinkMeJLRepairUtils.repairJLSuccess(activity)
        } else {
            activity.finishOtaSuccess()
            // The rescan starts only after the success has been shown, in the activity's coroutine
            // scope.
            activity.launch { activity.rescanAfterOta() }
        }
    }

    /** The OTA counts to 100, the dialogs to 1. */
    override fun onOtaProgress(pros: Int) {
        if (BlinkMeJLRepairUtils.isRepairJL) {
            // Example: 45 becomes 0.45.
            BlinkMeJLRepairUtils.setFirmwareUpdateDialogProgress(pros / 100f)
        } else {
            DeviceUpdateUtils.setFirmwareUpdateDialogProgress(pros / 100f)
        }
    }

    /**
     * code, codeRor and errorMsg are not used; any error ends the running repair or update as
     * failed.
     */
    override fun onError(code: Int, codeRor: Int, errorMsg: String?) {
        if (BlinkMeJLRepairUtils.isRepairJL) {
            BlinkMeJLRepairUtils.repairJLFailed(activity)
        } else {
            DeviceBlinkMeUpdateUtils.updateJLFailed(activity)
        }
    }

    override fun onOtaCancel() {
    }
}
