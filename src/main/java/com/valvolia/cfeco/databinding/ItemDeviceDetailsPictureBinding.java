/*
 * Declares the typed handle for the item_device_details_picture layout, exposing its ImageView and
 * its RelativeLayout root. The factories differ only in whether they take a parent and a binding
 * component; overloads without a component use DataBindingUtil's default. Every path passes this
 * layout id to the library, which inflates or binds the views and returns the matching binding,
 * cast here to this type.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

public abstract class ItemDeviceDetailsPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final RelativeLayout rlRoot;

    protected ItemDeviceDetailsPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPicture,RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set once from the views the subclass located, so they keep
        // pointing at the same views for the binding's lifetime.
        this.ivPicture = ivPicture;
        this.rlRoot = rlRoot;
    }

    @NonNull
    public static ItemDeviceDetailsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDeviceDetailsPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_details_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceDetailsPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (ItemDeviceDetailsPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_details_picture, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDeviceDetailsPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsPictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating one, for views already inflated from
        // this layout.
        return (ItemDeviceDetailsPictureBinding)bind(bindingComponent, view, R.layout.item_device_details_picture);
    }
}
