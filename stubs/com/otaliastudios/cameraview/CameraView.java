/*
 * Stand-in for the CameraView fork (com.otaliastudios.cameraview) the app was built with: the served 2.7.2 lacks the
 * fork's controls.SampleRate and Audio.MONO_LEFT/MONO_RIGHT/DUAL_MONO. Written from the app's calls: the view is only
 * a field of the unused activity_main_video binding, so it is a plain container.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds no camera and shows no preview, unlike CameraView.
 */
public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
