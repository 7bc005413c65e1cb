/*
 * Data binding adapters that animate a view's rotation, or set an image from a resource id or a
 * bitmap.
 */
package com.valvolia.videorecorder.utils

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView

@BindingAdapter("view_rotation")
fun View.setViewRotation(r: Int) {
    val toRotation = r
    var fromRotation: Float = rotation

    // The change is measured from the current rotation, which can be a value partway through an
    // animation. It is then wrapped to turn the short way: going from 350 to 0 gives -350, which
    // becomes +10.
    var rotation: Float = (toRotation - fromRotation)

    if (rotation > 181) {
        rotation -= 360f
    } else if (rotation < -181) {
        rotation += 360f
    }

    animate()
        .rotationBy(rotation)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

}
@BindingAdapter("setImageViewSrc")
fun ImageView.setImageViewSrc(resId: Int){
    setImageResource(resId)
}
@BindingAdapter("setImageViewBitmap")
fun ShapeableImageView.setImageViewBitmap(bitmap: Bitmap?) {
    // A null bitmap leaves the image already shown in place.
    bitmap?.let {
        setImageBitmap(it)
    }

}
