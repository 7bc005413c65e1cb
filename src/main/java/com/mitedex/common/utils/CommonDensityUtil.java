package com.mitedex.common.utils;

import android.content.Context;

/**
 * Converts dp values to pixels with the display density of the given context.
 */
public class CommonDensityUtil {

    /**
     * Rounds to the nearest pixel, so 4.5dp at density 2 gives 9px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Only positive values round to the nearest pixel: -4.5dp at density 2 gives -8px.
        return (int) (dpValue * scale + 0.5f);
    }
}
