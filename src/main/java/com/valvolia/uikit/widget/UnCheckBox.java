/*
 * A checkbox that ignores touches, so its checked state changes only through code such as
 * setChecked.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

public class UnCheckBox extends AppCompatCheckBox {

    public UnCheckBox(Context context) {
        super(context);
    }

    public UnCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means the touch is not consumed, so it goes on to the parent view.
        return false;
    }
}
