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
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.AppUpgradeUtils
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

/**
 * @Describe: App入口界面
 */

class MainAppActivity : BaseVMActivity(), MainAppClickListener {

    val TAG = "MainAppActivity"

    private var isFirstTransferAudio = false
    private var isErrorFinish = false
    private var isInOtherProcess = false
    var isHomeFragmentHaveResume = false
    var isPause = false
    var timeOfOnBackPressed: Long = 0 //按返回键时计时

    val mMainAppVM: MainAppViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MainAppViewModel::class.java) }

    val binding: ActivityMainAppBinding by lazy { ActivityMainAppBinding.inflate(layoutInflater) }

    var viewPagerAdapter: MainAppActivity.ViewPagerAdapter? = null

    private var soakAudioDeviceManager: SoakAudioDeviceManager? = null

    private var cFDeviceConnectDialog: CFDeviceConnectDialog? = null
    private var cFDeviceConnectDialogShow = false

    override fun create(savedInstanceState: Bundle?) {
        // Must stay first in create, because the BLE callbacks and scanning registered below
        // depend on SoakBle being initialised.
        SoakBle.getInstance().init(application)//应用启动的第一时间执行

        //语音数据导出功能判断
        if (isFirstTransferAudio) {
            isFirstTransferAudio = false
            transferToAudioRecorderMain(true)
        }

        initLiveEventBus()

        //语音设备管理初始化
        soakAudioDeviceManager = SoakAudioDeviceManager.getInstance(this)
        // The listener is registered before init2 so that devices found during initialisation are
        // reported.
        soakAudioDeviceManager?.onRegister(devicePluggingListener)
        soakAudioDeviceManager?.init2()
        initCFDeviceSetting()
        CFDLinkNativeJni.init(this, 0)
        CFDLinkHidManager.getInstance().init(this)
        CFDLinkHidManager.getInstance().registerHidCFDLinkEventListener(hidCFDLinkEventListener)

        // The data interface is registered before init so no early USB callbacks are missed.
        BTwoAddUSBManager.getInstance()
            .registerDeviceDataInterface(deviceDataInterface)
        BTwoAddUSBManager.getInstance().init(this)

        // The listener is registered before the device list is initialised, for the same reason.
        DeviceManager.registerDeviceManagerListener(deviceManagerListener)
        DeviceManager.initDeviceList(1)


        CFDLinkNativeJni.addCFDLinkDevStatusListener(cfDLinkDevStatusInfo)
        val singleInstance = BlinkMeJLUpdate.getInstance()
        singleInstance.init(applicationContext)
        // BLE callbacks, OTA callback, the BLE state receiver, bind check and upgrade check are
        // all skipped on devices without BLE service.
        if (BleScanUtils.checkHaveBleService(this)) {
            val callBack = BleScanUtils.getSoakBleCallBack(this)
            if(callBack != null){SoakBle.getInstance().registerBleCallBack(callBack)}//注册ble抽象连接扫描回调
            singleInstance.registerOtaUpgradeCallBack(upgradeCallback)
            // From Android 14 a receiver for non-system broadcasts must declare its export state;
            // this one is kept private to the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(BleScanUtils.broadcastReceiver, BleScanUtils.bleFilter, RECEIVER_NOT_EXPORTED)// 注册广播接收器以接收蓝牙状态改变事件
            } else {
                registerReceiver(BleScanUtils.broadcastReceiver, BleScanUtils.bleFilter)
            }
            DeviceBindUtils.checkAccountBindMsg(this) // 查询是不是本账号下有待绑定的设备
            //检查app升级
            AppUpgradeUtils.checkAppUpgrade(this,false,true, true)
        }

        CfDeviceHelper.setDeviceControlSetValueListener(deviceControlSetValueListener)     // 添加控制监听
    }

    override fun initView() {
        binding.mainAppVM = mMainAppVM
        binding.mainAppClick = this
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.gray_1b)
            .navigationBarColor(R.color.gray_1b)
            .titleBarMarginTop(binding.viewPager)
            .init()
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.apply {
            adapter = viewPagerAdapter
            currentItem = 0
            isUserInputEnabled = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS exists only from API 33, so the request is made only there.
        if (Build.VERSION.SDK_INT >= 33){
            val permissionArray= arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            PermissionUtils.checkAndRequestMorePermissions(this, permissionArray, 18) {
                //授权回调
            }
        }
        sendMSGOnlineHeartbeatLog()
        saveAppStartupLog()

        // 上传上一次应用程序使用的数据日志
        postLastAppDataLogs()
    }



    override fun onStart() {
        super.onStart()
        // The pending BLE permission flag is cleared before selecting a device so the selection
        // runs once per request, and is skipped while another process is in front.
        if ((SystemSetting.isRequestBleConnectPermission)
            && !isInOtherProcess
        ) {
            SystemSetting.isRequestBleConnectPermission = false
            soakAudioDeviceManager?.selectDevice()
        }
        // Auto scan and connect runs on every start, but only with BLE service and connect
        // permission both present.
        if (BleScanUtils.checkHaveBleService(this)&& BleScanUtils.checkPermissionBleConnect(this)){
            BleScanUtils.autoScanAndConnectBle(this)
        }

        // Dialog dismissal may throw if its window is already gone; any exception is ignored.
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
            if(DeviceBindUtils.deviceBindTipDialog != null && DeviceBindUtils.deviceBindTipDialog!!.isShowing){
                DeviceBindUtils.deviceBindTipDialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A restored instance is never reused: the activity closes itself and reopens the main
        // route, so state saved by the system is dropped and setup in create runs fresh.
        finish()
        ARouter.getInstance().build("/app/main").navigation()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if(isHomeFragmentHaveResume){
            try {
                //从后台进入到前台,判断HomeFragment有没有存在,如有不存在,就重新开启首页
                if (viewPagerAdapter != null && viewPagerAdapter!!.homeFragment != null && !viewPagerAdapter!!.homeFragment!!.isBindingInit) {
                    Log.e(TAG, "onResume: isBindingNotInit ")
                    // Marks that this finish was caused by an error check rather than by the user.
                    isErrorFinish = true
                    finish()
                    ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                    return
                }

                //从后台进入到前台,判断HomeViewModel有没有异常
                if (viewPagerAdapter != null) {
                    // The property is read only so that an exception from it lands in the catch
                    // below and triggers the same restart path.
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
            // Until HomeFragment has resumed, each resume rechecks storage permission; on Huawei
            // OS no request is made, and with permission granted the app directories are created.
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
        isInOtherProcess = false
        // Waits 500 ms before reading the CFDLink device table, giving device discovery started in
        // create time to fill it.
        launch {
            delay(500)
            Log.e(TAG, "onRestart: .getCFDLinkDeviceTable().size:" + DeviceManager.getCFDLinkDeviceTable().size)
            // With at least one CFDLink device, the current device's SN is checked; with none, the
            // SN-exists event is posted across processes only when the BTwoAdd link is not
            // connected.
            if (DeviceManager.getCFDLinkDeviceTable().size > 0) {
                if(CfDeviceHelper.getDevice()!=null){
                    GetDeviceProductMsgUtils.checkDevcieSNExist(this@MainAppActivity, CfDeviceHelper.getDevice()!!, false)
                }
            }else{
                if(!BTwoAddDeviceGetAttrsUtils.bTwoAddConnectStatus){
                    val productSnintents = LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java)
                    productSnintents.postAcrossProcess(true)
                }
            }

        }
        // Page index 1 is DeviceFragment; resuming on it resets the bottom selection value to 4.
        if(binding.viewPager.currentItem == 1){
            mMainAppVM.bottomClickItemNum.value = 4
        }

    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so both normal and error finishes clear the download
        // notification.
        cancelPushDownloadBtnNotification()
    }

    override fun onPause() {
        Log.e(TAG, "onPause: ")
        super.onPause()
        isPause = true
        // The connect dialog is dismissed when pausing and its shown flag reset even if it was not
        // visible.
        if(cFDeviceConnectDialog != null){
            if (cFDeviceConnectDialog!!.isShowing) {
                cFDeviceConnectDialog!!.dismiss()
            }
            cFDeviceConnectDialogShow = false
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            dismissBulletinBoardDialog() //关闭咕噜机公告类型弹出框
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // A second back press within 1500 ms ends every collected activity and kills the process;
        // otherwise the toast is shown and the timestamp is stored for the next press.
        if (currentTimeMillis - timeOfOnBackPressed < 1500) {
            ActivityCollector.finishAll()
            //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            android.os.Process.killProcess(android.os.Process.myPid())
        } else {
            ContinueToast.getInstance()
                .show(this, getString(R.string.back_again_exit_app), Toast.LENGTH_SHORT)
            // Updated only on the first press, so three presses spaced 1000 ms apart exit on the
            // second one.
            timeOfOnBackPressed = currentTimeMillis
        }
    }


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
                        // When the user refused with "don't ask again", the first request in main
                        // uses the plain dialog and later ones pass true.
                        if(AccountSetting.firstRequestStorageInMain){
                            requestPermissionStorage()
                        }else{
                            requestPermissionStorage(true)
                        }
                    }
                })
        }
        // Cleared after every call, even when permission was already held and no request was made.
        AccountSetting.firstRequestStorageInMain = false
    }

    /**
     * Four fixed pages; any position past 2 becomes OtherFragment.
     */
    class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        var homeFragment :HomeFragment? = null
        override fun createFragment(position: Int): Fragment {

            val fragment: Fragment = when (position) {
                0 -> HomeFragment()
                1 -> DeviceFragment()
                2 -> OfflineResourceFragment()
               else -> OtherFragment()
            }
            // Keeps a reference to the last HomeFragment created, since the adapter may recreate
            // it.
            if (fragment is HomeFragment){
                homeFragment = fragment
            }
            return fragment
        }
        override fun getItemCount(): Int {
            return 4
        }
    }

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BizSetting.action_update_bluetoothconnect.equals(intent.action)) {
                // Each matching broadcast adds another sticky observer that is never removed.
                val observeSticky = LiveEventBus.get("bluetooth_connected", Boolean::class.java).observeStickyForever { value ->
                    if(value){
                        soakAudioDeviceManager?.onDeviceInsert()
                    }else{
                        soakAudioDeviceManager?.onDevicePullOut()
                    }
                }
            } else if (intent.action == AudioDevice.CHANNEL_LISTENER) {
                Log.i(TAG, "CHANNEL_LISTENER  Register ")
                try {
                    soakAudioDeviceManager?.init()
                } catch (e: SoakCfException) {
                    e.printStackTrace()
                    ToastUtil.showToast(this@MainAppActivity, e.errorMessage)
                }
            }
        }
    }

    private fun initLiveEventBus() {
        val filter = IntentFilter()
        filter.addAction(BizSetting.action_update_bluetoothconnect)
        filter.addAction(AudioDevice.CHANNEL_LISTENER)
        // From Android 13 the export state is required; this receiver is exported so other
        // processes can send these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }

        //监听蓝牙连接状态
        val bluetoothConnectedStatus = LiveEventBus.get(BizSetting.bluetooth_connected, Boolean::class.java)
        bluetoothConnectedStatus.observeForever { isBluetoothConnected ->
            if (isBluetoothConnected) {
                // Uses a non-null assertion, so a connected event before the manager is set would
                // throw, while the disconnect branch checks for null.
                soakAudioDeviceManager!!.onDeviceInsert()
                LiveEventBus.get<Boolean>("media_connect_back").post(true)
            } else {
                if (soakAudioDeviceManager != null) soakAudioDeviceManager!!.onDevicePullOut()
                LiveEventBus.get<Boolean>("media_connect_back").post(false)
            }
        }
    }

    /**
     * 选择确认-告知可关闭该设备声音外放的页面
     */
    private fun transferToAudioRecorderMain(isFirstTransferAudio: Boolean) {
        LiveEventBus.get("transferToAudioRecorderMain", Boolean::class.java).post(isFirstTransferAudio)
    }

    /**
     * 在线心跳日志判断
     */
    private fun sendMSGOnlineHeartbeatLog() {
        SendMsgOnlineHeartbeatLogUtils.getInstance().getTimerScheduleLog()
    }

    /**
     * 启动APP启动日志
     */
    private fun saveAppStartupLog() {
        AppUseLogUtils.saveStartupLog(this)
    }

    /**
     * 上传以前未上传，但账号UserId跟当时使用APP的用户对应的应用使用日志
     */
    private fun postLastAppDataLogs() {
        AppUseLogUtils.postLastAppDataLogs(this)
    }

    /**
     * 初始化自研设备配置
     */
    private fun initCFDeviceSetting() {
        // Each device setting is read from stored preferences with the default argument true and
        // applied to the config in this order.
        LibRawConfig.getInstance().initDeviceConfig(AllDeviceType.API_DRIVE_TYPE, GetCfSPKeyValue.getDeviceDriveMode(true))
        LibRawConfig.getInstance().setDeviceMode(GetCfSPKeyValue.getDeviceMode(true))
        LibRawConfig.getInstance().setDeviceFrequency(GetCfSPKeyValue.getDeviceFrequency(true))
        LibRawConfig.getInstance().setDeviceAgcOrMgc(GetCfSPKeyValue.getDeviceAgcOrMgcState(true))
        LibRawConfig.getInstance().setEnableAEC(GetCfSPKeyValue.getAECState(true))
        LibRawConfig.getInstance().setStereoType(GetCfSPKeyValue.getStereoType(true))
        LibRawConfig.getInstance().setBoltzmannState(GetCfSPKeyValue.getBoltzmannState(true))
        LibRawConfig.getInstance().setEffectorSwitch(GetCfSPKeyValue.getEffectorStatus(true))
        // The local mix switch is set from the effector status, the same value as the effector
        // switch.
        LibRawConfig.getInstance().setLocalMixSwitch(GetCfSPKeyValue.getEffectorStatus(true))
    }

    private val devicePluggingListener: DevicePluggingListener = object : DevicePluggingListener {

        override fun onDeviceFound(device: AudioDevice) {
            Log.e("TAG", "onDeviceFound: $device")
            refreshViewPager(device)
        }

        override fun onDeviceRemove(device: AudioDevice) {
            Log.e("TAG", "onDeviceRemove: $device")
            refreshViewPager(device)
        }

        override fun onDeviceStateChange(device: AudioDevice) {
            Log.e("TAG", "onDeviceStateChange: $device")
            refreshViewPager(device)
        }

        override fun onPermissionDenied(device: AudioDevice) {
            Log.e("TAG", "onPermissionDenied: $device")
        }

        override fun onDeviceConnectError(device: AudioDevice?, errCode: Int) {
            Log.e("TAG", "onDeviceConnectError: $device--$errCode")

        }
    }

    /**
     * 更新 View Pager
     */
    private fun refreshViewPager(device: AudioDevice) {
        mMainAppVM.deviceType.value = device.deviceType
        mMainAppVM.deviceState.value = device.deviceState
        // Throws if homeFragment is null at this point, because of the non-null assertion.
        viewPagerAdapter?.homeFragment?.min20AudioDeviceConnectState!!.value = device.deviceState
        Log.i(TAG, "设备接入：" + device.deviceTypeName)
        Log.i(TAG,"廷长延迟："+(device.minimumDelayTime ?: 0))
        Log.i(TAG,"采样频率："+device.audioStreamRate)
        Log.i(TAG,"设备声道数："+device.deviceChannelCount)
        // Record delay is the device minimum delay plus the fixed local delay constant.
        AudioDeviceDelayEstimatorNative.instance.setRecordDelay(device.minimumDelayTime+NDKConfig.LOCALDELAY);
        val mDevicetype = "当前连接设备类型:" + device.deviceTypeName

        val mUsbmanufacturerName : String? = UsbRawDeviceInfo.getmUsbmanufacturerName()
        // Vendor text prefers the USB manufacturer name, then the device name, else only the
        // device type.
        if(!Utility.isNullString(mUsbmanufacturerName)){
            mMainAppVM.deviceStateType.value = "$mDevicetype,设备厂商:$mUsbmanufacturerName"
        }else{
            if(!Utility.isNullString(device.deviceName)){
                mMainAppVM.deviceStateType.value = "$mDevicetype,设备厂商:${device.deviceName}"
            }else{
                mMainAppVM.deviceStateType.value = mDevicetype
            }
        }

        // CF HID devices skip re-initialisation; USB headsets supporting MIDI peripherals also
        // trigger a device search on the UI thread.
        if (device.deviceType != SoakDeviceType.DEVICE_OUT_CF_HID){
            if (device.deviceType === SoakDeviceType.DEVICE_OUT_USB_HEADSET && (device as USBAudioDevice).supportsMidiPeripherals) {//该设备是否支持 USB_MIDI 外设接入, 如：并口电钢琴等
                // Compares the channel count with the built-in mic type constant, so the label is
                // set only when both values match.
                if (device.deviceChannelCount == AudioDeviceInfo.TYPE_BUILTIN_MIC){
                    mMainAppVM.deviceStateType.value = "$mDevicetype,设备类型:外接麦克风"
                }
                SoakAudioDeviceManager.getInstance(this).init2()
                Utils.runOnUIThread { SoakAudioDeviceManager.getInstance(this).findDevice() }
            } else {
                SoakAudioDeviceManager.getInstance(this).init2()
            }
        }
    }


    //自研设备连接事件监听-SUCCESS
    /**自研MIDI设备连接监听**/
    private val deviceManagerListener: DeviceManagerListener = object : DeviceManagerListener {
        override fun onDeviceConnectStatusChanged() {

        }

        override fun onSpeedChanged(speedInfo: CFDLinkNativeJni.CFDLinkSpeedInfo) {

        }

        override fun onDeviceHotkeyEvent(deviceEventHotkey: CFDLinkNativeJni.DeviceEventHotkey) {

        }

        override fun onMidiByte(byte: ByteArray) {

        }

        override fun onSysEx(byte: ByteArray) {

        }

        override fun onAudioControllerEvent(
            left: Int,
            right: Int,
            eventType: Int,
            eventCode: Int
        ) {
            // Native callbacks may arrive off the main thread, so the toast is posted to the UI
            // thread.
            runOnUiThread {
                Toast.makeText(
                    CFApplication.getContext(),
                    "left:$left,right:$right,eventType:$eventType,eventCode:$eventCode",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onControllerKey(event: Int, eventCode: Int, action: Int) {

        }

        /**
         * 连接设备获得设备信息
         */
        override fun onDeviceIdentity(cfdLinkDeviceIdentity: CFDLinkDeviceIdentity) {
            // The product id decides the drive mode; the matching product has no SN read, so a
            // fixed placeholder text is stored instead.
            if (cfdLinkDeviceIdentity.deviceProductId == AllDeviceType.DeviceApiProductId){    //咕噜机
                DeviceAttrsParsingUtils.getInstance().setDriveMode(DriveMode.DEVICE_TWO_ADD_BLE_DRIVE_MODE)
                ChooseDeviceUtils.updatePlatformDeviceInfoData(cfdLinkDeviceIdentity.deviceName, cfdLinkDeviceIdentity.deviceProductId,
                    cfdLinkDeviceIdentity.deviceFwVersion, "未写入（或未读取）")
            }else{  //自研设备
                DeviceAttrsParsingUtils.getInstance().setDriveMode(DriveMode.DEVICE_BLE_DRIVE_MODE)
                ChooseDeviceUtils.updatePlatformDeviceInfoData(cfdLinkDeviceIdentity.deviceName, cfdLinkDeviceIdentity.deviceProductId,
                    cfdLinkDeviceIdentity.deviceFwVersion, cfdLinkDeviceIdentity.deviceSN)
            }
        }

        override fun onInteractiveCompleteEventRefreshBlockMsg() {

        }

        override fun onMyMidiDeviceConnect(device: Device, speedRange: Int) {
            Log.i(TAG, "onDeviceConnect")
        }

        override fun onMyMidiDeviceDisconnect(deviceUsbIdentifier: String?) {

        }

        override fun onDeviceLogTypeFurnace(
            value0: Int,
            value1: Int,
            value2: Int,
            value3: Int,
            value4: Int
        ) {

        }

        override fun onDeviceLogTypeGlove(value0: Int, value1: Int, value2: Int) {

        }

    }
    //自研设备连接事件监听-end

    /**HID通讯设备连接**/
    private val hidCFDLinkEventListener: CFDLinkHidManager.OnHidCFDLinkEventListener = object: CFDLinkHidManager.OnHidCFDLinkEventListener {
        override fun onMestDrumLedRaw(
            ledIndex: Int,
            active: Int,
            color: Int,
            effect: Int,
            param: Int,
            time: Int
        ) {
            //高潮提示灯阴影回调接口
            val sendMestDrumLedEvent = LiveEventBus.get("sendMestDrumLedEvent", MestInfoBle::class.java)
            // Forwards each LED event unchanged to LiveEventBus subscribers.
            sendMestDrumLedEvent.post(MestInfoBle(ledIndex,active,color,effect,param,time))
        }

        override fun onBatteryLevel(batteryLevel: Int, deviceRole: Int) {

        }

        override fun onUsbDeviceAttached(usbIdentifier: String) {

        }

        override fun onHidDeviceRawData(data: ByteArray) {

        }

        override fun onHidUsbReadThreadStatus(start: Boolean, deviceIndex: Int) {

        }

        override fun onCFDeviceWordcloud(workcloud:Wordcloud){
            val sendWorkcloudEvent = LiveEventBus.get("sendWorkclouBleEvent", Wordcloud::class.java)
            sendWorkcloudEvent.post(workcloud)
        }

        override fun onCFDeviceMicWave(wave: FloatArray) {
            val sendMicWaveBleEvent = LiveEventBus.get("sendMicWaveBleEvent", FloatArray::class.java)
            sendMicWaveBleEvent.post(wave)
        }

        override fun onCFDeviceStageInformation(info: StageInfo) {

        }

        override fun onCFDeviceKtvScore(ktvScore: KtvReason) {

        }

        override fun onCFDeviceGameScore(gameScore: GameReason) {

        }
    }

    val deviceDataInterface: BTwoAddUSBManager.DeviceDataInterface = object : BTwoAddUSBManager.DeviceDataInterface{
        override  fun onDeviceUsbReadThreadStatus(start: Boolean, deviceIndex: Int) {
        }

        /**咕噜机数据连通了*/
        override fun onDeviceUsbReady(connect: Boolean) {

        }

        /**咕噜机断开连接了*/
        override fun onUsbDeviceDetached(usbIdentifier: String?) {

        }

        override fun onHidDeviceRawData(data: ByteArray) {

        }

        /**健康校准状态*/
        override fun onHealthyDetailStatus(data: ByteArray, currentPicAndSpeed: CurrentPicAndSpeed) {

        }

        /**电池电量回调*/
        override fun onBatteryLevel(batteryLevel: Int, deviceRole: Int) {

        }

        /**基础属性配置-遥控偏移属性信息*/
        override fun getOffSet(offSet: Int) {

        }

        /**基础属性配置-摇臂控制方式和死区值属性信息*/
        override fun getRockMethodAndDeadAreaValue(data: RockMethodAndDeadAreaValueBean?) {

        }

        /**基础属性配置-速度曲线属性信息*/
        override fun getSpeedCurve(data: ByteArray?) {

        }

        override fun getIEsp(data: CurrentIEsp?) {
            // Calling this throws NotImplementedError.
            TODO("Not yet implemented")
        }


    }

    /**设置控制监听*/
    private val deviceControlSetValueListener: MainAppDeviceControlSetValueListener = MainAppDeviceControlSetValueListener(this)
    private val upgradeCallback: MainAppUpgradeCallback = MainAppUpgradeCallback(this)

}
