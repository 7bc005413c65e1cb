/*
 * Click callbacks that the play screen's layout binds to, each receiving the clicked View:
 * navigation and file actions, playback controls, opening and closing the edit menu, and the
 * editor choices shown in that menu.
 */
package com.valvolia.audioeditor.activities.play

import android.view.View

interface AudioPlayEvent {



    fun onBack(view: View)
    fun onHelp(view: View)

    fun onAudioEdit(view: View)

    fun onPlayControl(view: View)
    fun onSetting(view: View)
    fun onShare(view: View)
    fun onDelete(view: View)
    fun onRename(view: View)

    fun onFastForward(view: View)
    fun onFastRewind(view: View)
    fun onEffect(view: View)
    fun onMark(view: View)

    fun onFade(view: View)
    fun onCrop(view: View)
    fun onSplit(view: View)
    fun onBalance(view: View)
    fun onMerge(view: View)
    fun onMuteRemove(view: View)
    fun onCloseEdit(view: View)

}
