package com.valvolia.utilskit;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers.
 */
public class ImgUtil {
    /**
     * The bitmap scaled to outWidth x outHeight with its corners rounded by radius px.
     */
    public static Bitmap roundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius) {
        if (bitmap == null) return null;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale((float) outWidth / bitmap.getWidth(), (float) outHeight / bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        return out;
    }

    /** The picture file at path, decoded; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        return android.graphics.BitmapFactory.decodeFile(path);
    }

    /** Writes bitmap as a JPEG (quality 80) to path and returns path; null when it could not be written. */
    public static String saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) return null;
        java.io.File file = new java.io.File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return path;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
