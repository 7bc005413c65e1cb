/*
 * Shows a bottom dialog that describes one device's firmware update, with a single confirm button,
 * filled from the passed message bean. bindView copies the bean's name, version and notes into the
 * lazily inflated layout. It wires the button to call the optional listener and then dismiss.
 * updateFail reuses the same binding to replace the notes text after the dialog is built.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogOneFirmwareUpdateBinding

class OneFirmwareUpdateDialog(context: Context, val firmwareUpdateMSGBean: ChooseFirmwareUpdateDialog.FirmwareUpdateMSGBean) :
    BottomDialog(context, true, true) {

    private var onFirmwareUpdateClickListener: ChooseFirmwareUpdateDialog.OnFirmwareUpdateClickListener? = null

    private val binding: DialogOneFirmwareUpdateBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_one_firmware_update,
            null,
            false
        )
    }

    fun getOnFirmwareUpdateClickListener(): ChooseFirmwareUpdateDialog.OnFirmwareUpdateClickListener? {
        return onFirmwareUpdateClickListener
    }

    fun setOnFirmwareUpdateClickListener(listener: ChooseFirmwareUpdateDialog.OnFirmwareUpdateClickListener?) {
        this.onFirmwareUpdateClickListener = listener
    }

    override fun bindView(): View {
        binding.tvDialogTittle.text = firmwareUpdateMSGBean.deviceNameMSG
        binding.tvDeviceVision.text = firmwareUpdateMSGBean.deviceVisionMSG
        binding.tvDeviceUpdateMsg.text = firmwareUpdateMSGBean.deviceUpdateMSG

        binding.tvSureToUpdate.setOnClickListener {
            onFirmwareUpdateClickListener?.onClickSure()
            dismiss()
        }
        return binding.root
    }

    /** Shows why the update cannot go on in place of the update notes. */
    fun updateFail(failedStr: String?) {
        binding.tvDeviceUpdateMsg.text = failedStr
    }


}
