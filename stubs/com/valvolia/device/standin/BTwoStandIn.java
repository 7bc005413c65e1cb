// Stand-in for the B-Two USB unit (part of the device stand-ins, see DeviceStandIn), in the
// 64-byte reports BTwoAddUSBManager reads: 55 59 -> number of linked transmitters, 55 5E ->
// RX/TX1/TX2 versions (high nibble major, low nibble minor), 55 55 -> ready for an update (55 02 01),
// 41 + 63 bytes -> one slice of the image, 55 53 or a second without slices -> upgrade over: the
// image is kept and 55 01 01 reported, then the unit restarts (leaves the bus and comes back), 55 52 -> restart.
package com.valvolia.device.standin;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BTwoStandIn {
    public static final int VENDOR_ID = 0x10d6, PRODUCT_ID = 0x4803;

    UsbStandIn link;
    // RX 1.2, no transmitter linked.
    private int rxVersion = 0x12, tx1Version = 0xFF, tx2Version = 0xFF;
    private int linked = 0;
    private boolean updating;
    private ByteArrayOutputStream image = new ByteArrayOutputStream();
    private byte[] accepted;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "btwo-standin");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> end;

    /** The image of the last finished upgrade, or null. */
    public byte[] acceptedImage() {
        return accepted;
    }

    private void report(int... bytes) {
        byte[] packet = new byte[UsbStandIn.PACKET];
        for (int i = 0; i < bytes.length; i++) {
            packet[i] = (byte) bytes[i];
        }
        link.send(packet);
    }

    private synchronized void finish() {
        if (updating) {
            updating = false;
            accepted = image.toByteArray();
            rxVersion++;
            report(0x55, 0x01, 1);
            clock.schedule(this::restart, 1, TimeUnit.SECONDS);
        }
    }

    /** The unit restarts into its new firmware: it leaves the bus and comes back on it, read anew by the app. */
    private void restart() {
        synchronized (DeviceStandIn.class) {
            if (DeviceStandIn.plugged().contains(this)) {
                try {
                    link = link.restart();
                } catch (InterruptedException e) {
                    // Left off the bus.
                }
            }
        }
    }

    synchronized void receive(byte[] bytes) {
        for (int at = 0; at + UsbStandIn.PACKET <= bytes.length; at += UsbStandIn.PACKET) {
            byte[] packet = Arrays.copyOfRange(bytes, at, at + UsbStandIn.PACKET);
            if ((packet[0] & 0xFF) == 0x41) {
                if (updating) {
                    image.write(packet, 1, UsbStandIn.PACKET - 1);
                    if (end != null) {
                        end.cancel(false);
                    }
                    end = clock.schedule(this::finish, 1, TimeUnit.SECONDS);
                }
                continue;
            }
            if ((packet[0] & 0xFF) != 0x55) {
                continue;
            }
            switch (packet[1] & 0xFF) {
                case 0x59:
                    report(0x55, 0x59, linked);
                    break;
                case 0x5E:
                    report(0x55, 0x5E, rxVersion, tx1Version, tx2Version);
                    break;
                case 0x55:
                    updating = true;
                    image = new ByteArrayOutputStream();
                    report(0x55, 0x02, 1);
                    break;
                case 0x53:
                    finish();
                    break;
                case 0x52:
                    updating = false;
                    break;
                default:
                    break;
            }
        }
    }
}
