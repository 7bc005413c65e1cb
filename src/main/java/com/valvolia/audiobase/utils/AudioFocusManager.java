/*
 * Requests and gives up transient audio focus through the system AudioManager, and logs each focus
 * change the system reports back to this object. On API 26 and later, requestFocus builds one
 * AudioFocusRequest on its first call and then reuses it. releaseAudioFocus abandons that same
 * request, so on those releases it does nothing until a request has been made. Older releases use
 * the stream-based calls with this object as the listener. Focus callbacks arrive in
 * onAudioFocusChange, which only logs them.
 */
package com.valvolia.audiobase.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final Context context;
    private String TAG = "AudioFocusManager";
    private AudioManager mAudioManager;
    private AudioFocusRequest mFocusRequest;
    private AudioAttributes mAudioAttributes;
    private OnAudioFocusChangeListener mAudioFocusChangeListener;

    public AudioFocusManager(Context context)
    {
        this.context = context;
        // The AudioManager is fetched once here; requestFocus and releaseAudioFocus both call
        // through it.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestFocus(){
        int mResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built once and kept, so releaseAudioFocus can pass the identical
            // object to abandonAudioFocusRequest.
            if (null == mFocusRequest) {
                if (null == mAudioAttributes) {
                    mAudioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)//音频用途
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)//相应音频类型
                            .build();
                }
                // With setWillPauseWhenDucked(true) the system does not lower the volume by
                // itself; a duck event is delivered to onAudioFocusChange as
                // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK instead.
                mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(mAudioAttributes)//可选
                        .setWillPauseWhenDucked(true)//可选
                        .setOnAudioFocusChangeListener(this)//监听返回
                        .build();
            }
            mResult = mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            mResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // AUDIOFOCUS_REQUEST_FAILED is 0 and AUDIOFOCUS_REQUEST_GRANTED is 1, so any positive
        // result is reported as true.
        return mResult > 0;
    }

    public void releaseAudioFocus(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(mFocusRequest!=null)
            mAudioManager.abandonAudioFocusRequest(mFocusRequest);
        }else {
            // The pre-26 call abandons focus by listener, which is this object, so it needs no
            // stored request.
            mAudioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int it) {
        Log.e(TAG, "createService: $it" );
        // Values outside these four cases, such as AUDIOFOCUS_GAIN_TRANSIENT, get only the general
        // log line above.
        switch (it){
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.e(TAG, "AudioManager.AUDIOFOCUS_GAIN");
                    break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.e(TAG, "AudioManager.AUDIOFOCUS_LOSS");
                    break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
        }
    }

    public interface OnAudioFocusChangeListener{
        void onAudioFocusChange(int focusChange);
    }
}
