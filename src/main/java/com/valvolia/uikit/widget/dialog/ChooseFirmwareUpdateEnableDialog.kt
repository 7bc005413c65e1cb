/*
 * Shows the same firmware-update layout as ChooseFirmwareUpdateDialog, but backs it with
 * FirmwareMSGEnableAdapter so entries can be chosen. On confirm, the dialog asks the adapter for
 * the selected list. If the list is empty, it calls onClickMustChooseOne and stays open. Otherwise
 * it passes the list to onClickSure and closes. Cancel closes without calling the listener. Its
 * nested bean has the same fields as the other dialog's bean but is a separate type, so the two
 * dialogs cannot share one list.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogChooseFirmwareUpdateBinding
import com.valvolia.uikit.widget.adapter.FirmwareMSGEnableAdapter

/**
 * 当有固件可更新的时候
 */
class ChooseFirmwareUpdateEnableDialog(context: Context, val firmwareList: List<FirmwareUpdateMSGBean>) :
    BottomDialog(context, showHeadNav = true, clickOutsideDismiss = true) {

    private val binding: DialogChooseFirmwareUpdateBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_choose_firmware_update,
            null,
            false
        )
    }

    override fun bindView(): View {
        // A copy rather than the caller's list, so refreshUpdateList can clear the adapter's list
        // safely.
        firmwareMSGAdapter.firmwareList = firmwareList.toMutableList()
        binding.rvFirmwareList.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = firmwareMSGAdapter
        }
        binding.tvSureToUpdate.setOnClickListener {
            // With two rows selected the size is 2, so onClickSure gets that list and the dialog
            // closes; with none the size is 0 and the user can try again.
            val selectList = firmwareMSGAdapter.getSelectList()
            if (selectList.size==0){
                // The dialog is not dismissed on this path, so the listener can prompt while the
                // list stays on screen.
                onFirmwareUpdateClickListener?.onClickMustChooseOne()
            }else{
                onFirmwareUpdateClickListener?.onClickSure(selectList)
                dismiss()
            }

        }
        binding.tvNoUpdate.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Public and reassignable; bindView attaches whatever adapter is held here when it runs.
     */
    var firmwareMSGAdapter = FirmwareMSGEnableAdapter()

    private var onFirmwareUpdateClickListener: OnFirmwareUpdateClickListener? = null

    fun setOnFirmwareUpdateClickListener(onFirmwareUpdateClickListener: OnFirmwareUpdateClickListener?) {
        this.onFirmwareUpdateClickListener = onFirmwareUpdateClickListener
    }
    interface OnFirmwareUpdateClickListener {
        fun onClickSure(positionList: List<Int>? = null)
        fun onClickMustChooseOne()
    }

    /**
     * Same reset-and-redraw sequence as the other dialog: clear the old copy, install a new copy,
     * reset chooseDeviceConnectType, then notify.
     */
    fun refreshUpdateList(firmwareList: List<FirmwareUpdateMSGBean>){
        firmwareMSGAdapter.firmwareList.clear();
        firmwareMSGAdapter.firmwareList = firmwareList.toMutableList()
        firmwareMSGAdapter.chooseDeviceConnectType = -1
        firmwareMSGAdapter.notifyDataSetChanged()
    }

    class FirmwareUpdateMSGBean{
        var deviceType = 0
        var deviceNameMSG: String? = null
        var deviceVisionMSG: String? = null
        var deviceUpdateMSG: String? = null
        var isSelect = false;
        var isNeedToForceUpdate = false;
    }
}
