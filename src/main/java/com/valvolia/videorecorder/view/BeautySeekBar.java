/*
 * A seek bar that paints its progress as an "N %" label above the thumb while isShowPop is true.
 * onMeasure adds 65dp to the measured height to make room for the label, and initData pads both
 * sides by half a 50dp thumb width. Touch events and showPop turn the label on, and each schedules
 * a callback that clears the flag and redraws one second later. hidePop clears it at once.
 */
package com.valvolia.videorecorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class BeautySeekBar extends AppCompatSeekBar {
    private Paint mPaint;
    private String TAG = "AudioGainSeekBar";
    private Rect mProgressTextRect = new Rect();
    private Paint mBubbleRectPaint;
    private int mSeekBarMin;
    private Path tranPath;
    /**
     * 50dp, for example 150px at density 3. Field initializers run after the base constructor, so
     * resources are already available to dp2px.
     */
    private int mThumbWidth = dp2px(50);
    /**
     * Read by onDraw; set by touches and showPop, and cleared by the delayed callbacks and
     * hidePop.
     */
    private boolean isShowPop = false;
    public BeautySeekBar(Context context) {
        this(context, null);
    }

    public BeautySeekBar(Context context, @Nullable AttributeSet attrs) {
        // Supplies the platform seekBarStyle as the default style attribute.
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public BeautySeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }


    /**
     * 初始化画笔和尺寸
     */
    private void initData() {
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.BLACK);

        tranPath = new Path();
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(sp2px(14));
        // Insets the track by half the thumb on each side, so the thumb stays inside the view at
        // both ends. This replaces any padding set from XML attributes.
        setPadding(mThumbWidth/2,0,mThumbWidth/2,0);
    }

    /**
     * X of the last down event. ACTION_MOVE compares against it to detect a drag of more than
     * 10px.
     */
    private float actionDownX = 0;

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progress = getProgress();
        String valueText = progress + " %";
        mPaint.getTextBounds(valueText, 0, valueText.length(), mProgressTextRect);
        // Float division, so a max of 0 gives NaN or infinity instead of throwing.
        float thumbLeft = (float) getProgress() / getMax();
        // Thumb centre x: width 1000, thumb 150, progress 50 of 100 gives 500 + (75 - 75) = 500.
        // Progress 0 gives 75, the left padding, and full progress gives 925, the width minus the
        // right padding.
        float delt = thumbLeft*getWidth() + (mThumbWidth/2f - mThumbWidth*thumbLeft);
        float marginRight = getHeight();
        float introX = delt - mThumbWidth/2.0f;
        // The baseline sits 27dp above the bottom edge; the label is drawn centred 23.5dp right of
        // the thumb's left edge.
        float introY =  marginRight - dp2px(27f);
        if (isShowPop){
            canvas.drawText(valueText, introX + (dp2px(23.5f) - mProgressTextRect.width() / 2f), introY, mPaint);
        }
    }

    @Override
    public void setMin(int min) {
        // Only records the value in mSeekBarMin instead of passing it to the base class.
        mSeekBarMin = min;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 更改最终绘制高度 ： 最高高度（气泡最大高度）+ 指示器高度
        int bubbleMaxH = dp2px(65);
        // Adds 65dp above the measured height to make room for the bubble.
        int measuredHeight = getMeasuredHeight() + bubbleMaxH;
        // The width is the spec size whatever its mode. The height grows, for example, from 48px
        // by 195px (65dp at density 3) to 243px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Hands the base class both heights scaled by 1.65, for example 200 becomes 330; getHeight
        // still reports the real height.
        super.onSizeChanged(w, (int) (h * (1.65)), oldw, (int) (oldh * (1.65)));
    }

    /**
     * 工具方法 dp to px
     */
    public int dp2px(float dp) {
        // The int cast truncates, for example 23.5dp at density 2.75 is 64.6px, which becomes 64.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 工具方法 sp to px
     */
    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }

    public void showPop(){
        isShowPop = true;
        invalidate();
        // Every call posts its own hide, so the label from a later call can be hidden by an
        // earlier call's timer.
        postDelayed(() -> {
            isShowPop = false;
            invalidate();
        },1000);
    }
    public void hidePop(){
        // Skips the redraw when the label is already hidden.
        if (isShowPop){
            isShowPop = false;
            invalidate();
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so pointer-down and pointer-up events for extra fingers match
        // no case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下执行的操作
            case MotionEvent.ACTION_BUTTON_PRESS:
                // 1  当手指点击到指示器的时候，显示指示器内容。
                // 2 手指抬起之后，指示器的内容应该隐藏，复位。
                Log.e(TAG, "onTouchEvent: ACTION_DOWN" + event.getX());
                // Sets the flag without invalidating. The hide posted here can clear it mid-drag
                // one second after the press, and a later move beyond 10px sets it again.
                actionDownX = event.getX();
                isShowPop = true;
                postDelayed(() -> {
                    isShowPop = false;
                    invalidate();
                },1000);
                // fall through
            case MotionEvent.ACTION_MOVE:// 滑动中执行的操作
                Log.e(TAG, "onTouchEvent: ACTION_MOVE" + event.getX());
                // Moves within 10px of the down point leave the flag as it is; the label shows at
                // the next redraw, such as when progress changes.
                if (Math.abs(event.getX() - actionDownX) > 10) {
                    isShowPop = true;
                }
                break;
            case MotionEvent.ACTION_UP://抬起时执行的操作
                Log.e(TAG, "onTouchEvent: ACTION_UP" + event.getX());
                // 距离结束 1 秒 hide pop
                postDelayed(() -> {
                    isShowPop = false;
                    invalidate();
                },1000);
                break;
        }
        // Always forwards the event, so dragging still changes progress, and the base class's
        // return value decides whether later events arrive.
        return super.onTouchEvent(event);
    }
}
