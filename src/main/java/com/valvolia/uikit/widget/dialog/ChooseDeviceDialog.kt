/*
 * Bottom dialog listing devices to pick from. bindView gives the adapter a mutable copy of the
 * list and relays picks through a ChooseDeviceCallBack. A single pick from the adapter dismisses
 * the dialog and reports one device. The OK button dismisses it and reports every marked item.
 * refreshUI swaps in a new list while the dialog is open. With no callback set, picks only close
 * the dialog.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogChooseDeviceBinding
import com.valvolia.uikit.widget.adapter.DeviceChooseAdapter
import com.valvolia.uikit.widget.beans.DeviceChooseBean
import com.valvolia.uikit.widget.clicklistener.DeviceChooseDialogListener

class ChooseDeviceDialog(context: Context, var deviceChooseBeanList: List<DeviceChooseBean>, val deviceChooseMore: Boolean, val mainTittle: String, val secondTittle: String? = null, val dialog_ok: String? = null, val dialog_cancel: String? = null) : BottomDialog(context) {

    private val binding: DialogChooseDeviceBinding by lazy {
        DataBindingUtil.inflate<DialogChooseDeviceBinding>(layoutInflater, R.layout.dialog_choose_device, null, false)
    }
    var mDeviceChooseAdapter = DeviceChooseAdapter()
    override fun bindView(): View {
        // OK reads choices from this adapter copy, not from deviceChooseBeanList.
        mDeviceChooseAdapter.deviceChooseBeanList = deviceChooseBeanList.toMutableList()
        mDeviceChooseAdapter.deviceChooseMore = deviceChooseMore
        mDeviceChooseAdapter.setChooseDeviceCallBack(object :DeviceChooseAdapter.ChooseOneDeviceCallBack{
            override fun chooseOneDevice(deviceChooseBean: DeviceChooseBean) {
                // Dismisses first, then reports the picked device if a callback is set.
                dismiss()
                chooseDeviceCallBack?.chooseDevice(deviceChooseBean)
            }

        })
        binding.rlDevices.layoutManager = LinearLayoutManager(binding.rlDevices.context, LinearLayoutManager.VERTICAL, false)
        binding.rlDevices.adapter = mDeviceChooseAdapter
        binding.deviceChooseDialogListener = object : DeviceChooseDialogListener {
            override fun clickCancel() {
                dismiss()
            }

            override fun clickOK() {
                dismiss()
                // Keeps only items with isChoice set. If none are chosen, an empty list is still
                // delivered.
                val list = mutableListOf<DeviceChooseBean>()
                mDeviceChooseAdapter.deviceChooseBeanList.forEach {
                    if (it.isChoice){
                        list.add(it)
                    }
                }
                chooseDeviceCallBack?.chooseDevices(list)
            }
        }
        binding.tvMainTittle.text = mainTittle
        // The second title hides when it is null. The button row shows only when both texts are
        // non-null, so passing only dialog_ok hides both buttons.
        binding.tvSecondTittle.visibility = if (secondTittle != null) View.VISIBLE else View.GONE
        binding.tvSecondTittle.text = secondTittle
        binding.llClickCancelOk.visibility = if (dialog_cancel != null && dialog_ok != null) View.VISIBLE else View.GONE
        binding.tvCancel.text = dialog_cancel
        binding.tvOk.text = dialog_ok
        return binding.root
    }
    fun refreshUI(deviceChooseBeanList: List<DeviceChooseBean>){
        // Updating the field as well means a bindView that runs later, on first show, uses the new
        // list.
        this.deviceChooseBeanList = deviceChooseBeanList
        mDeviceChooseAdapter.deviceChooseBeanList = deviceChooseBeanList.toMutableList()
        mDeviceChooseAdapter.notifyDataSetChanged()
    }

    private var chooseDeviceCallBack: ChooseDeviceCallBack? = null

    fun setChooseDeviceCallBack(chooseDeviceCallBack: ChooseDeviceCallBack?) {
        this.chooseDeviceCallBack = chooseDeviceCallBack
    }
    interface ChooseDeviceCallBack{
        /**
         * Has an empty default body, so implementers need supply only chooseDevice.
         */
        fun chooseDevices(chooseBeanList:List<DeviceChooseBean>) {}
        fun chooseDevice(deviceChooseBean: DeviceChooseBean)
    }
}
