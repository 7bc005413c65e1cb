/*
 * Displays a RecyclerView list of products, each backed by a ProductBean from productList.
 * onBindViewHolder hands each item and the current click listener to DeviceBindMineHolder.bindTo,
 * which fills the row's views and loads the product image in the background. Each holder is its
 * own coroutine scope, so image loads and the timed copy badge run against that row. Clicks are
 * sent to the listener with the holder's layoutPosition.
 */
package com.valvolia.cfeco.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemDeviceBindMineBinding
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceBindMineAdapter : RecyclerView.Adapter<DeviceBindMineAdapter.DeviceBindMineHolder>() {

    /**
     * Read by position on every bind and used for the item count, so callers must notify the
     * adapter after changing it.
     */
    var productList: MutableList<ProductBean> = mutableListOf()

    var deviceBindMineClickListener: DeviceBindMineClickListener? = null

    /**
     * Delegating to MainScope means a plain launch in this holder runs on the main thread.
     */
    class DeviceBindMineHolder(val binding: ItemDeviceBindMineBinding) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        /**
         * The image fetch for the item currently bound, kept so that rebinding can cancel it
         * before starting a new one.
         */
        private var photoJob: Job? = null

        fun bindTo(
            mProductBean: ProductBean,
            deviceBindMineClickListener: DeviceBindMineClickListener?
        ) {
            // The bitmap is fetched off the main thread, then posted back to Main to set it. Any
            // fetch still running for a previously bound item is cancelled first.
            photoJob?.cancel()
            photoJob = launch(Dispatchers.IO) {
                val mPhoto = Utils.getBitmapFromURLGlide(
                    mProductBean.productImg,
                    DirSetting.getOtherCacheDir()
                )
                // When the fetch returns null, the ImageView is cleared so no earlier row's
                // bitmap remains.
                if (mPhoto != null) {
                    launch(Dispatchers.Main) {
                        binding.ivProduct.setImageBitmap(mPhoto)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        binding.ivProduct.setImageBitmap(null)
                    }
                }
            }

            // isChoose is nullable, so null is styled the same as false.
            if (mProductBean.isChoose == true) {
                binding.rlProductRoot.setBackgroundResource(R.drawable.bg_gradient_10)

            } else {
                binding.rlProductRoot.setBackgroundResource(R.drawable.bg_gray_23_10)
            }

            binding.tvSubdivisionType.text = mProductBean.subdivisionType

            // The alias replaces the product name only when it is non-null, so an empty alias
            // still shows as empty text.
            binding.tvProductName.text = mProductBean.alias ?: mProductBean.productName

            binding.tvDeviceSn.text = mProductBean.productSn
            // This assignment replaces the TextView's existing paint flags with the underline flag
            // alone.
            binding.tvDeviceSn.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            binding.ivUnBind.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so it matches
                // the row's current place in the layout.
                deviceBindMineClickListener?.onUnBindClick(layoutPosition)
            }

            binding.tvDeviceSn.setOnClickListener {
                // A missing listener yields null, which is not true, so no badge is shown.
                if (deviceBindMineClickListener?.onDeviceSnClick(layoutPosition) == true) {
                    binding.ivCopySuccess.setImageResource(
                        if (SystemSetting.getLanguage() == "zh") {
                            R.drawable.iv_copy_success_zh
                        } else {
                            R.drawable.iv_copy_success_en
                        }
                    )
                    binding.ivCopySuccess.visibility = View.VISIBLE
                    // Each successful tap starts its own two-second timer, so a timer from an
                    // earlier tap can hide a badge shown by a later one.
                    launch {
                        delay(2000)
                        binding.ivCopySuccess.visibility = View.GONE
                    }
                }
            }

            binding.tvDeviceAuthorization.setOnClickListener {
                deviceBindMineClickListener?.onDeviceAuthorizationClick(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindMineHolder {
        val mBinding: ItemDeviceBindMineBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_device_bind_mine,
                parent,
                false
            )
        return DeviceBindMineHolder(mBinding)
    }

    override fun onBindViewHolder(holder: DeviceBindMineHolder, position: Int) {
        // The listener is captured when the row is bound, so rows bound before a listener is set
        // keep the old value until they are bound again.
        holder.bindTo(productList[position], deviceBindMineClickListener)
    }

    override fun getItemCount(): Int = productList.size

    /**
     * Every callback receives the holder's layoutPosition, which indexes into productList.
     */
    interface DeviceBindMineClickListener {
        fun onUnBindClick(position: Int)

        fun onDeviceSnClick(position: Int): Boolean

        fun onDeviceAuthorizationClick(position: Int)
    }
}
