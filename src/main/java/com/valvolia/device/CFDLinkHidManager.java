/*
 * Finds a matching USB HID device, opens and claims its first interface, and connects it to the
 * native CFDLinkNativeJni layer. Once the interface is claimed, sendHeartBeatToMCU creates a
 * native node whose id becomes port, registers sendToUsb as that node's output and starts
 * readFromUsb, which passes incoming packets to parseCFDLinkPacket for the same port. The
 * broadcast receiver reruns initUsbData on attach or permission grant and tears the node down on
 * detach. The flags hasInterrupt, hasConnect, port and getInsertDeviceInfo are shared between the
 * receiver, the reader thread and the native send path, and registered listeners hear about
 * connection, reads and writes.
 */
package com.valvolia.device;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;
import android.util.Log;

import com.valvolia.device.utils.CFDLHexUtil;
import com.valvolia.device.utils.FileUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * cfd test hid mfi
 */
public class CFDLinkHidManager {

    private static final String TAG = "CFDLinkHidManager";
    private UsbManager manager;
    private HashMap<String, UsbDevice> deviceList;
    /**
     * The device chosen by initUsbData; it is reset to null on detach, and the send paths treat
     * null as not connected.
     */
    private UsbDevice mHidUsbDevice;

    private UsbDeviceConnection mDeviceConnection;

    private UsbInterface mInterface;

    /**
     * Endpoint 1 of interface 0, used for every bulk write.
     */
    private UsbEndpoint usbEpOut;
    /**
     * Endpoint 0 of interface 0, polled by readFromUsb.
     */
    private UsbEndpoint usbEpIn;

    /**
     * Frame built by sendToUsb: either the caller's bytes or a copy with a 0x03 byte put in front.
     */
    private byte[] sendBytes;

    private Context mContext;
    private int vendorId;
    private int productId;


    /**
     * Single thread for the read loop; a later readFromUsb task waits in its queue until an
     * earlier loop has ended.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Keeps the read loop running; readFromUsb sets it, and a detach or closeReadFromUsb clears
     * it.
     */
    boolean hasInterrupt = true;
    /**
     * Set true by the first packet read that starts with 0x55 or 0x03; until then sendToUsb
     * reports onCFConnectedError(-1) instead of writing.
     */
    boolean hasConnect = false;
    /**
     * Copy-on-write, so listeners can be added or removed while the reader thread or a send
     * iterates over them.
     */
    private List<OnHidCFDLinkEventListener> hidCFDLinkEventListeners = new CopyOnWriteArrayList<>();
    /**
     * Holder idiom: class initialisation creates the single instance lazily and thread-safely on
     * the first getInstance call.
     */
    private static class CFDLinkHidManagerHolder {
        private static final CFDLinkHidManager INSTANCE = new CFDLinkHidManager();
    }
    private CFDLinkHidManager() {
    }

    public static CFDLinkHidManager getInstance() {
        return CFDLinkHidManagerHolder.INSTANCE;
    }

    public interface OnHidCFDLinkEventListener {
        void onCFHidConnected();
        void onCFDisConnected();
        void onCFConnectedError(int errorCode);
        void onReadCallback(int status, byte[] data);
        void onWriteCallback(int status, byte[] data);
    }

    public void registerHidCFDLinkEventListener(OnHidCFDLinkEventListener hidCFDLinkEventListener) {
        hidCFDLinkEventListeners.add(hidCFDLinkEventListener);
    }


    public void init(Context context) {
        this.init(context, ACTION_USB_PERMISSION);
    }
    /**
     * Must run before the other methods, because initUsbData and the receiver use mContext. The
     * action is kept in a static field, so the last call decides which broadcast counts as a
     * permission result.
     */
    public void init(Context context, String permissionAction) {
        mContext = context;
        ACTION_USB_PERMISSION = permissionAction;
        IntentFilter filter = new IntentFilter(permissionAction);
        deviceConnectReceiver = new DeviceConnectReceiver();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Android 14 and later require an explicit export flag for receivers registered at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(deviceConnectReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(deviceConnectReceiver, filter);
        }

        initUsbData();
    }

    /**
     * Runs the same discovery and open sequence that an attach broadcast triggers.
     */
    public void reInitUsbData() {
        initUsbData();
    }

