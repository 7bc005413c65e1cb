/*
 * Shows one product's details: a ProductBean arrives as JSON in the "productDetails" bundle, is
 * shown at once, and getProductDetails then shows any cached detail response before requesting a
 * fresh one, which it caches and renders. initProductDetailsPageUI replaces mProductBean, refills
 * mHomeMediaList and productPictureList, and calls initDataToView, which rebuilds every list
 * adapter from those fields. Product pictures for the chosen colour are loaded as bitmaps on IO by
 * initProductIMGColor and shown by initProductIMG in a centring carousel padded with blank bitmaps
 * at both ends. The instruction PDF is looked up in a local cache directory, downloaded on demand,
 * then opened in a reader page.
 */
package com.valvolia.cfeco.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.DeviceDetailsColorAdapter
import com.valvolia.cfeco.adapter.DeviceDetailsPictureAdapter
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.adapter.ProductAdapter
import com.valvolia.cfeco.databinding.ActivityDeviceDetailsBinding
import com.valvolia.cfeco.listener.DeviceDetailsListener
import com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.downloader.Downloader
import com.valvolia.downloader.IDownload
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPictureBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.centerRecycleView.CenterLayoutManager
import com.valvolia.uikit.centerRecycleView.CenterSnapHelper
import com.valvolia.utilskit.ContinueToast
import com.valvolia.videorecorder.utils.DimenUtil
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description:产品详情页面
 */
@ActivityTAG(tag = "p_main_productList_detail&&产品详情页面")
class DeviceDetailsActivity : BaseVMActivity(), DeviceDetailsListener {
    /**
     * Log tag used by every Log.e call in this activity.
     */
    private val TAG = "DeviceDetailsActivity"
    /**
     * The content view is set on the first access of binding, not by a separate setContentView
     * call; lifecycleOwner lets LiveData used in binding expressions update the views.
     */
    val binding: ActivityDeviceDetailsBinding by lazy {
        DataBindingUtil.setContentView<ActivityDeviceDetailsBinding>(
            this,
            R.layout.activity_device_details
        ).apply {
            lifecycleOwner = this@DeviceDetailsActivity
        }
    }

    /**
     * Supplied through Koin; its deviceUsePDFHadDownload flag decides whether gotoDeviceUseHelp
     * downloads the PDF or opens it.
     */
    private val mDeviceDetailsVM: DeviceDetailsViewModel by viewModel()

    private lateinit var productAdapter: ProductAdapter
    /**
     * Starts as an empty bean, so getProductDetails does nothing until a bean with an id is read
     * from an intent or a detail response.
     */
    private var mProductBean = ProductBean()


