/*
 * Saved-file bit depths of 16, 24 or 32; OpenRecorder rejects 24 and 32 for AAC and MP3.
 */
package com.valvolia.recorder.media;

/**
 * 文件位深
 */
public enum RecordDepth {
    DEPTH_16_BIT(16), DEPTH_24_BIT(24), DEPTH_32_BIT(32);

    private int value;

    RecordDepth(int value) {
        this.value = value;
    }

     int value() {
        return this.value;
    }
}
