package com.project.matisse.utils;

import android.content.Context;

public class UIUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Columns of the grid: as many cells of about gridExpectedSize pixels as fit the screen, at
     * least one; a size of 0 or less keeps the given span count.
     */
    public static int spanCount(Context context, int gridExpectedSize, int spanCount) {
        if (gridExpectedSize <= 0) {
            return Math.max(1, spanCount);
        }
        // Rounded, not floored: a width of 1080 with 400 gives 2.7, so 3 columns of 360. A screen
        // under half the size gives 0, raised to 1.
        return Math.max(1, Math.round(getScreenWidth(context) / (float) gridExpectedSize));
    }
}
