/*
 * Handles the confirm and must-choose-one actions of the firmware selection dialog. Confirming
 * copies the shared list of devices needing an update into the current batch. It then counts the
 * eligible devices, resets the remaining counter to that count and starts the update on the first
 * device. Choosing nothing only shows a toast.
 */
package com.valvolia.cfdevice.btwoadd

import android.content.Context
import android.widget.Toast

import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast

class StartDeviceUpdateBTwoDeviceClickListener(private val context: Context) :
    ChooseFirmwareUpdateDialog.OnFirmwareUpdateClickListener {
    override fun onClickSure(positionList: List<Int>?) {
        // Clearing first keeps devices from an earlier batch out of this one.
        BTwoAddDeviceUpdateUtils.nowDeviceUpdateList.clear()
        BTwoAddDeviceUpdateUtils.nowDeviceUpdateList.addAll(BTwoAddDeviceUpdateUtils.deviceNeedUpdateList)
        if(BTwoAddDeviceUpdateUtils.nowDeviceUpdateList.size > 0){
            BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize = 0
            for(bean: DeviceMsgBean in BTwoAddDeviceUpdateUtils.nowDeviceUpdateList){
                // Only devices with deviceUpdateType 4 and a non-null productBean are counted. For
                // example, three listed devices, two of them type 4 with product data, give a size
                // of 2.
                if(bean.deviceUpdateType == 4 && bean.productBean != null){
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize ++
                }
            }
            // The remaining counter starts equal to the counted size, which the progress
            // calculation subtracts from.
            BTwoAddDeviceUpdateUtils.nowUpdateDeviceListless = BTwoAddDeviceUpdateUtils.nowUpdateDeviceListSize
            // Nothing starts while BTwoAddDeviceGetAttrsUtils.currentIndex is -1.
            if (BTwoAddDeviceGetAttrsUtils.currentIndex == -1) {

            }else{
                BTwoAddDeviceUpdateUtils.updateDevice(context,true)
            }
        }
    }

    override fun onClickMustChooseOne() {
        ContinueToast.getInstance().show(
            context,
            context.getString(R.string.you_must_choose_one_device_to_update),
            Toast.LENGTH_SHORT
        )
    }
}
