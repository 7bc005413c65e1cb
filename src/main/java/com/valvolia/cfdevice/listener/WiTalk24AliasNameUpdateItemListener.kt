/*
 * Declares three callbacks keyed by an Int position; two of them also carry a String.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24AliasNameUpdateItemListener {
    fun onTextChangeCallBack(position: Int,changeText: String)
    fun onErrorBack(position: Int,error: String)
    fun onHideSoftInputBack(position: Int)
}
