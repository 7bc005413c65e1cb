/*
 * Callbacks for a file recording's start, pause, resume and stop, plus each saved chunk with
 * elapsed time.
 */
package com.valvolia.recorder.listener;

public interface FileRecordingListener {
    void recordStart();

    void recordPause();

    void recordResume();

    void recordStop(long time);

    void flushData(String sessionID, byte[] data, long time);
}
