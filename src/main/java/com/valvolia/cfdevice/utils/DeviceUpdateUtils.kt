/*
 * Runs firmware checks and upgrades for connected devices as a process-wide singleton whose fields
 * hold the state of one batch. checkUpdateFirmware asks the app server about each device and fills
 * deviceNeedUpdateList, and startDeviceUpdateNew shows a selection dialog over that list.
 * updateDevice filters a queue (nowDeviceUpdateList) by upgrade mode and starts its next entry.
 * Mode 0 goes through downloadFirmware, downloadFirmwareNext and startUpdateFirmware, and mode 3
 * through dealGLinkDeviceUpgrade and startUpdateGLinkFirmware; both hand a file path and a target
 * device to the native CFDLinkNativeJni layer. The success, failure and disconnect handlers remove
 * the finished bean, count failures, then start the next queued device or write a count summary
 * into firmwareUpdateDialog. Dialog and toast work is launched on the main dispatcher, and network
 * and watchdog work on IO.
 */
package com.valvolia.cfdevice.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.device.bean.PiantarMMDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.downloader.Downloader
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.uikit.widget.dialog.AccessLocationPermissionsDialog
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.OneFirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.mitedex.common.ui.VerticalScrollBarDecoration

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every launch without a dispatcher runs on the main thread through MainScope, and every field
 * below is shared by all callers in the process, so only one upgrade batch is tracked at a time.
 */
@SuppressLint("StaticFieldLeak")
object DeviceUpdateUtils : CoroutineScope by MainScope() {

    val TAG: String = "DeviceUpdateUtils"

    /**
     * Context kept by checkUpdateFirmware. downloadFirmwareNext reads it for the save-path failure
     * toast and sendProductUpgradeRecordToService for the upload, and both skip that step while it
     * is null.
     */
    var mContext: Context? = null
    /**
     * Progress and result dialog of the running upgrade, built by requestFirmwareURL or
     * downloadFirmware and cleared by dialogDismiss; the UI updates below do nothing while it is
     * null.
     */
    var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    var deviceUpdateProgress = 0.0f

    /**
     * Device that startUpdateFirmware flashes and whose records firmwareUpdateSuccessful keeps.
     * requestFirmwareURL sets it, and so does downloadFirmware when it is given a device; reading
     * it before either runs throws, because it is lateinit.
     */
    lateinit var device: CFDLinkDevice

    /**
     * Set by downloadFirmware and cleared by the failure paths, the watchdog and, in mode 0 only,
     * the success handlers; in modes 1 to 3 one device's success leaves it true while the batch
     * goes on.
     */
    var isUpdating: Boolean = false
    /**
     * The JvmName annotations give these functions JVM names that do not clash with the getters
     * and setters Kotlin generates for the properties of the same names, so Java callers can reach
     * both.
     */
    @JvmName("isUpdatingForm") fun isUpdating(): Boolean = isUpdating
    @JvmName("setUpdatingForm") fun setUpdating(value: Boolean) { isUpdating = value }
    @JvmName("setStopForm") fun setStop(value: Boolean) { isStop = value }
    @JvmName("setCheckThreadForm") fun setCheckThread(value: Boolean) { isCheckThread = value }

    var isStop: Boolean = false
    /**
     * Start of the window that checkThread measures; moving it forward gives the upgrade another
     * two minutes before the watchdog fires.
     */
    var checkThreadTimeMillis = 0L
    /**
     * Clearing this ends the checkThread loop at its next check, and that exit also clears
     * isUpdating.
     */
    var isCheckThread = false

    /**
     * Selection list of devices to update. startDeviceUpdateNew builds it only when none is
     * showing, refreshChooseFirmwareUpdateDialog rebuilds its rows, and downloadFirmwareNext
     * dismisses it when no save path can be made.
     */
    var chooseFirmwareUpdateDialog: ChooseFirmwareUpdateDialog? = null
    var oneFirmwareUpdateDialog: OneFirmwareUpdateDialog? = null

    /**
     * Share of the shown progress that the last failed device had reached, computed in
     * updateFailed and updatingDeviceUnconnect.
     */
    var deviceUpdateFailedProgress: Float = 0f
    /**
     * Number of firmware images that failed in this batch; one BlinkMe bean can add two.
     * startDeviceUpdateNew and updateFailedLast reset it to 0, and the summary strings subtract it
     * from their totals.
     */
    var deviceUpdateFailedNumb: Int = 0
    /**
     * Queue of the running batch. updateDevice replaces it by mode, getNowNextUpdateDevice picks
     * its next entry, and the success, failure and disconnect handlers remove entries; a size of 0
     * or 1 at failure time ends the batch.
     */
    var nowDeviceUpdateList: MutableList<DeviceMsgBean> = ArrayList()
    /**
     * WiTalk PP beans whose ppUpgradeProgress values calculateTotalProgress sums;
     * gainWiTalk19TotalProgress and gainWiTalk24TotalProgress clear and refill it.
     */
    var nowWiTalkDeviceUpdateList: MutableList<DeviceMsgBean> = ArrayList()
    /**
     * Beans the server reported as needing an update. checkUpdateFirmware and
     * removeNewUpdateDeviceMsgBean assign a new list instead of editing this one, so a reference
     * taken earlier can go stale.
     */
    var deviceNeedUpdateList: MutableList<DeviceMsgBean> = ArrayList()
    @JvmName("getDeviceNeedUpdateListForm") fun getDeviceNeedUpdateList(): MutableList<DeviceMsgBean> = deviceNeedUpdateList
    /**
     * WiTalk beans of pids 0x56 and 0x57, or of pid 0x59, picked out by the gainWiTalk functions
     * whether or not they add to the progress total.
     */
    var wiTalkDeviceNeedUpdateList: MutableList<DeviceMsgBean> = ArrayList()
    /**
     * 100 per entry of nowWiTalkDeviceUpdateList, set by calculateTotalProgress; three entries
     * give 300.
     */
    var currentWiTalkTotalProgress: Int = 0
    var currentWiTalkDeviceMsgBean: DeviceMsgBean? = null
    /**
     * Bean that dealGLinkDeviceUpgrade picked most recently in mode 3.
     */
    var currentGLinkDeviceMsgBean: DeviceMsgBean? = null
    /**
     * Firmware images in the current batch, counted by updateDevice. nowUpdateDeviceListless is
     * how many of them have not started yet, and each start takes one off. Their difference is the
     * number started: size 3 and remaining 1 means two started.
     */
    var nowUpdateDeviceListSize: Int = 1
    var nowUpdateDeviceListless: Int = 1

    /**
     * Batch mode read throughout. 1, 2 and 3 select the pid groups of gainSplitUpdateDeviceList
     * and keep isUpdating set between devices; 0 and other values mean one device at a time.
     */
    var mUpgradeType: Int = 0

    /**
     * When true, the summary strings take one failure off the totals instead of
     * deviceUpdateFailedNumb.
     */
    var deviceUpdateFailedTRANSFERTIMEOUT: Boolean = false

    /**
     * Path last handed to the native layer by startUpdateFirmware or startUpdateGLinkFirmware.
     */
    var updateFirmwareFilepath: String? = null
    @JvmName("setUpdateFirmwareFilepathForm") fun setUpdateFirmwareFilepath(value: String?) { updateFirmwareFilepath = value }

    /**
     * Progress listener registered with the native layer only while this is null, so whichever of
     * FirmwareProgressCallback or GLinkFirmwareProgressCallback is created first stays registered.
     */
    var deviceUpdateProgressCallBack: CFDLinkNativeJni.DeviceUpdateProgress? = null

    /**
     * LiveEventBus keys; postAcrossProcess delivers the dismiss and failure events to other
     * processes as well.
     */
    const val FIRMWARE_UPDATE_DIALOG_DISMISS = "FIRMWARE_UPDATE_DIALOG_DISMISS"
    const val FIRMWARE_UPDATE_FAILED = "FIRMWARE_UPDATE_FAILED"
    const val FIRMWARE_UPDATE_SUCCESSFUL = "FIRMWARE_UPDATE_SUCCESSFUL"

    /**
     * Downloaded file paths for the mode-3 pair: slot 0 for pid 0x54 and slot 1 for pid 0x53, each
     * empty until its file exists. checkUpdateFirmware resets both, and startUpdateGLinkFirmware
     * passes them to gainGLinkDfuInfo.
     */
    var gLinkDeviceUpgradeDfuPath: MutableList<String> = mutableListOf("", "")

    /**
     * Bean being upgraded now, chosen by updateDevice or dealGLinkDeviceUpgrade. The success and
     * failure handlers remove it from the queue, and the disconnect handler compares against it.
     */
    var nowUpdateDeviceMsgBean: DeviceMsgBean? = null

    /**
     * Tells whether the list already holds a WiTalk PP device with the same vid, pid and txType as
     * the given bean. Beans of other types on either side never match, and the scan runs to the
     * end instead of stopping at the first hit.
     */
    fun containDevice(
        nowWiTalkDeviceUpdateList: MutableList<DeviceMsgBean>,
        deviceMsgBean: DeviceMsgBean
    ): Boolean {
        var isContain = false
        for (bean in nowWiTalkDeviceUpdateList) {
            val bluetoothDevice: CFDLinkDevice? = bean.cfDevice
            if (bluetoothDevice != null && bluetoothDevice is WiTalkPPDevice) {
                val currentDevice: CFDLinkDevice? = deviceMsgBean.cfDevice
                if (currentDevice != null && currentDevice is WiTalkPPDevice) {
                    if (bluetoothDevice.vid == currentDevice.vid && bluetoothDevice.pid == currentDevice.pid && bluetoothDevice.txType == currentDevice.txType) {
                        isContain = true
                    }
                }
            }
        }
        return isContain
    }

