package com.valvolia.device.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * File helpers for firmware transfer.
 */
public class FileUtils {

    /**
     * The whole file, or null when it is missing, empty or unreadable.
     */
    public static byte[] getBytesByFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            return bytes.length == 0 ? null : bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Cuts src into slices of sliceSize bytes; the last holds the rest, e.g. 130 bytes by 63 give
     * 63, 63 and 4.
     */
    public static byte[][] sliceBytes(byte[] src, int sliceSize) {
        // Rounds up: (130 + 62) / 63 = 3. An empty src gives no slices; sliceSize must be above 0.
        int count = (src.length + sliceSize - 1) / sliceSize;
        byte[][] slices = new byte[count][];
        for (int i = 0; i < count; i++) {
            // min caps the last slice at src.length, so it holds only the rest.
            slices[i] = Arrays.copyOfRange(src, i * sliceSize, Math.min(src.length, (i + 1) * sliceSize));
        }
        return slices;
    }
}
