/*
 * Converts a hex string to bytes, two characters per byte.
 */
package com.melrotro.scanner.util;

public class ByteUtils {

    public static byte[] hexStringToByteArr(String hexstr) {


        // An odd trailing character is ignored; "ff" yields one byte, stored as -1.
        int marrLen = hexstr.length() / 2;
        byte[] btbuffer = new byte[marrLen];
        for (int i = 0; i < marrLen; i++) {
            String char2Int = hexstr.substring(2 * i, 2 * i + 2);
            int temp = Integer.valueOf(char2Int, 16);
            btbuffer[i] = (byte) temp;
        }
        return btbuffer;
    }
}
