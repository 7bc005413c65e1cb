/*
 * Native capture states with int codes, 3 recording, 2 paused and 1 stopped; fromValue turns a
 * code from the native side back into a constant.
 */
package com.valvolia.recorder.media;

/**
 * 录音状态
 */
public enum RecordStatus {
    RECORDING(0x00000003),
    PAUSE(0x00000002),
    STOP(0x00000001);

    private int value;

    RecordStatus(int value) {
        this.value = value;
    }

     int value() {
        return this.value;
    }

    /**
     * Scans the constants in order and falls back to STOP for any code not listed, so 0 or 4 gives
     * STOP and callers never get null.
     */
    static RecordStatus fromValue(int value) {
        for (RecordStatus state : RecordStatus.values()) {
            if (state.value() == value) {
                return state;
            }
        }
        return STOP;
    }

}
