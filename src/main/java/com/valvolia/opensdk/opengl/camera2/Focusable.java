/*
 * Callbacks that drive a focus indicator through focusing, its result, hiding, resetting and
 * moving.
 */
package com.valvolia.opensdk.opengl.camera2;

public interface Focusable {
    void startFocus();

    void focusSuccess();

    void focusFailed();

    void hideFocusView();

    void resetToDefaultPosition();

    void moveToPosition(float x, float y);
}
