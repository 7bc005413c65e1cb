/*
 * Shows the signed-in user's collected articles and videos as one vertical list. On start it first
 * renders any cached response stored under a key made from the collection call constant and the
 * consumer name. Then, when the network is up, it requests fresh data, overwrites that cache and
 * renders again. initCollectPageDataUI flattens both media lists into mineCollectList, and
 * initMineCollectList rebuilds the adapter and the empty-state views from it. Sharing an item
 * opens a text share and posts a share log whose callbacks ignore every outcome.
 */
package com.valvolia.cfeco.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.databinding.ActivityMineCollectBinding
import com.valvolia.cfeco.listener.ShareMediaListener
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity

@ActivityTAG(tag = "p_mine_favorites&&我的-收藏")
class MineCollectActivity : BaseVMActivity() {
    val TAG = "MineCollectActivity"
    /**
     * The first access calls setContentView, so the first read of binding (in initView) is what
     * inflates the layout; the lifecycle owner lets bound LiveData follow this activity.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityMineCollectBinding>(
            this,
            R.layout.activity_mine_collect
        ).apply {
            lifecycleOwner = this@MineCollectActivity
        }
    }

    /**
     * Assigned only inside initMineCollectList, so reading it before the first render throws.
     */
    lateinit var homeMediaAdapter:HomeMediaAdapter

    /**
     * Declared var because initCollectPageDataUI replaces it with the sorted list returned by
     * getListBySortTime.
     */
    var mineCollectList = mutableListOf<HomeMediaBean>()

    override fun create(savedInstanceState: Bundle?) {
        // A failed token refresh closes this screen rather than leaving a list the account can no
        // longer refresh.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            finish()
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("26_back_click@@收藏-返回")
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getCollectList()
    }

    /**
     * Back always finishes the activity directly.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun getCollectList() {
        // Cached data is drawn first so the list shows offline; the network result below may
        // replace it.
        val cacheData = getCollectDataFromDB()
        if (cacheData != null) {
            initCollectPageDataUI(cacheData)
        }
        if (!checkNetWork(this)) {
            // The toast appears only when nothing is on screen, for example when there is no cache
            // or the cached lists were empty.
            if (mineCollectList.size == 0) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.network_error_check_network), 0)
            }
            return
        }
        AppRetrofit.homePageMSGRequest.getCollectListCall(
            AccountSetting.consumerName,
            AccountConstant.APP_NAME
        ).enqueue(object :
            MyRetrofitCallback<HomePostRequestMSG.HomePageMSG>() {
            override fun onSuccess(data: HomePostRequestMSG.HomePageMSG?) {
                if (data != null) {
                    val gson = Gson()
                    val json = gson.toJson(data)
                    // The key carries the consumer name, so each account keeps its own cached
                    // list, e.g. constant + "_" + consumerName.
                    RetrofitDataUtils.insertRetrofitDataDB(
                        json,
                        RetrofitDataConstant.GET_COLLECT_PAGE_DATA_CALL + "_" + AccountSetting.consumerName,
                        AccountSetting.isOfficialLogin
                    )
                    // Rendering happens after caching, so the next launch starts from this same
                    // response.
                    initCollectPageDataUI(data)
                }

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // The error toast is skipped when cached items are already shown.
                if (mineCollectList.size == 0) {
                    ContinueToast.getInstance().show(this@MineCollectActivity, getString(R.string.get_data_failed), Toast.LENGTH_SHORT)
                }
            }

            // Transport failures leave whatever is shown in place, with no message.
            override fun onFailed(t: Throwable) {

            }
        })
    }

    fun initCollectPageDataUI(data: HomePostRequestMSG.HomePageMSG) {
        // Clearing first keeps the network render from duplicating items that the cached render
        // already added.
        mineCollectList.clear()
        data.articleList?.let { articleLists ->
            Log.e(TAG, "onResponse: articleList" + articleLists.size)
            articleLists.forEach { articleList ->
                val convertHomeMediaBean =
                    HomeMediaBean().getHomeMediaBean(articleList)
                // Every entry here comes from the collection call, so each one is marked
                // collected.
                convertHomeMediaBean.isCollect = "1"
                mineCollectList.add(convertHomeMediaBean)
            }
        }
        data.videoList?.let { homeVideoList ->
            Log.e(TAG, "onResponse: homeVideoList" + homeVideoList.size)
            homeVideoList.forEach { homeVideoList ->
                val convertHomeMediaBean = HomeMediaBean().getHomeMediaBean(homeVideoList)
                convertHomeMediaBean.isCollect = "1"
                mineCollectList.add(
                    convertHomeMediaBean
                )
            }
        }
        //排序
        mineCollectList = HomeMediaBean().getListBySortTime(
            mineCollectList
        )
        // Rebuilds the list views from the sorted result.
        initMineCollectList()
    }

    /**
     * Returns null when nothing is cached for this consumer; otherwise it parses the stored JSON
     * back into the response type.
     */
    fun getCollectDataFromDB(): HomePostRequestMSG.HomePageMSG? {
        val findRetrofitData = RetrofitDataUtils.findRetrofitData(
            RetrofitDataConstant.GET_COLLECT_PAGE_DATA_CALL + "_" + AccountSetting.consumerName
        )
        return if (findRetrofitData != null) {
            val json = findRetrofitData.retrofitDataJsonStr
            val gson = Gson()
            val dataStr: HomePostRequestMSG.HomePageMSG =
                gson.fromJson(json, HomePostRequestMSG.HomePageMSG::class.java)
            dataStr
        } else {
            null
        }
    }

