/*
 * Callbacks that pick the newest, video or hot media filter, plus back.
 */
package com.valvolia.cfeco.listener

interface ProductMediaClickListener {
    fun chooseNewestMediaClick()

    fun chooseVideoMediaClick()

    fun chooseHotMediaClick()

    fun onBack()
}
