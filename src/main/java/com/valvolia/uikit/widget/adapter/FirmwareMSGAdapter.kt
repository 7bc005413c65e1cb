/*
 * Lists firmware update entries for a dialog, one row per FirmwareUpdateMSGBean, using the
 * item_firmware_msg binding. onBindViewHolder passes the bean and the adapter itself to
 * FirmwareMSGHolder.bindTo, which reads chooseDeviceConnectType from the adapter to dim the icons
 * of rows whose connection type is not the chosen one. This adapter only reads isSelect and never
 * changes it; getSelectList reports which rows have it set.
 */
package com.valvolia.uikit.widget.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.ItemFirmwareMsgBinding
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog

class FirmwareMSGAdapter : RecyclerView.Adapter<FirmwareMSGAdapter.FirmwareMSGHolder>() {
    var firmwareList: MutableList<ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean> =
        mutableListOf<ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean>()
    /**
     * -1 means no connection type is chosen, which bindTo treats as every type being active; any
     * other value is compared with each row's deviceType.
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
     * Returns the positions of selected entries in list order; the counter is raised before the
     * test, hence the minus one. Example: flags false, true, true give 1 and 2, and an empty list
     * gives an empty result.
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
            firmwareUpdateMSGBean: ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean,
            adapter: FirmwareMSGAdapter
        ) {
            binding.tvDeviceName.text = firmwareUpdateMSGBean.deviceNameMSG
            binding.tvDeviceVision.text = firmwareUpdateMSGBean.deviceVisionMSG
            binding.tvDeviceUpdateMsg.text = firmwareUpdateMSGBean.deviceUpdateMSG

            // Appends the force-update string after the version and colors only the appended part
            // red. Example: version "1.2" gives "1.2 " followed by the string, with the span
            // starting at 3, so the space and the notice are red.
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
                    // Active icon when this row's type is the chosen type or none is chosen,
                    // dimmed icon otherwise.
                    if (adapter.chooseDeviceConnectType == firmwareUpdateMSGBean.deviceType || adapter.chooseDeviceConnectType == -1) {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_usb)
                    } else {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_unchoose_usb)
                    }

                }

                1 -> {
                    if (adapter.chooseDeviceConnectType == firmwareUpdateMSGBean.deviceType || adapter.chooseDeviceConnectType == -1) {
                        binding.ivDeviceConnectType.setImageResource(R.drawable.iv_device_choose_ble)
                        // A selected BLE row in the active state gets the white icon, replacing
                        // the one set just above.
                        if(firmwareUpdateMSGBean.isSelect){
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
        }
    }
}
