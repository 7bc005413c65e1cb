/*
 * Draws an audio level meter made of several layers: a rounded backdrop, a see-through band, a red
 * baseline, and then either one level bar or a left and right pair rising from the bottom. Each
 * bar is topped by a ball that jumps up with the level and falls back 5 px per draw. upDateDB
 * stores the levels and calls invalidate, and onSizeChanged supplies the width and height that
 * every draw step reads. onDraw paints the layers in a fixed order, so later ones cover earlier
 * ones. No bar is drawn until upDateDB has run once, and backdrop colors change only through the
 * setters followed by refreshVideoDB.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.uikit.R;

/**
 * 视频音频分贝显示动画
 */
public class VideoDBView extends View {

    /**
     * Holds the canvas from the latest onDraw; it stays null until the first draw.
     */
    private Canvas mCanvas;
    /**
     * 画笔
     */
    private Paint bgPain, bgPain_up, redPain, pain_db;

    /**
     * Last size from onSizeChanged. Both are 0 until layout, so every shape has zero size before
     * then.
     */
    private int viewHight = 0;
    private int viewWith = 0;

    private int color_bgPain = Color.parseColor("#E6FFFFFF");
    private int color_bgPain_up = Color.parseColor("#00FFFFFF");
    private int color_red = Color.parseColor("#D30000");
    private int color_db = Color.parseColor("#12D4CE");
    private boolean isStates = false;
    /**
     * -1 means no data yet and makes drawDB return early. upDateDB clamps negatives to 0, so once
     * it runs this value never returns.
     */
    private int db = -1;
    private int db_left = -1;
    private int db_right = -1;

    public VideoDBView(Context context) {
        super(context);
        initPain();
    }

