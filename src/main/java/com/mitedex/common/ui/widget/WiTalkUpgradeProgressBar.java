/*
 * Draws a pill-shaped bar whose look is picked by a status code set from outside. Status 1 paints
 * the background and then a lighter fill whose width follows progress within
 * progressMin..progressMax. Statuses 2 and 3 paint a solid fill in their own colour, and any other
 * value paints only the background. Each setter stores its fields and calls invalidate(), so
 * onDraw reads the latest values on the next frame. mPaint and mRectF are shared and reset by both
 * drawing helpers before each use.
 */
package com.mitedex.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WiTalkUpgradeProgressBar extends View {

    private String TAG = "WiTalkUpgradeProgressBar";

    private int backgroundColor  = Color.parseColor("#353636");
    private int processColor = Color.parseColor("#5A5A5A");
    private int failColor= Color.parseColor("#5C2222");
    private int successColor = Color.parseColor("#225C5A");

    private int mWidth;  //控件宽
    private int mHeight;  //控件高

    private int progressMin = 0;  //进度条最小值
    private int progressMax = 100;  //进度条最大值
    /**
     * Progress starts equal to progressMax, so a bar switched to status 1 before any progress is
     * set shows as full.
     */
    private int progress = 100;  //初始进度


    private int currentStatus = 0;//0:默认，1:升级中，2:升级失败，3:升级成功

    private Paint mPaint = new Paint();  //画笔
    private RectF mRectF = new RectF();  //圆角矩形

    private boolean isOpenTouchProgress = true;  //是否支持拖动改变进度

    public WiTalkUpgradeProgressBar(Context context) {
        this(context, null);
    }

    public WiTalkUpgradeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WiTalkUpgradeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WiTalkUpgradeProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is read again on every draw, so the helpers always work with the current measured
        // size and no cached value can go stale after a layout change.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        if (currentStatus == 1){
            drawBackground(canvas,backgroundColor);
            drawProgress(canvas);
        }else if (currentStatus == 2){
            drawBackground(canvas,failColor);
        }else if (currentStatus == 3){
            drawBackground(canvas,successColor);
        }else{
            drawBackground(canvas,backgroundColor);
        }
    }
    /**
     * 画背景
     */
    private void drawBackground(Canvas canvas,int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF.set(0, 0, mWidth, mHeight);
        // 圆角半径为view高度的一半, 两端刚好是半圆
        canvas.drawRoundRect(mRectF, mHeight / 2f, mHeight / 2f, mPaint);
    }
    /**
     * 画进度
     * @param canvas canvas
     */
    private void drawProgress(Canvas canvas) {
        mPaint.setColor(processColor);
        mPaint.setStyle(Paint.Style.FILL);
        // At the minimum nothing is drawn over the background, so the bar looks empty.
        if (progress == progressMin) return;
        if (progress == progressMax) {
            // 画边角圆, 整个背景
            mRectF.set(0, 0, mWidth, mHeight);
            canvas.drawRoundRect(mRectF, mHeight / 2f, mHeight / 2f, mPaint);
        } else {
            // 画边角圆, 内容会被切成半圆形
            float[] outerR = new float[]{mHeight / 2f, mHeight / 2f, 0f, 0f, 0f, 0f, mHeight / 2f, mHeight / 2f};
            Path path = new Path();
            // The cast to float comes before the multiply, so no integer truncation happens; for
            // example width 200, range 0..100 and progress 30 give 200 * 30 / 100 = 60.
            float progressWitdh = (float) mWidth * (progress - progressMin) / (progressMax - progressMin);
            // The fill is kept at least half the height wide so its rounded left cap fits; with
            // height 40, width 200 and progress 5, the raw 10 is raised to 20.
            if (progressWitdh < mHeight / 2f) {
                progressWitdh = mHeight / 2f;
            }
            // The upper clamp keeps the square right edge inside the background's right cap; with
            // width 200 and height 40, progress 99 gives 198, which is lowered to 180.
            if (progressWitdh > mWidth - mHeight / 2f) {
                progressWitdh = mWidth- mHeight / 2f;
            }
            mRectF.set(0, 0, progressWitdh, mHeight);
            path.addRoundRect(mRectF, outerR, Path.Direction.CW);
            // The clip narrows the canvas for the rest of this draw pass, which does no harm here
            // because this is the last drawing step in onDraw.
            canvas.clipPath(path);
            canvas.drawRect(mRectF, mPaint);
        }
    }
    /**
     * dp转px
     * @param dp dp
     * @return px
     */
    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    /**
     * 设置进度范围和当前进度
     * @param max max
     * @param min min
     * @param current current
     */
    public void initProgressSize(int max,int min,int current) {
        // The argument order is max, then min, then current, and no values are checked before the
        // bar is redrawn.
        progressMax = max;
        progressMin = min;
        progress = current;
        invalidate();
    }
    /**
     * 设置当前进度
     * @param percent current
     */
    public void setProgress(int percent) {
        progress = percent;
        invalidate();
    }
    /**
     * 设置状态
     * @param status status
     */
    public void setStatus(int status) {
        // 0 is the default, 1 upgrading, 2 failed and 3 succeeded, and any other number draws like
        // 0.
        currentStatus = status;
        invalidate();
    }
    /**
     * 设置状态和当前进度
     * @param status status
     * @param percent current
     */
    public void setStatusAndProgress(int status,int percent) {
        currentStatus = status;
        progress = percent;
        invalidate();
    }
}
