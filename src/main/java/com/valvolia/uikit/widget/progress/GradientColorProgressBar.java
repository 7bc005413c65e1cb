/*
 * Draws a vertical, touch-draggable progress bar whose fill grows upward from the bottom in
 * discrete slots. onDraw recomputes the slot height and a scale unit from the measured size. It
 * then paints, in order, a rounded background, the gradient fill, the "progress/max" text, a white
 * marker strip under the fill's top edge and an optional bitmap near the bottom; later layers
 * paint over earlier ones. onTouchEvent maps the finger's y position back to a progress value,
 * stores it, tells the listener and requests a redraw.
 */
package com.valvolia.uikit.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.uikit.R;

public class GradientColorProgressBar extends View {

    private String TAG = "GradientColorProgressBar";
    private int mWidth;
    private int mHeight;
    private int progressMax = 10;
    private int progressMin = 0;
    private int progressBase = 1;
    private int progress = 0;
    /**
     * Index 0 is the gradient colour at the bottom of the fill and index 1 the colour at its top
     * edge; the constructor replaces both from attributes.
     */
    private int[] mColors = {0xFF00FF00, 0xFFFFFF00};
    private int textColor = 0xFFFFFFFF;
    private int backGroundColor;
    private Paint mPaint = new Paint();
    private Paint mPaintProgress = new Paint();
    private RectF mRectF = new RectF();
    /**
     * Height of one progress slot; it is set in onDraw and read by onTouchEvent, so touches are
     * mapped with the size from the last draw.
     */
    private float baseHeight;
    private Bitmap mBitmap;
    /**
     * Scale factor for text and insets, the smaller of height/260 and width/37, so offsets written
     * as multiples of it keep their proportions at any view size.
     */
    private float unit;
    private ProgressChangedListener mProgressChangedListener;

    public GradientColorProgressBar(Context context) {
        this(context, null);
    }

