/*
 * Draws a pill-shaped on/off switch by hand: a slot, two short marker lines and a round knob that
 * slides between the left and right ends. onMeasure and onLayout work out the sizes and radii that
 * onDraw reads. A click, or setToggle/setToggleAnim, flips mIsToggleOn and starts an
 * ObjectAnimator on the "spotStartX" property. Each animation frame blends the slot colour between
 * its off and on values and redraws. Only clicks notify the OnToggleListener, and
 * setIsOpenTouchToggle(false) turns click toggling off.
 */
package com.valvolia.uikit.widget;

import android.animation.ObjectAnimator;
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
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.valvolia.uikit.R;

public class SmartSwitch extends View {

    private String TAG = "SmartSwitch";

    private final int BORDER_WIDTH = 2;

    private float mSpotRadius;

    private float spotStartX;

    private float mOffSpotX;

    private float mSpotY;
    private float mBackPlaneRadius;

    /**
     * Slot fill for the non-gradient path. onLayout and the animation frames in calculateColor
     * overwrite it.
     */
    private int mSlotColor;

    private int mBasePlaneColor = 0;

    private int mOffSlotColor;

    private int mOpenSlotColor;

    private int mLineColor;

    private int mOpenCircleColor;

    private int mOffCircleColor;

    private boolean isOpenSlotGradient = false;

    /**
     * Start and end colours of the diagonal gradient used for the on slot when
     * open_slot_is_gradient is true. The constructor replaces both from attributes.
     */
    private int[] mColors = new int[]{Color.parseColor("#FF12D4CE"), Color.parseColor("#FFFFDE00")};

    private boolean mIsToggleOn;

    private RectF mRect;

    private Paint mPaint;

    private Paint mLinePaint;

    private Paint mPaintGradient;

    private OnToggleListener mOnToggleListener;

    private boolean isOpenTouchToggle = true;

    private int widthPixels = 0;

    private  int heightPixels = 0;

    private int mDrawCircleColor = Color.parseColor("#ffffff");


    public SmartSwitch(Context context) {
        this(context, null);
    }

    public SmartSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mRect = new RectF();

