/*
 * Package-private base class whose hooks all do nothing, so a subclass overrides only the events
 * it needs: request completion, session creation, view size changes and AF state changes.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraCaptureSession;

/**
 * 预览请求回调,可以用来监听Af状态变化，具体参考 CaptureResult
 */
abstract class RequestCallback {
    /**
     * 请求完毕回调
     */
    public void onRequestComplete() {
        // 空实现，按需选择复写
    }

    /**
     * Receives the capture session once it has been created; empty by default.
     */
    public void onSessionCreated(CameraCaptureSession session) {

    }

    public void onViewChange(int width, int height) {

    }

    /**
     * The argument is one of the CaptureResult CONTROL_AF_STATE values listed below.
     */
    public void onAFStateChanged(int af) {
        /*
         * CameraMetadata.CONTROL_AF_STATE_INACTIVE                 //af锁被释放时
         * CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED          //如果AF时被动扫描,一旦焦点对准,这个状态指示的是合焦.这个状态也会作为无锁状态呈现,直到有请求进来这个状态就会发生改变
         * CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED           //af主动扫描,焦点锁定，合焦时的状态
         * CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED       //af主动扫描，焦点锁定，未合焦时的状态
         * CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN             //af自动扫描，正在合焦时的状态
         */
    }
}
