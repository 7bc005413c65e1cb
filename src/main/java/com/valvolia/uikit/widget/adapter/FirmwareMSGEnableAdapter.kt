/*
 * Shows the same firmware list as the dialog's other adapter, but here rows can be tapped to
 * select them, and all selected rows keep one shared connection type. bindTo fills text and icons
 * the same way, colors the text white for rows of the active type and gray_39 for the rest, and
 * installs a click handler. That handler edits isSelect and the adapter's chooseDeviceConnectType,
 * then calls notifyDataSetChanged so every row is redrawn against the new type. getSelectList
 * reads the resulting flags back as positions.
 */
package com.valvolia.uikit.widget.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.ItemFirmwareMsgBinding
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateEnableDialog

class FirmwareMSGEnableAdapter : RecyclerView.Adapter<FirmwareMSGEnableAdapter.FirmwareMSGHolder>() {
    var firmwareList: MutableList<ChooseFirmwareUpdateEnableDialog.FirmwareUpdateMSGBean> =
        mutableListOf<ChooseFirmwareUpdateEnableDialog.FirmwareUpdateMSGBean>()
    /**
     * -1 means nothing is selected; a tap that selects a row sets it to that row's deviceType, and
     * it goes back to -1 when the last selection is cleared.
     */
    var chooseDeviceConnectType: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirmwareMSGHolder {
        val viewDataBinding: ItemFirmwareMsgBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_firmware_msg,
            parent,
            false
        )
        return FirmwareMSGHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: FirmwareMSGHolder, position: Int) {
        holder.bindTo(firmwareList[position], this)
    }

    override fun getItemCount(): Int {
        return firmwareList.size
    }

    /**
     * The counter is raised before the test, so each added value is a zero-based index; flags
     * false, true, true give 1 and 2.
     */
    fun getSelectList(): MutableList<Int> {
        val changedPostList = arrayListOf<Int>()
        var changedPostId = 0
        firmwareList.forEach {
            changedPostId++
            if (it.isSelect) {
                changedPostList.add(changedPostId - 1)
            }
        }
        return changedPostList
    }

    class FirmwareMSGHolder(val binding: ItemFirmwareMsgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(
            firmwareUpdateMSGBean: ChooseFirmwareUpdateEnableDialog.FirmwareUpdateMSGBean,
            adapter: FirmwareMSGEnableAdapter
        ) {
            binding.tvDeviceName.text = firmwareUpdateMSGBean.deviceNameMSG
            binding.tvDeviceVision.text = firmwareUpdateMSGBean.deviceVisionMSG
            binding.tvDeviceUpdateMsg.text = firmwareUpdateMSGBean.deviceUpdateMSG

            // The version text gets the force-update notice appended, with the red span starting
            // right after the version, for example at 3 for "1.2".
            if (firmwareUpdateMSGBean.isNeedToForceUpdate) {
                val spannableText = SpannableString("${
                    firmwareUpdateMSGBean.deviceVisionMSG
                } ${binding.tvDeviceVision.context.getString(R.string.need_force_update)}")
                spannableText.setSpan(
                    ForegroundColorSpan(Color.RED),
                    firmwareUpdateMSGBean.deviceVisionMSG?.length ?: 0,
                    spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDeviceVision.setText(spannableText)
            }
            // 0 = USB, 1 = BLE
            when (firmwareUpdateMSGBean.deviceType) {
                0 -> {
                    // Active icon for the chosen type or when none is chosen, dimmed icon
                    // otherwise.
                    if (adapter.chooseDeviceConnectType == firmwareUpdateMSGBean.deviceType || adapter.chooseDeviceConnectType == -1) {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_usb)
                    } else {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_unchoose_usb)
                    }

                }

                1 -> {
                    if (adapter.chooseDeviceConnectType == firmwareUpdateMSGBean.deviceType || adapter.chooseDeviceConnectType == -1) {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_ble)
                        // A selected BLE row swaps to the white icon.
                        if (firmwareUpdateMSGBean.isSelect) {
                            binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_ble_white)
                        }
                    } else {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_unchoose_ble)
                    }
                }

                else -> {
                    binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_usb)
                }
            }
            // Rows of the chosen type, or every row while none is chosen, get white text; the rest
            // get gray_39.
            if (adapter.chooseDeviceConnectType == firmwareUpdateMSGBean.deviceType || adapter.chooseDeviceConnectType == -1) {
                binding.viewRed.visibility = View.VISIBLE
                binding.tvDeviceName.setTextColor(binding.tvDeviceName.context.getColor(R.color.white))
                binding.tvDeviceVision.setTextColor(binding.tvDeviceVision.context.getColor(R.color.white))
                binding.tvDeviceUpdateMsg.setTextColor(binding.tvDeviceUpdateMsg.context.getColor(R.color.white))
            } else {
                binding.viewRed.visibility = View.VISIBLE
                binding.tvDeviceName.setTextColor(binding.tvDeviceName.context.getColor(R.color.gray_39))
                binding.tvDeviceVision.setTextColor(binding.tvDeviceVision.context.getColor(R.color.gray_39))
                binding.tvDeviceUpdateMsg.setTextColor(binding.tvDeviceUpdateMsg.context.getColor(R.color.gray_39))
            }
            // The handler closes over this bind's bean, and the rebind after notifyDataSetChanged
            // replaces it, so it acts on the bean last bound to this row.
            binding.rlItemRoot.setOnClickListener {
                if (!firmwareUpdateMSGBean.isSelect) {
                    // Selecting makes this row's type the chosen type and clears every row of
                    // another type. Example: with a USB row selected, tapping a BLE row selects
                    // it, sets the type to 1 and clears the USB row, which is then drawn dimmed.
                    firmwareUpdateMSGBean.isSelect = true
                    // Also sets the flag on the list entry at this holder's layout position.
                    adapter.firmwareList?.get(layoutPosition)?.isSelect = true
                    adapter.chooseDeviceConnectType = firmwareUpdateMSGBean.deviceType
                    adapter.firmwareList.forEach {
                        if (it.deviceType != adapter.chooseDeviceConnectType) {
                            it.isSelect = false
                        }
                    }
                    // A full refresh is needed because icons, text colors and the flags of other
                    // rows may all have changed.
                    adapter.notifyDataSetChanged()
                } else {
                    // A selected force-update row cannot be cleared by tapping, so the tap does
                    // nothing.
                    if (firmwareUpdateMSGBean.isNeedToForceUpdate) {
                        // forced updates stay selected
                    } else {
                        firmwareUpdateMSGBean.isSelect = false
                        adapter.firmwareList?.get(layoutPosition)?.isSelect = false
                        // Scans for any remaining selection; when none is left the type resets to
                        // -1, so all rows become active again.
                        var hasSelect = false
                        adapter.firmwareList.forEach {
                            if (it.isSelect) {
                                hasSelect = true
                            }
                        }
                        if (!hasSelect) {
                            adapter.chooseDeviceConnectType = -1
                        }
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        }
    }
}
