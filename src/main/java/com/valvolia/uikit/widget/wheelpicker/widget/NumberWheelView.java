/*
 * setRange builds the Integer list, passes it to WheelView.setData and restores a selection
 * through indexOf and setDefaultValue; the getters cast WheelView's items back to Integer.
 */
package com.valvolia.uikit.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView over a range of whole numbers; its items and selection are Integers.
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fills the wheel with min, min + step, ... up to max. The number selected before stays
     * selected when it is still in the range, else the nearer end of the range is selected.
     */
    public void setRange(int min, int max, int step) {
        // On an empty wheel there is nothing to keep, so setDefaultValue is not called.
        Integer previous = data.isEmpty() ? null : getCurrentItem();
        List<Integer> items = new ArrayList<>();
        // A step of 0 or less counts as 1, and min above max gives no items; 0..10 step 3 gives 0,
        // 3, 6, 9.
        for (int value = min; value <= max; value += Math.max(1, step)) {
            items.add(value);
        }
        setData(items);
        if (previous != null && !items.isEmpty()) {
            // Clamps to the last item, not to max: with 0, 3, 6, 9 a previous 10 becomes 9.
            int clamped = Math.max(min, Math.min(items.get(items.size() - 1), previous));
            int index = indexOf(clamped);
            // Index of the item nearest clamped, rounding halves up: a previous 5 gives (5 + 1) /
            // 3 = 2, item 6; the long sum cannot overflow.
            int nearest = (int) (((long) clamped - min + Math.max(1, step) / 2) / Math.max(1, step));
            setDefaultValue(index >= 0 ? clamped : items.get(Math.min(items.size() - 1, nearest)));
        }
    }

    @Override
    public Integer getItem(int position) {
        return (Integer) super.getItem(position);
    }

    @Override
    public Integer getCurrentItem() {
        return (Integer) super.getCurrentItem();
    }
}
