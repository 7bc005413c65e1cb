/*
 * Shows feedback images and video thumbnails in a RecyclerView, with each bitmap loaded off the
 * main thread. onBindViewHolder passes the list item and the adapter to the holder. The holder
 * clears the row, starts an IO coroutine that gets either a video frame or an image, and sets the
 * bitmap back on Main. Clicks arrive through the data-binding listener on the holder. The holder
 * asks the adapter for its current click listener when the click happens, so a listener set after
 * binding still receives it.
 */
package com.valvolia.systemsetting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.bean.FeedBackIMGBean
import com.valvolia.systemsetting.databinding.ItemFeedbackImgBinding
import com.valvolia.systemsetting.listener.FeedBackIMGHolderListener
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FeedBackIMGAdapter : RecyclerView.Adapter<FeedBackIMGAdapter.FeedBackIMGHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder. Replacing or changing the list does not
     * refresh any row by itself.
     */
    var feedBackIMGList: MutableList<FeedBackIMGBean> = mutableListOf()

    /**
     * Kept on the adapter rather than on the holders, so a click reaches whichever listener is set
     * at that moment.
     */
    private var onClickFeedbackIMGListener: OnClickFeedbackIMGListener? = null

    /**
     * Each holder owns its own MainScope; a rebind cancels the load of the earlier bind.
     */
    class FeedBackIMGHolder(val binding: ItemFeedbackImgBinding) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope(),
        FeedBackIMGHolderListener {

        /**
         * Replaced on every bind, so a click reports the bean this row currently shows.
         */
        var feedBackIMGBean: FeedBackIMGBean? = null
        var adapter: FeedBackIMGAdapter? = null
        /**
         * The load started by the latest bind, kept so the next bind can cancel it.
         */
        private var imageJob: Job? = null

        fun bindTo(feedBackIMGBean: FeedBackIMGBean, adapter: FeedBackIMGAdapter) {
            this.feedBackIMGBean = feedBackIMGBean
            this.adapter = adapter
            // The layout's click handler calls back into onClickIMG on this holder.
            binding.feedBackIMGHolderListener = this
            imageJob?.cancel()
            // A recycled row still holds its previous bitmap and play icon until the new load
            // finishes, so both are reset first.
            binding.ivImg.setImageDrawable(null)
            binding.ivVideoPlay.visibility = View.GONE
            if (feedBackIMGBean.isVideo) {
                // Thumbnail extraction runs on IO; only a non-null bitmap reaches the views, so a
                // failed load leaves the row empty.
                imageJob = launch(Dispatchers.IO) {
                    val bitmapFormVideoUrl =
                        Utils.getBitmapFormVideoUrl(feedBackIMGBean.imgURL, DirSetting.getOtherCacheDir())
                    bitmapFormVideoUrl?.let {
                        // This launch is a child of the IO job, so cancelling imageJob on a rebind
                        // also stops a frame that has not been set yet.
                        launch(Dispatchers.Main) {
                            binding.ivImg.setImageBitmap(it)
                            binding.ivVideoPlay.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                imageJob = launch(Dispatchers.IO) {
                    val bitmapFromURLGlide =
                        Utils.getBitmapFromURLGlide(feedBackIMGBean.imgURL, DirSetting.getOtherCacheDir())
                    bitmapFromURLGlide?.let {
                        // Like the video path, cancelling the parent IO job drops this update, so
                        // a late image cannot land on a row that was rebound.
                        launch(Dispatchers.Main) {
                            binding.ivImg.setImageBitmap(it)
                            binding.ivVideoPlay.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * Does nothing if no bean has been bound yet or no listener is set.
         */
        override fun onClickIMG() {
            feedBackIMGBean?.let {
                adapter?.getOnClickFeedbackIMGListener()?.onClickIMG(it)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackIMGHolder {
        val binding = DataBindingUtil.inflate<ItemFeedbackImgBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_feedback_img,
            parent,
            false
        )
        return FeedBackIMGHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedBackIMGHolder, position: Int) {
        // Passing the adapter lets the holder look up the click listener later.
        holder.bindTo(feedBackIMGList[position], this)
    }

    override fun getItemCount() = feedBackIMGList.size

    interface OnClickFeedbackIMGListener {
        fun onClickIMG(feedBackIMGBean: FeedBackIMGBean)
    }

    fun getOnClickFeedbackIMGListener(): OnClickFeedbackIMGListener? {
        return this.onClickFeedbackIMGListener
    }

    fun setOnClickFeedbackIMGListener(listener: OnClickFeedbackIMGListener?) {
        this.onClickFeedbackIMGListener = listener
    }

}
