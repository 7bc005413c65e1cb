/*
 * Draws a camera-style overlay: outlines for face rectangles, four rounded corner brackets around
 * a focus point, and a vertical brightness bar with a thumb bitmap beside that point. All three
 * are positioned from centerPoint, which starts off-screen at (-500, -500) and is moved by
 * setIAutoFocus; that call also animates the bracket gap space on a background thread. The view
 * does not override onTouchEvent, so its owner must forward MotionEvents to onTouchEventListener
 * for the bar to be dragged. Progress changes go to an optional OnBrightBarProgressListener.
 * Drawing and touch mapping share brightBarSize, brightBarProgress and brightBarProgressMax, so
 * the bar's geometry must change in both places together.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class FocusRectView extends View {
    private static final String TAG = "FocusRectView";
    private Paint centerPaint;
    /**
     * Everything drawn around (-500, -500) stays at negative coordinates: the brackets reach at
     * most 100 px from it and the bar and thumb about 300 px. Nothing shows until setIAutoFocus
     * gives a real point.
     */
    private Point centerPoint = new Point(-500, -500);
    private String mColor = "#42ed45";//默认取景框颜色
    private Paint mPaint;//正方形画笔
    /**
     * The gap between the center and each bracket. setIAutoFocus resets it to 10, and its
     * animation leaves it at 25 (10 steps of +3, then 5 steps of -3).
     */
    private  int space = 10;//取景框框与框之间的间隙,使4个矩形与取景框呈现适当间隙，为美观布局
    /**
     * Null or empty draws no face outlines.
     */
    private ArrayList<RectF> mFaces = null;
    public FocusRectView(Context context) {
        super(context);
        init(context);
    }

    public FocusRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        centerPoint = new Point(-500, -500);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor(mColor));//取景框颜色
        mPaint.setStyle(Paint.Style.STROKE);//空心矩形，实心的话为.FILL
        // The 1 dp stroke is converted to pixels for the display, so face outlines keep the same
        // physical width at any density.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        mPaint.setAntiAlias(true);//抗锯齿


        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setDither(true);
        // 6 is in pixels, unlike the 1 dp face stroke.
        centerPaint.setStrokeWidth(6);//画笔宽度，空心矩形设置画笔宽度有效
        centerPaint.setStyle(Paint.Style.STROKE);//空心矩形，实心的话为.FILL
        centerPaint.setColor(Color.WHITE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mFaces!=null){
            for(RectF rectF : mFaces){
                canvas.drawRect(rectF, mPaint);
            }
        }

        // Each path is one corner bracket: a straight leg, a quadratic curve of size radio around
        // the corner, then the other leg. With center (300, 400), space 10, viewSize 50 and radio
        // 10, p1 runs from (290, 340) left to (240, 340), curves to (230, 350), then goes down to
        // (230, 390).
        Path p1 = new Path();
        Path p2 = new Path();
        Path p3 = new Path();
        Path p4 = new Path();
        p1.moveTo(centerPoint.x-space, centerPoint.y - space - viewSize);
        p1.lineTo(centerPoint.x - space - viewSize, centerPoint.y - space - viewSize);
        p1.quadTo(centerPoint.x - space - viewSize - radio, centerPoint.y - space - viewSize, centerPoint.x - space - viewSize - radio, centerPoint.y - space - viewSize + radio);
        p1.lineTo(centerPoint.x - space - viewSize - radio, centerPoint.y - space);


        // p2, p3 and p4 mirror p1 into the top-right, bottom-right and bottom-left corners by
        // flipping the signs of the x and y offsets.
        p2.moveTo(centerPoint.x + space, centerPoint.y -space - viewSize);
        p2.lineTo(centerPoint.x + space + viewSize, centerPoint.y -space - viewSize);
        p2.quadTo(centerPoint.x + space + viewSize + radio, centerPoint.y -space - viewSize, centerPoint.x + space + viewSize + radio, centerPoint.y -space - viewSize + radio);//波浪边缘
        p2.lineTo(centerPoint.x + space + viewSize + radio, centerPoint.y -space);


        p3.moveTo(centerPoint.x + space + viewSize + radio, centerPoint.y + space);
        p3.lineTo(centerPoint.x + space + viewSize + radio, centerPoint.y + space + viewSize);
        p3.quadTo(centerPoint.x + space + viewSize + radio, centerPoint.y + space + viewSize + radio, centerPoint.x + space + viewSize, centerPoint.y + space + viewSize + radio);
        p3.lineTo(centerPoint.x + space, centerPoint.y + space + viewSize + radio);


        p4.moveTo(centerPoint.x -space, centerPoint.y + space + viewSize + radio);
        p4.lineTo(centerPoint.x - space - viewSize, centerPoint.y + space + viewSize + radio);
        p4.quadTo(centerPoint.x - space - viewSize - radio, centerPoint.y + space + viewSize + radio, centerPoint.x - space - viewSize - radio, centerPoint.y +space + viewSize);
        p4.lineTo(centerPoint.x - space - viewSize - radio, centerPoint.y + space);

        canvas.drawPath(p1, centerPaint);
        canvas.drawPath(p2, centerPaint);
        canvas.drawPath(p3, centerPaint);
        canvas.drawPath(p4, centerPaint);
        // Drawn last so the bar and thumb sit above the faces and brackets.
        drawBrightBar(canvas);
    }

    private Paint brightBarPaint = new Paint();
    private RectF mRectF = new RectF();
    /**
     * 127 of 255 puts the thumb about at the vertical center of the track.
     */
    private int brightBarProgress = 127;
    private int brightBarProgressMax = 255;
    private Bitmap mBrightBarThumbBitmap = null;
    /**
     * Base unit in px for the whole bar. The track spans 3 units above and below the center and
     * sits 2 units to the side, and the thumb box is 1.6 units square.
     */
    private int brightBarSize = 80;

    private boolean touchOnBrightBar = false;
    private OnBrightBarProgressListener onBrightBarProgressListener = null;
    /**
     * Time of the last setIAutoFocus call that got past the 350 ms throttle.
     */
    private long firstTime = 0;
    //移动取景框的四个小矩形大小，及设置波浪视觉
    private int viewSize = 50;
    private int radio = 10;

    public interface OnBrightBarProgressListener {
        void onStartProgressChanged(int progress);

        void onMoveProgressChanged(int progress);

        void onStopProgressChanged(int progress);
    }

    private void drawBrightBar(Canvas canvas) {
        Log.e(TAG, "drawBrightBar: centerPoint.x:" + centerPoint.x + "--" + "getWidth:" + getWidth());
        // The bar goes to the right of the center unless 3 units (240 px) to the right would pass
        // the view's width; in that case it is mirrored to the left. checkEventXYInBrightBar uses
        // the same test, so hits match what is drawn.
        if (centerPoint.x + brightBarSize * 3 > getWidth()) {
            brightBarPaint.setColor(Color.WHITE);
            brightBarPaint.setStyle(Paint.Style.FILL);
            // The track is a 6 px wide rounded strip from centerPoint.y - 240 to centerPoint.y +
            // 240.
            mRectF.set(centerPoint.x - brightBarSize * 2 - 3, centerPoint.y - brightBarSize * 3, centerPoint.x - brightBarSize * 2 + 3, centerPoint.y + brightBarSize * 3);
            canvas.drawRoundRect(mRectF, 3, 3, brightBarPaint);

            // The thumb center y is the bottom of the track minus progress/max of its 480 px
            // height; the float cast keeps 127/255 from dividing to 0. For progress 127 and max
            // 255, 127/255 * 480 ≈ 239, so the center sits about 1 px below centerPoint.y. The box
            // extends 64 px each way from it.
            mRectF.set(centerPoint.x - brightBarSize * 2.8f,
                    centerPoint.y + brightBarSize * 3 - brightBarProgress / (float) brightBarProgressMax * brightBarSize * 6 - brightBarSize * 0.8f,
                    centerPoint.x - brightBarSize * 1.2f,
                    centerPoint.y + brightBarSize * 3 - brightBarProgress / (float) brightBarProgressMax * brightBarSize * 6 + brightBarSize * 0.8f);
            if (mBrightBarThumbBitmap != null) {
                // The bitmap is scaled into mRectF. With no bitmap, only the track is drawn.
                canvas.drawBitmap(mBrightBarThumbBitmap, null, mRectF, null);
            }
        } else {
            brightBarPaint.setColor(Color.WHITE);
            brightBarPaint.setStyle(Paint.Style.FILL);
            mRectF.set(centerPoint.x + brightBarSize * 2 - 3, centerPoint.y - brightBarSize * 3, centerPoint.x + brightBarSize * 2 + 3, centerPoint.y + brightBarSize * 3);
            canvas.drawRoundRect(mRectF, 3, 3, brightBarPaint);

            mRectF.set(centerPoint.x + brightBarSize * 1.2f,
                    centerPoint.y + brightBarSize * 3 - brightBarProgress / (float) brightBarProgressMax * brightBarSize * 6 - brightBarSize * 0.8f,
                    centerPoint.x + brightBarSize * 2.8f,
                    centerPoint.y + brightBarSize * 3 - brightBarProgress / (float) brightBarProgressMax * brightBarSize * 6 + brightBarSize * 0.8f);
            if (mBrightBarThumbBitmap != null) {
                canvas.drawBitmap(mBrightBarThumbBitmap, null, mRectF, null);
            }
        }
    }

    /**
     * A drag is tracked only if ACTION_DOWN lands in the thumb area. touchOnBrightBar then routes
     * the MOVE and UP events, so moves that start elsewhere are ignored. Other actions have no
     * effect.
     */
    public void onTouchEventListener(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onTouchEventListener: ACTION_DOWN");
                if (checkEventXYInBrightBar(event))
                    downBrightBarProgress(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchOnBrightBar)
                    moveBrightBarProgress(event);
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onTouchEventListener: ACTION_UP");
                if (touchOnBrightBar)
                    upBrightBarProgress(event);
                break;
        }
    }

    private void downBrightBarProgress(MotionEvent event) {
        touchOnBrightBar = true;
        countBrightBarProgress(event);
        if (onBrightBarProgressListener != null) {
            onBrightBarProgressListener.onStartProgressChanged(brightBarProgress);
        }
    }

    private void moveBrightBarProgress(MotionEvent event) {
        Log.e(TAG, "moveBrightBarProgress: ");
        countBrightBarProgress(event);
        if (onBrightBarProgressListener != null) {
            onBrightBarProgressListener.onMoveProgressChanged(brightBarProgress);
        }
        invalidate();
    }

    private void upBrightBarProgress(MotionEvent event) {
        touchOnBrightBar = false;
        countBrightBarProgress(event);
        if (onBrightBarProgressListener != null) {
            onBrightBarProgressListener.onStopProgressChanged(brightBarProgress);
        }
    }

    private void countBrightBarProgress(MotionEvent event) {
        // This is the inverse of the thumb mapping in drawBrightBar. A y at the bottom of the
        // track (centerPoint.y + 240) gives 0 and one at the top (centerPoint.y - 240) gives 1,
        // before scaling by the max. For example, y = centerPoint.y gives 240 / 480 = 0.5, times
        // 255 = 127.5, truncated to 127.
        float progress = (centerPoint.y + brightBarSize * 3 - event.getY()) / (brightBarSize * 6);
        progress *= brightBarProgressMax;
        brightBarProgress = (int) progress;
        // Touches above or below the track are clamped to the max and to 0.
        if (brightBarProgress > brightBarProgressMax) brightBarProgress = brightBarProgressMax;
        if (brightBarProgress < 0) brightBarProgress = 0;
        Log.e(TAG, "countBrightBarProgress: brightBarProgress:" + brightBarProgress);
    }

    /**
     * The hit box matches the thumb's horizontal span, 1.2 to 2.8 units from the center.
     * Vertically it covers only ±2.5 units (200 px), less than the track's ±3 units, so presses
     * near the track ends start no drag.
     */
    private boolean checkEventXYInBrightBar(MotionEvent event) {
        if (centerPoint.x + brightBarSize * 3 > getWidth())
            return event.getX() >= centerPoint.x - brightBarSize * 2.8f && event.getX() <= centerPoint.x - brightBarSize * 1.2f
                    && event.getY() >= centerPoint.y - brightBarSize * 2.5f && event.getY() <= centerPoint.y + brightBarSize * 2.5f;
        else
            return event.getX() >= centerPoint.x + brightBarSize * 1.2f && event.getX() <= centerPoint.x + brightBarSize * 2.8f
                    && event.getY() >= centerPoint.y - brightBarSize * 2.5f && event.getY() <= centerPoint.y + brightBarSize * 2.5f;
    }


    public void setOnBrightBarProgressListener(OnBrightBarProgressListener onBrightBarProgressListener) {
        this.onBrightBarProgressListener = onBrightBarProgressListener;
    }

    public void setBrightBarThumbBitmap(Bitmap brightBarThumbBitmap) {
        this.mBrightBarThumbBitmap = brightBarThumbBitmap;
    }

    /**
     * The value is stored and reported through onMoveProgressChanged as given. Values outside
     * 0..max are not clamped here, unlike touch input.
     */
    public void setBrightBarProgress(int brightBarProgress) {
        this.brightBarProgress = brightBarProgress;
        invalidate();
        if (onBrightBarProgressListener != null) {
            onBrightBarProgressListener.onMoveProgressChanged(this.brightBarProgress);
        }
    }

    /**
     * No redraw here. The new max scales both the thumb position and the touch mapping from the
     * next draw or touch onward.
     */
    public void setBrightBarProgressMax(int brightBarProgressMax) {
        this.brightBarProgressMax = brightBarProgressMax;
    }

    public void setIAutoFocus(Point centerPoint) {
        // Calls within 350 ms of the last accepted call are dropped.
        if (System.currentTimeMillis() - firstTime < 350)
            return;
        firstTime = System.currentTimeMillis();
        // The throttle timestamp is updated before this check, so repeating the same point still
        // restarts the 350 ms window.
        if (centerPoint.y == this.centerPoint.y && centerPoint.x == this.centerPoint.x)
            return;
        space = 10;
        this.centerPoint = centerPoint;
        // Each accepted call starts its own thread. It runs 15 steps 20 ms apart (about 300 ms),
        // widening space by 3 for 10 steps and narrowing it by 3 for 5. postInvalidate is used
        // because invalidate must be called on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 15; i++) {
                    if (i < 10) {
                        space += 3;
                    } else {
                        space -= 3;
                    }
                    try {
                        postInvalidate();
                        Thread.sleep(20);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();

    }

    public void setItDismiss() {
        // Moves the overlay back to its off-screen start point. It goes through the same throttle
        // and equality checks, so it does nothing within 350 ms of the last accepted call or when
        // the overlay is already dismissed.
        setIAutoFocus(new Point(-500, -500));
    }

    public void setFaces(ArrayList<RectF> faces) {
        // The list reference itself is kept and drawn on every frame, so later changes to it show
        // on the next redraw.
        this.mFaces = faces;
        invalidate();
    }
}
