package com.valvolia.recorder.media;

import android.content.Context;

import com.valvolia.recorder.exception.FormatNotSupportException;
import com.valvolia.recorder.listener.FileRecordingListener;
import com.valvolia.recorder.listener.RecorderStatusListener;

import java.util.Locale;

/**
 * The app's one recorder: keeps the capture running from startRecord to stopRecord (level meter,
 * monitoring, effects) and saves it to a file between startFileRecord and stopFileRecord. The file
 * format follows the extension of the path: .pcm, .wav, .aac/.m4a or .mp3.
 */
public class SoakRecorder {

    /**
     * Created eagerly; init must still run before any other call except stopRecord.
     */
    private static final SoakRecorder INSTANCE = new SoakRecorder();

    private OpenRecorder openRecorder;
    /**
     * Null until startRecord. The format changes replace it and never edit it.
     */
    private RecordConfig config;

    private SoakRecorder() {
    }

    public static SoakRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Capture settings; deviceChannel is the channel count the input device delivers.
     */
    public static class RecordConfig {
        public int sampleRate = 48000;
        public ChannelMode channelMode = ChannelMode.CHANNEL_STEREO;
        @BitDepthDef
        public int bitDepth = 16;
        public int deviceChannel = 2;
    }

    public void init(Context context) {
        if (openRecorder == null) {
            // A second init does nothing, even with another context. The application context is
            // kept because the singleton outlives any one screen.
            openRecorder = new OpenRecorder(context.getApplicationContext());
        }
    }

    public void startRecord(RecordConfig config, RecorderStatusListener listener) {
        // Throws before anything is stored if init hasn't run. The listener is set before the
        // capture starts.
        recorder().setRecorderStatusListener(listener);
        // Kept by reference; the format changes work on copies, so they never alter the caller's
        // object.
        this.config = config;
        openRecorder.initRecord(config.sampleRate, config.channelMode, config.bitDepth, config.deviceChannel);
    }

    /**
     * Stops the capture; a file still being written is closed first so that it stays complete.
     */
    public void stopRecord() {
        // Before init this is a no-op rather than an error.
        if (openRecorder == null) {
            return;
        }
        // Any state other than STOP, whether writing or paused, closes the file before the capture
        // stops.
        if (openRecorder.getRecordSaveStates() != RecordFileState.STOP) {
            openRecorder.stopFileRecord();
        }
        openRecorder.stopRecord();
    }

    public void setFileRecordingListener(FileRecordingListener listener) {
        recorder().setFileRecordingListener(listener);
    }

    public void changeRecordSampleRate(RecordSampleRate sampleRate) {
        // Working on a copy means a refused change leaves config as it was.
        RecordConfig next = copyConfig();
        next.sampleRate = sampleRate.value();
        restart(next);
    }

    public void changeRecordChannel(ChannelMode channelMode) {
        RecordConfig next = copyConfig();
        next.channelMode = channelMode;
        restart(next);
    }

    public void changeRecordDepth(RecordDepth depth) {
        RecordConfig next = copyConfig();
        next.bitDepth = depth.value();
        restart(next);
    }

    public void setLowCutEffect(LowCut lowCut) {
        recorder().setLC_Rate(lowCut.value());
    }

    public void setDeNoiseEffect(DeNoise deNoise) {
        recorder().setJZ_Rate(deNoise.value());
    }

    public void setVoiceEnhanceEffect(VoiceEnhance voiceEnhance) {
        recorder().setRS_Gain(voiceEnhance.value());
    }

    /**
     * Linear gain, 1.0 leaves the level as captured.
     */
    public void setVoiceGain(double gain) {
        // 2.0 doubles the amplitude, about +6 dB.
        recorder().setGain_Rate(gain);
    }

    public void startRecordPlaying() {
        recorder().setRecordPlay(true);
    }

    public void stopRecordPlaying() {
        recorder().setRecordPlay(false);
    }

    public void startFileRecord(String path) {
        if (config == null) {
            throw new IllegalStateException("startRecord must run before startFileRecord");
        }
        // recorder() is evaluated before fileType, so a missing init is reported before an
        // unsupported extension.
        recorder().startFileRecord(path, fileType(path));
    }

    public void pauseFileRecord() {
        recorder().pauseFileRecord();
    }

    public void resumeFileRecord() {
        recorder().resumeFileRecord();
    }

    public void stopFileRecord() {
        recorder().stopFileRecord();
    }

    private OpenRecorder recorder() {
        if (openRecorder == null) {
            throw new IllegalStateException("SoakRecorder.init has not been called");
        }
        return openRecorder;
    }

    private RecordConfig copyConfig() {
        if (config == null) {
            throw new IllegalStateException("startRecord must run before the format changes");
        }
        RecordConfig copy = new RecordConfig();
        copy.sampleRate = config.sampleRate;
        copy.channelMode = config.channelMode;
        copy.bitDepth = config.bitDepth;
        copy.deviceChannel = config.deviceChannel;
        return copy;
    }

    /**
     * The format of a file can't change halfway, so a format change is refused while one is written.
     */
    private void restart(RecordConfig next) {
        if (recorder().getRecordSaveStates() != RecordFileState.STOP) {
            throw new IllegalStateException("the format can't change while a file is recording");
        }
        config = next;
        // initRecord runs again with the new settings; this class doesn't stop the capture first.
        openRecorder.initRecord(next.sampleRate, next.channelMode, next.bitDepth, next.deviceChannel);
    }

    /**
     * File type codes of OpenRecorder: 1001 PCM, 1002 WAV, 1003 AAC, 1004 MP3.
     */
    private static int fileType(String path) {
        // Locale.ROOT keeps the match independent of the device language: "Take.M4A" gives 1003.
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pcm")) {
            return 1001;
        } else if (name.endsWith(".wav")) {
            return 1002;
        } else if (name.endsWith(".aac") || name.endsWith(".m4a")) {
            return 1003;
        } else if (name.endsWith(".mp3")) {
            return 1004;
        }
        // A path without one of these extensions is refused before any file is opened.
        throw new FormatNotSupportException("no audio format for " + path);
    }
}
