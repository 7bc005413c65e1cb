/*
 * Second step of saving an edited audio file. When FormatDialog confirms a format, onSaveType
 * turns the stored format setting into an extension and offers name plus extension in a
 * RenameDialog. It then hands the shared fileType holder, the folder, the source path and the
 * dialog to SaveAudioNestedNameListener for the next step.
 */
package com.valvolia.audioeditor.edit

import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.widgets.FormatDialog
import com.valvolia.uikit.widget.dialog.RenameDialog
import kotlin.jvm.internal.Ref

/**
 * Receives the format picked in FormatDialog; the chosen extension is written into the shared
 * fileType holder so the rename step sees it.
 */
class SaveAudioFormatListener internal constructor(
    private val fileType: Ref.ObjectRef<String>,
    private val activity: AudioEditorActivity,
    private val name: String,
    private val fileParent: String,
    private val oriFilePath: String
) : FormatDialog.SaveFormatListener {
    /**
     * Takes no argument: the format comes only from AudioEditSetting, so whatever is stored there
     * at call time decides the extension.
     */
    override fun onSaveType() {
        // Map the configured save format to the file extension
        when (AudioEditSetting.getEditSaveFileType()){
            "-128k.aac" ->{
                // Both AAC bitrate settings produce the same ".aac" extension; the bitrate suffix
                // is not part of the file name.
                fileType.element = ".aac"
            }
            ".m4a" ->{
                fileType.element = ".m4a"
            }
            ".mp3" ->{
                fileType.element = ".mp3"
            }
            ".wav" ->{
                fileType.element = ".wav"
            }
            "-96k.aac" ->{
                fileType.element = ".aac"
            }
        }
        // If the setting matches no branch, fileType keeps its previous value, so the name may
        // carry a stale or empty extension.
        val fileName = name+fileType.element
        // For example, name "song" with ".mp3" gives the suggested name "song.mp3".
        val reNameDialog = RenameDialog(activity, fileName, activity.getString(R.string.new_file_name))
        reNameDialog.show()
        // The listener is attached after show(); it gets the same fileType holder and the dialog
        // itself.
        reNameDialog.setSaveNameListener(
            SaveAudioNestedNameListener(
                activity,
                fileType,
                fileParent,
                oriFilePath,
                reNameDialog
            )
        )
    }
}
