/* Stand-in for the CameraView fork (see CameraView.java): a finished recording, its file and video bit rate. */
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {
    private final File file;
    private final int videoBitRate;

    public VideoResult(File file, int videoBitRate) {
        this.file = file;
        this.videoBitRate = videoBitRate;
    }

    public File getFile() {
        return file;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }
}
