/*
 * Download callback for a firmware file: on success the file is settled at targetPath and handed
 * to startUpdateFirmware for deviceNowUpdate; on failure it logs, deletes targetPath and shows the
 * failure in the dialog on Main.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context
import android.util.Log

import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.downloader.IDownload
import com.valvolia.utilskit.FileUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadFirmwareListener(
    private val targetPath: String,
    private val downloadPath: String,
    private val context: Context,
    private val deviceNowUpdate: CFDLinkDevice
) : IDownload.DownloadEvent {
    override fun onComplete() {
        // An existing targetPath wins, so the new download is deleted; otherwise the download is
        // moved there.
        if (File(targetPath).exists()) {
            FileUtils.deleteFile(downloadPath)
        } else {
            FileUtils.moveFile(downloadPath, targetPath)
        }

        BTwoAddDeviceUpdateUtils.startUpdateFirmware(context,targetPath, deviceNowUpdate)

    }

    override fun onFailure(e: IOException) {
        Log.e(BTwoAddDeviceUpdateUtils.TAG, "UpdateFirmware onFailure: $e")
        FileUtils.deleteFile(targetPath)

        BTwoAddDeviceUpdateUtils.launch(Dispatchers.Main) { BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.updateFailed() }
    }

    override fun onProgress(current: Long, total: Long) {

    }
}
