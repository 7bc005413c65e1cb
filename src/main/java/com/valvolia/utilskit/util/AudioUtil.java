/*
 * Switches Android audio playback and recording between the speaker, the earpiece, wired or USB
 * headsets and Bluetooth SCO by queuing AudioManager changes on one background thread. getInstance
 * lazily creates the shared instance, and it rebuilds the executor if destroySingle has shut it
 * down. init must be given a Context before any queued switch runs, because every task uses
 * mAudioManager. Tasks run on a single thread in the order they were submitted, so consecutive
 * switches take effect in the order they were requested.
 */
package com.valvolia.utilskit.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioUtil {

    private static final String TAG = "AudioUtil";
    /**
     * Null until init runs, and later init calls keep the first manager. A switch queued before
     * init throws NullPointerException on the worker thread.
     */
    private AudioManager mAudioManager = null;

    private static AudioUtil mAudioUtil;
    /**
     * Runs every switch one at a time in submission order. getInstance replaces it after
     * destroySingle.
     */
    private ExecutorService mSingle;

    private AudioUtil() {
        mSingle = Executors.newSingleThreadExecutor();
    }

    public void init(Context context) {
        if (mAudioManager == null)
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioUtil getInstance() {
        if (mAudioUtil == null) {
            mAudioUtil = new AudioUtil();
        } else if (mAudioUtil.mSingle.isShutdown()) {
            mAudioUtil.mSingle = Executors.newSingleThreadExecutor();
        }
        return mAudioUtil;
    }

    /**
     * Stops Bluetooth SCO and turns speakerphone on in normal mode. Each step is skipped when the
     * device is already in that state.
     */
    public void changeToSpeaker() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            if (!mAudioManager.isSpeakerphoneOn()) {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.setSpeakerphoneOn(true);
            }
        });
    }

    /**
     * Acts only while SCO is on: it resets the mode to normal and stops SCO. Speakerphone is never
     * touched, so the output goes wherever the device routes it next.
     */
    public void changeToBleHeadsetPlay() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToBleHeadsetPlay: ---------------");
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
        });
    }

    /**
     * Same steps as changeToHeadsetMode: SCO is dropped if it is on, then speakerphone is turned
     * off. The mode returns to normal only inside the speakerphone branch.
     */
    public void changeToUsbMode() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToUsbMode: isBluetoothScoOn");
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            if (mAudioManager.isSpeakerphoneOn()) {
                Log.e(TAG, "changeToUsbMode: isSpeakerphoneOn");
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.setSpeakerphoneOn(false);
            }
        });
    }

    public void changeToHeadsetMode() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToHeadsetMode: isBluetoothScoOn");
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            if (mAudioManager.isSpeakerphoneOn()) {
                Log.e(TAG, "changeToHeadsetMode: isSpeakerphoneOn");
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.setSpeakerphoneOn(false);
            }
        });
    }

    /**
     * Leaves SCO and the mode as they are. Flags 0 sets STREAM_MUSIC to its maximum volume without
     * showing the volume UI.
     */
    public void changeToEarpieceMode() {
        mSingle.execute(() -> {
            mAudioManager.setSpeakerphoneOn(false);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        });
    }

    /**
     * Acts only while SCO is off, so calling it twice has no further effect. It enters
     * communication mode, starts SCO and turns the speaker off.
     */
    public void changeToBleHeadsetRecord() {
        mSingle.execute(() -> {
            if (!mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToBleHeadsetRecord: ---------------");
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mAudioManager.startBluetoothSco();
                mAudioManager.setBluetoothScoOn(true);
                mAudioManager.setSpeakerphoneOn(false);
            }
        });
    }

    //support为true时使用通话模式，否则使用普通模式，两者都开启蓝牙SCO
    public void changeToBleHeadsetRecordCompat(boolean support) {
        // Unlike changeToBleHeadsetRecord, this runs without checking the current SCO state, so
        // each call issues startBluetoothSco again.
        mSingle.execute(() -> {
            if (support) {
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mAudioManager.setBluetoothScoOn(true);
                mAudioManager.setSpeakerphoneOn(false);
                Log.e(TAG, "changeToBleHeadsetRecord: ------isBluetoothScoOn----------");
                mAudioManager.startBluetoothSco();
            } else {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.setBluetoothScoOn(true);
                mAudioManager.setSpeakerphoneOn(false);
                Log.e(TAG, "changeToBleHeadsetRecordCompat: ------isBluetoothScoOn----------");
                mAudioManager.startBluetoothSco();
            }
        });
    }

    /**
     * Always ends in normal mode with speakerphone on, whatever the previous routing was.
     */
    public void changeToOtherRecord() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToOtherRecord:isBluetoothScoOn");
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            Log.e(TAG, "changeToOtherRecord:");
            // Runs even when SCO was already off, so the mode is reset on every call.
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            if (!mAudioManager.isSpeakerphoneOn()) {
                Log.e(TAG, "changeToOtherRecord: isSpeakerphoneOn");
                mAudioManager.setSpeakerphoneOn(true);
            }
        });
    }

    /**
     * Same SCO teardown as changeToUsbRecord, but this one enters communication mode rather than
     * normal mode before forcing the speaker off.
     */
    public void changeToHeadSetRecord() {
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToHeadSetRecord: isBluetoothScoOn");
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            Log.e(TAG, "changeToHeadSetRecord:");
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            if (mAudioManager.isSpeakerphoneOn()) {
                Log.e(TAG, "changeToHeadSetRecord: isSpeakerphoneOn");
                mAudioManager.setSpeakerphoneOn(false);
            }
        });
    }

    /*
     *   USB插入改变录音方式
     * */
    public void changeToUsbRecord() {
        // Differs from changeToHeadSetRecord only in using normal mode.
        mSingle.execute(() -> {
            if (mAudioManager.isBluetoothScoOn()) {
                Log.e(TAG, "changeToUsbRecord: isBluetoothScoOn");
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
            }
            Log.e(TAG, "changeToUsbRecord: ");
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            if (mAudioManager.isSpeakerphoneOn()) {
                Log.e(TAG, "changeToUsbRecord: isSpeakerphoneOn");
                mAudioManager.setSpeakerphoneOn(false);
            }
        });
    }

    /**
     * shutdownNow drops queued switches, and after it any change method throws
     * RejectedExecutionException until getInstance is called again. getInstance then rebuilds the
     * executor on this same instance.
     */
    public void destroySingle() {
        // The isShutdown check makes repeated calls do nothing after the first.
        if (!mSingle.isShutdown())
            mSingle.shutdownNow();
    }
}
