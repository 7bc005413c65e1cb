/*
 * Stand-in support for the native media libraries (ffmpeg_cmd, ffmpeg_util, audio_filter, filter_player,
 * imagequant), which are not in the tree, and for Android's media player on the host: runs Debian's ffmpeg, ffprobe and pngquant as child processes
 * for the Robolectric shadows next to the classes that load those libraries.
 */
package com.selteren.ffcmd;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessRunner {

    /** Called for each ffmpeg stats line: time written so far and the longest input's duration, in ms. */
    public interface Progress {
        void onTime(long timeMs, long durationMs);
    }

    /** Receives decoded 16-bit samples. */
    public interface Samples {
        void onSample(short sample);
    }

    public static final class Result {
        public int code;
        public String out = "";
        /** The last stderr line after its last ": ", e.g. "No such file or directory". */
        public String error = "";
    }

    private ProcessRunner() {
    }

    /** The app's argument array as a command line of the Debian tool, without the app's leading tool name. */
    public static List<String> command(String tool, int argc, String[] argv) {
        List<String> cmd = new ArrayList<>();
        cmd.add(tool);
        for (int i = 0; i < argc; i++) {
            if (i == 0 && tool.equals(argv[0])) continue;
            // Debian's ffmpeg has no non-free libfdk_aac, the AAC encoder the native library was built
            // with; ffmpeg's own AAC encoder does that work.
            cmd.add("libfdk_aac".equals(argv[i]) ? "aac" : argv[i]);
        }
        // The editor creates an empty output file before the command runs and the native library writes
        // over it, so outputs are overwritten (-y).
        if (tool.equals("ffmpeg")) cmd.addAll(1, java.util.Arrays.asList("-nostdin", "-y"));
        return cmd;
    }

    /** Runs the command to its end; stdout is kept when keepOut, stderr is read for progress and the error. */
    public static Result run(List<String> cmd, boolean keepOut, Progress progress) {
        Result result = new Result();
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd);
            if (!keepOut) builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Thread reader = new Thread(() -> {
                try (InputStream in = process.getInputStream()) {
                    in.transferTo(out);
                } catch (IOException ignored) {
                }
            });
            if (keepOut) reader.start();
            long duration = 0;
            String last = "";
            StringBuilder line = new StringBuilder();
            InputStream err = new BufferedInputStream(process.getErrorStream());
            for (int c = 0; c != -1; ) {
                c = err.read();
                if (c != '\r' && c != '\n' && c != -1) {
                    line.append((char) c);
                    continue;
                }
                String text = line.toString().trim();
                line.setLength(0);
                if (text.isEmpty()) continue;
                last = text;
                duration = Math.max(duration, timeAfter(text, "Duration: "));
                long time = timeAfter(text, "time=");
                if (progress != null && time >= 0) progress.onTime(time, duration);
            }
            result.code = process.waitFor();
            if (keepOut) reader.join();
            result.out = out.toString(StandardCharsets.UTF_8);
            result.error = last.substring(last.lastIndexOf(": ") + 1).trim();
        } catch (IOException e) {
            result.code = 127;
            result.error = e.getMessage();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.code = 255;
        }
        return result;
    }

    /** Decodes the file's audio to mono 16-bit PCM at the given rate; returns the sample count, -1 if ffmpeg fails. */
    public static long decodeMono(String path, int rate, Samples sink) {
        List<String> cmd = Arrays.asList("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-vn",
                "-f", "s16le", "-ac", "1", "-ar", String.valueOf(rate), "pipe:1");
        try {
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            long count = 0;
            try (InputStream in = new BufferedInputStream(process.getInputStream())) {
                for (int lo = in.read(), hi = in.read(); hi != -1; lo = in.read(), hi = in.read()) {
                    sink.onSample((short) ((hi << 8) | lo));
                    count++;
                }
            }
            return process.waitFor() == 0 ? count : -1;
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** ffprobe's fields of the file by name: the format's duration (s), the first video stream's width and height. */
    public static Map<String, String> probe(String path) {
        Result result = run(Arrays.asList("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height",
                "-of", "default=nw=1", path), true, null);
        Map<String, String> fields = new HashMap<>();
        if (result.code != 0) return fields;
        for (String line : result.out.split("\n")) {
            int at = line.indexOf('=');
            if (at > 0) fields.putIfAbsent(line.substring(0, at), line.substring(at + 1).trim());
        }
        return fields;
    }

    /** The duration of {@link #probe} in ms, -1 when there is none. */
    public static long durationMs(Map<String, String> fields) {
        try {
            return Math.round(Double.parseDouble(fields.getOrDefault("duration", "N/A")) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Calls one of the Java callbacks that the native library calls on its object. */
    public static void callback(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = target.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "HH:MM:SS.xx" after the key, in ms; -1 when absent or not a time (N/A). */
    private static long timeAfter(String text, String key) {
        int at = text.indexOf(key);
        if (at < 0) return -1;
        String[] parts = text.substring(at + key.length()).split("[ ,]")[0].split(":");
        try {
            if (parts.length != 3) return -1;
            double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                    + Double.parseDouble(parts[2]);
            return Math.max(0, Math.round(seconds * 1000));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
