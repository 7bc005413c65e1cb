package com.selteren.plugging;

/**
 * Callbacks for external microphone events, with plug events reporting device capabilities as
 * DeviceSupportParam; the unplug callback receives two of them.
 */
public interface DevicePluggingListener {
    //外接麦克风初始化成功
    void onPluggingInitialized();
    //插入麦克风
    void onPluggingIn(DeviceSupportParam in);
    //拔出麦克风
    void onPluggingOut(DeviceSupportParam in, DeviceSupportParam out);

    //无法获取插入设备详细信息
    void onSampleRatesGetError();
}
