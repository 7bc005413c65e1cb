/*
 * A single callback for taps on a home product media item's root view.
 */
package com.valvolia.cfeco.listener

interface HomeProductMediasHolderListener {
    fun rlHomeProductMediasRootClick()
}
