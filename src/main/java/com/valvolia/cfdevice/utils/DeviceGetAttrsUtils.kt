/*
 * Keeps the control lists shown for an RX device and up to two TX devices (TX1, TX2), built by
 * merging the attributes a device reports with a product function list from the server or, on
 * failure, from the local database. getDeviceControlAttributes starts a probe,
 * getMainAttributesStrList fetches the function list, and getDeviceControlAttrs turns each
 * attribute into a labelled, levelled ProductControlBean, stores the result in the RX, TX1 or TX2
 * list and notifies listeners. The flag requestDeviceControlAttributesSuccess and the timestamp
 * lastGetTXAttrsTime coordinate these calls across coroutines on the main scope. Further helpers
 * look attributes up by name or path, pass new values on, read Soc and firmware version values,
 * and end BLE sessions.
 */
package com.valvolia.cfdevice.utils

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.DBUtils.retrofit.DeviceRetrofitDataUtils
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.prompterbeans.DeviceInfo
import com.valvolia.storagedb.bean.prompterbeans.FirmwareInfo
import com.valvolia.storagedb.bean.prompterbeans.ProductInfo
import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.selteren.ble2.BlinkMeUpdateUtils
import com.selteren.ble2.SoakBle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every launch in this object runs on MainScope, so delays suspend instead of blocking. The fields
 * below are shared by all callers of this singleton.
 */
object DeviceGetAttrsUtils : CoroutineScope by MainScope() {

    val TAG = "DeviceGetAttrsUtils"

    /**
     * Single listener slot, used only through the get/set pair further down. The list-building
     * code notifies getDeviceControlBeanListeners instead.
     */
    private var getDeviceControlBeanListener: GetDeviceControlBeanListener? = null

    var deviceControlListChangeListener: DeviceControlListChangeListener? = null

    /**
     * Control lists per role. getDeviceControlAttrs replaces their contents, and
     * getDeviceTX1/getDeviceTX2 empty the TX lists before a new fetch, so readers may briefly see
     * them empty.
     */
    var productControlBeanListRX = mutableListOf<ProductControlBean>()
    var productControlBeanListTX1 = mutableListOf<ProductControlBean>()
    var productControlBeanListTX2 = mutableListOf<ProductControlBean>()

    var deviceRX: CFDLinkDevice? = null

    var deviceTX1: CFDLinkDevice? = null
    var deviceTX2: CFDLinkDevice? = null

    /**
     * The TX device read by the checkHaveSlideTheme checks and checkTxTransferFormVersion; each of
     * them returns false while it is null.
     */
    var deviceTXNow: CFDLinkDevice? = null
    /**
     * JvmName gives these explicit functions JVM names ending in Form, because plain
     * getDeviceRX()/setDeviceRX() would clash with the accessors Kotlin already generates for the
     * public properties above.
     */
    @JvmName("getDeviceRXForm") fun getDeviceRX(): CFDLinkDevice? = deviceRX
    @JvmName("setDeviceRXForm") fun setDeviceRX(value: CFDLinkDevice?) { deviceRX = value }
    @JvmName("getDeviceTX1Form") fun getDeviceTX1(): CFDLinkDevice? = deviceTX1
    @JvmName("getDeviceTX2Form") fun getDeviceTX2(): CFDLinkDevice? = deviceTX2
    @JvmName("getDeviceTXNowForm") fun getDeviceTXNow(): CFDLinkDevice? = deviceTXNow
    @JvmName("getProductControlBeanListRXForm") fun getProductControlBeanListRX(): MutableList<ProductControlBean> = productControlBeanListRX
    @JvmName("getProductControlBeanListTX1Form") fun getProductControlBeanListTX1(): MutableList<ProductControlBean> = productControlBeanListTX1
    @JvmName("getProductControlBeanListTX2Form") fun getProductControlBeanListTX2(): MutableList<ProductControlBean> = productControlBeanListTX2
    @JvmName("setDeviceControlListChangeListenerForm") fun setDeviceControlListChangeListener(value: DeviceControlListChangeListener?) { deviceControlListChangeListener = value }
    @JvmName("setDeviceTXNowForm") fun setDeviceTXNow(value: CFDLinkDevice?) { deviceTXNow = value }

    /**
     * Starts true. getDeviceControlAttributes sets it false after asking for attributes, and the
     * first getMainAttributesStrList call with a product name sets it back to true. That marks the
     * probe as answered and makes later named calls return early.
     */
    var requestDeviceControlAttributesSuccess = true

