/*
 * MainAppActivity is the app's main screen. It hosts a two-page ViewPager2 with the home and
 * personal-centre fragments, and it is the hub for device events. In create it registers listener
 * objects with the audio-plugging manager, the native device link, the HID and BTwoAdd USB
 * managers, the BLE stack and the OTA updater, and onDestroy unregisters them. Those listeners
 * move work to the main thread with runOnUiThread or launch(Dispatchers.Main), then pass it on to
 * the fragments, to the recorder setting singletons and to LiveEventBus topics, some of which are
 * posted across processes. The shared flags isInOtherProcess, isPause and isHomeFragmentHaveResume
 * decide whether touches, permission prompts and navigation go ahead. Several paths finish the
 * activity and reopen the splash route when the home fragment is not usable; they set
 * isErrorFinish first.
 */
package com.valvolia.cfeco

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.uitls.BlinkMeRXUCUtils
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.AppUpgradeUtils
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.cfdevice.utils.BleScanUtils
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfdevice.utils.GetDeviceProductMsgUtils
import com.valvolia.cfeco.databinding.ActivityMainAppBinding
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.cfeco.viewmodel.MainAppViewModel
import com.valvolia.device.BTwoAddUSBManager
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.DeviceManagerListener
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.isHuaweiOs
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.ActivityCollector
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ble2.SoakBle
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import com.selteren.plugging.DevicePluggingListener
import com.selteren.plugging.SoakAudioDeviceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.view.MotionEvent
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.reportFailedLast
import com.valvolia.cfdevice.utils.reportUpdateSuccess
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.utilskit.checkNetWork
import com.selteren.ble2.SoakBleCallBack
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import com.google.gson.Gson
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.selteren.plugging.DeviceSupportParam
import com.selteren.plugging.DeviceType
import com.valvolia.cfdevice.utils.BlinkMeJLRepairUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.FirmwareUpGradeUtils
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.valvolia.cfeco.ui.main.mine.MineFragment
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipChooseDialog

/**
 * @Describe: App入口界面
 */

class MainAppActivity : BaseVMActivity(), MainAppClickListener {

    val TAG = "MainAppActivity"

    /**
     * Only create reads this flag. When it is true, create opens the audio recorder with
     * isFirstTransfer set, which skips notifying the home fragment, and clears the flag first so
     * the jump happens once.
     */
    private var isFirstTransferAudio = false

    /**
     * Set to true by the "homeFragmentHaveResume" event. Until then, onResume takes the
     * storage-permission branch instead of checking that the home fragment and its view model are
     * usable.
     */
    var isHomeFragmentHaveResume = false

    /**
     * True from onPause until the next onResume. The TRANSFER_TO_DEVICE_MANAGER_PAGE observer does
     * nothing while it is set, so device control is not opened behind another screen.
     */
    var isPause = false

    /**
     * Holds the time of the last back press in epoch milliseconds. It starts at 0, so the first
     * press always shows the toast and never exits.
     */
    var timeOfOnBackPressed: Long = 0 //按返回键时计时

