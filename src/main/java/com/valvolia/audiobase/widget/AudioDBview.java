/*
 * Draws a horizontal level meter: a rounded panel, a tinted strip, a dB scale with a red mark, and
 * the current level as bars with a trailing dot. upDateDB stores the levels and calls invalidate,
 * and onDraw then paints background, tinted strip, scale and bars in that order, so later layers
 * cover earlier ones. Every coordinate is derived from the view width only (viewWith, set in
 * onSizeChanged), so the drawing keeps its proportions as the width changes. Colors come from XML
 * attributes or the setters, but setter values reach the paints only through refreshAudioDB.
 */
package com.valvolia.audiobase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.valvolia.audiobase.R;

/**
 * 音频分贝显示控件
 */
public class AudioDBview extends View {

    private static final String TAG = "AudioDBview";
    private Paint bgPain, redPain, bgPain_up, pain_db, paint_rule;//画笔
    private int viewHight = 0;//控件 高度
    private int viewWith = 0;//控件 宽度

    private int color_bgPain = Color.parseColor("#EFEFEF");
    private int color_bgPain_up = Color.parseColor("#20EFEFEF");
    private int color_red = Color.parseColor("#D30000");
    private int color_db = Color.parseColor("#12D4CE");
    private int color_rule = Color.parseColor("#FFFFFF");

    private  Canvas mCanvas;

    public AudioDBview(Context context) {
        super(context);
        initPain();
    }

