package com.valvolia.device.bean;

/**
 * Numeric attribute with its range and step, as a slider shows it.
 */
public class NumAttribute extends DeviceAttribute {
    private int max;
    private int min;
    /**
     * All three are 0 until set, as int fields start at 0; the setters do no range check.
     */
    private int step;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
