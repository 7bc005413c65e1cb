/*
 * initEncodec must run first: startRecord returns while no encoder exists, and putPCMData and
 * stopRecord act only between a start and a stop. The recording flag and the pcmBytes counter are
 * the shared state. startRecord zeroes the counter, each PCM chunk adds to it, and whole seconds
 * derived from it go to the listener. destroy releases both native objects, after which
 * initEncodec can build them again.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.util.Log;

import com.valvolia.opensdk.opengl.camera2.TextureID;

/**
 * Records the camera texture and the microphone's PCM to an MP4 file: initEncodec names the file and its formats,
 * startRecord starts the native encoder (MediaEncodec with a MediaRender), putPCMData feeds the sound, and
 * stopRecord finishes the file and reports it complete.
 */
public class MediaEncoder {
    private static final String TAG = "MediaEncoder";

    private final Context context;
    private TextureID textureID;
    private MediaRender mediaRender;
    private MediaEncodec mediaEncodec;
    private OnMediaInfoListener onMediaInfoListener;
    private boolean recording;
    private long pcmBytes;
    private int bytesPerSecond;

    public interface OnMediaInfoListener {
        void onMediaRecordStart();

        /** Seconds of sound recorded so far. */
        void onMediaTime(int time);

        /** is_limit: the recording ended at a limit rather than on stopRecord. */
        void onMediaRecordComplete(boolean is_limit);
    }

    public MediaEncoder(Context context, TextureID textureID) {
        this.context = context;
        this.textureID = textureID;
    }

    public void setOnMediaInfoListener(OnMediaInfoListener onMediaInfoListener) {
        this.onMediaInfoListener = onMediaInfoListener;
    }

    public void initEncodec(String path, int width, int height, int rotation, int sampleRate, int channels,
                            int bitSize, int videoBitRateLevel, int channelType) {
        Log.e(TAG, "initEncodec: " + path + " " + width + "x" + height + " rotation " + rotation);
        mediaRender = new MediaRender(context, path, width, height, rotation, sampleRate, channels, bitSize,
                videoBitRateLevel, channelType);
        mediaRender.setTextureID(textureID);
        // Bytes per second of PCM: 44100 Hz × 2 channels × 2 bytes (16 bits) = 176400; a bitSize
        // below 8 still counts as one byte.
        bytesPerSecond = sampleRate * channels * Math.max(1, bitSize / 8);
        mediaEncodec = new MediaEncodec(context, mediaRender);
    }

    public void setRealRatio(float realRatio) {
        if (mediaRender != null) mediaRender.setRatio(realRatio);
    }

    public void setRenderTextureID(TextureID textureID) {
        this.textureID = textureID;
        if (mediaRender != null) mediaRender.setTextureID(textureID);
    }

    public void startRecord() {
        // A second start during a recording does nothing, so onMediaRecordStart fires once per
        // recording.
        if (mediaEncodec == null || recording) return;
        pcmBytes = 0;
        // the native encoder makes its own input window; it draws with the renderer's EGL context
        mediaEncodec.start(null);
        recording = true;
        if (onMediaInfoListener != null) onMediaInfoListener.onMediaRecordStart();
    }

    public void putPCMData(byte[] data, int size) {
        if (!recording) return;
        mediaRender.putPCM(data, size);
        // The listener hears only when the whole-second count changes: at 176400 bytes per second,
        // 4096-byte chunks pass from 0 to 1 on the 44th chunk (180224 bytes).
        long before = pcmBytes / bytesPerSecond;
        pcmBytes += size;
        if (onMediaInfoListener != null && pcmBytes / bytesPerSecond != before) {
            onMediaInfoListener.onMediaTime((int) (pcmBytes / bytesPerSecond));
        }
    }

    public void stopRecord() {
        // Later stop calls return here, so completion is reported once per recording.
        if (!recording) return;
        recording = false;
        mediaEncodec.stop();
        if (onMediaInfoListener != null) onMediaInfoListener.onMediaRecordComplete(false);
    }

    /**
     * Unlike stopRecord, no completion is reported; the encoder goes before the renderer it was
     * built on.
     */
    public void destroy() {
        recording = false;
        if (mediaEncodec != null) {
            mediaEncodec.destroy();
            mediaEncodec = null;
        }
        if (mediaRender != null) {
            mediaRender.destroy();
            mediaRender = null;
        }
    }
}
