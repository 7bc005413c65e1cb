/*
 * Shows a two-column grid of products in one of two modes, set by the "productListType" string in
 * the launching intent's "productList" bundle: the general product library (or feedback list), or
 * the current account's bound devices. initData picks the mode and calls getProductListData. That
 * method first shows any cached JSON kept under a per-request key, then fetches from the server
 * when the network is up, caches the result and rebuilds the grid through initProductList. In
 * bound-device mode, cards whose productSn matches a linked device's deviceSn are flagged
 * isChoose. Scanning a code sends a bind request, and unbinding from a card sends a removal
 * request and then reloads the list.
 */
package com.valvolia.cfeco.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.ProductAdapter
import com.valvolia.cfeco.databinding.ActivityProductListBinding
import com.valvolia.cfeco.listener.ProductListClickListener
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.DeviceManager
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import retrofit2.Call

/**
 * Screen tag string for data collection; initData replaces it at runtime with a mode-specific tag.
 */
@ActivityTAG(tag = "p_main_productList&&产品列表页面")
class ProductListActivity: BaseVMActivity() ,ProductListClickListener{

    companion object {
        const val TAG = "ProductListActivity"
        /**
         * Request code for the scan screen; onActivityResult only handles results that carry this
         * code.
         */
        const val REQUEST_SCAN_CODE = 10
    }
    /**
     * Lazy, so the layout is inflated on the first getBinding call rather than at construction;
     * setting the lifecycle owner lets LiveData-backed bindings follow this activity.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_product_list
        ).apply {
            this.lifecycleOwner = this@ProductListActivity
        }
    }

    private fun getBinding(): ActivityProductListBinding {
        // The cast holds only because activity_product_list generates ActivityProductListBinding;
        // renaming the layout breaks it at runtime.
        return bindingDelegate.value as ActivityProductListBinding
    }
   /**
    * Assigned only in initProductList, so code that can run before any data arrives must check
    * isInitialized first.
    */
   private lateinit  var  productAdapter : ProductAdapter

    /**
     * Replaced wholesale by cached or network results, never merged; the adapter is built from
     * this list.
     */
    internal  var productList : MutableList<ProductBean> = mutableListOf()
    /**
     * The values compared in this class are "productListLibrary", "productListFeedback" and
     * "productListMyself"; anything other than the first two is handled like "productListMyself"
     * when the request is chosen.
     */
    private var productListType:String =  "productListLibrary"

