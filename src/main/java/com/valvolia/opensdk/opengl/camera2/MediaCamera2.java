/*
 * Wraps a shared Camera2Manager singleton and turns view-level calls into its requests for
 * preview, scene, flash, exposure, zoom and metering. The requested width and height are matched
 * against the SurfaceTexture output sizes of the device configuration map. The chosen size is
 * written both to Config.sPreviewSize and to the fit fields. Preview starts only once a
 * SurfaceTexture has been set, and a 2160x3840 request goes ahead only when the device manager
 * reports 4K recording support. Exposure can be set as a raw compensation value or on a 0 to 200
 * slider scale.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.core.math.MathUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 相机管理,内部调用{@link #openCamera()} 方法，外部调用{@link Camera2Manager#openCamera()}
 */
final class MediaCamera2 {
    private static final String TAG = "MediaCamera";
    /**
     * Last zoom passed to setZoom, cached here rather than read back from the manager, so getZoom
     * returns 1.0 until the first call.
     */
    private float mZoom = 1.0f;
    //宽高
    private int width, height;
    /**
     * Size chosen by setCameraParam; both stay 0 until it first runs, which is what isFitabled
     * tests.
     */
    private int fit_width, fit_height;
    //预览的显示
    private SurfaceTexture surfaceTexture;
    /**
     * Set once in the constructor, through getInstance followed by create.
     */
    private Camera2Manager camera2Manager;
    //相机监听回调
    private CameraEventListener cameraEventListener;

    /**
     * 曝光补偿值，由{@link #setExposure()}发送
     */
    public int exposureCompensation = 0;

    //预览尺寸是否已适配
    public boolean isFitabled() {
        return (fit_width != 0 && fit_height != 0 ? true : false);
    }

    /******************************************* 初始化等基本操作 ********************************************/
    protected MediaCamera2(Context context) {
        //获取实例
        camera2Manager = Camera2Manager.getInstance(context);
        //初始化必须参数
        camera2Manager.create();
    }

    /**
     * 初始化操作
     *
     * @param width       宽
     * @param height      高
     */
    public void init(int width, int height) {
        // Stored before the 4K check, so an unsupported 2160x3840 request still leaves these
        // fields set while neither the fit size nor the manager is initialized.
        this.width = width;
        this.height = height;
        if (width == 2160 && height == 3840) {//4k尺寸
            if (camera2Manager.getDeviceManager().isSupported4kRecorder()) {
                //获取预览宽高值
                setCameraParam();
                //初始化操作
                camera2Manager.init();
            }
        } else {
            //获取预览宽高值
            setCameraParam();
            //初始化操作
            camera2Manager.init();
        }
    }

