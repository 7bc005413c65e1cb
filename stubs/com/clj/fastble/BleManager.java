// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls, over the Android BLE API (BluetoothLeScanner, BluetoothGatt).
// Callbacks reach the app on the main thread, as in FastBle.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.scan.ParseBroadcast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final int DEFAULT_WRITE_DATA_SPLIT_COUNT = 20;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private int splitWriteNum = DEFAULT_WRITE_DATA_SPLIT_COUNT;
    private final Map<String, BleBluetooth> connections = new LinkedHashMap<>();
    private ScanCallback activeScan;
    private Runnable scanTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /** The phone's adapter, looked up on each use. */
    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
    }

    public int getSplitWriteNum() {
        return splitWriteNum;
    }

    /**
     * None of these public methods checks its callback for null, while FastBle throws
     * IllegalArgumentException at once; here a null callback fails only later, on the main thread,
     * when a posted call reaches it.
     */
    public void scan(BleScanCallback callback) {
        startScan(callback, false);
    }

    /** Like scan, but only devices whose advertising carries a 16-bit service data UUID (matching the rule's UUIDs, if any). */
    public void scanArr(BleScanCallback callback) {
        startScan(callback, true);
    }

    private synchronized void startScan(BleScanCallback callback, boolean byServiceData) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner == null || activeScan != null) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        // Of the scan rule, only the service UUIDs and the timeout are used here, while FastBle's
        // rule can also filter by device name and MAC.
        UUID[] uuids = scanRule.getServiceUuids();
        List<ScanFilter> filters = new ArrayList<>();
        if (uuids != null && !byServiceData) {
            for (UUID uuid : uuids) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        Map<String, BleDevice> found = new LinkedHashMap<>();
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                if (byServiceData) {
                    UUID uuid = record == null ? null : ParseBroadcast.parseScanBroadcastRecodeData(record);
                    if (uuid == null || (uuids != null && !Arrays.asList(uuids).contains(uuid))) {
                        return;
                    }
                }
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record);
                main.post(() -> {
                    callback.onLeScan(device);
                    if (found.put(device.getMac(), device) == null) {
                        callback.onScanning(device);
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                finishScan(this, callback, found);
            }
        };
        activeScan = scanCallback;
        main.post(() -> callback.onScanStarted(true));
        scanTimeout = () -> finishScan(scanCallback, callback, found);
        // FastBle takes a timeout of zero or less as no time limit; here postDelayed still runs
        // the timeout, so such a rule ends the scan on the next main-loop turn.
        main.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        scanner.startScan(filters.isEmpty() ? null : filters, new ScanSettings.Builder().build(), scanCallback);
    }

    private synchronized void finishScan(ScanCallback scanCallback, BleScanCallback callback, Map<String, BleDevice> found) {
        if (activeScan != scanCallback) {
            return;
        }
        activeScan = null;
        main.removeCallbacks(scanTimeout);
        BluetoothLeScanner scanner = isBlueEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        main.post(() -> callback.onScanFinished(new ArrayList<>(found.values())));
    }

    /** Ends a running scan now; its callback still gets onScanFinished with what was found. */
    public synchronized void cancelScan() {
        if (activeScan != null && scanTimeout != null) {
            main.removeCallbacks(scanTimeout);
            scanTimeout.run();
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            main.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable or device unknown")));
            return null;
        }
        String mac = bleDevice.getMac();
        BleBluetooth bleBluetooth = new BleBluetooth(bleDevice, () -> {
            synchronized (connections) {
                connections.remove(mac);
            }
        });
        synchronized (connections) {
            connections.put(mac, bleBluetooth);
        }
        bleBluetooth.connect(context, callback);
        return bleBluetooth.getBluetoothGatt();
    }

    public BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        synchronized (connections) {
            return bleDevice == null ? null : connections.get(bleDevice.getMac());
        }
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        return bleBluetooth != null ? bleBluetooth.getBluetoothGatt() : null;
    }

    public void disconnectAllDevice() {
        List<BleBluetooth> all;
        synchronized (connections) {
            all = new ArrayList<>(connections.values());
        }
        for (BleBluetooth bleBluetooth : all) {
            bleBluetooth.disconnect();
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
        synchronized (connections) {
            connections.clear();
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    /** With split, the data goes out in pieces of getSplitWriteNum() bytes; onWriteSuccess comes once per piece. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, BleWriteCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        // FastBle answers null data with onWriteFailure; here null data goes on to BleBluetooth
        // with a chunk size of 1, and without split the chunk is the whole array.
        int chunk = split ? splitWriteNum : (data == null ? 1 : Math.max(1, data.length));
        bleBluetooth.write(uuidService, uuidWrite, data, chunk, callback);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            main.post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        bleBluetooth.read(uuidService, uuidRead, callback);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        bleBluetooth.notify(uuidService, uuidNotify, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        return bleBluetooth != null && bleBluetooth.stopNotify(uuidService, uuidNotify);
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            main.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        // The mtu is passed on without FastBle's check that it lies between 23 and 512.
        bleBluetooth.setMtu(mtu, callback);
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        BleBluetooth bleBluetooth = getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            main.post(() -> callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        bleBluetooth.readRssi(callback);
    }

    public boolean requestConnectionPriority(BleDevice bleDevice, int connectionPriority) {
        BluetoothGatt gatt = getBluetoothGatt(bleDevice);
        // No Android version check comes before this call, unlike FastBle.
        return gatt != null && gatt.requestConnectionPriority(connectionPriority);
    }
}
