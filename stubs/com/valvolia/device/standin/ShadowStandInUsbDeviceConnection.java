// Part of the USB device stand-in (UsbStandIn): a Robolectric shadow of UsbDeviceConnection,
// listed in robolectric.properties, that carries the app's transfers to the stand-in device and
// its reports back.
package com.valvolia.device.standin;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@Implements(UsbDeviceConnection.class)
public class ShadowStandInUsbDeviceConnection {
    @RealObject
    private UsbDeviceConnection real;
    private volatile UsbRequest queued;

    private UsbStandIn link() {
        UsbStandIn link = UsbStandIn.of((UsbDevice) ReflectionHelpers.getField(real, "mDevice"));
        return link != null && link.isAttached() ? link : null;
    }

    void queue(UsbRequest request) {
        queued = request;
    }

    @Implementation
    protected boolean claimInterface(UsbInterface intf, boolean force) {
        return link() != null;
    }

    @Implementation
    protected boolean releaseInterface(UsbInterface intf) {
        return true;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    /**
     * Every endpoint is taken as host-to-device and the timeout is ignored, whereas the real class
     * reads into the buffer on an IN endpoint.
     */
    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        UsbStandIn link = link();
        if (link == null) {
            return -1;
        }
        link.fromHost(Arrays.copyOfRange(buffer, offset, offset + length));
        return length;
    }

    /** The queued request once a report has filled its buffer; null while none comes (about 0.2 s). */
    @Implementation
    protected UsbRequest requestWait() {
        UsbStandIn link = link();
        UsbRequest request = queued;
        if (link == null || request == null) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            return null;
        }
        byte[] report = link.nextReport(200);
        if (report == null) {
            return null;
        }
        ((ShadowStandInUsbRequest) Shadow.extract(request)).fill(report);
        queued = null;
        return request;
    }

    @Implementation
    protected UsbRequest requestWait(long timeout) {
        return requestWait();
    }

    @Implementation
    protected void close() {
        queued = null;
    }
}
