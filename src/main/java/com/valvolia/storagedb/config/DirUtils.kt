/*
 * Builds the app's storage folder tree under a root chosen by Android version and stores each
 * folder path in DirSetting's fields. createDir works out the root, assigns every path string,
 * then creates the folders in the same order. createFirmwareFileDir repeats the root logic for the
 * firmware cache alone. Callers should run one of these before reading DirSetting paths, since
 * these functions are what set them.
 */
package com.valvolia.storagedb.config

import android.os.Build
import android.os.Environment
import android.util.Log
import com.valvolia.utilskit.Application
import java.io.File
import java.util.Locale

object DirUtils {

    val TAG = "DirUtils"

    fun createDir() {
        // Below Android 11 (API R) the root sits at the top of shared external storage; from R on
        // it sits in the app-specific external files folder, giving e.g. ".../files/Mitedex/". The
        // `!!` throws if getExternalFilesDir returns null, as it can when storage is unavailable.
        val rootDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            String.format(Locale.getDefault(), "%s/Mitedex/", Environment.getExternalStorageDirectory().absolutePath)
        } else String.format(
            Locale.getDefault(), "%s/Mitedex/",
            Application.context.getExternalFilesDir("")!!.absoluteFile
        )
        createFile(rootDir)

        Log.e(TAG, "createDir: $rootDir")

        // Every path ends in a slash, so callers can append a file name directly.
        DirSetting.audioRecordDir = "${rootDir}RecordFiles/audio/"
        DirSetting.videoRecordDir = "${rootDir}RecordFiles/video/"
        DirSetting.photoShotDir = "${rootDir}RecordFiles/photo/"

        // The Wi-Fi paths are the same strings as the record paths, so both kinds of file share
        // one folder.
        DirSetting.audioWifiDir = "${rootDir}RecordFiles/audio/"
        DirSetting.videoWifiDir = "${rootDir}RecordFiles/video/"

        DirSetting.audioRecyclerDir = "${rootDir}RecordRecyclerFiles/audio/"
        DirSetting.videoRecyclerDir = "${rootDir}RecordRecyclerFiles/video/"

        DirSetting.audioEditCacheDir = "${rootDir}Cache/RecordEditCacheFiles/audio/"
        DirSetting.videoEditCacheDir = "${rootDir}Cache/RecordEditCacheFiles/video/"

        DirSetting.voiceToTextDir = "${rootDir}Cache/RecordVoiceToTextFiles/"
        DirSetting.marksPathDir = "${rootDir}Cache/RecordMarksPathFiles/"

        DirSetting.audioPosPathDir = "${rootDir}Cache/AudioPosPathFiles/"
        DirSetting.firmwareFileCacheDir = "${rootDir}Cache/FirmwareFiles/"

        DirSetting.productUseFileCacheDir = "${rootDir}Cache/ProductPDFFiles/"

        // Before R, the ".nomedia" segment is part of the folder path itself, so these caches live
        // inside a folder named .nomedia.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            DirSetting.otherCacheDir = "${rootDir}Cache/Others/.nomedia/"
            DirSetting.otherVideoCacheDir = "${rootDir}Cache/OtherVideos/.nomedia/"
            DirSetting.blinkMePictureCacheDir = "${rootDir}Cache/BlinkMePictures/.nomedia/"
        } else {
            DirSetting.otherCacheDir = "${rootDir}Cache/Others/"
            DirSetting.otherVideoCacheDir = "${rootDir}Cache/OtherVideos/"
            DirSetting.blinkMePictureCacheDir = "${rootDir}Cache/BlinkMePictures/"
        }

        // Folders are created only after every path is assigned; the repeated Wi-Fi paths just
        // find an existing folder.
        createFile(DirSetting.audioRecordDir)
        createFile(DirSetting.videoRecordDir)
        createFile(DirSetting.photoShotDir)

        createFile(DirSetting.audioWifiDir)
        createFile(DirSetting.videoWifiDir)

        createFile(DirSetting.audioRecyclerDir)
        createFile(DirSetting.videoRecyclerDir)

        createFile(DirSetting.audioEditCacheDir)
        createFile(DirSetting.videoEditCacheDir)

        createFile(DirSetting.voiceToTextDir)
        createFile(DirSetting.marksPathDir)

        createFile(DirSetting.audioPosPathDir)
        createFile(DirSetting.firmwareFileCacheDir)

        createFile(DirSetting.productUseFileCacheDir)

        createFile(DirSetting.otherCacheDir)
        createFile(DirSetting.otherVideoCacheDir)
        createFile(DirSetting.blinkMePictureCacheDir)

    }

    /**
     * mkdirs also creates missing parent folders, and its result is ignored, so a failed creation
     * passes silently; an existing folder is left as it is.
     */
    fun createFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else file.mkdirs()
    }

    /**
     * Sets and creates only the firmware cache path, leaving every other DirSetting field as it
     * was.
     */
    fun createFirmwareFileDir() {
        val rootDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            String.format(Locale.getDefault(), "%s/Mitedex/", Environment.getExternalStorageDirectory().absolutePath)
        } else String.format(
            Locale.getDefault(), "%s/Mitedex/",
            Application.context.getExternalFilesDir("")!!.absoluteFile
        )
        createFile(rootDir)

        Log.e(TAG, "createDir: $rootDir")
        DirSetting.firmwareFileCacheDir = "${rootDir}Cache/FirmwareFiles/"
        createFile(DirSetting.firmwareFileCacheDir)
    }
}
