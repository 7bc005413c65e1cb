/*
 * Extends the shared editing contract with six more no-argument callbacks that return nothing.
 */
package com.valvolia.audioeditor.listener

interface AudioTrimClickListener : AudioEditClickListener {

    fun onStartTimeAdd()

    fun onStartTimeMinus()

    fun onEndTimeAdd()

    fun onEndTimeMinus()

    fun onDeleteSelected()

    fun onKeepSelected()

}
