/*
 * Fetches product and firmware-update information for connected devices from the product service,
 * caches each raw response in the local database, and falls back to that cache when there is no
 * network or a request fails. A successful response is enriched with the live device's fields,
 * stored as ProductSetting.productConnect, and swapped into ProductSetting.productConnectList
 * keyed by pid, vid and ch_id. It is then handed to the update check and, for logged-in requests
 * only, to the bind check. Update results accumulate in DeviceUpdateUtils.deviceNeedUpdateList,
 * where entries are merged by vid, pid and ch_id. Outcomes reach other screens through
 * LiveEventBus events and dialog refresh calls.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.cfdevice.bean.DeviceBindMsgBean
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.DBUtils.product.UnTipBindDeviceDBUtils
import com.valvolia.storagedb.DBUtils.retrofit.DeviceRetrofitDataUtils
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.util.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope means every launch here without an explicit dispatcher runs on the main
 * thread, so the request building in getDeviceMSG and the per-device calls in
 * networkChangeCheckProductMsg execute there.
 */
object GetDeviceProductMsgUtils : CoroutineScope by MainScope() {

    /**
     * Log tag for every Log.e call in this object.
     */
    private val TAG = "GetDeviceProductMsgUtils"

    /**
     * These three strings serve here as monitor objects for synchronized blocks; each method locks
     * its own string, so getDeviceMSG and getDeviceMSGTest exclude each other but neither excludes
     * getJLMsg or the cache fallback.
     */
    val GET_DEVICE_MSG = "GET_DEVICE_MSG"
    val GET_PRODUCT_MSG_FAILED_USE_CACHE = "GET_PRODUCT_MSG_FAILED_USE_CACHE"
    val GET_JL_MSG = "GET_JL_MSG"

