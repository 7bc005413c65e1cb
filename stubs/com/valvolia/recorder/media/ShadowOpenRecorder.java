package com.valvolia.recorder.media;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the native capture library "OpenRecorder" (a Robolectric shadow of
 * com.valvolia.recorder.media.OpenRecorder, listed in robolectric.properties). The microphone is a
 * device, so the captured sound is a steady tone, 440 Hz left and 660 Hz right at -12 dBFS (the same
 * tone on both sides for a one-channel device). It is made in real time in 10 ms chunks at the
 * requested rate and bit depth, by the clock: each tick delivers all the chunks due since the start,
 * so a late tick catches up as a microphone's buffer would. It passes the gain, low-cut, noise gate
 * and voice boost settings, and goes to the Java side the way the engine delivers it: onRecordData
 * with the stereo, dual-mono, left and right buffers, onRecordPlay with the 16-bit monitor buffer
 * and the levels, and the onCallRecord* state callbacks.
 */
@Implements(className = "com.valvolia.recorder.media.OpenRecorder")
public class ShadowOpenRecorder {

    private static final String TAG = "OpenRecorder";
    private static final int STOP = 1;
    private static final int PAUSE = 2;
    private static final int RECORDING = 3;

    @RealObject
    private Object realRecorder;

    private volatile int state = STOP;
    private ScheduledExecutorService clock;
    private int sampleRate;
    private int bitDepth;
    private volatile int deviceChannels;
    private long frames;
    private volatile long startNanos;

    private volatile double gain = 1.0;
    private volatile int lowCutHz;
    private volatile int gateDb;
    private volatile double voiceBoostDb;
    private final HighPass[] lowCut = {new HighPass(), new HighPass()};
    private final HighPass[] voiceLow = {new HighPass(), new HighPass()};
    private final HighPass[] voiceHigh = {new HighPass(), new HighPass()};

    /** One-pole high-pass filter. */
    private static final class HighPass {
        double a;
        double x1;
        double y1;

        void set(double cutoffHz, int rate) {
            double rc = 1.0 / (2 * Math.PI * cutoffHz);
            a = rc / (rc + 1.0 / rate);
            x1 = 0;
            y1 = 0;
        }

        double apply(double x) {
            y1 = a * (y1 + x - x1);
            x1 = x;
            return y1;
        }
    }

