// Stand-in for the data-binding runtime (androidx.databinding adapters, not served on Maven Central), written from its callers.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {

    /** Sets the progress only when it differs, so the bar's listener is not called for nothing. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