    /**
     * Sends the device's version, vid, pid and series to the test product endpoint, with no SN or
     * token. A success is applied like in getDeviceMSG, except that no JL attributes or SN are
     * copied onto the product and no bind check runs. Error codes and failures fall back to the
     * cached response. The JL firmware query starts afterwards, outside the lock, when both JL ids
     * are present.
     */
    fun getDeviceMSGTest(context: Context, device: CFDLinkDevice) {
        // 给接口发请求获取产品信息
        synchronized(GET_DEVICE_MSG) {
            val productBean = ProductBean()
            productBean.firmwareVersion = device.version.toString()
            productBean.productVid = device.vid.toString()
            productBean.productPid = device.pid.toString()
            productBean.seriesId = device.deviceSeriesType

            val getProductMsgOnTestCall = AppRetrofit.productMSGRequest.getProductMsgOnTestCall(productBean)

            val callback =
                object :
                    MyRetrofitCallback<ProductPostRequestMSG.ProductMsgLoginBean>(context, false) {
                    override fun onSuccess(data: ProductPostRequestMSG.ProductMsgLoginBean?) {
                        if (data != null) {
                            // The raw response is written to the database before the product
                            // object is modified below, so the cache keeps the server's fields;
                            // the cache fallback reapplies SN and ch_id itself.
                            insertProductMSGToDB(data, device)
                            data.product?.let { product ->
                                product.firmwareVersionNum = device.version
                                product.seriesId = device.deviceSeriesType
                                product.productType = device.connectType.toString()
                                product.productModel = product.productModel
                                product.productCHid = device.ch_id.toString()

                                // productConnect holds the most recently resolved product,
                                // whichever device that was.
                                ProductSetting.productConnect = product

                                // Replace rather than append: an entry already stored for the same
                                // pid, vid and ch_id is removed before the new product is added,
                                // so these writers leave one entry per channel.
                                ProductSetting.checkProductConnectListHaveIt(
                                    product.productPid.toString(),
                                    product.productVid.toString(),
                                    product.productCHid.toString()
                                )?.let {
                                    ProductSetting.productConnectListRemove(it)
                                }
                                ProductSetting.productConnectList.add(product)

                                // Reached only when the response carries a product; a response
                                // without one is still cached but leaves productConnect and the
                                // update list untouched.
                                checkDeviceIsNeedUpdate(context, device, data)
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // Error codes and transport failures are handled alike: the last cached
                        // response for this device, if any, is applied instead.
                        getProductMSGFailedUseCache(device)
                    }

                    override fun onFailed(t: Throwable) {
                        getProductMSGFailedUseCache(device)
                    }
                }
            getProductMsgOnTestCall.enqueue(callback)
        }
        // This runs as soon as the request is enqueued, so the JL firmware query does not wait for
        // the product response. Both JL ids must be non-null and non-empty; if either is missing,
        // the query is skipped.
        val JlVid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlVid")
        val JlPid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlPid")
        Log.e(TAG, "getDeviceMSG: ")
        if (JlVid != null && JlVid != "" && JlPid != null && JlPid != "") {
            getJLMsg(context, device)
        }
    }

    /**
     * Only the checks before launch run under the GET_DEVICE_MSG lock; the coroutine body runs on
     * the main thread after the lock is released, so the lock does not serialize the requests
     * themselves. A null isCheckBind or isShowToast acts like false, because both are compared
     * with true.
     */
    fun getDeviceMSG(
        context: Context,
        device: CFDLinkDevice,
        isCheckBind: Boolean? = true,
        isShowToast: Boolean? = true
    ) {
        // 给接口发请求获取产品信息
        synchronized(GET_DEVICE_MSG) {
            // The SN sent to the server can differ from device.deviceSn: it is a fixed value for
            // early pid 40/41 units, and it is replaced inside the coroutine for pid 84.
            var deviceSn: String? = device.deviceSn

            Log.e(TAG, "getDeviceMSG: device.deviceSn = " + device.deviceSn)
            Log.e(TAG, "getDeviceMSG: device.deviceSeriesType = " + device.deviceSeriesType)
            // Devices with pid 40 or 41, mVersion below 1 and series type 0 skip the SN check and
            // are queried with a fixed SN. For example, pid 41 with mVersion 0 and series 0 takes
            // this branch, while the same unit with mVersion 1 goes through checkDevcieSNExist.
            if ((device.pid == 40 || device.pid == 41) &&
                device.mVersion < 1 && device.deviceSeriesType == 0
            ) {
                deviceSn = "59e975e9-592e-49a1-ad7c-1b2f08d95f0b"
            } else if (!checkDevcieSNExist(context, device, isShowToast)) {
                // When the SN check fails, vid 1 pid 87 and 89 still receive the same
                // newest-version event that checkDeviceIsNeedUpdate posts when no upgrade is
                // offered.
                if (device.vid == 1 && device.pid == 87) {
                    LiveEventBus.get<Int>(
                        "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL"
                    ).postAcrossProcess(device.txType)
                }
                if (device.vid == 1 && device.pid == 89) {
                    LiveEventBus.get<Int>(
                        "DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL"
                    ).postAcrossProcess(device.txType)
                }
                // Neither a request nor a cache lookup happens here, so productConnect keeps
                // whatever it held before.
                return
            }

            // Without network, the same events are posted and the cached response is applied;
            // nothing is queued to retry later.
            if (!context.checkNetWork()) {
                if (device.vid == 1 && device.pid == 87) {
                    LiveEventBus.get<Int>(
                        "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL"
                    ).postAcrossProcess(device.txType)
                }
                if (device.vid == 1 && device.pid == 89) {
                    LiveEventBus.get<Int>(
                        "DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL"
                    ).postAcrossProcess(device.txType)
                }
                // 从DB 中获取
                getProductMSGFailedUseCache(device)
                return
            }
            launch {
                // The logged-in path sends the token, consumer name and app name, and it is the
                // only path that can trigger the bind check.
                if (AccountSetting.isOfficialLogin) {

                    // For vid 1 pid 84, the SN comes from the first connected vid 1 pid 83 device,
                    // cast to GLinkRxDevice, using the TX SN field that matches txType 1 to 4.
                    // Other txType values, or arrays shorter than 13 bytes, leave the SN
                    // unchanged. The loop stops at the first pid 83 device either way.
                    if (device.vid == 1 && device.pid == 84) {
                        //如果是WiTalk UOD 则获取 WiTalk DDS 的SN
                        val connectDeviceList = DeviceManager.cfdLinkDeviceTable
                        for (index in 0 until connectDeviceList.size) {
                            val linkDevice = connectDeviceList[index]
                            if (linkDevice.vid == 1 && linkDevice.pid == 83) {
                                val snArray = when (device.txType) {
                                    1 -> (linkDevice as GLinkRxDevice).GLink_TX1_SN
                                    2 -> (linkDevice as GLinkRxDevice).GLink_TX2_SN
                                    3 -> (linkDevice as GLinkRxDevice).GLink_TX3_SN
                                    4 -> (linkDevice as GLinkRxDevice).GLink_TX4_SN
                                    else -> null
                                } ?: byteArrayOf()
                                // Only the first 13 bytes are decoded, as UTF-8 by Kotlin's String
                                // constructor. For example, txType 3 with a 16-byte GLink_TX3_SN
                                // uses bytes 0 to 12 and drops the last three.
                                if (snArray.size >= 13) {
                                    val byteList = ArrayList<Byte>()
                                    for (x in 0 until 13) {
                                        byteList.add(x, snArray[x])
                                    }
                                    // The derived SN is written back onto the device, so later
                                    // cache reads and writes keyed on device.deviceSn use it too.
                                    device.deviceSn = String(byteList.toByteArray())
                                    deviceSn = device.deviceSn
                                }
                                break
                            }
                        }
                    }

                    // 已经登录
                    Log.e(TAG, "getDeviceMSG: device.txType = " + device.txType)
                    Log.e(TAG, "getDeviceMSG: device.deviceSn111 = " + device.deviceSn)

                    // 更新别名
                    if (device.deviceAttributeType == 0) {
                        // The alias refresh is requested only when deviceAttributeType is 0.
                        DeviceBindUtils.refreshDeviceAliasCall(context, device.deviceAliasName, device)
                    }
                    val productBean = ProductBean()
                    productBean.consumerName = AccountSetting.consumerName
                    productBean.appName = AccountConstant.APP_NAME
                    productBean.productSn = deviceSn
                    productBean.productPid = device.pid.toString()
                    productBean.productVid = device.vid.toString()
                    productBean.firmwareVersion = device.version
                    // The app version is sent as "V" plus the version name, so versionName 2.1.0
                    // becomes "V2.1.0".
                    productBean.appVersion = "V" + Utils.getVersionName(context)
                    productBean.seriesId = device.deviceSeriesType
                    Log.e(TAG, "getDeviceMSG: device.version = " + device.version)

                    AppRetrofit.productMSGRequest.getProductMsgLoginCall(
                        AccountSetting.token,
                        productBean
                    ).enqueue(
                        object :
                            MyRetrofitCallback<ProductPostRequestMSG.ProductMsgLoginBean>(
                                context,
                                false
                            ) {
                            override fun onSuccess(data: ProductPostRequestMSG.ProductMsgLoginBean?) {
                                if (data != null) {
                                    insertProductMSGToDB(data, device)
                                    // Same caching and replace-by-channel steps as in
                                    // getDeviceMSGTest, but here the product also receives the
                                    // device's JL vid, pid and version attributes.
                                    data.product?.let { product ->
                                        product.jlVid =
                                            DeviceGetAttrsUtils.getAttrValueByName(
                                                device,
                                                "JlVid"
                                            )
                                        product.jlPid =
                                            DeviceGetAttrsUtils.getAttrValueByName(
                                                device,
                                                "JlPid"
                                            )
                                        product.firmwareJlVersionNum =
                                            DeviceGetAttrsUtils.getAttrValueByName(
                                                device,
                                                "JlVersion"
                                            )
                                        product.firmwareVersionNum = device.version
                                        product.seriesId = device.deviceSeriesType
                                        product.productType = device.connectType.toString()
                                        // Uses the local deviceSn, so the stored product carries
                                        // the SN that was actually sent, whether fixed or derived
                                        // for pid 84.
                                        product.productSn = deviceSn
                                        product.productCHid = device.ch_id.toString()
                                        product.productModel = product.productModel

                                        ProductSetting.productConnect = product

                                        ProductSetting.checkProductConnectListHaveIt(
                                            product.productPid.toString(),
                                            product.productVid.toString(),
                                            product.productCHid.toString()
                                        )?.let {
                                            ProductSetting.productConnectListRemove(it)
                                        }
                                        ProductSetting.productConnectList.add(product)

                                        // 检查设备是否需要升级
                                        checkDeviceIsNeedUpdate(context, device, data)
                                        // Only true enables the bind check; null and false both
                                        // skip it.
                                        if (isCheckBind == true) {
                                            // 检查设备是否需要绑定
                                            checkDeviceIsBind(device, data)
                                        }
                                    }
                                }
                            }

                            override fun onError(errorCode: Int, errorMsg: String?) {
                                getProductMSGFailedUseCache(device)
                            }

                            override fun onFailed(t: Throwable) {
                                getProductMSGFailedUseCache(device)
                            }
                        }
                    )
                } else {
                    // The anonymous path sends no token, consumer name or app name and uses the
                    // callback's no-argument constructor. Success is handled like the logged-in
                    // path, minus the bind check.
                    val productBean = ProductBean()
                    productBean.productSn = deviceSn
                    productBean.productPid = device.pid.toString()
                    productBean.productVid = device.vid.toString()
                    productBean.firmwareVersion = device.version
                    productBean.appVersion = "V" + Utils.getVersionName(context)
                    productBean.seriesId = device.deviceSeriesType

                    AppRetrofit.productMSGRequest.getProductMsgNotLoginCall(productBean).enqueue(
                        object : MyRetrofitCallback<ProductPostRequestMSG.ProductMsgLoginBean>() {
                            override fun onSuccess(data: ProductPostRequestMSG.ProductMsgLoginBean?) {
                                if (data != null) {
                                    insertProductMSGToDB(data, device)
                                    data.product?.let { product ->
                                        product.jlVid =
                                            DeviceGetAttrsUtils.getAttrValueByName(device, "JlVid")
                                        product.jlPid =
                                            DeviceGetAttrsUtils.getAttrValueByName(device, "JlPid")
                                        product.firmwareJlVersionNum =
                                            DeviceGetAttrsUtils.getAttrValueByName(
                                                device,
                                                "JlVersion"
                                            )
                                        product.firmwareVersionNum = device.version
                                        product.seriesId = device.deviceSeriesType
                                        product.productType = device.connectType.toString()
                                        product.productSn = deviceSn
                                        product.productModel = product.productModel
                                        product.productCHid = device.ch_id.toString()

                                        ProductSetting.productConnect = product

                                        ProductSetting.checkProductConnectListHaveIt(
                                            product.productPid.toString(),
                                            product.productVid.toString(),
                                            product.productCHid.toString()
                                        )?.let {
                                            ProductSetting.productConnectListRemove(it)
                                        }
                                        ProductSetting.productConnectList.add(product)

                                        // 检查设备是否需要升级
                                        checkDeviceIsNeedUpdate(context, device, data)
                                    }
                                }
                            }

                            override fun onError(errorCode: Int, errorMsg: String?) {
                                getProductMSGFailedUseCache(device)
                            }

                            override fun onFailed(t: Throwable) {
                                getProductMSGFailedUseCache(device)
                            }
                        }
                    )
                }

                // As in getDeviceMSGTest, the JL query starts right after the product request is
                // enqueued, inside the coroutine, without waiting for the reply.
                val JlVid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlVid")
                val JlPid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlPid")
                Log.e(TAG, "getDeviceMSG: ")
                if (JlVid != null && JlVid != "" && JlPid != null && JlPid != "") {
                    getJLMsg(context, device)
                }
            }
        }
    }

    /**
     * 联网请求获取jl的 版本信息
     */
    fun getJLMsg(context: Context, device: CFDLinkDevice) {
        // Queries the firmware endpoint with the JL version, vid and pid attributes in place of
        // the device's own, plus the device SN and token. When an upgrade is offered, the JL
        // firmware is merged into the device's BlinkMeMsgBean in deviceNeedUpdateList, or a new
        // type-2 entry is added. It may then start an auto download and refreshes both dialogs.
        synchronized(GET_JL_MSG) {
            val productBean = ProductBean()
            productBean.firmwareVersion = DeviceGetAttrsUtils.getAttrValueByName(device, "JlVersion") // jl 版本号
            productBean.productVid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlVid") // jl vid
            productBean.productPid = DeviceGetAttrsUtils.getAttrValueByName(device, "JlPid") // jl pid
            productBean.productSn = device.deviceSn
            productBean.appVersion = "V" + Utils.getVersionName(context)
            productBean.seriesId = device.deviceSeriesType

            AppRetrofit.productMSGRequest.getProductFirmwareDataCall(AccountSetting.token, productBean).enqueue(
                object : MyRetrofitCallback<ProductPostRequestMSG.ProductFirmware>() {
                    override fun onSuccess(data: ProductPostRequestMSG.ProductFirmware?) {
                        if (data != null) {
                            if (data.isUpgrade == "1") {
                                // The need-update event carries the alias and is posted as soon as
                                // isUpgrade is "1", even when newVersion is absent and the list is
                                // left untouched.
                                LiveEventBus.get<String>(
                                    "GET_DEVICE_MAG_NEED_UPDATE"
                                ).postAcrossApp(device.deviceAliasName)

                                var deviceJLMsgListHaveIt = false

                                data.newVersion?.let { productJL ->
                                    // 检查设备是否需要升级
                                    for (it in DeviceUpdateUtils.deviceNeedUpdateList) {
                                        if (it is BlinkMeMsgBean &&
                                            it.cfDevice?.vid == device.vid &&
                                            it.cfDevice?.pid == device.pid &&
                                            it.cfDevice?.ch_id == device.ch_id
                                        ) {
                                            // Only BlinkMeMsgBean entries matching vid, pid and
                                            // ch_id are updated here; a plain DeviceMsgBean for
                                            // the same channel is skipped.
                                            it as BlinkMeMsgBean
                                            Log.e(TAG, "getJLMsg onSuccess: deviceMsgListHaveIt")
                                            // The force flag only accumulates: an entry already
                                            // marked forced stays forced, so true combined with
                                            // "0" here still gives true.
                                            it.isNeedToForceUpdate =
                                                it.isNeedToForceUpdate || data.isForceUp == "1"
                                            it.productJLBean = productJL

                                            deviceJLMsgListHaveIt = true
                                            break
                                        }
                                    }
                                    // Logging only; every entry with deviceUpdateType 2 is cast to
                                    // BlinkMeMsgBean, which matches how such entries are created
                                    // in this object.
                                    DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                                        if (it.deviceUpdateType == 2) {
                                            it as BlinkMeMsgBean
                                            Log.e(
                                                TAG,
                                                "onSuccess: deviceName: ${it.cfDevice?.deviceName}--${it.productJLBean != null}"
                                            )
                                        }
                                    }
                                    if (!deviceJLMsgListHaveIt) {
                                        Log.e(TAG, "getJLMsg onSuccess: unDeviceMsgListHaveIt ")
                                        // New JL entries get deviceUpdateType 2, so the logging
                                        // loop above treats them as BlinkMeMsgBean.
                                        val blinkMeMsgBean = BlinkMeMsgBean()
                                        blinkMeMsgBean.deviceUpdateType = 2
                                        blinkMeMsgBean.cfDevice = device
                                        blinkMeMsgBean.productJLBean = productJL
                                        blinkMeMsgBean.isNeedToForceUpdate =
                                            data.isForceUp == "1"
                                        DeviceUpdateUtils.deviceNeedUpdateList.add(blinkMeMsgBean)
                                    }
                                    // The auto download is attempted only when the JL firmware
                                    // carries a file path.
                                    productJL.filePath?.let { filePath -> checkAutoUpdateFirmware(context, filePath) }

                                    DeviceUpdateUtils.refreshChooseFirmwareUpdateDialog(context)
                                    ChooseDeviceUtils.chooseDeviceDialogRefresh()
                                }
                            }
                        }
                    }

                    // Only delegates to the base implementation.
                    override fun refreshTokenSuccess(isSuccess: Boolean) {
                        super.refreshTokenSuccess(isSuccess)
                    }

                    // Error codes and failures leave the update list unchanged and apply no cached
                    // data.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                    }

                    override fun onFailed(t: Throwable) {
                    }
                }
            )
        }
    }

    /**
     * 没有网或请求失败的时候使用
     */
    fun getProductMSGFailedUseCache(device: CFDLinkDevice) {
        // Applies the cached product response for this device, if one exists. Its SN and ch_id are
        // overwritten with the live device's values, because the cache key has no ch_id and the
        // stored one may belong to another channel. With no cached response, nothing changes.
        synchronized(GET_PRODUCT_MSG_FAILED_USE_CACHE) {
            getProductMsgFromDB(device)?.let { data ->

                data.product?.let { product ->
                    product.productSn = device.deviceSn
                }
                data.product?.let { product ->
                    product.productCHid = device.ch_id.toString()
                }
                // productConnect is set even when the cached response has no product, which makes
                // it null.
                ProductSetting.productConnect = data.product

                // With a null product, each key becomes the string "null" through Kotlin's
                // nullable toString, and no product is added afterwards.
                ProductSetting.checkProductConnectListHaveIt(
                    data.product?.productPid.toString(),
                    data.product?.productVid.toString(),
                    data.product?.productCHid.toString()
                )?.let {
                    ProductSetting.productConnectListRemove(it)
                }
                data.product?.let { product ->

                    ProductSetting.productConnectList.add(product)
                }
            }
        }
    }

    /**
     * 从本地数据获取产品信息
     */
    fun getProductMsgFromDB(device: CFDLinkDevice): ProductPostRequestMSG.ProductMsgLoginBean? {
        // The cache lookup key is the record name together with device name, vid, pid and SN,
        // matching what insertProductMSGToDB writes. The record name is the login call name plus
        // "_" and the consumer name when logged in, and the anonymous call name otherwise. A cache
        // written under one account is therefore not found under another account or while logged
        // out.
        var deviceRetrofitDataBean: DeviceRetrofitDataBean? = null
        if (AccountSetting.isOfficialLogin) {
            Log.e(TAG, "getProductMsgFromDB: device.deviceSn: ${device.deviceName}--${device.deviceSn}")
            // A null SN skips the lookup here, giving the same null result as the explicit check
            // in the anonymous branch.
            deviceRetrofitDataBean = device.deviceSn?.let {
                DeviceRetrofitDataUtils.findDeviceRetrofitData(
                    RetrofitDataConstant.GET_PRODUCT_MSG_LOGIN_CALL + "_" + AccountSetting.consumerName,
                    device.deviceName,
                    device.vid.toString(),
                    device.pid.toString(),
                    it
                )
            }
        } else {
            if (device.deviceSn != null) {
                deviceRetrofitDataBean = DeviceRetrofitDataUtils.findDeviceRetrofitData(
                    RetrofitDataConstant.GET_PRODUCT_MSG_CALL,
                    device.deviceName,
                    device.vid.toString(),
                    device.pid.toString(),
                    device.deviceSn
                )
            }
        }
        deviceRetrofitDataBean?.let {
            val json = it.retrofitDataJsonStr
            // The stored JSON is parsed back into the same response type it was serialized from.
            return Gson().fromJson(json, ProductPostRequestMSG.ProductMsgLoginBean::class.java)
        }
        return null
    }

    /**
     * 将产品信息插入到本地数据库
     */
    fun insertProductMSGToDB(
        data: ProductPostRequestMSG.ProductMsgLoginBean,
        device: CFDLinkDevice
    ) {
        // Responses for devices without an SN are not cached, since the lookup needs the SN as
        // part of its key.
        if (device.deviceSn != null) {
            val bean = DeviceRetrofitDataBean()
            if (AccountSetting.isOfficialLogin) {
                bean.retrofitDataName =
                    RetrofitDataConstant.GET_PRODUCT_MSG_LOGIN_CALL + "_" + AccountSetting.consumerName
            } else {
                bean.retrofitDataName =
                    RetrofitDataConstant.GET_PRODUCT_MSG_CALL
            }
            // Serialized at call time, so later edits to the response object do not reach the
            // stored copy.
            bean.retrofitDataJsonStr = Gson().toJson(data)
            bean.officialLogin = AccountSetting.isOfficialLogin
            // refreshTime records when the row was written; getProductMsgFromDB does not check it.
            bean.refreshTime = System.currentTimeMillis()
            bean.deviceName = device.deviceName
            bean.vid = device.vid.toString()
            bean.pid = device.pid.toString()
            bean.sn = device.deviceSn
            Log.e(
                TAG,
                "insertProductMSGToDB: device.deviceSn: device.deviceName: ${device.deviceName}--${device.deviceSn}"
            )
            DeviceRetrofitDataUtils.insertDeviceRetrofitDataBean(bean)
        }
    }

    /**
     * 是否需要升级
     */
    fun checkDeviceIsNeedUpdate(
        context: Context,
        device: CFDLinkDevice,
        it: ProductPostRequestMSG.ProductMsgLoginBean
    ) {
        // Acts only when isUpgrade is "1" and newVersion is present; a "1" without newVersion does
        // nothing at all. Any other isUpgrade value posts the newest-version events for pid 87 and
        // 89.
        if (it.isUpgrade == "1") {
            it.newVersion?.let { product ->
                LiveEventBus.get<String>("GET_DEVICE_MAG_NEED_UPDATE")
                    .postAcrossApp(device.deviceAliasName)

                // The new-version product is stamped with the device's vid, pid and ch_id, so each
                // update entry identifies its channel.
                product.productVid = device.vid.toString()
                product.productPid = device.pid.toString()
                product.productCHid = device.ch_id.toString()
                // 设置升级信息;
                var deviceMsgListHaveIt = false
                // Unlike getJLMsg, this matches entries of any class on pid, vid and ch_id. It
                // replaces productBean and special and ORs in the force flag.
                for (deviceMsgBean in DeviceUpdateUtils.deviceNeedUpdateList) {
                    if (deviceMsgBean.cfDevice?.pid == device.pid &&
                        deviceMsgBean.cfDevice?.vid == device.vid &&
                        deviceMsgBean.cfDevice?.ch_id == device.ch_id
                    ) {
                        deviceMsgBean.isNeedToForceUpdate = deviceMsgBean.isNeedToForceUpdate || it.isForceUp == "1"
                        deviceMsgBean.productBean = product
                        deviceMsgBean.special = it.special
                        deviceMsgListHaveIt = true
                        break
                    }
                }

                // A new entry is created only for a device that ChooseDeviceUtils reports online.
                // An offline device with no existing entry gets none, though the auto download and
                // dialog refresh below still run.
                if (!deviceMsgListHaveIt && ChooseDeviceUtils.checkDeviceOnLine(device)) {
                    Log.e(TAG, "checkDeviceIsNeedUpdate:  it.product?.upgradeType" + it.product?.upgradeType)
                    // upgradeType "1" produces a plain DeviceMsgBean and posts the update events.
                    // Any other value, including null, produces a BlinkMeMsgBean whose
                    // deviceUpdateType is that value parsed as Int, for example 2 from "2", or its
                    // default when null.
                    if (it.product?.upgradeType == "1") {
                        val deviceMsgBean = DeviceMsgBean()
                        deviceMsgBean.productName = it.product?.productName
                        deviceMsgBean.cfDevice = device
                        deviceMsgBean.productBean = product
                        deviceMsgBean.special = it.special
                        // 设置是否强制更新
                        deviceMsgBean.isNeedToForceUpdate = it.isForceUp == "1"

                        DeviceUpdateUtils.deviceNeedUpdateList.add(deviceMsgBean)
                        // Because && binds tighter than ||, this means vid 1 with pid 81, 86 or
                        // 87. For example, vid 1 pid 86 posts the 19 update event, while vid 2 pid
                        // 81 posts nothing.
                        if ((device.vid == 1 && (device.pid == 81) || (device.vid == 1 && device.pid == 87) || (device.vid == 1 && device.pid == 86))
                        ) {
                            LiveEventBus.get<Int>(
                                "DEVICE_WITALK_19_DEVICE_UPDATE_LINK_TO_DETAIL"
                            ).postAcrossProcess(0)
                        }
                        if (device.vid == 1 && device.pid == 89) {
                            LiveEventBus.get<Int>(
                                "DEVICE_WITALK_24_DEVICE_UPDATE_LINK_TO_DETAIL"
                            ).postAcrossProcess(0)
                        }
                    } else {
                        val deviceMsgBean = BlinkMeMsgBean()
                        it.product?.upgradeType?.let { upgradeType -> deviceMsgBean.deviceUpdateType = upgradeType.toInt() }
                        deviceMsgBean.productName = it.product?.productName
                        deviceMsgBean.cfDevice = device
                        deviceMsgBean.productBean = product
                        deviceMsgBean.special = it.special
                        // 设置是否强制更新
                        deviceMsgBean.isNeedToForceUpdate = it.isForceUp == "1"

                        DeviceUpdateUtils.deviceNeedUpdateList.add(deviceMsgBean)
                    }
                }
                // Runs whether the entry was merged, created or skipped, provided newVersion has a
                // file path; the dialog refresh follows whenever newVersion exists.
                product.filePath?.let { filePath -> checkAutoUpdateFirmware(context, filePath) }
                DeviceUpdateUtils.refreshChooseFirmwareUpdateDialog(context)
            }
        } else {
            // No upgrade offered: vid 1 pid 87 and 89 receive their newest-version event with
            // txType.
            if (device.vid == 1 && device.pid == 87) {
                LiveEventBus.get<Int>(
                    "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL"
                ).postAcrossProcess(device.txType)
            }
            if (device.vid == 1 && device.pid == 89) {
                LiveEventBus.get<Int>(
                    "DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL"
                ).postAcrossProcess(device.txType)
            }
        }
    }

    /**
     * 检查设备是否需要绑定
     */
    fun checkDeviceIsBind(device: CFDLinkDevice, data: ProductPostRequestMSG.ProductMsgLoginBean) {
        // Removes at most one stored bind message for the same pid, vid and ch_id, then appends a
        // fresh one built from this response. Breaking right after the remove keeps the for loop
        // from advancing over the list it just changed.
        for (deviceBindMsgBean in DeviceBindUtils.deviceBindMsgList) {
            if (deviceBindMsgBean.device?.pid == device.pid &&
                deviceBindMsgBean.device?.vid == device.vid &&
                deviceBindMsgBean.device?.ch_id == device.ch_id
            ) {
                DeviceBindUtils.deviceBindMsgList.remove(deviceBindMsgBean)

                break
            }
        }
        val deviceBindMsgBean = DeviceBindMsgBean().apply {
            accountName = AccountSetting.consumerName
            this.device = device
            this.isBind = data.isBind
            this.isown = data.isown
            this.isAuthorized = data.isAuthorized
            productName = data.product?.productName
            // noNeedToBind holds only for styleType "2" on a device with deviceAttributeType 1;
            // styleType "2" with attribute type 0 still needs binding.
            noNeedToBind = data.product?.styleType == "2" && device.deviceAttributeType == 1
        }
        DeviceBindUtils.deviceBindMsgList.add(deviceBindMsgBean)

        // The bind screen opens only when all of these hold: the server reports isBind 0, the SN
        // is not in the do-not-remind table, binding is needed, and no JL repair is in progress.
        if (data.isBind == 0) {
            if (!UnTipBindDeviceDBUtils.queryUnTipBindDeviceBeanBySNExist(device.deviceSn) &&
                !deviceBindMsgBean.noNeedToBind &&
                !BlinkMeJLRepairUtils.isRepairJL
            ) {
                ARouter.getInstance().build("/cfdevice/devicebind/DeviceBindActivity").navigation()
            }
        }
    }

    /**
     * 检查 sn 是否存在
     */
    fun checkDevcieSNExist(context: Context, device: CFDLinkDevice?, isShowToast: Boolean? = true): Boolean {
        // Returns whether the device has a usable SN and posts CF_DEVICE_SN_EXIST to match. pid
        // 40/41 units with versionCode below 255 take this branch, post true and return true
        // without waiting for attributes. Otherwise the method returns false with no event until
        // CfDeviceHelper.allDeviceAttributeReady is set, and it returns false for a null device.
        if ((device?.pid == 40 || device?.pid == 41) && (device.versionCode < 255)) {
            //兼容以前的设备
            LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java).postAcrossProcess(true)
            return true
        } else {
            if (!CfDeviceHelper.allDeviceAttributeReady) {
                return false
            }
            device?.let {
                // null, the literal strings "null" and "NULL", and the empty string all count as
                // missing; deviceSn "NULL", for instance, returns false.
                if (it.deviceSn == null ||
                    it.deviceSn == "null" ||
                    it.deviceSn == "NULL" ||
                    it.deviceSn == "") {
                    // The event and toast are posted from a main-thread coroutine after the method
                    // has already returned false. A GLinkRxDevice with a non-empty GLink_RX_SN
                    // also returns false but posts nothing and shows no toast.
                    launch(Dispatchers.Main) {
                        if (device !is GLinkRxDevice || device.GLink_RX_SN?.isNotEmpty() != true) {
                            LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java)
                                .postAcrossProcess(false)
                            Log.e(TAG, "checkDevcieSNExist: sn_is_null_error")
                            if (isShowToast == true) {
                                context?.applicationContext?.let { appContext ->
                                    ContinueToast.instance.show(
                                        appContext,
                                        appContext.getString(R.string.sn_is_null_error),
                                        0
                                    )
                                }
                            }
                        }
                    }
                    return false
                } else {
                    // On success, the true event is likewise posted later on the main thread while
                    // true is returned immediately.
                    launch(Dispatchers.Main) {
                        LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java)
                            .postAcrossProcess(true)
                    }
                    return true
                }
            } ?: return false
        }
    }

    /**
     * 检查自动升级
     */
    fun checkAutoUpdateFirmware(context: Context, firmWareURL: String) {
        // Checks Wi-Fi on the IO dispatcher, then downloads on the main thread only when the
        // auto-upload setting is on and Wi-Fi was available at the check. With Wi-Fi off, the
        // download is skipped whatever the setting says.
        launch(Dispatchers.IO) {
            val isWifi = NetworkUtils.isWifiAvailable(context)
            launch(Dispatchers.Main) {
                if (SystemSetting.autoUploadFirmware && isWifi) {
                    DeviceUpdateUtils.onlyDownloadFirmware(firmWareURL, context)
                }
            }
        }
    }

    /**
     * 网络切换后检查设备产品信息
     */
    fun networkChangeCheckProductMsg(context: Context) {
        // For every device in DeviceManager.cfdLinkDeviceTable with no productConnectList entry
        // for its pid, vid and ch_id, re-runs getDeviceMSG with default flags in a main-thread
        // coroutine. Devices already resolved are skipped. The presence check happens before each
        // launch, and CfDeviceHelper.deviceList is first pointed at the same table.
        Log.e(TAG, "networkChangeCheckProductMsg: ")
        CfDeviceHelper.deviceList = DeviceManager.cfdLinkDeviceTable
        CfDeviceHelper.deviceList.forEach {
            var haveProductMsg = false
            ProductSetting.checkProductConnectListHaveIt(
                it.pid.toString(),
                it.vid.toString(),
                it.ch_id.toString()
            )?.let {
                haveProductMsg = true
            }
            launch {
                if (!haveProductMsg) {
                    getDeviceMSG(context, it)
                }
            }
        }
    }

    /**
     * Gives a device the update data of another entry. It builds a product record from the live
     * device plus the model in deviceMsgBean, swaps that record into productConnectList by pid,
     * vid and ch_id, and appends a new DeviceMsgBean carrying deviceMsgBean's name, special flag,
     * force flag and productBean. No existing entry is looked for before the append, unlike in
     * checkDeviceIsNeedUpdate.
     */
    fun checkWiTalkSame(
        context: Context,
        deviceMsgBean: DeviceMsgBean,
        device: CFDLinkDevice,
        deviceSn: String?
    ) {
        // 记录产品的 pid,vid,sn 对应的产品信息
        val product = ProductBean().apply {
            firmwareVersionNum = device.version
            seriesId = device.deviceSeriesType
            productType = device.connectType.toString()
            productSn = deviceSn
            productModel = deviceMsgBean.productBean?.productModel
            productPid = device.pid.toString()
            productVid = device.vid.toString()
            productCHid = device.ch_id.toString()
        }

        // 记录产品的 pid，vid，ch_id 对应的产品信息
        ProductSetting.productConnect = product

        ProductSetting.checkProductConnectListHaveIt(
            product.productPid.toString(),
            product.productVid.toString(),
            product.productCHid.toString()
        )?.let {
            ProductSetting.productConnectListRemove(it)
        }
        ProductSetting.productConnectList.add(product)

        // 设置升级信息
        val productBean = deviceMsgBean.productBean
        // productBean is the same object deviceMsgBean holds, so stamping it with this device's
        // ch_id, pid and vid also changes the entry it came from; both beans then share one
        // productBean.
        productBean?.productCHid = device.ch_id.toString()
        productBean?.productPid = device.pid.toString()
        productBean?.productVid = device.vid.toString()
        val deviceMsgBeanNew = DeviceMsgBean().apply {
            productName = deviceMsgBean.productName
            cfDevice = device
            this.productBean = productBean
            this.special = deviceMsgBean.special
            isNeedToForceUpdate = deviceMsgBean.isNeedToForceUpdate
        }
        DeviceUpdateUtils.deviceNeedUpdateList.add(deviceMsgBeanNew)
        // Same vid and pid rule as in checkDeviceIsNeedUpdate: vid 1 with pid 81, 86 or 87 posts
        // the 19 update event, and vid 1 pid 89 posts the 24 one.
        if ((device.vid == 1 && (device.pid == 81) || (device.vid == 1 && device.pid == 87) || (device.vid == 1 && device.pid == 86))
        ) {
            LiveEventBus.get<Int>(
                "DEVICE_WITALK_19_DEVICE_UPDATE_LINK_TO_DETAIL"
            ).postAcrossProcess(0)
        }
        if (device.vid == 1 && device.pid == 89) {
            LiveEventBus.get<Int>(
                "DEVICE_WITALK_24_DEVICE_UPDATE_LINK_TO_DETAIL"
            ).postAcrossProcess(0)
        }
        // Unlike checkDeviceIsNeedUpdate, this refreshes both the firmware update dialog and the
        // device-choice dialog.
        DeviceUpdateUtils.refreshChooseFirmwareUpdateDialog(context)
        ChooseDeviceUtils.chooseDeviceDialogRefresh()
    }
}
