/*
 * Runs the BlinkMe main screen by binding a layout to a Koin-provided view model and routing the
 * layout's click callbacks back to this activity. The base-class hooks create, initView and
 * initData set up the bindings, draw a Glide background behind the other views, flag a pending
 * upgrade and copy the RX device's version into the view model. Two LiveEventBus keys keep the
 * screen in step with the device: unplugging closes it, and a successful firmware update re-reads
 * the version.
 */
package com.valvolia.cfblinkme.btwoadd

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.databinding.ActivityBtwoaddManagerBinding
import com.valvolia.cfblinkme.listener.BTwoAddManagerClick
import com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.zbase.arch.BaseVMActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_blinkMe&&BlinkMe主页面")
class BTwoAddManagerActivity : BaseVMActivity(), BTwoAddManagerClick {
    /**
     * setContentView runs on the first read of binding, which happens in create, so that read also
     * inflates and installs the layout. Setting lifecycleOwner lets observable values in the view
     * model drive the bound views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityBtwoaddManagerBinding>(
            this,
            R.layout.activity_btwoadd_manager
        ).apply {
            lifecycleOwner = this@BTwoAddManagerActivity
        }
    }
    val mBTwoAddManagerVM by viewModel<BTwoAddManagerViewModel>()
    override fun create(savedInstance: Bundle?) {
        binding.apply {
            blinkMeRxUcClick = this@BTwoAddManagerActivity
            blinkMeRxUcVM = mBTwoAddManagerVM
        }
        initLiveEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        binding.ivBlinkMeBackGif.apply {
            // A negative elevation keeps the animated background beneath sibling views.
            translationZ = -5f
            Glide.with(this@BTwoAddManagerActivity)
                .load(R.drawable.bg_device_control)
                .into(this)
        }
    }

    override fun initData(savedInstance: Bundle?) {
        BTwoAddDeviceGetAttrsUtils.deviceRX?.let {
            // The flag is set only when an RX device exists and at least one device waits for an
            // update. Nothing here resets it to false.
            if (BTwoAddDeviceUpdateUtils.deviceNeedUpdateList.size > 0) {
                mBTwoAddManagerVM.blinkMeNeedUpgrade.value = true
            }
        }

        refreshStaUI()
    }

    override fun startObserve() {

    }

    override fun onResume() {
        super.onResume()

    }

    private fun refreshStaUI() {
        // If no RX device is present, the shown version is left unchanged.
        launch(Dispatchers.Main) {
            BTwoAddDeviceGetAttrsUtils.deviceRX?.let {
                mBTwoAddManagerVM.deviceVersion.value = it.version
            }
        }
    }

    private fun initLiveEventBus() {
        // Both observers are tied to this activity's lifecycle, and each ignores its event
        // payload.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_BTWOADD_CONTROL", Boolean::class.java)
            .observe(this, androidx.lifecycle.Observer {
                finish()
            })
        LiveEventBus.get("BTWO_FIRMWARE_UPDATE_SUCCESSFUL", String::class.java)
            .observe(this, androidx.lifecycle.Observer {
                refreshStaUI()
            })
    }

    override fun onBackClick() {
        finish()
    }

    override fun onFirmwareVersionClick() {
        // Navigation depends on a destination being registered under exactly this path string.
        ARouter.getInstance()
            .build("/btwoadd/BTwoAddDetailsActivity")
            .navigation()
    }

    override fun onDeviceNameClick() {

    }
}
