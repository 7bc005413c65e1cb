/*
 * Shows a list of devices in a RecyclerView, one row per DeviceMsgBean, with an optional upgrade
 * layout chosen by the constructor flag. The caller fills the public list, listener and context
 * fields, and getItemCount and onBindViewHolder read the list directly. Each holder receives the
 * adapter's context when it is created. Its bindTo sets the name and version texts, shortens the
 * name when the row is too narrow, and reports a row click to the listener as the bound position.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.databinding.ItemWitalkDetailFollowBinding
import com.valvolia.cfdevice.listener.WiTalk24DetailItemListener
import com.valvolia.utilskit.ui.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WiTalk24DetailFollowAdapter(private val isUpgrade: Boolean = false) :
    RecyclerView.Adapter<WiTalk24DetailFollowAdapter.DeviceBindItemHolder>(), CoroutineScope by MainScope() {
    /**
     * Must be assigned before the first onCreateViewHolder, because every holder is built with it
     * and uses it for screen width and dimension lookups.
     */
    lateinit var mContext: Context
    var wiTalkDetailItemListener: WiTalk24DetailItemListener? = null
    /**
     * RecyclerView is not told when this list is changed or replaced, so the caller has to call
     * the notify methods itself.
     */
    var wiTalkDetailFollowList: MutableList<DeviceMsgBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemWitalkDetailFollowBinding>(
            inflater,
            R.layout.item_witalk_detail_follow,
            parent,
            false
        )
        return DeviceBindItemHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        // The position is captured at bind time, and the click handler later reports this stored
        // value.
        holder.bindTo(wiTalkDetailFollowList[position], isUpgrade, wiTalkDetailItemListener, position)
    }

    override fun getItemCount(): Int {
        return wiTalkDetailFollowList.size
    }

    class DeviceBindItemHolder(val binding: ItemWitalkDetailFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {


        fun bindTo(deviceMsgBean: DeviceMsgBean, isUpgrade: Boolean, wiTalkDetailItemListener: WiTalk24DetailItemListener?, position: Int) {
            binding.tvDeviceName.text = (deviceMsgBean.cfDevice)?.deviceAliasName ?: ""
            // In upgrade mode the row reads current version, middle image, then the product's
            // firmware version. Otherwise only the device's own version is shown, in the
            // latest-version view.
            if (isUpgrade) {
                binding.tvDeviceCurrentVersion.visibility = View.VISIBLE
                binding.tvDeviceCurrentVersion.text = deviceMsgBean.cfDevice?.version
                binding.ivMiddle.visibility = View.VISIBLE
                binding.tvDeviceLastestVersion.text = deviceMsgBean.productBean?.firmwareVersion
            } else {
                binding.tvDeviceCurrentVersion.visibility = View.GONE
                binding.ivMiddle.visibility = View.GONE
                binding.tvDeviceLastestVersion.text = deviceMsgBean.cfDevice?.version
            }
            //避免一行放不下
            val deviceNameLength: Float = binding.tvDeviceName.paint.measureText(binding.tvDeviceName.text.toString())
            // This is a var because normal mode swaps the measured text width for a fixed 50dp
            // slot.
            var deviceCurrentLength: Float = binding.tvDeviceCurrentVersion.paint.measureText(binding.tvDeviceCurrentVersion.text.toString())
            val deviceLatestVersion: Float = binding.tvDeviceLastestVersion.paint.measureText(binding.tvDeviceLastestVersion.text.toString())
            var width = 0f
            if (isUpgrade) width =
                DisplayUtils.getScreenWidth(mContext).toFloat() - mContext.resources.getDimension(R.dimen.dp70)
            else {
                width = DisplayUtils.getScreenWidth(mContext).toFloat()
                deviceCurrentLength = mContext.resources.getDimension(R.dimen.dp50)
            }
            // The result is the space left for the name. For example, on a 1080px screen in
            // upgrade mode with dp70 = 210px, a current version of 150px and a latest version of
            // 200px, 1080 - 210 - 150 - 200 leaves 520px.
            width = width - deviceCurrentLength - deviceLatestVersion
            deviceMsgBean?.cfDevice?.deviceAliasName?.let {
                if (deviceNameLength > width) {
                    // A name longer than six characters keeps its first and last three, so
                    // "LivingRoomLamp" becomes "Liv···amp". A name of six or fewer characters is
                    // shown whole even if it is too wide.
                    if (it.length > 6) {
                        val replaceName = it.substring(0, 3) + "···" + it.substring(it.length - 3)
                        binding.tvDeviceName.text = replaceName
                    } else {
                        binding.tvDeviceName.text = it
                    }
                }
            }

            binding.rlRoot.setOnClickListener {
                // The listener call is queued on the main dispatcher through the holder's own
                // scope instead of running inside the click callback.
                launch(Dispatchers.Main) {
                    wiTalkDetailItemListener?.singleClick(position)
                }
            }
        }

    }
}
