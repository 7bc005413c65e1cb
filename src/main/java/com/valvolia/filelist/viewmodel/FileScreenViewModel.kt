package com.valvolia.filelist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

/**
 * Filter pane of the file list: the chosen index of each filter row (0 = all) and the duration text.
 */
class FileScreenViewModel : BaseViewModel() {

    val fileDurationRange: MutableLiveData<String> = MutableLiveData("")
    /**
     * Every index starts at 0, so the pane opens with no filter narrowing the list.
     */
    val fileCreateTimeNumb: MutableLiveData<Int> = MutableLiveData(0)
    val filetypeNumb: MutableLiveData<Int> = MutableLiveData(0)
    val fileRecordDeviceNumb: MutableLiveData<Int> = MutableLiveData(0)
    val sourceOfFilesNumb: MutableLiveData<Int> = MutableLiveData(0)
}
