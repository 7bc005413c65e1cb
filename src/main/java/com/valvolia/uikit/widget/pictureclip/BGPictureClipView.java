/*
 * Draws the mask for a circular picture crop: a thin white ring, then a fill colour over
 * everything outside the circle. The circle sits in a square box inset mWidth / 15 from each side,
 * with its top a quarter of the way down, so its diameter is 13/15 of the view width. The geometry
 * is recomputed from the measured size on every draw and uses the same formula as the crop square
 * in PictureShowView.
 */
package com.valvolia.uikit.widget.pictureclip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 图片裁剪类
 * <p>
 * 图片显示区域的四周的背景
 */

public class BGPictureClipView extends View {

    private int backgroundColor = Color.parseColor("#AD000000");//裁剪区域四周背景的颜色
    private int midColor = Color.TRANSPARENT;//裁剪区域的颜色
    private float baseWidth = 15;//分母参数，是一个基本参数
    private int mWidth;//控件的宽
    private int mHeight;//控件的高

    private Paint mPaint = new Paint();
    private Paint mMidWhitePaint = new Paint();
    private RectF mRectF = new RectF();

    public BGPictureClipView(Context context) {
        this(context, null);
    }

    public BGPictureClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGPictureClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BGPictureClipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is read again on each draw, so the circle follows layout changes.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        drawBg(canvas);
    }

    /**
     * 画图片显示区域的背景
     *
     * @param canvas 画布
     */
    private void drawBg(Canvas canvas) {
        drawMidWhiteRing(canvas);//画圆的白线
        Path circularPath = new Path();
        // Example: a view 1500 wide and 2000 high gives left 100, top 500, right 1400 and bottom
        // 1800, a 1300 square, so addOval makes a true circle.
        mRectF.set(mWidth / baseWidth, mHeight / 4.0F,
                mWidth - mWidth / baseWidth, mHeight / 4.0F
                        + mWidth - mWidth * 2 / baseWidth);
        circularPath.addOval(mRectF, Path.Direction.CW);
        // The clip must be set before drawRect so the fill covers only the area outside the circle
        // and leaves the circle see-through.
        canvas.clipOutPath(circularPath);//设置需要裁剪的部分

        mPaint.setColor(backgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        //设置范围，裁剪部分之外都会绘制颜色
        mRectF.set(0, 0, mWidth, mHeight);
        canvas.drawRect(mRectF, mPaint);
    }

    /**
     * 画圆的白线
     *
     * @param canvas 画布
     */
    private void drawMidWhiteRing(Canvas canvas) {
        float strokeWidth = 2;//圆线宽度
        mMidWhitePaint.setStrokeWidth(strokeWidth);
        mMidWhitePaint.setStyle(Paint.Style.STROKE);
        mMidWhitePaint.setColor(Color.WHITE);
        mMidWhitePaint.setAntiAlias(true);
        // The box is pulled in by the stroke width on each side so the 2 px line sits just inside
        // the clip circle; the 0 to 360 sweep draws a full ring.
        canvas.drawArc(
                new RectF(
                        mWidth / baseWidth + strokeWidth,//l
                        mHeight / 4.0F + strokeWidth,//t
                        mWidth - mWidth / baseWidth - strokeWidth,//r
                        mHeight / 4.0F
                                + mWidth - mWidth * 2 / baseWidth - strokeWidth),
                0,
                360,
                false,
                mMidWhitePaint);
    }
}
