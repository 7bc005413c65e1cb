/*
 * Rewrites the first 44 bytes of an existing WAV file with a canonical PCM header whose length
 * fields are derived from the file's current size on disk. fixWave reads that size through
 * getFileSize, builds the header with getWaveFileHeader, and writes it over offsets 0 to 43. The
 * audio bytes after the header are left as they are. All multi-byte fields are stored
 * little-endian.
 */
package com.valvolia.audiorecorder.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FixWav {
    private static final String TAG = "FixWav";
    /**
     * 为WAV文件头填充相应的信息
     *
     * @param longSampleRate 采样率
     * @param channels       频道数
     * @param bitsPerSample  采样位数
     * @param fileSize       文件总长度
     */
    private static byte[] getWaveFileHeader(int longSampleRate, int channels, int bitsPerSample, long fileSize) {
        // Worked example: a 44,144-byte file gives totalDataLen 44,136 and totalAudioLen 44,100,
        // which is exactly the bytes after the 44-byte header.
        long totalDataLen = fileSize - 8;// RIFF块长度 = 文件总长度 - 8
        long totalAudioLen = totalDataLen - 36;// 音频数据总长度 = 文件总长度 - 44
        // bitsPerSample / 8 is integer division done first, so 16-bit 44,100 Hz stereo gives 2 *
        // 44100 * 2 = 176,400 bytes per second.
        int byteRate = bitsPerSample / 8 * longSampleRate * channels;
        byte[] head = new byte[44];
        // [0-3] 'RIFF'标记
        head[0] = 'R';
        head[1] = 'I';
        head[2] = 'F';
        head[3] = 'F';
        // [4-7] 剩余长度（音频数据总长度 + 文件头长度 - 8）
        head[4] = (byte) (totalDataLen & 0xff);
        head[5] = (byte) ((totalDataLen >> 8) & 0xff);
        head[6] = (byte) ((totalDataLen >> 16) & 0xff);
        head[7] = (byte) ((totalDataLen >> 24) & 0xff);
        // [8-11] WAVE标记
        head[8] = 'W';
        head[9] = 'A';
        head[10] = 'V';
        head[11] = 'E';
        // [12-15] fmt标记
        head[12] = 'f';
        head[13] = 'm';
        head[14] = 't';
        head[15] = 0x20; // 空格
        // [16-19] 存储修正块长度（默认是16）
        head[16] = 16;
        head[17] = 0;
        head[18] = 0;
        head[19] = 0;
        // [20-21] 压缩码（默认是1 PCM编码方式）
        head[20] = 1;
        head[21] = 0;
        // [22-23] 频道数（1表示单声道， 2多声道）
        head[22] = (byte) channels;
        head[23] = 0;
        // [24-27] 采样率（1秒钟的数据量）
        head[24] = (byte) (longSampleRate & 0xff);
        head[25] = (byte) ((longSampleRate >> 8) & 0xff);
        head[26] = (byte) ((longSampleRate >> 16) & 0xff);
        head[27] = (byte) ((longSampleRate >> 24) & 0xff);
        // [28-31] 波形数据传输率（每秒平均字节数）
        head[28] = (byte) (byteRate & 0xff);
        head[29] = (byte) ((byteRate >> 8) & 0xff);
        head[30] = (byte) ((byteRate >> 16) & 0xff);
        head[31] = (byte) ((byteRate >> 24) & 0xff);
        // [32-33] 修正块对齐（帧单位字节数）
        head[32] = (byte) (bitsPerSample * channels / 8);
        head[33] = 0;
        // [34-35] 记录比特数(每帧采样精度)
        head[34] = (byte) bitsPerSample;
        head[35] = 0;
        // [36-39] 数据标记
        head[36] = 'd';
        head[37] = 'a';
        head[38] = 't';
        head[39] = 'a';
        // [40-43] 音频数据总长度
        head[40] = (byte) (totalAudioLen & 0xff);
        head[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        head[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        head[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        return head;
    }


    /**
     * Any IOException is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void fixWave(int longSampleRate, int channels, int bitsPerSample, String audioWavPath) {
        try {

            RandomAccessFile accessFile = new RandomAccessFile(audioWavPath, "rw");
            // The file is opened before its size is read, and "rw" creates a missing file, so in
            // that case the size read is 0.
            byte[] header = getWaveFileHeader(longSampleRate, channels, bitsPerSample, getFileSize(audioWavPath));
            // Only offsets 0 to 43 are overwritten, so the file length is unchanged when it
            // already holds at least a header.
            for (int i = 0; i < header.length; i++) {
                accessFile.seek(i);
                accessFile.writeByte(header[i]);

            }
            accessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the path does not exist.
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        File file = new File(filePath);
        if (file.exists())
            size = file.length();
        return size;
    }
}