    /**
     * Reads the two backdrop colors from XML attributes. When the first attribute is absent, the
     * backdrop uses #CC000000 instead of the field default.
     */
    public VideoDBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoDBView);
        color_bgPain = a.getColor(R.styleable.VideoDBView_color_bgPain, Color.parseColor("#CC000000"));
        color_bgPain_up = a.getColor(R.styleable.VideoDBView_color_bgPain_up, Color.parseColor("#00FFFFFF"));
        initPain();
    }

    /**
     * Reads no attributes, so the field default colors apply.
     */
    public VideoDBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }

    /**
     * Setter changes only reach the paints through this call; it schedules a redraw, so the new
     * colors show on the next onDraw.
     */
    public void refreshVideoDB() {
        bgPain.setColor(color_bgPain);
        bgPain_up.setColor(color_bgPain_up);
        invalidate();
    }


    public int getColor_bgPain() {
        return color_bgPain;
    }

    public void setColor_bgPain(int color_bgPain) {
        this.color_bgPain = color_bgPain;
    }

    public int getColor_bgPain_up() {
        return color_bgPain_up;
    }

    public void setColor_bgPain_up(int color_bgPain_up) {
        this.color_bgPain_up = color_bgPain_up;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas = canvas;
        // Order matters: the backdrop comes first, then the band, the red baseline and the bars,
        // each painting over the layer before it.
        drawBagraund(canvas);
        drawBagraundUP(canvas);
        drawRedLin(canvas);
        drawDB(canvas);
    }


    private void initPain() {
        /**
         * 创建画笔
         */
        bgPain = new Paint();
        bgPain.setAntiAlias(true);
        bgPain.setStrokeWidth(3);
        bgPain.setColor(color_bgPain);
        // 设置其样式
        bgPain.setStyle(Paint.Style.STROKE);
        bgPain.setStyle(Paint.Style.FILL);

        //创建画笔
        redPain = new Paint();
        redPain.setAntiAlias(true);
        redPain.setStrokeWidth(3);
        redPain.setColor(color_red);
        // 设置其样式
        redPain.setStyle(Paint.Style.STROKE);
        redPain.setStyle(Paint.Style.FILL);


        //创建画笔
        bgPain_up = new Paint();
        bgPain_up.setAntiAlias(true);
        bgPain_up.setStrokeWidth(4);
        bgPain_up.setColor(color_bgPain_up);
        // 设置其样式
        bgPain_up.setStyle(Paint.Style.STROKE);
        bgPain_up.setStyle(Paint.Style.FILL);


        //创建画笔
        pain_db = new Paint();
        pain_db.setAntiAlias(true);
        pain_db.setStrokeWidth(3);
        pain_db.setColor(color_db);
        // 设置其样式
        pain_db.setStyle(Paint.Style.STROKE);
        pain_db.setStyle(Paint.Style.FILL);

    }

    /**
     * 绘制背景
     */
    private void drawBagraund(Canvas canvas) {
        canvas.save();
        canvas.restore();
        //绘制背景
        canvas.drawRoundRect(new RectF(viewWith / 8, 0,
                viewWith - viewWith / 8, viewWith), viewWith / 3, viewWith / 3, bgPain);

        // Both shapes span x from w/8 to w - w/8, which is 10 to 70 when w = 80. The first is a
        // w-tall rounded block from y 0 with corner radius w/3. The second runs from y = w/2 to
        // the bottom with radius 5, so together they form a round top over a tall body.
        canvas.drawRoundRect(new RectF(viewWith / 8, viewWith / 2,
                viewWith - viewWith / 8, viewHight), 5, 5, bgPain);
    }

    ;

    /**
     * 绘制下边的红色线
     */
    private void drawRedLin(Canvas canvas) {
        // The red line sits at y = w, the bottom edge of the first rounded block, and spans the
        // same x range.
        canvas.drawLine(viewWith / 8, viewWith, viewWith - viewWith / 8, viewWith, redPain);
    }

    ;

    /**
     * 绘制背景上半部分
     */
    private void drawBagraundUP(Canvas canvas) {
        // Band from y = w/2 to 3w/2, centred on the red line at y = w. With w = 80 it covers 40 to
        // 120.
        canvas.drawRect(new RectF(viewWith / 8, viewWith / 2,
                viewWith - viewWith / 8, (viewWith * 3 / 2)), bgPain_up);
    }

    ;

    /**
     * Negative inputs are clamped to 0 before they are stored. isStates true selects the
     * two-channel bars and false the single db bar. invalidate schedules onDraw, and each draw
     * moves the balls one step.
     */
    public void upDateDB(boolean isStates, int db, int db_left, int db_right) {
        db = db < 0 ? 0 : db;
        db_left = db_left < 0 ? 0 : db_left;
        db_right = db_right < 0 ? 0 : db_right;
        this.isStates = isStates;
        this.db = db;
        this.db_left = db_left;
        this.db_right = db_right;
        invalidate();
    }


    /**
     * 绘制分贝动画
     *
     * @param canvas
     */
    private void drawDB(Canvas canvas) {
        //创建路径对象
        Path path = new Path();
        if (db == -1) {
            return;
        }
        //绘制从底部开始的高度升降的进度

        if (isStates) {
            // The level is a percentage of view height: with height 200 and db_left 50, the bar is
            // 100 px tall. A result of 0 becomes 1 so a 1 px sliver still shows. Values above 100
            // put the bar top above the view.
            float db_left_int = (db_left / 100f) * viewHight;
            db_left_int = (db_left_int == 0 ? 1 : db_left_int);
            float db_right_int = (db_right / 100f) * viewHight;
            db_right_int = (db_right_int == 0 ? 1 : db_right_int);

            // The left bar is 10 px wide, with x from w/2 - 15 to w/2 - 5. It has a quadratic bump
            // peaking 5 px above its top and is closed down to the bottom edge.
            path.moveTo(viewWith / 2 - 15, viewHight - db_left_int);
            path.quadTo(viewWith / 2 - 10, viewHight - db_left_int - 5, viewWith / 2 - 5, viewHight - db_left_int);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight);
            path.lineTo(viewWith / 2 - 15, viewHight - db_left_int);

            canvas.drawPath(path, pain_db);

            drawLeftPoint(canvas, viewWith / 2 - 10, db_left_int);


            // The right bar mirrors the left one at w/2 + 5 to w/2 + 15, leaving a 10 px gap
            // around the centre.
            path.moveTo(viewWith / 2 + 5, viewHight - db_right_int);
            path.quadTo(viewWith / 2 + 10, viewHight - db_right_int - 5, viewWith / 2 + 15, viewHight - db_right_int);
            path.lineTo(viewWith / 2 + 15, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 + 5, viewHight - db_right_int);

            canvas.drawPath(path, pain_db);

            drawRightPoint(canvas, viewWith / 2 + 10, db_right_int);

        } else {
            float db_int = (db / 100f) * viewHight;
            db_int = (db_int == 0 ? 1 : db_int);

            // The single bar is 10 px wide and centred on w/2, with the same bump-topped shape as
            // the two-channel bars.
            path.moveTo(viewWith / 2 - 5, viewHight - db_int);
            path.quadTo(viewWith / 2, viewHight - db_int - 5, viewWith / 2 + 5, viewHight - db_int);
            path.lineTo(viewWith / 2 + 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight);
            path.lineTo(viewWith / 2 - 5, viewHight - db_int);

            canvas.drawPath(path, pain_db);

            drawPoint(canvas, viewWith / 2, db_int);
        }


    }


    /**
     * Ball y for the single bar, kept across draws. Field initialisers run before any size is
     * known, so viewWith is 0 here and the ball starts at y = 0, the top.
     */
    float pointLong = viewWith * 3;

    /**
     * The target is 20 px above the bar top. A ball below the target, which means a larger y,
     * snaps up to it; otherwise it falls 5 px per draw toward it. With height 200 and db_int 100
     * the target is 80: a ball at 120 jumps to 80, and a ball at 60 moves to 65.
     */
    private void drawPoint(Canvas canvas, float x, float db_int) {
        if (pointLong > (viewHight - db_int - 20)) {
            pointLong = viewHight - db_int - 20;
            canvas.drawCircle(x, pointLong, 8, pain_db);
        } else {
            if (pointLong < (viewHight - db_int - 20)) {
                pointLong += 5;
            }
            //小球实时更新
            canvas.drawCircle(x, pointLong, 8, pain_db);
        }
    }

    /**
     * The same peak-hold ball as pointLong, for the left channel. Each channel keeps its own
     * position between draws.
     */
    float pointLeftLong = viewWith * 3;

    /**
     * Applies the same snap-up and 5 px fall rule as drawPoint to pointLeftLong.
     */
    private void drawLeftPoint(Canvas canvas, float x, float db_int) {
        if (pointLeftLong > (viewHight - db_int - 20)) {
            pointLeftLong = viewHight - db_int - 20;
            canvas.drawCircle(x, pointLeftLong, 8, pain_db);
        } else {
            if (pointLeftLong < (viewHight - db_int - 20)) {
                pointLeftLong += 5;
            }
            //小球实时更新
            canvas.drawCircle(x, pointLeftLong, 8, pain_db);
        }
    }

    float pointRightLong = viewWith * 3;

    /**
     * Applies the same rule again to pointRightLong.
     */
    private void drawRightPoint(Canvas canvas, float x, float db_int) {
        if (pointRightLong > (viewHight - db_int - 20)) {
            pointRightLong = viewHight - db_int - 20;
            canvas.drawCircle(x, pointRightLong, 8, pain_db);
        } else {
            if (pointRightLong < (viewHight - db_int - 20)) {
                pointRightLong += 5;
            }
            //小球实时更新
            canvas.drawCircle(x, pointRightLong, 8, pain_db);
        }
    }

}
