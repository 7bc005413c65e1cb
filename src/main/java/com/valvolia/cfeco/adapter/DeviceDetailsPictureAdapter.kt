/*
 * Shows product pictures from already decoded bitmaps, gives every row the same width taken from
 * itemWidth, and reports picture taps by position to an optional listener.
 */
package com.valvolia.cfeco.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemDeviceDetailsPictureBinding

class DeviceDetailsPictureAdapter: RecyclerView.Adapter<DeviceDetailsPictureAdapter.DeviceDetailsPictureHolder>() {

    var pictureList: List<Bitmap> = ArrayList()

    /**
     * Width in pixels applied to each row's root. It stays 0 until the caller sets it, so it must
     * be set before rows bind.
     */
    var itemWidth: Int = 0

    interface OnDeviceDetailsPictureClickListener {
        fun onPictureClick(position: Int)
    }

    var onDeviceDetailsPictureClickListener: OnDeviceDetailsPictureClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceDetailsPictureHolder {
        val binding = DataBindingUtil.inflate<ItemDeviceDetailsPictureBinding>(LayoutInflater.from(parent.context), R.layout.item_device_details_picture, parent, false)
        return DeviceDetailsPictureHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceDetailsPictureHolder, position: Int) {
        holder.bindTo(pictureList[position], this)
    }

    override fun getItemCount(): Int {
        return pictureList.size
    }

    class DeviceDetailsPictureHolder(val binding: ItemDeviceDetailsPictureBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(pictureUrl: Bitmap, adapter: DeviceDetailsPictureAdapter) {
            val layoutParams = binding.rlRoot.layoutParams
            layoutParams.width = adapter.itemWidth
            // Assigning the params back makes the view request a new layout with the new width.
            binding.rlRoot.layoutParams = layoutParams
            binding.ivPicture.apply {
                setImageBitmap(pictureUrl)
                setOnClickListener {
                    // layoutPosition is read when the picture is tapped, so the index reflects the
                    // row's current place.
                    adapter.onDeviceDetailsPictureClickListener?.onPictureClick(layoutPosition)
                }
            }
        }
    }
}
