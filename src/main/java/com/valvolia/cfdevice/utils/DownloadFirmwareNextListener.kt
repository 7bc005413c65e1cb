/*
 * Finishes a firmware download and moves the upgrade flow on to its next step, using shared state
 * in DeviceUpdateUtils. On failure it deletes the target file and runs downloadFirmwareNextFailed
 * on the main dispatcher. On completion it first puts the file in place at targetPath. When
 * mUpgradeType is 3, it also stores the path in a slot of gLinkDeviceUpgradeDfuPath chosen by the
 * device's vid/pid, and removes the current message bean from nowDeviceUpdateList. It then either
 * carries on with the devices still in that list or starts the GLink upgrade. Any other type goes
 * straight to startUpdateFirmware.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.util.Log
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.TAG
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.dealGLinkDeviceUpgrade
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.gLinkDeviceUpgradeDfuPath
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.mUpgradeType
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.nowDeviceUpdateList
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.nowUpdateDeviceMsgBean
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.startUpdateFirmware
import com.valvolia.cfdevice.utils.DeviceUpdateUtils.startUpdateGLinkFirmware
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.downloader.IDownload
import com.valvolia.utilskit.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * targetPath is where the firmware file ends up and downloadPath is where the downloader wrote it;
 * when deviceNowUpdate is null, no DFU slot is filled.
 */
class DownloadFirmwareNextListener(private val targetPath: String,
                               private val downloadPath: String,
                               private val deviceNowUpdate: CFDLinkDevice?,
                               private val context: Context
) : IDownload.DownloadEvent {
    override fun onProgress(current: Long, total: Long) {}

    override fun onFailure(e: IOException) {
        Log.e(TAG, "UpdateFirmware onFailure: $e")
        // Deleting targetPath on failure means a later onComplete will not find a file there, so
        // it will move the new download into place.
        FileUtils.deleteFile(targetPath)
        // DeviceUpdateUtils serves as the coroutine scope, so the failure handling runs on the
        // main thread.
        DeviceUpdateUtils.launch(Dispatchers.Main) { downloadFirmwareNextFailed() }
    }

    @Throws(FileNotFoundException::class)
    override fun onComplete() {
        val file = File(targetPath)
        // An existing target file wins: the new download is deleted rather than overwriting it,
        // and targetPath is what gets passed on either way.
        if (file.exists()) {
            FileUtils.deleteFile(downloadPath)
        } else {
            FileUtils.moveFile(downloadPath, targetPath)
        }
        if (mUpgradeType == 3) {
            if (deviceNowUpdate != null) {
                // Each GLink device model has its own DFU path slot
                if (deviceNowUpdate.vid == 1 && deviceNowUpdate.pid == 84) {
                    gLinkDeviceUpgradeDfuPath[0] = targetPath
                } else if (deviceNowUpdate.vid == 1 && deviceNowUpdate.pid == 83) {
                    gLinkDeviceUpgradeDfuPath[1] = targetPath
                }
            }
            // List.remove drops only the first matching entry; the contains check keeps a missing
            // bean from changing anything.
            if (nowDeviceUpdateList.contains(nowUpdateDeviceMsgBean)) {
                nowDeviceUpdateList.remove(nowUpdateDeviceMsgBean)
            }
            // For example, with two beans queued, removing the current one leaves one, so
            // dealGLinkDeviceUpgrade(context, false) handles it next; the upgrade starts only once
            // the list is empty.
            if (nowDeviceUpdateList.size > 0) {
                Log.e(TAG, "downloadFirmware dealGLinkDeviceUpgrade.........")
                dealGLinkDeviceUpgrade(context, false)
            } else {
                Log.e(TAG, "downloadFirmware startUpdateGLinkFirmware.........")
                startUpdateGLinkFirmware(context, targetPath, deviceNowUpdate)
            }
        } else {
            startUpdateFirmware(context, targetPath, deviceNowUpdate)
        }
    }

}
