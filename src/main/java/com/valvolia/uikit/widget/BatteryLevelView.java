/*
 * Draws a horizontal battery icon: an outlined rounded body with a terminal nub at the right,
 * filled either by one bar whose length follows level or by separated segments. Geometry uses a
 * grid of 25 by 12 cells. The cell size is computed from the measured size in onDraw and stored in
 * baseWidth and baseHeight, which every drawing helper reads, so onDraw must set them first.
 * Colours and the fill mode come from XML attributes in the three-argument constructor, and
 * updateLevel stores a value and invalidates. One Paint and one RectF are shared by the helpers,
 * which reset colour, style and bounds before each draw.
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

public class BatteryLevelView extends View {
    private final static String TAG = "BatteryLevelView";

    /**
     * Percentage driving the fill. It starts at 0, and updateLevel stores it unclamped.
     */
    private int level = 0;

    /**
     * Size of one grid cell in pixels, recomputed at the top of each onDraw before any helper
     * reads it.
     */
    private float baseHeight = 1;
    private float baseWidth = 1;

    /**
     * 2 draws the single continuous bar and 3 the segmented fill; other values draw just the
     * outline.
     */
    private int colorNumb = 3;
    private int[] batteryLevelColors = new int[]{
        Color.parseColor("#FF00FF4B"),
        Color.parseColor("#FFFF7A00"),
        Color.parseColor("#FFD30000")
    };

    private Paint mPaint = new Paint();
    /**
     * Reused for every rectangle, so each helper sets its bounds before drawing and no rectangle
     * is allocated per frame.
     */
    private RectF mRectF = new RectF();

    public BatteryLevelView(Context context) {
        this(context,null);
    }

    public BatteryLevelView(Context context, AttributeSet attrs) {this(context,attrs,0);}

    public BatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // Missing attributes, or a null attrs from the shorter constructors, fall back to the
        // defaults given here. The array is recycled once all reads are done.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryLevelView);
        batteryLevelColors[0] = typedArray.getColor(
                R.styleable.BatteryLevelView_fullColor,
                Color.parseColor("#FF00FF4B"));
        batteryLevelColors[1] = typedArray.getColor(
                R.styleable.BatteryLevelView_midColor,
                Color.parseColor("#FFFF7A00"));
        batteryLevelColors[2] = typedArray.getColor(
                R.styleable.BatteryLevelView_littleColor,
                Color.parseColor("#FFD30000"));
        colorNumb = typedArray.getInteger(
                R.styleable.BatteryLevelView_colorNumb,
                3);
        typedArray.recycle();
    }

    /**
     * Skips attribute reading, so the field defaults stay in effect.
     */
    public BatteryLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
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
    protected void onDraw(Canvas canvas) {
        // A 250×120 view gives cells of 10×10 pixels, used in the examples below.
        baseWidth = this.getMeasuredWidth()/25f;
        baseHeight = this.getMeasuredHeight()/12f;

        drawOuterRing(canvas);

        if(colorNumb == 2)
        {
            drawBatteryLevel(canvas);
        }else if(colorNumb == 3)
        {
            drawBatteryLevelMorePlace(canvas);
        }
    }

    private void drawOuterRing(Canvas canvas){
        mPaint.setColor(Color.parseColor("#99FFFFFF"));
        mPaint.setStyle(Paint.Style.STROKE);
        // The outline stroke is one cell wide and centred on each rectangle edge. The body is
        // inset half a cell on the left, top and bottom so that stroke stays inside the view.
        mPaint.setStrokeWidth(1f * baseWidth);

        // For 250×120 the body spans 5..225 by 5..115.
        mRectF.set(baseWidth / 2,baseHeight / 2, this.getMeasuredWidth() - baseHeight * 5 / 2,
                this.getMeasuredHeight() - baseHeight/2);
        canvas.drawRoundRect(mRectF,baseWidth * 3f,baseHeight * 3f, mPaint);

        // Terminal nub: the last cell column, from row 4 down to 4 rows above the bottom, which is
        // 240..250 by 40..80 in the example.
        mRectF.set(this.getMeasuredWidth() - baseWidth,baseHeight * 4,
                this.getMeasuredWidth(),this.getMeasuredHeight() - baseHeight * 4);
        canvas.drawRoundRect(mRectF,baseWidth * 1f,baseHeight * 1f, mPaint);

    }

    private void drawBatteryLevel(Canvas canvas){

        // The bar runs from cell 2 to 2 + 19 × level/100 cells, so level 50 ends at 11.5 cells,
        // 115 px in the example; level 0 gives a zero-width rectangle.
        if(level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        }else {
            mPaint.setColor(batteryLevelColors[0]);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mRectF.set(baseWidth * 2, baseHeight * 2, baseWidth * 2 + 19 * baseWidth * level / 100f,
                this.getMeasuredHeight() - baseHeight * 2);
        canvas.drawRoundRect(mRectF, baseWidth * 1f,baseHeight * 1f, mPaint);
    }

    private void drawBatteryLevelMorePlace(Canvas canvas){

        // At level 5 or less the segmented fill stays empty and only the outline shows.
        if(level <= 5)
            return;

        // Same thresholds as the ring view: below 15 low, 15 through 75 middle, above 75 high.
        if(level < 15) {
            mPaint.setColor(batteryLevelColors[2]);
        }else if(level <= 75){
            mPaint.setColor(batteryLevelColors[1]);
        }else {
            mPaint.setColor(batteryLevelColors[0]);
        }

        mPaint.setStyle(Paint.Style.FILL);

        // The first piece appears for any level above 5. It is a rounded rect from cell 2 to 4,
        // followed by a square rect from 3 to 4 that squares off its right corners.
        mRectF.set(baseWidth * 2, baseHeight * 2, baseWidth * 4,
                this.getMeasuredHeight() - baseHeight * 2);
        canvas.drawRoundRect(mRectF, baseWidth * 1f,baseHeight * 1f, mPaint);

        mRectF.set(baseWidth * 3, baseHeight * 2, baseWidth * 4,
                this.getMeasuredHeight() - baseHeight * 2);
        canvas.drawRect(mRectF,mPaint);


        // Each later segment starts one cell after the previous one ends, leaving gaps at cells
        // 6–7, 11–12 and 16–17. A segment appears only when level exceeds its lower bound and is
        // full from its upper bound on, so level 15 draws no second segment and level 25 draws it
        // full.
        if(level > 15) {
            if (level < 25) {
                // This segment grows 0.2 units per level point from level 15, so level 20 ends at
                // 4 + 1 = 5 units, within the segment's full width of 6.
                mRectF.set(baseWidth * 4, baseHeight * 2, baseWidth * (4 + 2 * (level - 15) / 10f),
                        this.getMeasuredHeight() - baseHeight * 2);
            } else {
                mRectF.set(baseWidth * 4, baseHeight * 2, baseWidth * 6,
                        this.getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        if(level > 25){
            if(level < 50){
                // Grows 4 cells over 25 points: level 40 ends at 7 + 4 × 15/25 = 9.4 cells.
                mRectF.set(baseWidth * 7, baseHeight * 2, baseWidth * (7 + 4 * (level - 25) / 25f),
                        this.getMeasuredHeight() - baseHeight * 2);
            }else {
                mRectF.set(baseWidth * 7, baseHeight * 2, baseWidth * 11,
                        this.getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        if(level > 50){
            if(level < 75){
                // Level 60 ends this segment at 12 + 4 × 10/25 = 13.6 cells.
                mRectF.set(baseWidth * 12, baseHeight * 2, baseWidth * (12 + 4 * (level - 50) / 25f),
                        this.getMeasuredHeight() - baseHeight * 2);
            }else {
                mRectF.set(baseWidth * 12, baseHeight * 2, baseWidth * 16,
                        this.getMeasuredHeight() - baseHeight * 2);
            }

            canvas.drawRect(mRectF, mPaint);
        }

        if(level > 75){
            // Grows at the same rate but stops at cell 20: level 92 reaches 19.72 cells, and level
            // 93 or above is drawn full to 20.
            if(level < 93){
                mRectF.set(baseWidth * 17, baseHeight * 2, baseWidth * (17 + 4 * (level - 75) / 25f),
                        this.getMeasuredHeight() - baseHeight * 2);
            }else {
                mRectF.set(baseWidth * 17, baseHeight * 2, baseWidth * 20,
                        this.getMeasuredHeight() - baseHeight * 2);
            }
            canvas.drawRect(mRectF, mPaint);
        }

        if(level > 93){
            // Above 93 a rounded cap from cell 19 is added, using the same growth formula without
            // the stop at 20. Level 94 ends at 20.04 cells and level 100 at 21, drawn over the
            // full fourth segment in the same colour.
            mRectF.set(baseWidth * 19, baseHeight * 2, baseWidth * ( 17 + 4 * (level - 75) / 25f),
                    this.getMeasuredHeight() - baseHeight * 2);
            canvas.drawRoundRect(mRectF, baseWidth * 1f,baseHeight * 1f, mPaint);
        }

    }

    /**
     * Stores the level and schedules a redraw; nothing changes on screen until onDraw runs.
     */
    public void updateLevel(int level) {
        this.level = level;
        invalidate();
    }
}
