/*
 * Four capture sample rates in hertz, from 16000 to 96000, each read as an int through a
 * package-private accessor.
 */
package com.valvolia.recorder.media;

/**
 * 录音采样率
 */
public enum RecordSampleRate {
    SR_16KHZ(16000), SR_44_1KHZ(44100), SR_48KHZ(48000), SR_96KHZ(96000);
    private int value;

    RecordSampleRate(int value) {
        this.value = value;
    }

     int value() {
        return this.value;
    }
}
