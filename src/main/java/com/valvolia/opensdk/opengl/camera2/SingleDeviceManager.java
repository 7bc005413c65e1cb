/*
 * Opens the camera whose id was stored with setCameraId, so that call must come first, and the
 * system answers on the handler passed to openCamera. The opened device is kept in cameraDevice
 * and handed to the CameraEvent through the executor, as is the close. A disconnect or an error
 * closes the device. releaseCamera closes whichever device is current.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Opens and closes one camera at a time, the one set with setCameraId, and reports it through the CameraEvent.
 */
class SingleDeviceManager extends DeviceManager {
    private static final String TAG = Config.getTag(SingleDeviceManager.class);
    private final Executor executor;
    private final CameraEvent cameraEvent;
    private CameraDevice cameraDevice;

    SingleDeviceManager(Context context, Executor executor, CameraEvent cameraEvent) {
        super(context);
        this.executor = executor;
        this.cameraEvent = cameraEvent;
    }

    public void setCameraId(String cameraId) {
        mCameraId = cameraId;
    }

    public String getCameraId() {
        return mCameraId;
    }

    @SuppressLint("MissingPermission")
    public void openCamera(Handler handler) {
        try {
            // A failure thrown by this call is only logged below and reaches no CameraEvent
            // callback.
            cameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    executor.execute(() -> cameraEvent.onDeviceOpened(camera));
                }

                @Override
                public void onClosed(CameraDevice camera) {
                    // Every close ends here once the device has shut down, whether it came from
                    // releaseCamera, a disconnect or an error.
                    executor.execute(cameraEvent::onDeviceClosed);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    // The field is cleared only while it still holds this device, so a newer
                    // device opened meanwhile is kept.
                    if (cameraDevice == camera) cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "onError: camera " + camera.getId() + " error " + error);
                    camera.close();
                    if (cameraDevice == camera) cameraDevice = null;
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
        }
    }

    public void releaseCamera() {
        // Calling it twice, or before any open, does nothing.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
