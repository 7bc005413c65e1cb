/*
 * Callback for the render side, reporting the created SurfaceTexture and each switch of the
 * texture being drawn.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.graphics.SurfaceTexture;

public interface OnCameraRenderListener {
    /**
     * 当创建纹理，将纹理通知出去
     * @param surfaceTexture
     */
    void onSurfaceCreate(SurfaceTexture surfaceTexture);

    /**
     * 切换了绘制的纹理ID
     * @param textureID
     */
    void onTextureIdChange(TextureID textureID);
}
