/*
 * Draws a recording level meter as rows of short bars over a gradient background. updataDB turns
 * the raw levels into pixel lengths using the size last recorded by onSizeChanged, then requests a
 * redraw. onDraw shows stereo as two vertical bars at the left and right edges, and mono as one
 * horizontal strip along the bottom. reset() hides everything until the next update. A level set
 * before the first onSizeChanged scales against a zero size and draws nothing.
 */
package com.valvolia.recorder.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.recorder.R;

public class DBupdateView extends View {
	/**
	 * While true, onDraw paints nothing; it starts true, so the view stays blank until the first
	 * updataDB.
	 */
	private boolean reSet=true;
	private int widthPixels;
	private int heightPixels;
	
	/**
	 * Pixel lengths fixed in updataDB from the size known at that moment; a later resize does not
	 * rescale them until the next update.
	 */
	private double leftlen,rightlen,mono_dblen;
	/**
	 * Thickness in pixels of each meter: the width of the stereo side bars and the height of the
	 * mono bottom strip.
	 */
	private int dbWith=30;
	
	private boolean isStereo=false;//单声道还是立体声
	private Paint bgStereoPaint,leftPaint,rightPaint;
	private Paint bgMonoPaint,monoPaint;
	
	/**
	 * The mono gradient is shared: drawSeekbarBgMono builds it and drawMono reuses it for the
	 * bars, while the two stereo gradients are rebuilt on every draw.
	 */
	private LinearGradient leftLinearGradient,rightLinearGradient,monoLinearGradient;
	private int leftRightColor1,leftRightColor2,leftRightColor3,leftRightColor4,leftRightColor5,leftRightColor6;
	private int seekBarBgMonoColor1,seekBarBgMonoColor2,seekBarBgMonoColor3,seekBarBgMonoColor4;
	private int seekBarBgLeftRightColor1,seekBarBgLeftRightColor2,seekBarBgLeftRightColor3,seekBarBgLeftRightColor4,seekBarBgLeftRightColor5,seekBarBgLeftRightColor6;
	public DBupdateView(Context context) {
		this(context, null, 0);
	}