    /**
     * Time in milliseconds of the last TX function-list request. getDeviceTX1 and getDeviceTX2
     * share it to space their requests about one second apart.
     */
    var lastGetTXAttrsTime = 0L

    var currentRxProductName = ""

    /**
     * Every registered listener receives the built list for the role that was just refreshed.
     */
    var getDeviceControlBeanListeners = mutableListOf<GetDeviceControlBeanListener>()

    /**
     * Callbacks for finished control lists. getDeviceControlAttrs in this object calls the RX, TX1
     * and TX2 variants.
     */
    interface GetDeviceControlBeanListener {
        fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>)

        fun getDeviceControlBeanListSuccessRX(productControlBeanList: MutableList<ProductControlBean>)
        fun getDeviceControlBeanListSuccessTX1(productControlBeanList: MutableList<ProductControlBean>)
        fun getDeviceControlBeanListSuccessTX2(productControlBeanList: MutableList<ProductControlBean>)
    }

    /**
     * Per-bean change callbacks, one per role list, held through deviceControlListChangeListener.
     */
    interface DeviceControlListChangeListener {
        fun productControlBeanListRXChange(productControlBean: ProductControlBean)
        fun productControlBeanListTX1Change(productControlBean: ProductControlBean)
        fun productControlBeanListTX2Change(productControlBean: ProductControlBean)
    }

    /**
     * This object calls getAttrsSuccessCB with a null attr_info when the probe times out.
     * getSingleAttrCB carries one attribute's path, name and value.
     */
    interface DeviceGetAttrsListener {
        fun getAttrsSuccessCB(vid: Int, pid: Int, ch_id: Int, attr_info: String?)
        fun getSingleAttrCB(
            vid: Int,
            pid: Int,
            ch_id: Int,
            ack: Int,
            path: ByteArray?,
            attrName: String?,
            value: Any?
        )
    }

//设置获取设备属性回调
    val deviceGetAttrsListeners = mutableListOf<DeviceGetAttrsListener>()

