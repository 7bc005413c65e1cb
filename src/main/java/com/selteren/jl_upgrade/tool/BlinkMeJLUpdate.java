/*
 * Provides a single shared controller for Bluetooth LE firmware upgrades, pairing a scan presenter
 * with an OTA presenter. init builds both from the application context and starts scanning. The
 * presenter fields stay null until then, so every other call that reaches them needs init first.
 * Scan and connect requests go to the scanner; firmware path, cancel and connection state go to
 * the OTA presenter; callback registration and destroy reach both.
 */
package com.selteren.jl_upgrade.tool;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selteren.jl_upgrade.tool.ota.BleConnectMode;
import com.selteren.jl_upgrade.tool.ota.DevScanSolution;
import com.selteren.jl_upgrade.tool.ota.OnJLOtaCallBack;
import com.selteren.jl_upgrade.tool.ota.OtaSolution;
import com.selteren.jl_upgrade.tool.ota.UpgradeDevice;
import com.selteren.jl_upgrade.tool.ota.UpgradeMode;

/**
 * 建议在Application中初始化该类 （init）
 * <p>
 * Ota回调状态 ：
 * {@link OnJLOtaCallBack}
 */
public class BlinkMeJLUpdate {

    private static final String TAG = "BlinkMeJLUpdate";
    private String needConnectBleMacAddress;
    private String needConnectBleName;
    private DevScanSolution scanPresenter;
    private OtaSolution otaPresenter;
    private Context mContext;
    private UpgradeMode mode = UpgradeMode.EXACTLY;
    private UpgradeDevice upgradeDevice = UpgradeDevice.ALL;
    private BleConnectMode connectMode = BleConnectMode.AUTO;

    private BlinkMeJLUpdate() {}

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization guarantees exactly one instance is built even with concurrent callers.
     */
    private static class BlinkMeJLUpdateHolder {
        private static final BlinkMeJLUpdate sINSTANCE = new BlinkMeJLUpdate();
    }

    public static BlinkMeJLUpdate getInstance() {
        return BlinkMeJLUpdateHolder.sINSTANCE;
    }

    public void setUpgradeMode(UpgradeMode UpgradeMode) {
        this.mode = UpgradeMode;
    }

    public UpgradeMode getJLUpgradeMode() {
        return mode;
    }

    public UpgradeMode getUpgradeMode() {
        return mode;
    }

    public void setUpgradeDevice(UpgradeDevice upgradeDevice) {
        this.upgradeDevice = upgradeDevice;
    }

    public UpgradeDevice getUpgradeDevice() {
        return upgradeDevice;
    }

    public void setBleConnectMode(BleConnectMode connectMode) {
        this.connectMode = connectMode;
    }

    public BleConnectMode getConnectMode() {
        return connectMode;
    }

    public BleConnectMode getBleConnectMode() {
        return connectMode;
    }

    /**
     * 初始化 建议在Application中初始化该类
     */
    public void init(Context context) {
        // Keeps the application context, so the long-lived singleton does not retain the caller's
        // possibly shorter-lived context; scanning starts only after both presenters exist.
        mContext = context.getApplicationContext();
        otaPresenter = new OtaSolution(mContext);
        scanPresenter = new DevScanSolution(mContext);
        scanPresenter.start();
    }

    public OtaSolution getOtaPresenter() {
        return otaPresenter;
    }

    public DevScanSolution getScanPresenter() {
        return scanPresenter;
    }

    public void registerOtaUpgradeCallBack(OnJLOtaCallBack otaCallBack) {
        // The same listener is registered with both presenters, and unRegisterOtaUpgradeCallBack
        // removes it from both in the same order.
        otaPresenter.registerOtaCallBack(otaCallBack);
        scanPresenter.registerOtaCallBack(otaCallBack);
    }

    public void unRegisterOtaUpgradeCallBack(OnJLOtaCallBack otaCallBack) {
        otaPresenter.unRegisterOtaCallBack(otaCallBack);
        scanPresenter.unRegisterOtaCallBack(otaCallBack);
    }

    public void onDestroy() {
        // Destroys both presenters but leaves the fields pointing at them; only a new init call
        // replaces them.
        otaPresenter.destroy();
        scanPresenter.destroy();
    }

    /**
     * @param macAddress 连接指定BLE设备
     */
    public void connectBtDevice(String macAddress) {
        // The target address goes to the scanner and the scan attempt count is set back to 0
        // before a fresh scan starts, so a new request does not inherit attempts from an earlier
        // one.
        needConnectBleMacAddress = macAddress;
        scanPresenter.setConnectBleMacAddress(macAddress);
        scanPresenter.setTryScanningTimes(0);
        scanPresenter.startScan();
    }

    /**
     * @param bleName 连接指定名称的BLE设备
     */
    public void connectBtDeviceByName(String bleName) {
        // Resets the try count before scanning, as connectBtDevice(String) does.
        needConnectBleName = bleName;
        scanPresenter.setConnectBleDeviceName(bleName);
        scanPresenter.setTryScanningTimes(0);
        scanPresenter.startScan();
    }

    /**
     * 开启蓝牙扫描
     */
    public void startScan() {
        scanPresenter.setTryScanningTimes(0);
        scanPresenter.startScan();
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopScan() {
        // Stopping also zeroes the attempt count, so the next startScan begins from 0 either way.
        scanPresenter.setTryScanningTimes(0);
        scanPresenter.stopScan();
    }

    /**
     * 连接指定蓝牙设备
     *
     * @param device 蓝牙设备
     */
    public void connectBtDevice(BluetoothDevice device) {
        scanPresenter.connectBtDevice(device);
    }

    /**
     * 断开蓝牙
     */
    public void disconnectBtDevice() {
        // Does nothing unless the OTA presenter reports a connection; the device to drop comes
        // from the OTA presenter, but the scanner performs the disconnect.
        if (otaPresenter.isDevConnected()) {
            scanPresenter.disconnectBtDevice(otaPresenter.getConnectedDevice());
        }
    }

    /**
     * @param firmwarePath 设置ota固件路径
     */
    public void setOtaFirmwarePath(String firmwarePath) {
        // TextUtils.isEmpty is true for both null and "", so either throws before reaching the OTA
        // presenter; an accepted path is logged at error level.
        if (TextUtils.isEmpty(firmwarePath)) {
            throw new RuntimeException("JL Upgrade ota firmware not be null");
        }
        Log.e(TAG, "setOtaFirmwarePath:  firmware path= " + firmwarePath);
        otaPresenter.setOtaFirmwarePath(firmwarePath);
    }

    public String getOtaFirmwarePath() {
        return otaPresenter.getOtaFirmwarePath();
    }

    /**
     * 取消升级
     */
    public void cancelOta() {
        otaPresenter.cancelOTA();
    }
}
