package com.valvolia.audioplayer;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Callbacks for player state changes, progress and errors. onPrepared also carries the duration
 * reported once preparation completes.
 */
public interface OnAudioPlayStateChangeListener {

	/**
	 * 播放停止
	 *
	 * @param mp  播放器实例
	 */
	void onPlayStop(MediaPlayer mp);

	void onPlaying(MediaPlayer mp);

	void onPlayPaused(MediaPlayer mp);

	void  onPrepared(MediaPlayer mp,int duration);

	void  onPreparing(MediaPlayer mp);

	/**
	 * 播放完成
	 *
	 * @param mp  播放器实例
	 */
	void onPlayComplete(MediaPlayer mp);

	/**
	 * 播发进度更新
	 *
	 * @param mp
	 * @param seekBar
	 * @param fromUser
	 * @param progress
	 * @param secondaryProgress
	 */
	void onProgress(MediaPlayer mp,SeekBar seekBar, boolean fromUser, int progress, int secondaryProgress);

	/**
	 * 播发错误回调
	 *
	 * @param errMsg   错误信息
	 */
	void onPlayError(String errMsg);


}
