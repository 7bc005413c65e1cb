/*
 * Shows devices in a list, one row per DeviceAuthorizedBean, and forwards unbind and serial-number
 * taps to an optional listener by row position. The adapter hands each row's bean and the listener
 * to the holder. The holder fills the texts, picks the background by connection state and loads
 * the product image on a background coroutine. A serial tap that the listener reports as handled
 * shows a language-specific copied hint for two seconds.
 */
package com.valvolia.cfeco.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemDeviceBindOthersBinding
import com.valvolia.storagedb.bean.productbean.DeviceAuthorizedBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceBindOthersAdapter : RecyclerView.Adapter<DeviceBindOthersAdapter.DeviceBindOthersHolder>() {

    /**
     * Reassigning the list does not notify the RecyclerView, so the caller must call a notify
     * method afterwards. Positions passed to the listener index into whatever list is current.
     */
    var productList: List<DeviceAuthorizedBean> = ArrayList()

    var deviceBindOthersClickListener: DeviceBindOthersClickListener? = null

    interface DeviceBindOthersClickListener {
        fun onUnBindClick(position: Int)
        /**
         * Returns true when the tap was handled; only then is the copied hint shown.
         */
        fun onDeviceSnClick(position: Int): Boolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindOthersHolder {
        val itemDeviceBindOthersBinding = DataBindingUtil.inflate<ItemDeviceBindOthersBinding>(LayoutInflater.from(parent.context), R.layout.item_device_bind_others, parent, false)
        return DeviceBindOthersHolder(itemDeviceBindOthersBinding)
    }

    override fun onBindViewHolder(holder: DeviceBindOthersHolder, position: Int) {
        holder.bindTo(productList[position], deviceBindOthersClickListener)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Each holder owns a MainScope, so a plain launch runs on the main thread; only the image
     * load of an earlier binding is cancelled by this class.
     */
    class DeviceBindOthersHolder(val binding: ItemDeviceBindOthersBinding) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        /**
         * Handle of the latest image load, kept so the next bindTo on this recycled holder can
         * cancel it.
         */
        private var imageJob: Job? = null

        fun bindTo(mProductBean: DeviceAuthorizedBean, deviceBindOthersClickListener: DeviceBindOthersClickListener?) {
            // The image is fetched off the main thread and only set back on Main; the previous
            // image is cleared and any earlier load cancelled, so a recycled row cannot keep
            // another product's picture.
            imageJob?.cancel()
            binding.ivProduct.setImageDrawable(null)
            imageJob = launch(Dispatchers.IO) {
                val bitmap = Utils.getBitmapFromURLGlide(mProductBean.productImg, DirSetting.otherCacheDir)
                if (bitmap != null) {
                    // This launch is a child of imageJob, so cancelling imageJob before it runs
                    // also drops the pending image set. A null bitmap leaves the view empty.
                    launch(Dispatchers.Main) {
                        binding.ivProduct.setImageBitmap(bitmap)
                    }
                }
            }
            // isConnect is nullable; null counts as not connected and gets the gray background.
            if (mProductBean.isConnect == true) {
                binding.rlProductRoot.setBackgroundResource(R.drawable.bg_gradient_10)
            } else {
                binding.rlProductRoot.setBackgroundResource(R.drawable.bg_gray_23_10)
            }
            binding.tvSubdivisionType.text = mProductBean.productDesc
            // A null alias falls back to productName; an empty alias is still shown as is.
            binding.tvProductName.text = mProductBean.alias ?: mProductBean.productName
            binding.tvDeviceSn.text = mProductBean.productSn
            // Assigning rather than or-ing replaces all other paint flags on the view with
            // underline.
            binding.tvDeviceSn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvDeviceBindUser.text = mProductBean.authId

            binding.ivUnBind.setOnClickListener {
                // layoutPosition is read at tap time, not captured at bind, so the index matches
                // the row's current place.
                deviceBindOthersClickListener?.onUnBindClick(layoutPosition)
            }

            binding.tvDeviceSn.setOnClickListener {
                if (deviceBindOthersClickListener?.onDeviceSnClick(layoutPosition) == true) {
                    // Any language other than zh, including null, gets the English image.
                    if (SystemSetting.language == "zh") {
                        binding.ivCopySuccess.setImageResource(R.drawable.iv_copy_success_zh)
                    } else {
                        binding.ivCopySuccess.setImageResource(R.drawable.iv_copy_success_en)
                    }
                    // Show the copied hint for two seconds
                    binding.ivCopySuccess.visibility = View.VISIBLE
                    launch {
                        delay(2000)
                        binding.ivCopySuccess.visibility = View.GONE
                    }
                }
            }

        }

    }
}
