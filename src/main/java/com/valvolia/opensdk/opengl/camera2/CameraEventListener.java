/*
 * Callbacks that Camera2Manager relays from its capture session and camera device, covering view
 * changes, AF state, errors and open and close events.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public interface CameraEventListener {

    void onViewChange(int width, int height);

    void onRequestComplete();

    void onSessionCreated(CameraCaptureSession session);
    /**
     * 自动对焦状态改变
     * @param af af状态常数
     */
    void onAFStateChanged(int af);

    void onError(Exception e);

    void onCameraOpened(CameraDevice device);

    void onCameraClosed();
}
