/*
 * Walks a BLE advertising record as a run of length, type and data structures. It returns the
 * first 16-bit UUID it finds, placed into the Bluetooth base UUID, or null if it finds none.
 * parseScanRecodeData accepts the 16-bit UUID list, solicitation and service data types.
 * parseScanBroadcastRecodeData accepts only service data and logs the record in hex first.
 */
package com.clj.fastble.scan;

import com.clj.fastble.utils.BleLog;
import com.clj.fastble.utils.HexUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class ParseBroadcast {
    private static final String TAG = "ParseBroadcast";

    // 从广播数据中解析第一个16位UUID
    public static UUID parseScanRecodeData(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN); // 小端模式
        while (buffer.remaining() > 2) {
            int length = buffer.get(); // 读取1个byte大小(即8位)的数据
            if (length == 0)
                break; // 已读完

            byte type = buffer.get(); // 读取1个byte大小(即8位)的数据
            length -= 1; // 有效数据减1

            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                case 0x14: // List of 16-bit Service Solicitation UUIDs
                case 0x16: // Service Data - 2字节UUID, uuid与data在相同的区间
                    // The return inside the loop means only the first UUID of a list is ever
                    // returned; a payload shorter than two bytes is skipped below instead.
                    while ((byte) length >= 2) {
                        // For the bytes 03 03 0F 18, the short reads as 0x180F, giving
                        // 0000180f-0000-1000-8000-00805f9b34fb. A negative short such as 0xFE2C
                        // still prints as 0000fe2c, because %x treats a Short as an unsigned
                        // 16-bit value.
                        String format = String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.getShort());  // 读取1个short大小(即16位)的数据
                        return UUID.fromString(format);
                    }
                    break;
                default:
                    break;
            }

            // 跳过本段剩余数据
            if (length > 0) {
                // Clamping to remaining keeps a length that runs past the end from moving the
                // position beyond the limit, which would throw.
                buffer.position(buffer.position() + Math.min(length, buffer.remaining()));
            }
        }

        return null; // 找不到返回null
    }

    public static UUID parseScanBroadcastRecodeData(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        BleLog.i("parseRecodeData ByteBuffer little_endian: " + HexUtil.formatHexString(buffer.array(), true));

        while (buffer.remaining() > 2) {
            int length = buffer.get(); // 读length
            byte type = buffer.get(); // 读type
            if (type == 0x16) {
                // 2字节uuid
                String format = String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.getShort());
                return UUID.fromString(format);
            } else {
                // 得到数据跳过
                if (buffer.remaining() > 0) {
                    // Each skipped byte is guarded by remaining, so a declared length longer than
                    // the data stops at the end instead of throwing.
                    for (int i = 0; i < length - 1; i++) {
                        if (buffer.remaining() > 0) {
                            buffer.get();
                        }
                    }
                }
            }
        }

        return null;
    }
}
