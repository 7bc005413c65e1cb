package com.valvolia.audioplayer;

/**
 * Playback contract for a single audio source. The is* queries report the current state, and
 * playOrPause switches between playing and paused.
 */
public interface ISoakAudioPlayer {

	/**
	 * 播放音频
	 * 
	 * @param url	音频文件地址
	 */
	void play(String url);

	/**
	 * 停止播放音频
	 */
	void stop();

	/**
	 * 是否正在播放音频
	 * 
	 * @return  返回播放状态
	 */
	boolean isPlaying();

	/**
	 * 播放/暂停音频
	 */
	void playOrPause();

	/**
	 * 暂停播放音频
	 */
	void pause();

	/**
	 * 是否是暂停状态
	 * 
	 * @return	返回暂停状态
	 */
	boolean isPaused();

	/**
	 * 是否是空闲状态
	 * 
	 * @return	返回空闲状态
	 */
	boolean isIdle();

	/**
	 * 还原播放器状态
	 */
	void restore();

	/**
	 * 释放播放器资源
	 */
	void destroy();


	/**
	 * 是否是准备状态
	 * 
	 * @return	返回准备状态
	 */
	boolean isPrepared();

	/**
	 * 音频播放跳转
	 *
	 * @param currentMillis	跳转的进度
	 */
	void seekTo(int currentMillis);

	/**
	 * 是否是准备中状态
	 *
	 * @return	返回准备中状态
	 */
	boolean isPreparing();

}
