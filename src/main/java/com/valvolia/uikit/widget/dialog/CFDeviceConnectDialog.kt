/*
 * Bottom dialog with the drag handle and tap-outside dismissal turned on, telling the user that
 * the named device is connected.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogCfdeviceConnectBinding

/**设备已连接dialog*/
class CFDeviceConnectDialog(context: Context, val deviceName: String) : BottomDialog(context,true,true) {
    private val binding: DialogCfdeviceConnectBinding by lazy {
        DataBindingUtil.inflate<DialogCfdeviceConnectBinding>(layoutInflater, R.layout.dialog_cfdevice_connect, null, false)
    }

    /**
     * Joins the device name and the localized connected text with one space.
     */
    override fun bindView(): View {
        binding.tvDeviceName.text = deviceName + " " + context.getString(R.string.device_connected)
        return binding.root
    }
}
