/* Stand-in for the CameraView fork (see CameraView.java): a taken picture (JPEG bytes and size) that can write itself to a file. */
package com.otaliastudios.cameraview;

import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureResult {
    private final byte[] data;
    private final Size size;

    public PictureResult(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }

    public Size getSize() {
        return size;
    }

    /**
     * Writes and calls back on the calling thread, whereas CameraView writes in the background.
     */
    public void toFile(File file, FileCallback callback) {
        File result = file;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            result = null;
        }
        callback.onFileReady(result);
    }
}
