package com.valvolia.cfdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class DeviceControlViewModel: BaseViewModel() {
    //设备名字
    val tvDeviceName = MutableLiveData("Blink 900 TX")
    //设备型号
    val tvDeviceType = MutableLiveData("B")
    /**
     * Starts hidden, so the type text is not shown until this flag is set true.
     */
    val tvDeviceTypeShow = MutableLiveData(false)
    //是否有多个连接设备
    val haveMoreDevicesConnect = MutableLiveData(false)
    //音量大小
    val volumeLevelProgressStr = MutableLiveData("")
    //音量进度条和增益值设置条显示
    val volumeLevelShow = MutableLiveData(false)
    //配码页面 第一个码
    val tvMatchCodeTX1RX = MutableLiveData("")
    //配码页面 第二个码
    val tvMatchCodeTX2 = MutableLiveData("TX2")
    //配码页是否已经完成
    val isMatchCodeFinish = MutableLiveData(false)
    //电池电量显示
    val isBatteryLevelShow = MutableLiveData(false)
    //电池电量
    val tvBatteryLevel = MutableLiveData("100%")
    //MUTE 按钮显示与否
    val isMUTEShow = MutableLiveData(false)
    //MUTE状态
    val isMUTEOpen = MutableLiveData(false)
    //tx1 是否在连接
    val isTX1Connecting = MutableLiveData(false)
    //tx2 是否在连接
    val isTX2Connecting = MutableLiveData(false)
    // TX 连接到 RX
    val isConnectToRX = MutableLiveData(false)
    // TX1 背景是否为白色
    val isTX1ColorWhite = MutableLiveData(false)
    // TX2 背景是否为白色
    val isTX2ColorWhite = MutableLiveData(false)
}