    public GradientColorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any attribute not set in XML falls back to the literal default passed to its getColor
        // call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientColorProgressBar);
        backGroundColor = a.getColor(R.styleable.GradientColorProgressBar_backgroundColor, Color.parseColor("#ff292929"));
        mColors[0] = a.getColor(R.styleable.GradientColorProgressBar_startColor, Color.parseColor("#ffffde00"));
        mColors[1] = a.getColor(R.styleable.GradientColorProgressBar_endColor, Color.parseColor("#ff12D4CE"));
        textColor = a.getColor(R.styleable.GradientColorProgressBar_textColor, 0xffffffff);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // There is one slot per step plus one, with integer division of the range: max 10, min 0,
        // base 1 gives 11 slots, so a 220 px tall view gets 20 px slots. progressBase must not be
        // zero.
        baseHeight = ((float) mHeight) / ((((progressMax - progressMin) / progressBase) + 1));
        unit = Math.min(mHeight / 260f, mWidth / 37f);
        Log.e(TAG, "onDraw: mWidth:" + mWidth + "--mHeight:" + mHeight + "--baseHeight:" + baseHeight + "--unit:" + unit);
        drawBackground(canvas);
        drawProgress(canvas);
        drawProgressText(canvas);
        drawProgressWhite(canvas);
        drawBitmap(canvas);
    }

    private void drawBackground(Canvas canvas) {
        mPaint.setColor(backGroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF.set(0, 0, mWidth, mHeight);//构造一个矩形
        canvas.drawRoundRect(mRectF, mWidth / 5, mWidth / 5, mPaint);
    }

    private void drawProgress(Canvas canvas) {
        /**
         * LinearGradient();
         *x0、y0：渐变的开始点
         *x1、y1：渐变的结束点
         *colors：颜色的数组
         *positions：用于指定颜色数组中相对应的位置，为null则认为是均匀排列
         * */
        LinearGradient linearGradient = new LinearGradient(0, mHeight, 0, mHeight - baseHeight * (((progress - progressMin) / progressBase) + 1), mColors, null, Shader.TileMode.CLAMP);

        // The gradient runs from the bottom edge to the top of the fill, so the end colour always
        // sits at the fill's top whatever the progress.
        mPaintProgress.setShader(linearGradient);//设置渐变色
        mPaintProgress.setStyle(Paint.Style.FILL);
        // The fill top is (index+1) slots above the bottom, where index = (progress - min) / base.
        // With 20 px slots, progress 5 puts the top at 220 - 120 = 100 px, and at progress == min
        // one slot is still filled.
        mRectF.set(0, mHeight - baseHeight * (((progress - progressMin) / progressBase) + 1), mWidth, mHeight);//构造一个矩形
        canvas.drawRoundRect(mRectF, mWidth / 5, mWidth / 5, mPaintProgress);
    }

    private void drawProgressText(Canvas canvas) {
        mPaint.setColor(textColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(unit * 2);
        mPaint.setTextSize(unit * 14);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The text is centred horizontally with its baseline 24 units from the top.
        canvas.drawText(progress + "/" + progressMax, mWidth / 2f, 24f * unit, mPaint);
    }

    private void drawProgressWhite(Canvas canvas) {
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.FILL);
        // A white strip 3 units tall, starting 5 units below the fill's top edge and inset 11
        // units on each side, marks the current level.
        mRectF.set(11f * unit, (mHeight - ((progress - progressMin) / progressBase + 1) * baseHeight) + 5f * unit, mWidth - 11f * unit, mHeight - baseHeight * (((progress - progressMin) / progressBase) + 1) + 8f * unit);//构造一个矩形
        canvas.drawRoundRect(mRectF, 2f * unit, 2f * unit, mPaint);
    }

    private void drawBitmap(Canvas canvas) {
        if (null != mBitmap) {
            // The bitmap is stretched into a box inset 5 units from the sides, spanning from 37 to
            // 10 units above the bottom.
            mRectF.set(5f * unit, mHeight - 37f * unit, mWidth - 5f * unit, mHeight - 10f * unit);//构造一个矩形
            canvas.drawBitmap(mBitmap, null, mRectF, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y is clamped to [0, mHeight - baseHeight], so the lowest slot maps to progressMin and
        // the top edge to the highest slot.
        float yc = event.getY();
        if (yc < 0) {
            yc = 0;
        }
        if (yc > mHeight - baseHeight) {
            yc = mHeight - baseHeight;
        }
        switch (event.getAction()) {
            // Down is consumed (true is returned below) so that move and up events keep arriving;
            // it does not change progress.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (yc <= mHeight - baseHeight) {
                    // This inverts the drawing formula: with 20 px slots, min 0 and base 1, y =
                    // 100 gives 120 / 20 - 1 = 5, y = 0 gives 10, and the clamped lowest y gives
                    // 0. The int cast truncates before the multiplication by progressBase.
                    progress = (int) ((mHeight - yc) / baseHeight - 1) * progressBase + progressMin;
                    if (null != mProgressChangedListener) {
                        mProgressChangedListener.onProgressChanged(progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (yc <= mHeight - baseHeight) {
                    // The mapping is the same as for a move, but the listener gets
                    // onProgressFinishChanged to mark the end of the drag.
                    progress = (int) ((mHeight - yc) / baseHeight - 1) * progressBase + progressMin;
                    if (null != mProgressChangedListener) {
                        mProgressChangedListener.onProgressFinishChanged(progress);
                    }
                    invalidate();
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Sets the range, step and value together and redraws with the new slot size; no range checks
     * are made.
     */
    public void initProgress(int progressMax, int progressMin, int progressBase, int progress) {
        this.progressMax = progressMax;
        this.progressMin = progressMin;
        this.progressBase = progressBase;
        this.progress = progress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        invalidate();
    }

    public void setProgressChangedListener(ProgressChangedListener listener) {
        this.mProgressChangedListener = listener;
    }

    /**
     * Drag callbacks: onProgressChanged is called on each move event and onProgressFinishChanged
     * on release.
     */
    public interface ProgressChangedListener {
        void onProgressChanged(int progress);

        void onProgressStartChanged(int progress);

        void onProgressFinishChanged(int progress);
    }
}
