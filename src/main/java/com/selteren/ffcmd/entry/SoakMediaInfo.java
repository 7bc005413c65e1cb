/*
 * Root object Gson builds from ffprobe's JSON in probeStreams: the streams array plus the
 * container format.
 */
package com.selteren.ffcmd.entry;

import java.util.Arrays;

/**
 * 根据返回的json字符串自定义的对应实体类
 *
 */

public class SoakMediaInfo {
    public Stream[] streams;
    public Format format;

    @Override
    public String toString() {
        return "MediaInfo{" +
                "streams=" + Arrays.toString(streams) +
                ", format=" + format +
                '}';
    }
}
