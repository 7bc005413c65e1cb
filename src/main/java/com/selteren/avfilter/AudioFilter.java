/*
 * Builds an audio filter job through chained calls and runs it in the native "audio_filter"
 * library. with() makes a new instance, and source() and dist() record the input and output paths.
 * Most setters pass their values straight to native methods, so those settings are held on the
 * native side, not in Java fields. execute() first goes through a permission check, then queues
 * _writeFilterFile on a single-thread executor. The private callback methods forward start,
 * progress, success and failure to the WriteAudioFilterListener when one is set.
 */
package com.selteren.avfilter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.selteren.avfilter.exception.AudioFileNotFoundException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频滤镜
 */
public class AudioFilter {

    /**
     * Per instance, set by with().
     */
    private Context mContext;

    /**
     * Set by source() even when the existence check then throws; reallyExecute skips the write
     * while this is empty.
     */
    private String mSourcePath;

    private String mFilePath;

    private File mCurrentSaveFile;

    private WriteAudioFilterListener mWriteCallback;

    private String mEncodingBy    = "Acme V1.0.0";
    private boolean mFileCreateSuccessful = false;

    /**
     * Each instance gets its own single-thread executor, so writes queued by one instance run one
     * at a time, in order, off the caller's thread.
     */
    private ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    static {
        // Runs once when the class is initialised, so the library is loaded before any native
        // method below can be called.
        System.loadLibrary("audio_filter");
    }

    /**
     * Each call returns a new builder holding the given activity.
     */
    public static AudioFilter with(Activity activity) {
        AudioFilter filter = new AudioFilter();
        filter.mContext = activity;
        return filter;
    }

    /**
     * 设置源音频文件并检查其是否存在
     * @param filePath : 音频文件
     */
    public AudioFilter source(String filePath) {
        File file = new File(filePath);
        // The path is assigned before the existence check, so after a failed check this instance
        // still holds it.
        this.mSourcePath = filePath;
        if (!file.exists()) {
            throw new AudioFileNotFoundException();
        }
        return this;
    }

    public AudioFilter setWriteCallback(WriteAudioFilterListener callback) {
        mWriteCallback = callback;
        return this;
    }

    /**
     * 设置保存音频文件路径，并按扩展名选择输出格式
     */
    public AudioFilter dist(String path, String destName) {
        // Joined with a plain slash, so a path that already ends in "/" gives a double slash.
        String targetFile = path + "/" + destName;
        // 0: wav, 1: mp3, 2: aac, 3: m4a, 4: flac
        if(targetFile.endsWith(".wav")) {
            _setSampleFmt(0);
        } else if(targetFile.endsWith(".mp3")) {
            _setSampleFmt(1);
        } else if(targetFile.endsWith(".aac")) {
            _setSampleFmt(2);
        } else if(targetFile.endsWith(".m4a")) {
            _setSampleFmt(3);
        } else if(targetFile.endsWith(".flac")) {
            _setSampleFmt(4);
        } else {
            // endsWith is case-sensitive, so ".MP3" or any unlisted extension falls back to code 0
            // (wav).
            _setSampleFmt(0);
        }

        mFilePath = targetFile;

        // The output file is created here if it is absent, so it exists before execute(). An
        // IOException is only printed, and the builder still returns normally.
        mCurrentSaveFile = new File(mFilePath);
        if(!mCurrentSaveFile.exists()) {
            try {
                this.mFileCreateSuccessful = mCurrentSaveFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 添加编码信息
     */
    public AudioFilter addEncodingByInfo(String encodingBy) {
        _addEncodingByInfo(encodingBy);
        return this;
    }

    /**
     * 添加码率
     */
    public AudioFilter setBitRate(int bitRate) {
        _setBitRate(bitRate);
        return this;
    }

    /**
     * 设置左右声道音色
     */
    public AudioFilter addLRBAudioFilter(double left, double right) {
        _addLRBAudioFilter(left, right);
        return this;
    }

    /**
     * 淡入
     */
    public AudioFilter addFadeInAudioFilter(int fadeIn, int startTime) {
        _addFadeInAudioFilter(fadeIn, startTime);
        return this;
    }

    /**
     * 淡出
     */
    public AudioFilter addFadeOutAudioFilter(int fadeOut, int endTime) {
        _addFadeOutAudioFilter(fadeOut, endTime);
        return this;
    }

    /**
     * 音频裁剪
     */
    public AudioFilter addTrimFilter(int start, int end) {
        _addTrimFilter(start, end);
        return this;
    }

    /**
     * 消除静音部分
     */
    public AudioFilter addSilenceRemove(int minMs) {
        _addSilenceRemove(minMs);
        return this;
    }

    /**
     * 声音延时（暂未生效）
     */
    public AudioFilter addDelayFilter(int time) {
        return this;
    }

    /**
     * 队列（暂未生效）
     * @param audioPath : 音频路径
     */
    public AudioFilter addMixAudioPath(String audioPath) {
        return this;
    }

    /**
     * The write does not start here; it starts only from the permission check's callback, and then
     * asynchronously on the executor.
     */
    public void execute() {
        checkPermission();
    }

    private void reallyExecute() {
        singleExecutor.execute(() -> {
            // Both paths must be non-empty, so running execute() without source() and dist()
            // queues a task that does nothing.
            if(!TextUtils.isEmpty(mSourcePath) && !TextUtils.isEmpty(mFilePath)) {
                _writeFilterFile(mSourcePath, mFilePath);
            }
        });
    }


    private void checkPermission() {
        // Checks READ_EXTERNAL_STORAGE with request code 272. Its callback runs a second check of
        // the same permission and code, whose callback calls reallyExecute.
        PermissionUtils.checkAndRequestPermission(mContext,
                "android.permission.READ_EXTERNAL_STORAGE",
                272, () -> {
                    PermissionUtils.checkAndRequestPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE",
                            272, this::reallyExecute);
                });
    }


    //================================================================================
    //== 回调
    //================================================================================
    private void onNativeStart() {
        // Each forwarder checks for a null listener, so with no listener set the events are
        // dropped without error.
        if(mWriteCallback != null) {
            mWriteCallback.onStart();
        }
    }

    private void onNativeSuccessful() {
        if(mWriteCallback != null) {
            mWriteCallback.onSuccessful();
        }
    }

    private void onProgress(double progress) {
        if(mWriteCallback != null) {
            mWriteCallback.onProgress(progress);
        }
    }

    private void onFailed(int errorCode) {
        if(mWriteCallback != null) {
            mWriteCallback.onFailed(errorCode);
        }
    }



    //================================================================================
    //== native
    //================================================================================
    private native void _addMixAudioPath(String audioPath);

    /**
     * Called only from the executor task in reallyExecute, so it runs on that worker thread, not
     * on the caller's thread.
     */
    private native void _writeFilterFile(String source, String destFilePath);

    private native void _addEncodingByInfo(String encodingBy);

    private native void _addDelayAudioTime(int time);

    private native void _addLRBAudioFilter(double left, double right);

    private native void _addSilenceRemove(int level);

    private native void _addTrimFilter(int start, int end);

    private native void _addFadeInAudioFilter(int fade, int startTime);

    private native void _addFadeOutAudioFilter(int fade, int endTime);

    /**
     * Receives the codes 0 to 4 that dist() picks from the file extension.
     */
    private native void _setSampleFmt(int format);

    private native void _setBitRate(int bitRate);

}
