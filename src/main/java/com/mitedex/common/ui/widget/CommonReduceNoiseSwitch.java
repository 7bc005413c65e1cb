/*
 * A custom View draws a pill-shaped on/off switch: an outer rounded plane, an inset slot filled
 * with a solid or gradient color, and a rounded knob that slides between the two ends. A click
 * listener set in init filters fast repeat clicks, then either hands the click to the listener's
 * other-function callback or calls next(). next() flips mIsToggleOn, starts toggleOn or toggleOff,
 * and reports the new state. Those animations move spotStartX through its setter, blend mSlotColor
 * through calculateColor and redraw on each frame. The knob's end position comes from onLayout, so
 * the animations use it only after the first layout.
 */
package com.mitedex.common.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.mitedex.commonres.R;

public class CommonReduceNoiseSwitch extends View {

    private String TAG = "SmartSwitch";
    /**
     * Inset in pixels of the slot from the outer plane; the knob radius is the plane radius minus
     * this.
     */
    private final int BORDER_WIDTH = 2;

    //关闭背景颜色
    private int mBasePlaneColor = 0;
    //是否开启渐变开启时背景颜色
    private boolean isOpenSlotGradient = false;
    //开启时背景渐变颜色
    private int[] mColors = new int[]{Color.parseColor("#FF12D4CE"),
            Color.parseColor("#FFFFDE00")};

    //绘制背景板的Rect
    private RectF mRect = new RectF();
    //渐变的画笔
    private Paint mPaintGradient = new Paint();

    //画笔
    private Paint mPaint;
    //开启状态时圆的起始x坐标
    private float mOffSpotX;
    //圆的Y坐标偏移
    private float mSpotY;
    //圆的半径
    private float mSpotRadius;
    //背景板的半径
    private float mBackPlaneRadius;

    //-----------------------颜色相关-----------------------
    //圆的起始点x坐标
    private float spotStartX;
    private int mOpenSlotColor;
    private int mOffSlotColor;
    /**
     * Slot color for the solid fill; onLayout sets it from the state, and calculateColor blends it
     * on each animation frame.
     */
    private int mSlotColor;

    private int mLineColor;
    private int mOpenCircleColor;
    private int mOffCircleColor;
    private Paint mLinePaint;
    //是否可点击切换开关：true为可以点击切换，false为不可点击切换
    public boolean isOpenTouchToggle = true;
    //是否开启点击时间间隔校验:默认开启
    public boolean isOpenTouchTimeCheck = true;
    //开关状态
    public boolean mIsToggleOn;
    //记录按下的时间  避免快速点击
    long currentTimeMill = 0;
    //两次点击间隔不超过0.3秒
    long clickIntervalTime = 300;
    //为true时点击回调onOtherFunctionListener，不切换开关
    public boolean mStatus = false;

    /**
     * When true, clicks call onOtherFunctionListener and leave the state, animation and click time
     * untouched.
     */
    public void setCallBackStatus(boolean status) {
        mStatus = status;
    }


    private int widthPixels = 0;
    private int heightPixels = 0;

    /**
     * 切换
     */
    public void next() {
        // With touch toggling off this does nothing, including no listener call; the stored time
        // starts the window used by the click filter in init.
        if (isOpenTouchToggle) {
            currentTimeMill = System.currentTimeMillis();
            mIsToggleOn = !mIsToggleOn;

            if (mIsToggleOn) {
                toggleOn();
            } else {
                toggleOff();
            }
            // The listener hears the new state as soon as the animation starts, not when it ends.
            if (mOnToggleListener != null)
                mOnToggleListener.onSwitchChangeListener(mIsToggleOn);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true without calling super consumes every event, so the click listener never
        // fires while touch toggling is off.
        if (!isOpenTouchToggle) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    //小点开始颜色
    private int mDrawCircleColor = Color.parseColor("#ffffff");

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        //wrap_content（AT_MOST）时使用默认宽高 50dp×30dp
        final Resources resources = Resources.getSystem();
        // Only AT_MOST (wrap_content) is replaced by a fixed 50dp by 30dp, using system display
        // metrics; EXACTLY and UNSPECIFIED keep the given size. At density 2.0 this gives 100 by
        // 60 px.
        if (specModeWidth == MeasureSpec.AT_MOST) {
            specWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, resources.getDisplayMetrics());
        }
        if (specModeHeight == MeasureSpec.AT_MOST) {
            specHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, resources.getDisplayMetrics());
        }
        widthPixels = specWidth;
        heightPixels = specHeight;
        setMeasuredDimension(specWidth, specHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e(TAG, "onLayout: ");
        // Half the shorter side makes the ends full semicircles; for 100 by 60 px this gives plane
        // radius 30, knob radius 28 and mOffSpotX = 100 - 60 = 40.
        mBackPlaneRadius = 0.5f * (float) Math.min(getWidth(), getHeight());
        mSpotRadius = mBackPlaneRadius - BORDER_WIDTH;
        //初始化
        spotStartX = 0F;
        mSpotY = 0f;
        mOffSpotX = getMeasuredWidth() - 2 * mBackPlaneRadius;


        //根据开关状态设置背景颜色
        if (mIsToggleOn) {
            mSlotColor = mOpenSlotColor;
        } else {
            mSlotColor = mOffSlotColor;
        }

    }

