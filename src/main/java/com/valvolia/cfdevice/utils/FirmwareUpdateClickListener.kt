/*
 * Starts a firmware update after the user confirms the dialog. It copies the pending list from
 * DeviceUpdateUtils into the working list and counts how many firmware images will be sent. It
 * stores that count and the upgrade type in shared DeviceUpdateUtils fields, then calls
 * updateDevice with a mode picked from upgradeType. The GPS and checkSocValue gates must pass
 * before any shared counter is touched.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.BlinkMeMsgBean
import com.valvolia.uikit.widget.dialog.ChooseFirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast

class FirmwareUpdateClickListener(private val hasBleDeviceType: Boolean, private val context: Context, private val upgradeType: Int?) :
    ChooseFirmwareUpdateDialog.OnFirmwareUpdateClickListener {

    override fun onClickSure(positionList: List<Int>?) {

        // The GPS check is made only for BLE device types. If it fails, the click ends with all
        // shared state unchanged.
        if (hasBleDeviceType) {
            val checkGPSOpen = BleScanUtils.checkGPSOpen(context)
            if (!checkGPSOpen) return
        }
        // Clearing first keeps items from an earlier run out of this run's working list.
        DeviceUpdateUtils.nowDeviceUpdateList.clear()
        DeviceUpdateUtils.nowDeviceUpdateList.addAll(DeviceUpdateUtils.deviceNeedUpdateList)
        if (DeviceUpdateUtils.nowDeviceUpdateList != null && DeviceUpdateUtils.nowDeviceUpdateList.size > 0) {
            val checkSoc = DeviceUpdateUtils.checkSocValue(context)
            if (!checkSoc) {
                return
            }
            // One device can add two images to the count. Example: a type-1 item with productBean
            // plus a type-2 item with both productBean and productJLBean gives a size of 3. Items
            // of other types add nothing.
            DeviceUpdateUtils.nowUpdateDeviceListSize = 0
            for (one in DeviceUpdateUtils.nowDeviceUpdateList) {
                when (one.deviceUpdateType) {
                    1 ->{
                        if (one.productBean != null) {
                            DeviceUpdateUtils.nowUpdateDeviceListSize++
                        }
                    }
                    2 ->{
                        val msgBean = one as BlinkMeMsgBean
                        if (msgBean.productBean != null) {
                            DeviceUpdateUtils.nowUpdateDeviceListSize++
                        }

                        if (msgBean.productJLBean != null) {
                            DeviceUpdateUtils.nowUpdateDeviceListSize++
                        }
                    }
                }
            }
            // Both counters start at the same total, so progress code reading either one sees the
            // full count at the start.
            DeviceUpdateUtils.nowUpdateDeviceListless = DeviceUpdateUtils.nowUpdateDeviceListSize
            // A null upgradeType leaves any earlier mUpgradeType value in place.
            upgradeType?.let {
                DeviceUpdateUtils.mUpgradeType = it
            }

            when {
                // Types 1 and 2 first set the WiTalk total progress from their own gain function,
                // then call updateDevice with that type. Type 3 calls it directly.
                upgradeType != null && upgradeType == 1 ->{
                    DeviceUpdateUtils.currentWiTalkTotalProgress = DeviceUpdateUtils.gainWiTalk19TotalProgress()
                    Log.e("WiTalk19DetailsActivity", "nowWiTalkDeviceUpdateList:" + Gson().toJson(DeviceUpdateUtils.nowWiTalkDeviceUpdateList))
                    DeviceUpdateUtils.updateDevice(context, true, 1)
                }
                upgradeType != null && upgradeType == 2 ->{
                    DeviceUpdateUtils.currentWiTalkTotalProgress = DeviceUpdateUtils.gainWiTalk24TotalProgress()
                    Log.e("WiTalk24DetailsActivity", "nowWiTalkDeviceUpdateList:" + Gson().toJson(DeviceUpdateUtils.nowWiTalkDeviceUpdateList))
                    DeviceUpdateUtils.updateDevice(context, true, 2)
                }
                upgradeType != null && upgradeType == 3 ->{
                    DeviceUpdateUtils.updateDevice(context, true, 3)
                }
                else -> {
                    // A null type or any other value uses the two-argument updateDevice call.
                    DeviceUpdateUtils.updateDevice(context, true)
                }
            }
        }
    }

    override fun onClickMustChooseOne() {
        ContinueToast.getInstance()
            .show(context, context.getString(R.string.you_must_choose_one_device_to_update), Toast.LENGTH_SHORT)
    }
}
