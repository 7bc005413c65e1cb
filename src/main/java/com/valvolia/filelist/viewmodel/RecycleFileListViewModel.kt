package com.valvolia.filelist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.valvolia.storagedb.DBUtils.MediaMixRecycleDBUtils
import com.valvolia.storagedb.bean.MediaRecycleBean
import com.valvolia.zbase.arch.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Recycle bin screen: the texts and visibilities the layout binds, and the paged recycled media.
 */
class RecycleFileListViewModel : BaseViewModel() {

    val tv_more_select_text: MutableLiveData<String> = MutableLiveData("")
    val cb_selecte_choise_check: MutableLiveData<Boolean> = MutableLiveData(false)
    /** True while nothing is selected: the bottom bar offers "recover all" and "delete all". */
    val allRecoverDelete: MutableLiveData<Boolean> = MutableLiveData(true)
    val rl_more_select: MutableLiveData<Boolean> = MutableLiveData(false)
    val rl_audio_recycle_empty: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Every recycled row, 60 a page, loaded pages kept. */
    fun allRecycleMedias(): Flow<PagingData<MediaRecycleBean>> =
        Pager(PagingConfig(60, enablePlaceholders = true, maxSize = Int.MAX_VALUE)) {
            // Each factory call returns a new source, because Paging cannot reuse a PagingSource
            // after it is invalidated.
            MediaMixRecycleDBUtils.getInstance().pagingSourceMediaRecycle()
        }.flow
}
