// Part of the USB device stand-in (UsbStandIn): a Robolectric shadow of UsbRequest, listed in
// robolectric.properties. queue() only remembers the buffer; requestWait() on the connection
// fills it with the device's next report, from the start, the rest zeroed, position unchanged.
package com.valvolia.device.standin;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.nio.ByteBuffer;
import java.util.Arrays;

@Implements(UsbRequest.class)
public class ShadowStandInUsbRequest {
    @RealObject
    private UsbRequest real;
    private UsbDeviceConnection connection;
    private ByteBuffer buffer;
    private int length;

    @Implementation
    protected boolean initialize(UsbDeviceConnection connection, UsbEndpoint endpoint) {
        this.connection = connection;
        return true;
    }

    @Implementation
    protected boolean queue(ByteBuffer buffer, int length) {
        if (connection == null) {
            return false;
        }
        this.buffer = buffer;
        this.length = length;
        ((ShadowStandInUsbDeviceConnection) Shadow.extract(connection)).queue(real);
        return true;
    }

    @Implementation
    protected boolean queue(ByteBuffer buffer) {
        return queue(buffer, buffer.remaining());
    }

    @Implementation
    protected void close() {
        connection = null;
    }

    /**
     * buffer.array() throws on a direct ByteBuffer, which the real UsbRequest accepts.
     */
    void fill(byte[] report) {
        byte[] array = buffer.array();
        int n = Math.min(Math.min(length, array.length), report.length);
        Arrays.fill(array, 0, Math.min(length, array.length), (byte) 0);
        System.arraycopy(report, 0, array, 0, n);
    }
}
