/*
 * Wraps the FastBle library's singleton as one process-wide OTA link. connectBleDevice connects,
 * checks for the OTA service and subscribes to the notify characteristic. It records the device
 * and reports it connected only after the subscription succeeds. Notification bytes are fanned out
 * to every registered BleEventCallback, and writeDataByBle sends through the recorded device. The
 * scanning flag and the connected device are volatile, and each method reads the device into a
 * local once so its null check and its use see the same value.
 */
package com.selteren.jl_upgrade.tool.ota;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * BLE link of the JieLi upgrade: scans, connects one device, subscribes to its OTA notify
 * characteristic and writes to its OTA write characteristic. Events go to the registered
 * {@link BleEventCallback}s.
 */
public class BleManager implements IBleOp {
    /**
     * onConnectSuccess drops a device whose GATT lacks this service. OTAManager writes to the
     * write UUID, and the notify UUID is what feeds onBleDataNotification.
     */
    public static final String OTA_SERVICE_UUID = "0000ae00-0000-1000-8000-00805f9b34fb";
    public static final String OTA_WRITE_UUID = "0000ae01-0000-1000-8000-00805f9b34fb";
    public static final String OTA_NOTIFY_UUID = "0000ae02-0000-1000-8000-00805f9b34fb";

    /**
     * Created lazily in getInstance under the class lock, so every caller shares one link and one
     * callback list.
     */
    private static BleManager instance;

    private final Application application;
    /**
     * Copy-on-write lets a callback register or unregister while an event loop is running without
     * a ConcurrentModificationException; each loop walks the snapshot it started with.
     */
    private final List<BleEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean bleScanning;
    /**
     * Set only after notifications are enabled and cleared on disconnect. While null, writes
     * return false and the getters return null.
     */
    private volatile BleDevice connectedDevice;
    /**
     * Nothing in this class changes it, so getBleMtu always reports 20.
     */
    private volatile int mtu = 20;

    private BleManager(Context context) {
        // Keeps the application context so the long-lived singleton holds no Activity. FastBle is
        // initialised with it once, on the first getInstance.
        application = (Application) context.getApplicationContext();
        com.clj.fastble.BleManager.getInstance().init(application);
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized BleManager getInstance(Context context) {
        if (instance == null) {
            instance = new BleManager(context);
        }
        return instance;
    }

    public void registerBleEventCallback(BleEventCallback callback) {
        // The contains check keeps a callback from being added twice, so it hears each event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBleEventCallback(BleEventCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isBleScanning() {
        return bleScanning;
    }

    public BluetoothDevice getConnectedBtDevice() {
        // Reads the volatile once, so a disconnect that clears it between the check and the call
        // cannot cause a NullPointerException.
        BleDevice device = connectedDevice;
        return device != null ? device.getDevice() : null;
    }

    public BluetoothGatt getConnectedBtGatt() {
        BleDevice device = connectedDevice;
        return device != null ? com.clj.fastble.BleManager.getInstance().getBluetoothGatt(device) : null;
    }

    public void startLeScan(long timeout) {
        com.clj.fastble.BleManager fastBle = com.clj.fastble.BleManager.getInstance();
        // The scan rule is replaced on every call, so each scan uses the timeout of the call that
        // started it.
        fastBle.initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(timeout).build());
        fastBle.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The flag follows the start result, and listeners receive that same value, so a
                // failed start is reported as false.
                bleScanning = success;
                for (BleEventCallback callback : callbacks) {
                    callback.onDiscoveryBleChange(success);
                }
            }

            // Devices are reported from onScanning instead, so this stays empty.
            @Override
            public void onLeScan(BleDevice bleDevice) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                for (BleEventCallback callback : callbacks) {
                    callback.onDiscoveryBle(bleDevice.getDevice(), new BleScanInfo(bleDevice.getRssi(), bleDevice.getScanRecord()));
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Clears the flag when the scan ends, so isBleScanning turns false before
                // listeners hear the change.
                bleScanning = false;
                for (BleEventCallback callback : callbacks) {
                    callback.onDiscoveryBleChange(false);
                }
            }
        });
    }

    public void stopLeScan() {
        com.clj.fastble.BleManager.getInstance().cancelScan();
    }

    public void connectBleDevice(BluetoothDevice device) {
        // Wraps the platform device for FastBle with an rssi of 0 and no scan record.
        BleDevice bleDevice = new BleDevice(device, 0, null);
        com.clj.fastble.BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // Listeners hear CONNECTING first. After that they hear DISCONNECTED on failure,
                // or CONNECTED only once the notify subscription succeeds.
                notifyConnection(device, BluetoothProfile.STATE_CONNECTING);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                notifyConnection(device, BluetoothProfile.STATE_DISCONNECTED);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                BluetoothGattService service = gatt.getService(UUID.fromString(OTA_SERVICE_UUID));
                // A device without the OTA service is dropped instead of being reported connected.
                if (service == null) {
                    com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
                    return;
                }
                com.clj.fastble.BleManager.getInstance().notify(bleDevice, OTA_SERVICE_UUID, OTA_NOTIFY_UUID, new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // The device is stored before listeners hear CONNECTED, so a listener
                        // reacting to the event can already get the device and gatt and write.
                        connectedDevice = bleDevice;
                        notifyConnection(device, BluetoothProfile.STATE_CONNECTED);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // Without the notify channel no reply could arrive, so a failed
                        // subscription drops the link.
                        com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        for (BleEventCallback callback : callbacks) {
                            callback.onBleDataNotification(device, data);
                        }
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Cleared before listeners are told, so getConnectedBtDevice already returns null
                // while they handle the disconnect.
                connectedDevice = null;
                notifyConnection(device, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    public void disconnectBleDevice(BluetoothDevice device) {
        BleDevice connected = connectedDevice;
        // Acts only when the given device's address matches the connected one; a null device or no
        // connection does nothing. disconnectAllDevice drops every FastBle connection, not just
        // this one.
        if (connected != null && device != null && device.getAddress().equals(connected.getMac())) {
            com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
        }
    }

    private void notifyConnection(BluetoothDevice device, int status) {
        for (BleEventCallback callback : callbacks) {
            callback.onBleConnection(device, status);
        }
    }

    @Override
    public boolean writeDataByBle(BluetoothGatt mBluetoothGatt, UUID serviceUUID, UUID characterUUID, byte[] data) {
        // The gatt argument is only null-checked, because FastBle finds the gatt from the stored
        // device. A return of true means the write was handed to FastBle, not that it reached the
        // device.
        BleDevice device = connectedDevice;
        if (device == null || mBluetoothGatt == null) {
            return false;
        }
        com.clj.fastble.BleManager.getInstance().write(device, serviceUUID.toString(), characterUUID.toString(), data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // A failed write drops the whole link instead of retrying.
                com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
            }
        });
        return true;
    }

    @Override
    public int getBleMtu() {
        return mtu;
    }
}
