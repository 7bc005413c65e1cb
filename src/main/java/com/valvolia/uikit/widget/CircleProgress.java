/*
 * Draws a progress ring: a full circle in the track colour with an arc in the progress colour on
 * top, whose sweep is the progress share of 360 degrees. setProgress stores the clamped value and
 * invalidates, and onDraw derives the stroke and bounds from the current size on every pass.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircleProgress extends View {

    private static final int MAX = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mTrackColor = Color.parseColor("#FF424242");
    private final int mProgressColor = Color.parseColor("#FF12D4CE");
    private int progress = 0;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side, for example 16.67 px for a 240 by 200 px
        // view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mPaint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the stroke inside the view, and a non-square view
        // draws an oval.
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(mTrackColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // For example, progress 25 sweeps 360 * 25 / 100 = 90 degrees, from -90 at the top to 0 at
        // the right.
        canvas.drawArc(mRect, -90, 360f * progress / MAX, false, mPaint);
    }
}
