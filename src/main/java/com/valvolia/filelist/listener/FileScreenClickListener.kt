/*
 * Callbacks for a file filter panel: reset, confirm, and choosing an option by number.
 */
package com.valvolia.filelist.listener

interface FileScreenClickListener {

    fun resetClick()

    fun setOkClick()

    fun fileSourceClick(numb: Int)

    fun filetypeClick(numb: Int)

    fun fileCreateTimeClick(numb: Int)

    fun fileRecordDeviceClick(numb: Int)

}
