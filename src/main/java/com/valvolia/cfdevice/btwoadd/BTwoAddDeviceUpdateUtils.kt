/*
 * Runs the firmware update for B-Two devices: it lists the devices that need an update in a choice
 * dialog, downloads each device's firmware, and drives the USB update through BTwoAddUSBManager
 * while a progress dialog is shown. The order is checkUpdateFirmware, then
 * startDeviceUpdateBTwoDevice, then updateDevice, downloadFirmware and startUpdateFirmware; after
 * that the device's ready and status callbacks in deviceDataInterface go on to the next device, to
 * success or to failure. All state lives in singleton fields shared by these steps. The main ones
 * are the device lists, the counters, mContext, the dialogs and
 * BTwoAddDeviceGetAttrsUtils.currentIndex, which chooses which unit is updated and counts down as
 * each one finishes.
 */
package com.valvolia.cfdevice.btwoadd

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.device.BTwoAddUSBManager
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.downloader.Downloader
import com.valvolia.downloader.IDownload
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.OneFirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The singleton is its own MainScope, so a plain launch runs on the main thread. Its jobs are
 * never cancelled here and last as long as the process.
 */
object BTwoAddDeviceUpdateUtils : CoroutineScope by MainScope() {

    const val TAG = "BTwoAddDeviceUpdateUtils"

    const val FIRMWARE_UPDATE_DIALOG_DISMISS = "FIRMWARE_UPDATE_DIALOG_DISMISS"
    const val FIRMWARE_UPDATE_FAILED = "FIRMWARE_UPDATE_FAILED"
    const val FIRMWARE_UPDATE_SUCCESSFUL = "BTWO_FIRMWARE_UPDATE_SUCCESSFUL"

    /**
     * Set by checkUpdateFirmware. The device callbacks and the toast helpers do nothing while it
     * is null.
     */
    var mContext: Context? = null
    var firmwareUpdateDialog : FirmwareUpdateDialog? = null
    var oneFirmwareUpdateDialog : OneFirmwareUpdateDialog? = null
    /**
     * Assigned in downloadFirmware only when a device is passed, so reading it before any such
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var device: CFDLinkDevice
    var chooseFirmwareUpdateDialog: ChooseFirmwareUpdateDialog? = null

    var deviceNeedUpdateList = mutableListOf<DeviceMsgBean>() // 所有需要更新设备列表

    var nowDeviceUpdateList = mutableListOf<DeviceMsgBean>() // 当前待更新的所有设备列表

    /**
     * Both counters start at 1 and are not reset here; startUpdateFirmware decrements
     * nowUpdateDeviceListless once per device whose update begins, and updateFailed combines the
     * two to place a failed device's share of the progress.
     */
    var nowUpdateDeviceListSize = 1 // 一共需要更新的设备数量

    var nowUpdateDeviceListless = 1 // 除去正在更新的设备的待更新设备数量

    var nowUpdateDeviceMsgBean: DeviceMsgBean? = null

    var deviceUpdateProgress = 0F

    var deviceUpdateProgressCallBack: BTwoAddUSBManager.DeviceUpdateProgress? = null

    var updateFirmwareFilepath: String? = null

    var deviceUpdateFailedTRANSFERTIMEOUT = false

    /**
     * Times of the last accepted ready and status callbacks, used to ignore repeats that arrive
     * within 20 seconds.
     */
    var callDeviceUpdateReadyTime = 0L
    var callDeviceUpdateStatusTime = 0L
    /**
     * Watchdog state for checkThread: the flag keeps its loop alive and the time is when the loop
     * was started.
     */
    var isCheckThread = false
    var checkThreadTimeMillis = 0L

    var isUpdating = false

    var deviceUpdateFailedProgress = 0F
    var deviceUpdateFailedNumb = 0

