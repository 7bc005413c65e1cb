/*
 * Holds one element of the streams array from ffprobe's JSON; field names match its keys so Gson
 * fills them directly.
 */
package com.selteren.ffcmd.entry;

/**
 * 描述当前媒体文件的流信息
 *
 */

public class Stream {
    public int index;
    public String codec_name;
    public String codec_type;
    /**
     * Any key missing from a stream leaves its field at the Java default, such as 0 for width on
     * an audio stream.
     */
    public int sample_rate;
    public int channels;
    public int bits_per_sample;
    /**
     * Length in stream time-base ticks; duration below gives the same length in seconds.
     */
    public long duration_ts;
    public double duration;
    public long bit_rate;
    public int width;
    public int height;
    public int coded_width;
    public int coded_height;

    @Override
    public String toString() {
        return "Stream{" +
                "index=" + index +
                ", codec_name='" + codec_name + '\'' +
                ", codec_type='" + codec_type + '\'' +
                ", sample_rate=" + sample_rate +
                ", channels=" + channels +
                ", bits_per_sample=" + bits_per_sample +
                ", duration_ts=" + duration_ts +
                ", duration=" + duration +
                ", bit_rate=" + bit_rate +
                ", width=" + width +
                ", height=" + height +
                ", coded_width=" + coded_width +
                ", coded_height=" + coded_height +
                '}';
    }
}
