/*
 * File-saving state that OpenRecorder keeps apart from native capture; saveFile writes only in
 * RECORDING.
 */
package com.valvolia.recorder.media;

/**
 * 录音文件的保存状态
 */
public enum RecordFileState {
    RECORDING,PAUSE,STOP
}
