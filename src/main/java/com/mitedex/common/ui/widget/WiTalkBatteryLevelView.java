/*
 * Draws a battery icon scaled to the view's measured size on a grid 25 units wide and 12 units
 * high: a stroked outline with a tip on the right, a fill for the charge, and a charging bitmap.
 * Callers push state through updateLevel, which maps steps 0..4 to percentages, and setIsCharging;
 * both lead to a redraw. Every onDraw first draws the outline through drawOuterRing, which also
 * calls showLowSoc. While the level is under 25 and the device is not charging, that starts a
 * Timer whose task toggles visibility once a second through a main-looper Handler, so the whole
 * view blinks. stopTimer, a false showLowSoc or detaching from the window ends the blinking.
 */
package com.mitedex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mitedex.commonres.R;

import java.util.Timer;
import java.util.TimerTask;

public class WiTalkBatteryLevelView extends View {

    /**
     * Created only when null by startTimer and set back to null by stopTimer, so a non-null value
     * means blinking is scheduled.
     */
    private Timer timer;

    private TimerTask timerTask;
    /**
     * Charge percentage read by the colour choice and fill width; it is set only by updateLevel
     * (0, 25, 50, 75 or 100) and setIsCharging (100).
     */
    private int level = 0;

    /**
     * One twelfth of the measured height, recomputed in every onDraw; all vertical geometry is
     * expressed in these units.
     */
    private float baseHeight = 1f;

    /**
     * One twenty-fifth of the measured width, recomputed in every onDraw.
     */
    private float baseWidth = 1f;

    /**
     * When not charging, 2 selects the continuous bar and 3 the segmented bar; any other value
     * draws no fill. The styled attribute read in the constructor defaults to 2.
     */
    private int colorNumb = 3;

    /**
     * When true, the charging bitmap box is 4dp either side of centre instead of 6dp.
     */
    private boolean isPpSta = false;

    /**
     * Index 0 is used for high levels, 1 for middle levels (segmented style only) and 2 for low
     * levels; the three-argument constructor overwrites all three.
     */
    private int[] batteryLevelColors = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
    private Paint mPaint = new Paint();

    private Bitmap chargingBitmap = null;

    /**
     * True only for status 2. In that state the level fill is hidden and only the bitmap is shown.
     */
    private boolean isCharging = false;

    /**
     * Raw value from setIsCharging; status 3 forces level 100 and draws both the continuous fill
     * and the bitmap.
     */
    private int mChargingStatus = 0;

    /**
     * Bound to the main looper so that visibility changes made from the Timer thread run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read by the Timer thread to decide whether to keep toggling the blink phase.
     */
    private boolean isLowSoc = false;

    /**
     * Current blink phase; true means the view was last set INVISIBLE.
     */
    private boolean isGone = false;

    private Paint mThumbPaint;
    private RectF mBitmapRectF;
    private RectF mRectF = new RectF();

    public WiTalkBatteryLevelView(Context context) {
        this(context, null);

    }

