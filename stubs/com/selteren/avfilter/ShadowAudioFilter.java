/*
 * Stand-in for the native library "audio_filter" behind com.selteren.avfilter.AudioFilter (not in the
 * tree): a Robolectric shadow that gathers the builder's filters into an ffmpeg filter chain and writes
 * the file with Debian's ffmpeg, reporting through AudioFilter's own callbacks. Times are in ms.
 */
package com.selteren.avfilter;

import com.selteren.ffcmd.ProcessRunner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Implements(className = "com.selteren.avfilter.AudioFilter")
public class ShadowAudioFilter {

    /** Output formats by AudioFilter's numbers: 0 wav, 1 mp3, 2 aac, 3 m4a, 4 flac. */
    private static final String[] FORMATS = {"wav", "mp3", "adts", "ipod", "flac"};

    @RealObject
    private Object realFilter;

    private final List<String> filters = new ArrayList<>();
    private String format = FORMATS[0];
    private String encodingBy;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void _setSampleFmt(int format) {
        this.format = FORMATS[format];
    }

    @Implementation
    protected void _addEncodingByInfo(String encodingBy) {
        this.encodingBy = encodingBy;
    }

    /** Left and right gains (1.0 keeps a channel as it is); a mono source becomes stereo. */
    @Implementation
    protected void _addLRBAudioFilter(double left, double right) {
        filters.add(String.format(Locale.ROOT, "aformat=channel_layouts=stereo,pan=stereo|c0=%f*c0|c1=%f*c1", left, right));
    }

    /** Keeps start..end, the result starting at 0. */
    @Implementation
    protected void _addTrimFilter(int start, int end) {
        filters.add(String.format(Locale.ROOT, "atrim=start=%.3f:end=%.3f,asetpts=PTS-STARTPTS", start / 1000.0, end / 1000.0));
    }

    /** A fade in of the given length beginning at startTime. */
    @Implementation
    protected void _addFadeInAudioFilter(int fade, int startTime) {
        filters.add(String.format(Locale.ROOT, "afade=t=in:st=%.3f:d=%.3f", startTime / 1000.0, fade / 1000.0));
    }

    /** A fade out of the given length ending at endTime. */
    @Implementation
    protected void _addFadeOutAudioFilter(int fade, int endTime) {
        filters.add(String.format(Locale.ROOT, "afade=t=out:st=%.3f:d=%.3f", (endTime - fade) / 1000.0, fade / 1000.0));
    }

    /** Start, progress as the output time in ms, then success or failure with ffmpeg's exit code. */
    @Implementation
    protected void _writeFilterFile(String source, String destFilePath) {
        // dist() has already created the (empty) destination file, so it is overwritten.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-i", source));
        if (!filters.isEmpty()) cmd.addAll(Arrays.asList("-af", String.join(",", filters)));
        if (encodingBy != null) cmd.addAll(Arrays.asList("-metadata", "encoded_by=" + encodingBy));
        cmd.addAll(Arrays.asList("-f", format, destFilePath));
        ProcessRunner.callback(realFilter, "onNativeStart", new Class<?>[0]);
        int code = ProcessRunner.run(cmd, false, (time, duration) ->
                ProcessRunner.callback(realFilter, "onProgress", new Class<?>[]{double.class}, (double) time)).code;
        if (code == 0) {
            ProcessRunner.callback(realFilter, "onNativeSuccessful", new Class<?>[0]);
        } else {
            ProcessRunner.callback(realFilter, "onFailed", new Class<?>[]{int.class}, code);
        }
    }
}
