/*
 * Source-retained annotation with no elements; compilation discards it entirely.
 */
package com.valvolia.opensdk.opengl.camera2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlashLightDef {
}
