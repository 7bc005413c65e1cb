/*
 * Shows device names in a RecyclerView where each row is either a one-tap pick or an on/off
 * toggle, chosen by whether the row's bean has a null choice flag. At bind time the adapter passes
 * the list entry and the current listener to the holder. The holder sets the row's text and icon
 * and installs a click handler. That handler changes the bean's flag in place and reports the name
 * to the listener. Replacing the list does not refresh rows, so callers must notify the adapter
 * themselves.
 */
package com.valvolia.cfdevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceRepairNameSelectBean
import com.valvolia.cfdevice.databinding.ItemSelectDeviceNameBinding
import com.valvolia.cfdevice.listener.DeviceRepairNameSelectListener

class DeviceRepairNameSelectAdapter : RecyclerView.Adapter<DeviceRepairNameSelectAdapter.DeviceRepairNameSelectHolder>() {

    var deviceRepairNameSelectBeanList: List<DeviceRepairNameSelectBean> = ArrayList()

    var deviceRepairNameSelectListener :DeviceRepairNameSelectListener? = null

    @JvmName("setDeviceRepairNameSelectBeanListForm") fun setDeviceRepairNameSelectBeanList(value: List<DeviceRepairNameSelectBean>) { deviceRepairNameSelectBeanList = value }
    @JvmName("setDeviceRepairNameSelectListenerForm") fun setDeviceRepairNameSelectListener(value: DeviceRepairNameSelectListener?) { deviceRepairNameSelectListener = value }

    class DeviceRepairNameSelectHolder(val binding: ItemSelectDeviceNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null isChoice marks a single-pick row, so the icon is hidden. Any non-null value shows
         * the icon as selected or unselected.
         */
        fun bindTo(deviceRepairNameSelectBean: DeviceRepairNameSelectBean,deviceRepairNameSelectListener :DeviceRepairNameSelectListener?) {
            binding.tvDeviceName.text = deviceRepairNameSelectBean.deviceName
            if (deviceRepairNameSelectBean.isChoice == null) {
                binding.ivSelectItem.visibility = View.GONE
            } else {
                if (deviceRepairNameSelectBean.isChoice!!) {
                    binding.ivSelectItem.visibility = View.VISIBLE
                    binding.ivSelectItem.setImageResource(R.drawable.iv_item_selecte)
                } else {
                    binding.ivSelectItem.visibility = View.VISIBLE
                    binding.ivSelectItem.setImageResource(R.drawable.iv_item_noselecte)
                }
            }
            // The handler captures this bean. On a toggle row that is false, a click sets the flag
            // to true, shows the selected image and calls selectOrCancelDevice(name, true). A null
            // name skips the callback, but the flag still toggles.
            binding.root.setOnClickListener {
                if (deviceRepairNameSelectBean.isChoice == null) {
                    deviceRepairNameSelectBean.deviceName?.let { it1 ->
                        deviceRepairNameSelectListener?.selectOneDevice(
                            it1
                        )
                    }
                } else {
                    // The flag is written back to the bean, so a recycled or rebound row shows the
                    // new state. The icon is set here directly instead of waiting for a rebind.
                    deviceRepairNameSelectBean.isChoice = !deviceRepairNameSelectBean.isChoice!!
                    if (deviceRepairNameSelectBean.isChoice!!) {
                        binding.ivSelectItem.setImageResource(R.drawable.iv_item_selecte)
                    } else {
                        binding.ivSelectItem.setImageResource(R.drawable.iv_item_noselecte)
                    }
                    deviceRepairNameSelectBean.deviceName?.let { it1 ->
                        deviceRepairNameSelectListener?.selectOrCancelDevice(
                            it1, deviceRepairNameSelectBean.isChoice!!
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceRepairNameSelectHolder {
        val binding: ItemSelectDeviceNameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_select_device_name, parent, false
        )
        return DeviceRepairNameSelectHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceRepairNameSelectHolder, position: Int) {
        // The listener is read on every bind, so a listener set later reaches only rows that are
        // bound after that.
        holder.bindTo(deviceRepairNameSelectBeanList[position],deviceRepairNameSelectListener)
    }

    override fun getItemCount(): Int {
        return deviceRepairNameSelectBeanList.size
    }

}
