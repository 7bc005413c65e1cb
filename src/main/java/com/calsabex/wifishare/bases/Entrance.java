/*
 * Holds one shared instance that keeps the application context and the directory that files are
 * shared from. init must run before setDiskRootFile is called with isSdcard true, because that
 * branch reads the stored context. Handlers read the root through getDiskRootFile, which returns
 * null until setDiskRootFile has run.
 */
package com.calsabex.wifishare.bases;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class Entrance {

    private static final String TAG = "Entrance";
    private Context mContext;
    public static final String MITEDEX_DEBUG = "Mitedex(TEST)/RecordFiles/";
    public static final String BOYA_DEBUG= "BoyaRecorder(TEST)/RecordFiles/";
    public static final String SMART_DEBUG= "SmartRecorder(TEST)/RecordFiles/";

    public static final String MITEDEX= "Mitedex/RecordFiles/";

    public static final String BOYA = "BoyaRecorder/RecordFiles/";
    public static final String SMART= "SmartRecorder/RecordFiles/";

    private File diskRootFile;
    public static int sum;




    public Context getContext() {
        return mContext;
    }






    private Entrance() {
    }

    public void init(Context context) {
        // Storing the application context instead of the caller's keeps short-lived components
        // from being held for the singleton's whole life.
        this.mContext = context.getApplicationContext();
    }

    /**
     * The holder class loads only on the first getInstance call, so the instance is built lazily,
     * and class initialization runs once even under concurrent calls.
     */
    private static class Holder {
        private static final Entrance SINSTANCE = new Entrance();
    }

    public static Entrance getInstance() {
        return Holder.SINSTANCE;  // 获取本类的唯一实例
    }

    /**
     *
     * 设置文件路径
     */
    public void setDiskRootFile(boolean isSdcard, String path) {

        File file;
        if (isSdcard) {
            file = getInstance().getContext().getExternalFilesDir("").getAbsoluteFile();
        } else {
            file = Environment.getExternalStorageDirectory().getAbsoluteFile();
        }

        // The path is appended to the chosen base: for example, base /x with BOYA gives
        // /x/BoyaRecorder/RecordFiles/.
        this.diskRootFile = new File(file.getAbsoluteFile() + File.separator + path);
        if (!diskRootFile.exists()) {
            boolean mkdirs =  this.diskRootFile.mkdirs();
            // mkdirs creates any missing parents; its result is only logged.
            Log.e(TAG, "setDiskRootFile:  mkdirs: " + mkdirs);
        }

    }


    public File getDiskRootFile() {
        return this.diskRootFile;
    }



}
