/*
 * Draws a horizontal, pill-shaped progress bar that the user can drag along its width. onDraw
 * paints the rounded background and then the fill, whose colour depends on whether dragging is
 * enabled. onTouchEvent turns the x position into a value snapped to the step size and to the
 * ends, stores it, notifies the listener on move and release, and redraws. While dragging is
 * disabled, touches only report that fact. Drawing and touch handling share the range, step and
 * value, which are set through initProgressSize or setProgress.
 */
package com.valvolia.uikit.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.uikit.R;

/**
 * 自定义横向ProgressBar
 */
public class HCustomProgressBar extends View {
    private String TAG = "HCustomProgressBar";
    private int mWidth;
    private int mHeight;
    private int backgroundColor = 0xff000000;
    private int progressColor = 0xffffffff;
    /**
     * Fill colour used in place of progressColor while dragging is disabled.
     */
    private int unTouchableProgressColor = 0xffffffff;
    private int progressMin = 0;
    private int progressMax = 10;
    private int progressBase = 1;
    private int progress = 8;
    private float baseWidth;
    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();
    private ProgressChangedListener mProgressChangedListener;
    private boolean isOpenTouchProgress = true;
    private boolean isClickAddReduce = false;

    public HCustomProgressBar(Context context) {
        this(context, null);
    }

