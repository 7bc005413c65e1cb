package com.valvolia.uikit.widget.wheelpicker.contract;

import com.valvolia.uikit.widget.wheelpicker.widget.WheelView;

/**
 * What a WheelView reports while it is turned.
 */
public interface OnWheelChangedListener {

    /**
     * The wheel moved by offset pixels from the selected item.
     */
    void onWheelScrolled(WheelView view, int offset);

    /**
     * The wheel came to rest on a new item.
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * One of WheelView.SCROLL_STATE_IDLE or SCROLL_STATE_DRAGGING.
     */
    void onWheelScrollStateChanged(WheelView view, int state);

    /**
     * A cyclic wheel went once round; a wheel that does not cycle never calls it.
     */
    void onWheelLoopFinished(WheelView view);
}
