package com.valvolia.cfeco

import android.content.BroadcastReceiver
import android.util.Log
import android.view.MotionEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.BleScanUtils
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.device.CFDLinkHidManager
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.DeviceManagerListener
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.ActivityCollector
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ble2.SoakBle
import com.selteren.ble2.SoakBleCallBack
import com.selteren.jl_upgrade.tool.BlinkMeJLUpdate
import com.selteren.jl_upgrade.tool.ota.OnJLOtaCallBack
import com.selteren.plugging.DevicePluggingListener
import com.selteren.plugging.SoakAudioDeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity(), MainAppClickListener {


    private var isPause = false

    private var cFDeviceConnectDialog: CFDeviceConnectDialog? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null

    private lateinit var TAG: String

    var isErrorFinish = false
    private var isHomeFragmentHaveResume = false
    private var soakAudioDeviceManager: SoakAudioDeviceManager? = null
    private var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    private lateinit var receiver: BroadcastReceiver
    var isInOtherProcess = false
    private lateinit var hidCFDLinkEventListener: CFDLinkHidManager.OnHidCFDLinkEventListener
    private lateinit var deviceManagerListener: DeviceManagerListener
    private lateinit var upgradeCallback: OnJLOtaCallBack
    private lateinit var cfDLinkDevStatusInfo: CFDLinkNativeJni.CFDLinkDevStatusInfo
    private lateinit var devicePluggingListener: DevicePluggingListener

    override fun onDestroy() {
        // Teardown runs inside one catch-all; any throw skips the remaining unregister calls, but
        // super.onDestroy() below still runs.
        try {

            // Offline timeout of zero is pushed to DeviceManager before listeners are detached.
            DeviceManager.setDeviceOfflineTimeOut(0)
            dismissBulletinBoardDialog()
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
            cFDeviceConnectDialog?.let {
                it.dismiss()
                cFDeviceConnectDialog = null
            }
            // This dialog is only dismissed and cleared while showing; a hidden instance keeps its
            // reference.
            if (firmwareUpdateDialog != null && firmwareUpdateDialog!!.isShowing) {
                firmwareUpdateDialog?.dismiss()
                firmwareUpdateDialog = null
            }

            soakAudioDeviceManager?.onDestroy()
            // The lateinit listeners must be assigned before destruction, otherwise access throws
            // and the rest of the teardown is skipped.
            soakAudioDeviceManager?.unregister(devicePluggingListener)
            CFDLinkHidManager.getInstance().unRegisterHidListener(hidCFDLinkEventListener)
            DeviceManager.unRegisterDeviceManagerListeners(deviceManagerListener)
            // A normal close also shuts down the HID manager; an error restart leaves it alive.
            if (!isErrorFinish) {
                CFDLinkHidManager.getInstance().onDestroy()
            }
            CFDLinkNativeJni.unRegisterDeviceInfo(cfDLinkDevStatusInfo)

            // Receivers and the BLE callback are released only when the BLE service check passes,
            // matching the condition used when they are handled elsewhere.
            if (BleScanUtils.checkHaveBleService(this)) {
                val soakBleCallBack: SoakBleCallBack? = BleScanUtils.cancelSoakBleCallBack()
                if (soakBleCallBack != null) {
                    SoakBle.getInstance().unRegisterBleCallBack(soakBleCallBack)
                }
                // If the first unregister throws, the second receiver is not unregistered; the
                // failure is only logged.
                try {
                    unregisterReceiver(BleScanUtils.getBroadcastReceiver())
                    unregisterReceiver(receiver)
                } catch (e: Exception) {
                    Log.e(TAG, "finish: unregisterReceiver failed ${e.message}")
                }
            }

            // OTA instance is shut down before its callback is removed.
            BlinkMeJLUpdate.getInstance().onDestroy()
            BlinkMeJLUpdate.getInstance().unRegisterOtaUpgradeCallBack(upgradeCallback)

            CfDeviceHelper.setDeviceControlSetValueListener(null)

        } catch (_: Exception) {
        }

        // Called outside the try so the base class always finishes destruction.
        super.onDestroy()
    }

    override fun finish() {
        Log.e(TAG, "finish: ")
        super.finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While another screen's flow is active, every touch is consumed here and never reaches
        // the pager; BACK_TO_APP_MAIN clears the flag.
        if (isInOtherProcess) {
            return true
        }
        if (binding.viewPager.currentItem == 0) {
            // Home fragment not ready: restart from the splash page
            if (viewPagerAdapter == null || viewPagerAdapter!!.getHomeFragment() == null || !viewPagerAdapter!!.getHomeFragment()!!.isBindingInit()
            ) {
                Log.e(TAG, "dispatchTouchEvent: homeFragment.binding unInit")
                // Set before finish() so onDestroy skips CFDLinkHidManager.onDestroy(); the HID
                // manager is left running for the relaunched flow.
                isErrorFinish = true
                finish()
                ARouter.getInstance().build("/app/activity/FlashPageActivity").navigation()
                return true
            }
            // The home fragment sees the event first, then normal dispatch still runs, so both
            // handle the same touch.
            viewPagerAdapter?.getHomeFragment()?.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.e(TAG, "onRequestPermissionsResult: ")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (BleScanUtils.checkHaveBleService(this)) {
            // 2001 is the only request code given a follow-up: if BLE connect permission is still
            // missing, a dialog asks again.
            if (requestCode == 2001) {
                if (!BleScanUtils.checkPermissionBleConnect(this,true)) {
                    BleScanUtils.requestPermissionBleConnectDialog(this)
                }
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so events stop arriving once it is
     * destroyed.
     */
    private fun initLiveEventBus() {
        LiveEventBus.get("CONSUMER_MSG_REFRESH", String::class.java).observe(this@MainAppActivity) {
            viewPagerAdapter?.getMineFragment()?.initConsumerMAG()
        }
        LiveEventBus.get("CONSUMER_SIGN_OUT", String::class.java).observe(this@MainAppActivity) {
            // Sign-out, log-out and a language change all close this activity without further
            // handling here.
            finish()
        }
        LiveEventBus.get("CONSUMER_LOG_OUT", String::class.java).observe(this@MainAppActivity) {
            finish()
        }
        LiveEventBus.get("CHANGE_LANGUAGE", String::class.java).observe(this@MainAppActivity) {
            finish()
        }
        LiveEventBus.get("FIRMWARE_UPDATE_FAILED", String::class.java).observe(this@MainAppActivity) {
            DeviceUpdateUtils.firmwareUpdateFailed()
        }
        LiveEventBus.get("BACK_TO_APP_MAIN", String::class.java).observe(this@MainAppActivity) {
            // These handlers switch to the UI thread before touching views or page selection.
            runOnUiThread {
                isInOtherProcess = false
                Log.e(TAG, "initLiveEventBus: BACK_TO_APP_MAIN")
                // Both return-to-main and login success select bottom tab 1.
                onClickBottomTittle(1)
            }
        }
        LiveEventBus.get("OFFICIAL_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                Log.e(TAG, "initLiveEventBus: OFFICIAL_LOGIN_SUCCESS")
                viewPagerAdapter?.getMineFragment()?.initConsumerMAG()
                onClickBottomTittle(1)
                DeviceBindUtils.checkAccountBindMsg(this@MainAppActivity)
            }
        }
        LiveEventBus.get("VISITOR_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                viewPagerAdapter?.getMineFragment()?.initConsumerMAG()
                onClickBottomTittle(1)
                // A visitor login drops any cached bind messages rather than checking them as an
                // official login does.
                DeviceBindUtils.getDeviceBindMsgList().clear()
            }
        }
        LiveEventBus.get("OFFICIAL_ONE_CLICK_LOGIN_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                viewPagerAdapter?.getMineFragment()?.initConsumerMAG()
            }
        }
        LiveEventBus.get("NO_OFFICIAL_TO_LOGIN_ACTIVITY", String::class.java).observe(this@MainAppActivity) {
            runOnUiThread {
                OneClickLoginUtils.oneClickLoginCall(this@MainAppActivity)
            }
        }
        LiveEventBus.get("GOTO_MEDIA_APPLICATION_SUCCESS", String::class.java).observe(this@MainAppActivity) {
            viewPagerAdapter?.getHomeFragment()?.gotoMediaApplicationSuccess()
        }
        LiveEventBus.get("homeFragmentHaveResume", String::class.java).observe(this@MainAppActivity) {
            isHomeFragmentHaveResume = true
        }
        LiveEventBus.get("BLE_CONNECT_CHECK_PERMISSION", String::class.java).observe(this@MainAppActivity) {
            if (BleScanUtils.checkHaveBleService(this@MainAppActivity)) {
                // Permission is requested only when the activity is not inside another flow, so no
                // prompt covers that screen.
                if (!BleScanUtils.checkPermissionBleConnect(this@MainAppActivity,false) && !isInOtherProcess) {
                    BleScanUtils.requestPermissionBleConnect(this@MainAppActivity)
                }
            }
        }
        LiveEventBus.get("REQUEST_BLE_CONNECT_PERMISSION_BACK", Boolean::class.java).observe(this@MainAppActivity) {
            if (BleScanUtils.checkHaveBleService(this@MainAppActivity)) {
                if (!BleScanUtils.checkPermissionBleConnect(this@MainAppActivity,false)) {
                    // Device selection proceeds here when the permission check returns false.
                    soakAudioDeviceManager?.selectDevice()
                }
            }
        }
        LiveEventBus.get("OPEN_BLUETOOTH_SWITCH", Boolean::class.java).observe(this@MainAppActivity) {
            launch {
                openBluetoothSwitch(this@MainAppActivity)
            }
        }

        LiveEventBus.get("NETWORK_STATE_CHANGE", Boolean::class.java).observe(this@MainAppActivity) {
            // Only a lost-connection event is acted on, and only if a fresh check still reports no
            // network.
            if (!it) {
                if (!checkNetWork()) {
                    launch(Dispatchers.Main) {
                        handleNetworkStateChange(this@MainAppActivity)
                    }
                }
            }
        }
        LiveEventBus.get("CF_DEVICE_SN_EXIST", Boolean::class.java).observe(this@MainAppActivity) {
            // With an empty device table, a connected B-two device takes the dedicated handler;
            // otherwise the UI shows not connected. A non-empty table always reports connected,
            // since size is above zero.
            if (DeviceManager.getCFDLinkDeviceTable().isEmpty()) {
                if (BTwoAddDeviceGetAttrsUtils.getBTwoAddConnectStatus()) {
                    launch(Dispatchers.Main) {
                        handleCfDeviceSnExist(this@MainAppActivity)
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
                // Navigation happens only while this activity is the current one and not paused,
                // so a background event cannot open the control page.
                if (ActivityCollector.gainCurrentActivity() is MainAppActivity && !isPause) {
                    if (ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog() != null) {
                        if (ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog()?.isShowing == true) {
                            ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog()?.dismiss()
                        }
                    }
                    gotoDeviceControl(this)
                }

            }

        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this@MainAppActivity) {
                // Product values not listed show no success dialog.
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
                        showGLinkSuccessDialog(3)
                    }
                }
            }

        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java)
            .observe(this@MainAppActivity) {
                // The payload must equal the event name itself before the saved device bean is
                // cleared.
                if (it == "DEVICE_UPDATE_TIME_OUT") {
                    DeviceUpdateUtils.currentWiTalkDeviceMsgBean = null
                }
            }
    }

}
