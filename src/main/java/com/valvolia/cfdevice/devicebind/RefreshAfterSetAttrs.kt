/*
 * Redraws only the list item at position through the activity's secondary adapter.
 */
package com.valvolia.cfdevice.devicebind

//set属性 刷新页面数据
fun DeviceControlSecondTestActivity.refreshAfterSetAttrs(position: Int) {
    mDeviceControlSecondaryAdapter.refreshItemValueChanged(position)
}
