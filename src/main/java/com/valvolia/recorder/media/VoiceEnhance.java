package com.valvolia.recorder.media;

/**
 * 人声增强
 */
public enum VoiceEnhance {
    /**
     * Boost of the voice band (300 Hz to 3.4 kHz) in dB, passed to native capture; LEVEL_0 is off.
     */
    LEVEL_0(0f), LEVEL_1(3f), LEVEL_2(6f), LEVEL_3(9f);
    /**
     * Each level adds 3 dB, about 1.41 times the amplitude of the level below.
     */
    private float value;

    VoiceEnhance(float value) {
        this.value = value;
    }

    float value() {
        return this.value;
    }
}
