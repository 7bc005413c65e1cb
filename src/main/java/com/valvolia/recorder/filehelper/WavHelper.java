/*
 * Writes a 44-byte PCM WAV header and then appends sample data through a RandomAccessFile, keeping
 * the RIFF and data size fields current. initWaveFile must run first because it sets wavHeadReady,
 * which saveWav checks before writing. Each saveWav rewrites both little-endian size fields after
 * the append and seeks back to the end, so the file is a complete WAV after every chunk. finish
 * rewrites the sizes once more and closes the file, while cancel closes and deletes it. Only
 * saveWav is synchronized.
 */
package com.valvolia.recorder.filehelper;

import android.text.TextUtils;
import android.util.Log;

import com.valvolia.recorder.utils.LogAAR;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *  Description: 写wav 的工具类
 */

public class WavHelper {

    private static final String TAG = "WavHelper";

    private RandomAccessFile randomAccessFile;
    private File targetFile;
    /**
     * Set only by a fully written header and cleared by close, so saveWav ignores data both before
     * open and after finish.
     */
    private boolean wavHeadReady = false;


    public WavHelper(){

    }

    /**
     *  写wav的数据
     */
    public synchronized void saveWav(byte[] bytes ,int readSize ){
        if (randomAccessFile != null && wavHeadReady ){
            Log.e(TAG, "saveWav: Thread Name =  "+ Thread.currentThread().getName()+ "Thread id = " + Thread.currentThread().getId());
            try {
                randomAccessFile.write(bytes ,0 ,readSize);
                // writeInt is big-endian, so reverseBytes yields the little-endian values WAV
                // needs. Offset 4 holds file length − 8 and offset 40 holds file length − 44;
                // after 1000 sample bytes the file is 1044 bytes, giving 1036 and 1000. The final
                // seek returns to the end so the next write appends.
                randomAccessFile.seek(4);
                randomAccessFile.writeInt(Integer.reverseBytes((int) (randomAccessFile.length() - 8)));
                randomAccessFile.seek(40);
                randomAccessFile.writeInt(Integer.reverseBytes((int) (randomAccessFile.length() - 44)));
                randomAccessFile.seek(randomAccessFile.length());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            // Also reached when the file is open but the header flag is false.
            LogAAR.e("randomAccessFile is null");
        }
    }



    public boolean isWavHeadReady(){
        return wavHeadReady;
    }

    public void initWaveFile(String wavPath,int rate , int channel ,int bits) {

        try {
            open(wavPath,rate,channel,bits);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void open(String path,int rate ,int channel,int bitWidth) throws IOException {

        // Without a path nothing is opened, wavHeadReady stays false and saveWav drops all data.
        if (TextUtils.isEmpty(path)) {
            LogAAR.d("Path not set , data will not save!");
            return;
        }


        // Any width other than 8, 16, 24 or 32 falls back to 16 bits.
        int bitCount = 16;
        switch (bitWidth){
            case 8:
                bitCount = 8;
                break;

            case 16:
                bitCount = 16;
                break;

            case 24:
                bitCount = 24;
                break;

            case 32:
                bitCount = 32;
                break;

            default:
                bitCount = 16;
        }

        int mChannelCount = 1;
        // Every channel value other than 1 is written as stereo.
        if (channel == 1){
            mChannelCount = 1;
        }else{
            mChannelCount = 2;
        }

        int mSampleRate = rate;
        int mBitRate = bitCount;

        targetFile = new File(path);
        // Mode "rws" makes each write reach storage synchronously, content and metadata alike, and
        // setLength(0) discards any earlier file content.
        randomAccessFile = new RandomAccessFile(targetFile, "rws");
        randomAccessFile.setLength(0);
        randomAccessFile.writeBytes("RIFF");
        // Size placeholders at offsets 4 and 40 start as 0 and are filled by saveWav and close.
        randomAccessFile.writeInt(0);
        randomAccessFile.writeBytes("WAVE");
        randomAccessFile.writeBytes("fmt ");
        // 16 is the fmt chunk length for plain PCM.
        randomAccessFile.writeInt(Integer.reverseBytes(16));
        randomAccessFile.writeShort(Short.reverseBytes((short) 1)); // uncompressed PCM
        randomAccessFile.writeShort(Short.reverseBytes((short) mChannelCount));
        randomAccessFile.writeInt(Integer.reverseBytes(mSampleRate));
        // For example 44100 Hz × 16 bits × 2 channels / 8 = 176400 bytes per second; the block
        // align below is 2 × 16 / 8 = 4 bytes per frame.
        randomAccessFile.writeInt(Integer.reverseBytes(mSampleRate * mBitRate * mChannelCount / 8)); // byte rate
        randomAccessFile.writeShort(Short.reverseBytes((short) (mChannelCount * mBitRate / 8)));
        /** 样本大小 */
        randomAccessFile.writeShort(Short.reverseBytes((short) mBitRate));
        randomAccessFile.writeBytes("data");
        randomAccessFile.writeInt(0);
        wavHeadReady = true;
    }

    public void finish(){
        try {
            close();
            Log.e(TAG, "finish: close() ");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void close() throws IOException {
        try {
            if (randomAccessFile != null) {
                Log.e(TAG, "close: Thread Name = " + Thread.currentThread().getName() + "Thread id = " + Thread.currentThread().getId());
                randomAccessFile.seek(4); // 写入总长，更新之
                randomAccessFile.writeInt(Integer.reverseBytes((int) (randomAccessFile.length() - 8)));
                randomAccessFile.seek(40); // 写入pcm长度，更新之
                randomAccessFile.writeInt(Integer.reverseBytes((int) (randomAccessFile.length() - 44)));
                randomAccessFile.close();
                randomAccessFile = null ;
                if (targetFile != null) {
                    targetFile = null;
                }
                wavHeadReady = false;
            }
        }catch (Throwable e){
            if (randomAccessFile != null) {
                randomAccessFile.close();
                randomAccessFile = null;
            }
            if (targetFile != null) {
                targetFile = null;
            }
            wavHeadReady = false;
            throw e;
        }
        // Also reached when no file was open, so finish always clears the header flag.
        if (targetFile != null) {
            targetFile = null;
        }
        wavHeadReady = false;
    }

    /**
     * The RandomAccessFile is closed before the file is deleted; wavHeadReady stays true.
     */
    public void cancel() {
        // Acts only while a file is open, that is after a successful open and before finish.
        if (randomAccessFile == null) return;
        if(targetFile == null)return;
        try {
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (targetFile.exists()) {
            targetFile.delete();
        }
        randomAccessFile = null;
        targetFile = null;
    }

}
