/*
 * Adds six no-argument callbacks to the shared editing contract, and implementers must provide
 * every one of them.
 */
package com.valvolia.audioeditor.listener

interface AudioSplitClickListener : AudioEditClickListener {

    fun splitFirstLineAdd()

    fun splitFirstLineMinus()

    fun splitSecondLineAdd()

    fun splitSecondLineMinus()

    fun audioSplitAddSecondLine()

    fun audioSplitDeleteSecondLine()


}
