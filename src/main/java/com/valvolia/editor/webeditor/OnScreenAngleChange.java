/*
 * Callback that receives the new screen rotation in degrees when it flips.
 */
package com.valvolia.editor.webeditor;

public interface OnScreenAngleChange {
    public void onChanged(int orientation);
}
