/*
 * Keeps the value as a float within [min, max] and maps it linearly onto a track between the
 * paddings, with each end inset by the dragging thumb radius. Touch moves the value through
 * valueAt and reports each change. On release the listener hears the raw value, snap then rounds
 * it to a section step, and the listener hears the settled value. Setting the progress in code
 * clamps it and makes both reporting calls with fromUser false. onDraw paints the unfilled track,
 * the marks, the filled part and the thumb from the same value-to-x mapping that nearThumb uses.
 */
package com.valvolia.uikit.widget.progress.bubble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.uikit.R;

/**
 * Horizontal seek bar between min and max. Dragging the thumb reports the value as it moves, on
 * release, and once more when it has settled; with seek-by-section the value settles on the
 * nearest of sectionCount equal steps. segmentNum sets how many segments the track's marks cut
 * it into. After changing min, max or the counts in code, call initConfigByPriority().
 */
public class BubbleSeekBar extends View {

    private float min;
    private float max;
    private float progress;
    private int sectionCount;
    private int segmentNum;
    private boolean seekBySection;
    private boolean touchToSeek;
    private boolean showSectionMark;
    private int trackColor;
    private int secondTrackColor;
    private int thumbColor;
    private float trackSize;
    private float secondTrackSize;
    private float thumbRadius;
    private float thumbRadiusOnDragging;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragging;
    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dimension defaults are dp scaled by density, so at density 3 the 8 dp thumb radius
        // becomes 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f);
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f);
        // The default is the min just read, so a bar with no progress attribute starts at the low
        // end.
        progress = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min);
        sectionCount = a.getInt(R.styleable.BubbleSeekBar_bsb_section_count, 10);
        segmentNum = a.getInt(R.styleable.BubbleSeekBar_segment_num, 4);
        seekBySection = a.getBoolean(R.styleable.BubbleSeekBar_bsb_seek_by_section, true);
        touchToSeek = a.getBoolean(R.styleable.BubbleSeekBar_bsb_touch_to_seek, true);
        showSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_mark, true);
        trackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_track_color, 0xFF424242);
        secondTrackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, 0xFF12D4CE);
        thumbColor = a.getColor(R.styleable.BubbleSeekBar_bsb_thumb_color, 0xFFFFFFFF);
        trackSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_track_size, 2 * density);
        secondTrackSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_second_track_size, 4 * density);
        thumbRadius = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius, 8 * density);
        thumbRadiusOnDragging = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius_on_dragging, 10 * density);
        // android:enabled from XML wins, and the view's current enabled state is the fallback.
        setEnabled(a.getBoolean(R.styleable.BubbleSeekBar_android_enabled, isEnabled()));
        a.recycle();
        initConfigByPriority();
    }

    /**
     * This takes an int, so a fractional min or max can only come from XML.
     */
    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setSegmentNum(int segmentNum) {
        this.segmentNum = segmentNum;
    }

    /**
     * Makes min, max, the counts and the progress agree again: min and max are swapped if given
     * the wrong way round, counts are at least 1 and the progress is clamped into the range.
     */
    public void initConfigByPriority() {
        if (min > max) {
            float t = min;
            min = max;
            max = t;
        }
        // A count of 0 would make snap's step and the mark spacing in onDraw infinite or NaN,
        // which is why both are raised to at least 1.
        sectionCount = Math.max(1, sectionCount);
        segmentNum = Math.max(1, segmentNum);
        progress = clamp(progress);
        invalidate();
    }

    /**
     * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    private int intProgress() {
        return Math.round(progress);
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /**
     * Sets the value from code; the listener hears it with fromUser false.
     */
    public void setProgress(float progress) {
        // Both listener calls fire even when the value is unchanged, unlike moveTo, which reports
        // only changes.
        this.progress = clamp(progress);
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this, intProgress(), this.progress, false);
            // The settled value is reported at once and not snapped to a section, because a value
            // set in code has nothing to settle.
            onProgressChangedListener.getProgressOnFinally(this, intProgress(), this.progress, false);
        }
        invalidate();
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Insetting both track ends by the dragging radius keeps the enlarged thumb inside the view at
     * either end.
     */
    private float left() {
        return getPaddingLeft() + thumbRadiusOnDragging;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadiusOnDragging;
    }

    /**
     * The value under x, limited to the track.
     */
    private float valueAt(float x) {
        // For example, with padding 0, width 220 and radius 10 the track runs from 10 to 210. With
        // range 0 to 100, x 60 gives 0 + 50 / 200 * 100 = 25. An x left of the track clamps to
        // min.
        float width = right() - left();
        // A view narrower than twice the dragging radius, or an empty range, has no usable track,
        // so every x maps to min.
        if (width <= 0 || max == min) {
            return min;
        }
        return clamp(min + (x - left()) / width * (max - min));
    }

    /**
     * The nearest section step to value when seeking by section, else value itself.
     */
    float snap(float value) {
        if (!seekBySection || max == min) {
            return value;
        }
        // For example, range 0 to 100 with 10 sections gives a step of 10. Then 27.4 gives
        // round(2.74) = 3, so 30, and 25 rounds up to 30.
        float step = (max - min) / sectionCount;
        // The clamp keeps the result within [min, max] even if float rounding of the step lands
        // just outside.
        return clamp(min + Math.round((value - min) / step) * step);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the dragging thumb's diameter plus vertical padding, for example 60 px
        // for a 30 px radius and no padding. An exact spec or a smaller at-most spec overrides it,
        // and the width takes what the parent offers.
        int height = (int) (thumbRadiusOnDragging * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = left();
        float right = right();
        // For example, progress 25 in range 0 to 100 on a track from 10 to 210 puts the thumb at x
        // 60.
        float x = max == min ? left : left + (progress - min) / (max - min) * (right - left);
        paint.setColor(trackColor);
        paint.setStrokeWidth(trackSize);
        // The unfilled line runs only from the thumb to the right end, so it is never drawn under
        // the filled part.
        canvas.drawLine(x, cy, right, cy, paint);
        if (showSectionMark) {
            // This draws segmentNum + 1 marks with both ends included, so 4 segments give marks at
            // 0, 1/4, 1/2, 3/4 and all of the track. They are painted before the filled line.
            for (int i = 0; i <= segmentNum; i++) {
                canvas.drawCircle(left + (right - left) * i / segmentNum, cy, trackSize * 1.5f, paint);
            }
        }
        // When disabled, the filled part takes the track colour, so the progress colour
        // disappears.
        paint.setColor(isEnabled() ? secondTrackColor : trackColor);
        paint.setStrokeWidth(secondTrackSize);
        canvas.drawLine(left, cy, x, cy, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, cy, dragging ? thumbRadiusOnDragging : thumbRadius, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without touch-to-seek, a press counts only within twice the dragging radius of
                // the thumb centre, for example 60 px either side for a 30 px radius.
                if (!touchToSeek && !nearThumb(event.getX())) {
                    return false;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The lift position still moves the value, and ACTION_CANCEL takes the same
                    // path with its last x.
                    moveTo(event.getX());
                    if (onProgressChangedListener != null) {
                        // This is reported before snapping, so the listener sees the raw value,
                        // for example 27.4.
                        onProgressChangedListener.getProgressOnActionUp(this, intProgress(), progress);
                    }
                    // For example, with 10 sections over 0 to 100, 27.4 becomes 30, and
                    // getProgressOnFinally then reports 30.
                    progress = snap(progress);
                    invalidate();
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.getProgressOnFinally(this, intProgress(), progress, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean nearThumb(float x) {
        float thumbX = max == min ? left() : left() + (progress - min) / (max - min) * (right() - left());
        return Math.abs(x - thumbX) <= thumbRadiusOnDragging * 2;
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        // The exact float comparison keeps repeated moves to the same x, and moves past either
        // end, from reaching the listener again.
        if (value != progress) {
            progress = value;
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(this, intProgress(), progress, true);
            }
        }
        invalidate();
    }

    /**
     * What the bar reports: every move while dragging, the value at release, and the value it
     * settled on.
     */
    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * Empty OnProgressChangedListener, to override only the callbacks needed.
     */
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
