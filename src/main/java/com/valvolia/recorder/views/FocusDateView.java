/*
 * Draws outlines around the given face rectangles, plus a focus marker: a circle with a crosshair
 * at the last accepted focus point. setIAutoFocus moves the marker and pulses its radius from a
 * short-lived worker thread. That thread posts each redraw to the main looper. The marker starts
 * off-screen, so it is hidden until the first focus call.
 */
package com.valvolia.recorder.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public class FocusDateView extends View {
	/**
	 * Starting at (−100, −100) keeps the marker outside the view until a point is set.
	 */
	private Point centerPoint = new Point(-100, -100);
	private Paint centerPaint;

	private Paint mPaint;
	private String mColor = "#42ed45";
	/**
	 * Circle radius in pixels; 65 is the resting size, and the animation changes it.
	 */
	private int space = 65;
	private ArrayList<RectF> mFaces = null;
	/**
	 * Time of the last accepted setIAutoFocus call, used for throttling.
	 */
	private long firstTime = 0L;
	/**
	 * Bound to the main looper so the worker thread can request redraws on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public FocusDateView(Context context) {
		super(context);
		this.init(context);
	}
	public FocusDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	public FocusDateView(Context context, AttributeSet attrs, int defStyle) {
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
		centerPaint.setStrokeWidth(3);
		centerPaint.setStyle(Paint.Style.STROKE);
		centerPaint.setColor(Color.WHITE);
	}
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mFaces != null){
			for (RectF rect : mFaces) {
				canvas.drawRect(rect,mPaint);
		}
	}
		// The crosshair arms extend 20 px on each side of the centre, independent of the animated
		// radius.
		canvas.drawCircle(centerPoint.x,centerPoint.y, space, centerPaint);
		canvas.drawLine(centerPoint.x - 20, centerPoint.y, centerPoint.x + 20, centerPoint.y, centerPaint);
		canvas.drawLine(centerPoint.x, centerPoint.y - 20, centerPoint.x, centerPoint.y + 20, centerPaint);
	}

	/**
	 * Keeps the caller's list itself, so later changes to it appear on the next redraw; invalidate
	 * requires the UI thread.
	 */
	public void setFace(ArrayList<RectF> rectF) {
		mFaces = rectF;
		invalidate();
	}

	public void setIAutoFocus(final Point point){
		final long currentTime = System.currentTimeMillis();
		// Calls within 350 ms of the last accepted one are dropped: with one accepted at 1000 ms,
		// a call at 1200 ms is ignored and firstTime stays 1000.
		if((currentTime - firstTime) < 350){
			return;
		}
		firstTime = currentTime;
		
		// firstTime has already been updated, so even a repeated point restarts the throttle
		// window.
		if(point.y == centerPoint.y && point.x==centerPoint.x)
			return;
		// The radius grows by 2 for ten steps (65 → 85), then shrinks by 2 for five (→ 75), with
		// frames about 20 ms apart.
		space=65;
		centerPoint=point;
		new Thread(new Runnable() {
			@Override
			public void run() {
				for(int i=0;i<15;i++){
					if(i<10) {
						space+=2;
					}else{
						space-=2;
					}
					try {
						// space is written on this thread and read in onDraw on the UI thread.
						handler.post(()->invalidate());
						Thread.sleep(20);
					} catch (Exception e) {
				}
					
			}
			}
		}).start();		
	}
}
