package com.project.matisse.entity;

/**
 * Where a photo taken from the picker goes: the public Pictures folder or the app's own one, and
 * the FileProvider authority that hands its Uri to the camera.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
