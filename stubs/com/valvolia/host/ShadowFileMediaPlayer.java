/*
 * Stand-in for Android's MediaPlayer on the host: the audio and video output are devices, and Robolectric's own
 * shadow plays only what a test told it. This shadow tells it each file's duration, read from the file by Debian's
 * ffprobe when the app sets it as the data source, so play, pause, seek and completion move through the file's
 * length in the host's time. A file ffprobe can't read is refused as MediaPlayer refuses it.
 */
package com.valvolia.host;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.selteren.ffcmd.ProcessRunner;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class ShadowFileMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        probe(DataSource.toDataSource(path), path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
            throws IOException {
        // Non-file URIs reach ffprobe as text; Android opens content URIs through the
        // ContentResolver instead.
        probe(DataSource.toDataSource(context, uri), "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        super.setDataSource(context, uri, headers, cookies);
    }

    private static void probe(DataSource source, String path) throws IOException {
        long duration = ProcessRunner.durationMs(ProcessRunner.probe(path));
        if (duration < 0) throw new IOException("setDataSource failed.");
        addMediaInfo(source, new MediaInfo((int) duration, 0));
    }
}
