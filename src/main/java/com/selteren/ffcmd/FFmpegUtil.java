/*
 * Declares static native methods backed by the ffmpeg_util library, which the static block loads
 * once when the class is first initialised, so every call runs in native code.
 */
package com.selteren.ffcmd;

public class FFmpegUtil {
    private static final String TAG = "FFmpegCmd";

    static {
        System.loadLibrary("ffmpeg_util");
    }

    /**
     * starts, ends and count describe the segments to cut; the callback goes to native code with
     * each call.
     */
    public static native void trimFile(String inputPath, String outputPath, long[] starts, long[] ends,
                                       int count, AudioEditCallback callback);

    /**
     * Takes one output path per segment where trimFile takes one.
     */
    public static native void trimFiles(String inputPath, String[] outputPaths, long[] starts, long[] ends,
                                        int count, AudioEditCallback callback);

    public static native byte[] getWave(String path, int sampleCount);

    public static native long getWaveTime(String path, int sampleCount);

    public static native int crossFadeWav(String inputPathA, String inputPathB, String outputFilePath, int fadeLength,
                                          String outputFormatStr, String extra);
}
