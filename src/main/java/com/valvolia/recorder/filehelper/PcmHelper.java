/*
 * Writes raw PCM bytes to a file with no header. initPCM opens the file and truncates it, savePCM
 * appends the first readSize bytes of each buffer, and realesePCM closes it. savePCM does nothing
 * while no stream is open, which is also the state after a failed open.
 */
package com.valvolia.recorder.filehelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  Description: 输出PCM
 */

public class PcmHelper {
    private FileOutputStream outputStream ;

    public PcmHelper(){
        outputStream = null;
    }

    public void initPCM(String pcmPath) {
        try {
            outputStream = new FileOutputStream(pcmPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void savePCM(byte[] data, int readSize) {
        if (outputStream != null) {
            try {
                outputStream.write(data, 0, readSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void realesePCM() {
        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
