package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.Executor;

/**
 * Threads and device facts the camera classes share: the main-thread handler the camera callbacks run on, an
 * executor for the device manager, and the JPEG orientation for the current display rotation.
 */
public class CameraToolKit {
    private final Context context;
    /**
     * Bound to the main looper, so everything posted through it, camera callbacks included, runs
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraToolKit(Context context) {
        this.context = context;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Executor getExecutor() {
        // Tasks run later on the main thread in posting order; tasks still queued when destroy
        // runs are dropped.
        return mainHandler::post;
    }

    /** Degrees the picture is turned for the display rotation (portrait 90, as the back sensor sits). */
    public int getOrientation() {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Equals (90 - display degrees + 360) % 360: 0 gives 90, 90 gives 0, 180 gives 270 and 270
        // gives 180.
        switch (rotation) {
            case Surface.ROTATION_90: return 0;
            case Surface.ROTATION_180: return 270;
            case Surface.ROTATION_270: return 180;
            default: return 90;
        }
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
