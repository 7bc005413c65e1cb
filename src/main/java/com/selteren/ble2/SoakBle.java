/*
 * Wraps the FastBle BleManager in one process-wide object that scans, connects to a device
 * exposing one of two read/write characteristic pairs, and links that connection to a
 * CFDLinkNativeJni node chosen by port. init must run first: it sets up BleManager, registers the
 * CFDLink send listener and the Bluetooth state receiver, and starts a background loop that drains
 * byteQueue. Outgoing packets wait in the queue, and the loop writes them one at a time under the
 * needInterrupt lock. That lock is released by the write callback, or by a 100 ms watchdog on a
 * second executor. Notifications from the read characteristic go to every registered
 * SoakBleCallBack and are parsed by CFDLinkNativeJni for the current port. Disconnects reported by
 * the GATT callback or the broadcast receiver reset the shared connection, queue and node state
 * through onDisconnectBleEvent.
 */
package com.selteren.ble2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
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
import com.clj.fastble.utils.HexUtil;
import com.valvolia.device.CFDLinkNativeJni;
import com.valvolia.device.DeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Its fields are touched by the send loop thread, the watchdog threads, BleManager callbacks and
 * the broadcast receiver, which is why the connection fields and locks are volatile.
 */
public class SoakBle {
    private static final String TAG = "SoakBle";
    /**
     * Static and shared by every connect attempt; it is reset on success, once retries run out, on
     * disconnect and in onDestroy.
     */
    private static int reConnectCount = 0;//The current connection failure retry attempts.
    private static final int DEFAULT_CONNECT_RETRY_COUNT = 4;// Failure retries, defaulting to 4

    /**
     * Characteristic matching in onConnectSuccess compares against these strings with
     * String.equals, and UUID.toString always yields lowercase, so these constants must stay
     * lowercase.
     */
    public static final String SOAK_SERVICE_UUID = "d8528400-66f0-40ff-8f3d-bc7a9853e04a";//NUS_SERVICE_UUID
    public static final String SOAK_WRITE_UUID = "d8528401-66f0-40ff-8f3d-bc7a9853e04a";//NUS_WRITE_UUID
    public static final String SOAK_NOTIFY_UUID = "d8528402-66f0-40ff-8f3d-bc7a9853e04a";//NUS_READ_UUID
    public static final String TEMP_Q4_READ_UUID = "30313233-3435-3637-3839-3a3b3c3d3e3f";//tempQ4 NUS_READ_UUID
    public static final String TEMP_Q4_WRITE_UUID = "50515253-5455-5657-5859-5a5b5c5d5e5f";//tempQ4 NUS_WRITE_UUID

    /**
     * Makes init run once; onDestroy clears it so that a later init runs the full setup again.
     */
    private boolean isInitStatus = false;//Is it initialized
    /**
     * Every event is fanned out to this list in registration order; registerBleCallBack skips an
     * entry that is already present by equals.
     */
    private List<SoakBleCallBack> callBacks = new ArrayList<>();//Registered Bluetooth callbacks
    /**
     * Registered in init with the Application context and unregistered in onDestroy through
     * initContext.
     */
    private BluetoothStatusReceiver receiver = new BluetoothStatusReceiver();//Provide Bluetooth status change BroadcastReceiver.

    private volatile BleDevice connectBleDevice;//The currently connected Bluetooth. Volatile: the send loops poll it from their own threads.
    private volatile BluetoothGattCharacteristic connectWriteCharacteristic;//The Bluetooth characteristic for writing data when connected to Bluetooth.
    private BluetoothGattCharacteristic connectReadCharacteristic;//The Bluetooth characteristic for reading data from the connected Bluetooth.

    /**
     * Prevent concurrent Bluetooth requests: only one queued packet is written at a time.
     * The lock is set when a packet is taken from the queue and released when it is written, fails or times out.
     */
    private volatile boolean needInterrupt = false;//Lock during data transmission,
    /**
     * Additions in writeData, polls in the send loop and clearBleQueue all hold the instance
     * monitor.
     */
    private LinkedList<byte[]> byteQueue = new LinkedList<>();//Request a queue for Bluetooth sending.
    /**
     * A single thread, because the send loop is one task that never returns.
     */
    ExecutorService writeService = Executors.newSingleThreadExecutor();//Runs the Bluetooth send queue.
    /**
     * When true, the loop skips polling and resends a stored slice from copyWriteData instead.
     */
    private boolean isNeedReWrite = false;//Resending the data packet
    /**
     * Filled when a packet is polled, and read only by the resend path.
     */
    byte[][] copyWriteData = null;//Slices of the packet currently being sent.
    /**
     * A single thread, so watchdog tasks run one after another; each one runs until isSendStatus
     * turns false.
     */
    ExecutorService writeServiceCheck = Executors.newSingleThreadExecutor();//Watches the current write for a timeout.
    /**
     * Reset to now by writeUpdateSendStatus for every packet; the watchdog measures the 100 ms
     * from this value.
     */
    long tryTime = System.currentTimeMillis();//Bluetooth sending time
    /**
     * Set just before the watchdog starts; a slice success, a failure or the timeout clears it,
     * and that ends the watchdog loop.
     */
    boolean isSendStatus = false;//Whether a write is waiting for its response
    /**
     * Holds current - 1 from onWriteSuccess, the zero-based index of the last slice written; a
     * resend uses the index plus one. Example: 3 slices, success for current = 2 gives index 1, so
     * a resend picks copyWriteData[2].
     */
    int alWriteDataIndex;//Recording Write complete Index


