/*
 * Bottom dialog that shows update progress for a given name text and version text. bindView fills
 * those two texts and puts the view into the preparing state. Callers then move it through
 * updating and setUpdateProgress, and finally updateSuccess or updateFailed; each of these
 * rewrites the same views. The header nav is hidden while preparing or updating and shown again
 * once the update finishes.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogFirmwareUpdateBinding

/**
 * App 升级弹窗
 */
class AppUpdateDialog(
    context: Context,
    val tvDeviceName: String,
    val tvFirmwareVision: String


) : BottomDialog(context, false, false) {

    /**
     * Inflated lazily on first access, so bindView and every state method work on one shared view
     * tree.
     */
    private val binding: DialogFirmwareUpdateBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_firmware_update,
            null,
            false
        )
    }

    override fun bindView(): View {

        binding.tvDeviceName.text = tvDeviceName
        binding.tvFirmwareVision.text = tvFirmwareVision
        prepareUpdate()
        return binding.root
    }

    /**
     * Hides the tip line; updating makes it visible again.
     */
    fun prepareUpdate() {
        hideHeadNav()
        binding.tvPreparingUpdating.text = context.getString(R.string.preparing_updating)
        binding.tvPreparingFirmwareUpdate.text =
            context.getString(R.string.preparing_app_update)

        binding.tvFirmwareUpdateTip.visibility = View.GONE
    }

    fun updating() {
        hideHeadNav()
        binding.tvPreparingUpdating.text = context.getString(R.string.now_updating)
        binding.tvPreparingFirmwareUpdate.text = "0%"
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = context.getString(R.string.app_upgrade_no_exit_app)
    }

    /**
     * Hides the status line but leaves the progress bar and icon as they were, unlike
     * updateFailed.
     */
    fun updateSuccess() {
        showHeadNav()
        binding.tvPreparingUpdating.visibility = View.GONE
        binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.update_success)
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = ""
    }

    /**
     * Swaps the progress bar for the failure icon and hides the status line.
     */
    fun updateFailed() {
        showHeadNav()
        binding.ivFirmwareUpdate.visibility = View.VISIBLE
        binding.ivFirmwareUpdate.setImageResource(R.drawable.img_failure_upgrade_hardware_pop)
        binding.cvProgress.visibility = View.GONE
        binding.tvPreparingUpdating.visibility = View.GONE
        binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_update_failed)
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = ""
    }

    /**
     * Expects a fraction from 0 to 1; 0.375 becomes 37 on both the bar and the text, because toInt
     * truncates.
     */
    fun setUpdateProgress(progress: Float) {
        binding.cvProgress.progress = (progress * 100).toInt()
        binding.tvPreparingFirmwareUpdate.text = "${(progress * 100).toInt()}%"
    }
}
