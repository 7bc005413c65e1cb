/*
 * Draws a selectable tile for picking a background color: a filled rectangle or a stretched bitmap
 * resource, centered text on top, and a rounded outline when selected. Layout attributes set the
 * text, colors, transparency mode and initial selection in the two-argument constructor, after
 * which initPain builds the paints. onSizeChanged caches the view size that every draw step uses
 * to place shapes, and onDraw layers clear, background, text and selection outline in that order.
 */
package com.valvolia.editor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.editor.R;
import com.valvolia.editor.utils.UtilsKt;

/**
 * 背景颜色选择器
 * */
public class BgSetView extends View {

    private Paint bgPaint;
    private TextPaint txtPaint;
    private Paint rudiosPaint;
    private int clear_color = Color.TRANSPARENT ;
    private int viewHight = 0;
    private int viewWith = 0;
    private int bg_color = Color.rgb(0, 0, 0);
    private int rudios_color = Color.rgb(230, 230, 230);
    private int rudios_select_color = Color.rgb(84, 226, 182);
    private int txt_color = Color.rgb(255, 255, 255);
    /**
     * Corner radius in pixels for the rounded rectangles drawn while selected.
     */
    private int rudios = 20;
    /**
     * Text size in pixels, handed straight to TextPaint.setTextSize on each draw.
     */
    private int txtSize = 60;
    private String txt = "A";
    /**
     * Written from the synchronized select setters and read in onDraw and drawBG.
     */
    private volatile boolean isSelect = false;

    /**
     * Only the attribute constructor decodes this, so the transparent mode depends on that
     * constructor.
     */
    private Bitmap mBitmap = null;

    private boolean isTanspant = false;
    /**
     * Field initializers run after the View super constructor, so getContext() already returns the
     * context here; the value is 2 dp in pixels, used both as stroke width and as edge inset.
     */
    private float dp2 = (float) UtilsKt.dp2px( getContext(),2);

    public BgSetView(Context context) {
        super(context);
        initPain();
    }

    public BgSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bg_transparent);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BgSetView);
        // getString returns null when show_text is absent; falling back to an empty string keeps
        // measureText and drawText from receiving null.
        txt = a.getString(R.styleable.BgSetView_show_text);
        if (txt == null) {
            txt = "";
        }
        txtSize = a.getInteger(R.styleable.BgSetView_text_size, txtSize);
        bg_color = a.getColor(R.styleable.BgSetView_bg_color, bg_color);
        txt_color = a.getColor(R.styleable.BgSetView_text_color, txt_color);
        isTanspant = a.getBoolean(R.styleable.BgSetView_istranspant, false);
        rudios_color = a.getColor(R.styleable.BgSetView_rudios_color, rudios_color);
        isSelect = a.getBoolean(R.styleable.BgSetView_selected, false);
        initPain();
        // A transparent view background lets the drawn shapes alone define the tile's visible
        // area.
        setBackgroundColor(Color.TRANSPARENT);
    }
    
    public BgSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached size drives every rectangle and the text position; before the first layout
        // both stay 0.
        viewHight = h;
        viewWith = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clearCanvas(canvas);
        if(!isTanspant){
            drawBG(canvas);
        }else{
            drawTranBG(canvas);
        }
        // Text is drawn after the background so it shows on top, and the selection outline comes
        // last so it frames everything.
        drawTxt(canvas);
        drawRudio(canvas);
        if (isSelect) {
            drawRudioSelect(canvas);
        }
    }

    /**
     * 清楚画布
     */
    private void clearCanvas(Canvas canvas) {
        canvas.drawColor(clear_color);
    }

    /**
     * 初始化画笔
     */
    private void initPain() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(5);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStyle(Paint.Style.FILL);

        txtPaint = new TextPaint();
        txtPaint.setAntiAlias(true);

        rudiosPaint = new Paint();
        rudiosPaint.setAntiAlias(true);
        rudiosPaint.setStrokeWidth(dp2);
        rudiosPaint.setColor(rudios_color);
        rudiosPaint.setStyle(Paint.Style.STROKE);
    }
    
    /**
     * Both select entry points store the flag, schedule a redraw and request a new layout pass.
     */
    public synchronized void setSelect(boolean select) {
        isSelect = select;
        invalidate();
        forceLayout();
        requestLayout();
    }

    @Override
    public synchronized void setSelected(boolean selected) {
        isSelect = selected;
        invalidate();
        forceLayout();
        requestLayout();
    }

    /**
     * These setters only store the value; it shows at the next redraw, since none of them calls
     * invalidate().
     */
    public void setText(String text) {
        txt = text;
    }

    public void setTxtSize(int size) {
        txtSize = size;
    }

    public void setTxtColor(int color) {
        txt_color = color;
    }

    public void setBgColor(int color) {
        bg_color = color;
    }
    
    public void setRudiocolor(int color) {
        rudios_color = color;
    }

    private void drawRudioSelect(Canvas canvas) { 
        rudiosPaint.setStrokeWidth(dp2);
        rudiosPaint.setColor(rudios_select_color);
        // Insetting by the stroke width keeps the whole outline inside the view bounds, e.g. with
        // dp2 of 4 px a 100x60 view gets an outline box from (4,4) to (96,56).
        RectF re = new RectF(0 + dp2, 0 + dp2, viewWith - dp2, viewHight - dp2);
        canvas.drawRoundRect(re, rudios, rudios, rudiosPaint);
    }
    
    
    private void drawRudio(Canvas canvas) {
    }

    private void drawBG(Canvas canvas) {
        // Selected tiles get rounded corners matching the outline; unselected ones get a square
        // rectangle inset by 1.5 * dp2, leaving a margin where the outline would sit.
        if(isSelect){
            bgPaint.setColor(bg_color);
            RectF re = new RectF(0 +dp2, 0 + dp2, viewWith - dp2, viewHight - dp2);
            canvas.drawRoundRect(re, rudios, rudios, bgPaint);
        }else{
            bgPaint.setColor(bg_color);
            RectF re = new RectF(0+dp2*1.5f, 0+dp2*1.5f, viewWith-dp2*1.5f, viewHight-dp2*1.5f);
            canvas.drawRect(re, bgPaint);
        }
    }
    private void drawTranBG(Canvas canvas) {
        // The whole bitmap is scaled to fill the cached view size, ignoring its aspect ratio.
        Rect rect = new Rect(0,0,mBitmap.getWidth(),mBitmap.getHeight());
        Rect rectn = new Rect(0,0,viewWith,viewHight);
        canvas.drawBitmap(mBitmap,rect,rectn,null);
    }

    private void drawTxt(Canvas canvas) { 
        txtPaint.setColor(txt_color);
        txtPaint.setTextSize(txtSize);
        float textlength = txtPaint.measureText(txt);
        // x holds the baseline: half the height plus half of |ascent + descent| centers the glyph
        // box vertically, e.g. height 100, ascent -45 and descent 12 give 50 + 16.5 = 66.5. y
        // holds the left edge that centers the measured width, and the two are passed to drawText
        // as y then x; both halves of the size use integer division.
        float x = viewHight / 2 + Math.abs(txtPaint.ascent() + txtPaint.descent()) / 2;
        float y = viewWith / 2 - textlength / 2;
        canvas.drawText(txt, y, x, txtPaint);
    }
}
