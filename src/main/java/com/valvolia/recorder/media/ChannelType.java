/*
 * Channel choices with int codes 0 to 3, matching the device_type codes OpenRecorder.initRecord
 * sends to native capture.
 */
package com.valvolia.recorder.media;

public enum ChannelType {
    MONO_LEFT(1), MONO_RIGHT(2), MONO_DUAL(3), STEREO(0);

    private int value;

    ChannelType(int value) {
        this.value = value;
    }

     int value() {
        return this.value;
    }
}
