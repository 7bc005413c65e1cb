/*
 * Declares the callbacks a file list screen implements for navigation, multi-select, per-file
 * actions, sorting, and opening the recycle list or Wi-Fi sharing.
 */
package com.valvolia.filelist.listener

interface FileListClickListener {

    fun onBack()

    fun screenClick()

    fun onSelectFiles()

    fun onCancelSelectFiles()

    fun onFileShare()

    fun onFileRename()

    fun onFileDelete()

    fun onFileDownload()

    fun comprehensiveSortingClick()

    fun sortingByCreateDatetime()

    fun sortingByModifyDatetime()

    fun setAllFilesSelect()

    fun gotoFileRecycleList()

    fun gotoWifiShare()
}
