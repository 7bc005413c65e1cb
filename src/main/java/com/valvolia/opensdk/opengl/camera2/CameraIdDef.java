/*
 * Source-only marker annotation with no members, placed on camera id parameters.
 */
package com.valvolia.opensdk.opengl.camera2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraIdDef {
}
