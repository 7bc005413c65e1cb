/*
 * Binds a list of home media beans to video rows in a RecyclerView. onBindViewHolder hands each
 * position's bean to its holder's bindTo, which sets the data-binding variable and wires a tap
 * that opens a web page route. When the preview key changes, bindTo also starts an IO coroutine in
 * the holder's own scope that passes the bean's preview bitmap to Utils.setBitmapRadius with 24f.
 * A non-null result is posted back to the Main dispatcher before it is set on the image view.
 */
package com.valvolia.cfeco.adapter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemHomeVideoBinding
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeVideoAdapter(var homeMediaList: MutableList<HomeMediaBean>) : RecyclerView.Adapter<HomeVideoAdapter.HomeVideoHolder>() {
    /**
     * Each holder owns its own main-thread scope, so the image jobs it launches are not cancelled
     * when the view is recycled; a rebind to a different preview cancels the pending one.
     */
    class HomeVideoHolder(val binding: ItemHomeVideoBinding) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        /**
         * Key of the preview currently loaded into ivVideo; it is null until the first bind, so
         * the first bind always starts a load.
         */
        var imageURL: String? = null
        var imageJob: Job? = null
        fun bindTo(mHomeMediaBean: HomeMediaBean) {
            binding.homeMediaBean = mHomeMediaBean
            // Only reload the preview when it differs from the one already shown
            if (imageURL != mHomeMediaBean.previewImg) {
                imageJob?.cancel()
                // Cleared before the new job starts so a recycled row does not keep showing the
                // previous item's preview while the new one is processed.
                binding.ivVideo.setImageDrawable(null)
                imageJob = launch(Dispatchers.IO) {
                    val bitmap: Bitmap? = Utils.setBitmapRadius(mHomeMediaBean.previewImgBitmap, 24f)
                    // A null result leaves the view empty.
                    if (bitmap != null) {
                        launch(Dispatchers.Main) {
                            binding.ivVideo.setImageBitmap(bitmap)
                        }
                    }
                }
                // Set right after launching rather than when the job finishes, so a quick rebind
                // with the same preview does not start a second job.
                imageURL = mHomeMediaBean.previewImg
            }
            binding.rlVideoRoot.setOnClickListener {
                val bundle: Bundle = Bundle()
                bundle.putString("webPageUrl", mHomeMediaBean.homeMediaUrl)
                // The whole bean is serialized to JSON so the target page receives it as a string
                // extra alongside the URL.
                bundle.putString("webPageMediaBean", Gson().toJson(mHomeMediaBean))
                bundle.putString("webPageType", "p_main_video&&首页-视频播放")
                ARouter.getInstance().build("/app/activity/WebPageActivity").withBundle("webPage", bundle).navigation()
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVideoHolder {
        val binding: ItemHomeVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_video, parent, false)
        return HomeVideoHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeVideoHolder, position: Int) {
        holder.bindTo(homeMediaList[position])
    }

    override fun getItemCount(): Int {
        return homeMediaList.size
    }
}
