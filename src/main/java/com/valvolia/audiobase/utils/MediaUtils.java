/*
 * Finds a free file name in a directory by adding a counter to a base name until no file of that
 * name exists. The directory is created first, and null is returned if that fails. Only existence
 * is checked; no file is created. dirPath is joined straight to the name, so it must end with a
 * path separator.
 */
package com.valvolia.audiobase.utils;

import android.util.Log;

import java.io.File;
import java.util.Locale;

public class MediaUtils {

    public static String resetFileName(String got, String extension,String dirPath,boolean isOnlyName) {
        if(!createOrExistsDir(dirPath)){
            Log.e("MediaUtils", "文件夹创建失败："+dirPath);
            return null;
        }

        String newFileName = got;
        String gotFullName = String.format(Locale.getDefault(), "%s%s", got, extension);
        String pathName = String.format(Locale.getDefault(), "%s%s%s", dirPath,got, extension);

        File file = new File(pathName);
        int i = 1;
        // Example for base "rec" and ".wav" when rec.wav and rec01.wav exist: this tries
        // rec01.wav, then rec02.wav, and returns "rec02" or "rec02.wav". Counters below 10 get a
        // leading zero; from 10 on they do not.
        while(file.exists() && i < Integer.MAX_VALUE){
            if(i<10) {
                newFileName = got + "0" + i;
            }
            else {
                newFileName = got + i;
            }
            gotFullName = newFileName+extension;//文件名更新
            file = new File(dirPath + gotFullName);
            i++;
        }

        if(isOnlyName){
            return newFileName;
        }
        return gotFullName;
    }

    public static String setFileName(String got, String extension,String dirPath,boolean isPath) {
        if(!createOrExistsDir(dirPath)){
            Log.e("MediaUtils", "文件夹创建失败："+dirPath);
            return null;
        }

        String newFileName;
        String gotFullName = String.format(Locale.getDefault(), "%s%s", got, extension);
        String pathName = String.format(Locale.getDefault(), "%s%s%s", dirPath,got, extension);

        File file = new File(pathName);
        int i = 1;
        while(file.exists() && i < Integer.MAX_VALUE){
            // Here the counter is never padded, so when rec.wav exists the first try is rec1.wav.
            newFileName = got + i;
            gotFullName = newFileName+extension;//文件名更新
            file = new File(dirPath + gotFullName);
            i++;
        }
        //完整路径
        String nameFullPath = String.format(Locale.getDefault(), "%s%s", dirPath,gotFullName);

        // isPath chooses between dirPath joined with the name and the bare name with its
        // extension.
        if(isPath){
            return nameFullPath;//输出完整路径名
        }
        return gotFullName;//输出文件名
    }

    public static boolean createOrExistsDir(final String path) {

        File file = new File(path);
        // An existing path that is a file rather than a directory yields false, which makes both
        // naming methods return null.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
