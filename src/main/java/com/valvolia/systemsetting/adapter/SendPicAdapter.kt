/*
 * Lays out the selected pictures as square cells sized so that four fit across the screen width.
 * Each cell shows its bitmap and a "position/4" label. Taps on the cell or its delete icon go to
 * the listener along with the layout position.
 */
package com.valvolia.systemsetting.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.bean.PicSend
import com.valvolia.systemsetting.databinding.ItemSendListBinding

class SendPicAdapter : RecyclerView.Adapter<SendPicAdapter.SendPicHolder>() {

    /**
     * setSendPicList stores the caller's list itself, so later edits to that list show up here.
     * Nothing here calls notify after a change.
     */
    private var sendPicList: MutableList<PicSend> = mutableListOf()

    fun setSendPicList(list: MutableList<PicSend>) {
        sendPicList = list
    }

    /**
     * Width in pixels used to size the cells. While it is 0, the cells keep the size set in the
     * layout.
     */
    var screenWidth = 0

    private var mOnItemOprationClickListener: OnItemOperationClickListener? = null

    fun getMOnItemOprationClickListener(): OnItemOperationClickListener? {
        return mOnItemOprationClickListener
    }

    fun setMOnItemOprationClickListener(mOnItemOprationClickListener: OnItemOperationClickListener?) {
        this.mOnItemOprationClickListener = mOnItemOprationClickListener
    }

    class SendPicHolder(val binding: ItemSendListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(mPicSend: PicSend, adapter: SendPicAdapter, screenWidth: Int) {
            binding.picSend = mPicSend

            if (screenWidth != 0) {
                val dp2px = dp2px(30f, binding.rlItemRoot)
                // For example, 1080 px with 30dp = 90 px gives (1080 - 90) / 4 = 247 px, because
                // integer division drops the remainder.
                val width = (screenWidth - dp2px) / 4
                val layoutParams = binding.rlItemRoot.layoutParams
                layoutParams.width = width
                layoutParams.height = width
                binding.rlItemRoot.layoutParams = layoutParams
            }
            binding.ivPic.setImageBitmap(mPicSend.bitmap)
            // The position counts from zero, so the first cell reads "0/4".
            binding.tvPicNumb.text = "$layoutPosition/4"
            // layoutPosition is read when the tap happens, not at bind time, so the listener gets
            // the cell's current position.
            binding.rlItemRoot.setOnClickListener {
                adapter.getMOnItemOprationClickListener()?.onItemClick(mPicSend, layoutPosition)
            }
            binding.ivDelete.setOnClickListener {
                adapter.getMOnItemOprationClickListener()?.onItemDeleteClick(mPicSend, layoutPosition)
            }
        }

        /**
         * toInt truncates, so 30dp at density 2.75 (82.5 px) becomes 82.
         */
        fun dp2px(dp: Float, view: View): Int {
            val resources = view.resources
            val px =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
            return px.toInt()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendPicHolder {
        val binding = DataBindingUtil.inflate<ItemSendListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_send_list,
            parent,
            false
        )
        return SendPicHolder(binding)
    }

    override fun onBindViewHolder(holder: SendPicHolder, position: Int) {
        // screenWidth is read on each bind, so changing it only affects rows bound afterwards.
        holder.bindTo(sendPicList[position], this, screenWidth)
    }

    override fun getItemCount() = sendPicList.size

    interface OnItemOperationClickListener {
        fun onItemClick(picSend: PicSend, position: Int)
        fun onItemDeleteClick(picSend: PicSend, postion: Int)
    }
}
