/*
 * Repairs the JL chip firmware on BlinkMe devices in two modes, chosen by isJLRepairTypeAlMost. In
 * ALMOST mode it works through a queue of known CFDLinkDevices: it asks the server for firmware by
 * their JlVid/JlPid, downloads it and hands it to BlinkMeJLUpdate in ALMOST mode. In EXACTLY mode
 * it first scans for BLE devices and lists their names for the user to pick. It then downloads one
 * firmware file and connects to each picked device in turn. In both modes the head of a queue is
 * the device in progress, and repairJLSuccess or repairJLFailed removes it and either starts the
 * next one or closes the run. The progress dialog and the counters live in DeviceUpdateUtils and
 * in this object's fields; all UI work is posted to the main thread with launch.
 */
package com.valvolia.cfdevice.utils

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.cfdevice.bean.DeviceRepairNameSelectBean
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.downloader.Downloader
import com.valvolia.downloader.IDownload
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import com.selteren.jl_upgrade.tool.ota.BleConnectMode
import com.selteren.jl_upgrade.tool.ota.UpgradeDevice
import com.selteren.jl_upgrade.tool.ota.UpgradeMode
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object BlinkMeJLRepairUtils : CoroutineScope by MainScope() {

    val TAG = "BlinkMeJLRepairUtils"
    /**
     * True while a repair run is active in either mode; checkJLIsNeedRepair will not queue devices
     * and addScanJLBleDevice ignores results unless this is set.
     */
    var isRepairJL = false
    /**
     * Outcome of the whole run: it is set to true when a run starts, becomes false once any device
     * fails or not every failed device is repairable, and is set back to true when a run ends.
     */
    var repairJLSuccess = true
    /**
     * ALMOST-mode queue; index 0 is always the device being repaired, and it is removed on both
     * success and failure.
     */
    val jlUpdateFailedDevices = mutableListOf<CFDLinkDevice>()
    /** Which unit of a BlinkMe set the last JL update went to: 0 the RX, 1 a TX with more to follow, 2 the last TX. */
    var checkLastTxOrRx = 0
    var nowJLRepairDevice: CFDLinkDevice? =null
    var repairEXACTLYFirmWarePath:String?=null
    /**
     * Message beans kept in parallel with jlUpdateFailedDevices; the head is taken as the current
     * bean and removed together with the current device.
     */
    var jlDeviceNeedRepairList = mutableListOf<BlinkMeMsgBean>()
    var nowUpdateJlBlinkMeMsgBean: BlinkMeMsgBean? = null
    /**
     * Progress bookkeeping for multi-device runs: jlRepairDeviceNumb is the queue size at the
     * start, jlRepairFailedDeviceNumb counts failures so far, and jlRepairFailedDeviceProgress is
     * the bar offset kept after a failure.
     */
    var jlRepairFailedDeviceNumb = 0
    var jlRepairDeviceNumb = 0
    var jlRepairFailedDeviceProgress = 0F
    /**
     * Only the string's identity matters: it is used as the monitor object for
     * checkJLIsNeedRepair.
     */
    var lockCheckJLIsNeedRepair = "checkJLIsNeedRepair"

    /**
     * Starts an ALMOST-mode run over the devices already in jlUpdateFailedDevices;
     * startRepairNextJL reads index 0, so the queue must not be empty.
     */
    fun updateFailedJLRepair(context: Context) {
        Log.e(TAG, "updateFailedJLRepair: ")
        BleScanUtils.stopAutoScan()
        isJLRepairTypeAlMost = true
        repairJLSuccess = true
        val deviceUpdateFailedNumb = DeviceUpdateUtils.deviceUpdateFailedNumb
        // More devices failed the update than are queued for JL repair, so the run cannot end as
        // fully successful, and repairJLSuccess starts out false.
        if(deviceUpdateFailedNumb> jlUpdateFailedDevices.size){
            repairJLSuccess = false
        }
        jlRepairDeviceNumb = jlUpdateFailedDevices.size
        jlRepairFailedDeviceNumb = 0
        jlRepairFailedDeviceProgress = 0F
        // This block is posted, so it runs after startRepairNextJL below has already sent its
        // request; it resets the shared update counters and the bar for the repair pass.
        launch(Dispatchers.Main) {
            DeviceUpdateUtils.firmwareUpdateVerification(context.getString(R.string.repair_checking))
            // 重置进度条
            DeviceUpdateUtils.deviceUpdateFailedNumb = 0
            DeviceUpdateUtils.deviceUpdateFailedProgress = 0F
            DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(0f)
        }
        startRepairNextJL(context)
    }

    /**
     * isCheckRepair only picks the dialog label (checking or repairing); the request itself is the
     * same either way.
     */
    fun startRepairNextJL(context: Context,isCheckRepair: Boolean = true){
        Log.e(TAG, "startRepairNextJL: ")
        isRepairJL = true
        nowJLRepairDevice = jlUpdateFailedDevices[0]
        if(jlDeviceNeedRepairList.size>0)
            nowUpdateJlBlinkMeMsgBean = jlDeviceNeedRepairList[0]
        launch(Dispatchers.Main) {
            if(isCheckRepair){
                DeviceUpdateUtils.firmwareUpdateDialog
                    ?.setUpdateDeviceName("${nowJLRepairDevice?.getDeviceAliasName()}${context.getString(R.string.check_device)}", "")
            }else{
                DeviceUpdateUtils.firmwareUpdateDialog
                    ?.setUpdateDeviceName("${nowJLRepairDevice?.getDeviceAliasName()}${context.getString(R.string.repair_device)}", "")
            }

        }
        if(nowJLRepairDevice==null)
            return
        val productBean = ProductBean()
        // The server looks up the newest firmware by the device's JL vendor and product ids, which
        // are read from its attributes.
        productBean.productVid = DeviceGetAttrsUtils.getAttrValueByName(nowJLRepairDevice!!, "JlVid")
        productBean.productPid = DeviceGetAttrsUtils.getAttrValueByName(nowJLRepairDevice!!, "JlPid")
        productBean.productSn = nowJLRepairDevice!!.deviceSn
        productBean.appVersion = "V${Utils.getVersionName(context)}"
        productBean.isAuto = "1"
        productBean.seriesId = 0
        Log.e(TAG, "startRepairNextJL: productVid:${productBean.productVid}--productPid:${productBean.productPid}--")
        AppRetrofit.productMSGRequest.getNewVersionCall(AccountSetting.token, productBean)
            .enqueue(object : MyRetrofitCallback<ProductBean>() {
                override fun onSuccess(data: ProductBean?) {
                    // A null body means no firmware is available for this device, which counts as
                    // a failed repair; the queue still moves on through repairJLFailed.
                    if (data == null) {
                        if (nowUpdateJlBlinkMeMsgBean != null)
                            // Records a status code against the current message bean before the
                            // failure is handled; the same call is made on every failure path of
                            // the request.
                            FirmwareUpGradeUtils.updateUpgradeInfoList("11",nowUpdateJlBlinkMeMsgBean!!)
                        repairJLFailed(context = context)
                    } else {
                        downloadAndRepairJL(context = context, firmWareURL = "${data.filePath}")
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    if (nowUpdateJlBlinkMeMsgBean != null)
                        FirmwareUpGradeUtils.updateUpgradeInfoList("11",nowUpdateJlBlinkMeMsgBean!!)
                    repairJLFailed(context = context)
                }

                override fun onFailed(t: Throwable) {
                    if (nowUpdateJlBlinkMeMsgBean != null)
                        FirmwareUpGradeUtils.updateUpgradeInfoList("11",nowUpdateJlBlinkMeMsgBean!!)
                    repairJLFailed(context = context)
                }

                // After a successful token refresh the whole request is sent again for the same
                // head device; if the refresh fails, nothing advances the queue from here.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess)
                        startRepairNextJL(context = context)
                }
            })
    }

    /**
     * Gets the firmware file at firmWareURL and then starts the repair mode that is active; files
     * already in the cache directory are reused without downloading.
     */
    fun downloadAndRepairJL(context: Context, firmWareURL: String) {
        // From Android 11 on, no storage permissions are asked for, so the callback runs with an
        // empty permission list.
        val permissionS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Build.VERSION_CODES.R   android11
            arrayOf<String>()
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        Log.e(TAG,"downloadFirmware: ")
        PermissionUtils.checkAndRequestMorePermissions(context, permissionS, 18) {
            Log.e(TAG,"downloadFirmware: firmWareURL:$firmWareURL")
            // The local file name is derived from the URL, so one firmware URL always maps to one
            // cached path.
            val firmwareFilepath = FileUtils.getDownloadFilePath(firmWareURL,DirSetting.firmwareFileCacheDir,null)
            Log.e(TAG,"downloadFirmware: firmwareFilepath:$firmwareFilepath")
            if(firmwareFilepath==null)
                return@checkAndRequestMorePermissions
            val file = File(firmwareFilepath)
            if(file.exists()){
                if(isJLRepairTypeAlMost) {
                    repairErrorJLALMOST(context, firmwareFilepath)
                }else{
                    repairErrorJLEXACTLY(context, firmwareFilepath)
                }
                return@checkAndRequestMorePermissions
            }
            // Downloads go to a unique temporary file (path plus millisecond timestamp plus
            // .cache), so a partial file is never left at the final path.
            val temFilePath = firmwareFilepath+System.currentTimeMillis().toString()+".cache"
            Downloader.execute(firmWareURL, temFilePath, object : IDownload.DownloadEvent {
                override fun onComplete() {
                    // If another download already produced the final file, the temporary copy is
                    // discarded; otherwise it is moved into place.
                    if(File(firmwareFilepath).exists()){
                        FileUtils.deleteFile(temFilePath)
                    }else{
                        FileUtils.moveFile(temFilePath,firmwareFilepath)
                    }
                    if(isJLRepairTypeAlMost) {
                        repairErrorJLALMOST(context, firmwareFilepath)
                    }else{
                        repairErrorJLEXACTLY(context, firmwareFilepath)
                    }
                }
                override fun onProgress(currentLen: Long, streamLen: Long) {
                }

                // The final path is deleted so that a later attempt downloads again instead of
                // reusing a bad file.
                override fun onFailure(e: IOException) {
                    Log.e(TAG, "UpdateFirmware onFailure: $e")
                    FileUtils.deleteFile(firmwareFilepath)
                    if (nowUpdateJlBlinkMeMsgBean != null)
                        FirmwareUpGradeUtils.updateUpgradeInfoList("11",nowUpdateJlBlinkMeMsgBean!!)
                    // ALMOST mode counts this as one device failing and goes on with the queue;
                    // EXACTLY mode has one shared file for all picked devices, so the whole run
                    // ends with a network error toast.
                    if(isJLRepairTypeAlMost) {
                        repairJLFailed(
                            context = context
                        )
                    }else{
                        isRepairJL = false
                        launch(Dispatchers.Main) {
                            ContinueToast.instance.show(context,context.getString(R.string.network_error_check_network),Toast.LENGTH_SHORT)
                            DeviceUpdateUtils.firmwareUpdateFailed()
                        }

                    }
                }
            })
        }
    }

    /**
     * Sets up BlinkMeJLUpdate for an ALMOST upgrade and lets it scan for the target itself, unlike
     * EXACTLY mode, which connects to a chosen BluetoothDevice.
     */
    fun repairErrorJLALMOST(context: Context, firmwareFilepath: String){
        Log.e(TAG, "repairErrorJLALMOST: ")
        BlinkMeJLUpdate.getInstance().otaFirmwarePath = firmwareFilepath
        BlinkMeJLUpdate.getInstance().upgradeMode = UpgradeMode.ALMOST
        // A deviceAttributeType of 0 selects the RX target; any other value, or no current device,
        // selects TX.
        if(nowJLRepairDevice!=null&&nowJLRepairDevice!!.deviceAttributeType == 0)
            BlinkMeJLUpdate.getInstance().upgradeDevice = UpgradeDevice.JL_RX
        else
            BlinkMeJLUpdate.getInstance().upgradeDevice = UpgradeDevice.JL_TX

        BlinkMeJLUpdate.getInstance().startScan()
    }

    /**
     * Moves on after the current device was upgraded: it removes the queue head, starts the next
     * device if any remain, and otherwise reports the result of the whole run.
     */
    fun repairJLSuccess(context: Context) {
        Log.e(TAG, "repairJLSuccess: ")
        if(isJLRepairTypeAlMost) {
            jlUpdateFailedDevices.remove(nowJLRepairDevice)
            if ((nowUpdateJlBlinkMeMsgBean != null) && (jlDeviceNeedRepairList.contains(nowUpdateJlBlinkMeMsgBean!!))) {
                jlDeviceNeedRepairList.remove(nowUpdateJlBlinkMeMsgBean!!)
            }
            if (jlUpdateFailedDevices.size >= 1) {
                startRepairNextJL(context)
            } else {
                isRepairJL = false
                launch(Dispatchers.Main) {
                    // Even when this last device succeeded, the run reports failure if an earlier
                    // device failed or the run started out marked unsuccessful.
                    if (repairJLSuccess) {
                        if(nowUpdateJlBlinkMeMsgBean!=null)
                            FirmwareUpGradeUtils.updateUpgradeInfoList("",nowUpdateJlBlinkMeMsgBean!!)
                        DeviceUpdateUtils.firmwareUpdateSuccessful()
                    } else {
                        repairJLSuccess = true
                        if(nowUpdateJlBlinkMeMsgBean!=null)
                            FirmwareUpGradeUtils.updateUpgradeInfoList("17",nowUpdateJlBlinkMeMsgBean!!)
                        DeviceUpdateUtils.firmwareUpdateFailed()
                    }
                }
            }
        }else{
            // EXACTLY mode uses the BLE queue; the next device reuses the firmware file already
            // downloaded.
            nowNeedRepairJLBleDeviceList.remove(nowRepairJLBleDevice)
            if (nowNeedRepairJLBleDeviceList.size >= 1) {
                repairErrorJLEXACTLYNext(context)
            } else {
                isRepairJL = false
                launch(Dispatchers.Main) {
                    if (repairJLSuccess) {
                        DeviceUpdateUtils.firmwareUpdateSuccessful(context.getString(R.string.repair_successfully))
                    } else {
                        repairJLSuccess = true
                        DeviceUpdateUtils.firmwareUpdateFailed(context.getString(R.string.repair_failed))
                    }
                }
            }
        }
    }

    /**
     * Records a failure for the current device, drops it from its queue, keeps the progress bar
     * from falling back, and then goes on or ends the run as failed.
     */
    fun repairJLFailed(context: Context) {
        Log.e(TAG, "repairJLFailed: ")
        if(isJLRepairTypeAlMost) {
            repairJLSuccess = false
            jlUpdateFailedDevices.remove(nowJLRepairDevice)
            if ((nowUpdateJlBlinkMeMsgBean != null) && (jlDeviceNeedRepairList.contains(nowUpdateJlBlinkMeMsgBean!!))) {
                jlDeviceNeedRepairList.remove(nowUpdateJlBlinkMeMsgBean!!)
            }
            // The failed device is removed before the count goes up, so the formula below counts
            // only successes: total minus failed minus remaining.
            jlRepairFailedDeviceNumb++
            DeviceUpdateUtils.firmwareUpdateDialog?.getProgress()?.let {
                // The offset is the bar's current value minus the successes' share, truncated to
                // two decimals; for example, with 3 devices, 1 failed and 1 left, successes = 1,
                // giving 100 × 0.333 = 33, which is 0.33 subtracted.
                jlRepairFailedDeviceProgress =
                    it - (100 * (1F / jlRepairDeviceNumb * (jlRepairDeviceNumb - jlRepairFailedDeviceNumb - jlUpdateFailedDevices.size))).toInt() / 100f
            }
            if (jlUpdateFailedDevices.size >= 1) {
                startRepairNextJL(context)
            } else {
                isRepairJL = false
                // The run always ends as failed here, so the flag is reset to true for the next
                // run.
                repairJLSuccess = true
                launch(Dispatchers.Main) {
                    DeviceUpdateUtils.firmwareUpdateFailed()
                }
            }
        }else{
            repairJLSuccess = false
            nowNeedRepairJLBleDeviceList.remove(nowRepairJLBleDevice)
            jlRepairFailedDeviceNumb++
            DeviceUpdateUtils.firmwareUpdateDialog?.getProgress()?.let {
                jlRepairFailedDeviceProgress =
                    it - (100 * (1F / jlRepairDeviceNumb * (jlRepairDeviceNumb - jlRepairFailedDeviceNumb - nowNeedRepairJLBleDeviceList.size))).toInt() / 100f
            }
            if (nowNeedRepairJLBleDeviceList.size >= 1) {
                repairErrorJLEXACTLYNext(context)
            } else {
                isRepairJL = false
                repairJLSuccess = true
                launch(Dispatchers.Main) {
                    DeviceUpdateUtils.firmwareUpdateFailed()
                }
            }
        }

    }


    /**
     * Queues a device for ALMOST repair when its JLStatus attribute is "1", but only when no
     * repair is running and the queue is empty, so at most this one device starts a run.
     */
    fun checkJLIsNeedRepair(context: Context,device: CFDLinkDevice){
        synchronized(lockCheckJLIsNeedRepair){
            if(isRepairJL)
                return
            if(jlUpdateFailedDevices.size>0)
                return
            Log.e(TAG, "checkJLIsNeedRepair: ")
            if(DeviceGetAttrsUtils.getAttrValueByName(device,"JLStatus")=="1"){
                var isExist = false
                for (i in jlUpdateFailedDevices){
                    // A device counts as already queued when pid, vid and ch_id all match.
                    if((i.pid==device.pid) &&(i.vid==device.vid) &&(i.ch_id==device.ch_id))
                        isExist = true
                }
                if(!isExist)
                    jlUpdateFailedDevices.add(device)
            }
            if(jlUpdateFailedDevices.size>0){
                setstartRepairNextJLUI(context,device)
            }
        }

    }
    /**
     * Opens a new progress dialog for a repair that the device itself triggered and starts the
     * ALMOST run in repair mode (isCheckRepair false).
     */
    fun setstartRepairNextJLUI(context: Context,device: CFDLinkDevice) {
        Log.e(TAG, "setstartRepairNextJLUI: ")
        // Both this launch and the one in startRepairNextJL are posted to the main thread in call
        // order, so the new dialog exists before the device name is set on it.
        launch(Dispatchers.Main) {
            DeviceUpdateUtils.firmwareUpdateDialog = null
            // The dismiss listener clears the shared reference so that later progress calls
            // through ?. do nothing once the dialog is gone.
            DeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, "${device.getDeviceAliasName()}${context.getString(R.string.repair_device)}", "")
            DeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener {
                DeviceUpdateUtils.firmwareUpdateDialog = null
            }
            DeviceUpdateUtils.firmwareUpdateVerification(context.getString(R.string.repair_repairing))
            DeviceUpdateUtils.firmwareUpdateDialog?.show()
        }
        jlRepairDeviceNumb = jlUpdateFailedDevices.size
        jlRepairFailedDeviceNumb = 0
        jlRepairFailedDeviceProgress = 0F
        isJLRepairTypeAlMost = true
        repairJLSuccess = true
        // Automatic scanning is stopped so it does not run during the repair.
        BleScanUtils.stopAutoScan()
        startRepairNextJL(context, false)
    }



    /**
     * EXACTLY-mode state: the BLE name filter, the device in progress, the user's picked devices
     * (a queue, head first) and every device accepted from the scan.
     */
    var scanJLBleNameNeed:String? = null
    var nowRepairJLBleDevice:BluetoothDevice? = null
    var nowNeedRepairJLBleDeviceList = mutableListOf<BluetoothDevice>()
    var scanJLBleDeviceList = mutableListOf<BluetoothDevice>()
    /**
     * Starts EXACTLY mode: clears earlier scan results and the name list in the picker dialog,
     * then lets BlinkMeJLUpdate scan so the user can choose the devices.
     */
    fun scanJLBleNameEXACTLY(deviceName:String?){
        BleScanUtils.stopAutoScan()
        isJLRepairTypeAlMost = false
        isRepairJL = true
        scanJLBleDeviceList.clear()
        DeviceRepairUtils.deviceRepairBleNameList.clear()
        Log.e(TAG, "scanJLBleNameEXACTLY: ")
        val blinkMeJLUpdate = BlinkMeJLUpdate.getInstance()
        // Only the two known display names set a filter and a target type; any other name leaves
        // the filter null, so every scanned device is accepted and the earlier upgradeDevice stays
        // as it was.
        if(deviceName == "Blink Me RX"){
            scanJLBleNameNeed = "BLINKME_JL_RX"
            blinkMeJLUpdate.upgradeDevice = UpgradeDevice.JL_RX
        }else if (deviceName == "Blink Me TX"){
            scanJLBleNameNeed = "BLINKME_JL_TX"
            blinkMeJLUpdate.upgradeDevice = UpgradeDevice.JL_TX
        }else{
            scanJLBleNameNeed = null
        }
        blinkMeJLUpdate.bleConnectMode = BleConnectMode.CHOOSE_BY_USER
        blinkMeJLUpdate.startScan()
    }

    /**
     * Scan results are ignored unless an EXACTLY-mode repair is active.
     */
    fun addScanJLBleDevice(context: Context,bluetoothDevice: BluetoothDevice){
        if(!isRepairJL||isJLRepairTypeAlMost)
            return
        Log.e(TAG, "addScanJLBleDevice: "+bluetoothDevice.name)
        var isExist = false
        for (i in scanJLBleDeviceList){
            // Devices are deduplicated by MAC address, because the same device is reported many
            // times during a scan.
            if(i.address == bluetoothDevice.address)
                isExist = true
        }
        if(isExist)
            return
        if(scanJLBleNameNeed!=null){
            // From Android 12 on, a device name can only be read with BLUETOOTH_CONNECT, so
            // without it a filtered scan accepts nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S&&!PermissionUtils.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT))  return
            // A device whose name is null fails the filter, because the safe call yields null,
            // which is not true.
            if(bluetoothDevice.name?.contains(scanJLBleNameNeed!!) != true)
                return
        }
        scanJLBleDeviceList.add(bluetoothDevice)
        refreshBleNameDialogUI(context,bluetoothDevice)
    }

    /**
     * Adds the device's name to the picker list once, unselected; devices with the same name share
     * one entry.
     */
    fun refreshBleNameDialogUI(context: Context,bleDevice:BluetoothDevice) {
        Log.e(TAG, "refreshBleNameDialogUI: "+bleDevice.name )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S&&!PermissionUtils.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT))  return
        var isExist = false
        for (i in DeviceRepairUtils.deviceRepairBleNameList){
            if(i.getDeviceName() == bleDevice.name){
                isExist = true
                break
            }
        }
        if(!isExist){
            DeviceRepairUtils.deviceRepairBleNameList.add(DeviceRepairNameSelectBean(bleDevice.name,false))
            DeviceRepairUtils.refreshDialogUI()
        }
    }

    /**
     * Turns the names the user picked back into scanned devices, then opens the progress dialog
     * and downloads the firmware from firmWareURL.
     */
    fun setRepairJLBleDevice(context: Context,deviceNameList : List<DeviceRepairNameSelectBean>,firmWareURL: String){
        Log.e(TAG, "setRepairJLBleDevice: ")
        nowNeedRepairJLBleDeviceList.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S&&!PermissionUtils.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT))  return
        for (i in deviceNameList){
            for (u in scanJLBleDeviceList){
                // Only the first scanned device with each picked name is used, matching the
                // one-entry-per-name picker list.
                if(u.name == i.getDeviceName()) {
                    nowNeedRepairJLBleDeviceList.add(u)
                    break
                }
            }
        }
        Log.e(TAG, "setRepairJLBleDevice: "+nowNeedRepairJLBleDeviceList.size )
        repairJLSuccess = true
        jlRepairFailedDeviceNumb = 0
        jlRepairFailedDeviceProgress = 0F
        jlRepairDeviceNumb = nowNeedRepairJLBleDeviceList.size
        // At least one picked name must match a scanned device, or reading index 0 throws.
        nowRepairJLBleDevice = nowNeedRepairJLBleDeviceList[0]
        launch(Dispatchers.Main) {
            DeviceUpdateUtils.firmwareUpdateDialog = FirmwareUpdateDialog(context, "${nowRepairJLBleDevice?.name}${context.getString(R.string.repair_device)}", "")
            DeviceUpdateUtils.firmwareUpdateVerification(context.getString(R.string.repair_repairing))
            DeviceUpdateUtils.firmwareUpdateDialog?.setOnDismissListener {
                DeviceUpdateUtils.firmwareUpdateDialog = null
            }
            DeviceUpdateUtils.firmwareUpdateDialog?.show()
        }
        downloadAndRepairJL(context, firmWareURL)

    }


    /**
     * Runs once, after the download; the path is saved so the later devices in the queue reuse the
     * same file.
     */
    fun repairErrorJLEXACTLY(context: Context, firmwareFilepath: String) {
        Log.e(TAG, "repairErrorJLEXACTLY: ")
        // Scanning is stopped before connecting, because the device list is already fixed by the
        // user's choice.
        BlinkMeJLUpdate.getInstance().stopScan()
        repairEXACTLYFirmWarePath = firmwareFilepath
        BlinkMeJLUpdate.getInstance().otaFirmwarePath = firmwareFilepath
        BlinkMeJLUpdate.getInstance().upgradeMode = UpgradeMode.EXACTLY
        BlinkMeJLUpdate.getInstance().connectBtDevice(nowRepairJLBleDevice)
    }

    /**
     * Connects to the new head of the BLE queue with the saved firmware path; it is only called
     * while that queue is not empty.
     */
    fun repairErrorJLEXACTLYNext(context: Context){
        Log.e(TAG, "repairErrorJLEXACTLYNext: ")
        BlinkMeJLUpdate.getInstance().otaFirmwarePath = repairEXACTLYFirmWarePath
        nowRepairJLBleDevice = nowNeedRepairJLBleDeviceList[0]
        // The dialog label needs the device name, which from Android 12 on can only be read with
        // BLUETOOTH_CONNECT, so without it the label is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S||PermissionUtils.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT)) {
            launch(Dispatchers.Main) {
                DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateDeviceName("${nowRepairJLBleDevice?.name}${context.getString(R.string.repair_device)}", "")
            }
        }
        BlinkMeJLUpdate.getInstance().connectBtDevice(nowRepairJLBleDevice)
    }



    /**
     * Maps the current device's progress onto the bar for the whole run: progress / total, plus
     * the failure offset, plus the completed successes' share truncated to two decimals.
     */
    fun setFirmwareUpdateDialogProgress(progress:Float){
        val f1 = 100f
        launch(Dispatchers.Main) {
            // With a single device, the value is passed through unchanged.
            if(jlRepairDeviceNumb==1){
                DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress(progress)
            }else if(isJLRepairTypeAlMost) {
                // For example, with 4 devices, none failed and 2 still queued (the current device
                // included), successes = 4 − 0 − 2 = 2, and 100 × 0.25 × 2 = 50, giving 0.5 added
                // to progress / 4.
                DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress((progress / jlRepairDeviceNumb) + jlRepairFailedDeviceProgress + (f1 * (1F / jlRepairDeviceNumb * (jlRepairDeviceNumb - jlRepairFailedDeviceNumb - jlUpdateFailedDevices.size))).toInt() / f1)
            }else{
                DeviceUpdateUtils.firmwareUpdateDialog?.setUpdateProgress((progress / jlRepairDeviceNumb) + jlRepairFailedDeviceProgress + (f1 * (1F / jlRepairDeviceNumb * (jlRepairDeviceNumb - jlRepairFailedDeviceNumb - nowNeedRepairJLBleDeviceList.size))).toInt() / f1)
            }
        }
    }

    /**
     * Selects the repair mode that every shared callback follows: true means ALMOST with the
     * CFDLinkDevice queue, false means EXACTLY with the BLE queue.
     */
    var isJLRepairTypeAlMost = true



}
