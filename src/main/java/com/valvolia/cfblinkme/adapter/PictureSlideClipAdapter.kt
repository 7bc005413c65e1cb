/*
 * Shows picture slots as tiles, each one fifth of screenWidth wide. A bean with a null pathStr is
 * drawn as an add tile. chooseToShowPosition records which item carries the isChooseToShow marker.
 * The click handler moves that marker and refreshes only the old and new rows. The delete handler
 * removes the item and adds a blank slot at the end when the new last item has a path. It then
 * shifts the marker index to match, tells the listener, and refreshes the whole list. Both
 * handlers read holder.layoutPosition at tap time.
 */
package com.valvolia.cfblinkme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.databinding.ItemPictureSlipeClipBinding
import com.valvolia.uikit.widget.pictureclip.PictureClipSettingBean

class PictureSlideClipAdapter : RecyclerView.Adapter<PictureSlideClipAdapter.PictureSlideClipViewHolder>() {
    private var pictureSlideClipViewListener: PictureSlideClipViewListener? = null
    fun setPictureSlideClipViewListener(listener: PictureSlideClipViewListener?) { pictureSlideClipViewListener = listener }
    var picturePathList: MutableList<PictureClipSettingBean> = mutableListOf()
    /**
     * This index must match the one bean whose isChooseToShow is true; the click and delete
     * handlers update both together.
     */
    private var chooseToShowPosition = 0
    fun getChooseToShowPosition(): Int = chooseToShowPosition
    /**
     * Each tile's width is screenWidth / 5, so 1080 gives 216; the value must be set before
     * binding.
     */
    var screenWidth = 0

    class PictureSlideClipViewHolder(val binding: ItemPictureSlipeClipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only beans with a path show the delete icon and the marker. A bean with a path but a
         * null ovalBitmap keeps the image its recycled view had.
         */
        fun bindTo(pictureClipSettingBean: PictureClipSettingBean) {
            if (pictureClipSettingBean.pathStr != null) {
                binding.ivDeleteItem.visibility = View.VISIBLE
                if (pictureClipSettingBean.ovalBitmap != null) {
                    binding.ivPicture.setBackgroundResource(R.drawable.bg_white_30)
                    binding.ivPicture.setImageBitmap(pictureClipSettingBean.ovalBitmap!!)
                }

                binding.viewChoose.visibility =
                    if (pictureClipSettingBean.isChooseToShow) View.VISIBLE else View.GONE
            } else {
                binding.ivDeleteItem.visibility = View.GONE
                binding.ivPicture.setBackgroundResource(R.color.transparent)
                binding.ivPicture.setImageResource(R.drawable.iv_add_item)
                binding.viewChoose.visibility = View.GONE
            }
        }


    }

    interface PictureSlideClipViewListener {
        fun onItemClick(position: Int)

        fun onItemDeleteClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureSlideClipViewHolder {
        with(
            DataBindingUtil.inflate<ItemPictureSlipeClipBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_picture_slipe_clip,
                parent,
                false
            )
        ) {
            return PictureSlideClipViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: PictureSlideClipViewHolder, position: Int) {
        val params = holder.binding.rlItemRoot.layoutParams
        params.width = screenWidth / 5
        holder.binding.rlItemRoot.layoutParams = params
        // layoutPosition is read instead of the position parameter, matching the index the click
        // handlers use.
        holder.bindTo(picturePathList[holder.layoutPosition])
        holder.binding.rlItemRoot.setOnClickListener {
            // This also fires for the add tile, so the listener hears about taps on blank slots.
            if (holder.layoutPosition != chooseToShowPosition) {
                pictureSlideClipViewListener?.onItemClick(holder.layoutPosition)
            }
            // The marker moves only onto items that have a picture.
            if (picturePathList[holder.layoutPosition].pathStr != null) {
                //显示其他的角标
                if (holder.layoutPosition != chooseToShowPosition) {
                    // Clearing the old marker before setting the new one keeps a single
                    // isChooseToShow at true, and only those two rows rebind.
                    picturePathList[chooseToShowPosition].isChooseToShow = false
                    notifyItemChanged(chooseToShowPosition)
                    picturePathList[holder.layoutPosition].isChooseToShow = true
                    notifyItemChanged(holder.layoutPosition)
                    chooseToShowPosition = holder.layoutPosition
                }
            }
            // When the list holds one item, its position 0 equals the initial
            // chooseToShowPosition, so the check above skips it; this call makes sure such a tap
            // still reaches the listener.
            if (picturePathList.size == 1) {
                pictureSlideClipViewListener?.onItemClick(holder.layoutPosition)
            }
        }

        holder.binding.ivDeleteItem.setOnClickListener {
            picturePathList.removeAt(holder.layoutPosition)
            // This keeps a blank add slot at the end. For example, deleting B from [A, B, C] gives
            // [A, C], and C has a path, so a blank slot is added.
            if (picturePathList[picturePathList.size - 1].pathStr != null) {
                val item = PictureClipSettingBean()
                picturePathList.add(item)
            }
            //判断删除的item 是不是 设置为显示的item
            if (chooseToShowPosition == holder.layoutPosition) {
                //删除的是第一个item
                if (chooseToShowPosition == 0) {
                    // After removing the marked item at index 0, the next item moves into index 0.
                    // It is marked only if at least two items remain, so a lone blank slot stays
                    // unmarked.
                    if (picturePathList.size >= 2) {
                        picturePathList[chooseToShowPosition].isChooseToShow = true
                    }
                } else {
                    // The pre-decrement updates the field before it is used as an index, so the
                    // marker goes to the previous item.
                    picturePathList[--chooseToShowPosition].isChooseToShow = true
                }
            } else if (chooseToShowPosition > holder.layoutPosition) {
                // The removed item was before the marker, so the marked item shifts down by one;
                // for example, marker 3 with item 1 deleted becomes 2.
                chooseToShowPosition--;
                picturePathList[chooseToShowPosition].isChooseToShow = true
            }
            pictureSlideClipViewListener?.onItemDeleteClick(holder.layoutPosition)
            // Removal shifts every later position and may move the marker, so all rows are rebound
            // rather than only the changed ones.
            notifyDataSetChanged()

        }
    }

    override fun getItemCount(): Int {
        return picturePathList.size
    }


}
