package com.project.matisse.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * 区域解码接口
 */
public interface ImageRegionDecoder {
    /**
     * 初始化
     *
     * @param context 上下文
     * @param uri     图片资源Uri
     * @return 初始化的结果
     * @throws Exception
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * 区域解码
     *
     * @param rect       区域
     * @param sampleSize 采样大小
     * @return
     */
    Bitmap decodeRegion(Rect rect, int sampleSize);

    //回收解码器
    void recycle();

    /**
     * Reports whether init has succeeded and decodeRegion may be called; expected to be false
     * after recycle.
     */
    boolean isReady();
}
