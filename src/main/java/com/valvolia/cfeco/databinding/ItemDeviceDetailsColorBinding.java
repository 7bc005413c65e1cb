/*
 * Declares the typed handle for the item_device_details_color layout, whose only exposed view is
 * the colour-name TextView. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with this layout id and casts the result. The caller gets back
 * an instance whose tvColorName was filled from the inflated views.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

public abstract class ItemDeviceDetailsColorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvColorName;

    protected ItemDeviceDetailsColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvColorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvColorName = tvColorName;
    }

    @NonNull
    public static ItemDeviceDetailsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return (ItemDeviceDetailsColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_details_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceDetailsColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemDeviceDetailsColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_details_color, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDeviceDetailsColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceDetailsColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view tree already inflated from this layout instead of inflating a new one;
        // the cast assumes the binding found for that view belongs to this layout.
        return (ItemDeviceDetailsColorBinding)bind(bindingComponent, view, R.layout.item_device_details_color);
    }
}
