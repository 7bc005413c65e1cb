/*
 * Drives firmware updates for BlinkMe devices. Each device goes through a JL stage, a direct
 * native stage, or both, and the stages run one device at a time. updateBlinkMeDevice and
 * updateDevice pick the stage from the current DeviceUpdateUtils bean. update2831 and
 * updateDeviceJL build the dialog text and call downloadFirmware. downloadFirmware reuses a cached
 * file or downloads one, then calls startUpdateFirmware. The JL path is watched by a chained
 * timeout in checkJLStatusBackJLBleNameTimeOut. Most state lives in this object's fields and in
 * DeviceUpdateUtils, so these calls must not overlap for two devices.
 */
package com.valvolia.cfdevice.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.downloader.Downloader
import com.valvolia.downloader.IDownload
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope makes every plain launch here run on the main dispatcher. Each delay
 * therefore suspends rather than blocking the UI thread.
 */
object DeviceBlinkMeUpdateUtils : CoroutineScope by MainScope() {

    /**
     * Only ever cleared here, in updateJLFailed.
     */
    var isUpdateJL = false

    /**
     * Counts JLStatus writes for the current JL attempt. startUpdateFirmware sets it to 1, and the
     * watchdog allows writes while it is below 3.
     */
    var sendStatusNumb = 0

    /**
     * Ends the JL watchdog once true. Every wait in checkJLStatusBackJLBleNameTimeOut checks it
     * first, and both failure exits set it before calling updateJLFailed.
     */
    var setJLStatusBackJLBleName = false

    /**
     * Reset to empty when the JL stage fails.
     */
    var updateJLBleName = ""

    private val TAG = "DeviceBlinkMeUpdateUtils"

