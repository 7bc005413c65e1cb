/*
 * Callback contract for the create screen's controls: text style toggles, text and background
 * colour choices, gravity, keyboard, preview, back and save.
 */
package com.valvolia.editor.activity.create

import android.view.View

interface ICreateActivityEvent {
    fun onBold(view: View)
    fun onItalic(view: View)
    fun onUnderline(view: View)
    fun onTextColor(color: Int)
    fun onTextBackground(type: Int)
    fun onBackground(type: Int)
    fun onGravity(type: Int)
    fun onKeyBoard(view: View)
    fun onPreview(view: View)
    fun onBack(view: View)
    fun onSave(view: View)
}
