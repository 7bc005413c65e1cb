package com.valvolia.recorder.filehelper.fdkaac;

import android.util.Log;

import com.valvolia.recorder.filehelper.EncoderProcess;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for the native AAC library "fdkcodec" (a Robolectric shadow of
 * com.valvolia.recorder.filehelper.fdkaac.FdkAAC, listed in robolectric.properties): the encoder
 * is Debian's `ffmpeg -c:a aac` fed 16-bit little-endian PCM on stdin, writing AAC-LC in ADTS
 * frames. encode returns the whole frames ready for the data given so far (ffmpeg's default
 * bitrate; the third argument of initEncoder is the PCM byte rate the Java side passes).
 */
@Implements(className = "com.valvolia.recorder.filehelper.fdkaac.FdkAAC")
public class ShadowFdkAAC {

    private static final String TAG = "FdkAAC";

    private EncoderProcess ffmpeg;
    private int channels;
    private long samplesIn;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * @return 0 when the encoder runs, -1 when ffmpeg can't start
     */
    @Implementation
    public int initEncoder(int samplerate, int channel, int bitrate) {
        releaseEncoder();
        channels = channel;
        samplesIn = 0;
        try {
            ffmpeg = new EncoderProcess(List.of("ffmpeg", "-hide_banner", "-loglevel", "error",
                    "-probesize", "32", "-analyzeduration", "0", "-fflags", "nobuffer",
                    "-f", "s16le", "-ar", String.valueOf(samplerate), "-ac", String.valueOf(channel), "-i", "pipe:0",
                    "-c:a", "aac", "-flush_packets", "1", "-f", "adts", "pipe:1"), ShadowFdkAAC::adtsFrame);
            return 0;
        } catch (Exception e) {
            Log.e(TAG, "ffmpeg can't start", e);
            ffmpeg = null;
            return -1;
        }
    }

    /** Length of the ADTS frame at from, 0 if it is not all there yet. */
    private static int adtsFrame(byte[] data, int from, int to) {
        if (to - from < 7) {
            return 0;
        }
        if ((data[from] & 0xFF) != 0xFF || (data[from + 1] & 0xF6) != 0xF0) {
            throw new IllegalStateException("ffmpeg wrote no ADTS frame");
        }
        int length = ((data[from + 3] & 0x03) << 11) | ((data[from + 4] & 0xFF) << 3) | ((data[from + 5] & 0xE0) >> 5);
        return to - from < length ? 0 : length;
    }

    /**
     * @return the ADTS frames ready so far (possibly none), null when no encoder runs
     */
    @Implementation
    public byte[] encode(byte[] data) {
        if (ffmpeg == null) {
            return null;
        }
        try {
            ffmpeg.write(data, data.length);
            samplesIn += data.length / (2 * channels);
            // each frame holds 1024 samples; ffmpeg keeps about three back
            long expected = samplesIn / 1024 - 4;
            ffmpeg.await(() -> ffmpeg.frames() >= expected, 250);
        } catch (Exception e) {
            Log.e(TAG, "encode failed", e);
            return null;
        }
        return ffmpeg.take(Integer.MAX_VALUE);
    }

    @Implementation
    public void releaseEncoder() {
        if (ffmpeg == null) {
            return;
        }
        try {
            ffmpeg.finish();
        } catch (Exception e) {
            Log.e(TAG, "release failed", e);
        }
        ffmpeg.destroy();
        ffmpeg = null;
    }
}
