/*
 * Shows paged recycle-bin media beans in a list, with one footer row after them, and tracks a
 * highlighted row, a playing position and a multi-select state. Paging supplies the beans through
 * diffCallback, and onBindViewHolder hands each bean, or the footer, to a RecycleMediaViewHolder.
 * The choice flag lives on each bean. setBeanChoice writes it to loaded beans, created holders and
 * laterPagesChoice, and the getBeanChoice methods read it back by walking the loaded positions.
 */
package com.valvolia.filelist.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.filelist.R
import com.valvolia.filelist.RecycleFileListActivity
import com.valvolia.storagedb.bean.MediaRecycleBean
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class RecycleMediaAdapter(private val activity: RecycleFileListActivity) :
    PagingDataAdapter<MediaRecycleBean, RecycleMediaViewHolder>(diffCallback), CoroutineScope by MainScope() {

    companion object {
        private const val TAG = "MediaRecycleAdapter"

        /**
         * Rows match by _id, so a bean whose fields change keeps its row and is rebound only when
         * equals reports a difference.
         */
        val diffCallback: DiffUtil.ItemCallback<MediaRecycleBean> =
            object : DiffUtil.ItemCallback<MediaRecycleBean>() {
                override fun areItemsTheSame(
                    oldItem: MediaRecycleBean,
                    newItem: MediaRecycleBean
                ): Boolean = oldItem._id == newItem._id

                override fun areContentsTheSame(
                    oldItem: MediaRecycleBean,
                    newItem: MediaRecycleBean
                ): Boolean = oldItem == newItem
            }
    }

    var holder:RecycleMediaViewHolder?=null
    var r: Runnable? = null

    private var currentItem = -1
    fun getCurrentItem(): Int = if (currentItem < 0) -1 else currentItem

    /**
     * Moving the mark redraws both rows: going from 2 to 5 notifies rows 2 and 5. Calling with no
     * argument redraws the current row, and a negative position clears the mark without a redraw.
     */
    fun setCurrentItem(position: Int = currentItem) {
        if (position < 0) {
            currentItem = -1
        } else {
            if (currentItem >= 0) notifyItemChanged(currentItem)
            currentItem = position
            notifyItemChanged(position)
        }
    }

    private var positionOfPlaying = -1

    /**
     * Each holder made in onCreateViewHolder is added here, so setBeanChoice can reach rows
     * already on screen.
     */
    var holders: MutableList<RecycleMediaViewHolder> = mutableListOf()

    /**
     * Beans from later pages get the stored choice through this lambda.
     */
    private val laterPagesChoice = LaterPagesChoice(this) { bean, choice -> bean.isChoice = choice }

    fun setPlayRunnable(runnable: Runnable) {
        r = runnable
    }


    fun getPositionOfPlaying(): Int {
        return positionOfPlaying
    }

    fun setPositionOfPlaying(position: Int) {
        positionOfPlaying = position
    }

    // The last position is reserved for the footer, a row after the beans.
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun onBindViewHolder(holder: RecycleMediaViewHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: $position",)
        // The final position has no bean, so it is bound as the footer. A null item, such as a
        // placeholder not yet loaded, leaves the row unbound.
        if (position == itemCount - 1) holder.bindToFooter() else
            getItem(position)?.let { holder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleMediaViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = RecycleMediaViewHolder(
            DataBindingUtil.inflate(layoutInflater, R.layout
                .item_recycle_media, parent, false), activity
        )
        Log.e(TAG, "onCreateViewHolder: $holder", )

        holders.add(holder)
        return holder
    }

    fun setBeanChoice(boolean: Boolean) {
        // Choice flags live on the beans, so rebinding keeps them; the holder pass then updates
        // rows already on screen. Rows not loaded yet take the choice when their page arrives.
        laterPagesChoice.choice = boolean
        // The bound stops one short of itemCount to skip the footer: with 3 beans, itemCount is 4
        // and indices 0 to 2 are visited. Only beans already loaded get the flag.
        for (i in 0 until itemCount-1) {
            getItem(i)?.isChoice = boolean
        }
        for (holder in holders){
            holder.setChoiceBool(boolean)
        }
    }

    fun getBeanChoiceNumb(): Int{
        var numb = 0
        // Unloaded positions give null and are not counted.
        for (i in 0 until itemCount-1) {
           if(getItem(i)?.isChoice == true) numb+=1
        }
        return numb
    }

    fun getBeanChoice(): MutableList<MediaRecycleBean> {
        val list = mutableListOf<MediaRecycleBean>()
        for (i in 0 until itemCount -1) {
            if ( getItem(i)?.isChoice == true) list.add(getItem(i)!!)
        }
        return list
    }

    fun getBeanChoiceUri(): ArrayList<Uri> {
        val list = ArrayList<Uri>()
        for (i in 0 until itemCount -1) {
            if (( getItem(i)?.isChoice == true)) {
                val filepath = getItem(i)!!.filepath
                // Each chosen filepath becomes a file-scheme Uri.
                list.add(Uri.fromFile(File(filepath)))
            }
        }
        return list
    }

    fun getBeanChoicePath(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0 until itemCount -1) {
            if (( getItem(i)?.isChoice == true)) {
                list.add(getItem(i)!!.filepath)
            }
        }
        return list
    }

    fun getVideoChoicePath():ArrayList<String>{
        val list = ArrayList<String>()
        for (i in 0 until itemCount - 1) {
            // Only chosen beans whose mediaType equals "video" are kept.
            if((getItem(i)?.isChoice == true) && (getItem(i)?.mediaType == "video")){
                list.add(getItem(i)!!.filepath)
            }
        }
        return list
    }

    /**
     * The position must hold a loaded bean. A null item throws from the non-null assertion.
     */
    fun getMediaRecycleBean(position: Int): MediaRecycleBean {
        return getItem(position)!!
    }



}
