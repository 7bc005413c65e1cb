/*
 * Stand-in for the native library "openglnative" behind com.valvolia.opensdk.opengl.CameraRender2 (a Robolectric shadow,
 * listed in robolectric.properties). The GL renderer is not rebuilt: it keeps the filter, beauty and size it is given,
 * and a shot writes a plain grey frame of the camera size as the PNG the renderer names, then reports it through
 * CameraRender2's own saveFrame, as the native side does.
 */
package com.valvolia.opensdk.standin;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each renderer gets a handle from the NEXT counter and is filed under it in RENDERS, so
 * ShadowCameraView2Utils can reach it; destroy_ drops the entry. Filter, beauty, effects and
 * camera size are only stored. A shot writes a grey PNG of the camera size (1280x720 unless set)
 * to the path getFileName returns, then passes 1, or 0 on failure, to the static saveFrame.
 */
@Implements(className = "com.valvolia.opensdk.opengl.CameraRender2")
public class ShadowCameraRender2 {
    static final AtomicLong NEXT = new AtomicLong();
    /** Native handles of the live renderers, so the GL view can call back into them. */
    static final Map<Long, Object> RENDERS = new ConcurrentHashMap<>();

    @RealObject
    private Object realRender;
    private int filter;
    private int beauty;
    private final Map<Integer, Integer> effects = new ConcurrentHashMap<>();
    private int cameraWidth = 1280;
    private int cameraHeight = 720;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long init_(AssetManager assetManager, int filterType, int beautyType) {
        filter = filterType;
        beauty = beautyType;
        long ptr = NEXT.incrementAndGet();
        RENDERS.put(ptr, realRender);
        return ptr;
    }

    @Implementation
    protected void destroy_(long ptr) {
        RENDERS.remove(ptr);
    }

    @Implementation
    protected void setFilterType_(long ptr, int f, int b) {
        filter = f;
        beauty = b;
    }

    @Implementation
    protected void setFilterEffect(long ptr, int typeValue, int effectValue) {
        effects.put(typeValue, effectValue);
    }

    @Implementation
    protected void setRatio(long ptr, float ratio) {
    }

    @Implementation
    protected void setCameraSize(long ptr, int width, int height) {
        if (width > 0 && height > 0) {
            cameraWidth = width;
            cameraHeight = height;
        }
    }

    @Implementation
    protected void startTakeShot_(long ptr, boolean takeShot) {
        if (!takeShot) return;
        int ret = 0;
        try {
            String file = (String) call(realRender, "getFileName");
            Bitmap frame = Bitmap.createBitmap(cameraWidth, cameraHeight, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                ret = frame.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
            }
        } catch (Exception e) {
            ret = 0;
        }
        try {
            Method saveFrame = realRender.getClass().getDeclaredMethod("saveFrame", int.class);
            saveFrame.setAccessible(true);
            saveFrame.invoke(null, ret);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void startScreenShot_(long ptr, boolean isTakeScreenShot) {
    }

    @Implementation
    protected void stopPreview_(long ptr, boolean isPreviewStop) {
    }

    @Implementation
    protected void resetMatrix_(long ptr) {
    }

    @Implementation
    protected void setAngle_(long ptr, float angle, float x, float y, float z) {
    }

    static Object call(Object target, String name, Object... args) throws ReflectiveOperationException {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
