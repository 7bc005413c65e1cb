/*
 * Single-method callback that receives the exception raised when a session fails to be created.
 */
package com.valvolia.opensdk.opengl.camera2;

/**
 * Session创建错误监听
 */
public interface OnErrorSessionListener {
    void onError(Exception e);
}
