// Stand-in for the data-binding runtime (androidx.databinding adapters, not served on Maven Central), written from its callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    /** android:src bound to a drawable. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
