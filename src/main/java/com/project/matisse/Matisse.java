package com.project.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Entry of the image and video picker: Matisse.from(activity).choose(types, exclusive)...forResult(code),
 * then obtainResult in onActivityResult.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_ID = "extra_result_selection_id";

    /**
     * Held weakly so a builder doesn't keep the activity alive. forResult does nothing once the
     * activity is gone.
     */
    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Each call gives a new entry. Calling choose then resets the shared picker options.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * @param mediaTypeExclusive true: images and videos can't be chosen together
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return activity.get();
    }

    /**
     * The Uris of the chosen items, in the order they were chosen.
     */
    public static List<Uri> obtainResult(Intent data) {
        // Null when the intent has no selection extra.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    /**
     * The MediaStore id of each chosen item (the Uri for a new photo), to hand back to
     * setLastChoosePicturesIdOrUri next time.
     */
    public static List<String> obtainPathIdResult(Intent data) {
        // Filled together with the Uris, so the ids line up index for index with obtainResult.
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_ID);
    }
}