    /**
     * Syncs nowWiTalkDeviceUpdateList with deviceNeedUpdateList and then sums ppUpgradeProgress
     * over it. Matching devices copy their progress across, and need-list devices not yet listed
     * join once their progress is above 0; entries at 40 and 60 give 100.
     */
    fun calculateTotalProgress(): Int {
        var totalProgress = 0
        if(nowWiTalkDeviceUpdateList.size> 0){
           // iterate over a copy, the list may grow inside the loop
           for(nowDevice in nowWiTalkDeviceUpdateList.toList()){
               val nowDeviceCFD = nowDevice.cfDevice
               // Every listed device is compared with every need-list device. After the first add,
               // containDevice reports the device as listed, so later outer passes do not add a
               // second copy.
               if(nowDeviceCFD != null && nowDeviceCFD is WiTalkPPDevice && deviceNeedUpdateList.size > 0){
                   for(device in deviceNeedUpdateList){
                       val deviceCFD = device.cfDevice
                       if(deviceCFD != null && deviceCFD is WiTalkPPDevice){
                           if (nowDeviceCFD.vid == deviceCFD.vid && nowDeviceCFD.pid == deviceCFD.pid && nowDeviceCFD.txType == deviceCFD.txType) {
                                // Devices match by vid, pid and txType, the same key that
                                // containDevice uses.
                                nowDeviceCFD.ppUpgradeProgress = deviceCFD.ppUpgradeProgress
                           }
                           if (!containDevice(nowWiTalkDeviceUpdateList, device)) {
                               if (deviceCFD.ppUpgradeProgress > 0) {
                                   nowWiTalkDeviceUpdateList.add(device)
                               }
                               // Set to 100 times the list size whenever an unlisted need-list
                               // device is seen, even when that device is not added because its
                               // progress is still 0.
                               currentWiTalkTotalProgress = nowWiTalkDeviceUpdateList.size * 100
                           }
                       }
                   }
               }
           }
            // Only WiTalk PP entries add to the sum, and an empty list returns 0.
            for (deviceMsgBean in nowWiTalkDeviceUpdateList) {
                val bluetoothDevice: CFDLinkDevice? = deviceMsgBean.cfDevice
                if (bluetoothDevice != null && bluetoothDevice is WiTalkPPDevice) {
                    totalProgress += bluetoothDevice.ppUpgradeProgress
                }
            }
        }
        return totalProgress
    }

    /*************************************************************************************************
     *
     * FUNCTION: requestFirmwareURL
     *
     * DESCRIPTION:  获取某一设备的更新地址
     *
     **************************************************************************************************/
    fun requestFirmwareURL(
        context: Context,
        device: CFDLinkDevice
    ) {
        // Stored in the shared device field that startUpdateFirmware later flashes.
        this.device = device
        // A new dialog replaces any earlier one, titled with the alias name followed by the
        // firmware update string.
        firmwareUpdateDialog = FirmwareUpdateDialog(context,
            device.deviceAliasName + context.getString(R.string.firmware_update),
            "")
        firmwareUpdateDialog?.let {
            it.show()
            // Every close of this dialog, by any path, posts the dismiss event across processes.
            it.setOnDismissListener {
                LiveEventBus.get<String>(FIRMWARE_UPDATE_DIALOG_DISMISS)
                    .postAcrossProcess(FIRMWARE_UPDATE_DIALOG_DISMISS)
            }
        }

        //获取网页地址并展示
        val productBean = ProductBean()
        // The server query is built from the device's version, vid, pid and series; the reply goes
        // asynchronously to RequestFirmwareUrlCallback with the same context.
        productBean.firmwareVersion = device.version.toString()
        productBean.productVid = device.vid.toString()
        productBean.productPid = device.pid.toString()
        productBean.seriesId = device.deviceSeriesType
        AppRetrofit.productMSGRequest.getProductMsgOnTestCall(productBean)
            .enqueue(RequestFirmwareUrlCallback(context))
    }

    fun setUpdateFirmwareFilePath(updateFilePath: String) {
        updateFirmwareFilepath = updateFilePath
    }

