/*
 * Feeds paged AudioWifiBean records into the audio picker list, using the shared
 * ChooseAudioViewHolder so a tap hands the record to the activity's chooseAudio. The paging
 * library creates and binds rows through the two overrides, and diffCallback limits redraws to the
 * rows that changed.
 */
package com.valvolia.audioeditor.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.audioeditor.edit.ChooseAudioFileActivity
import com.valvolia.storagedb.bean.AudioWifiBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChooseAudioWifiAdapter(val activity: ChooseAudioFileActivity) : PagingDataAdapter<AudioWifiBean, ChooseAudioViewHolder>(diffCallback), CoroutineScope by MainScope() {

    override fun onBindViewHolder(holder: ChooseAudioViewHolder, position: Int) {
        // The item's type selects the AudioWifiBean overload of bindTo. A null placeholder stays
        // unbound.
        getItem(position)?.let { holder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAudioViewHolder {
        return ChooseAudioViewHolder(parent, activity)
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<AudioWifiBean>() {
            // Identity is the id; equality of the whole bean decides whether the row is redrawn.
            override fun areItemsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean =
                oldItem == newItem
        }
    }
}
