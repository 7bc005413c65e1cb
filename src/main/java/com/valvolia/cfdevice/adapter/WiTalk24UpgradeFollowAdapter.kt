/*
 * Shows a list of WiTalkUpgradeBean items, one row per item, with the device name and a progress
 * bar for its upgrade state. The caller sets the context, listener and list fields, and
 * getItemCount and onBindViewHolder read the list directly. Each holder keeps the adapter's
 * context for loading drawables. A row click passes the position captured at bind time to the
 * listener.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkUpgradeBean
import com.valvolia.cfdevice.databinding.ItemWitalkUpgradeFollowBinding
import com.valvolia.cfdevice.listener.WiTalk24UpgradeItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class WiTalk24UpgradeFollowAdapter : RecyclerView.Adapter<WiTalk24UpgradeFollowAdapter.DeviceBindItemHolder>(),
    CoroutineScope by MainScope() {
    /**
     * Must be set before the first view holder is created, since every holder loads its progress
     * drawables through it.
     */
    lateinit var mContext: Context
    var wiTalkDetailItemListener: WiTalk24UpgradeItemListener? = null
    /**
     * The caller must call the notify methods after changing this list, because nothing here
     * observes it.
     */
    var wiTalkDetailFollowList: MutableList<WiTalkUpgradeBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        var inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemWitalkUpgradeFollowBinding>(
            inflater,
            R.layout.item_witalk_upgrade_follow,
            parent,
            false
        )
        return DeviceBindItemHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        holder.bindTo(wiTalkDetailFollowList[position], wiTalkDetailItemListener, position)
    }

    override fun getItemCount(): Int {
        return wiTalkDetailFollowList.size
    }

    class DeviceBindItemHolder(val binding: ItemWitalkUpgradeFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        fun bindTo(wiTalkUpgradeBean: WiTalkUpgradeBean, wiTalkDetailItemListener: WiTalk24UpgradeItemListener?, position: Int) {
            binding.tvDeviceName.setText(wiTalkUpgradeBean.deviceMsgBean?.cfDevice?.deviceName)
            // Status 0 shows a full bar in the normal style. Status 1 shows the item's real
            // progress.
            when (wiTalkUpgradeBean.currentStatus) {
                0 -> {
                    binding.progressCurrent.progress = 100
                    binding.progressCurrent.progressDrawable =
                        mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_normal)
                }
                1 -> {
                    binding.progressCurrent.progress = wiTalkUpgradeBean.currentProgress
                    // For example, 100 selects the success drawable, and 57 selects the
                    // in-progress drawable.
                    if (wiTalkUpgradeBean.currentProgress == 100) {
                        binding.progressCurrent.progressDrawable =
                            mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_suc)
                    } else binding.progressCurrent.progressDrawable =
                        mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_process)
                }
            }
            // The same background is applied on every bind.
            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_upgrade_hold)
            binding.rlRoot.setOnClickListener {
                // The listener is called directly inside the click callback, with the position
                // from the last bind.
                wiTalkDetailItemListener?.singleClick(position)
            }
        }
    }
}
