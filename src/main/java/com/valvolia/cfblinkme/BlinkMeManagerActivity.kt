/*
 * Control screen for a BlinkMe receiver. initData swaps a chosen transmitter for its receiver,
 * fills in the names, firmware version and upgrade mark, and seeds DeviceGetAttrsUtils with the
 * RX. refreshStaUI then rebuilds the TX slots and battery levels from txList, and runs again on
 * plug changes and on CF_DEVICE_ALL_ATTRS_READY. Theme clicks set the current TX and open either
 * the theme list or, after the media permission, the picture picker, whose result goes to
 * PictureClipActivity. Unplugging the last RX, unplugging the controlled RX, or a failed token
 * refresh all leave through onBackPressed.
 */
package com.valvolia.cfblinkme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeManagerBinding
import com.valvolia.cfblinkme.listener.BlinkMeManagerClick
import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.utils.PathUtils

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.Toast

/**
 * BlinkMe (M1) receiver with up to four transmitters: names, battery levels and the theme of each
 * TX screen. TX1 and TX2 are the first two transmitters of the receiver's group.
 */
@ActivityTAG(tag = "p_blinkMe&&BlinkMe主页面")
class BlinkMeManagerActivity : BaseVMActivity(), BlinkMeManagerClick {

    private val TAG = "BlinkMeManagerActivity"

    val binding by binding<ActivityBlinkMeManagerBinding>(R.layout.activity_blink_me_manager)

    val mBlinkMeVM by viewModel<BlinkMeManagerViewModule>()

    // 读取图片权限
    var requestPermissions: ActivityResultLauncher<Array<String>>? = null

