package com.valvolia.recorder.filehelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Part of the stand-ins for the native encoders (ShadowMp3Alame, ShadowFdkAAC): one encoder
 * program (lame, ffmpeg) that reads PCM on stdin and writes the encoded stream to stdout, which a
 * reader thread collects until the caller takes it.
 */
public final class EncoderProcess {

    private final Process process;
    private final OutputStream stdin;
    private final Thread reader;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final FrameCounter counter;
    private long produced;
    private long frames;

    /**
     * Counts the bytes of the output that form whole frames; they are handed out, the rest waits.
     */
    public interface FrameCounter {
        /** Length of the whole frame at the start of data[from..to), or 0 if it is not complete. */
        int frameLength(byte[] data, int from, int to);
    }

    public EncoderProcess(List<String> command, FrameCounter counter) throws IOException {
        this.counter = counter;
        process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        stdin = process.getOutputStream();
        reader = new Thread(this::read, command.get(0) + " output");
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        byte[] buffer = new byte[16384];
        byte[] partial = new byte[0];
        try (InputStream out = process.getInputStream()) {
            int n;
            while ((n = out.read(buffer)) > 0) {
                byte[] data = new byte[partial.length + n];
                System.arraycopy(partial, 0, data, 0, partial.length);
                System.arraycopy(buffer, 0, data, partial.length, n);
                int done = 0;
                int count = 0;
                int length;
                while (done < data.length && (length = counter.frameLength(data, done, data.length)) > 0) {
                    done += length;
                    count++;
                }
                synchronized (this) {
                    pending.write(data, 0, done);
                    produced += done;
                    frames += count;
                    notifyAll();
                }
                partial = java.util.Arrays.copyOfRange(data, done, data.length);
            }
        } catch (IOException ignored) {
            // the program was ended
        }
        synchronized (this) {
            if (partial.length > 0) {
                pending.write(partial, 0, partial.length);
                produced += partial.length;
            }
            notifyAll();
        }
    }

    public void write(byte[] pcm, int length) throws IOException {
        stdin.write(pcm, 0, length);
        stdin.flush();
    }

    /** Bytes of whole frames produced so far. */
    public synchronized long produced() {
        return produced;
    }

    /** Whole frames produced so far. */
    public synchronized long frames() {
        return frames;
    }

    /**
     * Waits until ready holds, at most timeoutMillis; keeps the encoder about as close to its
     * input as the native one, which encodes in the call.
     */
    public synchronized void await(BooleanSupplier ready, long timeoutMillis) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        long left;
        while (!ready.getAsBoolean() && reader.isAlive() && (left = end - System.nanoTime()) > 0) {
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
    }

    /** Takes up to max bytes of the collected output. */
    public synchronized byte[] take(int max) {
        byte[] all = pending.toByteArray();
        int n = Math.min(max, all.length);
        pending.reset();
        pending.write(all, n, all.length - n);
        return java.util.Arrays.copyOf(all, n);
    }

    /** Ends the input and waits until the program wrote its last frames. */
    public void finish() throws IOException, InterruptedException {
        stdin.close();
        reader.join(10000);
        process.waitFor(10, TimeUnit.SECONDS);
    }

    public void destroy() {
        process.destroy();
    }
}
