package com.valvolia.opensdk.opengl.camera2;

/**
 * The GL texture the renderer draws the camera frame into, and its frame size as the renderer reports it.
 */
public class TextureID {
    public int textureId;
    /**
     * 0 until set; MediaRender.setTextureID passes both fields to the native renderer as they are.
     */
    public int frameSize;

    public TextureID(int textureId) {
        this.textureId = textureId;
    }

    @Override
    public String toString() {
        return "TextureID{textureId=" + textureId + ", frameSize=" + frameSize + "}";
    }
}
