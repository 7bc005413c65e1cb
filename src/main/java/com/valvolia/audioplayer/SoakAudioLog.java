/*
 * Writes error-level log lines through android.util.Log only while the static DEBUG flag is true.
 */
package com.valvolia.audioplayer;

import android.util.Log;

final class SoakAudioLog {

	public static boolean DEBUG = false;

	public static void e(String TAG, String msg) {
		if (DEBUG) {
			Log.e(TAG, msg);
		}
	}
}