    override fun create(savedInstanceState: Bundle?) {
        // A failed token refresh closes the screen instead of leaving a list that cannot be
        // reloaded.
        LiveEventBus.get("REFRESH_TOKEN_FAILED",String::class.java).observe(this, {
            finish()
        })
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this,{
            // Only bound-device mode reacts. The loop walks ProductSetting.productList, which
            // initProductList filled with the same ProductBean objects as productList, so the
            // changed flags show when the adapter is handed productList again.
            if (productListType == "productListMyself"){
                for (item in ProductSetting.productList){
                    var isHave = false
                    for (cfdLinkDeviceTableBean in DeviceManager.cfdLinkDeviceTable){
                        if (item.productSn.equals(cfdLinkDeviceTableBean.deviceSn)){
                            isHave =true
                        }
                    }
                    // Unlike initProductList, this also clears isChoose when no linked device
                    // matches, so unplugged devices lose their mark.
                    item.isChoose = isHave
                }
                runOnUiThread {
                    // No adapter exists yet if no cached or network data has loaded, so there is
                    // nothing to refresh.
                    if (::productAdapter.isInitialized) {
                        productAdapter.productList = productList
                        productAdapter.notifyDataSetChanged()
                    }
                }
            }

        })
    }

    override fun startObserve() {
    }

    override fun initView() {
        getBinding().productListClickListener = this
        getBinding().tvTryAgain.setOnClickListener {
            // The scan screen returns its result to onActivityResult under REQUEST_SCAN_CODE.
            ARouter.getInstance().build("/cfdevice/devicebind/DeviceScanCodeActivity").navigation(this@ProductListActivity, REQUEST_SCAN_CODE)
            // Restores the list panel at once, hiding any scan-failed panel left by
            // scanErrorSRCode.
            refreshProDuctListUI()
        }
        // The scan icon in the title bar starts the same scan.
        getBinding().ivConnectDevice.setOnClickListener { getBinding().tvTryAgain.performClick() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val product = intent.getBundleExtra("productList")
        // Without the bundle or key, the default library mode stays in effect.
        product?.getString("productListType")?.let { productListType = it }

        // Bound-device mode gets its own data-collection tags, title and account label; the others
        // share the library tags.
        if(productListType == "productListMyself"){
            setActivityTAGString("p_mine_device&&我的-我的设备")
            getBinding().tvTitle.text = getString(R.string.my_devices)
            getBinding().tvDevicesNowAccount.visibility = View.VISIBLE
            getBinding().ivBack.tag = "25_back_click@@我的设备-返回"
        }else{
            setActivityTAGString("p_main_productList&&产品列表页面")
            getBinding().ivBack.tag = "5_back_click@@产品列表-返回"
        }
        getProductListData()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_CODE) {
            val scanCode = data?.getStringExtra("barCode")
            Log.e(TAG, "onActivityResult: scanCode $scanCode")
            // A missing barCode extra sends no bind request.
            if (scanCode != null) {
                getSnIsBindCall(scanCode)
            }
        }

    }

    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        finish()
    }

    /**
     * 获取产品列表
     */
    private fun getProductListData(isRefreshList: Boolean = false){
        Log.e(TAG, "getProductListData")
        var getProductListDataFromDBStr = RetrofitDataConstant.GET_PRODUCT_LIST_PAGE_DATA_CALL
        val call: Call<ResponseResult<List<ProductBean>>> = if(productListType =="productListLibrary" || productListType =="productListFeedback"){
            AppRetrofit.productMSGRequest.getProductListDataCall(AccountSetting.token,AccountConstant.APP_SIGN,ProductBean())
        }else{
            // The bound-device cache key appends the consumer name, so two accounts on one phone
            // keep separate caches, e.g. "<base>_alice".
            getProductListDataFromDBStr = RetrofitDataConstant.GET_PRODUCT_LIST_PAGE_DATA_CALL.plus("_").plus(AccountSetting.consumerName)
            // The server takes "1" for Chinese and "2" for every other app language.
            val languageType = if (SystemSetting.language =="zh") "1" else "2"
            AppRetrofit.productMSGRequest.selectBindProductListCall(AccountSetting.token,AccountSetting.consumerName,AccountConstant.APP_NAME,languageType)
        }

        if (!isRefreshList){
            getProductListDataFromDB(getProductListDataFromDBStr)?.let {
                productList = it as MutableList<ProductBean>
                initProductList()
            }
        }

        // Offline, the toast shows only when no cached list is on screen; either way no request is
        // sent.
        if (!this.checkNetWork()){
            if (productList.size == 0){
                ContinueToast.getInstance().show(this,getString(R.string.network_error_check_network),Toast.LENGTH_SHORT)
            }
            return
        }

        // A loading context is only passed when there is nothing cached to show
        val activity: Context? = if (productList.size == 0) this else null
        call.enqueue(object : MyRetrofitCallback<List<ProductBean>>(activity){
            override fun onSuccess(data: List<ProductBean>?) {
                if (data != null) {
                    // The fresh result overwrites the cache under the same key that was read
                    // above, so the next launch shows it before the network answers.
                    RetrofitDataUtils.insertRetrofitDataDB(Gson().toJson(data),getProductListDataFromDBStr,AccountSetting.isOfficialLogin)
                    productList = data as MutableList<ProductBean>
                    initProductList()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

            override fun onFailed(t: Throwable) {
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                // The retry runs with the default isRefreshList false, so the cache is read and
                // shown again before the new request.
                if(isSuccess){
                    getProductListData()
                }
            }
        })
    }

    /**
     * 从数据库获取产品列表
     */
    fun getProductListDataFromDB(getProductListDataFromDBStr: String):List<ProductBean>?{
        val findRetrofitData = RetrofitDataUtils.findRetrofitData(getProductListDataFromDBStr)
        if(findRetrofitData != null){
            val retrofitDataJsonStr = findRetrofitData.retrofitDataJsonStr
            val productData: List<ProductBean> =
                    Gson().fromJson(retrofitDataJsonStr, object : TypeToken<List<ProductBean>>() {}.type)
            return productData
        }
        return null
    }

    internal fun initProductList(){
        // Mirrors the current list into ProductSetting, which the plugging-change observer reads.
        ProductSetting.productList.clear()
        ProductSetting.productList.addAll(productList)
        // This pass only ever sets isChoose to true; clearing it is left to the plugging-change
        // observer.
        if(productListType == "productListMyself"){
            for (item in productList){
                for (cfdLinkDeviceTableBean in DeviceManager.cfdLinkDeviceTable){
                    if (item.productSn.equals(cfdLinkDeviceTableBean.deviceSn)){
                        item.isChoose =true
                    }
                }
            }
        }
        // A new layout manager and adapter are built on every load rather than updating the
        // existing adapter.
        val llm = GridLayoutManager(this,2)
        getBinding().rvProductList.layoutManager = llm
        productAdapter = ProductAdapter(productList,productListType)
        getBinding().rvProductList.adapter = productAdapter
        productAdapter.mProductClickListener = object : ProductAdapter.ProductClickListener{
            override fun unBind(mProductBean: ProductBean) {
                TipDialog(
                        this@ProductListActivity,
                        String.format(getString(R.string.is_sure_to_unbind_device),mProductBean.productAlias),
                        getString(R.string.sure_to_unbind_device_context),
                        getString(R.string.dialog_cancel),
                        getString(R.string.relieve)
                ).apply{
                    show()
                    setEvent(object : TipDialog.Event{
                        override fun onCancel(view: View) {

                        }

                        // Cancelling does nothing; confirming sends the removal request built from
                        // the card's product and the signed-in consumer.
                        override fun onConfirm(view: View) {
                            Log.e(TAG, "onConfirm: unbindDevice")
                            val bean = ProductUseBean()
                            bean.consumerName = AccountSetting.consumerName
                            bean.productName = mProductBean.productName
                            bean.productSn = mProductBean.productSn
                            bean.appName = AccountConstant.APP_NAME
                            unBindDeviceCall(bean)
                        }
                    })

                }
            }

            // The product travels to the details screen as JSON inside a bundle under
            // "productDetails".
            override fun clickOtherDeviceDetail(mProductBean: ProductBean) {
                val bundle = Bundle()
                bundle.putString("productBean",Gson().toJson(mProductBean))
                ARouter.getInstance().build("/app/activity/DeviceDetailsActivity").withBundle("productDetails", bundle).navigation()
            }

        }

        // The empty-state image and text appear only for an empty bound-device list; the library
        // never shows them.
        if(ProductSetting.productList.size == 0 && productListType == "productListMyself"){
            getBinding().ivMyDeviceEmpty.visibility = View.VISIBLE
            getBinding().tvMyDeviceEmpty.visibility = View.VISIBLE
        }else{
            getBinding().ivMyDeviceEmpty.visibility = View.GONE
            getBinding().tvMyDeviceEmpty.visibility = View.GONE
        }
    }
    /**
     * 移除绑定设备
     */
    fun unBindDeviceCall(productUseBean: ProductUseBean) {
        val removeBindCall = AppRetrofit.productMSGRequest.removeBindCall(AccountSetting.token,productUseBean)
        removeBindCall.enqueue(object : MyRetrofitCallback<Any?>(Application.context){
            override fun onSuccess(data: Any?) {
                getProductListData(true)
                for (item in DeviceBindUtils.deviceBindMsgList){
                    if (item.device?.deviceSn == productUseBean.productSn){
                        item.isown = 0
                        item.isBind = 0
                        break
                    }
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }

            override fun onFailed(t: Throwable) {

            }

            // After a refreshed token the same removal is sent again with the same request body.
            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if(isSuccess){
                    unBindDeviceCall(productUseBean)
                }
            }
        })

    }

    /**
     * 绑定产品
     */
    fun getSnIsBindCall(sn : String){
        val bean = ProductUseBean()
        bean.consumerName = AccountSetting.consumerName
        bean.productSn = sn
        bean.appName = AccountConstant.APP_NAME
        val requestCall = AppRetrofit.productMSGRequest.scanCodeBindProductCall(AccountSetting.token,bean)

        requestCall.enqueue(object : MyRetrofitCallback<ProductPostRequestMSG.ProductIsBind?>(){
            override fun onSuccess(data: ProductPostRequestMSG.ProductIsBind?) {

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                scanErrorSRCode()
            }

            override fun onFailed(t: Throwable) {
                scanErrorSRCode()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if(isSuccess){
                    getSnIsBindCall(sn)
                }
            }
        })
    }
    /**
     * Swaps the list panel for the scan-failed panel and retitles the screen; refreshProDuctListUI
     * reverses exactly these three changes.
     */
    fun scanErrorSRCode(){
        getBinding().tvTitle.text = getString(R.string.scan_scan)
        getBinding().rlMyProductList.visibility = View.GONE
        getBinding().rlScanFailed.visibility = View.VISIBLE
    }
    private fun refreshProDuctListUI(){
        getBinding().tvTitle.text = getString(R.string.my_devices)
        getBinding().rlMyProductList.visibility = View.VISIBLE
        getBinding().rlScanFailed.visibility = View.GONE
    }


}
