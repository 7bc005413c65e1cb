/*
 * Shows the articles and videos of one home-page media category under a header image that
 * stretches and shrinks with touch. initData parses the category from the launching intent, sets
 * the tracking tags and fills the header. onStart then loads either the recommend list (typeNo
 * "0") or the list for the current sortType. Each load first shows any cached response stored
 * under a key built from the category and sort type, then, if online, requests fresh data, writes
 * it back to that cache and rebuilds the adapter. The per-sort lists, sortType and the header
 * heights read in initView are shared by these paths.
 */
package com.valvolia.cfeco.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.databinding.ActivityProductMediaBinding
import com.valvolia.cfeco.listener.ProductMediaClickListener
import com.valvolia.cfeco.viewmodel.ProductMediaViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomePostBean
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG.HomePageMSG
import com.valvolia.storagedb.bean.homepagebean.HomeProductMedias
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.abs
import kotlin.math.sqrt

@ActivityTAG(tag = "p_main_more&&\u9996\u9875\u66f4\u591a\u5217\u8868")
class ProductMediaActivity : BaseVMActivity(), ProductMediaClickListener {

    private val TAG = "MicProductActivity"
    /**
     * The first access inflates the layout and makes it the content view, so every view lookup
     * goes through here. Setting the lifecycle owner lets LiveData bound in the layout, such as
     * the view model's isChooseType, update the views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityProductMediaBinding>(
            this,
            R.layout.activity_product_media
        ).apply {
            lifecycleOwner = this@ProductMediaActivity
        }
    }
    private val mProductMediaVM by lazy {
        getViewModel<ProductMediaViewModel>()
    }
    override fun create(savedInstanceState: Bundle?) {
        // Any "REFRESH_TOKEN_FAILED" event posted on the bus closes this screen; the subscription
        // is tied to this activity's lifecycle.
        LiveEventBus
            .get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun initView() {
        binding.productMediaVM = mProductMediaVM
        binding.productMediaClickListener = this
        Log.e(TAG, "initView: height:" + binding.topRoot.layoutParams.height)
        // This is the header height from the layout params, not the measured height, so the resize
        // math needs a fixed height in the layout; it is the normal height that enlarging doubles
        // and restoring returns to.
        imageHeight = binding.topRoot.layoutParams.height
        Log.e(TAG, "initView: binding.ivBack.height:" + binding.ivBack.layoutParams.height)
        // Integer division runs first: a back button of 48 gives 48/3=16, then 16*5=80, and 50
        // also gives 80. This is the floor for shrinking the header.
        minImageHeight = (binding.ivBack.layoutParams.height/3*5)
    }
    /**
     * Stays null unless initData parses it; while null, onStart loads nothing and initTopView does
     * nothing.
     */
    var homeProductMedias: HomeProductMedias ?= null
    private var imageHeight = 0
    private var minImageHeight = 0

    override fun initData(savedInstanceState: Bundle?) {
        // Both the bundle extra and its JSON string are optional; if either is missing the
        // category stays null and the screen shows no list.
        val bundle = intent.getBundleExtra("productMediaList")
        if (bundle != null) {
            val productMediaListType = bundle.getString("productMediaListType")
            if (productMediaListType != null) {
                homeProductMedias = Gson().fromJson(
                    productMediaListType,
                    HomeProductMedias::class.java
                )
                if (homeProductMedias!=null) {
                    // typeNo "0" marks the recommend category; it gets its own page tag and
                    // back-button tag, and onStart loads it through initProductRecommend instead
                    // of the sorted lists.
                    if (homeProductMedias!!.typeNo == "0") {
                        setActivityTAGString("p_main_recommend&&\u9996\u9875\u63a8\u8350\u5217\u8868")
                        binding.ivBack.tag = "2_back_click@@\u9996\u9875-\u63a8\u8350-\u8fd4\u56de"
                    } else {
                        setActivityTAGString("p_main_more&&\u9996\u9875\u66f4\u591a\u5217\u8868")
                        binding.ivBack.tag = "1_back_click@@\u9996\u9875-\u66f4\u591a\u5217\u8868-\u8fd4\u56de"
                    }
                }
            }
        }
        // Called even when parsing failed, because initTopView handles a null category itself.
        initTopView()
    }

