/*
 * Shows the current user's feedback list, with a full-screen overlay for tapped images. Whenever
 * onStart finds the refresh flag set, getFeedBackListData first renders the list cached locally
 * under a key built from the call constant and the consumer name. If the network is up, it then
 * fetches the list from the server, stores the JSON under that same key and rebuilds the list.
 * Event-bus messages either mark the data stale or close the screen.
 */
package com.valvolia.systemsetting.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.adapter.FeedBackAdapter
import com.valvolia.systemsetting.adapter.FeedBackIMGAdapter
import com.valvolia.systemsetting.bean.FeedBackIMGBean
import com.valvolia.systemsetting.databinding.UserPostListBinding
import com.valvolia.systemsetting.listener.UserPostListClickListener
import com.valvolia.systemsetting.viewmodel.UserPostListViewModel
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
title:帮助 反馈 界面
 *
 */
@ActivityTAG(tag = "p_feedback&&帮助与反馈")
class UserPostListActivity : BaseVMActivity(), UserPostListClickListener {
    private val TAG = "UserPostListActivity"

    /**
     * Both observers are bound to this activity's lifecycle. A feedback-changed event only sets
     * the flag, so the refetch waits for the next onStart. A failed token refresh closes the
     * screen.
     */
    override fun create(savedInstanceState: Bundle?) {
        LiveEventBus.get("USER_FEEDBACK_SHOULD_REFRESH", Nullable::class.java).observe(this, Observer {
            shouldRefreshData = true
        })
        LiveEventBus.get("REFRESH_TOKEN_FAILED",String::class.java).observe(this, Observer {
            finish()
        })
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the first use in
     * initView does that work. Setting the lifecycle owner lets bound LiveData update the views.
     */
    val binding: UserPostListBinding by lazy {
        DataBindingUtil.setContentView<UserPostListBinding>(this, R.layout.user_post_list).apply {
            setLifecycleOwner(this@UserPostListActivity)
        }
    }
    val mUserPostListVM: UserPostListViewModel by lazy {
        getViewModel<UserPostListViewModel>()
    }
    override fun initView() {
        binding.userPastClickListener = this
        // The empty listener makes the overlay clickable, so it consumes taps instead of passing
        // them to the list underneath.
        binding.rlFeedbackImg.setOnClickListener {  }
    }
    override fun initData(savedInstanceState: Bundle?) {
    }
    override fun startObserve() {
    }
    /**
     * Starts true so the first onStart loads data. Only a successful server response clears it,
     * and the bus event sets it again.
     */
    var shouldRefreshData = true//如果后台data修改通知则需要更新数据
    override fun onStart() {
        //需要刷新时，在每次onStart的时候重新拉取反馈列表
        if (shouldRefreshData) {
            getFeedBackListData()
        }
        super.onStart()
    }

    /**
     * Back first hides the image overlay when it is showing, and only otherwise closes the screen.
     */
    override fun onBackPressed() {
        if(binding.rlFeedbackImg.visibility == View.VISIBLE){
            binding.rlFeedbackImg.visibility = View.GONE
        }else{
            finish()
        }
    }

    override fun onBack() {
        finish()
    }

    override fun addFeedback() {
        ARouter.getInstance().build("/systemsetting/activity/UserPostActivity").navigation()
    }

    override fun closeBigIMG() {
        binding.rlFeedbackImg.visibility = View.GONE
    }

    /**
     * The cached copy is shown first so the list appears at once. The network result then replaces
     * it through a new adapter.
     */
    fun getFeedBackListData(){
        val list = getFeedbackDataFromDB()
        if (list != null){
            Log.e(TAG, "getFeedBackListData: list.size:${list.size}", )
            initFeedBackList(list)
        }else{
            binding.tvFeedbackEmpty.visibility = View.VISIBLE
        }
        // When offline, the method stops after the cached render and the flag stays true, so the
        // next onStart tries again.
        if (!checkNetWork(this)) return

        val feedBackBean = FeedBackBean.GetFeedBackBean().apply {
            consumerName = AccountSetting.consumerName
            appName = AccountConstant.APP_NAME
        }
        AppRetrofit.getAccountMSGRequest().getFeedbackListCall(AccountSetting.token, feedBackBean)
            .enqueue(object : MyRetrofitCallback<List<FeedBackBean>>(this){
                // A null body still clears the flag but leaves the cache and the shown list
                // unchanged.
                override fun onSuccess(t: List<FeedBackBean>?) {
                    shouldRefreshData = false
                    t?.let {
                        // This key matches the one read in getFeedbackDataFromDB, so the next
                        // cached render shows this response.
                        RetrofitDataUtils.insertRetrofitDataDB(Gson().toJson(it), RetrofitDataConstant.GET_FEED_BACK_LIST_CALL + "_" + AccountSetting.consumerName, true)
                        //刷新成功
                        initFeedBackList(t)
                    }
                }
                // After a successful token refresh the whole load runs again: the cached render
                // first, then a new request with the new token.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) getFeedBackListData()
                }
                // Errors and failures are ignored on purpose. The cached list stays on screen, and
                // the flag is still true, so the next onStart retries.
                override fun onError(code: Int, message: String?) {
                }

                override fun onFailed(t: Throwable) {
                }

            })
    }
    lateinit var feedBackAdapter: FeedBackAdapter
    /**
     * Every call builds a new adapter and a new layout manager instead of updating the existing
     * ones.
     */
    fun initFeedBackList(list:List<FeedBackBean>){
        // The list is cast to MutableList for getListByTime, and its result is what the adapter
        // shows.
        val listSortedByTime = FeedBackBean().getListByTime(list as MutableList<FeedBackBean>)
        feedBackAdapter = FeedBackAdapter(listSortedByTime,this)
        feedBackAdapter.setOnClickFeedbackIMGListener(object : FeedBackIMGAdapter.OnClickFeedbackIMGListener{
            override fun onClickIMG(feedBackIMGBean: FeedBackIMGBean) {
                // Video entries open the web page screen, passing the URL in a bundle. Image
                // entries are loaded and shown in the overlay instead.
                if (feedBackIMGBean.isVideo){
                    val bundle = Bundle().apply {
                        putString("webPageVideoOUrl", feedBackIMGBean.imgURL)
                    }
                    ARouter.getInstance().build("/app/activity/WebPageActivity").withBundle("webPage",bundle).navigation()
                }else{
                    // The bitmap is fetched on the IO dispatcher. View changes switch back to
                    // Main, and a null bitmap leaves the overlay hidden.
                    launch(Dispatchers.IO){
                        val bitmap = Utils.getBitmapFromURLGlide(feedBackIMGBean.imgURL, DirSetting.getOtherCacheDir())
                        if (bitmap != null){
                            launch(Dispatchers.Main){
                                binding.ivFeedbackImg.setImageBitmap(bitmap)
                                binding.rlFeedbackImg.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        binding.rvFeedbackList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.rvFeedbackList.adapter = feedBackAdapter
    }
    /**
     * Returns null when nothing is cached for this consumer. Otherwise it parses the stored JSON,
     * using a TypeToken so Gson keeps the FeedBackBean element type.
     */
    fun getFeedbackDataFromDB():List<FeedBackBean>? {
        val retrofitData = RetrofitDataUtils.findRetrofitData(RetrofitDataConstant.GET_FEED_BACK_LIST_CALL + "_" + AccountSetting.consumerName)
        return if (retrofitData != null) {
            val gson = Gson()
            val feedbackListType = object : TypeToken<List<FeedBackBean>?>() {}.type
            val feedbackList: List<FeedBackBean> = gson.fromJson(retrofitData.retrofitDataJsonStr, feedbackListType)
            return feedbackList
        } else {
            null
        }
    }

}