    /**
     * Shows or updates the progress dialog and marks the update as running. It then resolves the
     * firmware's cache path behind a permission check and starts the update from the cached file
     * or a fresh download. With null names, no dialog is touched.
     */
    fun downloadFirmware(
        firmWareURL: String, context: Context, tvDeviceNameStr: String? = null,
        tvFirmwareVision: String? = null, deviceNowUpdate: CFDLinkDevice? = null,
        isTheFirstDeviceUpdate: Boolean = true, isJLUpdate: Boolean = false
    ) {
        // Without a network, only a toast is shown; no update state changes.
        if (!checkNetWork(context)) {
            ContinueToast.instance.show(context, context.getString(R.string.network_error_check_network), 0)
            return
        }
        //下载中dialog
        if (tvDeviceNameStr != null && tvFirmwareVision != null) {
            // Dialog work is posted to the main thread because this method can be called from the
            // IO coroutine in the download completion path.
            launch(Dispatchers.Main) {
                if (DeviceUpdateUtils.firmwareUpdateDialog != null) {
                    // For the first device, the old dialog is replaced. For later devices, the
                    // same dialog is renamed so that its overall progress carries over.
                    if (isTheFirstDeviceUpdate) {
                        // The listener is removed before dismiss, so that the old dialog's
                        // dismissal cannot null the field after it already points to the new
                        // dialog.
                        DeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener(null)
                        DeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
                        DeviceUpdateUtils.firmwareUpdateDialog = null
                        DeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceNameStr, tvFirmwareVision)
                        DeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener { DeviceUpdateUtils.firmwareUpdateDialog = null }
                    } else {
                        DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateDeviceName(
                            tvDeviceNameStr, tvFirmwareVision
                        )
                    }
                } else {
                    DeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, tvDeviceNameStr, tvFirmwareVision)
                    DeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener { DeviceUpdateUtils.firmwareUpdateDialog = null }
                }
                DeviceUpdateUtils.firmwareUpdateDialog?.show()
            }
        }
        // Set before the permission check, so the update counts as running even while permissions
        // are still pending.
        DeviceUpdateUtils.setUpdating(true)
        deviceNowUpdate?.let { DeviceUpdateUtils.device = it }
        var firmwareFilepath: String? = null
        // On Android 11 and later the array is empty, so no storage permission is requested and
        // the callback body still runs.
        val ss = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf<String>()
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        Log.e(TAG, "downloadFirmware: ")
        // Everything after this point runs only inside the permission-granted callback.
        PermissionUtils.checkAndRequestMorePermissions(context, ss, 18) {
            Log.e(TAG, "downloadFirmware: firmWareURL:$firmWareURL")
            firmwareFilepath = FileUtils.getDownloadFilePath(
                firmWareURL, DirSetting.getFirmwareFileCacheDir(), null
            )
            // An empty cache path fails the current device at once.
            if (TextUtils.isEmpty(firmwareFilepath)) {
                launch(Dispatchers.Main) {
                    DeviceUpdateUtils.updateFailed(context)
                }
                return@checkAndRequestMorePermissions
            }
            firmwareFilepath?.let {
                val file = File(it)
                // An existing file at the cache path is treated as already downloaded and is
                // flashed without fetching.
                if (file.exists()) {
                    startUpdateFirmware(context, it, deviceNowUpdate, isJLUpdate)
                } else {
                    // The download goes to a timestamped temporary name, so the final path only
                    // ever holds a finished file. For example, "…/fw.bin" downloads to
                    // "…/fw.bin1700000000000.cache".
                    val downloadPath = "$it${System.currentTimeMillis()}.cache"
                    Downloader.execute(
                        firmWareURL, downloadPath, object : IDownload.DownloadEvent {
                            // Failure handling runs on the main thread. It reports the status,
                            // sets the device offline timeout to 0 and marks the dialog failed;
                            // nothing is retried.
                            override fun onFailure(e: IOException) {
                                Log.e(TAG, "UpdateFirmware onFailure: $e")
                                FileUtils.deleteFile(it)
                                launch(Dispatchers.Main) {
                                    FirmwareUpGradeUtils.updateUpgradeInfoList("11", DeviceUpdateUtils.nowUpdateDeviceMsgBean)
                                    DeviceManager.setDeviceOfflineTimeOut(0)
                                    DeviceUpdateUtils.firmwareUpdateDialog?.updateFailed()
                                }
                            }

                            override fun onComplete() {
                                Log.e(TAG, "UpdateFirmware onComplete: ")
                                // If another download already produced the final file, the
                                // temporary copy is dropped; otherwise it is moved into place.
                                if (File(it).exists()) {
                                    FileUtils.deleteFile(downloadPath)
                                } else {
                                    FileUtils.moveFile(downloadPath, it)
                                }
                                // The update starts on IO after a one-second pause.
                                launch(Dispatchers.IO) {
                                    delay(1000)
                                    startUpdateFirmware(
                                        context, it, deviceNowUpdate, isJLUpdate
                                    )
                                }
                            }

                            override fun onProgress(current: Long, total: Long) {
                            }

                        })
                }
            }
        }
    }

    /**
     * Starts flashing a downloaded file on the current device. JL files go through BlinkMeJLUpdate
     * with a status handshake watched by timeouts. Other files are handed to the native layer,
     * with a progress callback and a bootloader packet.
     */
    fun startUpdateFirmware(
        context: Context, firmwareFilepath: String, deviceNowUpdate: CFDLinkDevice? = null,
        isJLUpdate: Boolean = false
    ) {
        // A missing file or a null device fails the current device through
        // DeviceUpdateUtils.updateFailed on the main thread.
        if (!File(firmwareFilepath).exists()) {
            launch(Dispatchers.Main) {
                DeviceUpdateUtils.updateFailed(context)
            }
            return
        }
        if (deviceNowUpdate == null) {
            launch(Dispatchers.Main) {
                DeviceUpdateUtils.updateFailed(context)
            }
            return
        }
        // Decremented once per device that actually starts. updateJLFailed uses this counter to
        // work out how much progress to take back.
        DeviceUpdateUtils.nowUpdateDeviceListless--
        if (isJLUpdate) {
            // This plain launch runs on Main. The ten-second delay comes after the offline timeout
            // is set to 2 and before the JLStatus write.
            launch {
                DeviceManager.setDeviceOfflineTimeOut(2)
                delay(10 * 1000)
                Log.e(TAG, "startUpdateFirmware: isJLUpdate--${deviceNowUpdate.deviceName}")
                // The flag is reset before the first JLStatus write, so a watchdog left over from
                // an earlier attempt cannot end this one early.
                setJLStatusBackJLBleName = false
                DeviceGetAttrsUtils.setAttrValueByName(deviceNowUpdate, "JLStatus", "1")
                BlinkMeJLUpdate.getInstance().setOtaFirmwarePath(firmwareFilepath)
                sendStatusNumb = 1
                // The watchdog begins counting after the first write, which is why sendStatusNumb
                // starts at 1 here.
                checkJLStatusBackJLBleNameTimeOut(context, deviceNowUpdate)
            }
        } else {
            Log.e(TAG, "startUpdateFirmware: is2831Update")
            // Points the native layer at this device, found by vid, pid and ch_id.
            CFDLinkNativeJni.setCurrentUpdateDevice(
                DeviceManager.getCFDLinkByID(
                    deviceNowUpdate.vid, deviceNowUpdate.pid, deviceNowUpdate.ch_id
                )
            )
            // Only one callback is registered for the life of the process. Later updates reuse it,
            // and it reads the dialog and progress state when each event arrives.
            if (DeviceUpdateUtils.deviceUpdateProgressCallBack == null) {
                DeviceUpdateUtils.deviceUpdateProgressCallBack = object : CFDLinkNativeJni.DeviceUpdateProgress {
                    override fun onStart() {
                        Log.e(TAG, "onStart: addOnProgressCallback, onStart")
                        launch(Dispatchers.Main) { DeviceUpdateUtils.firmwareUpdateDialog?.updating() }
                    }

                    override fun onDeviceUpdateProgress(
                        currentIndex: Int, totalIndexSize: Int, progress: String
                    ) {
                        // Cleans up the native progress text so it parses as a float. For example,
                        // "12,5" and "12，5" both become "12.5", and " 3 " becomes "3". Signed
                        // infinities are replaced before the bare sign, so "-∞" becomes "0" rather
                        // than "-0".
                        var progressValue = progress
                        if (progressValue.contains(",")) {
                            progressValue = progressValue.replace(",", ".")
                        }
                        if (progressValue.contains("，")) {
                            progressValue = progressValue.replace("，", ".")
                        }
                        if (progressValue.contains(" ")) {
                            progressValue = progressValue.replace(" ", "")
                        }
                        if (progressValue.contains("-∞")) {
                            progressValue = progressValue.replace("-∞", "0")
                        }
                        if (progressValue.contains("+∞")) {
                            progressValue = progressValue.replace("+∞", "0")
                        }
                        if (progressValue.contains("∞")) {
                            progressValue = progressValue.replace("∞", "0")
                        }
                        val parseFloat = progressValue.toFloat()
                        // Only changed values reach the dialog, so repeated identical reports are
                        // dropped.
                        if (deviceUpdateProgress != parseFloat) {
                            deviceUpdateProgress = parseFloat
                            Log.e(TAG, "onDeviceUpdateProgress: progress:$deviceUpdateProgress")
                            DeviceUpdateUtils.setFirmwareUpdateDialogProgress(deviceUpdateProgress)
                        }
                    }
                }
                CFDLinkNativeJni.addOnProgressCallback(DeviceUpdateUtils.deviceUpdateProgressCallBack)
            }
            CFDLinkNativeJni.setCurrentUpdateFilePath(firmwareFilepath)
            DeviceUpdateUtils.setUpdateFirmwareFilepath(firmwareFilepath)
            // Picks the boot type from the text after the last dot: "fw.DFU" gives 1, while
            // "fw.bin" or a path with no dot gives 0. The last dot may sit in a directory name;
            // "/a.b/fw" yields "b/fw", which gives 0.
            var bootTye = 0
            try {
                if (firmwareFilepath.contains(".")) {
                    val substring = firmwareFilepath.substring(firmwareFilepath.lastIndexOf(".") + 1)
                    bootTye = if (substring.lowercase() == "dfu") 1 else 0
                }
            } catch (_: Exception) {
            }
            // Uses DeviceUpdateUtils.device, set in downloadFirmware, rather than the parameter.
            // The two agree whenever downloadFirmware was called with this device.
            CFDLinkNativeJni.createDevBootloaderMsgPacket(
                DeviceUpdateUtils.device.vid,
                DeviceUpdateUtils.device.pid,
                DeviceUpdateUtils.device.ch_id,
                bootTye
            )
        }
    }

    /**
     * Watches the JL handshake in steps of five seconds. It rewrites JLStatus until the attribute
     * reads "1", then requests "JlBleName" and waits for setJLStatusBackJLBleName. Each retry
     * starts a fresh coroutine and the current one returns.
     */
    fun checkJLStatusBackJLBleNameTimeOut(context: Context, deviceNowUpdate: CFDLinkDevice) {
        launch {
            delay(5 * 1000)
            // A true flag means the handshake finished or already failed, so this watcher stops
            // silently.
            if (setJLStatusBackJLBleName) {
                return@launch
            }
            Log.e(TAG, "checkJLStatusBackJLBleNameTimeOut: startUpdate SET jl Status back jlblename timeout")
            val jlStatus = DeviceGetAttrsUtils.getAttrValueByName(deviceNowUpdate, "JLStatus")
            if (jlStatus != "1") {
                // Since sendStatusNumb starts at 1, the status is rewritten at counts 1 and 2. The
                // check that finds it at 3 gives up, so JLStatus is written three times in all.
                if (sendStatusNumb < 3) {
                    Log.e(TAG, "checkJLStatusBackJLBleNameTimeOut: startUpdate SET jl Status again")
                    sendStatusNumb++
                    DeviceGetAttrsUtils.setAttrValueByName(deviceNowUpdate, "JLStatus", "1")
                    checkJLStatusBackJLBleNameTimeOut(context, deviceNowUpdate)
                    return@launch
                } else {
                    FirmwareUpGradeUtils.updateUpgradeInfoList("3", DeviceUpdateUtils.nowUpdateDeviceMsgBean)
                    Log.e(TAG, "checkJLStatusBackJLBleNameTimeOut: startUpdate SET jl Status failed")
                    // The flag is set before updateJLFailed, so any other watcher still waiting
                    // also stops.
                    setJLStatusBackJLBleName = true
                    updateJLFailed(context)
                    return@launch
                }
            }
            Log.e(TAG, "checkJLStatusBackJLBleNameTimeOut: request_attr_path_by_name JL_BLE_NAME")
            // The JL BLE name is requested only after the status reads "1".
            CFDLinkNativeJni.request_attr_path_by_name(deviceNowUpdate.vid, deviceNowUpdate.pid, deviceNowUpdate.ch_id, "JlBleName")
            delay(5 * 1000)
            // If the flag is still false five seconds after the request, the JL stage fails.
            if (!setJLStatusBackJLBleName) {
                FirmwareUpGradeUtils.updateUpgradeInfoList("17", DeviceUpdateUtils.nowUpdateDeviceMsgBean)
                Log.e(TAG, "checkJLStatusBackJLBleNameTimeOut: request_attr_path_by_name JL_BLE_NAME timeout")
                setJLStatusBackJLBleName = true
                updateJLFailed(context)
            }
        }
    }

    /**
     * Entry point for a BlinkMe device. The cast requires the current bean to be a BlinkMeMsgBean
     * and throws otherwise. Later devices first wait 20 s. If the link dropped during the update,
     * the device is rescanned by MAC before the JL stage, or the update2831 path, runs.
     */
    fun updateBlinkMeDevice(context: Context, isTheFirstDeviceUpdate: Boolean = false) {
        val bean = DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean
        launch {
            if (!isTheFirstDeviceUpdate) {
                delay(20 * 1000)
            }
            if (!isTheFirstDeviceUpdate && BleScanUtils.isUpdateDisConnect) {
                // With no known BLE MAC, the coroutine ends without reporting success or failure.
                val mac = CfDeviceHelper.bleDevice?.mac ?: return@launch
                // Reset before scanning, so only a reconnect after this point counts.
                connectBleAgainSuccess = false
                BleScanUtils.scanDeviceMac(mac)
                var time = 0
                // Polls once a second for at most 41 passes, about 41 s. On a break, time holds
                // the number of full seconds already waited.
                while (time < 41) {
                    delay(1000)
                    if (connectBleAgainSuccess) {
                        break
                    }
                    time++
                }
                if (connectBleAgainSuccess) {
                    Log.e("recBlinkMeAck blinkMeAck", "connectBleAgainSuccess position: $time")
                    // Waits 10 s more after reconnecting and checks the flag again, so a link that
                    // dropped during those 10 s does not start the update.
                    delay(10 * 1000)//等待设备重连接
                    Log.e("recBlinkMeAck blinkMeAck", "connectBleAgainSuccess: $connectBleAgainSuccess")
                    if (connectBleAgainSuccess) {
                        if (bean.productJLBean != null) {
                            updateDeviceJL(context, isTheFirstDeviceUpdate)
                        } else {
                            updateDevice(context, isTheFirstDeviceUpdate)
                        }
                    }
                }
                // Both a scan that never reconnected and a link lost during the 10 s wait end in
                // the final failure.
                if (!connectBleAgainSuccess) {
                    Log.e("recBlinkMeAck blinkMeAck", "connectBleAgainFailed connectBleAgainSuccess: $connectBleAgainSuccess")
                    connectBleAgainFailed(context)
                }
            } else {
                // Without a recent disconnect, the JL stage goes first whenever productJLBean is
                // present.
                if (bean.productJLBean != null) {
                    updateDeviceJL(context, isTheFirstDeviceUpdate)
                } else {
                    updateDevice(context, isTheFirstDeviceUpdate)
                }
            }
        }
    }

    /**
     * This object only ever sets it to false. The wait loop in updateBlinkMeDevice reads it to
     * learn that reconnection succeeded.
     */
    var connectBleAgainSuccess = false

    var connectJLUpdating = false

    /**
     * Holds the last parsed value from the native progress callback, so duplicates are skipped.
     */
    var deviceUpdateProgress = 0f

    /**
     * Chooses the next step for the current bean. After a JL success, it finishes or moves to the
     * next device when there is no productBean, and otherwise runs update2831. Without a JL
     * success, a BlinkMe bean goes to JL first. If none of the branches match, nothing happens.
     */
    fun updateDevice(
        context: Context, isTheFirstDeviceUpdate: Boolean = false, updateJLSuccess: Boolean = false
    ) {
        if (updateJLSuccess && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean == null) {
            // Zero or one entries left means this was the last device, so the whole run is
            // reported as successful.
            if (DeviceUpdateUtils.nowDeviceUpdateList.size == 0 || DeviceUpdateUtils.nowDeviceUpdateList.size == 1) {
                DeviceUpdateUtils.updateSuccess(context)
            } else {
                DeviceUpdateUtils.removeNewUpdateDeviceMsgBean()
                DeviceUpdateUtils.updateDevice(context)
            }
            return
        } else if (updateJLSuccess && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null) {
            Log.e(TAG, "updateDevice: updateJLSuccess")
            update2831(context, isTheFirstDeviceUpdate)
            return
        } else if (!updateJLSuccess && DeviceUpdateUtils.nowUpdateDeviceMsgBean is BlinkMeMsgBean) {
            // JL takes priority. productBean is only used when the bean has no productJLBean.
            val bean = DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean
            if (bean.productJLBean != null) {
                updateDeviceJL(context, isTheFirstDeviceUpdate)
            } else if (bean.productBean != null) {
                Log.e(TAG, "updateDevice: !updateJLSuccess")
                update2831(context, isTheFirstDeviceUpdate)
            }
        } else if (!updateJLSuccess && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null) {
            Log.e(TAG, "updateDevice: !updateJLSuccess")
            update2831(context, isTheFirstDeviceUpdate)
        }
    }

    /**
     * Builds the dialog title and version from productBean and starts the non-JL download. If any
     * needed value is null, it returns silently. For example, alias "Lamp" with a non-"zh"
     * language gives "Lamp " followed by the firmware_update string; with "zh" there is no space.
     */
    fun update2831(context: Context, isTheFirstDeviceUpdate: Boolean = false) {
        Log.e(TAG, "update2831: ")
        val firmWareURL = DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean?.filePath ?: return
        val device = DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice ?: return
        val tvDeviceNameStr = (device.deviceAliasName ?: return) + (if (SystemSetting.language == "zh") "" else " ") + context.getString(R.string.firmware_update)
        val tvFirmwareVision = DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean?.firmwareVersion
            ?: return
        // isJLUpdate keeps its default of false, so startUpdateFirmware takes the native branch.
        downloadFirmware(firmWareURL, context, tvDeviceNameStr, tvFirmwareVision, device, isTheFirstDeviceUpdate)
    }

    /**
     * Same as update2831 but driven by productJLBean, and it passes isJLUpdate = true so the JL
     * branch runs.
     */
    private fun updateDeviceJL(context: Context, isTheFirstDeviceUpdate: Boolean = false) {
        Log.e(TAG, "updateDeviceJL: ")
        val bean = DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean
        val firmWareURL = bean.productJLBean?.filePath ?: return
        val device = bean.cfDevice ?: return
        val tvDeviceNameStr = (device.deviceAliasName ?: return) + (if (SystemSetting.language == "zh") "" else " ") + context.getString(R.string.firmware_update)
        val tvFirmwareVision = bean.productJLBean?.firmwareVersion ?: return
        Log.e(TAG, "updateDeviceJL: $firmWareURL")
        downloadFirmware(firmWareURL, context, tvDeviceNameStr, tvFirmwareVision, device, isTheFirstDeviceUpdate, true)
    }

    /**
     * Handles a failed JL stage on the main thread. It takes back this device's share of the
     * progress, records the device for repair, and continues with its productBean stage, the next
     * device or the final failure.
     */
    fun updateJLFailed(context: Context) {
        if (DeviceUpdateUtils.nowUpdateDeviceMsgBean == null) return
        launch(Dispatchers.Main) {
            isUpdateJL = false
            // Clearing productJLBean makes a second call for the same device return early. It also
            // sends updateDevice to update2831 when the device is retried.
            if ((DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean).productJLBean == null) {
                return@launch
            } else {
                (DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean).productJLBean = null
                Log.e(TAG, "updateJLFailed: ")
                updateJLBleName = ""
            }
            DeviceUpdateUtils.firmwareUpdateDialog?.apply {
                // The failed share is the dialog's current progress minus getProgressAllDevice(0f,
                // size − less − failedNumb, size). It is computed before deviceUpdateFailedNumb is
                // incremented.
                DeviceUpdateUtils.deviceUpdateFailedProgress = progress - DeviceUpdateUtils.getProgressAllDevice(
                    0f, DeviceUpdateUtils.nowUpdateDeviceListSize - DeviceUpdateUtils.nowUpdateDeviceListless - DeviceUpdateUtils.deviceUpdateFailedNumb, DeviceUpdateUtils.nowUpdateDeviceListSize
                )
            }
            DeviceUpdateUtils.deviceUpdateFailedNumb++
            Log.e(TAG, "updateFailed: nowUpdateDeviceListSize:${DeviceUpdateUtils.nowUpdateDeviceListSize}--${DeviceUpdateUtils.nowUpdateDeviceListless}--${DeviceUpdateUtils.deviceUpdateFailedNumb}--${DeviceUpdateUtils.deviceUpdateFailedProgress}")
            // The device is added to jlUpdateFailedDevices. If the bean is a BlinkMeMsgBean, the
            // bean is also queued in jlDeviceNeedRepairList.
            DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice?.let {
                BlinkMeJLRepairUtils.jlUpdateFailedDevices.add(it)
                if (DeviceUpdateUtils.nowUpdateDeviceMsgBean is BlinkMeMsgBean) {
                    BlinkMeJLRepairUtils.jlDeviceNeedRepairList.add(DeviceUpdateUtils.nowUpdateDeviceMsgBean as BlinkMeMsgBean)
                }
            }
            // A remaining productBean is still flashed through updateBlinkMeDevice. That path
            // waits 20 s and may reconnect first.
            if (DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null) {
                updateBlinkMeDevice(context)
            } else if (DeviceUpdateUtils.nowDeviceUpdateList.size == 0 || DeviceUpdateUtils.nowDeviceUpdateList.size == 1) {
                DeviceUpdateUtils.updateFailedLast(context)
            } else {
                DeviceUpdateUtils.removeNewUpdateDeviceMsgBean()
                DeviceUpdateUtils.updateDevice(context)
            }
        }
    }

    /**
     * A failed BLE reconnect reports status "1" and ends the whole run as failed.
     */
    fun connectBleAgainFailed(context: Context) {
        FirmwareUpGradeUtils.updateUpgradeInfoList("1", DeviceUpdateUtils.nowUpdateDeviceMsgBean)
        DeviceUpdateUtils.updateFailedLast(context)
    }

    /**
     * Returns true only for exact, case-sensitive matches of Build.MODEL against four fixed
     * strings.
     */
    fun checkPhonesCannotUpdateJL(): Boolean {
        Log.e(TAG, "checkPhonesCannotUpdateJL: Build.MODEL: ${Build.MODEL}")
        if (Build.MODEL == "Pixel 7" || Build.MODEL == "Pixel 7 Pro") {
            return true
        } else if (Build.MODEL == "AOSP on Panther" || Build.MODEL == "AOSP on Cheetah") {
            return true
        } else {
            return false
        }
    }
}
