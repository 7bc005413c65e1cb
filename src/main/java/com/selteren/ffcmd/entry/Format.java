/*
 * Holds the format section of ffprobe's JSON output, filled by Gson inside SoakMediaInfo.
 */
package com.selteren.ffcmd.entry;

/**
 * 描述当前媒体文件的格式
 *
 */

public class Format {
    public String filename;
    public String format_name;
    public double duration;
    public long size;
    public Tags tags;

    @Override
    public String toString() {
        return "Format{" +
                "filename='" + filename + '\'' +
                ", format_name='" + format_name + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                ", tags=" + tags +
                '}';
    }

    /**
     * Only title and artist are kept from the tags object; Gson skips other keys.
     */
    public static class Tags {
        public String title;
        public String artist;
    }
}
