/*
 * Shows whether camera and audio permissions are granted, as two switches set once when the view
 * is built, and closes on the back icon or the back key.
 */
package com.valvolia.systemsetting.activity

import android.Manifest
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.PermissionSettingBinding
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity

class PermissionSettingActivity:BaseVMActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, with this activity as
     * the lifecycle owner.
     */
    val binding: PermissionSettingBinding by lazy {
        DataBindingUtil.setContentView<PermissionSettingBinding>(this,R.layout.permission_setting)
            .apply {
                lifecycleOwner = this@PermissionSettingActivity
            }
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // checkPermission gives the current grant state, and later changes are not read back on
        // this screen.
        binding.cameraPermission.initSettingSwitch(
            PermissionUtils.checkPermission(
                this,
                Manifest.permission.CAMERA
            )
        )
        binding.cameraPermission.setOnSettingClickListener {
        }
        binding.audioPermission.initSettingSwitch(
            PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO))
        binding.audioPermission.setOnSettingClickListener {
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }
    override fun onBackPressed() {
        finish()
    }
}
