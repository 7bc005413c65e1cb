// Stand-in for the data-binding runtime (androidx.databinding adapters, not served on Maven Central), written from its callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    /** A colour bound where a drawable is expected (android:background="@{...color}"). */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
