/*
 * Draws outlines around the given face rectangles, plus a focus marker made of four rounded corner
 * brackets around the last accepted focus point. setIAutoFocus moves the marker and animates the
 * gap between the brackets from a worker thread. That thread uses postInvalidate to redraw. The
 * marker starts off-screen and stays hidden until the first focus call. The 350 ms throttle
 * matches the circle-style view.
 */
package com.valvolia.recorder.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public class FocusRectView extends View {
	private static final String TAG = "FocusRectView";
	private Paint mPaint;
	private Point centerPoint = new Point(-100, -100);
	private String mColor = "#42ed45";
	/**
	 * Gap in pixels from the centre to the inner end of each bracket arm; 10 at rest, animated by
	 * setIAutoFocus.
	 */
	private int space = 10;
	private ArrayList<RectF> mFaces = null;
	private Paint centerPaint;
	private long firstTime = 0L;
	/**
	 * Length of each bracket's straight horizontal arm; radio is the size of its rounded corner.
	 */
	private int viewSize = 50;
	private int radio = 10;
	public FocusRectView(Context context) {
		super(context);
		this.init(context);
		
	}

	public FocusRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	public FocusRectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(context);
	}

	private void init(Context context) {
		centerPoint = new Point(-100, -100);
		mPaint = new Paint();
		mPaint.setColor(Color.parseColor(mColor));
		mPaint.setStyle(Paint.Style.STROKE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
		mPaint.setStrokeWidth(strokeWidth);
		mPaint.setAntiAlias(true);

		centerPaint = new Paint();
		centerPaint.setAntiAlias(true);

		centerPaint.setDither(true);
		centerPaint.setStrokeWidth(6);
		centerPaint.setStyle(Paint.Style.STROKE);
		// 设置画笔颜色
		centerPaint.setColor(Color.WHITE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mFaces != null) {
			for (RectF rect : mFaces) {
				canvas.drawRect(rect, mPaint);
			}
		}
		// Each path is one L-shaped bracket: a horizontal arm, a quadratic curve round the corner,
		// then a vertical arm. With centre (200,200), space 10, viewSize 50 and radio 10, p1 runs
		// from (190,140) to (140,140), curves to (130,150), and ends at (130,190).
		Path p1=new Path();
		Path p2=new Path();
		Path p3=new Path();
		Path p4=new Path();
		p1.moveTo(centerPoint.x - space, centerPoint.y - space-viewSize);
		p1.lineTo(centerPoint.x - space- viewSize, centerPoint.y - space-viewSize);
		p1.quadTo(centerPoint.x - space- viewSize-radio, centerPoint.y - space-viewSize, centerPoint.x - space- viewSize-radio, centerPoint.y - space-viewSize+radio);
		p1.lineTo(centerPoint.x - space- viewSize-radio, centerPoint.y - space);
		
		// Top-right bracket, mirroring p1 across the vertical line through the centre.
		p2.moveTo(centerPoint.x + space, centerPoint.y - space-viewSize);
		p2.lineTo(centerPoint.x + space + viewSize, centerPoint.y - space-viewSize);
		p2.quadTo(centerPoint.x + space + viewSize+radio, centerPoint.y - space-viewSize, centerPoint.x + space + viewSize+radio, centerPoint.y - space-viewSize+radio);
		p2.lineTo(centerPoint.x + space + viewSize+radio, centerPoint.y - space);
		
		// Bottom-right bracket: it starts on the vertical arm and ends on the horizontal one.
		p3.moveTo(centerPoint.x + space+ viewSize+radio, centerPoint.y + space);
		p3.lineTo(centerPoint.x + space + viewSize+radio, centerPoint.y + space + viewSize);
		p3.quadTo(centerPoint.x + space + viewSize+radio, centerPoint.y + space + viewSize+radio, centerPoint.x + space + viewSize, centerPoint.y + space + viewSize+radio);
		p3.lineTo(centerPoint.x + space, centerPoint.y + space + viewSize+radio);
		
		// Bottom-left bracket, mirroring p3 across the vertical line through the centre.
		p4.moveTo(centerPoint.x - space, centerPoint.y + space +viewSize+radio);
		p4.lineTo(centerPoint.x - space- viewSize, centerPoint.y + space +viewSize+radio);
		p4.quadTo(centerPoint.x - space- viewSize-radio, centerPoint.y + space +viewSize+radio, centerPoint.x - space- viewSize-radio, centerPoint.y + space +viewSize);
		p4.lineTo(centerPoint.x - space- viewSize-radio, centerPoint.y + space);
		
		// The brackets use the 6 px white centerPaint; face outlines use the 1 dp green mPaint.
		canvas.drawPath(p1, centerPaint);
		canvas.drawPath(p2, centerPaint);
		canvas.drawPath(p3, centerPaint);
		canvas.drawPath(p4, centerPaint);
		
		
	}

	public void setIAutoFocus(final Point point) {
		final long currentTime = System.currentTimeMillis();
		// Calls within 350 ms of the last accepted one are ignored and leave firstTime unchanged.
		if ((currentTime - firstTime) < 350) {
			return;
		}
		firstTime = currentTime;

		if (point.y == centerPoint.y && point.x == centerPoint.x)
			return;
		// The gap grows by 3 for ten steps (10 → 40), then shrinks by 3 for five (→ 25), so the
		// brackets spring outward and partly return.
		space = 10;
		centerPoint = point;
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 15; i++) {
					if (i < 10) {
						space += 3;
					} else {
						space -= 3;
					}
					try {
						// postInvalidate can be called from this worker thread, so no Handler is
						// needed here.
						postInvalidate();
						Thread.sleep(20);
					} catch (Exception e) {
					}
				}
			}
		}).start();
	}

	/**
	 * Stores the caller's list without copying it and redraws; this call must run on the UI
	 * thread.
	 */
	public void setFaces(ArrayList<RectF> rectF) {
		mFaces = rectF;
		invalidate();
	}
}