    public WiTalkBatteryLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the three colours (each defaulting to white), colorNumb and isPpSta, then decodes the
     * charging bitmap once; the TypedArray is recycled only after every read.
     */
    public WiTalkBatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.WiTalkBatteryLevelView);
        batteryLevelColors[0] = attr.getColor(R.styleable.WiTalkBatteryLevelView_fullColor, context.getColor(R.color.white));
        batteryLevelColors[1] = attr.getColor(R.styleable.WiTalkBatteryLevelView_midColor, context.getColor(R.color.white));
        batteryLevelColors[2] = attr.getColor(R.styleable.WiTalkBatteryLevelView_littleColor, context.getColor(R.color.white));
        colorNumb = attr.getInteger(R.styleable.WiTalkBatteryLevelView_colorNumb, 2);
        isPpSta = attr.getBoolean(R.styleable.WiTalkBatteryLevelView_isPpSta, false);

        chargingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bm_device_charging);

        mBitmapRectF = new RectF();

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setStrokeWidth(dp2px(2));

        attr.recycle();
    }

    public WiTalkBatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels blinking and, if detachment happened in the invisible phase, restores visibility
        // so the view is not stuck hidden when reattached.
        stopTimer();
        if (isGone) {
            isGone = false;
            setVisibility(View.VISIBLE);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 100x48 view gives baseWidth 4 and baseHeight 4.
        baseWidth = getMeasuredWidth() / 25.f;
        baseHeight = getMeasuredHeight() / 12.0f;
        // Horizontal centre in pixels; the bitmap box is placed symmetrically around it.
        int measuredWidth = getMeasuredWidth() / 2;
        int size = dp2px(6);
        if (isPpSta) {
            size = dp2px(4);
        }
        // The outline is drawn in every state and decides low-charge blinking as a side effect.
        drawOuterRing(canvas);
        // Status 3 uses the continuous bar whatever colorNumb says, with the bitmap stretched over
        // the full height.
        if (mChargingStatus == 3){
            drawBatteryLevel(canvas);
            if (chargingBitmap != null) {

                mBitmapRectF.set(measuredWidth - size,
                        0,
                        measuredWidth + size,
                        getMeasuredHeight());
                canvas.drawBitmap(chargingBitmap, null, mBitmapRectF, mThumbPaint);
            }
        } else{
            if (!isCharging) {
                if (colorNumb == 2) {
                    drawBatteryLevel(canvas);
                } else if (colorNumb == 3) {
                    drawBatteryLevelMorePlace(canvas);
                }
            }

            // 画充电图片
            if (isCharging) {
                if (chargingBitmap != null) {

                    mBitmapRectF.set(measuredWidth - size,
                            0,
                            measuredWidth + size,
                            getMeasuredHeight());
                    canvas.drawBitmap(chargingBitmap, null, mBitmapRectF, mThumbPaint);
                }
            }
        }

    }

    private void drawOuterRing(Canvas canvas) {
        // Only a level under 25 while not charging gets the alert colour and starts blinking;
        // every other case uses the translucent colour and stops it.
        if (level < 25) {
            if (!isCharging) {
                mPaint.setColor(Color.parseColor("#FFD30000"));
                showLowSoc(true);
            } else {
                mPaint.setColor(Color.parseColor("#99FFFFFF"));
                showLowSoc(false);
            }
        } else {
            mPaint.setColor(Color.parseColor("#99FFFFFF"));
            showLowSoc(false);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(baseWidth * 1);

        // The body is inset by half a unit so the one-unit stroke stays inside the view; its right
        // edge is 2.5 height units (not width units) from the right.
        mRectF.set(
                baseWidth / 2,
                baseHeight / 2,
                getMeasuredWidth() - baseHeight * 5 / 2f,
                getMeasuredHeight() - baseHeight / 2f);

        canvas.drawRoundRect(mRectF,
                baseWidth * 3,
                baseHeight * 3, mPaint);

        // The tip occupies the last width unit and runs from 4 to 8 height units, centred
        // vertically.
        mRectF.set(
                getMeasuredWidth() - baseWidth,
                baseHeight * 4,
                getMeasuredWidth(),
                getMeasuredHeight() - baseHeight * 4);

        canvas.drawRoundRect(mRectF,
                baseWidth * 1,
                baseHeight * 1,
                mPaint);

    }

    private void drawBatteryLevel(Canvas canvas) {
        // This style has only two colours: the low colour below 15 and the high colour otherwise.
        if (level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        } else {
            mPaint.setColor(batteryLevelColors[0]);
        }
        mPaint.setStyle(Paint.Style.FILL);

        // The fill starts 2 units in and covers level/100 of 19 units. For example, level 50 ends
        // at 2 + 9.5 = 11.5 units, and level 0 gives a zero-width rectangle.
        mRectF.set(
                baseWidth * 2,
                baseHeight * 2,
                baseWidth * 2 +level / 100f * (25 - 2 * 3) * baseWidth,
                getMeasuredHeight() - baseHeight * 2);

        canvas.drawRoundRect(mRectF,
                baseWidth * 1,
                baseHeight * 1,
                mPaint);


        // 画竖线
        mPaint.setColor(Color.parseColor("#FF292929"));
        // Width 19 units split into 4 parts gives 4.75 units, so dividers fall at 2 + 4.75·i for i
        // = 1..3, each 3 px wide.
        float spaceWidth = baseWidth * (25 - 2 - 4) / 4;
        if (level > 0) {
            for (int i = 1; i < 4; i++) {
                mRectF.set(
                        baseWidth * 2 + (spaceWidth * i) - 1.5f,
                        baseHeight * 2,
                        baseWidth * 2 + (spaceWidth * i) + 1.5f,
                        getMeasuredHeight() - baseHeight * 2);

                canvas.drawRect(mRectF, mPaint);
            }
        }
    }

    /**
     * Because level only takes the values 0, 25, 50, 75 or 100, each segment below is drawn either
     * empty or full; the partial-width branches only matter for other values.
     */
    private void drawBatteryLevelMorePlace(Canvas canvas) {
        // At level 5 or below, nothing is filled and only the outline shows.
        if (level <= 5) {
            return;
        }

        // Below 15 uses the low colour, 15 to 75 the middle colour, and above 75 the high colour.
        if (level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        } else if (level <= 75) {
            mPaint.setColor(batteryLevelColors[1]);
        } else {
            mPaint.setColor(batteryLevelColors[0]);
        }
        mPaint.setStyle(Paint.Style.FILL);

        //  电池第一格
        mRectF.set(
                baseWidth * 2,
                baseHeight * 2,
                baseWidth * 4,
                getMeasuredHeight() - baseHeight * 2);

        canvas.drawRoundRect(mRectF,
                baseWidth * 1,
                baseHeight * 1,
                mPaint);

        // The square rectangle over 3..4 units covers the right corners of the rounded first cell,
        // so only its left side stays rounded.
        mRectF.set(
                baseWidth * 3,
                baseHeight * 2,
                baseWidth * 4,
                getMeasuredHeight() - baseHeight * 2);
        canvas.drawRect(mRectF, mPaint);

        //  电池第二格
        if (level > 15) {
            if (level < 25) {
                mRectF.set(
                        baseWidth * 4,
                        baseHeight * 2,
                        baseWidth * (4 + (level * 2f / 10.0f)),
                        getMeasuredHeight() - baseHeight * 2);
            } else {
                mRectF.set(
                        baseWidth * 4,
                        baseHeight * 2,
                        baseWidth * 6,
                        getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        // 电池第三格

        if (level > 25) {
            if (level < 50) {
                mRectF.set(
                        baseWidth * 7,
                        baseHeight * 2,
                        baseWidth * (7 + (level - 25) * 4f / 25f),
                        getMeasuredHeight() - baseHeight * 2);
            } else {
                mRectF.set(
                        baseWidth * 7,
                        baseHeight * 2,
                        baseWidth * 11,
                        getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        //电池第四格
        if (level > 50) {
            if (level < 75) {
                mRectF.set(
                        baseWidth * 12,
                        baseHeight * 2,
                        baseWidth * (12 + (level - 50) * 4f / 25f),
                        getMeasuredHeight() - baseHeight * 2);
            } else {
                mRectF.set(
                        baseWidth * 12,
                        baseHeight * 2,
                        baseWidth * 16,
                        getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        // 电池第五格
        if (level > 75) {
            if (level < 93) {
                mRectF.set(
                        baseWidth * 17,
                        baseHeight * 2,
                        baseWidth * (17 + (level - 75) * 4f / 25f),
                        getMeasuredHeight() - baseHeight * 2);
            } else {
                mRectF.set(
                        baseWidth * 17,
                        baseHeight * 2,
                        baseWidth * 20,
                        getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        // 电池第六格
        if (level > 93) {
            mRectF.set(
                    baseWidth * 19,
                    baseHeight * 2,
                    baseWidth * (17 + (level - 75) * 4f / 25f),
                    getMeasuredHeight() - baseHeight * 2);

            canvas.drawRoundRect(mRectF,
                    baseWidth * 1,
                    baseHeight * 1,
                    mPaint);
        }
    }

    /**
     * 设置电池剩下的分量
     *
     * @param level 0~4(0~25~50~75~100)
     */
    public void updateLevel(int level) {
        // Values outside 0..4 leave the previous level unchanged; status 3 then overrides the
        // result with 100 either way.
        if (level == 0) {
            this.level = level;
        } else if (level == 1) {
            this.level = 25;
        } else if (level == 2) {
            this.level = 50;
        } else if (level == 3) {
            this.level = 75;
        } else if (level == 4) {
            this.level = 100;
        }

        if (mChargingStatus == 3){
            this.level = 100;
        }

        invalidate();
    }


    /**
     * Called from every outline draw. true starts the timer, which does nothing if it is already
     * running; false cancels it and resets the phase so the view is visible and the next blink
     * starts from visible.
     */
    public void showLowSoc(boolean isLowSoc) {
        this.isLowSoc = isLowSoc;
        if (isLowSoc) {
            startTimer();
        } else {
            stopTimer();
            isGone = false;
            WiTalkBatteryLevelView.this.setVisibility(View.VISIBLE);
        }
    }
    private void startTimer() {
        // The task and the timer are each built only when null, so repeated calls schedule at most
        // one task. It first runs after 200 ms, then every 1000 ms, on the Timer thread.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (isLowSoc) {
                        isGone = !isGone;
                    } else {
                        isGone = false;
                    }
                    // Visibility must change on the UI thread, so the change is posted to the
                    // main-looper handler instead of being applied here.
                    handler.post(() -> {
                        WiTalkBatteryLevelView.this.setVisibility(isGone ? View.INVISIBLE : View.VISIBLE);
                    });
                }
            };
        }

        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 200, 1000);
        }
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so both fields are nulled to let startTimer
     * build fresh ones. This method also drops any queued visibility posts but does not itself
     * restore visibility.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * 充放电状态
     *
     * @param charingStatus 充电=2，充电满=3
     */
    public void setIsCharging(int charingStatus) {
        // Status 3 sets level to 100, which stays after the status changes until updateLevel sets
        // it again. Any status other than 2 clears isCharging.
        this.mChargingStatus = charingStatus;
        if (charingStatus == 3){
            level = 100;
        }
        this.isCharging = charingStatus == 2;
        // The redraw is posted 60 ms later rather than run immediately.
        postDelayed(() -> {
            postInvalidate();
        }, 60);
    }

    /**
     * The result is truncated toward zero; for example, 6dp at density 1.75 gives 10.5, stored as
     * 10 px.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }
}
