package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.res.AssetManager;

import com.valvolia.opensdk.opengl.camera2.TextureID;

/**
 * Java handle for the native recording renderer (library openglnative): it draws the camera texture into the
 * recording at the size, rotation and ratio given, takes the microphone's PCM and writes both to the MP4 file
 * named at creation. MediaEncodec drives it.
 */
public class MediaRender {
    static {
        System.loadLibrary("openglnative");
    }

    /**
     * Handle returned by init_ and passed to every native call; it is 0 once destroy has run.
     */
    private long native_ptr;

    private native long init_(AssetManager assetManager, String path, int width, int height, int rotation,
                              int sampleRate, int channels, int bitSize, int videoBitRateLevel, int channelType);

    private native void setTexture_(long native_ptr, int textureId, int frameSize);

    private native void setRatio_(long native_ptr, float ratio);

    private native void putPCM_(long native_ptr, byte[] data, int size);

    private native void destroy_(long native_ptr);

    public MediaRender(Context context, String path, int width, int height, int rotation, int sampleRate,
                       int channels, int bitSize, int videoBitRateLevel, int channelType) {
        native_ptr = init_(context.getAssets(), path, width, height, rotation, sampleRate, channels, bitSize,
                videoBitRateLevel, channelType);
    }

    /**
     * Package-private, so only classes of this package can reach the raw handle. It reads 0 after
     * destroy.
     */
    long getNative_ptr() {
        return native_ptr;
    }

    public void setTextureID(TextureID textureID) {
        // Both fields are read from the TextureID at call time; a later change to it is seen only
        // at the next call.
        setTexture_(native_ptr, textureID.textureId, textureID.frameSize);
    }

    public void setRatio(float ratio) {
        setRatio_(native_ptr, ratio);
    }

    public void putPCM(byte[] data, int size) {
        putPCM_(native_ptr, data, size);
    }

    public void destroy() {
        // The handle is zeroed after destroy_, so a second destroy does nothing.
        if (native_ptr != 0) {
            destroy_(native_ptr);
            native_ptr = 0;
        }
    }
}
