/*
 * Source-retained annotation declaring no elements; class files keep no trace of it.
 */
package com.valvolia.opensdk.opengl.camera2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FpsDef {
}