	public DBupdateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DBupdateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DBupdateView);
		
		// The leftRight colours tint the stereo level bars, seekBarBgLeftRight the stereo
		// backgrounds, and seekBarBgMono the mono background and bars; each falls back to the
		// given ARGB default when the XML attribute is absent.
		leftRightColor1 = a.getColor(R.styleable.DBupdateView_leftRight1_color, Color.argb(120,236,38,101));
		leftRightColor2 = a.getColor(R.styleable.DBupdateView_leftRight2_color, Color.argb(100,236,43,226));
		leftRightColor3 = a.getColor(R.styleable.DBupdateView_leftRight3_color, Color.argb(80,138,43,226));
		leftRightColor4 = a.getColor(R.styleable.DBupdateView_leftRight4_color, Color.argb(70,23,192,234));
		leftRightColor5 = a.getColor(R.styleable.DBupdateView_leftRight5_color, Color.argb(70,23,192,234));
		leftRightColor6 = a.getColor(R.styleable.DBupdateView_leftRight6_color, Color.argb(50,23,192,234));
		
		seekBarBgMonoColor1 = a.getColor(R.styleable.DBupdateView_seekBarBgMono1_color, Color.argb(100,23,192,234));
		seekBarBgMonoColor2 = a.getColor(R.styleable.DBupdateView_seekBarBgMono2_color, Color.argb(100,106,90,205));
		seekBarBgMonoColor3 = a.getColor(R.styleable.DBupdateView_seekBarBgMono3_color, Color.argb(100,138,43,226));
		seekBarBgMonoColor4 = a.getColor(R.styleable.DBupdateView_seekBarBgMono4_color, Color.argb(100,236,38,101));
		
		
		seekBarBgLeftRightColor1 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight1_color, Color.argb(0,236,38,101));
		seekBarBgLeftRightColor2 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight2_color, Color.argb(100,236,43,226));
		seekBarBgLeftRightColor3 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight3_color, Color.argb(80,138,43,226));
		seekBarBgLeftRightColor4 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight4_color, Color.argb(70,23,192,234));
		seekBarBgLeftRightColor5 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight5_color, Color.argb(70,23,192,234));
		seekBarBgLeftRightColor6 = a.getColor(R.styleable.DBupdateView_seekBarBgLeftRight6_color, Color.argb(50,23,192,234));
		
		initPaint();
		
	}
	/**
	 * The paints carry no shader here; each draw method attaches its gradient just before drawing.
	 */
	private void initPaint(){
		bgStereoPaint=new Paint();
		bgStereoPaint.setAntiAlias(true);
		bgStereoPaint.setFilterBitmap(true);
		bgStereoPaint.setStyle(Paint.Style.FILL);
		bgStereoPaint.setStrokeWidth(5.0f);
		
		bgMonoPaint=new Paint();
		bgMonoPaint.setAntiAlias(true);
		bgMonoPaint.setFilterBitmap(true);
		bgMonoPaint.setStyle(Paint.Style.FILL);
		bgMonoPaint.setStrokeWidth(5.0f);
		
		
		leftPaint=new Paint();
		leftPaint.setAntiAlias(true);
		leftPaint.setFilterBitmap(true);
		leftPaint.setStyle(Paint.Style.FILL);
		leftPaint.setStrokeWidth(5.0f);
		
		
		rightPaint=new Paint();
		rightPaint.setAntiAlias(true);
		rightPaint.setFilterBitmap(true);
		rightPaint.setStyle(Paint.Style.FILL);
		rightPaint.setStrokeWidth(5.0f);
		
		monoPaint=new Paint();
		monoPaint.setAntiAlias(true);
		monoPaint.setFilterBitmap(true);
		monoPaint.setStyle(Paint.Style.FILL);			
	}
	/**
	 * 调用此方法更新分贝显示
	 * @param isStereo：true表示立体声
	 * @param left :左声道分贝值
	 * @param right：右声道分贝值
	 * @param left2：单声道分贝值
	 */
	public void updataDB(boolean isStereo,int left,int right,int left2){
		reSet=false;
		this.isStereo=isStereo;
		// Each stereo value is scaled so 90 fills the full view height, e.g. 45 on a 200 px tall view
		// gives 100 px; values above 90 run past the edge, and negative values draw no segments.
		leftlen=left/90.0*heightPixels;
		rightlen=right/90.0*heightPixels;
		// Mono length is scaled by width, since drawMono lays it out along the width.
		mono_dblen=left2/90.0*widthPixels;
		// invalidate only schedules onDraw, so this method belongs on the UI thread.
		invalidate();
		
	}
	/**
	 * Draws 10 px wide bars that start every 15 px along the bottom strip. With mono_dblen 100,
	 * bars start at x = 0, 15, …, 90, which makes 7 bars, and the last one spans 90 to 100.
	 */
	private void drawMono(Canvas canvas){
		monoPaint.setShader(monoLinearGradient);
		// The int counter is compared with a double, so a partial step still draws a whole bar: a
		// length of 95 still draws the bar at 90 that reaches 100.
		for(int i=0;i<mono_dblen;i+=15){
			canvas.drawRect(i,heightPixels-dbWith,i+10, heightPixels,monoPaint);
		}
		
	}
	
	
	private void drawLeft(Canvas canvas){
		// The gradient is rebuilt on every draw, running diagonally from the top-left to the
		// bottom-right corner of the whole view; past stop 0.9, CLAMP holds the last colour.
		leftPaint.setShader(new LinearGradient(0,0,widthPixels,heightPixels,		
				new int[]{leftRightColor1, leftRightColor2, leftRightColor3,leftRightColor4,leftRightColor5,leftRightColor6}, new float[]{0,0.2f,0.4f,0.6f,0.8f,0.9f}, Shader.TileMode.CLAMP));
		for(int i=0;i<leftlen;i+=15){
			// Bars stack upward from the bottom edge: step i covers y from height−i−10 to
			// height−i.
			canvas.drawRect(0,heightPixels-i,dbWith,heightPixels-(i+10),leftPaint);
		}

	}

	private void drawRight(Canvas canvas){
		// This gradient runs from the top of the right bar's left edge toward (dbWith, height),
		// mirroring the left bar's diagonal.
		rightPaint.setShader(new LinearGradient(widthPixels-dbWith, 0, dbWith, heightPixels,		
				new int[]{leftRightColor1, leftRightColor2, leftRightColor3,leftRightColor4,leftRightColor5,leftRightColor6}, 
				new float[]{0,0.2f,0.4f,0.6f,0.8f,0.9f}, Shader.TileMode.CLAMP));
		for(int i=0;i<rightlen;i+=15){
			// Right-edge bars use the same upward stacking across the strip from
			// widthPixels−dbWith to widthPixels.
			canvas.drawRect(widthPixels,heightPixels-i,widthPixels-dbWith,heightPixels-(i+10),rightPaint);
		}
	}

	//单声道背景
	private void drawSeekbarBgMono(Canvas canvas){
		 // The gradient is horizontal and starts at x = 50, so everything left of 50 is clamped to
		 // the first colour. It is stored in the field so drawMono can paint its bars with it.
		 monoLinearGradient = new LinearGradient(50,heightPixels/2 , widthPixels,heightPixels/2 , new int[]{ 
			       seekBarBgMonoColor1, seekBarBgMonoColor2, seekBarBgMonoColor3,seekBarBgMonoColor4}, 
			      new float[]{0,0.3f, 0.6f,0.9f}, 
			      Shader.TileMode.CLAMP); 
		 bgMonoPaint.setShader(monoLinearGradient); 
		 canvas.drawRect(0,heightPixels-dbWith,widthPixels,heightPixels,bgMonoPaint);
	}
	private void drawSeekbarBgLeft(Canvas canvas){
		// Full-height background for the left bar, using the same diagonal as the left level bars.
		leftLinearGradient = new LinearGradient(0,0,widthPixels, heightPixels,
				 new int[]{seekBarBgLeftRightColor1, seekBarBgLeftRightColor2, seekBarBgLeftRightColor3,seekBarBgLeftRightColor4,seekBarBgLeftRightColor5,seekBarBgLeftRightColor6},
				 new float[]{0,0.2f,0.4f,0.6f,0.8f,0.9f}, 
			      Shader.TileMode.CLAMP); 
		bgStereoPaint.setShader(leftLinearGradient); 
		canvas.drawRect(0,0,dbWith,heightPixels,bgStereoPaint);
	}
	private void drawSeekbarBgRight(Canvas canvas){
		// Background for the right bar, sharing bgStereoPaint with the left one; the shader is
		// swapped before each draw.
		rightLinearGradient = new LinearGradient(widthPixels-dbWith,0,dbWith ,heightPixels ,		
				new int[]{seekBarBgLeftRightColor1, seekBarBgLeftRightColor2, seekBarBgLeftRightColor3,seekBarBgLeftRightColor4,seekBarBgLeftRightColor5,seekBarBgLeftRightColor6}, 
				new float[]{0,0.2f,0.4f,0.6f,0.8f,0.9f}, Shader.TileMode.CLAMP);
		bgStereoPaint.setShader(rightLinearGradient); 
		canvas.drawRect(widthPixels-dbWith,0,widthPixels,heightPixels,bgStereoPaint);
	}

	/**
	 * The stored lengths stay untouched; the next updataDB overwrites them and shows the meter
	 * again.
	 */
	public void reset(){
		reSet=true;
		invalidate();
	}
	/**
	 * Records the size that updataDB uses for scaling.
	 */
	@Override
	protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
		super.onSizeChanged(xNew, yNew, xOld, yOld);
		widthPixels=xNew;
		heightPixels=yNew;
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(!reSet){
			// Backgrounds are drawn before the level bars so the bars paint on top.
			if(isStereo){
				//draw左侧
				drawSeekbarBgLeft(canvas);
				//draw右侧
				drawSeekbarBgRight(canvas);
				
				//draw左声道分贝
				drawLeft(canvas);
				//draw右声道分贝
				drawRight(canvas);
			}
			else{
				// Must come before drawMono because it creates the gradient that drawMono reuses.
				drawSeekbarBgMono(canvas);
				//draw单声道分贝
				drawMono(canvas);
			}
		}
		
	}
	
}
