/*
 * Each setting from applyRequest is stored in a field and written into the current request
 * builder. startPreview makes a new builder from the device and replays the stored values, so
 * settings given before a preview or across a restart are kept. Every change re-sends the
 * repeating request, whose results report AF state and completion to the RequestCallback on the
 * given handler. Errors go to the log and to mOnErrorSessionListener. Code 1 must come before 2 or
 * 7, since startPreview returns while no camera device is held.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.Collections;

/**
 * The capture session of the open camera. applyRequest(code, args) takes the requests Camera2Manager sends:
 * 1 camera device; 2 and 7 (re)start the preview on (SurfaceTexture, RequestCallback); 3 AF and AE regions;
 * 4 AF mode; 6 flash ("off", "on", "auto", "torch"); 8 picture orientation; 9 and 10 start and stop of a video
 * recording; 13 zoom; 14 exposure compensation; 15 scene mode; 16 fps range; 17 optical stabilisation.
 * Each setting is kept and applied to the repeating preview request.
 */
class CameraSession {
    private static final String TAG = Config.getTag(CameraSession.class);
    private final Context context;
    private final Handler handler;
    public OnErrorSessionListener mOnErrorSessionListener;

    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private CaptureRequest.Builder builder;
    private RequestCallback callback;
    private Surface previewSurface;

    /**
     * Last requested values, replayed into each new builder by startPreview and returned by the
     * getters rather than read back from the camera.
     */
    private int exposure = 0;
    private int scene = 0;
    /**
     * 0 off, 1 on, 2 auto, 3 torch, set by applyFlash.
     */
    private int flashMode = 0;
    private String flash;
    private Integer afMode;
    private Float zoom;
    private int orientation = 0;
    /**
     * Picks TEMPLATE_RECORD over TEMPLATE_PREVIEW at the next startPreview; codes 9 and 10 only
     * change the flag.
     */
    private boolean recording = false;
    private Range<Integer> fpsRange = new Range<>(Config.sFps, Config.sFps);
    private Size previewSize;

