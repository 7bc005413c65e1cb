// Stand-in for a USB device on the phone's USB host (part of the device stand-ins, see
// DeviceStandIn): it puts the device (a HID interface, then an audio one) into Robolectric's
// UsbManager with permission granted, sends the attach broadcast, lists its microphone as a USB
// audio input with Robolectric's AudioManager while plugged ("USB-Audio - <product>", 48 kHz
// stereo; the app's AudioDeviceCallback hears it come and go), and carries the bytes of its two
// HID endpoints. The app's bulkTransfer goes to the device; the device's reports come back, 64
// bytes each, through UsbRequest.queue and UsbDeviceConnection.requestWait
// (ShadowStandInUsbDeviceConnection / ShadowStandInUsbRequest).
package com.valvolia.device.standin;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioSystem;
import android.os.Parcelable;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class UsbStandIn implements DeviceStandIn.Link {
    /** Vendor id the CFDLink HID manager looks for. */
    public static final int HID_VENDOR_ID = 11912;
    static final int PACKET = 64;
    private static final Map<String, UsbStandIn> byName = new ConcurrentHashMap<>();
    private static int nextBus = 1;

    final UsbDevice device;
    private final Context context;
    private final Consumer<byte[]> toDevice;
    private final LinkedBlockingQueue<byte[]> toHost = new LinkedBlockingQueue<>();
    private final AudioDeviceInfo audioInput = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build();
    private volatile boolean attached = true;

    private UsbStandIn(Context context, UsbDevice device, Consumer<byte[]> toDevice) {
        this.context = context.getApplicationContext();
        this.device = device;
        this.toDevice = toDevice;
        Object port = ReflectionHelpers.getField(audioInput, "mPort");
        ReflectionHelpers.setField(port, "mName", "USB-Audio - " + device.getProductName());
        ReflectionHelpers.setField(port, "mType", AudioSystem.DEVICE_IN_USB_DEVICE);
        // Only 48 kHz stereo is ever listed here; a real USB microphone lists the sample rates and
        // channel masks its descriptors give.
        ReflectionHelpers.setField(port, "mSamplingRates", new int[]{48000});
        ReflectionHelpers.setField(port, "mChannelMasks", new int[]{AudioFormat.CHANNEL_IN_STEREO});
    }

    static synchronized UsbStandIn plug(Context context, int vendorId, int productId, String product, Consumer<byte[]> toDevice) {
        UsbInterface intf = new UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 0, 0);
        intf.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, PACKET, 1),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, PACKET, 1)});
        UsbConfiguration config = new UsbConfiguration(1, "HID", 0x80, 50);
        UsbInterface audio = new UsbInterface(1, 0, "Audio", UsbConstants.USB_CLASS_AUDIO, 1, 0);
        audio.setEndpoints(new Parcelable[0]);
        config.setInterfaces(new Parcelable[]{intf, audio});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/" + String.format("%03d", nextBus++), vendorId, productId,
                0, 0, 0, "Stand-in", product, "1.0", new UsbConfiguration[]{config}, null,
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "STANDIN" + productId;
                    }
                });
        UsbStandIn link = new UsbStandIn(context, device, toDevice);
        byName.put(device.getDeviceName(), link);
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        ((ShadowUsbManager) Shadow.extract(manager)).addOrUpdateUsbDevice(device, true);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        ((ShadowAudioManager) Shadow.extract(link.context.getSystemService(AudioManager.class))).addInputDevice(link.audioInput, true);
        return link;
    }

    static UsbStandIn of(UsbDevice device) {
        return device == null ? null : byName.get(device.getDeviceName());
    }

    boolean isAttached() {
        return attached;
    }

    /** A transfer of the app to the device. */
    void fromHost(byte[] bytes) {
        toDevice.accept(bytes);
    }

    /** The next 64-byte report of the device, or null when none comes within the wait. */
    byte[] nextReport(long waitMs) {
        try {
            return toHost.poll(waitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
    }

    @Override
    public void send(byte[] bytes) {
        if (bytes.length == PACKET) {
            toHost.add(bytes.clone());
            return;
        }
        for (int at = 0; at < bytes.length; at += PACKET) {
            toHost.add(Arrays.copyOf(Arrays.copyOfRange(bytes, at, Math.min(bytes.length, at + PACKET)), PACKET));
        }
    }

    /**
     * The device restarts (into the firmware it took): it leaves the bus and, a moment later, comes back on it as a
     * new attachment, which the app reads anew. Returns the new link.
     */
    UsbStandIn restart() throws InterruptedException {
        unplug();
        Thread.sleep(500);
        return plug(context, device.getVendorId(), device.getProductId(), device.getProductName(), toDevice);
    }

    @Override
    public void unplug() {
        attached = false;
        byName.remove(device.getDeviceName());
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        ((ShadowUsbManager) Shadow.extract(manager)).removeUsbDevice(device);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        ((ShadowAudioManager) Shadow.extract(context.getSystemService(AudioManager.class))).removeInputDevice(audioInput, true);
    }
}
