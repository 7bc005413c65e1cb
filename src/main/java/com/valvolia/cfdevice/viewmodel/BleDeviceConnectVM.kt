/*
 * Exposes LiveData flags that a screen observes during a BLE search-and-connect flow.
 * setViewStatus switches between four views by clearing four of these flags and then raising the
 * ones for the given status. The other flags, and the device name and type texts, are only
 * initialised here; no method in this class changes them.
 */
package com.valvolia.cfdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class BleDeviceConnectVM : BaseViewModel() {

    val isBleStartSearch = MutableLiveData(true)
    val isBleSearching = MutableLiveData(false)
    val isFirstSearching = MutableLiveData(true)
    val isFirstSearchBlueViewShow = MutableLiveData(true)
    val bleSearchFinished = MutableLiveData(false)
    val bleScanLoading = MutableLiveData(false)
    val scanNoBleDevice = MutableLiveData(false)
    val bleDeviceDetail = MutableLiveData(false)
    val bleDeviceReadyToControl = MutableLiveData(false)
    val bleClickToControl = MutableLiveData(false)
    val deviceName = MutableLiveData("");
    val deviceType = MutableLiveData("Blink900 B2 \n 双通道无线麦克风");

    /**
     *   0 开始搜索 1 搜索中 2 搜索没有结果 3 设备详情页
     */
    fun setViewStatus(status:Int) {
        // Clearing all four flags first means only the flags for the new status stay true. A
        // status outside 0 to 3 leaves all four false.
        isBleStartSearch.value = false
        isBleSearching.value = false
        bleSearchFinished.value = false
        bleDeviceDetail.value = false
        when (status) {
            0 -> {
                //开始搜索
                isBleStartSearch.value = true
            }
            1 -> {
                //正在搜索蓝牙设备
                isBleStartSearch.value = true
                // Status 1 keeps the start-search flag raised as well, so two flags are true
                // together.
                isBleSearching.value = true
            }
            2 -> {
                //搜索结束没有找到设备
                bleSearchFinished.value = true
            }

            3 -> {
                //进入到设备的详情页
                bleDeviceDetail.value = true;
            }
        }
    }

    companion object {
        /**
         * These names match the codes setViewStatus accepts; for example, BLE_IS_SEARCHING is 1.
         */
        const val BLE_START_SEARCH = 0;
        const val BLE_IS_SEARCHING = 1;
        const val BLE_SEARCH_FINISHED = 2;
        const val BLE_DEVICE_DETAIL = 3;
    }

}
