/*
 * Builds a new MediaPlayer for each file and tracks its state in an int, so callers can toggle,
 * seek and restore without handling MediaPlayer's own rules. prepare releases the old player and
 * prepares the new one asynchronously. The prepared callback applies any seek requested in the
 * meantime and starts playback if play or playOrPause asked for it. While playing, progressTask
 * reposts itself every interval ms to report the position. destroy keeps the file and position so
 * restore can reopen it there.
 */
package com.valvolia.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * MediaPlayer with a simple state machine (idle, preparing, prepared, playing, paused) and
 * progress reports every interval milliseconds while playing. Callbacks come on the main thread.
 */
public class SoakAudioPlayerHelper implements ISoakAudioPlayer {

	private static final String TAG = "SoakAudioPlayerHelper";

	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MediaPlayer mediaPlayer;
	private OnAudioPlayStateChangeListener listener;
	private int state = STATE_IDLE;
	private boolean looping;
	private int interval = 1000;
	private String dataSource;
	private boolean playWhenPrepared;
	// position to go to once prepared, -1 for none
	private int pendingSeek = -1;
	/**
	 * Position in ms that survives release, so restore can reopen the file at that point. It is
	 * updated on pause, seek, progress and destroy.
	 */
	private int lastPosition;

	private final Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			if (state != STATE_PLAYING) {
				return;
			}
			lastPosition = mediaPlayer.getCurrentPosition();
			if (listener != null) {
				listener.onProgress(mediaPlayer, null, false, lastPosition, mediaPlayer.getDuration());
			}
			// The task reposts itself. Pause, completion and release remove it, and the state
			// check above ends the loop if a post slips through.
			handler.postDelayed(this, interval);
		}
	};

	/**
	 * Plays files by path, so the context is not kept.
	 */
	public SoakAudioPlayerHelper(Context context) {
	}

	public SoakAudioPlayerHelper setLooping(boolean looping) {
		this.looping = looping;
		if (mediaPlayer != null) {
			mediaPlayer.setLooping(looping);
		}
		return this;
	}

	/**
	 * @param interval milliseconds between two onProgress calls
	 */
	public SoakAudioPlayerHelper setInterval(int interval) {
		// The interval is clamped to at least 1 ms, so progressTask never reposts with a zero or
		// negative delay.
		this.interval = Math.max(1, interval);
		return this;
	}

	public SoakAudioPlayerHelper setDebug(boolean debug) {
		SoakAudioLog.DEBUG = debug;
		return this;
	}

	public SoakAudioPlayerHelper setOnAudioPlayStateChangeListener(OnAudioPlayStateChangeListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Prepares the file without playing it; playOrPause starts it.
	 */
	public void setDataSource(String path) {
		playWhenPrepared = false;
		prepare(path, 0);
	}

	@Override
	public void play(String url) {
		playWhenPrepared = true;
		prepare(url, 0);
	}

	private void prepare(String path, int position) {
		release();
		dataSource = path;
		// A position of 0 means no pending seek, so prepare(path, 0) starts from the beginning.
		// restore passes lastPosition, for example 42000, which is applied once the player is
		// prepared.
		pendingSeek = position > 0 ? position : -1;
		lastPosition = position;
		MediaPlayer mp = new MediaPlayer();
		mediaPlayer = mp;
		mp.setLooping(looping);
		mp.setOnPreparedListener(player -> {
			// Callbacks from a player that a newer prepare has already replaced are ignored, so an
			// old file cannot change the state.
			if (player != mediaPlayer) {
				return;
			}
			state = STATE_PREPARED;
			if (pendingSeek >= 0) {
				player.seekTo(pendingSeek);
				pendingSeek = -1;
			}
			if (listener != null) {
				listener.onPrepared(player, player.getDuration());
			}
			if (playWhenPrepared) {
				playWhenPrepared = false;
				start();
			}
		});
		mp.setOnCompletionListener(player -> {
			if (player != mediaPlayer) {
				return;
			}
			// MediaPlayer can start again from the beginning after completion.
			state = STATE_PREPARED;
			lastPosition = 0;
			handler.removeCallbacks(progressTask);
			if (listener != null) {
				listener.onPlayComplete(player);
			}
		});
		// Returning true marks the error as handled, so MediaPlayer does not also call the
		// completion listener.
		mp.setOnErrorListener((player, what, extra) -> {
			SoakAudioLog.e(TAG, "error " + what + "/" + extra + " on " + dataSource);
			release();
			if (listener != null) {
				listener.onPlayError("MediaPlayer error " + what + "/" + extra);
			}
			return true;
		});
		try {
			mp.setDataSource(path);
			// The state becomes PREPARING only after setDataSource succeeds. A bad path goes to
			// the catch block, where the player is released and the state is set back to IDLE.
			state = STATE_PREPARING;
			if (listener != null) {
				listener.onPreparing(mp);
			}
			mp.prepareAsync();
		} catch (Exception e) {
			SoakAudioLog.e(TAG, "can't open " + path + ": " + e);
			release();
			if (listener != null) {
				listener.onPlayError(String.valueOf(e.getMessage()));
			}
		}
	}

	private void start() {
		mediaPlayer.start();
		state = STATE_PLAYING;
		if (listener != null) {
			listener.onPlaying(mediaPlayer);
		}
		handler.removeCallbacks(progressTask);
		handler.post(progressTask);
	}

	private void release() {
		handler.removeCallbacks(progressTask);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		state = STATE_IDLE;
	}

	@Override
	public void stop() {
		if (mediaPlayer == null) {
			return;
		}
		MediaPlayer mp = mediaPlayer;
		// The reference is taken before release clears the field, so onPlayStop still receives the
		// released player.
		release();
		lastPosition = 0;
		if (listener != null) {
			listener.onPlayStop(mp);
		}
	}

	@Override
	public boolean isPlaying() {
		return state == STATE_PLAYING;
	}

	@Override
	public void playOrPause() {
		switch (state) {
			case STATE_PLAYING:
				pause();
				break;
			case STATE_PREPARED:
			case STATE_PAUSED:
				start();
				break;
			case STATE_PREPARING:
				// Playback is deferred to the prepared callback instead of calling start on a
				// player that is not prepared.
				playWhenPrepared = true;
				break;
			default:
				// stopped: the last file plays again from its start
				if (dataSource != null) {
					play(dataSource);
				}
				break;
		}
	}

	@Override
	public void pause() {
		// Pausing before playback has started cancels a pending play requested by play or
		// playOrPause.
		if (state != STATE_PLAYING) {
			playWhenPrepared = false;
			return;
		}
		mediaPlayer.pause();
		lastPosition = mediaPlayer.getCurrentPosition();
		state = STATE_PAUSED;
		handler.removeCallbacks(progressTask);
		if (listener != null) {
			listener.onPlayPaused(mediaPlayer);
		}
	}

	@Override
	public boolean isPaused() {
		return state == STATE_PAUSED;
	}

	@Override
	public boolean isIdle() {
		return state == STATE_IDLE;
	}

	/**
	 * Brings the player back after destroy: the last file is prepared again, paused at the last
	 * position. A live player only gets its progress reports going again.
	 */
	@Override
	public void restore() {
		if (mediaPlayer == null) {
			if (dataSource != null) {
				playWhenPrepared = false;
				prepare(dataSource, lastPosition);
			}
		} else if (state == STATE_PLAYING) {
			// Restarts the progress chain for a playing player. A paused or prepared player is
			// left unchanged.
			handler.removeCallbacks(progressTask);
			handler.post(progressTask);
		}
	}

	@Override
	public void destroy() {
		if (mediaPlayer != null) {
			lastPosition = mediaPlayer.getCurrentPosition();
		}
		release();
	}

	@Override
	public boolean isPrepared() {
		return state == STATE_PREPARED;
	}

	@Override
	public void seekTo(int currentMillis) {
		lastPosition = currentMillis;
		// Seeks at once only when a file is prepared. While preparing, the position is held for
		// the prepared callback. When idle, only lastPosition changes, which restore later uses.
		if (state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED) {
			mediaPlayer.seekTo(currentMillis);
		} else if (state == STATE_PREPARING) {
			pendingSeek = currentMillis;
		}
	}

	@Override
	public boolean isPreparing() {
		return state == STATE_PREPARING;
	}
}
