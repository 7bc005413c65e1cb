/*
 * Unchecked exception whose message and toString both report that an audio file could not be
 * found.
 */
package com.selteren.avfilter.exception;

import java.util.Objects;

public class AudioFileNotFoundException extends RuntimeException{

    public AudioFileNotFoundException() {
        super("Audio file not find please check yours input");
    }

    @Override
    public String toString() {
        return Objects.requireNonNull(this.getMessage());
    }
}