    /**
     * Makes sendToUsb the native layer's output for outgoing packets; sendHeartBeatToMCU calls
     * this after creating the node.
     */
    public void reConnectedSendUsbListener() {
        CFDLinkNativeJni.addSendDataEvent(sendDataListener);
    }

    /**
     * Detaches sendToUsb from the native output, so native packets stop being written to USB.
     */
    public void removeSendDataListener() {
        CFDLinkNativeJni.removeSendDataEvent(sendDataListener);
    }

    /**
     * Scans attached devices, selects the first one with vendor ID 11912 or 12037, and then either
     * opens it or asks for permission. When permission is granted, the permission broadcast brings
     * control back here.
     */
    private void initUsbData() {
        reTryClaimInterface = 0;

        manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        deviceList = manager.getDeviceList();
        if (null == deviceList || deviceList.size() == 0) {
            return;
        }
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            UsbDevice device = iterator.next();

            Log.e(TAG, "initUsbData: VendorId= " + device.getVendorId() + " ProductId= " + device.getProductId());

            // The loop stops at the first vendor match, so later devices are not examined; the
            // excluded product ends the whole method without selecting anything.
            if (device.getVendorId() == 11912 || device.getVendorId() == 12037) {
                //过滤 BoYaLink 设备
                if(device.getVendorId() == 12037 && device.getProductId() == 5012) {
                    Log.e(TAG, "Shield BoYaLink");
                    return;
                }

                Log.e(TAG, "mHidUsbDevice init");
                mHidUsbDevice = device;
                break;
            }
        }
        // If no device matched, mHidUsbDevice keeps whatever an earlier run assigned.
        if (mHidUsbDevice == null)
            return;

        if (mHidUsbDevice.getInterfaceCount() > 0)
            mInterface = mHidUsbDevice.getInterface(0);

        // Both an IN and an OUT endpoint are needed; with fewer than two the device is left
        // unopened.
        if (mInterface.getEndpointCount() < 2)
            return;

        // Endpoint 1 is taken as OUT and endpoint 0 as IN by position; their reported directions
        // are not checked.
        if (mInterface.getEndpoint(1) != null) {
            usbEpOut = mInterface.getEndpoint(1);
        }

        if (mInterface.getEndpoint(0) != null) {
            usbEpIn = mInterface.getEndpoint(0);
        }

        if (mInterface != null) {
            if (manager.hasPermission(mHidUsbDevice)) {
                // With permission held, the connection is opened and the interface claimed; a
                // successful claim starts the node and the read loop through sendHeartBeatToMCU.
                mDeviceConnection = manager.openDevice(mHidUsbDevice);
                if (null == mDeviceConnection) {
                    Log.e(TAG, "initUsbData: mDeviceConnection is null--------->");
                    return;
                }
                reTryClaimInterface = 0;
                claimInterface();
                reTryClaimInterface = 0;
            } else {
                // Permission is requested at most once per attachment; the detach receiver clears
                // isRequestPermission, so a re-plugged device is asked again.
                if (!isRequestPermission) {
                    // Android 12 and later require a mutability flag on every PendingIntent.
                    PendingIntent pi = PendingIntent.getBroadcast(mContext,
                            0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
                    manager.requestPermission(mHidUsbDevice, pi);
                    isRequestPermission = true;
                }
            }
        }
    }

    /**
     * Held in one field so that removeSendDataEvent is given the same object that addSendDataEvent
     * received.
     */
    private final CFDLinkNativeJni.SendAppDataToMcu sendDataListener = this::sendToUsb;

    /**
     * Claims the interface with force set, which lets Android disconnect a kernel driver, and
     * retries recursively on failure. A failure when the counter is already above 120 closes the
     * connection instead: counter values 0 through 121 allow at most 122 attempts.
     */
    private void claimInterface() {
        if (mDeviceConnection.claimInterface(mInterface, true)) {
            Log.e(TAG, "initUsbData: mHidUsbDevice.getVendorId= " + mHidUsbDevice.getVendorId() + " mHidUsbDevice.getProductId= " + mHidUsbDevice.getProductId());
            sendHeartBeatToMCU();
        } else {
            Log.e(TAG, "initUsbData:claimInterface is not true");
            if (reTryClaimInterface > 120) {
                mDeviceConnection.close();
            } else {
                reTryClaimInterface++;
                claimInterface();
            }
        }
    }