    /**
     * NewInstanceFactory only constructs the model, so it is not kept in the activity's
     * ViewModelStore and each activity instance gets a fresh one. Its bottomClickItemNum holds the
     * bottom-bar selection: 1 for home, 4 for the personal centre.
     */
    val mMainAppVM: MainAppViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MainAppViewModel::class.java) }

    val binding: ActivityMainAppBinding by binding(R.layout.activity_main_app)

    /**
     * Stays null until initView builds it. Every read below is null-checked because listeners and
     * event observers can run against it.
     */
    internal var viewPagerAdapter: ViewPagerAdapter? = null

    /**
     * Filled in create. The plugging listener is registered on it, onStart and the BLE permission
     * observer call selectDevice on it, and onDestroy releases it.
     */
    private var soakAudioDeviceManager: SoakAudioDeviceManager? = null

    override fun create(savedInstanceState: Bundle?) {
        SoakBle.getInstance().init(application)//应用启动的第一时间执行

        //语音数据导出功能判断
        if (isFirstTransferAudio) {
            isFirstTransferAudio = false
            transferToAudioRecorderMain(true)
        }

        // The observers are bound to this activity as LifecycleOwner, so they stop delivering when
        // the activity is destroyed.
        initLiveEventBus()

        //语音设备管理初始化
        soakAudioDeviceManager = SoakAudioDeviceManager.getInstance(this)
        // The listener is registered before init2 is called. onDestroy undoes both, calling
        // onDestroy and unregister with the same listener object.
        soakAudioDeviceManager?.onRegister(devicePluggingListener)
        soakAudioDeviceManager?.init2()
        // Both recorder settings start as "no CF device connected" before any device listener
        // below can report a connection.
        initCFDeviceSetting()
        CFDLinkNativeJni.init(this, 0)
        CFDLinkHidManager.getInstance().init(this)
        CFDLinkHidManager.getInstance().registerHidCFDLinkEventListener(hidCFDLinkEventListener)

        // Two data interfaces are registered on the same BTwoAdd USB manager, this activity's and
        // the update helper's, both before init. onDestroy removes both by the same references.
        BTwoAddUSBManager.getInstance()
            .registerDeviceDataInterface(deviceDataInterface)
        BTwoAddUSBManager.getInstance().registerDeviceDataInterface(BTwoAddDeviceUpdateUtils.deviceDataInterface)
        BTwoAddUSBManager.getInstance().init(this)

        // The device-manager listener is registered before the device list is initialised.
        // onDestroy removes it with unRegisterDeviceManagerListeners.
        DeviceManager.registerDeviceManagerListener(deviceManagerListener)
        DeviceManager.initDeviceList(1)


        // This status object gets firmware, attribute and custom-command callbacks from the native
        // layer. onDestroy removes it with unRegisterDeviceInfo.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(cfDLinkDevStatusInfo)
        val singleInstance = BlinkMeJLUpdate.getInstance()
        singleInstance.init(applicationContext)
        // The BLE callback, the OTA callback, the Bluetooth-state receiver, the account bind check
        // and the app upgrade check all run only when the phone reports a BLE service. onDestroy
        // tests the same condition before unregistering the callback and the receiver.
        if (BleScanUtils.checkHaveBleService(this)) {
            val callBack = BleScanUtils.getSoakBleCallBack(this)
            if(callBack != null){SoakBle.getInstance().registerBleCallBack(callBack)}//注册ble抽象连接扫描回调
            singleInstance.registerOtaUpgradeCallBack(upgradeCallback)
            // Android 14 requires an export flag when a context-registered receiver is added.
            // RECEIVER_NOT_EXPORTED keeps other apps from sending to it, and older versions use
            // the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(BleScanUtils.broadcastReceiver, BleScanUtils.bleFilter, RECEIVER_NOT_EXPORTED)// 注册广播接收器以接收蓝牙状态改变事件
            } else {
                registerReceiver(BleScanUtils.broadcastReceiver, BleScanUtils.bleFilter)
            }
            DeviceBindUtils.checkAccountBindMsg(this) // 查询是不是本账号下有待绑定的设备
            //检查app升级
            AppUpgradeUtils.checkAppUpgrade(this,false,true, true)
        }

        // The control listener is process-wide in CfDeviceHelper. onDestroy sets it back to null
        // so the helper stops calling into a finished activity.
        CfDeviceHelper.setDeviceControlSetValueListener(deviceControlSetValueListener)     // 添加控制监听
    }

    override fun initView() {
        // The layout's data binding gets the view model and this activity, so bottom-bar clicks
        // arrive in onClickBottomTittle.
        binding.mainAppVM = mMainAppVM
        binding.mainAppClick = this
        // Status and navigation bars take the gray_1b colour, and titleBarMarginTop offsets the
        // pager below the status bar.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.gray_1b)
            .navigationBarColor(R.color.gray_1b)
            .titleBarMarginTop(binding.viewPager)
            .init()
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.apply {
            adapter = viewPagerAdapter
            currentItem = 0
            // Swiping is turned off, so pages change only through onClickBottomTittle, which calls
            // setCurrentItem.
            isUserInputEnabled = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            val permissionArray= arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            // On Android 13 and newer, notifications need a runtime grant. Request code 18 is
            // passed, and the result lambda does nothing, so denial changes no behaviour here.
            PermissionUtils.checkAndRequestMorePermissions(this, permissionArray, 18) {
                //授权回调
            }
        }
        // The heartbeat, the startup log and the upload of the last session's logs each launch on
        // Dispatchers.IO, so initData returns at once.
        sendMSGOnlineHeartbeatLog()
        saveAppStartupLog()

        // 上传上一次应用程序使用的数据日志
        postLastAppDataLogs()
    }

    override fun onStart() {
        super.onStart()
        // The flag works one time only: it is cleared before selectDevice runs, so the next
        // onStart skips this. It is also skipped while a recorder screen opened from here is in
        // front.
        if ((SystemSetting.isRequestBleConnectPermission)
            && !isInOtherProcess
        ) {
            SystemSetting.isRequestBleConnectPermission = false
            soakAudioDeviceManager?.selectDevice()
        }
        // The scan starts only when both a BLE service exists and the connect permission is
        // granted, so onStart never prompts for permission itself.
        if (BleScanUtils.checkHaveBleService(this)&& BleScanUtils.checkPermissionBleConnect(this)){
            BleScanUtils.autoScanAndConnectBle(this)
        }

        // A loading dialog from attribute querying can be left showing when the user comes back.
        // Any exception from dismissing it, such as a dialog whose window is gone, is swallowed.
        try {
            if(ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null && ChooseDeviceUtils.queryDeviceAttrsLoadingDialog!!.isShowing()){
                ChooseDeviceUtils.queryDeviceAttrsLoadingDialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onRestart() {
        super.onRestart()
        try {
            // A pending bind tip dialog is closed each time the activity returns from stopped,
            // before onStart runs.
            if(DeviceBindUtils.deviceBindTipDialog != null && DeviceBindUtils.deviceBindTipDialog!!.isShowing){
                DeviceBindUtils.deviceBindTipDialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After a save-and-restore, this instance finishes and a fresh screen is opened through
        // the "/app/main" route, instead of keeping restored state.
        finish()
        ARouter.getInstance().build("/app/main").navigation()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if(isHomeFragmentHaveResume){
            // This runs only once the home fragment has reported a resume. If its binding was
            // never set up, the activity restarts from the splash route. isErrorFinish is set
            // first so onDestroy leaves CFDLinkHidManager running.
            try {
                //从后台进入到前台,判断HomeFragment有没有存在,如有不存在,就重新开启首页
                if (viewPagerAdapter != null && viewPagerAdapter!!.homeFragment != null && !viewPagerAdapter!!.homeFragment!!.isBindingInit()) {
                    Log.e(TAG, "onResume: isBindingNotInit ")
                    isErrorFinish = true
                    finish()
                    ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                    return
                }

                //从后台进入到前台,判断HomeViewModel有没有异常
                if (viewPagerAdapter != null) {
                    // The bare property read serves as a probe. Any exception it throws goes to
                    // the catch below, which restarts from the splash route the same way.
                    viewPagerAdapter!!.homeFragment?.homeViewModel
                }
            } catch (e: Exception) {
                Log.e(TAG, "onResume: homeViewModel error")
                isErrorFinish = true
                finish()
                ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                return
            } //判断HomeViewModel有没有异常
        }else{
            // Before the home fragment has resumed, a missing storage grant triggers the request
            // unless isHuaweiOs() returns true. When storage is already granted, the app
            // directories are created instead.
            if(!checkPermissionStorage()){
                val isHuawei = isHuaweiOs()
                if(!isHuawei){
                    requestStoragePermissions()
                }
            }else{
                DirUtils.createDir()
            }
        }


        viewPagerAdapter?.homeFragment?.gotoMediaApplicationSuccess()
        // Coming back to the front ends any recorder hand-off, so touches are dispatched again and
        // the BLE prompts can show.
        isInOtherProcess = false
        // After 500 ms, the connection state is checked again. For example, with an empty native
        // table and no BTwoAdd link, CF_DEVICE_SN_EXIST true is posted. The observer in
        // initLiveEventBus then finds the table empty and the BTwoAdd status false, and calls
        // refreshConnectCFDeviceUI(false, true), which clears the home device name.
        launch {
            delay(500)
            Log.e(TAG, "onRestart: .getCFDLinkDeviceTable().size:" + DeviceManager.getCFDLinkDeviceTable().size)
            if (DeviceManager.getCFDLinkDeviceTable().size > 0) {
                if(CfDeviceHelper.getDevice()!=null){
                    GetDeviceProductMsgUtils.checkDevcieSNExist(this@MainAppActivity, CfDeviceHelper.getDevice()!!, false)
                }
            }else{
                if(!BTwoAddDeviceGetAttrsUtils.bTwoAddConnectStatus){
                    LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java).postAcrossProcess(true)
                }
            }

        }
        // Page index 1 is MineFragment; resuming on it resets the bottom selection value to 4.
        if(binding.viewPager.currentItem == 1){
            mMainAppVM.bottomClickItemNum.value = 4
        }

    }

    override fun onPause() {
        Log.e(TAG, "onPause: ")
        super.onPause()
        isPause = true
        // The connect dialog is dismissed when paused and its shown flag cleared, so the flag
        // never claims a dialog is on screen while the activity is not.
        if(CFDeviceConnectDialog != null){
            if (CFDeviceConnectDialog!!.isShowing) {
                CFDeviceConnectDialog!!.dismiss()
            }
            CFDeviceConnectDialogShow = false
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Any exception from closing the bulletin dialog is swallowed, so onStop always
            // completes.
            dismissBulletinBoardDialog() //关闭咕噜机公告类型弹出框
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Two presses less than 1500 ms apart exit the app. For example, presses at 10000 and
        // 11200 are 1200 ms apart, so every tracked activity is finished and the process is
        // killed. A press at 12000 instead is 2000 ms apart, so it shows the toast and becomes the
        // new reference time.
        if (currentTimeMillis - timeOfOnBackPressed < 1500) {
            ActivityCollector.finishAll()
            //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            android.os.Process.killProcess(android.os.Process.myPid())
        } else {
            ContinueToast.getInstance()
                .show(this, getString(R.string.back_again_exit_app), Toast.LENGTH_SHORT)
            timeOfOnBackPressed = currentTimeMillis
        }
    }

    /**
     * On denial this falls back to the tip dialog: a plain tip after an ordinary refusal, and a
     * tip with isGoSetting after "don't ask again", unless this is the first request in main. When
     * permission is present, the app directories are created.
     */
    private fun requestStoragePermissions() {
        val permissionArray= arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        //首先判断存储空间读权限是否存在，没有再去获取
        if(!checkPermissionStorage()){
            PermissionUtils.onRequestMorePermissionsResult(this,permissionArray,
                object : PermissionUtils.PermissionCheckCallBack{
                    override fun onHasPermission() {
                        DirUtils.createDir()
                        Log.e(TAG, "onHasPermission: ------------->", )
                    }
                    override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        Log.e(TAG, "onUserHasAlreadyTurnedDown: ------------->", )
                        requestPermissionStorage()
                    }
                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        Log.e(TAG, "onUserHasAlreadyTurnedDownAndDo ntAsk: ------------->", )
                        if(AccountSetting.firstRequestStorageInMain){
                            requestPermissionStorage()
                        }else{
                            requestPermissionStorage(true)
                        }
                    }
                })
        }
        // The flag is cleared after every call, including one where permission was already
        // granted, so only the first request from this screen counts as "first".
        AccountSetting.firstRequestStorageInMain = false
    }

    /**
     * This listener forwards audio-device plug-in and plug-out events to the recorder list methods
     * below. Its other two callbacks only log.
     */
    private val devicePluggingListener: DevicePluggingListener = object : DevicePluggingListener {

        override fun onPluggingInitialized() {
            Log.e(TAG, "onPluggingInitialized")
        }

        override fun onPluggingIn(pluggingParam: DeviceSupportParam) {
            sendAddMSGToAudioVideoRecorder(pluggingParam)
        }

        override fun onPluggingOut(deviceNow: DeviceSupportParam, minusDevice: DeviceSupportParam) {
            sendMinusMSGToAudioVideoRecorder(deviceNow, minusDevice)
        }

        override fun onSampleRatesGetError() {
            Log.e(TAG, "onSampleRatesGetError")
        }
    }

    //自研设备连接事件监听-SUCCESS
    private val deviceManagerListener: DeviceManagerListener = object : DeviceManagerListener {
        // The bulk attribute-ready callback is moved onto the activity's coroutine scope and
        // handed to the top-level function of the same name.
        override fun onAllDeviceAttributeReadyCallBack(isAllDevice: Boolean) {
            launch { this@MainAppActivity.onAllDeviceAttributeReadyCallBack(isAllDevice) }
        }

        // The list passed in is ignored. clearCFDeviceList compares CfDeviceHelper's list against
        // DeviceManager's table itself.
        override fun onDeviceRefreshCallBack(devices: ArrayList<CFDLinkDevice>) {
            clearCFDeviceList()
        }

        // New devices are handled on Dispatchers.IO and removed ones through
        // deviceOfflineRefreshCall. Update-time events are dropped.
        override fun onNewDeviceOnline(vid: Int, pid: Int, chId: Int) {
            deviceConnectedRefresh(vid, pid, chId)
        }

        override fun onDeviceOffline(vid: Int, pid: Int, chId: Int) {
            deviceOfflineRefreshCall(vid, pid, chId)
        }

        override fun onDeviceUpdateTime(vid: Int, pid: Int, chId: Int, updateTime: Long) {
        }
    }

    //自研设备连接事件监听-end

    /**HID通讯设备连接**/
    private val hidCFDLinkEventListener: CFDLinkHidManager.OnHidCFDLinkEventListener = object: CFDLinkHidManager.OnHidCFDLinkEventListener {
        // Of the HID events, only a connection error has an effect: a failure toast posted to the
        // UI thread. The error code is not used.
        override fun onCFHidConnected() {
        }

        override fun onCFDisConnected() {
        }

        override fun onCFConnectedError(errorCode: Int) {
            runOnUiThread { showConnectFailedToast(this@MainAppActivity) }
        }

        override fun onReadCallback(status: Int, data: ByteArray) {
        }

        override fun onWriteCallback(status: Int, data: ByteArray) {
        }
    }

    /**
     * The field is public and held as a field so that the same reference can be passed to
     * unRegisterHidListener in onDestroy.
     */
    val deviceDataInterface: BTwoAddUSBManager.DeviceDataInterface = object : BTwoAddUSBManager.DeviceDataInterface {
        override fun sendDeviceUpdateData(byteArray: ByteArray) {
        }

        /** The unit answered: it is recorded as connected, with its receiver (named and numbered as the unit reports over USB), which the device lists and pages show. */
        override fun callDeviceConnectNum(num: Int) {
            // The connected flag is set before the null check, so it is true even when the manager
            // holds no USB device. deviceRX is only built when it is still null, so an existing
            // receiver entry is kept. Its vid 1 and pid 76 match the 0x0001 and 0x004C that
            // showBTwoUpdateSuccessDialog tests.
            BTwoAddDeviceGetAttrsUtils.bTwoAddConnectStatus = true
            val unit = BTwoAddUSBManager.getInstance().mHidUsbDevice ?: return
            BTwoAddDeviceGetAttrsUtils.deviceRX = BTwoAddDeviceGetAttrsUtils.deviceRX ?: CFDLinkDevice().apply {
                vid = 1; pid = 76; deviceAttributeType = 0; deviceName = unit.productName; deviceAliasName = deviceName; deviceSn = unit.serialNumber
            }
        }

        override fun callDeviceVersion(rx_verison: String, tx1_version: String, tx2_version: String) {
            // The receiver and both transmitter version strings are passed on unchanged to
            // combineDevice.
            BTwoAddDeviceGetAttrsUtils.combineDevice(rx_verison, tx1_version, tx2_version)
        }

        override fun callDeviceUpdateReady(value: Int) {
        }

        override fun callDeviceUpdateStatus(status: Int) {
        }

        /**咕噜机数据连通了*/
        override fun onConnected(name: String) {
            // The two connect steps run in order on the main thread, because the USB callback's
            // thread is not the UI thread.
            launch(Dispatchers.Main) {
                onConnectedUpdate(name)
                onConnectedBTwoMsg()
            }
        }

        /**咕噜机断开连接了*/
        override fun onDisConnected() {
            // Stored BTwoAdd data is cleared first. Then a local CF_DEVICE_SN_EXIST post makes
            // this activity's observer re-evaluate the native table and BTwoAdd state and refresh
            // the home UI.
            BTwoAddDeviceGetAttrsUtils.clearData()
            LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java).post(true)
        }
    }

    /**设置控制监听*/
    private val deviceControlSetValueListener: CfDeviceHelper.DeviceControlSetValueListener = object : CfDeviceHelper.DeviceControlSetValueListener {
        // With no controlled device set, nothing is sent. Otherwise the same path, value and
        // timestamp handling apply as for an explicit device.
        override fun onControlTypeChanged(path: ByteArray, value: String) {
            CfDeviceHelper.getDevice()?.let { onControlDeviceTypeChanged(it, path, value) }
        }

        override fun onControlDeviceTypeChanged(device: CFDLinkDevice, path: ByteArray, value: String) {
            // This write time can be read with getOnControlTypeChangedLastTime. The attribute is
            // then written through the native layer with the device's vid, pid and ch_id.
            onControlTypeChangedLastTime = System.currentTimeMillis()
            CFDLinkNativeJni.setCFDLinkDeviceAttr(device.vid, device.pid, device.ch_id, path, value)
        }
    }

    private val upgradeCallback: MainAppUpgradeCallback = MainAppUpgradeCallback(this)
    /**
     * Set only on the restart-to-splash paths. onDestroy then skips
     * CFDLinkHidManager.getInstance().onDestroy(), so the HID manager is not torn down for the
     * restarted screen.
     */
    var isErrorFinish = false

    private val cfDLinkDevStatusInfo: CFDLinkNativeJni.CFDLinkDevStatusInfo = object : CFDLinkNativeJni.CFDLinkDevStatusInfo {
        // A unit's end of a firmware transfer (0: the image taken) and its update error go on to the update's report,
        // on the main thread after the transfer's last progress; pictures and files sent to a unit end here as well.
        override fun updateFirmwareStatus(result: Int) {
            // Reports are dropped unless DeviceUpdateUtils.isUpdating is true. A result of 0
            // reports success and any other value reports failure.
            if (DeviceUpdateUtils.isUpdating) runOnUiThread { if (result == 0) reportUpdateSuccess(this@MainAppActivity) else reportFailedLast() }
        }
        override fun onBeatHeartStart(result: Int) {}
        override fun onDeviceUpdateFirmwareError(vid: Int, pid: Int, ch_id: Int, err_code: Int, status: String?) {
            if (DeviceUpdateUtils.isUpdating) runOnUiThread { reportFailedLast() }
        }

        override fun getSinglePathByAttrNameCB(vid: Int, pid: Int, ch_id: Int, att: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {
            // Of the attribute names, only "JL_BLE_NAME" is acted on. The value is handed to a
            // coroutine that schedules the name update.
            if (attrName == "JL_BLE_NAME") {
                launch { scheduleJlBleNameUpdateFromSinglePath(attrValue) }
            }
        }

        override fun onDeviceBackAttrSuccessful(vid: Int, pid: Int, ch_id: Int, json: String?) {}
        override fun onDeviceBackAttrError(vid: Int, pid: Int, ch_id: Int, errStatus: Int, json: String?) {}
        override fun updateAttrCbStatus(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, attrName: String?, attrValue: Any?) {}

        override fun onSetAttrsCb(vid: Int, pid: Int, ch_id: Int, path: ByteArray, ack: Int) {
            // The set result is passed to notifySetAttrsResult on the UI thread, with the ack
            // first.
            runOnUiThread { notifySetAttrsResult(ack, vid, pid, ch_id, path) }
        }

        // The device's report of a set attribute (its ack, name and value) goes on to the screens' set-value callbacks.
        override fun onSubAttrsCb1(vid: Int, pid: Int, ch_id: Int, path: ByteArray?, ack: Int, event: Int, attrName: String?, attrValue: Any?) {
            runOnUiThread { CfDeviceHelper.deviceControlSetValueCallBackList.forEach { it.onSetAttrsCb(ack, vid, pid, ch_id, path, attrName, attrValue?.toString()) } }
            // A subscription report of "JL_BLE_NAME" also schedules the name update, separately
            // from the set-value callbacks sent just above.
            if (attrName == "JL_BLE_NAME") {
                launch { scheduleJlBleNameUpdateFromSubAttrs(attrValue) }
            }
        }

        override fun onSubAttrsCb2(vid: Int, pid: Int, ch_id: Int, ack: Int) {}

        override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, mtype: Int, value: String) {
            // Alias changes reach notifyDeviceAliasUpdated on the UI thread, with the type value
            // first.
            runOnUiThread { notifyDeviceAliasUpdated(mtype, vid, pid, ch_id, value) }
        }

        // RX-UC replies (ack 0 on success) and subscribed values (ack -1) go on to the BlinkMe screens,
        // the GLink receiver's time code to the GLink screens.
        override fun customWriteCommandCallBack(vid: Int, pid: Int, ch_id: Int, att: Int, msg_id: CustomMsgId?, vararg data: Byte) {
            // A null msg_id is dropped. The GLink time-code id goes to GLinkDeviceUtils, and any
            // other non-null id goes to BlinkMeRXUCUtils.
            if (msg_id == CustomMsgId.GLINKRXTIMECODESETTING) runOnUiThread { GLinkDeviceUtils.onGLinkTimeCodeStatusChanged(vid, pid, ch_id, msg_id, att, data) }
            else if (msg_id != null) runOnUiThread { BlinkMeRXUCUtils.onBlinkMeRXUCStatusChanged(vid, pid, ch_id, msg_id, att, data) }
        }
        override fun customWriteCommandSubAttrs(vid: Int, pid: Int, ch_id: Int, msg_id: CustomMsgId?, vararg data: Byte) {
            // Subscribed values carry no att from the device, so -1 is passed in that position to
            // tell them apart from command replies.
            if (msg_id != null) runOnUiThread { BlinkMeRXUCUtils.onBlinkMeRXUCStatusChanged(vid, pid, ch_id, msg_id, -1, data) }
        }
        // A simple attribute's value (mem: its id, sta: status) goes on to the GLink screens, which keep to their receiver.
        override fun customWriteBoyaCommandCallBack(vid: Int, pid: Int, ch_id: Int, mem: Int, cls: Int, sta: Int, cha: Int, cap: Int, sn: ByteArray?) {
            // Callbacks without an sn are dropped. With one, GLinkDeviceUtils always receives the
            // event, and a WiTalk handler receives it as well when vid is 1 and pid is 0x59 (89)
            // or 81, 86 or 87.
            if (sn != null) runOnUiThread {
                GLinkDeviceUtils.onGLinkCommandCallBack(vid, pid, ch_id, mem, mem, sta, 2, 1, sn)
                // A WiTalk24 base's or headset's attribute (its headsets' upgrade progress, the hand-on's end) to the WiTalk24 screens.
                if (vid == 0x01 && pid == 0x59) WiTalk24Utils.onWiTalkCommandCallBack(vid, pid, ch_id, mem, mem, sta, cls, cha, sn)
                // A WiTalk19 base's or headset's attribute (pid 81 and 86 bases, 87 headsets) to the WiTalk19 screens.
                if (vid == 0x01 && (pid == 81 || pid == 86 || pid == 87)) WiTalk19Utils.onWiTalkCommandCallBack(vid, pid, ch_id, mem, mem, sta, cls, cha, sn)
            }
        }
        override fun customAttrsNotExistCallBack(vid: Int, pid: Int, ch_id: Int, msg_id: Int, customMsgId: CustomMsgId?) {}
        override fun onSNCodeWriteCallBack(vid: Int, pid: Int, ch_id: Int, code: Int, snCode: String?) {}
        override fun bootloaderCbStatus(vid: Int, pid: Int, ch_id: Int, code: Int, isTransPic: Boolean) {}
        override fun onSendKeyDownEventCb(vid: Int, pid: Int, ch_id: Int, attr: Int) {}
    }

    /**
     * This dialog is shared by the three update-success methods. The BlinkMe and WiTalk paths
     * rebuild it, and the BTwo path reuses it through freshData.
     */
    private var firmwareUpdateDialog: FirmwareUpdateDialog? = null

    /**
     * Set when a recorder screen is opened. While it is true, dispatchTouchEvent consumes every
     * touch, and onStart and the BLE permission observer skip their prompts. onResume and
     * BACK_TO_APP_MAIN clear it.
     */
    var isInOtherProcess = false


    override fun onDestroy() {
        try {

            DeviceManager.setDeviceOfflineTimeOut(0)
            dismissBulletinBoardDialog()
            // The three DeviceUpdateUtils dialogs are held statically, so they are dismissed and
            // nulled here. The next activity instance then starts with none.
            if (DeviceUpdateUtils.firmwareUpdateDialog != null) {
                DeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.firmwareUpdateDialog = null
            }
            if (DeviceUpdateUtils.oneFirmwareUpdateDialog != null) {
                DeviceUpdateUtils.oneFirmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.oneFirmwareUpdateDialog = null
            }
            if (DeviceUpdateUtils.chooseFirmwareUpdateDialog != null) {
                DeviceUpdateUtils.chooseFirmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.chooseFirmwareUpdateDialog = null
            }
            // The connect dialog is dismissed whether or not it is showing, then nulled.
            CFDeviceConnectDialog?.let {
                it.dismiss()
                CFDeviceConnectDialog = null
            }
            if (firmwareUpdateDialog != null && firmwareUpdateDialog!!.isShowing) {
                firmwareUpdateDialog?.dismiss()
                firmwareUpdateDialog = null
            }

            soakAudioDeviceManager?.onDestroy()
            soakAudioDeviceManager?.unregister(devicePluggingListener)
            CFDLinkHidManager.getInstance().unRegisterHidListener(hidCFDLinkEventListener)
            BTwoAddUSBManager.getInstance().unRegisterHidListener(deviceDataInterface)
            BTwoAddUSBManager.getInstance().unRegisterHidListener(BTwoAddDeviceUpdateUtils.deviceDataInterface)
            DeviceManager.unRegisterDeviceManagerListeners(deviceManagerListener)
            // After an error restart, the HID manager is left running. A normal destroy shuts it
            // down.
            if (!isErrorFinish) {
                CFDLinkHidManager.getInstance().onDestroy()
            }
            CFDLinkNativeJni.unRegisterDeviceInfo(cfDLinkDevStatusInfo)

            // The same BLE-service test as in create decides whether a BLE callback and receiver
            // were registered and need undoing.
            if (BleScanUtils.checkHaveBleService(this)) {
                val soakBleCallBack: SoakBleCallBack? = BleScanUtils.cancelSoakBleCallBack()
                if (soakBleCallBack != null) {
                    SoakBle.getInstance().unRegisterBleCallBack(soakBleCallBack)
                }
                try {
                    // unregisterReceiver throws when the receiver is not registered, so the
                    // failure is logged and the other teardown steps go on.
                    unregisterReceiver(BleScanUtils.getBroadcastReceiver())
                } catch (e: Exception) {
                    Log.e(TAG, "finish: unregisterReceiver failed ${e.message}")
                }
            }

            BlinkMeJLUpdate.getInstance().onDestroy()
            BlinkMeJLUpdate.getInstance().unRegisterOtaUpgradeCallBack(upgradeCallback)

            CfDeviceHelper.setDeviceControlSetValueListener(null)

        } catch (_: Exception) {
        }

        super.onDestroy()
    }

    override fun finish() {
        Log.e(TAG, "finish: ")
        super.finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While a recorder screen opened from here is in front, every touch is consumed and none
        // reaches a view.
        if (isInOtherProcess) {
            return true
        }
        // On the home page, an unusable home fragment restarts the activity from the splash route.
        // Otherwise the event goes to the fragment first and then through normal dispatch, so the
        // fragment sees it even when a child view consumes it.
        if (binding.viewPager.currentItem == 0) {
            // Home fragment not ready: restart from the splash page
            if (viewPagerAdapter == null || viewPagerAdapter!!.homeFragment == null || !viewPagerAdapter!!.homeFragment!!.isBindingInit()
            ) {
                Log.e(TAG, "dispatchTouchEvent: homeFragment.binding unInit")
                isErrorFinish = true
                finish()
                ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                return true
            }
            viewPagerAdapter?.homeFragment?.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.e(TAG, "onRequestPermissionsResult: ")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (BleScanUtils.checkHaveBleService(this)) {
            // Only request code 2001 is handled here. If the BLE connect permission is still
            // missing afterwards, BleScanUtils shows its permission dialog.
            if (requestCode == 2001) {
                if (!BleScanUtils.checkPermissionBleConnect(this,true)) {
                    BleScanUtils.requestPermissionBleConnectDialog(this)
                }
            }
        }
    }

    private fun initLiveEventBus() {
        // A consumer-info refresh reloads the personal centre. Sign-out, log-out and language
        // change each just finish this activity.
        LiveEventBus.get("CONSUMER_MSG_REFRESH", String::class.java).observe(this@MainAppActivity) {
            viewPagerAdapter?.mineFragment?.initConsumerMAG()
        }
        LiveEventBus.get("CONSUMER_SIGN_OUT", String::class.java).observe(this@MainAppActivity) {
            finish()
        }
        LiveEventBus.get("CONSUMER_LOG_OUT", String::class.java).observe(this@MainAppActivity) {
            finish()
        }
        LiveEventBus.get("CHANGE_LANGUAGE", String::class.java).observe(this@MainAppActivity) {
            finish()
        }
        LiveEventBus.get("FIRMWARE_UPDATE_FAILED", String::class.java).observe(this@MainAppActivity) {
            // A broadcast firmware failure is handed to DeviceUpdateUtils.firmwareUpdateFailed
            // with no payload.
            DeviceUpdateUtils.firmwareUpdateFailed()
        }
        LiveEventBus.get("BACK_TO_APP_MAIN", String::class.java).observe(this@MainAppActivity) {
            // A return from a recorder clears the hand-off flag and switches to the home tab
            // through item 1.
            runOnUiThread {
                isInOtherProcess = false
                Log.e(TAG, "initLiveEventBus: BACK_TO_APP_MAIN")
                onClickBottomTittle(1)
            }
        }
        LiveEventBus.get("OFFICIAL_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            // After an official login, the personal centre reloads, the home tab is selected and
            // the bind check runs again for the new account.
            runOnUiThread {
                Log.e(TAG, "initLiveEventBus: OFFICIAL_LOGIN_SUCCESS")
                viewPagerAdapter?.mineFragment?.initConsumerMAG()
                onClickBottomTittle(1)
                DeviceBindUtils.checkAccountBindMsg(this@MainAppActivity)
            }
        }
        LiveEventBus.get("VISITOR_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            // After a visitor login, the pending bind messages are cleared, because a visitor has
            // no account devices to bind.
            runOnUiThread {
                viewPagerAdapter?.mineFragment?.initConsumerMAG()
                onClickBottomTittle(1)
                DeviceBindUtils.deviceBindMsgList.clear()
            }
        }
        LiveEventBus.get("OFFICIAL_ONE_CLICK_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                viewPagerAdapter?.mineFragment?.initConsumerMAG()
            }
        }
        LiveEventBus.get("NO_OFFICIAL_TO_LOGIN_ACTIVITY", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                OneClickLoginUtils.oneClickLoginCall(this@MainAppActivity)
            }
        }
        LiveEventBus.get("GOTO_MEDIA_APPLICATION_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            viewPagerAdapter?.homeFragment?.gotoMediaApplicationSuccess()
        }
        LiveEventBus.get("homeFragmentHaveResume", String::class.java).observe(this@MainAppActivity) {
            // Only a flag is set here. onResume reads it to choose its branch.
            isHomeFragmentHaveResume = true
        }
        LiveEventBus.get("BLE_CONNECT_CHECK_PERMISSION", String::class.java).observe(this@MainAppActivity) {
            if (BleScanUtils.checkHaveBleService(this@MainAppActivity)) {
                // The BLE connect permission request is made only when it is missing and no
                // recorder screen is in front.
                if (!BleScanUtils.checkPermissionBleConnect(this@MainAppActivity,false) && !isInOtherProcess) {
                    BleScanUtils.requestPermissionBleConnect(this@MainAppActivity)
                }
            }
        }
        // If the permission is still missing after the request screen returns, selectDevice is
        // called on the audio device manager.
        LiveEventBus.get("REQUEST_BLE_CONNECT_PERMISSION_BACK", Boolean::class.java).observe(this@MainAppActivity) {
            if (BleScanUtils.checkHaveBleService(this@MainAppActivity)) {
                if (!BleScanUtils.checkPermissionBleConnect(this@MainAppActivity,false)) {
                    soakAudioDeviceManager?.selectDevice()
                }
            }
        }
        LiveEventBus.get("OPEN_BLUETOOTH_SWITCH", Boolean::class.java).observe(this@MainAppActivity) {
            launch {
                // Turning Bluetooth on triggers a delayed scan-and-connect on the activity's
                // coroutine scope.
                autoScanAndConnectBleAfterDelay(this@MainAppActivity)
            }
        }

        LiveEventBus.get("NETWORK_STATE_CHANGE", Boolean::class.java).observe(this@MainAppActivity) {
            // Only a report of "lost" is acted on. The network is checked again, and the toast
            // shows only if it is still down.
            if (!it) {
                if (!checkNetWork()) {
                    launch(Dispatchers.Main) {
                        showNetworkErrorToast(this@MainAppActivity)
                    }
                }
            }
        }
        // With an empty native table, a connected BTwoAdd updates its own connect state, and
        // otherwise the home UI is refreshed as disconnected. With devices in the table it is
        // refreshed as connected. The event's Boolean is passed on as isSNExist, so false skips
        // the refresh.
        LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java).observe(this@MainAppActivity) {
            if (DeviceManager.getCFDLinkDeviceTable().isEmpty()) {
                if (BTwoAddDeviceGetAttrsUtils.getBTwoAddConnectStatus()) {
                    launch(Dispatchers.Main) {
                        updateConnectState(this@MainAppActivity)
                    }
                } else {
                    refreshConnectCFDeviceUI(false,it)
                }
            } else {
                refreshConnectCFDeviceUI(DeviceManager.getCFDLinkDeviceTable().size > 0,it)
            }
        }
        LiveEventBus.get("TRANSFER_TO_DEVICE_MANAGER_PAGE", Boolean::class.java)
            .observe(this@MainAppActivity) {
                // This acts only when this activity is the current one and not paused. A showing
                // attribute loading dialog is closed before device control opens.
                if (ActivityCollector.gainCurrentActivity() is MainAppActivity && !isPause) {
                    if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null) {
                        if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.isShowing == true) {
                            ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.dismiss()
                        }
                    }
                    gotoDeviceControl(this)
                }

            }

        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this@MainAppActivity) {
                // The product value selects the dialog: BlinkMe and BTwo have their own, WiTalk 19
                // uses type 1, WiTalk 24 type 2 and GLink type 3. Any other value is ignored.
                when (it) {
                    ProductSetting.PRODUCT_BLINK_ME_DEVICE -> {
                        showBlinkMeUpdateSuccessDialog()
                    }

                    ProductSetting.PRODUCT_B_TWO_DEVICE -> {
                        showBTwoUpdateSuccessDialog()
                    }
                    ProductSetting.PRODUCT_WITALK_19_DEVICE -> {
                        showWiTalkSuccessDialog(1)
                    }
                    ProductSetting.PRODUCT_WITALK_24_DEVICE -> {
                        showWiTalkSuccessDialog(2)
                    }
                    ProductSetting.PRODUCT_GLINK_DEVICE -> {
                        showWiTalkSuccessDialog(3)
                    }
                }
            }

        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java)
            .observe(this@MainAppActivity) {
                // Only a payload equal to the topic name clears the current WiTalk bean. The GLink
                // and BlinkMe beans are left alone.
                if (it == "DEVICE_UPDATE_TIME_OUT") {
                    DeviceUpdateUtils.currentWiTalkDeviceMsgBean = null
                }
            }
    }

    private fun showBlinkMeUpdateSuccessDialog() {
        launch(Dispatchers.Main) {
            // The dialog is shown only when the bean has a device with an alias and a product with
            // a firmware version. Any older dialog is dismissed and replaced. Either way, the bean
            // is cleared after 500 ms.
            if (DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                // For example, the alias "Mic A" gives "Mic A " followed by the firmware_update
                // text.
                val title = DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " +
                        this@MainAppActivity.getString(R.string.firmware_update)
                val firmwareVersion =
                    DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion!!
                if (firmwareUpdateDialog != null) {
                    if (firmwareUpdateDialog?.isShowing == true) {
                        firmwareUpdateDialog?.dismiss()
                    }
                    firmwareUpdateDialog = null
                }
                firmwareUpdateDialog =
                    FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion,
                        0
                    )
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                firmwareUpdateDialog?.updateSuccess()
            }
            delay(500)
            DeviceUpdateUtils.nowUpdateDeviceMsgBean = null
        }
    }

    /**
     * WiTalk (type 1 and 2) and GLink (type 3) share this dialog; GLink's bean, title prefix and
     * missing alias check are the only differences.
     */
    private fun showWiTalkSuccessDialog(type: Int) {
        launch(Dispatchers.Main) {
            // Type 3 reads the GLink bean and any other type reads the WiTalk bean. For example,
            // type 3 with version "1.2" gives the title "Glink " plus the firmware_update text,
            // without checking the alias, and shows success for "1.2".
            val msgBean = if (type == 3) DeviceUpdateUtils.currentGLinkDeviceMsgBean else DeviceUpdateUtils.currentWiTalkDeviceMsgBean
            Log.e(TAG,"showWiTalkSuccessDialog type:$type msgBean:" + Gson().toJson(msgBean))
            if (msgBean?.cfDevice != null &&
                (type == 3 || msgBean.cfDevice!!.deviceAliasName != null) &&
                msgBean.productBean != null &&
                msgBean.productBean!!.firmwareVersion != null
            ) {
                val title = (if (type == 3) "Glink " else "") +
                    this@MainAppActivity.getString(R.string.firmware_update)

                val firmwareVersion = msgBean.productBean!!.firmwareVersion!!
                if (firmwareUpdateDialog != null){
                    if (firmwareUpdateDialog?.isShowing == true) {
                        firmwareUpdateDialog?.dismiss()
                    }
                }
                firmwareUpdateDialog = null
                firmwareUpdateDialog =
                    FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion,
                        0
                    )
                firmwareUpdateDialog?.setUpgradeType(0)
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                // Unlike the other two success methods, this one passes null and true to
                // updateSuccess.
                firmwareUpdateDialog?.updateSuccess(
                    null,
                    true
                )
            }
            delay(500)
            // The bean is cleared after the delay even if no dialog was shown.
            if (type == 3) DeviceUpdateUtils.currentGLinkDeviceMsgBean = null else DeviceUpdateUtils.currentWiTalkDeviceMsgBean = null
        }
    }

    private fun showBTwoUpdateSuccessDialog() {
        launch(Dispatchers.Main) {
            if (BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                // isB2 is true only for vid 0x0001 and pid 0x004C (76), the pair that
                // callDeviceConnectNum gives the USB receiver. The title then puts a space and
                // "RX" between the alias and the firmware_update text.
                val isB2 =
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.vid == 0x0001 && BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.pid == 0x004C
                val title = if (!isB2) BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " +
                        this@MainAppActivity.getString(R.string.firmware_update) else
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " + "RX" +
                            this@MainAppActivity.getString(R.string.firmware_update)

                val firmwareVersion =
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion!!
                // This path keeps an existing dialog and refreshes it with freshData, so a dialog
                // already on screen is updated in place instead of being rebuilt.
                if (firmwareUpdateDialog == null) {
                    firmwareUpdateDialog = FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion
                    )

                } else {
                    firmwareUpdateDialog?.freshData(title, firmwareVersion)
                }
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                firmwareUpdateDialog?.updateSuccess()
            }
            delay(500)
            BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean = null
        }
    }

    private fun gotoDeviceControl(context: Activity?) {
        // Nothing happens with no activity. With no network, a toast explains why. Without an
        // official login, or while an update is running, the call has no visible effect.
        if (context == null) {
            return
        }
        if (!checkNetWork(this@MainAppActivity)) {
            ContinueToast.instance.show(
                this@MainAppActivity,
                getString(R.string.can_not_use_network_check),
                Toast.LENGTH_SHORT
            )
            return
        }
        if (AccountSetting.getIsOfficialLogin() && !DeviceUpdateUtils.isUpdating()) {
            launch(Dispatchers.Main) {
                context.reconnectDeviceControl()
            }
        }
    }

    override fun onClickBottomTittle(clickItem: Int) {
        // The item numbers map as 1 to page 0 (home), 4 to page 1 (personal centre), 3 to the
        // video recorder and 2 to the audio recorder. bottomClickItemNum changes only for 1 and 4,
        // and other numbers are ignored.
        when (clickItem) {
            1 -> {
                binding.viewPager.setCurrentItem(0)
                mMainAppVM.bottomClickItemNum.value = 1
            }

            4 -> {
                binding.viewPager.setCurrentItem(1)
                mMainAppVM.bottomClickItemNum.value = 4
            }

            3 -> {
                transferToVideoRecorderMain()
            }

            2 -> {
                transferToAudioRecorderMain(false)
            }
        }
    }

    private fun transferToAudioRecorderMain(isFirstTransfer: Boolean) {
        Log.e(TAG, "initView: audio")
        // The flag is set before navigating, so touches are swallowed until onResume or
        // BACK_TO_APP_MAIN clears it.
        isInOtherProcess = true
        val toAudioRecorderbundle = Bundle()
        val stringDeviceSupportParamList = ArrayList<String>()
        // Each known audio device is turned into JSON because the bundle carries only strings. It
        // goes under "devicePluggingList" inside the extra named "bundle".
        for (it in AudioRecorderSetting.deviceSupportParamList) {
            stringDeviceSupportParamList.add(Gson().toJson(it))
        }
        Log.e(TAG, "onClickBottomTittle: ${stringDeviceSupportParamList.size}")
        toAudioRecorderbundle.putStringArrayList(
            "devicePluggingList",
            stringDeviceSupportParamList
        )
        ARouter.getInstance().build("/audiorecorder/MainAudioActivity")
            .withBundle("bundle", toAudioRecorderbundle)
            .navigation()
        overridePendingTransition(
            R.anim.left_to_right_from,
            R.anim.left_to_right_to
        )
        // The first transfer, from create, skips notifying the home fragment. A tab click notifies
        // it.
        if (!isFirstTransfer) {
            viewPagerAdapter?.homeFragment?.gotoMediaApplication()
        }
    }

    private fun transferToVideoRecorderMain() {
        Log.e(TAG, "initView: video")
        // The video hand-off mirrors the audio one with VideoRecorderSetting's list, but it always
        // notifies the home fragment, with true.
        isInOtherProcess = true
        val toVideoRecorderbundle = Bundle()
        val stringDeviceSupportParamList = ArrayList<String>()
        for (it in VideoRecorderSetting.deviceSupportParamList) {
            stringDeviceSupportParamList.add(Gson().toJson(it))
        }
        Log.e(TAG, "onClickBottomTittle: ${stringDeviceSupportParamList.size}")
        toVideoRecorderbundle.putStringArrayList(
            "devicePluggingList",
            stringDeviceSupportParamList
        )
        ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity")
            .withBundle("bundle", toVideoRecorderbundle)//must putbundel with "bundle"
            .navigation()
        overridePendingTransition(
            R.anim.left_to_right_from,
            R.anim.left_to_right_to
        )
        viewPagerAdapter?.homeFragment?.gotoMediaApplication(true)
    }

    /**
     * 音频设备接入
     */
    fun sendAddMSGToAudioVideoRecorder(pluggingParam: DeviceSupportParam) {
        // A device already in the audio list with the same name and deviceType is ignored
        // entirely. For example, plugging in a USB mic "X" twice adds it once.
        Log.e(TAG, "onPluggingIn: -${pluggingParam}")
        var isAlreadyAdded = false
        for (it in AudioRecorderSetting.deviceSupportParamList) {
            if (it.name == pluggingParam.name
                && it.deviceType == pluggingParam.deviceType) {
                isAlreadyAdded = true
                break
            }
        }
        if (!isAlreadyAdded) {
            // The built-in mic is neither tracked nor toasted, but it is still added to both lists
            // and posted below.
            if (pluggingParam.deviceType != DeviceType.BUILTIN_MIC) {
                TrackParameterUtils.saveParameterMsgToDB(
                    "audio_peripherals_info@@\u63a5\u5165\u97f3\u9891\u5916\u8bbe\u4fe1\u606f",//接入音频外设信息
                    pluggingParam.name
                )
            }
            this@MainAppActivity.runOnUiThread {
                if (pluggingParam.deviceType != DeviceType.BUILTIN_MIC) {
                    launch(Dispatchers.Main) {
                        showAddMsgToast(this@MainAppActivity, pluggingParam)
                    }
                }
            }
            // Both recorder settings make the device current and append it. The JSON post across
            // processes lets a recorder screen in another process update too.
            AudioRecorderSetting.setDeviceSupportParamNow(pluggingParam)
            AudioRecorderSetting.deviceSupportParamList.add(pluggingParam)
            //刷新麦list
            VideoRecorderSetting.setDeviceSupportParamNow(pluggingParam)
            VideoRecorderSetting.deviceSupportParamList.add(pluggingParam)

            //发送接入的麦
            LiveEventBus.get<String>("DEVICE_PLUGGING_IN")
                .postAcrossProcess(Gson().toJson(pluggingParam))
        }

    }

    fun sendMinusMSGToAudioVideoRecorder(deviceNow: DeviceSupportParam,minusDevice: DeviceSupportParam){
        Log.e(TAG, "onPluggingOut: -deviceNow:${deviceNow}")
        Log.e(TAG, "onPluggingOut: -minusDevice:${minusDevice}")

        // Nothing changes when the removed device is the built-in mic or has the same name as the
        // device now in use. In that case both lists keep their entries and nothing is posted.
        if (minusDevice.deviceType != DeviceType.BUILTIN_MIC && deviceNow.name != minusDevice.name) {//切换了设备，且是外设设备
            this@MainAppActivity.runOnUiThread {
                launch(Dispatchers.Main) {
                    showMinusMsgToast(this@MainAppActivity, minusDevice)
                }
            }
            Log.e(
                TAG,
                "onPluggingOut: -minusDevice ----minus it ------:${minusDevice}"
            )
            AudioRecorderSetting.setDeviceSupportParamNow(deviceNow)
            //刷新麦list
            for (it in AudioRecorderSetting.deviceSupportParamList) {
                // Only the first entry with matching name and type is removed. The break right
                // after remove ends the for-in loop before its iterator runs again, which avoids a
                // ConcurrentModificationException.
                if (it.name == minusDevice.name
                    && it.deviceType == minusDevice.deviceType
                ) {
                    AudioRecorderSetting.deviceSupportParamList
                        .remove(it)
                    break
                }
            }
            VideoRecorderSetting.setDeviceSupportParamNow(deviceNow)
            for (it in VideoRecorderSetting.deviceSupportParamList) {
                if (it.name == minusDevice.name
                    && it.deviceType == minusDevice.deviceType
                ) {
                    VideoRecorderSetting.deviceSupportParamList
                        .remove(it)
                    break
                }
            }

            //发送切换的麦
            LiveEventBus.get<String>("DEVICE_HAS_CHANGED")
                .postAcrossProcess(Gson().toJson(deviceNow))
            // Receivers get two posts: first the new current device, then the removed one. For
            // example, unplugging "X" while "Built-in" stays gives DEVICE_HAS_CHANGED with the
            // built-in JSON, then DEVICE_PLUGGING_OUT with "X".
            LiveEventBus.get<String>("DEVICE_PLUGGING_OUT")
                .postAcrossProcess(Gson().toJson(minusDevice))


        }
    }

    /**
     * These getters expose the same listener instances that create registered, so other code can
     * pass them to register or unregister calls.
     */
    fun getDeviceManagerListener(): DeviceManagerListener {
        return deviceManagerListener
    }

    fun getHidCFDLinkEventListener(): CFDLinkHidManager.OnHidCFDLinkEventListener {
        return hidCFDLinkEventListener
    }

    fun getCfDLinkDevStatusInfo(): CFDLinkNativeJni.CFDLinkDevStatusInfo {
        return cfDLinkDevStatusInfo
    }

    /**
     * Epoch milliseconds of the last control write sent to a device, 0 until the first one.
     * Outside code can read or overwrite it through the accessors below.
     */
    private var onControlTypeChangedLastTime = 0L

    fun getOnControlTypeChangedLastTime(): Long {
        return onControlTypeChangedLastTime
    }

    fun setOnControlTypeChangedLastTime(onControlTypeChangedLastTime: Long) {
        this.onControlTypeChangedLastTime = onControlTypeChangedLastTime
    }

    /**
     * 设备连接后在IO线程刷新
     */
    fun deviceConnectedRefresh(vid: Int, pid: Int, chId: Int){
        // The call inside passes the coroutine scope first, so it resolves to the four-argument
        // top-level overload and not back to this method.
        launch(Dispatchers.IO){
            deviceConnectedRefresh(this, vid, pid, chId)
        }
    }

    var CFDeviceDisConnectToastShow = false

    var addMSGToAudioVideoRecorderToastShow = false

    var minusMSGToAudioVideoRecorderToastShow = false

    var currentUpdateAliasNameTime = 0L

    /**
     * This String object serves as the monitor in deviceOfflineRefresh, so overlapping offline
     * calls on IO threads are handled one at a time for this activity.
     */
    val deviceOfflineTAG = MainAppActivity::class.java.simpleName

    /**
     * 列表设备刷新
     */
    fun deviceOfflineRefresh(vid: Int?, pid: Int?, chId: Int?) {
        // The bind tip is dismissed for every call, even when no device in the list matches.
        launch(Dispatchers.Main) {
            dismissDeviceBindTipDialog()
        }
        launch(Dispatchers.IO) {
            synchronized(deviceOfflineTAG) {
                // Work happens only when vid, pid and chId are all non-null and a device in
                // CfDeviceHelper's list matches all three. Only the first match is handled, then
                // the loop breaks, and any exception inside is swallowed.
                if (vid != null) {
                    if (CfDeviceHelper.getDeviceList().size > 0) {
                        try {
                            for (i in 0 until CfDeviceHelper.getDeviceList().size) {
                                val device = CfDeviceHelper.getDeviceList()[i]
                                if (vid == device.vid) {
                                    if (pid != null) {
                                        if (device.pid == pid) {
                                            if (chId != null) {
                                                if (device.ch_id == chId) {
                                                    //设备升级失败，返回失败状态
                                                    if (DeviceUpdateUtils.isUpdating) {
                                                        // An update in progress is marked failed only when
                                                        // its bean's device has the same vid, pid and ch_id
                                                        // as the one that went offline.
                                                        if (DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice?.vid == vid
                                                            && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice?.pid == pid
                                                            && DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice?.ch_id == chId
                                                        )
                                                            FirmwareUpGradeUtils.updateUpgradeInfoList(
                                                                "2",
                                                                DeviceUpdateUtils.nowUpdateDeviceMsgBean
                                                            )
                                                    }
                                                    //设备维修失败，返回失败状态
                                                    if (BlinkMeJLRepairUtils.isRepairJL) {
                                                        // The same match is done for a JL repair in
                                                        // progress, using the repair bean instead of the
                                                        // update bean.
                                                        if (BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.cfDevice?.vid == vid
                                                            && BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.cfDevice?.pid == pid
                                                            && BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean?.cfDevice?.ch_id == chId
                                                        )
                                                            FirmwareUpGradeUtils.updateUpgradeInfoList(
                                                                "2",
                                                                BlinkMeJLRepairUtils.nowUpdateJlBlinkMeMsgBean
                                                            )
                                                    }
                                                    Log.e(
                                                        TAG,
                                                        "deviceOfflineRefresh: deviceOffline name:" + device.deviceAliasName
                                                    )
                                                    // Online time is sent before the toast and the
                                                    // events, using the start time stored for this vid,
                                                    // pid and chId key.
                                                    sendDeviceOnLineTimeToServer(
                                                        vid,
                                                        pid,
                                                        chId,
                                                        device
                                                    )
                                                    // The three flags each mark a device whose base is
                                                    // already gone. For example, vid 1, pid 87 and
                                                    // txType 3 with neither (1,86,1) nor (1,81,1) in the
                                                    // table makes noNowStatus true. Any true flag
                                                    // suppresses the disconnect toast.
                                                    val noNowStatus: Boolean
                                                    //WiTalk 19 PP
                                                    noNowStatus = vid == 1
                                                            && pid == 87
                                                            && device.txType in 1..16
                                                            && DeviceManager.getCFDLinkByID(
                                                        1,
                                                        86,
                                                        1
                                                    ) == null
                                                            && DeviceManager.getCFDLinkByID(
                                                        1,
                                                        81,
                                                        1
                                                    ) == null
                                                    //WiTalk24 PP
                                                    //TX插入，RX拔了
                                                    val isNoneRX24PP =
                                                        vid == 1 && pid == 89 && device.deviceAttributeType == 1 && DeviceManager.getCFDLinkByID(
                                                            1,
                                                            89,
                                                            1
                                                        ) == null

                                                    //RX932PP拔了两个
                                                    val isNoneRX932PP =
                                                        vid == 1 && pid == 84 && device.deviceAttributeType == 1 && DeviceManager.getCFDLinkByID(
                                                            1,
                                                            83,
                                                            1
                                                        ) == null

                                                    //未全部拔出时才提示
                                                    if (!(noNowStatus || isNoneRX24PP || isNoneRX932PP)) {
                                                        // The toast is built on the main thread. The rest of
                                                        // the offline handling stays on this IO coroutine.
                                                        launch(Dispatchers.Main) {
                                                            showDeviceDisconnectToast(device)
                                                        }
                                                    }
                                                    // The device leaves ProductSetting's connected list
                                                    // only if checkProductConnectListHaveIt finds a
                                                    // matching entry.
                                                    ProductSetting.checkProductConnectListHaveIt(
                                                        device.pid.toString(),
                                                        device.vid.toString(),
                                                        device.ch_id.toString()
                                                    )?.let {
                                                        ProductSetting.productConnectListRemove(
                                                            it
                                                        )
                                                    }
                                                    //当前控制权设备
                                                    if (CfDeviceHelper.getDevice() != null) {
                                                        // The controlled device is checked first. The TX
                                                        // whose attributes are being read is checked only
                                                        // when a controlled device is set and it is not the
                                                        // one that went offline. Either match posts the same
                                                        // topic.
                                                        if (device.vid == CfDeviceHelper.getDevice()?.vid
                                                            && device.pid == CfDeviceHelper.getDevice()?.pid
                                                            && device.ch_id == CfDeviceHelper.getDevice()?.ch_id
                                                        ) {
                                                            LiveEventBus
                                                                .get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                                .postAcrossProcess("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                        } else if (device.vid == DeviceGetAttrsUtils.getDeviceTXNow()?.vid
                                                            && device.pid == DeviceGetAttrsUtils.getDeviceTXNow()?.pid
                                                            && device.ch_id == DeviceGetAttrsUtils.getDeviceTXNow()?.ch_id
                                                        ) {
                                                            //在获取属性页面
                                                            LiveEventBus
                                                                .get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                                                                .postAcrossProcess(
                                                                    "CF_DEVICE_PLUGGING_OUT_NOW_CONTROL"
                                                                )
                                                        }

                                                    }
                                                    // Separately, losing the RX currently held by
                                                    // DeviceGetAttrsUtils posts its own topic with true.
                                                    if (DeviceGetAttrsUtils.getDeviceRX() != null) {
                                                        if (device.vid == DeviceGetAttrsUtils.getDeviceRX()?.vid
                                                            && device.pid == DeviceGetAttrsUtils.getDeviceRX()?.pid
                                                            && device.ch_id == DeviceGetAttrsUtils.getDeviceRX()?.ch_id
                                                        ) {
                                                            LiveEventBus
                                                                .get<Boolean>("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL")
                                                                .postAcrossProcess(true)
                                                        }
                                                    }

                                                    //设备控制权拔除 和设备状态同步，共用下面的通知
                                                    if (vid == 1
                                                        && pid == 87
                                                        && device.txType in 1..16
                                                    ) {
                                                        //设备WiTalk 19 TP 控制权拔除
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }
                                                    // Each of these checks runs on its own, so one
                                                    // device can post more than one product topic. The
                                                    // WiTalk 24 and GLink TX topics carry the device's
                                                    // txType as the payload.
                                                    if (vid == 1
                                                        && pid == 89
                                                        && device.deviceAttributeType == 1
                                                    ) {
                                                        //WiTalk 24 PP 拔出
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }

                                                    // && binds tighter than ||, so this reads as vid 1
                                                    // with pid 86, or vid 1 with pid 81.
                                                    if (vid == 1
                                                        && pid == 86
                                                        || vid == 1
                                                        && pid == 81
                                                    ) {
                                                        //19 FP 使用的串数 和  19PP设备插入拔除 共用
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }

                                                    if (vid == 1
                                                        && pid == 89
                                                        && device.deviceAttributeType == 0
                                                    ) {
                                                        //24FP的界面
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }

                                                    if (vid == 1
                                                        && pid == 83
                                                        && device.deviceAttributeType == 0
                                                    ) {
                                                        //通知RX931FP的界面
                                                        LiveEventBus
                                                            .get<Boolean>("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(true)
                                                    }
                                                    if (vid == 1
                                                        && pid == 84
                                                        && device.deviceAttributeType == 1
                                                    ) {
                                                        //GLINK TX 拔出
                                                        LiveEventBus
                                                            .get<Int>("DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT")
                                                            .postAcrossProcess(device.txType)
                                                    }
                                                    launch(Dispatchers.Main) {
                                                        // Product-specific cleanup for the offline device
                                                        // runs last, on the main thread, given the pid and
                                                        // the device.
                                                        handleDeviceOffline(
                                                            this@MainAppActivity,
                                                            pid,
                                                            device
                                                        )

                                                    }


                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {

                        }

                    }
                }
            }
        }
    }

    fun clearCFDeviceList() {
        // Devices are collected first and processed after the scan. A device is kept when no entry
        // in the native table has the same vid, pid and ch_id. For example, with A (1,87,2) and B
        // (1,81,1) in the list and only B in the table, just A is reported offline.
        val clearDeviceList = mutableListOf<CFDLinkDevice>()
        CfDeviceHelper.getDeviceList().forEach { in_device ->
            var already = false
            DeviceManager.getCFDLinkDeviceTable().forEach { device ->
                if (in_device.vid == device.vid
                    && in_device.pid == device.pid
                    && in_device.ch_id == device.ch_id
                ) {
                    already = true
                }
            }
            if (!already) {
                clearDeviceList.add(in_device)
            }
        }
        clearDeviceList.forEach { device ->
            launch(Dispatchers.IO) {
                deviceOfflineRefresh(
                    device.vid, device.pid, device.ch_id
                )
            }
        }
    }

    private fun sendMSGOnlineHeartbeatLog() {
        launch(Dispatchers.IO) {
            // A visitor sends one visitor log and stops. An official account sends a heartbeat,
            // waits an hour, then calls this method again. Each round checks the login again, so
            // after a switch to visitor, one visitor log is sent and the loop ends.
            if (!AccountSetting.isOfficialLogin) {
                val saveAppDataLog = SaveAppDataLog().apply {
                    visitorAccount = AccountSetting.getConsumerName()
                    appName = AccountConstant.APP_NAME
                    appVersion = "V${Utils.getVersionName(Application.context)}"
                    systemName = AccountConstant.MOBILE_SYSTEM
                }
                AppRetrofit.dataCollectionMSGRequest.getSaveAppVisitorLogCall(
                    AccountConstant.APP_SIGN,
                    saveAppDataLog
                ).enqueue(VisitorHeartbeatLogCallback())
            } else {
                AppRetrofit.dataCollectionMSGRequest
                    .getOnlineHeartbeatCall(
                        AccountConstant.APP_SIGN,
                        AccountSetting.getConsumerName()
                    ).enqueue(OnlineHeartbeatLogCallback())
                // Repeat the heartbeat once an hour
                delay(3600000L)
                sendMSGOnlineHeartbeatLog()
            }
        }
    }

    private fun saveAppStartupLog() {
        launch(Dispatchers.IO) {
            val saveAppDataLog = SaveAppDataLog().apply {

                // userType "0" marks an official account and "1" a visitor, each with the matching
                // stored name.
                if (AccountSetting.isOfficialLogin){
                    consumerName = AccountSetting.getConsumerName()
                    userType ="0"
                }else{
                    consumerName = AccountSetting.getVisitorConsumerName()
                    userType ="1"
                }

                appName = AccountConstant.APP_NAME
                appVersion = "V${Utils.getVersionName(this@MainAppActivity)}"
                systemName = AccountConstant.MOBILE_SYSTEM
                // The start time uses the device's default time zone and locale in the pattern
                // shown, for example "2024-05-01 09:30:00".
                startupTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            }
            AppRetrofit.dataCollectionMSGRequest.getSaveAppStartupLogCall(
                AccountConstant.APP_SIGN,
                saveAppDataLog
            ).enqueue(
                StartupLogCallback()
            )
        }
    }

    private fun postLastAppDataLogs(){
        launch(Dispatchers.IO) {
            // The full package name picks the top-level function of the same name, not this
            // private member, which would call itself.
            com.valvolia.cfeco.postLastAppDataLogs()
        }
    }

    /**
     * 更新CF设备连接变化的UI
     * @param isCFDeviceConnect
     */
    fun refreshConnectCFDeviceUI(isCFDeviceConnect: Boolean, isSNExist:Boolean? =true) {
        // Only an explicit false skips the refresh. A null isSNExist is treated like true.
        if (isSNExist==false){
            return
        }
        Log.e(TAG,"refreshConnectCFDeviceUI: isCFDeviceConnect:$isCFDeviceConnect")
        launch(Dispatchers.Main ) {
            // After 100 ms on the main thread, the home view model is probed first. If reading it
            // throws, the activity restarts from the splash route and no field is updated.
            delay(100)
            try {
            viewPagerAdapter?.homeFragment?.homeViewModel
            }catch (e:Exception){
                isErrorFinish = true
                finish()
                ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                return@launch
            }
            viewPagerAdapter?.homeFragment?.homeViewModel?.isConnectCFDevice?.value =
                isCFDeviceConnect
            viewPagerAdapter?.mineFragment?.setHasCFDeviceConnecting(isCFDeviceConnect)
            if (isCFDeviceConnect) {
                val device = CfDeviceHelper.getDevice()
                if (null != device) {
                    // The home page shows the controlled device's alias, replaced by the alias of
                    // its RX device when findMyRxDevice returns one.
                    viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value =
                        device.deviceAliasName
                    viewPagerAdapter?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
                        getString(R.string.device_manager)
                    val cfDevice = DeviceManager.findMyRxDevice(device)
                    if (null != cfDevice) {
                        viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value =
                            cfDevice.deviceAliasName
                    }
                    if (device is WiTalkFPDevice){
                        viewPagerAdapter?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.apply {
                            // For a WiTalkFPDevice, upgrade status 1 shows the "being upgraded"
                            // tip and 0 shows the device-manager tip. Any other value leaves the
                            // tip as it was.
                            if ((device as WiTalkFPDevice).FpToSlaveUpgradeStatus == 1){
                                value = getString(R.string.device_is_being_upgraded)
                            }else if ((device as WiTalkFPDevice).FpToSlaveUpgradeStatus == 0){
                                value = getString(R.string.device_manager)
                            }
                        }
                    }
                }
                // The SN row is shown only when the serial is not null, not the literal text
                // "null" and not empty.
                if (null != CfDeviceHelper.getDevice()?.deviceSn && "null" != CfDeviceHelper.getDevice()?.deviceSn && "" != CfDeviceHelper.getDevice()?.deviceSn) {
                    viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSN?.apply {

                        this.value = "SN: ${CfDeviceHelper.getDevice()?.deviceSn}"
                    }
                    viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSNShow?.value = true
                } else {
                    viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSN?.value = ""
                    viewPagerAdapter?. homeFragment?.homeViewModel?.connectDeviceSNShow?.value =false
                }
                // The connection state is also stored in both recorder settings and posted across
                // processes, so recorder screens in other processes learn of it.
                AudioRecorderSetting.setIsHaveCFDeviceConnect(true)
                VideoRecorderSetting.isHaveCFDeviceConnect = true
                LiveEventBus.get<Boolean>("CF_DEVICE_PLUGGING_CHANGE").postAcrossProcess(true)

            } else {
                viewPagerAdapter?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
                    getString(R.string.device_manager)
                viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceName?.value = ""
                viewPagerAdapter?. homeFragment?.homeViewModel?.connectDeviceSN?.value = ""
                viewPagerAdapter?.homeFragment?.homeViewModel?.connectDeviceSNShow?.value =false
                // CF设备处于未连接状态
                AudioRecorderSetting.setIsHaveCFDeviceConnect(false)
                VideoRecorderSetting.isHaveCFDeviceConnect = false
                LiveEventBus.get<Boolean>("CF_DEVICE_PLUGGING_CHANGE").postAcrossProcess(false)
            }
        }
    }

    /**
     * This dialog is created elsewhere. onPause and onDestroy close it, and onPause also clears
     * CFDeviceConnectDialogShow.
     */
    var CFDeviceConnectDialog: com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog? = null

    var CFDeviceConnectDialogShow = false

    var CFDeviceConnectToastShow = false

    var tipDialog: TipChooseDialog? = null

    /**
     * 展示设备连接弹窗
     */
    fun showDeviceConnectToastDialog(connectDevice: CFDLinkDevice, delayTime: Long) {
        // The toast dialog is shown from the main thread, however the caller was scheduled.
        launch(Dispatchers.Main) {
            showDeviceConnectToast(connectDevice, delayTime)
        }

    }

    private fun initCFDeviceSetting() {
        AudioRecorderSetting.setIsHaveCFDeviceConnect(false)
        VideoRecorderSetting.isHaveCFDeviceConnect = false
    }

    /**
     * 发送设备在线时长到服务器
     */
    fun sendDeviceOnLineTimeToServer(
        vid: Int? = null,
        pid: Int? = null,
        chId: Int? = null,
        device: CFDLinkDevice
    ) {

        // The key joins the three ids as decimal text, for example 1, 87 and 2 giving "1872". A
        // null id adds the text "null".
        val productNum = StringBuilder().append(vid).append(pid).append(chId).toString()

        val beginTime = ProductSetting.deviceConnectTimeHashMap[productNum]

        // The start time is removed as it is read, so a second report for the same key carries no
        // time length.
        ProductSetting.deviceConnectTimeHashMap.remove(productNum)

        val productUseBean = ProductUseBean()

        productUseBean.apply {
            consumerName = AccountSetting.consumerName
            productSn = device.deviceSn
            productName = device.deviceName
            firmwareVersion = device.version

            beginTime?.let {
                // timeLength is the milliseconds since connection, cut to Int. Without a stored
                // start time it keeps the bean's default.
                timeLength = (System.currentTimeMillis() - it).toInt()

            }
            systemType = "0"
            // deviceType holds the phone's brand and model, and deviceSystem holds the system
            // constant followed by the SDK version.
            deviceType = Utils.getMobileBrand(this@MainAppActivity) + " " + Utils.getMobileModel(
                this@MainAppActivity
            )
            deviceSystem =
                AccountConstant.MOBILE_SYSTEM + Utils.getMobileSDK(this@MainAppActivity)
        }



        AppRetrofit.getProductMSGRequest()
            .saveProductUseRecordDataCall(AccountSetting.token, productUseBean)
            .enqueue(object : MyRetrofitCallback<Any>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }

                override fun onFailed(t: Throwable) {
                }

                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    // After a successful token refresh, the whole report is built and sent again
                    // with the same arguments.
                    if (isSuccess) {
                        sendDeviceOnLineTimeToServer(vid, pid, chId, device)
                    }
                }
            })
    }

    /**
     * 检查存储权限
     */
    fun checkPermissionStorage(): Boolean {
        //android R后及以上不需要存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 (API 30) on, this returns true, so none of the storage prompts in
            // this class appear.
            return true
        }

        // Both read and write storage must be granted for this to return true.
        return PermissionUtils.checkPermissionAllGranted(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

    }

    /**
     * 请求存储权限
     */
    fun requestPermissionStorage(isGoSetting: Boolean = false) {
        //android R后及以上不需要存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Nothing happens from Android 11 on, matching checkPermissionStorage.
            return
        }

        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")

        val lackedPermissions = PermissionUtils.checkMorePermissions(
            this@MainAppActivity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )


        // The label is built from the missing permissions. The loop appends the storage text and a
        // comma once, at the first missing storage permission, and then stops. The trailing comma
        // is then deleted, so both missing gives just the storage text.
        val permissionsName = with(StringBuilder()) {
            for (permission in lackedPermissions) {
                if (ContextCompat.checkSelfPermission(this@MainAppActivity, permission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // 已授权，继续
                    continue
                }
                when (permission) {
                    //存储权限
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        append(getString(R.string.permission_storage)).append(",")
                        break
                    }

                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        append(getString(R.string.permission_storage)).append(",")
                        break
                    }

                }

            }
            delete(length - 1, length)
        }


//权限申请提示弹窗
        tipDialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            String.format(
                getString(R.string.save_image_permission_needed),
                permissionsName.toString()
            ),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        ).apply { show() }

        // The tip's buttons are handled by StoragePermissionTipEvent. isGoSetting tells it whether
        // a refusal with "don't ask again" came before.
        tipDialog?.setEvent(StoragePermissionTipEvent(isGoSetting, this))

    }

    override fun startObserve() {}

    /**
     * 首页与个人中心的页面适配器
     */
    internal class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Both fragments are built with the adapter and kept as fields, so the activity can call
         * them directly. createFragment returns these same instances, and any position other than
         * 0 or 1 falls back to home.
         */
        var homeFragment = HomeFragment()//我的设备、首页
        var mineFragment = MineFragment()//个人中心
        /**
         * The count is fixed at two pages, home and personal centre, matching the two page indexes
         * onClickBottomTittle sets.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {

            return when (position) {
                0 -> homeFragment
                1 -> mineFragment
                else -> homeFragment
            }
        }
    }

    companion object

}
