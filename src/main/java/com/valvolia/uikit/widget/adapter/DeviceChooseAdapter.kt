/*
 * Shows a list of DeviceChooseBean rows in a RecyclerView and turns a tap on a row into either a
 * choice toggle or a callback. onCreateViewHolder inflates item_device_choose through data
 * binding. onBindViewHolder passes the row's bean and a fresh DeviceChooseListener to
 * DeviceChooseHolder.bindTo, which paints the name, type icon, background and red dot from the
 * bean. deviceChooseMore is read at tap time, so changing it switches the tap mode without a
 * rebind.
 */
package com.valvolia.uikit.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.ItemDeviceChooseBinding
import com.valvolia.uikit.widget.beans.DeviceChooseBean
import com.valvolia.uikit.widget.clicklistener.DeviceChooseListener

class DeviceChooseAdapter : RecyclerView.Adapter<DeviceChooseAdapter.DeviceChooseHolder>() {
    /**
     * Backing list read by position in binding, in taps and in getItemCount; after changing it the
     * caller has to send a RecyclerView notify call for rows to update.
     */
    var deviceChooseBeanList: MutableList<DeviceChooseBean> = mutableListOf<DeviceChooseBean>()
    /**
     * True: a tap toggles isChoice, so several rows can be chosen; false: a tap reports that one
     * row through the callback.
     */
    var deviceChooseMore: Boolean = false
    private var chooseDeviceCallBack: ChooseOneDeviceCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceChooseHolder {
        val viewDataBinding: ItemDeviceChooseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_device_choose,
            parent,
            false
        )
        return DeviceChooseHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: DeviceChooseHolder, position: Int) {
        // The listener reads holder.adapterPosition when tapped, not the bound position, so it
        // acts on the row the holder shows at that moment even if rows moved after the bind.
        holder.bindTo(deviceChooseBeanList[position], object : DeviceChooseListener {
            override fun deviceChooseClick() {
                if (deviceChooseMore) {
                    deviceChooseBeanList[holder.adapterPosition].isChoice =
                        !deviceChooseBeanList[holder.adapterPosition].isChoice
                    // Rebinding only this row repaints its background and red dot from the flipped
                    // flag.
                    notifyItemChanged(holder.adapterPosition)
                } else {
                    // With no callback set, a tap in single-choice mode does nothing.
                    chooseDeviceCallBack?.chooseOneDevice(deviceChooseBeanList[holder.adapterPosition])
                }
            }
        })
    }

    interface ChooseOneDeviceCallBack {
        fun chooseOneDevice(deviceChooseBean: DeviceChooseBean)
    }

    override fun getItemCount(): Int {
        return deviceChooseBeanList.size
    }

    fun getChooseDeviceCallBack(): ChooseOneDeviceCallBack? {
        return chooseDeviceCallBack
    }

    fun setChooseDeviceCallBack(chooseDeviceCallBack: ChooseOneDeviceCallBack?) {
        this.chooseDeviceCallBack = chooseDeviceCallBack
    }

    class DeviceChooseHolder(val binding: ItemDeviceChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var deviceChooseAdapter: DeviceChooseAdapter
        lateinit var deviceChooseBean: DeviceChooseBean
        fun bindTo(
            deviceChooseBean: DeviceChooseBean,
            deviceChooseAdapter: DeviceChooseListener
        ) {
            // The listener goes into the layout's binding variable; the holder sets no click
            // handler of its own.
            binding.deviceChooseListener = deviceChooseAdapter
            binding.tvDeviceName.text = deviceChooseBean.deviceName
            if (deviceChooseBean.showDeviceIMG) {
                binding.ivDeviceType.visibility = View.VISIBLE
                // 0 = USB, 1 = BLE
                when (deviceChooseBean.deviceType) {
                    0 -> {
                        binding.ivDeviceType.setImageResource(R.drawable.iv_device_choose_usb)
                    }

                    1 -> {
                        binding.ivDeviceType.setImageResource(R.drawable.iv_device_choose_ble)
                    }
                }
            } else {
                binding.ivDeviceType.visibility = View.GONE
            }
            // Both branches set the background, green when chosen and gray otherwise, so a
            // recycled view does not keep the previous row's look.
            if (deviceChooseBean.isChoice) {
                binding.rlItemRoot.setBackgroundResource(R.drawable.dialog_bg_green_5)
            } else {
                binding.rlItemRoot.setBackgroundResource(R.drawable.bg_gray_25_5)
            }
            // The red dot shows only when showRedDot is set and the row is not chosen, so choosing
            // a row hides its dot.
            binding.ivDeviceRedDot.visibility =
                if (deviceChooseBean.showRedDot && !deviceChooseBean.isChoice) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

    }

}
