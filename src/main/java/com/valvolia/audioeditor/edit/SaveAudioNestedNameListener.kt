/*
 * Checks the typed name against existing files of the current fileType and, when it is free,
 * builds the .wav output path. It then pre-creates the output file for every edit except splits,
 * starts saving oriFilePath into it and dismisses the dialog. A duplicate name only shows a toast,
 * and the dialog stays open.
 */
package com.valvolia.audioeditor.edit

import android.util.Log
import android.widget.Toast
import com.valvolia.audioeditor.R
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.ContinueToast
import java.io.File
import kotlin.jvm.internal.Ref

internal class SaveAudioNestedNameListener(private val activity: AudioEditorActivity, private val fileType: Ref.ObjectRef<String>, private val fileParent: String,
                                           private val oriFilePath: String, private val renameDialog: RenameDialog) : RenameDialog.SaveNameListener {
    override fun onSaveName(name: String) {
        if (activity.checkTheSameFileName(name, fileType.element)) {
            //弹窗
            Log.e("AudioEditor","onSaveName: 文件名已存在")
            ContinueToast.getInstance().show(activity, activity.getString(R.string.using_same_name), Toast.LENGTH_SHORT)
            return
        }
        activity.currentOutputFilePath = fileParent + name + ".wav"
        // Split output paths come from outputFiles later, so no file is pre-created for "_part".
        if (activity.endSuffix != "_part") {
            val file = File(activity.currentOutputFilePath)
            if (!file.exists()) {
                file.createNewFile()
            }
        }

        Log.e("AudioEditor", "saveAudio:NEW_FILETYPE $oriFilePath")
        Log.e("AudioEditor", "saveAudio:NEW_FILETYPE ${activity.currentOutputFilePath}")
        // The save outcome later arrives in fileEditSaveSuccess or fileEditSaveFailed.
        activity.save(oriFilePath, activity.currentOutputFilePath)
        renameDialog.dismiss()
    }
}
