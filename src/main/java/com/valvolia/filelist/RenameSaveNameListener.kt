/*
 * Handles the save action of a rename dialog for one media item. It shows a toast and keeps the
 * dialog open if the name is unchanged or already taken. Otherwise it stops playback, renames the
 * item, refreshes the list and closes the dialog.
 */
package com.valvolia.filelist

import android.util.Log
import android.widget.Toast
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.ContinueToast

class RenameSaveNameListener(private val mediaBean: MediaBean,
                             private val activity: FileListActivity,
                             private val renameDialog: RenameDialog
) : RenameDialog.SaveNameListener {
    override fun onSaveName(name: String) {
        // Compares against the current file name without its extension, so "clip.mp4" rejects the
        // entry "clip".
        if (name == mediaBean.filename.substring(0, mediaBean.filename.lastIndexOf("."))){
            ContinueToast.instance.show(
                activity, activity.getString(R.string.input_new_file_name)
                , Toast.LENGTH_SHORT
            )
            return
        }
        Log.e(activity.TAG, "onClick: name: ${name} ")
        // The stored file type is appended to the new name before the database checks for a clash.
        if (MediaMixDBUtils.queryMediaNameExist(
                mediaBean,
                name + mediaBean.filetype
            )
        ) {
            ContinueToast.instance.show(
                activity, activity.getString(R.string.using_same_name)
                , Toast.LENGTH_SHORT
            )
            return
        }
        if (activity.isPlaying()) {
            activity.playStop()
        }
        // The dialog is only dismissed here, after a successful rename.
        activity.rename1(mediaBean, name)
        activity.updateList()
        renameDialog.dismiss()
    }

}
