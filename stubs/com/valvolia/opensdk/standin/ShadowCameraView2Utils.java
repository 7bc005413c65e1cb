/*
 * Stand-in for the native GL view of library "openglnative" behind com.valvolia.opensdk.opengl.videoplay.CameraView2Utils
 * (a Robolectric shadow, listed in robolectric.properties). Nothing is drawn; when the view's surface is created it
 * gives the linked renderer its camera texture as the native GL thread does: CameraRender2.createSurfaceTexture, then
 * onTextureIdChange.
 */
package com.valvolia.opensdk.standin;

import android.content.res.AssetManager;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(className = "com.valvolia.opensdk.opengl.videoplay.CameraView2Utils")
public class ShadowCameraView2Utils {
    private static final int CAMERA_TEXTURE = 1;
    /** View handle to the handle of the renderer set on it. */
    private static final Map<Long, Long> VIEW_RENDER = new ConcurrentHashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void setFileDir(String dir) {
    }

    @Implementation
    protected static long init_(AssetManager assetManager) {
        return ShadowCameraRender2.NEXT.incrementAndGet();
    }

    @Implementation
    protected static void destroy_(long ptr) {
        VIEW_RENDER.remove(ptr);
    }

    @Implementation
    protected static void setRender_(long ptr, long renderPtr) {
        VIEW_RENDER.put(ptr, renderPtr);
    }

    @Implementation
    protected static void setFPS(long ptr, int fps) {
    }

    @Implementation
    protected static void onSurfaceCreated(long ptr, Surface surface) {
        Long renderPtr = VIEW_RENDER.get(ptr);
        Object render = renderPtr == null ? null : ShadowCameraRender2.RENDERS.get(renderPtr);
        if (render == null) return;
        try {
            ShadowCameraRender2.call(render, "createSurfaceTexture", CAMERA_TEXTURE);
            ShadowCameraRender2.call(render, "onTextureIdChange", CAMERA_TEXTURE, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static void onSurfaceChanged(long ptr, int width, int height) {
    }

    @Implementation
    protected static void onSurfaceDestroyed(long ptr) {
    }
}
