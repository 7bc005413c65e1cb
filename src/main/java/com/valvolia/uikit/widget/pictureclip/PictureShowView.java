/*
 * Shows a bitmap behind the circular crop mask, lets the user pan it with one finger and
 * pinch-zoom it with two, then cuts the visible circle out as a new bitmap. Placement lives in
 * three shared fields: zoomScale, deviationX and deviationY. Drawing, cutting and settling all
 * compute the same rectangle: the crop square widened by the indents, multiplied by zoomScale and
 * shifted by the deviations. When the last finger lifts, letPictureToMid starts either a
 * zoom-back-to-1 animation or a ten-step slide, each run as a chain of short-lived threads that
 * change the fields and call postInvalidate.
 */
package com.valvolia.uikit.widget.pictureclip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 图片裁剪类
 * <p>
 * 图片显示部分
 */
public class PictureShowView extends View {
    private String TAG = "PictureShowView";

    private int mWidth;//控件的宽
    private int mHeight;//控件的高

    //原图的宽和高
    private int mBitmapWidth;
    private int mBitmapHeight;
    private Bitmap mBitmap;

    /**
     * This is the amount on each side by which the drawn bitmap extends past the crop square at
     * zoom 1, so the square is covered while the bitmap keeps its aspect ratio; after setBitmap
     * one of the pair is 0.
     */
    private float indentWidth = 0;//每侧的低于1:1裁剪区域的缩进宽度
    private float indentHeight = 0;//每侧的低于1:1裁剪区域的缩进高度

    /**
     * The bitmap rectangle is scaled about the view origin, not its centre, and then offset by the
     * deviations; zoom code shifts the deviations so the view centre stays put.
     */
    private float zoomScale = 1;//图片的缩放比例（默认1）
    private float deviationX = 0;//图片相对于原点的x偏移量（默认0）
    private float deviationY = 0;//图片相对于原点的y偏移量（默认0）

    private float lastX;//上次点击的X的位置
    private float lastY;//上次点击的Y的位置

    /**
     * Set when a second finger goes down and cleared only on a new ACTION_DOWN, so after one of
     * two fingers lifts, the remaining finger does not pan until the gesture ends.
     */
    private boolean doublePointerOnScreen;//屏幕上是否用两个手指控制
    private float lastTwoPointerRange;//用两个手指控制屏幕时上次两个手指触摸位置的距离
    private float startTwoPointerRange;//用两个手指控制屏幕时开始两个手指触摸位置的距离

    public OnTouchEventListener onTouchEventListener;

    private RectF mRectF = new RectF();

    /**
     * The crop square's left edge is at mWidth / 15 and its top edge at mHeight / 4, matching the
     * mask view.
     */
    private float baseWidth = 15;//分母参数，是一个基本参数
    private float baseHeight = 4;//分母参数，是一个基本参数

    private float clipHeight;//裁剪区域的高
    private float clipWidth;//裁剪区域的宽
    private float bitmapHWScale;//原图的长/宽的比例
    private float clipHWScale;//裁剪区域的长/宽的比例

    /**
     * Counts the steps of the slide in letXYInMidShow; it is reset to 0 before and after each run.
     */
    private int changeXYTime = 0;//关于x和y弹簧回弹动画执行的次数


    public PictureShowView(Context context) {
        this(context, null);
    }

