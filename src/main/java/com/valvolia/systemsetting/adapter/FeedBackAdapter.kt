/*
 * Displays a fixed list of feedback entries, with one FeedBackHolder per entry inflated from
 * user_post_item. Each bind passes the entry, the adapter itself and the activity to the holder.
 * The holder reads onClickFeedbackIMGListener from the adapter to wire up its nested media list.
 * Set the listener before rows bind, because rows that are already bound keep the value they read.
 */
package com.valvolia.systemsetting.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.activity.UserPostListActivity
import com.valvolia.systemsetting.databinding.UserPostItemBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class FeedBackAdapter(feedBackList: List<FeedBackBean>, activity: UserPostListActivity) :
    RecyclerView.Adapter<FeedBackHolder>(), CoroutineScope by MainScope() {

    /**
     * The list is read directly by position and count, and nothing here notifies the RecyclerView
     * of changes.
     */
    val feedBackList: List<FeedBackBean> = feedBackList
    val activity: UserPostListActivity = activity
    private val TAG: String = "FeedBackAdapter"

    //定义一个监听
    var onClickFeedbackIMGListener: FeedBackIMGAdapter.OnClickFeedbackIMGListener? = null
        /**
         * Outside code can change the listener only through setOnClickFeedbackIMGListener.
         */
        private set

    fun setOnClickFeedbackIMGListener(listener: FeedBackIMGAdapter.OnClickFeedbackIMGListener?) {
        onClickFeedbackIMGListener = listener
    }

    override fun onBindViewHolder(holder: FeedBackHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: $position")
        // Passing this lets the holder read the listener as it is at bind time.
        holder.bindTo(feedBackList[position], this, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackHolder {
        val binding = DataBindingUtil.inflate<UserPostItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.user_post_item, parent, false
        )
        return FeedBackHolder(binding)
    }

    override fun getItemCount(): Int {
        return feedBackList.size
    }
}
