package com.valvolia.device.utils;

/**
 * Hex text of CFDLink packets for the logs.
 */
public class CFDLHexUtil {

    /**
     * Lower-case two-digit hex per byte, e.g. {0x0A, 0xFF} gives "0a ff" with spaces and "0aff"
     * without; null for null input.
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // A space goes only between bytes, so there is none at either end; an empty array
            // gives "".
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            // The mask turns the byte into an int from 0 to 255, e.g. -1 becomes 255 and prints
            // "ff".
            sb.append(String.format("%02x", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