//获取设备属性（探测属性）
    fun getDeviceControlAttributes(device :CFDLinkDevice) {
        // Runs as a coroutine so the 1500 ms wait below does not block the caller.
        launch {
            Log.e(TAG, "initView: device vid=${device.vid} device pid=${device.pid} device ch_id=${device.ch_id}", )
            // A device with no language entry yet is asked for it first; otherwise its attribute
            // values are requested directly.
            if (device.languageEntry == null || TextUtils.isEmpty(device.languageEntry)) {
                CFDLinkNativeJni.getDeviceAttrLanguageEntry(
                    device.vid,
                    device.pid,
                    device.ch_id
                )
            } else {
                CFDLinkNativeJni.getAttrsValue(device.vid, device.pid, device.ch_id)
            }

            // Cleared only after the native request is issued. A getMainAttributesStrList call
            // with a product name during the wait sets it back to true.
            requestDeviceControlAttributesSuccess = false

            delay(1500)

            // If the probe was answered in time, nothing more happens. Otherwise every
            // DeviceGetAttrsListener is told with a null attr_info, which is how a timeout is
            // reported.
            if (requestDeviceControlAttributesSuccess) {
                return@launch
            }

            deviceGetAttrsListeners.forEach {
                it.getAttrsSuccessCB(
                    device.vid,
                    device.pid,
                    device.ch_id,
                    null
                )
            }

        }
    }

    /**
     * A null productName means a plain refresh for the device's own deviceName and skips the flag
     * check. A non-null name is accepted at most once per probe.
     */
    fun getMainAttributesStrList(productName: String?, device: CFDLinkDevice) {
        val mProductName = if (productName != null) {
            // an explicit product name is only requested while the attribute probe is still pending
            if (requestDeviceControlAttributesSuccess) {
                return
            }
            requestDeviceControlAttributesSuccess = true
            productName
        } else {
            device.deviceName
        }
        val productFunctionBean = ProductPostRequestMSG.ProductFunctionBean()
        productFunctionBean.productName = mProductName
        // Server language codes are "1" for zh, "3" for ru and "2" for any other language.
        // insertDB and getDataFromDB choose their cache key with the same three branches, so the
        // cached list matches the requested language.
        productFunctionBean.languageType = when {
            SystemSetting.language == "zh" -> {
                "1"
            }
            SystemSetting.language == "ru"-> {
                "3"
            } else -> {
                "2"
            }
        }

        getMainAttributesStrListCall(productFunctionBean, device)
    }

    /**
     * Sends the request asynchronously. Every outcome ends in getDeviceControlAttrs, so the device
     * always gets a control list, even when no function names were found.
     */
    fun getMainAttributesStrListCall(
        productFunctionBean: ProductPostRequestMSG.ProductFunctionBean,
        deviceNeed: CFDLinkDevice
    ) {
        // A fresh list per request, filled by whichever callback fires, so overlapping requests do
        // not share it.
        val productFunctionBeanList: MutableList<ProductPostRequestMSG.ProductFunctionBean> =
            mutableListOf()
        AppRetrofit.productMSGRequest.getProductFunctionListCall(
            AccountSetting.token, productFunctionBean
        )
            .enqueue(object :
                MyRetrofitCallback<ProductPostRequestMSG.ProductFunctionListBean>() {
                // functionList takes priority and is the only list written to the cache.
                // commonFunctionList is used only when functionList is null. If both are null, the
                // list stays empty and every attribute falls back to its raw name at level 2.
                override fun onSuccess(data: ProductPostRequestMSG.ProductFunctionListBean?) {
                    data?.functionList?.let {
                        insertDB(it, deviceNeed)
                        productFunctionBeanList.clear()
                        productFunctionBeanList.addAll(it)
                    }

                    if (data?.functionList == null) {
                        data?.commonFunctionList?.let {
                            productFunctionBeanList.clear()
                            productFunctionBeanList.addAll(it)
                        }
                    }

                    getDeviceControlAttrs(productFunctionBeanList, deviceNeed)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // On a server error, falls back to the cached list for this device and
                    // language, or to an empty list if nothing was cached.
                    val getDataFromDB = getDataFromDB(deviceNeed)
                    getDataFromDB?.let {
                        productFunctionBeanList.clear()
                        productFunctionBeanList.addAll(it)
                    }
                    getDeviceControlAttrs(productFunctionBeanList, deviceNeed)
                }

                override fun onFailed(t: Throwable) {
                    // A transport failure is handled the same way as an error reply.
                    val getDataFromDB = getDataFromDB(deviceNeed)
                    getDataFromDB?.let {
                        productFunctionBeanList.clear()
                        productFunctionBeanList.addAll(it)
                    }
                    getDeviceControlAttrs(productFunctionBeanList, deviceNeed)
                }

                // After a successful token refresh, the same request is sent again with the same
                // bean and device. A failed refresh leads to no retry from here.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess){
                        getMainAttributesStrListCall(
                            productFunctionBean,
                            deviceNeed
                        )
                    }
                }

            })
    }

    /**
     * Turns every attribute in every map of deviceAttributesByPath into a ProductControlBean and
     * labels and levels it from the function list. It keeps the beans whose attribute field is 0,
     * then stores the result in the list chosen by the device's role.
     */
    fun getDeviceControlAttrs(
        productFunctionBeanList: MutableList<ProductPostRequestMSG.ProductFunctionBean>,
        device: CFDLinkDevice
    ) {
        val productControlBeanList = mutableListOf<ProductControlBean>()
        val deviceAttributesByPath = device.deviceAttributesByPath
        Log.e(TAG, "getDeviceControlAttrs: device.deviceAttributesByPath.size:${device.deviceAttributesByPath.size}", )
        deviceAttributesByPath?.forEach {
            Log.e(TAG, "getDeviceControlAttrs: map.size:${it.size}", )
            it.entries.forEach { entry->
                val key = entry.key
                val value = entry.value
                Log.e(TAG, "getDeviceControlAttrs: attrs:key:${key}---value:${Gson().toJson(value)}", )
                val productControlBean = ControlBeanTransformUtils.getProductControlBean(value)
                var equalAttrName = false
                // Matching is on controlName equal to attributeName and stops at the first hit, so
                // if the function list repeats a name, only its first entry is used.
                for (functionBean in productFunctionBeanList) {
                    if (productControlBean.controlName == functionBean.attributeName){
                        equalAttrName = true

                        productControlBean.controlNameStr = functionBean.attributeOtherLanguageName //设置默认为其他语言名称

                        // Only a controlType 1 attribute whose function entry has attributeType
                        // "6" gets option names from attributeRangeMap.
                        if (productControlBean.controlType == 1 && functionBean.attributeType == "6") {
                            val attributeRangeMap = functionBean.attributeRangeMap
                            productControlBean.controlSelectNames.clear() //清空列表，去除已有的历史记录
                            // For a function entry with languageType "1", the map values become
                            // the option names; for any other entry the keys do. For example, a
                            // map of two pairs gives two names in the map's iteration order.
                            attributeRangeMap?.forEach eachMap@{ (t, u) ->
                                if (functionBean.languageType == "1") {
                                    //当制定语言为中文时，选择项名称全部为中文
                                    productControlBean.controlSelectNames.add(u)
                                } else {
                                    productControlBean.controlSelectNames.add(t)
                                }
                            }
                        }
                        // functionType "1" marks a main control (level 1, returned by
                        // getProductControlMainList). Any other value makes it a secondary control
                        // (level 2).
                        if (functionBean.functionType == "1") {
                            //一级名称
                            productControlBean.controlLevel = 1
                        } else {
                            productControlBean.controlLevel = 2
                        }

                        break
                    }
                }

                // Attributes the function list does not mention show their raw controlName and are
                // always secondary.
                if (!equalAttrName) {
                    productControlBean.controlNameStr = productControlBean.controlName
                    productControlBean.controlLevel = 2
                }

                // Only attributes whose attribute field is 0 enter the list; the others are
                // labelled above but then dropped.
                if (value.attribute == 0) {
                    productControlBeanList.add(productControlBean)
                }
            }
        }
        Log.e(
            TAG,
            "getDeviceControlAttrs: productControlBeanList.size:${productControlBeanList.size}"
        )

        // Role routing: deviceAttributeType 0 is RX. Type 1 goes to TX1 when its Group attribute
        // reads "0" and to TX2 when it reads "1". Any other case, including a missing Group, goes
        // to TX1. Listeners get the local list, while the stored list is a separate list holding
        // the same beans.
        if (device.deviceAttributeType == 0) {
            productControlBeanListRX.clear()
            productControlBeanListRX.addAll(productControlBeanList)
            getDeviceControlBeanListeners.forEach {
                it.getDeviceControlBeanListSuccessRX(
                    productControlBeanList
                )
            }
            Log.e(
                TAG,
                "getDeviceControlAttrs: productControlBeanListRX.size:${productControlBeanListRX.size}"
            )
        } else if (device.deviceAttributeType == 1 && getAttrValueByName(
                device,
                "Group"
            ) == "0"
        ) {
            productControlBeanListTX1.clear()
            productControlBeanListTX1.addAll(productControlBeanList)
            getDeviceControlBeanListeners.forEach {
                it.getDeviceControlBeanListSuccessTX1(
                    productControlBeanList
                )
            }
            Log.e(
                TAG,
                "getDeviceControlAttrs: productControlBeanListTX1.size:${productControlBeanListTX1.size}"
            )
        } else if (device.deviceAttributeType == 1 && getAttrValueByName(
                device,
                "Group"
            ) == "1"
        ) {
            productControlBeanListTX2.clear()
            productControlBeanListTX2.addAll(productControlBeanList)
            getDeviceControlBeanListeners.forEach {
                it.getDeviceControlBeanListSuccessTX2(
                    productControlBeanList
                )
            }
            Log.e(
                TAG,
                "getDeviceControlAttrs: productControlBeanListTX2.size:${productControlBeanListTX2.size}"
            )
        } else {
            productControlBeanListTX1.clear()
            productControlBeanListTX1.addAll(productControlBeanList)
            getDeviceControlBeanListeners.forEach {
                it.getDeviceControlBeanListSuccessTX1(
                    productControlBeanList
                )
            }
            Log.e(
                TAG,
                "getDeviceControlAttrs: productControlBeanListTX.size:${productControlBeanListTX1.size}"
            )

        }
    }

    //存储到数据库
    fun insertDB(data: List<ProductPostRequestMSG.ProductFunctionBean>,device: CFDLinkDevice) {

        // The cache record is keyed by the language-specific name, deviceName, vid, pid and the
        // fixed sn text. getDataFromDB looks up with exactly these five values, so changing one
        // side alone breaks the fallback.
        val deviceRetrofitDataBean = DeviceRetrofitDataBean()

        when {
            SystemSetting.language == "zh" -> {
                deviceRetrofitDataBean.retrofitDataName =
                    RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_ZH

            }
            SystemSetting.language == "ru" -> {
                deviceRetrofitDataBean.retrofitDataName =
                    RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_RU

            }
            else -> {
                deviceRetrofitDataBean.retrofitDataName =
                    RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_EN

            }
        }
        // The whole function list is stored as JSON, together with the login kind and the current
        // time.
        deviceRetrofitDataBean.retrofitDataJsonStr = Gson().toJson(data)
        deviceRetrofitDataBean.officialLogin = AccountSetting.getIsOfficialLogin()
        deviceRetrofitDataBean.refreshTime = System.currentTimeMillis()

        deviceRetrofitDataBean.deviceName = device.deviceName
        deviceRetrofitDataBean.vid = device.vid.toString()
        deviceRetrofitDataBean.pid = device.pid.toString()
        deviceRetrofitDataBean.sn = "getProductFunctionListCall"

        DeviceRetrofitDataUtils.insertDeviceRetrofitDataBean(deviceRetrofitDataBean)
    }

    //从数据库取出
    fun getDataFromDB(device: CFDLinkDevice): MutableList<ProductPostRequestMSG.ProductFunctionBean>? {
        val retrofitData = DeviceRetrofitDataUtils.findDeviceRetrofitData(when {
            SystemSetting.language == "zh" -> {
                RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_ZH
            }
            SystemSetting.language == "ru" -> {
                RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_RU
            }
            else -> {
                RetrofitDataConstant.GET_PRODUCT_FUNCTION_LIST_CALL_EN
            }
        }, device.deviceName, device.vid.toString(), device.pid.toString(), "getProductFunctionListCall")
        // Returns null when no record exists for this device and the current language; otherwise
        // the stored JSON is read back as a mutable list of ProductFunctionBean.
        retrofitData?.let {
            val data: MutableList<ProductPostRequestMSG.ProductFunctionBean> = Gson().fromJson(it.retrofitDataJsonStr, object :
                TypeToken<MutableList<ProductPostRequestMSG.ProductFunctionBean>>() {}.type)
            return data
        }
        return null
    }

    /**
     * Sets or clears the TX1 device and refreshes its function list. It then always posts "TX1" on
     * the CF_DEVICE_TX_1_2_REFRESH event across processes, even when device is null.
     */
    fun getDeviceTX1(device: CFDLinkDevice?) {
        // Emptied right away so the old TX1 controls are not shown while the new list is fetched.
        productControlBeanListTX1.clear()
        if (device != null) {
            deviceTX1 = device

            // This throttle is shared with getDeviceTX2. For example, a TX1 request at t=0 runs at
            // once. A TX2 request at t=400 sees only 400 ms elapsed, so it runs from a coroutine
            // about 1000 ms later, at roughly t=1400.
            if (System.currentTimeMillis() - lastGetTXAttrsTime > 1000L) {
                lastGetTXAttrsTime = System.currentTimeMillis()
                getMainAttributesStrList(null, device)
            } else {
                // Deferred calls are not cancelled, so several quick calls each run once after
                // their own delay.
                launch {
                    delay(1000)
                    lastGetTXAttrsTime = System.currentTimeMillis()
                    getMainAttributesStrList(null, device)
                }
            }

        } else {
            deviceTX1 = null
        }

        LiveEventBus.get<String>("CF_DEVICE_TX_1_2_REFRESH").postAcrossProcess("TX1")
    }

    /**
     * Same steps as getDeviceTX1 for the TX2 slot, posting "TX2" at the end.
     */
    fun getDeviceTX2(device: CFDLinkDevice?) {
        productControlBeanListTX2.clear()
        if (device != null) {
            deviceTX2 = device

            if (System.currentTimeMillis() - lastGetTXAttrsTime > 1000L) {
                lastGetTXAttrsTime = System.currentTimeMillis()
                getMainAttributesStrList(null, device)
            } else {
                launch {
                    delay(1000)
                    lastGetTXAttrsTime = System.currentTimeMillis()
                    getMainAttributesStrList(null, device)
                }
            }

        } else {
            deviceTX2 = null
        }

        LiveEventBus.get<String>("CF_DEVICE_TX_1_2_REFRESH").postAcrossProcess("TX2")
    }

    /**
     * Main controls are level 1 beans. RX devices read the RX list; every other device reads TX1
     * without checking Group. The returned list is new but holds the same bean objects.
     */
    fun getProductControlMainList(device: CFDLinkDevice): MutableList<ProductControlBean> {
        val productControlList = mutableListOf<ProductControlBean>()

        val productControlBeanList =
            if (device.deviceAttributeType == 0) productControlBeanListRX else productControlBeanListTX1
        productControlBeanList.forEach {
            if (it.controlLevel == 1) {
                productControlList.add(it)
            }
        }

        return productControlList

    }

    /**
     * Secondary controls are level 2 beans other than the one named "Group Set". They are taken
     * from the list chosen by the same role routing as getDeviceControlAttrs.
     */
    fun getProductControlSecondaryList(device: CFDLinkDevice): MutableList<ProductControlBean> {
        val productControlList = mutableListOf<ProductControlBean>()

        val productControlBeanList =
            if (device.deviceAttributeType == 0) productControlBeanListRX else when{
                device.deviceAttributeType == 1 && getAttrValueByName(device, "Group") == "0" -> productControlBeanListTX1
                device.deviceAttributeType == 1 && getAttrValueByName(device, "Group") == "1" -> productControlBeanListTX2
                else -> productControlBeanListTX1
            }
        productControlBeanList.forEach {
            if (it.controlLevel == 2 && it.controlName != "Group Set") {
                productControlList.add(it)
            }
        }
        Log.e(TAG, "getProductControlSecondaryList: productControlBeanList.size${productControlList.size}", )

        return productControlList

    }

    /**
     * Updates the stored value of one control after a device report. The list is picked from
     * CfDeviceHelper.device: RX for type 0, otherwise TX1. The first bean whose path bytes equal
     * the given path is updated. If no device is set or no bean matches, nothing changes.
     */
    fun refreshProductControlBeanList(
        vid: Int,
        pid: Int,
        ch_id: Int,
        path: ByteArray?,
        name: String?,
        value: String?
    ) {

        val device = CfDeviceHelper.device ?: return

        if (device.deviceAttributeType == 0) {
            productControlBeanListRX.forEach {
                // contentEquals compares array contents, so a path rebuilt from a report still
                // matches the stored one.
                if (it.path.contentEquals(path)) {
                    it.productControlBeanValue = value
                    return
                }
            }
        } else {
            productControlBeanListTX1.forEach {
                if (it.path.contentEquals(path)) {
                    it.productControlBeanValue = value
                    return
                }
            }
        }

    }

    fun getGetDeviceControlBeanListener(): GetDeviceControlBeanListener? {
        return getDeviceControlBeanListener
    }

    fun setGetDeviceControlBeanListener(listener: GetDeviceControlBeanListener?) {
        getDeviceControlBeanListener = listener
    }

    /**
     * Linear search over every map. Returns the path of the first attribute with exactly this
     * name, or null when none has it.
     */
    fun getAttrPathByName(name: String, device: CFDLinkDevice): ByteArray? {
        val deviceAttributesByPath = device.deviceAttributesByPath
        Log.e(
            TAG,
            "getDeviceControlAttrs: device.deviceAttributesByPath.size:${device.deviceAttributesByPath.size}"
        )
        deviceAttributesByPath?.forEach {
            Log.e(TAG, "getDeviceControlAttrs: map.size:${it.size}")
            it.entries.forEach { entry ->
                val key = entry.key
                val value = entry.value
                if (value.name == name){
                    return value.path
                }
            }
        }
        return null
    }

    /**
     * Reverse of getAttrPathByName: returns the name of the first attribute whose path bytes equal
     * the given ones, or null.
     */
    fun getAttrNameByPath(path: ByteArray?, device: CFDLinkDevice): String? {
        val deviceAttributesByPath = device.deviceAttributesByPath
        Log.e(
            TAG,
            "getDeviceControlAttrs: device.deviceAttributesByPath.size:${device.deviceAttributesByPath.size}"
        )
        deviceAttributesByPath?.forEach {
            Log.e(TAG, "getDeviceControlAttrs: map.size:${it.size}")
            it.entries.forEach { entry ->
                val key = entry.key
                val value = entry.value
                if (value.path.contentEquals(path)) {
                    return value.name
                }
            }
        }
        return null
    }

    /**
     * Searches the by-name maps in order and returns the first hit's value as text.
     * getDeviceControlAttrs relies on this reading "0" or "1" for the Group attribute.
     */
    fun getAttrValueByName(device: CFDLinkDevice, name: String): String? {
        val deviceAttributesByName = device.deviceAttributesByName
        deviceAttributesByName.forEach {
            val attribute = it[name]
            Log.e(TAG, "getAttrValueByName: ${Gson().toJson(attribute)}", )
            if (attribute != null) {
                return attribute.value.toString()
            }
        }
        return null
    }

    /**
     * 设置属性值
     *
     * @param name      传入属性的name
     * @param value     属性的新值
     * @return boolean  true：设置成功   false：未找到要设置的属性，不能设置
     */
    fun setAttrValueByName(device : CFDLinkDevice, name: String, value: String): Boolean {
        var setAble = false

        val deviceAttributesByPath = device.deviceAttributesByPath
        // The search does not stop at the first match. Each attribute with this name is passed to
        // CfDeviceHelper's set-value listener with its own path, and the result is true when at
        // least one was found.
        deviceAttributesByPath?.forEach {
            it.entries.forEach { entry ->
                val key = entry.key
                val value1 = entry.value
                if (value1.name == name){
                    Log.e(TAG, "setAttrValueByName: name:${device.deviceName} -- chid：${device.ch_id}--path:${value1.path.contentToString()}--value:$value", )

                    CfDeviceHelper.deviceControlSetValueListener?.onControlDeviceTypeChanged(device,value1.path,value)

                    setAble = true

                }
            }
        }
        return setAble
    }

    /**
     * Ends BLE use. With no RX devices, it disconnects at once. Otherwise, each RX entry with
     * connectType 1 is sent bleEnd = "1". The disconnect follows 3000 ms later when that attribute
     * exists, or immediately when it does not. Every disconnect targets
     * CfDeviceHelper.getBleDevice().
     */
    fun setBleEndValue() {
        if (DeviceManager.CFDLinkRXDeviceTable.size == 0) {
            Log.e(TAG, "setBlinkMeBleEndValue: no device")
            SoakBle.getInstance().disConnectBle(CfDeviceHelper.getBleDevice())
            return
        }

        DeviceManager.CFDLinkRXDeviceTable.forEach {
            if (it.connectType == 1) {
                val setBleEndTrue = setAttrValueByName(
                    it, "bleEnd", "1"
                )

                Log.e(
                    TAG,
                    "setBleEndValue: setAttrValueByName(device, DeviceMsgConstant.BLE_END, 1) setBleEndTrue:${setBleEndTrue}"
                )

                if (setBleEndTrue) {
                    //延时断连
                    launch {
                        // The delay runs in a coroutine, so the caller returns right away; the
                        // disconnect happens after the bleEnd value has been handed to the
                        // set-value listener.
                        delay(3000)
                        SoakBle.getInstance().disConnectBle(CfDeviceHelper.getBleDevice())
                    }
                } else {
                    Log.e(TAG, "setBlinkMeBleEndValue: device no bleEnd attr")
                    SoakBle.getInstance().disConnectBle(CfDeviceHelper.getBleDevice())
                }
            }
        }
    }

    /**
     * Prefers the device's own Soc attribute. For a type 1 device without one, the value comes
     * from its RX device as found by DeviceManager.findMyRxDevice: Soc A for Group "0", Soc B for
     * Group "1". Returns null otherwise, including when no RX device is found.
     */
    fun getSocAttrValue(device: CFDLinkDevice): String? {
        var value: String? = null

        value = getAttrValueByName(device, "Soc")

        if (value != null) {
            return value
        }

        if (device.deviceAttributeType == 1) {

            val deviceGroup = getAttrValueByName(device, "Group")

            if (deviceGroup == "0") {
                val deviceRx = DeviceManager.findMyRxDevice(device)
                value = if (deviceRx != null) {
                    getAttrValueByName(deviceRx, "Soc A")
                } else {
                    null
                }
                if (value != null) {
                    return value
                }
            }

            if (deviceGroup == "1") {
                val deviceRx = DeviceManager.findMyRxDevice(device)
                value = if (deviceRx != null) {
                    getAttrValueByName(deviceRx, "Soc B")
                } else {
                    null
                }
                if (value != null) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Reads the JlVersion attribute and converts it with transformVersion; returns null when the
     * attribute is absent.
     */
    fun getBlinkJLVersion(deviceTX: CFDLinkDevice): Int? {
        val v = deviceTX.getDeviceAttributeByName("JlVersion")
        if (v != null) {
            return transformVersion(
                v.value.toString()
            )
        }
        return null
    }

    //返回255进制后的值
    fun transformVersion(version: String): Int {
        // Expects a one-character prefix followed by major.minor. For example, "V1.31" becomes
        // "1.31", then 1 * 255 + 31 = 286, and "V1.22" gives 277. Text without a dot fails on
        // index [1], and non-numeric parts throw NumberFormatException.
        val mVersion = version.substring(1, version.length)
        val blinkShowVersion = mVersion.split(".")
        val version1 = blinkShowVersion[0].toInt()
        val version2 = blinkShowVersion[1].toInt()
        return version1 * 255 + version2
    }

    /**
     * True only when deviceTXNow has a JlVersion of at least V1.31, which is 286 in this encoding.
     * False when there is no current TX device or no version.
     */
    fun checkHaveSlideThemeAbove131(): Boolean {
        deviceTXNow?.let {
            val blinkJLVersion: Int = getBlinkJLVersion(it) ?: return false
            return blinkJLVersion >= transformVersion("V1.31")
        }
        return false
    }

    /**
     * Same check against V1.22, which is 277 in this encoding.
     */
    fun checkHaveSlideThemeAbove122(): Boolean {
        deviceTXNow?.let {
            val blinkJLVersion: Int = getBlinkJLVersion(it) ?: return false
            return blinkJLVersion >= transformVersion("V1.22")
        }
        return false
    }

    /**
     * Groups ProductSetting.productConnectList by productType, giving one DeviceInfo per distinct
     * type with one ProductInfo per product of that type. Each firmware list starts with the
     * jlPid/jlVid entry when firmwareJlVersionNum is non-empty, then the product entry. Both are
     * built from pid, vid, seriesId and version, in that order. An empty connect list gives an
     * empty result.
     */
    fun gainConnectTypeSameDeviceList(): MutableList<DeviceInfo> {

        val deviceInfoList = mutableListOf<DeviceInfo>()
        val productTypeList = mutableListOf<String>()
        val productConnectList = ProductSetting.productConnectList
        if (productConnectList.size > 0) {
            // The first type is added up front; the loop then skips it and appends each type not
            // yet listed. For example, types A, B, A yield [A, B] in order of first appearance.
            productTypeList.add(0, productConnectList[0]!!.productType.toString() + "")
            val size = productConnectList.size
            for (i in 0 until size) {
                if (!productTypeList.contains(productConnectList[i]!!.productType)) {
                    productTypeList.add(productConnectList[i]!!.productType.toString() + "")
                }
            }
            for (productType in productTypeList) {
                val productInfoArrayList = mutableListOf<ProductInfo>()
                for (productConnect in productConnectList) {
                    if (productConnect!!.productType == productType) {
                        val firmwareTypeList =
                            mutableListOf<FirmwareInfo>()
                        if (!TextUtils.isEmpty(productConnect.firmwareJlVersionNum)) {
                            val firmwareInfo =
                                FirmwareInfo(
                                    productConnect.jlPid.toString() + "",
                                    productConnect.jlVid.toString() + "",
                                    productConnect.seriesId.toString() + "",
                                    productConnect.firmwareJlVersionNum
                                )
                            firmwareTypeList.add(firmwareInfo)
                        }
                        val firmwareInfo =
                            FirmwareInfo(
                                productConnect.productPid.toString() + "",
                                productConnect.productVid.toString() + "",
                                productConnect.seriesId.toString() + "",
                                productConnect.firmwareVersionNum
                            )
                        firmwareTypeList.add(firmwareInfo)
                        val productInfo =
                            ProductInfo()
                        productInfo.firmwareInfo = firmwareTypeList
                        productInfoArrayList.add(productInfo)
                    }
                }
                val deviceInfo =
                    DeviceInfo()
                deviceInfo.productInfo = productInfoArrayList
                deviceInfoList.add(deviceInfo)
            }
        }
        return deviceInfoList
    }

    /**
     * Reads deviceTXNow.jlVersion and returns true only when it contains both "V" and "." and
     * BlinkMeUpdateUtils.transformVersion gives at least 286, the number this object's
     * transformVersion yields for "V1.31". Returns false for an empty version or no current TX
     * device.
     */
    fun checkTxTransferFormVersion(): Boolean {

        deviceTXNow?.let {
            val versionTx = it.jlVersion
            return if (TextUtils.isEmpty(versionTx)) {
                false
            } else if (versionTx.contains(".") && versionTx.contains("V")) {
                val version = BlinkMeUpdateUtils.transformVersion(versionTx)
                version >= 286

            } else {
                false
            }
        }

        return false
    }
}
