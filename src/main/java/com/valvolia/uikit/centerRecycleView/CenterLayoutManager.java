package com.valvolia.uikit.centerRecycleView;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll brings the target item to the middle of the list
 * instead of just into view. offsetValue, when set, is taken as the distance from an item's start
 * to its centre (use the same value on the CenterSnapHelper, so both settle alike); 0 uses the
 * item's measured centre.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private int offsetValue = 0;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public int getOffsetValue() {
        return offsetValue;
    }

    public void setOffsetValue(int offsetValue) {
        this.offsetValue = offsetValue;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller on every call; starting it replaces any smooth scroll that is still
        // running.
        LinearSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1080 and view 200..400 give 540 - 300 = 240. With offsetValue 50 the
            // view's point is 250, giving 290. snapPreference is ignored, so the item always
            // centres.
            int viewCenter = offsetValue > 0 ? viewStart + offsetValue : viewStart + (viewEnd - viewStart) / 2;
            return (boxStart + (boxEnd - boxStart) / 2) - viewCenter;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 100 ms per inch, slower than LinearSmoothScroller's default of 25. At densityDpi 480
            // that is about 0.21 ms per pixel.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
