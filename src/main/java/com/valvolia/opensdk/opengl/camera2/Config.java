/*
 * Holds process-wide camera settings as static fields: camera ids, flash mode strings, default
 * stream format, preview and video sizes, aspect ratios and frame rate. The mutable static fields
 * sPreviewSize, sVideoSize, sCurrentRatio and sFps are shared state that any caller can change,
 * and isHighSpeedMode reads sFps at call time. The helper methods build log tags and test sizes
 * for aspect ratios.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.graphics.ImageFormat;
import android.util.Size;

public final class Config {

    public static final String MAIN_ID = "0";
    public static final String AUX_ID = "1";
    public static final String FLASH_VALUE_OFF = "off";
    public static final String FLASH_VALUE_AUTO = "auto";
    public static final String FLASH_VALUE_ON = "on";
    public static final String FLASH_VALUE_TORCH = "torch";
    public static final Integer DEFAULT_STREAM_FORMAT = ImageFormat.YUV_420_888;
    public static final float AUX_PREVIEW_SCALE = 0.3f;
    public static final int _4K = 3;
    public static final int _1080P = 2;
    public static final int _720P = 1;
    private static final String TAG_PREFIX = "Valvolia/";
    public static Size sPreviewSize;
    private static final Size RESOLUTION_4K = new Size(2160, 3480);
    private static final Size RESOLUTION_1080P = new Size(1080, 1920);
    private static final Size RESOLUTION_720P = new Size(720, 1280);
    public static Size sVideoSize = RESOLUTION_720P;
    public static final String sCurrentFlashMode = FLASH_VALUE_OFF;
    public static double RATIO_4X3 = 1.333333333;
    public static double RATIO_16X9 = 1.777777778;
    public static double RATIO_1X1 = 1.0;
    public static double sCurrentRatio = RATIO_16X9;
    public static int sFps = 30;

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private Config() {
    }

    /**
     * Returns "Valvolia/" + {classSimpleName}, for use as a log tag.
     */
    public static String getTag(Class<?> clazz) {
        return TAG_PREFIX + clazz.getSimpleName();
    }

    public static boolean ratioMatched(Size size) {
        // Cross-multiplies so no division is needed: 1440x1080 gives 4320 on both sides and
        // matches, but portrait 1080x1440 does not.
        return (size.getWidth() * 3) == (size.getHeight() * 4);
    }

    public static boolean videoRatioMatched(Size size) {
        // 1920x1080 gives 17280 on both sides and matches; 1080x1920 gives 9720 against 30720 and
        // fails.
        return (size.getWidth() * 9) == (size.getHeight() * 16);
    }

    public static boolean isHighSpeedMode() {
        // Compares the shared sFps at call time: 60 gives true, 30 gives false.
        return sFps > 30;
    }

}