    /**
     * Only this constructor reads the styled attributes; each color falls back to the same default
     * as the field initializer.
     */
    public AudioDBview(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioDBview);
        color_bgPain = typedArray.getColor(R.styleable.AudioDBview_audio_db_bg_color,Color.parseColor("#EFEFEF"));
        color_bgPain_up = typedArray.getColor(R.styleable.AudioDBview_audio_db_bg_up_color,Color.parseColor("#20EFEFEF"));
        color_red = typedArray.getColor(R.styleable.AudioDBview_audio_db_red_color,Color.parseColor("#D30000"));
        color_db = typedArray.getColor(R.styleable.AudioDBview_audio_db_db_color,Color.parseColor("#12D4CE"));
        color_rule = typedArray.getColor(R.styleable.AudioDBview_audio_db_rule_color,Color.parseColor("#FFFFFF"));
        // Must run after the colors are read so the paints start with the attribute values.
        initPain();
    }

    public AudioDBview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }

    public void setColor_bgPain(int color_bgPain) {
        this.color_bgPain = color_bgPain;
    }

    public void setColor_bgPain_up(int color_bgPain_up) {
        this.color_bgPain_up = color_bgPain_up;
    }

    public void setColor_red(int color_red) {
        this.color_red = color_red;
    }

    public void setColor_db(int color_db) {
        this.color_db = color_db;
    }

    public void setColor_rule(int color_rule) {
        this.color_rule = color_rule;
    }

    /**
     * The setters only change fields. This call copies them into the paints and schedules a
     * redraw, so the new colors show on the next onDraw.
     */
    public void refreshAudioDB(){
        bgPain.setColor(color_bgPain);
        bgPain_up.setColor(color_bgPain_up);
        redPain.setColor(color_red);
        paint_rule.setColor(color_rule);
        pain_db.setColor(color_db);

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        viewWith = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mCanvas = canvas;
        super.onDraw(canvas);
        // Order matters: each later layer is painted over the earlier ones.
        drawBackground(canvas);
        drawBackgroundUP(canvas);
        drawRule(canvas);
        drawDB(canvas);
    }

    /**
     * Builds the five paints from the current color fields; refreshAudioDB later updates only
     * their colors.
     */
    private void initPain() {
        bgPain = new Paint();
        bgPain.setAntiAlias(true);// 设置抗锯齿
        bgPain.setStrokeWidth(3);
        bgPain.setColor(color_bgPain);
        bgPain.setStyle(Paint.Style.STROKE); // 设置空心
        bgPain.setStyle(Paint.Style.FILL); // 设置实心

        redPain = new Paint();
        redPain.setAntiAlias(true);// 设置抗锯齿
        redPain.setStrokeWidth(6);
        redPain.setColor(color_red);
        redPain.setStyle(Paint.Style.STROKE); // 设置空心
        redPain.setStyle(Paint.Style.FILL); // 设置实心

        bgPain_up = new Paint();
        bgPain_up.setAntiAlias(true);// 设置抗锯齿
        bgPain_up.setStrokeWidth(4);
        bgPain_up.setColor(color_bgPain_up);
        bgPain_up.setStyle(Paint.Style.STROKE); // 设置空心
        bgPain_up.setStyle(Paint.Style.FILL); // 设置实心

        paint_rule = new Paint();
        paint_rule.setAntiAlias(true);// 设置抗锯齿
        paint_rule.setStrokeWidth(3);
        paint_rule.setColor(color_rule);
        paint_rule.setStyle(Paint.Style.STROKE); // 设置空心
        paint_rule.setStyle(Paint.Style.FILL); // 设置实心
        // Size of the scale labels drawn in drawRule.
        paint_rule.setTextSize(24);

        pain_db = new Paint();
        pain_db.setAntiAlias(true);// 设置抗锯齿
        pain_db.setStrokeWidth(3);
        pain_db.setColor(color_db);
        pain_db.setStyle(Paint.Style.STROKE); // 设置空心
        pain_db.setStyle(Paint.Style.FILL); // 设置实心

    }

    /**
     * 画背景
     */
    private void drawBackground(Canvas canvas) {
        canvas.save();
        canvas.rotate(-30);
        canvas.restore();
        // Panel spans from w/8 to 7w/8 and is w/4 tall; for width 800 that is x 100..700, y
        // 0..200, with 8 px corners.
        RectF rect = new RectF(viewWith / 8f, 0, viewWith - viewWith / 8f, viewWith / 4f);
        canvas.drawRoundRect(rect, 8, 8, bgPain);
    }

    /**
     * 画上背景
     */
    private void drawBackgroundUP(Canvas canvas) {
        Path path = new Path();
        path.moveTo(viewWith - viewWith / 3, 0);
        path.lineTo(viewWith - viewWith / 3, viewWith / 6);
        path.lineTo(viewWith / 8 + 25, viewWith / 6);
        path.quadTo(viewWith / 8, viewWith / 6, viewWith / 8, viewWith / 6 - 25);
        path.lineTo(viewWith / 8, 25);
        path.quadTo(viewWith / 8, 0, viewWith / 8 + 25, 0);
        path.lineTo(viewWith - viewWith / 3, 0);
        canvas.drawPath(path, bgPain_up);
    }


    /**
     * 画表格
     */
    private void drawRule(Canvas canvas) {
        // Nine ticks at x = w/8 + i*w/13 for i = 1..9; with width 1040 the gap is 80 and tick 8
        // sits at 130 + 640 = 770.
        float lineGap = viewWith / 13f;
        float longDb = viewWith / 80f;
        // shortDb is twice longDb, so the odd ticks with labels are the taller ones.
        float shortDb = longDb * 2;
        for (int i = 1; i < 10; i++) {
            if (i % 2 == 0) {//长线点
                canvas.drawLine(viewWith / 8f + i * lineGap, viewWith / 4f - longDb, viewWith / 8f + i * lineGap, viewWith / 4f, paint_rule);
                // Tick 8 gets a tinted strip from the left edge up to it and a red line the full
                // panel height.
                if (i==8){
                    Path path = new Path();
                    path.moveTo(viewWith / 8f + i * lineGap, 0);
                    path.lineTo(viewWith / 8f + i * lineGap, viewWith / 6f);
                    path.lineTo(viewWith / 8f + 25, viewWith / 6f);
                    path.quadTo(viewWith / 8f, viewWith / 6f, viewWith / 8f, viewWith / 6f - 25);
                    path.lineTo(viewWith / 8f, 25);
                    path.quadTo(viewWith / 8f, 0, viewWith / 8f + 25, 0);
                    path.lineTo(viewWith / 8f + i * lineGap, 0);
                    canvas.drawPath(path, bgPain_up);
                    canvas.drawLine(viewWith / 8f + i * lineGap, 0, viewWith / 8f + i * lineGap, viewWith / 4f, redPain);
                }
            } else {
                canvas.drawLine(viewWith / 8f + i * lineGap, viewWith / 4f - shortDb, viewWith / 8f + i * lineGap, viewWith / 4f, paint_rule);//短线点
                // Odd ticks are labelled 6 dB apart: i = 1, 3, 5, 7, 9 gives -48, -36, -24, -12
                // and 0 dB.
                String db = (i * 6 - 54) + "dB";
                float lengths = paint_rule.measureText(db);
                // Label is centered on its tick by subtracting half its measured width, and sits
                // 10 px above the tick top.
                canvas.drawText(db, viewWith / 8f + i * lineGap - lengths / 2, viewWith / 4f - shortDb - 10, paint_rule);
            }
        }
    }

    /**
     * 控制播放DB
     * @param currrent_Db
     */

    public void upDateDB(boolean stereo,int currrent_Db,int currrent_Db_left,int currrent_Db_right) {
        if (currrent_Db < 0) {
            currrent_Db = 0;
        }
        if (currrent_Db_left < 0) {
            currrent_Db_left = 0;
        }
        if (currrent_Db_right < 0) {
            currrent_Db_right = 0;
        }
        this.stereo = stereo;
        db = currrent_Db;
        db_left = currrent_Db_left;
        db_right = currrent_Db_right;
        invalidate();
    }
    /**
     * Level state read by drawDB; -1 in db means no level has been set yet.
     */
    private boolean stereo = true;
    private int db = -1;
    private int db_left = -1;
    private int db_right = -1;
    /**
     * 画DB
     */
    private void drawDB(Canvas canvas) {
        // Nothing has been passed to upDateDB yet, so only the scale is shown.
        if (db == -1) {
            Log.e(TAG, "drawDB: currrent_Db =  " + db);
            return;
        }
        int l=0;
        int r = 0;
        if (stereo){
            // Bar end offset: levels up to 5 move the end 13 px right, higher levels pull it 40 px
            // left.
            if (db_left <=5){
                l=-13;
            }else {
                l=40;
            }
            if (db_right > 5){
                r=40;
            }else {
                r=-13;
            }
            // Maps 0..92 onto three quarters of the width, starting at w/8; for width 920 and
            // level 46: 46/92 * 690 = 345, minus 40, plus 115 gives x = 420.
            float db_left_X = (db_left/92f)*(viewWith*3/4f)-l+viewWith/8f;
            float db_right_X = (db_right/92f)*(viewWith*3/4f)-r+viewWith/8f;
            // Left channel bar is 26 px high above the center line w/12, with a radius-13 circle
            // rounding its end.
            canvas.drawRect(new RectF(viewWith / 8f, viewWith / 12f - 36f, db_left_X, viewWith / 12f - 10f), pain_db);
            canvas.drawCircle(db_left_X,viewWith / 12f - 23f,13f,pain_db);
            drawLeftPoint(canvas,viewWith /12f - 23f,db_left_X);


            // Right channel bar mirrors the left one below w/12.
            canvas.drawRect(new RectF(viewWith / 8f, viewWith / 12f + 36f, db_right_X, viewWith / 12f + 10f), pain_db);

            canvas.drawCircle(db_right_X,viewWith / 12f + 23f,13f,pain_db);

            canvas.drawArc(new RectF(viewWith / 8f, viewWith / 12f + 36f, db_right_X, viewWith / 12f + 10f),-90,180,true,pain_db);
            drawRightPoint(canvas,viewWith /12f + 23f,db_right_X);
        }else {
            // Mono maps 0..100 onto three quarters of the width; for width 800 and level 50: 0.5 *
            // 600 + 100 = 400.
            float currrent_bar = (float) db / 100f * (viewWith - viewWith / 4f) + viewWith / 8f;
            canvas.drawRect(new RectF(viewWith / 8f, viewWith / 12f - 13f, currrent_bar, viewWith / 12f + 13f), pain_db);
            // Right half of a 26 px circle centered on the bar end, so the bar ends round.
            canvas.drawArc(new RectF(currrent_bar -13f, viewWith / 12f - 13f, currrent_bar + 13f, viewWith / 12f + 13f),-90,180,true,pain_db);
            drawPoint(canvas,viewWith /12f,currrent_bar);
        }
    }

    /**
     * 移动的点
     */
    float pointLong = 0;
    /**
     * Peak-hold dot: if the bar end plus 40 passes pointLong, the dot jumps there and is drawn 50
     * px further right; otherwise it moves back 10 px per draw until within 50 px of the bar end.
     * For bar end 300 the dot becomes 340, drawn at 390; if the next end is 200, 340 exceeds 250,
     * so it is drawn at 330.
     */
    private void drawPoint(Canvas canvas,float hight,float dbLong){
        if (pointLong < dbLong+40) {
            pointLong = dbLong+40;
            canvas.drawCircle(pointLong+50,hight,15f,pain_db);
        }else {
            if (pointLong > dbLong + 50){
                pointLong = pointLong - 10;
            }
            canvas.drawCircle(pointLong,hight,15f,pain_db);
        }

    }
/**
 * Same peak-hold state and rule as drawPoint, for the left channel.
 */
float point_left_Long = 0;
    private void drawLeftPoint(Canvas canvas,float hight,float dbLong){
        if (point_left_Long < dbLong+40) {
            point_left_Long = dbLong+40;
            canvas.drawCircle(point_left_Long+50,hight,15f,pain_db);
        }else {
            if (point_left_Long > dbLong + 50){
                point_left_Long = point_left_Long - 10;
            }
            canvas.drawCircle(point_left_Long,hight,15f,pain_db);
        }

    }

    /**
     * Same peak-hold state and rule as drawPoint, for the right channel.
     */
    float point_right_Long = 0;
    private void drawRightPoint(Canvas canvas,float hight,float dbLong){
        if (point_right_Long < dbLong+40) {
            point_right_Long = dbLong+40;
            canvas.drawCircle(point_right_Long+50,hight,15f,pain_db);
        }else {
            if (point_right_Long > dbLong + 50){
                point_right_Long = point_right_Long - 10;
            }
            canvas.drawCircle(point_right_Long,hight,15f,pain_db);
        }

    }
}