    CameraSession(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * args must hold the types each case casts to, or the cast throws ClassCastException; codes
     * with no case, such as 5, are only logged.
     */
    public void applyRequest(int code, Object... args) {
        switch (code) {
            case 1:
                cameraDevice = (CameraDevice) args[0];
                break;
            case 2:
            case 7:
                startPreview((SurfaceTexture) args[0], (RequestCallback) args[1]);
                break;
            // Regions and stabilisation (code 17) go into the builder only, with no field, so a
            // later startPreview does not replay them.
            case 3:
                set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{(MeteringRectangle) args[0]});
                set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{(MeteringRectangle) args[1]});
                // Focus is triggered after both regions are in the builder, so the trigger capture
                // uses them.
                triggerFocus();
                break;
            case 4:
                afMode = (Integer) args[0];
                set(CaptureRequest.CONTROL_AF_MODE, afMode);
                break;
            case 6:
                flash = (String) args[0];
                applyFlash(flash);
                break;
            case 8:
                orientation = (Integer) args[0];
                break;
            // Same orientation store as code 8; the record template takes effect only when the
            // preview is started again.
            case 9:
                orientation = (Integer) args[0];
                recording = true;
                break;
            case 10:
                recording = false;
                break;
            case 13:
                zoom = (Float) args[0];
                applyZoom(zoom);
                break;
            case 14:
                exposure = (Integer) args[0];
                set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposure);
                break;
            case 15:
                scene = (Integer) args[0];
                applyScene(scene);
                break;
            case 16:
                @SuppressWarnings("unchecked") Range<Integer> range = (Range<Integer>) args[0];
                fpsRange = range;
                set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
                break;
            // true selects ON and false OFF; a null argument throws when unboxed.
            case 17:
                set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, (Boolean) args[0]
                        ? CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON : CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                break;
            default:
                Log.e(TAG, "applyRequest: unknown request " + code);
        }
    }

    private void startPreview(SurfaceTexture surfaceTexture, RequestCallback requestCallback) {
        // With no device or texture nothing changes, not even the stored callback.
        if (cameraDevice == null || surfaceTexture == null) return;
        callback = requestCallback;
        // Config.sPreviewSize is read at each start; when it is null the texture keeps its buffer
        // size and no view change is reported.
        previewSize = Config.sPreviewSize;
        if (previewSize != null) {
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        // The previous session and Surface are released before a new Surface wraps the texture.
        closeSession();
        previewSurface = new Surface(surfaceTexture);
        try {
            // A fresh builder starts from the template, so every stored setting must be written
            // again below.
            builder = cameraDevice.createCaptureRequest(recording ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposure);
            // These helpers go through set, whose repeat returns while session is null after
            // closeSession, so here they only fill the builder.
            if (flash != null) applyFlash(flash);
            applyScene(scene);
            if (afMode != null) builder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
            if (zoom != null) applyZoom(zoom);
            // The session has the preview Surface as its only output; its callbacks run on
            // handler.
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    session = cameraCaptureSession;
                    // The repeating request starts before the callback hears of the session and
                    // the preview size.
                    repeat();
                    if (callback != null) {
                        callback.onSessionCreated(cameraCaptureSession);
                        if (previewSize != null) callback.onViewChange(previewSize.getWidth(), previewSize.getHeight());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    // A configuration failure reaches the error listener as an
                    // IllegalStateException; session stays null, so later set calls change only
                    // the builder.
                    error(new IllegalStateException("capture session configuration failed"));
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            error(e);
        }
    }

    /**
     * Before the first startPreview the builder is null and the value is dropped here; only a
     * caller's field keeps it for replay.
     */
    private <T> void set(CaptureRequest.Key<T> key, T value) {
        if (builder == null) return;
        builder.set(key, value);
        repeat();
    }

    /**
     * Each call replaces the running repeating request with a fresh build, so every change
     * re-sends the whole builder.
     */
    private void repeat() {
        if (session == null || builder == null) return;
        try {
            session.setRepeatingRequest(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest request, TotalCaptureResult result) {
                    // AF state is passed on only when the result carries it; onRequestComplete
                    // follows for every completed frame.
                    if (callback == null) return;
                    Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (af != null) callback.onAFStateChanged(af);
                    callback.onRequestComplete();
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            error(e);
        }
    }

    /**
     * Sends one capture with AF_TRIGGER_START, then resets the shared builder to IDLE so later
     * repeating requests built from it don't carry START on every frame; the reset happens even
     * when the capture failed.
     */
    private void triggerFocus() {
        if (session == null || builder == null) return;
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        try {
            session.capture(builder.build(), null, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            error(e);
        }
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
    }

    /**
     * Scene mode DISABLED, which is the initial 0, selects CONTROL_MODE_AUTO; any other scene
     * switches to USE_SCENE_MODE. The two set calls each re-send the request.
     */
    private void applyScene(int mode) {
        set(CaptureRequest.CONTROL_MODE, mode == CaptureRequest.CONTROL_SCENE_MODE_DISABLED
                ? CaptureRequest.CONTROL_MODE_AUTO : CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
        set(CaptureRequest.CONTROL_SCENE_MODE, mode);
    }

    /**
     * Strings other than the three Config values fall to off; torch keeps auto-exposure plain ON
     * and turns FLASH_MODE to TORCH.
     */
    private void applyFlash(String mode) {
        switch (mode) {
            case Config.FLASH_VALUE_TORCH:
                flashMode = 3;
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case Config.FLASH_VALUE_ON:
                flashMode = 1;
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                break;
            case Config.FLASH_VALUE_AUTO:
                flashMode = 2;
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                break;
            default:
                flashMode = 0;
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        }
    }

    /** Crops the sensor's active array to 1/zoom of its size around the centre; zoom below 1 counts as 1. */
    private void applyZoom(float zoom) {
        // Without a device there are no characteristics to read; the zoom stays in its field for
        // the next startPreview.
        if (cameraDevice == null) return;
        try {
            android.hardware.camera2.CameraManager manager =
                    (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            android.graphics.Rect active = manager.getCameraCharacteristics(cameraDevice.getId())
                    .get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (active == null) return;
            float z = Math.max(1f, zoom);
            // For a 4000×3000 array at zoom 2: w 2000, h 1500, l 1000, t 750, so the crop is
            // (1000, 750, 3000, 2250); zoom 0.5 keeps the full array.
            int w = (int) (active.width() / z), h = (int) (active.height() / z);
            int l = (active.width() - w) / 2, t = (active.height() - h) / 2;
            set(CaptureRequest.SCALER_CROP_REGION, new android.graphics.Rect(l, t, l + w, t + h));
        } catch (CameraAccessException e) {
            error(e);
        }
    }

    private void error(Exception e) {
        Log.e(TAG, "session error: " + e.getMessage());
        if (mOnErrorSessionListener != null) mOnErrorSessionListener.onError(e);
    }

    public int getCurrentExposure() {
        return exposure;
    }

    public int getCurrentScene() {
        return scene;
    }

    public int getCurrentFlashlightMode() {
        return flashMode;
    }

    public Range<Integer> getCurrentFpsRange() {
        return fpsRange;
    }

    public Size getCurrentPreviewSize() {
        return previewSize;
    }

    private void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    /** Closes the session; the camera device itself is closed by the device manager. */
    public void release() {
        closeSession();
        // With builder and device null, set and startPreview do nothing until code 1 hands in a
        // device; the stored settings remain for replay.
        builder = null;
        cameraDevice = null;
    }

    public void destroy() {
        release();
        // Capture results still arriving then return early, since the repeating callback checks
        // for a null callback.
        callback = null;
        mOnErrorSessionListener = null;
    }
}
