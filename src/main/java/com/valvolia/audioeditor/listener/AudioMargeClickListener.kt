/*
 * Adds six no-argument callbacks, all returning nothing, on top of the shared editing contract.
 */
package com.valvolia.audioeditor.listener

interface AudioMargeClickListener: AudioEditClickListener {

    fun margeMixChange()

    fun margeAlignHead()

    fun margeAlignEnd()

    fun margeAlignHeaderEnd()

    fun margeAddSecondAudio()

    fun margeDeleteSecondAudio()


}
