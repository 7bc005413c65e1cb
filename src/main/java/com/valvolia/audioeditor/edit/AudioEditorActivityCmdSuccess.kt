/*
 * Decides what follows a successful edit save from endSuffix and the activity's shared first-pass
 * flags. A first success converts through changeFileType and clears its flag, so the next success
 * reaches the final branch. That branch deletes the same-named .wav and records the file through
 * saveAudio2db.
 */
package com.valvolia.audioeditor.edit

import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.utilskit.util.FileUtil

fun AudioEditorActivity.fileEditSaveSuccess() {
    if (endSuffix == "_unmute" && firstSilenceRemove) {
        firstSilenceRemove = false
        changeFileType()
    } else if (endSuffix == "_unmute" && isSilenceRemovePreview) {
        onFileSaveSuccess()
    } else if (endSuffix == "_mix" && firstMerge) {
        firstMerge = false
        changeFileType()
    } else if (endSuffix == "_mix" && isMergePreview) {
        onFileSaveSuccess()
    } else if (endSuffix == "_fade" && firstFade) {
        firstFade = false
        changeFileType()
    } else if (endSuffix == "_cut" && firstCut) {
        // Mid cut runs three saves from the source file. The first sets secondCut, the second sets
        // cutMidMerge, and the third deletes both temporary pieces and converts.
        if (isCutMid) {
            val path = if (!AudioEditSetting.isEditWifiFile())
                editAudioBean.filePath
            else
                editAudioWifiBean.filePath
            if (secondCut) {
                if (cutMidMerge) {
                    firstCut = false
                    FileUtil.deleteSingleFile(cutMidTheFirst)
                    FileUtil.deleteSingleFile(cutMidTheEnd)
                    changeFileType()
                } else {
                    cutMidMerge = true
                    save(path, currentOutputFilePath)
                }
            } else {
                secondCut = true
                save(path, currentOutputFilePath)
            }
        } else {
            firstCut = false
            changeFileType()
        }
    } else if (endSuffix == "_part" && firstSplit) {
        // Each success steps through outputFiles. With three files, splitNumb goes 0→1→2→3. Every
        // pass after the first stores the previous piece, and the third pass clears firstSplit. If
        // splitNumb already equals the size while firstSplit holds, nothing happens.
        if (splitNumb < outputFiles.size) {
            if (splitNumb > 0) {
                val path = currentOutputFilePath.substring(0, currentOutputFilePath.lastIndexOf("."))
                FileUtil.deleteSingleFile("$path.wav")
                saveAudio2db()

            }
            currentOutputFilePath = outputFiles[splitNumb]
            splitNumb++
            if (splitNumb == outputFiles.size) {
                firstSplit = false
            }
            changeFileType()
        }
    } else {
        // The final success of a split marks the whole split as saved.
        if (endSuffix == "_part" && !firstSplit) {
            splitSaveFileSuccess = true
        }
        val path = currentOutputFilePath.substring(0, currentOutputFilePath.lastIndexOf("."))
        FileUtil.deleteSingleFile("$path.wav")
        saveAudio2db()

    }
}
