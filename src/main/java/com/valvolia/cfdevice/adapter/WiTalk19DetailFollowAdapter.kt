/*
 * Binds a list of DeviceMsgBean entries into RecyclerView rows that show a device name and version
 * text, laid out one of two ways depending on isUpgrade. In upgrade mode a row shows the device's
 * current version, a middle image and the product firmware version. Otherwise it shows only the
 * device version. After setting the texts, each bind measures them against the screen width and
 * shortens a name that is too wide. The host must assign mContext before rows are created, and
 * supplies the list and listener.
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
import com.valvolia.cfdevice.listener.WiTalk19DetailItemListener
import com.valvolia.utilskit.ui.DisplayUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WiTalk19DetailFollowAdapter(
    private val isUpgrade: Boolean = false
) : RecyclerView.Adapter<WiTalk19DetailFollowAdapter.DeviceBindItemHolder>(), CoroutineScope by MainScope() {


    /**
     * Passed to every holder for screen-width and dimension lookups; being lateinit, it must be
     * assigned before onCreateViewHolder runs or the access throws.
     */
    lateinit var mContext: Context
    var wiTalkDetailItemListener: WiTalk19DetailItemListener? = null
    /**
     * Read by getItemCount and onBindViewHolder; assigning a new list does not itself notify the
     * RecyclerView.
     */
    var wiTalkDetailFollowList: List<DeviceMsgBean> = arrayListOf()


    class DeviceBindItemHolder(
        val binding: ItemWitalkDetailFollowBinding,
        val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        fun bindTo(
            deviceMsgBean: DeviceMsgBean, isUpgrade: Boolean,
            wiTalkDetailItemListener: WiTalk19DetailItemListener?, position: Int
        ) {



            //设置设备名称
            binding.tvDeviceName.text = deviceMsgBean.cfDevice?.deviceAliasName ?: ""

            if (isUpgrade) {
                binding.tvDeviceCurrentVersion.visibility = View.VISIBLE
                binding.tvDeviceCurrentVersion.text = deviceMsgBean.cfDevice?.version
                binding.ivMiddle.visibility = View.VISIBLE
                binding.tvDeviceLastestVersion.text =
                    deviceMsgBean.productBean?.firmwareVersion
            } else {
                binding.tvDeviceCurrentVersion.visibility = View.GONE
                binding.ivMiddle.visibility = View.GONE
                binding.tvDeviceLastestVersion.text =
                    deviceMsgBean.cfDevice?.version
            }



            //设置名称过长时的截取效果
            var nameWidht = binding.tvDeviceName.paint.measureText(binding.tvDeviceName.text.toString())
            var versionWidht = binding.tvDeviceCurrentVersion.paint.measureText(binding.tvDeviceCurrentVersion.text.toString())
            var lastestVersionWidth = binding.tvDeviceLastestVersion.paint.measureText(binding.tvDeviceLastestVersion.text.toString())
            var maxWidth = 0f
            // In upgrade mode the space is the screen width less dp70, and the measured
            // current-version text is kept. Otherwise the full screen width is used, with a fixed
            // dp50 reserved in place of the hidden current-version text.
            if (isUpgrade) {
                maxWidth = DisplayUtils.getScreenWidth(mContext) - mContext.resources.getDimension(
                    R.dimen.dp70
                )
            } else {
                maxWidth = DisplayUtils.getScreenWidth(mContext).toFloat()
                versionWidht = mContext.resources.getDimension(R.dimen.dp50)
            }

            // Example: a 1080px screen, dp70 = 210px, and two 150px version texts leave 1080 - 210
            // - 150 - 150 = 570px for the name.
            var maxNameWidht = maxWidth - versionWidht - lastestVersionWidth
            deviceMsgBean.cfDevice?.deviceAliasName?.let {
                if (nameWidht > maxNameWidht) {
                    // Only aliases longer than six characters are cut, to three at each end, so
                    // "LivingRoomLight" becomes "Liv···ght". Shorter aliases stay whole even when
                    // too wide.
                    if (it.length > 6) {
                        val sub1 = it.substring(0, 3)
                        val sub3 = it.substring(it.length - 3)
                        binding.tvDeviceName.text = "$sub1···$sub3"
                    } else {
                        binding.tvDeviceName.text = it
                    }
                }
            }




            // The position is the one captured at bind time, and the click reaches the listener
            // through the holder's main-thread scope.
            binding.rlRoot.setOnClickListener {
                launch(Dispatchers.Main) {
                    wiTalkDetailItemListener?.singleClick(position)
                }
            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val inflater = DataBindingUtil.inflate<ItemWitalkDetailFollowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_witalk_detail_follow,
            parent,
            false
        )

        return DeviceBindItemHolder(inflater, mContext)
    }

    override fun getItemCount(): Int = wiTalkDetailFollowList.size

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        val bindListItem = wiTalkDetailFollowList.get(position)
        holder.bindTo(bindListItem, isUpgrade, wiTalkDetailItemListener, position)

    }
}