    override fun startObserve() {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun create(savedInstanceState: Bundle?) {
        // Observed with this activity as lifecycle owner; any value posted on this key closes the
        // page.
        LiveEventBus.get(
            "REFRESH_TOKEN_FAILED",
            String::class.java
        ).observe(this) {
            finish()
        }
    }

    /**
     * The bean from the intent is rendered first so the page has content before getProductDetails
     * runs; getProductDetails is called even without a bundle, when it finds no id and returns.
     */
    override fun initView() {
        binding.deviceDetailsVM = mDeviceDetailsVM
        binding.deviceDetailsClick = this
        val bundle = intent.getBundleExtra("productDetails")
        if (bundle != null) {
            bundle.getString("productBean")
                ?.let {
                    mProductBean = Gson().fromJson(it, ProductBean::class.java)
                    initDataToView()
                }
        }
        getProductDetails()
    }


    /**
     * Repeats the initView loading steps for the intent passed in, for when this activity instance
     * is reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val bundle = intent.getBundleExtra("productDetails")
            if (bundle != null) {
                bundle.getString("productBean")
                    ?.let {
                        mProductBean = Gson().fromJson(it, ProductBean::class.java)
                        initDataToView()
                    }
            }
        }
        getProductDetails()
    }

    override fun onBackPressed() {
        finish()
    }


    override fun onBack() {
        onBackPressed()
    }


    override fun onGotoDeviceUseHelp() {
        gotoDeviceUseHelp()
    }

    /**
     * Opens the web page activity with the product's help URL and a page-type tag, wrapped in a
     * "webPage" bundle.
     */
    override fun onLookUpDeviceUseHelpWeb() {
        val bundle = Bundle()
        bundle.putString("webPageUrl", mProductBean.useHelpUrl)
        bundle.putString("webPageType", "p_main_productList_help&&产品列表-使用帮助")
        ARouter.getInstance().build("/app/activity/WebPageActivity").withBundle("webPage", bundle).navigation()
    }


    /**
     * @description:获取产品详情
     */
    fun getProductDetails() {
        // Cache first, then network: with id 12 both the lookup and the later insert use the key
        // GET_PRODUCT_DETAILS_DATA_CALL + "_12", so the page can render twice, once from cache and
        // once from the response.
        mProductBean.id?.let { id ->
            val productId: Long = id.toLong()
            val productDetailsDataFromDB = getProductDetailsDataFromDB(productId)
            // A cached response is shown even when online, before the request is sent.
            if (productDetailsDataFromDB != null) {
                initProductDetailsPageUI(productDetailsDataFromDB)
            }
            if (checkNetWork(this)) {
                AppRetrofit.productMSGRequest.getProductDetailDataCall(AccountSetting.token, productId)
                    .enqueue(object : MyRetrofitCallback<ProductPostRequestMSG.ProductDetail>(this@DeviceDetailsActivity) {
                        override fun onSuccess(data: ProductPostRequestMSG.ProductDetail?) {
                            if (data != null) {
                                // Stored under the same key getProductDetailsDataFromDB reads,
                                // together with the official-login flag, then rendered.
                                RetrofitDataUtils.insertRetrofitDataDB(
                                    Gson().toJson(data),
                                    RetrofitDataConstant.GET_PRODUCT_DETAILS_DATA_CALL + "_" + productId,
                                    AccountSetting.getIsOfficialLogin()
                                )
                                initProductDetailsPageUI(data)

                            }
                        }

                        // After a successful token refresh the whole method reruns, including the
                        // cache read and a new request.
                        override fun refreshTokenSuccess(isSuccess: Boolean) {
                            super.refreshTokenSuccess(isSuccess)
                            if (isSuccess) {
                                getProductDetails()
                            }
                        }

                        // Error codes and failures are ignored, so the page keeps whatever the
                        // cache or intent already showed.
                        override fun onError(errorCode: Int, errorMsg: String?) {

                        }

                        override fun onFailed(t: Throwable) {

                        }
                    })
            } else {
                // The network toast appears only when offline and nothing is cached; offline with
                // a cache stays silent.
                if (productDetailsDataFromDB == null) {
                    ContinueToast.getInstance()
                        .show(this, getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
                }
            }
        }

    }

    /**
     * @description:初始化产品详情页面UI
     */
    fun initProductDetailsPageUI(data: ProductPostRequestMSG.ProductDetail) {
        // The bean is replaced only when the response carries one; otherwise the current bean is
        // kept.
        data.product?.let {
            mProductBean = it
        }
        // Media list is rebuilt articles first, then videos, so articles come first in the media
        // list.
        mHomeMediaList.clear()
        data.articleList?.forEach {
            mHomeMediaList.add(HomeMediaBean().getHomeMediaBean(it))
        }
        data.videoList?.forEach {
            mHomeMediaList.add(HomeMediaBean().getHomeMediaBean(it))
        }

        // This list object is also the colour adapter's colorList, so it is refilled in place
        // rather than replaced.
        productPictureList.clear()
        data.pictureList?.let { productPictureList.addAll(it) }
        initDataToView()
    }

    /**
     * @description:获取产品详情从数据库
     */
    private fun getProductDetailsDataFromDB(productId: Long): ProductPostRequestMSG.ProductDetail? {
        // Builds the same key as the insert in getProductDetails; a missing record yields null.
        val productIdStr: String = productId.toString()
        val findRetrofitData = RetrofitDataUtils.findRetrofitData(
            RetrofitDataConstant.GET_PRODUCT_DETAILS_DATA_CALL + "_" + productIdStr
        )
        if (findRetrofitData != null) {
            val retrofitDataJsonStr = findRetrofitData.retrofitDataJsonStr
            return Gson().fromJson(retrofitDataJsonStr, ProductPostRequestMSG.ProductDetail::class.java)
        }
        return null
    }


    /**
     * @description:初始化数据到UI
     */
    private lateinit var deviceDetailsColorAdapter: DeviceDetailsColorAdapter
    /**
     * Called from initView, onNewIntent and initProductDetailsPageUI; each call creates new layout
     * managers and adapters from the current fields rather than updating old ones.
     */
    private fun initDataToView() {
        binding.productBean = mProductBean
        // Uses the name view's measured width at this moment.
        setDeviceNameGradientColor()

        //产品媒体
        refreshProductFile()
        Log.e(TAG, "initDataToView: mHomeMediaList:${mHomeMediaList.size}")
        binding.rvDeviceMediaList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        homeMediaAdapter = HomeMediaAdapter(mHomeMediaList)
        binding.rvDeviceMediaList.adapter=homeMediaAdapter

        //另外的设备
        val productList = ArrayList<ProductBean>()
        // Works on a copy so removing the current product leaves ProductSetting.productList
        // unchanged; the break after the single removal stops iteration over the modified list.
        productList.addAll(ProductSetting.productList)
        for (productBean in productList) {
            if (productBean.id == mProductBean.id) {
                productList.remove(productBean)
                break
            }
        }

        Log.e(TAG, "initDataToView: productList:${productList.size}")
        binding.rvOtherDevices.layoutManager = GridLayoutManager(this, 2)
        productAdapter = ProductAdapter(productList)
        binding.rvOtherDevices.adapter=productAdapter
        // Choosing another product opens a fresh details page with that bean's JSON and closes
        // this one.
        productAdapter.mProductClickListener = object : ProductAdapter.ProductClickListener {
            override fun clickOtherDeviceDetail(mProductBean: ProductBean) {
                val bundle = Bundle()
                bundle.putString("productBean", Gson().toJson(mProductBean))
                ARouter.getInstance().build("/app/activity/DeviceDetailsActivity").withBundle(
                    "productDetails", bundle
                ).navigation()
                this@DeviceDetailsActivity.finish()
            }

            override fun unBind(productBean: ProductBean) {
            }

        }

        //产品图片颜色
        binding.rvColorText.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Starts on the first colour; the initProductIMGColor(0) call below loads that colour's
        // pictures.
        deviceDetailsColorAdapter = DeviceDetailsColorAdapter()
        deviceDetailsColorAdapter.colorList = productPictureList
        deviceDetailsColorAdapter.choosePosition = 0
        binding.rvColorText.adapter=deviceDetailsColorAdapter
        deviceDetailsColorAdapter.chooseDeviceColorListener = object :
            DeviceDetailsColorAdapter.ChooseDeviceColorListener {
            override fun onChooseDeviceColor(position: Int) {
                initProductIMGColor(position)
            }
        }
        initProductIMGColor(0)
    }


    private var homeMediaAdapter: HomeMediaAdapter? = null
    private var mHomeMediaList = mutableListOf<HomeMediaBean>()
    private var productPictureList = mutableListOf<ProductPictureBean>()
    /**
     * One picture adapter instance is reused across loads; initProductIMG gives it each new bitmap
     * list.
     */
    private var deviceDetailsPictureAdapter: DeviceDetailsPictureAdapter = DeviceDetailsPictureAdapter()
    lateinit var centerLayoutManagerBeauty: CenterLayoutManager
    private var mainPicturePosition = 0

    /**
     * @description:初始化产品图片
     */
    private fun initProductIMG() {
        // Needs at least three bitmaps: the two blank pads plus one real picture.
        if (pictureBitmapList.size <= 2) return
        // The adapter and views are touched here, so this runs on Main.
        launch(Dispatchers.Main) {
            deviceDetailsPictureAdapter.pictureList = pictureBitmapList
            // Three items fit across the screen minus 40dp: on a 1080px screen at density 3, (1080
            // − 120) / 3 = 320px per item.
            deviceDetailsPictureAdapter.itemWidth = (CUtils.getScreenWidth(this@DeviceDetailsActivity) - DimenUtil.dp2px(this@DeviceDetailsActivity, 40f)) / 3
            centerLayoutManagerBeauty = CenterLayoutManager(this@DeviceDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvProductPictures.layoutManager = centerLayoutManagerBeauty
            val snapHelper = CenterSnapHelper().apply {
                screenWidth = CUtils.getScreenWidth(this@DeviceDetailsActivity)
                leftOffsetValue = DimenUtil.dp2px(this@DeviceDetailsActivity, 20f)
            }

            // The exception is caught and logged so that setting up the carousel again on the same
            // RecyclerView, whose helper may throw here, still goes on.
            try {
                snapHelper.attachToRecyclerView(binding.rvProductPictures)
            } catch (e: IllegalStateException) {
                Log.e(TAG, "initProductIMG: e:${e.message}")
            }
            binding.rvProductPictures.adapter=deviceDetailsPictureAdapter
            // Position 1 is the first real picture, since 0 is a blank pad; the large preview
            // shows the same index.
            centerLayoutManagerBeauty.smoothScrollToPosition(binding.rvProductPictures, RecyclerView.State(), 1)
            if (pictureBitmapList.size > 1) {
                binding.ivDeviceImgShow.setImageBitmap(pictureBitmapList[1])
            }
            deviceDetailsPictureAdapter.onDeviceDetailsPictureClickListener = object :
                DeviceDetailsPictureAdapter.OnDeviceDetailsPictureClickListener {
                override fun onPictureClick(position: Int) {
                    Log.e(TAG, "onItemClick: position:${position}")
                    // Clicks on the pads are ignored: with five bitmaps only positions 1 to 3
                    // scroll.
                    if (position <= 0 || position >= pictureBitmapList.size - 1) {
                        return
                    }
                    centerLayoutManagerBeauty.smoothScrollToPosition(binding.rvProductPictures, RecyclerView.State(), position)
                }
            }
            // The picture under the point at half the screen width minus 20dp becomes the large
            // preview: on a 1080px screen with 20dp = 60px that point is x = 480, so a child
            // spanning 320 to 640 is chosen.
            binding.rvProductPictures.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val childCount = recyclerView.childCount
                    for (i in 0 until childCount) {
                        val childAt = recyclerView.getChildAt(i)
                        val childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)
                        val adapter = recyclerView.adapter as DeviceDetailsPictureAdapter
                        if (childAt.left <= CUtils.getScreenWidth(this@DeviceDetailsActivity) / 2 - DimenUtil.dp2px(
                                this@DeviceDetailsActivity, 20f
                            ) && CUtils.getScreenWidth(
                                this@DeviceDetailsActivity
                            ) / 2 - DimenUtil.dp2px(
                                this@DeviceDetailsActivity, 20f
                            ) < childAt.right
                        ) {
                            val viewHolder = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                            if (viewHolder != null) {
                                val viewHolder1 = viewHolder as DeviceDetailsPictureAdapter.DeviceDetailsPictureHolder
                                // Pad positions 0 and size − 1 never replace the preview.
                                if (childAdapterPosition > 0 && childAdapterPosition < pictureBitmapList.size - 1) {
                                    binding.ivDeviceImgShow.setImageBitmap(pictureBitmapList[childAdapterPosition])
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    var pictureBitmapList: MutableList<Bitmap> = mutableListOf()
    private var pictureLoadId = 0

    /**
     * @description:初始化产品图片颜色
     */
    fun initProductIMGColor(position: Int) {
        // Nothing is loaded for an empty list; position must index productPictureList.
        if (productPictureList.size == 0) return
        // Each call takes a new id; with calls for colours 0 then 1 giving ids 1 and 2, a result
        // for id 1 arriving after id 2 is dropped by the check on Main.
        val loadId = ++pictureLoadId
        launch(Dispatchers.IO) {
            // Each call builds a new list on IO and hands it to pictureBitmapList on Main, where
            // only the latest call's list is kept.
            val newPictureList = mutableListOf<Bitmap>()
            val emptyWidth = DimenUtil.dp2px(this@DeviceDetailsActivity, 80f)
            // One blank 80dp square bitmap is used as both the leading and trailing pad, letting
            // the first and last real pictures reach the centre.
            val createBitmap = Bitmap.createBitmap(emptyWidth, emptyWidth, Bitmap.Config.ARGB_8888)
            newPictureList.add(createBitmap)
            val mainPicture = productPictureList[position].productPicture
            // Bitmaps are fetched on this IO coroutine; URLs that return null are skipped and add
            // no slot.
            val downloadFilePath = mainPicture?.let { Utils.getBitmapFromURLGlide(it, DirSetting.getOtherCacheDir()) }
            if (downloadFilePath != null) {
                newPictureList.add(downloadFilePath)
            }
            val otherPicture = productPictureList[position].otherPicture
            otherPicture?.let {
                // otherPicture holds several URLs separated by commas, added after the main
                // picture in that order.
                otherPicture.split(",").forEach {
                    val bitmap = Utils.getBitmapFromURLGlide(it, DirSetting.getOtherCacheDir())
                    if (bitmap != null) {
                        newPictureList.add(bitmap)
                    }
                }
            }
            newPictureList.add(createBitmap)
            launch(Dispatchers.Main) {
                // Only the newest request updates pictureBitmapList and rebuilds the carousel.
                if (loadId == pictureLoadId) {
                    pictureBitmapList = newPictureList
                    initProductIMG()
                }
            }
        }
    }

    /**
     * Set when a cached PDF is found or a download starts; gotoDeviceUseHelp reads it as the
     * download target.
     */
    private var productUseFilePath: String? = null

    /**
     * @description:刷新产品文件
     */
    fun refreshProductFile() {
        // No instruction URL means no PDF, so the flag is set false and nothing is looked up.
        if (mProductBean.instructions == null || mProductBean.instructions == "") {
            mDeviceDetailsVM.deviceUsePDFHadDownload.value = false
            return
        }
        // The path comes from the URL, the product cache directory and the file name; if the file
        // is absent the flag is left as it was.
        val downloadFilePath = FileUtils.getDownloadFilePath(
            mProductBean.instructions,
            DirSetting.productUseFileCacheDir,
            mProductBean.instructionsName
        )
        if (downloadFilePath != null) {
            if (File(downloadFilePath).exists()) {
                // Switches to Main because LiveData's value setter must run on the main thread.
                launch(Dispatchers.Main) {
                    mDeviceDetailsVM.deviceUsePDFHadDownload.value = true
                    productUseFilePath = downloadFilePath
                }
            }
        }

    }

    /**
     * @description:跳转到设备使用帮助
     */
    private fun gotoDeviceUseHelp() {

        // A missing or empty instruction URL only shows a toast.
        if (mProductBean.instructions == null || mProductBean.instructions == "") {
            ContinueToast.getInstance().show(this, getString(R.string.product_pdf_file_is_empty), Toast.LENGTH_SHORT)
            return
        }
        //跳转到PDF        进入页面的时候，判断文件是否存在

        if (mDeviceDetailsVM.deviceUsePDFHadDownload.value == false) {
            // A false flag starts a download; a flag never set (null) falls to the else branch and
            // opens the reader with the computed path.
            Log.e(TAG, "gotoDeviceUseHelp: product use pdf download")
            //下载文件
            productUseFilePath = FileUtils.getDownloadFilePath(
                mProductBean.instructions,
                DirSetting.productUseFileCacheDir,
                mProductBean.instructionsName
            )
            mProductBean.instructions?.let {
                // Without a target path the method returns and nothing is downloaded.
                val filePath = productUseFilePath ?: return
                Downloader.execute(
                    it, filePath, object : IDownload.DownloadEvent {
                        override fun onComplete() {
                            launch(Dispatchers.Main) {
                                Log.e(TAG, "onComplete:download_success ")
                                ContinueToast.getInstance()
                                    .show(this@DeviceDetailsActivity, getString(R.string.download_success), Toast.LENGTH_SHORT)
                                // Re-checking the file sets the flag true, so the next tap opens
                                // the reader instead of downloading again.
                                refreshProductFile()
                            }
                        }

                        override fun onProgress(currentByte: Long, totalByte: Long) {

                        }

                        override fun onFailure(e: IOException) {
                            Log.e(TAG, "onFailure: download:${e.message}")
                            // The partial file is deleted so refreshProductFile never counts it as
                            // downloaded.
                            FileUtils.deleteFile(filePath)
                            launch(Dispatchers.Main) {
                                ContinueToast.getInstance()
                                    .show(this@DeviceDetailsActivity, getString(R.string.download_failed), Toast.LENGTH_SHORT)
                            }
                        }
                    }
                )
            }
        } else {
            // The path is recomputed from the bean the same way as in refreshProductFile and
            // passed to the PDF reader under "productPDFReadPath".
            val bundle = Bundle()
            bundle.putString(
                "productPDFReadPath",
                FileUtils.getDownloadFilePath(
                    mProductBean.instructions,
                    DirSetting.productUseFileCacheDir,
                    mProductBean.instructionsName
                )
            )
            ARouter.getInstance().build("/app/activity/PDFReadActivity").withBundle("productPDFRead", bundle).navigation()
        }

    }

    /**
     * @description:设置设备名称渐变色
     */
    private fun setDeviceNameGradientColor() {
        val colors = intArrayOf(
            getColor(R.color.bg_green), getColor(
                R.color.yellow_FFDE00
            )
        )
        // Horizontal green-to-yellow gradient over the measured width; CLAMP keeps yellow for any
        // text past that width.
        val shader = LinearGradient(
            0f, 0f, binding.tvDeviceName.measuredWidth.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP
        )
        binding.tvDeviceName.paint.shader = shader
        binding.tvDeviceName.invalidate()

    }


}
