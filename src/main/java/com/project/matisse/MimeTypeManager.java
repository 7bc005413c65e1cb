/*
 * Builds a fresh EnumSet of MimeType on each call, so callers may change the returned set freely.
 */
package com.project.matisse;

import java.util.EnumSet;

/**
 * The sets of media types that callers hand to Matisse.choose.
 */
public class MimeTypeManager {

    public static EnumSet<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static EnumSet<MimeType> ofImage() {
        EnumSet<MimeType> set = EnumSet.noneOf(MimeType.class);
        // Picks the six image/ constants by their prefix.
        for (MimeType type : MimeType.values()) {
            if (type.isImage()) {
                set.add(type);
            }
        }
        return set;
    }

    /**
     * Images without the animated GIF.
     */
    public static EnumSet<MimeType> ofMotionlessImage() {
        EnumSet<MimeType> set = ofImage();
        set.remove(MimeType.GIF);
        return set;
    }

    public static EnumSet<MimeType> ofVideo() {
        // Everything that is not an image, that is the seven video/ constants.
        return EnumSet.complementOf(ofImage());
    }
}
