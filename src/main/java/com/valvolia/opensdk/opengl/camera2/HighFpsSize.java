package com.valvolia.opensdk.opengl.camera2;

import android.media.CamcorderProfile;

/**
 * A video size the camera can record at a high frame rate, with that rate.
 */
class HighFpsSize {
    private final int width;
    private final int height;
    private int fps;

    HighFpsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void setFps(int fps) {
        this.fps = fps;
    }

    /** Whether the camera has a high-speed camcorder profile for this size. */
    boolean hasHighSpeedCamcorder(int cameraId) {
        // Only these four sizes are checked against camcorder profiles; any other size returns
        // false without asking the device.
        int quality;
        if (width == 3840 && height == 2160) quality = CamcorderProfile.QUALITY_HIGH_SPEED_2160P;
        else if (width == 1920 && height == 1080) quality = CamcorderProfile.QUALITY_HIGH_SPEED_1080P;
        else if (width == 1280 && height == 720) quality = CamcorderProfile.QUALITY_HIGH_SPEED_720P;
        else if (width == 720 && height == 480) quality = CamcorderProfile.QUALITY_HIGH_SPEED_480P;
        else return false;
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public String toString() {
        // E.g. "1920x1080@120".
        return width + "x" + height + "@" + fps;
    }
}
