/*
 * Repeats a callback on the main looper. start posts tick at once, and each tick calls the
 * listener and posts itself again after repeaterDelay ms. Clearing the running flag and calling
 * removeCallbacks in stop end the loop together. Calling start while running does nothing, so a
 * second chain of ticks is never posted.
 */
package com.valvolia.audioeditor.utils;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the repeat listener on the main thread every repeaterDelay ms between start() and stop().
 */
public class Repeater {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long repeaterDelay = 50;
    private Function0<Unit> repeatListener;
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (repeatListener != null) repeatListener.invoke();
            // repeaterDelay is read on every tick, so a new delay takes effect from the next post.
            handler.postDelayed(this, repeaterDelay);
        }
    };

    public long getRepeaterDelay() {
        return repeaterDelay;
    }

    public void setRepeaterDelay(long repeaterDelay) {
        this.repeaterDelay = repeaterDelay;
    }

    public Function0<Unit> getRepeatListener() {
        return repeatListener;
    }

    public void setRepeatListener(Function0<Unit> repeatListener) {
        this.repeatListener = repeatListener;
    }

    public void start() {
        if (running) return;
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
