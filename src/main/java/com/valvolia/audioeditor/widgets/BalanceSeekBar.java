/*
 * Draws a horizontal balance slider whose value runs from -max to +max, with zero at the track
 * center, and lets the user drag its round thumb or tap the track to set it. The constructor reads
 * colors, range, thumb size and starting value from XML attributes, then init() builds the paints
 * and insets both sides by the thumb width plus 23.5dp. onSizeChanged() computes the track width
 * and places the thumb. onTouchEvent() feeds touch x positions to move(), which turns them into a
 * value rounded to one decimal and reports it to the OnSeekBarChangeListener. onDraw() paints the
 * track, the thumb with a bar to the center, and, while isShowPop is set, a bubble with the value.
 */
package com.valvolia.audioeditor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.audioeditor.R;

import java.math.BigDecimal;

public class BalanceSeekBar extends View {

    private static final String TAG = "BalanceSeekBar";
    /**
     * The only thumb; its curX and curY drive drawing, hit tests and the value computed in move().
     */
    private CircleIndicator mLeftCI; //	滑块
    private Paint mLinePaint; // 	线条
    private Paint mThumbPaint; //  圆圈
    private Paint mTitlePaint; //	标题
    private String leftText = "-1.0";// 左边
    private String rightText = "+1.0";// 右边
    private Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    private int viewWidth;
    private int viewHeight;
    private RectF mRectF;
    /**
     * Set on ACTION_DOWN when the press lands in the thumb's hit box; while it and touchability
     * are true, every touch event ends with a redraw.
     */
    boolean isSelected = false;
    /**
     * Left and right inset of the track in pixels: thumb width plus 23.5dp, computed once in
     * init().
     */
    private int paddingDis = 0;
    private boolean toLeft = false;
    private boolean isMiddle = false;
    /**
     * Makes onDraw() paint the value bubble; touches and setProgress() set it, and a runnable
     * posted for one second later clears it.
     */
    private boolean isShowPop = false;
    private Path tranPath;
    private Paint mBubbleRectPaint;

    /**
     * Last touch coordinates; ACTION_UP may overwrite x with the view center to snap the thumb.
     */
    float x, y;

    private BalanceSeekBar.OnSeekBarChangeListener seekBarChangeListener;
    /**
     * Current value, rounded to one decimal when set by move(); onSizeChanged() and setProgress()
     * turn it back into a thumb x.
     */
    private float progress;

    private int normalLineColor;
    private int progressColor;
    private int mThumbWidth;
    private float minProgress;
    private float maxProgress;
    /**
     * Track length in pixels, the view width minus both insets; set in onSizeChanged() and again
     * in drawNormalLine().
     */
    private float normaLineWidth;

    // When seekbar cannot be touched
    private boolean isCanTouchable = true;

