/*
 * Each constant carries the MIME string that the picker's MediaStore query matches; whether it is
 * an image or a video is decided by the string's prefix alone.
 */
package com.project.matisse;

/**
 * The media types the picker can show, each with its MIME type name as MediaStore stores it.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /**
     * There is no instance isVideo; MimeTypeManager treats every non-image constant as a video.
     */
    public boolean isImage() {
        return mimeTypeName.startsWith("image/");
    }

    /**
     * A null string counts as neither image nor video.
     */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
