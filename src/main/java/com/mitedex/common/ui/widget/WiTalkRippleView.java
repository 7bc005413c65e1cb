/*
 * Draws a pulsing ripple centred in the view: three inner rings that grow outward and thicken,
 * plus an outer ring whose radius swings back and forth by one pixel per frame. startAnimation
 * sets drawing and invalidates. Each draw then advances the radii and posts another invalidate
 * after speed milliseconds, so the loop keeps itself going until stopAnimation clears drawing. All
 * radii and limits are pixel values converted from dp in initPaint, which every constructor calls.
 */
package com.mitedex.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mitedex.common.utils.CommonDensityUtil;

public class WiTalkRippleView extends View {

    /**
     * Cached for the dp conversions in initPaint and draw.
     */
    private Context mContext;
    private static final String TAG = "WiTalkRecordingView";
    private Paint mPaintInner;

    private Paint mPaintInner1;

    private Paint mPaintInner2;

    private Paint mPaintInner3;

    private Paint mPaintouter;
    private int view_color = Color.argb(95,109,142,134);
    private int view_color1 = Color.argb(40,0,255,194);
    private int view_color2 = Color.argb(25,0,255,194);
    private int view_color3 = Color.argb(10,255,255,255);
    private int out_color = Color.argb(95,0,255,194);
    /**
     * Set in onSizeChanged; halving each with >>1 gives the circle centre in pixels.
     */
    private int view_Hight = 0;
    private int view_With = 0;

    /**
     * Grows by rhythm each animated frame and wraps back to inner_divider once it passes
     * max_radius.
     */
    private float radius_Inner = 0;
    private int inner_divider;
    /**
     * Delay in milliseconds before the next frame's invalidate.
     */
    private int speed = 65;
    private float rhythm = 0;

    /**
     * Moves one pixel per frame between circle_divider and max_radius; change_direction is true
     * while it is shrinking.
     */
    private int radius_outer;
    private int circle_divider;
    private int max_radius;
    private boolean drawing = false;
    private boolean change_direction = false;

    public WiTalkRippleView(Context context) {
        super(context);
        initPaint();
    }

    public WiTalkRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public WiTalkRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        view_Hight = h;
        view_With = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(drawing){
            // The wrap check runs before the increment, so the radius can pass max_radius by up to
            // one rhythm step for a single frame.
            if(radius_Inner>max_radius)radius_Inner = inner_divider;
            radius_Inner += rhythm;
            // At density 1 (inner_divider 10, max_radius 31), the first frame gives radius 14.5
            // and ret ≈ 0.94, so every inner stroke is scaled by about 1.94; strokes approach 3x
            // their base width near the maximum radius.
            float ret = radius_Inner*2f/(float)max_radius;
            float add = 1 + ret;
            mPaintInner.setStrokeWidth(CommonDensityUtil.dip2px(mContext,4.5f)*add);
            mPaintInner1.setStrokeWidth(CommonDensityUtil.dip2px(mContext,5f)*add);
            mPaintInner2.setStrokeWidth(CommonDensityUtil.dip2px(mContext,5.5f)*add);
            mPaintInner3.setStrokeWidth(CommonDensityUtil.dip2px(mContext,6)*add);
            // The radius changes in whole pixels between two integer bounds, so the equality
            // checks are reached exactly and the direction flips at each end.
            if(radius_outer == max_radius){
                change_direction = true;
            }else if(radius_outer == circle_divider){
                change_direction = false;
            }
            if(change_direction){
                radius_outer -= 1;
            }else{
                radius_outer += 1;
            }
            // Each animated draw queues the next invalidate, so the animation continues only while
            // drawing stays true.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            },speed);
        }
        // The circles are also drawn when not animating, at whatever radii and stroke widths were
        // last set.
        drawCircle(canvas);

    }


    private void initPaint(){
        mContext = getContext();
        mPaintouter = new Paint();
        mPaintouter.setAntiAlias(true);
        mPaintouter.setStrokeWidth(CommonDensityUtil.dip2px(mContext,6));
        mPaintouter.setColor(out_color);
        mPaintouter.setStyle(Paint.Style.STROKE);

        mPaintInner = new Paint();
        mPaintInner.setAntiAlias(true);
        mPaintInner.setStrokeWidth(CommonDensityUtil.dip2px(mContext,1));
        mPaintInner.setColor(view_color);
        mPaintInner.setStyle(Paint.Style.STROKE);

        mPaintInner1 = new Paint();
        mPaintInner1.setAntiAlias(true);
        mPaintInner1.setStrokeWidth(CommonDensityUtil.dip2px(mContext,1));
        mPaintInner1.setColor(view_color1);
        mPaintInner1.setStyle(Paint.Style.STROKE);

        mPaintInner2 = new Paint();
        mPaintInner2.setAntiAlias(true);
        mPaintInner2.setStrokeWidth(CommonDensityUtil.dip2px(mContext,1));
        mPaintInner2.setColor(view_color2);
        mPaintInner2.setStyle(Paint.Style.STROKE);

        mPaintInner3 = new Paint();
        mPaintInner3.setAntiAlias(true);
        mPaintInner3.setStrokeWidth(CommonDensityUtil.dip2px(mContext,1));
        mPaintInner3.setColor(view_color3);
        mPaintInner3.setStyle(Paint.Style.STROKE);

        // The outer ring swings between 30dp and 31dp, and the inner rings restart from 10dp.
        circle_divider = CommonDensityUtil.dip2px(mContext,30);
        inner_divider = CommonDensityUtil.dip2px(mContext,10);
        max_radius = circle_divider+CommonDensityUtil.dip2px(mContext,1);

        rhythm = 4.5f;

    }

    private void drawCircle(Canvas canvas){

        // The three inner rings sit at 1.0, 1.13 and 1.22 times radius_Inner, so they spread apart
        // as they grow.
        canvas.drawCircle((view_With>>1),(view_Hight>>1),radius_Inner, mPaintInner);
        canvas.drawCircle((view_With>>1),(view_Hight>>1),radius_Inner*1.13f, mPaintInner1);
        canvas.drawCircle((view_With>>1),(view_Hight>>1),radius_Inner*1.22f, mPaintInner2);
        canvas.drawCircle((view_With>>1),(view_Hight>>1),radius_outer, mPaintouter);

    }

    /**
     * 开始呼吸动画
     */
    public void startAnimation(){
        // The guard stops a second call from starting a second, parallel invalidate loop; the
        // radii are reset to their starting values.
        if(!drawing){
            drawing = true;
            radius_Inner = inner_divider;
            radius_outer = circle_divider;
            this.invalidate();
        }
    }

    /**
     * 停止呼吸动画
     */
    public void stopAnimation(){
        // A delayed invalidate may still be pending and will redraw once more, but with drawing
        // false it no longer advances the radii or schedules further frames.
        if(drawing == true){
            drawing = false;
            radius_Inner = inner_divider;
            radius_outer = circle_divider;
            this.invalidate();
        }
    }
}
