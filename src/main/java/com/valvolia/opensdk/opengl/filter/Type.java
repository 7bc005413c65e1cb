package com.valvolia.opensdk.opengl.filter;

/**
 * A render effect that CameraRender2.setEnumType can apply; each kind carries its own values.
 */
public interface Type {
}