    /**
     * This empty body replaces the static initializer of OpenRecorder, so none of that class's
     * load-time code runs under Robolectric.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected synchronized void n_start_record(int sampleRate, int bitDepth, boolean isSeries, int channelType, int channelNum) {
        n_stop_record();
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
        this.deviceChannels = channelNum;
        frames = 0;
        startNanos = System.nanoTime();
        for (int c = 0; c < 2; c++) {
            voiceLow[c].set(300, sampleRate);
            voiceHigh[c].set(3400, sampleRate);
        }
        synchronized (lowCut) {
            setLowCut(lowCutHz);
        }
        state = RECORDING;
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "OpenRecorder capture");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(this::tick, 10, 10, TimeUnit.MILLISECONDS);
        call("onCallRecordStart");
    }

    @Implementation
    protected void n_pause_record() {
        if (state == RECORDING) {
            state = PAUSE;
            call("onCallRecordPause");
        }
    }

    @Implementation
    protected void n_resume_record() {
        if (state == PAUSE) {
            startNanos = System.nanoTime() - frames * 1_000_000_000L / sampleRate;
            state = RECORDING;
        }
    }

    /**
     * Returns once the last chunk has been delivered, so nothing arrives after the stop (the
     * capture thread itself can't wait for its own end).
     */
    @Implementation
    protected synchronized void n_stop_record() {
        if (state == STOP) {
            return;
        }
        state = STOP;
        clock.shutdown();
        try {
            if (!Thread.currentThread().getName().equals("OpenRecorder capture")) {
                clock.awaitTermination(2, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        call("onCallRecordStop");
    }

    @Implementation
    protected int n_get_record_states() {
        return state;
    }

    @Implementation
    public boolean isOpenslRecording() {
        return state != STOP;
    }

    @Implementation
    protected void setDeviceChannel(int channelType, boolean changedDevice) {
        deviceChannels = channelType;
    }

    @Implementation
    protected void setDeviceType(int channelType) {
        // the Java side picks the buffer of the channel it saves
    }

    @Implementation
    protected void n_set_gain_rate(double rate) {
        gain = rate;
    }

    @Implementation
    protected void n_set_lc_rate(int clampDepth) {
        synchronized (lowCut) {
            lowCutHz = clampDepth;
            setLowCut(clampDepth);
        }
    }

    @Implementation
    protected void n_set_jz_rate(int rate) {
        gateDb = rate;
    }

    @Implementation
    protected void n_set_rs_switch(double rs_rate) {
        voiceBoostDb = rs_rate;
    }

    private void setLowCut(int hz) {
        if (hz > 0 && sampleRate > 0) {
            lowCut[0].set(hz, sampleRate);
            lowCut[1].set(hz, sampleRate);
        }
    }

    private void tick() {
        try {
            long due = (System.nanoTime() - startNanos) * sampleRate / 1_000_000_000L;
            while (state == RECORDING && frames + sampleRate / 100 <= due) {
                double[][] sound;
                synchronized (lowCut) {
                    sound = capture();
                }
                deliver(sound);
            }
        } catch (Throwable e) {
            Log.e(TAG, "capture callback failed", e);
        }
    }

    /** The next 10 ms of sound after the effects, as [left, right] in -1..1. */
    private double[][] capture() {
        int n = sampleRate / 100;
        double[][] out = new double[2][n];
        double boost = Math.pow(10, voiceBoostDb / 20) - 1;
        for (int i = 0; i < n; i++) {
            double t = (frames + i) / (double) sampleRate;
            double left = 0.25 * Math.sin(2 * Math.PI * 440 * t);
            double right = deviceChannels == 1 ? left : 0.25 * Math.sin(2 * Math.PI * 660 * t);
            out[0][i] = left;
            out[1][i] = right;
        }
        frames += n;
        for (int c = 0; c < 2; c++) {
            double sum = 0;
            for (int i = 0; i < n; i++) {
                double x = out[c][i];
                if (boost != 0) {
                    x += boost * (voiceLow[c].apply(x) - voiceHigh[c].apply(x));
                }
                if (lowCutHz > 0) {
                    x = lowCut[c].apply(x);
                }
                x = Math.max(-1, Math.min(1, x * gain));
                out[c][i] = x;
                sum += x * x;
            }
            double dbfs = 10 * Math.log10(Math.max(sum / n, 1e-12));
            if (gateDb < 0 && dbfs < gateDb) {
                java.util.Arrays.fill(out[c], 0);
            }
        }
        return out;
    }

    private void deliver(double[][] sound) {
        int n = sound[0].length;
        int width = bitDepth / 8;
        double[] mix = new double[n];
        for (int i = 0; i < n; i++) {
            mix[i] = (sound[0][i] + sound[1][i]) / 2;
        }
        byte[] stereo = new byte[n * 2 * width];
        byte[] dual = new byte[n * width];
        byte[] left = new byte[n * width];
        byte[] right = new byte[n * width];
        byte[] monitor = new byte[n * deviceChannels * 2];
        for (int i = 0; i < n; i++) {
            put(stereo, 2 * i * width, width, sound[0][i]);
            put(stereo, (2 * i + 1) * width, width, sound[1][i]);
            put(dual, i * width, width, mix[i]);
            put(left, i * width, width, sound[0][i]);
            put(right, i * width, width, sound[1][i]);
            put(monitor, i * deviceChannels * 2, 2, sound[0][i]);
            if (deviceChannels == 2) {
                put(monitor, i * 4 + 2, 2, sound[1][i]);
            }
        }
        int leftDb = level(sound[0]);
        // -4 dBFS is 0 dBu
        double standard = 20 * Math.log10(Math.max(rms(mix), 1e-6)) + 4;
        call("onRecordPlay", monitor, leftDb, standard, level(sound[1]), level(mix));
        call("onRecordData", stereo, dual, left, right, n);
        call("onCallRecordTime", frames * 1000 / sampleRate);
    }

    private static double rms(double[] x) {
        double sum = 0;
        for (double v : x) {
            sum += v * v;
        }
        return Math.sqrt(sum / x.length);
    }

    /** Level on the 16-bit scale the meters use: 20 log10 of the RMS sample value, 0 to about 90. */
    private static int level(double[] x) {
        return (int) Math.max(0, Math.round(20 * Math.log10(Math.max(rms(x) * 32768, 1))));
    }

    /** Little-endian signed PCM sample of the given width in bytes. */
    private static void put(byte[] buffer, int offset, int width, double value) {
        long max = (1L << (width * 8 - 1)) - 1;
        long sample = Math.round(value * max);
        for (int b = 0; b < width; b++) {
            buffer[offset + b] = (byte) (sample >> (8 * b));
        }
    }

    private void call(String name, Object... args) {
        for (Method method : realRecorder.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    method.invoke(realRecorder, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Log.e(TAG, name + " failed", e.getCause());
                }
                return;
            }
        }
        throw new IllegalStateException("OpenRecorder has no method " + name);
    }
}
