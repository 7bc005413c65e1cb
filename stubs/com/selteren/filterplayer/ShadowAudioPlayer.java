/*
 * Stand-in for the native library "filter_player" behind com.selteren.filterplayer.AudioPlayer (not in
 * the tree): the audio output is a device, so this Robolectric shadow "plays" a file by advancing the
 * position in real time over the file's decoded duration (from Debian's ffmpeg) and reports start,
 * progress (0..1), pause, resume and stop through AudioPlayer's own callbacks. Filters shape only the
 * sound, which this stand-in doesn't make.
 */
package com.selteren.filterplayer;

import com.selteren.ffcmd.ProcessRunner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.selteren.filterplayer.AudioPlayer")
public class ShadowAudioPlayer {

    private static final int STOP = 0;
    private static final int PAUSE = 1;
    private static final int PLAY = 2;

    @RealObject
    private Object realPlayer;

    private int state = STOP;
    private long duration;
    /** Position in ms at the time {@link #since}; it advances from there while playing and not held. */
    private long position;
    private long since;
    private boolean held;
    private int session;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void playFade(String audioPath, int startTimeSec, int finishTimeSec, int fadeInSecs, int fadeOutSecs, int overSecs) {
        play(audioPath);
    }

    @Implementation
    protected void playEquitable(String audioPath, double damHigh, double damLow, int isHiQuality) {
        play(audioPath);
    }

    @Implementation
    protected synchronized long getNowTime() {
        long now = position;
        if (state == PLAY && !held) now += (System.nanoTime() - since) / 1_000_000;
        return Math.min(now, duration);
    }

    @Implementation
    protected synchronized long getDuration() {
        return duration;
    }

    @Implementation
    protected synchronized int getPlayState() {
        return state;
    }

    @Implementation
    protected void pause() {
        synchronized (this) {
            if (state != PLAY) return;
            mark();
            state = PAUSE;
        }
        callback("_pause");
    }

    @Implementation
    protected void resume() {
        synchronized (this) {
            if (state != PAUSE) return;
            mark();
            state = PLAY;
        }
        callback("_resume");
    }

    /** Holds the position while the user drags the seek bar. */
    @Implementation
    protected synchronized void seekOn() {
        mark();
        held = true;
    }

    @Implementation
    protected synchronized void seekOff() {
        mark();
        held = false;
    }

    @Implementation
    protected synchronized void seek(double percent) {
        position = Math.max(0, Math.min(duration, Math.round(percent * duration)));
        since = System.nanoTime();
    }

    @Implementation
    protected void stop() {
        synchronized (this) {
            if (state == STOP) return;
            end();
        }
        callback("_stop");
    }

    private void play(String audioPath) {
        long length = Math.max(0, ProcessRunner.decodeMono(audioPath, 8000, sample -> {
        })) / 8;
        int mySession;
        synchronized (this) {
            end();
            duration = length;
            state = PLAY;
            since = System.nanoTime();
            mySession = session;
        }
        callback("_start");
        Thread clock = new Thread(() -> run(mySession), "filter_player");
        clock.setDaemon(true);
        clock.start();
    }

    /** Reports progress while playing; at the end of the file the player stops by itself. */
    private void run(int mySession) {
        while (true) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
            long now;
            synchronized (this) {
                if (mySession != session) return;
                if (state != PLAY) continue;
                now = getNowTime();
                if (now >= duration) end();
            }
            ProcessRunner.callback(realPlayer, "progress", new Class<?>[]{double.class},
                    duration == 0 ? 1.0 : now / (double) duration);
            if (now >= duration) {
                callback("_stop");
                return;
            }
        }
    }

    private void mark() {
        position = getNowTime();
        since = System.nanoTime();
    }

    private void end() {
        session++;
        state = STOP;
        position = 0;
        held = false;
    }

    private void callback(String name) {
        ProcessRunner.callback(realPlayer, name, new Class<?>[0]);
    }
}
