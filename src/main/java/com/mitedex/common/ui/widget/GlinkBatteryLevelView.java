/*
 * Draws a horizontal battery icon whose fill shows a coarse charge level, with an optional
 * charging glyph and a blink when charging at empty charge. Callers set the level through
 * updateLevel, which turns steps 0 to 4 into 0 to 100, and the charging flag through
 * setIsCharging; each call triggers a redraw. onDraw scales every shape to a 25 by 12 grid of the
 * measured size. Drawing the outline switches the blink on or off: a Timer task toggles isGone and
 * posts the visibility change to a main-thread handler, and stopTimer or detaching stops it.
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

public class GlinkBatteryLevelView extends View {
    private int level = 0;//0,25,50,75,100
    private float baseHeight = 1;
    private float baseWidth = 1;
    /**
     * Chooses the fill style in onDraw: 2 for the single-colour segmented bar, 3 for multi-colour
     * cells, and any other value draws only the outline. The three-argument constructor replaces
     * this default with the attribute, which falls back to 2.
     */
    private int colorNumb = 3;
    private boolean isPpSta = false;
    /**
     * Indexed by charge band in drawBatteryLevelMorePlace: 0 above 75, 1 from 15 to 75, 2 below
     * 15.
     */
    private int[] batteryLevelColors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
    private Paint mPaint = new Paint();
    private Bitmap chargingBitmap = null;
    private boolean isCharging = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private TimerTask timerTask;
    private boolean isLowSoc = false;
    /**
     * True while the blink has hidden the view; it is flipped on the timer thread and reset when
     * blinking stops.
     */
    private boolean isGone = false;
    /**
     * Shared scratch rectangle, reset before every shape so that drawing allocates nothing per
     * frame.
     */
    private RectF mRectF=new RectF();
    private RectF mBitmapRectF;
    private Paint mThumbPaint;
    public GlinkBatteryLevelView(Context context) {
        this(context, null);
    }

    public GlinkBatteryLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlinkBatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WiTalkBatteryLevelView);
        batteryLevelColors[0] = array.getColor(R.styleable.WiTalkBatteryLevelView_fullColor, context.getColor(R.color.white));
        batteryLevelColors[1] = array.getColor(R.styleable.WiTalkBatteryLevelView_midColor,context.getColor(R.color.white));
        batteryLevelColors[2] = array.getColor(R.styleable.WiTalkBatteryLevelView_littleColor,context.getColor(R.color.white));
        colorNumb = array.getInteger(R.styleable.WiTalkBatteryLevelView_colorNumb,2);
        isPpSta = array.getBoolean(R.styleable.WiTalkBatteryLevelView_isPpSta,false);
        chargingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bm_device_charging);
        mBitmapRectF=new RectF();
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setStrokeWidth(dp2px(2));
        array.recycle();
    }

    /**
     * Reads no attributes and leaves chargingBitmap, mBitmapRectF and mThumbPaint null, so onDraw
     * skips the charging icon for views built this way.
     */
    public GlinkBatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setIsCharging(int isCharging){
        this.isCharging = isCharging == 1;
        // Any value other than 1 means not charging. The redraw is posted 60 ms later through
        // postInvalidate, which may be called off the UI thread.
        postDelayed(() -> postInvalidate(),60);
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
    protected void onDraw(Canvas canvas) {
        //每个按格宽高 比例是 25：12
        baseWidth = getMeasuredWidth() / 25f;
        baseHeight = getMeasuredHeight() / 12f;

        // Example: a 50 by 24 px view gives baseWidth 2 and baseHeight 2, and the charging icon is
        // centred on x = 25.
        int centerX = getMeasuredWidth() / 2 ;
        // Half-width of the charging icon: 6 dp, or 4 dp when isPpSta is set. The icon always
        // spans the full height.
        int botW = dp2px(6);
        if(isPpSta){
            botW = dp2px(4);
        }
        drawOuterRing(canvas);
        if(colorNumb == 2){
            drawBatteryLevel(canvas);
        }else if(colorNumb == 3){
            drawBatteryLevelMorePlace(canvas);
        }

        if(isCharging && chargingBitmap != null){
            mBitmapRectF.set(centerX - botW,0,centerX + botW,getMeasuredHeight());
            canvas.drawBitmap(chargingBitmap,null,mBitmapRectF,mThumbPaint);
        }
    }

    /**
     * 画外框
     * @param canvas  画板
     */
    private void drawOuterRing(Canvas canvas){
        // Because updateLevel only sets multiples of 25, this branch means level 0. Calling
        // showLowSoc on every draw is cheap because startTimer does nothing once a timer exists,
        // so the blink runs only while charging at empty.
        if(level < 25){
            if(isCharging){
                mPaint.setColor(Color.parseColor("#FFD30000"));
                showLowSoc(true);
            }else {
                mPaint.setColor(Color.parseColor("#99FFFFFF"));
                showLowSoc(false);
            }
        }else{
            mPaint.setColor(Color.parseColor("#99FFFFFF"));
            showLowSoc(false);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        //参数：1、矩形左侧 2、离顶部距离 3、矩形右侧 4、离顶部距离
        //注意RectF 为浮点型的矩形 ，最后一个参数为画笔
        mPaint.setStrokeWidth(baseWidth * 1 );
        // The outline is inset by half the stroke so it stays inside the view; in the 50 by 24
        // example it runs from (1,1) to (45,23).
        mRectF.set(baseWidth / 2 , baseHeight / 2, getMeasuredWidth() - baseHeight * 5 /2 , getMeasuredHeight() - baseHeight / 2);
        canvas.drawRoundRect(mRectF,baseWidth * 3,baseHeight * 3,mPaint);  //画外框(好看的圆角矩形)
        // The terminal is the last baseWidth column, trimmed by four units at top and bottom:
        // (48,8) to (50,16) in the example.
        mRectF.set(getMeasuredWidth() - baseWidth,baseHeight * 4, getMeasuredWidth(), getMeasuredHeight() - baseHeight * 4);
        canvas.drawRoundRect(mRectF,baseWidth * 1,baseHeight * 1,mPaint);  //画电池头
    }

    /**
     * 画电量 单颜色版
     * @param canvas  画板
     */
    private void drawBatteryLevel(Canvas canvas){
        if(level <= 25){
            mPaint.setColor(Color.parseColor("#FFD30000"));
        }else{
            mPaint.setColor(Color.parseColor("#ffffff"));
        }
        mPaint.setStyle(Paint.Style.FILL);
        // The fill spans up to 19 units starting at 2 units; level 50 with baseWidth 2 ends at 4 +
        // 0.5 * 19 * 2 = 23 px.
        mRectF.set(baseWidth * 2,baseHeight * 2,baseWidth * 2 + (level / 100.0f * 19 * baseWidth), getMeasuredHeight() - baseHeight * 2);
        canvas.drawRoundRect(mRectF,baseWidth * 1,baseHeight * 1,mPaint);  //画电量
        mPaint.setColor(Color.parseColor("#FF292929"));
        // Three dark 3 px bars at quarters of the 19-unit span split the whole interior into four
        // cells whether or not it is filled; in the example they are centred on 13.5, 23 and 32.5
        // px.
        float noW = baseWidth * 19/4;
        if(level > 0){
            for(int i = 1; i < 4; i ++){
                mRectF.set(baseWidth * 2 + i * noW - 1.5f,baseHeight * 2 ,baseWidth * 2 + i * noW + 1.5f,  getMeasuredHeight() - baseHeight * 2);
                canvas.drawRect(mRectF,mPaint);
            }
        }
    }

    /**
     * 画电量 多颜色版
     * @param canvas  画板
     */
    private void drawBatteryLevelMorePlace(Canvas canvas){
        // Nothing is filled at or below 5, which for updateLevel input means level 0.
        if(level <= 5){
            return;
        }

        // With updateLevel steps, 25, 50 and 75 take colour index 1 and 100 takes index 0.
        if(level < 15){
            mPaint.setColor(batteryLevelColors[2]);
        }else if(level <= 75){
            mPaint.setColor(batteryLevelColors[1]);
        }else{
            mPaint.setColor(batteryLevelColors[0]);
        }

        mPaint.setStyle(Paint.Style.FILL);
        // The first cell is a rounded rectangle from 2 to 4 units, and then its right half is
        // redrawn square so it meets the next cell flat.
        mRectF.set(baseWidth * 2,baseHeight * 2,baseWidth * 4 , getMeasuredHeight() - baseHeight * 2);
        canvas.drawRoundRect(mRectF,baseWidth * 1,baseHeight * 1,mPaint);  //第一格
        mRectF.set(baseWidth * 3,baseHeight * 2,baseWidth * 4 , getMeasuredHeight() - baseHeight * 2);
        canvas.drawRect(mRectF,mPaint);  //第一格
        // The remaining cells cover 4-6, 7-11, 12-16 and 17-20 units, with one-unit gaps left
        // unpainted. Each cell is drawn in full once the level passes its band and grows with the
        // level inside it: level 25 fills through 6, level 50 through 11 and level 75 through 16.
        if(level > 15){
            if(level < 25){
                mRectF.set(baseWidth * 4,baseHeight * 2,baseWidth * (4 + level * 2 / 10.0f) , getMeasuredHeight() - baseHeight * 2);
            }else{
                mRectF.set(baseWidth * 4,baseHeight * 2,baseWidth * 6 , getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF,mPaint);
        }
        if(level > 25){
            if(level < 50){
                // Example: level 40 ends at 7 + 15 * 4 / 25 = 9.4 units.
                mRectF.set(baseWidth * 7,baseHeight * 2,baseWidth * (7 + (level - 25) * 4 / 25.0f) , getMeasuredHeight() - baseHeight * 2);
            }else{
                mRectF.set(baseWidth * 7,baseHeight * 2,baseWidth * 11 , getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF,mPaint);
        }
        if(level > 50){
            if(level < 75){
                mRectF.set(baseWidth * 12,baseHeight * 2,baseWidth * (12 + (level - 50) * 4 / 25.0f) , getMeasuredHeight() - baseHeight * 2);
            }else{
                mRectF.set(baseWidth * 12,baseHeight * 2,baseWidth * 16 , getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF,mPaint);
        }
        if(level > 75){
            if(level < 93){
                mRectF.set(baseWidth * 17,baseHeight * 2,baseWidth * (17 + (level - 75) * 4 / 25.0f) , getMeasuredHeight() - baseHeight * 2);
            }else{
                mRectF.set(baseWidth * 17,baseHeight * 2,baseWidth * 20 , getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF,mPaint);
        }
        // Above 93 a rounded cap is added from 19 units; at level 100 it ends at 17 + 25 * 4 / 25
        // = 21 units, which rounds the right end of the fill.
        if(level > 93){
            mRectF.set(baseWidth * 19,baseHeight * 2,baseWidth * (17 + (level - 75) * 4 / 25.0f) , getMeasuredHeight() - baseHeight * 2);
            canvas.drawRoundRect(mRectF,baseWidth * 1,baseHeight * 1,mPaint);  //最后一格
        }
    }

    /**
     * Takes a step from 0 to 4; any other value keeps the current level but still requests a
     * redraw.
     */
    public void updateLevel(int level){
        if(level == 0){
            this.level = level;
        }else if(level == 1){
            this.level = 25;
        }else if(level == 2){
            this.level = 50;
        }else if(level == 3){
            this.level = 75;
        }else if(level == 4){
            this.level = 100;
        }
        invalidate();
    }

    /**
     * Switching off also clears isGone and shows the view, so a blink caught in its hidden phase
     * does not leave the view invisible.
     */
    public void showLowSoc(boolean lowSoc){
        isLowSoc = lowSoc;
        if(lowSoc){
            startTimer();
        }else{
            stopTimer();
            isGone = false;
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * The task and the timer are created only when absent, so repeated calls from each draw leave
     * a single schedule: the first toggle after 200 ms, then one every second. A cancelled
     * TimerTask cannot be scheduled again, which is why stopTimer drops both references.
     */
    private void startTimer(){
        if(timerTask == null){
            timerTask  = new TimerTask() {
                @Override
                public void run() {
                    if(isLowSoc){
                        isGone = !isGone;
                    }else{
                        isGone = false;
                    }
                    // The task runs on the Timer thread, so the visibility change is posted to the
                    // main looper.
                    handler.post(() ->{
                        setVisibility(isGone ? INVISIBLE : VISIBLE);
                    });
                }
            };
        }
        if(timer == null){
            timer = new Timer();
            timer.schedule(timerTask,200,1000);
        }
    }

    public void stopTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }

        if (handler != null) {
            // Removes visibility toggles that were posted but have not run yet, so none can hide
            // the view after stopping.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
        // Restore visibility hidden by the blink so the next draw after reattach can restart it.
        if (isGone) {
            isGone = false;
            setVisibility(View.VISIBLE);
        }
    }

    public int  dp2px(float dpValue) {
        // The result is truncated toward zero; 6 dp at density 2 gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
