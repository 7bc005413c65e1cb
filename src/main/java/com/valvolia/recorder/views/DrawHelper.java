package com.valvolia.recorder.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws debug text over a view, e.g. the frame rate of the wave views.
 */
public class DrawHelper {

    /**
     * Shared by every call, so all text is red at 36 px.
     */
    private static final Paint FPS_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        FPS_PAINT.setColor(Color.RED);
        FPS_PAINT.setTextSize(36f);
    }

    /**
     * Writes the text in the top left corner; a null canvas draws nothing.
     */
    public static void drawFPS(Canvas canvas, String fps) {
        if (canvas == null) {
            return;
        }
        // ascent() is negative, so the text's top lands at y = 10. With an ascent of -34 the
        // baseline is 44.
        canvas.drawText(fps, 10f, 10f - FPS_PAINT.ascent(), FPS_PAINT);
    }
}
