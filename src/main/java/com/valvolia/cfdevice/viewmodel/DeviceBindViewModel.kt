/*
 * Holds a device binding screen's state as LiveData: four stage flags plus a title and a body
 * text. Each stage method raises its own flag and clears the other three, so exactly one stage
 * flag is true after any call. All stage methods except bindFailed also load the title and body
 * from string resources through Application.context.
 */
package com.valvolia.cfdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.cfdevice.R
import com.valvolia.utilskit.Application
import com.valvolia.zbase.arch.BaseViewModel

class DeviceBindViewModel: BaseViewModel() {

    /**
     * Some properties share their names with methods, such as selectBindDevice. The property is
     * used without parentheses and the method with them.
     */
    val selectBindDevice = MutableLiveData(true)
    val bindingDevice = MutableLiveData(false)
    val bindSuccess = MutableLiveData(false)
    val bindFailed = MutableLiveData(false)
    val haveLessDeviceToBind = MutableLiveData(false)
    val bindStatusTittle = MutableLiveData("")
    val bindStatusContext = MutableLiveData("")
    val bindAllSelect = MutableLiveData(false)

    fun selectBindDevice() {
        selectBindDevice.value = true
        bindingDevice.value = false
        bindSuccess.value = false
        bindFailed.value = false
        bindStatusTittle.value = Application.context.getString(R.string.is_bind_now_divice)
        bindStatusContext.value = Application.context.getString(R.string.after_bind_use_app_control_device)
    }
    /**
     * The body text is the same string for the selection and binding stages. It changes only on
     * success.
     */
    fun bindingDevice() {
        selectBindDevice.value = false
        bindingDevice.value = true
        bindSuccess.value = false
        bindFailed.value = false
        bindStatusTittle.value = Application.context.getString(R.string.device_binding)
        bindStatusContext.value = Application.context.getString(R.string.after_bind_use_app_control_device)
    }
    fun bindSuccess() {
        selectBindDevice.value = false
        bindingDevice.value = false
        bindSuccess.value = true
        bindFailed.value = false
        bindStatusTittle.value = Application.context.getString(R.string.device)
        bindStatusContext.value = Application.context.getString(R.string.bind_success_youcan_connect_device_to_use)
    }
    /**
     * The title and body keep whatever the previous stage set.
     */
    fun bindFailed() {
        selectBindDevice.value = false
        bindingDevice.value = false
        bindSuccess.value = false
        bindFailed.value = true
    }

}
