/*
 * Asks the activity's secondary adapter to redraw the value of the single item at the given
 * position.
 */
package com.valvolia.cfdevice.devicebind

internal class RefreshItemValueChanged(private val activity: DeviceControlSecondActivity,
                                       private val position: Int) {
    fun run() {
        activity.mDeviceControlSecondaryAdapter.refreshItemValueChanged(position)
    }
}
