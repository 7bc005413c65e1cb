/*
 * Declares the binding for the item_feedback_img layout: two image views exposed as final fields,
 * and a bindable FeedBackIMGHolderListener whose setter a subclass must supply. Every static
 * inflate and bind overload resolves to the same layout id, and those without a component argument
 * pass DataBindingUtil's default component.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.listener.FeedBackIMGHolderListener;

public abstract class ItemFeedbackImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivVideoPlay;

    /**
     * Protected, so the subclass implementing setFeedBackIMGHolderListener can write it. The
     * getter returns it as stored, which may be null.
     */
    @Bindable
    protected FeedBackIMGHolderListener mFeedBackIMGHolderListener;

    /**
     * Stores the two image views exactly as passed. The base class keeps the root and the count of
     * observable local fields.
     */
    protected ItemFeedbackImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, ImageView ivVideoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivVideoPlay = ivVideoPlay;
    }

    public abstract void setFeedBackIMGHolderListener(@Nullable FeedBackIMGHolderListener feedBackIMGHolderListener);

    @Nullable
    public FeedBackIMGHolderListener getFeedBackIMGHolderListener() {
        return mFeedBackIMGHolderListener;
    }

    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the default component, so both inflate the same
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFeedbackImgBinding>inflateInternal(inflater, com.valvolia.systemsetting.R.layout.item_feedback_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<ItemFeedbackImgBinding>inflateInternal(inflater, com.valvolia.systemsetting.R.layout.item_feedback_img, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFeedbackImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackImgBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_feedback_img layout; the base bind
        // looks the binding up by that layout id.
        return (ItemFeedbackImgBinding)bind(bindingComponent, view, com.valvolia.systemsetting.R.layout.item_feedback_img);
    }
}
