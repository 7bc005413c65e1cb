/*
 * Six noise-reduction levels, each holding a fixed int code read through a package-private
 * accessor; LEVEL_0 holds zero.
 */
package com.valvolia.recorder.media;

/**
 * 设置降噪参数
 */
public enum DeNoise {
    LEVEL_0(0), LEVEL_1(-41), LEVEL_2(-38), LEVEL_3(-35), LEVEL_4(-32), LEVEL_5(-29);
    private int value;

    DeNoise(int value) {
        this.value = value;
    }

    int value() {
        return this.value;
    }

}
