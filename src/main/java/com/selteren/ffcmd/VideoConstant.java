/*
 * ffmpeg template fading video in from frame 0; placeholders: input, frame count, output.
 */
package com.selteren.ffcmd;

/**
 * Video edit command
 *
 */
public class VideoConstant {
    public static final String test_video_fade_in = "ffmpeg -i %s -vf fade=in:0:%s %s";
}
