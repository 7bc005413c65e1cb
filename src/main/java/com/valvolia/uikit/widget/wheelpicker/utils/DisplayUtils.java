package com.valvolia.uikit.widget.wheelpicker.utils;

import android.content.res.Resources;

/**
 * Unit conversion with the system display metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Converts sp to whole pixels, rounded, with the system font scale.
     */
    public static int sp2px(float spValue) {
        // scaledDensity already includes the user's font scale, so the result follows the system
        // text size setting.
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to nearest for positive input: 10sp at 2.625 gives
        // 26.25 + 0.5, so 26.
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
