/*
 * Draws composition guides over a camera preview in a translucent white stroke. Mode 1 draws a
 * rule-of-thirds grid, mode 2 draws a spiral built from Fibonacci proportions, and any other mode
 * draws nothing. onSizeChanged caches the view size that the grid uses. setGridMode picks the mode
 * and asks for a redraw, and onDraw reads both on every frame.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GridCameraView extends View {


    //GRID_MODE=0 无网格显示
    private int GRID_MODE = 0;

    /**
     * Cached by onSizeChanged, so it stays 0 until the first layout.
     */
    private int width;
    private int height;

    private Paint mPaint = null;
    /**
     * An alpha of 100 out of 255 keeps the lines see-through over the preview.
     */
    private int lineColor = Color.argb(100,255,255,255);

    public GridCameraView(Context context) {
        super(context);
        init();
    }

    public GridCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(2);//宽度
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (GRID_MODE == 1){
            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);//空洞的矩形
            canvas.drawRect(0f, 0f, width, height, mPaint);

            //三等分网格线：两条竖线、两条横线
            canvas.drawLine(width/3f, 0f, width/3f, height-1f, mPaint);
            // With a width of 900 the vertical lines fall at x = 300 and x = 600. The minus one
            // keeps each end point on the last pixel row or column.
            canvas.drawLine(width*2f/3f, 0f, width*2f/3f, height-1f, mPaint);
            canvas.drawLine(0f, height/3f, width-1f, height/3f, mPaint);
            canvas.drawLine(0f, height*2f/3f, width-1f, height*2f/3f, mPaint);

        }else if (GRID_MODE == 2){
            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);//空洞的矩形
            canvas.drawRect(0f, 0f, width, height, mPaint);

            //按斐波那契比例(34:21)绘制黄金螺旋
            canvas.save();
            // One rectangle is reused for every clip box and oval below, and each quarter sets all
            // four sides before using it.
            RectF rectF = new RectF();
            int fibLarge = 34;
            int fibSmall = 21;
            // Height and width are swapped because the canvas is turned -90 degrees below, so the
            // spiral's x span runs along the view's height.
            int spanX = canvas.getHeight();
            int spanY = canvas.getWidth();
            // The first square's side is 21/34 of the long span. For a view 210 wide and 340 tall,
            // spanX is 340 and sideX is 210.
            int sideX = (int) ((double) spanX * 21 / 34);

            //以 (高/2, 高/2) 为中心旋转 -90 度，中心坐标取整
            float center = spanX / 2;
            // The pivot is spanX / 2, divided as integers, so a height of 341 turns about 170.
            // Turning about (h/2, h/2) maps the spiral's box of spanX by spanY onto the view's own
            // width by height.
            canvas.rotate(-90, center, center);
            int left = 0;
            int top = 0;
            // Each pass draws four quarter arcs in ever smaller squares, walking the ratio pair
            // down the sequence (34, 21, 13, 8, 5, 3 in the first pass). It leaves left, top,
            // spanX, spanY and sideX set for the next pass.
            for (int i=0;i<2;i++){
                //左上角
                canvas.save();
                int right = left + sideX;
                rectF.left = left;
                rectF.top = top;
                rectF.right = right;
                rectF.bottom = top + spanY;
                // Clipping to the square and then drawing an oval twice its size leaves only one
                // quarter of the ellipse visible; restore lifts the clip again.
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.left = left;
                rectF.top = top;
                rectF.right = left + sideX*2;
                rectF.bottom = spanY*2 + top;
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                // 左下角
                int diff1 = fibLarge - fibSmall;
                int sideX2 = spanX - sideX;
                // In the 210 by 340 example this square is 130 by 130, since 340 - 210 = 130 and
                // 210 * 13 / 21 = 130.
                int sideY2 = (int) (spanY * (double) diff1 / fibSmall);
                int bottom2 = top + sideY2;
                canvas.save();
                rectF.left = right;
                rectF.top = top;
                rectF.right = right + sideX2;
                rectF.bottom = bottom2;
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.left = right - sideX2;
                rectF.top = top;
                rectF.right = right + sideX2;
                rectF.bottom = top + sideY2*2;
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                // 右下角
                int diff2 = fibSmall - diff1;
                int sideY3 = spanY - sideY2;
                // Continuing the example: sideY3 = 80, sideX3 = 130 * 8 / 13 = 80, spanX becomes
                // 50 and left3 = 260.
                int sideX3 = (int) (sideX2 * (double) diff2 / diff1);
                spanX = sideX2 - sideX3;
                int left3 = right + spanX;
                canvas.save();
                rectF.left = left3;
                rectF.top = bottom2;
                rectF.right = left3 + sideX3;
                rectF.bottom = bottom2 + sideY3;
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.left = left3 - sideX3;
                rectF.top = bottom2 - sideY3;
                rectF.right = left3 + sideX3;
                rectF.bottom = bottom2 + sideY3;
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                //右上角
                fibLarge = diff1 - diff2;
                left = left3 - spanX;
                // In the example sideY4 = 80 * 5 / 8 = 50, spanY becomes 30 and top4 = 160, so the
                // fourth square is 50 by 50.
                int sideY4 = (int) (sideY3 * (double) fibLarge / diff2);
                spanY = sideY3 - sideY4;
                int top4 = bottom2 + spanY;
                canvas.save();
                rectF.left = left;
                rectF.top = top4;
                rectF.right = left + spanX;
                rectF.bottom = top4 + sideY4;
                canvas.clipRect(rectF);
                canvas.drawRect(rectF, mPaint);
                rectF.left = left;
                rectF.top = top4 - sideY4;
                rectF.right = spanX*2 + left;
                rectF.bottom = top4 + sideY4;
                canvas.drawOval(rectF, mPaint);
                canvas.restore();

                //下一轮的尺寸
                fibSmall = diff2 - fibLarge;
                top = top4 - spanY;
                // In the example the next pass starts at left 210, top 130 with sideX = 50 * 3 / 5
                // = 30.
                sideX = (int) ((double) spanX * fibSmall / fibLarge);
            }
            // Undoes the rotation so that any later drawing on this canvas is not turned.
            canvas.restore();
        }
    }

    /**
     * Stores the mode and invalidates, so onDraw repaints with it.
     */
    public void setGridMode(int gridMode){
        GRID_MODE = gridMode;
        invalidate();
    }


}
