package com.project.matisse;

import android.app.Activity;
import android.content.Intent;

import com.project.matisse.entity.CaptureStrategy;
import com.project.matisse.entity.SelectionSpec;
import com.project.matisse.engine.ImageEngine;
import com.project.matisse.listener.NoticeConsumer;
import com.project.matisse.ui.activity.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Builder of one picker: each call sets one option, forResult opens the picker.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        // Replaces the shared spec. Every option starts at its default, and an earlier builder
        // that was never opened loses its settings.
        spec = SelectionSpec.newInstance();
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator theme(int themeId) {
        spec.themeId = themeId;
        return this;
    }

    /**
     * Numbers the chosen items in the order they were chosen instead of ticking them.
     */
    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    /**
     * A single chosen image is cropped to a centred square before it is returned.
     */
    public SelectionCreator isCrop(boolean isCrop) {
        spec.isCrop = isCrop;
        return this;
    }

    /**
     * With isCrop, the square is cut to a circle (transparent outside).
     */
    public SelectionCreator isCircleCrop(boolean isCircleCrop) {
        spec.isCircleCrop = isCircleCrop;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Must be at least 1, which is also the default.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        spec.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Limits per type on top of maxSelectable; 0 means that type can't be chosen.
     */
    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        // 0 forbids a type. The default of -1 stays only if this is never called.
        if (maxImageSelectable < 0 || maxVideoSelectable < 0) {
            throw new IllegalArgumentException("per type limits can't be negative");
        }
        spec.maxImageSelectable = maxImageSelectable;
        spec.maxVideoSelectable = maxVideoSelectable;
        return this;
    }

    /**
     * Shows a camera cell first in the grid.
     */
    public SelectionCreator capture(boolean enable) {
        spec.capture = enable;
        return this;
    }

    /**
     * Needed together with capture(true), since the camera cell is shown only when both are set.
     */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        spec.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Thumbnail size as a share of the cell size, 0 to 1.
     */
    public SelectionCreator thumbnailScale(float scale) {
        // For example, a 360 px cell at 0.5 loads a 180 px thumbnail.
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("thumbnail scale must be between (0.0, 1.0]");
        }
        spec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount can't be less than 1");
        }
        spec.spanCount = spanCount;
        return this;
    }

    /**
     * Cell size in pixels; when above 0 the column count follows from it instead of spanCount.
     */
    public SelectionCreator gridExpectedSize(int size) {
        spec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        // SCREEN_ORIENTATION_UNSPECIFIED, the default, leaves the activity's own orientation.
        spec.orientation = orientation;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        // Without an engine the grid shows no thumbnails.
        spec.imageEngine = imageEngine;
        return this;
    }

    /**
     * Ids or Uris (as Matisse.obtainPathIdResult gave them) that start out chosen.
     */
    public SelectionCreator setLastChoosePicturesIdOrUri(ArrayList<String> idsOrUris) {
        // Each loaded item is matched by its id and by its Uri string. Entries that match no
        // loaded item have no effect.
        spec.lastChosenIdOrUri = idsOrUris;
        return this;
    }

    public SelectionCreator setNoticeConsumer(NoticeConsumer noticeConsumer) {
        spec.noticeConsumer = noticeConsumer;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        // Does nothing if the activity was collected. The picker reads its options from the shared
        // spec, not from the intent.
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
