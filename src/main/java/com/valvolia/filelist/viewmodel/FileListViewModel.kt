/*
 * Holds the file list screen's state as LiveData fields that the layout reads, each starting at
 * the default shown. The paged media stream is passed through from the model unchanged. No method
 * here writes to the fields.
 */
package com.valvolia.filelist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.valvolia.filelist.model.FileListModel
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.zbase.arch.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * File list screen: the texts and visibilities the layout binds (named after its views), and the
 * paged media list from [FileListModel].
 */
class FileListViewModel(private val model: FileListModel) : BaseViewModel() {

    /**
     * The text fields start empty rather than null, so the bound TextViews show nothing until a
     * value is set.
     */
    val toolbar_txt: MutableLiveData<String> = MutableLiveData("")
    val tv_more_select_text: MutableLiveData<String> = MutableLiveData("")
    val tv_recycle_numb: MutableLiveData<String> = MutableLiveData("")

    /**
     * Each flag starts with a non-null value, so the layout never reads a null Boolean. Five flags
     * start true: ll_seach_audio, sl_file_item_list, selectNoFile, sortingByCreateDatetime and
     * tv_audio_choose.
     */
    val cb_selecte_choise_check: MutableLiveData<Boolean> = MutableLiveData(false)
    val ll_seach_audio: MutableLiveData<Boolean> = MutableLiveData(true)
    val rl_audio_empty: MutableLiveData<Boolean> = MutableLiveData(false)
    val rl_audio_select_empty: MutableLiveData<Boolean> = MutableLiveData(false)
    val rl_audio_share_delete: MutableLiveData<Boolean> = MutableLiveData(false)
    val rl_more_select: MutableLiveData<Boolean> = MutableLiveData(false)
    val rl_show_download: MutableLiveData<Boolean> = MutableLiveData(false)
    val sl_file_item_list: MutableLiveData<Boolean> = MutableLiveData(true)
    val screenShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectNoFile: MutableLiveData<Boolean> = MutableLiveData(true)
    val sortingByCreateDatetime: MutableLiveData<Boolean> = MutableLiveData(true)
    val sortingShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val tv_audio_cancel: MutableLiveData<Boolean> = MutableLiveData(false)
    val tv_audio_choose: MutableLiveData<Boolean> = MutableLiveData(true)
    val tv_list_type: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The media rows that match the current FileListSetting filters, page by page. */
    fun allMedias(): Flow<PagingData<MediaBean>> = model.allMedias()
}
