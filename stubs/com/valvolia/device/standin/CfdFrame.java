// Part of the stand-in for the native "cfdlink" library and the devices it talks to (see
// ShadowCFDLinkNativeJni): the framing of the link. Not the product's own protocol, which is not
// in the tree; both ends here are stand-ins, so they share this one.
//
// Frame: 0x55, length (2 bytes, little-endian: command + payload), command, payload, XOR of
// command and payload. Strings are a 2-byte big-endian length and UTF-8; paths are 4 bytes.
package com.valvolia.device.standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CfdFrame {
    public static final int HEARTBEAT = 0x01, DESCRIBE = 0x02, LANGUAGE = 0x03, NAME = 0x04, VERSION = 0x05,
            SN_READ = 0x06, SN_WRITE = 0x07, ALIAS_READ = 0x08, ALIAS_WRITE = 0x09, SUBSCRIBE = 0x0A,
            GET_ATTRS = 0x0B, READ_VALUES = 0x0C, SET_ATTR = 0x0D, PATH_BY_NAME = 0x0F, SIMPLE_SUBSCRIBE = 0x10,
            SIMPLE_GET_ALL = 0x11, SIMPLE_GET = 0x12, SIMPLE_SET = 0x13, GROUP = 0x14, RXUC_GET = 0x15,
            RXUC_SET = 0x16, KEY = 0x17, TRANSFER = 0x18, SLICES = 0x19, SLICE_DATA = 0x1A, TTR = 0x1B;
    /** Replies and reports: the request's command with the high bit set, plus these. */
    public static final int REPLY = 0x80, ATTR_PUSH = 0x8E, SIMPLE_FAIL = 0x92, RXUC_NONE = 0x96, SLICE_REQ = 0x99, FINISH = 0x9A;
    /** Transfer kinds. */
    public static final int KIND_FIRMWARE = 1, KIND_PICTURE = 2, KIND_FILE = 3;

    private CfdFrame() {
    }

    public static byte[] encode(int cmd, byte[] payload) {
        int len = 1 + payload.length;
        byte[] out = new byte[len + 4];
        out[0] = 0x55;
        out[1] = (byte) len;
        out[2] = (byte) (len >> 8);
        out[3] = (byte) cmd;
        System.arraycopy(payload, 0, out, 4, payload.length);
        byte x = (byte) cmd;
        for (byte b : payload) {
            x ^= b;
        }
        out[out.length - 1] = x;
        return out;
    }

    /** Reassembles frames from a byte stream cut anywhere (BLE notifications, 64-byte HID reports with zero padding). */
    public static final class Reader {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        /** The complete frames so far, each as command followed by payload. */
        public synchronized List<byte[]> feed(byte[] data, int n) {
            buf.write(data, 0, Math.min(n, data.length));
            byte[] all = buf.toByteArray();
            List<byte[]> frames = new ArrayList<>();
            int at = 0;
            while (at < all.length) {
                if (all[at] != 0x55) {
                    at++;
                    continue;
                }
                if (all.length - at < 3) {
                    break;
                }
                int len = (all[at + 1] & 0xFF) | ((all[at + 2] & 0xFF) << 8);
                if (len == 0) {
                    at++;
                    continue;
                }
                if (all.length - at < len + 4) {
                    break;
                }
                byte x = 0;
                for (int i = 0; i < len; i++) {
                    x ^= all[at + 3 + i];
                }
                if (x != all[at + 3 + len]) {
                    at++;
                    continue;
                }
                frames.add(Arrays.copyOfRange(all, at + 3, at + 3 + len));
                at += len + 4;
            }
            buf.reset();
            buf.write(all, at, all.length - at);
            return frames;
        }
    }

    /** Builds a payload. */
    public static final class Out {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        public Out b(int v) {
            out.write(v);
            return this;
        }

        public Out s(int v) {
            out.write(v >> 8);
            out.write(v);
            return this;
        }

        public Out i(int v) {
            return s(v >>> 16).s(v & 0xFFFF);
        }

        public Out bytes(byte[] v) {
            out.write(v, 0, v.length);
            return this;
        }

        public Out str(String v) {
            byte[] b = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
            return s(b.length).bytes(b);
        }

        public byte[] done() {
            return out.toByteArray();
        }
    }

    /** Reads a payload. */
    public static final class In {
        private final ByteBuffer buf;

        public In(byte[] body, int from) {
            buf = ByteBuffer.wrap(body, from, body.length - from);
        }

        public int b() {
            return buf.get() & 0xFF;
        }

        public int s() {
            return buf.getShort() & 0xFFFF;
        }

        public int i() {
            return buf.getInt();
        }

        public byte[] bytes(int n) {
            byte[] b = new byte[n];
            buf.get(b);
            return b;
        }

        public byte[] rest() {
            return bytes(buf.remaining());
        }

        public String str() {
            return new String(bytes(s()), StandardCharsets.UTF_8);
        }

        public int remaining() {
            return buf.remaining();
        }
    }
}
