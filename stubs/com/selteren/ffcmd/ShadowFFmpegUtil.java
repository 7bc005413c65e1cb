/*
 * Stand-in for the native library "ffmpeg_util" behind com.selteren.ffcmd.FFmpegUtil (not in the tree):
 * a Robolectric shadow that reads waveform points and durations from PCM decoded by Debian's ffmpeg.
 */
package com.selteren.ffcmd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;

@Implements(className = "com.selteren.ffcmd.FFmpegUtil")
public class ShadowFFmpegUtil {

    private static final int RATE = 16000;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * One point per sampleCount ms of audio: the level of that stretch in dB, 10 * log10 of the mean
     * square of its 16-bit samples, as the recorder's live meter gives it (silence 0, full scale about 90).
     * Empty when the file can't be decoded.
     */
    @Implementation
    protected static byte[] getWave(String path, int sampleCount) {
        int window = Math.max(1, RATE / 1000 * sampleCount);
        ByteArrayOutputStream points = new ByteArrayOutputStream();
        long[] sum = new long[2];
        long samples = ProcessRunner.decodeMono(path, RATE, sample -> {
            sum[0] += sample * sample;
            if (++sum[1] == window) {
                points.write(level(sum[0], sum[1]));
                sum[0] = sum[1] = 0;
            }
        });
        if (samples < 0) return new byte[0];
        if (sum[1] > 0) points.write(level(sum[0], sum[1]));
        return points.toByteArray();
    }

    /** The decoded duration in ms, 0 when the file can't be decoded. */
    @Implementation
    protected static long getWaveTime(String path, int sampleCount) {
        long samples = ProcessRunner.decodeMono(path, RATE, sample -> {
        });
        return samples < 0 ? 0 : samples * 1000 / RATE;
    }

    private static int level(long squares, long count) {
        double mean = squares / (double) count;
        return (int) Math.round(10 * Math.log10(mean <= 0 ? 1 : mean));
    }
}
