/* Stand-in for the CameraView fork (see ../CameraView.java): the audio sample rates the app maps its setting to. */
package com.otaliastudios.cameraview.controls;

public enum SampleRate {
    SR_96, SR_48, SR_44_1, SR_16
}
