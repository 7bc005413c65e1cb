package com.selteren.imagequant;

import android.text.TextUtils;

import java.io.File;

/**
 * Static wrapper over the "imagequant" native PNG compressor; results arrive through
 * onCompressPngFileCb.
 */
public class Imagequant {

    /**
     * Not read anywhere in this class.
     */
    private static final String TAG = "Imagequant";

    /**
     * 对外接口, 压缩 PNG 图片
     * @param localPath 要压缩的图片
     * @param localPathName 保存路径加图片名
     * @param listener 压缩状态回调
     */
    public static void compressPngFile(String localPath, String localPathName, CompressListener listener) {
        // Stored before validation, so the listener stays registered even if an exception follows.
        // It is one static field, so a later call replaces the listener for every pending
        // compression.
        compressListener = listener;
        // TextUtils.isEmpty already covers null; the explicit null check is redundant.
        if (localPath == null || TextUtils.isEmpty(localPath)) {
            throw new IllegalArgumentException("inFilePath path must not null");
        }
        if (localPathName == null || TextUtils.isEmpty(localPathName)) {
            throw new IllegalArgumentException("outPutFile path must not null");
        }
        File file = new File(localPath);
        if (!file.exists()) {
            throw new IllegalArgumentException("InFile must be exists");
        }

        // Only a lowercase or fully uppercase extension passes: "a.png" and "a.PNG" are accepted,
        // "a.Png" is rejected.
        if (!file.getPath().endsWith(".png") && !file.getPath().endsWith(".PNG")) {
            throw new IllegalArgumentException("inFile must be PNG File");
        }

        compressPngFile(localPath, localPathName);
    }

    private static CompressListener compressListener;

    /**
     * @param localPath 要压缩的图片
     * @param localPathName 保存路径加图片名
     */
    private static native void compressPngFile(String localPath, String localPathName);

    /**
     * Maps native status codes to text; any code not listed gives "unknown".
     */
    private static String getReason(int code) {
        String reason;
        switch (code) {
            case -1:
                reason = "start";
                break;
            case 0 :
                reason = "success";
                break;
            case 2 :
                reason = "read error";
                break;
            case 1:
                reason = "EXIT FAILED";
                break;
            case 4:
                reason = "invalid argument";
                break;
            case 16:
                reason = "cant write error";
                break;
            case 99:
                reason = "too low quality";
                break;
            case 35:
                reason = "libpng init error";
                break;
            case 18:
                reason = "wrong architecture";
                break;
            case 17:
                reason = "out of memory error";
                break;
            case 24:
                reason = "png out of memory error";
                break;
            case 98:
                reason = "too large file";
                break;
            case 25:
                reason = "libpng fatal error";
                break;
            case 26:
                reason = "wrong input color type";
                break;
            case 15:
                reason = "not overwriting error";
                break;
            default:
                reason = "unknown";
        }

        return reason;
    }

    //由 native 层回调的方法, 设置成 public
    public static void onCompressPngFileCb(int code) {
        // Callbacks with no listener set are dropped.
        if (compressListener != null) {
            compressListener.onCompressPngStatus(code, getReason(code));
        }
    }

    static {
        // Loaded when the class initialises, before any native method can be called.
        System.loadLibrary("imagequant");
    }

    public interface CompressListener {
        /**
         * @param code 压缩后的状态码, 0代表压缩成功 (第一个参数是int状态码 -1 开始 0成功  ， 其他值报错 16不可写 99质量太低 35初始化失败 18架构不对应 17缺少空间
         *             24Png操作缺少空间 98文件太大 25Png操作致命错误 26输入通道错误 15不可覆盖)
         * @param reason 输入状态码的描述 ( 如 start success read error EXIT FAILED invalid argument cant write error
         *               libpng init error fatal error out of memory error png out of memory error too large file
         *               wrong input color type not overwriting error wrong architecture too low quality)
         */
        void onCompressPngStatus(int code , String reason);
    }
}
