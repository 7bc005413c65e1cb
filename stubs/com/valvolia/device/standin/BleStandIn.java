// Stand-in for a BLE peripheral (part of the device stand-ins, see DeviceStandIn): it advertises
// through Robolectric's BluetoothLeScanner, and when the app connects it offers the CFDLink GATT
// service (and, for a BlinkMe, the JieLi OTA service), takes the app's writes and answers with
// notifications. Bluetooth is switched on when it is plugged in.
package com.valvolia.device.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BleStandIn implements DeviceStandIn.Link {
    // The UUIDs the app looks for (SoakBle and the JieLi BleManager).
    static final UUID CFD_SERVICE = UUID.fromString("d8528400-66f0-40ff-8f3d-bc7a9853e04a");
    static final UUID CFD_WRITE = UUID.fromString("d8528401-66f0-40ff-8f3d-bc7a9853e04a");
    static final UUID CFD_NOTIFY = UUID.fromString("d8528402-66f0-40ff-8f3d-bc7a9853e04a");
    static final UUID OTA_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    static final UUID OTA_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    static final UUID OTA_NOTIFY = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Notification size before any MTU change: 23 - 3. */
    private static final int NOTIFY_SIZE = 20;
    private static int nextMac = 1;

    private final String mac;
    private final BluetoothDevice device;
    private final ScanResult advertisement;
    private final BluetoothLeScanner scanner;
    private final BluetoothGattService cfdService, otaService;
    private final BluetoothGattCharacteristic cfdNotify, otaNotify;
    private final ExecutorService air = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ble-standin");
        t.setDaemon(true);
        return t;
    });
    private volatile BluetoothGatt gatt;

    /** A write characteristic that hands what the app writes to the device. */
    private static final class WriteCharacteristic extends BluetoothGattCharacteristic {
        private final Consumer<byte[]> sink;

        WriteCharacteristic(UUID uuid, Consumer<byte[]> sink) {
            super(uuid, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE);
            this.sink = sink;
        }

        /**
         * The app's bytes reach the device as soon as setValue is called. In Android, setValue
         * only stores the value on the characteristic, and nothing goes out until
         * writeCharacteristic.
         */
        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            if (value != null) {
                sink.accept(value.clone());
            }
            return set;
        }
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private BleStandIn(Context context, DeviceStandIn standIn) {
        mac = String.format("C0:FD:00:00:00:%02X", nextMac++);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        shadowAdapter.setState(BluetoothAdapter.STATE_ON);
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(standIn.name);
        shadowDevice.setGattConnectionInterceptor(this::onConnect);

        cfdService = new BluetoothGattService(CFD_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        cfdService.addCharacteristic(new WriteCharacteristic(CFD_WRITE, standIn::receive));
        cfdNotify = notifying(CFD_NOTIFY);
        cfdService.addCharacteristic(cfdNotify);
        if (standIn.style == 2) {
            otaService = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            otaService.addCharacteristic(new WriteCharacteristic(OTA_WRITE, standIn::receiveOta));
            otaNotify = notifying(OTA_NOTIFY);
            otaService.addCharacteristic(otaNotify);
        } else {
            otaService = null;
            otaNotify = null;
        }

        // Flags, complete local name, 16-bit service data (0x8400).
        byte[] name = standIn.name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        adv.write(name.length + 1);
        adv.write(0x09);
        adv.write(name, 0, name.length);
        adv.write(new byte[]{5, 0x16, 0x00, (byte) 0x84, (byte) standIn.pid, (byte) standIn.style}, 0, 6);
        // The RSSI is fixed at -48 in this stub, while a real scan reports what the radio
        // measures.
        advertisement = new ScanResult(device, ScanRecord.parseFromBytes(adv.toByteArray()), -48, SystemClock.elapsedRealtimeNanos());
        scanner = adapter.getBluetoothLeScanner();
        ((ShadowBluetoothLeScanner) Shadow.extract(scanner)).addScanResult(advertisement);
    }

    static BleStandIn plug(Context context, DeviceStandIn standIn) {
        return new BleStandIn(context, standIn);
    }

    private void onConnect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        shadowGatt.addDiscoverableService(cfdService);
        shadowGatt.allowCharacteristicNotification(cfdNotify);
        if (otaService != null) {
            shadowGatt.addDiscoverableService(otaService);
            shadowGatt.allowCharacteristicNotification(otaNotify);
        }
        gatt = newGatt;
        air.execute(() -> shadowGatt.notifyConnection(mac));
    }

    private void notify(BluetoothGattCharacteristic characteristic, byte[] bytes) {
        air.execute(() -> {
            BluetoothGatt g = gatt;
            BluetoothGattCallback callback = g == null ? null : ((ShadowBluetoothGatt) Shadow.extract(g)).getGattCallback();
            // Chunks go to the callback whether or not the app has written the client config
            // descriptor. A BLE server sends notifications only after the client has enabled them
            // through that descriptor.
            if (callback == null || !((ShadowBluetoothGatt) Shadow.extract(g)).isConnected()) {
                return;
            }
            // Pieces are always 20 bytes, whatever MTU the app negotiates. After an MTU exchange,
            // a real link can carry up to MTU minus 3 bytes in one notification.
            for (int at = 0; at < bytes.length; at += NOTIFY_SIZE) {
                callback.onCharacteristicChanged(g, characteristic, Arrays.copyOfRange(bytes, at, Math.min(bytes.length, at + NOTIFY_SIZE)));
            }
        });
    }

    @Override
    public void send(byte[] bytes) {
        notify(cfdNotify, bytes);
    }

    void sendOta(byte[] bytes) {
        if (otaNotify != null) {
            notify(otaNotify, bytes);
        }
    }

    /** Goes out of range: the connection drops and it no longer advertises. */
    @Override
    public void unplug() {
        Set<?> results = ReflectionHelpers.getField(Shadow.extract(scanner), "scanResults");
        results.remove(advertisement);
        air.execute(() -> {
            BluetoothGatt g = gatt;
            gatt = null;
            if (g != null) {
                ((ShadowBluetoothGatt) Shadow.extract(g)).notifyDisconnection(mac);
            }
        });
    }
}