    /**
     * Receives the device's answers during an update; only the ready and status callbacks act, and
     * the others only log.
     */
    val deviceDataInterface = object : BTwoAddUSBManager.DeviceDataInterface {
        override fun onConnected(name: String) {
            Log.e(TAG, "onConnected name: ${name}")
        }

        override fun onDisConnected() {
            Log.e(TAG, "onDisConnected: ")
        }

        override fun callDeviceConnectNum(num: Int) {
            Log.e(TAG, "callDeviceConnectNum: ${num}")
        }

        override fun callDeviceUpdateReady(value: Int) {
            // Any ready answer, success or failure, stops the checkThread watchdog from reporting
            // success.
            isCheckThread = false
            mContext?.let {
                Log.e(TAG, "callDeviceUpdateReady: ${value}")
                if (value == 1) {
                    // 20秒内的重复回调不再重新开始升级
                    if ((System.currentTimeMillis() - callDeviceUpdateReadyTime) > 20000){
                        BTwoAddUSBManager.getInstance()
                            .startUpdateBTwoDevice(updateFirmwareFilepath)
                    }
                    callDeviceUpdateReadyTime = System.currentTimeMillis()
                }else{
                    // A refused update still moves currentIndex down one before the whole run is
                    // ended as failed.
                    BTwoAddDeviceGetAttrsUtils.currentIndex--
                    updateFailedLast(it)
                }
            }
        }

        // Status 1 means the current unit finished. Outside the 20-second repeat window,
        // currentIndex is decremented. If it is still 0 or more and other devices remain in the
        // list, the callback waits 25 seconds and then updates the next device; otherwise the run
        // ends in success. For example, with two devices and currentIndex 1, a success makes it 0,
        // so the next pass of getNowNextUpdateDevice picks the RX unit.
        override fun callDeviceUpdateStatus(status: Int) {
            mContext?.let {
                Log.e(TAG, "callDeviceUpdateStatus: ${status}")
                if (status == 1){
                    if ((System.currentTimeMillis() - callDeviceUpdateStatusTime) > 20000){
                        BTwoAddDeviceGetAttrsUtils.currentIndex--
                        if (BTwoAddDeviceGetAttrsUtils.currentIndex >= 0){
                            if (nowDeviceUpdateList.size <= 1){
                                updateSuccess(it)
                            }else{
                                // This blocks the thread that delivered the callback for 25
                                // seconds before the next device is started.
                                Thread.sleep(25000)
                                updateOneDeviceSuccess(it)
                            }
                        }else{
                            updateSuccess(it)
                        }
                    }
                    // The timestamp is refreshed even when the callback was ignored, so a steady
                    // stream of repeats keeps being skipped.
                    callDeviceUpdateStatusTime = System.currentTimeMillis()
                }else{
                    BTwoAddDeviceGetAttrsUtils.currentIndex--
                    updateFailedLast(it)
                }
            }
        }

        override fun callDeviceVersion(
            rxVerison: String,
            tx1Version: String,
            tx2version: String
        ) {
            Log.e(
                TAG,
                "callDeviceVersion: rxVerison=$rxVerison  tx1Version=$tx1Version  tx2version=$tx2version"
            )
        }

        override fun sendDeviceUpdateData(byteArray: ByteArray) {
        }
    }

    /**
     * 检查固件是否可以更新
     */
    fun checkUpdateFirmware(
        context: Context,
        isUpdateNowShowItem: Boolean? = false,
        updateItem: CFDLinkDevice? = null
    ) {
        // The context is kept before the network check, so later callbacks and toasts use the most
        // recent caller.
        mContext = context
        if (!context.checkNetWork()) {
            ContinueToast.getInstance()
                .show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
            return
        }

        // The choice dialog opens only when some device still needs an update; otherwise the call
        // does nothing.
        launch(Dispatchers.Main) {
            if (deviceNeedUpdateList.isNotEmpty()){
                // 更新设备
                startDeviceUpdateBTwoDevice(context, isUpdateNowShowItem, updateItem)
            }
        }
    }

    /**
     * Each new run starts with its failure count and failed progress reset to zero.
     */
    fun startDeviceUpdateBTwoDevice(
        context: Context,
        isUpdateNowShowItem: Boolean? = false,
        updateItem: CFDLinkDevice? = null
    ) {
        deviceUpdateFailedNumb = 0
        deviceUpdateFailedProgress = 0F
        // 更新设备
        if (chooseFirmwareUpdateDialog?.isShowing == true) return
        // Returning while the choice dialog is visible keeps a second one from opening; the rows
        // come from deviceNeedUpdateList through getAllNeedUpdateBean.
        chooseFirmwareUpdateDialog = ChooseFirmwareUpdateDialog(
            context,
            getAllNeedUpdateBean(context)
        )
        chooseFirmwareUpdateDialog?.setOnFirmwareUpdateClickListener(StartDeviceUpdateBTwoDeviceClickListener(context))
        chooseFirmwareUpdateDialog?.show()
    }

