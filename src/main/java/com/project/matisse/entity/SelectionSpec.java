package com.project.matisse.entity;

import android.content.pm.ActivityInfo;

import com.project.matisse.MimeType;
import com.project.matisse.MimeTypeManager;
import com.project.matisse.engine.ImageEngine;
import com.project.matisse.listener.NoticeConsumer;

import java.util.ArrayList;
import java.util.Set;

/**
 * The options of the picker being opened; SelectionCreator fills them and the picker reads them.
 */
public class SelectionSpec {

    /**
     * Defaults used when the builder leaves an option unset.
     */
    public Set<MimeType> mimeTypeSet = MimeTypeManager.ofAll();
    public boolean mediaTypeExclusive = true;
    public int themeId;
    public boolean countable;
    public boolean isCrop;
    public boolean isCircleCrop;
    public int maxSelectable = 1;
    // per-type limits; -1 leaves the type to the overall limit alone
    public int maxImageSelectable = -1;
    public int maxVideoSelectable = -1;
    public boolean capture;
    /**
     * Null means no camera cell, even with capture set.
     */
    public CaptureStrategy captureStrategy;
    public float thumbnailScale = 0.5f;
    public int spanCount = 3;
    public int gridExpectedSize;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public ImageEngine imageEngine;
    public ArrayList<String> lastChosenIdOrUri;
    public NoticeConsumer noticeConsumer;

    /**
     * One spec is shared by the whole process, and the picker reads whichever was created last. It
     * is a static field, so a restarted process starts again from defaults.
     */
    private static SelectionSpec current = new SelectionSpec();

    public static SelectionSpec getInstance() {
        return current;
    }

    /**
     * A fresh spec becomes the one the next picker reads.
     */
    public static SelectionSpec newInstance() {
        current = new SelectionSpec();
        return current;
    }
}
