/*
 * Unlike CameraX, getInstance hands back a future that is already complete and cannot be
 * cancelled, and a bound preview streams at once whatever the owner's lifecycle state, stopping
 * only on unbindAll or the owner's ON_DESTROY rather than on ON_STOP.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera is not served; the camera is a
 * device): one provider per process, ready at once, that binds previews to a lifecycle owner and
 * unbinds them when asked or when the owner is destroyed.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Preview> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview... useCases) {
        for (Preview preview : useCases) {
            bound.add(preview);
            preview.setBoundTo(selector);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (Preview preview : useCases) {
                    if (bound.remove(preview)) preview.setBoundTo(null);
                }
            }
        });
    }

    public void unbindAll() {
        for (Preview preview : bound) {
            preview.setBoundTo(null);
        }
        bound.clear();
    }
}
