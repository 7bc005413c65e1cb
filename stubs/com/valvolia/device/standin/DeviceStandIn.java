// Stand-in for the devices the app controls (none are at hand): one device of the product type a
// setting names, behind a BLE or USB HID link, speaking the CfdFrame link with the cfdlink
// stand-in (ShadowCFDLinkNativeJni). It reports its identity, descriptors, name, serial number,
// versions, alias and attributes, keeps every attribute the app sets and reports it back, and
// accepts firmware images, pictures and files (and, over BLE, a JieLi OTA image); an intercom base
// passes its new firmware image on to its headsets. After a firmware update the device restarts into
// it (its USB link leaves and comes back), so the app reads it anew.
//
// The setting: system property "device.standin" = "<link>:<style>", link "ble" or "hid", style the
// product style the server gives the device's vid/pid:
//   1  generic device with path attributes (vid 1, pid 0x20)
//   2  BlinkMe with JieLi attributes and the JieLi OTA service over BLE (vid 1, pid 0x29)
//   3  BlinkMe RX-UC receiver (vid 1, pid 0x29, series 1)
//   6  WiTalk19 intercom base (vid 1, pid 0x51) with two headsets (pid 0x57, channels 1 and 2)
//   9  WiTalk24 intercom base (vid 1, pid 0x59) with two headsets (pid 0x59, channels 2 and 3)
//   10 GLink camera receiver (vid 1, pid 0x53)
// A BlinkMe receiver (2, 3) comes with two transmitters in its group on the same link (vid 1,
// pid 0x28, channels 1 and 2, "Group" 0 and 1), which take the pictures the app sends them.
// or "btwo" for the B-Two USB unit (BTwoStandIn). Several, comma-separated, plug several.
// CFDLinkNativeJni.init plugs what the setting names; tests may call plug/unplugAll themselves.
package com.valvolia.device.standin;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.zip.CRC32;

public class DeviceStandIn {
    public static final String SETTING = "device.standin";
    private static final String TAG = "DeviceStandIn";
    private static final List<Object> plugged = new CopyOnWriteArrayList<>();

    /** Plugs in what the setting names, once. */
    public static synchronized void plugFromSetting(Context context) {
        String setting = System.getProperty(SETTING, "").trim();
        if (!setting.isEmpty() && plugged.isEmpty()) {
            for (String one : setting.split(",")) {
                plug(context, one.trim());
            }
        }
    }

    /** Plugs in one device, e.g. "hid:1", "ble:9" or "btwo"; returns the DeviceStandIn or BTwoStandIn. */
    public static synchronized Object plug(Context context, String what) {
        String[] parts = what.toLowerCase(Locale.ROOT).split(":");
        Object device;
        if (parts[0].equals("btwo")) {
            BTwoStandIn bTwo = new BTwoStandIn();
            bTwo.link = UsbStandIn.plug(context, BTwoStandIn.VENDOR_ID, BTwoStandIn.PRODUCT_ID, "B-Two", bTwo::receive);
            device = bTwo;
        } else {
            DeviceStandIn d = new DeviceStandIn(Integer.parseInt(parts[1]));
            if (parts[0].equals("ble")) {
                d.link = BleStandIn.plug(context, d);
            } else {
                d.link = UsbStandIn.plug(context, UsbStandIn.HID_VENDOR_ID, 0x0100 + d.style, d.name, d::receive);
            }
            for (DeviceStandIn unit : d.units) {
                unit.link = d.link;
            }
            device = d;
        }
        plugged.add(device);
        return device;
    }

    /** The devices plugged in, in order (DeviceStandIn or BTwoStandIn). */
    public static List<Object> plugged() {
        return java.util.Collections.unmodifiableList(plugged);
    }

    /** Pulls every plugged device out (detach broadcast, BLE disconnect). */
    public static synchronized void unplugAll() {
        for (Object device : plugged) {
            if (device instanceof DeviceStandIn) {
                ((DeviceStandIn) device).unplug();
            } else {
                ((BTwoStandIn) device).link.unplug();
            }
        }
        plugged.clear();
    }

    /** Where the device's bytes go: the BLE notifications or the USB reports of its link. */
    interface Link {
        void send(byte[] bytes);

        void unplug();
    }