    public CommonReduceNoiseSwitch(Context context) {
        this(context, null);
    }

    public CommonReduceNoiseSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonReduceNoiseSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //自定义属性
        @SuppressLint("CustomViewStyleable") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonSmartSwitch);
        mOpenSlotColor = a.getColor(R.styleable.CommonSmartSwitch_open_slot_color, Color.parseColor("#50D698"));
        mOffSlotColor = a.getColor(R.styleable.CommonSmartSwitch_off_slot_color, Color.parseColor("#3B3B3B"));
        mLineColor = a.getColor(R.styleable.CommonSmartSwitch_line_color, Color.WHITE);
        mOpenCircleColor = a.getColor(R.styleable.CommonSmartSwitch_open_circle_color, Color.parseColor("#ffffff"));
        mOffCircleColor = a.getColor(R.styleable.CommonSmartSwitch_off_circle_color, Color.parseColor("#ffffff"));
        // The knob starts in the off color because mIsToggleOn starts false.
        mDrawCircleColor = mOffCircleColor;
        //渐变颜色
        mColors[0] = a.getColor(R.styleable.CommonSmartSwitch_gradient_start_color, Color.parseColor("#FF12D4CE"));
        mColors[1] = a.getColor(R.styleable.CommonSmartSwitch_gradient_end_color, Color.parseColor("#FFFFDE00"));
        isOpenSlotGradient = a.getBoolean(R.styleable.CommonSmartSwitch_open_slot_is_gradient, false);

        // The attribute values are already copied into fields, so the array can be released before
        // init.
        a.recycle();
        init();
    }

    private void init() {
        //创建画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(3);
        mLinePaint.setStyle(Paint.Style.FILL);
        //设置点击监听


        setOnClickListener(view -> {
            // A click within 300 ms of the last toggle or ignored click is dropped and restarts
            // the window. Example: a toggle at 0 ms, a click at 200 ms is ignored and resets the
            // time, and a click at 450 ms (250 ms later) is also ignored.
            if (isOpenTouchTimeCheck && (System.currentTimeMillis() - currentTimeMill) < clickIntervalTime) {
                currentTimeMill = System.currentTimeMillis();
                return;
            }

            if (mStatus) {
                if (mOnToggleListener != null) {
                    mOnToggleListener.onOtherFunctionListener();
                }
            } else {
                next();
            }
        });
    }


    /**
     * 重写进行绘制
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsToggleOn) {
            spotStartX = mOffSpotX;
        }

        // The plane fills the whole view; the slot drawn next is inset by BORDER_WIDTH, so the
        // plane shows only as a thin ring.
        mRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mPaint.setColor(mBasePlaneColor);
        canvas.drawRoundRect(mRect, mBackPlaneRadius, mBackPlaneRadius, mPaint);

        if (mIsToggleOn && isOpenSlotGradient) {
            //创建背景板
            mRect.set(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH);

            //渐变
            Shader mShader = new LinearGradient(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH, mColors, null, Shader.TileMode.CLAMP);
            mPaintGradient.setShader(mShader);
            mPaintGradient.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(mRect, mSpotRadius, mSpotRadius, mPaintGradient);

        } else {
            //创建背景板
            mRect.set(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH);
            mPaint.setColor(mSlotColor);
            canvas.drawRoundRect(mRect, mSpotRadius, mSpotRadius, mPaint);
        }

        //创建圆
        mRect.set(spotStartX + 4, 4 + mSpotY, (mSpotRadius * 2) + spotStartX, mSpotRadius * 2 + mSpotY);
        mPaint.setColor(mDrawCircleColor);
        canvas.drawRoundRect(mRect, mSpotRadius - 2, mSpotRadius - 2, mPaint);


    }


    /**
     * ObjectAnimator finds this getter and the setter below by the property name "spotStartX", so
     * renaming them stops the knob animation.
     */
    public float getSpotStartX() {
        return spotStartX;
    }


    /**
     * setter方法
     *
     * @param spotStartX
     */
    public void setSpotStartX(float spotStartX) {
        this.spotStartX = spotStartX;
    }
    //------------------------补间动画--start--------------------------


    /**
     * Rgb值颜色判断的计算方法
     *
     * @param percent
     * @param stRgb
     * @param enRgb
     */
    public void calculateColor(float percent, int stRgb, int enRgb) {
        //起始色
        int stB = Color.blue(stRgb);
        // Each RGB channel is blended linearly and the alpha is dropped, because Color.rgb always
        // gives an opaque color. Example: blue 0 to 200 at percent 0.5 gives 100.
        int stR = Color.red(stRgb);
        int stG = Color.green(stRgb);
        //结束色
        int enB = Color.blue(enRgb);
        int enR = Color.red(enRgb);
        int enG = Color.green(enRgb);
        //线性插值
        int newB = (int) (stB + (enB - stB) * percent);
        int newR = (int) (stR + (enR - stR) * percent);
        int newG = (int) (stG + (enG - stG) * percent);
        //剪切
        newB = clamp(newB, 0, 255);
        // getAnimatedFraction returns the interpolated fraction, and the overshoot interpolator
        // can push it past 1, so channels can leave 0 to 255 unless clamped.
        newR = clamp(newR, 0, 255);
        newG = clamp(newG, 0, 255);
        //赋值
        mSlotColor = Color.rgb(newR, newG, newB);
    }

    /**
     * 防止颜色异常
     *
     * @param value
     * @param min
     * @param max
     * @return
     */
    private int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }


    public void toggleOn() {
        //移动
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "spotStartX", 0f, mOffSpotX);
        animator.setDuration(300
        );
        animator.start();
        animator.setInterpolator(new OvershootInterpolator(0.5f));
        //颜色变化过程
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // The slot blends from the off color to the on color, and the knob takes the on color
            // from the first frame.
            calculateColor(fraction, mOffSlotColor, mOpenSlotColor);
            mDrawCircleColor = mOpenCircleColor;
            invalidate();
        });
    }

    public void toggleOff() {
        // This mirrors toggleOn, moving the knob from mOffSpotX back to 0 and blending the slot
        // from the on color to the off color.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "spotStartX", mOffSpotX, 0f);
        animator.setDuration(300);
        animator.start();
        animator.setInterpolator(new OvershootInterpolator(0.5f));
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            calculateColor(fraction, mOpenSlotColor, mOffSlotColor);
            mDrawCircleColor = mOffCircleColor;
            invalidate();
        });
    }

    public boolean getSwitchState() {
        return mIsToggleOn;
    }

    /**
     * 设置开关状态
     */
    public void setToggle(boolean toggle) {
        Log.e(TAG, "setToggle: ");

        // This acts only when the state changes. Unlike next() it ignores isOpenTouchToggle, does
        // not update the click time and does not notify the listener.
        if (mIsToggleOn != toggle) {
            mIsToggleOn = toggle;
            if (mIsToggleOn) {
                toggleOn();
            } else {
                toggleOff();
            }
        }


    }

    /**
     * 开关状态监听
     */
    public interface OnToggleListener {
        /**
         * Called from next() with the state the switch just moved to.
         */
        void onSwitchChangeListener(boolean OnorOFF);

        /**
         * Called on a filtered click while mStatus is true, in place of toggling.
         */
        void onOtherFunctionListener();
    }

    public OnToggleListener mOnToggleListener;

    public void setOnToggleListener(OnToggleListener onToggleListener) {
        this.mOnToggleListener = onToggleListener;
    }

    public void setIsOpenTouchToggle(Boolean isOpenTouchToggle) {
        this.isOpenTouchToggle = isOpenTouchToggle;
    }

    public void setIsOpenTouchTimeCheck(Boolean isOpenTouchTimeCheck) {
        this.isOpenTouchTimeCheck = isOpenTouchTimeCheck;
    }


    public void setToggleAnim(boolean toggle) {
        Log.e(TAG, "setToggle: ");

        // Unlike setToggle, this replays the animation for the current state even when it does not
        // change, and also notifies no listener.
        if (mIsToggleOn != toggle) {
            mIsToggleOn = toggle;
        }
        if (mIsToggleOn) {
            toggleOn();
        } else {
            toggleOff();
        }
    }
}
