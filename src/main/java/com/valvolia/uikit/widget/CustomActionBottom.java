/*
 * Turns touches on a text view into press, release, single-click, double-click and press-duration
 * callbacks on an optional listener. Timing state lives in fields shared between onTouchEvent
 * calls and a delayed runnable. A short release arms singleClick and posts a check 500 ms later. A
 * second release while it is armed reports a double click and disarms it, so the delayed check
 * then does nothing.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomActionBottom extends AppCompatTextView {

    private String TAG = "CustomActionBottom";
    private CustomActionListener customActionListener;
    private long lastDownTime = 0;
    private long lastUpTime = 0;
    private long thisDownTime = 0;
    private long thisUpTime = 0;
    private boolean singleClick = false;

    public CustomActionBottom(Context context) {
        this(context,null);
    }

    public CustomActionBottom(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomActionBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Stops ancestors such as scrolling containers from intercepting the rest of this
                // gesture; the up branch lifts the block. Returning true here is what lets the
                // view receive the later up event.
                getParent().requestDisallowInterceptTouchEvent(true);
                if(customActionListener != null)
                {
                    Log.e(TAG, "onTouchEvent: onDownTouch");
                    customActionListener.onDownTouch();
                }

                // Shifting keeps thisDownTime on the latest press, which the up branch subtracts
                // from.
                lastDownTime = thisDownTime;
                thisDownTime = System.currentTimeMillis();
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if(customActionListener != null)
                {
                    Log.e(TAG, "onTouchEvent: onUpTouch");
                    customActionListener.onUpTouch();
                }

                lastUpTime = thisUpTime;
                thisUpTime = System.currentTimeMillis();

                // With no click pending, the release is measured, and under 100 ms arms a pending
                // single click. onLongTouch then fires for every such release, short ones
                // included, so a 50 ms tap yields onLongTouch(50) before any click callback.
                if(!singleClick) {
                    long longTouchTime = thisUpTime - thisDownTime;

                    if (longTouchTime < 100) {
                        singleClick = true;
                        // Runs on the UI thread after 500 ms and reports a single click only if no
                        // second release has cleared the flag in the meantime.
                        postDelayed(()-> {
                            if(singleClick) {
                                singleClick = false;
                                if(customActionListener != null) {
                                    Log.e(TAG, "onTouchEvent: onSingleClick");
                                    customActionListener.onSingleClick();
                                }
                            }
                        }, 500);

                    }
                    if (customActionListener != null) {
                        Log.e(TAG, "onTouchEvent: onLongTouchTime:" + longTouchTime);
                        customActionListener.onLongTouch(longTouchTime);
                    }
                }else{
                    // Any release while a short tap is armed counts as a double click, whatever
                    // its own duration. Clearing the flag cancels the pending single click, and
                    // onLongTouch is skipped.
                    singleClick = false;
                    if(customActionListener != null) {
                        Log.e(TAG, "onTouchEvent: doubleClick");
                        customActionListener.onDoubleClick();
                    }
                }

                return true;

            default:
                // Moves, cancels and other actions go to the default text view handling.
                return super.onTouchEvent(event);
        }
    }

    public interface CustomActionListener {
        void onDownTouch();
        void onUpTouch();
        void onDoubleClick();
        void onSingleClick();
        /**
         * Receives the press duration in milliseconds, from the latest down to this up.
         */
        void onLongTouch(Long longTouchTime);
    }

    public void setCustomActionListener(CustomActionListener customActionListener){
        this.customActionListener = customActionListener;
    }
}
