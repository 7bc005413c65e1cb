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
        // CLAMP repeats the edge pixels wherever the shader samples outside the source.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: 200x100 into 100x100
        // scales by 0.5 and 1.
        matrix.setScale((float) outWidth / bitmap.getWidth(), (float) outHeight / bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // The new bitmap starts transparent, so the area outside the rounded corners stays
        // transparent.
        new Canvas(out).drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        return out;
    }

    /** The picture file at path, decoded; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        // Null when the file is missing or can't be decoded.
        return android.graphics.BitmapFactory.decodeFile(path);
    }

    /** The bitmap scaled by scale in both directions. */
    public static Bitmap changeBitmap(float scale, Bitmap bitmap) {
        // Sizes are rounded and kept at 1px or more, since createScaledBitmap throws on 0: 100px
        // at 0.004 gives 1.
        return changeBitmap(Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), bitmap);
    }

    /** The bitmap scaled to width x height px. */
    public static Bitmap changeBitmap(int width, int height, Bitmap bitmap) {
        // true turns on bilinear filtering for a smoother result.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap as it reads back after compressing it in format at quality (0 to 100). */
    public static Bitmap compressImage(Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        byte[] bytes = out.toByteArray();
        // The result is a new bitmap that shows the loss from compressing; PNG loses nothing.
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes bitmap to path, as a PNG when the name ends in .png (any case), else as a JPEG (quality
     * 80), and returns path; null when it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) return null;
        java.io.File file = new java.io.File(path);
        // Creates missing parent folders. If that fails, the stream below throws, and the method
        // returns null.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // ROOT locale keeps the case check the same in every device language.
            boolean png = path.toLowerCase(java.util.Locale.ROOT).endsWith(".png");
            // PNG ignores the quality value, so 100 is only nominal.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 80, out);
            return path;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