    public PictureShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PictureShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Both sides use the width, so the crop area is a square 13/15 of the view width, and
        // clipHWScale is 1 whenever the width is positive.
        clipWidth = mWidth - mWidth * 2 / baseWidth;
        clipHeight = mWidth - mWidth * 2 / baseWidth;
        clipHWScale = clipHeight / clipWidth;
        if (mBitmap != null && clipWidth > 0 && (Float.isNaN(indentWidth) || Float.isNaN(indentHeight))) {
            setBitmap(mBitmap);
        }
        drawPicture(canvas);
    }

    /**
     * 绘制图片
     *
     * @param canvas 画布
     */
    private void drawPicture(Canvas canvas) {
        if (mBitmap != null) {//画图片
            // Example: a 1500 by 2000 view, a square bitmap, zoom 1 and both deviations 0 give
            // 100, 500, 1400, 1800, exactly the crop square.
            mRectF.set(
                    (mWidth / baseWidth - indentWidth) * zoomScale + deviationX,//left

                    (mHeight / baseHeight - indentHeight) * zoomScale + deviationY,//top

                    (mWidth - mWidth / baseWidth + indentWidth) * zoomScale + deviationX,//right

                    (mHeight / baseHeight + clipHeight + indentHeight) * zoomScale + deviationY);//bottom
            // A null source rect draws the whole bitmap, stretched into mRectF.
            canvas.drawBitmap(mBitmap, null, mRectF, null);
        } else {//透明画布
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            mBitmap = bitmap;
            mBitmapWidth = mBitmap.getWidth();
            mBitmapHeight = mBitmap.getHeight();
            bitmapHWScale = ((float) mBitmapHeight) / ((float) mBitmapWidth);
            // Indents stretch the bitmap past the square so it covers it without distortion.
            // Example: square 1300, bitmap 2:1 tall gives indentHeight 1300*(2-1)/1/2 = 650 per
            // side. clipHWScale is only set in onDraw, so a bitmap given before the first draw
            // gets NaN indents here, and onDraw then calls this again.
            if (bitmapHWScale >= clipHWScale) {//图片比设置区域窄
                indentWidth = 0;
                indentHeight = (clipHeight * (bitmapHWScale - clipHWScale) / clipHWScale / 2);
            } else {//图片比设置区域矮
                // Example: square 1300 and a bitmap twice as wide as tall (ratio 0.5) gives (2600
                // - 1300) * 1 / 2 = 650 per side.
                indentWidth = ((clipWidth / bitmapHWScale - clipWidth) * clipHWScale / 2);
                indentHeight = 0;
            }
            invalidate();
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Only zoom and offsets are restored; the bitmap and indents are left as they are, and the
     * offsets are view pixels, so they give the same placement only with the same view size and
     * bitmap.
     */
    public void setBitmapSetting(PictureClipSettingBean pictureClipSettingBean) {
        zoomScale = pictureClipSettingBean.getZoomScale();
        deviationX = pictureClipSettingBean.getDeviationX();
        deviationY = pictureClipSettingBean.getDeviationY();
        invalidate();
    }

    /**
     * Each call returns a new bean holding the current zoom and offsets.
     */
    public PictureClipSettingBean getBitmapSetting() {
        PictureClipSettingBean pictureClipSettingBean = new PictureClipSettingBean();
        pictureClipSettingBean.setZoomScale(zoomScale);
        pictureClipSettingBean.setDeviationX(deviationX);
        pictureClipSettingBean.setDeviationY(deviationY);
        return pictureClipSettingBean;
    }

    /**
     * Placement is reset so the next bitmap starts unzoomed and aligned to the square; the indents
     * keep their old values until setBitmap runs.
     */
    public void clearBitmap() {
        mBitmap = null;
        zoomScale = 1;//图片的缩放比例（默认1）
        deviationX = 0;//图片相对于原点的x偏移量（默认0）
        deviationY = 0;//图片相对于原点的y偏移量（默认0）
        invalidate();
    }

    /**
     * The output has the size of the crop square and a transparent background. An opaque oval is
     * drawn to fill it, and SRC_IN then keeps the bitmap only where that oval is. rectFIn is the
     * on-screen rectangle from drawPicture moved by (-mWidth / 15, -mHeight / 4) into the square's
     * own coordinates. The view must have been drawn so clipWidth is above 0, since
     * Bitmap.createBitmap rejects a zero size.
     */
    public Bitmap getOvalBitmap(Bitmap.Config bitmapConfig) {
        if (mBitmap != null) {
            Bitmap output = Bitmap.createBitmap((int) clipWidth,
                    (int) clipHeight,
                    bitmapConfig);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            RectF rectFOut = new RectF(
                    0,//left
                    0,//top
                    clipWidth,//right
                    clipHeight);//bottom

            RectF rectFIn = new RectF(
                    (mWidth / baseWidth - indentWidth) * zoomScale + deviationX - mWidth / baseWidth,//left
                    (mHeight / baseHeight - indentHeight) * zoomScale + deviationY - mHeight / baseHeight,//top
                    (mWidth - mWidth / baseWidth + indentWidth) * zoomScale + deviationX - mWidth / baseWidth,//right
                    (mHeight / baseHeight + clipHeight + indentHeight) * zoomScale + deviationY - mHeight / baseHeight);//bottom
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawOval(rectFOut, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(mBitmap, null, rectFIn, paint);
            return output;
        } else {
            return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {//触摸事件
        if (event == null) {
            return true;
        }
        // With one pointer, getAction() carries no pointer index, so it can be compared with the
        // plain action constants; this block handles panning and release.
        if (event.getPointerCount() == 1) {//触摸点有一个手指
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.e(TAG, "onTouchEvent: ACTION_DOWN");
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!doublePointerOnScreen) {//用一个手指点
                        // Moves with no change in position are skipped, so they cause no redraw or
                        // listener call.
                        if (event.getX() != lastX || event.getY() != lastY) {
                            Log.e(TAG, "onTouchEvent: ACTION_MOVE");
                            singlePointerMove(event.getX() - lastX, event.getY() - lastY);
                            lastX = event.getX();
                            lastY = event.getY();
                            if (onTouchEventListener != null) {
                                onTouchEventListener.touchActionMove();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.e(TAG, "onTouchEvent: ACTION_UP");
                    // ACTION_UP arrives only when the last finger lifts, so settling starts once
                    // per gesture.
                    letPictureToMid();
                    break;
            }
        }
        // The masked action also matches ACTION_POINTER_DOWN, which carries a pointer index; a
        // plain ACTION_DOWN passes through both switches.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {//取出动作类型，包含多指的按下
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onTouchEvent: ACTION_DOWN");
                doublePointerOnScreen = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (doublePointerOnScreen && event.getPointerCount() == 2) {
                    Log.e(TAG, "onTouchEvent: ACTION_MOVE doublePointer");
                    doublePointerMove(event);
                    if (onTouchEventListener != null) {
                        onTouchEventListener.touchActionMove();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e(TAG, "onTouchEvent: ACTION_POINTER_DOWN");
                doublePointerOnScreen = true;
                // Both distances start equal, so each pinch scales against the spread the fingers
                // started with.
                startTwoPointerRange = getTwoPointerRange(event);
                lastTwoPointerRange = startTwoPointerRange;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true;
    }

    /**
     * 单手指滑动
     *
     * @param deviationX x方向移动的偏移量
     * @param deviationY y方向移动的偏移量
     */
    private void singlePointerMove(float deviationX, float deviationY) {
        // The deltas are screen pixels added after scaling, so a pan moves the bitmap with the
        // finger at any zoom.
        this.deviationX += deviationX;
        this.deviationY += deviationY;
        invalidate();
    }

    /**
     * 双指滑动处理，主要完成缩放动作
     *
     * @param event 事件参数
     */
    private void doublePointerMove(MotionEvent event) {
        float newTwoPointerRange = getTwoPointerRange(event);
        // Unchanged spacing returns early and leaves zoom and offsets as they are.
        if (newTwoPointerRange == lastTwoPointerRange) {
            return;
        }
        float changeScale;
        // Example: start 400, last 400 and new 440 give +0.1. Above zoom 3, shrinking divides by a
        // fixed 200 instead, so a 40 px pinch-in gives -0.2.
        if (zoomScale > 3 && newTwoPointerRange < lastTwoPointerRange) {//放大超过3倍后缩小时按固定距离换算
            changeScale = (newTwoPointerRange - lastTwoPointerRange) / 200;
        } else {
            changeScale = (newTwoPointerRange - lastTwoPointerRange) / startTwoPointerRange;
        }
        lastTwoPointerRange = newTwoPointerRange;
        zoomScale += changeScale;
        //以控件中心为缩放中心
        deviationX -= mWidth * changeScale / 2;
        deviationY -= changeScale * mHeight / 2;
        invalidate();
    }

    /**
     * 手指抬起后让图片回到裁剪区域内
     */
    private void letPictureToMid() {
        float needChangeY = 0;
        // Below zoom 1 the bitmap cannot cover the square, so zoom is animated back to 1 in about
        // ten steps of (1 - zoomScale) / 10.
        if (zoomScale < 1) {//缩小到1以下时恢复到1
            float needChangeZoomScalePer = (1 - zoomScale) / 10;
            // This predicts deviationX once the centre-keeping zoom back to 1 finishes. At zoom 1
            // the bitmap covers the square while deviationX stays within plus or minus
            // indentWidth, so any overshoot is split into per-step corrections. Example: zoom 0.8
            // and width 1500 subtract 150.
            float newDeviationX = deviationX - (1 - zoomScale) * mWidth / 2;
            float needChangeXPer;
            if (newDeviationX < -indentWidth) {
                needChangeXPer = (-indentWidth - newDeviationX) / 10;
            } else if (newDeviationX > indentWidth) {
                needChangeXPer = (indentWidth - newDeviationX) / 10;
            } else {
                needChangeXPer = 0;
            }
            float newDeviationY = deviationY - (1 - zoomScale) * mHeight / 2;
            if (newDeviationY < -indentHeight) {
                needChangeY = (-indentHeight - newDeviationY) / 10;
            } else if (newDeviationY > indentHeight) {
                needChangeY = (indentHeight - newDeviationY) / 10;
            }
            Log.e(TAG, "letPictureToMid: needChangeZoomScalePer:" + needChangeZoomScalePer
                    + "--needChangeXPer:" + needChangeXPer + "--needChangeYPer:" + needChangeY);
            letZoomScaleTo1(needChangeZoomScalePer, needChangeXPer, needChangeY);
        } else {
            float needChangeX;
            // At zoom 1 or above, the current on-screen edges are compared with the crop square,
            // and the gap on the exposed side becomes the total shift. Example: square left 100
            // and bitmap left 150 give needChangeX -50. Left is checked before right, so at most
            // one side is corrected per axis.
            float left = (mWidth / baseWidth - indentWidth) * zoomScale + deviationX;
            float right = (mWidth - mWidth / baseWidth + indentWidth) * zoomScale + deviationX;
            if (left > mWidth / baseWidth) {//左侧露出空白
                needChangeX = -(left - mWidth / baseWidth);
            } else if (right < mWidth - mWidth / baseWidth) {//右侧露出空白
                needChangeX = -(right - (mWidth - mWidth / baseWidth));
            } else {
                needChangeX = 0;
            }
            float top = (mHeight / baseHeight - indentHeight) * zoomScale + deviationY;
            float bottom = (mHeight / baseHeight + clipHeight + indentHeight) * zoomScale + deviationY;
            if (top > mHeight / baseHeight) {//上方露出空白
                needChangeY = -(top - mHeight / baseHeight);
            } else if (bottom < mHeight / baseHeight + mWidth - mWidth * 2 / baseWidth) {//下方露出空白
                needChangeY = -(bottom - (mHeight / baseHeight + mWidth - mWidth * 2 / baseWidth));
            }
            Log.e(TAG, "letPictureToMid: needChangeX:" + needChangeX + "--needChangeY:" + needChangeY);
            // The counter is reset before the slide starts because letXYInMidShow stops after ten
            // increments.
            changeXYTime = 0;
            letXYInMidShow(needChangeX, needChangeY);
        }
    }

    /**
     * 逐步把缩放比例恢复到1
     *
     * @param zoomScalePer 每次增加的缩放比例
     * @param changeXPer   每次x方向的修正量
     * @param changeYPer   每次y方向的修正量
     */
    private void letZoomScaleTo1(float zoomScalePer, float changeXPer, float changeYPer) {
        // Each step runs on a new thread that sleeps 20 ms, updates the shared fields and, if not
        // done, starts the next step; redraws go through postInvalidate, which works from a non-UI
        // thread.
        new Thread(() -> {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            zoomScale += zoomScalePer;
            // The offsets get the same centre-keeping shift as a pinch, plus the per-step edge
            // correction.
            deviationX = deviationX - mWidth * zoomScalePer / 2 + changeXPer;
            deviationY = deviationY - mHeight * zoomScalePer / 2 + changeYPer;
            // On reaching 1, zoom is clamped, and each corrected axis snaps to the indent edge it
            // was moving toward, which removes step rounding; an axis with no correction keeps its
            // accumulated offset.
            if (zoomScale >= 1) {
                zoomScale = 1;
                if (changeXPer > 0) {
                    deviationX = -indentWidth;
                } else if (changeXPer < 0) {
                    deviationX = indentWidth;
                }
                if (changeYPer > 0) {
                    deviationY = -indentHeight;
                } else if (changeYPer < 0) {
                    deviationY = indentHeight;
                }
            }
            postInvalidate();
            if (zoomScale < 1) {
                letZoomScaleTo1(zoomScalePer, changeXPer, changeYPer);
            } else {
                if (onTouchEventListener != null) {
                    // This listener call and the one in letXYInMidShow run on the animation
                    // thread, not the UI thread.
                    onTouchEventListener.touchActionUp();
                }
            }
        }).start();
    }

    /**
     * 分10次把图片移回裁剪区域
     *
     * @param needChangeX x方向需要移动的总量
     * @param needChangeY y方向需要移动的总量
     */
    private void letXYInMidShow(float needChangeX, float needChangeY) {
        new Thread(() -> {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Example: needChangeX -50 moves deviationX by -5 per step and reaches -50 after ten
            // steps, about 200 ms.
            deviationX += needChangeX / 10;
            deviationY += needChangeY / 10;
            changeXYTime++;
            postInvalidate();
            if (changeXYTime < 10) {
                letXYInMidShow(needChangeX, needChangeY);
            } else {
                changeXYTime = 0;
                if (onTouchEventListener != null) {
                    onTouchEventListener.touchActionUp();
                }
            }
        }).start();
    }

    /**
     * 两个手指触摸位置的距离
     *
     * @param event 事件参数
     * @return 距离
     */
    private float getTwoPointerRange(MotionEvent event) {
        if (event == null) {
            return 0;
        }
        // Pointer indices 0 and 1 are read, so the event must hold at least two pointers; callers
        // use it only on ACTION_POINTER_DOWN and on moves with exactly two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * touchActionMove fires on every pan step that moved and on every two-finger move;
     * touchActionUp fires once a settle animation ends.
     */
    public interface OnTouchEventListener {
        void touchActionMove();

        void touchActionUp();
    }
}
