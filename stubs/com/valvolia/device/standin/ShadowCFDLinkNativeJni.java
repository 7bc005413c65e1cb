// Stand-in for the native library "cfdlink" behind com.valvolia.device.CFDLinkNativeJni, which is
// not in the tree: a Robolectric shadow (listed in src/test/resources/robolectric.properties) that
// runs in place of the class's native methods; the Java side stays as it is.
//
// What it does, as the Java side expects of the library: it keeps one node per physical link
// (addCFDLinkDeviceNode; the HID and BLE managers register theirs and feed it the bytes they read
// through parseCFDLinkPacket), takes each device's heartbeat as its announcement (addCFDLinkDevice),
// turns each request of the Java side into a frame (CfdFrame) for the device on the node it was
// heard on, sent through the app's send listeners (CFDLinkNativeJni.sendAck2MCU), and turns the
// device's frames back into
// the Java callbacks (addCFDLinkDevice, updateDeviceDescribe, updateDeviceAttrs, subscribeDeviceAttrCb,
// updateSimpleBoyaAttrs, bootloaderCb, getSliceDataByIndex, sendUpdateFinish, ...). It also does the
// file work the Java side hands over: 24-bit to 16-bit BMP, titles for pictures, joined PNG slides,
// merged and split firmware images.
//
// Initialising the platform (CFDLinkNativeJni.init) plugs in the device stand-in the setting
// "device.standin" names (see DeviceStandIn).
package com.valvolia.device.standin;

import android.content.Context;
import android.util.Log;

import com.valvolia.device.CFDLinkNativeJni;
import com.valvolia.device.DeviceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

@Implements(className = "com.valvolia.device.CFDLinkNativeJni")
public class ShadowCFDLinkNativeJni {
    private static final String TAG = "cfdlink";
    private static final int DEFAULT_SLICE = 256;

    /** One physical link: its type (0 HID, 1 BLE), its byte stream and the transfer running on it. */
    private static final class Node {
        int connectType = -1;
        final CfdFrame.Reader reader = new CfdFrame.Reader();
        byte[][] slices;
        int sliceVid, slicePid, sliceCh;
    }

    private static final Map<Integer, Node> nodes = new ConcurrentHashMap<>();
    /** "vid+pid+ch" of each device heard of, to the node it answered on. */
    private static final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private static int nextPort = 1;

    // ---- nodes and the link ----

    @Implementation
    protected static synchronized int addCFDLinkDeviceNode() {
        int port = nextPort++;
        nodes.put(port, new Node());
        return port;
    }