    /**
     * Runs each time the screen becomes visible, so returning from another screen shows the cache
     * again and re-requests the list.
     */
    override fun onStart() {
        homeProductMedias?.let {
            if (it.typeNo == "0") {
                initProductRecommend()
            }else {
                initProductData()
            }
        }
        super.onStart()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        finish()
    }


    /**
     * A tap re-requests only when switching to this tab or when its list is still empty, so a
     * repeated tap on a loaded tab does nothing. Passing true makes an offline tap show a toast.
     */
    override fun chooseHotMediaClick() {
        val value = mProductMediaVM.isChooseType.value
        if (value == null || value != 1 || productHotList.size == 0) {
            mProductMediaVM.isChooseType.value = 1
            sortType = "1"
            initProductData(true)
        }
    }

    override fun chooseNewestMediaClick() {
        val value = mProductMediaVM.isChooseType.value
        if (value == null || value != 2 || productNewList.size == 0) {
            mProductMediaVM.isChooseType.value = 2
            sortType = "2"
            initProductData(true)
        }
    }

    override fun chooseVideoMediaClick() {
        val value = mProductMediaVM.isChooseType.value
        if (value == null || value != 3 || productVideoList.size == 0) {
            mProductMediaVM.isChooseType.value = 3
            sortType = "3"
            initProductData(true)
        }
    }

    /**
     * One list per sort type; a refresh clears and refills only the list of the current sortType.
     */
    private var productHotList: MutableList<HomeMediaBean> = ArrayList()
    private var productNewList: MutableList<HomeMediaBean> = ArrayList()
    private var productVideoList: MutableList<HomeMediaBean> = ArrayList()
    private var productRecommendList: MutableList<HomeMediaBean> = ArrayList()
    /**
     * Chooses the list to fill, the cache key and the request parameter; "1" hot, "2" newest, "3"
     * video, matching isChooseType 1 to 3.
     */
    var sortType = "1"

    private var homeMediaAdapter: HomeMediaAdapter? = null


    /**
     * Last touch position; each move measures the distance from the previous event, not from the
     * initial press.
     */
    private var actionX = 0f
    private var actionY = 0f
    private var imageEnlarge = true
    private var imageNarrow = false

