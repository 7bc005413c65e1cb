/*
 * Shows the three parts of a connected unit and lets the user start one firmware update for all of
 * them. The parts are read from BTwoAddDeviceGetAttrsUtils as deviceRX, deviceTX1 and deviceTX2.
 * initView links the layout to this activity as click handler and to the view model, sets the
 * title and calls refreshDeviceUI. refreshDeviceUI copies each device into the view model's
 * LiveData and compares it with BTwoAddDeviceUpdateUtils.deviceNeedUpdateList. Events posted on
 * LiveEventBus repeat that refresh or close the screen, and updateBlinkMeAllDevice starts the
 * update only when the last refresh found a device to update.
 */
package com.valvolia.cfblinkme.btwoadd

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.databinding.ActivityBtwoaddDetailsBinding
import com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.zbase.arch.BaseVMActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Details of the B-Two unit: RX, TX1 and TX2 with alias, firmware version and serial number, and
 * the update of every device that has a newer firmware.
 */
@ActivityTAG(tag = "p_blinkMe_detail&&BlinkMe-详情")
class BTwoAddDetailsActivity : BaseVMActivity(), BTwoAddDetailsClick {

    /**
     * Inflating through setContentView on first access means the first use of binding also sets
     * the activity's content. The lifecycle owner lets layout expressions observe the view model's
     * LiveData.
     */
    val binding: ActivityBtwoaddDetailsBinding by lazy {
        DataBindingUtil.setContentView<ActivityBtwoaddDetailsBinding>(this, R.layout.activity_btwoadd_details).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Koin's viewModel delegate creates the view model on first access and scopes it to this
     * activity.
     */
    val mBTwoAddDetailsVM: BTwoAddDetailsViewModel by viewModel()

    /**
     * The bus observers take this activity as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.blinkMeDetailsClick = this
        binding.blinkMeDetailsVM = mBTwoAddDetailsVM

        // A null or empty product name selects the plain title. A name such as "B2" gives "B2 "
        // followed by the blink_me_details_tip text.
        val productName = ProductSetting.getProductConnect()?.productName
        mBTwoAddDetailsVM.titleName.value =
            if (!TextUtils.isEmpty(productName)) productName + " " + getString(R.string.blink_me_details_tip)
            else getString(R.string.blink_me_details)

        // Fills the device rows once here; later refreshes come only from the bus events below.
        refreshDeviceUI()
    }

    override fun startObserve() {

    }

    private fun initLiveEventBus() {
        // Any post on this key closes the screen; the Boolean value is not read.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_BTWOADD_CONTROL", Boolean::class.java).observe(this, Observer {
            finish()
        })
        // After a successful update, versions and update flags are read again, so the flags follow
        // the current update list. The String value is not read.
        LiveEventBus.get(BTwoAddDeviceUpdateUtils.FIRMWARE_UPDATE_SUCCESSFUL, String::class.java).observe(this, Observer {
            refreshDeviceUI()
        })
        LiveEventBus.get("CF_DEVICE_TX_1_2_REFRESH", String::class.java).observe(this, Observer {
            refreshDeviceUI()
        })
    }

    override fun onBack() {
        finish()
    }

    /**
     * Does nothing unless needUpdateAll is true, as set by the last refreshDeviceUI.
     */
    override fun updateBlinkMeAllDevice() {
        // checkUpdateFirmware checks the network and offers the devices of the update list.
        if (mBTwoAddDetailsVM.needUpdateAll.value == true) {
            BTwoAddDeviceUpdateUtils.checkUpdateFirmware(this)
        }
    }

    /**
     * The update dialogs are static fields of BTwoAddDeviceUpdateUtils, so they are dismissed and
     * cleared here to avoid holding this destroyed activity.
     */
    override fun onDestroy() {
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
        BTwoAddDeviceUpdateUtils.firmwareUpdateDialog = null
        BTwoAddDeviceUpdateUtils.oneFirmwareUpdateDialog?.dismiss()
        BTwoAddDeviceUpdateUtils.oneFirmwareUpdateDialog = null
        BTwoAddDeviceUpdateUtils.chooseFirmwareUpdateDialog?.dismiss()
        BTwoAddDeviceUpdateUtils.chooseFirmwareUpdateDialog = null
        super.onDestroy()
    }

    /** Whether the device is in the update list (same vid, pid and channel). */
    private fun needsUpdate(device: CFDLinkDevice): Boolean =
        BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.any {
            // A device counts as needing an update when vid, pid and ch_id all match one entry.
            // The version plays no part, so the answer depends only on these ids and the list.
            device.vid == it.cfDevice?.vid && device.pid == it.cfDevice?.pid && device.ch_id == it.cfDevice?.ch_id
        }

    /** The serial number, or the error text when the device reports none. */
    private fun sn(device: CFDLinkDevice): String =
        if (device.deviceSn != null && device.deviceSn != "null" && device.deviceSn != "NULL") device.deviceSn else "Error 8378"

    /**
     * Runs on the UI thread because it is called from bus observers, and it writes LiveData values
     * and views.
     */
    fun refreshDeviceUI() = runOnUiThread {
        // Each block resets its update flag before reading the device, so a device that has
        // disconnected shows no update. Its alias, version and serial keep their last values while
        // its connect flag turns false.
        val deviceRX = BTwoAddDeviceGetAttrsUtils.deviceRX
        mBTwoAddDetailsVM.isRXConnect.value = deviceRX != null
        mBTwoAddDetailsVM.needUpdateRX.value = false
        deviceRX?.let {
            // A null or empty alias falls back to the role name, here "RX".
            mBTwoAddDetailsVM.deviceAliasNameRX.value = if (!TextUtils.isEmpty(it.deviceAliasName)) it.deviceAliasName else "RX"
            mBTwoAddDetailsVM.deviceVisionRX.value = it.version
            mBTwoAddDetailsVM.deviceSNRX.value = sn(it)
            mBTwoAddDetailsVM.needUpdateRX.value = needsUpdate(it)
        }

        val deviceTX1 = BTwoAddDeviceGetAttrsUtils.deviceTX1
        mBTwoAddDetailsVM.isTX1Connect.value = deviceTX1 != null
        mBTwoAddDetailsVM.needUpdateTX1.value = false
        deviceTX1?.let {
            mBTwoAddDetailsVM.deviceAliasNameTX1.value = if (!TextUtils.isEmpty(it.deviceAliasName)) it.deviceAliasName else "TX1"
            mBTwoAddDetailsVM.deviceVisionTX1.value = it.version
            mBTwoAddDetailsVM.deviceSNTX1.value = sn(it)
            mBTwoAddDetailsVM.needUpdateTX1.value = needsUpdate(it)
        }

        val deviceTX2 = BTwoAddDeviceGetAttrsUtils.deviceTX2
        mBTwoAddDetailsVM.isTX2Connect.value = deviceTX2 != null
        mBTwoAddDetailsVM.needUpdateTX2.value = false
        deviceTX2?.let {
            mBTwoAddDetailsVM.deviceAliasNameTX2.value = if (!TextUtils.isEmpty(it.deviceAliasName)) it.deviceAliasName else "TX2"
            mBTwoAddDetailsVM.deviceVisionTX2.value = it.version
            mBTwoAddDetailsVM.deviceSNTX2.value = sn(it)
            mBTwoAddDetailsVM.needUpdateTX2.value = needsUpdate(it)
        }

        // needUpdateAll follows the three per-device flags; the update-all button is styled to
        // match.
        val needUpdateAll = mBTwoAddDetailsVM.needUpdateRX.value == true ||
                mBTwoAddDetailsVM.needUpdateTX1.value == true ||
                mBTwoAddDetailsVM.needUpdateTX2.value == true
        mBTwoAddDetailsVM.needUpdateAll.value = needUpdateAll
        if (needUpdateAll) {
            // Example: if only TX2 is flagged, needUpdateAll is true and the button shows the
            // firmware_upgrade text on bg_white_5. With no flag set, it shows
            // device_upgrade_latest on the grey background.
            binding.rlBlinkMeAllUpdate.background = resources.getDrawable(R.drawable.bg_white_5, null)
            binding.tvBlinkMeAllUpdate.text = resources.getString(R.string.firmware_upgrade)
            binding.tvBlinkMeAllUpdate.setTextColor(resources.getColor(R.color.gray_39, null))
        } else {
            binding.rlBlinkMeAllUpdate.background = resources.getDrawable(R.drawable.bg_gray_22_5, null)
            binding.tvBlinkMeAllUpdate.text = resources.getString(R.string.device_upgrade_latest)
            binding.tvBlinkMeAllUpdate.setTextColor(resources.getColor(R.color.gray_76, null))
        }
    }
}
