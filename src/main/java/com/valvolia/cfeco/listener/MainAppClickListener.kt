/*
 * Reports a tap on a bottom item, identified by an Int value.
 */
package com.valvolia.cfeco.listener

interface MainAppClickListener {
    fun onClickBottomTittle(clickItem: Int)
}
