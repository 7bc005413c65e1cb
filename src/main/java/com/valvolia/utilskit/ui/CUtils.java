package com.valvolia.utilskit.ui;

import com.valvolia.utilskit.Application;

/**
 * Screen helpers.
 */
public class CUtils {
    /** dp to px on this screen, rounded. */
    public static int dip2px(float dpValue) {
        // Application.context must be set before this runs. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5, truncated to 28.
        float scale = Application.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Width of the screen in px. */
    public static int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the screen in px, as the context's resources report it.
     */
    public static int getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
