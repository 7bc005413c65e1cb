/*
 * Process-wide holder for the shared state of the BLE device module: scanned, paired and bound
 * devices, the current control component list, battery refresh settings, build and SN-writing
 * flags, and lists of listener registrations. initCFDevice must run once with the Application
 * before any screen is opened, because it starts Koin with the three view models and initialises
 * ARouter, which every start method needs. Each start method first stores what the destination
 * page needs into fields here, then navigates by route path. The page then reads that data back
 * from this object.
 */
package com.valvolia.cfdevice

import android.app.Application
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.clj.fastble.data.BleDevice
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WriteSNBean
import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM
import com.valvolia.cfdevice.viewmodel.DeviceBindViewModel
import com.valvolia.cfdevice.viewmodel.DeviceControlViewModel
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.webrequestcftest.ProductListItem
import com.valvolia.storagedb.webrequestcftest.ProductMSG
import com.selteren.ble2.SoakBleCallBack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * As an object, every field is one instance shared by all callers for the whole process. The
 * CoroutineScope is delegated to MainScope, so coroutines launched on this object run on the main
 * dispatcher under a supervisor job.
 */
object CfDeviceHelper: CoroutineScope by MainScope() {
    val TAG = "CfDeviceHelper"
    /** 控制组件的列表 */
    var productControlBeanList: MutableList<ProductControlBean> = mutableListOf()
    /** 绑定成功的设备信息 */
    var device: CFDLinkDevice? = null
    /** 配对成功的设备 */
    var deviceList: MutableList<CFDLinkDevice> = mutableListOf()
    /** 搜索到的蓝牙设备  */
    var bleDeviceList: MutableList<BleDevice> = mutableListOf()
    //当前升级的固件版本信息
    var nowUpdateNewVersionBean : ProductBean? = null

    /** 连接设备 */
    var bleDevice: BleDevice? = null
    /** 固件更新列表的显示与隐藏 */
    var isShowFirmUpdate = false
    /** 是否开启定时读取电池电量的功能 */
    var isRefreshBatteryLevel : Boolean? = null
    /** 定时读取电池电量的间隔时长(毫秒) */
    var refreshTimeOfBatteryLevel : Long? = null
    /** 监听控制值的改变 */
    var deviceControlSetValueListener: DeviceControlSetValueListener? = null
    /**
     * Filled only through registerDeviceControlSetValueCallBack and emptied through
     * unRegisterDeviceControlSetValueCallBack.
     */
    var deviceControlSetValueCallBackList: MutableList<DeviceControlSetValueCallBack> = mutableListOf()
    interface DeviceControlSetValueCallBack{
        fun onSetAttrsCb(ack : Int , vid : Int , pid : Int , ch_id : Int , path : ByteArray? ,name : String? ,value : String?)
    }
    //回调客户端接口
    interface DeviceControlSetValueListener{
        //监听控制值的改变
        fun onControlTypeChanged(path : ByteArray , value : String)
        //监听设备类型的改变
        fun onControlDeviceTypeChanged(device : CFDLinkDevice, path : ByteArray, value : String)
    }

    interface SetDeviceAliasNameListener{
        fun updateDeviceAliasCb(vid : Int , pid : Int , ch_id : Int , ack : Int ,aliasName : String?)
    }
    /**
     * Has the same method name as SetDeviceAliasNameListener, but the last argument is the SN
     * string instead of an alias. A class that implements both interfaces would therefore need two
     * overloads of updateDeviceAliasCb.
     */
    interface SetDeviceSNCodeListener{
        fun updateDeviceAliasCb(vid : Int , pid : Int , ch_id : Int , ack : Int ,sn : String?)
        //扫描SN码成功
        fun scanSNCodeSuccess(sn : String)
    }

    interface SaveWriteSNBeanListener{
        fun saveWriteSNBean(writeSNBean: WriteSNBean,writeSuccess : Boolean,addProductSnMsg : ProductMSG?)
    }
    /** 蓝牙回调 */
    var soakBleCallBack: SoakBleCallBack? = null

    /** 当前所有设备的属性是否全部准备完毕 */
    var allDeviceAttributeReady = true
    /** 当前蓝牙连接属性是否全部准备完毕 */
    var allDeviceAttributeReadyBleComplete = false
    /** 是否通过startBLEDeviceConnectActivity启动 */
    var isCFDLinkDemo = false
    /** 构建类型 */
    var BUILD_TYPE = "debug"
    /** 是否允许通过输入框写入sn码 */
    var isAllowToWriteSNByEditView = false
    /** 是否是为 写sn码 的功能重新写入sn码 */
    var isAllowToWriteSNAgain = false
    /** 测试账户名称 */
    var cfTestAccountName: String? = null
    /** 产品列表中是否有这个设备 */
    var cfProductListHaveIt = false
    /** 测试账户下的产品集合 */
    var productNameList : MutableList<ProductListItem> = mutableListOf()
    /** 是否跳转到了设备控制第二个页面 */
    var haveGotoDeviceControlSecondaryActivity = false

    /** 设置设备别名的监听列表 */
    var setDeviceAliasNameListenerList: MutableList<SetDeviceAliasNameListener> = mutableListOf()
    /** 设置设备SN码的监听列表 */
    var setDeviceSNCodeListenerList: MutableList<SetDeviceSNCodeListener> = mutableListOf()

    /** 写sn码后保存结果的回调监听 */
    var saveWriteSNBeanListener: SaveWriteSNBeanListener? = null

