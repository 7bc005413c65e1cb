/*
 * A process-wide singleton that drives one Camera2 device and its capture session for a preview
 * drawn into a SurfaceTexture. Callers get the instance and call create, either directly or
 * through the ON_CREATE lifecycle event. They then set a SurfaceTexture and open the camera. When
 * the device opens, the camera event hands it to the CameraSession, and preview, zoom, focus,
 * flash, scene, exposure, fps and recording commands are sent as numbered requests to that
 * session. Session and device callbacks are relayed to an optional CameraEventListener. Touch
 * focus converts a tap on the preview into sensor coordinates through a CoordinateTransformer,
 * which is rebuilt whenever the preview size changes.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Arrays;
import java.util.List;

public final class Camera2Manager implements Controller, LifecycleObserver {

    private final static String TAG = Config.getTag(Camera2Manager.class);
    /**
     * Application context held statically so the singleton does not hold the caller's Activity; it
     * is replaced on every getInstance call.
     */
    private static Context mContext;
    private CameraSession cameraSession;
    /**
     * Camera id kept as a string; switchCamera toggles it between "0" and "1", and getCameraId
     * parses it to an int.
     */
    private String cameraId = "0";
    private SurfaceTexture surfaceTexture;   //承载相机会话的surface
    private SingleDeviceManager deviceManager;
    /**
     * Full physical display size, filled once in create through getRealSize.
     */
    private Point mRealDisplaySize = new Point();
    /**
     * Last tap position, set by getFocusArea and read by calcTapAreaForCamera2.
     */
    private float currentX;
    private float currentY;
    /**
     * Reused output rectangle that toFocusRect overwrites on each metering calculation.
     */
    private Rect mFocusRect;
    /**
     * Maps preview-space rectangles to sensor space; it stays null until onPreviewChanged runs.
     */
    private CoordinateTransformer mTransformer;
    /**
     * Relays session callbacks to the listener after the base class handles them; a view change
     * first rebuilds the preview rectangle and the coordinate transform, so later taps use the new
     * size.
     */
    private RequestCallback requestCallback = new RequestCallback(){

        @Override
        public void onViewChange(int width, int height) {
            super.onViewChange(width,height);

            onPreviewChanged(width,height);

            if (cameraEventListener != null) cameraEventListener.onViewChange(width,height);
        }

        @Override
        public void onAFStateChanged(int af) {
            super.onAFStateChanged(af);
            if (cameraEventListener != null) cameraEventListener.onAFStateChanged(af);
        }

        @Override
        public void onRequestComplete() {
            super.onRequestComplete();
            if (cameraEventListener != null) cameraEventListener.onRequestComplete();
        }

        @Override
        public void onSessionCreated(CameraCaptureSession session) {
            super.onSessionCreated(session);
            if (cameraEventListener != null) cameraEventListener.onSessionCreated(session);
        }
    };
    private CameraEventListener cameraEventListener;
    /**
     * Preview bounds anchored at (0,0); touch focus needs this set first, or getFocusArea fails on
     * null.
     */
    private Rect mPreviewRect;
    /**
     * Set by create and cleared by destroy, so destroy runs its teardown once per create.
     */
    private boolean isCreated = false;

    public boolean isFacingBackCamera(){
        return CameraUtil.isFaceBackCamera(mContext, deviceManager.getCameraId());
    }

    /**
     * Device callbacks: an opened device is passed to the session before the listener is notified.
     */
    private DeviceManager.CameraEvent cameraEvent = new DeviceManager.CameraEvent(){

        @Override
        public void onDeviceOpened(CameraDevice camera) {
            super.onDeviceOpened(camera);
            Log.e(TAG, "onDeviceOpened:-------------------");
            setSessionCameraDevice(camera);
            if (cameraEventListener != null) cameraEventListener.onCameraOpened(camera);
        }

        @Override
        public void onDeviceClosed() {
            super.onDeviceClosed();
            Log.e(TAG, "onDeviceClosed:-------------------");
            if (cameraEventListener != null) cameraEventListener.onCameraClosed();
        }
    };
    /**
     * Forwards session errors to the listener; setCameraEventListener installs it on the session.
     */
    private OnErrorSessionListener onErrorSessionListener = new OnErrorSessionListener() {
        @Override
        public void onError(Exception e) {
            if (cameraEventListener != null)  cameraEventListener.onError(e);
        }
    };

    private Camera2Manager() {
    }

    /**
     * Every call refreshes the stored application context, while the instance is created only
     * once, when the holder class first loads.
     */
    public static Camera2Manager getInstance(Context context) {
        mContext = context.getApplicationContext();
        return Camera2ManagerHolder.INSTANCE;
    }

    /**
     * Needs create to have run, because it writes the error listener into the session.
     */
    public void setCameraEventListener(CameraEventListener cameraEventListener) {
            this.cameraEventListener = cameraEventListener;
            cameraSession.mOnErrorSessionListener = onErrorSessionListener;
    }

    /**
     * Must run before the other methods, since it builds the session and device manager on the
     * toolkit's main handler and executor. isCreated is set even when no context is stored, and in
     * that case nothing else is built.
     */
    public void create(){
        isCreated = true;
        if (mContext == null){
            return;
        }
        cameraSession = new CameraSession(mContext, getToolKit().getMainHandler());
        deviceManager = new SingleDeviceManager(mContext, getToolKit().getExecutor(), cameraEvent);
        mFocusRect = new Rect();
        ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(mRealDisplaySize);
        deviceManager.setCameraId(cameraId);
    }

    /**
     * Builds the focus transform from the preview size stored in Config; requires create for the
     * device characteristics.
     */
    public void init(){
            onPreviewChanged(Config.sPreviewSize.getWidth(),Config.sPreviewSize.getHeight());
    }

    public int getOritation(){
        return getToolKit().getOrientation();
    }

    public int getCurrentExposure() {
        return cameraSession.getCurrentExposure();
    }

    public int getCurrentScene() {
        return cameraSession.getCurrentScene();
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture){
        this.surfaceTexture = surfaceTexture;
    }
    /**
     * Stored globally in Config; the preview restarts at once only if a SurfaceTexture is already
     * set.
     */
    public void setPreviewSize(Size previewSize) {
        Config.sPreviewSize = previewSize;
        updatePreView();
    }

    private void updatePreView(){
        if (surfaceTexture != null && requestCallback != null && Config.sPreviewSize != null){
            Log.e(TAG, "updatePreView: 重启预览设置尺寸和帧率......");
            startPreviewRequest(surfaceTexture);
        }
    }

    public void sendFocusModeRequest(int afMode){
        if (cameraSession != null)
            cameraSession.applyRequest(4,afMode);
    }

    /**
     * A fixed fps becomes a range with equal bounds, e.g. 30 gives [30, 30].
     */
    public void sendFpsRequest(int fps) {
        Range<Integer> range = new Range<>(fps, fps);
        if (cameraSession != null)
            cameraSession.applyRequest(16,range);
    }

    public void setCameraId(@CameraIdDef String cameraId){
        // The field is written first; without create the call then throws.
        this.cameraId = cameraId;
        if (deviceManager == null)
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        deviceManager.setCameraId(cameraId);
    }

    public int getCameraId() {
        // Non-numeric ids make parseInt throw NumberFormatException.
        return Integer.parseInt(this.cameraId);
    }

    public void setCameraIdByInt(int cameraId){
        this.cameraId = String.valueOf(cameraId);
        if (deviceManager == null)
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        deviceManager.setCameraId(this.cameraId);
    }

    public void sendRestartPreview(){
        Log.e(TAG, "sendRestartPreview: --------------" );
        cameraSession.applyRequest(7,surfaceTexture,requestCallback);
    }

    public void sendZoomRequest(float zoomValue) {
        // Front cameras skip zoom. When the device manager or context is missing, the check is
        // skipped and the request still goes to the session.
        if (deviceManager != null && mContext != null) {
            Log.e(TAG, "sendZoomRequest: ---------" + "MaxZoom: " + deviceManager.getMaxZoom());
            Log.e(TAG, "sendZoomRequest: ---------" + "currentZoom: " + zoomValue);
            Log.e(TAG, "sendCameraId: ---------" + "cameraId: " + deviceManager.getCameraId());
            // 仅仅在后置摄像头额外设置zoom
            if (CameraUtil.isFaceFrontCamera(mContext, deviceManager.getCameraId())) {
                return;
            }
        }
        if (cameraSession!=null)
        cameraSession.applyRequest(13,zoomValue);
    }

    public SingleDeviceManager getDeviceManager() {
        if (deviceManager == null)
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        return deviceManager;
    }
    public int getCurrentFlashlightMode() {
        return cameraSession.getCurrentFlashlightMode();
    }

    public CameraSession getCameraSession(){
        if (cameraSession == null)
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        return cameraSession;
    }

    public void sendOrientationRequest(){
        cameraSession.applyRequest(8,getToolKit().getOrientation());
    }

    public void sendTakePictureRequest(){
        cameraSession.applyRequest(8,getToolKit().getOrientation());
    }

    public void sendStartVideoRecordRequest(){
        cameraSession.applyRequest(9,getToolKit().getOrientation());
    }

    public void sendStopVideoRecordRequest()
    {
        // Ends recording, then resends the preview request so the preview resumes on the same
        // texture.
        cameraSession.applyRequest(10);
        if (surfaceTexture != null)
        cameraSession.applyRequest(2,surfaceTexture,requestCallback);
    }

    public void startPreviewRequest(SurfaceTexture surfaceTexture){
        // Remembers the texture so later restarts, from setPreviewSize or from stopping a
        // recording, reuse it.
        this.surfaceTexture = surfaceTexture;
        cameraSession.applyRequest(2,surfaceTexture,requestCallback);
    }

    public void setSessionCameraDevice(CameraDevice camera){
        cameraSession.applyRequest(1,camera);
    }

    public void sendExposureRequest(int compensation) {
        if (cameraSession != null)
        cameraSession.applyRequest(14,compensation);
        else throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
    }

    public Range<Integer> getCurrentFpsRange() {
        return cameraSession.getCurrentFpsRange();
    }

    public Size getCurrentPreviewSize() {
        return cameraSession.getCurrentPreviewSize();
    }

    public void setWindowFlag(Window window) {
        // Makes the window full screen, lets it draw past its bounds, keeps the screen on and dims
        // the system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.setAttributes(lp);
    }

    /**
     * 切换摄像头 0 -> 1, 1 -> 0
     */
    public void switchCamera(){
        // Toggles only between ids "0" and "1", and only when there are at least two cameras; it
        // releases the current camera without reopening it, so openCamera must follow.
        if (deviceManager.getCameraIdList().length < 2){
            return;
        }
        if ("0".equals(this.cameraId)) {
            this.cameraId = "1";
        } else {
            this.cameraId = "0";
        }
        deviceManager.setCameraId(this.cameraId);
        stopCamera();
    }

    /**
     * 获取具有最大fov的后置camera id
     * @return cameraId
     */
    public String getFovMaxCameraId() {
        if (mContext != null) {
            return CameraUtil.fovMaxFaceBackCamera(mContext);
        } else {
            return null;
        }
    }

    /**
     * 打开当前还支持的最大fov的摄像头。
     */
    public void openFovCamera() {
        // An id of 0 is logged as unsupported and nothing changes; any other id goes through
        // changeCamera, which releases the camera so it can be reopened.
        String maxId = getFovMaxCameraId();
        if (Integer.parseInt(maxId) == 0) {
            Log.e(TAG, "openFovCamera: unsupported " + "longFov mode");
            return;
        }
        changeCamera(Integer.parseInt(maxId));
    }

    public void changeCamera(int nowId){
        this.cameraId = String.valueOf(nowId);
        if (deviceManager.getCameraIdList().length < 2){
            return;
        }
        // Like switchCamera, this only releases the camera; reopening is left to openCamera.
        deviceManager.setCameraId(String.valueOf(nowId));
        stopCamera();
    }



    /**
     * 停止相机,仅仅释放camera相关，不去销毁surfaceTexture 的引用
     */
    private void stopCamera(){
        release();
        Log.e(TAG, "stopCamera: 正在切换镜头");
    }

    private void startCamera(){
        openCamera();
    }

    public void openCamera(){
        // Refuses to open without a texture set through setSurfaceTexture or startPreviewRequest.
        if (surfaceTexture == null){
            throw new RuntimeException("openCamera must init surfacetexture call setSurfacetexture");
        }
        deviceManager.openCamera(getToolKit().getMainHandler());
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(){

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(){

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        Log.e(TAG, "onCreate: ----------------" );
        // On creation the manager builds itself and selects the default camera "0".
        create();
        setCameraId("0");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(){

        // Stopping releases the session and the device but keeps the texture reference, so
        // openCamera can resume later.
        release();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory(){
       destroy();
    }

    public List<String> getCameraList(){
        return Arrays.asList(deviceManager.getCameraIdList());
    }


    public void release(){
        // release and releaseCamera do the same work: the session first, then the device.
        cameraSession.release();
        deviceManager.releaseCamera();
    }
    public void releaseCamera(){
        cameraSession.release();
        deviceManager.releaseCamera();
    }

    protected void setCameraId() {

    }

    public void sendAutoFocusRequest(){
        cameraSession.applyRequest(4,CaptureRequest.CONTROL_AF_MODE_AUTO,null);//自动对焦
    }

    public boolean isSupportedOIS() {
        return deviceManager.isSupportOIS();
    }

    public boolean sendOISRequest(boolean isOpenOIS) {
        if (deviceManager.isSupportOIS()) {
            cameraSession.applyRequest(17, isOpenOIS);
            return true;
        } else {
            Log.e(TAG, "sendOISRequest: devices not support ois");
            return false;
        }
    }
    /**
     * 闪光灯模式请求
     *
     */
    public void sendFlashlightModeRequest(int mode) {
        // Modes 0 to 3 map to off, on, auto and torch; any other value sends nothing.
        switch (mode) {
            case 0:
                cameraSession.applyRequest(6, "off");
                break;
            case 1:
                cameraSession.applyRequest(6, "on");
                break;
            case 2:
                cameraSession.applyRequest(6, "auto");
                break;
            case 3:
                cameraSession.applyRequest(6, "torch");
                break;
        }
    }


    public void sendSceneRequest(int scene) {
        cameraSession.applyRequest(15,scene);
    }


    public void sendSceneRequestByString(String mode) {
        cameraSession.applyRequest(15, SceneTransfer.switchScene2Int(mode));
    }

    public void destroy(){
        // A second destroy, or one without a preceding create, returns here.
        if (!isCreated) return;
        Log.e(TAG, "destroy: " );
        isCreated = false;
        if (cameraSession != null)
        cameraSession.destroy();
        deviceManager.releaseCamera();
        getToolKit().destroy();
    }

    @Override
    public CameraToolKit getToolKit() {
       // Builds a new toolkit from the stored context on every call.
       return new  CameraToolKit(mContext);
    }
    /**
     * 获取当前相机支持的场景模式
     * @return 模式列表
     */
    public List<String> getSupportScene(){
        return SceneTransfer.transferScene2List(deviceManager.getSupportedSceneModes());
    }
    /**
     * <字符>获取当前的场景模式
     * @return 当前场景模式
     * SCENE_MODE_DISABLED       不使用场景模式
     * SCENE_MODE_FACE_PRIORITY  人脸优先
     * ....等等
     */
    public String getCurrentSceneString(){
        return SceneTransfer.transferScene2String(getCurrentScene());
    }

    /**
     * 焦点请求
     */
    public void sendAeAfRequest(MeteringRectangle focusArea, MeteringRectangle meteringArea){
        cameraSession.applyRequest(3, focusArea,meteringArea);
    }

    /**
     * 对焦
     * @param x
     * @param y
     */
    public void startFocus(float x, float y){
        // The AF and AE regions share the tap centre but differ in size, as set in getFocusArea.
        MeteringRectangle focusArea = getFocusArea(x, y, true);
        MeteringRectangle meteringArea = getFocusArea(x, y, false);
        sendAeAfRequest(focusArea,meteringArea);
    }

    public void onPreviewChanged(int width, int height) {
        onPreviewChanged(width, height, deviceManager.getCharacteristics());
    }

    public void onPreviewChanged(int previewWidth, int previewHeight, CameraCharacteristics cameraCharacteristics) {

        // The rectangle starts at (0,0), so tap coordinates must be relative to the preview's
        // top-left corner.
        mPreviewRect = new Rect(0, 0, previewWidth, previewHeight);
        //得到手机屏幕与 相机传感器摄取的相片之间的转换矩阵，以便管理触摸对焦，缩放等操作
        mTransformer = new CoordinateTransformer(cameraCharacteristics, rectToRectF(mPreviewRect));
    }

    public MeteringRectangle getFocusArea(float x, float y,boolean isFocusAfType) {
         currentX = x;
         currentY = y;
        // The side is a fraction of the preview width: at width 1080, AF uses 216 pixels and AE
        // uses 270, and both get weight 1000.
        int focusSize;
     if (isFocusAfType){ //true 为AFArea
         focusSize = mPreviewRect.width() / 5;
         return calcTapAreaForCamera2(focusSize, 1000);
     }else { //false 为AeArea
         focusSize = mPreviewRect.width() / 4;
         return calcTapAreaForCamera2(focusSize, 1000);
     }
    }

    /**
     * 以触摸点为中心,区域边长为 sideSize 的矩形,从 屏幕坐标系 转换到 相机坐标系 并计算权重
     * @param sideSize
     * @param weight
     * @return
     */
    private MeteringRectangle calcTapAreaForCamera2(int sideSize, int weight) {
        // Keeps the square inside the preview. With side 216 on a preview 1080 wide, a tap at
        // x=100 gives 100-108=-8, clamped to 0, and a tap at x=1000 gives 892, clamped to 864. The
        // top edge is clamped the same way against the height.
        int left = clamp((int) currentX - sideSize / 2, mPreviewRect.left, mPreviewRect.right - sideSize);
        int top = clamp((int) currentY - sideSize / 2, mPreviewRect.top, mPreviewRect.bottom - sideSize);
        RectF rectF = new RectF(left, top, left + sideSize, top + sideSize);
        // Converts the square to sensor coordinates and rounds it into the shared mFocusRect, from
        // which the MeteringRectangle is then built.
        toFocusRect(mTransformer.toCameraSpace(rectF));
        return new MeteringRectangle(mFocusRect, weight);
    }

    private RectF rectToRectF(Rect r) {
        return new RectF(r.left, r.top, r.right, r.bottom);
    }

    private void toFocusRect(RectF rectF) {
        mFocusRect.left = Math.round(rectF.left);
        mFocusRect.top = Math.round(rectF.top);
        mFocusRect.right = Math.round(rectF.right);
        mFocusRect.bottom = Math.round(rectF.bottom);
    }

    private int clamp(int x, int min, int max) {
        // max is tested first, so if max < min (a preview shorter than the square) the result is
        // max.
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }

    private static class Camera2ManagerHolder{
        private static Camera2Manager INSTANCE = new Camera2Manager();
    }
}
