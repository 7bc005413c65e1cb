package com.project.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's thumbnails; the app hands in its image library through this.
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of resize pixels, cropped to the centre, into the view.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
