/*
 * Encodes PCM chunks to AAC through the shared FdkAAC instance and appends the encoded bytes to a
 * file. Call initEncoder once before saveFile, then finish to close the file and release the
 * encoder. saveFile drops a chunk without notice when the stream is not open or encode returns
 * null.
 */
package com.valvolia.recorder.filehelper;

import android.util.Log;

import com.valvolia.recorder.filehelper.fdkaac.FdkAAC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AAcEncoder {
    private static final String TAG = "AAcEncoder";

    private FileOutputStream outputStream ;

    private FdkAAC fdkAAC ;

    public AAcEncoder(){
        outputStream = null;
        this.fdkAAC = FdkAAC.getInstance();
    }

    public void initEncoder(String filePath,int sampleRate,int channeCount,int bitDepth){
        File file = new File(filePath);
        try {
            //采样率：sampleRate
            //通道数：channeCount
            //采样率*通道数*位深/8
            Log.e(TAG, "initEncoder: sampleRate: "+sampleRate );
            // The third argument is bytes per second, for example 44100 × 2 channels × 16 bits / 8
            // = 176400. The init result is only logged, so the file is still opened when the
            // encoder reports a failure.
            Log.e(TAG, "initEncoder: init: " + fdkAAC.initEncoder(sampleRate,channeCount,sampleRate*channeCount*bitDepth/8) );
            // If the encoder init throws, the stream stays null and later saveFile calls
            // write nothing.
            outputStream = new FileOutputStream(file);
        }catch (Exception e){
            Log.e(TAG, "initEncoder failed", e);
        }
    }

    public void saveFile(byte[] bytes ,int length){
        if (bytes != null){
            // The length parameter appears only in the log; encode always receives the whole
            // array.
            byte[] buffer = fdkAAC.encode(bytes);
            if (buffer != null && outputStream != null){

                try {
                    Log.e(TAG, "saveFile:  pcm length = "+length+"writeBuffer length= "+ buffer.length  );
                    outputStream.write(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void finish(){
        releaseAAcEncoder();
    }

    private void releaseAAcEncoder(){
        try {
            // Without an output stream, from a failed init, only the encoder is released.
            if (outputStream != null) {
                outputStream.close();
                // Nulling the stream makes a second finish skip close and only release the encoder
                // again.
                outputStream = null;
            }
            fdkAAC.releaseEncoder();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
