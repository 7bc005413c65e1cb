/*
 * Seek bar that shows the progress as "N %" in a black bubble above the thumb. Touching shows the
 * bubble and a delayed runnable hides it about one second later; showPop and hidePop do the same
 * from code. onMeasure adds 65dp of height to make room for the bubble, and the horizontal padding
 * of half mThumbWidth lets the bubble's position follow the thumb.
 */
package com.valvolia.audiobase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 带数字气泡提示的增益 SeekBar
 */

public class AudioGainSeekBar extends AppCompatSeekBar{
  
    private String TAG = "AudioGainSeekBar";
    private Paint mPaint, mBubbleRectPaint;
    private Rect mProgressTextRect = new Rect();
    private int mSeekBarMin;
    private Path tranPath;
    /**
     * Initialized before the constructors run initData, which uses it for padding; with density 3
     * it is 150 px.
     */
    private int mThumbWidth = dp2px(50);//固定的显示宽度
    private boolean isShowPop = false;
    private float actionDownX = 0f;

    public AudioGainSeekBar(Context context) {
        this(context, null);
    }

    public AudioGainSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public AudioGainSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(0xFF000000);
        tranPath = new Path();
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(sp2px(14));
        // Half a thumb of padding each side makes the track span mThumbWidth/2 to width -
        // mThumbWidth/2, matching dx in onDraw.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = getProgress()+" %";
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        float percent = getProgress() / (float) getMax();
        // Equals mThumbWidth/2 + percent*(width - mThumbWidth); for width 1000, thumb 150 and 50%
        // progress: 500 + 75 - 75 = 500; at 0% it is 75, at 100% it is 925.
        float dx = percent * getWidth() + (mThumbWidth / 2f - mThumbWidth * percent);
        float dy = getHeight();
        float mSeekBarPopY = dy - dp2px(60);
        float mSeekBarPopWidth = dp2px(47);
        // Despite its name, this is the bubble's bottom y, 35dp above the view bottom; the bubble
        // is 25dp tall.
        float mSeekBarPopHeight = dy - dp2px(35);

        RectF bubbleRect = new RectF(dx - mThumbWidth / 2f, mSeekBarPopY, dx - mThumbWidth / 2f + mSeekBarPopWidth, mSeekBarPopY + mSeekBarPopHeight - mSeekBarPopY);
        float circleX = bubbleRect.left + (bubbleRect.right - bubbleRect.left) / 2;
        if (isShowPop){
            canvas.drawRoundRect(bubbleRect, 8, 8, mBubbleRectPaint);//画框

            tranPath.reset();
            // Downward triangle 20 px wide under the bubble, its tip 9dp below the bottom edge.
            tranPath.moveTo(circleX - 10, mSeekBarPopHeight);
            tranPath.lineTo(circleX, mSeekBarPopHeight + dp2px(9));
            tranPath.lineTo(circleX + 10, mSeekBarPopHeight);
            tranPath.close();
            canvas.drawPath(tranPath, mBubbleRectPaint);//画框

            // x centers the text on 23.5dp, half the 47dp bubble width; y is the bubble's vertical
            // middle plus half the text height.
            canvas.drawText(progressText, bubbleRect.left + (dp2px(23.5f) - mProgressTextRect.width()/2f),
                    mSeekBarPopY + (mSeekBarPopHeight - mSeekBarPopY)/2f +  mProgressTextRect.height()/2f,
                    mPaint);//写字

        }
    }

    @Override
    public void setMin(int min) {
        mSeekBarMin = min;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int thumbHeight = getMeasuredHeight();
        int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Adds 65dp above the default height so the bubble fits inside the view.
        int viewHeight = thumbHeight + dp2px(65);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, (int) (h * 1.65), oldw, (int) (oldh * 1.65));
    }

    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }

    /**
     * Each call posts its own hide, so a hide posted by an earlier call still runs and can end the
     * bubble sooner than one second after a later call.
     */
    public void showPop(){
        isShowPop = true;
        invalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isShowPop = false;
                invalidate();
            }
        },1000);
    }

    public void hidePop(){
        if (isShowPop){
            isShowPop = false;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            // Both start a press: remember x for the move threshold, show the bubble, and schedule
            // its hide.
            case MotionEvent.ACTION_BUTTON_PRESS:
                Log.e(TAG, "onTouchEvent: ACTION_DOWN" + event.getX());
                actionDownX  =event.getX();
                isShowPop = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowPop = false;
                        invalidate();
                    }
                },1000);
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onTouchEvent: ACTION_UP" +event.getX());
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowPop = false;
                        invalidate();
                    }
                },1000);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a drag of more than 10 px from the down position turns the bubble back on.
                if (Math.abs(event.getX() - actionDownX) >10){
                    isShowPop = true;
                }
                break;
            default:
                break;
        }
        // Always delegated so the seek bar still tracks the touch and updates its progress.
        return super.onTouchEvent(event);
    }
}
