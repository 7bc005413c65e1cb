/*
 * Shows a list of product media groups. The caller fills homeProductMediasList, and each bind
 * gives the holder one group plus the adapter's context. The holder sets the group's name in
 * Chinese or English, builds a vertical nested list of its articles and a horizontal nested list
 * of its videos, and registers itself as the layout's click listener. Tapping a row turns the
 * group into JSON and routes to ProductMediaActivity.
 */
package com.valvolia.cfeco.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemHomeProductMediasBinding
import com.valvolia.cfeco.listener.HomeProductMediasHolderListener
import com.valvolia.storagedb.bean.homepagebean.HomeProductMedias
import com.valvolia.storagedb.config.SystemSetting

class HomeProductMediasAdapter(val context: Context) :
    RecyclerView.Adapter<HomeProductMediasAdapter.HomeProductMediasHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, and nothing here calls a notify
     * method, so the caller must notify the adapter after it replaces or changes the list.
     */
    var homeProductMediasList: MutableList<HomeProductMedias> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeProductMediasAdapter.HomeProductMediasHolder =
        HomeProductMediasAdapter.HomeProductMediasHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_product_medias,
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: HomeProductMediasAdapter.HomeProductMediasHolder,
        position: Int
    ) {
        holder.bindTo(homeProductMediasList[position], context)
    }

    override fun getItemCount(): Int = homeProductMediasList.size

    class HomeProductMediasHolder(val binding: ItemHomeProductMediasBinding) :
        RecyclerView.ViewHolder(binding.root), HomeProductMediasHolderListener {

        /**
         * Holds the group this recycled holder shows at the moment, so the click handler sends the
         * current item; while it is null before the first bind, a click does nothing.
         */
        var homeProductMedias: HomeProductMedias? = null

        fun bindTo(productMedias: HomeProductMedias, context: Context) {
            homeProductMedias = productMedias
            // Registering the holder as the binding's listener is what lets the layout's click
            // reach rlHomeProductMediasRootClick.
            binding.homeProductMediasHolderListener = this
            // Only the exact value "zh" picks typeNameCn; any other language, including an unset
            // one, falls to typeNameEn.
            when (SystemSetting.language) {
                "zh" -> binding.tvProductMediasName.text = productMedias.typeNameCn
                else -> binding.tvProductMediasName.text = productMedias.typeNameEn
            }
            // Fresh layout managers and nested adapters are built on every bind, so a recycled
            // holder drops the previous group's article and video lists instead of reusing them.
            val linearLayoutManagerArticle = LinearLayoutManager(context)
            linearLayoutManagerArticle.orientation = LinearLayoutManager.VERTICAL
            binding.rvProductArticle.layoutManager = linearLayoutManagerArticle
            val homeMediaAdapter = HomeMediaAdapter(productMedias.articleList)
            binding.rvProductArticle.adapter = homeMediaAdapter
            val linearLayoutManagerVideo = LinearLayoutManager(context)
            linearLayoutManagerVideo.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvProductVideo.layoutManager = linearLayoutManagerVideo
            val homeVideoAdapter = HomeVideoAdapter(productMedias.videoList)
            binding.rvProductVideo.adapter = homeVideoAdapter

        }

        override fun rlHomeProductMediasRootClick() {
            homeProductMedias?.let {
                val productMediaBundle = Bundle()
                val gson = Gson()

                // The whole group, nested article and video lists included, is sent as a single
                // JSON string, so the receiving screen must read it back under the same bundle and
                // string keys.
                productMediaBundle.putString("productMediaListType", gson.toJson(it))

                ARouter.getInstance()
                    .build("/app/activity/ProductMediaActivity")
                    .withBundle("productMediaList", productMediaBundle)
                    .navigation()
            }
        }

    }
}
