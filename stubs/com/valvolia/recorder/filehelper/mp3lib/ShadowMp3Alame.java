package com.valvolia.recorder.filehelper.mp3lib;

import android.util.Log;

import com.valvolia.recorder.filehelper.EncoderProcess;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the native MP3 library "alame_mp3" (a Robolectric shadow of
 * com.valvolia.recorder.filehelper.mp3lib.Mp3Alame, listed in robolectric.properties): each codec
 * handle is a Debian `lame` process fed 16-bit little-endian PCM on stdin. It encodes CBR at the
 * highest MP3 bitrate not above the PCM rate given as bitRate, with the quality and the ID3 tags
 * (artist, title, album, date, comment) of the call; encodeMp3 returns the MP3 bytes ready so far,
 * flush the rest.
 */
@Implements(className = "com.valvolia.recorder.filehelper.mp3lib.Mp3Alame")
public class ShadowMp3Alame {

    private static final String TAG = "Mp3Alame";
    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger(1);
    private static final Map<Long, Codec> CODECS = new ConcurrentHashMap<>();

    private static final class Codec {
        EncoderProcess lame;
        int bytesPerSecondIn;
        int kbps;
        long pcmBytes;
    }

    /**
     * This empty body replaces the static initializer of Mp3Alame, so none of that class's
     * load-time code runs under Robolectric.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public String version() {
        try {
            Process process = new ProcessBuilder("lame", "--version").redirectErrorStream(true).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return out.readLine();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the codec handle, or -1 when lame can't start
     */
    @Implementation
    public int createMp3Codec(int sampleRate, int channelCount, int bitRate, int encoderQuality, int encoderBitDepth, int delay, String[] id3tags) {
        Codec codec = new Codec();
        // MPEG-1 rates allow up to 320 kbps, MPEG-2 160, MPEG-2.5 64; lame takes 96 kHz down to 48
        int max = sampleRate >= 32000 ? 320 : sampleRate >= 16000 ? 160 : 64;
        codec.kbps = Math.max(32, Math.min(max, bitRate * 8 / 1000));
        codec.bytesPerSecondIn = sampleRate * channelCount * 2;
        List<String> command = new ArrayList<>(List.of("lame", "--quiet", "--flush", "-r",
                "-s", String.valueOf(sampleRate / 1000.0), "--bitwidth", "16", "--signed", "--little-endian",
                "-m", channelCount == 1 ? "m" : "j", "-b", String.valueOf(codec.kbps),
                "-q", String.valueOf(Math.max(0, Math.min(9, encoderQuality)))));
        String[] tagOptions = {"--ta", "--tt", "--tl", "--ty", "--tc"};
        for (int i = 0; id3tags != null && i < Math.min(id3tags.length, tagOptions.length); i++) {
            String value = i == 3 && id3tags[i] != null && id3tags[i].length() >= 4 ? id3tags[i].substring(0, 4) : id3tags[i];
            if (value != null && !value.isEmpty()) {
                command.add(tagOptions[i]);
                command.add(value);
            }
        }
        command.add("-");
        command.add("-");
        try {
            codec.lame = new EncoderProcess(command, (data, from, to) -> to - from);
        } catch (Exception e) {
            Log.e(TAG, "lame can't start", e);
            return -1;
        }
        int handle = NEXT_HANDLE.getAndIncrement();
        CODECS.put((long) handle, codec);
        return handle;
    }

    /**
     * @return MP3 bytes put into mp3Buffer, -1 for an unknown handle or a failed write
     */
    @Implementation
    public int encodeMp3(long mp3Handle, byte[] buffer, int readSize, byte[] mp3Buffer, int mp3BufferSize) {
        Codec codec = CODECS.get(mp3Handle);
        if (codec == null) {
            return -1;
        }
        try {
            codec.lame.write(buffer, readSize);
            codec.pcmBytes += readSize;
            // CBR: about kbps * 125 bytes a second once the encoder delay (some 0.15 s) is filled
            double seconds = codec.pcmBytes / (double) codec.bytesPerSecondIn - 0.15;
            codec.lame.await(() -> codec.lame.produced() >= seconds * codec.kbps * 125 * 0.95, 250);
        } catch (Exception e) {
            Log.e(TAG, "encodeMp3 failed", e);
            return -1;
        }
        byte[] mp3 = codec.lame.take(Math.min(mp3BufferSize, mp3Buffer.length));
        System.arraycopy(mp3, 0, mp3Buffer, 0, mp3.length);
        return mp3.length;
    }

    /**
     * Ends the input and returns the last frames (up to mp3BufferSize bytes).
     */
    @Implementation
    public int flush(long mp3Handle, byte[] mp3Buffer, int mp3BufferSize) {
        Codec codec = CODECS.get(mp3Handle);
        if (codec == null) {
            return -1;
        }
        try {
            codec.lame.finish();
        } catch (Exception e) {
            Log.e(TAG, "flush failed", e);
            return -1;
        }
        byte[] mp3 = codec.lame.take(Math.min(mp3BufferSize, mp3Buffer.length));
        System.arraycopy(mp3, 0, mp3Buffer, 0, mp3.length);
        return mp3.length;
    }

    @Implementation
    public int destroyMp3Codec(long mp3Handle) {
        Codec codec = CODECS.remove(mp3Handle);
        if (codec == null) {
            return -1;
        }
        codec.lame.destroy();
        return 0;
    }
}
