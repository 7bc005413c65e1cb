/*
 * Declares the merge screen's handlers for adding, changing and deleting a track and for
 * alignment.
 */
package com.valvolia.audioeditor.activities

import android.view.View

interface AudioMergeEvent : AudioBaseEvent {
    fun onAddTrack(view: View)
    fun onChangeTrack(view: View)
    fun onDeleteTrack(view: View)
    fun onAlign(type: Int)
}