    // Pulling down at the top of the list enlarges the header, pushing up shrinks it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                actionX = ev!!.x
                actionY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev!!.x - actionX
                val moveY = ev.y - actionY
                if (moveY > 0){
                    // canScrollVertically(-1) is false only when the list is already at its top,
                    // so pulling down enlarges the header only then. Pushing up shrinks it
                    // wherever the list is.
                    imageEnlarge = !(binding.rvProductMediaList.canScrollVertically(-1))
                    if (imageEnlarge){
                        imageEnlarge(moveY)
                    }
                }
                if (moveY < 0){
                    imageNarrow(abs(moveY))
                }
                actionX = ev.x
                actionY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                imageRestore()
            }
        }
        // The event is always passed on, so the list keeps scrolling while the header resizes.
        return super.dispatchTouchEvent(ev)
    }

    private fun imageEnlarge(moveY: Float) {
        val params = binding.topRoot.layoutParams
        params.height += moveY.toInt()
        // The header can grow to twice its normal height; with imageHeight 600 a pull stops at
        // 1200.
        if (params.height > imageHeight*2){
            params.height = imageHeight*2
        }
        // Shadow and text sizes change only at or below normal height. With imageHeight 600 and
        // height 150: ratio 0.25, sqrt 0.5, alpha 255-127.5 gives 127, title 16+3=19, subtitle
        // 8+1.5=9.5; at 600 alpha is 0 and sizes are 28 and 14. The subtitle is made visible again
        // here after shrinking hid it.
        if (params.height <= imageHeight) {
            binding.topTextEn.visibility = View.VISIBLE
            binding.topShadow.setBackgroundColor(
                Color.argb(
                    (255 - 255 * sqrt(params.height / imageHeight.toFloat())).toInt(), 0x00, 0x00, 0x00
                )
            )
            binding.topText.textSize = 16 + 12*(params.height / imageHeight.toFloat())
            binding.topTextEn.textSize = 8 + 6*(params.height / imageHeight.toFloat())
        }
        // Reassigning the params is what requests a new layout; changing the height field alone
        // does not.
        binding.topRoot.layoutParams = params

    }

    private fun imageNarrow(moveY: Float) {
        val params = binding.topRoot.layoutParams
        params.height -= moveY.toInt()
        // Clamped at minImageHeight, where the subtitle is hidden until a pull enlarges the header
        // again.
        if (params.height <= minImageHeight){
            params.height = minImageHeight
            Log.e(TAG, "imageNarrow: imageEnlarge:" + imageEnlarge)
            binding.topTextEn.visibility = View.GONE
        }
        // Same fade and size formula as in imageEnlarge, so shrinking and enlarging trace the same
        // curve.
        if (params.height <= imageHeight) {
            binding.topShadow.setBackgroundColor(
                Color.argb(
                    (255 - 255 * sqrt(params.height / imageHeight.toFloat())).toInt(), 0x00, 0x00, 0x00
                )
            )
            binding.topText.textSize = 16 + 12*(params.height / imageHeight.toFloat())
            binding.topTextEn.textSize = 8 + 6*(params.height / imageHeight.toFloat())
        }
        binding.topRoot.layoutParams = params

    }

    // Shrinks an enlarged header back to its normal height step by step
    private fun imageRestore(){
        // Each pass cuts 50 pixels and calls itself again after 20 ms in a new coroutine. From
        // 1200 to 600 that is 12 steps, about 240 ms. It acts only above the normal height, so a
        // shrunk header stays shrunk on release.
        launch {
            val params = binding.topRoot.layoutParams
            if (params.height > imageHeight) {
                params.height -= 50
                if (params.height<=imageHeight){
                    params.height=imageHeight
                }
                binding.topRoot.layoutParams = params
                delay(20)
                imageRestore()
            }
        }
    }

    override fun startObserve() {

    }

    private fun initTopView() {
        homeProductMedias?.let {
            launch {
                // The bitmap is fetched on the IO dispatcher and posted to the UI thread; the
                // titles below are set without waiting for it.
                launch(Dispatchers.IO) {
                    val bitmap = Utils.getBitmapFromURLGlide(
                        it.styleImg,
                        DirSetting.otherCacheDir
                    )
                    runOnUiThread {
                        binding.topImageView.setImageBitmap(bitmap)
                    }
                }
                // Chinese shows the Chinese name with the English name beneath; any other language
                // shows only the English name and hides the subtitle.
                if (SystemSetting.language == "zh") {
                    binding.topText.text = it.typeNameCn
                    binding.topTextEn.text = it.typeNameEn
                } else {
                    binding.topText.text = it.typeNameEn
                    binding.topTextEn.visibility = View.GONE
                }
                // The recommend category has no sort choice, so the sort bar is hidden.
                if (it.typeNo == "0") {
                    binding.rlProductMediaSortType.visibility = View.GONE
                }
            }
        }
    }




    /**
     * Shows the cached response for the current sortType first, then requests fresh data. Offline,
     * the toast appears only for user-triggered refreshes (isRefreshData true); the onStart call
     * stays silent.
     */
    private fun initProductData(isRefreshData: Boolean = false) {
        var homePageMSG: HomePageMSG? = null
        homeProductMedias?.let {
            val type = it.typeNo
            if (type!= null) {
                homePageMSG = getProductPageDataFromDB(type)
                homePageMSG?.let { refreshProductPageDataUI(it) }
            }
        }
        if (!checkNetWork(this)) {
            if (isRefreshData) {
                ContinueToast.instance.show(
                    this,
                    getString(R.string.network_error_check_network),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        // videoType and sortType here also form the cache key, so the response is stored under the
        // sort it was requested for.
        val homePostBean = HomePostBean()
        homePostBean.videoType = homeProductMedias?.typeNo
        homePostBean.sortType = sortType
        homePostBean.consumerName = AccountSetting.getConsumerName()
        homePostBean.appName = AccountConstant.APP_NAME
        homePostBean.languageType =
            if (SystemSetting.language == "zh") "1" else "2"
        AppRetrofit.getHomePageMSGRequest().getVideoAndArticleListCall(AccountConstant.APP_SIGN, homePostBean)
            .enqueue(object :
                MyRetrofitCallback<HomePageMSG>() {
                override fun onSuccess(data: HomePageMSG?) {
                    data?.let {
                        // Key example: the prefix, then "_5_2" for category 5 sorted newest; it
                        // matches the key getProductPageDataFromDB builds, so the next visit shows
                        // this data at once.
                        RetrofitDataUtils.insertRetrofitDataDB(
                            Gson().toJson(data),
                            RetrofitDataConstant.GET_PRODUCT_PAGE_DATA_CALL + "_" + homePostBean.videoType+ "_" + homePostBean.sortType,
                            AccountSetting.getIsOfficialLogin()
                        )
                        // If the user switched tabs while this request was pending, the response
                        // is cached but not shown, so a late reply cannot fill the wrong tab.
                        if (homePostBean.sortType == sortType) {
                            refreshProductPageDataUI(it)
                        }

                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // On an error the adapter is rebuilt from whatever the current list holds,
                    // cached items or nothing.
                    when (sortType) {
                        "1" -> {
                            initProductHotList()
                        }
                        "2" -> {
                            initProductNewList()
                        }
                        "3" -> {
                            initProductVideoList()
                        }
                    }
                }

                override fun onFailed(t: Throwable) {
                    when (sortType) {
                        "1" -> {
                            initProductHotList()
                        }
                        "2" -> {
                            initProductNewList()
                        }
                        "3" -> {
                            initProductVideoList()
                        }
                    }
                }

            })
    }

    /**
     * Clears only the current sort's list and refills it. Articles go only into the hot and newest
     * lists, so the video tab shows videos alone; videos go into whichever list sortType selects.
     */
    fun refreshProductPageDataUI(data: HomePageMSG) {
        when (sortType) {
            "1" -> {
                productHotList.clear()
            }
            "2" -> {
                productNewList.clear()
            }
            "3" -> {
                productVideoList.clear()
            }
        }
        val articleList = data.articleList
        articleList?.let {
            Log.e(TAG, "onResponse: articleList" + articleList.size)
            for (articleBean in it) {
                if (sortType == "1") {
                    productHotList.add(HomeMediaBean().getHomeMediaBean(articleBean))
                } else if (sortType == "2") {
                    productNewList.add(HomeMediaBean().getHomeMediaBean(articleBean))
                }
            }
        }
        val homeVideoList = data.videoList
        homeVideoList?.let { it ->
            Log.e(TAG, "onResponse: homeVideoList" + homeVideoList.size)
            for (homeVideoBean in it) {
                when (sortType) {
                    "1" -> {
                        productHotList.add(
                            HomeMediaBean().getHomeMediaBean(
                                homeVideoBean
                            )
                        )
                    }
                    "2" -> {
                        productNewList.add(
                            HomeMediaBean().getHomeMediaBean(
                                homeVideoBean
                            )
                        )
                    }
                    "3" -> {
                        productVideoList.add(
                            HomeMediaBean().getHomeMediaBean(
                                homeVideoBean
                            )
                        )
                    }
                }
            }
        }
        // Hot is ordered by play count, newest and video by release time; the sorted result
        // replaces the list and a new adapter is built on it.
        when (sortType) {
            "1" -> {
                productHotList = HomeMediaBean().getListByPlayNum(productHotList)
                initProductHotList()
            }
            "2" -> {
                productNewList = HomeMediaBean().getListByReleaseTime(productNewList)
                initProductNewList()
            }
            "3" -> {
                productVideoList = HomeMediaBean().getListByReleaseTime(productVideoList)
                initProductVideoList()
            }
        }
    }


    /**
     * Uses the current sortType in the key, so callers must set sortType first; returns null when
     * nothing is cached for that key.
     */
    fun getProductPageDataFromDB(typeNo: String): HomePageMSG? {
        val retrofitData = RetrofitDataUtils.findRetrofitData(
            RetrofitDataConstant.GET_PRODUCT_PAGE_DATA_CALL + "_" + typeNo + "_" + sortType
        )
        if (retrofitData != null) {
            val json = retrofitData.retrofitDataJsonStr
            return Gson().fromJson(json, HomePageMSG::class.java)
        }
        return null
    }

    /**
     * Forces sortType "2" so the cache lookup uses the same "_2" suffix that onSuccess writes
     * below.
     */
    private fun initProductRecommend() {
        homeProductMedias?.let {
            val type = it.typeNo
            if (type != null) {
                sortType = "2"
                val productMedias = getProductPageDataFromDB(type)
                productMedias?.let { it1 -> refreshProductRecommendPageDataUI(it1) }
            }
        }
        if (!checkNetWork(this)) {
            return
        }
        val homePostBean = HomePostBean()
        homePostBean.videoType = homeProductMedias?.typeNo
        homePostBean.sortType = homePostBean.sortType
        homePostBean.consumerName = AccountSetting.getConsumerName()
        homePostBean.appName = AccountConstant.APP_NAME
        homePostBean.languageType =
            if (SystemSetting.language == "zh") "1" else "2"
        AppRetrofit.getHomePageMSGRequest().getVideoAndArticleListCall(AccountConstant.APP_SIGN, homePostBean)
            .enqueue(object :
                MyRetrofitCallback<HomePageMSG>() {
                // The recommend response is always cached under sort "2" and shown; errors and
                // failures leave the cached list on screen.
                override fun onSuccess(data: HomePageMSG?) {
                    data?.let {
                        RetrofitDataUtils.insertRetrofitDataDB(
                            Gson().toJson(data),
                            RetrofitDataConstant.GET_PRODUCT_PAGE_DATA_CALL + "_" + homePostBean.videoType+ "_" + 2,
                            AccountSetting.getIsOfficialLogin()
                        )
                        refreshProductRecommendPageDataUI(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {
                }

            })
    }

    /**
     * Merges articles and videos into one list ordered by release time.
     */
    fun refreshProductRecommendPageDataUI(data: HomePageMSG) {
        productRecommendList.clear()
        val articleList = data.articleList
        articleList?.let {
            Log.e(TAG, "onResponse: articleList" + articleList.size)
            for (articleBean in it) {
                productRecommendList.add(HomeMediaBean().getHomeMediaBean(articleBean))
            }
        }
        val homeVideoList = data.videoList
        homeVideoList?.let { it1 ->
            Log.e(TAG, "onResponse: homeVideoList" + homeVideoList.size)
            for (homeVideoBean in it1) {
                productRecommendList.add(
                    HomeMediaBean().getHomeMediaBean(
                        homeVideoBean
                    )
                )
            }
        }
        productRecommendList = HomeMediaBean().getListByReleaseTime(productRecommendList)
        initProductRecommendList()
    }



    /**
     * Each tab change or refresh builds a new layout manager and adapter rather than notifying the
     * old adapter.
     */
    fun initProductHotList() {
        binding.rvProductMediaList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        homeMediaAdapter = HomeMediaAdapter(
            productHotList
        )
        binding.rvProductMediaList.adapter = homeMediaAdapter
    }

    fun initProductNewList() {
        binding.rvProductMediaList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        homeMediaAdapter = HomeMediaAdapter(
            productNewList
        )
        binding.rvProductMediaList.adapter = homeMediaAdapter
    }

    /**
     * Same as the other list setups but bound to the video list, which refreshProductPageDataUI
     * fills with videos only.
     */
    fun initProductVideoList() {
        binding.rvProductMediaList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        homeMediaAdapter = HomeMediaAdapter(
            productVideoList
        )
        binding.rvProductMediaList.adapter = homeMediaAdapter
    }

    /**
     * Used only by the recommend path; the sorted tabs never show this list.
     */
    private fun initProductRecommendList() {
        binding.rvProductMediaList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        homeMediaAdapter = HomeMediaAdapter(
            productRecommendList
        )
        binding.rvProductMediaList.adapter = homeMediaAdapter
    }
}
