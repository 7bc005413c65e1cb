/*
 * Value object describing one camera: its id, facing, sensor size, and vertical and horizontal
 * view angles. Only the constructor sets the fields. Equality covers all five fields and uses
 * Float.compare for the angles, so NaN equals NaN while 0.0f and -0.0f differ; hashCode hashes the
 * same five fields.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.util.SizeF;

import java.io.Serializable;
import java.util.Objects;

public class CameraInformation implements Serializable {

    private String cameraId;

    private boolean isFrontFacing;

    private SizeF sensorSize;

    private float verticalAngle;

    private float horizontalAngle;

    public float getVerticalAngle() {
        return verticalAngle;
    }

    public float getHorizontalAngle() {
        return horizontalAngle;
    }

    public String getCameraId() {
        return cameraId;
    }

    public boolean isFrontFacing() {
        return isFrontFacing;
    }

    public SizeF getSensorSize() {
        return sensorSize;
    }

    /**
     * The vertical angle comes before the horizontal one in the arguments; the body assigns them
     * in the other order, which has no effect.
     */
    public CameraInformation(String cameraId, boolean isFrontFacing, SizeF sensorSize, float verticalAngle, float horizontalAngle) {
        this.cameraId = cameraId;
        this.isFrontFacing = isFrontFacing;
        this.sensorSize = sensorSize;
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
    }


    @Override
    public String toString() {
        // The trailing angle value is the product of both angles, e.g. 60 and 45 give 2700.0.
        return "CameraInformation{" +
                "cameraId='" + cameraId + '\'' +
                ", isFrontFacing=" + isFrontFacing +
                ", sensorSize=" + sensorSize +
                ", verticalAngle=" + verticalAngle +
                ", horizontalAngle=" + horizontalAngle +
                "  angle = " + verticalAngle * horizontalAngle +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CameraInformation that = (CameraInformation) o;
        return isFrontFacing == that.isFrontFacing && Float.compare(that.verticalAngle, verticalAngle) == 0 && Float.compare(that.horizontalAngle, horizontalAngle) == 0 && Objects.equals(cameraId, that.cameraId) && Objects.equals(sensorSize, that.sensorSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cameraId, isFrontFacing, sensorSize, verticalAngle, horizontalAngle);
    }
}
