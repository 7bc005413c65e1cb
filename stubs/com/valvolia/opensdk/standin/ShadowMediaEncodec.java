/*
 * Stand-in for the native encoder of library "openglnative" behind com.valvolia.opensdk.opengl.MediaEncodec (a
 * Robolectric shadow, listed in robolectric.properties). The camera frames are not drawn (the GL renderer is not
 * rebuilt): on stop, Debian's ffmpeg writes the MP4 with a plain grey picture of the recording's size for as long as
 * the recording ran, and the sound the MediaRender was given, then MediaEncodec's signal() is called as the native
 * side does when the file is finished.
 */
package com.valvolia.opensdk.standin;

import android.content.res.AssetManager;
import android.view.Surface;

import com.selteren.ffcmd.ProcessRunner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

@Implements(className = "com.valvolia.opensdk.opengl.MediaEncodec")
public class ShadowMediaEncodec {
    @RealObject
    private Object realEncodec;
    private ShadowMediaRender.Recording recording;
    private long startedAt;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long init_(AssetManager assetManager, long mediaRenderPtr) {
        recording = ShadowMediaRender.RECORDINGS.get(mediaRenderPtr);
        return ShadowCameraRender2.NEXT.incrementAndGet();
    }

    @Implementation
    protected void start(long ptr, Surface surface) {
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    protected void stop(long ptr) {
        if (recording == null || startedAt == 0) return;
        long elapsedMs = Math.max(100, System.currentTimeMillis() - startedAt);
        startedAt = 0;
        try {
            File pcm = File.createTempFile("record", ".pcm");
            byte[] sound;
            synchronized (recording.pcm) {
                sound = recording.pcm.toByteArray();
            }
            try (FileOutputStream out = new FileOutputStream(pcm)) {
                out.write(sound);
            }
            String sampleFormat = recording.bitSize == 24 ? "s24le" : recording.bitSize == 32 ? "s32le" : "s16le";
            int frameBytes = recording.channels * Math.max(2, recording.bitSize / 8);
            long soundMs = sound.length * 1000L / Math.max(1, (long) recording.sampleRate * frameBytes);
            String seconds = String.format(Locale.ROOT, "%.3f", Math.max(elapsedMs, soundMs) / 1000.0);
            ProcessRunner.run(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error",
                    "-f", "lavfi", "-i", "color=c=gray:s=" + recording.width + "x" + recording.height + ":r=30",
                    "-f", sampleFormat, "-ar", String.valueOf(recording.sampleRate), "-ac", String.valueOf(recording.channels),
                    "-i", pcm.getPath(), "-af", "apad", "-t", seconds,
                    "-c:v", "mpeg4", "-c:a", "aac", recording.path), false, null);
            pcm.delete();
        } catch (IOException e) {
            android.util.Log.e("MediaEncodec", "stop: " + e.getMessage());
        }
        try {
            ShadowCameraRender2.call(realEncodec, "signal");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void destroy_(long ptr) {
        recording = null;
    }
}
