/*
 * Feeds paged MediaBean records into a RecyclerView, binding each loaded item to a MediaViewHolder
 * built from a data-bound layout. Selection lives on each bean's isChoice flag. The query methods
 * scan every slot up to itemCount, skip slots that are still null, and then filter by isChoice and
 * isVideo. The adapter also keeps every holder it creates, so a bulk selection can update rows on
 * screen without rebinding them. Separately, currentItem tracks one highlighted position, and
 * setCurrentItem rebinds the old and new rows.
 */
package com.valvolia.filelist.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.filelist.FileListActivity
import com.valvolia.filelist.R
import com.valvolia.filelist.databinding.ItemMediaListBinding
import com.valvolia.storagedb.bean.MediaBean
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class MediaAdapter(private val activity: FileListActivity) :
    PagingDataAdapter<MediaBean, MediaViewHolder>(diffCallback), CoroutineScope by MainScope() {
    var holders: MutableList<MediaViewHolder> = mutableListOf()

    /**
     * setBeanChoice stores its flag here; the lambda is how that flag gets written onto a bean.
     */
    private val laterPagesChoice = LaterPagesChoice(this) { bean, choice -> bean.isChoice = choice }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: $position")
        val audioBean = getItem(position)
        // A null item, from a page not yet loaded, leaves the holder as it was bound before.
        if (audioBean != null) holder.bindTo(audioBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding: ItemMediaListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_media_list,
            parent,
            false
        )
        val holder = MediaViewHolder(binding, activity)
        Log.e(TAG, "onCreateViewHolder: $holder")
        // setBeanChoice walks this list to refresh holders that are already on screen.
        holders.add(holder)
        return holder
    }

    fun setBeanChoice(isChoice: Boolean) {
        // Slots that are not loaded yet return null and are skipped here; their beans take the
        // choice when their page arrives.
        laterPagesChoice.choice = isChoice
        for (i in 0 until itemCount) {
            getItem(i)?.isChoice = isChoice
        }
        // Beans are changed in place with no notify call, so existing holders are updated directly
        // to show the new state.
        holders.forEach { it.setChoiceBool(isChoice) }
    }

    /**
     * Only loaded items count, so the number can grow as more pages load after a bulk choice.
     */
    fun getBeanChoiceNumb(): Int {
        var count = 0
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice) count++
        }
        return count
    }

    fun getBeanChoice(): MutableList<MediaBean> {
        val mediaBeans = mutableListOf<MediaBean>()
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice)
                mediaBeans.add(getItem(i)!!)
        }
        return mediaBeans
    }

    fun getBeanChoiceUri(): ArrayList<Uri> {
        val audioBeans = ArrayList<Uri>()
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice)
                // Builds a file-scheme Uri from the stored path.
                audioBeans.add(Uri.fromFile(File(getItem(i)!!.filepath)))
        }
        return audioBeans
    }

    fun getBeanChoicePath(): ArrayList<String> {
        val audioBeans = ArrayList<String>()
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice) {
                audioBeans.add(getItem(i)!!.filepath)
            }
        }
        return audioBeans
    }

    fun checkChoiceHaveAudio(): Boolean {
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice) {
                // Returns as soon as one chosen loaded item is not a video; for chosen items
                // [video, audio] it returns true at the second.
                if (!audioBean.isVideo) return true
            }
        }
        return false
    }

    fun getVideoChoicePath(): ArrayList<String> {
        val audioBeans = ArrayList<String>()
        for (i in 0 until itemCount) {
            val audioBean = getItem(i)
            if (audioBean != null && audioBean.isChoice) {
                if (audioBean.isVideo) {
                    audioBeans.add(getItem(i)!!.filepath)
                }
            }
        }
        return audioBeans
    }

    fun getMediaBean(position: Int): MediaBean {
        // Throws NullPointerException if the item at this position is not loaded yet.
        return getItem(position)!!
    }

    var holder: MediaViewHolder? = null

    fun getCurrentItem(): Int {
        return if (currentItem < 0)
            -1
        else currentItem
    }

    var isClickToPlayItem: Boolean = false
    private var currentItem = -1
    /**
     * Calling with no argument reuses the current index, which just rebinds that row.
     */
    fun setCurrentItem(position: Int = currentItem) {
        // A negative position clears the highlight to -1 without rebinding any row.
        if (position < 0) {
            currentItem = -1
            return
        }
        val pastItemIndexChosen = currentItem
        if (pastItemIndexChosen >= 0) {
            // With isClickToPlayItem true, only the index moves and no rows rebind. Example:
            // current 3, setCurrentItem(5) with the flag false rebinds rows 3 and 5.
            if (!isClickToPlayItem) notifyItemChanged(pastItemIndexChosen)
        }
        currentItem = position
        if (!isClickToPlayItem) notifyItemChanged(position)
    }

    var r: Runnable? = null
    fun setPlayRunnable(runnable: Runnable) {
        this.r = runnable
    }

    companion object {
        private const val TAG = "AudioAdapter"
        /**
         * Rows match by _id, and a matched row is rebound only when equals reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MediaBean>() {
            override fun areItemsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: MediaBean, newItem: MediaBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