    /**
     *  更新设备
     */
    fun updateDevice(context: Context, isTheFirstDeviceUpdate: Boolean = false) {
        // Updates the device that getNowNextUpdateDevice picks for the current currentIndex. If
        // the download URL, the alias name or the firmware version is null, nothing happens and
        // nothing is reported.
        if (!context.checkNetWork()) {
            ContinueToast.getInstance()
                .show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
            return
        }

        nowUpdateDeviceMsgBean = getNowNextUpdateDevice()

        Log.e(TAG, "updateDevice nowUpdateDeviceMsgBean: ${Gson().toJson(nowUpdateDeviceMsgBean)}")

        nowUpdateDeviceMsgBean?.let {
            val firmWareURL = it.productBean?.filePath
            firmWareURL?.let {
                val cfDevice = nowUpdateDeviceMsgBean?.cfDevice
                // The dialog title is the alias, with " RX" for vid 1 and pid 76, then the
                // firmware_update string. For language "zh" no space is put before that string and
                // for other languages one space is, so alias "B2" in English gives "B2 RX "
                // followed by the string.
                cfDevice?.deviceAliasName?.let { deviceAliasName ->
                    val firmwareVersion = nowUpdateDeviceMsgBean?.productBean?.firmwareVersion
                    firmwareVersion?.let { firmwareVisionVv ->
                        downloadFirmware(
                            it,
                            context,
                            if (cfDevice.vid == 1 && cfDevice.pid == 76) {
                                "${deviceAliasName} RX${if (SystemSetting.language == "zh") "" else " "}${context.getString(R.string.firmware_update)}"
                            } else {
                                "${deviceAliasName}${if (SystemSetting.language == "zh") "" else " "}${context.getString(R.string.firmware_update)}"
                            },
                            firmwareVisionVv,
                            cfDevice,
                            isTheFirstDeviceUpdate
                        )
                    }
                }
            }
        }
    }

    // 按当前升级序号查找下一个待升级的设备
    private fun getNowNextUpdateDevice(): DeviceMsgBean? {
        // Index 0 picks the first bean with deviceAttributeType 0 and marks the RX unit as needing
        // an update. Index 1 picks the first bean with type 1, and index 2 the type-1 bean whose
        // ch_id is 2. Any other index, or no match, gives null.
        for (bean in nowDeviceUpdateList) {
            if (BTwoAddDeviceGetAttrsUtils.currentIndex == 0) {
                if (bean.cfDevice?.deviceAttributeType == 0) {
                    BTwoAddDeviceGetAttrsUtils.setRxNeedToUpdate(true)
                    return bean
                }
            } else {
                if (bean.cfDevice?.deviceAttributeType == 1) {
                    if (BTwoAddDeviceGetAttrsUtils.currentIndex == 2) {
                        if (bean.cfDevice?.ch_id == 2) return bean
                    } else if (BTwoAddDeviceGetAttrsUtils.currentIndex == 1) {
                        return bean
                    }
                }
            }
        }

        return null
    }

    /**
     *  下载固件并升级设备
     */
    fun downloadFirmware(
        firmWareURL: String,
        context: Context,
        tvDeviceNameStr: String? = null,
        tvFirmwareVision: String? = null,
        deviceNowUpdate: CFDLinkDevice? = null,
        isTheFirstDeviceUpdate: Boolean = true
    ) {

        // The dialog is rebuilt for the first device, or when none exists, and reused with a new
        // name for later devices. The old dialog's dismiss listener is cleared before it is
        // dismissed so that its handler does not run.
        if (tvDeviceNameStr != null && tvFirmwareVision != null) {
            launch(Dispatchers.Main) {
                if (isTheFirstDeviceUpdate || firmwareUpdateDialog == null) {
                    firmwareUpdateDialog?.setOnDismissListener(null)
                    firmwareUpdateDialog?.dismiss()
                    firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceNameStr, tvFirmwareVision)
                }
                firmwareUpdateDialog?.setUpdateDeviceName(tvDeviceNameStr, tvFirmwareVision)
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
            }
        }

        // Set before the permission check, so it stays true if permission is refused and no
        // download starts.
        isUpdating = true