    public HCustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HCustomProgressBar);
        backgroundColor = a.getColor(R.styleable.HCustomProgressBar_hCustomBackgroundColor, 0xff000000);
        progressColor = a.getColor(R.styleable.HCustomProgressBar_hCustomProgressColor, 0xffffffff);
        unTouchableProgressColor = a.getColor(R.styleable.HCustomProgressBar_hCustomUnTouchAbleProgressColor, 0xffffffff);
        a.recycle();
    }

    /**
     * This constructor reads no attributes, so the colours keep their field defaults.
     */
    public HCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        baseWidth = ((float) mWidth) / (progressMax - progressMin) * progressBase;
        drawBackground(canvas);
        drawProgress(canvas);
    }

    private void drawBackground(Canvas canvas) {
        mPaint.setColor(backgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mRectF.set(0, 0, mWidth, mHeight);//构造一个矩形
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mRectF, mHeight / 2f, mHeight / 2f, mPaint);
    }

    private void drawProgress(Canvas canvas) {
        if (isOpenTouchProgress) {
            mPaint.setColor(progressColor);
        } else {
            mPaint.setColor(unTouchableProgressColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // At the minimum nothing is drawn, and at the maximum the fill is a full pill; neither
        // case uses the clipped path below.
        if (progress == progressMin) {
            return;
        }
        if (progress == progressMax) {
            mRectF.set(0, 0, mWidth, mHeight);//构造一个矩形
            canvas.drawRoundRect(mRectF, mHeight / 2f, mHeight / 2f, mPaint);
        } else {
            // Radii are in Path order (top-left, top-right, bottom-right, bottom-left, x then y
            // for each), so only the left corners are rounded and a partial fill has a square
            // right edge.
            float radii[] = {mHeight / 2f, mHeight / 2f, 0, 0, 0, 0, mHeight / 2f, mHeight / 2f};
            Path path = new Path();
            // The fill width is proportional to the offset from the minimum: width 300, range
            // 0..10 and progress 3 give 90 px.
            float right = mWidth * ((float) progress - progressMin) / (progressMax - progressMin);
            // The right edge is clamped to [h/2, w - h/2], so the left cap is always a full half
            // circle and a partial fill never reaches the right cap. With height 30, any right
            // edge under 15 px becomes 15.
            if (right < mHeight / 2f) {
                right = mHeight / 2f;
            }
            if (right > mWidth - mHeight / 2f) {
                right = mWidth - mHeight / 2f;
            }
            mRectF.set(0, 0, right, mHeight);
            path.addRoundRect(mRectF, radii, Path.Direction.CW);
            // Clipping to the rounded path and then filling the rectangle produces the rounded
            // left end.
            canvas.clipPath(path);
            canvas.drawRect(mRectF, mPaint);
        }
    }

    /**
     * 绘制加减图标
     */
    private void drawAddReduce(Canvas canvas) {
        // Draws a minus sign near the left end and a plus sign near the right end from 2 dp thick
        // bars. The minus is white at the minimum and black otherwise; the plus is black at the
        // maximum and white otherwise. Nothing is drawn while dragging is disabled.
        if (!isOpenTouchProgress) return;
        mPaint.setStyle(Paint.Style.FILL);
        if (progress == progressMin) {
            mPaint.setColor(0xffffffff);
        } else {
            mPaint.setColor(0xff000000);
        }
        mRectF.set(dp2px(10), mHeight / 2f - dp2px(1), dp2px(18), mHeight / 2f + dp2px(1));
        canvas.drawRect(mRectF, mPaint);
        if (progress == progressMax) {
            mPaint.setColor(0xff000000);
        } else {
            mPaint.setColor(0xffffffff);
        }
        mRectF.set(mWidth - dp2px(18), mHeight / 2f - dp2px(1), mWidth - dp2px(10), mHeight / 2f + dp2px(1));
        canvas.drawRect(mRectF, mPaint);
        mRectF.set(mWidth - dp2px(15), mHeight / 2f - dp2px(4), mWidth - dp2px(13), mHeight / 2f + dp2px(4));
        canvas.drawRect(mRectF, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While dragging is disabled, every touch event is consumed and the listener is told, with
        // false, that sliding is off; progress is left as it is.
        if (!isOpenTouchProgress) {
            Log.e(TAG, "onTouchEvent: TouchProgressIsClose");
            if (null != mProgressChangedListener) {
                mProgressChangedListener.onProgressIsCanSlide(isOpenTouchProgress);
            }
            return true;
        }
        float xc = event.getX();
        // x is clamped to the view width, which keeps the computed offset within 0..(max - min).
        if (xc > mWidth) {
            xc = mWidth;
        }
        if (xc < 0) {
            xc = 0;
        }
        // This is the offset from the minimum, truncated: width 200, range 100 and x = 130 give
        // 65.
        int progressNew = (int) (xc / mWidth * (progressMax - progressMin));
        if (progressBase > 1) {
            // Rounds the offset to the nearest multiple of progressBase and adds the minimum. With
            // base 10, 65 has remainder 5, which is not under 5, so it becomes 75 and then 75 - 5
            // = 70; 64 stays 64 and becomes 64 - 4 = 60.
            if (progressNew % progressBase < progressBase / (float) 2) {
                progressNew = progressNew + progressMin;
            } else {
                progressNew = progressNew + progressMin + progressBase;
            }
            progressNew = progressNew - (progressNew - progressMin) % progressBase;
            // Values within half the height of either end snap to that end, matching the caps that
            // drawProgress keeps round. Height 40, width 200 and range 100 give a 10-unit zone:
            // offsets under 10 become min and offsets over 90 become max. This snapping only
            // happens when progressBase > 1.
            if (progressNew - progressMin < ((float) mHeight / 2 / (float) mWidth) * (progressMax - progressMin)) {
                progressNew = progressMin;
            }
            if (progressNew - progressMin > (1 - ((float) mHeight / 2 / (float) mWidth)) * (progressMax - progressMin)) {
                progressNew = progressMax;
            }
        } else {
            // With a step of 1 the truncated offset is used as is.
            progressNew = progressNew + progressMin;
        }
        Log.e(TAG, "onTouchEvent:---progressNew--- " + progressNew);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting the gesture, so a scrolling container cannot
                // take over the drag; down itself leaves progress unchanged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = progressNew;
                if (null != mProgressChangedListener) {
                    mProgressChangedListener.onProgressChanged(progress);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lets the parent intercept again, then reports the final value through
                // onProgressFinishChanged.
                getParent().requestDisallowInterceptTouchEvent(false);
                progress = progressNew;
                if (null != mProgressChangedListener) {
                    mProgressChangedListener.onProgressFinishChanged(progress);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 初始化进度条长度
     *
     * @param progressMax  进度最大值
     * @param progressMin  进度最小值
     * @param progressBase 进度基数
     * @param progress     进度值
     */
    public void initProgressSize(final int progressMax, final int progressMin, final int progressBase, final int progress) {
        // Values are stored without checks. max must differ from min, because both drawing and
        // touch handling divide by the range.
        this.progressMax = progressMax;
        this.progressMin = progressMin;
        this.progressBase = progressBase;
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 是否打开进度拖动
     */
    public void setIsOpenTouchProgress(boolean isOpenTouchProgress) {
        // The flag is only stored: the fill colour changes on the next redraw, while touch
        // handling uses the new value at once.
        this.isOpenTouchProgress = isOpenTouchProgress;
    }

    /**
     * 设置监听
     */
    public void setProgressChangedListener(ProgressChangedListener listener) {
        this.mProgressChangedListener = listener;
    }

    /**
     * onProgressIsCanSlide is sent when a touch arrives while dragging is disabled,
     * onProgressChanged on each move and onProgressFinishChanged on release.
     */
    public interface ProgressChangedListener {
        void onProgressIsCanSlide(boolean isCanSlide);

        void onProgressChanged(int progress);

        void onProgressStartChanged(int progress);

        void onProgressFinishChanged(int progress);
    }

    /**
     * Converts dp to pixels with the display metrics and truncates the result to an int.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }
}
