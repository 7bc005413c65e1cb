/*
 * Native MP3 encoder bindings, loaded at class init: a create call takes format settings and tag
 * strings, then encode, flush and destroy calls take a handle and a caller-supplied output buffer
 * with its size.
 */
package com.valvolia.recorder.filehelper.mp3lib;

public class Mp3Alame {

    static {
        System.loadLibrary("alame_mp3");
    }

    public native String version();
    // 初始化参数比较多： 采样率，声道数，比特率， 编码质量， 位深
    public native int createMp3Codec(int sampleRate, int channelCount, int bitRate, int encoderQuality, int encoderBitDepth,int delay,String[] id3tags);

    public native int encodeMp3(long mp3Handle, byte[] buffer, int readSize, byte[] mp3Buffer, int mp3BufferSize);

    public native int flush(long mp3Handle, byte[] mp3Buffer, int mp3BufferSize);

    public native int destroyMp3Codec(long mp3Handle);
}
