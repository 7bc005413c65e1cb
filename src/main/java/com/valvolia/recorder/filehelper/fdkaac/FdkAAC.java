/*
 * Native encoder bindings, loaded at class init, shared as one instance that the holder class
 * creates lazily on the first getInstance call.
 */
package com.valvolia.recorder.filehelper.fdkaac;

public class FdkAAC {

    static {
        System.loadLibrary("fdkcodec");
    }

    public native int initEncoder(int samplerate, int channel, int bitrate);

    public native byte[] encode(byte[] data);

    public native void releaseEncoder();

    private FdkAAC() {

    }

    public static FdkAAC getInstance() {
        return FdkAACHolder.S_FDK_AAC;
    }

    private static class FdkAACHolder {
        private static final FdkAAC S_FDK_AAC = new FdkAAC();
    }

}
