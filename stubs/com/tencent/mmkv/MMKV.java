/*
 * Every value is kept as text in the properties file: numbers and booleans as their string form,
 * while string sets and Parcelables are stored Base64-encoded, so a decode of the wrong type falls
 * back to the default instead of reading raw bytes.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv): the served library needs its native part, which the
 * JVM host can't load. Only the members the app calls. Each mmap id is a properties file under the
 * root directory; every write saves the file, and a read reloads it when the file changed under
 * it, so processes that open the same id (MULTI_PROCESS_MODE) see each other's values.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 0x2;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();
    private long loadedStamp = -1;

    private MMKV(File file) {
        this.file = file;
    }

    public static synchronized String initialize(Context context, String root) {
        new File(root).mkdirs();
        rootDir = root;
        return root;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /**
     * The mode argument is ignored here, unlike MMKV, where MULTI_PROCESS_MODE turns on locking
     * between processes; in this stub every id reloads its file when the file changes on disk,
     * whatever mode was given, and there is no lock between processes.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, mmapID + ".properties");
        MMKV kv = instances.get(file.getAbsolutePath());
        if (kv == null) {
            kv = new MMKV(file);
            instances.put(file.getAbsolutePath(), kv);
        }
        return kv;
    }

    public boolean encode(String key, int value) { return put(key, Integer.toString(value)); }

    public boolean encode(String key, long value) { return put(key, Long.toString(value)); }

    public boolean encode(String key, float value) { return put(key, Float.toString(value)); }

    public boolean encode(String key, double value) { return put(key, Double.toString(value)); }

    public boolean encode(String key, boolean value) { return put(key, Boolean.toString(value)); }

    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        if (value == null) return put(key, null);
        StringBuilder sb = new StringBuilder();
        for (String s : value) {
            sb.append(Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))).append(',');
        }
        return put(key, sb.toString());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.getEncoder().encodeToString(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Integer.parseInt(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Long.parseLong(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Float.parseFloat(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key);
        try { return v == null ? defaultValue : Double.parseDouble(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public Set<String> decodeStringSet(String key) {
        String v = get(key);
        if (v == null) return null;
        Set<String> set = new HashSet<>();
        for (String s : v.split(",")) {
            if (!s.isEmpty()) set.add(new String(Base64.getDecoder().decode(s), java.nio.charset.StandardCharsets.UTF_8));
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = get(key);
        if (v == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.getDecoder().decode(v);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    private synchronized String get(String key) {
        reloadIfChanged();
        return values.getProperty(key);
    }

    private synchronized boolean put(String key, String value) {
        reloadIfChanged();
        if (value == null) values.remove(key); else values.setProperty(key, value);
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        if (!tmp.renameTo(file)) return false;
        loadedStamp = stamp();
        return true;
    }

    private long stamp() {
        return file.exists() ? file.lastModified() * 31 + file.length() : -1;
    }

    private void reloadIfChanged() {
        long now = stamp();
        if (now == loadedStamp) return;
        values.clear();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // an unreadable file reads as empty, as a fresh store would
            }
        }
        loadedStamp = now;
    }
}