        deviceNowUpdate?.let {
            device = deviceNowUpdate
        }

        val permissions = downloadPermissions

        var firmwareFilepath: String? = null
        Log.e(TAG, "downloadFirmware: ")
        // Request code 18 goes to PermissionUtils with the needed permissions; the trailing block
        // does the download and the update.
        PermissionUtils.checkAndRequestMorePermissions(
            context,
            permissions,
            18
        ) {
            Log.e(TAG, "downloadFirmware: firmWareURL:${firmWareURL}")
            firmwareFilepath =
                FileUtils.getDownloadFilePath(firmWareURL, DirSetting.firmwareFileCacheDir, null)
            Log.e(TAG, "downloadFirmware: firmwareFilepath:${firmwareFilepath}")
            firmwareFilepath?.let {
                // A firmware file already in the cache is used at once and not downloaded again.
                if (File(it).exists()) {
                    // 固件已下载，开始升级固件
                    startUpdateFirmware(context, it, deviceNowUpdate)
                } else {
                    // The download goes to a separate path made of the target path, the current
                    // time and ".cache", and DownloadFirmwareListener gets both paths. When no
                    // device was passed, no download starts.
                    val saveLoadPath = firmwareFilepath + System.currentTimeMillis() + ".cache"
                    Downloader.execute(firmWareURL, saveLoadPath, DownloadFirmwareListener(it, saveLoadPath, context, deviceNowUpdate ?: return@let))
                }
            }
        }
    }

    /**
     *  开始升级固件
     * firmwareFilepath 固件路径
     * context 上下文
     */
    fun startUpdateFirmware(
        context: Context,
        firmwareFilepath: String,
        deviceNowUpdate: CFDLinkDevice? = null
    ) {
        // Counts this device as started. The progress callback is registered with the USB manager
        // only on the first call, because the field is non-null afterwards.
        nowUpdateDeviceListless--
        if (deviceUpdateProgressCallBack == null) {
            deviceUpdateProgressCallBack = StartUpdateFirmwareProgressCallback(context)
            BTwoAddUSBManager.getInstance()
                .addOnProgressCallback(deviceUpdateProgressCallBack as BTwoAddUSBManager.DeviceUpdateProgress)
        }
        // The path must be stored before sendEnterUpdate, since callDeviceUpdateReady reads it to
        // start the transfer.
        updateFirmwareFilepath = firmwareFilepath
        Log.e(TAG, "startUpdateFirmware BTwoAddDeviceGetAttrsUtils.currentIndex: ${BTwoAddDeviceGetAttrsUtils.currentIndex}")
        BTwoAddUSBManager.getInstance()
            .sendEnterUpdate(currentIndex = BTwoAddDeviceGetAttrsUtils.currentIndex)
        // The watchdog starts after entering update mode.
        checkThread(context)
    }

    // 升级过程中长时间没有回调时，视为升级完成
    private fun checkThread(context: Context) {
        // Runs on the IO dispatcher. checkThreadTimeMillis is set only here, so after the first
        // 50-second delay the elapsed time is normally over the limit, and unless
        // callDeviceUpdateReady has cleared isCheckThread by then, the first pass of the loop
        // sends the update-success command and reports success. Otherwise the loop ends without
        // doing anything.
        isCheckThread = true
        checkThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            delay(50000)
            while (isCheckThread) {
                if ((System.currentTimeMillis() - checkThreadTimeMillis) > 50000) {
                    isCheckThread = false
                    BTwoAddUSBManager.getInstance().sendEnterUpdateSuccess()

                    Log.e(TAG, "checkThread: ")
                    updateSuccess(context)
                }
                delay(5000)
            }
        }
    }

    // 判断dialog是否正在显示
    fun dialogIsShowing(): Boolean {
        // True only when the progress dialog exists and is visible.
        if (null != firmwareUpdateDialog) {
            if (firmwareUpdateDialog?.isShowing == true) {
                return true
            }
        }
        return false
    }

    fun dialogDismiss() {
        launch(Dispatchers.Main) { firmwareUpdateDialog?.dismiss() }
    }

    // 固件升级失败
    fun firmwareUpdateFailed(failedStr: String? = null) {
        // Both end helpers clear isUpdating at once and dismiss the dialog on the main thread; a
        // toast is shown only when a message is given and a context is stored.
        isUpdating = false
        launch(Dispatchers.Main) {
            firmwareUpdateDialog?.dismiss()
            failedStr?.let { str ->
                mContext?.let { ContinueToast.getInstance().show(it, str, Toast.LENGTH_SHORT) }
            }
        }
    }

    // 固件升级成功
    fun firmwareUpdateSuccessful(successStr: String? = null) {
        isUpdating = false
        launch(Dispatchers.Main) {
            firmwareUpdateDialog?.dismiss()
            successStr?.let { str ->
                mContext?.let { ContinueToast.getInstance().show(it, str, Toast.LENGTH_SHORT) }
            }
        }
    }

    /**
     * Shows the message only and leaves the update state and the dialog as they are.
     */
    fun firmwareUpdateVerification(repairStr: String) {
        launch(Dispatchers.Main) {
            mContext?.let { ContinueToast.getInstance().show(it, repairStr, Toast.LENGTH_SHORT) }
        }
    }

    // The storage permissions a firmware download needs: none from Android R on.
    private val downloadPermissions: Array<String>
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf<String>()
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

    // 仅下载固件，不升级
    fun onlyDownloadFirmware(firmWareURL: String, context: Context) {
        // Downloads into the cache in the background and never starts an update. If any needed
        // permission is missing it returns without asking, and a file already cached is not
        // fetched again.
        val permissions = downloadPermissions
        val unPermission = PermissionUtils.checkMorePermissions(context, permissions)
        if (unPermission.isNotEmpty()) return

        val firmwareFilepath =
            FileUtils.getDownloadFilePath(firmWareURL, DirSetting.firmwareFileCacheDir, null)

        firmwareFilepath?.let {
            val saveLoadPath = firmwareFilepath + System.currentTimeMillis() + ".cache"
            if (!File(it).exists()) {
                Downloader.execute(firmWareURL, saveLoadPath, OnlyDownloadFirmwareDownloadEvent(firmwareFilepath, saveLoadPath))
            }
        }
    }

    // 生成所有待更新设备的固件信息列表
    private fun getAllNeedUpdateBean(context: Context): MutableList<ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean> {
        val firmwareUpdateMSGBeanList =
            mutableListOf<ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean>()
        // Builds one dialog row per device that needs an update, in list order. For vid 1 and pid
        // 76 the name gets " RX". The description is the Chinese text for "zh", the Russian text
        // for "ru" and the English text otherwise.
        for (deviceMsgBean in deviceNeedUpdateList) {
            val firmwareUpdateMSGBean = ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean()
            deviceMsgBean.cfDevice?.let { cfDevice ->
                firmwareUpdateMSGBean.deviceType = cfDevice.connectType
                firmwareUpdateMSGBean.deviceNameMSG = if (cfDevice.vid == 1 && cfDevice.pid == 76){
                    "${cfDevice.deviceName} RX"
                }else{
                    cfDevice.deviceName
                }

                if (deviceMsgBean.productBean != null) {
                    deviceMsgBean.productBean?.let { productBean ->
                        firmwareUpdateMSGBean.deviceVisionMSG =
                            "${productBean.firmwareVersion} ${context.getString( R.string.new_version)}"
                        firmwareUpdateMSGBean.deviceUpdateMSG = if (SystemSetting.language == "zh") productBean.firmwareDesCn
                        else if (SystemSetting.language == "ru") productBean.firmwareDesRu
                        else productBean.firmwareDesEn
                    }
                } else {
                    (deviceMsgBean as BlinkMeMsgBean).productJLBean?.let { productJLBean ->
                        firmwareUpdateMSGBean.deviceVisionMSG =
                            "${productJLBean.firmwareVersion} ${context.getString( R.string.new_version)}"
                        firmwareUpdateMSGBean.deviceUpdateMSG =
                            if (SystemSetting.language == "zh") productJLBean.firmwareDesCn
                            else if (SystemSetting.language == "ru") productJLBean.firmwareDesRu
                            else productJLBean.firmwareDesEn
                    }
                }
            }
            // Devices that must be updated are shown as forced and start out selected.
            firmwareUpdateMSGBean.isNeedToForceUpdate = deviceMsgBean.isNeedToForceUpdate
            firmwareUpdateMSGBean.isSelect = deviceMsgBean.isNeedToForceUpdate

            firmwareUpdateMSGBeanList.add(firmwareUpdateMSGBean)
        }
        return firmwareUpdateMSGBeanList
    }

    // 计算多设备升级时所有设备的总进度
    fun getProgressAllDevice(
        progress: Float,
        successDeviceNumb: Int,
        allDevicesNumb: Int
    ): Float {
        val integerPart = (100 / allDevicesNumb)
        val remaining =  100 - (integerPart*allDevicesNumb)
        val onePieceOfAllDevices = integerPart

        var currentProgress = 0f
        if (successDeviceNumb == 1) {
            currentProgress = (onePieceOfAllDevices + remaining).toFloat() / 100 * progress
        } else {
            currentProgress = ((successDeviceNumb - 1) * onePieceOfAllDevices + remaining) / 100f + onePieceOfAllDevices / 100f * progress
        }
        return (currentProgress * 100).toInt() / 100f
    }

    // 设置固件升级dialog进度
    fun setFirmwareUpdateDialogProgress(progress: Float) {
        launch(Dispatchers.Main) { firmwareUpdateDialog?.progress = progress }
    }

    /**
     * Drops the device that just finished from both lists, then updates the next one for the
     * current currentIndex.
     */
    fun updateOneDeviceSuccess(context: Context) {
        removeNewUpdateDeviceMsgBean()
        updateDevice(context)
    }

    fun removeNewUpdateDeviceMsgBean() {
        // The current bean is removed by equality. In deviceNeedUpdateList the first entry with
        // the same pid, vid and ch_id is removed, and the break after it avoids a
        // ConcurrentModificationException from going on with the iteration after the removal.
        nowDeviceUpdateList.remove(nowUpdateDeviceMsgBean)
        for (deviceMsgBean in deviceNeedUpdateList) {
            if (deviceMsgBean.cfDevice?.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid
                && deviceMsgBean.cfDevice?.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid
                && deviceMsgBean.cfDevice?.ch_id == nowUpdateDeviceMsgBean?.cfDevice?.ch_id
            ) {
                deviceNeedUpdateList.remove(deviceMsgBean)
                break
            }
        }
    }

    // 更新成功
    fun updateSuccess(context: Context) {
        isUpdating = false
        // The device offline timeout is set to 0 before the success is reported on the main
        // thread.
        DeviceManager.setDeviceOfflineTimeOut(0)
        launch(Dispatchers.Main) {
            // The unit's success goes on to its report (UpdateSuccessCoroutine.kt): the success on the dialog, the
            // upgrade record, the B-Two pages' refresh (BTWO_FIRMWARE_UPDATE_SUCCESSFUL).
            updateSuccessCoroutine(context)
            ContinueToast.getInstance()
                .show(context, context.getString(R.string.firmware_update), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Works out how much of the dialog's progress the failed device had reached, then counts the
     * failure. With one device or none left the whole run fails; otherwise the failed device is
     * dropped and the next one is tried.
     */
    fun updateFailed(context: Context, errorStr: String? = null) {
        firmwareUpdateDialog?.run {
            deviceUpdateFailedProgress = progress - getProgressAllDevice(
                0f,
                nowUpdateDeviceListSize - nowUpdateDeviceListless - deviceUpdateFailedNumb,
                nowUpdateDeviceListSize
            )
        }
        deviceUpdateFailedNumb++

        if (nowDeviceUpdateList.size == 0 || nowDeviceUpdateList.size == 1) {
            updateFailedLast(context)
        } else {
            nowDeviceUpdateList.remove(nowUpdateDeviceMsgBean)
            updateDevice(context)
        }
    }

    /**
     * Ends the run as failed. The failure counters are reset, and the progress dialog is dismissed
     * only if it is showing, with no toast since no message is passed.
     */
    fun updateFailedLast(context: Context) {
        isUpdating = false
        deviceUpdateFailedProgress = 0F
        deviceUpdateFailedNumb = 0
        if (dialogIsShowing()) {
            firmwareUpdateFailed()
        }
    }

    //设备断开获取设置后刷新UI
    fun deviceDisconnectRefreshUI() {
        // Closes both the choice dialog and the progress dialog on the main thread when a device
        // disconnects.
        launch(Dispatchers.Main) {
            chooseFirmwareUpdateDialog?.dismiss()
            firmwareUpdateDialog?.dismiss()
        }
    }
}
