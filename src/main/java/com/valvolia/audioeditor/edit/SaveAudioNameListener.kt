/*
 * Handles the name chosen in RenameDialog for a saved edit. A name already used for the current
 * fileType is rejected with a toast. Otherwise it sets the activity's output path under
 * fileParent, starts the save from oriFilePath and closes the dialog. fileType is read at callback
 * time, so later changes to its element apply.
 */
package com.valvolia.audioeditor.edit

import android.util.Log
import android.widget.Toast
import com.valvolia.audioeditor.R
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.ContinueToast
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Description: 保存编辑后的文件 文件名称Listener
 */
internal class SaveAudioNameListener(private val activity: AudioEditorActivity, private val fileType: Ref.ObjectRef<String>, private val fileParent: String,
                                     private val oriFilePath: String, private val renameDialog: RenameDialog) : RenameDialog.SaveNameListener {
    override fun onSaveName(name: String) {
        if (activity.checkTheSameFileName(name, fileType.element)) {
            //弹窗
            Log.e("AudioEditor","onSaveName: 文件名已存在")
            ContinueToast.getInstance().show(activity, activity.getString(R.string.using_same_name), Toast.LENGTH_SHORT)
            // Returning here leaves the dialog open for another name.
            return
        }
        // fileParent is joined as is, so "/a/" and "x" give "/a/x.wav".
        activity.currentOutputFilePath = fileParent + name + ".wav"
        if (activity.endSuffix != "_part") {
            val file = File(activity.currentOutputFilePath)
            if (!file.exists()) {
                file.createNewFile()
            }
        }

        Log.e("AudioEditor", "saveAudio:NEW_FILE $oriFilePath")
        Log.e("AudioEditor", "saveAudio:NEW_FILE ${activity.currentOutputFilePath}")
        // The path must be set first because the success handler reads currentOutputFilePath.
        activity.save(oriFilePath, activity.currentOutputFilePath)
        renameDialog.dismiss()
    }
}
