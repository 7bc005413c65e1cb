package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera is not served): shows the stand-in camera's
 * picture, a plain frame (grey for the back lens, blue-grey for the front one) while a preview
 * streams to it, and nothing when it stops.
 */
public class PreviewView extends FrameLayout {
    /**
     * Sets only a background color; CameraX's view renders camera frames.
     */
    private final Preview.SurfaceProvider surfaceProvider = (streaming, lensFacing) -> setBackgroundColor(
            !streaming ? Color.TRANSPARENT
                    : lensFacing == CameraSelector.LENS_FACING_BACK ? Color.rgb(0x55, 0x55, 0x55) : Color.rgb(0x44, 0x55, 0x66));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