    /**
     * 初始化
     * @param surfaceTexture            预览的绘制
     * @param cameraId                  相机id
     */
    public void initCamera(SurfaceTexture surfaceTexture,int cameraId) {
        // Setting the texture also recomputes the fit size and hands the texture to the manager;
        // the camera id is applied only afterwards.
        setSurfaceTexture(surfaceTexture);
        camera2Manager.setCameraIdByInt(cameraId);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Size getVideoSize() {
        return Config.sVideoSize;
    }

    //设置相机设备
    public void setCameraDevice(CameraDevice camera2Device) {
        camera2Manager.setSessionCameraDevice(camera2Device);
    }

    //帧率
    public void setFps(int fps) {
        camera2Manager.sendFpsRequest(fps);
    }

    public int getOrientation(){
        return camera2Manager.getOritation();
    }

    public Camera2Manager getCamera2Manager(){
        return camera2Manager;
    }


    public void setPreviewSize(Size size){
        this.width = size.getWidth();
        this.height = size.getHeight();
        // Restarts preview with the new size; startPreView does nothing unless a SurfaceTexture is
        // already set.
        startPreView();
    }

    /****************************************** 设置预览 ************************************************/
    /**
     * 设置预览画布
     *
     * @param surfaceTexture
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        //获取预览宽高值
        setCameraParam();
        //设置预览
        camera2Manager.setSurfaceTexture(surfaceTexture);
    }

    /**
     * 设置相机事件监听
     * @param cameraEventListener
     */
    public void setCameraEventListener(CameraEventListener cameraEventListener) {
        this.cameraEventListener = cameraEventListener;
        camera2Manager.setCameraEventListener(cameraEventListener);
    }

    /**
     * 当前场景
     * @return
     */
    public String getSceneMode(){
        return camera2Manager.getCurrentSceneString();
    }

    public Range<Integer> getPreviewFps() {
        return camera2Manager.getCurrentFpsRange();
    }

    public Size getPreViewSize() {
        return camera2Manager.getCurrentPreviewSize();
    }

    /**
     * 支持的场景
     * @return
     */
    public List<String> getSupportedSceneModes(){
        // Each supported scene is logged with its index before the list is returned.
        List<String> supportScene = camera2Manager.getSupportScene();
        for (int i = 0; i < supportScene.size(); i++) {
            String mode = supportScene.get(i);
            Log.d(TAG, "supportSceneMode : " + i + " : " + mode);
        }
        return supportScene;
    }

    /**
     * 设置场景
     * @param scene
     * @return
     */
    public void setSceneMode(String scene) {
        List<String> supportedSceneModes = getSupportedSceneModes();
        // An unsupported scene is only logged and no request is sent.
        if (supportedSceneModes.contains(scene)) {
            camera2Manager.sendSceneRequestByString(scene);
        } else {
            Log.e(TAG, scene + " --> mode is not supported");
        }
    }

    public void changeCamera(int cameraId){
        // The id is set before setCameraParam so the fit size is recomputed ahead of the switch.
        camera2Manager.setCameraId(String.valueOf(cameraId));
        setCameraParam();
        camera2Manager.changeCamera(cameraId);
    }

    public void releaseCamera(){
        camera2Manager.releaseCamera();
    }

    public int getCameraId(){
        return camera2Manager.getCameraId();
    }

    public void onPause(){
        camera2Manager.onStop();
    }

    /***************************************** 相机参数相关 ****************************************/
    /**
     * 获取预览宽高值
     */
    private void setCameraParam() {
        //获取预览尺寸
        Size fitSize = getFitSize(Arrays.asList(
                camera2Manager.getDeviceManager().getConfigMap().getOutputSizes(SurfaceTexture.class))
        );

        Log.e(TAG, " fitSize: width x height " + fitSize);
        // Config.sPreviewSize is static, so the last computed size is shared with any other reader
        // of Config.
        Config.sPreviewSize = fitSize;
        this.fit_width = fitSize.getWidth();
        this.fit_height = fitSize.getHeight();
    }

    /*********************** 曝光操作 *****************************/
    /**
     * 获取曝光范围
     * @return
     */
    public  int[] getExposureRange() {
        int minExposure = camera2Manager.getDeviceManager().getMinExposure();
        int maxExposure = camera2Manager.getDeviceManager().getMaxExposure();
        // Returned as {min, max} in the device's own compensation units.
        int[] exposureParams = new int[]{minExposure,maxExposure };
        return exposureParams;
    }

    /**
     * 当前曝光值
     * @return
     */
    public int getCurrentExposure() {
        return camera2Manager.getCurrentExposure();
    }

    /**
     * 曝光设置
     */
    public void setExposure() {
        // Sends the raw exposureCompensation field, unlike setExposuer, which maps a 0 to 200
        // scale onto the device range.
        camera2Manager.sendExposureRequest(exposureCompensation);
    }

    /**
     * 手动打开控制类的相机
     */
    public void openCamera() {
        camera2Manager.openCamera();
    }

    /**
     * 开始预览
     */
    public void startPreView() {
        if (surfaceTexture != null){
            // Same 4K gate as init: without support the preview request is skipped entirely.
            if (width == 2160 && height == 3840) {
                if (camera2Manager.getDeviceManager().isSupported4kRecorder()) {
                    //获取预览的宽高
                    setCameraParam();
                    camera2Manager.startPreviewRequest(surfaceTexture);
                }
            } else {
                //获取预览的宽高
                setCameraParam();
                camera2Manager.startPreviewRequest(surfaceTexture);
            }
        }
    }


    /**
     * 按当前尺寸重新计算预览尺寸并开始预览
     */
    public void startPreViewBySize(){
        if (surfaceTexture != null){
            // Unlike startPreView, no 4K support check is made here.
            setCameraParam();
            camera2Manager.startPreviewRequest(surfaceTexture);
        }
    }

    /**
     * 打开FOV相机
     */
    public void openFovCamera() {
        if (surfaceTexture != null){
            camera2Manager.openFovCamera();
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        // Stops preview by releasing the camera, the same call releaseCamera makes.
        camera2Manager.releaseCamera();
    }

    /**
     * 释放
     */
    public void destroy() {
        camera2Manager.destroy();
    }

    /**
     * 获取当前预览的宽度
     * @return
     */
    public int getWidth() {
        return width;
    }

    /**
     * 获取当前预览的高度
     * @return
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取适配后的预览尺寸
     * @return
     */
    public Size getFitPreviewSize() {
        return new Size(fit_width, fit_height);
    }

    /**
     * 获取最适合的size配置
     * @param sizes
     * @return
     */
    private Size getFitSize(List<Size> sizes) {
        // Swaps the fields themselves, not local copies, so after any fit width is at least
        // height; a 1080x1920 request becomes 1920x1080.
        if (width < height) {//预览相机横屏
            int t = height;
            height = width;
            width = t;
        }
        //优先查找宽高完全一致的尺寸
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            if (size.getWidth() == width && size.getHeight() == height)
                return size;
        }

        // With no exact match, the size whose width/height ratio is nearest wins; for 1920x1080
        // the target is about 1.778, so 1280x720 (1.778) beats 1440x1080 (1.333). Ties keep the
        // earlier size because the comparison is strict.
        float ratio = (float) width * 1.f / height;//相机的适配比例
        Size fitSize = null;
        float smallestDiff = 100;
        for (int i = 0, len = sizes.size(); i < len; i++) {
            //查找最接近的尺寸
            Size size = sizes.get(i);
            float r = (float) size.getWidth() * 1.f / size.getHeight();//要匹配的比例
            float v = Math.abs(r - ratio);
            if (v < smallestDiff) {
                fitSize = size;
                smallestDiff = v;
            }
        }

        return fitSize;
    }

    /**
     * 闪光灯模式
     * @param mode
     * @return
     */
    public int setFlashLight (int mode) {
        if (!(camera2Manager.getDeviceManager().isFlashlightSupport())) {
            // Returns -1 when the device reports no flash.
            return -1;
        }
        if (camera2Manager == null) {
            return -1;
        }

        // Only modes 0 to 3 send a request; any other mode sends nothing yet is still returned.
        if (mode == 0) {
            camera2Manager.sendFlashlightModeRequest(0);
        } else if (mode == 1) {
            camera2Manager.sendFlashlightModeRequest(1);
        } else if (mode == 2) {
            camera2Manager.sendFlashlightModeRequest(2);
        } else if (mode == 3) {
            camera2Manager.sendFlashlightModeRequest(3);
        }

        return mode;
    }

    /**
     * 获取闪光灯模式
     * @return
     */
    public int getFlashMode() {
        if (!(camera2Manager.getDeviceManager().isFlashlightSupport())) {
            return -1;
        }

        return camera2Manager.getCurrentFlashlightMode();
    }

    /**
     * 曝光值
     * @param value
     */
    public void setExposuer(int value) {
        int minExposure = camera2Manager.getDeviceManager().getMinExposure();
        int maxExposure = camera2Manager.getDeviceManager().getMaxExposure();
        int r = (maxExposure - minExposure);
        // Maps a 0 to 200 slider linearly onto min..max, truncating toward zero; with min -12 and
        // max 12, value 100 gives 0 and value 50 gives 6 - 12 = -6.
        int exposuer = (int)(value/200f * r) + minExposure ;
        camera2Manager.sendExposureRequest(exposuer);
    }

    /**
     * 获取曝光
     * @return
     */
    public int getExposuer() {
        if (camera2Manager == null) {
            return 0;
        }

        boolean supportExposure = camera2Manager.getDeviceManager().isSupportExposure();

        if (!supportExposure) {
            // Devices without exposure support report the slider as 0.
            return 0;
        }


        int exposure = camera2Manager.getCurrentExposure();
        int max = camera2Manager.getDeviceManager().getMaxExposure();

        // Inverts the slider mapping from its midpoint, scaled by max only, so it matches
        // setExposuer when min equals -max; with max 12, exposure -6 gives 0.25 and returns 50,
        // and exposure 0 returns 100.
        float f = 0.5f;
        if (exposure > 0) {
            f += (exposure / (max * 2f));
        } else if (exposure < 0)  {
            f += (exposure / (max * 2f));
        }

        return (int) (f * 200);
    }

    /**
     * 设置AE AF区域
     *
     * @param x
     * @param y
     */
    public void handleFocusMetering(float x, float y ) {
        // The same tap point becomes an AF rectangle (true) and an AE rectangle (false), and both
        // go out in one request.
        MeteringRectangle meteringRectangleAF = camera2Manager.getFocusArea(x, y,true);
        MeteringRectangle meteringRectangleAE = camera2Manager.getFocusArea(x, y,false);
        camera2Manager.sendAeAfRequest(meteringRectangleAF, meteringRectangleAE);
    }

    private Rect calculateTapArea(float x, float y, float coefficient, int width, int height) {
        float focusAreaSize = 400;
        int areaTouchSize = Float.valueOf(focusAreaSize * coefficient).intValue();

        // Maps view coordinates onto the -1000..1000 space; with x 540 in a 1080-wide view centerX
        // is 0, and coefficient 1 gives a 400-wide square from -200 to 200, each edge clamped to
        // the range.
        int centerX = (int) (x / width  * 2000 - 1000);
        int centerY = (int) (y / height * 2000- 1000);

        // 四舍五入
        RectF rectF = new RectF(
                MathUtils.clamp(centerX - areaTouchSize / 2, -1000, 1000),
                MathUtils.clamp(centerY - areaTouchSize / 2, -1000, 1000),
                MathUtils.clamp(centerX + areaTouchSize / 2, -1000, 1000),
                MathUtils.clamp(centerY + areaTouchSize / 2, -1000, 1000)
        );
        return new Rect(
                Math.round(rectF.left),
                Math.round(rectF.top),
                Math.round(rectF.right),
                Math.round(rectF.bottom)
        );
    }

    /**
     * 设置数字变焦
     * @param zoom
     */
    public void setZoom(float zoom) {

        // The request is sent before the value is cached, with no range check against getMaxZoom.
        camera2Manager.sendZoomRequest(zoom);

        mZoom = zoom;
    }

    /**
     * 获取数字变焦的值
     * @return
     */
    public float getZoom() {
        return mZoom;
    }

    /**
     * 获取最大放大值
     * @return
     */
    public float getMaxZoom() {
        return camera2Manager.getDeviceManager().getMaxZoom();
    }
}
