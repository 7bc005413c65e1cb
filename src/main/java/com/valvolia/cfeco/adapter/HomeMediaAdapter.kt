/*
 * Binds HomeMediaBean items into cards, where type 0 is an article and any other type uses the
 * video image view. Each bind fills the binding's data and rounds the preview bitmap in a
 * coroutine on the IO dispatcher, then sets the result on the main thread. Tapping the card opens
 * WebPageActivity through ARouter with the item packed into a bundle. When the adapter is in
 * collection mode, share and collect buttons are shown. Share hands the bean to the adapter's
 * listener, and collect flips the bean's isCollect value and its icon before sending a save or
 * remove request. Holders read isMyCollection when they bind and shareMediaListener when clicked.
 */
package com.valvolia.cfeco.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemHomeMediaBinding
import com.valvolia.cfeco.listener.ShareMediaListener
import com.valvolia.datacollection.TrackAppViewClickUtils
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

/**
 * isMyCollection is nullable, and only an explicit true shows the buttons, so null behaves like
 * false.
 */
class HomeMediaAdapter(var homeMediaList: List<HomeMediaBean>, var isMyCollection: Boolean? = false) :
    RecyclerView.Adapter<HomeMediaAdapter.HomeMediaHolder>() {

    var shareMediaListener: ShareMediaListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMediaHolder {
        val binding = DataBindingUtil.inflate<ItemHomeMediaBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_media, parent, false
        )
        return HomeMediaHolder(binding, this)
    }

    override fun getItemCount(): Int = homeMediaList.size

    override fun onBindViewHolder(holder: HomeMediaHolder, position: Int) {
        holder.bindTo(homeMediaList[position])
    }

    /**
     * Each holder owns its own MainScope. A new bind cancels the rounding work started by the
     * earlier bind.
     */
    class HomeMediaHolder(val binding: ItemHomeMediaBinding, val adapter: HomeMediaAdapter) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        /**
         * This is kept so the next bind can cancel it. Otherwise, a job started for the previous
         * item on this recycled holder could set that item's bitmap on the current row.
         */
        private var roundJob: Job? = null

        fun bindTo(mHomeMediaBean: HomeMediaBean) {
            binding.homeMediaBean = mHomeMediaBean

            if (adapter.isMyCollection == true) {
                binding.ivCollect.visibility = View.VISIBLE
                binding.ivShare.visibility = View.VISIBLE
            }
            // Only type 1 shows the video overlay. For example, type 0 or type 2 gives GONE.
            binding.rlVideoImage.visibility =
                if (mHomeMediaBean.type != 1) View.GONE else View.VISIBLE

            // Round the preview image off the main thread, then show it on the main thread
            roundJob?.cancel()
            roundJob = launch(Dispatchers.IO) {
                var bAdapter = Utils.setBitmapRadius(mHomeMediaBean.previewImgBitmap, 24f)
                // If setBitmapRadius returns null, no bitmap is set and the image view keeps
                // whatever it showed before.
                bAdapter?.let { bitmap ->
                    launch(Dispatchers.Main) {
                        // The choice of view here is not the same test as the overlay: only type 0
                        // goes to ivArticle, and every other type, including 1, goes to ivVideo.
                        if (mHomeMediaBean.type == 0) {
                            binding.ivArticle.setImageBitmap(bitmap)
                        } else {
                            binding.ivVideo.setImageBitmap(bitmap)
                        }
                    }
                }
            }

            binding.rlMediaRoot.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("webPageUrl", mHomeMediaBean.homeMediaUrl)
                // The whole bean travels as a Gson JSON string, so the receiving page can rebuild
                // it, and the URL is sent separately.
                bundle.putString("webPageMediaBean", Gson().toJson(mHomeMediaBean))

                // The same type split as the image choice: 0 picks the article page-type string,
                // and anything else picks the video one.
                if (mHomeMediaBean.type == 0) {
                    bundle.putString("webPageType", "p_main_article&&首页-文章浏览")
                } else {
                    bundle.putString("webPageType", "p_main_video&&首页-视频播放")
                }

                // The bundle is attached under the "webPage" key, and the route path has to match
                // the path registered for the target activity.
                ARouter.getInstance().build("/app/activity/WebPageActivity").withBundle("webPage", bundle)
                    .navigation()
            }

            binding.ivShare.setOnClickListener {
                TrackAppViewClickUtils.saveClickMsgToDB("26_share_click@@收藏-分享")
                // The listener is read at click time, so one assigned after binding still receives
                // the event.
                adapter.shareMediaListener?.onShareMedia(mHomeMediaBean)
            }

            binding.ivCollect.setOnClickListener {
                TrackAppViewClickUtils.saveClickMsgToDB("26_favorite_click@@收藏-添加到收藏")
                // The local state changes before the request is sent. The callbacks are empty, so
                // the server's reply never changes isCollect or the icon.
                if (mHomeMediaBean.isCollectBool) {
                    val homePostBean = HomePostBean()
                    homePostBean.setAppName(AccountConstant.APP_NAME)
                    homePostBean.setConsumerName(AccountSetting.consumerName)
                    homePostBean.setCollectContent(mHomeMediaBean.id.toString())
                    homePostBean.setCollectType(mHomeMediaBean.type.toString())
                    // This is written as a string even though the branch test uses isCollectBool.
                    mHomeMediaBean.isCollect = "0"

                    binding.ivCollect.setImageResource(R.drawable.ic_mycollection_uncollect)
                    AppRetrofit.getHomePageMSGRequest()
                        .removeCollectCall(homePostBean)
                        .enqueue(object : MyRetrofitCallback<Any>() {
                            override fun onSuccess(data: Any?) {}
                            override fun onFailed(t: Throwable) {}

                            override fun onError(errorCode: Int, errorMsg: String?) {}
                        })
                } else {
                    // Adding sends more fields than removing: an app version prefixed with "V",
                    // the system name, and a user type of "0" for an official login or "1"
                    // otherwise.
                    val homePostBean = HomePostBean()
                    homePostBean.setAppName(AccountConstant.APP_NAME)
                    homePostBean.setAppVersion("V" + Utils.getVersionName(Application.context))
                    homePostBean.setSystemName(AccountConstant.MOBILE_SYSTEM)
                    homePostBean.setConsumerName(AccountSetting.consumerName)
                    homePostBean.setUserType(if (AccountSetting.getIsOfficialLogin()) {"0"} else {"1"})
                    homePostBean.setCollectContent(mHomeMediaBean.id.toString())
                    homePostBean.setCollectType(mHomeMediaBean.type.toString())
                    mHomeMediaBean.isCollect = "1"

                    binding.ivCollect.setImageResource(R.drawable.icon_my_collect_media)
                    AppRetrofit.getHomePageMSGRequest()
                        .saveAppCollectLogCall(homePostBean)
                        .enqueue(object : MyRetrofitCallback<Any>() {
                            override fun onSuccess(data: Any?) {}
                            override fun onFailed(t: Throwable) {}

                            override fun onError(errorCode: Int, errorMsg: String?) {}
                        })
                }
            }
        }
    }
}
