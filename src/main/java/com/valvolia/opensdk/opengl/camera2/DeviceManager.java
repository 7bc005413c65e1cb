/*
 * Answers capability questions about one camera by reading its CameraCharacteristics from the
 * system CameraManager. Every query uses the id held in mCameraId at call time, which the
 * constructor sets to Config.MAIN_ID. Most methods call getCharacteristics or getConfigMap again
 * on each use, so nothing is cached. Both getters print the stack trace and return null when a
 * CameraAccessException occurs. The nested CameraEvent supplies empty device open and close
 * callbacks for subclasses to override.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 负责操作相机设备的类 responsible for manage camera devices.
 */
class DeviceManager {
    private final String TAG = Config.getTag(DeviceManager.class);
    CameraManager cameraManager;
    String mCameraId;
    Context mContext;

    public DeviceManager(Context context) {
        this.mContext = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        this.mCameraId = Config.MAIN_ID;
    }

    /**
     * Returns null instead of throwing when the camera cannot be accessed.
     */
    public CameraCharacteristics getCharacteristics() {
        CameraCharacteristics characteristics = null;
        try {
            characteristics = cameraManager.getCameraCharacteristics(mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return characteristics;
    }

    public String[] getCameraIdList() {
        String[] cameraList = null;
        try {
            cameraList = cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return cameraList;
    }

    /**
     * Reads the stream configuration map from a fresh characteristics lookup, or returns null if
     * access fails.
     */
    public StreamConfigurationMap getConfigMap() {
        StreamConfigurationMap streamConfigurationMap = null;
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(mCameraId);
            streamConfigurationMap = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return streamConfigurationMap;
    }

    public boolean checkAutoFocus() {
        CameraCharacteristics characteristics = getCharacteristics();
        int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        // Check if auto-focus is supported
        return !(afModes.length == 0 ||
                (afModes.length == 1 && afModes[0] == CameraMetadata.CONTROL_AF_MODE_OFF));
    }

    /**
     * Returns -1 when isFocusable reports no manual focus control; otherwise returns the
     * LENS_INFO_MINIMUM_FOCUS_DISTANCE value.
     */
    public float getMinFocus() {
        if (isFocusable()) {
            CameraCharacteristics characteristics = getCharacteristics();
            return characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        }
        return -1;
    }

    /**
     * Builds the list of high-speed sizes, each tagged with the frame rate of its range.
     */
    public List<HighFpsSize> getSupportedHighFpsSizes() {
        List<HighFpsSize> highFpsSizes = new ArrayList<HighFpsSize>();
        for (Range<Integer> range : getConfigMap().getHighSpeedVideoFpsRanges()) {
            // Keeps only fixed ranges such as [120,120] and skips variable ones such as [30,120].
            // A size listed under several fixed ranges is added once per range, each time with
            // that range's fps.
            if (range.getLower().equals(range.getUpper())) {
                for (Size s : getConfigMap().getHighSpeedVideoSizesFor(range)) {
                    HighFpsSize highFpsSize = new HighFpsSize(s.getWidth(), s.getHeight());
                    // A size is kept only when its hasHighSpeedCamcorder(0) check passes.
                    if (highFpsSize.hasHighSpeedCamcorder(0)) {
                        highFpsSize.setFps(range.getUpper());
                        Log.d(TAG, "Support HighSpeed video recording for " + highFpsSize.toString());
                        highFpsSizes.add(highFpsSize);
                    }
                }
            }
        }
        return highFpsSizes;
    }

    /**
     * True when at least one size survives the filtering in getSupportedHighFpsSizes.
     */
    public boolean isSupportedHighSpeedFps() {
        return getSupportedHighFpsSizes().size() != 0;
    }

    /**
     * Returns the hyperfocal distance from the characteristics, or -1 when isFocusable is false.
     */
    public float getMaxFocus() {
        if (isFocusable()) {
            CameraCharacteristics characteristics = getCharacteristics();
            return characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
        }
        return -1;
    }

    public boolean isSupported4kRecorder() {
        Size[] sizes = getConfigMap().getOutputSizes(SurfaceTexture.class);
        boolean ret = false;
        for (Size size : sizes) {
            // Matches only the landscape size 3840x2160 among SurfaceTexture output sizes;
            // 2160x3840 would not count.
            if (size.getWidth() == 3840 && size.getHeight() == 2160) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Tests whether LENS_FOCUS_DISTANCE can be set in a capture request, meaning manual focus is
     * available.
     */
    public boolean isFocusable() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.getAvailableCaptureRequestKeys().contains(CaptureRequest.LENS_FOCUS_DISTANCE);
    }

    /**
     * Tests whether CONTROL_AF_MODE can be set in a capture request, which differs from
     * checkAutoFocus's inspection of the available AF modes.
     */
    public boolean isSupportAutoFocusable() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.getAvailableCaptureRequestKeys().contains(CaptureRequest.CONTROL_AF_MODE);
    }

    public Range<Integer>[] getFpsRange() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
    }


    public boolean isSupportExposure() {
        CameraCharacteristics characteristics = getCharacteristics();
        Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // A compensation range of exactly [0,0] means exposure cannot be adjusted; for example,
        // [-12,12] returns true.
        return !range.equals(new Range<Integer>(0, 0));
    }

    public Range<Integer> getExposureRange() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
    }

    public int getMaxExposure() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getUpper();
    }

    public int getMinExposure() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getLower();
    }

    public int[] getSupportedSceneModes() {
        CameraCharacteristics characteristics = getCharacteristics();
        return characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
    }

    public float getMaxZoom() {
        return getCharacteristics().get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    }

    public boolean isSupportOIS() {
        CameraCharacteristics cc = getCharacteristics();
        int[] modes = cc.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (modes == null) {
            return false;
        }
        // A null array counts as unsupported, and so does a list with exactly one entry.
        return modes.length != 1;
    }

    public boolean isFlashlightSupport() {
        CameraCharacteristics cc = getCharacteristics();
        Boolean available = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // Treats a missing FLASH_INFO_AVAILABLE entry the same as false.
        return available == null || !available ? false : true;
    }

    /**
     * The callbacks have empty bodies, so a subclass overrides only the events it needs.
     */
    public abstract static class CameraEvent {
        public void onDeviceOpened(CameraDevice cameraDevice) {

        }

        public void onDeviceClosed() {

        }
    }
}
