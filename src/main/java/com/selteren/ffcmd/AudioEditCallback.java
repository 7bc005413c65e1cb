/*
 * Callback handed to FFmpegUtil's native trim methods: start and stop.
 */
package com.selteren.ffcmd;

public interface AudioEditCallback {
	void onTrimStart();

	void onTrimStop();
}
