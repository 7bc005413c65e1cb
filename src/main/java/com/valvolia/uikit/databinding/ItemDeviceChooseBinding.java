/*
 * Exposes the two ImageViews, the root RelativeLayout and the name TextView of the
 * item_device_choose layout, plus a bindable DeviceChooseListener slot. A subclass fills the views
 * through the protected constructor and implements setDeviceChooseListener;
 * getDeviceChooseListener returns null until that setter runs. The static methods inflate the
 * layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.clicklistener.DeviceChooseListener;

/**
 * Typed handles for item_device_choose. A click on the row calls mDeviceChooseListener.
 */
public abstract class ItemDeviceChooseBinding extends ViewDataBinding {

    /**
     * Red dot image next to the device entry.
     */
    @NonNull
    public final ImageView ivDeviceRedDot;
    @NonNull
    public final ImageView ivDeviceType;
    @NonNull
    public final RelativeLayout rlItemRoot;
    @NonNull
    public final TextView tvDeviceName;

    @Bindable
    protected DeviceChooseListener mDeviceChooseListener;

    /**
     * The four views arrive already cast from the mapped bindings array.
     */
    protected ItemDeviceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeviceRedDot, ImageView ivDeviceType, RelativeLayout rlItemRoot, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceRedDot = ivDeviceRedDot;
        this.ivDeviceType = ivDeviceType;
        this.rlItemRoot = rlItemRoot;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setDeviceChooseListener(@Nullable DeviceChooseListener deviceChooseListener);

    @Nullable
    public DeviceChooseListener getDeviceChooseListener() {
        return mDeviceChooseListener;
    }

    @NonNull
    public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, as when a list adapter
        // creates rows.
        return ViewDataBinding.<ItemDeviceChooseBinding>inflateInternal(inflater, R.layout.item_device_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated row has no parent and no parent layout params.
        return ViewDataBinding.<ItemDeviceChooseBinding>inflateInternal(inflater, R.layout.item_device_choose, null, false, component);
    }

    public static ItemDeviceChooseBinding bind(@NonNull View view) {
        // The view must already be inflated from item_device_choose.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_device_choose, or the cast fails.
     */
    @Deprecated
    public static ItemDeviceChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceChooseBinding)bind(component, view, R.layout.item_device_choose);
    }
}