    override fun create(savedInstanceState: Bundle?) {
        binding.blinkMeClick = this
        binding.blinkMeVM = mBlinkMeVM
        initLiveEventBus()
        requestPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                // As on the RX-UC screen: from API 34 a partial media grant still opens the picker,
                // and only a denial of every media permission leads to the settings prompt.
                if (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) results.values.any { !it } else results.values.none { it }) {
                    requestPermissionStorage()
                    return@registerForActivityResult
                }
                // The app folders are created before the picker opens; the chosen picture returns
                // in onActivityResult.
                DirUtils.createDir()
                //进图库选择图片
                ImagePickerUtils.pickOneImageNoTake(this, false)
                overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
            }
    }

    override fun initView() {
        // The negative elevation keeps the animated background beneath the other views.
        binding.ivBlinkMeBackGif.translationZ = -5f
        Glide.with(this)
            .load(R.drawable.bg_device_control)
            .into(binding.ivBlinkMeBackGif)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A transmitter chosen in the device list is replaced by its receiver: this screen works on
        // the RX.
        if (CfDeviceHelper.getDevice()?.deviceAttributeType == 1) {
            CfDeviceHelper.setDevice(DeviceManager.findMyRxDevice(CfDeviceHelper.getDevice()!!))
        }
        val productName = ProductSetting.getProductConnect()?.productName
        val rx = CfDeviceHelper.getDevice()
        if (rx == null) {
            ContinueToast.getInstance().show(this, "当前无RX设备连接", Toast.LENGTH_SHORT)
        } else {
            // The connected product's name takes precedence over the RX alias whenever it is set.
            mBlinkMeVM.deviceName.value = if (!TextUtils.isEmpty(productName)) productName else rx.deviceAliasName
            mBlinkMeVM.deviceDetailsName.value =
                if (!TextUtils.isEmpty(productName)) productName + ' ' + getString(R.string.blink_me_details_tip)
                else getString(R.string.blink_me_details)

            // getDeviceTX1 and getDeviceTX2 are given null here; refreshStaUI later passes them
            // the first two entries of txList.
            DeviceGetAttrsUtils.setDeviceRX(rx)
            DeviceGetAttrsUtils.getDeviceTX1(null)
            DeviceGetAttrsUtils.getDeviceTX2(null)
            DeviceGetAttrsUtils.getDeviceControlAttributes(rx)

            mBlinkMeVM.blinkMeFirmwareVersion.value = rx.blinkMeVersion

            // The upgrade mark shows when the RX or one of its TXs is in the update list.
            val group = listOf(rx) + DeviceManager.findMyCFDLinkTxDeviceTable(rx)
            // A device matches an update entry only by vid, pid and ch_id together; the same vid
            // and pid on another channel does not count.
            mBlinkMeVM.blinkMeNeedUpgrade.value = DeviceUpdateUtils.getDeviceNeedUpdateList().any { bean ->
                group.any { it.vid == bean.cfDevice?.vid && it.pid == bean.cfDevice?.pid && it.ch_id == bean.cfDevice?.ch_id }
            }
        }
        // Called whether or not an RX was found; it reads the RX from DeviceGetAttrsUtils, not
        // from rx here.
        refreshStaUI()
    }

    override fun startObserve() {

    }

    /**
     * TX slots and battery levels, read again whenever the devices or their attributes change.
     */
    private fun refreshStaUI() = runOnUiThread {
        // Wrapped in runOnUiThread so any thread can call it; on the main thread it runs at once.
        val rx = DeviceGetAttrsUtils.getDeviceRX()
        val txList = txList()
        // TX1 and TX2 in DeviceGetAttrsUtils are replaced only when the group order yields a
        // different device, for example when the second TX moves up after the first is unplugged.
        if (DeviceGetAttrsUtils.getDeviceTX1() != txList.getOrNull(0)) DeviceGetAttrsUtils.getDeviceTX1(txList.getOrNull(0))
        if (DeviceGetAttrsUtils.getDeviceTX2() != txList.getOrNull(1)) DeviceGetAttrsUtils.getDeviceTX2(txList.getOrNull(1))
        // The slot flags follow the count: with 2 TXs, TX1 and TX2 are true and TX3 and TX4 are
        // false.
        mBlinkMeVM.isDeviceTX1connect.value = txList.size > 0
        mBlinkMeVM.isDeviceTX2connect.value = txList.size > 1
        mBlinkMeVM.isDeviceTX3connect.value = txList.size > 2
        mBlinkMeVM.isDeviceTX4connect.value = txList.size > 3
        mBlinkMeVM.deviceTX1Nickname.value = nickname(txList.getOrNull(0), "TX1")
        mBlinkMeVM.deviceTX2Nickname.value = nickname(txList.getOrNull(1), "TX2")
        mBlinkMeVM.deviceTX3Nickname.value = nickname(txList.getOrNull(2), "TX3")
        mBlinkMeVM.deviceTX4Nickname.value = nickname(txList.getOrNull(3), "TX4")
        // deviceTXOnlyOneConnect just mirrors TX1's name.
        mBlinkMeVM.deviceTXOnlyOneConnect.value = mBlinkMeVM.deviceTX1Nickname.value

        // Levels are whole-number percentages; a missing or non-numeric Soc reading shows as 0%.
        val rxLevel = soc(rx)
        mBlinkMeVM.deviceRXBatteryLevelRX.value = "$rxLevel%"
        binding.viewRingBatteryLevelRx.updateLevel(rxLevel)
        binding.viewBatteryLevelRx.updateLevel(rxLevel)
        // TX1's level drives two battery views; TX3 and TX4 get no level here.
        val tx1Level = soc(txList.getOrNull(0))
        mBlinkMeVM.deviceRXBatteryLevelTX1.value = "$tx1Level%"
        binding.viewBatteryLevelTx10.updateLevel(tx1Level)
        binding.viewBatteryLevelTx11.updateLevel(tx1Level)
        val tx2Level = soc(txList.getOrNull(1))
        mBlinkMeVM.deviceRXBatteryLevelTX2.value = "$tx2Level%"
        binding.viewBatteryLevelTx2.updateLevel(tx2Level)
    }

    /**
     * Gives the device's alias, or default when the device is missing or its alias is empty.
     */
    private fun nickname(device: CFDLinkDevice?, default: String): String =
        if (device != null && !TextUtils.isEmpty(device.deviceAliasName)) device.deviceAliasName else default

    /** The device's "Soc" reading, 0 while it has none. */
    private fun soc(device: CFDLinkDevice?): Int =
        device?.let { DeviceGetAttrsUtils.getSocAttrValue(it)?.toIntOrNull() } ?: 0

    private fun initLiveEventBus() {
        // On any plug change, the screen is left when no RX remains; otherwise it refreshes only
        // once all device attributes are ready.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                onBackPressed()
            } else if (CfDeviceHelper.getAllDeviceAttributeReady()) {
                refreshStaUI()
            }
        }
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java).observe(this) {
            onBackPressed()
        }
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            onBackPressed()
        }
        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java).observe(this) {
            // Posted by onAllDeviceAttributeReadyCallBack about a second after it starts its
            // per-device checks.
            refreshStaUI()
        }
    }

    /**
     * This also overrides system back, so every exit above, whether unplugging, a token failure or
     * the back button, closes the screen only in module mode.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: ")
        // As on the RX-UC screen: back finishes only while BlinkMeSetting says the app runs as a
        // module.
        if (BlinkMeSetting.getBlinkMeIsModule()) {
            finish()
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onDeviceNameClick() {
        // Opens the device chooser for the current device; the callback below closes this screen
        // when the chooser moves to another one, then clears itself.
        ChooseDeviceUtils.chooseDeviceDialogShow(this, false, CfDeviceHelper.getDevice())
        ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(object :
            ChooseDeviceUtils.ChooseDeviceGoToOtherActivityCallback {
            override fun chooseDeviceGoToOtherActivity() {
                finish()
                ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(null)
            }
        })
    }

    /** Makes the given TX the one whose screen is themed; opens the theme list or the picture picker. */
    private fun changeTheme(tx: CFDLinkDevice?, fast: Boolean) {
        // A null TX, from a slot with no device, leaves the previous current TX in place before
        // the theme screen opens.
        tx?.let { DeviceGetAttrsUtils.setDeviceTXNow(it) }
        if (fast) {
            // A fast change goes straight to the picture picker once the media permission is
            // granted; the result arrives in onActivityResult.
            requestPermissionAdapterAbove14()
        } else {
            ARouter.getInstance().build("/cfblinkme/activity/ThemeListActivity").navigation()
        }
    }

    /** The receiver's TX units in their "Group" order, as the RX-UC screen places them: group 0 is TX1. */
    private fun txList(): List<CFDLinkDevice> = DeviceGetAttrsUtils.getDeviceRX()?.let { rx ->
        DeviceManager.findMyCFDLinkTxDeviceTable(rx).sortedBy { DeviceGetAttrsUtils.getAttrValueByName(it, "Group") }
    } ?: listOf()

    /**
     * Reads the list fresh on each click, so the slot index maps to the current group order.
     */
    private fun txAt(index: Int): CFDLinkDevice? = txList().getOrNull(index)

    /**
     * Only TX1 and TX2 have a fast change; TX3 and TX4 always open the theme list.
     */
    override fun onTX1ThemeChangeClick() = changeTheme(txAt(0), false)

    override fun onTX1ThemeFastChangeClick() = changeTheme(txAt(0), true)

    override fun onTX2ThemeChangeClick() = changeTheme(txAt(1), false)

    override fun onTX2ThemeFastChangeClick() = changeTheme(txAt(1), true)

    override fun onTX3ThemeChangeClick() = changeTheme(txAt(2), false)

    override fun onTX4ThemeChangeClick() = changeTheme(txAt(3), false)

    override fun onGotoKeyDefinitionClick() {
        // Key definitions need the network; offline, only a toast is shown.
        if (!this.checkNetWork()) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.network_error_check_network), 0)
            return
        }
        ARouter.getInstance().build("/cfblinkme/activity/KeyDefinitionActivity").navigation()
    }

    override fun onFirmwareVersionClick() {
        ARouter.getInstance().build("/cfblinkme/activity/BlinkMeDetailsActivity").navigation()
    }

    /**
     * Asks for the media permission that fits the API level: both image permissions from API 34,
     * READ_MEDIA_IMAGES from 33, and the storage permission below that. The answer goes to the
     * launcher registered in create.
     */
    fun requestPermissionAdapterAbove14() {
        requestPermissions?.launch(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        )
    }

    /**
     * Shown when the media permission is refused; confirming opens the app's system settings, and
     * cancelling does nothing.
     */
    fun requestPermissionStorage() {
        val dialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@BlinkMeManagerActivity)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 26 is where the picked picture comes back; it goes on to be clipped for the TX.
        if (resultCode != Activity.RESULT_OK || requestCode != 26 || data == null) {
            return
        }
        // Only the first picked item is used, and its content URI is turned into a file path.
        val path = PathUtils.getPath(this, Matisse.obtainResult(data)?.get(0))
        if (path == null || !File(path).exists()) { // 选择图片失败时返回
            ContinueToast.getInstance().show(this, "选择图片失败", Toast.LENGTH_SHORT)
            return
        }
        // The path, the auto-choose flag and the fromWhere value travel together in one Bundle
        // under the key "bundle".
        val bundle = Bundle()
        bundle.putString("picturePath", path)
        bundle.putBoolean("auto_choose_theme_picture", true)
        bundle.putString("fromWhere", "fromThemeChooseActivity")
        ARouter.getInstance().build("/cfblinkme/activity/PictureClipActivity")
            .withBundle("bundle", bundle)
            .navigation()
    }
}
