// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls. One GATT connection over the Android BLE API; callbacks are
// handed to the app on the main thread, as FastBle does.
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Upstream FastBle fails a pending read, write, notify, RSSI or MTU request with a timeout error
 * (ERROR_CODE_TIMEOUT) after its operate timeout; this stub starts no timer, so a request whose
 * GATT callback never arrives stays pending and its callback is never called.
 */
public class BleBluetooth {
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BleDevice bleDevice;
    private final Runnable onClosed;
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private boolean activeDisconnect;
    private boolean connected;
    private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<UUID, BleReadCallback> readCallbacks = new HashMap<>();
    private final Map<UUID, Write> writes = new HashMap<>();
    private BleRssiCallback rssiCallback;
    private BleMtuChangedCallback mtuCallback;

    /** The chunks of one write still to go. */
    private static class Write {
        final BluetoothGattCharacteristic characteristic;
        final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
        final int total;
        final BleWriteCallback callback;

        Write(BluetoothGattCharacteristic characteristic, byte[] data, int chunk, BleWriteCallback callback) {
            this.characteristic = characteristic;
            for (int i = 0; i < data.length; i += chunk) {
                chunks.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + chunk)));
            }
            this.total = chunks.size();
            this.callback = callback;
        }
    }

    public BleBluetooth(BleDevice bleDevice, Runnable onClosed) {
        this.bleDevice = bleDevice;
        this.onClosed = onClosed;
    }

    public BluetoothGatt getBluetoothGatt() {
        return gatt;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(Context context, BleGattCallback callback) {
        gattCallback = callback;
        main.post(callback::onStartConnect);
        gatt = bleDevice.getDevice().connectGatt(context, false, gattEvents, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            main.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed")));
            onClosed.run();
        }
    }

    public void disconnect() {
        activeDisconnect = true;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    private BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    public void write(String serviceUuid, String characteristicUuid, byte[] data, int chunk, BleWriteCallback callback) {
        BluetoothGattCharacteristic ch = find(serviceUuid, characteristicUuid);
        if (ch == null || data == null || data.length == 0) {
            main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        Write write = new Write(ch, data, chunk, callback);
        synchronized (writes) {
            writes.put(ch.getUuid(), write);
        }
        writeNext(write);
    }

    private void writeNext(Write write) {
        byte[] chunk;
        synchronized (writes) {
            chunk = write.chunks.peek();
        }
        if (chunk == null) {
            return;
        }
        int type = (write.characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        if (gatt.writeCharacteristic(write.characteristic, chunk, type) != BluetoothGatt.GATT_SUCCESS) {
            synchronized (writes) {
                writes.remove(write.characteristic.getUuid());
            }
            main.post(() -> write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail")));
        }
    }

    public void read(String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        BluetoothGattCharacteristic ch = find(serviceUuid, characteristicUuid);
        if (ch == null) {
            main.post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!")));
            return;
        }
        readCallbacks.put(ch.getUuid(), callback);
        if (!gatt.readCharacteristic(ch)) {
            readCallbacks.remove(ch.getUuid());
            main.post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt readCharacteristic fail")));
        }
    }

    public void notify(String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic ch = find(serviceUuid, characteristicUuid);
        BluetoothGattDescriptor descriptor = ch == null ? null : ch.getDescriptor(CLIENT_CONFIG);
        if (ch == null || descriptor == null || !gatt.setCharacteristicNotification(ch, true)) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        notifyCallbacks.put(ch.getUuid(), callback);
        if (gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != BluetoothGatt.GATT_SUCCESS) {
            notifyCallbacks.remove(ch.getUuid());
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeDescriptor fail")));
        }
    }

    public boolean stopNotify(String serviceUuid, String characteristicUuid) {
        BluetoothGattCharacteristic ch = find(serviceUuid, characteristicUuid);
        if (ch == null) {
            return false;
        }
        notifyCallbacks.remove(ch.getUuid());
        return gatt.setCharacteristicNotification(ch, false);
    }

    public void readRssi(BleRssiCallback callback) {
        rssiCallback = callback;
        if (gatt == null || !gatt.readRemoteRssi()) {
            rssiCallback = null;
            main.post(() -> callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt readRemoteRssi fail")));
        }
    }

    public void setMtu(int mtu, BleMtuChangedCallback callback) {
        mtuCallback = callback;
        if (gatt == null || !gatt.requestMtu(mtu)) {
            mtuCallback = null;
            main.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail")));
        }
    }

    private final BluetoothGattCallback gattEvents = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt = g;
                if (!g.discoverServices()) {
                    main.post(() -> gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "discoverServices fail")));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = connected;
                connected = false;
                g.close();
                onClosed.run();
                if (wasConnected) {
                    boolean active = activeDisconnect;
                    main.post(() -> gattCallback.onDisConnected(active, bleDevice, g, status));
                } else {
                    main.post(() -> gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected = true;
                main.post(() -> gattCallback.onConnectSuccess(bleDevice, g, status));
            } else {
                main.post(() -> gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            Write write;
            byte[] done;
            synchronized (writes) {
                write = writes.get(ch.getUuid());
                if (write == null) {
                    return;
                }
                done = write.chunks.poll();
                if (write.chunks.isEmpty()) {
                    writes.remove(ch.getUuid());
                }
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                synchronized (writes) {
                    writes.remove(ch.getUuid());
                }
                main.post(() -> write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
                return;
            }
            int current = write.total - write.chunks.size();
            main.post(() -> write.callback.onWriteSuccess(current, write.total, done));
            writeNext(write);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value, int status) {
            BleReadCallback callback = readCallbacks.remove(ch.getUuid());
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> callback.onReadSuccess(value));
            } else {
                main.post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            onCharacteristicRead(g, ch, ch.getValue(), status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback callback = notifyCallbacks.get(descriptor.getCharacteristic().getUuid());
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(callback::onNotifySuccess);
            } else {
                main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            BleNotifyCallback callback = notifyCallbacks.get(ch.getUuid());
            if (callback != null) {
                main.post(() -> callback.onCharacteristicChanged(value));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            onCharacteristicChanged(g, ch, ch.getValue());
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            BleRssiCallback callback = rssiCallback;
            rssiCallback = null;
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> callback.onRssiSuccess(rssi));
            } else {
                main.post(() -> callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuChangedCallback callback = mtuCallback;
            mtuCallback = null;
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> callback.onMtuChanged(mtu));
            } else {
                main.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status)));
            }
        }
    };
}
