/*
 * Shows a row of color names for a product, with one selected entry drawn in white on a
 * highlighted background. The adapter keeps the selected index in choosePosition. Each holder
 * reads and updates that index through its adapter reference when a name is tapped, then reports
 * the new index to an optional listener.
 */
package com.valvolia.cfeco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemDeviceDetailsColorBinding
import com.valvolia.storagedb.bean.productbean.ProductPictureBean
import com.valvolia.utilskit.Application

class DeviceDetailsColorAdapter : RecyclerView.Adapter<DeviceDetailsColorAdapter.DeviceDetailsColorHolder>() {

    var chooseDeviceColorListener: ChooseDeviceColorListener? = null

    /**
     * Index of the selected color; it starts at 0, so the first color is selected before any tap.
     */
    var choosePosition = 0

    var colorList: List<ProductPictureBean> = ArrayList()

    interface ChooseDeviceColorListener {
        fun onChooseDeviceColor(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceDetailsColorHolder {
        val binding = DataBindingUtil.inflate<ItemDeviceDetailsColorBinding>(LayoutInflater.from(parent.context), R.layout.item_device_details_color, parent, false)
        return DeviceDetailsColorHolder(binding, this)
    }

    override fun onBindViewHolder(holder: DeviceDetailsColorHolder, position: Int) {
        holder.bindTo(colorList[position])
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class DeviceDetailsColorHolder(val binding: ItemDeviceDetailsColorBinding, val adapter: DeviceDetailsColorAdapter) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(productPictureBean: ProductPictureBean) {
            binding.tvColorName.text = productPictureBean.colourName
            // The unselected style is set first on every bind so that a recycled view that was
            // selected is reset; the selected style below then overrides it.
            binding.tvColorName.setTextColor(Application.context.getColor(R.color.gray_88))
            binding.tvColorName.setBackgroundResource(R.drawable.bg_gray_34_15)
            binding.tvColorName.setOnClickListener {
                val choosePosition = adapter.choosePosition
                adapter.choosePosition = layoutPosition
                // Both the old and the new row are rebound so the old one loses and the new one
                // gains the selected style. For example, going from 0 to 2 rebinds rows 0 and 2,
                // and tapping the already selected row rebinds it twice.
                adapter.notifyItemChanged(choosePosition)
                adapter.notifyItemChanged(layoutPosition)
                adapter.chooseDeviceColorListener?.onChooseDeviceColor(layoutPosition)
            }
            if (layoutPosition == adapter.choosePosition) {
                binding.tvColorName.setTextColor(Application.context.getColor(R.color.white))
                binding.tvColorName.setBackgroundResource(R.drawable.bg_gray_34_white_15)
            }
        }
    }
}
