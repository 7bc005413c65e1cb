package com.valvolia.opensdk.opengl.videoplay;

import android.content.res.AssetManager;
import android.view.Surface;

/**
 * The native GL view behind CameraView2 (library openglnative): it owns the EGL surface of the view and draws the
 * renderer set with setRender_ into it at the set frame rate.
 */
public class CameraView2Utils {
    static {
        System.loadLibrary("openglnative");
    }

    /**
     * Static, and not tied to a handle from init_.
     */
    public static native void setFileDir(String dir);

    /**
     * Returns the handle that every other call here takes as nativePtr.
     */
    public static native long init_(AssetManager assetManager);

    public static native void destroy_(long nativePtr);

    public static native void setRender_(long nativePtr, long renderNativePtr);

    public static native void setFPS(long nativePtr, int fps);

    public static native void onSurfaceCreated(long nativePtr, Surface surface);

    public static native void onSurfaceChanged(long nativePtr, int width, int height);

    public static native void onSurfaceDestroyed(long nativePtr);
}
