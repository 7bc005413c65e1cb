/*
 * Handles the save action of the rename dialog for a Wi-Fi audio file, using the Wi-Fi database
 * table and directory. A name already in use shows a toast; an unchanged name does nothing, with
 * no toast, and the dialog stays open. Otherwise it pauses playback, renames the file on disk,
 * updates the database and both beans, saves the activity's bean as current, and restarts the
 * player on the new path.
 */
package com.valvolia.cfplayer.audioplayer

import android.util.Log
import android.widget.Toast

import com.valvolia.audiobase.utils.MediaUtils
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.util.FileUtil

internal class ChangeFileNameWifiListener(
        private val bean: AudioWifiBean,
        private val activity: AudioPlayActivity,
        private val renameDialog: RenameDialog,
) : RenameDialog.SaveNameListener {

    override fun onSaveName(name: String) {
        // Name without extension, so "clip.wav" gives "clip".
        val newStr = bean.fileName.substring(0, bean.fileName.lastIndexOf("."))
        if (name != newStr) {
            if (MediaWifiDBUtils.queryAudioNameExistWifi(name + bean.fileType,
                            bean.fileType)) {
                ContinueToast
                        .getInstance()
                        .show(activity, activity.getString(R.string.using_same_name),
                                Toast.LENGTH_SHORT)
            } else {
                // isRenameStop is cleared only if playback is already stopped, checked before
                // playPause runs.
                if (!activity.isPlaying()) activity.isRenameStop = false
                activity.playPause()
                activity.playPositionRenameStop = activity.playPosition
                // The result with flag false becomes the stored name; the result with flag true is
                // passed to FixFileName.
                var fileName = MediaUtils.resetFileName(name, bean.fileType,
                        DirSetting.getAudioWifiDir(), false)
                val fixName = MediaUtils.resetFileName(name, bean.fileType,
                        DirSetting.getAudioWifiDir(), true)

                // Renamed on disk while bean.filePath still has the old path, so this must precede
                // the bean updates.
                FileUtil.FixFileName(bean.filePath, fixName)
                MediaWifiDBUtils.changeAudioWifiName(bean,
                        fileName)
                bean.fileName = fileName
                bean.filePath = bean.fileParent + fileName
                activity.mAudioWifiBean.fileName = fileName
                activity.mAudioWifiBean.filePath = bean.filePath
                Log.e("AudioPlay", "onClick: fileName---$fileName")
                MediaPlaySetting.saveCurrentAudioWifiBean(activity.mAudioWifiBean)
                activity.playViewModel.tv_record_data_text.value = fileName
                activity.playerHelper!!.play(activity.mAudioWifiBean.filePath)
                activity.audioMassageDialog.renameAudio(activity.mAudioWifiBean.fileName)
                // Reached only after a successful rename.
                renameDialog.dismiss()
            }
        }
    }
}
