package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (androidx.camera is not served): while it is bound to the
 * stand-in camera it streams to its surface provider, which is told when the stream starts and stops.
 */
public final class Preview {

    /** Receives the stream of the lens the preview is bound to. */
    public interface SurfaceProvider {
        /**
         * CameraX's provider instead gets onSurfaceRequested with a SurfaceRequest.
         */
        void onStreamChanged(boolean streaming, int lensFacing);
    }

    private SurfaceProvider surfaceProvider;
    private CameraSelector boundTo;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        if (this.surfaceProvider != null && boundTo != null) {
            this.surfaceProvider.onStreamChanged(false, boundTo.lensFacing);
        }
        this.surfaceProvider = surfaceProvider;
        notifyProvider();
    }

    /** Called by the camera provider when the preview is bound (selector) or unbound (null). */
    public void setBoundTo(CameraSelector selector) {
        CameraSelector old = boundTo;
        boundTo = selector;
        if (surfaceProvider != null && selector == null && old != null) {
            surfaceProvider.onStreamChanged(false, old.lensFacing);
        } else {
            notifyProvider();
        }
    }

    private void notifyProvider() {
        if (surfaceProvider != null && boundTo != null) {
            surfaceProvider.onStreamChanged(true, boundTo.lensFacing);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
