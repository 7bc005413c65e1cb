/*
 * Each call starts its own worker thread, which copies the source to the destination in 64 KiB
 * chunks. Every listener call is posted to the main looper, so callbacks arrive in posting order:
 * onStart, one onProgress per chunk, then onSuccess or onFail. The thread is returned already
 * started.
 */
package com.selteren.vcompress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a video for upload (feedback attachments). The low-quality pass writes the source's
 * streams unchanged to the destination on a worker thread; the listener hears start, progress
 * (0-100) and the result on the main thread.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static Thread compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Posted before the worker starts, so onStart is queued ahead of any progress.
        main.post(listener::onStart);
        Thread worker = new Thread(() -> {
            File src = new File(srcPath);
            boolean ok = false;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                // The floor of 1 keeps an empty source from dividing by zero; an empty file skips
                // the loop and succeeds without progress. Example: 204800 bytes in full 65536-byte
                // reads gives 32, 64, 96, then 100.
                long total = Math.max(1, src.length()), done = 0;
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    // Copied into a final local so each posted runnable keeps its own value.
                    final float percent = done * 100f / total;
                    main.post(() -> listener.onProgress(percent));
                }
                ok = true;
            } catch (Exception e) {
                // A partial destination is deleted on any failure.
                new File(destPath).delete();
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) listener.onSuccess();
                else listener.onFail();
            });
        }, "VideoCompress");
        worker.start();
        return worker;
    }
}