    /**
     * The firmware fields below mirror the data queue fields above but belong to bleWriteFirmware,
     * so the two queues keep separate locks and resend state.
     */
    private volatile boolean needInterruptFirmware = false;//Lock during firmware transfer,
    private LinkedList<byte[]> byteQueueFirmware = new LinkedList<>();//Request a queue for Bluetooth sending.
    /**
     * Runs the loop of bleWriteFirmware, which works like bleWrite on byteQueueFirmware.
     */
    ExecutorService writeServiceFirmware = Executors.newSingleThreadExecutor();//Runs the firmware send queue.
    private boolean isNeedReWriteFirmware = false;//Resending the data packet
    byte[][] copyWriteDataFirmware = null;//Slices of the packet currently being sent.
    ExecutorService writeServiceCheckFirmware = Executors.newSingleThreadExecutor();//Watches the current write for a timeout.
    /**
     * Reset for each firmware packet by writeUpdateSendStatusFirmware.
     */
    long tryTimeFirmware = System.currentTimeMillis();//Bluetooth sending time
    boolean isSendStatusFirmware = false;//Whether a write is waiting for its response
    /**
     * Same current - 1 meaning as alWriteDataIndex, for firmware slices.
     */
    int alWriteDataIndexFirmware;//Recording Write complete Index

    /**
     * Held in a field so that addSendDataEvent and removeSendDataEvent receive the same listener
     * object; evaluating this::writeData again could create a different instance.
     */
    private final CFDLinkNativeJni.SendAppDataToMcu sendDataToMcuListener = this::writeData;
    /**
     * One-shot flag: the first notification starting with 0x55 clears it after firing
     * onCFHidConnected; only onDestroy sets it back to true.
     */
    private boolean getInsertDeviceInfo = true;
    private Application initContext;//Context the status receiver was registered with.
    /**
     * Set together with the first 0x55 notification; on disconnect it decides whether callbacks
     * also get onCFDisConnected, and only onDestroy clears it.
     */
    private boolean isCFDevice = false;
    /**
     * -1 means no node; the code treats a value greater than 0 as a live node that must be deleted
     * before a new one is added.
     */
    private volatile int port = -1;    //Index of the CFDLink node.
    private boolean isNeedInterruptCFDLinkDataRec = false;//BlinkMe Update: incoming data is not passed to CFDLink while set.
    boolean hasConnect = false;//Set once a notification starting with 0x55 has been received.


    private static class SoakBleHolder {
        /**
         * The JVM creates the instance once, when getInstance first touches the holder class.
         */
        private static SoakBle INSTANCE = new SoakBle();
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private SoakBle() {
    }

    public static SoakBle getInstance() {
        return SoakBleHolder.INSTANCE;
    }

