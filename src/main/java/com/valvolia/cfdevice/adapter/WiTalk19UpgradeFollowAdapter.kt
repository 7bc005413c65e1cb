/*
 * Binds WiTalkUpgradeBean entries into RecyclerView rows that show a device name and an upgrade
 * progress bar whose style follows each item's status. The host assigns mContext before rows are
 * created, and supplies the list and a listener. onBindViewHolder hands each item and its position
 * to the holder's bindTo. A row click passes that position to the listener's singleClick.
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
import com.valvolia.cfdevice.listener.WiTalk19UpgradeItemListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class WiTalk19UpgradeFollowAdapter :
    RecyclerView.Adapter<WiTalk19UpgradeFollowAdapter.DeviceBindItemHolder>(),
    CoroutineScope by MainScope() {

    /**
     * lateinit: must be set before onCreateViewHolder, which passes it to each holder for drawable
     * lookups.
     */
    lateinit var mContext: Context
    var wiTalkDetailItemListener: WiTalk19UpgradeItemListener? = null
    var wiTalkDetailFollowList: List<WiTalkUpgradeBean> = arrayListOf()


    class DeviceBindItemHolder(
        val binding: ItemWitalkUpgradeFollowBinding,
        val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        fun bindTo(
            wiTalkUpgradeBean: WiTalkUpgradeBean,
            wiTalkDetailItemListener: WiTalk19UpgradeItemListener?, position: Int
        ) {


            binding.tvDeviceName.text = wiTalkUpgradeBean.deviceMsgBean?.cfDevice?.deviceName


            // Status 0 shows a full bar in the normal style. Status 1 shows currentProgress and
            // switches to the success style only at exactly 100, so 99 still uses the process
            // style. Any other status sets neither value, so a recycled row keeps its previous
            // bar.
            when (wiTalkUpgradeBean.currentStatus) {
                0 -> {//stand by
                    binding.progressCurrent.progress = 100
                    binding.progressCurrent.progressDrawable =
                        mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_normal)
                }
                1 -> {//process
                    binding.progressCurrent.progress = wiTalkUpgradeBean.currentProgress
                    if (wiTalkUpgradeBean.currentProgress == 100) {
                        binding.progressCurrent.progressDrawable =
                            mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_suc)
                    } else {
                        binding.progressCurrent.progressDrawable =
                            mContext.resources.getDrawable(R.drawable.bg_witalk_upgrade_progressbar_process)
                    }

                }
            }



            // Every row gets the same hold background whatever its status.
            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_upgrade_hold)


            // The click goes straight to the listener without launching a coroutine.
            binding.rlRoot.setOnClickListener {
                wiTalkDetailItemListener?.singleClick(position)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val inflater = DataBindingUtil.inflate<ItemWitalkUpgradeFollowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_witalk_upgrade_follow,
            parent,
            false
        )

        return DeviceBindItemHolder(inflater, mContext)
    }

    override fun getItemCount(): Int = wiTalkDetailFollowList.size

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        val bindListItem = wiTalkDetailFollowList.get(position)
        holder.bindTo(bindListItem, wiTalkDetailItemListener, position)

    }
}
