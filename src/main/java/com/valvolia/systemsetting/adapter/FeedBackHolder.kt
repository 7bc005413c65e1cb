/*
 * Binds one feedback entry to a row and builds its horizontal media strip. bindTo splits the
 * comma-separated imgFile and videoFile strings into FeedBackIMGBean items, with images first and
 * then videos. It hands those items to a new FeedBackIMGAdapter that carries the parent adapter's
 * listener. The strip is hidden when the entry has no media.
 */
package com.valvolia.systemsetting.adapter

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.systemsetting.activity.UserPostListActivity
import com.valvolia.systemsetting.bean.FeedBackIMGBean
import com.valvolia.systemsetting.databinding.UserPostItemBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class FeedBackHolder(binding: UserPostItemBinding) : RecyclerView.ViewHolder(binding.root),
    CoroutineScope by MainScope() {
    val binding: UserPostItemBinding = binding
    private val TAG: String = "FeedBackHolder"

    fun bindTo(
        mFeedBackBean: FeedBackBean,
        feedBackAdapter: FeedBackAdapter,
        activity: UserPostListActivity
    ) {
        binding.feedBackBean = mFeedBackBean
        val mFeedBackIMGList = ArrayList<FeedBackIMGBean>()
        // A null or empty string adds nothing; "a.jpg,b.jpg" gives two items flagged as images.
        if (mFeedBackBean.imgFile != null && mFeedBackBean.imgFile != "") {
            val imgList = mFeedBackBean.imgFile!!.split(",")
            Log.e(TAG, "bindTo: imgList ${imgList.size}")
            for (imgUrl in imgList) {
                val mFeedBackIMGBean = FeedBackIMGBean()
                mFeedBackIMGBean.imgURL = imgUrl
                mFeedBackIMGBean.isVideo = false
                mFeedBackIMGList.add(mFeedBackIMGBean)
            }
        }
        // Videos are appended after the images, so two images and one video give positions 0 and 1
        // as images and 2 as the video.
        if (mFeedBackBean.videoFile != null && mFeedBackBean.videoFile != "") {
            val videoList = mFeedBackBean.videoFile!!.split(",")
            Log.e(TAG, "bindTo: videoList ${videoList.size}")
            for (videoUrl in videoList) {
                val mFeedBackIMGBean = FeedBackIMGBean()
                mFeedBackIMGBean.imgURL = videoUrl
                mFeedBackIMGBean.isVideo = true
                mFeedBackIMGList.add(mFeedBackIMGBean)
            }
        }
        Log.e(TAG, "bindTo: mFeedBackIMGList.size${mFeedBackIMGList.size}")
        // Visibility is set on both branches because recycled rows would otherwise keep the
        // previous entry's strip state.
        if (mFeedBackIMGList.size != 0) {
            binding.rlFeekbackImage.visibility = View.VISIBLE
            // A new adapter and layout manager are created on every bind, so the strip never shows
            // another entry's items.
            val imgAdapter = FeedBackIMGAdapter()
            imgAdapter.feedBackIMGList = mFeedBackIMGList
            // This copies the listener's current value, which is null if none has been set yet.
            imgAdapter.setOnClickFeedbackIMGListener(feedBackAdapter.onClickFeedbackIMGListener) //设置监听
            binding.rlFeekbackImage.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            binding.rlFeekbackImage.adapter = imgAdapter
        } else {
            binding.rlFeekbackImage.visibility = View.GONE
        }
    }
}
