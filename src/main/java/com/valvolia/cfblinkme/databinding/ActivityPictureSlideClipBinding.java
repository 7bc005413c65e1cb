/*
 * Declares the views of the activity_picture_slide_clip layout: a back ImageView, two
 * PictureShowView layers, a RecyclerView and a next-step TextView. It has no bindable variables. A
 * concrete subclass passes the observer count and the views to the constructor. The static inflate
 * and bind methods create or attach an instance for this layout.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfblinkme.R;
import com.valvolia.uikit.widget.pictureclip.PictureShowView;

public abstract class ActivityPictureSlideClipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final PictureShowView ivPicture;
    @NonNull
    public final PictureShowView ivPictureBelow;
    @NonNull
    public final RecyclerView rvClipPictures;
    @NonNull
    public final TextView tvNextStep;
    /**
     * _localFieldCount is the number of observer slots the subclass needs; each view field is
     * final and set once here.
     */
    protected ActivityPictureSlideClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, PictureShowView ivPicture, PictureShowView ivPictureBelow,
            RecyclerView rvClipPictures, TextView tvNextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.ivPictureBelow = ivPictureBelow;
        this.rvClipPictures = rvClipPictures;
        this.tvNextStep = tvNextStep;
    }
    @NonNull
    public static ActivityPictureSlideClipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the app-wide DataBindingComponent, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureSlideClipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPictureSlideClipBinding>inflateInternal(inflater, R.layout.activity_picture_slide_clip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPictureSlideClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureSlideClipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new root is not attached anywhere and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivityPictureSlideClipBinding>inflateInternal(inflater, R.layout.activity_picture_slide_clip, null, false, component);
    }
    public static ActivityPictureSlideClipBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureSlideClipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id passed here matching the layout the view came from.
        return (ActivityPictureSlideClipBinding)bind(component, view, R.layout.activity_picture_slide_clip);
    }
}