    /** The devices last heard on the node go offline with it. */
    @Implementation
    protected static void delCFDLinkDeviceNode(int index) {
        nodes.remove(index);
        for (Map.Entry<String, Integer> route : new ArrayList<>(routes.entrySet())) {
            if (route.getValue() == index) {
                routes.remove(route.getKey());
                String[] id = route.getKey().split("\\+");
                int vid = Integer.parseInt(id[0]), pid = Integer.parseInt(id[1]), ch = Integer.parseInt(id[2]);
                if (DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch) != null) {
                    CFDLinkNativeJni.onDeviceOffline(vid, pid, ch);
                }
            }
        }
    }

    @Implementation
    protected static void setBleConnectType_n(int bleType) {
        Node node = nodes.get(bleType);
        if (node != null) {
            node.connectType = 1;
        }
    }

    @Implementation
    protected static void setHidMFiConnectType_n(int hidMFiType) {
        Node node = nodes.get(hidMFiType);
        if (node != null) {
            node.connectType = 0;
        }
    }

    @Implementation
    protected static void initPlatform() {
        Object context = staticField("sContext");
        if (context instanceof Context) {
            DeviceStandIn.plugFromSetting((Context) context);
        }
    }

    @Implementation
    protected static void destroyConnect() {
        nodes.clear();
        routes.clear();
    }

    @Implementation
    protected static void createAHeartBeatPacketn() {
        for (Integer port : nodes.keySet()) {
            send(port, CfdFrame.HEARTBEAT, new byte[0]);
        }
    }

    @Implementation
    protected static void parseCFDLink(byte[] data, int len) {
        Node node = nodes.get(len);
        if (node == null || data == null) {
            return;
        }
        for (byte[] frame : node.reader.feed(data, data.length)) {
            try {
                handle(len, node, frame[0] & 0xFF, new CfdFrame.In(frame, 1));
            } catch (RuntimeException e) {
                Log.e(TAG, "bad frame " + Integer.toHexString(frame[0] & 0xFF) + ": " + e);
            }
        }
    }

    private static void send(int port, int cmd, byte[] payload) {
        invoke("sendAck2MCU", new Class<?>[]{byte[].class, int.class}, CfdFrame.encode(cmd, payload), port);
    }

    /** Sends to the node the device answered on; a device never heard of gets nothing. */
    private static void request(int vid, int pid, int ch, int cmd, CfdFrame.Out payload) {
        Integer port = routes.get(vid + "+" + pid + "+" + ch);
        if (port != null) {
            send(port, cmd, payload.done());
        }
    }

    private static CfdFrame.Out ch(int ch) {
        return new CfdFrame.Out().b(ch);
    }

    // ---- what the device reports ----

    private static void handle(int port, Node node, int cmd, CfdFrame.In in) {
        if (cmd == (CfdFrame.HEARTBEAT | CfdFrame.REPLY)) {
            int vid = in.b(), pid = in.b(), ch = in.b();
            int ability = in.b(), deep = in.b(), type = in.b(), boot = in.b(), qps = in.b(), hb = in.b();
            routes.put(vid + "+" + pid + "+" + ch, port);
            CFDLinkNativeJni.addCFDLinkDevice(vid, pid, ch, ability, deep, type, boot, qps, hb, node.connectType);
            return;
        }
        int ch = in.b();
        int[] id = deviceOn(port, ch);
        if (id == null) {
            return;
        }
        int vid = id[0], pid = id[1];
        switch (cmd) {
            case CfdFrame.DESCRIBE | CfdFrame.REPLY: {
                int desId = in.b(), value = in.s(), index = in.b(), total = in.b();
                CFDLinkNativeJni.updateDeviceDescribe(vid, pid, ch, desId, value, index, total);
                break;
            }
            case CfdFrame.LANGUAGE | CfdFrame.REPLY:
                CFDLinkNativeJni.updateDeviceAttrLanguageEntry(vid, pid, ch, in.str());
                break;
            case CfdFrame.NAME | CfdFrame.REPLY:
                invoke("updateCFDLinkDeviceName", new Class<?>[]{String.class, int.class, int.class, int.class}, in.str(), vid, pid, ch);
                break;
            case CfdFrame.VERSION | CfdFrame.REPLY: {
                int mV = in.b(), sV = in.b(), hM = in.b(), hS = in.b();
                invoke("updateCFDLinkDeviceVersionCode", new Class<?>[]{int.class, int.class, int.class, int.class, int.class, int.class, int.class},
                        vid, pid, ch, mV, sV, hM, hS);
                break;
            }
            case CfdFrame.SN_READ | CfdFrame.REPLY: {
                int result = in.b();
                invoke("updateCFDLinkDeviceSnCode", new Class<?>[]{String.class, int.class, int.class, int.class, int.class}, in.str(), vid, pid, ch, result);
                break;
            }
            case CfdFrame.ALIAS_READ | CfdFrame.REPLY: {
                int ack = in.b();
                CFDLinkNativeJni.updateCFDLinkDeviceAliasName(in.str(), vid, pid, ch, ack);
                break;
            }
            case CfdFrame.SUBSCRIBE | CfdFrame.REPLY:
                CFDLinkNativeJni.subscribeDeviceAttrCb2(vid, pid, ch, in.b());
                break;
            case CfdFrame.GET_ATTRS | CfdFrame.REPLY:
                CFDLinkNativeJni.updateDeviceAttrs(vid, pid, ch, in.str());
                break;
            case CfdFrame.READ_VALUES | CfdFrame.REPLY: {
                byte[] path = in.bytes(4);
                CFDLinkNativeJni.updateValueWithPath(in.str(), vid, pid, ch, path);
                break;
            }
            case CfdFrame.SET_ATTR | CfdFrame.REPLY: {
                int ack = in.b();
                CFDLinkNativeJni.setDeviceAttrsCallback(vid, pid, ch, ack, in.bytes(4));
                break;
            }
            case CfdFrame.ATTR_PUSH: {
                int ack = in.b(), event = in.b();
                byte[] path = in.bytes(4);
                CFDLinkNativeJni.subscribeDeviceAttrCb(in.str(), vid, pid, ch, ack, event, path);
                break;
            }
            case CfdFrame.PATH_BY_NAME | CfdFrame.REPLY: {
                int event = in.b();
                byte[] path = in.bytes(4);
                CFDLinkNativeJni.getAttrPathByNameCb(in.str(), vid, pid, ch, event, path);
                break;
            }
            case CfdFrame.SIMPLE_SUBSCRIBE | CfdFrame.REPLY:
                CFDLinkNativeJni.updateBoyaSubscriptionAttrs(vid, pid, ch, in.b());
                break;
            case CfdFrame.SIMPLE_GET_ALL | CfdFrame.REPLY: {
                int attrId = in.b(), cls = in.b(), sta = in.b(), cha = in.b(), cap = in.b();
                CFDLinkNativeJni.updateSimpleBoyaAttrs(vid, pid, ch, attrId, cls, sta, cha, cap, in.rest());
                break;
            }
            case CfdFrame.SIMPLE_FAIL: {
                int attrType = in.b(), msgId = in.b(), ack = in.b(), status = in.b();
                CFDLinkNativeJni.updateSimpleBoyaAttrsFail(vid, pid, ch, attrType, msgId, ack, status);
                break;
            }
            case CfdFrame.GROUP | CfdFrame.REPLY: {
                int ack = in.b(), group = in.b();
                invoke("updateBoyaGroupSetAttrs", new Class<?>[]{int.class, int.class, int.class, int.class, int.class}, vid, pid, ch, ack, group);
                break;
            }
            case CfdFrame.RXUC_GET | CfdFrame.REPLY: {
                int property = in.b(), att = in.b(), mode = in.b();
                CFDLinkNativeJni.updateBlinkMeRXUCAttrs(vid, pid, ch, property, att, mode, in.rest());
                break;
            }
            case CfdFrame.RXUC_NONE: {
                int property = in.b();
                CFDLinkNativeJni.blinkMeRXUCDoNotHaveAttr(vid, pid, ch, property, in.b());
                break;
            }
            case CfdFrame.KEY | CfdFrame.REPLY:
                CFDLinkNativeJni.sendKeyValueEventCb(vid, ch, pid, in.b());
                break;
            case CfdFrame.TRANSFER | CfdFrame.REPLY: {
                // A file or picture is sliced here; a firmware image by the Java side (sliceFile).
                int kind = in.b(), result = in.b();
                if (result == 0 && kind != CfdFrame.KIND_FIRMWARE) {
                    sendSlices(port, node);
                } else if (kind == CfdFrame.KIND_FILE) {
                    CFDLinkNativeJni.sendUpdateFinish(1);
                }
                if (kind != CfdFrame.KIND_FILE) {
                    invoke("bootloaderCb", new Class<?>[]{int.class, int.class, int.class, int.class}, vid, pid, ch, result);
                }
                if (kind == CfdFrame.KIND_FIRMWARE && result == 0) {
                    invoke("sliceFile", new Class<?>[0]);
                }
                break;
            }
            case CfdFrame.SLICE_REQ: {
                int index = in.s();
                byte[][] slices = node.slices;
                if (slices != null && index < slices.length) {
                    CFDLinkNativeJni.getSliceDataByIndex(index, slices.length);
                    send(port, CfdFrame.SLICE_DATA, ch(ch).s(index).bytes(slices[index]).done());
                }
                break;
            }
            case CfdFrame.FINISH:
                node.slices = null;
                CFDLinkNativeJni.sendUpdateFinish(in.b() == 0 ? 0 : 1);
                break;
            default:
                Log.w(TAG, "unknown report " + Integer.toHexString(cmd));
        }
    }

    private static int[] deviceOn(int port, int ch) {
        for (Map.Entry<String, Integer> route : routes.entrySet()) {
            String[] id = route.getKey().split("\\+");
            if (route.getValue() == port && Integer.parseInt(id[2]) == ch) {
                return new int[]{Integer.parseInt(id[0]), Integer.parseInt(id[1])};
            }
        }
        return null;
    }

    // ---- requests of the Java side ----

    @Implementation
    protected static void requestDeviceDescriben(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.DESCRIBE, ch(ch_id));
    }

    @Implementation
    protected static void getDeviceAttrLanguageEntry_n(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.LANGUAGE, ch(ch_id));
    }

    @Implementation
    protected static void createDeviceNameMsgPacketn(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.NAME, ch(ch_id));
    }

    @Implementation
    protected static void createDeviceSysVerMsgPacketn(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.VERSION, ch(ch_id));
    }

    @Implementation
    protected static void readCFDLDevSnCode(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.SN_READ, ch(ch_id));
    }

    @Implementation
    protected static void writeCFDLDevSnCode(int vid, int pid, int ch_id, String snCode, String characterEncoding) {
        request(vid, pid, ch_id, CfdFrame.SN_WRITE, ch(ch_id).str(recode(snCode, characterEncoding)));
    }

    @Implementation
    protected static void getDeviceAliasName_n(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.ALIAS_READ, ch(ch_id));
    }

    @Implementation
    protected static void setDeviceAliasName_n(int vid, int pid, int ch_id, String value, String characterEncoding) {
        request(vid, pid, ch_id, CfdFrame.ALIAS_WRITE, ch(ch_id).b(0).str(recode(value, characterEncoding)));
    }

    @Implementation
    protected static void setDeviceAliasNameCh(int vid, int pid, int ch_id, String value) {
        request(vid, pid, ch_id, CfdFrame.ALIAS_WRITE, ch(ch_id).b(1).str(value));
    }

    @Implementation
    protected static void subscribeAttrs(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.SUBSCRIBE, ch(ch_id));
    }

    @Implementation
    protected static void getAttrValue(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.GET_ATTRS, ch(ch_id));
    }

    @Implementation
    protected static void readAttrValue(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.READ_VALUES, ch(ch_id));
    }

    @Implementation
    protected static void setDeviceAttr(int vid, int pid, int ch_id, byte[] path, String jsonStr, String characterEncoding) {
        request(vid, pid, ch_id, CfdFrame.SET_ATTR, ch(ch_id).bytes(Arrays.copyOf(path, 4)).str(recode(jsonStr, characterEncoding)));
    }

    @Implementation
    protected static void request_attr_path_by_name_native(int vid, int pid, int ch_id, String attrName) {
        request(vid, pid, ch_id, CfdFrame.PATH_BY_NAME, ch(ch_id).str(attrName));
    }

    @Implementation
    protected static void BOYAMicAttributeSubscribe(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.SIMPLE_SUBSCRIBE, ch(ch_id));
    }

    @Implementation
    protected static void getBOYAMicAllValue(int vid, int pid, int ch_id) {
        request(vid, pid, ch_id, CfdFrame.SIMPLE_GET_ALL, ch(ch_id));
    }

    @Implementation
    protected static void getBOYAMicSingleValue(int vid, int pid, int ch_id, int property) {
        request(vid, pid, ch_id, CfdFrame.SIMPLE_GET, ch(ch_id).b(property));
    }

    @Implementation
    protected static void setBOYAMicSingleValue(int vid, int pid, int ch_id, int msg_id, int value) {
        request(vid, pid, ch_id, CfdFrame.SIMPLE_SET, ch(ch_id).b(msg_id).b(value));
    }

    @Implementation
    protected static void setBOYAMicByteArrValue(int vid, int pid, int ch_id, int msg_id, byte[] value) {
        request(vid, pid, ch_id, CfdFrame.SIMPLE_SET, ch(ch_id).b(msg_id).bytes(value));
    }

    @Implementation
    protected static void setAndGetBoyaMicGroupSetAttrValue(int vid, int pid, int ch_id, int mem, int aim) {
        request(vid, pid, ch_id, CfdFrame.GROUP, ch(ch_id).b(mem).b(aim));
    }

    @Implementation
    protected static void getBlinkMeRxUcAttrValue(int vid, int pid, int ch_id, int property) {
        request(vid, pid, ch_id, CfdFrame.RXUC_GET, ch(ch_id).b(property));
    }

    @Implementation
    protected static void setBlinkMeRxUcAttrValue(int vid, int pid, int ch_id, int property, byte[] value) {
        request(vid, pid, ch_id, CfdFrame.RXUC_SET, ch(ch_id).b(property).bytes(value));
    }

    @Implementation
    protected static void sendKeyValueRequestToMcun(int vid, int pid, int ch_id, int keyId, int keyEvent, int keyTimes) {
        request(vid, pid, ch_id, CfdFrame.KEY, ch(ch_id).b(keyId).b(keyEvent).b(keyTimes));
    }

    @Implementation
    protected static void sendTTRMsgPacketn(int vid, int pid, int ch_id, byte[] ttr_data) {
        request(vid, pid, ch_id, CfdFrame.TTR, ch(ch_id).bytes(ttr_data));
    }

    // ---- transfers: firmware, pictures, files ----

    private static int transfer(int vid, int pid, int ch, String path, int kind) {
        byte[] data = read(path);
        if (data == null) {
            return 1;
        }
        Integer port = routes.get(vid + "+" + pid + "+" + ch);
        if (port == null) {
            return 2;
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        send(port, CfdFrame.TRANSFER, ch(ch).b(kind).i(data.length).i((int) crc.getValue()).done());
        return 0;
    }

    /** Called again each second by the Java side until the device answers. */
    @Implementation
    protected static int createDevBootloaderMsgPacketn(int vid, int pid, int ch_id, String path, int transferType) {
        return transfer(vid, pid, ch_id, path, CfdFrame.KIND_FIRMWARE);
    }

    @Implementation
    protected static int createDevTransPicMsgPacketn(int vid, int pid, int ch_id, String path) {
        Integer port = routes.get(vid + "+" + pid + "+" + ch_id);
        if (port != null) {
            prepareSlices(nodes.get(port), vid, pid, ch_id, DEFAULT_SLICE, path);
        }
        return transfer(vid, pid, ch_id, path, CfdFrame.KIND_PICTURE);
    }

    private static void pushFile(int vid, int pid, int ch_id, String path) {
        Integer port = routes.get(vid + "+" + pid + "+" + ch_id);
        Node node = port == null ? null : nodes.get(port);
        if (node == null || !prepareSlices(node, vid, pid, ch_id, DEFAULT_SLICE, path)
                || transfer(vid, pid, ch_id, path, CfdFrame.KIND_FILE) != 0) {
            CFDLinkNativeJni.sendUpdateFinish(1);
        }
    }

    @Implementation
    protected static void pushFileToDevice_n(int vid, int pid, int ch_id, String fileType, String path, int resultIndex) {
        pushFile(vid, pid, ch_id, path);
    }

    @Implementation
    protected static void pushPngFileToDevice_n(int vid, int pid, int ch_id, String pngFilePath) {
        pushFile(vid, pid, ch_id, pngFilePath);
    }

    private static boolean prepareSlices(Node node, int vid, int pid, int ch, int sliceSize, String path) {
        byte[] data = read(path);
        if (data == null || sliceSize <= 0) {
            return false;
        }
        int count = (data.length + sliceSize - 1) / sliceSize;
        byte[][] slices = new byte[count][];
        for (int i = 0; i < count; i++) {
            slices[i] = Arrays.copyOfRange(data, i * sliceSize, Math.min(data.length, (i + 1) * sliceSize));
        }
        node.slices = slices;
        node.sliceVid = vid;
        node.slicePid = pid;
        node.sliceCh = ch;
        return true;
    }

    private static void sendSlices(int port, Node node) {
        if (node.slices != null) {
            send(port, CfdFrame.SLICES, ch(node.sliceCh).s(node.slices.length).done());
        }
    }

    @Implementation
    protected static void sliceFileByC(int vid, int pid, int ch_id, int sliceSize, String path) {
        Integer port = routes.get(vid + "+" + pid + "+" + ch_id);
        Node node = port == null ? null : nodes.get(port);
        if (node != null && prepareSlices(node, vid, pid, ch_id, sliceSize, path)) {
            sendSlices(port, node);
        }
    }

    /** The slice size the device asked for (rounded down to its alignment), else a default. */
    @Implementation
    protected static int getSliceSizen(int deviceAbility, int requestSliceSize, int requestSliceAlignSize) {
        int size = requestSliceSize > 0 ? requestSliceSize : DEFAULT_SLICE;
        if (requestSliceAlignSize > 0 && size >= requestSliceAlignSize) {
            size -= size % requestSliceAlignSize;
        }
        return size;
    }

    /** An acknowledgement 55 03 00 lets the BlinkMe upload go on, 55 03 01 pauses it. */
    @Implementation
    protected static int blinkMeCanRecUpdateData_n(byte[] data) {
        if (data.length == 3 && data[0] == 0x55 && data[1] == 0x03) {
            return data[2] == 0 ? 0 : 1;
        }
        return -1;
    }

    // ---- small helpers the Java side asks for ----

    /** The heartbeat timeout base, in milliseconds. */
    @Implementation
    protected static int calculateHeartbeatLong_n(int seconds) {
        return seconds * 1000;
    }

    /** Text from the device: cut at the first NUL, outer spaces trimmed. */
    @Implementation
    protected static String formatSpace(String deviceName) {
        int nul = deviceName.indexOf('\0');
        return (nul >= 0 ? deviceName.substring(0, nul) : deviceName).trim();
    }

    /** Attribute flags: bit 0 hidden, bit 1 read-only, bits 3 to 7 click kinds. */
    @Implementation
    protected static int isShowOrHide(int value) {
        return value & 1;
    }

    @Implementation
    protected static int isReadOnly(int value) {
        return (value >> 1) & 1;
    }

    @Implementation
    protected static int getIntBitByPosition(int value, int pos) {
        return (value >> pos) & 1;
    }

    // ---- file work ----

    /** 24-bit BMP to 16-bit RGB565 BMP; 0 on success, 1 when the input is no 24-bit BMP. */
    @Implementation
    protected static int convert_24_BMPTo_16_BMP(String inPath, String outPath) {
        byte[] in = read(inPath);
        if (in == null || in.length < 54 || in[0] != 'B' || in[1] != 'M') {
            return 1;
        }
        ByteBuffer src = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        int offset = src.getInt(10), width = src.getInt(18), height = src.getInt(22);
        if (src.getShort(28) != 24 || width <= 0) {
            return 1;
        }
        int rows = Math.abs(height);
        int inStride = (width * 3 + 3) & ~3, outStride = (width * 2 + 3) & ~3;
        if (in.length < offset + inStride * rows) {
            return 1;
        }
        int headerSize = 14 + 40 + 12;
        ByteBuffer out = ByteBuffer.allocate(headerSize + outStride * rows).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 'B').put((byte) 'M').putInt(out.capacity()).putInt(0).putInt(headerSize);
        out.putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 16).putInt(3)
                .putInt(outStride * rows).putInt(2835).putInt(2835).putInt(0).putInt(0);
        out.putInt(0xF800).putInt(0x07E0).putInt(0x001F);
        for (int y = 0; y < rows; y++) {
            int row = headerSize + y * outStride;
            for (int x = 0; x < width; x++) {
                int p = offset + y * inStride + x * 3;
                int b = in[p] & 0xFF, g = in[p + 1] & 0xFF, r = in[p + 2] & 0xFF;
                out.putShort(row + x * 2, (short) (((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3)));
            }
        }
        return write(outPath, out.array());
    }

    private static int addTitle(int vid, int pid, String title, int x, int y, int type, String inFilePath, String outFilePath) {
        byte[] in = read(inFilePath);
        if (in == null) {
            return 1;
        }
        byte[] header = new CfdFrame.Out().bytes("CFDT".getBytes(StandardCharsets.US_ASCII)).b(vid).b(pid).b(type)
                .s(x).s(y).str(title).i(in.length).done();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header, 0, header.length);
        out.write(in, 0, in.length);
        return write(outFilePath, out.toByteArray());
    }

    /** The picture with a header carrying the title, its position and the wallpaper type, as the device shows it. */
    @Implementation
    protected static int addFileTitleInFileByDevIdAndWallPaperType(int vid, int pid, String title, int x, int y, int type, String inFilePath, String outFilePath) {
        return addTitle(vid, pid, title, x, y, type, inFilePath, outFilePath);
    }

    @Implementation
    protected static int addFileTitleInFileByDevId(int vid, int pid, String title, int x, int y, String inFilePath, String outFilePath) {
        return addTitle(vid, pid, title, x, y, 0, inFilePath, outFilePath);
    }

    /** One slide-show file: the count, the switch interval in seconds, then each PNG with its length. */
    @Implementation
    protected static void splitJointPngFile_n(String[] pngPaths, String outPath, int interval) {
        CfdFrame.Out out = new CfdFrame.Out().b(pngPaths.length).b(interval);
        for (String png : pngPaths) {
            byte[] data = read(png);
            out.i(data == null ? 0 : data.length).bytes(data == null ? new byte[0] : data);
        }
        write(outPath, out.done());
    }

    /** RX and TX images in one update file: the type, each length, then both images. */
    @Implementation
    protected static int dfuMergeInfo(String oldPath, String newPath, int updateType, String outPutPath) {
        byte[] rx = read(oldPath), tx = read(newPath);
        if (rx == null || tx == null) {
            return 1;
        }
        return write(outPutPath, new CfdFrame.Out().b(updateType).i(rx.length).i(tx.length).bytes(rx).bytes(tx).done());
    }

    /** One image as an update file of the given type; info gets its length and CRC32. */
    @Implementation
    protected static int dfuApartInfo(String path, int updateType, String outPath, int[] info) {
        byte[] data = read(path);
        if (data == null) {
            return 1;
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        if (info != null && info.length >= 2) {
            info[0] = data.length;
            info[1] = (int) crc.getValue();
        }
        // Same layout as a merged file, with the other image empty (type 3 is TX only).
        boolean tx = updateType == 3;
        return write(outPath, new CfdFrame.Out().b(updateType).i(tx ? 0 : data.length).i(tx ? data.length : 0).bytes(data).done());
    }

    @Implementation
    protected static void getDfuFileTitleInfo(String filePath) {
        byte[] data = read(filePath);
        Log.i(TAG, "dfu file " + filePath + ": " + (data == null ? "unreadable" : data.length + " bytes, type " + (data[0] & 0xFF)));
    }

    // ---- plumbing ----

    private static byte[] read(String path) {
        try {
            File file = path == null ? null : new File(path);
            return file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static int write(String path, byte[] data) {
        try {
            Files.write(new File(path).toPath(), data);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /** Text in the device's character set, carried as UTF-8 on this link. */
    private static String recode(String value, String characterEncoding) {
        try {
            Charset charset = Charset.forName(characterEncoding);
            return new String(value.getBytes(charset), charset);
        } catch (Exception e) {
            return value;
        }
    }

    private static Object staticField(String name) {
        try {
            Field f = CFDLinkNativeJni.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The Java side's own private callbacks, as the library calls them. */
    private static void invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method m = CFDLinkNativeJni.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Log.e(TAG, name + " failed: " + cause);
        }
    }

    /** Forgets every node and device; for a fresh start between runs in one process. */
    public static void reset() {
        nodes.clear();
        routes.clear();
    }
}
