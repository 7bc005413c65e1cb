package com.valvolia.cfeco

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.zbase.arch.BaseVMActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity(), MainAppClickListener {

    private var viewPagerAdapter: ViewPagerAdapter? = null
    lateinit var TAG :String

    private fun sendMSGOnlineHeartbeatLog() {
        launch(Dispatchers.IO) {
            // Visitors get a single visitor log and no repeat; only official logins enter the
            // hourly heartbeat loop.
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
                ).enqueue(OnlineHeartbeatVisitorCallback())
            } else {
                AppRetrofit.dataCollectionMSGRequest
                    .getOnlineHeartbeatCall(
                        AccountConstant.APP_SIGN,
                        AccountSetting.getConsumerName()
                    ).enqueue(OnlineHeartbeatCallback())
                // Repeat the heartbeat once an hour
                delay(3600000L)
                // The heartbeat re-enters itself after each hourly delay, so one loop runs per
                // call for as long as the coroutine scope lives; calling this again starts a
                // second loop.
                sendMSGOnlineHeartbeatLog()
            }
        }
    }

    private fun saveAppStartupLog() {
        launch(Dispatchers.IO) {
            val saveAppDataLog = SaveAppDataLog().apply {

                // User type "0" marks an official account and "1" a visitor; the name source
                // differs for each.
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
                // The start time is formatted with the device's default locale and time zone, e.g.
                // "2024-01-05 09:30:00".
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
            postLastAppDataLogsTask()
        }
    }
    /**
     * 更新CF设备连接变化的UI
     * @param isCFDeviceConnect
     */
    private fun refreshConnectCFDeviceUI(isCFDeviceConnect: Boolean, isSNExist:Boolean? =true) {
        // Only an explicit false skips the refresh; a null SN flag is treated like the default
        // true.
        if (isSNExist==false){
            return
        }
        Log.e(TAG,"refreshConnectCFDeviceUI: isCFDeviceConnect:$isCFDeviceConnect")
        launch(Dispatchers.Main ) {
            // The short delay gives the view pager's fragments a moment to exist before their view
            // models are touched.
            delay(100)
            // This read is only a probe: if reaching the home view model throws, the activity is
            // marked as an error, closed and replaced by the flash page, and no UI state is
            // written.
            try {
            getViewPagerAdapter()?.homeFragment?.homeViewModel
            }catch (e:Exception){
                setErrorFinish(true)
                finish()
                ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                return@launch
            }
            getViewPagerAdapter()?.homeFragment?.homeViewModel?.isConnectCFDevice?.value =
                isCFDeviceConnect
            getViewPagerAdapter()?.mineFragment?.hasCFDeviceConnecting = isCFDeviceConnect
            if (isCFDeviceConnect) {
                val device = CfDeviceHelper.getDevice()
                if (null != device) {
                    getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceName?.value =
                        device.deviceAliasName
                    getViewPagerAdapter()?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
                        getString(R.string.device_manager)
                    val cfDevice = DeviceManager.findMyRxDevice(device)
                    // The alias from DeviceManager, when found, overrides the helper device's own
                    // alias set just above.
                    if (null != cfDevice) {
                        getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceName?.value =
                            cfDevice.deviceAliasName
                    }
                    if (device is WiTalkFPDevice){
                        getViewPagerAdapter()?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.apply {
                            // Only upgrade status 1 or 0 changes the tip; any other value leaves
                            // the tip set earlier in this pass.
                            if ((device as WiTalkFPDevice).FpToSlaveUpgradeStatus == 1){
                                value = getString(R.string.device_is_being_upgraded)
                            }else if ((device as WiTalkFPDevice).FpToSlaveUpgradeStatus == 0){
                                value = getString(R.string.device_manager)
                            }
                        }
                    }
                }
                // The SN is shown only when it is non-null, not the literal text "null", and not
                // empty; otherwise the SN text is cleared and hidden.
                if (null != CfDeviceHelper.getDevice()?.deviceSn && "null" != CfDeviceHelper.getDevice()?.deviceSn && "" != CfDeviceHelper.getDevice()?.deviceSn) {
                    getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceSN?.apply {

                        this.value = "SN: ${CfDeviceHelper.getDevice()?.deviceSn}"
                    }
                    getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceSNShow?.value = true
                } else {
                    getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceSN?.value = ""
                    getViewPagerAdapter()?. homeFragment?.homeViewModel?.connectDeviceSNShow?.value =false
                }
                // Both recorder settings and the cross-process event must follow the connect
                // state, so other processes see the same plugged or unplugged value as this
                // screen.
                AudioRecorderSetting.setIsHaveCFDeviceConnect(true)
                VideoRecorderSetting.setIsHaveCFDeviceConnect(true)
                LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE").postAcrossProcess(true)

            } else {
                getViewPagerAdapter()?.homeFragment?.homeViewModel?.tvDeviceManagerTip?.value =
                    getString(R.string.device_manager)
                getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceName?.value = ""
                getViewPagerAdapter()?. homeFragment?.homeViewModel?.connectDeviceSN?.value = ""
                getViewPagerAdapter()?.homeFragment?.homeViewModel?.connectDeviceSNShow?.value =false
                // CF设备处于未连接状态
                AudioRecorderSetting.setIsHaveCFDeviceConnect(false)
                VideoRecorderSetting.setIsHaveCFDeviceConnect(false)
                LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE").postAcrossProcess(false)
            }
        }
    }
}
