/* Stand-in for the CameraView fork (see ../CameraView.java): the audio channel layouts the app maps its channel modes to. */
package com.otaliastudios.cameraview.controls;

public enum Audio {
    STEREO, MONO_LEFT, MONO_RIGHT, DUAL_MONO
}
