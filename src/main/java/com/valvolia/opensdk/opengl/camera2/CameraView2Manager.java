/*
 * Ties a CameraView2 GL view, its CameraRender2 and a MediaCamera2 together. init must run first
 * and replaces any earlier view and renderer; the camera is opened only once the renderer reports
 * its SurfaceTexture. Most public methods forward a setting to the camera or the renderer. The
 * cameraId field drives the facing checks and the render rotation chosen in previewAngle. The
 * built-in touch listener turns a one-finger lift into focus metering and a two-finger spread into
 * zoom, keeping the finger distance in startDis between events.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleObserver;

import com.valvolia.opensdk.opengl.CameraRender2;
import com.valvolia.opensdk.opengl.CameraView2;

import java.util.List;

public class CameraView2Manager {

    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;
    public static final int TAKE_PIC_FAIL = 2;
    public static final int TAKE_PIC_SUCCESS = 1;
    private CameraView2 mCameraView2;
    private MediaCamera2 mMediaCamera;  //控制摄像的类
    private Context mContext;
    private CameraRender2 mCameraRender;
    private OnCameraRenderListener mOnCameraRenderListener;
    private static final String TAG = "CameraView2Manager";
    private SurfaceTexture mSurfaceTexture;
    /**
     * Starts at 0. It is changed by init and changeCamera and is read when the surface is created.
     */
    private int cameraId = Integer.parseInt("0");
    private OnCameraListner mOnCameraListener = null;
    /**
     * One object is reused for every texture change: its fields are overwritten and the same
     * instance goes to listeners. It starts with id -1.
     */
    private TextureID mTextureID = new TextureID(-1);
    /**
     * Finger distance from the previous pinch event, carried between touch events.
     */
    private double startDis = 0;

    public CameraView2 getCameraView2() {
        return mCameraView2;
    }

    public CameraRender2 getCameraRender2() {
        return mCameraRender;
    }

    /**
     * Stores the value on the camera before calling setExposure, which takes no argument. Does
     * nothing before init.
     */
    public void setExposure(int exposure) {
        if (mMediaCamera == null)
            return;
        mMediaCamera.exposureCompensation = exposure;
        mMediaCamera.setExposure();
    }

    public void setCameraEventListener(CameraEventListener cameraEventListener) {
        if (mMediaCamera == null)
            return;
        mMediaCamera.setCameraEventListener(cameraEventListener);
    }

    /**
     * This getter and the other camera pass-throughs below without a null check need init to have
     * created the camera, and onDestroy not to have cleared it.
     */
    public int[] getExposureRange() {
        return mMediaCamera.getExposureRange();
    }

    public int getCurrentExposure() {
        return mMediaCamera.getCurrentExposure();
    }

    public void setVideoFps(int fps) {
        mMediaCamera.setFps(fps);
    }

    public void setFilterType(int filter, int beauty) {
        if (mCameraRender == null)
            return;
        mCameraRender.setFilterType(filter,beauty);
    }

    public void onPause(){
        mMediaCamera.onPause();
    }

    public void setCameraDevice(CameraDevice cameraDevice){
        mMediaCamera.setCameraDevice(cameraDevice);
    }

    public LifecycleObserver getLifecycleObserver() {
        return mMediaCamera.getCamera2Manager();
    }

    public int getFilter(){
        return mCameraRender.getFilter();
    }

    public int getBeauty(){
        return mCameraRender.getBeauty();
    }

    public void setRatio(float f){
        if (mCameraRender == null)
            return;
        mCameraRender.setRatio(f);
    }

    /**
     * 初始化
     *
     * @param cxt        上下文
     * @param cameraView CameraView2
     * @param screenW    屏幕宽度
     * @param screenH    屏幕高度
     * @param filterType 滤镜类型
     * @param cameraId   0-后置，1-前置
     * @param beauty     美颜类型
     */
    public void init(Context cxt, CameraView2 cameraView, int screenW, int screenH, int filterType, int cameraId, int beauty, Handler mHandler) {
        // Order matters here. onDestroy_ releases the previous view and renderer while the fields
        // still point at them, and only then is the new view stored. An existing camera is kept
        // and re-initialised with the screen size. With a null context it stops after the camera,
        // so no renderer is made or attached.
        Log.e(TAG, "init: ");
        mContext = cxt;
        this.cameraId = cameraId;
        onDestroy_();
        mCameraView2 = cameraView;
        if (mMediaCamera == null)
            mMediaCamera = new MediaCamera2(cxt);

        mMediaCamera.init(screenW, screenH);
        if (mContext == null)
            return;
        mCameraRender = new CameraRender2(mContext, filterType, beauty,mHandler);
        mCameraView2.setRender(mCameraRender);
        // The camera opens only here, once GL has a SurfaceTexture. It uses the cameraId field as
        // it stands at that moment, then gives the camera's fitted preview size to the renderer
        // before notifying the outside listener.
        mCameraRender.setOnSurfaceCreateListener(new CameraRender2.OnSurfaceCreateListener() {
            @Override
            public void onSurfaceCreate(SurfaceTexture surfaceTexture) {
                mSurfaceTexture = surfaceTexture;
                Log.e(TAG, "Camera2View onSurfaceCreate: ------------");
                mMediaCamera.initCamera(mSurfaceTexture, CameraView2Manager.this.cameraId);
                mCameraRender.setCameraPresize(mMediaCamera.getFitPreviewSize());
                if (mOnCameraRenderListener != null) {
                    mOnCameraRenderListener.onSurfaceCreate(surfaceTexture);
                }
            }

            @Override
            public void onTextureIdChange(int texureId, int frameSize) {
                mTextureID.textureId = texureId;
                mTextureID.frameSize = frameSize;
                if (mOnCameraRenderListener != null) {
                    mOnCameraRenderListener.onTextureIdChange(mTextureID);
                }
            }
        });

    }

    public void setOnCameraRenderListener(OnCameraRenderListener onCameraRenderListener) {
        this.mOnCameraRenderListener = onCameraRenderListener;
    }


    public void setTakeShot(boolean isTakeShot) {
        if (mCameraRender == null)
            return;
        mCameraRender.setTakeShot(isTakeShot);
    }


    public void setPic_path(String pic_path,String picName) {
        if (mCameraRender == null)
            return;
        mCameraRender.setPic_path(pic_path);
        mCameraRender.setPicName(picName);
    }

    public void startScreenShot(){
        if (mCameraRender == null)
            return;
        mCameraRender.startScreenShot(true);
    }

    /**
     * @return 获取TextureID对象
     */
    public TextureID getTextureId() {
        return mTextureID;
    }

    public MediaCamera2 getCamera() {
        return mMediaCamera;
    }

    /**
     * 重置CameraRender
     */
    public void resetRender() {
        if (mCameraView2 != null) {
            mCameraView2.setRender(mCameraRender);
        }
    }

    /**
     * 切换摄像头
     */
    public int changeCamera() {
        // Without a context the id comes back unchanged. Otherwise a camera not reporting front
        // facing switches to id 1 and a front one to id 0, so ids alternate between 0 and 1.
        // Example: 0 on a back lens becomes 1.
        if (mContext == null)
            return cameraId;
        if (!CameraUtil.isFaceFrontCamera(mContext, String.valueOf(cameraId))) {
            cameraId = 1;
            // 前置摄像头
        } else {
            cameraId = 0;
            // 后置摄像头
        }
        mMediaCamera.changeCamera(cameraId);
        Log.d(TAG, "changeCamera: cameraId " + cameraId);
        return cameraId;
    }

    /**
     * 切换默认摄像头
     */
    public void openFovCamera() {
        mMediaCamera.openFovCamera();
    }

    /**
     * Checks the cameraId field kept here, while getCameraId below asks the camera object.
     */
    public boolean isFacingBack() {
        return CameraUtil.isFaceBackCamera(mContext, cameraId + "");
    }

    public int getCameraId() {
        return mMediaCamera.getCameraId();
    }

    /**
     * 打开预览
     */
    public void startPreView() {
        // After starting, it re-reads the display rotation so the render matches the current
        // camera and orientation.
        Log.e(TAG, "startPreView: ---");

        mMediaCamera.startPreView();
        previewAngle(mContext);
    }

    /**
     * 停止预览
     */
    public void stopPreView() {
        // The view is stopped first. Without a renderer the method returns before marking preview
        // state or stopping the camera.
        if (mCameraView2 != null) {
            mCameraView2.stopPreview(true);
        }
        if (mCameraRender == null) {
            return;
        }
        mCameraRender.updatePreviewStates(true);
        mMediaCamera.stopPreview();

    }

    /**
     * 闪光灯效果
     */
    public void setFlashMode(int volue) {
        if (mMediaCamera != null) {
            mMediaCamera.setFlashLight(volue);
        }
    }

    public int getFlashMode() {
        return mMediaCamera.getFlashMode();
    }

    public void setCameraExposuer(int value) {
        if (mMediaCamera != null) {
            mMediaCamera.setExposuer(value);
        }
    }

    public int  getCameraExposuer() {
        return mMediaCamera.getExposuer();
    }

    /**
     * 对焦
     */
    public void setFocusMeter(float x, float y) {
        if (mMediaCamera != null) {
            mMediaCamera.handleFocusMetering(x, y);
        }
    }

    /**
     *
     * @param value 缩放倍数
     */
    public void setCameraZoom(float value){
        if (mMediaCamera != null){
            mMediaCamera.setZoom(value);
        }
    }
    public float getCameraZoom(){
        return mMediaCamera.getZoom();
    }

    public float getMaxZoom(){
        return mMediaCamera.getMaxZoom();
    }

    public String getSceneMode(){
        return mMediaCamera.getSceneMode();
    }

    public void setSceneMode(String mode){
        mMediaCamera.setSceneMode(mode);
    }

    public List<String> getSupportedSceneModes(){
        return mMediaCamera.getSupportedSceneModes();
    }

    /**
     * 设置摄像头状态监听
     */
    public void setCameraStatesListner(OnCameraListner mOnCameraListner) {
        this.mOnCameraListener = mOnCameraListner;
    }


    /**
     * 设置摄像头回调
     */
    public interface OnCameraListner {
        // 开启对焦
        void onFocusAreas(Point point);

        // 摄像头启动完毕
        void created();
    }

    /**
     * resetMatrix runs first, then each display rotation gets a fixed set of setAngle calls. The
     * front camera gets one call of 270, 0, 90 or 180 with (0,0,1) for ROTATION_0, 90, 180 and
     * 270. The back camera gets 90, 180 or 270 with (0,0,1) plus 180 with (1,0,0) for the first
     * three, and a single 0 with (0,1,0) for ROTATION_270. Any other value leaves only the reset.
     */
    public void previewAngle(int angle) {

        if (mCameraRender == null) {
            return;
        }
        mCameraRender.resetMatrix();
        Log.e(TAG, "Camera-> angle=" + angle + ",cameraId=" + cameraId);
        switch (angle) {
            case Surface.ROTATION_0:

                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")){
                    mCameraRender.setAngle(90, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                }else {
                    mCameraRender.setAngle(270, 0, 0, 1);
                }
                break;

            case Surface.ROTATION_90:

                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(180, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                }else {
                    mCameraRender.setAngle(0, 0, 0, 1);
                }

                break;
            case Surface.ROTATION_180:

                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(270, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                }else {
                    mCameraRender.setAngle(90, 0, 0, 1);
                }

                break;

            case Surface.ROTATION_270:

                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(0, 0, 1, 0);
                }else {
                    mCameraRender.setAngle(180, 0, 0, 1);
                }

                break;

        }
    }

    /**
     * The rotation is one of the Surface.ROTATION_ constants the int overload switches on.
     */
    public void previewAngle(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        previewAngle(rotation);
    }

    /**
     * Replaces the built-in tap and pinch handling with the caller's listener.
     */
    public void setOnTouchListener(View.OnTouchListener mOnTouchListener) {
        if (mCameraView2 != null) {
            mCameraView2.setOnTouchListener(mOnTouchListener);
        }
    }

    /**
     * 设置触摸事件
     */
    public void setOnTouchListener() {
        if (mCameraView2 != null) {
            mCameraView2.setOnTouchListener(mSurfaceOnTouchListener);
        }
    }

    private View.OnTouchListener mSurfaceOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only one and two pointers are handled; with three or more fingers the event is
            // consumed and nothing happens.
            if (event.getPointerCount() == 1) {
                // Focus runs when the finger lifts, in view coordinates, and the same point is
                // reported to the camera listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //开始聚焦
                    mMediaCamera.handleFocusMetering(event.getX(), event.getY());
                    Point point = new Point();
                    point.x = (int) event.getX();
                    point.y = (int) event.getY();
                    if (mOnCameraListener != null) {
                        mOnCameraListener.onFocusAreas(point);
                    }
                }
            } else if (event.getPointerCount() == 2) {
                float screenDiagonal = 1.0F;
                if (getCameraView2() != null) {
                    int width = getCameraView2().getWidth();
                    int height = getCameraView2().getHeight();
                    // Half the view's diagonal, or 1 when there is no view. For a 1080x1920 view
                    // that is sqrt(4852800)/2, about 1101.
                    screenDiagonal = (float) Math.sqrt(width * width + height * height) / 2;
                }
                //双指操作进行缩放
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger going down sets the base distance for the moves that
                        // follow.
                        startDis = twoPointDistance(event);
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        double endDis = twoPointDistance(event);// 结束距离
                        // The change in finger distance since the last move, in units of screen
                        // diagonal / max zoom, is added to the current zoom. Example: diagonal
                        // 1000, max zoom 10 gives 100 px per unit, so spreading by 50 px adds 0.5.
                        // The zoom is kept from 1 (no zoom) up to max zoom minus 2.
                        float scale = mMediaCamera.getZoom() + (float) ((endDis - startDis) / (screenDiagonal / mMediaCamera.getMaxZoom()));//放大倍数
                        // Resetting the base distance each move makes every event add only its
                        // own increment.
                        startDis = endDis;//初始化距离
                        Log.e(TAG, "onTouch: ---scale:  "+ scale );
                        // The upper clamp runs before the lower one. With a max zoom below 3 the
                        // cap falls under 1 and the result ends at 1; for example, max 2.5 caps at
                        // 0.5, which then becomes 1.
                        if (scale > mMediaCamera.getMaxZoom() - 2){
                            scale = mMediaCamera.getMaxZoom() - 2;
                        }
                        if (scale < 1){
                            scale = 1;
                        }
                        mMediaCamera.setZoom(scale);
                    }

                }

            }
            // Returning true consumes every event, which keeps the later move and up events of a
            // gesture coming to this listener.
            return true;
        }
    };


    /**
     * 拿到帧率
     */
    public Range<Integer> getCurrentFps() {
        return mMediaCamera.getPreviewFps();
    }

    public Size getCurrentPreviewSize() {
        return mMediaCamera.getPreViewSize();
    }

    /**
     * 回收自定义的Camera2View
     */
    public void onDestroy() {
        // Destroys and clears the camera so the next init builds a new MediaCamera2, then releases
        // the view and the renderer.
        if (mMediaCamera != null) {
            mMediaCamera.destroy();
            mMediaCamera = null;
        }
        onDestroy_();

    }

    /**
     * 回收自定义的Camera2View
     */
    private void onDestroy_() {
        // Releases the view and renderer but leaves the references set; init uses this to tear
        // down the old pair before it assigns new ones.
        if (mCameraView2 != null) {
            mCameraView2.destroy();
        }
        if (mCameraRender != null) {
            mCameraRender.destroy();
        }
    }

    public void openCamera(){
        mMediaCamera.openCamera();
    }

    public void setCameraSize(Size size){
        mMediaCamera.setWidth(size.getWidth());
        mMediaCamera.setHeight(size.getHeight());
    }

    /**
     * Distance between pointer indexes 0 and 1, so the event must hold at least two pointers; null
     * gives 0. Example: pointers at (100,200) and (400,600) give dx -300 and dy -400, so the
     * distance is 500.
     */
    public double twoPointDistance(MotionEvent event) {

        if (event == null) {
            return 0;
        }

        float x = event.getX(0) - event.getX(1);

        float y = event.getY(0) - event.getY(1);

        return Math.sqrt(x * x + y * y);
    }

}
