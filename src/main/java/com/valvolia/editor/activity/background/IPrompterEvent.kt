/*
 * Declares four event callbacks: onAlign takes an integer type, the rest a View.
 */
package com.valvolia.editor.activity.background

import android.view.View

interface IPrompterEvent {
    fun onSave(view: View)
    fun onAlign(type: Int)
    fun onRotation(view: View)
    fun onReset(view: View)
}
