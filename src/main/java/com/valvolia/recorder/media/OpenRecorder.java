/*
 * Wraps a native capture engine and saves its audio to a file. initRecord sets the format and
 * channel mode, starts native capture and a monitoring AudioTrack; onRecordData then takes each
 * chunk, picks the buffer for the channel mode and passes it to saveFile, which writes through the
 * PCM, WAV, AAC or MP3 writer that startSave opened. File state is kept apart from native capture
 * state, so saving can pause while capture runs. saveFile and stopSave share one lock and a latch;
 * sample_rate, channel_save and bitDepth come from initRecord, so it must run before
 * startFileRecord.
 */
package com.valvolia.recorder.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import com.valvolia.recorder.exception.FormatNotSupportException;
import com.valvolia.recorder.filehelper.AAcEncoder;
import com.valvolia.recorder.filehelper.Mp3Helper;
import com.valvolia.recorder.filehelper.PcmHelper;
import com.valvolia.recorder.filehelper.WavHelper;
import com.valvolia.recorder.listener.FileRecordingListener;
import com.valvolia.recorder.listener.RecorderStatusListener;
import com.valvolia.recorder.utils.LogAAR;
import com.valvolia.recorder.utils.ToolUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class OpenRecorder {

    private final static String TAG = "OpenRecorder";
    private RecorderStatusListener mRecorderStatusListener;
    private FileRecordingListener mFileRecordingListener;
    private RecordFileState recordState = RecordFileState.STOP;

    //是否播放录音信号
    private boolean isPlayWhenRecord = false;

    //文件保存
    private WavHelper mWavHelper;
    private Mp3Helper mp3Helper;
    private PcmHelper mPcmHelper;
    private AAcEncoder mAAcEncoder;
    private ChannelMode channelMode;
    private String path;  // 文件存储路径
    /**
     * Output format code set by startSave; saveFile and stopSave branch on it, and it keeps its
     * last value after stopSave.
     */
    private int file_type = 0;

    // 录音文件参数
    private int sample_rate;
    /**
     * Bits per sample, set by initRecord; with sample_rate and channel_save it gives the byte rate
     * that saveFile uses for audioTime.
     */
    private int bitDepth = 16;
    // 录音文件声道数
    private int channel_save = 2;

    // 录音设置
    private int device_channel;
    /**
     * Channel code passed to native capture: 0 stereo, 1 left, 2 right, 3 dual mono as initRecord
     * sets it, the same codes ChannelType holds.
     */
    private int device_type;
    /**
     * Last origin given to changeDeviceChannel, compared there to tell the native side whether the
     * device changed.
     */
    private int device_origin = 0; // 设备种类

    /**
     * Sum of saved chunk byte counts times 1000, so dividing by bytes per second gives
     * milliseconds; stopSave resets it.
     */
    private long fileSize = 0;
    /**
     * Elapsed saved audio in milliseconds, derived from fileSize in saveFile.
     */
    private long audioTime = 0;

    private AudioTrack mAudioTrack;
    private ExecutorService mExecutor4AudioTrack;
    /**
     * Starts at count zero so the first await in saveFile or stopSave passes at once; each of them
     * swaps in a one-count latch and counts it down when done.
     */
    private CountDownLatch mCountDownLatch = new CountDownLatch(0);
    private Context mContext;

    /**
     * MP3 output buffer, sized from the first MP3 chunk's byte count and kept across file
     * sessions, since stopSave does not clear it.
     */
    private byte[] mMp3Buff;
    /**
     * Native MP3 codec handle; -1 means none is open, and saveFile skips MP3 writes while it is
     * -1.
     */
    private long mp3Handle = -1L;

    static {
        // Loads the native capture engine when the class is first initialised, before any native
        // method here can be called.
        System.loadLibrary("OpenRecorder");
    }

    public OpenRecorder(Context mContext) {
        this.mContext = mContext;
    }

    public RecordFileState getRecordSaveStates() {
        return recordState;
    }

    public void setRecorderStatusListener(RecorderStatusListener mRecorderStatusListener) {
        this.mRecorderStatusListener = mRecorderStatusListener;
    }

    public void setFileRecordingListener(FileRecordingListener mFileRecordingListener) {
        this.mFileRecordingListener = mFileRecordingListener;
    }

    /**
     * file_type codes are 1001 PCM, 1002 WAV, 1003 AAC and 1004 MP3; any other value creates no
     * writer, so saveFile writes nothing. It holds the lock saveFile takes, so a chunk arriving
     * meanwhile waits for the writer to be whole (an AAC encoder without its output stream threw
     * in saveFile and left the latch closed for good).
     */
    private synchronized void startSave(String path, int file_type) {

        this.path = path;
        this.file_type = file_type;
        Log.e(TAG, "startSave: file_type=" + file_type);
        if (file_type == 1001) {
            mPcmHelper = new PcmHelper();
            mPcmHelper.initPCM(path);
        } else if (file_type == 1002) {
            mWavHelper = new WavHelper();
            mWavHelper.initWaveFile(path, sample_rate, channel_save, bitDepth);
        } else if (file_type == 1003) {
            // Throws before the encoder is created, so for a 24 or 32-bit depth no AAC writer is
            // opened.
            if (bitDepth == 24 || bitDepth == 32) {
                throw new FormatNotSupportException("the AAC format only  supported 16 bitDepth");
            }
            mAAcEncoder = new AAcEncoder();
            mAAcEncoder.initEncoder(path, sample_rate, channel_save, bitDepth);
        } else if (file_type == 1004) {
            if (bitDepth == 24 || bitDepth == 32) {
                throw new FormatNotSupportException("the Mp3 format is not supported 16 bitDepth");
            }
            mp3Helper = new Mp3Helper();
            int audioRate = this.sample_rate;
            int audioChannel = this.channel_save;
            // Byte rate of the PCM input, passed to the codec as its bit rate: 44100 Hz, 2
            // channels, 16 bits gives 44100*2*16/8 = 176400.
            int bitRate = audioRate * audioChannel * this.bitDepth / 8;
            int encoderQuality = channel_save == 1 ? 3 : 0;
            int encoderBitDepth = 4;
            int delay = 0;
            // 生成id3信息
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Five tag strings, two of them built from the app name; the timestamp is formatted in
            // the default locale when the file starts.
            String[] id3String = new String[]{"Mitedex", ToolUtils.getMobileModel(), ToolUtils.getAppName(mContext), formatter.format(new Date()), "A mp3 file create by " + ToolUtils.getAppName(mContext)};
            // The handle is kept for saveFile and stopSave; if it is -1, saveFile skips every MP3
            // write.
            mp3Handle = mp3Helper.initMp3Codec(path, sample_rate, channel_save, bitRate, encoderQuality, delay, encoderBitDepth, id3String);
        }
    }

    public long getAudioTime() {
        return audioTime;
    }

    /**
     * Runs on each captured chunk. The latch, set and released under the lock, keeps writes apart
     * from stopSave, so an encoder cannot be released during a write.
     */
    private synchronized void saveFile(byte[] outData, int outSize) {
        // Chunks arriving while paused or stopped are dropped before fileSize grows, so paused
        // time is not counted in audioTime.
        if (recordState != RecordFileState.RECORDING) {
            return;
        }
        try {
            mCountDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCountDownLatch = new CountDownLatch(1);
        try {
        //数据大小/t (B/s)
        int dataSize = sample_rate * channel_save * bitDepth / 8;
        // Counts the whole array, times 1000, so audioTime is in ms: one second of 44.1 kHz 16-bit
        // stereo is 176400 bytes, and 176400000 / 176400 = 1000.
        fileSize += outData.length * 1000L;
        audioTime = fileSize / dataSize;
        // The listener gets the chunk, with the file path as its session ID, before any writer
        // does, and even when no writer is open.
        if (mFileRecordingListener != null)
            mFileRecordingListener.flushData(path, outData, audioTime);

        if (file_type == 1001) {
            if (mPcmHelper != null)
                mPcmHelper.savePCM(outData, outSize);
        } else if (file_type == 1002) {
            // WAV data is written only once the writer reports its header ready; chunks before
            // that are not saved.
            if (mWavHelper != null && mWavHelper.isWavHeadReady())
                mWavHelper.saveWav(outData, outSize);
        } else if (file_type == 1003) {
            if (mAAcEncoder != null) {
                mAAcEncoder.saveFile(outData, outSize);
            }
        } else if (file_type == 1004) {
            // mp3
            if (mp3Helper != null && mp3Handle != -1) {
                if (mMp3Buff == null) {
                    // Sized once from the first chunk: a 4096-byte chunk gives 4096*1.25 + 7200 =
                    // 12320 bytes.
                    mMp3Buff = new byte[(int) (outSize * 1.25 + 7200)];
                }
                mp3Helper.savaMp3(mp3Handle, outData, outSize, mMp3Buff, mMp3Buff.length);
            }
        }
        } finally {
            mCountDownLatch.countDown();
        }
    }

    /**
     * Finishes and drops the writer for the current file_type, then zeroes fileSize and audioTime,
     * so the next file needs startSave to open a new writer.
     */
    private synchronized void stopSave() {

        try {
            mCountDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCountDownLatch = new CountDownLatch(1);

        if (file_type == 1001) {

            if (mPcmHelper != null) {
                mPcmHelper.realesePCM();
                mPcmHelper = null;
            }

        } else if (file_type == 1002) {

            if (mWavHelper != null) {
                mWavHelper.finish();
                mWavHelper = null;
            }

        } else if (file_type == 1003) {
            if (mAAcEncoder != null) {
                mAAcEncoder.finish();
                mAAcEncoder = null;
            }
        } else if (file_type == 1004) {
            if (mp3Helper != null && mMp3Buff != null) {
                mp3Helper.releaseMp3Codec(mp3Handle, mMp3Buff, mMp3Buff.length);
                // -1 marks no open codec, so saveFile skips MP3 writes until startSave opens
                // another.
                mp3Handle = -1;
                mp3Helper = null;
            }
        }
        mCountDownLatch.countDown();
        // Zeroed only after the writer is closed; stopFileRecord reads audioTime before calling
        // here.
        fileSize = 0;
        audioTime = 0;
    }

    private int getMinBufferSize(int sampleRateInHz, int channelConfig, int audioFormat) {
        return AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
    }

    private void onCallRecordStart() {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordStart();
        }
    }

    private void onCallRecordPause() {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordPause();
        }
    }

    private void onCallRecordStop() {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordStop();
        }
    }

    private void onCallRecordError(int errorType, String errorMsg) {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordError(errorType, errorMsg);
        }
    }

    private void onCallRecordTime(long timeMillis) {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordTimeShow(timeMillis);
        }
    }

    /**
     * Plays the chunk on the monitor track and forwards levels: clip, left and right fill the
     * leftDb, rightDb and mixDb slots, original fills the standard level, and isStereo is true
     * only in CHANNEL_STEREO.
     */
    private void onRecordPlay(byte[] buffer, int clip, double original, int left, int right) {

        playAudio(buffer);
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordVolumeDB(channelMode == ChannelMode.CHANNEL_STEREO, clip, left, right, original);
        }
    }

    public void onOpenslRestart() {
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onOpenslRestart();
        }
    }

    /**
     * Queues the chunk for monitoring on a single worker thread, so a blocking AudioTrack.write
     * runs off the caller's thread; does nothing before initRecord or after stopRecord, when there
     * is no track.
     */
    private void playAudio(byte[] temp) {
        if (mAudioTrack == null) {
            return;
        }
        if (isPlayWhenRecord) {
            // Recreated lazily because stopRecord shuts the executor down and clears it.
            if (mExecutor4AudioTrack == null || mExecutor4AudioTrack.isShutdown()) {
                mExecutor4AudioTrack = Executors.newSingleThreadExecutor();
            }
            mExecutor4AudioTrack.execute(() -> {
                // Checked again when the task runs, so turning playback off drops chunks still
                // queued.
                if (isPlayWhenRecord) {
                    mAudioTrack.write(temp, 0, temp.length);
                }
            });
        }
    }

    /**
     * Picks one of the four buffers by channelMode, saves it whole and then hands the same array
     * to the listener; a stereo or null mode falls to double_channel, and a zero length drops the
     * chunk.
     */
    private void onRecordData(byte[] double_channel, byte[] mono_dual, byte[] mono_left, byte[] mono_right, int length) {

        if (length == 0) {
            return;
        }

        if (channelMode == ChannelMode.CHANNEL_MONO_LEFT) {
            saveFile(mono_left, mono_left.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(mono_left);
            }
        } else if (channelMode == ChannelMode.CHANNEL_MONO_RIGHT) {
            saveFile(mono_right, mono_right.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(mono_right);
            }
        } else if (channelMode == ChannelMode.CHANNEL_DUAL_MONO) {
            saveFile(mono_dual, mono_dual.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(mono_dual);
            }
        } else {
            saveFile(double_channel, double_channel.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(double_channel);
            }
        }
    }

    /**
     * Restarts capture with new settings: stops any running capture and monitor track first,
     * derives the saved channel count and the native channel code from the mode, then starts
     * native capture and a new monitor track.
     */
    public void initRecord(int sampleRate, ChannelMode channelMode, @BitDepthDef int bitDepth, int device_channel) {

        stopRecord();

        sample_rate = sampleRate;
        this.channelMode = channelMode;
        this.bitDepth = bitDepth;
        this.device_channel = device_channel;
        device_type = 0;

        switch (channelMode) {
            case CHANNEL_STEREO:
                channel_save = 2;
                break;
            case CHANNEL_MONO_LEFT:
                channel_save = 1;
                device_type = 1;
                break;
            case CHANNEL_MONO_RIGHT:
                channel_save = 1;
                device_type = 2;
                break;
            case CHANNEL_DUAL_MONO:
                channel_save = 1;
                device_type = 3;
                break;
            default:
                channel_save = 2;
                break;
        }
        String model = Build.BRAND;

        // device_channel 1 monitors in mono and any other value in stereo; the track always uses
        // 16-bit PCM whatever bitDepth is.
        int channelConfig = device_channel == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // The brand flag is true only for an exact, case-sensitive match of Build.BRAND to
        // samsung.
        n_start_record(sample_rate, bitDepth, model.equals("samsung"), device_type, device_channel);

        int bufferSizeInBytes = AudioTrack.getMinBufferSize(sample_rate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sample_rate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes, AudioTrack.MODE_STREAM);
        // Started here so chunks written later by playAudio play at once.
        mAudioTrack.play();
    }

    /**
     * Sends the new channel setting, with the flag true only when d_origin differs from the last
     * one seen: origin 0 then 1 passes true once, and a repeated 1 passes false.
     */
    public void changeDeviceChannel(int device_channel, int d_origin) {
        this.device_channel = device_channel;
        if (device_origin != d_origin) {
            device_origin = d_origin;
            setDeviceChannel(device_channel, true);
        } else {
            setDeviceChannel(device_channel, false);
        }
    }

    public void changeDeviceType(int deviceType) {
        this.device_type = deviceType;
        setDeviceType(deviceType);
    }

    /**
     * Pauses native capture only; file state is left alone, which pauseFileRecord handles.
     */
    public void pauseRecord() {
        n_pause_record();
    }

    public void resumeRecord() {
        n_resume_record();
    }

    /**
     * Stops native capture and then the monitor: shutdownNow cancels queued playback tasks, a 20
     * ms wait follows, and the track is flushed and released; file writers are not closed here,
     * stopFileRecord does that.
     */
    public void stopRecord() {
        n_stop_record();

        if (mExecutor4AudioTrack != null && !mExecutor4AudioTrack.isShutdown()) {
            mExecutor4AudioTrack.shutdownNow();
            mExecutor4AudioTrack = null;
            synchronized (this) {
                try {
                    wait(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mAudioTrack != null) {
            mAudioTrack.flush();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * Marks RECORDING and notifies the listener before startSave opens the writer; if startSave
     * throws for a 24 or 32-bit AAC or MP3 request, the state stays RECORDING with no writer.
     */
    public void startFileRecord(String path, int type) {
        recordState = RecordFileState.RECORDING;
        if (mFileRecordingListener != null) {
            mFileRecordingListener.recordStart();
        }
        startSave(path, type);
    }

    /**
     * Only the file state changes, so capture goes on while saveFile drops chunks until
     * resumeFileRecord; a repeat call does nothing.
     */
    public void pauseFileRecord() {
        if (recordState == RecordFileState.PAUSE) {
            return;
        }
        recordState = RecordFileState.PAUSE;
        if (mFileRecordingListener != null)
            mFileRecordingListener.recordPause();
    }

    /**
     * From STOP this also sets RECORDING without opening a writer, so chunks then only reach
     * flushData and advance audioTime.
     */
    public void resumeFileRecord() {
        if (recordState == RecordFileState.RECORDING) {
            return;
        }
        recordState = RecordFileState.RECORDING;
        if (mFileRecordingListener != null)
            mFileRecordingListener.recordResume();
    }

    public void stopFileRecord() {
        if (recordState == RecordFileState.STOP) {
            return;
        }
        // State changes to STOP first, so saveFile stops accepting chunks before the writers are
        // released; the listener hears of the stop once the file is written to its end.
        recordState = RecordFileState.STOP;
        // Read before stopSave, which zeroes audioTime.
        long time = audioTime;
        stopSave();
        if (mFileRecordingListener != null)
            mFileRecordingListener.recordStop(time);
    }

    public void setRecordPlay(boolean recordPlay) {
        isPlayWhenRecord = recordPlay;
    }

    public boolean getRecordPlay() {
        return isPlayWhenRecord;
    }

    /**
     * The float gain is widened to double for the native call.
     */
    public void setRS_Gain(float RS_gain) {
        LogAAR.d("rs_rate=" + RS_gain);
        n_set_rs_switch(RS_gain);
    }

    public void setJZ_Rate(int JZ_rate) {
        LogAAR.d("jz_rate=" + JZ_rate);
        n_set_jz_rate(JZ_rate);
    }

    public void setGain_Rate(double rate) {
        LogAAR.d("gain_rate=" + rate);
        n_set_gain_rate(rate);
    }

    public void setLC_Rate(int rate) {
        LogAAR.d("lc_rate=" + rate);
        n_set_lc_rate(rate);
    }

    /**
     * Native codes not in RecordStatus map to STOP.
     */
    public RecordStatus getRecordStatus() {
        int status = n_get_record_states();
        return RecordStatus.fromValue(status);
    }

    private native void setDeviceChannel(int channelType, boolean changedDevice);

    private native void setDeviceType(int channelType);

    private native void n_start_record(int sampleRate, int bitDepth, boolean isSeries, int channelType, int channelNum);

    private native void n_pause_record();

    private native void n_resume_record();

    private native void n_set_rs_switch(double rs_rate);

    private native void n_set_gain_rate(double rate);

    private native void n_set_jz_rate(int rate);

    private native void n_set_lc_rate(int clampDepth);

    private native void n_stop_record();

    private native int n_get_record_states();

    public native boolean isOpenslRecording();

}
