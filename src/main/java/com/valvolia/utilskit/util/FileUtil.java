package com.valvolia.utilskit.util;

import java.io.File;

/**
 * File helpers of the media library.
 */
public class FileUtil {
    public static final int DELETE_OK = 0;
    public static final int DELETE_FAILED = 1001;
    public static final int FILE_NOT_EXIST = 1002;

    /**
     * Deletes one file: 0 when deleted, 1002 when there was no such file, 1001 when it could not be
     * deleted (or the path is a folder).
     */
    public static int deleteSingleFile(String filePath) {
        // A null path counts as no file, not as a failed delete.
        if (filePath == null) return FILE_NOT_EXIST;
        File file = new File(filePath);
        if (!file.exists()) return FILE_NOT_EXIST;
        // A folder exists but is never deleted here, so it gives DELETE_FAILED.
        if (file.isFile() && file.delete()) return DELETE_OK;
        return DELETE_FAILED;
    }

    /** Creates the folder at dirPath (and its parents) when missing; true when it exists afterwards. */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        // When a plain file already sits at dirPath, mkdirs fails and the answer is false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /**
     * Renames the file to newName in the same folder, keeping its extension: ("/a/rec_cut.wav", "rec")
     * gives "/a/rec.wav". True when renamed.
     */
    public static boolean FixFileName(String filePath, String newName) {
        // filePath must not be null. A name without a dot gets no extension, and a name like ".x"
        // keeps ".x" as its extension.
        File file = new File(filePath);
        if (!file.exists()) return false;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        return file.renameTo(new File(file.getParentFile(), newName + ext));
    }
}