    public void registerBleCallBack(SoakBleCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    /**
     * Asks BleManager for the BleBluetooth of the current device and returns its GATT; returns
     * null while no device is connected.
     */
    public BluetoothGatt getConnectBleGatt(){
        return (connectBleDevice!=null) ? BleManager.getInstance().getBleBluetooth(connectBleDevice).getBluetoothGatt() : null;
    }

    public BluetoothDevice getConnectBluetoothDevice(){
        return (connectBleDevice!=null) ? connectBleDevice.getDevice() : null;
    }

    /**
     * List.remove leaves the list unchanged when the callback was never registered.
     */
    public void unRegisterBleCallBack(SoakBleCallBack callBack) {
        callBacks.remove(callBack);
    }

    /**
     * Order matters: BleManager must be initialized before its split size is set, and the send
     * loop starts last, after the listeners are in place. A second call before onDestroy does
     * nothing.
     */
    public void init(Application context) {
        if (!isInitStatus) {
            isInitStatus = true;
            initContext = context;
            //init SDK
            BleManager.getInstance().init(context);
            //Split outgoing data into packets of 128 bytes.
            BleManager.getInstance().setSplitWriteNum(128);
            // From here on, data that CFDLinkNativeJni wants sent arrives at writeData(byte[],
            // int), tagged with a node index.
            CFDLinkNativeJni.addSendDataEvent(sendDataToMcuListener);//addSendDataEvent

            //Android device Bluetooth status receiver
            IntentFilter intentFilter = new IntentFilter();
            // The highest priority lets this receiver run ahead of lower-priority receivers for
            // ordered broadcasts of these actions.
            intentFilter.setPriority(Integer.MAX_VALUE);
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

            // From Android 14 the registration passes an explicit export flag; earlier releases
            // use the overload without flags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
            // Starts the endless drain loop on writeService; it idles until a device and a write
            // characteristic exist.
            bleWrite();
        }
    }

    /**
     * Changes the slice size used by BleManager, and by sliceBleWriteBytes when the loop polls the
     * next packet.
     */
    public void setSplitWriteNum(int splitWriteNum){
        BleManager.getInstance().setSplitWriteNum(splitWriteNum);
    }

    /**
     * Only data for this connection's node is queued. Example: port is 3, so a call with portNum 2
     * returns without queueing, and one with portNum 3 goes to writeData(byte[]).
     */
    private synchronized void writeData(byte[] data, int portNum) {
        Log.e(TAG, "writeData: ----> port portNum= " + portNum + "Port = " + port);
        if (portNum != port) return;
        writeData(data);
    }

    /**
     * Sets both queue locks at once: true stops both loops from taking new packets, and false lets
     * them continue.
     */
    public synchronized void setNeedInterrupt(boolean needInterrupt) {
        this.needInterrupt = needInterrupt;
        this.needInterruptFirmware = needInterrupt;
    }

    /**
     * Each pass checks for a connection, a non-empty queue and a free lock. It then takes the
     * lock, picks a packet or a stored slice, waits 8 ms, hands the data to BleManager.write and
     * starts the watchdog. The lock is freed by the last slice's success, by a failure or by the
     * watchdog.
     */
    private void bleWrite(){
        writeService.execute(() -> {
            while (true) {
                // While nothing is connected the loop keeps passing without sending.
                if (connectBleDevice != null && connectWriteCharacteristic != null) {
                    if (byteQueue.size() > 0 && !needInterrupt) {
                        // Taken before the write is issued, so later passes start nothing new
                        // until a callback or the watchdog frees it.
                        needInterrupt = true;
                        byte[] data = null;
                        if (!isNeedReWrite) {//Sequentially extract data, when isn't need resend data.
                            synchronized (SoakBle.this) {
                                // Polled under the monitor, because writeData and clearBleQueue
                                // change the queue from other threads.
                                data = byteQueue.poll();
                            }
                            //Need to support sub-packet transmission, disassemble the transmitted data according to the currently acquired transmission length.
                            copyWriteData = sliceBleWriteBytes(data, BleManager.getInstance().getSplitWriteNum());
                            // The loop keeps its own slices for resends. Example: 300 bytes at
                            // split size 128 give slices of 128, 128 and 44 bytes, and the index
                            // restarts at 0.
                            alWriteDataIndex = 0;
                        } else {
                            //Resend from the stored slices.
                            if (copyWriteData!=null) {
                                // With several slices the resend starts after the last
                                // acknowledged one; a single-slice packet resends slice 0.
                                if (copyWriteData.length > 1) {
                                    data = copyWriteData[alWriteDataIndex + 1];//Exclude successfully sent data
                                } else {
                                    data = copyWriteData[alWriteDataIndex];//No sub-packet data.
                                }
                            }
                        }

                        // Checked again because a disconnect on another thread can clear the
                        // device or characteristic since the pass began.
                        if (data != null && connectBleDevice != null && connectWriteCharacteristic != null) {
                            Log.e(TAG, "bleWrite------------>Queue writeData data = " + HexUtil.formatHexString(data, true));

                            // BleManager.write takes string UUIDs, so the characteristic UUID, its
                            // service and that service's UUID must all be present and non-empty.
                            if (connectWriteCharacteristic.getUuid() != null && connectWriteCharacteristic.getService() != null && connectWriteCharacteristic.getService().getUuid() != null && !TextUtils.isEmpty(connectWriteCharacteristic.getUuid().toString()) && !TextUtils.isEmpty(connectWriteCharacteristic.getService().getUuid().toString())) {
                                try {
                                    // Leaves at least 8 ms between issuing one packet and the
                                    // next; an interrupted sleep is ignored and the write still
                                    // goes ahead.
                                    Thread.sleep(8);
                                } catch (Exception e) {
                                }
                                // BleManager splits the packet by its split size and calls
                                // onWriteSuccess once per slice, with current counting from 1 up
                                // to total.
                                BleManager.getInstance().write(
                                        connectBleDevice,
                                        connectWriteCharacteristic.getService().getUuid().toString(),
                                        connectWriteCharacteristic.getUuid().toString(),
                                        data,
                                        new BleWriteCallback() {
                                            @Override
                                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                // Called for each slice that was written.
                                                Log.e(TAG, "writeData: ----> onWriteSuccess:justWrite = " + HexUtil.formatHexString(justWrite, true));
                                                // Any slice success ends the wait of the running
                                                // watchdog.
                                                isSendStatus = false;
                                                //Send all completed
                                                if (current == total){
                                                    // The lock is freed only after the final slice, so
                                                    // the next queued packet waits until the whole
                                                    // packet has been written.
                                                    needInterrupt = false;
                                                }
                                                // Record the number of successes
                                                alWriteDataIndex = current - 1;
                                                isNeedReWrite = false;
                                                // Callbacks are told about each slice, not only
                                                // about the whole packet.
                                                for (SoakBleCallBack callBack : callBacks) {
                                                    callBack.onWriteSuccess(current, total, justWrite);
                                                }
                                            }

                                            @Override
                                            public void onWriteFailure(BleException exception) {
                                                // Release the lock so the next queued packet can be sent.
                                                Log.e(TAG, "writeData: ----> onWriteFailure...........................................");
                                                // With the lock freed and isNeedReWrite false, the
                                                // next pass polls a fresh packet; the failed packet
                                                // is not put back in the queue.
                                                isSendStatus = false;
                                                needInterrupt = false;
                                                for (SoakBleCallBack callBack : callBacks) {
                                                    callBack.onWriteFailure();
                                                }
                                                alWriteDataIndex = 0;
                                                isNeedReWrite = false;
                                            }
                                        }
                                );
                                // Starts the 100 ms timeout for the packet just issued.
                                writeUpdateSendStatus();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Release the send lock if the current write gets no response within 100 ms.
     */
    private void writeUpdateSendStatus() {
        // Set before the task is submitted, so the watchdog loop sees it as true when it starts.
        isSendStatus = true;
        tryTime = System.currentTimeMillis();//Bluetooth sending time.
        // Polls every 5 ms. Example: a write is issued at t = 0 and no callback arrives, so at t
        // >= 100 ms the lock is freed and the resend state is cleared, letting the next packet go.
        // tryTime is overwritten by each new write, so a queued watchdog measures from the latest
        // packet.
        writeServiceCheck.execute(() -> {
            try {
                while (isSendStatus) {
                    if (System.currentTimeMillis() - tryTime < 100) {
                        Thread.sleep(5);
                    } else {
                        needInterrupt = false;
                        alWriteDataIndex = 0;
                        isNeedReWrite = false;
                        isSendStatus = false;
                    }
                }
            } catch (Exception e) {
                // An interrupted sleep unlocks the queue in the same way a timeout does.
                needInterrupt = false;
                alWriteDataIndex = 0;
                isNeedReWrite = false;
                isSendStatus = false;
            }
        });
    }

    /**
     * Unlike setNeedInterrupt, this leaves the data queue lock unchanged.
     */
    public synchronized void setNeedInterruptFirmware(boolean needInterruptFirmware) {
        this.needInterruptFirmware = needInterruptFirmware;
    }

    /**
     * The same steps as bleWrite, applied to byteQueueFirmware with the firmware lock, index and
     * resend flag and a 7 ms pause; the two queues and their watchdogs run independently.
     */
    private void bleWriteFirmware(){
        writeServiceFirmware.execute(() -> {
            while (true) {
                if (connectBleDevice != null && connectWriteCharacteristic != null) {
                    if (byteQueueFirmware.size() > 0 && !needInterruptFirmware) {
                        needInterruptFirmware = true;
                        byte[] data = null;
                        if (!isNeedReWriteFirmware) {//Sequentially extract data, when isn't need resend data.
                            // Same slicing and index reset as the data loop, with the current
                            // split size.
                            data = byteQueueFirmware.poll();
                            //Need to support sub-packet transmission, disassemble the transmitted data according to the currently acquired transmission length.
                            copyWriteDataFirmware = sliceBleWriteBytes(data, BleManager.getInstance().getSplitWriteNum());
                            alWriteDataIndexFirmware = 0;
                        } else {
                            //Resend from the stored slices.
                            if (copyWriteDataFirmware!=null) {
                                // Same slice choice as the data loop: the slice after the last
                                // acknowledged one, or slice 0 for a single-slice packet.
                                if (copyWriteDataFirmware.length > 1) {
                                    data = copyWriteDataFirmware[alWriteDataIndexFirmware + 1];//Exclude successfully sent data
                                } else {
                                    data = copyWriteDataFirmware[alWriteDataIndexFirmware];//No sub-packet data.
                                }
                            }
                        }

                        if (data != null && connectBleDevice != null && connectWriteCharacteristic != null) {
                            Log.e(TAG, "bleWriteFirmware------------>Queue writeDataFirmware data = " + HexUtil.formatHexString(data, true));

                            if (connectWriteCharacteristic.getUuid() != null && connectWriteCharacteristic.getService() != null && connectWriteCharacteristic.getService().getUuid() != null && !TextUtils.isEmpty(connectWriteCharacteristic.getUuid().toString()) && !TextUtils.isEmpty(connectWriteCharacteristic.getService().getUuid().toString())) {
                                try {
                                    // Leaves at least 7 ms between issuing one firmware packet and
                                    // the next.
                                    Thread.sleep(7);
                                } catch (Exception e) {
                                }
                                BleManager.getInstance().write(
                                        connectBleDevice,
                                        connectWriteCharacteristic.getService().getUuid().toString(),
                                        connectWriteCharacteristic.getUuid().toString(),
                                        data,
                                        new BleWriteCallback() {
                                            @Override
                                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                // Called for each slice that was written.
                                                Log.e(TAG, "writeDataFirmware: ----> onWriteSuccess:justWrite = " + HexUtil.formatHexString(justWrite, true));
                                                // Any slice success ends the wait of the firmware
                                                // watchdog.
                                                isSendStatusFirmware = false;
                                                //Send all completed
                                                if (current == total){
                                                    // The firmware lock is freed only after the final
                                                    // slice of the packet.
                                                    needInterruptFirmware = false;
                                                }
                                                // Record the number of successes
                                                alWriteDataIndexFirmware = current - 1;
                                                isNeedReWriteFirmware = false;
                                                for (SoakBleCallBack callBack : callBacks) {
                                                    callBack.onWriteSuccess(current, total, justWrite);
                                                }
                                            }

                                            @Override
                                            public void onWriteFailure(BleException exception) {
                                                // Release the lock so the next queued packet can be sent.
                                                Log.e(TAG, "writeDataFirmware: ----> onWriteFailure...........................................");
                                                isSendStatusFirmware = false;
                                                isNeedReWriteFirmware = false;
                                                alWriteDataIndexFirmware = 0;
                                                // The failed firmware packet is dropped, and the
                                                // next pass polls a fresh one.
                                                needInterruptFirmware = false;
                                                for (SoakBleCallBack callBack : callBacks) {
                                                    callBack.onWriteFailure();
                                                }
                                            }
                                        }
                                );
                                // Starts the 100 ms timeout for the firmware packet just issued.
                                writeUpdateSendStatusFirmware();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Release the firmware send lock if the current write gets no response within 100 ms.
     */
    private void writeUpdateSendStatusFirmware() {
        // Set before the task is submitted, so the firmware watchdog sees it as true at start.
        isSendStatusFirmware = true;
        tryTimeFirmware = System.currentTimeMillis();//Bluetooth sending time.
        writeServiceCheckFirmware.execute(() -> {
            try {
                while (isSendStatusFirmware) {
                    // After 100 ms without a callback the firmware lock and resend state are
                    // cleared, just like the data watchdog.
                    if (System.currentTimeMillis() - tryTimeFirmware < 100) {
                        Thread.sleep(5);
                    } else {
                        isNeedReWriteFirmware = false;
                        needInterruptFirmware = false;
                        alWriteDataIndexFirmware = 0;
                        isSendStatusFirmware = false;
                    }
                }
            } catch (Exception e) {
                isNeedReWriteFirmware = false;
                needInterruptFirmware = false;
                alWriteDataIndexFirmware = 0;
                isSendStatusFirmware = false;
            }
        });
    }

    //Split the data into slices of at most maxLenPerSlice bytes; the last slice holds the remainder.
    private byte[][] sliceBleWriteBytes(byte[] src, int maxLenPerSlice) {
        // A null source or a zero slice size gives null instead of an array; an empty source gives
        // a zero-length array.
        if (src == null) {
            return null;
        }
        if (maxLenPerSlice == 0) {
            return null;
        }

        byte[][] tmp = null;
        int srcLen = src.length;
        // Example: 300 bytes with slices of 128 give remainder 44 and slice 2, so three slots are
        // allocated.
        int remainder = srcLen % maxLenPerSlice;
        int slice = srcLen / maxLenPerSlice;
        // A partial tail needs one extra slot; exact multiples, such as 256 bytes at 128, get
        // exactly slice slots.
        if (remainder > 0) {
            tmp = new byte[slice + 1][];
        } else {
            tmp = new byte[slice][];
        }

        // Fills the full-length slices, each maxLenPerSlice bytes long, in order.
        for (var i = 0; i < slice; i++) {
            tmp[i] = Arrays.copyOfRange(src, i * maxLenPerSlice, (i + 1) * maxLenPerSlice);
        }
        if (remainder > 0) {
            // The last slot takes the srcLen - remainder tail, which is 44 bytes in the 300-byte
            // example.
            tmp[tmp.length - 1] = Arrays.copyOfRange(src, srcLen - remainder, srcLen);
        }

        return tmp;
    }

    /**
     * Send data, cache data and send it sequentially.
     * @param data -> Data to be sent
     */
    public void writeData(byte[] data) {
        // Only enqueues the packet; the bleWrite loop sends it later, in FIFO order.
        Log.e(TAG, "add bleWrite -------->Queue writeData data = " + HexUtil.formatHexString(data, true));
        // While not connected the packet is dropped silently; nothing is kept for the next
        // connection.
        if (connectBleDevice != null && connectWriteCharacteristic != null) {
            synchronized (this) {
                byteQueue.add(data);
            }
        }
    }

    //Send data immediately without caching and not sending sequentially
    public void writeDataNotCache(byte[] data) {
        // Writes at once, bypassing byteQueue, the lock and the watchdog, so it can interleave
        // with queued packets; results reach callbacks only.
        if (connectBleDevice != null && connectWriteCharacteristic != null && connectWriteCharacteristic.getUuid() != null && connectWriteCharacteristic.getService() != null && connectWriteCharacteristic.getService().getUuid() != null && !TextUtils.isEmpty(connectWriteCharacteristic.getUuid().toString()) && !TextUtils.isEmpty(connectWriteCharacteristic.getService().getUuid().toString())) {
            BleManager.getInstance().write(
                    connectBleDevice,
                    connectWriteCharacteristic.getService().getUuid().toString(),
                    connectWriteCharacteristic.getUuid().toString(),
                    data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onWriteSuccess(current, total, justWrite);
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onWriteFailure();
                            }
                            Log.e(TAG, "SoakBle onWriteFailure:------>");
                        }
                    }
            );
        }
    }

    public void writeDataNotCache(byte[] data,CountPlus countPlus) {
        // Same immediate write as the one-argument form, with the outcome also recorded in
        // countPlus.ret.
        if (connectBleDevice != null && connectWriteCharacteristic != null && connectWriteCharacteristic.getUuid() != null && connectWriteCharacteristic.getService() != null && connectWriteCharacteristic.getService().getUuid() != null && !TextUtils.isEmpty(connectWriteCharacteristic.getUuid().toString()) && !TextUtils.isEmpty(connectWriteCharacteristic.getService().getUuid().toString())) {
            BleManager.getInstance().write(
                    connectBleDevice,
                    connectWriteCharacteristic.getService().getUuid().toString(),
                    connectWriteCharacteristic.getUuid().toString(),
                    data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onWriteSuccess(current, total, justWrite);
                            }

                            if (countPlus != null) {
                                // 0 after each successful slice; ret keeps its earlier value until
                                // the first callback arrives.
                                countPlus.ret = 0;
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onWriteFailure();
                            }
                            if (countPlus != null) {
                                // 1 on failure, so a caller polling ret can tell the two outcomes
                                // apart.
                                countPlus.ret = 1;
                            }
                        }
                    }
            );
        }
    }

    public void reConnectedSendDataListener(){//Register the CFDLink send listener again
        // Adds the same listener object that init registered.
        CFDLinkNativeJni.addSendDataEvent(sendDataToMcuListener);
    }

    /**
     * Removes the listener object registered by init, so CFDLink output no longer reaches
     * writeData.
     */
    public void removeSendDataListener() {
        CFDLinkNativeJni.removeSendDataEvent(sendDataToMcuListener);
    }

    /**
     * Read data from the read characteristic of the connected device.
     */
    public void read() {
        // The value read from connectReadCharacteristic reaches callbacks through onReadSuccess,
        // and errors through onReadFailure.
        if (connectBleDevice != null
                && connectReadCharacteristic != null
                && connectWriteCharacteristic.getUuid() != null
                && connectWriteCharacteristic.getService() != null
                && connectWriteCharacteristic.getService().getUuid() != null
                && !TextUtils.isEmpty(connectWriteCharacteristic.getUuid().toString())
                && !TextUtils.isEmpty(connectWriteCharacteristic.getService().getUuid().toString())
        ) {
            BleManager.getInstance().read(
                    connectBleDevice,
                    connectReadCharacteristic.getService().getUuid().toString(),
                    connectReadCharacteristic.getUuid().toString(),
                    new BleReadCallback() {
                        @Override
                        public void onReadSuccess(byte[] data) {
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onReadSuccess(data);
                            }
                        }

                        @Override
                        public void onReadFailure(BleException exception) {
                            // Failed to read data, the data has not been received.
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onReadFailure(exception);
                            }
                        }
                    });
        }
    }

    /**
     * -1 while no CFDLink node exists.
     */
    public int getMountPortNum(){
        return port;
    }


    /**
     * Clears only the data queue; byteQueueFirmware is untouched. It uses the same monitor as
     * writeData and the poll.
     */
    public synchronized void clearBleQueue(){
        byteQueue.clear();
    }

    //Subscribe to notifications of the given characteristic and pass incoming data to CFDLink.
    private void notifyBle(
            BleDevice bleDevice,
            BluetoothGattCharacteristic characteristic,
            BluetoothGatt bluetoothGatt,
            int status
    ) {
        // Subscription needs the characteristic's UUID and its service UUID as non-empty strings;
        // otherwise nothing is subscribed and no callback fires.
        if (characteristic.getUuid() != null && characteristic.getService() != null && characteristic.getService().getUuid() != null && !TextUtils.isEmpty(characteristic.getUuid().toString()) && !TextUtils.isEmpty(characteristic.getService().getUuid().toString())) {
            BleManager.getInstance().notify(
                    bleDevice,
                    characteristic.getService().getUuid().toString(),
                    characteristic.getUuid().toString(),
                    new BleNotifyCallback() {
                        @Override
                        public void onNotifySuccess() {
                            // Callbacks learn that the connection succeeded only here, after the
                            // subscription succeeds, not in onConnectSuccess.
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onNotifySuccess();
                                callBack.connectSuccessful(bleDevice,bluetoothGatt,status);
                            }
                        }

                        @Override
                        public void onNotifyFailure(BleException exception) {
                            // Each failure reports an error to every callback, with -1 for
                            // onCFConnectedError.
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onNotifyFailure();
                                callBack.onCFConnectedError(-1);
                            }
                            // Retry the subscription
                            if (bleDevice != null && connectWriteCharacteristic != null) {
                                // Subscribes again to the current read characteristic for as long
                                // as a write characteristic is set; a disconnect clears it and
                                // stops the retries.
                                notifyBle(
                                        bleDevice,
                                        connectReadCharacteristic,
                                        bluetoothGatt,
                                        status
                                );
                            }
                            Log.e(TAG, "onNotifyFailure: ------->bleException: " + exception.toString());
                        }

                        @Override
                        public void onCharacteristicChanged(byte[] data) {
                            // Every notification reaches the callbacks first, including during a
                            // BlinkMe update.
                            for (SoakBleCallBack callBack : callBacks) {
                                callBack.onCharacteristicChanged(data);
                            }
                            // A first byte of 0x55 marks the link as live; onCFHidConnected fires
                            // only while getInsertDeviceInfo is still true.
                            if (data != null && data.length > 0 && data[0] == 0x55) {
                                hasConnect = true;
                                if (getInsertDeviceInfo) {
                                    for (SoakBleCallBack callBack : callBacks) {
                                        callBack.onCFHidConnected();
                                    }
                                    isCFDevice = true;
                                    getInsertDeviceInfo = false;
                                }
                            }
                            Log.e(TAG, "onCharacteristicChanged: node port= " +port);
                            // Data reaches CFDLink only while this connection owns a node.
                            if(port>0){
                                // During a BlinkMe update only 3-byte packets go to
                                // BlinkMeUpdateUtils; other data is dropped, and the return also
                                // skips readRssi.
                                if(isNeedInterruptCFDLinkDataRec){
                                    //BlinkMe is being updated, only the update ACK is passed on.
                                    if(data!=null && data.length==3){//Update ACK.
                                        BlinkMeUpdateUtils.getInstance().recBlinkMeAck(data);
                                    }
                                    return;
                                }else {
                                    Log.e(TAG, "onCharacteristicChanged: " + HexUtil.formatHexString(data,true));
                                    // Parsed against this connection's node index, so the CFDLink
                                    // output returns through writeData(byte[], int) with the same
                                    // port.
                                    CFDLinkNativeJni.parseCFDLinkPacket(data,port);
                                }
                            }

                            // An RSSI read is started after each notification handled outside
                            // update mode.
                            readRssi();
                        }
                    }
            );
        }
    }

    /**
     * Cleared again on every connect and every disconnect, so update mode never outlives a
     * connection.
     */
    protected void setNeedInterruptCFDLinkDataRec(boolean needInterruptCFDLinkDataRec){
        // While a BlinkMe update runs, incoming data is not parsed by CFDLink.
        isNeedInterruptCFDLinkDataRec = needInterruptCFDLinkDataRec;
    }

    /**
     *  Request an MTU change for the connected device.
     */
    public void setMtu(int mtu, BleMtuChangedCallback callback) {
        // Does nothing while no device is connected; the result goes only to the given callback.
        if (connectBleDevice != null) {
            BleManager.getInstance().setMtu(connectBleDevice, mtu, callback);
        }
    }

    /**
     * Request the high priority (low latency) connection interval.
     */
    public void setConnectionIntervalHigh(){
        // Level 1 matches BluetoothGatt.CONNECTION_PRIORITY_HIGH.
        setConnectIntervalLevel(1);
    }
    /**
     * Request the balanced connection interval.
     */
    public void setConnectionIntervalMid(){
        // Level 0 matches BluetoothGatt.CONNECTION_PRIORITY_BALANCED.
        setConnectIntervalLevel(0);
    }
    /**
     * Request the low power connection interval.
     */
    public void setConnectionIntervalLow(){
        // Level 2 matches BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER.
        setConnectIntervalLevel(2);
    }

    private void setConnectIntervalLevel(int connectIntervalLevel){
        if (connectBleDevice != null) {
            boolean isConnectSuccess = false;
            // Repeats the request until BleManager accepts it, so the calling thread does not
            // return before that.
            while (!isConnectSuccess){
                isConnectSuccess = BleManager.getInstance()
                        .requestConnectionPriority(connectBleDevice,connectIntervalLevel);
                // 0 Balanced connection parameters.
                // 1 High priority, low latency connection parameters.
                // 2 Low power connection parameters.
            }

        }
    }

    /**
     * The characteristic and its service must be non-null, since both UUIDs are read without
     * checks.
     */
    public void stopNotify(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
        BleManager.getInstance().stopNotify(
                bleDevice,
                characteristic.getService().getUuid().toString(),
                characteristic.getUuid().toString()
        );
    }

    public void setScanRule(BleScanRuleConfig ruleConfig) {
        // The rule applies to scans started after this call.
        BleManager.getInstance().initScanRule(ruleConfig);
    }


    private class BluetoothStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "BluetoothStatusReceiver onReceive: action= " + intent.getAction());
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra gives 0, which is not STATE_OFF (10), so nothing happens.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                Log.e(TAG, "BluetoothStatusReceiver:blueState = " + blueState);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    //Bluetooth disabled
                    onDisconnectBleEvent(1);
                }

            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                //Bluetooth device disconnected.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A local copy of the volatile field, so the null check and the comparison see the
                // same device.
                BleDevice current = connectBleDevice;
                // ACL disconnects of other devices are ignored; only the current device triggers
                // the reset.
                if (device != null && current != null && device.equals(current.getDevice())) {
                    onDisconnectBleEvent(1);
                }
            }

        }
    }
    //start scan
    public void startScan() {
        // Bluetooth is enabled if needed, then the scan starts right away.
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
        BleManager.getInstance().scan(
                new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.onScanStarted(success);
                        }
                    }

