/*
 * Feeds paged MediaBean records into the audio picker list through the shared
 * ChooseAudioViewHolder, so a tapped row passes its record to the activity's chooseAudio. Rows are
 * created and bound by the two overrides, and diffCallback lets paging update only the rows that
 * changed.
 */
package com.valvolia.audioeditor.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.audioeditor.edit.ChooseAudioFileActivity
import com.valvolia.storagedb.bean.MediaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChooseMediaAudioAdapter(val activity: ChooseAudioFileActivity) : PagingDataAdapter<MediaBean, ChooseAudioViewHolder>(diffCallback), CoroutineScope by MainScope() {

    override fun onBindViewHolder(holder: ChooseAudioViewHolder, position: Int) {
        // This calls the MediaBean overload of bindTo. Unloaded placeholders return null and are
        // skipped.
        getItem(position)?.let { holder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAudioViewHolder {
        return ChooseAudioViewHolder(parent, activity)
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<MediaBean>() {
            // MediaBean rows are matched by _id rather than id.
            override fun areItemsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean =
                oldItem == newItem
        }
    }
}
