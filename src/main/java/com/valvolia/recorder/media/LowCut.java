/*
 * Low-cut choices holding the ints 0, 75, 150 and 300, read through a package-private accessor.
 */
package com.valvolia.recorder.media;

/**
 * 低切
 */
public enum LowCut {
    LC_0(0), LC_75(75), LC_150(150), LC_300(300);
    private int value;

    LowCut(int value) {
        this.value = value;
    }

    int value() {
        return this.value;
    }

}
