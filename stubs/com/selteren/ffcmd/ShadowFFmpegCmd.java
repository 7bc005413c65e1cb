/*
 * Stand-in for the native library "ffmpeg_cmd" behind com.selteren.ffcmd.FFmpegCmd (not in the tree):
 * a Robolectric shadow that runs Debian's ffmpeg and ffprobe with the app's argument arrays and reports
 * through FFmpegCmd's own callbacks, as the native library does.
 */
package com.selteren.ffcmd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.selteren.ffcmd.FFmpegCmd")
public class ShadowFFmpegCmd {

    @RealObject
    private Object realCmd;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The native side keeps the Java object for its callbacks; the shadow has it as realCmd. */
    @Implementation
    protected void initCallCmd() {
    }

    /** Runs ffmpeg to its end: progress as a fraction of the longest input, then success or failure; returns ffmpeg's exit code. */
    @Implementation
    protected int exec(int argc, String[] argv) {
        ProcessRunner.Result result = ProcessRunner.run(ProcessRunner.command("ffmpeg", argc, argv), false,
                (time, duration) -> {
                    if (duration > 0) {
                        ProcessRunner.callback(realCmd, "onProgress", new Class<?>[]{float.class},
                                Math.min(1f, time / (float) duration));
                    }
                });
        ProcessRunner.callback(realCmd, result.code == 0 ? "onSuccess" : "onFailure", new Class<?>[0]);
        return result.code;
    }

    /** ffprobe's output without its outer braces (probeStreams adds them), or "ffprobe exec end, ret=" and the error. */
    @Implementation
    protected String ffprobe_exec(int argc, String[] argv) {
        ProcessRunner.Result result = ProcessRunner.run(ProcessRunner.command("ffprobe", argc, argv), true, null);
        if (result.code != 0) {
            return "ffprobe exec end, ret=" + result.error;
        }
        String out = result.out.trim();
        return out.startsWith("{") && out.endsWith("}") ? out.substring(1, out.length() - 1) : out;
    }
}
