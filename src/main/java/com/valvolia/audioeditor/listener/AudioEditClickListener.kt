/*
 * A callback contract with eight no-argument methods covering navigation, saving, playback and
 * undo or redo.
 */
package com.valvolia.audioeditor.listener

interface AudioEditClickListener {
    fun onBack()
    fun onSave()
    fun onEditStartPlay()
    fun onEditPausePlay()
    fun onEditForwardPlay()
    fun onEditRewindPlay()
    fun onEditUndo()    // 撤销
    fun onEditRedo()    // 恢复
}
