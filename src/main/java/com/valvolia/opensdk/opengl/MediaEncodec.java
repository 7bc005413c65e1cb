/*
 * Wraps a native encoder built on a MediaRender's native handle. start hands it a Surface. stop
 * asks native code to stop, then blocks on this object's monitor for up to 200 ms, until signal
 * calls notifyAll or the time runs out.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.Surface;

public class MediaEncodec {
    private static final String TAG = "MediaEncodec";

    static {
        System.loadLibrary("openglnative");
    }

    private long native_ptr;
    private final Context context;

    private native void start(long native_native_ptr, Surface surface);

    private native void stop(long native_ptr);

    private native void destroy_(long native_native_ptr);


    private native long init_(AssetManager assetManager, long mediaRenderNativePtr);

    public MediaEncodec(Context context, MediaRender mediaRender) {
        this.context = context;
        native_ptr = init_(context.getAssets(), mediaRender.getNative_ptr());
    }

    public void destroy() {
        destroy_(native_ptr);
    }

    public void start(Surface surface) {
        start(native_ptr, surface);

    }

    /**
     * wait releases the monitor, so signal can enter its synchronized block and wake this thread
     * early; an interrupt is printed and stop returns.
     */
    public void stop() {
        stop(native_ptr);
        synchronized (this) {
            try {
                Log.e(TAG, "stop: waiting ." );
                // 这里同步surface的线程和 mediaCodec 编码的线程
                wait(200);
                // 如果在等待时间内没有完成编码操作，则会继续执行synchronized代码块中的代码。
                Log.e(TAG, "stop: waiting ..." );
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    long getNative_ptr() {
        return native_ptr;
    }

    private void signal() {
        Log.e(TAG, "signal: .." );
        synchronized (MediaEncodec.this) {
            notifyAll();
        }
    }

}
