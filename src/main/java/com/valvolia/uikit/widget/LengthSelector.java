/*
 * Two-thumb range selector whose left and right values lie between 0 and a maximum taken from the
 * progress_length attribute (100 by default). Values are kept in progress units. onDraw,
 * checkRectThumb and moveThumb turn them into pixels by one rule: the value's fraction of the
 * maximum times the width minus two thumb sizes, plus a fixed offset. onLayout must run first,
 * since it derives the thumb size and track thickness from the height. A press goes to
 * checkRectThumb to pick a thumb, moves go to moveThumb to shift and clamp it, and release reports
 * the end to OnLengthChangeListener.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.uikit.R;

public class LengthSelector extends View {
    private String TAG = "LengthSelector";
    private RectF mRect = new RectF();
    private Paint mBgUnselectPaint;
    private Paint mBgSelectPaint;
    private Paint mThumbPaint;
    private Paint mThumbLinePaint;

    private int mBgUnselectColor;
    private int mBgSelectColor;
    private int mThumbColor;
    private int mThumbLineColor;
    /**
     * The maximum for either thumb. It is read as an integer but divided as a float, because the
     * thumb values are floats.
     */
    private int mProgressLength;

    private float mProgressHeight;
    /**
     * onLayout sets this to the full view height. The circles are drawn with half of it as their
     * radius, so this is the thumb's diameter.
     */
    private float mThumbRadius;

    /**
     * Thumb values in progress units. The constructor replaces the 1 below with mProgressLength,
     * so the full range starts selected.
     */
    private float mLeftThumbLength = 0;
    private float mRightThumbLength = 1;

    /**
     * checkRectThumb sets these on a press, moveThumb reads them, and release or cancel clears
     * them. The else-if there lets at most one be set per gesture.
     */
    private boolean isTouchLeftThumb = false;
    private boolean isTouchRightThumb = false;

    /**
     * The last x seen in the gesture. It is updated on each move so that moveThumb gets the step
     * since the previous event, not since the press.
     */
    private float xDown;
    private float yDown;

    private OnLengthChangeListener mOnLengthChangeListener;

    public LengthSelector(Context context) {
        this(context, null);
    }

    public LengthSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LengthSelector(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.LengthSelector);
        mBgUnselectColor = ta.getColor(R.styleable.LengthSelector_bg_unselect_color, Color.parseColor("#FFD8D8D8"));
        mBgSelectColor = ta.getColor(R.styleable.LengthSelector_bg_select_color, Color.parseColor("#FF12D4CE"));
        mThumbColor = ta.getColor(R.styleable.LengthSelector_thumb_color, Color.parseColor("#FFFFFFFF"));
        mThumbLineColor = ta.getColor(R.styleable.LengthSelector_thumb_line_color, Color.parseColor("#FF12D4CE"));
        mProgressLength = ta.getInteger(R.styleable.LengthSelector_progress_length, 100);
        mRightThumbLength = mProgressLength;
        ta.recycle();
        init();
    }

    private void init() {
        mBgUnselectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgUnselectPaint.setColor(mBgUnselectColor);
        mBgSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgSelectPaint.setColor(mBgSelectColor);
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setColor(mThumbColor);
        mThumbLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbLinePaint.setColor(mThumbLineColor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The track is one fifth of the height and is drawn in the middle band, from 2/5 to 3/5 of
        // the height.
        mProgressHeight = getHeight() / 5.0f;
        mThumbRadius = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pixel centres of the thumbs. The left one is offset by half a thumb size and the right
        // one by one and a half, so the circles sit side by side even at equal values. Example:
        // width 600, height 40, maximum 100 gives a span of 520. A left value of 0 draws at x 20,
        // and a right value of 100 draws at x 580.
        float leftLength = mLeftThumbLength / mProgressLength * (getWidth() - mThumbRadius * 2) + mThumbRadius / 2;
        float rightLength = mRightThumbLength / mProgressLength * (getWidth() - mThumbRadius * 2) + mThumbRadius / 2 * 3;
        //默认背景
        mRect.set(mThumbRadius / 2, mProgressHeight * 2, getWidth() - mThumbRadius / 2, mProgressHeight * 3);
        // The grey track runs between the outermost possible thumb centres, and the selected
        // colour is drawn over it between the two current centres.
        canvas.drawRoundRect(mRect, mProgressHeight / 2, mProgressHeight / 2, mBgUnselectPaint);
        //绘制选中的颜色
        mRect.set(leftLength, mProgressHeight * 2, rightLength, mProgressHeight * 3);
        canvas.drawRoundRect(mRect, mProgressHeight / 2, mProgressHeight / 2, mBgSelectPaint);
        //绘制选择按钮
        canvas.drawCircle(leftLength, getHeight() / 2.0f, mThumbRadius / 2, mThumbPaint);
        canvas.drawCircle(rightLength, getHeight() / 2.0f, mThumbRadius / 2, mThumbPaint);

        // Grip unit in pixels, truncated, so 1.2dp at density 3 gives 3. Each thumb gets three
        // bars 2w wide: one at its centre and one 4w to either side, spanning the middle third of
        // the height.
        int w = dp2px(1.2f);
        //左侧绘制
        mRect.set(leftLength - w, getHeight() / 3.0f, leftLength + w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);

        mRect.set(leftLength - 5 * w, getHeight() / 3.0f, leftLength - 3 * w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);

        mRect.set(leftLength + 3 * w, getHeight() / 3.0f, leftLength + 5 * w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);


        //右侧绘制
        mRect.set(rightLength - w, getHeight() / 3.0f, rightLength + w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);

        mRect.set(rightLength - 5 * w, getHeight() / 3.0f, rightLength - 3 * w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);

        mRect.set(rightLength + 3 * w, getHeight() / 3.0f, rightLength + 5 * w, getHeight() / 3.0f * 2);
        canvas.drawRoundRect(mRect, w, w, mThumbLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                yDown = event.getY();
                checkRectThumb(xDown, yDown);
                break;
            case MotionEvent.ACTION_MOVE:
                float currX = event.getX();
                // Step in pixels since the last event; moveThumb converts it to progress units.
                float moveX = currX - xDown;
                moveThumb(moveX);
                xDown = currX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end callbacks report the final value of the thumb held in this gesture,
                // before the flags are cleared.
                if (isTouchLeftThumb && mOnLengthChangeListener != null) {
                    mOnLengthChangeListener.onLeftThumbTouchEnd(mLeftThumbLength);
                }
                if (isTouchRightThumb && mOnLengthChangeListener != null) {
                    mOnLengthChangeListener.onRightThumbTouchEnd(mRightThumbLength);
                }
                isTouchLeftThumb = false;
                isTouchRightThumb = false;

                break;
        }
        // Returns true for every event so the view receives the rest of the gesture, even when the
        // press missed both thumbs.
        return true;
    }


    private void moveThumb(float moveX) {
        if (isTouchLeftThumb) {
            // Pixels become units through the same span as onDraw. With a span of 520 and a
            // maximum of 100, a 52 px move changes the value by 10.
            float resultLeftThumbLength = mLeftThumbLength + moveX / (getWidth() - mThumbRadius * 2) * mProgressLength;
            // Clamped between 0 and the right value, so the left thumb never passes the right one.
            if (resultLeftThumbLength > mRightThumbLength) {
                resultLeftThumbLength = mRightThumbLength;
            }
            if (resultLeftThumbLength < 0) {
                resultLeftThumbLength = 0;
            }
            // The listener and the redraw fire only when the value really changed, so dragging
            // against a bound stays silent.
            if (mLeftThumbLength != resultLeftThumbLength) {
                mLeftThumbLength = resultLeftThumbLength;
                if (mOnLengthChangeListener != null) {
                    mOnLengthChangeListener.onLeftThumbChanged(resultLeftThumbLength);
                }
                invalidate();
            }
        }
        if (isTouchRightThumb) {
            float resultRightThumbLength = mRightThumbLength + moveX / (getWidth() - mThumbRadius * 2) * mProgressLength;
            // Clamped between the left value and the maximum; the lower bound is applied last.
            if (resultRightThumbLength > mProgressLength) {
                resultRightThumbLength = mProgressLength;
            }
            if (resultRightThumbLength < mLeftThumbLength) {
                resultRightThumbLength = mLeftThumbLength;
            }
            if (mRightThumbLength != resultRightThumbLength) {
                mRightThumbLength = resultRightThumbLength;
                if (mOnLengthChangeListener != null) {
                    mOnLengthChangeListener.onRightThumbChanged(resultRightThumbLength);
                }
                invalidate();
            }
        }
    }

    /**
     * Each hit zone is one thumb size wide and uses the same mapping as onDraw, so it covers the
     * drawn circle horizontally. The left thumb's zone starts at its mapped position, and the
     * right thumb's zone starts one size further right. Only x is tested. The left zone is checked
     * first, so at a shared edge the left thumb wins.
     */
    private void checkRectThumb(float xDown, float yDown) {
        if (xDown <= ((mLeftThumbLength / mProgressLength) * (getWidth() - mThumbRadius * 2) + mThumbRadius) &&
                xDown >= ((mLeftThumbLength / mProgressLength) * (getWidth() - mThumbRadius * 2))) {
            isTouchLeftThumb = true;
            if (mOnLengthChangeListener != null) {
                mOnLengthChangeListener.onLeftThumbTouchStart(mLeftThumbLength);
            }
        } else if (xDown <= ((mRightThumbLength / mProgressLength) * (getWidth() - mThumbRadius * 2) + mThumbRadius * 2) &&
                xDown >= ((mRightThumbLength / mProgressLength) * (getWidth() - mThumbRadius * 2) + mThumbRadius)) {
            isTouchRightThumb = true;
            if (mOnLengthChangeListener != null) {
                mOnLengthChangeListener.onRightThumbTouchStart(mRightThumbLength);
            }
        }
    }

    /**
     * 重置进度条
     */
    public void resetProgress() {
        // Restores the full range without calling the listener.
        mLeftThumbLength = 0;
        mRightThumbLength = mProgressLength;
        invalidate();
    }

    /**
     * 设置左边按钮距离
     */
    public void setLeftThumbLength(float length) {
        // Stored as given and always reported to the listener. Callers must keep it between 0 and
        // the right value, since nothing here clamps it.
        mLeftThumbLength = length;
        if (mOnLengthChangeListener != null) {
            mOnLengthChangeListener.onLeftThumbChanged(length);
        }
        invalidate();
    }

    /**
     * 设置右边按钮距离
     */
    public void setRightThumbLength(float length) {
        // Stored as given and always reported. Callers must keep it between the left value and the
        // maximum.
        mRightThumbLength = length;
        if (mOnLengthChangeListener != null) {
            mOnLengthChangeListener.onRightThumbChanged(length);
        }
        invalidate();
    }

    /**
     * 设置按钮监听
     */
    public void setOnLengthChangeListener(OnLengthChangeListener listener) {
        this.mOnLengthChangeListener = listener;
    }

    /**
     * All values are in progress units, not pixels. Changed fires during drags and from the
     * setters, while TouchStart and TouchEnd bracket a drag on one thumb.
     */
    public interface OnLengthChangeListener {
        void onLeftThumbChanged(float progress);

        void onRightThumbChanged(float progress);

        void onLeftThumbTouchStart(float startProgress);

        void onRightThumbTouchStart(float startProgress);

        void onLeftThumbTouchEnd(float currProgress);

        void onRightThumbTouchEnd(float currProgress);
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero.
     */
    public int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
