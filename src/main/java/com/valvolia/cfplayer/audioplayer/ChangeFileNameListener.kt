/*
 * Handles the save action of the rename dialog for a recorded audio file. An unchanged or already
 * taken name only shows a toast and leaves the dialog open. Otherwise it pauses playback, renames
 * the file on disk, updates the database row and both the passed bean and the activity's current
 * bean, saves that bean as current, and restarts the player on the new path.
 */
package com.valvolia.cfplayer.audioplayer

import android.util.Log
import android.widget.Toast

import com.valvolia.audiobase.utils.MediaUtils
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.util.FileUtil

internal class ChangeFileNameListener(
        private val bean: AudioBean,
        private val activity: AudioPlayActivity,
        private val renameDialog: RenameDialog,
) : RenameDialog.SaveNameListener {

    override fun onSaveName(name: String) {
        // Base name without the extension, so for "song.mp3" this is "song" and typing "song"
        // counts as no change.
        val newStr = bean.fileName.substring(0, bean.fileName.lastIndexOf("."))
        if (name != newStr) {
            // The duplicate check uses the typed name joined to bean.fileType.
            if (MediaDBUtils.queryAudioNameExist(name + bean.fileType, bean.fileType)) {
                ContinueToast
                        .getInstance()
                        .show(activity, activity.getString(R.string.using_same_name),
                                Toast.LENGTH_SHORT)
            } else {

                // isRenameStop is cleared only when nothing is playing, and this is read before
                // playPause changes the state; the position at pause time is kept in
                // playPositionRenameStop.
                if (!activity.isPlaying()) activity.isRenameStop = false
                activity.playPause()
                activity.playPositionRenameStop = activity.playPosition
                // resetFileName runs twice with the same inputs except the last flag: the false
                // result is the name stored in the database and beans, the true result is what
                // FixFileName gets.
                var fileName = MediaUtils.resetFileName(name, bean.fileType,
                        DirSetting.getAudioRecordDir(), false)
                val fixName = MediaUtils.resetFileName(name, bean.fileType,
                        DirSetting.getAudioRecordDir(), true)

                // The disk rename runs while bean.filePath still holds the old path, before any
                // bean field is changed.
                FileUtil.FixFileName(bean.filePath, fixName)
                MediaDBUtils.changeAudioName(bean, fileName)
                bean.fileName = fileName
                // The path is plain concatenation of fileParent and the new name.
                bean.filePath = bean.fileParent + fileName
                activity.mAudioBean.fileName = fileName
                activity.mAudioBean.filePath = bean.filePath
                Log.e("AudioPlay", "onClick: fileName---$fileName")
                // The updated bean is saved before the player restarts on the renamed path.
                MediaPlaySetting.saveCurrentAudioBean(activity.mAudioBean)
                activity.playViewModel.tv_record_data_text.value = fileName
                activity.playerHelper!!.play(activity.mAudioBean.filePath)
                activity.audioMassageDialog.renameAudio(activity.mAudioBean.fileName)
                // Dismissed only after a successful rename; both rejection branches leave the
                // dialog open.
                renameDialog.dismiss()
            }
        } else
            ContinueToast
                    .getInstance()
                    .show(activity, activity.getString(R.string.input_new_file_name),
                            Toast.LENGTH_SHORT)
    }
}
