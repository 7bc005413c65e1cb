/*
 * Paints a translucent overlay over the whole view, leaving a square window with rounded corners
 * uncovered. onDraw reads the measured size, and drawBg cuts the window out of the canvas clip
 * before filling the rest. Colour and proportions are fixed in code.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BgBleScanCode extends View {

    private int mWidth, mHeight;
    private int backgroundColor = Color.parseColor("#AA000000");
    private int midColor = Color.TRANSPARENT;
    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    public BgBleScanCode(Context context) {
        this(context, null);
    }

    public BgBleScanCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgBleScanCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public BgBleScanCode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        drawBg(canvas);
    }

    /*
    画正方形背景色
     */
    private void drawBg(Canvas canvas) {
        //画挖空区域
        float[] rectRadii = {
                mWidth / 8f / 4f,mWidth / 8f / 4f,
                mWidth / 8f / 4f,mWidth / 8f / 4f,
                mWidth / 8f / 4f,mWidth / 8f / 4f,
                mWidth / 8f / 4f,mWidth / 8f / 4f,
        };

        // The window is 3/4 of the width on each side. It is inset 1/8 of the width from the left
        // and right and starts a quarter of the height down, so its height also equals 3/4 of the
        // width. Each of the eight radii, x and y for four corners, is width/32: for 400×800 the
        // window spans 50..350 by 200..500 with 12.5 px corners.
        Path path = new Path();
        mRectF.set(mWidth / 8f,mHeight / 4f,
                mWidth - mWidth / 8f,mHeight /4f + mWidth - mWidth / 4f);
        path.addRoundRect(mRectF,rectRadii,Path.Direction.CW);
        // Clipping out the path before the fill makes the full-view rectangle skip the window,
        // leaving it transparent. Canvas.clipOutPath needs API level 26 or higher.
        canvas.clipOutPath(path);

        //画外部背景色
        mPaint.setColor(backgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF.set(0,0,mWidth,mHeight);
        canvas.drawRect(mRectF,mPaint);
    }
}
