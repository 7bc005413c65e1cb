/*
 * Declares six callbacks, each keyed by an Int item position, with a payload per control kind: a
 * Boolean on/off state, an Int progress, an Int time type, no payload, an edited String, or an Int
 * click value.
 */
package com.valvolia.cfdevice.listener

interface ProductControlAdapterListener {
    fun onControlTypeSwitch(position: Int, isOpen: Boolean)
    fun onControlTypeProgressbar(position: Int, progress: Int)
    fun onControlTypeTime(position: Int, timeType: Int)
    fun onControlTypeSelect(position: Int)
    fun onControlTypeEditString(position: Int,edit: String)
    fun onControlTypeClick(position: Int,controlClickValue: Int)
}
