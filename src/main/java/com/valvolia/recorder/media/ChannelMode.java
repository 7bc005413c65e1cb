/*
 * Picks which captured buffer OpenRecorder saves; only stereo saves two channels.
 */
package com.valvolia.recorder.media;

/**
 * 通道配置
 */
public enum ChannelMode {
    CHANNEL_STEREO, CHANNEL_MONO_LEFT, CHANNEL_MONO_RIGHT, CHANNEL_DUAL_MONO
}
