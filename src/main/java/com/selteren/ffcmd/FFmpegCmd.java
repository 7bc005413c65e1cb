package com.selteren.ffcmd;

import android.util.Log;

import com.google.gson.Gson;
import com.selteren.ffcmd.entry.SoakMediaInfo;

public class FFmpegCmd {
    static {
        // The native library must be loaded before any native method runs, including initCallCmd
        // in the constructor.
        System.loadLibrary("ffmpeg_cmd");
    }

    private final String TAG = "FFmpegCmd";

    /**
     * Native setup runs once, when the singleton is built.
     */
    private FFmpegCmd() {
        initCallCmd();

    }

    public static FFmpegCmd getInstance() {
        return FFmpegCmdHolder.INSTANCE;
    }

    /**
     * The holder class defers building the instance until the first getInstance call. Class
     * initialisation makes that creation happen only once.
     */
    private static class FFmpegCmdHolder {
        private static FFmpegCmd INSTANCE = new FFmpegCmd();
    }

    /**
     * 消除音频文件的静音段，静音段时长为3秒
     *
     * @param path               原始文件路径
     * @param saveTo             保存路径
     * @param silenceThresholdDB 音频文件中视为静音区域的阈值，声音分贝<=该值时，则视为静音
     * @param listener           回调监听器
     */
    public void silenceRemove(String path,
                              String saveTo,
                              int silenceThresholdDB,
                              OnCmdExecListener listener) {


        // The threshold is formatted as an int with "dB" appended, for example -50 gives "-50dB".
        String cmd = format(AudioConstant.silence_remove_all, path, silenceThresholdDB, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将wav文件转换为mp3
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void wav2mp3(String path,
                        String saveTo,
                        OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_wav2mp3, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将wav文件转换为aac，使用libfdk_aac
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void wav2aac(String path,
                        String saveTo,
                        OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_wav2aac, path, saveTo);
        execCmd(cmd, listener);
    }

    // 将wav文件转换为96k码率的aac
    public void wav2aac96k(String path,
                           String saveTo,
                           OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_wav2aac96k, path, saveTo);
        execCmd(cmd, listener);
    }

    // 将wav文件转换为128k码率的aac
    public void wav2aac128k(String path,
                            String saveTo,
                            OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_wav2aac128k, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将aac文件转换为wav
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void aac2wav(String path,
                        String saveTo,
                        OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_aac2wav, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将aac文件转换为mp3
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void aac2mp3(String path,
                        String saveTo,
                        OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_aac2mp3, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将mp3转换为wav
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void mp3ToWav(String path,
                         String saveTo,
                         OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_mp3_2_wav, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将mp3转换为aac(使用libfdk_aac编码)
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void mp3ToAac(String path,
                         String saveTo,
                         OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_mp3_2_aac, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 将wav文件转换为flac
     *
     * @param path     原始文件路径
     * @param saveTo   保存路径
     * @param listener 回调监听器
     */
    public void wavToFlac(String path,
                          String saveTo,
                          OnCmdExecListener listener) {
        String cmd = format(AudioConstant.test_wav2flac, path, saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 给音频设置淡入淡出
     *
     * @param path         原始文件路径
     * @param saveTo       保存路径
     * @param fadeInStart  淡入开始时间 (单位:毫秒)
     * @param fadeInEnd    淡入时长 (单位:毫秒)
     * @param fadeOutStart 淡出开始时间 (单位:毫秒)
     * @param fadeOutEnd   淡出结束时间 (单位:毫秒)
     * @param listener     回调监听器
     */
    public void fade(String path,
                     String saveTo,
                     int fadeInStart,
                     int fadeInEnd,
                     int fadeOutStart,
                     int fadeOutEnd,
                     OnCmdExecListener listener) {
        // Integer division drops milliseconds, for example 1500 ms becomes 1 s. The fade-out
        // duration is end minus start, so 10000 and 15000 give d=5.
        String cmd = format(AudioConstant.test_fade_in_out, path,
                fadeInStart / 1000,
                fadeInEnd / 1000,
                fadeOutStart / 1000,
                (fadeOutEnd - fadeOutStart) / 1000,
                saveTo);
        execCmd(cmd, listener);
    }


    /**
     * 音频剪切
     *
     * @param path      原始文件路径
     * @param saveTo    保存路径
     * @param cutOffset 剪切起始位置(单位:毫秒)
     * @param cutDur    剪切结束位置 (单位:毫秒)
     * @param listener  回调监听器
     */
    public void cutAudio(String path,
                         String saveTo,
                         long cutOffset,
                         long cutDur,
                         OnCmdExecListener listener) {
        // The second value is the length, end minus start. For example 2500 and 8000 give "-ss 2s
        // -t 5s", with the fractions dropped.
        String cmd = format(AudioConstant.test_cut_2, path,
                cutOffset / 1000 + "s",
                (cutDur - cutOffset) / 1000 + "s",
                saveTo);
        execCmd(cmd, listener);
    }

    /**
     * 音频拼接，只支持两个文件的合并
     *
     * @param concatMedia 需要进行拼接的两个文件的路径
     * @param saveTo      合并后的文件地址
     * @param listener    回调监听器
     */
    public void concat2Audio(String[] concatMedia, String saveTo,
                             OnCmdExecListener listener) {
        // Any input other than exactly two paths returns without running anything, and no callback
        // fires.
        if (concatMedia == null || concatMedia.length != 2) return;


        String cmd = format(AudioConstant.test_concat_2, concatMedia[0], concatMedia[1], saveTo);
        execCmd(cmd, listener);

    }

    /**
     * 音频混音，只支持两个文件的混音
     *
     * @param mixMedia 需要混音的两个文件的地址
     * @param mixMode  需要混音文件的播放方式-   0:同时播放    1:依次播放
     * @param mixAt    需要混音的两个文件的起始时间
     * @param saveTo   混音后的文件保存的地址
     * @param listener 回调监听器
     */
    public void mix2Audio(String[] mixMedia, int mixMode, long[] mixAt, String saveTo,
                          OnCmdExecListener listener) {
        if (mixMedia == null || mixMedia.length != 2) return;

        String mediaA;
        String mediaB;


        long mixDelay = 0;
        // mixAt must hold at least two values.
        long maxMixAt = Math.max(mixAt[0], mixAt[1]);
        long minMixAt = Math.min(mixAt[0], mixAt[1]);
        // In mode 0 the delay stays 0, so both files start together.
        if (mixMode == 1) {
            //依次播放，采用大时间戳-小时间戳进行延时
            mixDelay = maxMixAt - minMixAt;
        }

        // adelay 作用于命令中的第二个输入 [1]
        if (maxMixAt == mixAt[1]) {
            mediaA = mixMedia[1];
            mediaB = mixMedia[0];
        } else {
            mediaA = mixMedia[0];
            mediaB = mixMedia[1];
        }

        String cmd = format(AudioConstant.mix_2, mediaA, mediaB, mixDelay, mixDelay, saveTo);
        Log.e(TAG, "mix2Audio: " + cmd);

        execCmd(cmd, listener);

    }


    /**
     * 音频分割，该方法仅提供分割功能，如果有特殊需求，可将分割后的文件进行合并播放。
     *
     * @param path        原始文件路径
     * @param splitFrom   分割位置（以毫秒为单位的数组）
     * @param filesSuffix 分割后的文件路径，依次用于时长不少于1秒的片段
     * @param listener    回调监听器
     */
    public void splitAudio(String path, long[] splitFrom,
                           String[] filesSuffix,
                           OnCmdExecListener listener) {

        // At least two split points are needed to form one segment.
        if (splitFrom == null || splitFrom.length < 2) return;
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;

        stringBuilder.append(format("ffmpeg -i %s", path));
        for (int i = 0; i < splitFrom.length - 1; i++) {
            // 跳过不足1秒的片段
            if (splitFrom[i + 1] - splitFrom[i] < 1000) continue;
            stringBuilder.append(format(AudioConstant.cut,
                    splitFrom[i] / 1000f + "s", ((float) splitFrom[i + 1] - splitFrom[i]) / 1000f + "s", filesSuffix[index++]));

        }
        Log.e(TAG, "cutAudio: " + stringBuilder.toString());

        execCmd(stringBuilder.toString(), listener);

    }

    /**
     * 获取远程音频或本地音频的媒体信息
     *
     * @param path 音频路径
     * @return 媒体信息，null表示无法获取
     */
    public SoakMediaInfo probeStreams(String path) {
        String[] split = {"ffprobe", "-show_format", "-show_streams", "-print_format", "json", path};
        String str = FFmpegCmd.this.ffprobe_exec(split.length, split);
        // Long output is logged from character 1000 onward to keep the log short.
        Log.e(TAG, "probeStreams: sss origin Str= " + (str.length() > 1000 ? str.substring(1000, str.length() - 1) : str));

        // An empty result or a missing-file message means there is no usable output, so null is
        // returned.
        if ("".equals(str) || "ffprobe exec end, ret=No such file or directory".equals(str)) {
            return null;
        }

        //用`{`标记起始，用`}`标记结束再次就行解析
        StringBuilder builder = new StringBuilder();
        // The braces wrap the native output so Gson can parse it as a single object.
        builder.append("{").append(str).append("}");

        return new Gson().fromJson(builder.toString(), SoakMediaInfo.class);
    }

    /**
     * Formats a command for execCmd: spaces inside the text arguments (file paths) are held as
     * '\0' so that they survive its split on spaces.
     */
    private static String format(String command, Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                args[i] = ((String) args[i]).replace(' ', '\0');
            }
        }
        return String.format(command, args);
    }

    private void execCmd(String cmd, OnCmdExecListener listener) {
        // Only one listener is held. Starting another command redirects later callbacks to the new
        // listener.
        sOnCmdExecListener = listener;
        String[] split = cmd.split(" ");
        for (int i = 0; i < split.length; i++) {
            split[i] = split[i].replace('\0', ' ');
        }
        // The exit code returned by exec is not used here. Results arrive through the callbacks.
        exec(split.length, split);
    }

    public native void exit();

    private native void initCallCmd();

    private native int exec(int argc, String[] argv);

    private native String ffprobe_exec(int argc, String[] argv);

    private OnCmdExecListener sOnCmdExecListener;

    /**
     * 命令执行的回调
     *
     */
    public interface OnCmdExecListener {

        /**
         * 执行成功时回调
         */
        void onSuccess();

        /**
         * 执行失败时回调
         */
        void onFailure();

        /**
         * 命令执行的进度
         *
         * @param progress 当前进度
         */
        void onProgress(float progress);
    }

    /**
     * 供native层在命令执行成功时调用
     */
    @SuppressWarnings("unused")//cpp用
    private void onSuccess() {
        // The callbacks do nothing when no listener has been set.
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onSuccess();
        }
    }

    /**
     * 供native层在命令执行失败时调用
     */
    @SuppressWarnings("unused")//cpp用
    private void onFailure() {
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onFailure();
        }
    }

    /**
     * 供native层在命令执行过程中调用
     *
     * @param progress 命令执行进度
     */
    @SuppressWarnings("unused")//cpp用
    private void onProgress(float progress) {
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onProgress(progress);
        }
    }
}
