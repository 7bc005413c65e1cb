// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
//
// The OTA exchange with the device, in frames [op][length, 2 bytes big-endian][payload]:
//   0x01 target info          -> 0x81 [mandatory][version, 2 bytes][name]
//   0x02 start [size 4][crc32 4] -> 0x82 [status]
//   0x03 data [offset 4][bytes]  -> 0x83 [next offset 4]
//   0x04 end                  -> 0x84 [status]  (0: image stored, else rejected)
//   0x05 cancel               -> 0x85 [status]
// Progress type 0 covers the check of the image file, type 1 its transfer.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

public abstract class BluetoothOTAManager {
    public static final int OP_INFO = 0x01, OP_START = 0x02, OP_DATA = 0x03, OP_END = 0x04, OP_CANCEL = 0x05;
    public static final int ERR_NO_DEVICE = 0x1001, ERR_FILE = 0x1002, ERR_TIMEOUT = 0x1003, ERR_REJECTED = 0x1004, ERR_SEND = 0x1005;
    private static final int BLOCK = 512;
    private static final long WAIT_MS = 5000;

    protected final Context context;
    private final BluetoothOTAConfigure option = new BluetoothOTAConfigure();
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, LinkedBlockingQueue<byte[]>> replies = new ConcurrentHashMap<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ExecutorService queries = Executors.newSingleThreadExecutor();
    private volatile boolean ota;
    private volatile boolean cancel;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public boolean isOTA() {
        return ota;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    /** To be called by the subclass on each connection change (1 connected, 0 disconnected). */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        for (BtEventCallback callback : callbacks) {
            callback.onConnection(device, status);
        }
    }

    /** To be called by the subclass with each notification from the device. */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        synchronized (pending) {
            pending.write(data, 0, data.length);
            byte[] all = pending.toByteArray();
            int at = 0;
            while (all.length - at >= 3) {
                int len = ((all[at + 1] & 0xFF) << 8) | (all[at + 2] & 0xFF);
                if (all.length - at < 3 + len) {
                    break;
                }
                int op = all[at] & 0x7F;
                replies.computeIfAbsent(op, k -> new LinkedBlockingQueue<>()).add(Arrays.copyOfRange(all, at + 3, at + 3 + len));
                at += 3 + len;
            }
            pending.reset();
            pending.write(all, at, all.length - at);
        }
    }

    private byte[] request(int op, byte[] payload) {
        BluetoothDevice device = getConnectedDevice();
        LinkedBlockingQueue<byte[]> queue = replies.computeIfAbsent(op, k -> new LinkedBlockingQueue<>());
        queue.clear();
        byte[] frame = ByteBuffer.allocate(3 + payload.length).put((byte) op).putShort((short) payload.length).put(payload).array();
        if (device == null || !sendDataToDevice(device, frame)) {
            return null;
        }
        try {
            return queue.poll(WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
    }

    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        queries.execute(() -> {
            BluetoothDevice device = getConnectedDevice();
            byte[] info = request(OP_INFO, new byte[0]);
            if (info == null || info.length < 3) {
                callback.onError(new BaseError(OP_INFO, device == null ? ERR_NO_DEVICE : ERR_TIMEOUT, "no target info"));
                return;
            }
            TargetInfoResponse response = new TargetInfoResponse(new String(info, 3, info.length - 3, StandardCharsets.UTF_8),
                    ((info[1] & 0xFF) << 8) | (info[2] & 0xFF), info[0] != 0);
            callback.onSuccess(response);
            if (response.isMandatoryUpgrade()) {
                for (BtEventCallback c : callbacks) {
                    c.onMandatoryUpgrade(device);
                }
            }
        });
    }

    public void startOTA(IUpgradeCallback callback) {
        if (ota) {
            return;
        }
        ota = true;
        cancel = false;
        worker.execute(() -> {
            try {
                runOta(callback);
            } finally {
                ota = false;
            }
        });
    }

    private void runOta(IUpgradeCallback callback) {
        if (getConnectedDevice() == null) {
            callback.onError(new BaseError(OP_START, ERR_NO_DEVICE, "no device connected"));
            return;
        }
        byte[] image;
        try {
            String path = option.getFirmwareFilePath();
            image = path == null ? null : Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            image = null;
        }
        if (image == null || image.length == 0) {
            callback.onError(new BaseError(OP_START, ERR_FILE, "firmware file unreadable"));
            return;
        }
        callback.onStartOTA();
        // Type 0: checksum of the image, block by block.
        CRC32 crc = new CRC32();
        for (int off = 0; off < image.length; off += BLOCK) {
            int n = Math.min(BLOCK, image.length - off);
            crc.update(image, off, n);
            callback.onProgress(0, (off + n) * 100f / image.length);
        }
        byte[] started = request(OP_START, ByteBuffer.allocate(8).putInt(image.length).putInt((int) crc.getValue()).array());
        if (started == null || started.length < 1 || started[0] != 0) {
            callback.onError(new BaseError(OP_START, started == null ? ERR_TIMEOUT : ERR_REJECTED, "start refused"));
            return;
        }
        // Type 1: transfer; each block waits for the device to ask for the next offset.
        int offset = 0;
        while (offset < image.length) {
            if (cancel) {
                request(OP_CANCEL, new byte[0]);
                callback.onCancelOTA();
                return;
            }
            int n = Math.min(BLOCK, image.length - offset);
            byte[] payload = ByteBuffer.allocate(4 + n).putInt(offset).put(image, offset, n).array();
            byte[] ack = request(OP_DATA, payload);
            if (ack == null || ack.length < 4) {
                callback.onError(new BaseError(OP_DATA, ack == null ? ERR_SEND : ERR_REJECTED, "no acknowledgement at " + offset));
                return;
            }
            offset = ByteBuffer.wrap(ack).getInt();
            callback.onProgress(1, Math.min(offset, image.length) * 100f / image.length);
        }
        byte[] end = request(OP_END, new byte[0]);
        if (end == null || end.length < 1 || end[0] != 0) {
            callback.onError(new BaseError(OP_END, end == null ? ERR_TIMEOUT : ERR_REJECTED, "image not accepted"));
            return;
        }
        callback.onStopOTA();
    }

    public void cancelOTA() {
        cancel = true;
    }

    public void release() {
        cancel = true;
        callbacks.clear();
    }
}
