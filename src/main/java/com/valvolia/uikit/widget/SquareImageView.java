/*
 * Keeps an ImageView square by measuring its height from the width spec, and clips its drawing to
 * a rectangle with 5px quadratic-curve corners. onLayout stores the size that onDraw uses to build
 * the clip path.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    float height;
    float width;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the height comes out equal to the width
        // under the same constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rounded clip is only applied when the view is larger than the 5px corners, and
        // smaller views draw unclipped. For 100x100 the straight edges run from 5 to 95 on each
        // side.
        if (width >= 5 && height > 5) {
            Path path = new Path();
            path.moveTo(5, 0);
            path.lineTo(width - 5, 0);
            path.quadTo(width, 0, width, 5);
            path.lineTo(width, height - 5);
            path.quadTo(width, height, width - 5, height);
            path.lineTo(5, height);
            path.quadTo(0, height, 0, height - 5);
            path.lineTo(0, 5);
            path.quadTo(0, 0, 5, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
