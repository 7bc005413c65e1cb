/*
 * Mutable holder for an audio input device's capabilities: supported sample rates, channel counts
 * and bit values as arrays, plus a name, a device type and a sample-rate-support flag. Setters
 * store and getters return the arrays by reference, so a caller that changes an array afterwards
 * also changes what this object reports. toString prints each array through Arrays.toString.
 */
package com.selteren.plugging;

import java.util.Arrays;

public class DeviceSupportParam {
    private int[] sampleRates;
    private int[] channelCounts;
    private int[] bit;
    private String name;
    private int deviceType;
    /**
     * Starts true, so a new object reports sample-rate support until it is set to false.
     */
    private  boolean haveSupportSampleRate = true;

    public int[] getSampleRates() {
        return sampleRates;
    }

    public void setSampleRates(int[] sampleRates) {
        this.sampleRates = sampleRates;
    }

    public int[] getChannelCounts() {
        return channelCounts;
    }

    public void setChannelCounts(int[] channelCounts) {
        this.channelCounts = channelCounts;
    }

    public int[] getBit() {
        return bit;
    }

    public void setBit(int[] bit) {
        this.bit = bit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int type) {
        this.deviceType = type;
    }
    public boolean isHaveSupportSampleRate() {
        return haveSupportSampleRate;
    }

    public void setHaveSupportSampleRate(boolean haveSupportSampleRate) {
        this.haveSupportSampleRate = haveSupportSampleRate;
    }
    @Override
    public String toString() {
        // Arrays.toString prints a null array as "null" instead of throwing, so this works before
        // any setter is called.
        return "DeviceSupportParam{" +
                "sampleRates=" + Arrays.toString(sampleRates) +
                ", channelCounts=" + Arrays.toString(channelCounts) +
                ", bit=" + Arrays.toString(bit) +
                ", name='" + name + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", haveSupportSampleRate='" + haveSupportSampleRate + '\'' +
                '}';
    }
}
