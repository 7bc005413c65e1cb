/*
 * The events AudioFilter forwards, each only when a listener has been set.
 */
package com.selteren.avfilter;

/**
 * 滤镜底层回调
 */
public interface WriteAudioFilterListener {

    void onStart();

    /**
     * Report progress
     */
    void onProgress(double progressTime);


    void onSuccessful();

    /**
     * failed write
     */
    void onFailed(int code);

}
