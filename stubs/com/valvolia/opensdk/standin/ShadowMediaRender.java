/*
 * Stand-in for the native recording renderer of library "openglnative" behind com.valvolia.opensdk.opengl.MediaRender
 * (a Robolectric shadow, listed in robolectric.properties): it keeps the recording's file and formats and the PCM it is
 * given; ShadowMediaEncodec writes the MP4 from them.
 */
package com.valvolia.opensdk.standin;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(className = "com.valvolia.opensdk.opengl.MediaRender")
public class ShadowMediaRender {
    /** One recording: where it goes, its formats and the sound so far. */
    static final class Recording {
        String path;
        int width;
        int height;
        int sampleRate;
        int channels;
        int bitSize;
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    }

    static final Map<Long, Recording> RECORDINGS = new ConcurrentHashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long init_(AssetManager assetManager, String path, int width, int height, int rotation, int sampleRate,
                         int channels, int bitSize, int videoBitRateLevel, int channelType) {
        Recording recording = new Recording();
        recording.path = path;
        // the encoder takes even sizes; at 90 and 270 degrees the frame is stored turned
        boolean turned = rotation == 90 || rotation == 270;
        recording.width = ((turned ? height : width) + 1) & ~1;
        recording.height = ((turned ? width : height) + 1) & ~1;
        recording.sampleRate = sampleRate;
        recording.channels = Math.max(1, channels);
        recording.bitSize = bitSize;
        long ptr = ShadowCameraRender2.NEXT.incrementAndGet();
        RECORDINGS.put(ptr, recording);
        return ptr;
    }

    @Implementation
    protected void setTexture_(long ptr, int textureId, int frameSize) {
    }

    @Implementation
    protected void setRatio_(long ptr, float ratio) {
    }

    @Implementation
    protected void putPCM_(long ptr, byte[] data, int size) {
        Recording recording = RECORDINGS.get(ptr);
        if (recording != null && data != null) {
            synchronized (recording.pcm) {
                recording.pcm.write(data, 0, Math.min(size, data.length));
            }
        }
    }

    @Implementation
    protected void destroy_(long ptr) {
        RECORDINGS.remove(ptr);
    }
}