        mPaintGradient = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartSwitch);
        mOpenSlotColor = typedArray.getColor(R.styleable.SmartSwitch_open_slot_color, Color.parseColor("#12D4CE"));
        mOffSlotColor = typedArray.getColor(R.styleable.SmartSwitch_off_slot_color, Color.parseColor("#3B3B3B"));
        mLineColor = typedArray.getColor(R.styleable.SmartSwitch_line_color, Color.WHITE);
        mOpenCircleColor = typedArray.getColor(R.styleable.SmartSwitch_open_circle_color, Color.parseColor("#ffffff"));
        mOffCircleColor = typedArray.getColor(R.styleable.SmartSwitch_off_circle_color, Color.parseColor("#ffffff"));
        // The knob starts in its off colour. The animation listeners switch it to the on or off
        // colour.
        mDrawCircleColor = mOffCircleColor;

        mColors[0] =  typedArray.getColor(R.styleable.SmartSwitch_gradient_start_color, Color.parseColor("#FF12D4CE"));
        mColors[1] =  typedArray.getColor(R.styleable.SmartSwitch_gradient_end_color, Color.parseColor("#FFFFDE00"));
        isOpenSlotGradient = typedArray.getBoolean(R.styleable.SmartSwitch_open_slot_is_gradient,false);

        typedArray.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(3);
        mLinePaint.setStyle(Paint.Style.FILL);



        // The state flips before the animation starts and before the listener runs, so the
        // listener gets the new state.
        this.setOnClickListener(v -> {
            if (isOpenTouchToggle){
                mIsToggleOn = !mIsToggleOn;
                if (mIsToggleOn) {
                    toggleOn();
                }else{
                    toggleOff();
                }
                if (null != mOnToggleListener) {
                    mOnToggleListener.onSwitchChangeListener(mIsToggleOn);
                }
            }

        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        Resources mResources = Resources.getSystem();

        if (widthSpecMode == MeasureSpec.AT_MOST) {
            // Under wrap_content the switch becomes 50dp x 30dp, converted with the system display
            // metrics rather than this view's context.
            widthSpecSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, mResources.getDisplayMetrics());
        }
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, mResources.getDisplayMetrics());
        }
        widthPixels = widthSpecSize;
        heightPixels = heightSpecSize;
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e(TAG, "onLayout: " );
        // Slot ends are semicircles of half the shorter side. For a 150x90 view the radius is 45,
        // the knob radius 43, and the knob's on position is 150 - 90 = 60.
        mBackPlaneRadius = 0.5f * Math.min(getWidth(), getHeight());

        mSpotRadius = mBackPlaneRadius - BORDER_WIDTH;

        spotStartX = 0;
        mSpotY = 0;

        mOffSpotX = getMeasuredWidth() - mBackPlaneRadius * 2;


        // Sets the slot colour for the state the view is laid out in, so a switch created "on"
        // draws the on colour before any animation.
        if (mIsToggleOn) {
            mSlotColor = mOpenSlotColor;
        }else{
            mSlotColor = mOffSlotColor;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // In the on state the knob's x is reset to the right-hand end each draw, whatever the
        // animated value is.
        if (mIsToggleOn) {
            spotStartX = mOffSpotX;
        }

        mRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        mPaint.setColor(mBasePlaneColor);
        canvas.drawRoundRect(mRect, mBackPlaneRadius, mBackPlaneRadius, mPaint);

        if (mIsToggleOn && isOpenSlotGradient){
            mRect.set(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH);
            // The gradient runs diagonally from the inset top-left corner to the inset
            // bottom-right corner, and CLAMP holds the end colours beyond that span.
            LinearGradient gradient = new LinearGradient(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH, mColors, null, Shader.TileMode.CLAMP);
            mPaintGradient.setShader(gradient);
            mPaintGradient.setStyle( Paint.Style.FILL);
            canvas.drawRoundRect(mRect, mSpotRadius, mSpotRadius, mPaintGradient);
            // Two vertical marks 20px long, centred vertically at a quarter and three quarters of
            // the width. For 150x90 they are at x=37.5 and x=112.5, from y=35 to y=55.
            canvas.drawLine(widthPixels / 4f, heightPixels / 2f - 10, widthPixels / 4f, heightPixels / 2f + 10, mLinePaint);
            canvas.drawLine((widthPixels / 4f) * 3, heightPixels / 2f - 10, (widthPixels / 4f) * 3, heightPixels / 2f + 10, mLinePaint);

        }else{
            mRect.set(BORDER_WIDTH, BORDER_WIDTH, getMeasuredWidth() - BORDER_WIDTH, getMeasuredHeight() - BORDER_WIDTH);
            mPaint.setColor(mSlotColor);
            canvas.drawRoundRect(mRect, mSpotRadius, mSpotRadius, mPaint);
            canvas.drawLine(widthPixels / 4f, heightPixels / 2f - 10, widthPixels / 4f, heightPixels / 2f + 10, mLinePaint);
            canvas.drawLine((widthPixels / 4f) * 3, heightPixels / 2f - 10, (widthPixels / 4f) * 3, heightPixels / 2f + 10, mLinePaint);
        }

        // The knob is inset 4px on its top and left sides. With radius 43 and spotStartX 0 it
        // spans 4..86 on both axes, and its corner radius is 41.
        mRect.set(spotStartX + BORDER_WIDTH * 2, mSpotY + BORDER_WIDTH * 2, spotStartX + 2 * mSpotRadius, mSpotY + 2 * mSpotRadius);
        mPaint.setColor(mDrawCircleColor);
        canvas.drawRoundRect(mRect, mSpotRadius - BORDER_WIDTH, mSpotRadius - BORDER_WIDTH, mPaint);


    }

    /**
     * ObjectAnimator finds this getter and setSpotStartX by reflection from the "spotStartX"
     * property name, so renaming them breaks the animation.
     */
    public float getSpotStartX() {
        return spotStartX;
    }

    public void setSpotStartX(float spotStartX) {
        this.spotStartX = spotStartX;
    }

    /**
     * Blends the red, green and blue channels linearly by fraction and keeps the result fully
     * opaque in mSlotColor. For fraction 0.5 from 0x000000 to 0xFF0000, red is 127.
     */
    public void calculateColor(float fraction, int start, int end) {
        int startA = Color.blue(start);
        int startR = Color.red(start);
        int startG = Color.green(start);

        int endA = Color.blue(end);
        int endR = Color.red(end);
        int endG = Color.green(end);

        int currentA = (int) (startA + fraction * (endA - startA));
        int currentR = (int) (startR + fraction * (endR - startR));
        int currentG = (int) (startG + fraction * (endG - startG));

        currentA = clamp(currentA, 0, 255);
        currentR = clamp(currentR, 0, 255);
        currentG = clamp(currentG, 0, 255);
        mSlotColor = Color.rgb(currentR, currentG, currentA);
    }

    private int clamp(int value, int low, int high) {
        value = Math.min(value, high);
        value = Math.max(value, low);
        return value;
    }

    public void toggleOn() {
        // Runs 300ms from x=0 to the on position with a slight overshoot. Every frame re-blends
        // the slot colour, sets the knob's on colour and redraws.
        ObjectAnimator animotor = ObjectAnimator.ofFloat(this, "spotStartX", 0, mOffSpotX);
        animotor.setDuration(300);
        animotor.start();
        animotor.setInterpolator(new OvershootInterpolator(0.5f));
        animotor.addUpdateListener(animation -> {
            calculateColor(animation.getAnimatedFraction(), mOffSlotColor, mOpenSlotColor);
            mDrawCircleColor = mOpenCircleColor;
            invalidate();
        });
    }

    public void toggleOff() {
        ObjectAnimator animotor = ObjectAnimator.ofFloat(this, "spotStartX", mOffSpotX, 0);
        animotor.setDuration(300);
        animotor.start();
        animotor.setInterpolator(new OvershootInterpolator(0.5f));
        animotor.addUpdateListener(animation -> {
            calculateColor(animation.getAnimatedFraction(), mOpenSlotColor, mOffSlotColor);
            mDrawCircleColor = mOffCircleColor;
            invalidate();
        });
    }

    public boolean getSwitchState() {
        return mIsToggleOn;
    }

    /**
     * Animates only when the requested state differs from the current one, and the toggle listener
     * is never called.
     */
    public void setToggle(boolean isToggleOn) {
        Log.e(TAG, "setToggle: " );
        if (mIsToggleOn != isToggleOn) {
            mIsToggleOn = isToggleOn;
            if (mIsToggleOn) {
                toggleOn();
            } else {
                toggleOff();
            }
        }
    }

    /**
     * Unlike setToggle, this replays the animation even when the state is unchanged.
     */
    public void setToggleAnim(boolean isToggleOn) {
        Log.e(TAG, "setToggle: " );
        if (mIsToggleOn != isToggleOn) {
            mIsToggleOn = isToggleOn;
        }
        if (mIsToggleOn) {
            toggleOn();
        } else {
            toggleOff();
        }
    }

    public void setOnToggleListener(OnToggleListener listener) {
        mOnToggleListener = listener;
    }

    public void setIsOpenTouchToggle(Boolean open){
        isOpenTouchToggle = open;
    }

    public interface OnToggleListener {
        public void onSwitchChangeListener(boolean isOn);
    }

}
