/*
 * Feeds paged AudioBean records into the audio picker list, giving each row a
 * ChooseAudioViewHolder tied to the activity so a tap reaches chooseAudio. The paging library
 * calls onCreateViewHolder and onBindViewHolder, and diffCallback lets it redraw only the rows
 * that changed.
 */
package com.valvolia.audioeditor.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.audioeditor.edit.ChooseAudioFileActivity
import com.valvolia.storagedb.bean.AudioBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChooseAudioAdapter(val activity: ChooseAudioFileActivity) : PagingDataAdapter<AudioBean, ChooseAudioViewHolder>(diffCallback), CoroutineScope by MainScope() {

    override fun onBindViewHolder(holder: ChooseAudioViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound.
        getItem(position)?.let { holder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAudioViewHolder {
        return ChooseAudioViewHolder(parent, activity)
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<AudioBean>() {
            // Rows are matched by id; == then decides whether a matched row must be redrawn.
            override fun areItemsTheSame(oldItem: AudioBean, newItem: AudioBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AudioBean, newItem: AudioBean): Boolean =
                oldItem == newItem
        }
    }
}
