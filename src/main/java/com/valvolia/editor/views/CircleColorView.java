/*
 * Draws a round color swatch: a filled circle in the background color, centered text, a thin
 * outline ring, and a thicker highlight ring when selected. Attributes come from the same
 * styleable the background tile uses, plus a separate highlight color. All circles are centered on
 * the cached view size but take their radius from the width alone, so a view taller than wide
 * leaves space above and below while a wider one clips vertically.
 */
package com.valvolia.editor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.editor.R;
import com.valvolia.editor.utils.UtilsKt;

public class CircleColorView extends View {
    private Paint bgPaint;
    private Paint selectPaint;
    private TextPaint txtPaint;
    private Paint rudiosPaint;
    private int viewHight = 0;
    private int viewWith = 0;
    private int bg_color = Color.rgb(0, 0, 0);
    private int radius_color = Color.rgb(255, 255, 255);
    /**
     * Highlight ring color, overridable through radius_select_color.
     */
    private int radius_select_color = Color.parseColor("#12D4CE"); 
    private int txt_color = Color.rgb(255, 255, 255);
    private int txtSize = 60;
    private boolean selected = false;
    private String txt = "A";

    public CircleColorView(Context context) {
        super(context);
        initPain();
    }


    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses the BgSetView styleable, so this view accepts the same attribute names.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BgSetView);
        txt = a.getString(R.styleable.BgSetView_show_text);
        // A missing show_text becomes an empty string so measuring and drawing never receive null.
        if (txt == null) {
            txt = "";
        }
        txtSize = a.getInteger(R.styleable.BgSetView_text_size, txtSize);
        bg_color = a.getColor(R.styleable.BgSetView_bg_color, bg_color);
        txt_color = a.getColor(R.styleable.BgSetView_text_color, txt_color);
        radius_color = a.getColor(R.styleable.BgSetView_rudios_color, radius_color);
        radius_select_color = a.getColor(R.styleable.BgSetView_radius_select_color, radius_select_color);
        selected = a.getBoolean(R.styleable.BgSetView_selected, false);
        setBackgroundColor(Color.TRANSPARENT);
        initPain();
    }

    
    public CircleColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }


    @Override
    public boolean isSelected() {
        // Reports the view's own flag; setSelected below does not call super, so View's internal
        // selected state is left unchanged.
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores the flag, then schedules a redraw and a relayout.
        this.selected = selected;
        invalidate();
        forceLayout();
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHight = h;
        // Cached size positions every circle and the text; both stay 0 until the first layout.
        viewWith = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clearCanvas(canvas);
        // Layering is fill, then highlight ring, then text, then the outline ring on top.
        drawBG(canvas);
        if (selected){
            drawRudioSelect(canvas);
        }
        drawTxt(canvas);
        drawRudio(canvas);

    }

    /**
     * 清楚画布
     */
    private void clearCanvas(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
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
        // These dp widths are replaced by fixed pixel widths in the draw methods before any stroke
        // is drawn.
        rudiosPaint.setStrokeWidth(UtilsKt.dp2px( getContext(),1));
        rudiosPaint.setColor(radius_color);
        rudiosPaint.setStyle(Paint.Style.STROKE);

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setStrokeWidth(UtilsKt.dp2px(getContext(),3));
        selectPaint.setStyle(Paint.Style.STROKE);
    }
    /**
     * These setters only store the value; it shows at the next redraw, since none calls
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
        radius_color = color;
    }
    
    private void drawRudioSelect(Canvas canvas){
        // Stroke width is 5 raw pixels each frame. Radius is half the width minus 3 dp; where 1 dp
        // is 2 px, a 100 px wide view gets 50 - 6 = 44.
        selectPaint.setStrokeWidth(5);
        selectPaint.setColor(radius_select_color);
        canvas.drawCircle(viewWith / 2f, viewHight / 2f,(float) ((viewWith / 2f) - UtilsKt.dp2px( getContext(),3)), selectPaint);
    }

    private void drawRudio(Canvas canvas) { 
        // The outline ring sits 6 dp inside the edge (38 px in the same example) with a 2 px
        // stroke, inside the fill's edge.
        rudiosPaint.setStrokeWidth(2);
        rudiosPaint.setColor(radius_color);
        canvas.drawCircle(viewWith / 2f, viewHight / 2f,(float) ((viewWith / 2f) - UtilsKt.dp2px(getContext(),6)), rudiosPaint);
    }

    private void drawBG(Canvas canvas) {
        bgPaint.setColor(bg_color);
        // Fill radius is half the width minus 4 dp (42 px in the same example), so the highlight
        // ring at 3 dp is centered just outside the fill's edge.
        canvas.drawCircle(viewWith / 2f, viewHight / 2f,(float)(viewWith / 2f - UtilsKt.dp2px(getContext(),4)), bgPaint);
    }


    private void drawTxt(Canvas canvas) {
        txtPaint.setColor(txt_color);
        txtPaint.setTextSize(txtSize);
        float textlength = txtPaint.measureText(txt);
        // Same centering as the background tile: x is the baseline at half the height plus half of
        // |ascent + descent|, y the left edge centering the measured width, passed to drawText in
        // that order.
        float x = viewHight / 2 + Math.abs(txtPaint.ascent() + txtPaint.descent()) / 2;
        float y = viewWith / 2 - textlength / 2;
        canvas.drawText(txt, y, x, txtPaint);
    }
}
