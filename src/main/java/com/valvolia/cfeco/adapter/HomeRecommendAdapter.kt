/*
 * Shows recommended media cards, either articles or videos. Each bind can resize the card to
 * imageWidth and imageHeight, rounds the preview bitmap on an IO coroutine and posts it to the
 * main thread, and sets the card's click handlers. A tap opens a web page, the share button goes
 * through shareMediaListener, and the favourite button either asks a logged-out user to log in or
 * flips isCollect locally before sending a remove or save request. The size fields and the
 * listener are read when a row binds or is clicked, so the owner sets them before that.
 */
package com.valvolia.cfeco.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemHomeRecommendBinding
import com.valvolia.cfeco.listener.ShareMediaListener
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomePostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeRecommendAdapter(var homeMediaList: MutableList<HomeMediaBean>) :
    RecyclerView.Adapter<HomeRecommendAdapter.HomeRecommendHolder>() {

    /**
     * Read only when share is tapped, so while it is null the share button does nothing.
     */
    var shareMediaListener: ShareMediaListener? = null

    /**
     * The card is resized only when both sizes are non-null; if either is null, the layout keeps
     * its own size. Rows pick up a new value only when they bind again.
     */
    var imageWidth: Int? = null
    var imageHeight: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecommendHolder {
        return HomeRecommendHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_recommend,
                parent,
                false
            ),
            this
        )
    }

    override fun onBindViewHolder(holder: HomeRecommendHolder, position: Int) {

        holder.bindTo(homeMediaList[position], imageHeight, imageWidth)

    }

    override fun getItemCount(): Int {
        return homeMediaList.size
    }

    /**
     * The holder keeps the adapter so its click handlers can reach the shared list, the share
     * listener and notifyItemChanged. Through delegation each holder owns its own main-thread
     * coroutine scope, and launch runs in it.
     */
    class HomeRecommendHolder(val binding: ItemHomeRecommendBinding, val adapter: HomeRecommendAdapter) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        var imageURL: String? = null

        /**
         * Cancelling this on rebind also cancels its inner main-thread child, so a slow rounding
         * for the previous item cannot paint its bitmap into the recycled view.
         */
        private var bitmapJob: Job? = null

        fun bindTo(mHomeMediaBean: HomeMediaBean, imageHeight: Int?, imageWidth: Int?) {
            binding.homeMediaBean = mHomeMediaBean
            if (imageHeight != null && imageWidth != null) {
                // The layout params are changed and then assigned back so the view lays itself out
                // again at the new size.
                val layoutParams = binding.rlRecommendRoot.layoutParams
                layoutParams.height = imageHeight
                layoutParams.width = imageWidth
                binding.rlRecommendRoot.layoutParams = layoutParams
            }
            bitmapJob?.cancel()
            // The rounded bitmap is built only when the stored URL differs from the item's
            // previewImg.
            if (imageURL != mHomeMediaBean.previewImg) {
                bitmapJob = launch(Dispatchers.IO) {
                    // Rounding with a 24f radius runs on the IO dispatcher; if it returns null,
                    // ivMedia keeps whatever image it already had.
                    val cornerImageView =
                        Utils.setBitmapRadius(
                            mHomeMediaBean.previewImgBitmap,
                            24f
                        )
                    if (cornerImageView != null) {
                        launch(Dispatchers.Main) {
                            binding.ivMedia.setImageBitmap(cornerImageView)
                        }
                    }
                }
            }
            // Listeners are replaced on every bind, so each captures the item bound at that moment
            // and not the one before.
            binding.rlRecommendRoot.setOnClickListener {

                val homeMediaBundle = Bundle()
                homeMediaBundle.putString("webPageUrl", mHomeMediaBean.homeMediaUrl)
                homeMediaBundle.putString("webPageMediaBean", Gson().toJson(mHomeMediaBean))
                // Type 0 is sent as an article view; every other type value is sent as a video
                // view.
                if (mHomeMediaBean.type == 0) {
                    homeMediaBundle.putString("webPageType", "p_main_article&&首页-文章浏览")
                } else {
                    homeMediaBundle.putString("webPageType", "p_main_video&&首页-视频播放")
                }


                ARouter.getInstance()
                    .build("/app/activity/WebPageActivity")
                    .withBundle("webPage", homeMediaBundle)
                    .navigation()

            }
            binding.share.setOnClickListener {
                adapter.shareMediaListener?.onShareMedia(mHomeMediaBean)
            }
            binding.rlCollectBean.setOnClickListener {
                // A user who is not on an official login only triggers a cross-process event that
                // asks for the login screen, and no favourite state changes.
                if (!AccountSetting.getIsOfficialLogin()) {
                    LiveEventBus.get<String>("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
                        .postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
                } else {
                    // isCollectBool picks the direction: true removes the favourite and false
                    // saves it.
                    if (mHomeMediaBean.isCollectBool) {
                        val homePostBean = HomePostBean()
                        homePostBean.appName = AccountConstant.APP_NAME
                        homePostBean.consumerName = AccountSetting.getConsumerName()
                        homePostBean.collectContent = mHomeMediaBean.id.toString()
                        homePostBean.collectType = mHomeMediaBean.type.toString()
                        // The new state goes to the bound bean and to the list entry at
                        // layoutPosition, and the row is redrawn before the request is sent. The
                        // index check skips a position of -1 or one past a shrunken list. The
                        // callbacks are empty, so the local state stays as set whatever the server
                        // answers.
                        mHomeMediaBean.isCollect = "0"
                        if (layoutPosition in adapter.homeMediaList.indices) {
                            adapter.homeMediaList[layoutPosition].isCollect = "0"
                            adapter.notifyItemChanged(layoutPosition)
                        }
                        AppRetrofit.homePageMSGRequest.removeCollectCall(homePostBean).enqueue(
                            object : MyRetrofitCallback<Any>() {
                                override fun onSuccess(data: Any?) {
                                }

                                override fun onFailed(t: Throwable) {
                                }

                                override fun onError(errorCode: Int, errorMsg: String?) {
                                }
                            }
                        )
                    } else {


                        val homePostOfficial = HomePostBean()
                        homePostOfficial.appName = AccountConstant.APP_NAME
                        // The version name gets a "V" prefix, so a version name of 2.3 is sent as
                        // V2.3.
                        homePostOfficial.appVersion = "V${Utils.getVersionName(Application.context)}"
                        homePostOfficial.systemName = AccountConstant.MOBILE_SYSTEM
                        homePostOfficial.consumerName = AccountSetting.getConsumerName()
                        homePostOfficial.userType = if (!AccountSetting.getIsOfficialLogin()) {
                            "1"
                        } else {
                            "0"
                        }
                        homePostOfficial.collectContent = mHomeMediaBean.id.toString()
                        homePostOfficial.collectType = mHomeMediaBean.type.toString()
                        mHomeMediaBean.isCollect = "1"
                        if (layoutPosition in adapter.homeMediaList.indices) {
                            adapter.homeMediaList[layoutPosition].isCollect = "1"
                            adapter.notifyItemChanged(layoutPosition)
                        }
                        // The save request carries more fields than the remove request, and like
                        // it, ignores success, failure and error replies.
                        AppRetrofit.homePageMSGRequest
                            .saveAppCollectLogCall(homePostOfficial)
                            .enqueue(object : MyRetrofitCallback<Any>() {
                                override fun onSuccess(data: Any?) {

                                }

                                override fun onFailed(t: Throwable) {

                                }

                                override fun onError(errorCode: Int, errorMsg: String?) {

                                }
                            }
                            )
                    }
                }
            }

        }
    }
}
