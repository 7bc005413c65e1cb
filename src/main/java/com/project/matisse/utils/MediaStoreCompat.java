package com.project.matisse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.project.matisse.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the camera app to take one photo into a new file and keeps that file's path and Uri.
 */
public class MediaStoreCompat {

    private final Activity activity;
    private final Fragment fragment;
    private CaptureStrategy captureStrategy;
    /**
     * Set when a capture starts and replaced by the next one; getCurrentPhotoPath and onCaptured
     * read it once the result is back.
     */
    private File currentPhoto;

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    /**
     * Creates the photo file and asks a camera app to fill it; the answer comes to the fragment,
     * if one was given, or to the activity with requestCode.
     */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // An existing folder is used as is. A null dir, meaning no external storage, or a failed
        // mkdirs stops the capture before the camera starts.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IllegalStateException("no folder for the photo: " + dir);
        }
        // Milliseconds in the name give each capture its own file. Locale.US keeps the digits
        // ASCII whatever the device language.
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File photo = new File(dir, name);
        // The camera gets a content Uri of the provider named by authority. The file must lie
        // under a path that provider declares, or this throws.
        Uri photoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write the photo through the Uri without storage permission of its
        // own.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Set before the camera starts, so the path is known when the result arrives.
        currentPhoto = photo;
        if (fragment != null) {
            fragment.startActivityForResult(captureIntent, requestCode);
        } else {
            activity.startActivityForResult(captureIntent, requestCode);
        }
    }

    public String getCurrentPhotoPath() {
        return currentPhoto == null ? null : currentPhoto.getAbsolutePath();
    }

    /**
     * A public photo is also added to the gallery.
     */
    public void onCaptured(Context context) {
        // Only public photos are scanned; files in the app's own folder stay out of the gallery.
        if (currentPhoto != null && captureStrategy.isPublic) {
            MediaScannerConnection.scanFile(context, new String[]{currentPhoto.getAbsolutePath()}, null, null);
        }
    }
}
