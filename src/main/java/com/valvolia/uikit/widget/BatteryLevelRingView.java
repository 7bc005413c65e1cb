/*
 * Draws a circular battery gauge: a full track ring in the background colour, with a coloured arc
 * on top whose sweep is proportional to level. Colours and the number of colour bands come from
 * XML attributes, read once in the three-argument constructor. updateLevel stores a new value and
 * invalidates, so onDraw repaints. onDraw reads the measured size into fields, draws the track,
 * then picks the two- or three-colour arc drawer. Each drawer reuses the one shared Paint and
 * resets its stroke width, style and colour before drawing.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.uikit.R;

public class BatteryLevelRingView extends View {

    /**
     * Percentage that sets the arc's sweep. It starts at 100, so a fresh view shows a full ring;
     * updateLevel stores any int without clamping it to 0–100.
     */
    private int level = 100;
    private int backgroundColor = -1;
    /**
     * Indexed by band: 0 for high, 1 for middle and 2 for low level. The three-argument
     * constructor overwrites each slot from attributes, with these values as defaults.
     */
    private int[] batteryLevelColors = new int[]{
            Color.parseColor("#FF00FF4B"),
            Color.parseColor("#FFFF7A00"),
            Color.parseColor("#FFD30000")
    };

    /**
     * Selects the arc drawer in onDraw: 2 or 3. Any other value draws only the track ring.
     */
    private int ringColorNumb = 3;

    private Paint mPaint = new Paint();
    private int mWidth, mHeight;

    public BatteryLevelRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryLevelRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When attrs is null, as from the one-argument constructor, each getter falls back to the
        // default passed here. recycle returns the array to the framework, so it must come after
        // the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryLevelRingView);
        backgroundColor = typedArray.getColor(
                R.styleable.BatteryLevelRingView_ringBackgroundColor,
                Color.parseColor("#FF4E4E4E"));
        batteryLevelColors[0] = typedArray.getColor(
                R.styleable.BatteryLevelRingView_ringFullColor,
                Color.parseColor("#FF00FF4B"));
        batteryLevelColors[1] = typedArray.getColor(
                R.styleable.BatteryLevelRingView_ringMidColor,
                Color.parseColor("#FFFF7A00"));
        batteryLevelColors[2] = typedArray.getColor(
                R.styleable.BatteryLevelRingView_ringLittleColor,
                Color.parseColor("#FFD30000"));
        ringColorNumb = typedArray.getInteger(
                R.styleable.BatteryLevelRingView_ringColorNumb,
                3);
        typedArray.recycle();
    }

    public BatteryLevelRingView(Context context) {
        this(context, null);
    }

    /**
     * Reads no styled attributes, so the colours, band count and background colour keep their
     * field initializers.
     */
    public BatteryLevelRingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is re-read on every draw so the geometry follows the current measurement. The
        // helpers read these fields, so they must be set before drawing.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);

        drawBackgroundRing(canvas);


        if (ringColorNumb == 2) {
            drawColorRingTwoColor(canvas);
        } else if (ringColorNumb == 3) {
            drawColorRingThreeColor(canvas);
        }
    }

    /*
    画背景色圆环
     */
    private void drawBackgroundRing(Canvas canvas) {
        // Stroke is a tenth of the radius, using integer halving: a 200×100 view gives min 100,
        // half 50, stroke 5. The rectangle is inset by half the stroke so the stroke stays inside
        // the view. The longer side is offset by half the difference to centre a square, so for
        // 200×100 it spans 52.5..147.5 by 2.5..97.5.
        float strokeWidth = 0.1f * (Math.min(mWidth, mHeight) / 2);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(backgroundColor);
        // Anti-aliasing set here stays on the shared Paint, so the coloured arc drawn next is
        // smoothed too.
        mPaint.setAntiAlias(true);
        RectF rectF = new RectF(strokeWidth / 2 + (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0),
                strokeWidth / 2 + (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0),
                mWidth - (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0) - strokeWidth / 2,
                mHeight - (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0) - strokeWidth / 2);
        canvas.drawArc(rectF, 0f, 360f, false, mPaint);
    }

    private void drawColorRingTwoColor(Canvas canvas) {
        //画电量环
        if (level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        } else {
            mPaint.setColor(batteryLevelColors[0]);
        }

        float strokeWidth = 0.1f * (Math.min(mWidth, mHeight) / 2);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        RectF oval = new RectF(strokeWidth / 2 + (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0),
                strokeWidth / 2 + (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0),
                mWidth - (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0) - strokeWidth / 2,
                mHeight - (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0) - strokeWidth / 2);

        // Android angles run clockwise from 3 o'clock, so 270 is 12 o'clock. Starting at 270 minus
        // the sweep makes every arc end at the top. Level 25 gives start 180 and sweep 90, a
        // quarter from 9 o'clock to 12; level 100 gives start -90 and sweep 360, the full ring.
        canvas.drawArc(oval, 270 - 360f * level / 100, 360f * level / 100, false, mPaint);
    }

    private void drawColorRingThreeColor(Canvas canvas) {
        //画电量环
        if (level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        } else if (level <= 75) {
            mPaint.setColor(batteryLevelColors[1]);
        } else {
            mPaint.setColor(batteryLevelColors[0]);
        }

        float strokeWidth = 0.1f * (Math.min(mWidth, mHeight) / 2);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        RectF oval = new RectF(strokeWidth / 2 + (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0),
                strokeWidth / 2 + (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0),
                mWidth - (mWidth > mHeight ? Math.abs(mWidth - mHeight) / 2 : 0) - strokeWidth / 2,
                mHeight - (mHeight > mWidth ? Math.abs(mHeight - mWidth) / 2 : 0) - strokeWidth / 2);

        // Same geometry as the two-colour arc; only the colour choice differs.
        canvas.drawArc(oval, 270 - 360f * level / 100, 360f * level / 100, false, mPaint);
    }



    /**
     * Stores the level and schedules a redraw; the arc is recomputed in the next onDraw.
     */
    public void updateLevel(int level) {
        this.level = level;
        invalidate();
    }
}
