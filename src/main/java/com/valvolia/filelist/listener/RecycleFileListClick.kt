/*
 * Callbacks for the recycle list screen: back, selection, delete and recover.
 */
package com.valvolia.filelist.listener

interface RecycleFileListClick {

    fun onBack()

    fun allSelect()

    fun onSelect()

    fun onUnSelect()

    fun deleteBeans()

    fun recoverBeans()
}
