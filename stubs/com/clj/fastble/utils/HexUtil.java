// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.utils;

public class HexUtil {

    /** Lower-case hex of each byte, space-separated when asked; null for null or empty data. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (addSpace && sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
