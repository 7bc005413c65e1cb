/*
 * A SurfaceView that drives a native renderer through CameraView2Utils. Outside layout edit mode,
 * construction creates a native handle, and the view always registers itself as its holder's
 * callback. setRender links a CameraRender2's native handle to this view's handle. Each surface
 * lifecycle event goes first to an optional client callback and then to native code with the
 * handle. The last reported size is kept so that onSurfaceChanged can send it again.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.valvolia.opensdk.opengl.videoplay.CameraView2Utils;

public class CameraView2 extends SurfaceView implements SurfaceHolder.Callback  {
    private static final String TAG = "CameraView2";
	   
	private long native_ptr = 0;
	private CameraRender2 cameraRender2;
	private SurfaceHolder.Callback callBack = null;
	private boolean stop;
	private int surfaceWidth;
	private int surfaceHeight;

	public CameraView2(Context context) {
		this(context, null);
	}
	public CameraView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public CameraView2(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}
	public CameraView2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		// In edit mode the native setup is skipped, which leaves native_ptr at 0, and the surface
		// callbacks below skip their native calls as well.
		if (!isInEditMode()) {
            CameraView2Utils.setFileDir(context.getFilesDir().getAbsolutePath());
			init();
		}
		getHolder().addCallback(this);
	}

	private void init() {
        native_ptr = CameraView2Utils.init_(getContext().getAssets());
	}
	
	/**
	 * Releases the handle once; later calls do nothing.
	 */
	public void destroy() {
		if (native_ptr != 0) {
            CameraView2Utils.destroy_(native_ptr);
            native_ptr = 0;
		}
	}
	
	public void setCallback(SurfaceHolder.Callback callback) {
        callBack = callback;
	}
	//设置 render
	public void setRender(CameraRender2 render) {
		// render must be non-null; its native handle is passed to native code together with this
		// view's handle.
		cameraRender2 = render;
        CameraView2Utils.setRender_(native_ptr, render.getNative_ptr());
	}
	//设置OpenGL纹理渲染的刷新率
	public void setFPS(int fps) {
        CameraView2Utils.setFPS(native_ptr, fps);
	}
	public void stopPreview(boolean stop) {
		this.stop = stop;
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (callBack != null) {
			callBack.surfaceCreated(holder);
		}
		Log.e(TAG, "surfaceCreated: " );
		if (!isInEditMode()) {
            CameraView2Utils.onSurfaceCreated(native_ptr, holder.getSurface());
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (callBack != null) {
			callBack.surfaceChanged(holder, format, w, h);
		}
		Log.e(TAG, "cameraView 2 surfaceChanged: " + " width:= " + w + "   height:= " + h);
		// Kept for onSurfaceChanged, which sends them again; both stay 0 until the first change
		// event.
		surfaceWidth = w;
		surfaceHeight = h;
		if (!isInEditMode()) {
            CameraView2Utils.onSurfaceChanged(native_ptr, w, h);
		}
	}
	public void onSurfaceChanged(){
        CameraView2Utils.onSurfaceChanged(native_ptr, surfaceWidth, surfaceHeight);
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (callBack != null) {
			callBack.surfaceDestroyed(holder);
		}
		Log.e(TAG, "surfaceDestroyed: " );
		if (!isInEditMode()) {
            CameraView2Utils.onSurfaceDestroyed(native_ptr);
		}
	}
	
	
	

}
