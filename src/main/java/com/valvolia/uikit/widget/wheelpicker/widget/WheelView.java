/*
 * Draws a vertical list with the selected entry in the middle row and turns it by finger drags.
 * Touch events feed scrollBy, which moves the shared scrollOffset and steps currentPosition
 * whenever the offset passes half an item; onDraw places every row from those two values.
 * Releasing or cancelling the drag calls settle, which zeroes the offset and reports the idle
 * state, then the new position if it differs from the one recorded on ACTION_DOWN. setData and
 * setDefaultValue set the position directly and report nothing.
 */
package com.valvolia.uikit.widget.wheelpicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.wheelpicker.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items: the selected item sits in the middle row, dragging turns the wheel and
 * releasing it settles on the nearest item. Looks come from the wheel_* attributes, by default
 * the WheelDefault style.
 */
public class WheelView extends View {

    /**
     * Passed to onWheelScrollStateChanged: DRAGGING on ACTION_DOWN, IDLE when settle runs on
     * release or cancel.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * Items in display order, reachable from subclasses; onDraw, indexOf and the touch handling
     * all read this list.
     */
    protected final List<Object> data = new ArrayList<>();
    private int currentPosition = 0;
    private Object defaultValue;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int visibleItemCount;
    private float itemTextSize;
    private float itemTextSizeSelected;
    private int itemTextColor;
    private int itemTextColorSelected;
    private float itemSpace;
    private boolean curtainEnabled;
    private int curtainColor;
    private boolean indicatorEnabled;
    private int indicatorColor;
    private float indicatorSize;

    /**
     * Y of the previous touch event, so each ACTION_MOVE turns the wheel by the distance since the
     * last event rather than since the drag began.
     */
    private float lastY;
    /**
     * Pixels the rows are shifted from their rest place; scrollBy keeps it within half an item
     * height either way, and settle sets it back to 0.
     */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.WheelStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Values come from the layout attributes, then the theme's WheelStyle, then the
        // WheelDefault style; the literal fallbacks below apply only when none of these sets the
        // attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, R.style.WheelDefault);
        // OR-ing with 1 makes the count odd so one row sits exactly in the middle, and the floor
        // is 3: 4 becomes 5, 6 becomes 7, 0 or 1 become 3.
        visibleItemCount = Math.max(3, a.getInt(R.styleable.WheelView_wheel_visibleItemCount, 5) | 1);
        itemTextSize = a.getDimension(R.styleable.WheelView_wheel_itemTextSize, 15 * density);
        // Without its own value the selected text is as large as the others.
        itemTextSizeSelected = a.getDimension(R.styleable.WheelView_wheel_itemTextSizeSelected, itemTextSize);
        itemTextColor = a.getColor(R.styleable.WheelView_wheel_itemTextColor, 0xFFA6A6A6);
        itemTextColorSelected = a.getColor(R.styleable.WheelView_wheel_itemTextColorSelected, 0xFFFFFFFF);
        itemSpace = a.getDimension(R.styleable.WheelView_wheel_itemSpace, 20 * density);
        curtainEnabled = a.getBoolean(R.styleable.WheelView_wheel_curtainEnabled, false);
        curtainColor = a.getColor(R.styleable.WheelView_wheel_curtainColor, 0xFF393939);
        indicatorEnabled = a.getBoolean(R.styleable.WheelView_wheel_indicatorEnabled, true);
        indicatorColor = a.getColor(R.styleable.WheelView_wheel_indicatorColor, 0xFF545454);
        indicatorSize = a.getDimension(R.styleable.WheelView_wheel_indicatorSize, density);
        a.recycle();
        // Centre alignment makes drawText's x the middle of the text, so onDraw can pass the
        // view's horizontal centre.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(List<?> items) {
        data.clear();
        // A null list leaves the wheel empty; touches then go to the default View handling and
        // getCurrentItem returns null.
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The selected item, or null while the wheel is empty.
     */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Selects the item equal to value (or whose text equals it); a value not in the data leaves
     * the selection as it is. Nothing is reported to the listener.
     */
    public void setDefaultValue(Object value) {
        // Kept even when no item matches, so getDefaultValue returns what was asked for, not what
        // is selected.
        defaultValue = value;
        int index = indexOf(value);
        if (index >= 0) {
            currentPosition = index;
            scrollOffset = 0;
            invalidate();
        }
    }

