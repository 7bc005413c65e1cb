package com.valvolia.cfdevice.devicebind

/** "Pair" row: stores the clicked value on the row and sends it to the device. */
internal fun onControlTypePairCoroutine(activity: DeviceControlSecondActivity, position: Int, controlClickValue: Int) =
    ControlTypeChangeEventB(activity, position, controlClickValue).onConfirm(activity.binding.root)

/** "Restore Default" row, after the user confirmed: stores the clicked value and sends it to the device. */
internal fun onControlTypeRestoreEvent(activity: DeviceControlSecondActivity, position: Int, controlClickValue: Int) =
    ControlTypeChangeEvent(activity, position, controlClickValue).onConfirm(activity.binding.root)