    final int style;
    /** A headset's number (its TX type) behind an intercom base; 0 for the device itself. */
    final int unit;
    final int vid = 1, pid, ch;
    /** The headsets behind an intercom base, on its link and each on a channel of its own. */
    private final List<DeviceStandIn> units = new ArrayList<>();
    final String name;
    Link link;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "device-standin");
        t.setDaemon(true);
        return t;
    });
    private final CfdFrame.Reader reader = new CfdFrame.Reader();
    private volatile boolean silent;

    private String sn, alias;
    private int mVersion = 1, sVersion = 2;
    private boolean subscribed;
    private int group = 3;
    /** Path attributes (styles 1, 2): nodes in order, with their paths. */
    private final List<Attr> attrs = new ArrayList<>();
    /** Simple attributes by id (styles 6, 9, 10). */
    private final Map<Integer, byte[]> simple = new LinkedHashMap<>();
    /** RX-UC properties by number (style 3). */
    private final Map<Integer, byte[]> rxuc = new LinkedHashMap<>();
    private final Map<Integer, byte[]> images = new LinkedHashMap<>();
    private int transferKind, transferSize, transferCrc, sliceCount;
    private ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Integer> keyPresses = new CopyOnWriteArrayList<>();
    private final OtaReceiver ota = new OtaReceiver();

    /** One path attribute: its node in the description and its four-level path. */
    static final class Attr {
        final String name;
        final int type, flags, min, max, step;
        final List<String> items;
        final byte[] path;
        final Attr parent;
        Object value;
        final List<Attr> children = new ArrayList<>();

        Attr(String name, int type, int flags, Object value, int min, int max, int step, List<String> items, byte[] path, Attr parent) {
            this.name = name;
            this.type = type;
            this.flags = flags;
            this.value = value;
            this.min = min;
            this.max = max;
            this.step = step;
            this.items = items;
            this.path = path;
            this.parent = parent;
        }

        String json() {
            StringBuilder sb = new StringBuilder("{\"n\":\"").append(name).append("\",\"t\":").append(type).append(",\"a\":").append(flags);
            if (type != 5) {
                sb.append(",\"v\":").append(value instanceof String ? "\"" + value + "\"" : value);
            }
            if (type == 1) {
                sb.append(",\"M\":").append(max).append(",\"x\":").append(min).append(",\"s\":").append(step);
            }
            if (type == 6) {
                sb.append(",\"i\":[");
                for (int i = 0; i < items.size(); i++) {
                    sb.append(i > 0 ? "," : "").append('"').append(items.get(i)).append('"');
                }
                sb.append(']');
            }
            if (type == 5) {
                sb.append(",\"i\":[");
                for (int i = 0; i < children.size(); i++) {
                    sb.append(i > 0 ? "," : "").append(children.get(i).json());
                }
                sb.append(']');
            }
            if (type == 7) {
                sb.append(",\"l\":\"").append(name).append('"');
            }
            return sb.append('}').toString();
        }
    }

    /** The device's heartbeat: it announces itself once a second while it is plugged and not silent. */
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-standin-heartbeat");
        t.setDaemon(true);
        return t;
    });

    DeviceStandIn(int style) {
        this(style, 0);
    }

    private DeviceStandIn(int style, int unit) {
        this.style = style;
        this.unit = unit;
        // The app addresses a GLink receiver on channel 1 (its transmitters follow); the others on 0,
        // WiTalk19 headsets on their number, WiTalk24 headsets on the channel after it.
        ch = style == 10 ? 1 : style == 9 && unit > 0 ? unit + 1 : unit;
        heartbeat.scheduleWithFixedDelay(() -> worker.execute(() -> {
            if (!silent) {
                hello();
            }
        }), 300, 1000, TimeUnit.MILLISECONDS);
        switch (style) {
            case 1:
                pid = 0x20;
                name = "CF Mic Generic";
                break;
            case 2:
            case 3:
                pid = unit > 0 ? 0x28 : 0x29;
                name = unit > 0 ? "BLINKME_TX" + unit : style == 2 ? "BLINKME_JL_RX" : "BlinkMe RX-UC";
                break;
            case 6:
                pid = unit > 0 ? 0x57 : 0x51;
                name = unit > 0 ? "WiTalk19 PP" + unit : "WiTalk19 FP";
                break;
            case 9:
                pid = 0x59;
                name = unit > 0 ? "WiTalk24 PP" + unit : "WiTalk24 FP";
                break;
            case 10:
                pid = 0x53;
                name = "GLink RX";
                break;
            default:
                throw new IllegalArgumentException("style " + style + " is not one of 1, 2, 3, 6, 9, 10");
        }
        sn = String.format(Locale.ROOT, style == 10 ? "SN%02d%09d" : "SN%02d%08d", style, 20240001 + unit);
        alias = name;
        if (style < 6 && unit > 0) {
            // A BlinkMe transmitter: its group and place in it, battery, JieLi version, theme.
            attr("Group Set", 1, 1, group, 0, 254, 1, null, null);
            attr("Group", 1, 2, unit - 1, 0, 1, 1, null, null);
            attr("Soc", 1, 2, 80, 0, 100, 1, null, null);
            attr("JlVersion", 3, 1, "V1.31", 0, 0, 0, null, null);
            attr("Theme", 1, 0, 1, 1, 9, 1, null, null);
        } else if (style == 1 || style == 2) {
            attr("Volume", 1, 0, 50, 0, 100, 1, null, null);
            attr("Mute", 2, 0, 0, 0, 1, 1, null, null);
            attr("Mode", 6, 0, 0, 0, 2, 1, Arrays.asList("Stereo", "Mono", "Safety"), null);
            attr("Name Tag", 3, 0, "Stage A", 0, 0, 0, null, null);
            attr("SyncTime", 4, 0, 0, 0, 0, 0, null, null);
            attr("Group Set", 1, 1, group, 0, 254, 1, null, null);
            Attr eq = attr("EQ", 5, 0, null, 0, 0, 0, null, null);
            attr("Bass", 1, 0, 0, -12, 12, 1, null, eq);
            attr("Treble", 1, 0, 0, -12, 12, 1, null, eq);
            attr("Pair", 7, 0xF8, 0, 0, 0, 0, null, null);
            if (style == 2) {
                attr("JlVid", 1, 1, 0x05D6, 0, 0xFFFF, 1, null, null);
                attr("JlPid", 1, 1, 0x2029, 0, 0xFFFF, 1, null, null);
                attr("JlVersion", 3, 1, "J1", 0, 0, 0, null, null);
                attr("JLStatus", 1, 1, 0, 0, 1, 1, null, null);
                attr("JlBleName", 3, 1, name, 0, 0, 0, null, null);
                attr("Pver", 3, 0, "P01", 0, 0, 0, null, null);
                // Key functions (switch, up, down: single press), and the action that puts them back to 1.
                attr("UKP_S", 1, 0, 1, 0, 9, 1, null, null);
                attr("UKU_S", 1, 0, 1, 0, 9, 1, null, null);
                attr("UKD_S", 1, 0, 1, 0, 9, 1, null, null);
                attr("Reset Default", 1, 0, 0, 0, 1, 1, null, null);
            }
        } else if (style == 3) {
            rxuc.put(1, new byte[]{0, 12});        // lock, gain + 12
            rxuc.put(2, new byte[]{0, 0, 24});     // channel mode, safety track, gain + 24
            rxuc.put(3, new byte[]{0, 0});         // TX1, TX2 mute mode
            rxuc.put(4, new byte[]{1});            // speaker
            rxuc.put(5, new byte[]{0, 60});        // TX1 recording, minutes left
            rxuc.put(6, new byte[]{0, 60});
            rxuc.put(7, new byte[]{4, 80});        // TX1 signal, battery %
            rxuc.put(8, new byte[]{3, 75});
            rxuc.put(9, new byte[]{(byte) group});
            rxuc.put(10, "RXUC-BIND".getBytes(StandardCharsets.UTF_8));
        } else if (unit > 0) {
            // A headset by id: mute, pairing, DECT band, state, charging, versions, link.
            simple.put(6, new byte[]{0});
            simple.put(7, new byte[]{0});
            simple.put(9, new byte[]{1});
            simple.put(30, new byte[]{80});
            simple.put(31, new byte[]{0});
            simple.put(32, new byte[]{1, 2});
            simple.put(33, new byte[]{1, 0});
            simple.put(34, new byte[]{1, 0});
            simple.put(37, new byte[]{1});
        } else if (style == 6 || style == 9) {
            // WiTalk base attributes by id: battery (level 0-4), charging, headsets max/paired, network,
            // mute, pairing, clearing, DECT band, conference mute, broadcast, versions.
            simple.put(1, new byte[]{4});
            simple.put(2, new byte[]{0});
            simple.put(3, new byte[]{8});
            simple.put(4, new byte[]{2});
            simple.put(5, new byte[]{1, 3});
            simple.put(6, new byte[]{0});
            simple.put(7, new byte[]{0});
            simple.put(8, new byte[]{0});
            simple.put(9, new byte[]{1});
            simple.put(10, new byte[32]);
            simple.put(11, new byte[]{0});
            simple.put(12, new byte[]{1, 2});
            simple.put(13, new byte[]{1, 0});
            simple.put(14, new byte[]{1, 0});
            simple.put(18, new byte[16]);
            simple.put(19, new byte[]{0});
            simple.put(20, new byte[]{0});
            units.add(new DeviceStandIn(style, 1));
            units.add(new DeviceStandIn(style, 2));
        } else {
            // GLink receiver by GLinkAttrId: channel mode, noise reduction, battery (level 0-4), charging, time
            // code, gain, mic gain, speaker, backlight time, serial number (13 bytes), frame rate,
            // operating mode, time-code mode, auto gain.
            simple.put(85, new byte[]{0});
            simple.put(86, new byte[]{1});
            simple.put(87, new byte[]{4});
            simple.put(88, new byte[]{0});
            simple.put(89, new byte[]{0});
            simple.put(91, new byte[]{0});    // sound mode
            simple.put(92, new byte[]{6});
            simple.put(93, new byte[]{3});
            simple.put(94, new byte[]{3});    // backlight brightness
            simple.put(97, new byte[]{1});
            simple.put(101, new byte[]{30});
            simple.put(102, sn.getBytes(StandardCharsets.UTF_8));
            // UI, RF and RK versions, each one byte: major in the top three bits, minor in the low five.
            simple.put(103, new byte[]{(byte) (mVersion << 5 | sVersion)});
            simple.put(104, new byte[]{(byte) (1 << 5 | 1)});
            simple.put(105, new byte[]{(byte) (1 << 5)});
            simple.put(107, new byte[]{2});
            simple.put(108, new byte[]{0});
            simple.put(109, new byte[]{0});
            simple.put(110, new byte[]{0});   // auto gain
            simple.put(113, new byte[]{1});   // noise reduction level (1-3)
        }
        if (unit == 0 && (style == 2 || style == 3)) {
            units.add(new DeviceStandIn(style, 1));
            units.add(new DeviceStandIn(style, 2));
        }
    }

    private Attr attr(String n, int type, int flags, Object value, int min, int max, int step, List<String> items, Attr parent) {
        byte[] path = parent == null ? new byte[]{(byte) (rootCount() + 1), 0, 0, 0} : parent.path.clone();
        if (parent != null) {
            int level = 0;
            while (level < 4 && path[level] != 0) {
                level++;
            }
            path[level] = (byte) (parent.children.size() + 1);
        }
        Attr a = new Attr(n, type, flags, value, min, max, step, items, path, parent);
        if (parent != null) {
            parent.children.add(a);
        }
        attrs.add(a);
        return a;
    }

    private int rootCount() {
        int n = 0;
        for (Attr a : attrs) {
            if (a.parent == null) {
                n++;
            }
        }
        return n;
    }

    // ---- what tests and runs may look at ----

    /** The value the device holds for a path attribute, or null. */
    public Object attribute(String attrName) {
        for (Attr a : attrs) {
            if (a.name.equals(attrName)) {
                return a.value;
            }
        }
        return null;
    }

    /** The value the device holds for a simple attribute id or RX-UC property, or null. */
    public byte[] simpleAttribute(int id) {
        byte[] v = style == 3 ? rxuc.get(id) : simple.get(id);
        return v == null ? null : v.clone();
    }

    /** The last image of a kind (CfdFrame.KIND_*, or 0 for JieLi OTA) the device accepted, or null. */
    public byte[] acceptedImage(int kind) {
        return images.get(kind);
    }

    /** The kind (CfdFrame.KIND_*) and size in bytes of the last transfer the app announced, or null. */
    public int[] announcedTransfer() {
        return transferKind == 0 ? null : new int[]{transferKind, transferSize};
    }

    /** The units behind a receiver or base (BlinkMe transmitters, intercom headsets). */
    public List<DeviceStandIn> units() {
        return units;
    }

    public String alias() {
        return alias;
    }

    public String serialNumber() {
        return sn;
    }

    public String version() {
        return "V" + mVersion + "." + sVersion;
    }

    public List<Integer> keyPresses() {
        return keyPresses;
    }

    /** Stops answering (out of range, powered off) without the link going down. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void unplug() {
        silent = true;
        heartbeat.shutdown();
        for (DeviceStandIn u : units) {
            u.silent = true;
            u.heartbeat.shutdown();
        }
        if (link != null) {
            link.unplug();
        }
    }

    // ---- the device's side of the link ----

    void receive(byte[] bytes) {
        worker.execute(() -> {
            for (byte[] frame : reader.feed(bytes, bytes.length)) {
                if (!silent) {
                    try {
                        on(frame).handle(frame[0] & 0xFF, new CfdFrame.In(frame, 1));
                    } catch (RuntimeException e) {
                        Log.e(TAG, "bad request " + Integer.toHexString(frame[0] & 0xFF) + ": " + e);
                    }
                }
            }
        });
    }

    void receiveOta(byte[] bytes) {
        worker.execute(() -> {
            if (!silent) {
                ota.feed(bytes);
            }
        });
    }

    private void reply(int cmd, CfdFrame.Out payload) {
        Link l = link;
        if (l != null) {
            l.send(CfdFrame.encode(cmd, payload.done()));
        }
    }

    /** The device a request is for: a headset on the channel it names, else this one. */
    private DeviceStandIn on(byte[] frame) {
        for (DeviceStandIn u : units) {
            if (frame.length > 1 && (frame[1] & 0xFF) == u.ch) {
                return u;
            }
        }
        return this;
    }

    private void hello() {
        // vid, pid, ch, ability, deep, device type, in bootloader, queries per second, heartbeat s
        reply(CfdFrame.HEARTBEAT | CfdFrame.REPLY, new CfdFrame.Out().b(vid).b(pid).b(ch).b(1).b(0).b(1).b(0).b(20).b(1));
    }

    private CfdFrame.Out out() {
        return new CfdFrame.Out().b(ch);
    }

    private void handle(int cmd, CfdFrame.In in) {
        if (cmd == CfdFrame.HEARTBEAT) {
            hello();
            units.forEach(DeviceStandIn::hello);
            return;
        }
        if (in.b() != ch) {
            return;
        }
        switch (cmd) {
            case CfdFrame.DESCRIBE: {
                List<int[]> descriptors = descriptors();
                for (int i = 0; i < descriptors.size(); i++) {
                    reply(cmd | CfdFrame.REPLY, out().b(descriptors.get(i)[0]).s(descriptors.get(i)[1]).b(i).b(descriptors.size()));
                }
                break;
            }
            case CfdFrame.LANGUAGE: {
                StringBuilder names = new StringBuilder();
                for (Attr a : attrs) {
                    names.append(names.length() > 0 ? "," : "").append(a.name);
                }
                reply(cmd | CfdFrame.REPLY, out().str(names.toString()));
                break;
            }
            case CfdFrame.NAME:
                reply(cmd | CfdFrame.REPLY, out().str(name));
                break;
            case CfdFrame.VERSION:
                reply(cmd | CfdFrame.REPLY, out().b(mVersion).b(sVersion).b(1).b(0));
                break;
            case CfdFrame.SN_READ:
                reply(cmd | CfdFrame.REPLY, out().b(0).str(sn));
                break;
            case CfdFrame.SN_WRITE: {
                String newSn = in.str();
                boolean ok = newSn.matches("[0-9A-Za-z]{6,20}");
                if (ok) {
                    sn = newSn;
                }
                reply(CfdFrame.SN_READ | CfdFrame.REPLY, out().b(ok ? 0 : 1).str(sn));
                break;
            }
            case CfdFrame.ALIAS_READ:
                reply(cmd | CfdFrame.REPLY, out().b(0).str(alias));
                break;
            case CfdFrame.ALIAS_WRITE: {
                in.b();   // the message type (1: on the headset's channel)
                alias = in.str();
                // The first byte of the answer is the acknowledgement: 0, the name taken.
                reply(CfdFrame.ALIAS_READ | CfdFrame.REPLY, out().b(0).str(alias));
                break;
            }
            case CfdFrame.SUBSCRIBE:
                subscribed = true;
                reply(cmd | CfdFrame.REPLY, out().b(0));
                break;
            case CfdFrame.GET_ATTRS: {
                StringBuilder json = new StringBuilder("{\"json\":[");
                boolean first = true;
                for (Attr a : attrs) {
                    if (a.parent == null) {
                        json.append(first ? "" : ",").append(a.json());
                        first = false;
                    }
                }
                reply(cmd | CfdFrame.REPLY, out().str(json.append("]}").toString()));
                break;
            }
            case CfdFrame.READ_VALUES:
                for (Attr a : attrs) {
                    if (a.type != 5) {
                        reply(cmd | CfdFrame.REPLY, out().bytes(a.path).str(String.valueOf(a.value)));
                    }
                }
                break;
            case CfdFrame.SET_ATTR:
                setAttr(in.bytes(4), in.str());
                break;
            case CfdFrame.PATH_BY_NAME: {
                String wanted = in.str();
                for (Attr a : attrs) {
                    if (a.name.equals(wanted)) {
                        reply(cmd | CfdFrame.REPLY, out().b(0).bytes(a.path).str("{\"json\":" + a.json() + "}"));
                    }
                }
                break;
            }
            case CfdFrame.SIMPLE_SUBSCRIBE:
                subscribed = true;
                reply(cmd | CfdFrame.REPLY, out().b(0));
                break;
            case CfdFrame.SIMPLE_GET_ALL:
                // cls 33 marks the values of a full read.
                for (Map.Entry<Integer, byte[]> e : simple.entrySet()) {
                    reply(CfdFrame.SIMPLE_GET_ALL | CfdFrame.REPLY, out().b(e.getKey()).b(33).b(0).b(0).b(0).bytes(e.getValue()));
                }
                break;
            case CfdFrame.SIMPLE_GET:
            case CfdFrame.SIMPLE_SET: {
                int id = in.b();
                byte[] value = simple.get(id);
                if (value == null) {
                    reply(CfdFrame.SIMPLE_FAIL, out().b(0).b(id).b(1).b(0));
                    break;
                }
                if (cmd == CfdFrame.SIMPLE_SET) {
                    byte[] given = in.rest();
                    value = given.length >= value.length ? given : merge(value, given);
                    simple.put(id, value);
                }
                reply(CfdFrame.SIMPLE_GET_ALL | CfdFrame.REPLY, out().b(id).b(cmd == CfdFrame.SIMPLE_SET ? 2 : 1).b(0).b(0).b(0).bytes(value));
                break;
            }
            case CfdFrame.GROUP: {
                int mem = in.b(), aim = in.b();
                if (mem == 1) {
                    group = aim & 0xFF;
                }
                reply(cmd | CfdFrame.REPLY, out().b(0).b(group));
                break;
            }
            case CfdFrame.RXUC_GET:
            case CfdFrame.RXUC_SET: {
                int property = in.b();
                byte[] value = rxuc.get(property);
                if (value == null) {
                    reply(CfdFrame.RXUC_NONE, out().b(property).b(property));
                    break;
                }
                if (cmd == CfdFrame.RXUC_SET) {
                    byte[] given = in.rest();
                    value = property == 10 || given.length == value.length ? given : merge(value, given);
                    rxuc.put(property, value);
                }
                reply(CfdFrame.RXUC_GET | CfdFrame.REPLY, out().b(property).b(0).b(cmd == CfdFrame.RXUC_SET ? 1 : 0).bytes(value));
                break;
            }
            case CfdFrame.KEY: {
                int keyId = in.b();
                keyPresses.add(keyId);
                reply(cmd | CfdFrame.REPLY, out().b(keyId));
                break;
            }
            case CfdFrame.TRANSFER: {
                transferKind = in.b();
                transferSize = in.i();
                transferCrc = in.i();
                received = new ByteArrayOutputStream();
                reply(cmd | CfdFrame.REPLY, out().b(transferKind).b(transferSize > 0 ? 0 : 1));
                break;
            }
            case CfdFrame.SLICES:
                sliceCount = in.s();
                received = new ByteArrayOutputStream();
                reply(CfdFrame.SLICE_REQ, out().s(0));
                break;
            case CfdFrame.SLICE_DATA: {
                int index = in.s();
                byte[] data = in.rest();
                received.write(data, 0, data.length);
                if (index + 1 < sliceCount) {
                    reply(CfdFrame.SLICE_REQ, out().s(index + 1));
                } else {
                    finishTransfer();
                }
                break;
            }
            case CfdFrame.TTR:
                Log.i(TAG, "pass-through command of " + in.remaining() + " bytes");
                break;
            default:
                Log.w(TAG, "unknown request " + Integer.toHexString(cmd));
        }
    }

    private static byte[] merge(byte[] held, byte[] given) {
        byte[] v = held.clone();
        System.arraycopy(given, 0, v, 0, Math.min(given.length, v.length));
        return v;
    }

    /** Descriptor id and value pairs, the ones deciding the device class first. */
    private List<int[]> descriptors() {
        int flags;
        int series = 0;
        switch (style == 3 && unit > 0 ? 2 : style) {
            case 3:
                series = 1;
                flags = 0x02;   // no path attributes: values by property
                break;
            case 6:
            case 9:
            case 10:
                flags = 0x04;   // values by attribute id
                break;
            default:
                flags = 0x01;   // values by path
        }
        List<int[]> d = new ArrayList<>();
        // A headset is a TX unit by its type (14) in place of the attribute type (6); the GLink receiver is type 0.
        d.add(unit > 0 ? new int[]{14, unit} : style == 10 ? new int[]{14, 0} : new int[]{6, 0});
        d.add(new int[]{8, series});
        d.add(new int[]{4, 1});
        d.add(new int[]{5, 1});
        d.add(new int[]{7, 0});
        d.add(new int[]{9, 1});
        d.add(new int[]{1, 1});
        d.add(new int[]{2, 1});
        d.add(new int[]{15, flags});
        d.add(new int[]{16, 0});
        return d;
    }

    private void setAttr(byte[] path, String text) {
        Attr target = null;
        for (Attr a : attrs) {
            if (Arrays.equals(a.path, path) && a.type != 5) {
                target = a;
            }
        }
        int ack = 0;
        if (target == null || (target.flags & 2) != 0) {
            ack = 1;
        } else if (target.type == 3) {
            target.value = text;
        } else {
            try {
                int v = (int) Double.parseDouble(text);
                if ((target.type == 1 && (v < target.min || v > target.max))
                        || (target.type == 2 && v != 0 && v != 1)
                        || (target.type == 6 && (v < 0 || v >= target.items.size()))) {
                    ack = 2;
                } else {
                    target.value = v;
                    if (target.name.equals("Group Set")) {
                        group = v;
                    }
                }
            } catch (NumberFormatException e) {
                ack = 2;
            }
        }
        reply(CfdFrame.SET_ATTR | CfdFrame.REPLY, out().b(ack).bytes(path));
        if (ack == 0) {
            push(target);
            if (target.name.equals("Reset Default")) {
                for (Attr a : attrs) {
                    if (a.name.startsWith("UK")) {
                        a.value = 1;
                        push(a);
                    }
                }
            }
        }
    }

    /** Reports an attribute's value to a subscribed app. */
    private void push(Attr target) {
        if (subscribed) {
            String value = target.value instanceof String ? "\"" + target.value + "\"" : String.valueOf(target.value);
            reply(CfdFrame.ATTR_PUSH, out().b(0).b(1).bytes(target.path)
                    .str("{\"json\":{\"n\":\"" + target.name + "\",\"t\":" + target.type + ",\"v\":" + value + "}}"));
        }
    }

    private void finishTransfer() {
        byte[] image = received.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(image);
        boolean ok = image.length == transferSize && (int) crc.getValue() == transferCrc;
        if (ok) {
            images.put(transferKind, image);
            if (transferKind == CfdFrame.KIND_FIRMWARE) {
                sVersion++;
                simple.computeIfPresent(103, (k, v) -> new byte[]{(byte) (mVersion << 5 | sVersion)});
            }
        }
        reply(CfdFrame.FINISH, out().b(ok ? 0 : 1));
        if (ok && transferKind == CfdFrame.KIND_FIRMWARE && (style == 6 || style == 9) && unit == 0) {
            heartbeat.schedule(() -> worker.execute(() -> handOn(image)), 2, TimeUnit.SECONDS);
        } else if (ok && transferKind == CfdFrame.KIND_FIRMWARE && unit == 0) {
            heartbeat.schedule(this::restart, 3, TimeUnit.SECONDS);
        }
    }

    /**
     * After a firmware update (once the app has its end, and an intercom base's hand-on has ended) the device restarts
     * into its new firmware: it leaves its USB link and comes back on it, so the app reads it anew, its version with it.
     */
    private void restart() {
        synchronized (DeviceStandIn.class) {
            if (plugged.contains(this) && link instanceof UsbStandIn) {
                try {
                    link = ((UsbStandIn) link).restart();
                } catch (InterruptedException e) {
                    return;
                }
                for (DeviceStandIn u : units) {
                    u.link = link;
                }
            }
        }
    }

    /**
     * An intercom base passes its new image on to its headsets over the air, after it has restarted: each linked
     * headset reports its progress (attribute 35, per cent) and takes the image; then the base reports the hand-on
     * ended (attribute 17, 0).
     */
    private void handOn(byte[] image) {
        for (DeviceStandIn headset : units) {
            for (int percent = 10; percent <= 100 && !headset.silent; percent += 10) {
                headset.report(35, new byte[]{(byte) percent});
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (!headset.silent) {
                headset.images.put(CfdFrame.KIND_FIRMWARE, image);
                headset.sVersion++;
            }
        }
        report(17, new byte[]{0});
        if (!heartbeat.isShutdown()) {
            heartbeat.schedule(this::restart, 3, TimeUnit.SECONDS);
        }
    }

    /** Sets a simple attribute by the device's own doing and reports it (cls 2, as a set value). */
    private void report(int id, byte[] value) {
        simple.put(id, value);
        reply(CfdFrame.SIMPLE_GET_ALL | CfdFrame.REPLY, out().b(id).b(2).b(0).b(0).b(0).bytes(value));
    }

    /**
     * The device's side of the JieLi OTA exchange (see com.jieli.jl_bt_ota.impl.BluetoothOTAManager):
     * frames [op][length, 2 bytes][payload], each answered with op | 0x80.
     */
    private final class OtaReceiver {
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private int size, crc;
        private ByteArrayOutputStream image = new ByteArrayOutputStream();

        void feed(byte[] bytes) {
            pending.write(bytes, 0, bytes.length);
            byte[] all = pending.toByteArray();
            int at = 0;
            while (all.length - at >= 3) {
                int len = ((all[at + 1] & 0xFF) << 8) | (all[at + 2] & 0xFF);
                if (all.length - at < 3 + len) {
                    break;
                }
                handle(all[at] & 0xFF, ByteBuffer.wrap(all, at + 3, len).slice());
                at += 3 + len;
            }
            pending.reset();
            pending.write(all, at, all.length - at);
        }

        private void handle(int op, ByteBuffer in) {
            switch (op) {
                case 0x01: {
                    byte[] n = name.getBytes(StandardCharsets.UTF_8);
                    answer(op, ByteBuffer.allocate(3 + n.length).put((byte) 0).putShort((short) (mVersion * 255 + sVersion)).put(n).array());
                    break;
                }
                case 0x02:
                    size = in.getInt();
                    crc = in.getInt();
                    image = new ByteArrayOutputStream();
                    answer(op, new byte[]{(byte) (size > 0 ? 0 : 1)});
                    break;
                case 0x03: {
                    int offset = in.getInt();
                    byte[] data = new byte[in.remaining()];
                    in.get(data);
                    if (offset == image.size()) {
                        image.write(data, 0, data.length);
                    }
                    answer(op, ByteBuffer.allocate(4).putInt(image.size()).array());
                    break;
                }
                case 0x04: {
                    byte[] all = image.toByteArray();
                    CRC32 c = new CRC32();
                    c.update(all);
                    boolean ok = all.length == size && (int) c.getValue() == crc;
                    if (ok) {
                        images.put(0, all);
                        sVersion++;
                    }
                    answer(op, new byte[]{(byte) (ok ? 0 : 1)});
                    break;
                }
                case 0x05:
                    image = new ByteArrayOutputStream();
                    answer(op, new byte[]{0});
                    break;
                default:
                    Log.w(TAG, "unknown OTA op " + op);
            }
        }

        private void answer(int op, byte[] payload) {
            byte[] frame = ByteBuffer.allocate(3 + payload.length).put((byte) (op | 0x80)).putShort((short) payload.length).put(payload).array();
            if (link instanceof BleStandIn) {
                ((BleStandIn) link).sendOta(frame);
            }
        }
    }
}