    /**
     * Output callback for the native node. mPort names the node the packet belongs to, and packets
     * for any other port are dropped, as are packets when there is no device, no connection or no
     * data.
     */
    private void sendToUsb(byte[] bytes, int mPort) {
        Log.i(TAG, "packet------> " + CFDLHexUtil.formatHexString(bytes, true));

        if (mHidUsbDevice == null) {
            return;
        }

        if (mDeviceConnection == null) {
            return;
        }
        if (bytes == null) {
            return;
        }

        if (bytes.length == 0) {
            return;
        }

        Log.e(TAG, "sendToUsb: port= " + port + "portNum= " + mPort);
        if (port != mPort) {
            return;
        }
        // For devices flagged by readFromUsb, each write gets a leading 0x03 byte. Firmware
        // packets (longer than 63 bytes, with bytes 13 and 14 equal to 0 and 0x0B) are cut into
        // 63-byte slices instead and sent as 64-byte frames in one transfer.
        if(isBlinkM1OrGLink) {
            if(bytes.length > 63 && bytes[13] == 0 && bytes[14] == 0x0B) {
                Log.e(TAG, "升级包拆分前= " + bytes.length + ";data:" + CFDLHexUtil.formatHexString(bytes, true));
                writeUpdateFirmwareToSingle2(FileUtils.sliceBytes(bytes, 63), mPort);
                return;
            } else {
                sendBytes = new byte[bytes.length + 1];
                sendBytes[0] = 0x03;
                System.arraycopy(bytes, 0, sendBytes, 1, bytes.length);
            }
        } else {
            sendBytes = bytes;
        }

        Log.e(TAG, "sendToUsb-> " + CFDLHexUtil.formatHexString(sendBytes, true));

        if (sendBytes == null) {
            return;
        }

        // Nothing has been read from the device yet, so every listener gets error -1 and no write
        // is made.
        if  (!hasConnect && hidCFDLinkEventListeners != null) {
            for (OnHidCFDLinkEventListener eventListener : hidCFDLinkEventListeners) {
                eventListener.onCFConnectedError(-1);
            }
            return;
        }

        // Blocking bulk write with a 100 ms timeout. It returns the byte count, or a negative
        // value on failure, and listeners receive that value unchanged along with the frame.
        int resultCode = mDeviceConnection.bulkTransfer(usbEpOut, sendBytes, sendBytes.length, 100);

        for (OnHidCFDLinkEventListener listener : hidCFDLinkEventListeners) {
            listener.onWriteCallback(resultCode, sendBytes);
        }
        Log.e(TAG, "sendToUsb-----> send len= " + resultCode);
    }

    /**
     * Raw bulk write for firmware frames, without the 0x03 prefix or the hasConnect check that
     * sendToUsb applies. It returns -3 when there is no device, no connection or a port mismatch,
     * and otherwise the bulkTransfer result.
     */
    private int sendUpdateDataToDevice(byte[] bytes, int mPort) {
        if (mHidUsbDevice == null) {
            return -3;
        }

        if (mDeviceConnection == null) {
            return -3;
        }
        Log.e(TAG, "sendUpdateDataToM1: port= " + port + "portNum= " + mPort);
        if (port != mPort) {
            return -3;
        }
        Log.e(TAG, "sendUpdateDataToDevice-> " + CFDLHexUtil.formatHexString(bytes, true));
        int resultCode = mDeviceConnection.bulkTransfer(usbEpOut, bytes, bytes.length, 100);
        Log.e(TAG, "sendUpdateDataToM1-----> send ret= " + resultCode);
        return resultCode;
    }

    /**
     * A separate single thread, so queued firmware writes run one after another apart from the
     * read loop.
     */
    private final ExecutorService updateService = Executors.newSingleThreadExecutor();

