/*
 * Stand-in for the phone's camera (a device) behind android.hardware.Camera, which the code scanner uses (a Robolectric
 * shadow, listed in robolectric.properties): while its preview runs it hands the preview callback, on the main looper as
 * the camera does, ten NV21 frames a second of the preview size showing the picture file that the system property
 * "camera.standin.image" names (read at each frame), scaled to fit on a white ground; a plain white frame when none is set.
 */
package com.valvolia.camerascan.standin;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

@Implements(Camera.class)
public class ShadowStandInCamera extends ShadowCamera {
    public static final String SETTING = "camera.standin.image";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (isPreviewing()) {
                Camera.Size size = getParameters().getPreviewSize();
                invokePreviewCallback(frame(size.width, size.height));
                // Always 100 ms apart, whatever frame rate the parameters set; a real camera
                // follows them.
                main.postDelayed(this, 100);
            }
        }
    };

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        main.removeCallbacks(frame);
        main.postDelayed(frame, 100);
    }

    private static byte[] frame(int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, 0, width * height, (byte) 0xFF);
        // With neutral chroma the frames carry no colour, unlike a real camera's.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 0x80);
        String path = System.getProperty(SETTING);
        BufferedImage image = null;
        try {
            image = path == null ? null : ImageIO.read(new File(path));
        } catch (Exception ignored) {
        }
        if (image != null) {
            double scale = Math.min(1.0, Math.min((double) width / image.getWidth(), (double) height / image.getHeight()));
            int w = (int) (image.getWidth() * scale), h = (int) (image.getHeight() * scale);
            int left = (width - w) / 2, top = (height - h) / 2;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = image.getRGB((int) (x / scale), (int) (y / scale));
                    int luma = (299 * ((rgb >> 16) & 0xFF) + 587 * ((rgb >> 8) & 0xFF) + 114 * (rgb & 0xFF)) / 1000;
                    nv21[(top + y) * width + left + x] = (byte) luma;
                }
            }
        }
        return nv21;
    }
}
