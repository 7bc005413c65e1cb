/*
 * Fills the view's lower area with one colour topped by a curved mound. A quadratic curve runs
 * from the left edge to the right edge at the dp100 height, with its control point at the top
 * centre, and a rectangle fills everything from that height down to the bottom.
 */
package com.mitedex.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mitedex.commonres.R;

public class WiTalkSingleLinkView extends View {

    private Paint mPaint = new Paint();
    private float baseHeight = 1f;

    private float baseWidth = 1f;

    public WiTalkSingleLinkView(Context context) {
        super(context);
    }

    public WiTalkSingleLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WiTalkSingleLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WiTalkSingleLinkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Read on each draw so the shape follows the current size.
        baseWidth = getMeasuredWidth();
        baseHeight = getMeasuredHeight();

        float height = getContext().getResources().getDimension(R.dimen.dp100);

        // With the control point at y = 0, the curve's peak is at half the baseline height; for
        // example, a baseline at 100 px peaks at 50 px. Views shorter than the baseline show only
        // part of the mound.
        drawQuXian(canvas, true, 0, height,baseWidth / 2f,0f,baseWidth * 1f,height, 0, getContext().getResources().getColor(R.color.color_6100FFC2));

    }

    /**
     * b selects fill or stroke; in fill mode the open path is closed implicitly between its end
     * points.
     */
    private void drawQuXian(Canvas canvas, boolean b, float startX,float startY,float x1,float y1 ,float x2,float y2,  float strokeWidth, int color) {
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(color);
        if (b) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo(x1, y1, x2, y2);
        canvas.drawPath(path, mPaint);
        // The rectangle always spans the full width from startY to the bottom, whatever x values
        // are passed.
        canvas.drawRect(new RectF(0, startY, baseWidth * 1f, baseHeight * 1f), mPaint);

    }
}