    public void setSeekBarChangeListener(BalanceSeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public BalanceSeekBar(Context context) {
        this(context, null);
    }

    public BalanceSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.BalanceSeekBar);
        normalLineColor = tya.getColor(R.styleable.BalanceSeekBar_normal_line_color, Color.parseColor("#DBDBDB"));
        progressColor = tya.getColor(R.styleable.BalanceSeekBar_progress_color, Color.parseColor("#12D4CE"));
        minProgress = tya.getFloat(R.styleable.BalanceSeekBar_min, -1.0f);
        maxProgress = tya.getFloat(R.styleable.BalanceSeekBar_max, 1.0f);
        // The thumb width attribute is read as a dimension in pixels, with 18 px as fallback; it
        // also becomes the thumb radius.
        mThumbWidth = (int) tya.getDimension(R.styleable.BalanceSeekBar_thumb_width, 18);
        // The default of 0 makes onSizeChanged() put the thumb at the exact view center.
        progress = tya.getFloat(R.styleable.BalanceSeekBar_b_progress, 0);
        tya.recycle();
        // init() must run after the attributes are read, because the paints, the thumb radius and
        // the inset use the colors and mThumbWidth read above.
        init();
    }

    private void init() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(normalLineColor);
        mLinePaint.setStrokeWidth(dp2px(2));
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLeftCI = new CircleIndicator();
        mLeftCI.setR(mThumbWidth);

        mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTitlePaint.setTextSize(sp2px(14.0F));
        mTitlePaint.setColor(Color.parseColor("#DBDBDB"));

        mBubbleRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubbleRectPaint.setStyle(Paint.Style.FILL);
        mBubbleRectPaint.setColor(Color.parseColor("#12D4CE"));
        tranPath = new Path();

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setColor(progressColor);
        mThumbPaint.setStrokeWidth(dp2px(2));

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(sp2px(14));
        mPaint.setColor(Color.WHITE);

        mRectF = new RectF();

        paddingDis = mThumbWidth + dp2px(23.5f);

        // The same inset is set as horizontal padding, but the drawing and touch code use
        // paddingDis directly rather than reading the padding back.
        setPadding(paddingDis, 0, paddingDis, 0);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height is the spec size plus 65dp; onSizeChanged() later replaces viewWidth
        // and viewHeight with the size actually granted.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) + dp2px(65);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, viewHeight);
    }

    /**
     * Ends a drag: clears the thumb's touch flag at once and hides the bubble one second later,
     * redrawing so it disappears.
     */
    private void reset() {
        isSelected = false;
        mLeftCI.setIsTouch(false);
        postDelayed(() -> {
            isShowPop = false;
            invalidate();
        }, 1000);
    }

    private void move(float x) {

        // Only acts while the thumb is marked touched, so a press that grabbed neither the thumb
        // nor the track leaves the value alone.
        if (mLeftCI.isTouch()) {
            // Points inside the side insets are dropped, so the thumb keeps its last position
            // instead of following the finger past a track end.
            if (x < paddingDis || x > viewWidth - paddingDis) {
                return;
            }
            mLeftCI.curX = (int) x;

            // Maps the thumb x back to a value: offset from the left track end divided by half the
            // track width gives 0..2, minus 1 and times max gives -max..max. With
            // paddingDis 100 and track width 400, x 300 gives 200/200 - 1 = 0.0. It is rounded
            // half-up to one decimal.
            progress = BigDecimal
                    .valueOf(((((mLeftCI.curX - paddingDis) / (normaLineWidth / 2)) - 1) * getMax())).setScale(1,
                            BigDecimal.ROUND_HALF_UP)
                    .floatValue();

            // The listener hears every accepted move, including on press and release, even when
            // the rounded value did not change.
            if (seekBarChangeListener != null)
                seekBarChangeListener.onProgressChanged(this, progress);
        }

    }

    /**
     * Check if press the slider
     *
     * @param x The coordinate x
     * @param y The coordinate y
     */
    private boolean checkPoint(float x, float y) {
        // The hit box is a square reaching 1.5 radii from the center on each side, so a touch just
        // outside the drawn circle still grabs the thumb; the touch flag set here is cleared only
        // by reset().
        Rect rect = mLeftCI.getRect();
        if (rect.contains((int) x, (int) y)) {
            mLeftCI.setIsTouch(true);
            return true;
        }
        return false;
    }

    private boolean checkRect(float x, float y) {
        // Accepts presses between the two track ends and within 1.5 radii above or below the
        // thumb's center line; onTouchEvent() uses it to jump the thumb to a tapped spot.
        if (x <= viewWidth - paddingDis && x >= paddingDis) {
            if (y >= mLeftCI.curY - mLeftCI.mR * 1.5 && y <= mLeftCI.curY + mLeftCI.mR * 1.5) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Record view width and height
        this.viewWidth = w;
        this.viewHeight = h;
        // For example a 600 px wide view with a 100 px inset gives a 400 px track.
        normaLineWidth = w - paddingDis * 2;
        // Set the initial position of the slider
        if (progress == 0) {
            mLeftCI.setCurX(w / 2);
        } else {
            // Same mapping as setProgress(): with max 1, track 400 and inset 100, progress 0.5
            // gives (0.5 + 1) * 200 + 100 = 400.
            mLeftCI.setCurX((int) ((progress / getMax() + 1) * (normaLineWidth / 2) + paddingDis));
        }

        int cy;

        // The thumb's center line sits 65 px above the bottom edge, the same y at which
        // drawNormalLine() draws the track.
        cy = h - 65;

        mLeftCI.setPosition(mLeftCI.curX, cy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is drawn first so the progress bar and thumb paint over it; the bar runs from
        // the thumb to the view center, so its length and side show the value's size and sign.
        super.onDraw(canvas);
        drawNormalLine(canvas);
        // Draw the thumb below
        canvas.drawLine(mLeftCI.getCurX(), mLeftCI.getCurY(), getWidth() / 2f, mLeftCI.curY, mThumbPaint);
        // The thumb is a circle with radius mThumbWidth around the thumb center.
        mRectF.set(mLeftCI.getCurX() - mThumbWidth, mLeftCI.getCurY() - mThumbWidth, mLeftCI.getCurX() + mThumbWidth,
                mLeftCI.getCurY() + mThumbWidth);
        canvas.drawOval(mRectF, mThumbPaint);
        // Draw status description
        float progress = this.progress;
        String text;
        // Positive values get an explicit plus sign; other values use Float's own string, so 0.3
        // shows "+0.3", -0.3 shows "-0.3" and zero shows "0.0".
        if (progress > 0) {
            text = "+" + progress;
        } else {
            text = progress + "";
        }
        // Draw text
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
        float cx = mLeftCI.curX;
        float cy = mLeftCI.curY;

        // The bubble is 47dp wide, centered on the thumb, and spans from 55dp to 24dp above the
        // thumb center.
        float rtLeft = cx - dp2px(23.5f);
        float rtTop = cy - dp2px(55);
        float rtRight = rtLeft + dp2px(47);
        float rtBottom = cy - dp2px(24);
        float rectCenterX = rtLeft + (rtRight - rtLeft) / 2;
        // Draw prompt pop-up window
        if (isShowPop) {



            canvas.drawRoundRect(rtLeft, rtTop, rtRight, rtBottom, 8, 8, mBubbleRectPaint);

            // Draw triangle
            tranPath.reset();
            // The pointer triangle is 26 px wide at the bubble's bottom edge and points 14dp down
            // toward the thumb.
            tranPath.moveTo(rectCenterX - 13, rtBottom);
            tranPath.lineTo(rectCenterX, rtBottom + dp2px(14));
            tranPath.lineTo(rectCenterX + 13, rtBottom);
            tranPath.close();
            canvas.drawPath(tranPath, mBubbleRectPaint);

            // Adding 23.5dp to rtLeft gives the bubble center, so subtracting half the text width
            // centers the text; the y is the bubble middle plus half the text bounds height.
            canvas.drawText(
                    text,
                    rtLeft + (dp2px(23.5f) - mProgressTextRect.width() / 2f),
                    rtTop + ((rtBottom - rtTop) / 2) + mProgressTextRect.height() / 2f, mPaint);


        }
    }

    /**
     * Draw benchmark line on drawing bitmap
     *
     * @param canvas canvas
     */
    private void drawNormalLine(Canvas canvas) {

        // draw line
        canvas.drawLine(paddingDis, viewHeight - 65f, viewWidth - paddingDis, viewHeight - 65f, mLinePaint);
        // normaLineWidth is also set in onSizeChanged(), so move() and setProgress() have it once
        // the view has been laid out.
        normaLineWidth = viewWidth - paddingDis * 2;

        // Draw the short line in the middle
        canvas.drawLine(viewWidth / 2f, viewHeight - 90, viewWidth / 2f, viewHeight - 40, mLinePaint);

        // the text below line
        canvas.drawText(leftText, paddingDis * 1.0F - mThumbWidth * 2, viewHeight, mPaint);

        // Both end labels sit on the bottom edge at y = viewHeight and are shifted left of their
        // track end by about two thumb widths.
        canvas.drawText(rightText, viewWidth - paddingDis * 1.0F - mThumbWidth * 2.1F, viewHeight, mPaint);



    }

    public float getProgress() {
        return progress;
    }

    /**
     * Stores the value as given, without rounding or range checks, moves the thumb, redraws and
     * shows the bubble for one second; it does not call the listener.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Inverse of the mapping in move(): dividing by max and adding 1 shifts -max..max to 0..2
        // before scaling by half the track width. This assumes min equals -max, as with the defaults.
        float v = BigDecimal.valueOf((progress)).floatValue() / getMax() + 1;
        // With max 1, track 400 and inset 100, progress -0.5 gives (-0.5 + 1) * 200 + 100 = 200.
        // Before layout the track width is 0, so the thumb lands at paddingDis, but
        // onSizeChanged() later recomputes the position from the stored value.
        mLeftCI.curX = (int) (v * (normaLineWidth / 2) + paddingDis);
        invalidate();

        isShowPop = true;
        postDelayed(() -> {
            isShowPop = false;
            invalidate();
        }, 1000);
    }

    public float getMax() {
        return maxProgress;
    }

    public float getMin() {
        return minProgress;
    }

    public int dp2px(float dp) {
        // The result is truncated to whole pixels, so 23.5dp at density 2 gives 47 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setCanSelect() {
    }

    // Set whether the slider can be used to drag the slider to move its position
    public void setIsCanTouchable(boolean isCanTouchable) {
        this.isCanTouchable = isCanTouchable;
    }

    // Fetch whether the slider can be used to drag the slider to move its position
    public boolean getIsCanTouchable() {
        return isCanTouchable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        x = event.getX();
        y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A touch inside the track area moves the slider to the touch point
                if (isCanTouchable && checkRect(x, y)) {
                    mLeftCI.setCurX((int) x);
                }

                // After a track tap has moved curX to the touch x, the hit box contains the point,
                // so checkPoint() marks the thumb touched and the move() below accepts the tap.
                isSelected = checkPoint(x, y);

                // The bubble is shown for any press, even one outside the track.
                isShowPop = true;

                if (seekBarChangeListener != null) seekBarChangeListener.onProgressTouchStart(this);

                if (isCanTouchable) {
                    move(x);
                }


                break;

            case MotionEvent.ACTION_MOVE:
                isShowPop = true;
                if (isCanTouchable) {
                    move(x);
                } else {
                    // With touch turned off, each drag event reports onProgressCannotTouch() and
                    // the value stays put.
                    if (seekBarChangeListener != null) seekBarChangeListener.onProgressCannotTouch(this);
                }

                Log.e(TAG, "onTouchEvent: MOVE");


                break;
            case MotionEvent.ACTION_UP:

                // Snap the slider to the center when released within a small range around zero
                float min = BigDecimal
                        .valueOf(-0.05)
                        .floatValue() / getMax() + 1;
                int min1 = (int) (min * (normaLineWidth / 2) + paddingDis);
                float max = BigDecimal
                        .valueOf(0.05)
                        .floatValue() / getMax() + 1;
                int max1 = (int) (max * (normaLineWidth / 2) + paddingDis);
                // With max 1, track 400 and inset 100 the snap zone is 0.95 * 200 + 100 = 290 to
                // 1.05 * 200 + 100 = 310, so a release at x 295 becomes the center 300 of a 600 px
                // view and move() yields 0.0.
                if (x >= min1 && x <= max1) {
                    x = (viewWidth / 2);
                }

                if (isCanTouchable) {
                    move(x);
                }

                invalidate();
                // reset() runs after the final move(), so the value is applied before the thumb's
                // touch flag is cleared.
                reset();

                if (seekBarChangeListener != null) seekBarChangeListener.onProgressTouchEnd(this);

                break;
        }
        // Drags that did not grab the thumb changed nothing in move(), so only a grabbed thumb
        // needs this redraw.
        if (isSelected && isCanTouchable) {
            invalidate();
        }

        // Returning true for every event keeps MOVE and UP events coming after the DOWN.
        return true;
    }

    /**
     * Holds the thumb's radius, center and touched flag; setPosition() also redraws the enclosing
     * view.
     */
    public class CircleIndicator {
        int mR; // Radius
        int curX; // Horizontal coordinate of current center point
        int curY; // Current center vertical coordinate
        Rect mRect = new Rect(); // Control area
        boolean isTouch; // Whether to touch (select)


        public Rect getRect() {
            // Fills and returns the same Rect on each call, so the returned object changes the
            // next time getRect() runs.
            mRect.set(curX - (int) (mR * 1.5),
                    curY - (int) (mR * 1.5),
                    curX + (int) (mR * 1.5),
                    curY + (int) (mR * 1.5));
            return mRect;
        }

        public boolean isTouch() {
            return isTouch;
        }

        public void setIsTouch(boolean isTouch) {
            this.isTouch = isTouch;
        }

        public void setPosition(int curX, int curY) {
            this.curX = curX;
            this.curY = curY;
            invalidate();
        }

        public int getR() {
            return mR;
        }

        public void setR(int r) {
            this.mR = r;
        }

        public int getCurX() {
            return curX;
        }

        public void setCurX(int curX) {
            this.curX = curX;
        }

        public int getCurY() {
            return curY;
        }

        public void setCurY(int curY) {
            this.curY = curY;
        }

    }

    /**
     * Called from onTouchEvent(): start on each press, changed on each move() that accepts a
     * point, end on release, and cannot-touch on each drag while touch is off.
     */
    public interface OnSeekBarChangeListener {
        // Touch
        void onProgressTouchStart(BalanceSeekBar seekBar);

        // The slider moves
        void onProgressChanged(BalanceSeekBar seekBar, float progress);

        // Slider touch ends
        void onProgressTouchEnd(BalanceSeekBar seekBar);

        // When the slider cannot be touched, it is bounced
        void onProgressCannotTouch(BalanceSeekBar seekBar);
    }

}