    private fun initMineCollectList() {
        // If both media lists are null or empty, the size is 0 and the empty image and text are
        // shown instead of list content.
        if (mineCollectList.size == 0) {
            binding.ivCollectionEmpty.visibility = View.VISIBLE
            binding.tvCollectionEmpty.visibility = View.VISIBLE
        } else {
            binding.ivCollectionEmpty.visibility = View.GONE
            binding.tvCollectionEmpty.visibility = View.GONE
        }
        val rvMineCollect = binding.rvMineCollect
        // A new layout manager and adapter are created on every call, so the network render fully
        // replaces the cached render.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvMineCollect.layoutManager = layoutManager
        // The adapter is given the current mineCollectList reference, which is the sorted list.
        homeMediaAdapter =
            HomeMediaAdapter(mineCollectList, true)
        rvMineCollect.adapter = homeMediaAdapter

        homeMediaAdapter.shareMediaListener = object : ShareMediaListener {
            override fun onShareMedia(homeMediaBean: HomeMediaBean) {
                val title = homeMediaBean.homeMediaTitle
                // Sharing proceeds only when both the title and the URL are non-null; otherwise a
                // tap does nothing.
                if (title != null) {
                    homeMediaBean.homeMediaUrl?.let {
                        //分享
                        ShareUtils.shareText(this@MineCollectActivity, it, title)
                        val saveAppDataLogMSG = SaveAppDataLog()
                        saveAppDataLogMSG.appName = AccountConstant.APP_NAME
                        saveAppDataLogMSG.appVersion =
                            "V" + Utils.getVersionName(this@MineCollectActivity)
                        saveAppDataLogMSG.systemName = AccountConstant.MOBILE_SYSTEM
                        saveAppDataLogMSG.consumerName = AccountSetting.consumerName
                        // The log marks an official login as user type "0" and any other login as
                        // "1".
                        if (AccountSetting.isOfficialLogin){
                            saveAppDataLogMSG.userType = "0"
                        }else{
                            saveAppDataLogMSG.userType = "1"
                        }
                        saveAppDataLogMSG.shareContent = homeMediaBean.id.toString()
                        saveAppDataLogMSG.shareType = homeMediaBean.type.toString()
                        // The share log is sent in the background, and its result does not affect
                        // the UI.
                        AppRetrofit.dataCollectionMSGRequest.getSaveAppShareLogCall(AccountConstant.APP_SIGN,saveAppDataLogMSG)
                            .enqueue(object :
                                MyRetrofitCallback<Any>() {
                                override fun onSuccess(data: Any?) {

                                }

                                override fun onError(errorCode: Int, errorMsg: String?) {

                                }

                                override fun onFailed(t: Throwable) {

                                }
                            })
                    }
                }

            }

        }

    }

    /**
     * Nothing is observed here; the only subscription is the token event set up in create.
     */
    override fun startObserve() {

    }
}
