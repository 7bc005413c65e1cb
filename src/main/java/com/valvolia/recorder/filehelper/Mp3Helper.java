package com.valvolia.recorder.filehelper;

import com.valvolia.recorder.filehelper.mp3lib.Mp3Alame;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds one Mp3Alame instance and one output file; the handle from initMp3Codec must be passed to
 * each later call.
 */
public class Mp3Helper {

    private FileOutputStream outputStream = null;
    private Mp3Alame mp3Alame ;

    public Mp3Helper() {
        this.mp3Alame = new Mp3Alame();
    }


    /**
     * 获取当前编码库版本信息
     */
    public String getVersion() {
        return mp3Alame.version();
    }


    /**
     * 初始化Mp3Codec库并打开输出文件
     *
     * @param filename         输出文件路径
     * @param sampleRate       音频采样率
     * @param numChannels      声道数量
     * @param bitRate          比特率
     * @param outSampleRate    输出采样率
     * @param quality          音频质量
     * @param mode             模式
     * @param mp3OrientsFormat 额外的格式化参数
     */
    public int initMp3Codec(String filename, int sampleRate, int numChannels, int bitRate, int outSampleRate, int quality, int mode, String[] mp3OrientsFormat) {

        // The codec is created before the file is opened; if the path cannot be opened the codec
        // is freed again and -1 is returned instead of a handle.
        int handle = mp3Alame.createMp3Codec(sampleRate, numChannels, bitRate, outSampleRate, quality, mode, mp3OrientsFormat);

        try {
            outputStream = new FileOutputStream(filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mp3Alame.destroyMp3Codec(handle);
            return -1;
        }
        // The handle is an int here, but savaMp3 and releaseMp3Codec take it as a long.
        return handle;
    }


    /**
     * 音频编码
     *
     * @param handle                 初始化MP3Codec库返回句柄
     * @param rawData                原始音频数据 PCM
     * @param readSize               读取音频数据大小
     * @param mp3Buffer              mp3格式数据存储buffer
     * @param mp3BufferSize          mp3Buffer大小
     * @return 小于0 表示编码失败 大于等于0表示编码成功
     */
    public int savaMp3(long handle, byte[] rawData,int readSize, byte[] mp3Buffer,int mp3BufferSize) {
        int encoder = -1;
        try {
            // A result of 0 means the encoder buffered input and produced no output yet; only
            // positive counts are written.
            encoder = mp3Alame.encodeMp3(handle, rawData, readSize, mp3Buffer, mp3BufferSize);

            // A null stream, from a failed open, silently drops the encoded bytes while the return
            // value still reports success.
            if (encoder > 0 && outputStream != null) {
                outputStream.write(mp3Buffer, 0, encoder);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return encoder;
    }

    /**
     * 关闭MP3输出文件
     *
     * @param handle 初始化MP3Codec库返回句柄
     */
    public int releaseMp3Codec(long handle, byte[] rawData, int bufferSize) {

        // The frames still in the codec are flushed into rawData and written before the file is
        // closed and the codec freed; the method always returns -1.
        try {
            int flushed = mp3Alame.flush(handle, rawData, bufferSize);
            mp3Alame.destroyMp3Codec(handle);
            if (outputStream != null) {
                if (flushed > 0) outputStream.write(rawData, 0, flushed);
                outputStream.close();
                outputStream = null;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

}
