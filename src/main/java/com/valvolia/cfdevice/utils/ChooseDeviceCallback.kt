/*
 * Handles a single device picked in the choose-device dialog by matching its pid, vid and chid. It
 * first checks the connected B2Two RX device; a match there opens the B2Two control screen and
 * returns early. Otherwise it scans CfDeviceHelper.deviceList.
 */
package com.valvolia.cfdevice.utils

import android.app.Activity
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceGetAttrsUtils
import com.valvolia.uikit.widget.beans.DeviceChooseBean
import com.valvolia.uikit.widget.dialog.ChooseDeviceDialog

class ChooseDeviceCallback(private val context : Activity) : ChooseDeviceDialog.ChooseDeviceCallBack {
    override fun chooseDevice(deviceChooseBean: DeviceChooseBean) {
        // B2Two 特殊处理
        if (BTwoAddDeviceGetAttrsUtils.bTwoAddConnectStatus && BTwoAddDeviceGetAttrsUtils.deviceRX != null) {
            if (deviceChooseBean.pid == BTwoAddDeviceGetAttrsUtils.deviceRX?.pid &&
                deviceChooseBean.vid == BTwoAddDeviceGetAttrsUtils.deviceRX?.vid &&
                deviceChooseBean.chid == BTwoAddDeviceGetAttrsUtils.deviceRX?.ch_id) {
                BTwoADDChooseDeviceUtils.gotoBTwoControlActivity()
                return
            }
        }
        // Every entry matching all three ids is passed on, so duplicate entries each trigger the
        // next step. No match means nothing happens.
        CfDeviceHelper.deviceList.forEach {
            if (deviceChooseBean.pid == it.pid && deviceChooseBean.vid == it.vid && deviceChooseBean.chid == it.ch_id) {
                ChooseDeviceUtils.chooseDeviceDialogShowNextNew(context, it)
            }
        }
    }

    /**
     * Multi-selection from the dialog is ignored.
     */
    override fun chooseDevices(chooseBeanList: List<DeviceChooseBean>) {
    }
}
