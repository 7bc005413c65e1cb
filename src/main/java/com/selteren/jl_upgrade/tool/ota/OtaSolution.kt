/*
 * Runs a firmware upgrade through an OTAManager and passes its events on to the registered
 * OnJLOtaCallBack listeners. A device connection, or a request from the device for a mandatory
 * upgrade, starts an upgrade with otaFirmwarePath. The upgrade callback rescales the manager's
 * progress into one 0–100 sequence, and when an upgrade ends it resets the BlinkMeJLUpdate modes.
 * A background loop watches currentTime, which each progress event refreshes, and reports a
 * timeout once more than 60 seconds pass without one. destroy() ends that loop, releases the
 * manager and drops every listener.
 */
package com.selteren.jl_upgrade.tool.ota

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.text.TextUtils
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.base.CommandBase
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import java.util.concurrent.Executors

class OtaSolution(context:Context) {
    private var bleManager: BleManager
    private var otaManager: OTAManager? = null
    private val otaUpgradeCallBacks = ArrayList<OnJLOtaCallBack>()
    private val timeoutService = Executors.newSingleThreadExecutor()
    /**
     * The setter ignores null or empty values, so the last non-empty path stays in place.
     */
    var otaFirmwarePath: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                field = value
            }
        }

    /**
     * init registers this listener on the manager, so the manager's connection and
     * mandatory-upgrade events arrive here.
     */
    private val mOTABtEventCallback: BtEventCallback = object : BtEventCallback() {
        /**
         * 设备连接状态的回调
         */
        override fun onConnection(device: BluetoothDevice, status: Int) {
            if (status == 1) {
                // Both conditions read the manager's isOTA flag, so a connection that happens
                // while an upgrade is running does not start a second upgrade.
                if (!isOTA && !otaManager!!.isOTA) {
                    //设备连接成功,判断是否需要强制升级
                    otaManager!!.queryMandatoryUpdate(object :
                        IActionCallback<TargetInfoResponse> {
                        // The query result is discarded, and startOTA runs right away without
                        // waiting for it.
                        override fun onError(baseError: BaseError) {}
                        override fun onSuccess(deviceInfo: TargetInfoResponse) {}
                    })

                    //发起ota升级
                    startOTA(otaFirmwarePath)
                }
            }
        }

        /**
         * 设备要求强制升级时,发起ota升级
         */
        override fun onMandatoryUpgrade(device: BluetoothDevice) {
            startOTA(otaFirmwarePath)
        }

        override fun onReceiveCommand(device: BluetoothDevice, command: CommandBase<*, *>) {
            super.onReceiveCommand(device, command)
        }
    }

    /**
     * currentTime starts at 0 so the timeout loop stays idle until onStartOTA or
     * refreshUpgradeTime sets it. Because currentTime lives in the companion, this line also
     * clears the timer of any other instance.
     */
    init {
        bleManager = BleManager.getInstance(context)
        otaManager = OTAManager(context)
        otaManager?.registerBluetoothCallback(mOTABtEventCallback)
        currentTime = 0L
        checkTimeOutTask()
    }

    /**
     * Callers use this to arm the timeout or push it back from the current moment.
     */
    fun refreshUpgradeTime() {
        currentTime=System.currentTimeMillis()
    }

    /**
     * The loop checks once per second, and currentTime of 0 means idle. For example, if the last
     * stamp is 61 s old, then 61000 > 60000, so each listener gets onError(-1, -1, "upgrade time
     * out"), the timer is zeroed so the timeout is reported once, and the device is disconnected.
     */
    private fun checkTimeOutTask() {
        timeoutService.execute {
            // This loop runs until destroy() shuts the executor down.
            while (!timeoutService.isShutdown) {
                if (currentTime != 0L) {
                    val cost = System.currentTimeMillis() - currentTime
                    if (cost > 60*1000) {
                        for (back in otaUpgradeCallBacks) {
                            BlinkMeJLUpdate.getInstance().scanPresenter.tryScanningTimes=0
                            back.onError(-1, -1, "upgrade time out")
                        }
                        currentTime = 0L
                        BlinkMeJLUpdate.getInstance().disconnectBtDevice()
                    }
                }
                // shutdownNow interrupts this sleep, and the catch prints the exception. The next
                // isShutdown check then ends the loop.
                try {
                    Thread.sleep(1000);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }

        }
    }

    fun destroy() {
        // The loop is stopped first, so it cannot report a timeout to listeners during release.
        timeoutService.shutdownNow()
        otaManager?.release()
        otaUpgradeCallBacks.clear()
    }

    fun registerOtaCallBack(callBack: OnJLOtaCallBack) {
        // A listener that is already registered is not added again, so it never gets the same
        // event twice.
        if (!otaUpgradeCallBacks.contains(callBack)) {
            otaUpgradeCallBacks.add(callBack)
        }
    }

    fun unRegisterOtaCallBack(callBack: OnJLOtaCallBack) {
        otaUpgradeCallBacks.remove(callBack)
    }

    fun getConnectedDevice(): BluetoothDevice? {
        return bleManager.connectedBtDevice
    }

    val isDevConnected: Boolean
        get() {
            return getConnectedDevice() != null
        }

    val isOTA: Boolean
        get() {
            return if (otaManager != null) otaManager!!.isOTA else false
        }

    /**
     * The path is stored on bluetoothOption before the start call reads it. If otaManager is null,
     * nothing happens and no callback fires.
     */
    fun startOTA(filePath: String) {
        if (otaManager != null) {
            otaManager!!.bluetoothOption.firmwareFilePath = filePath
            otaManager!!.startOTA(mOTAManagerCallback)
        }
    }

    fun cancelOTA() {
        // The timer is zeroed before cancelling, so the watchdog cannot fire while the cancel is
        // in progress.
        currentTime=0L
        if (otaManager != null) {
            otaManager!!.cancelOTA()
        }
    }

    private val mOTAManagerCallback: IUpgradeCallback = object : IUpgradeCallback {
        // Becomes true once type-0 progress reaches CHECK_VALUE. After that, later type-0 values
        // map into the 45–50 range.
        private var isCheckProgress = false
        private val CHECK_VALUE = 99.9f
        // Holds the last value sent to listeners, and -1 means none has been sent yet.
        private var beforeValue = -1
        override fun onStartOTA() {
            currentTime=System.currentTimeMillis()
            beforeValue = -1
            isCheckProgress = false
            for (back in otaUpgradeCallBacks) {
                back.onStartOta()
            }
        }

        override fun onNeedReconnect(devAddress: String, isNeed: Boolean) {}

        /**
         * 进度回调
         * @param type     升级步骤
         * @param progress 进度值
         */
        override fun onProgress(type: Int, progress: Float) {
            // Type 0 maps to progress/2−5, clamped at 0, until progress reaches 99.9. After that
            // it maps to progress/20+45, and type 1 maps to progress/2+50. For example, type 0 at
            // 40 gives 15, check mode at 80 gives 49, and type 1 at 30 gives 65.
            currentTime = System.currentTimeMillis()
            val lastValue = beforeValue
            for (back in otaUpgradeCallBacks) {
                when (type) {
                    1 -> {
                        val value = (progress / 2 + 50).toInt()
                        // The value from before this pass is compared, so every listener sees
                        // each step.
                        if (lastValue != value) {
                            back.onOtaProgress(value)
                            beforeValue = value
                        }
                    }
                    0 -> {
                        if (!isCheckProgress) {
                            var newProgress = (progress / 2).toInt() - 5
                            if (newProgress <= 0) {
                                newProgress = 0
                            }
                            if (lastValue != newProgress) {
                                back.onOtaProgress(newProgress)
                                beforeValue = newProgress
                            }
                        } else {
                            val nPrg = (progress / 20 + 45).toInt()
                            if (lastValue != nPrg) {
                                back.onOtaProgress(nPrg)
                                beforeValue = nPrg
                            }
                            if (nPrg >= 49) {
                                // This sets the stamp 3 s into the future, so the wait near the
                                // end of this stage may run up to 63 s before the timeout.
                                currentTime = System.currentTimeMillis() + 3 * 1000

                            }

                        }
                        // Only type 0 switches into check mode; the flag is cleared in onStartOTA
                        // and onStopOTA.
                        if (progress >= CHECK_VALUE) {
                            isCheckProgress = true
                        }
                    }
                    else -> {
                        // Other types pass the raw value through and are not compared with
                        // beforeValue.
                        back.onOtaProgress(progress.toInt())
                    }
                }
            }
        }

        override fun onStopOTA() {
            beforeValue = -1
            for (back in otaUpgradeCallBacks) {
                // Listeners see 100 before success. The device is then disconnected, and the modes
                // and retry count are reset.
                back.onOtaProgress(100)
                back.onOtaSuccessful()
            }

            BlinkMeJLUpdate.getInstance().disconnectBtDevice()//升级成功后须主动断开连接
            BlinkMeJLUpdate.getInstance().scanPresenter.resetTryScanningTimes()
            isCheckProgress = false
            BlinkMeJLUpdate.getInstance().upgradeDevice = UpgradeDevice.ALL
            BlinkMeJLUpdate.getInstance().upgradeMode = UpgradeMode.EXACTLY
            BlinkMeJLUpdate.getInstance().bleConnectMode = BleConnectMode.AUTO
            // Clearing the timer last keeps the finished upgrade from being reported as a timeout.
            currentTime = 0L
        }

        override fun onCancelOTA() {
            currentTime = 0L
            beforeValue = -1
            for (back in otaUpgradeCallBacks) {
                back.onOtaCancel()
            }
            BlinkMeJLUpdate.getInstance().upgradeDevice = UpgradeDevice.ALL
            BlinkMeJLUpdate.getInstance().upgradeMode = UpgradeMode.EXACTLY
            BlinkMeJLUpdate.getInstance().bleConnectMode = BleConnectMode.AUTO
            BlinkMeJLUpdate.getInstance().scanPresenter.resetTryScanningTimes()
        }

        override fun onError(error: BaseError?) {
            // The timer and scan retry count are reset for every error, including a null one.
            currentTime = 0L
            BlinkMeJLUpdate.getInstance().scanPresenter.resetTryScanningTimes()
            if (error != null) {
                //子错误码16392不回调
                if (error.subCode != 16392) {
                    for (back in otaUpgradeCallBacks) {
                        back.onError(error.opCode, error.subCode, error.message)
                    }
                    //断开设备
                    BlinkMeJLUpdate.getInstance().disconnectBtDevice()
                }
            }
            BlinkMeJLUpdate.getInstance().upgradeDevice = UpgradeDevice.ALL
            BlinkMeJLUpdate.getInstance().upgradeMode = UpgradeMode.EXACTLY
            BlinkMeJLUpdate.getInstance().bleConnectMode = BleConnectMode.AUTO
        }
    }

    companion object {
        /**
         * This value is shared by every OtaSolution instance, and 0 means no upgrade is being
         * timed.
         */
        private var currentTime= 0L
    }
}