                    @Override
                    public void onLeScan(BleDevice bleDevice) {
                        for (SoakBleCallBack callBack : callBacks) {
                            // onLeScan passes no device to callbacks; scanning devices arrive
                            // through scanningBle instead.
                            callBack.onLeScan();
                        }

                    }

                    @Override
                    public void onScanning(BleDevice result) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.scanningBle(result);
                        }
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.onScanFinished(scanResultList);
                        }
                    }
                }
        );
    }

    //start scanArr
    public void startScanArr() {
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
        // Forwards events to callbacks exactly as startScan does, but starts the scan through
        // scanArr.
        BleManager.getInstance().scanArr(
                new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.onScanStarted(success);
                        }
                    }

                    @Override
                    public void onLeScan(BleDevice bleDevice) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.onLeScan();
                        }

                    }

                    @Override
                    public void onScanning(BleDevice result) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.scanningBle(result);
                        }
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        for (SoakBleCallBack callBack : callBacks) {
                            callBack.onScanFinished(scanResultList);
                        }
                    }
                }
        );
    }

    //Cancel scanning
    public void cancelScanning() {
        BleManager.getInstance().cancelScan();
    }

    //connect Ble
    public void connectBle(BleDevice bleDevice) {
        // An existing link is dropped first, so only one device is connected through this class.
        if (connectBleDevice != null) {
            BleManager.getInstance().disconnectAllDevice();
        }
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                for (SoakBleCallBack callBack : callBacks) {
                    callBack.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Cleared before the retry, so the send loop and writes stop while no link exists.
                connectBleDevice = null;
                connectWriteCharacteristic = null;
                connectReadCharacteristic = null;

                // connectBle runs before the increment. Example: failures at counts 0 to 3 each
                // retry, and the failure at count 4 reports onConnectFail and resets, so there are
                // up to five attempts in all.
                if (reConnectCount < DEFAULT_CONNECT_RETRY_COUNT) {
                    connectBle(bleDevice);
                    Log.e(TAG, "onConnectFail: 连接失败重新连接------- reConnectCount= " + reConnectCount);
                    reConnectCount++;
                } else {
                    for (SoakBleCallBack callBack : callBacks) {
                        callBack.onConnectFail(bleDevice, exception);
                    }
                    reConnectCount = 0;
                }

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Sets the device, resets retries and update mode, and frees the send lock, which
                // a packet in flight at the last disconnect could have left held.
                connectBleDevice = bleDevice;
                reConnectCount = 0;
                isNeedInterruptCFDLinkDataRec = false;
                needInterrupt = false;//Release the send queue lock.
                List<BluetoothGattService> gattServices = BleManager.getInstance().getBluetoothGatt(bleDevice).getServices();
                // Every service is searched; if several characteristics match, the last one found
                // wins, from either the SOAK or the TEMP_Q4 pair.
                for (BluetoothGattService service : gattServices) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        Log.e(TAG, "onConnectSuccess characteristic: UUID= " + characteristic.getUuid().toString());
                        if (characteristic.getUuid().toString().equals(SoakBle.SOAK_NOTIFY_UUID)
                                || characteristic.getUuid().toString().equals(SoakBle.TEMP_Q4_READ_UUID)
                        ) {
                            // read
                            connectReadCharacteristic = characteristic;
                        }
                        if (characteristic.getUuid().toString().equals(SoakBle.SOAK_WRITE_UUID)
                                || characteristic.getUuid().toString().equals(SoakBle.TEMP_Q4_WRITE_UUID)
                        ) {
                            // write
                            connectWriteCharacteristic = characteristic;
                        }
                    }
                }
                // Both roles are required; with either missing, the connection is dropped.
                if (connectReadCharacteristic != null && connectWriteCharacteristic != null) {
                    //Remove the node left over from a previous connection.
                    if(port>0){
                        CFDLinkNativeJni.delCFDLinkNode(port);
                        port = -1;
                    }
                    //Add a node per connection.
                    port = CFDLinkNativeJni.addCFDLinkNode();
                    //Bluetooth type.
                    CFDLinkNativeJni.setBleConnectType(port);
                    //Clear all Bluetooth requests (to be sent) after connection.
                    clearBleQueue();
                    // Subscribes to notifications; connectSuccessful reaches callbacks only once
                    // this succeeds.
                    notifyBle(
                            bleDevice,
                            connectReadCharacteristic,
                            gatt,
                            status
                    );
                } else {
                    for (SoakBleCallBack callBack : callBacks) {
                        // Callbacks are told no usable characteristics were found, and the link is
                        // then dropped.
                        callBack.onReadWriteCharacteristicsEmpty();
                    }
                    BleManager.getInstance().disconnectAllDevice();
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e(TAG, "onDisConnected: ----------> isActiveDisConnected= " + isActiveDisConnected + " status= " + status);
                // State is reset before callbacks get onDisConnected, so they already see no
                // device and port -1.
                onDisconnectBleEvent(0);
                for (SoakBleCallBack callBack : callBacks) {
                    callBack.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
                }
            }
        });
    }

    //Disconnected....
    /**
     * type 0: From the connection callback.
     * type 1: From the Bluetooth state receiver; callbacks also get onDisConnected.
     * @param type
     */
    private void onDisconnectBleEvent(int type){
        // Type 1 comes from the receiver, which has no GATT details, so callbacks get
        // onDisConnected with true, null, null and 0.
        Log.e(TAG, "onDisconnectBleEvent: ----------> isActiveDisConnected ---------------->");
        // The DeviceManager calls and the node cleanup run once for each callback; the first pass
        // deletes the node and later passes see port -1.
        for (SoakBleCallBack callBack : callBacks) {
            if(type ==1){
                callBack.onDisConnected(true, null, null, 0);
            }
            DeviceManager.INSTANCE.setDeviceOfflineTimeOut(0);
            //Restore the device subscriptions.
            DeviceManager.INSTANCE.reStoreSubscribeDevice(1);
            //Remove the CFDLink node of this connection.
            if(port>0){
                CFDLinkNativeJni.delCFDLinkNode(port);
            }
            port = -1;
            if(isCFDevice){
                callBack.onCFDisConnected();
            }
        }
        reConnectCount = 0;
        // Disconnects every device at BleManager level; a BleManager disconnect can then arrive
        // again as type 0.
        BleManager.getInstance().disconnectAllDevice();
        // Tells a BlinkMe update in progress that it has to end, because the link is gone.
        if(BlinkMeUpdateUtils.getInstance().isStartUpdate()){
            BlinkMeUpdateUtils.getInstance().setNeedUpdateTerminal(true);
        }
        isNeedInterruptCFDLinkDataRec = false;
        // Pending packets are dropped and the lock is freed, so nothing from this link is sent on
        // the next one.
        clearBleQueue();
        isNeedReWrite = false;
        needInterrupt = false;//disconnected, unlocking
        hasConnect = false;//disconnected,
        //connectedDevice information
        connectBleDevice = null;
        // Clearing these makes the send loop idle and turns writeData into a no-op until the next
        // connect.
        connectWriteCharacteristic = null;
        connectReadCharacteristic = null;
    }

    //Disconnect all devices and remove the CFDLink node.
    public void disConnectBle(BleDevice bleDevice) {
        // Disconnects every device regardless of the argument and frees the node; the rest of the
        // reset runs in onDisconnectBleEvent when a disconnect is reported.
        BleManager.getInstance().disconnectAllDevice();
        if(port>0){
            CFDLinkNativeJni.delCFDLinkNode(port);
        }
        port = -1;
    }

    public void onDestroy() {
        // Unregisters with the same Application that init used; an IllegalArgumentException,
        // thrown when the receiver is not registered, is swallowed.
        if (isInitStatus && initContext != null) {
            try {
                initContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // The application it was registered with has already dropped it.
            }
            removeSendDataListener();
        }
        BleManager.getInstance().disconnectAllDevice();
        // BleManager is destroyed, so init must run again before its next use.
        BleManager.getInstance().destroy();
        // Callbacks stay registered after onDestroy and keep receiving events after a later init.
        for (SoakBleCallBack callBack : callBacks) {
            callBack.onDestroy();
        }
        reConnectCount = 0;

        // Restoring getInsertDeviceInfo lets a later 0x55 notification trigger onCFHidConnected
        // again.
        isCFDevice = false;
        getInsertDeviceInfo = true;
        // Lets the next init run its full setup again.
        isInitStatus = false;
    }

    private void readRssi() {
        if (connectBleDevice != null) {
            // The result goes only to callbacks; nothing is requested while no device is
            // connected.
            BleManager.getInstance().readRssi(connectBleDevice, new BleRssiCallback() {
                @Override
                public void onRssiFailure(BleException exception) {
                    for (SoakBleCallBack callBack : callBacks) {
                        callBack.onRssiFailure(exception);
                    }
                }

                @Override
                public void onRssiSuccess(int rssi) {
                    for (SoakBleCallBack callBack : callBacks) {
                        callBack.onRssiSuccess(rssi);
                    }
                }
            });
        }
    }
}
