/*
 * Supplies the picker's ImageEngine through Glide: each Uri is decoded as a bitmap and sized to a
 * resize-by-resize square with centerCrop. The placeholder shows until the image loads into the
 * view.
 */
package com.project.imagepicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.project.matisse.engine.ImageEngine

/**
 * The picker's thumbnails loaded with Glide 4 (first frame for videos).
 */
class Glide4Engine : ImageEngine {
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
            .into(imageView)
    }
}
