/*
 * Stores the typed text in FileListSetting.searchString, then reloads the activity's list from
 * allMedias into the adapter, while a side coroutine updates the empty-list flag.
 */
package com.valvolia.filelist

import android.util.Log
import com.valvolia.filelist.config.FileListSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 实时搜索当前列表
 */
class OnSearchEventAction(private val s: CharSequence, private val activity: FileListActivity) {

    suspend fun run(scope:CoroutineScope) {
        if (s.isEmpty()) {
            //如果输入为空，则清空搜索条件并重新加载列表
            FileListSetting.searchString = ""
            Log.e(activity.TAG, "onSearchEvent: listRefresh")
            // Launched separately because the collect below keeps run suspended while the flow is
            // active; the 200 ms delay lets the adapter receive data before itemCount is read.
            scope.launch {
                delay(200L)
                Log.e(activity.TAG, "onSearchEvent: adapter.itemCount:${activity.adapter.itemCount}")
                activity.list_model.rl_audio_select_empty.value = activity.adapter.itemCount == 0
            }
            // collectLatest cancels an unfinished submitData when a newer value arrives, so only
            // the latest list is shown.
            activity.list_model.allMedias().collectLatest {
                activity.adapter.submitData(it)
            }
        } else {
            FileListSetting.searchString = s.toString()
            Log.e(activity.TAG, "onSearchEvent: listRefresh")
            scope.launch {
                delay(200L)
                Log.e(activity.TAG, "onSearchEvent: adapter.itemCount:${activity.adapter.itemCount}")
                activity.list_model.rl_audio_select_empty.value = activity.adapter.itemCount == 0
            }
            activity.list_model.allMedias().collectLatest {
                activity.adapter.submitData(it)
            }
        }
    }
}
