/*
 * Start-up helpers that create the app's storage directories, set up the WiFi file-transfer entry
 * point with a record-file root, and report whether storage permission is available.
 */
package com.valvolia.cfeco.utils

import android.Manifest
import android.content.Context
import android.os.Build
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.utilskit.permission.PermissionUtils
import com.calsabex.wifishare.bases.Entrance

object InitApp {

    /**
     * 初始化创建存储目录
     */
    fun initAppDir() {
        DirUtils.createDir()
    }

    /**
     * 初始化WiFi传输
     */
    fun initWifiFileTransfer(context: Context) {
        Entrance.getInstance().init(context)
        // The flag is true on Android 11 (API 30) and later; the folder path is relative and is
        // passed to Entrance as is.
        Entrance.getInstance().setDiskRootFile(
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
            "Mitedex/RecordFiles/"
        )
    }

    /**
     * 检测存储权限
     */
    fun checkPermissionStorage(context: Context): Boolean {
        //如果是安卓11及以上的版本，不需要再获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        // Below API 30, the result comes from PermissionUtils checking both read and write
        // external storage permissions.
        return PermissionUtils.checkPermissionAllGranted(
            context, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
