package com.valvolia.audioeditor.activities

import android.view.View

/**
 * Click handlers shared by every editor screen: play, seek, abandon, save, redo and undo.
 */
interface AudioBaseEvent {
    /**
     * Each handler takes the clicked view so it can be wired straight to an onClick.
     */
    fun onPlayControl(view: View)
    fun onFastForward(view: View)
    fun onFastRewind(view: View)
    fun onAbandon(view: View)
    fun onSave(view: View)
    fun redo(view: View)
    fun undo(view: View)
}
