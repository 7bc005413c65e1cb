/*
 * Shows product beans as RecyclerView rows whose text and tap behaviour depend on productListType,
 * one of the library, myself or feedback modes. onBindViewHolder first adjusts the bean's
 * isMyselfProduct and isChoose flags for the mode, then passes the bean, the mode and the adapter
 * itself to the holder's bindTo. bindTo loads the product image from its URL on an IO coroutine in
 * the holder's own scope and fills the labels. It sends taps either to the adapter's
 * mProductClickListener or to a feedback activity through ARouter. The listener must be set on the
 * adapter for library taps and unbind taps to reach anything.
 */
package com.valvolia.cfeco.adapter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemProductBinding
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ProductAdapter(var productList: MutableList<ProductBean>, var productListType: String? = "productListLibrary") : RecyclerView.Adapter<ProductAdapter.ProductHolder>() {
    val TAG = "ProductAdapter"
    /**
     * Callbacks the owning screen implements; holders call them through the adapter reference
     * passed to bindTo, and a null listener turns those taps into no-ops.
     */
    interface ProductClickListener {
        fun clickOtherDeviceDetail(mProductBean: ProductBean)
        fun unBind(mProductBean: ProductBean)
    }

    var mProductClickListener: ProductClickListener? = null

    class ProductHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        val TAG = "ProductHolder"
        private var imageJob: Job? = null
        fun bindTo(mProductBean: ProductBean, productListType: String, adapter: ProductAdapter) {
            binding.productBean = mProductBean
            // The image is fetched on every bind with no check against the current one, so
            // recycled rows reload each time; the previous row's fetch is cancelled first.
            imageJob?.cancel()
            imageJob = launch(Dispatchers.IO) {
                // Fetched using the other-cache directory from DirSetting; a null bitmap leaves
                // whatever image the view already showed.
                val bitmap: Bitmap? = Utils.getBitmapFromURLGlide(mProductBean.productImg, DirSetting.getOtherCacheDir())
                if (bitmap != null) {
                    launch(Dispatchers.Main) {
                        binding.ivProduct.setImageBitmap(bitmap)
                    }
                }
            }
            // In the myself list the subtitle shows the serial number, and the name falls back
            // from the user alias to the product name when alias is null.
            if (productListType == "productListMyself") {
                binding.tvSubdivisionType.setText(mProductBean.productSn)
                binding.tvProductName.setText(mProductBean.alias ?: mProductBean.productName)
            } else {
                binding.tvSubdivisionType.setText(mProductBean.subdivisionType)
                binding.tvProductName.setText(mProductBean.productName)
            }
            binding.rlProductRoot.setOnClickListener {
                // Example: in productListFeedback a tap opens UserPostActivity with only
                // productName in a bundle under productList; a type string matching no branch
                // makes the tap do nothing.
                when (productListType) {
                    "productListLibrary" -> {
                        adapter.mProductClickListener?.clickOtherDeviceDetail(mProductBean)
                    }
                    "productListMyself" -> {
                    }
                    "productListFeedback" -> {
                        val bundle: Bundle = Bundle()
                        bundle.putString("productName", mProductBean.productName)
                        ARouter.getInstance()
                            .build("/systemsetting/activity/UserPostActivity")
                            .withBundle("productList", bundle)
                            .navigation()
                    }
                }
            }

            binding.tvUnbindDevice.setOnClickListener {
                // Unbinding goes ahead when isChoose is false or null; the click is recorded to
                // the tracking database before the listener is called.
                if (mProductBean.isChoose != true) {
                    TrackAppViewClickUtils.saveClickMsgToDB("25_unlink_click@@我的设备-解绑")
                    adapter.mProductClickListener?.unBind(mProductBean)
                }
            }
        }
    }

    var choosePosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val binding: ItemProductBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product, parent, false)
        return ProductHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val mProductBean: ProductBean = productList[position]
        // Library and feedback rows are reset to not mine and not chosen on every bind, which
        // changes the bean stored in productList itself.
        if (productListType == "productListLibrary" || productListType == "productListFeedback") {
            mProductBean.isMyselfProduct = false
            mProductBean.isChoose = false
        } else if (productListType == "productListMyself") {
            mProductBean.isMyselfProduct = true
        }
        // With a null productListType the holder is never bound, so the row keeps the data and
        // listeners it had before.
        if (productListType != null) {
            holder.bindTo(mProductBean, productListType!!,this)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