    // Java-style accessors the callers use
    @JvmName("getDeviceForm") fun getDevice(): CFDLinkDevice? = device
    @JvmName("setDeviceForm") fun setDevice(value: CFDLinkDevice?) { device = value }
    @JvmName("getDeviceListForm") fun getDeviceList(): MutableList<CFDLinkDevice> = deviceList
    @JvmName("setDeviceListForm") fun setDeviceList(value: MutableList<CFDLinkDevice>) { deviceList = value }
    @JvmName("isCFDLinkDemoForm") fun isCFDLinkDemo(): Boolean = isCFDLinkDemo
    @JvmName("getBleDeviceForm") fun getBleDevice(): BleDevice? = bleDevice
    @JvmName("getDeviceControlSetValueListenerForm") fun getDeviceControlSetValueListener(): DeviceControlSetValueListener? = deviceControlSetValueListener
    @JvmName("setDeviceControlSetValueListenerForm") fun setDeviceControlSetValueListener(value: DeviceControlSetValueListener?) { deviceControlSetValueListener = value }
    @JvmName("getAllDeviceAttributeReadyForm") fun getAllDeviceAttributeReady(): Boolean = allDeviceAttributeReady
    @JvmName("getAllDeviceAttributeReadyBleCompleteForm") fun getAllDeviceAttributeReadyBleComplete(): Boolean = allDeviceAttributeReadyBleComplete
    @JvmName("setAllDeviceAttributeReadyBleCompleteForm") fun setAllDeviceAttributeReadyBleComplete(value: Boolean) { allDeviceAttributeReadyBleComplete = value }

    /**
     * Koin's startKoin throws if a Koin application has already been started, so this method must
     * be called only once per process. Each viewModel block registers a factory that Koin uses
     * when a screen asks for that view model type.
     */
    fun initCFDevice(app: Application) {
        //初始化koin
        val appModule = module {
            //DI 注入蓝牙连接页面viewModel和activity的交互逻辑类
            viewModel {
                BleDeviceConnectVM()
            }
            //DI 注入设备绑定 扫描二维码的viewModel和activity的交互逻辑类
            viewModel {
                DeviceBindViewModel()
            }
            //DI 注入设备 控制页面的viewModel和activity的交互逻辑类
            viewModel {
                DeviceControlViewModel()
            }
        }
        startKoin {
            androidContext(app)
            modules(listOf(appModule))
        }
        ARouter.init(app)
    }
    //保存控制组件列表并跳转到设备控制页面
    fun startDeviceControlActivity(productControlBeanList: MutableList<ProductControlBean>) {
        // This stores the caller's list reference, not a copy, so later changes by the caller are
        // visible to the control page. It must happen before navigation because the page reads the
        // field.
        this.productControlBeanList = productControlBeanList
        ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlActivity").navigation()
    }
    //保存控制组件列表和设备信息并跳转到设备控制第二个页面
     fun startDeviceControlSecondaryActivity(productControlBeanList: MutableList<ProductControlBean>,isShowFirmUpdate : Boolean,device : CFDLinkDevice) {
        // The list, the firmware-update flag and the bound device are all overwritten together.
        // The secondary page therefore sees a consistent set, and the previous device is replaced.
        this.productControlBeanList = productControlBeanList
        this.isShowFirmUpdate = isShowFirmUpdate
        this.device = device
         ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlSecondTestActivity").navigation()
    }
    fun startBLEDeviceConnectActivity(){
        // Only this method sets the flag to true, which marks that the connect screen was opened
        // through this entry point.
        isCFDLinkDemo = true
        ARouter.getInstance().build("/cfdevice/connect/BLEDeviceConnectActivity").navigation()
    }
    /**
     * Nothing is checked before adding, so registering the same callback twice stores it twice. A
     * single unregister call then removes only the first occurrence.
     */
    fun registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack: DeviceControlSetValueCallBack){
        deviceControlSetValueCallBackList.add(deviceControlSetValueCallBack)
    }
    fun unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack: DeviceControlSetValueCallBack){
        deviceControlSetValueCallBackList.remove(deviceControlSetValueCallBack)
    }

    //设置电量读取的间隔时长 isRefreshBatteryLevel : Boolean 是否开启定时读取电池电量   refreshTimeOfBatteryLevel : Long 读取电池电量的间隔时长(毫秒)
    fun setBatteryLevelRefreshTime(isRefreshBatteryLevel : Boolean ,refreshTimeOfBatteryLevel : Long? = 60000){
        this.isRefreshBatteryLevel = isRefreshBatteryLevel
        refreshTimeOfBatteryLevel?.let {
            this.refreshTimeOfBatteryLevel = it
        }
    }

    /** 获取主要的控制组件对应显示的productControlBeanList的集合 */
    fun getProductControlMainList(): MutableList<ProductControlBean> {
        val productControlBeanMainList: MutableList<ProductControlBean> = mutableListOf()
        // Returns a new list holding only the items whose controlLevel equals 1, in their original
        // order. The items themselves are shared, not copied. If the stored list is empty, or no
        // item has level 1, the result is an empty list.
        productControlBeanList.forEach { item ->
            //controlLevel为1的是主要控制组件
            if (item.controlLevel == 1) {
                productControlBeanMainList.add(item)
            }
        }
        return productControlBeanMainList
    }

    /** 获取全部控制组件对应显示的productControlBeanList的集合 */
    fun getProductControlSecondaryList(): MutableList<ProductControlBean> {
        val productControlBeanSecondaryList: MutableList<ProductControlBean> = mutableListOf()
        // Copies every item into a fresh list, so adding to or removing from the result does not
        // change productControlBeanList. Changing an item's fields does still affect the stored
        // list.
        productControlBeanList.forEach { item ->
            productControlBeanSecondaryList.add(item)
        }
        Log.e(
            TAG, "getProductControlSecondaryList: productControlBeanList.size" +
                    productControlBeanSecondaryList.size
        )
        return productControlBeanSecondaryList
    }
}
