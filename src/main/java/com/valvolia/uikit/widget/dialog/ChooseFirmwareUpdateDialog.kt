/*
 * Shows a bottom dialog that lists firmware updates in a vertical RecyclerView backed by
 * FirmwareMSGAdapter. bindView copies the constructor list into the adapter. It wires the confirm
 * button to notify the listener and close, and the cancel button to close only. refreshUpdateList
 * later swaps in a new list and redraws every row. The binding is created lazily on first access,
 * so bindView and gainFirmwareBind share one view tree.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogChooseFirmwareUpdateBinding
import com.valvolia.uikit.widget.adapter.FirmwareMSGAdapter

/**
 * 当有固件可更新的时候
 */
class ChooseFirmwareUpdateDialog(context: Context, val firmwareList: List<FirmwareUpdateMSGBean>) :
    BottomDialog(context, showHeadNav = true, clickOutsideDismiss = true) {

    /**
     * Inflated with a null parent and attachToParent false, so the detached root is what bindView
     * hands back.
     */
    private val binding: DialogChooseFirmwareUpdateBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_choose_firmware_update,
            null,
            false
        )
    }

    override fun bindView(): View {
        // toMutableList gives the adapter its own copy, so the clear in refreshUpdateList never
        // empties the caller's firmwareList.
        firmwareMSGAdapter.firmwareList = firmwareList.toMutableList()
        binding.rvFirmwareList.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = firmwareMSGAdapter
        }
        binding.tvSureToUpdate.setOnClickListener {
            // Called with no argument, so positionList is null and no selection is reported;
            // dismiss runs even when no listener is set.
            onFirmwareUpdateClickListener?.onClickSure()
            dismiss()
        }
        binding.tvNoUpdate.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Returns the same lazy binding; calling this before bindView inflates the layout early.
     */
    fun gainFirmwareBind() = binding

    var firmwareMSGAdapter = FirmwareMSGAdapter()

    private var onFirmwareUpdateClickListener: OnFirmwareUpdateClickListener? = null

    fun setOnFirmwareUpdateClickListener(onFirmwareUpdateClickListener: OnFirmwareUpdateClickListener?) {
        this.onFirmwareUpdateClickListener = onFirmwareUpdateClickListener
    }
    interface OnFirmwareUpdateClickListener {
        fun onClickSure(positionList: List<Int>? = null)
        fun onClickMustChooseOne()
    }

    /**
     * Empties the adapter's current copy, installs a fresh copy, resets chooseDeviceConnectType
     * and then forces a full redraw.
     */
    fun refreshUpdateList(firmwareList: List<FirmwareUpdateMSGBean>){
        firmwareMSGAdapter.firmwareList.clear();
        firmwareMSGAdapter.firmwareList = firmwareList.toMutableList()
        firmwareMSGAdapter.chooseDeviceConnectType = -1
        firmwareMSGAdapter.notifyDataSetChanged()
    }

    /**
     * Mutable holder for one firmware row; every field has a default, so it can be built empty and
     * filled property by property.
     */
    class FirmwareUpdateMSGBean{
        var deviceType = 0
        var deviceNameMSG: String? = null
        var deviceVisionMSG: String? = null
        var deviceUpdateMSG: String? = null
        var isSelect = false;
        var isNeedToForceUpdate = false;
    }
}