    /**
     * Packs chunk i and chunk i+1 into one 128-byte buffer of two 64-byte frames, each starting
     * with 0x03, whenever both chunks exist. With five chunks the writes hold 0+1, then 2+3, then
     * 4 alone in 64 bytes. Eleven failed writes in a row abandon the rest, and each chunk must fit
     * in 63 bytes.
     */
    private void writeUpdateFirmwareToCombine(byte[] source[], int mPort) {
        if(source == null) {
            Log.e(TAG, "writeUpdateFirmwareToBlinkM1 null == source.........");
            return;
        }

        updateService.execute(() -> {
            int i = 0;
            int tryCount = 0;
            while (i < source.length) {
                if(tryCount > 10) {
                    Log.e(TAG, "tryCount > 10 失败");
                    break;
                }
                try {
                    byte[] data;
                    if(i+1 < source.length) {
                        data = new byte[128];
                        data[0] = 0x03;
                        System.arraycopy(source[i], 0, data, 1, source[i].length);
                        data[64] = 0x03;
                        System.arraycopy(source[i+1], 0, data, 65, source[i+1].length);
                    } else {
                        data = new byte[64];
                        data[0] = 0x03;
                        System.arraycopy(source[i], 0, data, 1, source[i].length);
                    }
                    int result = sendUpdateDataToDevice(data, mPort);
                    Log.e(TAG, "writeUpdateFirmwareToBlinkM1 step =" + i);
                    if(result >= 0) {
                        i++;
                        if(i+1 < source.length) {
                            i++;
                        }
                        tryCount = 0;
                    } else {
                        tryCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. Each chunk becomes a 64-byte frame behind a 0x03 byte, and all
     * frames go out in one bulk write; three chunks give a 192-byte buffer with frames at offsets
     * 0, 64 and 128. A chunk longer than 63 bytes makes arraycopy throw, which is caught and
     * printed.
     */
    private void writeUpdateFirmwareToSingle2(byte[] source[], int mPort) {
        if(source == null) {
            Log.e(TAG, "writeUpdateFirmwareToBlinkM1 null == source.........");
            return;
        }
        try {
            byte[] send = new byte[source.length * 64];
            for(int i = 0; i < source.length; i++) {
                byte[] data = new byte[64];
                data[0] = 0x03;
                System.arraycopy(source[i], 0, data, 1, source[i].length);
                System.arraycopy(data, 0, send, i*64, data.length);

            }

            sendUpdateDataToDevice(send, mPort);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same single buffer as writeUpdateFirmwareToSingle2, but on updateService. The
     * whole write is repeated until it succeeds or eleven attempts (tryCount 0 to 10) fail; on
     * success tryCount is set to 11 to leave the loop.
     */
    private void writeUpdateFirmwareToSingle1(byte[] source[], int mPort) {
        if(source == null) {
            Log.e(TAG, "writeUpdateFirmwareToBlinkM1 null == source.........");
            return;
        }

        updateService.execute(() -> {
            int tryCount = 0;
            while (tryCount <= 10) {
                try {
                    byte[] send = new byte[source.length * 64];
                    for(int i = 0; i < source.length; i++) {
                        byte[] data = new byte[64];
                        data[0] = 0x03;
                        System.arraycopy(source[i], 0, data, 1, source[i].length);
                        System.arraycopy(data, 0, send, i*64, data.length);

                    }

                    int result = sendUpdateDataToDevice(send, mPort);
                    Log.e(TAG, "writeUpdateFirmwareToSingle1 tryCount =" + tryCount);
                    if(result >= 0) {
                        tryCount = 11;
                    } else {
                        tryCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends one 64-byte frame per chunk on updateService and moves on only after a non-negative
     * result. The counter resets after each success, and a chunk that fails eleven times in a row
     * stops the upload.
     */
    private void writeUpdateFirmwareToSingle(byte[] source[], int mPort) {
        if(source == null) {
            Log.e(TAG, "writeUpdateFirmwareToBlinkM1 null == source.........");
            return;
        }

        updateService.execute(() -> {
            int i = 0;
            int tryCount = 0;
            while (i < source.length) {
                if(tryCount > 10) {
                    Log.e(TAG, "tryCount > 10 失败");
                    break;
                }
                try {
                    byte[] data;
                    data = new byte[64];
                    data[0] = 0x03;
                    System.arraycopy(source[i], 0, data, 1, source[i].length);
                    int result = sendUpdateDataToDevice(data, mPort);
                    Log.e(TAG, "writeUpdateFirmwareToBlinkM1 step =" + i);
                    if(result >= 0) {
                        i++;
                        tryCount = 0;
                    } else {
                        tryCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Native node id from addCFDLinkNode, where -1 means no node. It is volatile because the
     * executor thread reads it while other threads write it.
     */
    private volatile int port = -1;
    /**
     * Set by readFromUsb when a 0x03 packet arrives from vendor 12037 with product 65535 or 8. It
     * decides whether sendToUsb adds the 0x03 prefix and splits firmware packets, so writes made
     * before the first such packet go out unchanged.
     */
    private boolean isBlinkM1OrGLink;


    /**
     * Queues a loop on executorService that waits for each IN transfer, reports it to listeners
     * and forwards it to the native parser.
     */
    private void readFromUsb() {
        hasInterrupt = true;

        if (mDeviceConnection == null) {
            return;
        }

      executorService.execute(() -> {

            // One buffer of the endpoint's maximum packet size is reused, and array() returns all
            // of it, so every read is reported at full packet length.
            int maxPacketSize = usbEpIn.getMaxPacketSize();
            ByteBuffer byteBuffer = ByteBuffer.allocate(maxPacketSize);
            UsbRequest usbRequest = new UsbRequest();

           while (hasInterrupt) {
               usbRequest.initialize(mDeviceConnection, usbEpIn);
               usbRequest.queue(byteBuffer, maxPacketSize);

               // requestWait blocks until any request on the connection completes; only the
               // completion of this request is handled as data.
               if (mDeviceConnection.requestWait() == usbRequest) {
                   byte[] bytes = byteBuffer.array();
                   Log.i(TAG, "收到数据---> " + CFDLHexUtil.formatHexString(bytes, true));
                   if(bytes.length == 0) {
                       for (OnHidCFDLinkEventListener listener : hidCFDLinkEventListeners) {
                           listener.onReadCallback(-1, null);
                       }
                       return;
                   }

                   // Listeners get the packet as read, before any leading 0x03 is removed.
                   for (OnHidCFDLinkEventListener listener : hidCFDLinkEventListeners) {
                       listener.onReadCallback(0, bytes);
                   }

                   // A first byte of 0x55 marks the link as up. onCFHidConnected fires only for
                   // the first such packet after an insert, because getInsertDeviceInfo is cleared
                   // here and set again on detach.
                   if(bytes[0] == 0x55) {
                       hasConnect = true;
                       if (getInsertDeviceInfo) {
                           getInsertDeviceInfo = false;
                           if (hidCFDLinkEventListeners != null) {
                               for (OnHidCFDLinkEventListener eventListener: hidCFDLinkEventListeners) {
                                   eventListener.onCFHidConnected();
                               }
                           }
                       }
                   }

                   if(bytes != null && bytes.length > 0 && bytes[0] == 0x03) {
                       byte[] temp;
                       // For these two vendor/product pairs the leading 0x03 is removed before
                       // parsing; sendToUsb adds it back on writes.
                       if((mHidUsbDevice != null && mHidUsbDevice.getVendorId() == 12037 && mHidUsbDevice.getProductId() == 65535) || (mHidUsbDevice != null && mHidUsbDevice.getVendorId() == 12037 && mHidUsbDevice.getProductId() == 8)) {
                           isBlinkM1OrGLink = true;
                           temp = new byte[bytes.length - 1];
                           System.arraycopy(bytes, 1, temp, 0, bytes.length - 1);
                       } else {
                           isBlinkM1OrGLink = false;
                           temp = bytes;
                       }
                       hasConnect = true;
                       if (getInsertDeviceInfo) {
                           getInsertDeviceInfo = false;
                           if (hidCFDLinkEventListeners != null){
                               for (OnHidCFDLinkEventListener listener : hidCFDLinkEventListeners) {
                                   listener.onCFHidConnected();
                               }
                           }
                       }
                       bytes = temp;
                   }
                   Log.i(TAG, "temp------> " + CFDLHexUtil.formatHexString(bytes, true));
                   // Packets are passed to the native parser only after sendHeartBeatToMCU has
                   // created a node, and only while the loop is wanted: a detach clears the flag
                   // under the same lock, so a packet read just before it cannot bring a device
                   // back after the detach has taken it offline.
                   synchronized (this) {
                       if (hasInterrupt && port > 0 && bytes != null && bytes.length > 0) {
                           CFDLinkNativeJni.parseCFDLinkPacket(bytes, port);
                       }
                   }
               }
           }
        });
    }

    /**
     * Only clears the flag; the loop ends once its pending requestWait returns.
     */
    private void closeReadFromUsb() {
        hasInterrupt = false;
    }

    /**
     * Returns -1 until a node exists, and again after a detach.
     */
    public int getMountHidPortNum() {
        return port;
    }

    DeviceConnectReceiver deviceConnectReceiver;
    private boolean isRequestPermission = false;
    private int reTryClaimInterface = 0;
    /**
     * Static, so the permissionAction passed to init applies to every use of the class.
     */
    private static String ACTION_USB_PERMISSION = "com.valvolia.device.USB_PERMISSION";
    /**
     * Makes onCFHidConnected fire once per insertion; the first 0x55 or 0x03 packet clears it and
     * a detach sets it again.
     */
    private boolean getInsertDeviceInfo = true;
    private class DeviceConnectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive:  intent.getAction():" + intent.getAction());
            // Attach and permission-grant broadcasts both rerun discovery; once permission is
            // held, initUsbData opens the device.
            if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_ATTACHED) || intent.getAction().equals(ACTION_USB_PERMISSION)) {
                Log.e(TAG, "onReceive:  usb devices in-----------");
                initUsbData();
            } else if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                UsbDevice detachedDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A detach of some other USB device is ignored; a missing device extra, or no
                // current device, still leads to the teardown.
                if (mHidUsbDevice != null && detachedDevice != null && !detachedDevice.equals(mHidUsbDevice)) {
                    return;
                }
                sendHeartBeat = false;
                synchronized (CFDLinkHidManager.this) {
                    hasInterrupt = false;
                }
                getInsertDeviceInfo = true;
                // Teardown runs only if a device was selected: the output listener is removed, the
                // native link disconnected, devices on physics port 0 restored and marked offline,
                // the node deleted and port reset, and then listeners are told.
                if (mHidUsbDevice != null) {
                    mHidUsbDevice = null;
                    CFDLinkNativeJni.removeSendDataEvent(sendDataListener);

                    CFDLinkNativeJni.disCFDLinkConnect();
                    DeviceManager.INSTANCE.reStoreSubscribeDevice(0);
                    DeviceManager.INSTANCE.setCFDeviceOfflineByPhysicsPort(0);
                    // Lets the next attach request permission again.
                    isRequestPermission = false;
                    if (port > 0) {
                        CFDLinkNativeJni.delCFDLinkNode(port);
                    }
                    port = -1;

                    if (hidCFDLinkEventListeners != null) {
                        for (OnHidCFDLinkEventListener listener : hidCFDLinkEventListeners) {
                            listener.onCFDisConnected();
                        }
                    }
                }
            }
        }
    }

    private boolean sendHeartBeat = true;

    /**
     * Creates at most one native node: while port is positive it returns at once, so a reinit
     * after a successful open starts no second node or reader.
     */
    private void sendHeartBeatToMCU() {
        sendHeartBeat = true;
        if (mDeviceConnection != null && mHidUsbDevice != null) {
            if (port > 0) {
                return;
            }
            port = CFDLinkNativeJni.addCFDLinkNode();
            CFDLinkNativeJni.setHidMFiConnectType(port);
            // The node's output goes to this device; the detach receiver removes the listener again.
            reConnectedSendUsbListener();
            readFromUsb();
        }
    }

    public void unRegisterHidListener(OnHidCFDLinkEventListener listener) {
        hidCFDLinkEventListeners.remove(listener);
    }

    /**
     * Unregisters the receiver and drops all listeners; the read loop and the native node are left
     * running.
     */
    public void onDestroy() {
        if (mContext != null) {
            mContext.unregisterReceiver(deviceConnectReceiver);
        }
        hidCFDLinkEventListeners.clear();
    }
}
