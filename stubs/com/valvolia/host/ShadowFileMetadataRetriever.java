/*
 * Stand-in for Android's MediaMetadataRetriever on the host (Robolectric's own shadow answers only what a test
 * told it): the duration and a video's width and height are read from the file by Debian's ffprobe when the app
 * sets it as the data source.
 */
package com.valvolia.host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.selteren.ffcmd.ProcessRunner;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaMetadataRetriever.class)
public class ShadowFileMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        probe(DataSource.toDataSource(path), path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        probe(DataSource.toDataSource(context, uri), "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        super.setDataSource(context, uri);
    }

    private static void probe(DataSource source, String path) {
        Map<String, String> fields = ProcessRunner.probe(path);
        long duration = ProcessRunner.durationMs(fields);
        // An unreadable file just lacks metadata here; Android's setDataSource throws instead.
        if (duration >= 0) addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        if (fields.containsKey("width")) {
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, fields.get("width"));
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, fields.get("height"));
        }
    }
}