    /*************************************************************************************************
     *
     * FUNCTION: downloadFirmware
     *
     * DESCRIPTION:  下载固件，包含版本和下载地址
     *
     **************************************************************************************************/
    fun downloadFirmware(
        firmWareURL: String,
        context: Context,
        tvDeviceNameStr: String? = null,
        tvFirmwareVision: String? = null,
        deviceNowUpdate: CFDLinkDevice? = null,
        isTheFirstDeviceUpdate: Boolean = true,
        upgradeType: Int? = 0
    ) {
        // Dialog work happens only when both the name and the version text are given. It runs on
        // the main thread and either resets the texts and state of the open dialog or builds and
        // shows a new one.
        if (tvDeviceNameStr != null &&
            tvFirmwareVision != null
        ) {
            launch(Dispatchers.Main) {
                if (firmwareUpdateDialog != null) {
                    firmwareUpdateDialog?.let {
                        it.setUpdateDeviceName(tvDeviceNameStr, tvFirmwareVision)
                        it.prepareUpdate()
                        it.setUpgradeType(upgradeType)
                    }
                } else {
                    firmwareUpdateDialog =
                        FirmwareUpdateDialog(context, tvDeviceNameStr, tvFirmwareVision)
                    firmwareUpdateDialog?.let {
                        it.setUpgradeType(upgradeType)
                        it.show()
                    }
                }
            }
        }
        // Marked as updating before the permission and download steps run.
        isUpdating = true
        // A device passed in becomes the shared device; when none is passed, the earlier one
        // stays.
        deviceNowUpdate?.let {
            device = deviceNowUpdate
        }
        Log.e(TAG, "downloadFirmware Build.VERSION.SDK_INT: ${Build.VERSION.SDK_INT}")
        // From Android R on, no storage permission is checked before the download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            downloadFirmwareNext(firmWareURL, context, deviceNowUpdate, isTheFirstDeviceUpdate)
        } else {
            val permissions = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val checkList = PermissionUtils.checkMorePermissions(context, permissions)
            // Only the missing permission is requested when one is missing, and both otherwise,
            // with request code 18.
            if (checkList.size > 0) {
                Log.e(TAG, "downloadFirmware: checkList.size>0")
                var denyPermissions =
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (checkList.size == 1) {
                    denyPermissions = arrayOf(checkList[0])
                }
                // isPass is read right after the request call, so this path goes on only if the
                // grant callback has already run by then. Otherwise both permissions are requested
                // again, and if that callback has not run either, the dialog shows failure.
                var isPass = false
                PermissionUtils.checkAndRequestMorePermissions(context, denyPermissions, 18) {
                    isPass = true
                }
                Log.e(TAG, "downloadFirmware: isPass==$isPass")
                if (isPass) {
                    downloadFirmwareNext(firmWareURL, context, deviceNowUpdate, isTheFirstDeviceUpdate)
                } else {
                    PermissionUtils.checkAndRequestMorePermissions(
                        context,
                        permissions,
                        18
                    ) {
                        isPass = true
                    }
                    if (isPass) {
                        downloadFirmwareNext(firmWareURL, context, deviceNowUpdate, isTheFirstDeviceUpdate)
                    } else {
                        firmwareUpdateDialog?.let { it.updateFailed() }
                    }
                }
            } else {
                Log.e(TAG, "downloadFirmware: checkList.size==0")
                downloadFirmwareNext(firmWareURL, context, deviceNowUpdate, isTheFirstDeviceUpdate)
            }
        }
    }

    /**
     * Resolves the local file for the URL. A cached file starts the flash at once; otherwise the
     * file is downloaded into a timestamped .cache file, and the listener is given the final path.
     */
    private fun downloadFirmwareNext(
        firmWareURL: String,
        context: Context,
        deviceNowUpdate: CFDLinkDevice?,
        isTheFirstDeviceUpdate: Boolean = true
    ) {
        Log.e(TAG, "downloadFirmware: firmWareURL:${firmWareURL}")
        var firmwareFilepath: String? =
            FileUtils.getDownloadFilePath(firmWareURL, DirSetting.firmwareFileCacheDir, null)
        Log.e(TAG, "downloadFirmware: firmwareFilepath:${firmwareFilepath}")

        // An empty path means the cache folder may be missing, so the folder is created and the
        // path asked for once more. A second empty result ends the attempt on the main thread: the
        // chooser is dismissed, and a toast and a failure message follow only when mContext is
        // set.
        if (TextUtils.isEmpty(firmwareFilepath)) {
            DirUtils.createFirmwareFileDir()
            firmwareFilepath =
                FileUtils.getDownloadFilePath(firmWareURL, DirSetting.firmwareFileCacheDir, null)
            if (TextUtils.isEmpty(firmwareFilepath)) {
                launch(Dispatchers.Main) {
                    chooseFirmwareUpdateDialog?.let { it1 -> it1.dismiss() }
                    mContext?.let { itContext ->
                        Toast.makeText(itContext,
                            itContext.getString(R.string.common_create_update_path_filed),
                            Toast.LENGTH_SHORT).show()
                        firmwareUpdateFailed(itContext.getString(R.string.firmware_update_failed_save_file_error))
                    }
                }
                return
            }
        }

        firmwareFilepath?.let { it1 ->
            val currentFile = File(it1)
            // An existing file counts as already downloaded and is used without checking its
            // content.
            if (currentFile.exists()) {
                // Mode 3 collects both files first. The path goes to slot 0 or 1 by pid, the bean
                // leaves the queue, and dealGLinkDeviceUpgrade fetches the next file; only when
                // the queue is empty does startUpdateGLinkFirmware run with this last path.
                if (mUpgradeType == 3) {
                    deviceNowUpdate?.let {
                        if (it.vid == 0x01 && it.pid == 0x54) {
                            gLinkDeviceUpgradeDfuPath[0] = it1
                        } else if (it.vid == 0x01 && it.pid == 0x53) {
                            gLinkDeviceUpgradeDfuPath[1] = it1
                        }
                    }
                    if (nowDeviceUpdateList.contains(nowUpdateDeviceMsgBean)) {
                        nowDeviceUpdateList.remove(nowUpdateDeviceMsgBean)
                    }
                    if (nowDeviceUpdateList.size > 0) {
                        Log.e(TAG, "downloadFirmware dealGLinkDeviceUpgrade.........")
                        dealGLinkDeviceUpgrade(context, false)
                    } else {
                        Log.e(TAG, "downloadFirmware startUpdateGLinkFirmware.........")
                        startUpdateGLinkFirmware(context, it1, deviceNowUpdate)
                    }
                } else {
                    startUpdateFirmware(context, it1, deviceNowUpdate)
                }
            } else {
                // The download target is the final path plus the current milliseconds and .cache,
                // so fw.dfu becomes fw.dfu1234.cache and the data is written beside the final
                // path, not to it.
                val cacheFilePath = it1 + System.currentTimeMillis() + ".cache"
                Downloader.execute(firmWareURL,
                    cacheFilePath,
                    DownloadFirmwareNextListener(it1, cacheFilePath, deviceNowUpdate, context))
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: startUpdateFirmware
     *
     * DESCRIPTION:  设备进行固件更新 已经下载固件
     *
     **************************************************************************************************/
    fun startUpdateFirmware(
        context: Context,
        firmwareFilepath: String,
        deviceNowUpdate: CFDLinkDevice? = null
    ) {
        // One image counts as started before the native layer is told anything.
        nowUpdateDeviceListless--
        CFDLinkNativeJni.setCurrentUpdateDevice(DeviceManager.getCFDLinkByID(device.vid,
            device.pid,
            device.ch_id))
        if (deviceUpdateProgressCallBack == null) {
            deviceUpdateProgressCallBack = FirmwareProgressCallback()
            CFDLinkNativeJni.addOnProgressCallback(deviceUpdateProgressCallBack)
        }

        // The native layer gets the file path before the bootloader packet below is built.
        CFDLinkNativeJni.setCurrentUpdateFilePath(firmwareFilepath)
        updateFirmwareFilepath = firmwareFilepath
        // isDfu is 1 when the text after the last dot is dfu in any letter case: FW.DFU gives 1
        // and fw.bin gives 0. A path without a dot stays 0.
        var isDfu = 0
        if (firmwareFilepath.contains(".")) {
            try {
                //获取文件的格式
                val backStr =
                    firmwareFilepath.substring(firmwareFilepath.lastIndexOf(".") + 1)
                if (backStr.lowercase() == "dfu") {
                    isDfu = 1
                }
            } catch (e: Exception) {
            }
        }
        // This call and the device lookup above both use the shared device field, which
        // downloadFirmware set from deviceNowUpdate.
        CFDLinkNativeJni.createDevBootloaderMsgPacket(device.vid, device.pid, device.ch_id, isDfu)
    }

    /*************************************************************************************************
     *
     * FUNCTION: checkThread
     *
     * DESCRIPTION:  检查固件更新是否处于因为一些原因一直无响应的情况，说明是程序卡死了 超过2分钟就认为是这种情况
     *
     **************************************************************************************************/
    private fun checkThread(context: Context) {
        // Watchdog: records the start time, then checks once a minute on IO. When more than two
        // minutes have passed or isCheckThread is cleared, it clears isUpdating and stops. Checks
        // fall at about 0, 60, 120 and 180 seconds, so a stall is noticed between two and three
        // minutes in.
        isCheckThread = true
        checkThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (true) {
                if (System.currentTimeMillis() - checkThreadTimeMillis > 2 * 60 * 1000 || !isCheckThread) {
                    if (isUpdating) {
                        isUpdating = false
                    }
                    break
                }
                delay((60 * 1000).toLong())
            }
        }
    }

    /**
     * Flashes the mode-3 pair through the pid 0x53 receiver. The native gainGLinkDfuInfo is given
     * both downloaded files and data read from the receiver, and its result picks the file to
     * send. A missing receiver, a missing or empty file, or result 1 ends the batch through
     * updateFailedLast.
     */
    fun startUpdateGLinkFirmware(
        context: Context,
        firmwareFilepath: String,
        deviceNowUpdate: CFDLinkDevice? = null
    ) {
        Log.e(TAG, "startUpdateGLinkFirmware.............")
        Log.e(TAG, "startUpdateGLinkFirmware mUpgradeType:" + mUpgradeType)

        var gLinkRxDevice: GLinkRxDevice? = null

        // Takes the first GLinkRxDevice with vid 1 and pid 0x53 in the device table.
        val list : MutableList<CFDLinkDevice> = DeviceManager.getCFDLinkDeviceTable()
        if (list.size > 0) {
            for (temp in list) {
                if (temp.vid == 0x01 && temp.pid == 0x53 && temp is GLinkRxDevice) {
                    gLinkRxDevice = temp
                    break
                }
            }
        }

        gLinkRxDevice?.let {
            Log.e(TAG, "startUpdateGLinkFirmware firmwareFilepath: " + firmwareFilepath)
            // The output path is derived from the last downloaded file and must already exist on
            // disk, or the batch fails.
            var currentOutFilepath: String? =
                DeviceFileUtils.getDownloadFilePath(firmwareFilepath,
                    DirSetting.firmwareFileCacheDir)

            if (TextUtils.isEmpty(currentOutFilepath)) {
                Log.e(TAG, "startUpdateGLinkFirmware currentOutFilepath == null.........")
                updateFailedLast(context)
                return
            } else {
                currentOutFilepath?.let { itFilePath ->
                    val currentFile = File(itFilePath)
                    if (currentFile.exists()) {
                        // 说明文件存在
                    } else {
                        Log.e(
                            TAG,
                            "startUpdateGLinkFirmware currentOutFilepath is no exit  0000000........."
                        )
                        updateFailedLast(context)
                        return
                    }
                }
            }

            // Slot 0 (pid 0x54) goes in as the tx file and slot 1 (pid 0x53) as the rx file; a
            // slot that was never filled passes an empty string.
            var txDfuFilePath: String = ""
            var rxDfuFilePath: String = ""
            txDfuFilePath.let {
                txDfuFilePath = gLinkDeviceUpgradeDfuPath[0]
            }
            rxDfuFilePath.let {
                rxDfuFilePath = gLinkDeviceUpgradeDfuPath[1]
            }

            Log.e(TAG, "startUpdateGLinkFirmware txDfuFilePath: " + txDfuFilePath)
            Log.e(TAG, "startUpdateGLinkFirmware rxDfuFilePath: " + rxDfuFilePath)
            Log.e(TAG, "startUpdateGLinkFirmware currentOutFilepath: " + currentOutFilepath)

            // Receiver data as ints, passed to the native call together with both paths.
            val list : IntArray = GLinkDeviceUtils.gainByteArrFromRx(it)
            Log.e(TAG, "startUpdateGLinkFirmware list: " + Gson().toJson(list))
            var dfuResult: Int =
                CFDLinkNativeJni.gainGLinkDfuInfo(
                    it.vid,
                    it.pid,
                    it.ch_id,
                    rxDfuFilePath,
                    txDfuFilePath,
                    currentOutFilepath, list
                )
            Log.e(TAG, "startUpdateGLinkFirmware result: " + dfuResult)
            // Result 1 fails the batch, 3 sends the rx file and 4 the tx file; 2 or any other
            // value keeps the output path found above. If the chosen slot is empty, the existence
            // check below fails.
            when (dfuResult) {
                1 -> {
                    updateFailedLast(context)
                    return
                }

                2 -> {

                }

                3 -> {
                    currentOutFilepath = rxDfuFilePath
                }

                4 -> {
                    currentOutFilepath = txDfuFilePath
                }
            }
            // The chosen file must exist and be non-empty, or the batch fails before anything is
            // sent.
            currentOutFilepath?.let { itpath ->
                val currentFile = File(itpath)
                if (currentFile.exists()) {
                    // 说明文件存在
                } else {
                    Log.e(
                        TAG,
                        "startUpdateGLinkFirmware currentOutFilepath is no exit 11111111........."
                    )
                    updateFailedLast(context)
                    return
                }
                if (currentFile.exists()) {
                    // 说明文件存在
                    if (currentFile.length() == 0L) {
                        // 固件文件长度为0  可能是有问题  也需要去更新失败
                        Log.e(
                            TAG,
                            "startUpdateGLinkFirmware currentOutFilepath is  exit,but currentOutFilepath.length == 0L........."
                        )
                        updateFailedLast(context)
                        return
                    }
                } else {
                    // 说明文件不存在
                    updateFailedLast(context)
                    return
                }
            }
            // Counts the pair as one started image, matching the count of 1 that updateDevice sets
            // for mode 3.
            nowUpdateDeviceListless--
            CFDLinkNativeJni.setCurrentUpdateFilePath(currentOutFilepath)
            updateFirmwareFilepath = currentOutFilepath
            CFDLinkNativeJni.setCurrentUpdateDevice(DeviceManager.getCFDLinkByID(it.vid,
                it.pid,
                it.ch_id))
            var isDfu = 0
            // Same extension test as in startUpdateFirmware; the path is non-null here, because an
            // empty path returned earlier.
            if (currentOutFilepath!!.contains(".")) {
                try {
                    //获取文件的格式
                    val backStr =
                        currentOutFilepath!!.substring(currentOutFilepath!!.lastIndexOf(".") + 1)
                    if (backStr.lowercase() == "dfu") {
                        isDfu = 1
                    }
                } catch (e: Exception) {
                }
            }
            CFDLinkNativeJni.createDevBootloaderMsgPacket(it.vid, it.pid, it.ch_id, isDfu)
            // Offline timeout 2 is set for the flash; updateSuccess in mode 0 and updateFailedLast
            // set it back to 0.
            DeviceManager.setDeviceOfflineTimeOut(2)
            // Registers the GLink listener only when no listener is registered yet.
            if (deviceUpdateProgressCallBack == null) {
                deviceUpdateProgressCallBack = GLinkFirmwareProgressCallback()
                CFDLinkNativeJni.addOnProgressCallback(deviceUpdateProgressCallBack)
            }
        } ?: let {
            // With no receiver in the table, the batch fails.
            Log.e(TAG, "startUpdateGLinkFirmware gLinkRxDevice == null.........")
            updateFailedLast(context)
            return
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: dialogIsShowing
     *
     * DESCRIPTION: 固件更新对话框是否弹出
     *
     **************************************************************************************************/
    fun dialogIsShowing(): Boolean {
        // False when no dialog exists.
        return if (firmwareUpdateDialog != null) {
            firmwareUpdateDialog!!.isShowing
        } else false
    }

    /*************************************************************************************************
     *
     * FUNCTION: dialogDismiss
     *
     * DESCRIPTION: 固件更新对话框消失
     *
     **************************************************************************************************/
    fun dialogDismiss() {
        // Runs on the main thread and clears the field, so the next downloadFirmware builds a new
        // dialog.
        launch(Dispatchers.Main) {
            firmwareUpdateDialog?.let {
                it.dismiss()
                firmwareUpdateDialog = null
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: firmwareUpdateFailed
     *
     * DESCRIPTION: 固件更新失败，界面效果更变
     *
     **************************************************************************************************/
    fun firmwareUpdateFailed(failedStr: String? = null) {
        // isUpdating clears at once on the calling thread, while the dialog change waits for the
        // main thread; the upgrade record is sent either way, even when there is no dialog.
        isUpdating = false
        launch(Dispatchers.Main) {
            if (firmwareUpdateDialog != null) {
                firmwareUpdateDialog?.let {
                    it.updateFailed(failedStr)
                }
            }
        }
        sendProductUpgradeRecordToService()
    }

    var sendProductUpgradeRecord: String = "SENDPRODUCTUPGRADERECORD"
    /**
     * Uploads the upgrade record one call at a time: the shared flag skips calls while an upload
     * is pending, and demo mode never uploads.
     */
    fun sendProductUpgradeRecordToService() {
        if(FirmwareUpGradeUtils.isSendUpGradeRecord){
            return
        }
        // Locks on the string object held in sendProductUpgradeRecord while the flag is set.
        synchronized(sendProductUpgradeRecord){
            if(!CfDeviceHelper.isCFDLinkDemo()){
                FirmwareUpGradeUtils.isSendUpGradeRecord= true
                // On IO the record is sent with mContext, and then the flag clears so a later call
                // can send again; without mContext only the flag is cleared. The lateinit device
                // must have been set before this point.
                launch(Dispatchers.IO) {
                    device.let {
                        val device2 = DeviceManager.getCFDLinkByID(it.vid, it.pid, it.ch_id)
                        mContext?.let { ctx -> FirmwareUpGradeUtils.sendProductUpgradeRecordToService(ctx) }
                        FirmwareUpGradeUtils.isSendUpGradeRecord = false
                    }
                }
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: firmwareUpdateSuccessful
     *
     * DESCRIPTION: 固件更新成功，界面效果更变
     *
     **************************************************************************************************/
    fun firmwareUpdateSuccessful(successStr: String? = null) {
        // Only mode 0 and values outside 1 to 3 end the updating state here; the batch modes keep
        // it for the next device.
        if (mUpgradeType != 1 && mUpgradeType != 2 && mUpgradeType != 3) {
            isUpdating = false
        }
        launch(Dispatchers.Main) {
            // Records are sent by default; in mode 2 they are sent only when
            // BlinkMeJLRepairUtils.checkLastTxOrRx is 0 or 2, so a value of 1 turns sending off.
            var whetherSendRecords = true
            if (mUpgradeType == 2) {
                whetherSendRecords = false

                if (BlinkMeJLRepairUtils.checkLastTxOrRx == 2) {
                    whetherSendRecords = true
                } else if (BlinkMeJLRepairUtils.checkLastTxOrRx == 0) {
                    whetherSendRecords = true
                }
            }
            firmwareUpdateDialog?.let {
                it.updateSuccess(successStr, whetherSendRecords)
                // After the dialog shows success, devices with pid 40 skip the version record and
                // the battery query, and others get both; without a dialog neither runs.
                device.let { itDevice ->
                    if (itDevice.pid == 40) {
                    } else {
                        BatteryStaticsUtil.recordFMVersion(itDevice)
                        BatteryStaticsUtil.onQueryBatteryStaticsDevice(itDevice)
                    }
                }
            }
        }
        // The upgrade record to the server and each upgrade type's next step (FirmwareUpdateSuccessful.kt: the
        // base's hand-on to its headsets, the dialog's close).
        launch { this.firmwareUpdateSuccessful() }
        // In mode 0, after a device with vid 1 and pid 84 succeeds, a fixed DFU start command is
        // sent to it six seconds later.
        launch {
            if (mUpgradeType == 0) {
                device.let {
                    if (it.vid == 1 && it.pid == 84) {
                        delay((6 * 1000).toLong())
                        val list : MutableList<Int> = intArrayOf(
                            -0x3e, 0x00, 0x09, 0x54, 0x00, 0x00, 0x00, 0x00, 0xC6, 0x59, 0x00
                        ).toMutableList()
                        CFDLinkNativeJni.sendDeviceDFUStartCmd(it.vid,
                            it.pid,
                            it.ch_id,
                            list)
                    }
                }
            }
        }
    }


    /*************************************************************************************************
     *
     * FUNCTION: firmwareUpdateVerification
     *
     * DESCRIPTION: 固件更新检验，界面效果更变
     *
     **************************************************************************************************/
    fun firmwareUpdateVerification(repairStr: String) {
        // Shows the verifying text on the main thread; nothing happens without a dialog.
        launch(Dispatchers.Main) {
            firmwareUpdateDialog?.let {
                it.updateVerifyingFile(repairStr)
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: onlyDownloadFirmware
     *
     * DESCRIPTION: 下载固件，包含版本和下载地址
     *
     **************************************************************************************************/
    fun onlyDownloadFirmware(firmWareURL: String, context: Context) {
        // From Android R on, no permission is passed to the check.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf() else arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val checkList: List<String> =
            PermissionUtils.checkMorePermissions(context, permissions)
        // Downloads only when storage permission is already granted (none is needed from Android R
        // on); it never asks for it. A file already present is not fetched again.
        if (checkList.size == 0) {
            val firmwareFilepath: String? =
                FileUtils.getDownloadFilePath(firmWareURL, DirSetting.firmwareFileCacheDir, null)
            // A null path skips the download; the listener is given both the final path and the
            // .cache path.
            firmwareFilepath?.let {
                val cacheFilePath = it + System.currentTimeMillis() + ".cache"
                val currentFile = File(it)
                if (currentFile.exists()) {
                    // 说明文件存在
                } else {
                    Downloader.execute(firmWareURL,
                        cacheFilePath,
                        OnlyDownloadFirmwareListener(it, cacheFilePath))
                }
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: checkUpdateFirmware
     *
     * DESCRIPTION: 进行固件检查
     *
     **************************************************************************************************/
    fun checkUpdateFirmware(
        context: Context,
        isUpdateNowShowItem: Boolean? = false,
        updateItem: CFDLinkDevice? = null,
        upgradeType: Int? = 0
    ) {
        // Clears the mode-3 file slots so that files from an earlier batch are not paired with a
        // new one, and keeps the context for the failure and record paths.
        gLinkDeviceUpgradeDfuPath = mutableListOf("", "")
        mContext = context
        // Without a network, nothing is checked and deviceNeedUpdateList keeps its old contents.
        if (!checkNetWork(context)) {
            (ContinueToast.getInstance()).show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
            return
        }
        launch(Dispatchers.Main) {
            // Starts an empty list for updateDeviceMsg to fill. Each updateDeviceMsg call suspends
            // until its server reply arrives, so devices are asked about one after another.
            deviceNeedUpdateList = mutableListOf()
            val deviceList: MutableList<CFDLinkDevice> = DeviceManager.getCFDLinkDeviceTable()
            if (deviceList.size > 0) {
                var needCheckDeviceList: MutableList<CFDLinkDevice> = mutableListOf()
                //查找配对中或已配对的设备
                //这里需要对 piantar 和glink 的相机进行去重判断
                val glinkCameraList : MutableList<GLinkRxDevice> = mutableListOf()
                val piantarCameraList : MutableList<PiantarMMDevice> = mutableListOf()

                // With an item, only that device is checked; otherwise the whole device table is
                // checked, using the same list object.
                if (updateItem != null && updateItem is CFDLinkDevice) {
                    needCheckDeviceList.add(updateItem)
                } else {
                    needCheckDeviceList = deviceList
                }
                for (it in needCheckDeviceList) {
                    // Pid 83 and pid 40 devices are looked up through their RX device (a receiver
                    // stands for itself) and grouped, so a camera reached from several TX units is
                    // checked by RX entry, not once per TX.
                    if (it.vid == 1 && (it.pid == 83 || it.pid == 40)) {
                        // A device with no RX found stands for itself, and one that is neither a
                        // GLinkRxDevice nor a PiantarMMDevice is not checked at all.
                        val myRxDevice = DeviceManager.findMyRxDevice(it) ?: it
                        if (myRxDevice is GLinkRxDevice) {
                            glinkCameraList.add(myRxDevice)
                        } else if (myRxDevice is PiantarMMDevice) {
                            piantarCameraList.add(myRxDevice)
                        }
                    } else {
                        updateDeviceMsg(it, context)
                    }
                }
                if (glinkCameraList.isNotEmpty()) {
                    // For a single item, only the first camera entry is asked about; otherwise
                    // every entry is.
                    if (updateItem is CFDLinkDevice) {
                        for (item in glinkCameraList) {
                            updateDeviceMsg(item, context)
                            break
                        }
                    } else {
                        for (item in glinkCameraList) {
                            updateDeviceMsg(item, context)
                        }
                    }
                }

                if (piantarCameraList.isNotEmpty()) {
                    if (updateItem is CFDLinkDevice) {
                        for (item in piantarCameraList) {
                            updateDeviceMsg(item, context)
                            break
                        }
                    } else {
                        for (item in piantarCameraList) {
                            updateDeviceMsg(item, context)
                        }
                    }
                }

                // The update flow starts only when coarse location is granted. Without it, the
                // permission dialog appears only when isUpdateNowShowItem is true; otherwise
                // nothing happens.
                if (deviceNeedUpdateList.size > 0) {
                    Log.e(TAG, "需要升级的设备list:${Gson().toJson(deviceNeedUpdateList)}")
                    if (ContextCompat.checkSelfPermission(context,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (isUpdateNowShowItem == true) {
                            AccessLocationPermissionsDialog(context).show()
                        }
                    } else {
                        componentAndStartDeviceUpdate(context, isUpdateNowShowItem, updateItem, upgradeType)
                    }
                } else {
                    // A single-item check reports that its firmware is the latest, and a full
                    // check reports that no device needs an update; an empty device table gives
                    // the same two messages.
                    if (updateItem != null) {
                        ContinueToast.getInstance()
                            .show(context,
                                context.getString(R.string.find_latest_firmware_version),
                                Toast.LENGTH_SHORT)
                    } else {
                        ContinueToast.getInstance()
                            .show(context,
                                context.getString(R.string.find_no_device_need_update),
                                Toast.LENGTH_SHORT)
                    }
                }
            } else {
                if (updateItem != null) {
                    ContinueToast.getInstance()
                        .show(context,
                            context.getString(R.string.find_latest_firmware_version),
                            Toast.LENGTH_SHORT)
                } else {
                    ContinueToast.getInstance()
                        .show(context,
                            context.getString(R.string.find_no_device_need_update),
                            Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Asks the app server for the device's product message and, when it offers newer firmware,
     * adds the device to deviceNeedUpdateList (GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate).
     */
    private suspend fun updateDeviceMsg(device: CFDLinkDevice, context: Context) {
        // The server query carries the account and app identity, the device identity, and the
        // current firmware and app versions.
        val productBean = com.valvolia.storagedb.bean.productbean.ProductBean()
        productBean.consumerName = com.valvolia.storagedb.config.AccountSetting.consumerName
        productBean.appName = com.valvolia.storagedb.constant.AccountConstant.APP_NAME
        productBean.productSn = device.deviceSn
        productBean.productPid = device.pid.toString()
        productBean.productVid = device.vid.toString()
        productBean.firmwareVersion = device.version
        productBean.appVersion = "V" + com.valvolia.utilskit.Utils.getVersionName(context)
        productBean.seriesId = device.deviceSeriesType
        // The blocking call runs on IO: logged-in users send their token, and others use the
        // anonymous call. Any exception is logged and treated as no data, and a reply without data
        // likewise adds nothing.
        val data = kotlinx.coroutines.withContext(Dispatchers.IO) {
            try {
                val request = com.valvolia.storagedb.webrequest.AppRetrofit.productMSGRequest
                val call = if (com.valvolia.storagedb.config.AccountSetting.isOfficialLogin)
                    request.getProductMsgLoginCall(com.valvolia.storagedb.config.AccountSetting.token, productBean)
                else request.getProductMsgNotLoginCall(productBean)
                call.execute().body()?.data
            } catch (e: Exception) {
                Log.e(TAG, "updateDeviceMsg: ${e.message}")
                null
            }
        }
        data?.let { GetDeviceProductMsgUtils.checkDeviceIsNeedUpdate(context, device, it) }
    }

    /**
     * Shows the unconnected text as a failure in the dialog, on the main thread.
     */
    fun deviceDisconnectRefreshUI() {
        launch(Dispatchers.Main) {
            firmwareUpdateDialog?.let {
                it.updateFailed(it.context.getString(R.string.unconnected))
            }
        }
    }

    fun startDeviceUpdateNew(
        context: Context,
        isUpdateNowShowItem: Boolean? = false,
        updateItem: CFDLinkDevice? = null,
        upgradeType: Int? = 0
    ) {
        // Each new selection starts with no failures counted.
        deviceUpdateFailedNumb = 0
        deviceUpdateFailedProgress = 0f
        // A chooser that is already showing is left as it is, and nothing is rebuilt.
        if (chooseFirmwareUpdateDialog != null && chooseFirmwareUpdateDialog!!.isShowing) {

        } else {
            // getAllNeedUpdateBean also sorts deviceNeedUpdateList and swaps in live device
            // objects, so the rows and the list share one order.
            val updateMSGBean: MutableList<FirmwareUpdateMSGBean> =
                getAllNeedUpdateBean(context, upgradeType)
            chooseFirmwareUpdateDialog = ChooseFirmwareUpdateDialog(context, updateMSGBean)
            val layoutParams: RelativeLayout.LayoutParams =
                chooseFirmwareUpdateDialog?.gainFirmwareBind()?.rvFirmwareList?.layoutParams as RelativeLayout.LayoutParams
            // More than three rows fix the list height at dp300 so the list scrolls; three or
            // fewer keep the layout's own height.
            if (updateMSGBean.size > 3) {
                layoutParams.height = context.resources.getDimension(R.dimen.dp300).toInt()
                chooseFirmwareUpdateDialog?.gainFirmwareBind()?.rvFirmwareList?.layoutParams =
                    layoutParams
            }
            chooseFirmwareUpdateDialog?.gainFirmwareBind()?.rvFirmwareList?.addItemDecoration(
                VerticalScrollBarDecoration(context)
            )
            // True when any device needing an update has connectType 1; the click listener
            // receives it along with the mode.
            var hasConnectType1 = false
            if (deviceNeedUpdateList.size > 0) {
                for (deviceIndex in deviceNeedUpdateList.indices) {
                    val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.connectType == 1) {
                        hasConnectType1 = true
                        break
                    }
                }
            }
            chooseFirmwareUpdateDialog?.setOnFirmwareUpdateClickListener(
                FirmwareUpdateClickListener(hasConnectType1,
                    context,
                    upgradeType))
            chooseFirmwareUpdateDialog?.show()
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: updateDevice
     *
     * DESCRIPTION: 依次更新待更新固件设备
     *
     **************************************************************************************************/
    fun updateDevice(
        context: Context,
        isTheFirstDeviceUpdate: Boolean = false,
        upgradeType: Int? = 0
    ) {
        // Without a network the batch pauses here, and the queue and counters stay as they were.
        if (!checkNetWork(context)) {
            (ContinueToast.getInstance()).show(context, context.getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
            return
        }
        // Only modes 1 to 3 rebuild the queue. The follow-up calls from updateOneDeviceSuccess and
        // updateFailed pass the default 0, so they keep the filtered queue and the counts from the
        // first call.
        if (upgradeType == 1) {
            nowDeviceUpdateList = gainSplitUpdateDeviceList(1)
        } else if (upgradeType == 2) {
            nowDeviceUpdateList = gainSplitUpdateDeviceList(2)
        } else if (upgradeType == 3) {
            nowDeviceUpdateList = gainSplitUpdateDeviceList(3)
        }
        // Counts firmware images, not beans. A type-1 bean counts once if it has a productBean,
        // and a type-2 bean counts its productBean and productJLBean separately; one type-1 bean
        // plus a BlinkMe bean with both gives 3.
        if (upgradeType == 1 || upgradeType == 2) {
            nowUpdateDeviceListSize = 0
            for (nowDevice in nowDeviceUpdateList) {
                when (nowDevice.deviceUpdateType) {
                    1 -> {
                        if (nowDevice.productBean != null) {
                            nowUpdateDeviceListSize++
                        }
                    }

                    2 -> {
                        // A bean with deviceUpdateType 2 is cast to BlinkMeMsgBean, and the cast
                        // throws for any other class.
                        if ((nowDevice as BlinkMeMsgBean).productBean != null) {
                            nowUpdateDeviceListSize++
                        }
                        if (nowDevice.productJLBean != null) {
                            nowUpdateDeviceListSize++
                        }
                    }
                }
            }
            nowUpdateDeviceListless = nowUpdateDeviceListSize
        } else if (upgradeType == 3) {
            // Mode 3 flashes its pair as one image, so both counters are 1.
            nowUpdateDeviceListSize = 1
            nowUpdateDeviceListless = 1
        }
        // The branch follows the field mUpgradeType, not the upgradeType argument.
        if (mUpgradeType == 3) {
            dealGLinkDeviceUpgrade(context, isTheFirstDeviceUpdate)
        } else {
            // getNowNextUpdateDevice throws on an empty queue.
            nowUpdateDeviceMsgBean = getNowNextUpdateDevice()
            when (nowUpdateDeviceMsgBean?.deviceUpdateType) {
                1 -> {
                    val filePath = nowUpdateDeviceMsgBean?.productBean?.filePath
                    val cfDevice = nowUpdateDeviceMsgBean?.cfDevice
                    val deviceAliasName = cfDevice?.deviceAliasName
                    val firmwareVersion = nowUpdateDeviceMsgBean?.productBean?.firmwareVersion
                    // If any of the four values is missing, nothing starts and this bean stays
                    // current.
                    if (filePath != null && cfDevice != null && deviceAliasName != null && firmwareVersion != null) {
                        downloadFirmware(filePath,
                            context,
                            deviceAliasName + if (mUpgradeType == 1 || mUpgradeType == 2) {
                                if (SystemSetting.language == "zh") {
                                    context.getString(R.string.common_firmware_transfer)
                                } else {
                                    " ${context.getString(R.string.common_firmware_transfer)}"
                                }
                            } else {
                                if (SystemSetting.language == "zh") {
                                    context.getString(R.string.firmware_update)
                                } else {
                                    " ${context.getString(R.string.firmware_update)}"
                                }
                            },
                            firmwareVersion,
                            cfDevice,
                            isTheFirstDeviceUpdate,
                            upgradeType)
                    }
                }

                2 -> {
                    // Type-2 beans are handed to DeviceBlinkMeUpdateUtils.
                    DeviceBlinkMeUpdateUtils.updateBlinkMeDevice(context, isTheFirstDeviceUpdate)
                }
            }
        }
    }

    /**
     * Picks the next mode-3 bean and downloads its file. downloadFirmwareNext removes the bean
     * from the queue and calls back here until the queue is empty, then flashes the collected
     * pair; a queue holding one 0x53 and one 0x54 bean gives two downloads and then one flash.
     */
    fun dealGLinkDeviceUpgrade(context: Context, isTheFirstDeviceUpdate: Boolean) {
        DeviceManager.setDeviceOfflineTimeOut(2)
        nowUpdateDeviceMsgBean = getNowNextUpdateDevice()
        currentGLinkDeviceMsgBean = nowUpdateDeviceMsgBean
        nowUpdateDeviceMsgBean?.let {
            val filePath = it.productBean?.filePath
            val cfDevice = it.cfDevice
            val deviceAliasName = cfDevice?.deviceAliasName
            val firmwareVersion = it.productBean?.firmwareVersion
            if (filePath != null && cfDevice != null && deviceAliasName != null && firmwareVersion != null) {
                downloadFirmware(filePath,
                    context,
                    "Glink" + " ${context.getString(R.string.common_firmware_transfer)}",
                    firmwareVersion,
                    cfDevice,
                    isTheFirstDeviceUpdate,
                    mUpgradeType)
            }
        }
    }

    /**
     * Rebuilds the chooser rows, with mode 0's defaults, only while the chooser is showing.
     */
    fun refreshChooseFirmwareUpdateDialog(context: Context) {
        if (chooseFirmwareUpdateDialog != null && chooseFirmwareUpdateDialog!!.isShowing) {
            chooseFirmwareUpdateDialog!!.refreshUpdateList(getAllNeedUpdateBean(context))
        }
    }

    /**
     * Clears both WiTalk lists and refills them from deviceNeedUpdateList. Pid 0x57 beans join the
     * need list and, when they are WiTalkPPDevice, also join the progress list at 100 each; pid
     * 0x56 beans join the need list only. Two 0x57 PP devices and one 0x56 device give 200.
     */
    fun gainWiTalk19TotalProgress(): Int {
        var totalProgress = 0
        nowWiTalkDeviceUpdateList.clear()
        wiTalkDeviceNeedUpdateList.clear()
        if (deviceNeedUpdateList.size > 0) {
            for (deviceMsgBean in deviceNeedUpdateList) {
                if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 &&
                    deviceMsgBean.cfDevice!!.pid == 0x57
                ) {
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice is WiTalkPPDevice) {
                        totalProgress += 100
                        nowWiTalkDeviceUpdateList.add(deviceMsgBean)
                    }
                    wiTalkDeviceNeedUpdateList.add(deviceMsgBean)
                } else if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 &&
                    deviceMsgBean.cfDevice!!.pid == 0x56
                ) {
                    wiTalkDeviceNeedUpdateList.add(deviceMsgBean)
                }
            }
        }
        return totalProgress
    }

    /**
     * Same refill for pid 0x59: every such bean joins the need list, and only WiTalkPPDevice beans
     * with deviceAttributeType 1 add 100 and join the progress list.
     */
    fun gainWiTalk24TotalProgress(): Int {
        var totalProgress = 0
        nowWiTalkDeviceUpdateList.clear()
        wiTalkDeviceNeedUpdateList.clear()
        if (deviceNeedUpdateList.size > 0) {
            for (deviceMsgBean in deviceNeedUpdateList) {
                if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 &&
                    deviceMsgBean.cfDevice!!.pid == 0x59
                ) {
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.deviceAttributeType == 1) {
                        if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice is WiTalkPPDevice) {
                            totalProgress += 100
                            nowWiTalkDeviceUpdateList.add(deviceMsgBean)
                        }
                    }
                    wiTalkDeviceNeedUpdateList.add(deviceMsgBean)
                }
            }
        }
        return totalProgress
    }

    /**
     * Picks the beans for a batch mode from deviceNeedUpdateList, keeping its order. Mode 1 takes
     * pids 0x56, 0x57 and 0x51, mode 2 takes pid 0x59, and mode 3 takes pids 0x53 and 0x54, all
     * with vid 1. For 0x57, 0x59 and 0x54 only the first bean is kept: the list 0x57 A, 0x57 B,
     * 0x56 C in mode 1 gives A and C.
     */
    fun gainSplitUpdateDeviceList(upgradeType: Int): MutableList<DeviceMsgBean> {
        val splitUpdateDeviceList: MutableList<DeviceMsgBean> = ArrayList()
        if (upgradeType == 1) {
            if (deviceNeedUpdateList.size > 0) {
                for (deviceIndex in deviceNeedUpdateList.indices) {
                    val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 && (deviceMsgBean.cfDevice!!.pid == 0x56 || deviceMsgBean.cfDevice!!.pid == 0x57 || deviceMsgBean.cfDevice!!.pid == 0x51)) {
                        var isAdd = true
                        if (deviceMsgBean.cfDevice!!.pid == 0x57) {
                            if (splitUpdateDeviceList.size > 0) {
                                for (i in splitUpdateDeviceList.indices) {
                                    if (splitUpdateDeviceList[i].cfDevice?.vid == deviceMsgBean.cfDevice?.vid &&
                                        splitUpdateDeviceList[i].cfDevice?.pid == deviceMsgBean.cfDevice?.pid
                                    ) {
                                        isAdd = false
                                    }
                                }
                            }
                        }

                        if (isAdd) {
                            splitUpdateDeviceList.add(deviceMsgBean)
                        }
                    }
                }
            }
        } else if (upgradeType == 2) {
            if (deviceNeedUpdateList.size > 0) {
                for (deviceIndex in deviceNeedUpdateList.indices) {
                    val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 && deviceMsgBean.cfDevice!!.pid == 0x59) {
                        var isAdd = true
                        if (splitUpdateDeviceList.size > 0) {
                            for (i in splitUpdateDeviceList.indices) {
                                if (splitUpdateDeviceList[i].cfDevice?.vid == deviceMsgBean.cfDevice?.vid &&
                                    splitUpdateDeviceList[i].cfDevice?.pid == deviceMsgBean.cfDevice?.pid
                                ) {
                                    isAdd = false
                                }
                            }
                        }
                        if (isAdd) {
                            splitUpdateDeviceList.add(deviceMsgBean)
                        }
                    }
                }
            }
        } else if (upgradeType == 3) {
            if (deviceNeedUpdateList.size > 0) {
                for (deviceIndex in deviceNeedUpdateList.indices) {
                    val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
                    if (deviceMsgBean.cfDevice != null && deviceMsgBean.cfDevice!!.vid == 0x01 && (deviceMsgBean.cfDevice!!.pid == 0x53 || deviceMsgBean.cfDevice!!.pid == 0x54)) { //53,54
                        var isAdd = true
                        if (deviceMsgBean.cfDevice!!.pid == 0x54) {
                            if (splitUpdateDeviceList.size > 0) {
                                for (i in splitUpdateDeviceList.indices) {
                                    if (splitUpdateDeviceList[i].cfDevice?.vid == deviceMsgBean.cfDevice?.vid &&
                                        splitUpdateDeviceList[i].cfDevice?.pid == deviceMsgBean.cfDevice?.pid
                                    ) {
                                        isAdd = false
                                    }
                                }
                            }
                        }
                        if (isAdd) {
                            splitUpdateDeviceList.add(deviceMsgBean)
                        }
                    }
                }
            }
        } else {
            // Any other mode returns deviceNeedUpdateList itself, not a copy, so removing from the
            // result removes from that list too.
            return deviceNeedUpdateList
        }
        return splitUpdateDeviceList
    }

    /*************************************************************************************************
     *
     * FUNCTION: getAllNeedUpdateBean
     *
     * DESCRIPTION: 获取待更新固件列表
     *
     **************************************************************************************************/
    private fun getAllNeedUpdateBean(
        context: Context,
        upgradeType: Int? = 0
    ): MutableList<FirmwareUpdateMSGBean> {
        val updateMSGBeanList: MutableList<FirmwareUpdateMSGBean> = ArrayList()
        // Sorts deviceNeedUpdateList in place by DeviceMsgBean's own ordering, so the rows follow
        // that order.
        deviceNeedUpdateList.sort()
        for (deviceIndex in deviceNeedUpdateList.indices) {
            val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
            val updateMSGBean = FirmwareUpdateMSGBean()

            // Each bean's device is replaced by the live object from the device table with the
            // same vid, pid and ch_id, when one is found; a bean without a device throws here.
            val newDevice = refreshDeviceMsg(deviceMsgBean.cfDevice!!)
            newDevice?.let { itNewDevice -> deviceMsgBean.cfDevice = itNewDevice }

            deviceMsgBean.cfDevice?.let {
                updateMSGBean.deviceType = it.connectType
                var deviceName = it.deviceAliasName
                Log.e(TAG, "getAllNeedUpdateBean: deviceName:${deviceName}")
                // TX groups 0 and 1 without an alias are shown as the device name plus TX1 or TX2;
                // other groups keep the alias. A name that is null, empty, or the text null in
                // either case falls back to productName.
                when (CheckTXGroupUtils.getTXGroup(it)) {
                    0 -> deviceName =
                        if (it.deviceAliasName == null || it.deviceAliasName == "") it.deviceName + " TX1 " else it.deviceAliasName
                    1 -> deviceName =
                        if (it.deviceAliasName == null || it.deviceAliasName == "") it.deviceName + " TX2 " else it.deviceAliasName
                }
                if (deviceName == null || deviceName == "" || deviceName == "null" || deviceName == "NULL") {
                    deviceName = deviceMsgBean.productName
                }
                updateMSGBean.deviceNameMSG = deviceName
                // Version and description come from productBean, with the zh, ru or English
                // description chosen by language. A bean without productBean is cast to
                // BlinkMeMsgBean and read from productJLBean, and a bean with neither leaves both
                // fields empty.
                deviceMsgBean.productBean?.let { itProductBean ->
                    updateMSGBean.deviceVisionMSG =
                        itProductBean.firmwareVersion.toString()
                    updateMSGBean.deviceUpdateMSG = if (SystemSetting.language == "zh") {
                        itProductBean.firmwareDesCn
                    } else if (SystemSetting.language == "ru") {
                        itProductBean.firmwareDesRu
                    } else {
                        itProductBean.firmwareDesEn
                    }
                } ?: let {
                    (deviceMsgBean as BlinkMeMsgBean).productJLBean?.let { itJLProductBean ->
                        updateMSGBean.deviceVisionMSG =
                            itJLProductBean.firmwareVersion.toString()
                        updateMSGBean.deviceUpdateMSG = if (SystemSetting.language == "zh") {
                            itJLProductBean.firmwareDesCn
                        } else if (SystemSetting.language == "ru") {
                            itJLProductBean.firmwareDesRu
                        } else {
                            itJLProductBean.firmwareDesEn
                        }
                    }
                }
            }
            // Beans that must be updated start out selected.
            updateMSGBean.isNeedToForceUpdate = deviceMsgBean.isNeedToForceUpdate
            updateMSGBean.isSelect = deviceMsgBean.isNeedToForceUpdate
            updateMSGBeanList.add(updateMSGBean)
        }
        return updateMSGBeanList
    }

    /**
     * Looks up the current object for a device by vid, pid and ch_id, returning the first match or
     * null. Each call also overwrites CfDeviceHelper.deviceList with a fresh table.
     */
    private fun refreshDeviceMsg(deviceOld: CFDLinkDevice): CFDLinkDevice? {
        CfDeviceHelper.deviceList = DeviceManager.getCFDLinkDeviceTable()
        if (CfDeviceHelper.deviceList.size > 0) {
            for (deviceNew in CfDeviceHelper.deviceList) {
                if (deviceOld.vid == deviceNew.vid && deviceOld.pid == deviceNew.pid && deviceOld.ch_id == deviceNew.ch_id) {
                    return deviceNew
                }
            }
        }
        return null
    }

    /*************************************************************************************************
     *
     * FUNCTION: getNowNextUpdateDevice
     *
     * DESCRIPTION: 获取下一个待更新固件设备
     *
     **************************************************************************************************/
    private fun getNowNextUpdateDevice(): DeviceMsgBean {
        // The first bean whose device has deviceAttributeType 1 goes first; otherwise the head of
        // the queue does, and an empty queue throws IndexOutOfBoundsException.
        for (updateDevice in nowDeviceUpdateList) {
            if (updateDevice.cfDevice != null && updateDevice.cfDevice!!.deviceAttributeType == 1) {
                return updateDevice
            }
        }
        return nowDeviceUpdateList[0]
    }

    /*************************************************************************************************
     *
     * FUNCTION: getProgressAllDevice
     *
     * DESCRIPTION: 返回全部设备更新的进度
     *
     **************************************************************************************************/
    fun getProgressAllDevice(
        progress: Float,
        successDeviceNumb: Int,
        allDevicesNumb: Int
    ): Float {
        // Splits 100 into equal integer slots, gives the remainder to the first slot, and scales
        // progress into the current slot. With 3 devices, oneProgress is 33 and firstProgress is
        // 1, so device 1 at progress 50 gives (1 + 33) / 100 * 50 = 17.0. An allDevicesNumb of 0
        // throws ArithmeticException.
        val oneProgress = 100 / allDevicesNumb
        val firstProgress = 100 - allDevicesNumb * oneProgress
        var allProgress = 0.0f
        if (successDeviceNumb == 1) {
            allProgress = (firstProgress + oneProgress) / 100.0f * progress
        } else {
            allProgress = (firstProgress + (successDeviceNumb - 1) * oneProgress) / 100.0f + oneProgress / 100.0f * progress
        }
        // Truncates to two decimals instead of rounding, so 16.849 becomes 16.84.
        return (allProgress * 100).toInt() / 100.0f
    }


    /*************************************************************************************************
     *
     * FUNCTION: setFirmwareUpdateDialogProgress
     *
     * DESCRIPTION: 更新固件界面进度条
     *
     **************************************************************************************************/
    fun setFirmwareUpdateDialogProgress(progress: Float) {
        // Posts to the main thread, so callers on any thread can report progress.
        launch(Dispatchers.Main) {
            if (firmwareUpdateDialog != null) {
                firmwareUpdateDialog?.let { it.setUpdateProgress(progress) }
            }
        }
    }

    /**
     * Listeners for the FP-to-slave upgrade timeout, held in a plain list with no locking; the
     * same listener can be added twice, and each remove takes out one copy.
     */
    val checkFpToSlaveUpgradeListeners: MutableList<CheckFpToSlaveUpgradeInterface> =
        ArrayList()

    interface CheckFpToSlaveUpgradeInterface {
        fun checkTimeout(upgradeType: Int)
    }

    fun onRegisterFpToSlaveUpgradeListener(listener: CheckFpToSlaveUpgradeInterface) {
        checkFpToSlaveUpgradeListeners.add(listener)
    }

    fun unRegisterFpToSlaveUpgradeListener(listener: CheckFpToSlaveUpgradeInterface) {
        checkFpToSlaveUpgradeListeners.remove(listener)
    }

    /*************************************************************************************************
     *
     * FUNCTION: updateOneDeviceSuccess
     *
     * DESCRIPTION: 更新单个设备成功
     *
     **************************************************************************************************/
    fun updateOneDeviceSuccess(context: Context) {
        // Drops the finished bean, then starts the next one with the default arguments, which keep
        // the current queue and counters.
        removeNewUpdateDeviceMsgBean()
        updateDevice(context)
    }

    /**
     * Removes the finished bean from the queue, then builds a new deviceNeedUpdateList without the
     * devices the update covered. Mode 3 and an empty need list leave that list unchanged.
     */
    fun removeNewUpdateDeviceMsgBean() {
        nowUpdateDeviceMsgBean?.let { nowDeviceUpdateList.remove(it) }
        if (deviceNeedUpdateList.size <= 0) {
            return
        }
        if (mUpgradeType == 3) {
            return
        }
        // Entries are removed from a copy while the original is scanned, so the removals do not
        // disturb the loop.
        val deviceNeedUpdateListNew: MutableList<DeviceMsgBean> = ArrayList()
        deviceNeedUpdateListNew.addAll(deviceNeedUpdateList)
        for (deviceIndex in deviceNeedUpdateList.indices) {
            val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
            var isDeleteDevice = true
            if (mUpgradeType == 1) {
                // In mode 1, a finished pid 0x57 bean removes every need-list bean with the same
                // vid and pid. A finished 0x56 bean removes only its own entry, matched by vid,
                // pid and ch_id, and any other pid, such as 0x51, removes nothing. After 0x57 A
                // finishes, the list 0x57 A, 0x57 B, 0x56 C becomes just C.
                if (nowUpdateDeviceMsgBean?.cfDevice?.vid == 0x01 && nowUpdateDeviceMsgBean?.cfDevice?.pid == 0x57) {
                    if (deviceMsgBean.cfDevice?.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid && deviceMsgBean.cfDevice?.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid) {
                        if (deviceNeedUpdateListNew.contains(deviceMsgBean)) {
                            deviceNeedUpdateListNew.remove(deviceMsgBean)
                        }
                    }
                    isDeleteDevice = false
                } else {
                    isDeleteDevice =
                        nowUpdateDeviceMsgBean?.cfDevice?.vid == 0x01 && nowUpdateDeviceMsgBean?.cfDevice?.pid == 0x56
                }
            } else if (mUpgradeType == 2) {
                // Mode 2 removes every bean that shares the finished device's vid and pid.
                if (deviceMsgBean.cfDevice?.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid && deviceMsgBean.cfDevice?.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid) {
                    if (deviceNeedUpdateListNew.contains(deviceMsgBean)) {
                        deviceNeedUpdateListNew.remove(deviceMsgBean)
                    }
                }
                isDeleteDevice = false
            }
            // Other modes remove the first entry with the same vid, pid and ch_id and stop
            // scanning.
            if (isDeleteDevice) {
                if (deviceMsgBean.cfDevice?.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid && deviceMsgBean.cfDevice?.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid && deviceMsgBean.cfDevice?.ch_id == nowUpdateDeviceMsgBean?.cfDevice?.ch_id) {
                    if (deviceNeedUpdateListNew.contains(deviceMsgBean)) {
                        deviceNeedUpdateListNew.remove(deviceMsgBean)
                    }
                    break
                }
            }
        }
        deviceNeedUpdateList = deviceNeedUpdateListNew
    }

    /*************************************************************************************************
     *
     * FUNCTION: updateSuccess
     *
     * DESCRIPTION: 更新一个设备成功
     *
     **************************************************************************************************/
    fun updateSuccess(context: Context) {
        // Only mode 0 and values outside 1 to 3 end the updating state and reset the offline
        // timeout here.
        if (mUpgradeType != 1 && mUpgradeType != 2 && mUpgradeType != 3) {
            isUpdating = false
            DeviceManager.setDeviceOfflineTimeOut(0)
        }
        launch(Dispatchers.Main) {
            var updateSize: Int
            var needUpdateSize: Int
            // The batch is done once no image is left to start.
            val isLastDevice = nowUpdateDeviceListless <= 0 //是否全部更新完成 true
            // After a transfer timeout, one failure is taken off both totals. Otherwise the
            // summary shows total images minus failures over need-list size minus failures: 3
            // images, 1 failure and 4 needed give 2/3. Only the first number is clamped at 0.
            if (deviceUpdateFailedTRANSFERTIMEOUT) {
                updateSize = nowDeviceUpdateList.size - 1
                needUpdateSize = deviceNeedUpdateList.size - 1
            } else {
                updateSize = nowUpdateDeviceListSize - deviceUpdateFailedNumb
                needUpdateSize = deviceNeedUpdateList.size - deviceUpdateFailedNumb
            }
            if (updateSize <= 0) {
                updateSize = 0
            }
            val updateResultStr = String.format(
                context.getString(R.string.update_fimrware_success),
                updateSize.toString() + "/" + needUpdateSize.toString()
            )
            if (firmwareUpdateDialog != null) {
                firmwareUpdateDialog?.let {
                    // Batch modes show the summary only after the last image, and mode 0 shows it
                    // every time.
                    if (mUpgradeType == 1 || mUpgradeType == 2 || mUpgradeType == 3) {
                        if (isLastDevice) {
                            it.updateSuccess(updateResultStr, false)
                        }
                    } else {
                        it.updateSuccess(updateResultStr, false)
                    }
                }
            }
            // Mode 0 refreshes the device object and records its new version and battery
            // statistics; nowUpdateDeviceMsgBean must be set here, or the !! throws on the main
            // thread.
            if (mUpgradeType == 0) {
                val deviceOld = nowUpdateDeviceMsgBean!!.cfDevice
                if (deviceOld != null) {
                    val deviceNew = refreshDeviceMsg(deviceOld)
                    if (deviceNew != null) {
                        deviceNew.let {
                            BatteryStaticsUtil.recordFMVersion(it)
                            BatteryStaticsUtil.onQueryBatteryStaticsDevice(it)
                        }
                    }
                }
            }
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: updateFailed
     *
     * DESCRIPTION: 更新一个设备失败
     *
     **************************************************************************************************/
    fun updateFailed(context: Context, errorStr: String? = null) {
        // With a size of 3, 1 image remaining and no earlier failures, the slot argument is 2, and
        // getProgressAllDevice(0f, 2, 3) returns 0.34.
        firmwareUpdateDialog?.let {
            // The progress already shown, minus where this device's slot began, is the part this
            // failed device had added. It is kept in deviceUpdateFailedProgress before the failure
            // count moves on.
            deviceUpdateFailedProgress = it.progress -
                    getProgressAllDevice(0f,
                        nowUpdateDeviceListSize -
                                nowUpdateDeviceListless -
                                deviceUpdateFailedNumb,
                        nowUpdateDeviceListSize)
        }
        deviceUpdateFailedNumb++
        Log.e(
            TAG,
            "updateFailed: nowUpdateDeviceListSize:${nowUpdateDeviceListSize}--${nowUpdateDeviceListless}--${deviceUpdateFailedNumb}--${deviceUpdateFailedProgress}"
        )
        // A queue of 0 or 1 entries ends the batch; otherwise the failed bean leaves the queue,
        // and the next one starts with the default arguments.
        if (nowDeviceUpdateList.size == 0 || nowDeviceUpdateList.size == 1) {
            updateFailedLast(context)
        } else {
            nowUpdateDeviceMsgBean?.let { nowDeviceUpdateList.remove(it) }
            updateDevice(context)
        }
    }

    /*************************************************************************************************
     *
     * FUNCTION: updatingDeviceUnconnect
     *
     * DESCRIPTION: 更新设备断连问题
     *
     **************************************************************************************************/
    fun updatingDeviceUnconnect(context: Context, deviceOffline: CFDLinkDevice) {
        // Finds the first queued bean for the offline device by vid, pid and ch_id. If that bean
        // is the last one, the batch ends; otherwise its failures are counted and it leaves the
        // queue.
        for (deviceIndex in nowDeviceUpdateList.indices) {
            val updateDevice: DeviceMsgBean = nowDeviceUpdateList[deviceIndex]
            if (updateDevice.cfDevice != null && deviceOffline.pid == updateDevice.cfDevice!!.pid &&
                deviceOffline.vid == updateDevice.cfDevice!!.vid &&
                deviceOffline.ch_id == updateDevice.cfDevice!!.ch_id
            ) {

                if (nowDeviceUpdateList.size == 0 || nowDeviceUpdateList.size == 1) {
                    updateFailedLast(context)
                } else {
                    // A type-1 bean counts one failure, and a type-2 bean counts one for each of
                    // its productJLBean and productBean that is present, so up to two. Each count
                    // records the shown progress share first.
                    when (updateDevice.deviceUpdateType) {
                        1 -> {
                            firmwareUpdateDialog?.let {
                                deviceUpdateFailedProgress = it.progress -
                                        getProgressAllDevice(
                                            0f,
                                            nowUpdateDeviceListSize -
                                                    nowUpdateDeviceListless -
                                                    deviceUpdateFailedNumb,
                                            nowUpdateDeviceListSize)
                            }
                            deviceUpdateFailedNumb++

                            Log.e(
                                TAG,
                                "updateFailed: nowUpdateDeviceListSize:${nowUpdateDeviceListSize}--${nowUpdateDeviceListless}--${deviceUpdateFailedNumb}--${deviceUpdateFailedProgress}"
                            )
                        }

                        2 -> {
                            if ((updateDevice as BlinkMeMsgBean).productJLBean != null) {
                                firmwareUpdateDialog?.let {
                                    deviceUpdateFailedProgress = it.progress -
                                            getProgressAllDevice(
                                                0f,
                                                nowUpdateDeviceListSize -
                                                        nowUpdateDeviceListless -
                                                        deviceUpdateFailedNumb,
                                                nowUpdateDeviceListSize)
                                }
                                deviceUpdateFailedNumb++

                                Log.e(
                                    TAG,
                                    "updateFailed: nowUpdateDeviceListSize:${nowUpdateDeviceListSize}--${nowUpdateDeviceListless}--${deviceUpdateFailedNumb}--${deviceUpdateFailedProgress}"
                                )
                            }
                            if (updateDevice.productBean != null) {
                                firmwareUpdateDialog?.let {
                                    deviceUpdateFailedProgress = it.progress -
                                            getProgressAllDevice(
                                                0f,
                                                nowUpdateDeviceListSize -
                                                        nowUpdateDeviceListless -
                                                        deviceUpdateFailedNumb,
                                                nowUpdateDeviceListSize)
                                }
                                deviceUpdateFailedNumb++
                                Log.e(
                                    TAG,
                                    "updateFailed: nowUpdateDeviceListSize:${nowUpdateDeviceListSize}--${nowUpdateDeviceListless}--${deviceUpdateFailedNumb}--${deviceUpdateFailedProgress}"
                                )
                            }
                        }
                    }
                    //删除更新队列中更新失败的设备
                    nowDeviceUpdateList.remove(updateDevice)
                    // The next device starts only when the offline device was the current one; a
                    // device still waiting in the queue is just removed.
                    if (deviceOffline.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid && deviceOffline.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid &&
                        deviceOffline.ch_id == nowUpdateDeviceMsgBean?.cfDevice?.ch_id
                    ) {
                        updateDevice(context)
                    }
                }
                break
            }
        }
        // Shows the unconnected state when the offline device matches nowUpdateDeviceMsgBean as it
        // stands at this point, after any updateDevice call above.
        if (deviceOffline.pid == nowUpdateDeviceMsgBean?.cfDevice?.pid && deviceOffline.vid == nowUpdateDeviceMsgBean?.cfDevice?.vid &&
            deviceOffline.ch_id == nowUpdateDeviceMsgBean?.cfDevice?.ch_id
        ) {
            deviceDisconnectRefreshUI()
        }
        // The offline device also leaves the need list, first match only, and an open chooser is
        // rebuilt without it.
        for (deviceIndex in deviceNeedUpdateList.indices) {
            val deviceMsgBean = deviceNeedUpdateList[deviceIndex]
            if (null == deviceMsgBean.cfDevice) {
                continue
            }
            val cfDevice = deviceMsgBean.cfDevice
            if (cfDevice != null) {
                if (deviceOffline.pid == cfDevice.pid
                    && deviceOffline.vid == cfDevice.vid && deviceOffline.ch_id == cfDevice.ch_id
                ) {
                    Log.e(TAG, "updatingDeviceUnconnect: name:${cfDevice.deviceAliasName}")
                    deviceNeedUpdateList.remove(deviceMsgBean)
                    refreshChooseFirmwareUpdateDialog(context)
                    break
                }
            }
        }
    }


    /*************************************************************************************************
     *
     * FUNCTION: updateFailedLast
     *
     * DESCRIPTION: 最终更新一个设备失败
     *
     **************************************************************************************************/
    fun updateFailedLast(context: Context) {
        // Ends the batch by clearing the updating state and the offline timeout. When there are no
        // BlinkMe JL failures, it resets the failure counters. Then, if the dialog shows anything
        // but success, it posts FIRMWARE_UPDATE_FAILED across processes and writes a done/needed
        // count into the failure text.
        isUpdating = false
        DeviceManager.setDeviceOfflineTimeOut(0)
        if (BlinkMeJLRepairUtils.jlUpdateFailedDevices.size == 0) {
            deviceUpdateFailedNumb = 0
            deviceUpdateFailedProgress = 0f
            if (dialogIsShowing()) {
                if (firmwareUpdateDialog?.updateStatus != FirmwareUpdateDialog.UPDATE_SUCCESS) {
                    LiveEventBus.get<String>(FIRMWARE_UPDATE_FAILED)
                        .postAcrossProcess(FIRMWARE_UPDATE_FAILED)
                    launch(Dispatchers.Main) {
                        var updateSuccess = 0
                        var needUpdateSize: Int
                        // The done count is images started minus failures, or minus one after a
                        // transfer timeout, clamped at 0; the needed count subtracts the same
                        // amount from the need-list size.
                        if (deviceUpdateFailedTRANSFERTIMEOUT) {
                            updateSuccess = nowUpdateDeviceListSize - nowUpdateDeviceListless - 1
                            needUpdateSize = deviceNeedUpdateList.size - 1
                        } else {
                            updateSuccess = nowUpdateDeviceListSize - nowUpdateDeviceListless - deviceUpdateFailedNumb
                            needUpdateSize = deviceNeedUpdateList.size - deviceUpdateFailedNumb
                        }
                        if (updateSuccess <= 0) {
                            updateSuccess = 0
                        }
                        firmwareUpdateDialog?.let {
                            val updateFailedStr = String.format(
                                it.context.getString(R.string.update_fimrware_failed),
                                updateSuccess.toString() + "/" + needUpdateSize.toString()
                            )
                            it.updateFailed(updateFailedStr)
                        }
                    }
                }
            }
        } else {
            // With JL failures pending, JL repair starts unless a repair is already running.
            if (BlinkMeJLRepairUtils.isRepairJL) {
                return
            }
            BlinkMeJLRepairUtils.updateFailedJLRepair(context)
        }
    }

    /**
     * True as soon as any need-list bean is marked for forced update; an empty list gives false.
     */
    fun checkHaveDeviceNeedForceUpdate(): Boolean {
        if (deviceNeedUpdateList.size > 0) {
            deviceNeedUpdateList.forEach { deviceNeedUpdateBean ->
                if (deviceNeedUpdateBean.isNeedToForceUpdate) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks before a batch that every queued device except BlinkMeRXUC reports at least 25 and
     * the phone more than 30 percent. The first device under 25 shows a toast and returns false
     * through the inline forEach. A null or empty level skips that device, and a level that is not
     * a number throws NumberFormatException.
     */
    fun checkSocValue(context: Context): Boolean {
        nowDeviceUpdateList.forEach { deviceMsgBean ->
            val bluetoothDevice = deviceMsgBean.cfDevice
            // Devices whose branch below sets nothing keep 100 and pass.
            var socValueStr: String? = "100"
            if(null != bluetoothDevice && bluetoothDevice !is BlinkMeRXUC){
                // Pid 0x28 TX units with deviceAttributeType 1 read their level from the
                // BlinkMeRXUC receiver: tx1Sta for Group 0 and tx2Sta for Group 1. Any other group
                // gives an empty string, which skips the check, and without that receiver the
                // device's own SoC attribute is used.
                if (bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x28 && bluetoothDevice.deviceAttributeType == 1) {
                    var rxDevice: CFDLinkDevice? = DeviceManager.findMyRxDevice(bluetoothDevice)
                    if (rxDevice is BlinkMeRXUC) {
                        val groupStr: String =
                            DeviceGetAttrsUtils.getAttrValueByName(bluetoothDevice, "Group") ?: ""
                        socValueStr = if (groupStr == "0") {
                            rxDevice.tx1Sta.toString()
                        } else if (groupStr == "1") {
                            rxDevice.tx2Sta.toString()
                        } else {
                            ""
                        }
                    } else {
                        socValueStr = DeviceGetAttrsUtils.getSocAttrValue(bluetoothDevice)
                    }
                } else if ((bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x56 && bluetoothDevice.deviceAttributeType == 0) ||
                    (bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x59 && bluetoothDevice.deviceAttributeType == 0)
                ) {
                    // FP units map fpSta 0 to 4 onto 0, 25, 50, 75 and 100, and any other value
                    // onto 0; charging states 2 and 3 override this with 50 and 100. fpSta 0 with
                    // charging state 2 gives 50 and passes, while a device that is not a
                    // WiTalkFPDevice keeps fpSta 0 and so reads 0.
                    var fpSta = 0
                    var fpCharging = 0
                    if(bluetoothDevice is WiTalkFPDevice){
                        fpSta = bluetoothDevice.fpSta
                        fpCharging = bluetoothDevice.fpCharging
                    }
                    when (fpSta) {
                        0 -> socValueStr = "0"
                        1 -> socValueStr = "25"
                        2 -> socValueStr = "50"
                        3 -> socValueStr = "75"
                        4 -> socValueStr = "100"
                        else -> socValueStr = "0"
                    }
                    if (fpCharging == 2) {
                        socValueStr = "50"
                    } else if (fpCharging == 3) {
                        socValueStr = "100"
                    }
                } else if ((bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x57) ||
                    (bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x59 && bluetoothDevice.deviceAttributeType != 0)
                ) {

                } else if (bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x53) {
                    // Pid 0x53 receivers use the same 0 to 4 mapping on GLink_RX_STA.
                    var glinkStatus = 0
                    if (bluetoothDevice is GLinkRxDevice) {
                        glinkStatus = bluetoothDevice.GLink_RX_STA
                    }
                    when (glinkStatus) {
                        0 -> socValueStr = "0"
                        1 -> socValueStr = "25"
                        2 -> socValueStr = "50"
                        3 -> socValueStr = "75"
                        4 -> socValueStr = "100"
                        else -> socValueStr = "0"
                    }
                } else if (bluetoothDevice.vid == 1 && bluetoothDevice.pid == 0x54) {

                } else {
                    // All other devices use their own SoC attribute.
                    socValueStr = DeviceGetAttrsUtils.getSocAttrValue(bluetoothDevice)
                }
                if (socValueStr != null && !TextUtils.isEmpty(socValueStr)) {
                    // A level of exactly 25 passes, while 24.5 stops the batch.
                    if (socValueStr.toFloat() < 25.0f) {
                        launch(Dispatchers.Main) {
                            ContinueToast.getInstance().show(context,
                                context.getString(R.string.innertalk_more_update_device),
                                Toast.LENGTH_SHORT)
                        }
                        return false
                    }
                }
            }
        }
        // The phone's charge must be above 30 percent; at exactly 30 the low-battery dialog shows
        // and the function returns false.
        return if (getPhoneBatteryLevel(context) > 30) {
            true
        } else {
            launch(Dispatchers.Main) {
                AlertDialog.Builder(context)
                    .setMessage(R.string.phone_lower_tips)
                    .setPositiveButton(R.string.common_confirm, null)
                    .show()
            }
            false
        }
    }

    private fun getPhoneBatteryLevel(context: Context): Int {
        // Reads the current charge percentage from BatteryManager.
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }
}
