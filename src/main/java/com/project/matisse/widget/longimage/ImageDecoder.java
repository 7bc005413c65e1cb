/*
 * Decodes the image at a Uri, using a Context, into one Bitmap, throwing on any failure.
 */
package com.project.matisse.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 加载图片解码实现接口
 */
public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
