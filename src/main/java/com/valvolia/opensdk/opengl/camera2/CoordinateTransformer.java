package com.valvolia.opensdk.opengl.camera2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

/**
 * Maps a rectangle on the preview to the camera sensor's active array (for focus and metering regions), taking the
 * sensor orientation and the front camera's mirror into account.
 */
class CoordinateTransformer {
    private final Matrix previewToCamera = new Matrix();

    CoordinateTransformer(CameraCharacteristics characteristics, RectF previewRect) {
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        Rect active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Only a front lens counts as mirrored; an unknown facing is treated as not mirrored.
        boolean mirror = facing != null && facing == CameraMetadata.LENS_FACING_FRONT;
        int degrees = orientation == null ? 0 : orientation;
        // camera -> preview: normalised [-1,1] space, mirrored and rotated, then scaled to the preview
        Matrix cameraToPreview = new Matrix();
        cameraToPreview.setScale(mirror ? -1 : 1, 1);
        cameraToPreview.postRotate(degrees);
        cameraToPreview.postScale(previewRect.width() / 2f, previewRect.height() / 2f);
        cameraToPreview.postTranslate(previewRect.centerX(), previewRect.centerY());
        Matrix normToPreview = new Matrix();
        // normToPreview ends up holding the inverse, from preview to normalised. If
        // cameraToPreview can't be inverted, as with a zero-size preview, it stays the identity.
        cameraToPreview.invert(normToPreview);
        RectF activeRect = active == null ? new RectF(0, 0, 2000, 2000) : new RectF(active);
        Matrix normToActive = new Matrix();
        // With an active array of (0, 0, 4000, 3000), (-1,-1) goes to (0,0), (0,0) to (2000,1500)
        // and (1,1) to (4000,3000).
        normToActive.setRectToRect(new RectF(-1, -1, 1, 1), activeRect, Matrix.ScaleToFit.FILL);
        previewToCamera.set(normToPreview);
        // Applied in order: preview to normalised first, then normalised to the active array.
        previewToCamera.postConcat(normToActive);
    }

    RectF toCameraSpace(RectF source) {
        RectF result = new RectF();
        // mapRect returns the bounding box of the mapped corners, so under a 90 or 270 degree
        // sensor the width and height swap.
        previewToCamera.mapRect(result, source);
        return result;
    }
}
