/*
 * Drives a bottom dialog through the stages of a firmware update (preparing, updating, verifying,
 * success and failure) by rewriting the texts, images, visibility and progress bar of a lazily
 * inflated data-binding layout. Callers move it between stages by calling the stage methods. Each
 * stage records itself in updateStatus, and most stage methods return at once when their stage is
 * already recorded, so repeated calls do nothing. upgradeType picks between transfer wording
 * (types 1, 2 and 3) and plain update wording. Progress arrives as a fraction or as a
 * current/total pair and is clamped, so the bar shows at most 99% until success sets it to 100.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogFirmwareUpdateBinding
import java.text.NumberFormat

/**
 * upgradeType defaults to 0, which takes the plain-update wording, as null or any value other than
 * 1, 2 or 3 does.
 */
class FirmwareUpdateDialog(
    context: Context,
    var tvDeviceName: String,
    var tvFirmwareVision: String,
    private var upgradeType: Int? = 0
) : BottomDialog(context, false, false) {

    private val TAG = "FirmwareUpdateDialog"
    var progress = 0f
    /**
     * JvmName keeps these functions from clashing with the getProgress/setProgress accessors that
     * the progress property already generates on the JVM.
     */
    @JvmName("getProgressForm") fun getProgress(): Float = progress
    @JvmName("setProgressForm") fun setProgress(value: Float) { progress = value }
    /**
     * This formatter uses the default locale and is shared. setWiTalkUpdateProgress sets its
     * maximum fraction digits to 2, and that setting stays for any other user of nf.
     */
    val nf = NumberFormat.getNumberInstance()
    /**
     * The layout is inflated on first access, with no parent and not attached. Any method that
     * touches binding creates the view, including gainBindView or freshData called before
     * bindView.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<DialogFirmwareUpdateBinding>(
            layoutInflater, R.layout.dialog_firmware_update, null, false
        )
    }
    /**
     * Holds one of the companion constants. It starts empty, so the first prepareUpdate call
     * always runs.
     */
    var updateStatus = ""

    fun setUpgradeType(upgradeType: Int?) {
        // The new type is only stored. Views already shown are not redrawn, and the type takes
        // effect at the next stage call.
        this.upgradeType = upgradeType
    }

    fun gainBindView(): DialogFirmwareUpdateBinding {
        return binding
    }

    /**
     * prepareUpdate returns early once PREPARE_UPDATE is recorded, so a second bindView refreshes
     * the names but does not reset the stage texts.
     */
    override fun bindView(): View {
        binding.tvDeviceName.text = tvDeviceName
        binding.tvFirmwareVision.text = tvFirmwareVision
        prepareUpdate()
        return binding.root
    }

    /**
     * Only the views change. The tvDeviceName and tvFirmwareVision properties keep their old
     * values, so a later bindView shows those values again.
     */
    fun freshData(tvDeviceName: String, tvFirmwareVision: String) {
        binding.tvDeviceName.text = tvDeviceName
        binding.tvFirmwareVision.text = tvFirmwareVision
    }

    fun prepareUpdate() {
        if(updateStatus == PREPARE_UPDATE){
            return
        }
        updateStatus = PREPARE_UPDATE
        hideHeadNav()
        binding.ivMidStatus.setImageResource(R.drawable.iv_upgrading)
        binding.tvPreparingUpdating.text = context.getString(R.string.preparing_updating)
        binding.tvPreparingFirmwareUpdate.text =
            context.getString(R.string.preparing_firmware_update)
        binding.tvFirmwareUpdateTip.visibility = View.GONE
    }

    fun updating() {
        if(updateStatus == UPDATING){
            return
        }
        updateStatus = UPDATING
        hideHeadNav()
        binding.ivMidStatus.setImageResource(R.drawable.iv_upgrading)
        binding.tvPreparingFirmwareUpdate.text = "0%"
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        // Types 1, 2 and 3 get transfer wording. Null, 0 and every other value fall to the
        // plain-update wording.
        if(upgradeType == 1 || upgradeType == 2 || upgradeType == 3){
            binding.tvPreparingUpdating.text = context.getString(R.string.now_firmware_transfer)
            binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_hold_transfer_file_to_device)
        }else{
            binding.tvPreparingUpdating.text = context.getString(R.string.now_updating)
            binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_unconnect_device)
        }
    }

    /**
     * Unlike the guarded stage methods, this has no guard and leaves updateStatus unchanged. It
     * redraws on every call and does not stop a later updating() from running.
     */
    fun wiTalkUpdating(deviceName: String, firmwareVision: String) {
        hideHeadNav()
        binding.tvDeviceName.text = deviceName
        binding.tvFirmwareVision.text = firmwareVision
        binding.ivMidStatus.setImageResource(R.drawable.iv_upgrading)
        binding.tvPreparingUpdating.text = context.getString(R.string.now_updating)
        binding.tvPreparingFirmwareUpdate.text = "0%"
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_unconnect_device)
    }
    fun setWiTalkUpdateProgress(deviceName: String, firmwareVision: String,currentProgress:Float,totalProgress:Float,minute:Int) {
        nf.maximumFractionDigits = 2
        // The ratio is truncated to a whole percent before formatting. For example, 37 of 120
        // gives 30.83, truncated to 30, which becomes 0.3. If total is 0, a positive current gives
        // Infinity, whose toInt saturates and then clamps to 0.99. 0/0 gives NaN, whose toInt is
        // 0.
        val str = nf.format((currentProgress/totalProgress * 100).toInt() / 100.toFloat())
        // The formatted string is parsed back with the same locale-aware formatter, so a decimal
        // comma or grouping separator is read correctly.
        val progress = nf.parse(str).toFloat()
        // The local progress shadows the field. This clamp keeps the field between 0 and 0.99.
        if (progress >= 1) {
            this.progress = 0.99f
        } else {
            this.progress = progress
        }
        if (progress <= 0) {
            this.progress = 0.0f
        }
        // The units behind the one that took the transfer are updating now: their end is a success of its own.
        updateStatus = UPDATING
        // updateSuccess hides these two views. Showing them again here lets the progress display
        // resume after an intermediate success.
        binding.ivMidStatus.visibility = View.VISIBLE
        binding.tvPreparingUpdating.visibility = View.VISIBLE
        binding.ivMidStatus.setImageResource(R.drawable.iv_upgrading)
        binding.tvPreparingUpdating.text = context.getString(R.string.now_updating)
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        // Types 1 and 2 put the minute count into the tip. Type 3 uses a fixed text. Any other
        // type keeps whatever tip was shown before.
        if(upgradeType == 1){
            binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_hold_unconnect_device, minute.toString())
        }else if(upgradeType == 2){
            binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_hold_unconnect_device, minute.toString())
        }else if(upgradeType == 3){
            binding.tvFirmwareUpdateTip.text = context.getString(R.string.firmware_transfer_successful_device_is_upgrading)
        }
        binding.tvDeviceName.text = deviceName
        binding.tvFirmwareVision.text = firmwareVision
        binding.cvProgress.setProgress((this.progress * 100).toInt())
        binding.tvPreparingFirmwareUpdate.text = "${(this.progress * 100).toInt()}%"
    }

    fun updateVerifyingFile(repairStr: String) {
        if(updateStatus == UPDATE_VERIFYING_FILE){
            return
        }
        updateStatus = UPDATE_VERIFYING_FILE
        hideHeadNav()
        binding.ivMidStatus.setImageResource(R.drawable.iv_device_repairing)
        binding.tvPreparingUpdating.text = repairStr
        binding.tvPreparingFirmwareUpdate.text = "0%"
        binding.tvPreparingFirmwareUpdate.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = context.getString(R.string.not_unconnect_device)
    }

    fun updateSuccess(successStr: String? = null,isComplete:Boolean? = false) {
        // setWiTalkUpdateProgress sets updateStatus back to UPDATING. Because of that, a later
        // updateSuccess call, such as isComplete true after an earlier false, still gets past this
        // guard.
        if(updateStatus == UPDATE_SUCCESS){
            return
        }
        updateStatus = UPDATE_SUCCESS
        // For transfer types, the header and outside-click dismissal return only when isComplete
        // is true, and null counts as false. Other types always get them back.
        if(upgradeType == 1 || upgradeType == 2 || upgradeType == 3){
            if(isComplete == true){
                showHeadNav()
                clickOutsideDismiss(true)
            }
        }else{
            showHeadNav()
            clickOutsideDismiss(true)
        }

        binding.cvProgress.setProgress(100)
        binding.ivMidStatus.visibility = View.GONE
        binding.tvPreparingUpdating.visibility = View.GONE
        // With no caller text, the wording depends on type and completeness. Types 1 and 2 always
        // report a successful transfer and differ only in the tip. Type 3 reports update success
        // only when complete.
        if (successStr == null) {
            if(upgradeType == 1 || upgradeType == 2){
                if(isComplete == true){
                    binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_transfer_success)
                    binding.tvFirmwareUpdateTip.text = context.getString(R.string.update_success_reset_device_to_use)
                }else{
                    binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_transfer_success)
                    binding.tvFirmwareUpdateTip.text = context.getString(R.string.firmware_transfer_upgrade_the_slave_tip)
                }
            }else if(upgradeType == 3){
                if(isComplete == true){
                    binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_update_success)
                }else{
                    binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_transfer_success)
                }
                binding.tvFirmwareUpdateTip.text = context.getString(R.string.update_success_reset_device_to_use)
            }else{
                binding.tvPreparingFirmwareUpdate.text = context.getString(R.string.firmware_update_success)
                binding.tvFirmwareUpdateTip.text = context.getString(R.string.update_success_reset_device_to_use)
            }
            binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        } else {
            // A caller-supplied message replaces the title and hides the tip.
            binding.tvPreparingFirmwareUpdate.text = successStr
            binding.tvFirmwareUpdateTip.visibility = View.GONE
        }

    }

    fun updateFailed(failedStr: String? = null) {
        if(updateStatus == UPDATE_FAILED){
            return
        }
        updateStatus = UPDATE_FAILED
        showHeadNav()
        clickOutsideDismiss(true)
        // Nothing in this dialog hides ivFirmwareUpdate or shows cvProgress again. After failure,
        // later stage calls keep the failure image and no bar.
        binding.ivFirmwareUpdate.visibility = View.VISIBLE
        binding.ivFirmwareUpdate.setImageResource(R.drawable.img_failure_upgrade_hardware_pop)
        binding.cvProgress.visibility = View.GONE
        binding.ivMidStatus.visibility = View.GONE
        binding.tvPreparingUpdating.visibility = View.GONE
        if (failedStr == null) {
            binding.tvPreparingFirmwareUpdate.text =
                context.getString(R.string.firmware_update_failed)
        } else {
            binding.tvPreparingFirmwareUpdate.text = failedStr
        }
        binding.tvFirmwareUpdateTip.visibility = View.VISIBLE
        binding.tvFirmwareUpdateTip.text = context.getString(R.string.reset_device_to_update_again)
    }

    /**
     * Like freshData, this writes only the views and leaves the stored name properties untouched.
     */
    fun setUpdateDeviceName(tvDeviceName: String, tvFirmwareVision: String) {
        binding.tvDeviceName.text = tvDeviceName
        binding.tvFirmwareVision.text = tvFirmwareVision
    }

    /**
     * 更新进度条
     */
    fun setUpdateProgress(progress: Float) {
        // Only the failed stage blocks updates here. In any other stage, including after
        // updateSuccess, the bar and percent are rewritten.
        if(updateStatus == UPDATE_FAILED){
            return
        }
        // Same clamp as setWiTalkUpdateProgress: 1.2 shows 99% and -0.5 shows 0%.
        if (progress >= 1) {
            this.progress = 0.99f
        } else {
            this.progress = progress
        }
        if (progress < 0) {
            this.progress = 0.0f
        }
        binding.cvProgress.setProgress((this.progress * 100).toInt())
        binding.tvPreparingFirmwareUpdate.text = "${(this.progress * 100).toInt()}%"
    }

    companion object{
        /**
         * These stage markers are stored in updateStatus and compared by string equality in each
         * guard.
         */
        val PREPARE_UPDATE = "prepareUpdate"
        val UPDATING = "updating"
        val UPDATE_VERIFYING_FILE = "updateVerifyingFile"
        val UPDATE_SUCCESS = "updateSuccess"
        val UPDATE_FAILED = "updateFailed"
    }
}
