/*
 * Click and value callbacks that the silence-removal layout binds to.
 */
package com.valvolia.audioeditor.activities

import android.view.View

interface AudioSilenceRemoveEvent : AudioBaseEvent {
    fun onPreview(view: View)
    fun onDBChange(db: Int)
}
