/*
 * Seek bar that shows its progress as seconds in a teal bubble above the thumb while it is
 * touched, hiding it one second after release. onDraw derives the label as progress/10 + 5, so the
 * range starts at 5 seconds in steps of a tenth. Layout works as in the percent bubble bar: half a
 * thumb width of padding each side, 65dp of extra height from onMeasure, and a bubble whose x
 * follows the thumb.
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
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TextThumbSeekBar extends AppCompatSeekBar{
    private Paint mPaint, mBubbleRectPaint;
    private Rect mProgressTextRect = new Rect();
    private Path tranPath;
    /**
     * Set before the constructors run initData, which uses it for padding; dp2px needs resources,
     * which exist once the superclass constructor has returned.
     */
    private int mThumbWidth = dp2px(50);//固定的显示宽度
    private int mSeekBarMin;
    private boolean isShowPop = false;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.parseColor("#12D4CE"));
        tranPath = new Path();
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(sp2px(14));
        // Half a thumb of padding each side so the track lines up with the bubble's dx.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress 25 gives 2.5 + 5 = "7.5 S"; progress 0 gives "5.0 S", because the float is
        // converted with its decimal.
        String progressText = getProgress()/10f+5f+" S";
        mBubbleRectPaint.setPathEffect(null);
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        float percent = getProgress() / (float) getMax();
        // Equals mThumbWidth/2 + percent*(width - mThumbWidth), placing the bubble over the thumb
        // center at any progress.
        float dx = percent * getWidth() + (mThumbWidth / 2f - mThumbWidth * percent);


        float dy = getHeight();
        float mSeekBarPopY = dy - dp2px(60);
        float mSeekBarPopWidth = dp2px(47);
        // Bottom y of the bubble, 35dp above the view bottom; the bubble runs from 60dp to 35dp
        // above it.
        float mSeekBarPopHeight = dy - dp2px(35);

        RectF bubbleRect = new RectF(dx - mThumbWidth / 2f, mSeekBarPopY, dx - mThumbWidth / 2f + mSeekBarPopWidth, mSeekBarPopY + mSeekBarPopHeight - mSeekBarPopY);
        float circleX = bubbleRect.left + (bubbleRect.right - bubbleRect.left) / 2;
        if (isShowPop){
            canvas.drawRoundRect(bubbleRect, 8, 8, mBubbleRectPaint);//画框

            tranPath.reset();
            // Triangle pointer 20 px wide under the bubble, tip 9dp lower.
            tranPath.moveTo(circleX - 10, mSeekBarPopHeight);
            tranPath.lineTo(circleX, mSeekBarPopHeight + dp2px(9));
            tranPath.lineTo(circleX + 10, mSeekBarPopHeight);
            tranPath.close();
            canvas.drawPath(tranPath, mBubbleRectPaint);//画框

            // Centers the text on half of the 47dp bubble width and on the bubble's vertical
            // middle.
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
        // Extra 65dp above the seek bar for the bubble.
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and move show the bubble; only the delayed runnable after up hides it and
                // redraws.
                isShowPop = true;
                break;
            case MotionEvent.ACTION_UP:
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowPop = false;
                        invalidate();
                    }
                },1000);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_BUTTON_PRESS:
                isShowPop = true;
                break;
            default:
                break;
        }
        // Delegated so normal seek bar dragging and progress updates still happen.
        return super.onTouchEvent(event);
    }
}
