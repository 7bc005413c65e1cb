/*
 * Builds Paging 3 streams of audio records from three database helpers, two of which also offer a
 * file-name search that builds a fresh pager per call. Each pager asks its helper for a new paging
 * source whenever the previous one is invalidated, and its flow is then collected by the UI.
 */
package com.valvolia.audioeditor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.zbase.arch.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChooseAudioViewModel : BaseViewModel() {
    /**
     * With pageSize 60 and maxSize 200, at most three full pages (180 items) stay loaded, since a
     * fourth would reach 240 and force older pages out; cachedIn shares one stream across
     * collectors until the view model is cleared.
     */
    val allAudios =
        Pager(
            PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            )
        ) { MediaDBUtils.getInstance().pagingSourceAudio() }.flow.map { pagingData ->
            pagingData.map {
                it
            }
        }.cachedIn(viewModelScope)

    /**
     * Each call creates a new Pager and a separately cached flow, so callers should collect only
     * the latest result per query.
     */
    fun allAudiosSearch(fileName: String): Flow<PagingData<AudioBean>> {
        return Pager(
            PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            )
        ) { MediaDBUtils.getInstance().pagingSourceAudioLike(fileName) }.flow.map { pagingData ->
            pagingData.map {
                it
            }
        }.cachedIn(viewModelScope)
    }

    // 全局音频
    val allMedias =
        Pager(
            PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = Integer.MAX_VALUE
            )
        ) { MediaMixDBUtils.getInstance().pagingSourceMediaAudio() }.flow.map { pagingData ->
            pagingData.map {
                // Items pass through unchanged; maxSize Integer.MAX_VALUE means no loaded page is
                // ever dropped, and without cachedIn every collection restarts loading.
                it
            }
        }

    val allAudioWifis =
        Pager(
            PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            )
        ) { MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeans() }.flow.map { pagingData ->
            pagingData.map {
                it
            }
        }.cachedIn(viewModelScope)

    fun allAudioWifiSearch(fileName: String): Flow<PagingData<AudioWifiBean>> {
        return Pager(
            PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            )
        ) { MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeanLike(fileName) }.flow.map { pagingData ->
            pagingData.map {
                it
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Starts as true and keeps its value across configuration changes.
     */
    val tv_list_type: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
}