    protected int indexOf(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Falls back to comparing text so a value of another type still matches, e.g. the
            // Integer 5 finds the item "5"; the first match wins.
            if (item.equals(value) || (value != null && item.toString().equals(value.toString()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the colour of the band behind the selected item and shows it.
     */
    public void setCurtainColor(int color) {
        curtainColor = color;
        curtainEnabled = true;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    private float itemHeight() {
        // Row height is the larger text size plus the spacing, e.g. 30 px text with 40 px spacing
        // gives 70 px; measuring, drawing and scrolling all use it.
        return Math.max(itemTextSize, itemTextSizeSelected) + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly visibleItemCount rows, e.g. 5 rows of 70 px is 350 px plus padding;
        // resolveSize lets an exact or smaller at-most parent size win.
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            // The curtain fills the middle row, one item height centred on the view.
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            // The indicator lines sit just outside the curtain band, indicatorSize thick, one
            // above and one below.
            canvas.drawRect(0, centerY - itemHeight / 2 - indicatorSize, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawRect(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2 + indicatorSize, paint);
        }
        // One extra row above and below is drawn so rows sliding in during a drag show before they
        // reach the visible area; with 5 visible rows half is 3, and positions current - 3 to
        // current + 3 are drawn.
        int half = visibleItemCount / 2 + 1;
        for (int i = currentPosition - half; i <= currentPosition + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            // Each row sits a whole number of item heights from the centre, shifted by the drag
            // offset; e.g. the row after the selected one with offset -20 and height 70 sits at
            // centerY + 50.
            float y = centerY + (i - currentPosition) * itemHeight + scrollOffset;
            // The middle item keeps the selected look only while it is less than half a row from
            // the centre.
            boolean selected = i == currentPosition && Math.abs(scrollOffset) < itemHeight / 2;
            paint.setTextSize(selected ? itemTextSizeSelected : itemTextSize);
            paint.setColor(selected ? itemTextColorSelected : itemTextColor);
            // Subtracting half of descent + ascent (ascent is negative) moves the baseline so the
            // text's vertical middle lands on y.
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as scrolling containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyState(SCROLL_STATE_DRAGGING);
                // Returning true on ACTION_DOWN is what makes the later MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Turns the wheel by dy pixels (down is positive, towards earlier items); it stops at the
     * first and last item.
     */
    private void scrollBy(float dy) {
        float itemHeight = itemHeight();
        scrollOffset += dy;
        // Crossing half a row moves the selection one item and wraps the offset back by a row;
        // e.g. height 70, offset 0, dy +100 gives offset 30 and one item earlier. A large single
        // move steps several items.
        while (scrollOffset > itemHeight / 2 && currentPosition > 0) {
            scrollOffset -= itemHeight;
            currentPosition--;
        }
        while (scrollOffset < -itemHeight / 2 && currentPosition < data.size() - 1) {
            scrollOffset += itemHeight;
            currentPosition++;
        }
        // At the first or last item the loops stop, and the clamp keeps the rows from moving more
        // than half a row past it.
        scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
        if (onWheelChangedListener != null) {
            // The offset is truncated to whole pixels for the listener.
            onWheelChangedListener.onWheelScrolled(this, (int) scrollOffset);
        }
        invalidate();
    }

    /**
     * Position when the current drag began; -1 before any drag.
     */
    private int positionAtDown = -1;

    private void notifyState(int state) {
        if (state == SCROLL_STATE_DRAGGING) {
            positionAtDown = currentPosition;
        }
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

    /**
     * Snaps to the item in the middle row and reports it when it differs from the one selected
     * when the drag began.
     */
    private void settle() {
        // Snaps without animation: the rows jump straight to their rest place around
        // currentPosition.
        scrollOffset = 0;
        invalidate();
        // The idle state is reported before onWheelSelected.
        notifyState(SCROLL_STATE_IDLE);
        if (currentPosition != positionAtDown && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, currentPosition);
        }
    }
}
